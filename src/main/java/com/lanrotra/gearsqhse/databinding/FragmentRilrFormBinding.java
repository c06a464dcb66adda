/*
 * Binds the fragment_rilr_form layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up each required child by id and
 * calls the private constructor only once all of them are found. Because instances come only
 * through bind, every public view field is non-null in any binding, and getRoot returns the
 * FrameLayout at the top of the tree. A layout missing any listed id fails when bind runs, not
 * later at first use of that field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per required view, so callers read fields directly instead of calling
 * findViewById.
 */
public final class FragmentRilrFormBinding implements ViewBinding {
  /**
   * The top of the tree, exposed only through getRoot; bind sets it by casting the exact view it
   * was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fourteen AutoCompleteTextView fields from actvClient through actvSubmittingOnBehalfOf are
   * filled in bind in declaration order, each from the id of the same name.
   */
  @NonNull
  public final AutoCompleteTextView actvClient;

  @NonNull
  public final AutoCompleteTextView actvCompany;

  @NonNull
  public final AutoCompleteTextView actvCountry;

  @NonNull
  public final AutoCompleteTextView actvEventDate;

  @NonNull
  public final AutoCompleteTextView actvEventTime;

  @NonNull
  public final AutoCompleteTextView actvImmediateAction;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvNPT;

  @NonNull
  public final AutoCompleteTextView actvProject;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvRig;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  @NonNull
  public final AutoCompleteTextView actvServiceLine;

  @NonNull
  public final AutoCompleteTextView actvSubmittingOnBehalfOf;

