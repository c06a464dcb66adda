/*
 * Binds one event sequence row for ButterKnife. The constructor finds the date-time text, number
 * text, description text and divider in the row view and stores them in the ViewHolder, and unbind
 * clears them.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InvestigationEventSequenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvestigationEventSequenceAdapter.ViewHolder target;

  @UiThread
  public InvestigationEventSequenceAdapter$ViewHolder_ViewBinding(
      InvestigationEventSequenceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtEventSequence = Utils.findRequiredViewAsType(source, R.id.txtEventSequence, "field 'txtEventSequence'", TextView.class);
    target.txtEventSequenceDescription = Utils.findRequiredViewAsType(source, R.id.txtEventSequenceDescription, "field 'txtEventSequenceDescription'", TextView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.divider13 = Utils.findRequiredView(source, R.id.divider13, "field 'divider13'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationEventSequenceAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateTime = null;
    target.txtEventSequence = null;
    target.txtEventSequenceDescription = null;
    target.divider13 = null;
  }
}
