/*
 * Fills and releases the five view fields of JPVehicleCheckFormFragment. ButterKnife.bind in
 * onCreateView reaches this constructor, which looks up each ID in the inflated fragment layout.
 * unbind clears those fields again and may run only once.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public class JPVehicleCheckFormFragment_ViewBinding implements Unbinder {
  private JPVehicleCheckFormFragment target;

  @UiThread
  public JPVehicleCheckFormFragment_ViewBinding(JPVehicleCheckFormFragment target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes a lookup throw with the field named in the
    // message, so the layout and the field types must stay in step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llVehicleChecksContainer = Utils.findRequiredViewAsType(source, R.id.llVehicleChecksContainer, "field 'llVehicleChecksContainer'", LinearLayout.class);
    target.rvVehicleChecks = Utils.findRequiredViewAsType(source, R.id.rvVehicleChecks, "field 'rvVehicleChecks'", RecyclerView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", MaterialButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPVehicleCheckFormFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llVehicleChecksContainer = null;
    target.rvVehicleChecks = null;
    target.btnPrevious = null;
    target.btnSubmit = null;
  }
}
