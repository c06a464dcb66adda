/*
 * Inflates or wraps the fragment_accident_report_form_al_khorayef layout and holds direct
 * references to its fifteen required child views, so callers can reach each one through a final
 * field instead of looking it up again. Both inflate overloads end in bind, which searches below
 * the given root for every id in a fixed order and passes the found views to the private
 * constructor. bind can also be called on a view that was inflated elsewhere. If any id is absent,
 * bind throws a NullPointerException naming the first missing id, and no binding is created. The
 * references are assigned once and never change afterwards.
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
public final class FragmentAccidentReportFormAlKhorayefBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout because
   * bind casts the bound root to that class.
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
  public final AutoCompleteTextView actvRig;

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
   * Private so that instances come only from bind, which has already checked every view argument
   * for null before calling it.
   */
  private FragmentAccidentReportFormAlKhorayefBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvClient, @NonNull AutoCompleteTextView actvCompany,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvEventDate,
      @NonNull AutoCompleteTextView actvEventTime, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvReportType, @NonNull AutoCompleteTextView actvRig,
      @NonNull AutoCompleteTextView actvSegment, @NonNull MaterialButton btnSave,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText tietDescription,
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
    this.actvRig = actvRig;
    this.actvSegment = actvSegment;
    this.btnSave = btnSave;
    this.nestedScrollView = nestedScrollView;
    this.tietDescription = tietDescription;
    this.tietDetailedDescription = tietDetailedDescription;
    this.tilEventDate = tilEventDate;
    this.tilEventTime = tilEventTime;
  }

  /**
   * Returns the view that bind received. When the binding came from inflate, that is the layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is created detached and without layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAccidentReportFormAlKhorayefBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccidentReportFormAlKhorayefBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and done separately below, because inflating with attachment
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_accident_report_form_al_khorayef, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccidentReportFormAlKhorayefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // names the view that failed. For example, if actvClient and actvCompany are found but
    // actvCountry is not, the break happens with id equal to R.id.actvCountry, and that id is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.actvClient;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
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

      // actvRig is looked up between actvReportType and actvSegment. Reordering the lookups
      // changes which id is reported when several views are missing.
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new FragmentAccidentReportFormAlKhorayefBinding((FrameLayout) rootView, actvClient,
          actvCompany, actvCountry, actvEventDate, actvEventTime, actvLocation, actvReportType,
          actvRig, actvSegment, btnSave, nestedScrollView, tietDescription, tietDetailedDescription,
          tilEventDate, tilEventTime);
    }
    // Reached only through a break, so id holds the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
