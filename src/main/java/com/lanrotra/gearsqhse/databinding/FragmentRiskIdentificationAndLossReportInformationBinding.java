/*
 * Turns the fragment_risk_identification_and_loss_report_information layout into an object that
 * holds typed references to its scroll container, twenty text input fields and three input
 * layouts. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which looks up each required view by id
 * and fails on the first one that is missing. Every field is final and set once in the private
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference for each id-bearing view the binding requires. getRoot exposes the outer
 * FrameLayout under which every other field was found.
 */
public final class FragmentRiskIdentificationAndLossReportInformationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding interface hands
   * out the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietClient;

  @NonNull
  public final TextInputEditText tietCompany;

  @NonNull
  public final TextInputEditText tietCountry;

  @NonNull
  public final TextInputEditText tietDesignation;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietImmediateAction;

  @NonNull
  public final TextInputEditText tietImmediateActionComments;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietNPT;

  @NonNull
  public final TextInputEditText tietNPTHours;

  @NonNull
  public final TextInputEditText tietProject;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietReportType;

  @NonNull
  public final TextInputEditText tietRig;

  @NonNull
  public final TextInputEditText tietSegment;

  @NonNull
  public final TextInputEditText tietServiceLine;

  @NonNull
  public final TextInputEditText tietSubmittingOnBehalfOf;

  @NonNull
  public final TextInputEditText tietTitle;

  /**
   * These three input layouts are the only wrappers whose ids the binding requires; they are
   * looked up after all the edit text fields.
   */
  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilNPTHours;

  /**
   * Private, so instances come only from bind, which passes an argument here only after it has
   * been found and checked for null.
   */
  private FragmentRiskIdentificationAndLossReportInformationBinding(
      @NonNull FrameLayout rootView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText tietClient, @NonNull TextInputEditText tietCompany,
      @NonNull TextInputEditText tietCountry, @NonNull TextInputEditText tietDesignation,
      @NonNull TextInputEditText tietDetailedDescription, @NonNull TextInputEditText tietEventDate,
      @NonNull TextInputEditText tietEventTime, @NonNull TextInputEditText tietImmediateAction,
      @NonNull TextInputEditText tietImmediateActionComments,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietNPT,
      @NonNull TextInputEditText tietNPTHours, @NonNull TextInputEditText tietProject,
      @NonNull TextInputEditText tietReportID, @NonNull TextInputEditText tietReportType,
      @NonNull TextInputEditText tietRig, @NonNull TextInputEditText tietSegment,
      @NonNull TextInputEditText tietServiceLine,
      @NonNull TextInputEditText tietSubmittingOnBehalfOf, @NonNull TextInputEditText tietTitle,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime,
      @NonNull TextInputLayout tilNPTHours) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tietClient = tietClient;
    this.tietCompany = tietCompany;
    this.tietCountry = tietCountry;
    this.tietDesignation = tietDesignation;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietImmediateAction = tietImmediateAction;
    this.tietImmediateActionComments = tietImmediateActionComments;
    this.tietLocation = tietLocation;
    this.tietNPT = tietNPT;
    this.tietNPTHours = tietNPTHours;
    this.tietProject = tietProject;
    this.tietReportID = tietReportID;
    this.tietReportType = tietReportType;
    this.tietRig = tietRig;
    this.tietSegment = tietSegment;
    this.tietServiceLine = tietServiceLine;
    this.tietSubmittingOnBehalfOf = tietSubmittingOnBehalfOf;
    this.tietTitle = tietTitle;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilNPTHours = tilNPTHours;
  }

  /**
   * Returns the same FrameLayout object that bind received, so callers can attach or return it as
   * the fragment's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not added
   * to any view group.
   */
  @NonNull
  public static FragmentRiskIdentificationAndLossReportInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskIdentificationAndLossReportInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit the
    // parent's type. Passing false stops the inflater from attaching the view itself; attachment,
    // if wanted, happens just below through addView.
    View root = inflater.inflate(R.layout.fragment_risk_identification_and_loss_report_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's FrameLayout root. The lookups search the views beneath
   * it, and the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentRiskIdentificationAndLossReportInformationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of field name. When several views are missing, the error
    // names the one that comes first, for example tietCompany before tietTitle.
    missingId: {
      // Each step stores its id before searching, so that on a break the variable already names
      // the view that was not found.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // If nestedScrollView was found but tietClient is not, the break here skips every remaining
      // lookup and id holds R.id.tietClient.
      id = R.id.tietClient;
      TextInputEditText tietClient = ViewBindings.findChildViewById(rootView, id);
      if (tietClient == null) {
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

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }

      id = R.id.tietNPT;
      TextInputEditText tietNPT = ViewBindings.findChildViewById(rootView, id);
      if (tietNPT == null) {
        break missingId;
      }

      id = R.id.tietNPTHours;
      TextInputEditText tietNPTHours = ViewBindings.findChildViewById(rootView, id);
      if (tietNPTHours == null) {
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

      id = R.id.tietSubmittingOnBehalfOf;
      TextInputEditText tietSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (tietSubmittingOnBehalfOf == null) {
        break missingId;
      }

      id = R.id.tietTitle;
      TextInputEditText tietTitle = ViewBindings.findChildViewById(rootView, id);
      if (tietTitle == null) {
        break missingId;
      }

      // A layout without tilEventDate fails here even when every text field above was found,
      // because the input layouts are checked last.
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

      // Reached only when every lookup succeeded, so each constructor argument is non-null. The
      // cast is where a root that is not a FrameLayout would fail.
      return new FragmentRiskIdentificationAndLossReportInformationBinding((FrameLayout) rootView,
          nestedScrollView, tietClient, tietCompany, tietCountry, tietDesignation,
          tietDetailedDescription, tietEventDate, tietEventTime, tietImmediateAction,
          tietImmediateActionComments, tietLocation, tietNPT, tietNPTHours, tietProject,
          tietReportID, tietReportType, tietRig, tietSegment, tietServiceLine,
          tietSubmittingOnBehalfOf, tietTitle, tilEventDate, tilEventTime, tilNPTHours);
    }
    // Control reaches this point only through a break, with id set to the first missing view. The
    // id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, for example
    // "com.lanrotra.gearsqhse:id/tietClient" when that field is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
