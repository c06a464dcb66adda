/*
 * Keeps typed references to the views of the inspection report form layout, so callers avoid
 * repeated id lookups and casts. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind run directly on a view inflated elsewhere. bind looks up
 * each required view in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first one it could not find. Once built, the instance only
 * stores the references and adds no listeners or content.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and assigned once in the constructor, so an instance never changes which
 * views it points to.
 */
public final class FragmentInspectionReportFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind requires to be a FrameLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null for the life of the instance, because bind refuses to build
   * one when any lookup returns null.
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

  /**
   * A container like the others; views a caller adds to it later are not tracked by any field
   * here.
   */
  @NonNull
  public final LinearLayout llFormDynamicInputsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * R.id.rvCorrectiveActions is also looked up by the corrective actions binding in this package;
   * each binding searches only beneath its own root, so the two never share a list.
   */
  @NonNull
  public final RecyclerView rvCorrectiveActions;

  @NonNull
  public final TextInputEditText tietClient;

  @NonNull
  public final TextInputEditText tietInspectedBy;

  @NonNull
  public final TextInputEditText tietTitle;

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

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null; the
   * arguments follow the order bind looks them up.
   */
  private FragmentInspectionReportFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvInspectionChecklist,
      @NonNull AutoCompleteTextView actvInspectionDate,
      @NonNull AutoCompleteTextView actvInspectionTime, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvRegion, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout llFormDynamicInputsContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCorrectiveActions, @NonNull TextInputEditText tietClient,
      @NonNull TextInputEditText tietInspectedBy, @NonNull TextInputEditText tietTitle,
      @NonNull TextInputLayout tilClient, @NonNull TextInputLayout tilCompany,
      @NonNull TextInputLayout tilDepartment, @NonNull TextInputLayout tilInspectedBy,
      @NonNull TextInputLayout tilInspectionChecklist, @NonNull TextInputLayout tilInspectionDate,
      @NonNull TextInputLayout tilInspectionTime, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilRegion, @NonNull TextInputLayout tilTitle) {
    this.rootView = rootView;
    this.actvCompany = actvCompany;
    this.actvDepartment = actvDepartment;
    this.actvInspectionChecklist = actvInspectionChecklist;
    this.actvInspectionDate = actvInspectionDate;
    this.actvInspectionTime = actvInspectionTime;
    this.actvLocation = actvLocation;
    this.actvRegion = actvRegion;
    this.btnSave = btnSave;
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
  }

  /**
   * Returns the very FrameLayout passed to bind, with the return type narrowed from the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentInspectionReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching stays false here so the inflater
    // returns the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_inspection_report_form, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout with every required id somewhere beneath it, or this throws.
   * Lookups change nothing, so binding the same root twice gives two instances sharing the same
   * views.
   */
  @NonNull
  public static FragmentInspectionReportFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the code after the block still knows which id
      // failed.
      id = R.id.actvCompany;
      // Returns null when no view beneath rootView has this id; a view with the id but of another
      // class fails with ClassCastException on this assignment instead.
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

      // Example: if tilClient and tilTitle are both absent, the tilClient check breaks first, so
      // only tilClient is reported and tilTitle is never searched.
      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; a root of any other view type fails on this
      // cast with ClassCastException rather than the missing-view error.
      return new FragmentInspectionReportFormBinding((FrameLayout) rootView, actvCompany,
          actvDepartment, actvInspectionChecklist, actvInspectionDate, actvInspectionTime,
          actvLocation, actvRegion, btnSave, llFormDynamicInputsContainer, nestedScrollView,
          rvCorrectiveActions, tietClient, tietInspectedBy, tietTitle, tilClient, tilCompany,
          tilDepartment, tilInspectedBy, tilInspectionChecklist, tilInspectionDate,
          tilInspectionTime, tilLocation, tilRegion, tilTitle);
    }
    // Reached only through break, so id holds the first missing view's id. The message reads like
    // "Missing required view with ID: com.lanrotra.gearsqhse:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
