/*
 * Binds three widgets from the fragment's view into fields of VehicleCheckDetailsFragment using
 * ButterKnife, and releases them on unbind. The constructor needs a source view that already
 * contains these views, and unbind may run only once per instance.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public class VehicleCheckDetailsFragment_ViewBinding implements Unbinder {
  private VehicleCheckDetailsFragment target;

  public VehicleCheckDetailsFragment_ViewBinding(VehicleCheckDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.rvVehicleCheckDetails = Utils.findRequiredViewAsType(source, R.id.rvVehicleCheckDetails, "field 'rvVehicleCheckDetails'", RecyclerView.class);
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
    target.btnPrevTabPage = Utils.findRequiredViewAsType(source, R.id.btnPrevTabPage, "field 'btnPrevTabPage'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    VehicleCheckDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicleCheckDetails = null;
    target.btnNextTabPage = null;
    target.btnPrevTabPage = null;
  }
}
