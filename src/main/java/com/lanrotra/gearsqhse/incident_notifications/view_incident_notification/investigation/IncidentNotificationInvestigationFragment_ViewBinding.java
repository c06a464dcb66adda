/*
 * Binds the investigation fragment's nine views for ButterKnife. ButterKnife.bind(this, view) in
 * the fragment reaches this class, whose constructor looks up each id in the inflated view and
 * writes it into the fragment's package-private fields; unbind clears them again.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class IncidentNotificationInvestigationFragment_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind; null marks bindings that have already been cleared.
   */
  private IncidentNotificationInvestigationFragment target;

  @UiThread
  public IncidentNotificationInvestigationFragment_ViewBinding(
      IncidentNotificationInvestigationFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and type. A layout that lacks the id, or holds another view
    // class under it, fails here with an error naming the quoted field, instead of leaving a null
    // field to fail later.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llInvestigationDetailsContainer = Utils.findRequiredViewAsType(source, R.id.llInvestigationDetailsContainer, "field 'llInvestigationDetailsContainer'", LinearLayout.class);
    target.clInvestigationTeam = Utils.findRequiredViewAsType(source, R.id.clInvestigationTeam, "field 'clInvestigationTeam'", ConstraintLayout.class);
    target.clEventSequence = Utils.findRequiredViewAsType(source, R.id.clEventSequence, "field 'clEventSequence'", ConstraintLayout.class);
    target.clPersonInvolved = Utils.findRequiredViewAsType(source, R.id.clPersonInvolved, "field 'clPersonInvolved'", ConstraintLayout.class);
    target.clFindings = Utils.findRequiredViewAsType(source, R.id.clFindings, "field 'clFindings'", ConstraintLayout.class);
    target.clInitialIncidentDetails = Utils.findRequiredViewAsType(source, R.id.clInitialIncidentDetails, "field 'clInitialIncidentDetails'", ConstraintLayout.class);
    target.clFailures = Utils.findRequiredViewAsType(source, R.id.clFailures, "field 'clFailures'", ConstraintLayout.class);
    target.clImmediateCauses = Utils.findRequiredViewAsType(source, R.id.clImmediateCauses, "field 'clImmediateCauses'", ConstraintLayout.class);
    target.clUnderlyingCauses = Utils.findRequiredViewAsType(source, R.id.clUnderlyingCauses, "field 'clUnderlyingCauses'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncidentNotificationInvestigationFragment target = this.target;
    // A second unbind throws because the first one set target to null, so each binding can be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llInvestigationDetailsContainer = null;
    target.clInvestigationTeam = null;
    target.clEventSequence = null;
    target.clPersonInvolved = null;
    target.clFindings = null;
    target.clInitialIncidentDetails = null;
    target.clFailures = null;
    target.clImmediateCauses = null;
    target.clUnderlyingCauses = null;
  }
}
