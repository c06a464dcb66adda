/*
 * Connects the concern-report form layout to typed view references. inflate builds the view tree
 * from the layout resource and passes it to bind, which looks up a scroll container, sixteen
 * TextInputEditText views and seven TextInputLayout views by ID, then hands them to the private
 * constructor. Callers read and write form values through the public final fields, and getRoot
 * returns the FrameLayout that the lookups were made under. The references are taken once, at bind
 * time, so the binding stays tied to that one view tree, and a rebuilt tree needs a new bind call.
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

public final class FragmentConcernReportInformationAsyadDrydockBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot, which narrows the
   * return type from the interface's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The scroll container found by ID under the root. Like every other field here, bind fails if it
   * is absent.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each public field holds a view found at bind time. None can be null, because bind throws
   * before the constructor runs whenever any lookup misses.
   */
  @NonNull
  public final TextInputEditText tietBriefDescription;

  @NonNull
  public final TextInputEditText tietCorrectiveAction;

  @NonNull
  public final TextInputEditText tietDepartment;

  @NonNull
  public final TextInputEditText tietDesignation;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietQHSEManagerComment;

  @NonNull
  public final TextInputEditText tietRecommendationForFollowUp;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietSafetyObservation;

  @NonNull
  public final TextInputEditText tietShift;

  @NonNull
  public final TextInputEditText tietSpecificLocation;

  /**
   * The TextInputLayout fields are looked up separately from the edit texts, and only seven are
   * bound. Inputs such as tietDepartment or tietShift therefore have no layout reference in this
   * class.
   */
  @NonNull
  public final TextInputLayout tilBriefDescription;

  @NonNull
  public final TextInputLayout tilCorrectiveAction;

  @NonNull
  public final TextInputLayout tilDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilQHSEManagerComment;

  @NonNull
  public final TextInputLayout tilRecommendationForFollowUp;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor only stores the references.
   */
  private FragmentConcernReportInformationAsyadDrydockBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietBriefDescription,
      @NonNull TextInputEditText tietCorrectiveAction, @NonNull TextInputEditText tietDepartment,
      @NonNull TextInputEditText tietDesignation,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietEmailAddress, @NonNull TextInputEditText tietEventDate,
      @NonNull TextInputEditText tietEventTime, @NonNull TextInputEditText tietLocation,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietQHSEManagerComment,
      @NonNull TextInputEditText tietRecommendationForFollowUp,
      @NonNull TextInputEditText tietReportID, @NonNull TextInputEditText tietSafetyObservation,
      @NonNull TextInputEditText tietShift, @NonNull TextInputEditText tietSpecificLocation,
      @NonNull TextInputLayout tilBriefDescription, @NonNull TextInputLayout tilCorrectiveAction,
      @NonNull TextInputLayout tilDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilQHSEManagerComment,
      @NonNull TextInputLayout tilRecommendationForFollowUp) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tietBriefDescription = tietBriefDescription;
    this.tietCorrectiveAction = tietCorrectiveAction;
    this.tietDepartment = tietDepartment;
    this.tietDesignation = tietDesignation;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietEmailAddress = tietEmailAddress;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietLocation = tietLocation;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietQHSEManagerComment = tietQHSEManagerComment;
    this.tietRecommendationForFollowUp = tietRecommendationForFollowUp;
    this.tietReportID = tietReportID;
    this.tietSafetyObservation = tietSafetyObservation;
    this.tietShift = tietShift;
    this.tietSpecificLocation = tietSpecificLocation;
    this.tilBriefDescription = tilBriefDescription;
    this.tilCorrectiveAction = tilCorrectiveAction;
    this.tilDetailedDescription = tilDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilQHSEManagerComment = tilQHSEManagerComment;
    this.tilRecommendationForFollowUp = tilRecommendationForFollowUp;
  }

  /**
   * Returns the same view object that bind received, cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the root
   * stays detached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentConcernReportInformationAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernReportInformationAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become matching LayoutParams.
    // attachToRoot is false so that the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_concern_report_information_asyad_drydock, parent, false);
    // Attaching is done here instead of by the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves each required child ID in a fixed order and stops at the first miss. On success every
   * field is non-null; otherwise a NullPointerException names the missing resource.
   */
  @NonNull
  public static FragmentConcernReportInformationAsyadDrydockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Every successful path returns inside this labelled block. A break falls through to the error
    // code below, with id still holding the lookup that failed. For example, if tietDepartment is
    // absent, the nestedScrollView, tietBriefDescription and tietCorrectiveAction lookups succeed,
    // id becomes R.id.tietDepartment, and the exception names that ID.
    missingId: {
      id = R.id.nestedScrollView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If rootView is not a ViewGroup, nothing can be found and this first lookup breaks
      // out.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tietBriefDescription;
      TextInputEditText tietBriefDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietBriefDescription == null) {
        break missingId;
      }

      id = R.id.tietCorrectiveAction;
      TextInputEditText tietCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tietCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.tietDepartment;
      TextInputEditText tietDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tietDepartment == null) {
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

      id = R.id.tietEmailAddress;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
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

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
        break missingId;
      }

      id = R.id.tietNameOfReporter;
      TextInputEditText tietNameOfReporter = ViewBindings.findChildViewById(rootView, id);
      if (tietNameOfReporter == null) {
        break missingId;
      }

      id = R.id.tietQHSEManagerComment;
      TextInputEditText tietQHSEManagerComment = ViewBindings.findChildViewById(rootView, id);
      if (tietQHSEManagerComment == null) {
        break missingId;
      }

      id = R.id.tietRecommendationForFollowUp;
      TextInputEditText tietRecommendationForFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tietRecommendationForFollowUp == null) {
        break missingId;
      }

      id = R.id.tietReportID;
      TextInputEditText tietReportID = ViewBindings.findChildViewById(rootView, id);
      if (tietReportID == null) {
        break missingId;
      }

      id = R.id.tietSafetyObservation;
      TextInputEditText tietSafetyObservation = ViewBindings.findChildViewById(rootView, id);
      if (tietSafetyObservation == null) {
        break missingId;
      }

      id = R.id.tietShift;
      TextInputEditText tietShift = ViewBindings.findChildViewById(rootView, id);
      if (tietShift == null) {
        break missingId;
      }

      id = R.id.tietSpecificLocation;
      TextInputEditText tietSpecificLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietSpecificLocation == null) {
        break missingId;
      }

      // The input layouts are looked up after all the edit texts. This order only decides which ID
      // is reported when several views are missing.
      id = R.id.tilBriefDescription;
      TextInputLayout tilBriefDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilBriefDescription == null) {
        break missingId;
      }

      id = R.id.tilCorrectiveAction;
      TextInputLayout tilCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tilCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.tilDetailedDescription;
      TextInputLayout tilDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDetailedDescription == null) {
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

      id = R.id.tilQHSEManagerComment;
      TextInputLayout tilQHSEManagerComment = ViewBindings.findChildViewById(rootView, id);
      if (tilQHSEManagerComment == null) {
        break missingId;
      }

      id = R.id.tilRecommendationForFollowUp;
      TextInputLayout tilRecommendationForFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tilRecommendationForFollowUp == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast requires the layout's
      // top-level element to be a FrameLayout; otherwise it throws ClassCastException.
      return new FragmentConcernReportInformationAsyadDrydockBinding((FrameLayout) rootView,
          nestedScrollView, tietBriefDescription, tietCorrectiveAction, tietDepartment,
          tietDesignation, tietDetailedDescription, tietEmailAddress, tietEventDate, tietEventTime,
          tietLocation, tietNameOfReporter, tietQHSEManagerComment, tietRecommendationForFollowUp,
          tietReportID, tietSafetyObservation, tietShift, tietSpecificLocation, tilBriefDescription,
          tilCorrectiveAction, tilDetailedDescription, tilEventDate, tilEventTime,
          tilQHSEManagerComment, tilRecommendationForFollowUp);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of bind or either inflate method without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
