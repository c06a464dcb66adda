/*
 * Connects a JourneyPlansAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor looks up each id in the given row view and assigns the view to the
 * matching holder field. unbind clears the same fields again, so both lists must stay in step with
 * the holder's @BindView fields. A lookup fails with an exception naming the field if the row
 * layout lacks that id or the view there has another type.
 */
package com.lanrotra.gearsqhse.journey_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JourneyPlansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the bindings as cleared.
   */
  private JourneyPlansAdapter.ViewHolder target;

  @UiThread
  public JourneyPlansAdapter$ViewHolder_ViewBinding(JourneyPlansAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so every field assigned here is
    // non-null once construction finishes.
    target.txtJourneyPlanNo = Utils.findRequiredViewAsType(source, R.id.txtJourneyPlanNo, "field 'txtJourneyPlanNo'", TextView.class);
    target.txtRequestDate = Utils.findRequiredViewAsType(source, R.id.txtRequestDate, "field 'txtRequestDate'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.txtDriver = Utils.findRequiredViewAsType(source, R.id.txtDriver, "field 'txtDriver'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.txtVehicle = Utils.findRequiredViewAsType(source, R.id.txtVehicle, "field 'txtVehicle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txtPoints, "field 'txtPoints'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyPlansAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJourneyPlanNo = null;
    target.txtRequestDate = null;
    target.imageView1 = null;
    target.txtDriver = null;
    target.imageView2 = null;
    target.txtVehicle = null;
    target.divider = null;
    target.imageView3 = null;
    target.txtLocation = null;
    target.txtPoints = null;
    target.txtStatus = null;
  }
}
