/*
 * Wires an InvestigationTeamAdapter.ViewHolder to the views of one inflated team-member row, and
 * later releases them. The constructor looks up each view by id inside the source view and stores
 * it in the holder's matching field. unbind clears those same fields and the stored target, so
 * each binding can be unbound once.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvestigationTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvestigationTeamAdapter.ViewHolder target;

  @UiThread
  public InvestigationTeamAdapter$ViewHolder_ViewBinding(InvestigationTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from the row layout, or the view is not of the
    // given type, the lookup fails and the quoted field name appears in the error.
    target.civInvestigationTeamMember = Utils.findRequiredViewAsType(source, R.id.civInvestigationTeamMember, "field 'civInvestigationTeamMember'", CircleImageView.class);
    target.txtMemberName = Utils.findRequiredViewAsType(source, R.id.txtMemberName, "field 'txtMemberName'", TextView.class);
    target.txtMemberCode = Utils.findRequiredViewAsType(source, R.id.txtMemberCode, "field 'txtMemberCode'", TextView.class);
    target.txtMemberDesignation = Utils.findRequiredViewAsType(source, R.id.txtMemberDesignation, "field 'txtMemberDesignation'", TextView.class);
    // divider12 is taken as a plain View, so no type check applies to it.
    target.divider12 = Utils.findRequiredView(source, R.id.divider12, "field 'divider12'");
  }

  @Override
  public void unbind() {
    InvestigationTeamAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civInvestigationTeamMember = null;
    target.txtMemberName = null;
    target.txtMemberCode = null;
    target.txtMemberDesignation = null;
    target.divider12 = null;
  }
}
