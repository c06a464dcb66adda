/*
 * Assigns the corrective-actions list and its empty-state text in NCRCorrectiveActionsFragment
 * from the given view, and nulls both on unbind.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.corrective_actions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class NCRCorrectiveActionsFragment_ViewBinding implements Unbinder {
  private NCRCorrectiveActionsFragment target;

  public NCRCorrectiveActionsFragment_ViewBinding(NCRCorrectiveActionsFragment target,
                                                  View source) {
    this.target = target;

    // Throws if source lacks this id or the view found is not a RecyclerView.
    target.rvCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.rvCorrectiveActions, "field 'rvCorrectiveActions'", RecyclerView.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NCRCorrectiveActionsFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call set this.target to null.
    // The target is set only in the constructor, so binding again needs a new binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCorrectiveActions = null;
    target.txtNoDetailsText = null;
  }
}
