/*
 * Turns an inflated view tree into a holder of typed references. The inflate methods build the
 * tree from one fixed layout resource and pass it to bind, which looks up each required child by
 * id. bind then either builds the holder or throws. Callers read the public fields instead of
 * repeating id lookups, and give getRoot to the framework as the screen's view. The holder keeps
 * no state beyond the references taken during bind, so it is tied to that one view tree.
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

/**
 * The constructor is private, so instances exist only through bind; every object of this class has
 * therefore passed the full id check, and each field refers to a real view.
 */
public final class FragmentYouSeeYouSayReportInformationMwasalatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so a tree with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each edit text and each layout below is found by its own id, so each must be present in the
   * layout. Four edit texts, tietLocation, tietMobileNumber, tietNameOfReporter and tietReportID,
   * have no til field of the same suffix.
   */
  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputEditText tietEventDate;

  @NonNull
  public final TextInputEditText tietEventTime;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietMobileNumber;

  @NonNull
  public final TextInputEditText tietNameOfReporter;

  @NonNull
  public final TextInputEditText tietQHSEDepartmentComments;

  @NonNull
  public final TextInputEditText tietReportID;

  @NonNull
  public final TextInputEditText tietWhatDidYouSay;

  @NonNull
  public final TextInputEditText tietWhatDidYouSee;

  @NonNull
  public final TextInputLayout tilDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  @NonNull
  public final TextInputLayout tilQHSEDepartmentComments;

  @NonNull
  public final TextInputLayout tilWhatDidYouSay;

  @NonNull
  public final TextInputLayout tilWhatDidYouSee;

  /**
   * Stores the references exactly as bind found them, with no checks of its own; bind has already
   * ruled out nulls before calling this.
   */
  private FragmentYouSeeYouSayReportInformationMwasalatBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietEventDate, @NonNull TextInputEditText tietEventTime,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietQHSEDepartmentComments,
      @NonNull TextInputEditText tietReportID, @NonNull TextInputEditText tietWhatDidYouSay,
      @NonNull TextInputEditText tietWhatDidYouSee,
      @NonNull TextInputLayout tilDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime, @NonNull TextInputLayout tilQHSEDepartmentComments,
      @NonNull TextInputLayout tilWhatDidYouSay, @NonNull TextInputLayout tilWhatDidYouSee) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tietEventDate = tietEventDate;
    this.tietEventTime = tietEventTime;
    this.tietLocation = tietLocation;
    this.tietMobileNumber = tietMobileNumber;
    this.tietNameOfReporter = tietNameOfReporter;
    this.tietQHSEDepartmentComments = tietQHSEDepartmentComments;
    this.tietReportID = tietReportID;
    this.tietWhatDidYouSay = tietWhatDidYouSay;
    this.tietWhatDidYouSee = tietWhatDidYouSee;
    this.tilDetailedDescription = tilDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
    this.tilQHSEDepartmentComments = tilQHSEDepartmentComments;
    this.tilWhatDidYouSay = tilWhatDidYouSay;
    this.tilWhatDidYouSee = tilWhatDidYouSee;
  }

  /**
   * Returns the outermost view, the one a fragment returns from onCreateView or an activity passes
   * to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentYouSeeYouSayReportInformationMwasalatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater even when not attaching, so LayoutInflater can build layout
   * parameters for the root that suit that parent.
   */
  @NonNull
  public static FragmentYouSeeYouSayReportInformationMwasalatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, which makes the inflater return the new root
    // instead of the parent; attaching is done by hand below, so bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_you_see_you_say_report_information_mwasalat, parent, false);
    if (attachToParent) {
      // With attachToParent true a parent must be supplied, since it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or was inflated
   * elsewhere. It either returns a complete holder or throws, and never returns a partly filled
   * one.
   */
  @NonNull
  public static FragmentYouSeeYouSayReportInformationMwasalatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below leaves this block and falls through to the throw, with id still
    // holding the lookup that failed; the return at the end of the block is the only way out
    // without an exception.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several views are missing only the first is
      // reported; for example, with both tietEventDate and tilEventTime absent, the message names
      // tietEventDate.
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tietDetailedDescription;
      TextInputEditText tietDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tietDetailedDescription == null) {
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

      id = R.id.tietQHSEDepartmentComments;
      TextInputEditText tietQHSEDepartmentComments = ViewBindings.findChildViewById(rootView, id);
      if (tietQHSEDepartmentComments == null) {
        break missingId;
      }

      id = R.id.tietReportID;
      TextInputEditText tietReportID = ViewBindings.findChildViewById(rootView, id);
      if (tietReportID == null) {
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

      id = R.id.tilDetailedDescription;
      TextInputLayout tilDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDetailedDescription == null) {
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

      id = R.id.tilQHSEDepartmentComments;
      TextInputLayout tilQHSEDepartmentComments = ViewBindings.findChildViewById(rootView, id);
      if (tilQHSEDepartmentComments == null) {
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

      // The cast requires the layout's root to be a FrameLayout, the type getRoot declares.
      return new FragmentYouSeeYouSayReportInformationMwasalatBinding((FrameLayout) rootView,
          nestedScrollView, tietDetailedDescription, tietEventDate, tietEventTime, tietLocation,
          tietMobileNumber, tietNameOfReporter, tietQHSEDepartmentComments, tietReportID,
          tietWhatDidYouSay, tietWhatDidYouSee, tilDetailedDescription, tilEventDate, tilEventTime,
          tilQHSEDepartmentComments, tilWhatDidYouSay, tilWhatDidYouSee);
    }
    // getResourceName gives the full package:type/entry form, so a missing tietEventDate is
    // reported by a name ending in id/tietEventDate rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that lacks a required view fail at bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
