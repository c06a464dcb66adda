/*
 * Connects a checklist row's seven views to the fields of a VehicleCheckChecklistViewHolder, and
 * later lets go of them. ButterKnife.bind in that holder's constructor reaches this class. Its
 * constructor looks up each view by ID under the row's root view and assigns it to the matching
 * field. unbind may then run only once, because the target reference also records whether the
 * bindings are still live.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JPVehicleCheckFormAdapter$VehicleCheckChecklistViewHolder_ViewBinding implements Unbinder {
  private JPVehicleCheckFormAdapter.VehicleCheckChecklistViewHolder target;

  @UiThread
  public JPVehicleCheckFormAdapter$VehicleCheckChecklistViewHolder_ViewBinding(
      JPVehicleCheckFormAdapter.VehicleCheckChecklistViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the inflated layout or the view has another
    // class, and the quoted field name appears in that error message.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.divider7 = Utils.findRequiredView(source, R.id.divider7, "field 'divider7'");
    target.imgCheckPositive = Utils.findRequiredViewAsType(source, R.id.imgCheckPositive, "field 'imgCheckPositive'", ImageView.class);
    target.imgCheckNegative = Utils.findRequiredViewAsType(source, R.id.imgCheckNegative, "field 'imgCheckNegative'", ImageView.class);
    target.imgAddComment = Utils.findRequiredViewAsType(source, R.id.imgAddComment, "field 'imgAddComment'", ImageView.class);
    target.flCommentContainer = Utils.findRequiredViewAsType(source, R.id.flCommentContainer, "field 'flCommentContainer'", FrameLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPVehicleCheckFormAdapter.VehicleCheckChecklistViewHolder target = this.target;
    // A second unbind fails here instead of nulling the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.divider7 = null;
    target.imgCheckPositive = null;
    target.imgCheckNegative = null;
    target.imgAddComment = null;
    target.flCommentContainer = null;
    target.txtComment = null;
  }
}
