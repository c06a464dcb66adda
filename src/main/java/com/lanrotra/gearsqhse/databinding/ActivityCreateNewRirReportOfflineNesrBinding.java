/*
 * Gives typed, final access to the views of one form layout, so a screen can reach its text
 * fields, lists, switch, toolbar and buttons without repeated lookups. Callers either use inflate
 * to build the layout or call bind on a hierarchy that is already inflated, and inflate itself
 * ends by calling bind. bind finds every required view by id and only then calls the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming the missing
 * resource, so a returned instance never holds a null reference. getRoot hands back the top
 * ConstraintLayout for the caller to display.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreateNewRirReportOfflineNesrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, so none is
   * null once an instance exists, and each points at the live view in the hierarchy rather than at
   * a snapshot of it.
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
  public final AutoCompleteTextView actvIncidentCategory;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvProject;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvRig;

  @NonNull
  public final AutoCompleteTextView actvSafetyObservation;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  @NonNull
  public final AutoCompleteTextView actvServiceLine;

  @NonNull
  public final AutoCompleteTextView actvStopWorkAuthority;

  @NonNull
  public final AutoCompleteTextView actvSubmittingOnBehalfOf;

  /**
   * Bound with the TextView type, so only TextView and View methods, such as setOnClickListener,
   * are reachable through this field without a cast.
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

  /**
   * Kept even though a Guideline draws nothing, because bind requires every listed id; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final LinearLayout llAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llCorrectiveActionContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final MaterialSwitch swAnonymousReporting;

  @NonNull
  public final TextInputEditText tietClientRefNo;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilProject;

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
   * Private so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the argument list in bind's return statement exactly, since
   * many parameters share a type and a swap would still compile.
   */
  private ActivityCreateNewRirReportOfflineNesrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvIncidentCategory, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvProject, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvRig, @NonNull AutoCompleteTextView actvSafetyObservation,
      @NonNull AutoCompleteTextView actvSegment, @NonNull AutoCompleteTextView actvServiceLine,
      @NonNull AutoCompleteTextView actvStopWorkAuthority,
      @NonNull AutoCompleteTextView actvSubmittingOnBehalfOf, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull Guideline guideline10, @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull MaterialSwitch swAnonymousReporting,
      @NonNull TextInputEditText tietClientRefNo, @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilProject,
      @NonNull TextInputLayout tilServiceLine, @NonNull TextInputLayout tilSubmittingOnBehalfOf,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoAttachments,
      @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvIncidentCategory = actvIncidentCategory;
    this.actvLocation = actvLocation;
    this.actvProject = actvProject;
    this.actvReportType = actvReportType;
    this.actvRig = actvRig;
    this.actvSafetyObservation = actvSafetyObservation;
    this.actvSegment = actvSegment;
    this.actvServiceLine = actvServiceLine;
    this.actvStopWorkAuthority = actvStopWorkAuthority;
    this.actvSubmittingOnBehalfOf = actvSubmittingOnBehalfOf;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
    this.flAddAnalysis = flAddAnalysis;
    this.flAddCorrectiveAction = flAddCorrectiveAction;
    this.flAnalysisTypeContainer = flAnalysisTypeContainer;
    this.guideline10 = guideline10;
    this.llAnalysisTypeContainer = llAnalysisTypeContainer;
    this.llCorrectiveActionContainer = llCorrectiveActionContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.swAnonymousReporting = swAnonymousReporting;
    this.tietClientRefNo = tietClientRefNo;
    this.tietDescription = tietDescription;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilProject = tilProject;
    this.tilServiceLine = tilServiceLine;
    this.tilSubmittingOnBehalfOf = tilSubmittingOnBehalfOf;
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent and, with no parent to
   * build them from, no layout parameters from the root element's XML attributes.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflineNesrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent; with null, parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflineNesrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the inflated root, and bind needs the root. The parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_create_new_rir_report_offline_nesr, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, has the same end result as letting the inflater
      // attach it, while root keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so the failure surfaces from inflate too, possibly after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is the top view of this layout. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException once every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityCreateNewRirReportOfflineNesrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Each step sets id first, then looks up the view and breaks on null. A break leaves the block
    // and skips the return, so control reaches the return only when all 37 lookups succeed.
    missingId: {
      id = R.id.actvClient;
      // findChildViewById returns a generic type inferred from the variable, so a view that has
      // this id but an incompatible class fails with ClassCastException here rather than producing
      // null.
      AutoCompleteTextView actvClient = ViewBindings.findChildViewById(rootView, id);
      if (actvClient == null) {
        break missingId;
      }

      id = R.id.actvCompany;
      AutoCompleteTextView actvCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvCompany == null) {
        // The lookups run in field order, so only the first absent id is reported. For example, if
        // actvClient is found but actvCompany is not, the break here leaves id equal to
        // R.id.actvCompany, and the later views are never searched.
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

      id = R.id.actvServiceLine;
      AutoCompleteTextView actvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (actvServiceLine == null) {
        break missingId;
      }

      id = R.id.actvStopWorkAuthority;
      AutoCompleteTextView actvStopWorkAuthority = ViewBindings.findChildViewById(rootView, id);
      if (actvStopWorkAuthority == null) {
        break missingId;
      }

      id = R.id.actvSubmittingOnBehalfOf;
      AutoCompleteTextView actvSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (actvSubmittingOnBehalfOf == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      // Found and checked like the other lookups; the declared type only decides which class the
      // result is cast to.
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

      id = R.id.guideline10;
      // A Guideline is a View, so it is found the same way, and its absence also aborts the bind.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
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

      id = R.id.swAnonymousReporting;
      MaterialSwitch swAnonymousReporting = ViewBindings.findChildViewById(rootView, id);
      if (swAnonymousReporting == null) {
        break missingId;
      }

      id = R.id.tietClientRefNo;
      TextInputEditText tietClientRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tietClientRefNo == null) {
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

      id = R.id.tilProject;
      TextInputLayout tilProject = ViewBindings.findChildViewById(rootView, id);
      if (tilProject == null) {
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
      // The last lookup; passing it is what lets control fall through to construction below.
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The lookups above never check
      // rootView's own class, so a root of another type throws ClassCastException here.
      return new ActivityCreateNewRirReportOfflineNesrBinding((ConstraintLayout) rootView, actvClient,
          actvCompany, actvCountry, actvEventDate, actvEventTime, actvIncidentCategory, actvLocation,
          actvProject, actvReportType, actvRig, actvSafetyObservation, actvSegment, actvServiceLine,
          actvStopWorkAuthority, actvSubmittingOnBehalfOf, btnAddAttachment, btnSave, flAddAnalysis,
          flAddCorrectiveAction, flAnalysisTypeContainer, guideline10, llAnalysisTypeContainer,
          llCorrectiveActionContainer, nestedScrollView, rvAttachments, swAnonymousReporting,
          tietClientRefNo, tietDescription, tietDetailedDescription, tilEventDate, tilEventTime,
          tilProject, tilServiceLine, tilSubmittingOnBehalfOf, toolbar, txtNoAttachments,
          txtOfflineModeLabel);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:type/entry, which in the trace above ends in id/actvCompany. An id unknown to these
    // resources would make it throw Resources.NotFoundException instead. The label and this local
    // can both be called missingId because Java keeps statement labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through inflate to the caller without a
    // throws clause. The message names the layout entry that must be present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
