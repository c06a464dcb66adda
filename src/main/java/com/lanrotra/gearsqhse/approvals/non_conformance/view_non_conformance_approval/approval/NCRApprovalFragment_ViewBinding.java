/*
 * Looks up the approver list and the empty-state text of NCRApprovalFragment in the fragment's
 * view and assigns them to its fields. unbind clears both fields and the target.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.approval;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class NCRApprovalFragment_ViewBinding implements Unbinder {
  private NCRApprovalFragment target;

  public NCRApprovalFragment_ViewBinding(NCRApprovalFragment target, View source) {
    this.target = target;

    // The lookup is by id within source, so source must be the fragment's view tree holding both
    // views.
    target.rvApprovers = Utils.findRequiredViewAsType(source, R.id.rvApprovers, "field 'rvApprovers'", RecyclerView.class);
    target.txtNoApprovalDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoApprovalDetailsText, "field 'txtNoApprovalDetailsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NCRApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvApprovers = null;
    target.txtNoApprovalDetailsText = null;
  }
}
