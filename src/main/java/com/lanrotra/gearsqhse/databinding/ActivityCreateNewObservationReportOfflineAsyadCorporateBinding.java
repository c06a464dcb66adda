/*
 * Holds typed references to the twenty widgets of the observation-report form layout: the event
 * date, time, floor, location and observation-type pickers, the reporter text fields, the
 * attachment list, the save button and the toolbar. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a view tree that was
 * inflated elsewhere. bind looks up each required ID in a fixed order. It either returns a fully
 * populated object or throws, naming the first ID it could not find, so no field of a returned
 * instance is ever null. Callers then read and change the form through these final fields.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityCreateNewObservationReportOfflineAsyadCorporateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public widget field is set once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks for the life of the
   * object.
   */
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
   * Declared as a plain TextView, so only TextView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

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
  public final TextInputLayout tilWhatDidYouSee;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Private, so instances come only from bind, which checks that every argument was found; the
   * constructor itself stores references and validates nothing.
   */
  private ActivityCreateNewObservationReportOfflineAsyadCorporateBinding(
      @NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvFloor,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvObservationType,
      @NonNull TextView btnAddAttachment, @NonNull MaterialButton btnSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietDetailsOfObservation,
      @NonNull TextInputEditText tietEmailAddress, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilFloorDetails,
      @NonNull TextInputLayout tilWhatDidYouSee, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvFloor = actvFloor;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietDetailsOfObservation = tietDetailsOfObservation;
    this.tietEmailAddress = tietEmailAddress;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilFloorDetails = tilFloorDetails;
    this.tilWhatDidYouSee = tilWhatDidYouSee;
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewObservationReportOfflineAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to resolve them against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewObservationReportOfflineAsyadCorporateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_create_new_observation_report_offline_asyad_corporate, parent, false);
    // Attaching is done here by hand after inflation; when attachToParent is true the caller must
    // supply a non-null parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, which must be a ConstraintLayout whose descendants carry
   * all twenty IDs with the widget types declared below.
   */
  @NonNull
  public static ActivityCreateNewObservationReportOfflineAsyadCorporateBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out of this labeled block, past the constructor call, to
    // the error path. id always holds the ID tried last, which is the one reported.
    missingId: {
      id = R.id.actvEventDate;
      // findChildViewById searches the views beneath rootView and yields null when none has this
      // ID. The result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of null.
      AutoCompleteTextView actvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (actvEventDate == null) {
        break missingId;
      }

      id = R.id.actvEventTime;
      AutoCompleteTextView actvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (actvEventTime == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both actvFloor and toolbar were absent, the error
      // names actvFloor.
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

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.tilWhatDidYouSee;
      TextInputLayout tilWhatDidYouSee = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatDidYouSee == null) {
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
      TextView txtOfflineModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineModeLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityCreateNewObservationReportOfflineAsyadCorporateBinding((ConstraintLayout) rootView,
          actvEventDate, actvEventTime, actvFloor, actvLocation, actvObservationType,
          btnAddAttachment, btnSave, nestedScrollView, rvAttachments, tietDetailsOfObservation,
          tietEmailAddress, tietMobileNumber, tietNameOfReporter, tilEventDate, tilEventTime,
          tilFloorDetails, tilWhatDidYouSee, toolbar, txtNoAttachments, txtOfflineModeLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/btnSave, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
