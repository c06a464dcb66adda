/*
 * Gives typed, non-null access to the views of the fragment_jp_approval_information layout, whose
 * root is a FrameLayout. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated tree to bind. Both paths end in bind, which finds the twenty-five
 * child views by ID and passes them with the root to the private constructor. If any of them is
 * absent, bind throws instead of returning a partial object, so every public field of a returned
 * instance holds a view.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentJpApprovalInformationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its FrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and set once in the constructor, each to the view that bind found
   * under the matching R.id, so they keep pointing at those views for the life of this object.
   */
  @NonNull
  public final MaterialButton btnNextTabPage;

  @NonNull
  public final LinearLayout llInformationContainer;

  @NonNull
  public final LinearLayout llJourneyDetailsContainer;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llVehicleDetailsContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvJourneyPlan;

  /**
   * The eight TextInputEditText fields share their suffixes with the eight TextInputLayout fields
   * below, for example tietCountry and tilCountry. bind looks up each one by its own ID, so both
   * must carry an ID in the layout.
   */
  @NonNull
  public final TextInputEditText tietCountry;

  @NonNull
  public final TextInputEditText tietDate;

  @NonNull
  public final TextInputEditText tietDriver;

  @NonNull
  public final TextInputEditText tietLocation;

  @NonNull
  public final TextInputEditText tietPlateNumber;

  @NonNull
  public final TextInputEditText tietRequestedBy;

  @NonNull
  public final TextInputEditText tietSegment;

  @NonNull
  public final TextInputEditText tietVehicleType;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDriver;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilPlateNumber;

  @NonNull
  public final TextInputLayout tilRequestedBy;

  @NonNull
  public final TextInputLayout tilSegment;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final TextView txtJourneyDetails;

  @NonNull
  public final TextView txtVehicleDetails;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentJpApprovalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNextTabPage, @NonNull LinearLayout llInformationContainer,
      @NonNull LinearLayout llJourneyDetailsContainer, @NonNull LinearLayout llQuestions,
      @NonNull LinearLayout llVehicleDetailsContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvJourneyPlan, @NonNull TextInputEditText tietCountry,
      @NonNull TextInputEditText tietDate, @NonNull TextInputEditText tietDriver,
      @NonNull TextInputEditText tietLocation, @NonNull TextInputEditText tietPlateNumber,
      @NonNull TextInputEditText tietRequestedBy, @NonNull TextInputEditText tietSegment,
      @NonNull TextInputEditText tietVehicleType, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilDriver,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilPlateNumber,
      @NonNull TextInputLayout tilRequestedBy, @NonNull TextInputLayout tilSegment,
      @NonNull TextInputLayout tilVehicleType, @NonNull TextView txtJourneyDetails,
      @NonNull TextView txtVehicleDetails) {
    this.rootView = rootView;
    this.btnNextTabPage = btnNextTabPage;
    this.llInformationContainer = llInformationContainer;
    this.llJourneyDetailsContainer = llJourneyDetailsContainer;
    this.llQuestions = llQuestions;
    this.llVehicleDetailsContainer = llVehicleDetailsContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvJourneyPlan = rvJourneyPlan;
    this.tietCountry = tietCountry;
    this.tietDate = tietDate;
    this.tietDriver = tietDriver;
    this.tietLocation = tietLocation;
    this.tietPlateNumber = tietPlateNumber;
    this.tietRequestedBy = tietRequestedBy;
    this.tietSegment = tietSegment;
    this.tietVehicleType = tietVehicleType;
    this.tilCountry = tilCountry;
    this.tilDate = tilDate;
    this.tilDriver = tilDriver;
    this.tilLocation = tilLocation;
    this.tilPlateNumber = tilPlateNumber;
    this.tilRequestedBy = tilRequestedBy;
    this.tilSegment = tilSegment;
    this.tilVehicleType = tilVehicleType;
    this.txtJourneyDetails = txtJourneyDetails;
    this.txtVehicleDetails = txtVehicleDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentJpApprovalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpApprovalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout parameters.
    // Attaching is done by the explicit addView below, and bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_jp_approval_information, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent reaches addView and
    // throws NullPointerException despite the @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJpApprovalInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // declared outside the block, so its last assigned value, the ID that was not found, can still
    // be read after the break.
    missingId: {
      // Lookups run in field order, so the error names the first absent view. For example, if
      // btnNextTabPage is found but llInformationContainer is not, id is left at
      // R.id.llInformationContainer and the thrown message names that ID.
      id = R.id.btnNextTabPage;
      // findChildViewById searches the views beneath rootView, and its generic result is assigned
      // straight to the declared type. A view with the right ID but a different class therefore
      // fails here with ClassCastException rather than reaching the null check.
      MaterialButton btnNextTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTabPage == null) {
        break missingId;
      }

      id = R.id.llInformationContainer;
      LinearLayout llInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContainer == null) {
        break missingId;
      }

      id = R.id.llJourneyDetailsContainer;
      LinearLayout llJourneyDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJourneyDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llQuestions;
      LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llQuestions == null) {
        break missingId;
      }

      id = R.id.llVehicleDetailsContainer;
      LinearLayout llVehicleDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetailsContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvJourneyPlan;
      RecyclerView rvJourneyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvJourneyPlan == null) {
        break missingId;
      }

      id = R.id.tietCountry;
      TextInputEditText tietCountry = ViewBindings.findChildViewById(rootView, id);
      if (tietCountry == null) {
        break missingId;
      }

      id = R.id.tietDate;
      TextInputEditText tietDate = ViewBindings.findChildViewById(rootView, id);
      if (tietDate == null) {
        break missingId;
      }

      id = R.id.tietDriver;
      TextInputEditText tietDriver = ViewBindings.findChildViewById(rootView, id);
      if (tietDriver == null) {
        break missingId;
      }

      id = R.id.tietLocation;
      TextInputEditText tietLocation = ViewBindings.findChildViewById(rootView, id);
      if (tietLocation == null) {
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

      id = R.id.tietSegment;
      TextInputEditText tietSegment = ViewBindings.findChildViewById(rootView, id);
      if (tietSegment == null) {
        break missingId;
      }

      id = R.id.tietVehicleType;
      TextInputEditText tietVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tietVehicleType == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDriver;
      TextInputLayout tilDriver = ViewBindings.findChildViewById(rootView, id);
      if (tilDriver == null) {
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

      id = R.id.txtJourneyDetails;
      TextView txtJourneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneyDetails == null) {
        break missingId;
      }

      id = R.id.txtVehicleDetails;
      TextView txtVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleDetails == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; passing bind a root of any other type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentJpApprovalInformationBinding((FrameLayout) rootView, btnNextTabPage,
          llInformationContainer, llJourneyDetailsContainer, llQuestions, llVehicleDetailsContainer,
          nestedScrollView, rvJourneyPlan, tietCountry, tietDate, tietDriver, tietLocation,
          tietPlateNumber, tietRequestedBy, tietSegment, tietVehicleType, tilCountry, tilDate,
          tilDriver, tilLocation, tilPlateNumber, tilRequestedBy, tilSegment, tilVehicleType,
          txtJourneyDetails, txtVehicleDetails);
    }
    // getResourceName turns the numeric ID back into its full resource name in package:id/name
    // form, so the message is readable. This line is reached only through a break and never after
    // a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
