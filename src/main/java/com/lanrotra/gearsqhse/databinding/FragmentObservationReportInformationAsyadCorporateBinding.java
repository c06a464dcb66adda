/*
 * Gives typed, non-null access to the views of the observation report information layout, whose
 * bound views are text fields, their input layouts and one scroll container. inflate inflates the
 * layout and passes its root to bind, which checks each required id in turn and hands the found
 * views to the private constructor. A missing id ends the lookups at once and raises a
 * NullPointerException naming it, so any instance that exists has all its fields set.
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

@SuppressWarnings("ALL")
public final class FragmentObservationReportInformationAsyadCorporateBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout while evaluating the constructor arguments, so a root
   * of any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietDetailsOfObservation;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  /**
   * Event date and time are bound as TextInputEditText here, so a layout using another view class
   * for these ids fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietFloor;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietQHSEManagerComment;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietSafetyObservation;

  /**
   * Only four text fields have their TextInputLayout bound; the others are reachable only through
   * their edit text.
   */
  @NonNull
  public final TextInputLayout tilDetailsOfObservation;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilQHSEManagerComment;

  private FragmentObservationReportInformationAsyadCorporateBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText tietDetailsOfObservation,
      @NonNull TextInputEditText tietEmailAddress, @NonNull TextInputEditText tietEventDate,
      @NonNull TextInputEditText tietEventTime, @NonNull TextInputEditText tietFloor,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietQHSEManagerComment, @NonNull TextInputEditText tietReportID,
      @NonNull TextInputEditText tietSafetyObservation,
      @NonNull TextInputLayout tilDetailsOfObservation, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilQHSEManagerComment) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tietDetailsOfObservation = tietDetailsOfObservation;
    this.tietEmailAddress = tietEmailAddress;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietFloor = tietFloor;
    this.tietLocation = tietLocation;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietQHSEManagerComment = tietQHSEManagerComment;
    this.tietReportID = tietReportID;
    this.tietSafetyObservation = tietSafetyObservation;
    this.tilDetailsOfObservation = tilDetailsOfObservation;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilQHSEManagerComment = tilQHSEManagerComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationReportInformationAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationReportInformationAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless, so the call returns the layout's own root, which bind
    // needs; the parent, if any, still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_observation_report_information_asyad_corporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationReportInformationAsyadCorporateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return; nothing after a failed lookup runs, so
    // further missing ids stay unreported until the first one is present.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.tietFloor;
      TextInputEditText tietFloor = ViewBindings.findChildViewById(rootView, id);
      if (tietFloor == null) {
        break missingId;
      }

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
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

      id = R.id.tietQHSEManagerComment;
      TextInputEditText tietQHSEManagerComment = ViewBindings.findChildViewById(rootView, id);
      if (tietQHSEManagerComment == null) {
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

      id = R.id.tilDetailsOfObservation;
      TextInputLayout tilDetailsOfObservation = ViewBindings.findChildViewById(rootView, id);
      if (tilDetailsOfObservation == null) {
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

      // Arguments must follow the constructor's parameter order; most share the type
      // TextInputEditText, so two of them swapped would still compile while binding the wrong
      // views.
      return new FragmentObservationReportInformationAsyadCorporateBinding((FrameLayout) rootView,
          nestedScrollView, tietDetailsOfObservation, tietEmailAddress, tietEventDate, tietEventTime,
          tietFloor, tietLocation, tietMobileNumber, tietNameOfReporter, tietQHSEManagerComment,
          tietReportID, tietSafetyObservation, tilDetailsOfObservation, tilEventDate, tilEventTime,
          tilQHSEManagerComment);
    }
    // Produces a name such as "com.lanrotra.gearsqhse:id/tietReportID", which points straight to the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so passed up through inflate as well; no partly built binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
