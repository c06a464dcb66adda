/*
 * Binds one simple description row for ButterKnife. The constructor finds the description text,
 * divider and number text in the row view and stores them in the ViewHolder; unbind clears them.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InvestigationSimpleDescriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvestigationSimpleDescriptionAdapter.ViewHolder target;

  @UiThread
  public InvestigationSimpleDescriptionAdapter$ViewHolder_ViewBinding(
      InvestigationSimpleDescriptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.divider13 = Utils.findRequiredView(source, R.id.divider13, "field 'divider13'");
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationSimpleDescriptionAdapter.ViewHolder target = this.target;
    // A second unbind throws since the first one cleared target, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.divider13 = null;
    target.txtNumber = null;
  }
}
