/*
 * Binds the fragment_jp_approval_vehicle_check_details layout, rooted in a FrameLayout, to two
 * buttons, a NestedScrollView and a RecyclerView. The inflate methods inflate without attaching,
 * optionally add the root to a parent, and hand it to bind. bind finds the four views by ID in a
 * fixed order and throws on the first one missing.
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

public final class FragmentJpApprovalVehicleCheckDetailsBinding implements ViewBinding {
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
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private FragmentJpApprovalVehicleCheckDetailsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentJpApprovalVehicleCheckDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpApprovalVehicleCheckDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, parent must be
    // non-null or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_jp_approval_vehicle_check_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJpApprovalVehicleCheckDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnNextTabPage;
      MaterialButton btnNextTabPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTabPage == null) {
        break missingId;
      }

      // If btnNextTabPage was found but this button is missing, id still names R.id.btnPrevTabPage
      // when the break jumps to the error code.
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

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a root of
      // another type.
      return new FragmentJpApprovalVehicleCheckDetailsBinding((FrameLayout) rootView, btnNextTabPage,
          btnPrevTabPage, nestedScrollView, rvVehicleCheckDetails);
    }
    // The resource name of the missing ID, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
