/*
 * Fills the toolbar, list, empty-state text and progress overlay fields of
 * NonConformanceApprovalActivity by looking them up in a view tree, and clears them again in
 * unbind. Either constructor can be used. unbind nulls the target reference first, so a second
 * call fails instead of quietly running again.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class NonConformanceApprovalActivity_ViewBinding implements Unbinder {
  private NonConformanceApprovalActivity target;

  /**
   * Searches the activity's whole window decor view, so it works only after the activity's content
   * view has been set; before that, the required lookups throw.
   */
  public NonConformanceApprovalActivity_ViewBinding(NonConformanceApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NonConformanceApprovalActivity_ViewBinding(NonConformanceApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvNonConformanceApprovals = Utils.findRequiredViewAsType(source, R.id.rvNonConformanceApprovals, "field 'rvNonConformanceApprovals'", RecyclerView.class);
    target.txtNoApprovalsText = Utils.findRequiredViewAsType(source, R.id.txtNoApprovalsText, "field 'txtNoApprovalsText'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NonConformanceApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvNonConformanceApprovals = null;
    target.txtNoApprovalsText = null;
    target.flProgress = null;
  }
}
