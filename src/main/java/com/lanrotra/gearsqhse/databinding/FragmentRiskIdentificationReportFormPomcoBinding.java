/*
 * Wraps the views of the risk identification report form layout in one object with a typed,
 * non-null reference to each view the form code needs, so those views are looked up once rather
 * than on every use. The inflate methods build the view tree from the layout resource, add it to a
 * parent when asked, and pass the root to bind. bind finds each required child by ID, in a fixed
 * order, and either builds the object or throws, naming the first ID it could not find. The root
 * view must be a FrameLayout, because bind casts it to one. After construction the references
 * never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds final references only, so an instance describes one inflated view tree for its whole life;
 * a fresh inflate or bind is needed for a new tree.
 */
public final class FragmentRiskIdentificationReportFormPomcoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the concrete FrameLayout type rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so code using the form can
   * keep a reference without re-checking it for null.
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
   * Declared as a TextView, not a button, so only TextView members are available on it without a
   * cast.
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

  /**
   * Stored like any other field, so code holding the binding can scroll the form without a fresh
   * lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager must be set
   * elsewhere before it shows anything.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietExactLocation;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first; the body just copies each argument to its field.
   */
  private FragmentRiskIdentificationReportFormPomcoBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvCompany, @NonNull AutoCompleteTextView actvDepartment,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvIncidentCategory,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvSafetyObservation,
      @NonNull AutoCompleteTextView actvSegment, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietExactLocation, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextView txtNoAttachments) {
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
    this.txtNoAttachments = txtNoAttachments;
  }

  /**
   * Returns the same FrameLayout that bind received, which is what a fragment would hand back as
   * its content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so LayoutInflater has no parent to build layout params for and
   * the layout root's own layout attributes are not applied.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormPomcoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormPomcoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so that bind
    // receives the inflated layout root whatever the caller asked. Passing parent still lets
    // LayoutInflater create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_risk_identification_report_form_pomco, parent, false);
    // The view is added before bind runs, so a missing-ID failure in bind leaves the view already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this throw, so a caller never gets a partly bound object.
    return bind(root);
  }

  @NonNull
  public static FragmentRiskIdentificationReportFormPomcoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, with id still
    // holding the ID that failed. The lookup order decides which ID is reported: if both
    // actvCompany and btnSave were absent, the message would name actvCompany, because it is
    // checked first.
    missingId: {
      id = R.id.actvCompany;
      // Looks up the view with this ID under rootView; a null result means the inflated layout
      // lacks a view with this ID, and the pattern repeats for each field below.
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
      // The local type is what the lookup result is taken as; a view with this ID of an
      // incompatible type fails when it is assigned, not with the missing-ID message.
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
      // tilEventDate and tilEventTime are layouts of a different type from actvEventDate and
      // actvEventTime, and each pair is looked up by its own ID.
      TextInputLayout tilEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEventDate == null) {
        break missingId;
      }

      id = R.id.tilEventTime;
      TextInputLayout tilEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEventTime == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twenty-four lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentRiskIdentificationReportFormPomcoBinding((FrameLayout) rootView,
          actvCompany, actvDepartment, actvEventDate, actvEventTime, actvIncidentCategory,
          actvLocation, actvReportType, actvSafetyObservation, actvSegment, btnAddAttachment,
          btnSave, flAddAnalysis, flAddCorrectiveAction, flAnalysisTypeContainer,
          llAnalysisTypeContainer, llCorrectiveActionContainer, nestedScrollView, rvAttachments,
          tietDescription, tietDetailedDescription, tietExactLocation, tilEventDate, tilEventTime,
          txtNoAttachments);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.lanrotra.gearsqhse:id/btnSave", so a missing save button fails with "Missing required view
    // with ID: com.lanrotra.gearsqhse:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on the return type; the message joins the fixed prefix
    // and the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
