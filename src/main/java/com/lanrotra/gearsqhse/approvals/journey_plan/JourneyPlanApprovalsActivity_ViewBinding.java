/*
 * Connects the activity's toolbar, list, empty-state text and progress overlay fields to views in
 * its layout, and clears them again on unbind. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one searches whatever root it is given;
 * both fill the same four fields. Each binding object serves one bind and one unbind.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class JourneyPlanApprovalsActivity_ViewBinding implements Unbinder {
  private JourneyPlanApprovalsActivity target;

  public JourneyPlanApprovalsActivity_ViewBinding(JourneyPlanApprovalsActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public JourneyPlanApprovalsActivity_ViewBinding(JourneyPlanApprovalsActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvJourneyPlansApprovals = Utils.findRequiredViewAsType(source, R.id.rvJourneyPlansApprovals, "field 'rvJourneyPlansApprovals'", RecyclerView.class);
    target.txtNoApprovalsText = Utils.findRequiredViewAsType(source, R.id.txtNoApprovalsText, "field 'txtNoApprovalsText'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JourneyPlanApprovalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvJourneyPlansApprovals = null;
    target.txtNoApprovalsText = null;
    target.flProgress = null;
  }
}
