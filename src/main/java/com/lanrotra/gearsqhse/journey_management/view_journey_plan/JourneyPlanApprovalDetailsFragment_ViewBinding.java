/*
 * Connects the fragment's list and empty-state text fields to views in its layout by id, and nulls
 * them again on unbind. Either lookup throws if its view is absent or of another class. unbind
 * throws if called a second time.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JourneyPlanApprovalDetailsFragment_ViewBinding implements Unbinder {
  private JourneyPlanApprovalDetailsFragment target;

  @UiThread
  public JourneyPlanApprovalDetailsFragment_ViewBinding(JourneyPlanApprovalDetailsFragment target,
      View source) {
    this.target = target;

    target.rvApprovers = Utils.findRequiredViewAsType(source, R.id.rvApprovers, "field 'rvApprovers'", RecyclerView.class);
    target.txtNoApprovalDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoApprovalDetailsText, "field 'txtNoApprovalDetailsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyPlanApprovalDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent for any later unbind
    // call.
    this.target = null;

    target.rvApprovers = null;
    target.txtNoApprovalDetailsText = null;
  }
}
