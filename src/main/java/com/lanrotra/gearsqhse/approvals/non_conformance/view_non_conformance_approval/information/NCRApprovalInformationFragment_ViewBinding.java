/*
 * Binds the scroll container and the inner linear container of NCRApprovalInformationFragment from
 * its view, and releases both on unbind. Both ids must be present in source, since each lookup is
 * required.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class NCRApprovalInformationFragment_ViewBinding implements Unbinder {
  private NCRApprovalInformationFragment target;

  public NCRApprovalInformationFragment_ViewBinding(NCRApprovalInformationFragment target,
                                                    View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The container is looked up in source directly rather than through nestedScrollView, so it is
    // found wherever it sits under source.
    target.llInformationContainer = Utils.findRequiredViewAsType(source, R.id.llInformationContainer, "field 'llInformationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NCRApprovalInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llInformationContainer = null;
  }
}
