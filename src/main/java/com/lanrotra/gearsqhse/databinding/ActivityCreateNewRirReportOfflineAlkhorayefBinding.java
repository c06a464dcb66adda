/*
 * Gives typed access to every view of one report-entry screen layout, checking in one pass that
 * each expected child is present. The two inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then pass the root to bind. bind looks up each child id
 * in a fixed order and either returns an instance with every field filled or throws an exception
 * naming the first view it could not find. After construction nothing changes; getRoot returns the
 * layout root that a caller places on screen.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Every view field is final and set only by the private constructor, so an instance is tied to one
 * view tree for its whole life; a new tree needs a new call to inflate or bind.
 */
public final class ActivityCreateNewRirReportOfflineAlkhorayefBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to ConstraintLayout,
   * so a layout with a different root type fails with a ClassCastException at construction rather
   * than returning an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the eleven AutoCompleteTextView fields after it are found by id and nothing
   * else; bind sets no adapters or listeners on them, so any dropdown content must be supplied by
   * the caller.
   */
  @NonNull
  public final AutoCompleteTextView actvClient;

  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvCountry;

  /**
   * Held separately from tilEventDate; the binding creates no link between the two, and any
   * relationship between them comes from the layout itself.
   */
  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvIncidentCategory;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvRig;

  @NonNull
  public final AutoCompleteTextView actvSafetyObservation;

  @NonNull
  public final AutoCompleteTextView actvSecondaryCompany;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  /**
   * Typed as TextView, not as a button class, so only TextView methods are available on it without
   * a cast, even though its name suggests a button.
   */
  @NonNull
  public final TextView btnAddAttachment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout flAddAnalysis;

  @NonNull
  public final FrameLayout flAddCorrectiveAction;

  @NonNull
  public final FrameLayout flAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llAnalysisTypeContainer;

  @NonNull
  public final LinearLayout llCorrectiveActionContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; the caller must set
   * both before any attachment rows can appear.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilSecondaryCompany;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoAttachments;

  @NonNull
  public final TextView txtOfflineModeLabel;

  /**
   * Private, so bind is the only way to create an instance, and every instance it creates holds
   * all 29 child views plus the root, none of them null.
   */
  private ActivityCreateNewRirReportOfflineAlkhorayefBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime,
      @NonNull AutoCompleteTextView actvIncidentCategory,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvRig, @NonNull AutoCompleteTextView actvSafetyObservation,
      @NonNull AutoCompleteTextView actvSecondaryCompany,
      @NonNull AutoCompleteTextView actvSegment, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAttachments,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilSecondaryCompany,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoAttachments,
      @NonNull TextView txtOfflineModeLabel) {
    // The call in bind passes arguments by position. Swapping two parameters of the same type,
    // such as two of the twelve AutoCompleteTextViews, would still compile but would wire a field
    // to the wrong view.
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvIncidentCategory = actvIncidentCategory;
    this.actvLocation = actvLocation;
    this.actvReportType = actvReportType;
    this.actvRig = actvRig;
    this.actvSafetyObservation = actvSafetyObservation;
    this.actvSecondaryCompany = actvSecondaryCompany;
    this.actvSegment = actvSegment;
    this.btnAddAttachment = btnAddAttachment;
    this.btnSave = btnSave;
    this.flAddAnalysis = flAddAnalysis;
    this.flAddCorrectiveAction = flAddCorrectiveAction;
    this.flAnalysisTypeContainer = flAnalysisTypeContainer;
    this.llAnalysisTypeContainer = llAnalysisTypeContainer;
    this.llCorrectiveActionContainer = llCorrectiveActionContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAttachments = rvAttachments;
    this.tietDescription = tietDescription;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilSecondaryCompany = tilSecondaryCompany;
    this.toolbar = toolbar;
    this.txtNoAttachments = txtNoAttachments;
    this.txtOfflineModeLabel = txtOfflineModeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, so views read through the fields and through getRoot
    // always belong to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewRirReportOfflineAlkhorayefBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from any container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewRirReportOfflineAlkhorayefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, because an inflate call that attaches returns the parent
    // rather than the layout root, and bind needs the layout root. A non-null parent is still
    // passed so that the root gets LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_create_new_rir_report_offline_alkhorayef, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null; otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // By this point the root may already be attached, so if bind throws, the parent keeps a child
    // that no binding describes.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewRirReportOfflineAlkhorayefBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run from top to bottom, so only the first absent view is reported even when several
    // are missing.
    missingId: {
      // Worked trace: if the layout has the first eight views but no actvRig, the checks pass
      // through actvReportType, id is then set to R.id.actvRig, the lookup returns null, control
      // leaves the block, and the exception message names actvRig.
      id = R.id.actvClient;
      // The generic result is cast to the declared variable type on assignment. A view that has
      // the right id but a different class therefore causes a ClassCastException here, not a null
      // and a break.
      AutoCompleteTextView actvClient = ViewBindings.findChildViewById(rootView, id);
      if (actvClient == null) {
        break missingId;
      }

      id = R.id.actvCompany;
      AutoCompleteTextView actvCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvCompany == null) {
        break missingId;
      }

      id = R.id.actvCountry;
      AutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvCountry == null) {
        break missingId;
      }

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

      id = R.id.actvIncidentCategory;
      AutoCompleteTextView actvIncidentCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvIncidentCategory == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvReportType;
      AutoCompleteTextView actvReportType = ViewBindings.findChildViewById(rootView, id);
      if (actvReportType == null) {
        break missingId;
      }

      id = R.id.actvRig;
      AutoCompleteTextView actvRig = ViewBindings.findChildViewById(rootView, id);
      if (actvRig == null) {
        break missingId;
      }

      id = R.id.actvSafetyObservation;
      AutoCompleteTextView actvSafetyObservation = ViewBindings.findChildViewById(rootView, id);
      if (actvSafetyObservation == null) {
        break missingId;
      }

      id = R.id.actvSecondaryCompany;
      AutoCompleteTextView actvSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (actvSecondaryCompany == null) {
        break missingId;
      }

      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
        break missingId;
      }

      id = R.id.btnAddAttachment;
      // Declared as TextView, so any view class derived from TextView that carries this id is
      // accepted here.
      TextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flAddAnalysis;
      FrameLayout flAddAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flAddAnalysis == null) {
        break missingId;
      }

      id = R.id.flAddCorrectiveAction;
      FrameLayout flAddCorrectiveAction = ViewBindings.findChildViewById(rootView, id);
      if (flAddCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.flAnalysisTypeContainer;
      FrameLayout flAnalysisTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnalysisTypeContainer == null) {
        break missingId;
      }

      id = R.id.llAnalysisTypeContainer;
      LinearLayout llAnalysisTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisTypeContainer == null) {
        break missingId;
      }

      id = R.id.llCorrectiveActionContainer;
      LinearLayout llCorrectiveActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectiveActionContainer == null) {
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

      id = R.id.tietDescription;
      TextInputEditText tietDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDescription == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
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

      id = R.id.tilSecondaryCompany;
      TextInputLayout tilSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondaryCompany == null) {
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

      // Reached only when all 29 lookups returned non-null. The root cast happens here, after the
      // children have been checked, so a missing child is reported before a wrong root type would
      // be.
      return new ActivityCreateNewRirReportOfflineAlkhorayefBinding((ConstraintLayout) rootView,
          actvClient, actvCompany, actvCountry, actvEventDate, actvEventTime, actvIncidentCategory,
          actvLocation, actvReportType, actvRig, actvSafetyObservation, actvSecondaryCompany,
          actvSegment, btnAddAttachment, btnSave, flAddAnalysis, flAddCorrectiveAction,
          flAnalysisTypeContainer, llAnalysisTypeContainer, llCorrectiveActionContainer,
          nestedScrollView, rvAttachments, tietDescription, tietDetailedDescription, tilEventDate,
          tilEventTime, tilSecondaryCompany, toolbar, txtNoAttachments, txtOfflineModeLabel);
    }
    // Reached only through a break, so id holds the resource id of the missing view.
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull promise
    // on this method. Callers therefore never need a null check, but a layout change that drops a
    // view makes this call fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
