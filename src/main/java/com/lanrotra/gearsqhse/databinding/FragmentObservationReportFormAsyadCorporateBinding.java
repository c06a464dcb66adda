/*
 * Binds the fragment_observation_report_form_asyad_corporate layout to typed final fields. Beneath
 * its FrameLayout root are nineteen views: five AutoCompleteTextViews, four TextInputEditTexts,
 * five TextInputLayouts, a RecyclerView, a MaterialButton, a NestedScrollView and two TextViews.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves every view
 * by id in a fixed order and builds the binding only when all nineteen are found. If any is
 * missing, it throws naming the first absent id. Callers reach the views through the public fields
 * and the FrameLayout through getRoot.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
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
 * Only bind creates instances, through the private constructor, so every public field is non-null
 * on any returned object.
 */
public final class FragmentObservationReportFormAsyadCorporateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvFloor;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvObservationType;

  /**
   * Held as a plain TextView, so only TextView and View members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnCreate;

  /**
   * A NestedScrollView found below the root. The root itself is a FrameLayout and is available
   * only through getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDetailsOfObservation;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilFloorDetails;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilWhatDidYouSee;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Takes the root plus the nineteen child views in the order bind finds them. It is private so it
   * runs only after bind's null checks have passed.
   */
  private FragmentObservationReportFormAsyadCorporateBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvFloor, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvObservationType, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnCreate, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietDetailsOfObservation,
      @NonNull TextInputEditText tietEmailAddress, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilFloorDetails,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilWhatDidYouSee,
      @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvFloor = actvFloor;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.btnAddAttachment = btnAddAttachment;
    this.btnCreate = btnCreate;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietDetailsOfObservation = tietDetailsOfObservation;
    this.tietEmailAddress = tietEmailAddress;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilFloorDetails = tilFloorDetails;
    this.tilLocation = tilLocation;
    this.tilWhatDidYouSee = tilWhatDidYouSee;
    this.txtNoAttachments = txtNoAttachments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, not nestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentObservationReportFormAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot resolve the root's layout_ attributes against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationReportFormAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView instead; the parent still supplies
    // layout params during inflation. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_observation_report_form_asyad_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationReportFormAsyadCorporateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. Reaching the return
    // means all nineteen were found. Because checks stop at the first null, only one missing view
    // is reported per call. For example, if actvFloor and tilFloorDetails are both absent,
    // actvFloor is named; if only txtNoAttachments is absent, all eighteen earlier lookups run
    // first.
    missingId: {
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

      id = R.id.actvFloor;
      AutoCompleteTextView actvFloor = ViewBindings.findChildViewById(rootView, id);
      if (actvFloor == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvObservationType;
      AutoCompleteTextView actvObservationType = ViewBindings.findChildViewById(rootView, id);
      if (actvObservationType == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      // findChildViewById returns the found view as the declared type, so a view with this id that
      // is not a MaterialButton fails here with ClassCastException rather than taking the
      // missing-view path.
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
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

      id = R.id.tietDetailsOfObservation;
      TextInputEditText tietDetailsOfObservation = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailsOfObservation == null) {
        break missingId;
      }

      id = R.id.tietEmailAddress;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
        break missingId;
      }

      id = R.id.tietMobileNumber;
      TextInputEditText tietMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietMobileNumber == null) {
        break missingId;
      }

      id = R.id.tietNameOfReporter;
      TextInputEditText tietNameOfReporter = ViewBindings.findChildViewById(rootView, id);
      if (tietNameOfReporter == null) {
        break missingId;
      }

      // The TextInputLayouts are looked up on their own ids, and nothing here relates them to the
      // edit texts or dropdowns found above.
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

      id = R.id.tilFloorDetails;
      TextInputLayout tilFloorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tilFloorDetails == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilWhatDidYouSee;
      TextInputLayout tilWhatDidYouSee = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatDidYouSee == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // Several arguments share a type, such as the five AutoCompleteTextViews, so a reordering
      // here would still compile but fill the wrong fields. The order must match the constructor
      // parameter by parameter. The cast throws ClassCastException if rootView is not a
      // FrameLayout.
      return new FragmentObservationReportFormAsyadCorporateBinding((FrameLayout) rootView,
          actvEventDate, actvEventTime, actvFloor, actvLocation, actvObservationType,
          btnAddAttachment, btnCreate, nestedScrollView, rvAttachments, tietDetailsOfObservation,
          tietEmailAddress, tietMobileNumber, tietNameOfReporter, tilEventDate, tilEventTime,
          tilFloorDetails, tilLocation, tilWhatDidYouSee, txtNoAttachments);
    }
    // getResourceName converts the remembered numeric id into its package:type/entry form, such as
    // a name ending in id/actvFloor, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
