/*
 * Gives typed access to 26 child views of the activity_create_new_rir_report_offline_pomco layout,
 * so callers read fields instead of calling findViewById repeatedly. Control enters through one of
 * the inflate overloads or straight through bind. inflate builds the view tree and passes its root
 * to bind, which looks up each child id in a fixed order and only then runs the private
 * constructor. A returned instance therefore has no null field: a single absent view stops binding
 * with a NullPointerException that names the first missing id. All fields are final, so an
 * instance stays tied to the one view tree it was built from.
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

public final class ActivityCreateNewRirReportOfflinePomcoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine AutoCompleteTextView fields start here; the binding only stores them, so any adapter,
   * dropdown content or click behaviour must be attached by whoever holds the binding.
   */
  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvDepartment;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvIncidentCategory;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvSafetyObservation;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  /**
   * Declared as a plain TextView rather than a button class, so only TextView and View methods are
   * available, and a click handler has to be set through the View listener API.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Together with the two LinearLayout fields below, these are exposed only as containers; code
   * that fills them works through the ViewGroup API, and nothing here adds or removes children.
   */
  @NonNull
  public final FrameLayout flAddAnalysis;

  @NonNull
  public final FrameLayout flAddCorrectiveAction;

  @NonNull
  public final FrameLayout flAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llCorrectiveActionContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * No adapter or layout manager is set on this RecyclerView during binding, so it shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietExactLocation;

  /**
   * These TextInputLayout references sit beside actvEventDate and actvEventTime; decorations such
   * as error text are set on a TextInputLayout, not on the text field itself.
   */
  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * so swapping two AutoCompleteTextView arguments in the call would still compile and would
   * silently bind the wrong views. Keep the argument order in bind matched to this list.
   */
  private ActivityCreateNewRirReportOfflinePomcoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvIncidentCategory,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvSafetyObservation,
      @NonNull AutoCompleteTextView actvSegment, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietExactLocation, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvCompany = actvCompany;
    this.actvDepartment = actvDepartment;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvIncidentCategory = actvIncidentCategory;
    this.actvLocation = actvLocation;
    this.actvReportType = actvReportType;
    this.actvSafetyObservation = actvSafetyObservation;
    this.actvSegment = actvSegment;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
    this.flAddAnalysis = flAddAnalysis;
    this.flAddCorrectiveAction = flAddCorrectiveAction;
    this.flAnalysisTypeContainer = flAnalysisTypeContainer;
    this.llAnalysisTypeContainer = llAnalysisTypeContainer;
    this.llCorrectiveActionContainer = llCorrectiveActionContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietDescription = tietDescription;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietExactLocation = tietExactLocation;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, not a copy, so changes made
   * through it affect the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the inflated root receives no layout params from a
   * parent container.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflinePomcoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is passed only to give the root correct layout params; the root is attached to it
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflinePomcoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. With true,
    // LayoutInflater returns the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_create_new_rir_report_offline_pomco, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example one created by another inflater, as long as
   * its root is a ConstraintLayout and it holds every required id.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflinePomcoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The successful path returns from inside the block, so the lines after it run only after a
    // break, when id still holds the lookup that failed.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest. If actvCompany and actvDepartment are found but actvEventDate is not, id stays
      // R.id.actvEventDate.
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

      id = R.id.actvEventDate;
      AutoCompleteTextView actvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (actvEventDate == null) {
        break missingId;
      }

      id = R.id.actvEventTime;
      AutoCompleteTextView actvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (actvEventTime == null) {
        break missingId;
      }

      id = R.id.actvIncidentCategory;
      AutoCompleteTextView actvIncidentCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvIncidentCategory == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvReportType;
      AutoCompleteTextView actvReportType = ViewBindings.findChildViewById(rootView, id);
      if (actvReportType == null) {
        break missingId;
      }

      id = R.id.actvSafetyObservation;
      AutoCompleteTextView actvSafetyObservation = ViewBindings.findChildViewById(rootView, id);
      if (actvSafetyObservation == null) {
        break missingId;
      }

      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flAddAnalysis;
      FrameLayout flAddAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flAddAnalysis == null) {
        break missingId;
      }

      id = R.id.flAddCorrectiveAction;
      FrameLayout flAddCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (flAddCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.flAnalysisTypeContainer;
      FrameLayout flAnalysisTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnalysisTypeContainer == null) {
        break missingId;
      }

      id = R.id.llAnalysisTypeContainer;
      LinearLayout llAnalysisTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisTypeContainer == null) {
        break missingId;
      }

      id = R.id.llCorrectiveActionContainer;
      LinearLayout llCorrectiveActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectiveActionContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tietExactLocation;
      TextInputEditText tietExactLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietExactLocation == null) {
        break missingId;
      }

      id = R.id.tilEventDate;
      TextInputLayout tilEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEventDate == null) {
        break missingId;
      }

      id = R.id.tilEventTime;
      TextInputLayout tilEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEventTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      id = R.id.txtOfflineModeLabel;
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // every child id was found.
      return new ActivityCreateNewRirReportOfflinePomcoBinding((ConstraintLayout) rootView,
          actvCompany, actvDepartment, actvEventDate, actvEventTime, actvIncidentCategory,
          actvLocation, actvReportType, actvSafetyObservation, actvSegment, btnAddAttachment,
          btnSave, flAddAnalysis, flAddCorrectiveAction, flAnalysisTypeContainer,
          llAnalysisTypeContainer, llCorrectiveActionContainer, nestedScrollView, rvAttachments,
          tietDescription, tietDetailedDescription, tietExactLocation, tilEventDate, tilEventTime,
          toolbar, txtNoAttachments, txtOfflineModeLabel);
    }
    // getResourceName turns the integer id into a readable "package:type/entry" string, such as
    // com.lanrotra.gearsqhse:id/actvEventDate in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout that lacks a view crashes right away, instead of
    // a null field surfacing later in unrelated code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
