/*
 * Holds typed references to the child views of the fragment_risk_identification_report_form_nesr
 * layout, so callers reach each form widget through a field rather than a lookup. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by its R.id
 * constant in a fixed order and passes all of them, with the root, to the private constructor.
 * After that the instance does no further work: getRoot returns the FrameLayout root, and every
 * other field keeps pointing at the view found during bind. If any child is absent, bind throws
 * instead of returning a partly filled binding, so every field is non-null once construction
 * succeeds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set once in the constructor, so the binding never swaps views after
 * bind returns.
 */
public final class FragmentRiskIdentificationReportFormNesrBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, cast to FrameLayout there, so the layout's
   * top-level element must be a FrameLayout or one of its subclasses.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared type is the type bind asks findChildViewById to return. If the layout
   * gives this id to a view of an incompatible class, bind fails with ClassCastException rather
   * than with the missing-view exception.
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
   * Typed as a plain TextView, so only TextView methods are reachable through this field, even if
   * the layout uses a subclass for this id.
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
   * Required like every other field: bind fails if this id is not found, so removing it from the
   * layout means removing the field and its lookup too.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final LinearLayout llAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llCorrectiveActionContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The binding attaches no adapter or layout manager to this RecyclerView, so callers must supply
   * both before it can show items.
   */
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

  /**
   * Each TextInputLayout has its own id and its own lookup in bind, checked apart from every input
   * field, so removing one of these ids breaks bind even if all input fields remain.
   */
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
  public final TextView txtNoAttachments;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument. The parameter order must match the argument list at the end of bind:
   * many parameters share a type, so swapping two of them would still compile and would silently
   * cross-wire fields.
   */
  private FragmentRiskIdentificationReportFormNesrBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvIncidentCategory,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvProject,
      @NonNull AutoCompleteTextView actvReportType, @NonNull AutoCompleteTextView actvRig,
      @NonNull AutoCompleteTextView actvSafetyObservation,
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
      @NonNull TextView txtNoAttachments) {
    // These are plain assignments with no checks. The @NonNull annotations are not enforced at run
    // time, so the non-null guarantee rests on the checks in bind.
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
    this.txtNoAttachments = txtNoAttachments;
  }

  /**
   * The FrameLayout return type narrows the View that ViewBinding declares, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build LayoutParams,
   * and the layout attributes on the top element are not applied. Use the three-argument form when
   * a container is known.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormNesrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * With false, parent may be null and serves only to build layout params.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormNesrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because with true the
    // inflater would return parent instead of the layout's own root. bind needs that root, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_risk_identification_report_form_nesr, parent, false);
    // addView keeps the LayoutParams the inflater already generated from parent. The result
    // matches inflating with attachToRoot set, except that the layout root, not parent, is what
    // gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a required view is missing, the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not just the output of inflate. It performs one id lookup
   * per field in declaration order and either returns a fully populated binding or throws.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormNesrBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for failures: each failed lookup breaks to the code
    // after the block, skipping the constructor call. Only the return inside the block leaves
    // normally.
    missingId: {
      // id is written before each lookup, never after, so at any break it still holds the constant
      // of the view that was not found.
      id = R.id.actvClient;
      // The generic return type of findChildViewById is inferred from this variable's type, so a
      // view with this id but an unrelated class throws ClassCastException on this assignment.
      AutoCompleteTextView actvClient = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the scan at the first missing view. Later lookups are never attempted,
      // so only one missing id is reported even when several are absent.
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

      // A Guideline goes through the same null check as any widget; the lookups do not distinguish
      // layout helpers from input controls.
      id = R.id.guideline10;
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

      // This is the last check in the sequence; reaching the constructor below means every lookup
      // returned non-null.
      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all children are found. A root of another
      // type that still holds every id therefore fails with ClassCastException, while a missing id
      // is reported before the cast is reached.
      return new FragmentRiskIdentificationReportFormNesrBinding((FrameLayout) rootView, actvClient,
          actvCompany, actvCountry, actvEventDate, actvEventTime, actvIncidentCategory, actvLocation,
          actvProject, actvReportType, actvRig, actvSafetyObservation, actvSegment,
          actvServiceLine, actvStopWorkAuthority, actvSubmittingOnBehalfOf, btnAddAttachment,
          btnSave, flAddAnalysis, flAddCorrectiveAction, flAnalysisTypeContainer, guideline10,
          llAnalysisTypeContainer, llCorrectiveActionContainer, nestedScrollView, rvAttachments,
          swAnonymousReporting, tietClientRefNo, tietDescription, tietDetailedDescription,
          tilEventDate, tilEventTime, tilProject, tilServiceLine, tilSubmittingOnBehalfOf,
          txtNoAttachments);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lanrotra.gearsqhse:id/btnSave" when btnSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a missing view must catch NullPointerException. getResourceName
    // itself throws Resources.NotFoundException if the id cannot be resolved in the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
