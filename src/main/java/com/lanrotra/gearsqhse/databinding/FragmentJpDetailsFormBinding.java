/*
 * Gives typed access to the views of the fragment_jp_details_form layout, so callers don't have to
 * look up IDs themselves. Both inflate overloads inflate that layout and pass its root to bind.
 * bind resolves all twenty-four child views by ID and only then calls the private constructor.
 * Because bind never returns while a view is missing, every public field of a built instance is
 * non-null. The layout root must be a FrameLayout, since bind casts it to one.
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

public final class FragmentJpDetailsFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvCountry;

  @NonNull
  public final AutoCompleteTextView actvDriver;

  @NonNull
  public final AutoCompleteTextView actvJourneyPlanDate;

  @NonNull
  public final AutoCompleteTextView actvLocation;

  @NonNull
  public final AutoCompleteTextView actvSecondaryCompany;

  @NonNull
  public final AutoCompleteTextView actvSegment;

  @NonNull
  public final AutoCompleteTextView actvVehicleType;

  /**
   * Typed as a plain TextView rather than a button class, so callers get only the TextView and
   * View API on it, including ordinary click listeners.
   */
  @NonNull
  public final TextView btnAddConvoyDetail;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Stored as a LinearLayout, so views added to it at run time are laid out by LinearLayout rules.
   */
  @NonNull
  public final LinearLayout llQuestionsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvJPConvoyDetails;

  @NonNull
  public final TextInputEditText tietPlateNumber;

  @NonNull
  public final TextInputEditText tietRequestedBy;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDriver;

  @NonNull
  public final TextInputLayout tilJourneyPlanDate;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilPlateNumber;

  @NonNull
  public final TextInputLayout tilRequestedBy;

  @NonNull
  public final TextInputLayout tilSecondaryCompany;

  @NonNull
  public final TextInputLayout tilSegment;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final TextView txtNoDetailsText;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores views that bind
   * has already checked and does no checks of its own.
   */
  private FragmentJpDetailsFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView actvCountry, @NonNull AutoCompleteTextView actvDriver,
      @NonNull AutoCompleteTextView actvJourneyPlanDate, @NonNull AutoCompleteTextView actvLocation,
      @NonNull AutoCompleteTextView actvSecondaryCompany, @NonNull AutoCompleteTextView actvSegment,
      @NonNull AutoCompleteTextView actvVehicleType, @NonNull TextView btnAddConvoyDetail,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout llQuestionsContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvJPConvoyDetails,
      @NonNull TextInputEditText tietPlateNumber, @NonNull TextInputEditText tietRequestedBy,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilDriver,
      @NonNull TextInputLayout tilJourneyPlanDate, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilPlateNumber, @NonNull TextInputLayout tilRequestedBy,
      @NonNull TextInputLayout tilSecondaryCompany, @NonNull TextInputLayout tilSegment,
      @NonNull TextInputLayout tilVehicleType, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.actvCountry = actvCountry;
    this.actvDriver = actvDriver;
    this.actvJourneyPlanDate = actvJourneyPlanDate;
    this.actvLocation = actvLocation;
    this.actvSecondaryCompany = actvSecondaryCompany;
    this.actvSegment = actvSegment;
    this.actvVehicleType = actvVehicleType;
    this.btnAddConvoyDetail = btnAddConvoyDetail;
    this.btnNext = btnNext;
    this.llQuestionsContainer = llQuestionsContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvJPConvoyDetails = rvJPConvoyDetails;
    this.tietPlateNumber = tietPlateNumber;
    this.tietRequestedBy = tietRequestedBy;
    this.tilCountry = tilCountry;
    this.tilDriver = tilDriver;
    this.tilJourneyPlanDate = tilJourneyPlanDate;
    this.tilLocation = tilLocation;
    this.tilPlateNumber = tilPlateNumber;
    this.tilRequestedBy = tilRequestedBy;
    this.tilSecondaryCompany = tilSecondaryCompany;
    this.tilSegment = tilSegment;
    this.tilVehicleType = tilVehicleType;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the inflater builds no
   * parent-specific layout params for it.
   */
  @NonNull
  public static FragmentJpDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind always
    // receives the layout's own root and not the parent. Passing parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_jp_details_form, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; otherwise it throws
   * a NullPointerException that names the first one missing. If rootView is not a FrameLayout, the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentJpDetailsFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. For example, if
      // both actvDriver and txtNoDetailsText were absent, the break would happen with id equal to
      // R.id.actvDriver, and only that view would be reported.
      id = R.id.actvCountry;
      AutoCompleteTextView actvCountry = ViewBindings.findChildViewById(rootView, id);
      if (actvCountry == null) {
        break missingId;
      }

      id = R.id.actvDriver;
      AutoCompleteTextView actvDriver = ViewBindings.findChildViewById(rootView, id);
      if (actvDriver == null) {
        break missingId;
      }

      id = R.id.actvJourneyPlanDate;
      AutoCompleteTextView actvJourneyPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (actvJourneyPlanDate == null) {
        break missingId;
      }

      id = R.id.actvLocation;
      AutoCompleteTextView actvLocation = ViewBindings.findChildViewById(rootView, id);
      if (actvLocation == null) {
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

      id = R.id.actvVehicleType;
      AutoCompleteTextView actvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleType == null) {
        break missingId;
      }

      id = R.id.btnAddConvoyDetail;
      // The result of findChildViewById is cast to the type of the variable it is assigned to. A
      // view with this ID that is not a TextView or a subclass of it fails with ClassCastException
      // here, not with the missing-view error.
      TextView btnAddConvoyDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddConvoyDetail == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llQuestionsContainer;
      LinearLayout llQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvJPConvoyDetails;
      RecyclerView rvJPConvoyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvJPConvoyDetails == null) {
        break missingId;
      }

      id = R.id.tietPlateNumber;
      TextInputEditText tietPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPlateNumber == null) {
        break missingId;
      }

      id = R.id.tietRequestedBy;
      TextInputEditText tietRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (tietRequestedBy == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDriver;
      TextInputLayout tilDriver = ViewBindings.findChildViewById(rootView, id);
      if (tilDriver == null) {
        break missingId;
      }

      id = R.id.tilJourneyPlanDate;
      TextInputLayout tilJourneyPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tilJourneyPlanDate == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilPlateNumber;
      TextInputLayout tilPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPlateNumber == null) {
        break missingId;
      }

      id = R.id.tilRequestedBy;
      TextInputLayout tilRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestedBy == null) {
        break missingId;
      }

      id = R.id.tilSecondaryCompany;
      TextInputLayout tilSecondaryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondaryCompany == null) {
        break missingId;
      }

      id = R.id.tilSegment;
      TextInputLayout tilSegment = ViewBindings.findChildViewById(rootView, id);
      if (tilSegment == null) {
        break missingId;
      }

      id = R.id.tilVehicleType;
      TextInputLayout tilVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleType == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      // Reached only when no lookup above has broken out, so none of the arguments passed here is
      // null.
      return new FragmentJpDetailsFormBinding((FrameLayout) rootView, actvCountry, actvDriver,
          actvJourneyPlanDate, actvLocation, actvSecondaryCompany, actvSegment, actvVehicleType,
          btnAddConvoyDetail, btnNext, llQuestionsContainer, nestedScrollView, rvJPConvoyDetails,
          tietPlateNumber, tietRequestedBy, tilCountry, tilDriver, tilJourneyPlanDate, tilLocation,
          tilPlateNumber, tilRequestedBy, tilSecondaryCompany, tilSegment, tilVehicleType,
          txtNoDetailsText);
    }
    // Turns the numeric ID into its resource name, for example com.lanrotra.gearsqhse:id/tilDriver,
    // so the message points at the view missing from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. It is thrown as a
    // NullPointerException, not as a checked or layout-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
