/*
 * Gives typed access to the views of the offline inspection-report layout, so callers need no
 * repeated lookups by id. The inflate overloads load the layout resource, add it to a parent if
 * asked, and pass the root to bind. bind looks up each required child by id in a fixed order and
 * either builds the object or throws with the name of the first id it cannot find. The root must
 * be a ConstraintLayout, because bind casts it to one. Every field is final and set once in the
 * private constructor, so a binding always holds the views that existed when bind ran.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding object for the layout/activity_create_new_inspection_report_offline XML file.
 * <p>
 * This class provides an implementation of the view binding pattern for the
 * layout/activity_create_new_inspection_report_offline XML file.
 */
public final class ActivityCreateNewInspectionReportOfflineBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed directly. It is typed ConstraintLayout because bind casts
   * the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below holds the child found under its matching id. None can be null
   * once an instance exists, because bind throws instead of passing a null to the constructor.
   */
  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvDepartment;

  @NonNull
  public final AutoCompleteTextView actvInspectionChecklist;

  @NonNull
  public final AutoCompleteTextView actvInspectionDate;

  @NonNull
  public final AutoCompleteTextView actvInspectionTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvRegion;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout flAddFinding;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it at runtime through the
   * usual ViewGroup methods.
   */
  @NonNull
  public final LinearLayout llFormDynamicInputsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; the
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView rvCorrectiveActions;

  @NonNull
  public final TextInputEditText tietClient;

  @NonNull
  public final TextInputEditText tietInspectedBy;

  @NonNull
  public final TextInputEditText tietTitle;

  /**
   * The TextInputLayout wrappers are distinct views with their own ids, separate from the
   * AutoCompleteTextView and TextInputEditText fields above. Each wrapper is checked and stored on
   * its own.
   */
  @NonNull
  public final TextInputLayout tilClient;

  @NonNull
  public final TextInputLayout tilCompany;

  @NonNull
  public final TextInputLayout tilDepartment;

  @NonNull
  public final TextInputLayout tilInspectedBy;

  @NonNull
  public final TextInputLayout tilInspectionChecklist;

  @NonNull
  public final TextInputLayout tilInspectionDate;

  @NonNull
  public final TextInputLayout tilInspectionTime;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilRegion;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all of
   * bind's null checks. The parameter order must match the argument order in bind's final
   * constructor call.
   */
  private ActivityCreateNewInspectionReportOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvInspectionChecklist,
      @NonNull AutoCompleteTextView actvInspectionDate,
      @NonNull AutoCompleteTextView actvInspectionTime,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvRegion,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddFinding,
      @NonNull LinearLayout llFormDynamicInputsContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCorrectiveActions, @NonNull TextInputEditText tietClient,
      @NonNull TextInputEditText tietInspectedBy, @NonNull TextInputEditText tietTitle,
      @NonNull TextInputLayout tilClient, @NonNull TextInputLayout tilCompany,
      @NonNull TextInputLayout tilDepartment, @NonNull TextInputLayout tilInspectedBy,
      @NonNull TextInputLayout tilInspectionChecklist, @NonNull TextInputLayout tilInspectionDate,
      @NonNull TextInputLayout tilInspectionTime, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilRegion, @NonNull TextInputLayout tilTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvCompany = actvCompany;
    this.actvDepartment = actvDepartment;
    this.actvInspectionChecklist = actvInspectionChecklist;
    this.actvInspectionDate = actvInspectionDate;
    this.actvInspectionTime = actvInspectionTime;
    this.actvLocation = actvLocation;
    this.actvRegion = actvRegion;
    this.btnSave = btnSave;
    this.flAddFinding = flAddFinding;
    this.llFormDynamicInputsContainer = llFormDynamicInputsContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvCorrectiveActions = rvCorrectiveActions;
    this.tietClient = tietClient;
    this.tietInspectedBy = tietInspectedBy;
    this.tietTitle = tietTitle;
    this.tilClient = tilClient;
    this.tilCompany = tilCompany;
    this.tilDepartment = tilDepartment;
    this.tilInspectedBy = tilInspectedBy;
    this.tilInspectionChecklist = tilInspectionChecklist;
    this.tilInspectionDate = tilInspectionDate;
    this.tilInspectionTime = tilInspectionTime;
    this.tilLocation = tilLocation;
    this.tilRegion = tilRegion;
    this.tilTitle = tilTitle;
    this.toolbar = toolbar;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is detached, and its
   * XML layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityCreateNewInspectionReportOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException before bind is reached.
   */
  @NonNull
  public static ActivityCreateNewInspectionReportOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type produce the root's LayoutParams without
    // adding the view yet. Attaching, if wanted, happens in the next step through addView.
    View root = inflater.inflate(R.layout.activity_create_new_inspection_report_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view that was inflated elsewhere, as long as that view is a
   * ConstraintLayout containing every required id.
   */
  @NonNull
  public static ActivityCreateNewInspectionReportOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. Checks run in field order: if both actvCompany and toolbar are absent, the error
    // names actvCompany, because it is checked first. Reaching the return means all 27 child views
    // were found.
    missingId: {
      id = R.id.actvCompany;
      AutoCompleteTextView actvCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvCompany == null) {
        break missingId;
      }

      id = R.id.actvDepartment;
      AutoCompleteTextView actvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (actvDepartment == null) {
        break missingId;
      }

      id = R.id.actvInspectionChecklist;
      AutoCompleteTextView actvInspectionChecklist = ViewBindings.findChildViewById(rootView, id);
      if (actvInspectionChecklist == null) {
        break missingId;
      }

      id = R.id.actvInspectionDate;
      AutoCompleteTextView actvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (actvInspectionDate == null) {
        break missingId;
      }

      id = R.id.actvInspectionTime;
      AutoCompleteTextView actvInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (actvInspectionTime == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvRegion;
      AutoCompleteTextView actvRegion = ViewBindings.findChildViewById(rootView, id);
      if (actvRegion == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flAddFinding;
      FrameLayout flAddFinding = ViewBindings.findChildViewById(rootView, id);
      if (flAddFinding == null) {
        break missingId;
      }

      id = R.id.llFormDynamicInputsContainer;
      LinearLayout llFormDynamicInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFormDynamicInputsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCorrectiveActions;
      RecyclerView rvCorrectiveActions = ViewBindings.findChildViewById(rootView, id);
      if (rvCorrectiveActions == null) {
        break missingId;
      }

      id = R.id.tietClient;
      TextInputEditText tietClient = ViewBindings.findChildViewById(rootView, id);
      if (tietClient == null) {
        break missingId;
      }

      id = R.id.tietInspectedBy;
      TextInputEditText tietInspectedBy = ViewBindings.findChildViewById(rootView, id);
      if (tietInspectedBy == null) {
        break missingId;
      }

      id = R.id.tietTitle;
      TextInputEditText tietTitle = ViewBindings.findChildViewById(rootView, id);
      if (tietTitle == null) {
        break missingId;
      }

      id = R.id.tilClient;
      TextInputLayout tilClient = ViewBindings.findChildViewById(rootView, id);
      if (tilClient == null) {
        break missingId;
      }

      id = R.id.tilCompany;
      TextInputLayout tilCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilCompany == null) {
        break missingId;
      }

      id = R.id.tilDepartment;
      TextInputLayout tilDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tilDepartment == null) {
        break missingId;
      }

      id = R.id.tilInspectedBy;
      TextInputLayout tilInspectedBy = ViewBindings.findChildViewById(rootView, id);
      if (tilInspectedBy == null) {
        break missingId;
      }

      id = R.id.tilInspectionChecklist;
      TextInputLayout tilInspectionChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tilInspectionChecklist == null) {
        break missingId;
      }

      id = R.id.tilInspectionDate;
      TextInputLayout tilInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tilInspectionDate == null) {
        break missingId;
      }

      id = R.id.tilInspectionTime;
      TextInputLayout tilInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tilInspectionTime == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilRegion;
      TextInputLayout tilRegion = ViewBindings.findChildViewById(rootView, id);
      if (tilRegion == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // The id toolbar is also looked up by ActivityCreateNewObservationReportBinding. Each
      // binding searches only beneath its own root, so the shared id does not mix up the two
      // layouts.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtOfflineModeLabel;
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // The cast runs only after all children are found. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here rather than the missing-view exception.
      return new ActivityCreateNewInspectionReportOfflineBinding((ConstraintLayout) rootView,
          actvCompany, actvDepartment, actvInspectionChecklist, actvInspectionDate,
          actvInspectionTime, actvLocation, actvRegion, btnSave, flAddFinding,
          llFormDynamicInputsContainer, nestedScrollView, rvCorrectiveActions, tietClient,
          tietInspectedBy, tietTitle, tilClient, tilCompany, tilDepartment, tilInspectedBy,
          tilInspectionChecklist, tilInspectionDate, tilInspectionTime, tilLocation, tilRegion,
          tilTitle, toolbar, txtOfflineModeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // "package:type/entry" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
