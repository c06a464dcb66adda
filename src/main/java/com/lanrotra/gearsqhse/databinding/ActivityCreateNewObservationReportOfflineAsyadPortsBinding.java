/*
 * Holds typed references to the twenty widgets of a second observation-report form layout. Like
 * the corporate binding above, it has date, time, location and observation-type pickers, reporter
 * name and mobile fields, attachments, a save button and a toolbar. In place of floor, email and
 * details fields it has area, brief-description and corrective-action fields. inflate builds the
 * layout and passes its root to bind, and bind may also be called on a tree inflated elsewhere.
 * bind checks each ID in order and either returns an object with every field set or throws, naming
 * the first missing ID. Callers can therefore rely on every field being non-null.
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

public final class ActivityCreateNewObservationReportOfflineAsyadPortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public widget field is final and set once from a lookup that bind has already checked,
   * so no field is null once an instance exists.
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
   * Typed as a plain TextView, so button-specific styling from MaterialButton is not reachable
   * through this field.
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
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Private, so that only bind, after all its null checks, can create instances; the constructor
   * only stores the references it is given.
   */
  private ActivityCreateNewObservationReportOfflineAsyadPortsBinding(
      @NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvObservationType, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietAreaOfObservation,
      @NonNull TextInputEditText tietBriefDescription,
      @NonNull TextInputEditText tietCorrectiveAction, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter, @NonNull TextInputLayout tilBriefDescription,
      @NonNull TextInputLayout tilCorrectiveAction, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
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
  public static ActivityCreateNewObservationReportOfflineAsyadPortsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are resolved for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewObservationReportOfflineAsyadPortsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself; a supplied parent is
    // still used to build fitting LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_create_new_observation_report_offline_asyad_ports, parent, false);
    // Attachment is done manually below, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added, so if a lookup fails the root stays in the
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; the view must be a ConstraintLayout with
   * all twenty IDs below it, each on a widget of the declared type.
   */
  @NonNull
  public static ActivityCreateNewObservationReportOfflineAsyadPortsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id keeps the ID
    // last tried so that the error can name it.
    missingId: {
      id = R.id.actvEventDate;
      // findChildViewById returns null when no descendant of rootView has this ID. A view of a
      // different class under the ID fails at the cast with ClassCastException rather than
      // producing null.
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

      // Lookups run in field order, so if tietAreaOfObservation and tilEventTime were both absent,
      // only tietAreaOfObservation would be reported.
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

      // Reached only when every lookup found its view; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCreateNewObservationReportOfflineAsyadPortsBinding((ConstraintLayout) rootView,
          actvEventDate, actvEventTime, actvLocation, actvObservationType, btnAddAttachment,
          btnSave, nestedScrollView, rvAttachments, tietAreaOfObservation, tietBriefDescription,
          tietCorrectiveAction, tietMobileNumber, tietNameOfReporter, tilBriefDescription,
          tilCorrectiveAction, tilEventDate, tilEventTime, toolbar, txtNoAttachments,
          txtOfflineModeLabel);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/tietBriefDescription, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since no path returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
