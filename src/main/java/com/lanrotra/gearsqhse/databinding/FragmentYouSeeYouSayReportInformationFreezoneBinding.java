/*
 * Holds typed references to the views of a shorter report-information screen: a FrameLayout root,
 * a scroll container, ten text fields and six text-input wrappers. Both inflate overloads create
 * the layout and pass its root to bind, which can also be called on an existing tree. bind
 * resolves the 17 children in a fixed order, and the private constructor runs only after all are
 * found. So every public field is non-null, and a missing child surfaces as a NullPointerException
 * naming the first absent ID.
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
 * All fields are final and assigned once, so the binding always points at the views found by the
 * bind call that created it.
 */
public final class FragmentYouSeeYouSayReportInformationFreezoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
   * Private and check-free: bind is the only caller and has already rejected nulls. Eleven
   * parameters are TextInputEditText and six are TextInputLayout, so the argument order at bind's
   * return must mirror this list exactly, or fields silently point at the wrong views.
   */
  private FragmentYouSeeYouSayReportInformationFreezoneBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietDetailedDescription,
      @NonNull TextInputEditText tietEventDate, @NonNull TextInputEditText tietEventTime,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietMobileNumber,
      @NonNull TextInputEditText tietNameOfReporter,
      @NonNull TextInputEditText tietQHSEDepartmentComments, @NonNull TextInputEditText tietReportID,
      @NonNull TextInputEditText tietWhatDidYouSay, @NonNull TextInputEditText tietWhatDidYouSee,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouSeeYouSayReportInformationFreezoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouSeeYouSayReportInformationFreezoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built; attachToRoot stays false so the
    // inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_you_see_you_say_report_information_freezone, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind runs, so a
    // failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs. Lookups stop at the first null, so if both
   * tietMobileNumber and tilEventTime were missing, only tietMobileNumber would be named.
   */
  @NonNull
  public static FragmentYouSeeYouSayReportInformationFreezoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking from this block skips the successful return and falls through to the error path
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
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
      // The wrapper lookups follow the edit-text lookups; reordering them changes only which ID is
      // reported when several are missing.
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

      // Reached only after all 17 lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentYouSeeYouSayReportInformationFreezoneBinding((FrameLayout) rootView,
          nestedScrollView, tietDetailedDescription, tietEventDate, tietEventTime, tietLocation,
          tietMobileNumber, tietNameOfReporter, tietQHSEDepartmentComments, tietReportID,
          tietWhatDidYouSay, tietWhatDidYouSee, tilDetailedDescription, tilEventDate, tilEventTime,
          tilQHSEDepartmentComments, tilWhatDidYouSay, tilWhatDidYouSee);
    }
    // getResourceName turns the numeric ID into a name such as
    // com.lanrotra.gearsqhse:id/tilEventTime, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
