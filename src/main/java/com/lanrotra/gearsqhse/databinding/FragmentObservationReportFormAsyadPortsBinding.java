/*
 * Gives typed, non-null access to the views of the observation report form layout. Callers get an
 * instance through either inflate overload, which inflates the layout and hands its root to bind.
 * bind looks up each required view by id and passes them all to the private constructor. If any id
 * is absent, bind stops at the first one in its fixed order and throws a NullPointerException
 * naming it, so a returned binding always has every field set, and none of the final references
 * change afterwards.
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

@SuppressWarnings("ALL")
public final class FragmentObservationReportFormAsyadPortsBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to FrameLayout, so a layout whose root is another type
   * fails with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The types of this field and those below are enforced by the lookups in bind: findChildViewById
   * returns its generic type through an unchecked cast, so a view whose class does not match the
   * field fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvObservationType;

  /**
   * Typed as a plain TextView, not a MaterialButton like btnCreate, so callers get only TextView
   * methods on it.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietAreaOfObservation;

  @NonNull
  public final TextInputEditText tietBriefDescription;

  @NonNull
  public final TextInputEditText tietCorrectiveAction;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputLayout tilBriefDescription;

  @NonNull
  public final TextInputLayout tilCorrectiveAction;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextView txtNoAttachments;

  private FragmentObservationReportFormAsyadPortsBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvObservationType, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnCreate, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietAreaOfObservation,
      @NonNull TextInputEditText tietBriefDescription,
      @NonNull TextInputEditText tietCorrectiveAction,
      @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputLayout tilBriefDescription, @NonNull TextInputLayout tilCorrectiveAction,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime,
      @NonNull TextInputLayout tilLocation, @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.btnAddAttachment = btnAddAttachment;
    this.btnCreate = btnCreate;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietAreaOfObservation = tietAreaOfObservation;
    this.tietBriefDescription = tietBriefDescription;
    this.tietCorrectiveAction = tietCorrectiveAction;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tilBriefDescription = tilBriefDescription;
    this.tilCorrectiveAction = tilCorrectiveAction;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilLocation = tilLocation;
    this.txtNoAttachments = txtNoAttachments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationReportFormAsyadPortsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationReportFormAsyadPortsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, which is what bind must cast and search; passing parent still gives the
    // root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_observation_report_form_asyad_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationReportFormAsyadPortsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below; the label
    // and the later local variable of the same name live in separate Java namespaces and do not
    // clash.
    missingId: {
      // Order here decides which id is reported: if both actvLocation and btnCreate were absent,
      // the check for actvLocation breaks first and the message names only that one.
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

      id = R.id.tietAreaOfObservation;
      TextInputEditText tietAreaOfObservation = ViewBindings.findChildViewById(rootView, id);
      if (tietAreaOfObservation == null) {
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

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentObservationReportFormAsyadPortsBinding((FrameLayout) rootView, actvEventDate,
          actvEventTime, actvLocation, actvObservationType, btnAddAttachment, btnCreate,
          nestedScrollView, rvAttachments, tietAreaOfObservation, tietBriefDescription,
          tietCorrectiveAction, tietMobileNumber, tietNameOfReporter, tilBriefDescription,
          tilCorrectiveAction, tilEventDate, tilEventTime, tilLocation, txtNoAttachments);
    }
    // Yields the full resource name, for example "com.lanrotra.gearsqhse:id/btnCreate", so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout lacking a view this class requires; it surfaces when bind or either inflate
    // runs, not later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
