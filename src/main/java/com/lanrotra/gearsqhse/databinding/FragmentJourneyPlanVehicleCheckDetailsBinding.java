/*
 * Binds the fragment_journey_plan_vehicle_check_details layout, whose root is a FrameLayout, to
 * four typed child views. inflate turns the layout into a view tree and hands its root to bind.
 * bind checks each id in order and either builds the object or throws naming the first view not
 * found.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentJourneyPlanVehicleCheckDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNextTabPage;

  @NonNull
  public final MaterialButton btnPrevTabPage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvVehicleCheckDetails;

  /**
   * Private so only bind creates instances; the two MaterialButton parameters share a type, so
   * their order must match the fields.
   */
  private FragmentJourneyPlanVehicleCheckDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnNextTabPage, @NonNull MaterialButton btnPrevTabPage,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvVehicleCheckDetails) {
    this.rootView = rootView;
    this.btnNextTabPage = btnNextTabPage;
    this.btnPrevTabPage = btnPrevTabPage;
    this.nestedScrollView = nestedScrollView;
    this.rvVehicleCheckDetails = rvVehicleCheckDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyPlanVehicleCheckDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyPlanVehicleCheckDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the layout root rather than the parent; when
    // attaching, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_journey_plan_vehicle_check_details, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyPlanVehicleCheckDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With the buttons and nestedScrollView present but rvVehicleCheckDetails absent, the block
    // exits on the last check and the message names rvVehicleCheckDetails.
    missingId: {
      id = R.id.btnNextTabPage;
      MaterialButton btnNextTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTabPage == null) {
        break missingId;
      }

      id = R.id.btnPrevTabPage;
      MaterialButton btnPrevTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevTabPage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvVehicleCheckDetails;
      RecyclerView rvVehicleCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleCheckDetails == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout, or it throws
      // ClassCastException after all four lookups succeed.
      return new FragmentJourneyPlanVehicleCheckDetailsBinding((FrameLayout) rootView,
          btnNextTabPage, btnPrevTabPage, nestedScrollView, rvVehicleCheckDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