  /**
   * btnAddAttachment is typed as a plain TextView, so without a cast only TextView and View
   * methods such as setOnClickListener are available on it.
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

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietImmediateActionComments;

  @NonNull
  public final TextInputEditText tietNPTHours;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilNPTHours;

  @NonNull
  public final TextInputLayout tilServiceLine;

  @NonNull
  public final TextInputLayout tilSubmittingOnBehalfOf;

  @NonNull
  public final TextView txtNoAttachments;

  /**
   * Private, so bind is the only caller; bind null-checks every argument first, and the
   * constructor itself only stores them.
   */
  private FragmentRilrFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvImmediateAction,
      @NonNull AutoCompleteTextView actvLocation, @NonNull AutoCompleteTextView actvNPT,
      @NonNull AutoCompleteTextView actvProject, @NonNull AutoCompleteTextView actvReportType,
      @NonNull AutoCompleteTextView actvRig, @NonNull AutoCompleteTextView actvSegment,
      @NonNull AutoCompleteTextView actvServiceLine,
      @NonNull AutoCompleteTextView actvSubmittingOnBehalfOf, @NonNull TextView btnAddAttachment,
      @NonNull MaterialButton btnSave, @NonNull FrameLayout flAddAnalysis,
      @NonNull FrameLayout flAddCorrectiveAction, @NonNull FrameLayout flAnalysisTypeContainer,
      @NonNull LinearLayout llAnalysisTypeContainer,
      @NonNull LinearLayout llCorrectiveActionContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAttachments, @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietImmediateActionComments,
      @NonNull TextInputEditText tietNPTHours, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilNPTHours,
      @NonNull TextInputLayout tilServiceLine, @NonNull TextInputLayout tilSubmittingOnBehalfOf,
      @NonNull TextView txtNoAttachments) {
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvImmediateAction = actvImmediateAction;
    this.actvLocation = actvLocation;
    this.actvNPT = actvNPT;
    this.actvProject = actvProject;
    this.actvReportType = actvReportType;
    this.actvRig = actvRig;
    this.actvSegment = actvSegment;
    this.actvServiceLine = actvServiceLine;
    this.actvSubmittingOnBehalfOf = actvSubmittingOnBehalfOf;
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
    this.tietImmediateActionComments = tietImmediateActionComments;
    this.tietNPTHours = tietNPTHours;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilNPTHours = tilNPTHours;
    this.tilServiceLine = tilServiceLine;
    this.tilSubmittingOnBehalfOf = tilSubmittingOnBehalfOf;
    this.txtNoAttachments = txtNoAttachments;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is attached nowhere;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentRilrFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it.
   * attachToRoot is always false here, because with true the inflater returns the parent rather
   * than the layout's own root, which bind needs.
   */
  @NonNull
  public static FragmentRilrFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rilr_form, parent, false);
    // Attaching is done here by hand so that root still points at the layout's top view;
    // attachToParent true expects a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attaching was requested the returned binding refers to
    // views already in the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as the one from inflate. The view must be a
   * FrameLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentRilrFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, and the
    // block exits normally only through its return, so the code after it runs only on failure.
    // Example: if actvClient and actvCompany are found but actvCountry is not, id is
    // R.id.actvCountry when the block is left, and the remaining views are never looked up.
    missingId: {
      id = R.id.actvClient;
      // findChildViewById searches beneath rootView. A view that has this id but a different type
      // makes the assignment throw ClassCastException instead of yielding null.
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

      id = R.id.actvImmediateAction;
      AutoCompleteTextView actvImmediateAction = ViewBindings.findChildViewById(rootView, id);
      if (actvImmediateAction == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
        break missingId;
      }

      id = R.id.actvNPT;
      AutoCompleteTextView actvNPT = ViewBindings.findChildViewById(rootView, id);
      if (actvNPT == null) {
        break missingId;
      }

      id = R.id.actvProject;
      AutoCompleteTextView actvProject = ViewBindings.findChildViewById(rootView, id);
      if (actvProject == null) {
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

      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
        break missingId;
      }

      id = R.id.actvServiceLine;
      AutoCompleteTextView actvServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (actvServiceLine == null) {
        break missingId;
      }

      id = R.id.actvSubmittingOnBehalfOf;
      AutoCompleteTextView actvSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (actvSubmittingOnBehalfOf == null) {
        break missingId;
      }

      // When several views are missing, only the first one in this sequence is reported.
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

      // Only the RecyclerView itself is found here; bind sets no adapter or layout manager on it.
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

      id = R.id.tietImmediateActionComments;
      TextInputEditText tietImmediateActionComments = ViewBindings.findChildViewById(rootView, id);
      if (tietImmediateActionComments == null) {
        break missingId;
      }

      id = R.id.tietNPTHours;
      TextInputEditText tietNPTHours = ViewBindings.findChildViewById(rootView, id);
      if (tietNPTHours == null) {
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

      id = R.id.tilNPTHours;
      TextInputLayout tilNPTHours = ViewBindings.findChildViewById(rootView, id);
      if (tilNPTHours == null) {
        break missingId;
      }

      id = R.id.tilServiceLine;
      TextInputLayout tilServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tilServiceLine == null) {
        break missingId;
      }

      id = R.id.tilSubmittingOnBehalfOf;
      TextInputLayout tilSubmittingOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (tilSubmittingOnBehalfOf == null) {
        break missingId;
      }

      // This is the last of the 33 lookups, so reaching the return below means every view was
      // found.
      id = R.id.txtNoAttachments;
      TextView txtNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAttachments == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed.
      return new FragmentRilrFormBinding((FrameLayout) rootView, actvClient, actvCompany,
          actvCountry, actvEventDate, actvEventTime, actvImmediateAction, actvLocation, actvNPT,
          actvProject, actvReportType, actvRig, actvSegment, actvServiceLine, actvSubmittingOnBehalfOf,
          btnAddAttachment, btnSave, flAddAnalysis, flAddCorrectiveAction, flAnalysisTypeContainer,
          llAnalysisTypeContainer, llCorrectiveActionContainer, nestedScrollView, rvAttachments,
          tietDescription, tietDetailedDescription, tietImmediateActionComments, tietNPTHours,
          tilEventDate, tilEventTime, tilNPTHours, tilServiceLine, tilSubmittingOnBehalfOf,
          txtNoAttachments);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's result @NonNull, and because the exception is unchecked, callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
