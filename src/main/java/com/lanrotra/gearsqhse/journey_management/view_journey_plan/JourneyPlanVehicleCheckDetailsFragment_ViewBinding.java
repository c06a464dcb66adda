/*
 * Fills the list field and the two button fields of a JourneyPlanVehicleCheckDetailsFragment from
 * its layout and nulls them on unbind. A lookup fails with an exception naming the field if a view
 * is absent or of the wrong type.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public class JourneyPlanVehicleCheckDetailsFragment_ViewBinding implements Unbinder {
  private JourneyPlanVehicleCheckDetailsFragment target;

  public JourneyPlanVehicleCheckDetailsFragment_ViewBinding(
      JourneyPlanVehicleCheckDetailsFragment target, View source) {
    this.target = target;

    target.rvVehicleCheckDetails = Utils.findRequiredViewAsType(source, R.id.rvVehicleCheckDetails, "field 'rvVehicleCheckDetails'", RecyclerView.class);
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
    target.btnPrevTabPage = Utils.findRequiredViewAsType(source, R.id.btnPrevTabPage, "field 'btnPrevTabPage'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    JourneyPlanVehicleCheckDetailsFragment target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVehicleCheckDetails = null;
    target.btnNextTabPage = null;
    target.btnPrevTabPage = null;
  }
}
