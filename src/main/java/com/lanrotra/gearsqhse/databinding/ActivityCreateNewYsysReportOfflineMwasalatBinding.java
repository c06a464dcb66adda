/*
 * Gives typed access to 18 child views of the activity_create_new_ysys_report_offline_mwasalat
 * layout: date, time and location pickers, four text inputs, their layouts, an attachment list
 * with its empty-state text, and save and attach controls. Creation starts with inflate, which
 * builds the view tree and passes its root to bind; bind can also be called directly on an
 * existing tree. bind resolves each id in a fixed order and calls the private constructor only
 * when every view is present, so no field of a returned instance is null. A missing view ends
 * binding with a NullPointerException naming the first id not found.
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

public final class ActivityCreateNewYsysReportOfflineMwasalatBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the inflated root to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  /**
   * Typed as a TextView, so clicks are wired through the View listener API rather than
   * button-specific methods.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nothing here sets an adapter or layout manager; the caller supplies both before attachment
   * items can appear. Showing or hiding txtNoAttachments is likewise left to the caller.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietWhatDidYouSay;

  @NonNull
  public final TextInputEditText tietWhatDidYouSee;

  /**
   * Four TextInputLayout references are kept separate from the text fields they relate to, so
   * error text and hints are set on these objects, not on the TextInputEditText or
   * AutoCompleteTextView fields.
   */
  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilWhatDidYouSay;

  @NonNull
  public final TextInputLayout tilWhatDidYouSee;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Stores references only. Its many same-typed parameters mean a reordered argument in bind would
   * compile yet bind, say, tietWhatDidYouSay to the field meant for tietWhatDidYouSee.
   */
  private ActivityCreateNewYsysReportOfflineMwasalatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter, @NonNull TextInputEditText tietWhatDidYouSay,
      @NonNull TextInputEditText tietWhatDidYouSee, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilWhatDidYouSay,
      @NonNull TextInputLayout tilWhatDidYouSee, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietWhatDidYouSay = tietWhatDidYouSay;
    this.tietWhatDidYouSee = tietWhatDidYouSee;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilWhatDidYouSay = tilWhatDidYouSay;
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

  /**
   * Delegates with a null parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityCreateNewYsysReportOfflineMwasalatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewYsysReportOfflineMwasalatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_create_new_ysys_report_offline_mwasalat, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewYsysReportOfflineMwasalatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Returning from inside the block means the error lines after it run only after a break, when
    // id still names the failed lookup.
    missingId: {
      // Lookups run in declaration order, so the reported id is the earliest absent one. If the
      // three AutoCompleteTextViews resolve but btnAddAttachment does not, id ends as
      // R.id.btnAddAttachment and later views are not searched.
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

      id = R.id.tietWhatDidYouSay;
      TextInputEditText tietWhatDidYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tietWhatDidYouSay == null) {
        break missingId;
      }

      id = R.id.tietWhatDidYouSee;
      TextInputEditText tietWhatDidYouSee = ViewBindings.findChildViewById(rootView, id);
      if (tietWhatDidYouSee == null) {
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

      id = R.id.tilWhatDidYouSay;
      TextInputLayout tilWhatDidYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatDidYouSay == null) {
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

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCreateNewYsysReportOfflineMwasalatBinding((ConstraintLayout) rootView,
          actvEventDate, actvEventTime, actvLocation, btnAddAttachment, btnSave, nestedScrollView,
          rvAttachments, tietMobileNumber, tietNameOfReporter, tietWhatDidYouSay, tietWhatDidYouSee,
          tilEventDate, tilEventTime, tilWhatDidYouSay, tilWhatDidYouSee, toolbar, txtNoAttachments,
          txtOfflineModeLabel);
    }
    // getResourceName yields a "package:type/entry" string, for example
    // com.lanrotra.gearsqhse:id/btnAddAttachment for the case traced above, so the crash message
    // points to the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
