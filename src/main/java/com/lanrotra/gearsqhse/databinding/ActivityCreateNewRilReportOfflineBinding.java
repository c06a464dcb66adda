/*
 * Holds typed references to the views of the activity_create_new_ril_report_offline layout, so
 * callers need no findViewById calls or casts. Callers get an instance from inflate, which
 * inflates the layout and hands the new root to bind, or from bind directly for a view tree that
 * already exists. bind resolves each required id in a fixed order, and only when every one
 * resolves does it call the private constructor, which stores each view in a final field. If any
 * id is absent, bind throws a NullPointerException naming it, so a returned binding never holds a
 * null field.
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
 * Every field is final and set once, so an instance keeps pointing at the same views for its whole
 * life; to cover a different view tree, call bind again and use the new instance.
 */
public final class ActivityCreateNewRilReportOfflineBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields below are declared in the same order as the constructor parameters and the lookups
   * in bind. Adding a view therefore means a new field, a constructor parameter, an assignment and
   * a lookup block, all kept in step.
   */
  @NonNull
  public final AutoCompleteTextView actvClient;

  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvCountry;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvImmediateAction;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvNPT;

  @NonNull
  public final AutoCompleteTextView actvProject;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvRig;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  @NonNull
  public final AutoCompleteTextView actvServiceLine;

  @NonNull
  public final AutoCompleteTextView actvSubmittingOnBehalfOf;

  /**
   * Typed as a plain TextView, the class bind casts it to, so only TextView methods are available
   * here. A change to this view's class in the layout must be matched both here and in bind.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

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

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Both the TextInputEditText tietNPTHours and the TextInputLayout tilNPTHours below are bound,
   * as separate views with their own ids.
   */
  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietImmediateActionComments;

  @NonNull
  public final TextInputEditText tietNPTHours;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilNPTHours;

  @NonNull
  public final TextInputLayout tilServiceLine;

  @NonNull
  public final TextInputLayout tilSubmittingOnBehalfOf;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private ActivityCreateNewRilReportOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvImmediateAction,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvNPT,
      @NonNull AutoCompleteTextView actvProject, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvRig, @NonNull AutoCompleteTextView actvSegment,
      @NonNull AutoCompleteTextView actvServiceLine,
      @NonNull AutoCompleteTextView actvSubmittingOnBehalfOf, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietDescription, @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietImmediateActionComments,
      @NonNull TextInputEditText tietNPTHours, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilNPTHours,
      @NonNull TextInputLayout tilServiceLine, @NonNull TextInputLayout tilSubmittingOnBehalfOf,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoAttachments,
      @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvImmediateAction = actvImmediateAction;
    this.actvLocation = actvLocation;
    this.actvNPT = actvNPT;
    this.actvProject = actvProject;
    this.actvReportType = actvReportType;
    this.actvRig = actvRig;
    this.actvSegment = actvSegment;
    this.actvServiceLine = actvServiceLine;
    this.actvSubmittingOnBehalfOf = actvSubmittingOnBehalfOf;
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
    this.tietImmediateActionComments = tietImmediateActionComments;
    this.tietNPTHours = tietNPTHours;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilNPTHours = tilNPTHours;
    this.tilServiceLine = tilServiceLine;
    this.tilSubmittingOnBehalfOf = tilSubmittingOnBehalfOf;
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * Returns the same view that bind received, with the ConstraintLayout type it was cast to there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and LayoutInflater has no parent
   * to build its layout params from.
   */
  @NonNull
  public static ActivityCreateNewRilReportOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityCreateNewRilReportOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are created for that parent type, but with
    // attachToRoot false. With attachToRoot true, LayoutInflater would return parent instead of
    // the layout root, and bind needs the layout root; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_create_new_ril_report_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView rather than rootView itself, and finds nothing when rootView is not a ViewGroup.
   */
  @NonNull
  public static ActivityCreateNewRilReportOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if both actvRig and toolbar were missing, the check for actvRig comes first, so
    // only actvRig would appear in the exception.
    missingId: {
      id = R.id.actvClient;
      // findChildViewById is generic, so the result is cast to AutoCompleteTextView at this
      // assignment. A view that has this id but a different class throws ClassCastException here
      // rather than being reported as missing.
      AutoCompleteTextView actvClient = ViewBindings.findChildViewById(rootView, id);
      if (actvClient == null) {
        break missingId;
      }

      id = R.id.actvCompany;
      AutoCompleteTextView actvCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvCompany == null) {
        break missingId;
      }

      id = R.id.actvCountry;
      AutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvCountry == null) {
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

      id = R.id.actvImmediateAction;
      AutoCompleteTextView actvImmediateAction = ViewBindings.findChildViewById(rootView, id);
      if (actvImmediateAction == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvNPT;
      AutoCompleteTextView actvNPT = ViewBindings.findChildViewById(rootView, id);
      if (actvNPT == null) {
        break missingId;
      }

      id = R.id.actvProject;
      AutoCompleteTextView actvProject = ViewBindings.findChildViewById(rootView, id);
      if (actvProject == null) {
        break missingId;
      }

      id = R.id.actvReportType;
      AutoCompleteTextView actvReportType = ViewBindings.findChildViewById(rootView, id);
      if (actvReportType == null) {
        break missingId;
      }

      id = R.id.actvRig;
      AutoCompleteTextView actvRig = ViewBindings.findChildViewById(rootView, id);
      if (actvRig == null) {
        break missingId;
      }

      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
        break missingId;
      }

      id = R.id.actvServiceLine;
      AutoCompleteTextView actvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (actvServiceLine == null) {
        break missingId;
      }

      id = R.id.actvSubmittingOnBehalfOf;
      AutoCompleteTextView actvSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (actvSubmittingOnBehalfOf == null) {
        break missingId;
      }

      // A Button or MaterialButton would also pass this lookup, since both are TextView
      // subclasses; only a view outside the TextView hierarchy fails the cast.
      id = R.id.btnAddAttachment;
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      // Unlike btnAddAttachment, this lookup requires a MaterialButton, so a plain Button with
      // this id would throw ClassCastException.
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

      id = R.id.tietImmediateActionComments;
      TextInputEditText tietImmediateActionComments = ViewBindings.findChildViewById(rootView, id);
      if (tietImmediateActionComments == null) {
        break missingId;
      }

      id = R.id.tietNPTHours;
      TextInputEditText tietNPTHours = ViewBindings.findChildViewById(rootView, id);
      if (tietNPTHours == null) {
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

      id = R.id.tilNPTHours;
      TextInputLayout tilNPTHours = ViewBindings.findChildViewById(rootView, id);
      if (tilNPTHours == null) {
        break missingId;
      }

      id = R.id.tilServiceLine;
      TextInputLayout tilServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tilServiceLine == null) {
        break missingId;
      }

      id = R.id.tilSubmittingOnBehalfOf;
      TextInputLayout tilSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (tilSubmittingOnBehalfOf == null) {
        break missingId;
      }

      // Looked up by the shared id name toolbar; if the layout held more than one view with this
      // id, the first match found in the search is the one bound.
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

      // This is the last required view; reaching the return below means all thirty-five lookups
      // found a view.
      id = R.id.txtOfflineModeLabel;
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException even when every child lookup succeeded.
      return new ActivityCreateNewRilReportOfflineBinding((ConstraintLayout) rootView, actvClient,
          actvCompany, actvCountry, actvEventDate, actvEventTime, actvImmediateAction, actvLocation,
          actvNPT, actvProject, actvReportType, actvRig, actvSegment, actvServiceLine,
          actvSubmittingOnBehalfOf, btnAddAttachment, btnSave, flAddAnalysis, flAddCorrectiveAction,
          flAnalysisTypeContainer, llAnalysisTypeContainer, llCorrectiveActionContainer,
          nestedScrollView, rvAttachments, tietDescription, tietDetailedDescription,
          tietImmediateActionComments, tietNPTHours, tilEventDate, tilEventTime, tilNPTHours,
          tilServiceLine, tilSubmittingOnBehalfOf, toolbar, txtNoAttachments, txtOfflineModeLabel);
    }
    // getResourceName gives the full resource name, for example "com.lanrotra.gearsqhse:id/btnSave",
    // so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so callers never receive a partly filled instance. With
    // tilServiceLine absent, for instance, the message ends in "id/tilServiceLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
