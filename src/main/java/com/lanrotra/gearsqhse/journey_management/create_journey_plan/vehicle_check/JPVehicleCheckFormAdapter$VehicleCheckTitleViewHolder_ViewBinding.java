/*
 * Binds the single title TextView of a VehicleCheckTitleViewHolder when ButterKnife.bind runs in
 * its constructor, and clears it again on unbind.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JPVehicleCheckFormAdapter$VehicleCheckTitleViewHolder_ViewBinding implements Unbinder {
  private JPVehicleCheckFormAdapter.VehicleCheckTitleViewHolder target;

  @UiThread
  public JPVehicleCheckFormAdapter$VehicleCheckTitleViewHolder_ViewBinding(
      JPVehicleCheckFormAdapter.VehicleCheckTitleViewHolder target, View source) {
    this.target = target;

    // Throws, naming txtTitle, if the title layout lacks this ID or the view there is not a
    // TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPVehicleCheckFormAdapter.VehicleCheckTitleViewHolder target = this.target;
    // Clearing target before the field makes this check the guard against a repeated unbind, which
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
