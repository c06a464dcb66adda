/*
 * Binds the details sheet's title text and list for ButterKnife. The constructor finds both ids in
 * the inflated view and stores them in the dialog's fields, and unbind sets them back to null.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InvestigationDetailsDialogFragment_ViewBinding implements Unbinder {
  private InvestigationDetailsDialogFragment target;

  @UiThread
  public InvestigationDetailsDialogFragment_ViewBinding(InvestigationDetailsDialogFragment target,
      View source) {
    this.target = target;

    target.txtInvestigationDetailTitle = Utils.findRequiredViewAsType(source, R.id.txtInvestigationDetailTitle, "field 'txtInvestigationDetailTitle'", TextView.class);
    target.rvInvestigationDetails = Utils.findRequiredViewAsType(source, R.id.rvInvestigationDetails, "field 'rvInvestigationDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationDetailsDialogFragment target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInvestigationDetailTitle = null;
    target.rvInvestigationDetails = null;
  }
}
