/*
 * Binds the six views of one approval row to the fields of
 * JourneyPlanApprovalDetailsAdapter.ViewHolder by resource id, and clears them again. The
 * constructor finds each view under the row's root and stores it on the holder. unbind nulls those
 * fields and can run only once, because it clears the target first and rejects a cleared target.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class JourneyPlanApprovalDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private JourneyPlanApprovalDetailsAdapter.ViewHolder target;

  @UiThread
  public JourneyPlanApprovalDetailsAdapter$ViewHolder_ViewBinding(JourneyPlanApprovalDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, and the
    // quoted field name appears in that error.
    target.txtApproverName = Utils.findRequiredViewAsType(source, R.id.txtApproverName, "field 'txtApproverName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.flCommentContainer = Utils.findRequiredViewAsType(source, R.id.flCommentContainer, "field 'flCommentContainer'", FrameLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyPlanApprovalDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtApproverName = null;
    target.txtDate = null;
    target.txtLevel = null;
    target.txtStatus = null;
    target.flCommentContainer = null;
    target.txtComment = null;
  }
}
