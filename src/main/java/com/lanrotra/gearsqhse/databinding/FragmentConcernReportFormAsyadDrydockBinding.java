/*
 * Ties the views of a larger form layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the layout from a LayoutInflater, optionally adds it to a parent, and passes the root to
 * bind. bind looks up twenty-four views by resource id in a fixed order, throws on the first
 * absent one, and otherwise passes every reference to the private constructor. The finished
 * instance only holds these references; getRoot returns the root so it can be placed on screen.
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

public final class FragmentConcernReportFormAsyadDrydockBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to FrameLayout, so a layout with any
   * other top element fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind constructs one only after
   * all twenty-four lookups succeeded.
   */
  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvObservationType;

  @NonNull
  public final AutoCompleteTextView actvShift;

  /**
   * Declared as a plain TextView, so only TextView members are reachable without a cast, though
   * setOnClickListener still works since every View has it.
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
  public final TextInputEditText tietBriefDescription;

  @NonNull
  public final TextInputEditText tietCorrectiveAction;

  @NonNull
  public final TextInputEditText tietDepartment;

  @NonNull
  public final TextInputEditText tietDesignation;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietRecommendationForFollowUp;

  @NonNull
  public final TextInputEditText tietSpecificLocation;

  /**
   * Only six TextInputLayout containers are bound while there are eight TextInputEditText fields,
   * so tietDepartment, tietDesignation, tietEmailAddress, tietNameOfReporter and
   * tietSpecificLocation have no matching container field here.
   */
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
  public final TextInputLayout tilRecommendationForFollowUp;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind: the AutoCompleteTextView, TextInputEditText and TextInputLayout parameters each come
   * in runs of one type, so a swap inside a run compiles but puts the wrong view in a field.
   */
  private FragmentConcernReportFormAsyadDrydockBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvEventDate, @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvObservationType,
      @NonNull AutoCompleteTextView actvShift, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnCreate, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietBriefDescription,
      @NonNull TextInputEditText tietCorrectiveAction, @NonNull TextInputEditText tietDepartment,
      @NonNull TextInputEditText tietDesignation, @NonNull TextInputEditText tietEmailAddress,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietRecommendationForFollowUp,
      @NonNull TextInputEditText tietSpecificLocation,
      @NonNull TextInputLayout tilBriefDescription, @NonNull TextInputLayout tilCorrectiveAction,
      @NonNull TextInputLayout tilEventDate, @NonNull TextInputLayout tilEventTime,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilRecommendationForFollowUp,
      @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.actvShift = actvShift;
    this.btnAddAttachment = btnAddAttachment;
    this.btnCreate = btnCreate;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietBriefDescription = tietBriefDescription;
    this.tietCorrectiveAction = tietCorrectiveAction;
    this.tietDepartment = tietDepartment;
    this.tietDesignation = tietDesignation;
    this.tietEmailAddress = tietEmailAddress;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietRecommendationForFollowUp = tietRecommendationForFollowUp;
    this.tietSpecificLocation = tietSpecificLocation;
    this.tilBriefDescription = tilBriefDescription;
    this.tilCorrectiveAction = tilCorrectiveAction;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilLocation = tilLocation;
    this.tilRecommendationForFollowUp = tilRecommendationForFollowUp;
    this.txtNoAttachments = txtNoAttachments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received; every view held in the public fields lies beneath
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentConcernReportFormAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernReportFormAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; parent only supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_concern_report_form_asyad_drydock, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernReportFormAsyadDrydockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first absent view in this order is reported. Example: if the five
    // AutoCompleteTextView lookups succeed but btnAddAttachment is absent, the block exits at the
    // sixth check with id equal to R.id.btnAddAttachment, and the eighteen later lookups never
    // run.
    missingId: {
      id = R.id.actvEventDate;
      // findChildViewById returns null when no view with this id lies under rootView; a view with
      // this id but another class fails with ClassCastException on assignment instead.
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

      id = R.id.actvShift;
      AutoCompleteTextView actvShift = ViewBindings.findChildViewById(rootView, id);
      if (actvShift == null) {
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
      // Views placed inside this scroll view are still found by later lookups, because each search
      // starts from rootView and findViewById descends through nested groups.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      // Only the reference is taken; no adapter or layout manager is set anywhere in this class,
      // so the caller must supply both before the list shows items.
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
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

      id = R.id.tietEmailAddress;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
        break missingId;
      }

      id = R.id.tietNameOfReporter;
      TextInputEditText tietNameOfReporter = ViewBindings.findChildViewById(rootView, id);
      if (tietNameOfReporter == null) {
        break missingId;
      }

      id = R.id.tietRecommendationForFollowUp;
      TextInputEditText tietRecommendationForFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tietRecommendationForFollowUp == null) {
        break missingId;
      }

      id = R.id.tietSpecificLocation;
      TextInputEditText tietSpecificLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietSpecificLocation == null) {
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

      id = R.id.tilRecommendationForFollowUp;
      TextInputLayout tilRecommendationForFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tilRecommendationForFollowUp == null) {
        break missingId;
      }

      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires rootView to be a
      // FrameLayout.
      return new FragmentConcernReportFormAsyadDrydockBinding((FrameLayout) rootView, actvEventDate,
          actvEventTime, actvLocation, actvObservationType, actvShift, btnAddAttachment, btnCreate,
          nestedScrollView, rvAttachments, tietBriefDescription, tietCorrectiveAction,
          tietDepartment, tietDesignation, tietEmailAddress, tietNameOfReporter,
          tietRecommendationForFollowUp, tietSpecificLocation, tilBriefDescription,
          tilCorrectiveAction, tilEventDate, tilEventTime, tilLocation,
          tilRecommendationForFollowUp, txtNoAttachments);
    }
    // The name comes back as "package:type/entry". A missing txtNoAttachments gives "Missing
    // required view with ID: com.lanrotra.gearsqhse:id/txtNoAttachments".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare integer, so the log names the
    // absent entry; the local String and the block label can share the name missingId because Java
    // keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
