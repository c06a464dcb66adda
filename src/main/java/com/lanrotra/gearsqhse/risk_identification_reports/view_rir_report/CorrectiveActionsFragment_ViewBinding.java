/*
 * Connects the fragment's three view fields to the views with matching IDs in the inflated layout,
 * and clears them again. The constructor fills each field through a required, typed lookup, and
 * unbind sets them and the target back to null.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class CorrectiveActionsFragment_ViewBinding implements Unbinder {
  private CorrectiveActionsFragment target;

  @UiThread
  public CorrectiveActionsFragment_ViewBinding(CorrectiveActionsFragment target, View source) {
    this.target = target;

    target.rvActions = Utils.findRequiredViewAsType(source, R.id.rvActions, "field 'rvActions'", RecyclerView.class);
    target.txtNoActionsText = Utils.findRequiredViewAsType(source, R.id.txtNoActionsText, "field 'txtNoActionsText'", TextView.class);
    target.fabAddAction = Utils.findRequiredViewAsType(source, R.id.fabAddAction, "field 'fabAddAction'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectiveActionsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActions = null;
    target.txtNoActionsText = null;
    target.fabAddAction = null;
  }
}
