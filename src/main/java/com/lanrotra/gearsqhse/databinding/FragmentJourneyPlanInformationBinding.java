/*
 * Binds the fragment_journey_plan_information layout to typed fields so callers can reach its
 * views without looking up ids themselves. The one-argument inflate delegates to the
 * three-argument inflate, which turns the layout resource into a view tree and passes its root to
 * bind. bind looks up twenty-five child views by id and gives them, with the root cast to
 * FrameLayout, to the private constructor. The resulting object holds only final view references
 * and keeps no other state.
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

/**
 * Instances exist only through bind, so every public field refers to a view that was actually
 * found, and none is reassigned afterwards.
 */
public final class FragmentJourneyPlanInformationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its FrameLayout type comes from the cast in bind, not
   * from any check before it.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final RecyclerView rvJourneyPlan;

  /**
   * The eight TextInputEditText fields and the eight TextInputLayout fields after them are each
   * looked up by their own id, so the layout must define all sixteen ids even though they appear
   * in related groups.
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
   * Private, so bind is the only caller and passes only non-null views; many arguments share a
   * type, so a swapped pair such as tietDate and tietDriver would still compile and silently bind
   * the wrong views.
   */
  private FragmentJourneyPlanInformationBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static FragmentJourneyPlanInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyPlanInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout params
    // here; with true, inflate would return the parent rather than the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_journey_plan_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers must
      // supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    // The root has already been added to the parent by this point when attaching was requested, so
    // a missing-view failure in bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyPlanInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves the block on the first null, so
    // afterwards id holds the first view not found in field order. For example, if btnNextTabPage
    // and the four containers exist but nestedScrollView does not, the block exits there,
    // rvJourneyPlan and later views are never looked up, and the message names nestedScrollView.
    missingId: {
      id = R.id.btnNextTabPage;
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

      // The cast runs only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view message.
      return new FragmentJourneyPlanInformationBinding((FrameLayout) rootView, btnNextTabPage,
          llInformationContainer, llJourneyDetailsContainer, llQuestions, llVehicleDetailsContainer,
          nestedScrollView, rvJourneyPlan, tietCountry, tietDate, tietDriver, tietLocation,
          tietPlateNumber, tietRequestedBy, tietSegment, tietVehicleType, tilCountry, tilDate,
          tilDriver, tilLocation, tilPlateNumber, tilRequestedBy, tilSegment, tilVehicleType,
          txtJourneyDetails, txtVehicleDetails);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return of bind and of both inflate
    // overloads holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
