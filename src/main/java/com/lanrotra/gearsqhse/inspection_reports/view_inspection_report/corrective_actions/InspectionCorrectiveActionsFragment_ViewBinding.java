/*
 * Binds the fragment's list, empty-state text and add-button fields to views looked up by id in
 * the inflated layout, and clears them in unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.corrective_actions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class InspectionCorrectiveActionsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing the fields twice.
   */
  private InspectionCorrectiveActionsFragment target;

  @UiThread
  public InspectionCorrectiveActionsFragment_ViewBinding(
      InspectionCorrectiveActionsFragment target, View source) {
    this.target = target;

    target.rvCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.rvCorrectiveActions, "field 'rvCorrectiveActions'", RecyclerView.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
    target.fabAddAction = Utils.findRequiredViewAsType(source, R.id.fabAddAction, "field 'fabAddAction'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionCorrectiveActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code that uses them must not run after
    // unbind.
    target.rvCorrectiveActions = null;
    target.txtNoDetailsText = null;
    target.fabAddAction = null;
  }
}
