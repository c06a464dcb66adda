/*
 * Gives typed access to the five child views of the fragment_jp_vehicle_check_form layout, whose
 * root must be a FrameLayout. Each inflate overload inflates the layout and passes it to bind.
 * bind looks up every view by ID and builds an instance only if none is missing, otherwise it
 * throws. Fields are final and set once, in the private constructor.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentJpVehicleCheckFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout llVehicleChecksContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvVehicleChecks;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private FragmentJpVehicleCheckFormBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout llVehicleChecksContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvVehicleChecks) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.llVehicleChecksContainer = llVehicleChecksContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvVehicleChecks = rvVehicleChecks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJpVehicleCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpVehicleCheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself, which bind then
    // searches. Passing parent still gives it suitable layout params.
    View root = inflater.inflate(R.layout.fragment_jp_vehicle_check_form, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every child is found; a root that is not a FrameLayout fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static FragmentJpVehicleCheckFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so with btnPrevious and rvVehicleChecks both missing, only
      // btnPrevious would be reported.
      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llVehicleChecksContainer;
      LinearLayout llVehicleChecksContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleChecksContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvVehicleChecks;
      RecyclerView rvVehicleChecks = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleChecks == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentJpVehicleCheckFormBinding((FrameLayout) rootView, btnPrevious, btnSubmit,
          llVehicleChecksContainer, nestedScrollView, rvVehicleChecks);
    }
    // Converts the numeric id into its package-qualified resource name, such as
    // com.lanrotra.gearsqhse:id/btnSubmit, so the message names the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
