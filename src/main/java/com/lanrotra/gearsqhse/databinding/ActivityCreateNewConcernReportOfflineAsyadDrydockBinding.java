/*
 * Binds the offline concern report layout to typed fields, so a screen can reach its views without
 * lookups of its own. It holds the ConstraintLayout root and 26 views: a toolbar, a
 * NestedScrollView, a RecyclerView, a MaterialButton, three TextViews, five AutoCompleteTextViews,
 * eight TextInputEditTexts and six TextInputLayouts. Both inflate overloads end in bind. bind
 * looks up each view by id, stops at the first one absent and throws with its resource name.
 * Otherwise it passes all 26 to the private constructor.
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

/**
 * Every view field is final and non-null once an instance exists, because bind never reaches the
 * constructor while any lookup has returned null. Callers can use the fields without null checks.
 */
public final class ActivityCreateNewConcernReportOfflineAsyadDrydockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * btnAddAttachment is typed as a plain TextView, so only TextView and View methods are reachable
   * on it without a cast.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * Of these eight inputs, only tietBriefDescription, tietCorrectiveAction and
   * tietRecommendationForFollowUp share a suffix with a TextInputLayout field below. The other
   * five have no layout field here.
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
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietRecommendationForFollowUp;

  @NonNull
  public final TextInputEditText tietSpecificLocation;

  /**
   * The six TextInputLayout fields share their suffixes with three of the TextInputEditText fields
   * and three of the AutoCompleteTextView fields.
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
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Takes the root and then every view in field order. Only bind calls it, and only after each
   * argument has passed its null check.
   */
  private ActivityCreateNewConcernReportOfflineAsyadDrydockBinding(
      @NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvObservationType,
      @NonNull AutoCompleteTextView actvShift, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietBriefDescription,
      @NonNull TextInputEditText tietCorrectiveAction, @NonNull TextInputEditText tietDepartment,
      @NonNull TextInputEditText tietDesignation, @NonNull TextInputEditText tietEmailAddress,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietRecommendationForFollowUp,
      @NonNull TextInputEditText tietSpecificLocation,
      @NonNull TextInputLayout tilBriefDescription,
      @NonNull TextInputLayout tilCorrectiveAction, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilRecommendationForFollowUp, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoAttachments, @NonNull TextView txtOfflineModeLabel) {
    this.rootView = rootView;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvObservationType = actvObservationType;
    this.actvShift = actvShift;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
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
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  /**
   * Returns the root that bind received; every view field was found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCreateNewConcernReportOfflineAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewConcernReportOfflineAsyadDrydockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the parent only supplies the layout parameter type for
    // the root's layout attributes. Whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_create_new_concern_report_offline_asyad_drydock, parent, false);
    // With attachToParent true the parent must be non-null. The view is added before bind runs, so
    // if bind throws, the view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout. All 26 ids must be found beneath it, and the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityCreateNewConcernReportOfflineAsyadDrydockBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss. For example, if both
    // tietDepartment and toolbar are absent, the block is left after the tietDepartment lookup
    // with id equal to R.id.tietDepartment. toolbar is never looked up, and only tietDepartment is
    // named in the exception.
    missingId: {
      id = R.id.actvEventDate;
      // findChildViewById returns null, not an exception, when no matching view is found, and
      // every null check below relies on that.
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
      // Only the RecyclerView itself is fetched. This method sets no adapter or layout manager on
      // it.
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

      // The cast runs only after all 26 lookups succeed. A root of the wrong type therefore fails
      // with ClassCastException, not with the missing-view exception below.
      return new ActivityCreateNewConcernReportOfflineAsyadDrydockBinding((ConstraintLayout) rootView,
          actvEventDate, actvEventTime, actvLocation, actvObservationType, actvShift,
          btnAddAttachment, btnSave, nestedScrollView, rvAttachments, tietBriefDescription,
          tietCorrectiveAction, tietDepartment, tietDesignation, tietEmailAddress,
          tietNameOfReporter, tietRecommendationForFollowUp, tietSpecificLocation,
          tilBriefDescription, tilCorrectiveAction, tilEventDate, tilEventTime, tilLocation,
          tilRecommendationForFollowUp, toolbar, txtNoAttachments, txtOfflineModeLabel);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName therefore
    // resolves the view that was absent, not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.lanrotra.gearsqhse:id/btnSave". This
    // way a missing view is traced to its layout id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
