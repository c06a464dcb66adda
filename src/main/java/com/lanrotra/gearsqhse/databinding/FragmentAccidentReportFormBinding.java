/*
 * Inflates or wraps the fragment_accident_report_form layout and keeps fourteen required child
 * views in final fields for direct access. Both inflate overloads delegate to bind, which looks up
 * every id below the root in a fixed order and hands the results to the private constructor.
 * Calling bind directly works on any already inflated view that contains those ids. A missing id
 * stops the binding with a NullPointerException that names the first absent view. Unlike the Al
 * Khorayef form binding, no actvRig view is required here.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class FragmentAccidentReportFormBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvReportType;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText tietDescription;

  @NonNull
  public final TextInputEditText tietDetailedDescription;

  @NonNull
  public final TextInputLayout tilEventDate;

  @NonNull
  public final TextInputLayout tilEventTime;

  /**
   * Only bind calls this, after confirming that each of the fourteen views exists.
   */
  private FragmentAccidentReportFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvReportType, @NonNull AutoCompleteTextView actvSegment,
      @NonNull MaterialButton btnSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText tietDescription,
      @NonNull TextInputEditText tietDetailedDescription, @NonNull TextInputLayout tilEventDate,
      @NonNull TextInputLayout tilEventTime) {
    this.rootView = rootView;
    this.actvClient = actvClient;
    this.actvCompany = actvCompany;
    this.actvCountry = actvCountry;
    this.actvEventDate = actvEventDate;
    this.actvEventTime = actvEventTime;
    this.actvLocation = actvLocation;
    this.actvReportType = actvReportType;
    this.actvSegment = actvSegment;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.tietDescription = tietDescription;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
  }

  /**
   * Gives back the layout root passed to bind, never the parent container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root gets no
   * container-derived layout parameters.
   */
  @NonNull
  public static FragmentAccidentReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The optional
    // attachment happens afterwards, which keeps bind operating on the form rather than on the
    // parent.
    View root = inflater.inflate(R.layout.fragment_accident_report_form, parent, false);
    // parent must not be null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentReportFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements jump past the return to the throw below. Because id is reassigned just
    // before each lookup, it always identifies the lookup that failed.
    missingId: {
      id = R.id.actvClient;
      // Only descendants of rootView are searched, and a missing id yields null rather than an
      // exception here.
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

      // actvSegment follows actvReportType directly because this layout has no rig field to look
      // up.
      id = R.id.actvSegment;
      AutoCompleteTextView actvSegment = ViewBindings.findChildViewById(rootView, id);
      if (actvSegment == null) {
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

      // All fourteen lookups have succeeded at this point. A root that is not a FrameLayout makes
      // the cast throw ClassCastException.
      return new FragmentAccidentReportFormBinding((FrameLayout) rootView, actvClient, actvCompany,
          actvCountry, actvEventDate, actvEventTime, actvLocation, actvReportType, actvSegment,
          btnSave, nestedScrollView, tietDescription, tietDetailedDescription, tilEventDate,
          tilEventTime);
    }
    // Only the first missing view is reported. For example, if both btnSave and tilEventTime are
    // absent, the lookup stops at btnSave and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
