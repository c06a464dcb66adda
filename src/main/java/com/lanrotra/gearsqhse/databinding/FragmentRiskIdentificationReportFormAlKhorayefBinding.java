/*
 * Wraps the fragment_risk_identification_report_form_al_khorayef layout in an object that exposes
 * typed references to twenty-seven views: twelve AutoCompleteTextView fields, a MaterialButton, a
 * TextView, frame and linear containers, a scroll view, a RecyclerView, two text input fields,
 * three input layouts and a second TextView. Both inflate methods inflate the layout and delegate
 * to bind. bind looks up each required id under the root and either builds the binding or throws,
 * naming the first view it could not find. The fields are final and set once, so one binding
 * serves exactly one inflated view tree.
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
 * One public field for each required view, plus the FrameLayout root, which is reached through
 * getRoot.
 */
public final class FragmentRiskIdentificationReportFormAlKhorayefBinding implements ViewBinding {
  /**
   * Private, because the ViewBinding interface exposes the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The twelve auto-complete fields come first in both the field list and the lookup order,
   * because the order is alphabetical by name.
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
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvRig;

  @NonNull
  public final AutoCompleteTextView actvSafetyObservation;

  @NonNull
  public final AutoCompleteTextView actvSecondaryCompany;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  /**
   * Typed as a plain TextView, so code using it has the TextView API only, unlike btnSave, which
   * is a MaterialButton.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Three FrameLayout fields besides the root. Their lookups share the same missing-view handling
   * as every other field.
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

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  /**
   * Input layout wrappers for the event date, event time and secondary company. They are checked
   * after the two edit text fields and before txtNoAttachments.
   */
  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilSecondaryCompany;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling this.
   */
  private FragmentRiskIdentificationReportFormAlKhorayefBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvIncidentCategory, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvReportType, @NonNull AutoCompleteTextView actvRig,
      @NonNull AutoCompleteTextView actvSafetyObservation,
      @NonNull AutoCompleteTextView actvSecondaryCompany, @NonNull AutoCompleteTextView actvSegment,
      @NonNull TextView btnAddAttachment, @NonNull MaterialButton btnSave,
      @NonNull FrameLayout flAddAnalysis, @NonNull FrameLayout flAddCorrectiveAction,
      @NonNull FrameLayout flAnalysisTypeContainer, @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilSecondaryCompany,
      @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvIncidentCategory = actvIncidentCategory;
    this.actvLocation = actvLocation;
    this.actvReportType = actvReportType;
    this.actvRig = actvRig;
    this.actvSafetyObservation = actvSafetyObservation;
    this.actvSecondaryCompany = actvSecondaryCompany;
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
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilSecondaryCompany = tilSecondaryCompany;
    this.txtNoAttachments = txtNoAttachments;
  }

  /**
   * Returns the FrameLayout held since construction. This is the view a caller would attach or
   * return as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormAlKhorayefBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskIdentificationReportFormAlKhorayefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching nothing lets the inflater create layout params that suit
    // the parent. Whether to attach is then decided separately by the caller's flag.
    View root = inflater.inflate(R.layout.fragment_risk_identification_report_form_al_khorayef, parent, false);
    // With attachToParent true, a null parent would make the addView call below throw, so callers
    // that attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws only after the root may already be attached
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. The ids are searched beneath it, and a root
   * of any other type fails at the cast before return.
   */
  @NonNull
  public static FragmentRiskIdentificationReportFormAlKhorayefBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // Lookups go in alphabetical order of field name, so when several views are absent the error
    // reports only the earliest, for example actvClient before txtNoAttachments.
    missingId: {
      // Each id is written to id before its lookup, so when the following null check breaks out,
      // id still identifies the view that failed.
      id = R.id.actvClient;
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

      id = R.id.actvSecondaryCompany;
      AutoCompleteTextView actvSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvSecondaryCompany == null) {
        break missingId;
      }

      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
        break missingId;
      }

      // The lookup's result is assigned to the declared type. If the view under this id is not a
      // TextView, the assignment throws ClassCastException instead of the missing-view error.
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

      // Unlike in some other layouts, the scroll view sits in the middle of this order. If it is
      // missing, every view from rvAttachments onward goes unchecked before the throw.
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

      id = R.id.tilSecondaryCompany;
      TextInputLayout tilSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondaryCompany == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // Reached only if all twenty-seven lookups returned non-null. The FrameLayout cast is the
      // last point at which binding can fail.
      return new FragmentRiskIdentificationReportFormAlKhorayefBinding((FrameLayout) rootView,
          actvClient, actvCompany, actvCountry, actvEventDate, actvEventTime, actvIncidentCategory,
          actvLocation, actvReportType, actvRig, actvSafetyObservation, actvSecondaryCompany,
          actvSegment, btnAddAttachment, btnSave, flAddAnalysis, flAddCorrectiveAction,
          flAnalysisTypeContainer, llAnalysisTypeContainer, llCorrectiveActionContainer,
          nestedScrollView, rvAttachments, tietDescription, tietDetailedDescription, tilEventDate,
          tilEventTime, tilSecondaryCompany, txtNoAttachments);
    }
    // Control reaches this point only by breaking out of the labelled block. id then holds the
    // first view not found, and the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in package:type/entry form, for example
    // "com.lanrotra.gearsqhse:id/btnSave" when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
