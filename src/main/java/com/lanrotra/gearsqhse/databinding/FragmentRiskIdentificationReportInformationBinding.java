/*
 * Holds typed references to the views of one report-information screen: a FrameLayout root, a
 * scroll container, an anonymous-reporting switch and its container, a guideline, and many text
 * fields and text-input wrappers. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind looks up
 * every required child by ID in a fixed order and calls the private constructor only if all are
 * found, so every public field is non-null for the object's whole life. A missing child aborts
 * with a NullPointerException naming the first absent ID.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); all fields are
 * final and set once in the constructor, so a binding never changes which views it points at.
 */
public final class FragmentRiskIdentificationReportInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAnonymousReporting;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialSwitch swAnonymousReporting;

  @NonNull
  public final TextInputEditText tietClient;

  @NonNull
  public final TextInputEditText tietClientRefNo;

  @NonNull
  public final TextInputEditText tietCompany;

  @NonNull
  public final TextInputEditText tietCountry;

  @NonNull
  public final TextInputEditText tietDepartment;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDesignation;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietExactLocation;

  @NonNull
  public final TextInputEditText tietImmediateAction;

  @NonNull
  public final TextInputEditText tietImmediateActionComments;

  @NonNull
  public final TextInputEditText tietIncidentCategory;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietMocRequired;

  @NonNull
  public final TextInputEditText tietProject;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietReportType;

  @NonNull
  public final TextInputEditText tietRig;

  @NonNull
  public final TextInputEditText tietSafetyObservation;

  @NonNull
  public final TextInputEditText tietSecondaryCompany;

  @NonNull
  public final TextInputEditText tietSegment;

  @NonNull
  public final TextInputEditText tietServiceLine;

  @NonNull
  public final TextInputEditText tietStopWorkAuthority;

  @NonNull
  public final TextInputEditText tietSubmittingOnBehalfOf;

  /**
   * The five TextInputLayout fields come last here, in the constructor and in bind's lookup order.
   * Adding a view means changing the field list, the constructor parameters, the lookup chain and
   * the final constructor call together.
   */
  @NonNull
  public final TextInputLayout tilClientRefNo;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilSecondaryCompany;

  @NonNull
  public final TextInputLayout tilStopWorkAuthority;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. It does no
   * checks of its own and relies on bind having rejected every null. Its parameter order must
   * match the argument order at the return in bind: most parameters share the type
   * TextInputEditText, so a swap would still compile but wire fields to the wrong views.
   */
  private FragmentRiskIdentificationReportInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAnonymousReporting, @NonNull Guideline guideline10,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialSwitch swAnonymousReporting,
      @NonNull TextInputEditText tietClient, @NonNull TextInputEditText tietClientRefNo,
      @NonNull TextInputEditText tietCompany, @NonNull TextInputEditText tietCountry,
      @NonNull TextInputEditText tietDepartment, @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDesignation, @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietEventDate, @NonNull TextInputEditText tietEventTime,
      @NonNull TextInputEditText tietExactLocation, @NonNull TextInputEditText tietImmediateAction,
      @NonNull TextInputEditText tietImmediateActionComments,
      @NonNull TextInputEditText tietIncidentCategory, @NonNull TextInputEditText tietLocation,
      @NonNull TextInputEditText tietMocRequired, @NonNull TextInputEditText tietProject,
      @NonNull TextInputEditText tietReportID, @NonNull TextInputEditText tietReportType,
      @NonNull TextInputEditText tietRig, @NonNull TextInputEditText tietSafetyObservation,
      @NonNull TextInputEditText tietSecondaryCompany, @NonNull TextInputEditText tietSegment,
      @NonNull TextInputEditText tietServiceLine, @NonNull TextInputEditText tietStopWorkAuthority,
      @NonNull TextInputEditText tietSubmittingOnBehalfOf, @NonNull TextInputLayout tilClientRefNo,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime,
      @NonNull TextInputLayout tilSecondaryCompany, @NonNull TextInputLayout tilStopWorkAuthority) {
    this.rootView = rootView;
    this.clAnonymousReporting = clAnonymousReporting;
    this.guideline10 = guideline10;
    this.nestedScrollView = nestedScrollView;
    this.swAnonymousReporting = swAnonymousReporting;
    this.tietClient = tietClient;
    this.tietClientRefNo = tietClientRefNo;
    this.tietCompany = tietCompany;
    this.tietCountry = tietCountry;
    this.tietDepartment = tietDepartment;
    this.tietDescription = tietDescription;
    this.tietDesignation = tietDesignation;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietExactLocation = tietExactLocation;
    this.tietImmediateAction = tietImmediateAction;
    this.tietImmediateActionComments = tietImmediateActionComments;
    this.tietIncidentCategory = tietIncidentCategory;
    this.tietLocation = tietLocation;
    this.tietMocRequired = tietMocRequired;
    this.tietProject = tietProject;
    this.tietReportID = tietReportID;
    this.tietReportType = tietReportType;
    this.tietRig = tietRig;
    this.tietSafetyObservation = tietSafetyObservation;
    this.tietSecondaryCompany = tietSecondaryCompany;
    this.tietSegment = tietSegment;
    this.tietServiceLine = tietServiceLine;
    this.tietStopWorkAuthority = tietStopWorkAuthority;
    this.tietSubmittingOnBehalfOf = tietSubmittingOnBehalfOf;
    this.tilClientRefNo = tilClientRefNo;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilSecondaryCompany = tilSecondaryCompany;
    this.tilStopWorkAuthority = tilStopWorkAuthority;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the tree's outermost view, the same object passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRiskIdentificationReportInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied and
    // the view stays detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskIdentificationReportInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so LayoutInflater can build matching layout parameters for the root. Attaching
    // is done separately so that the value returned here is the inflated root, not the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_risk_identification_report_information, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws. The view is
    // attached before bind runs, so if bind then throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs below, whether it came from inflate or from
   * a layout inflated elsewhere. Each result is checked before the next lookup, so only the first
   * missing view in this order is ever reported. For example, if both tietRig and tilEventDate
   * were absent, the message would name tietRig.
   */
  @NonNull
  public static FragmentRiskIdentificationReportInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block acts as the error exit. Every null check breaks out to the code after the
    // block, while the success path returns from inside it. So that code runs only on failure, and
    // id then holds the ID that failed.
    missingId: {
      id = R.id.clAnonymousReporting;
      ConstraintLayout clAnonymousReporting = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymousReporting == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If the view with this ID has a different class, the result is a ClassCastException here,
      // not the missing-view error.
      id = R.id.swAnonymousReporting;
      MaterialSwitch swAnonymousReporting = ViewBindings.findChildViewById(rootView, id);
      if (swAnonymousReporting == null) {
        break missingId;
      }

      id = R.id.tietClient;
      TextInputEditText tietClient = ViewBindings.findChildViewById(rootView, id);
      if (tietClient == null) {
        break missingId;
      }

      id = R.id.tietClientRefNo;
      TextInputEditText tietClientRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tietClientRefNo == null) {
        break missingId;
      }

      id = R.id.tietCompany;
      TextInputEditText tietCompany = ViewBindings.findChildViewById(rootView, id);
      if (tietCompany == null) {
        break missingId;
      }

      id = R.id.tietCountry;
      TextInputEditText tietCountry = ViewBindings.findChildViewById(rootView, id);
      if (tietCountry == null) {
        break missingId;
      }

      id = R.id.tietDepartment;
      TextInputEditText tietDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tietDepartment == null) {
        break missingId;
      }

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietDesignation;
      TextInputEditText tietDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tietDesignation == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tietEventDate;
      TextInputEditText tietEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tietEventDate == null) {
        break missingId;
      }

      id = R.id.tietEventTime;
      TextInputEditText tietEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tietEventTime == null) {
        break missingId;
      }

      id = R.id.tietExactLocation;
      TextInputEditText tietExactLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietExactLocation == null) {
        break missingId;
      }

      id = R.id.tietImmediateAction;
      TextInputEditText tietImmediateAction = ViewBindings.findChildViewById(rootView, id);
      if (tietImmediateAction == null) {
        break missingId;
      }

      id = R.id.tietImmediateActionComments;
      TextInputEditText tietImmediateActionComments = ViewBindings.findChildViewById(rootView, id);
      if (tietImmediateActionComments == null) {
        break missingId;
      }

      id = R.id.tietIncidentCategory;
      TextInputEditText tietIncidentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tietIncidentCategory == null) {
        break missingId;
      }

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }

      id = R.id.tietMocRequired;
      TextInputEditText tietMocRequired = ViewBindings.findChildViewById(rootView, id);
      if (tietMocRequired == null) {
        break missingId;
      }

      id = R.id.tietProject;
      TextInputEditText tietProject = ViewBindings.findChildViewById(rootView, id);
      if (tietProject == null) {
        break missingId;
      }

      id = R.id.tietReportID;
      TextInputEditText tietReportID = ViewBindings.findChildViewById(rootView, id);
      if (tietReportID == null) {
        break missingId;
      }

      id = R.id.tietReportType;
      TextInputEditText tietReportType = ViewBindings.findChildViewById(rootView, id);
      if (tietReportType == null) {
        break missingId;
      }

      id = R.id.tietRig;
      TextInputEditText tietRig = ViewBindings.findChildViewById(rootView, id);
      if (tietRig == null) {
        break missingId;
      }

      id = R.id.tietSafetyObservation;
      TextInputEditText tietSafetyObservation = ViewBindings.findChildViewById(rootView, id);
      if (tietSafetyObservation == null) {
        break missingId;
      }

      id = R.id.tietSecondaryCompany;
      TextInputEditText tietSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tietSecondaryCompany == null) {
        break missingId;
      }

      id = R.id.tietSegment;
      TextInputEditText tietSegment = ViewBindings.findChildViewById(rootView, id);
      if (tietSegment == null) {
        break missingId;
      }

      id = R.id.tietServiceLine;
      TextInputEditText tietServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tietServiceLine == null) {
        break missingId;
      }

      id = R.id.tietStopWorkAuthority;
      TextInputEditText tietStopWorkAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tietStopWorkAuthority == null) {
        break missingId;
      }

      id = R.id.tietSubmittingOnBehalfOf;
      TextInputEditText tietSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (tietSubmittingOnBehalfOf == null) {
        break missingId;
      }

      // The text-input wrapper lookups run after all edit-text lookups. Reordering these blocks
      // changes which ID is reported when several are missing, but not the result when all are
      // present.
      id = R.id.tilClientRefNo;
      TextInputLayout tilClientRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tilClientRefNo == null) {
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

      id = R.id.tilStopWorkAuthority;
      TextInputLayout tilStopWorkAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tilStopWorkAuthority == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout; a different root class throws ClassCastException here, even though every
      // child was found.
      return new FragmentRiskIdentificationReportInformationBinding((FrameLayout) rootView,
          clAnonymousReporting, guideline10, nestedScrollView, swAnonymousReporting, tietClient,
          tietClientRefNo, tietCompany, tietCountry, tietDepartment, tietDescription, tietDesignation,
          tietDetailedDescription, tietEventDate, tietEventTime, tietExactLocation,
          tietImmediateAction, tietImmediateActionComments, tietIncidentCategory, tietLocation,
          tietMocRequired, tietProject, tietReportID, tietReportType, tietRig, tietSafetyObservation,
          tietSecondaryCompany, tietSegment, tietServiceLine, tietStopWorkAuthority,
          tietSubmittingOnBehalfOf, tilClientRefNo, tilEventDate, tilEventTime, tilSecondaryCompany,
          tilStopWorkAuthority);
    }
    // Converts the numeric ID into its full resource name, of the form package:type/entry, for
    // example com.lanrotra.gearsqhse:id/tietRig, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
