/*
 * Connects a category title row's view holder to its layout: the constructor finds the
 * txtIncidentCategory TextView in the inflated row and stores it on the holder, and unbind clears
 * that reference again.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class AnalysisIncidentsAdapter$IncidentCategoryTitleViewHolder_ViewBinding implements Unbinder {
  private AnalysisIncidentsAdapter.IncidentCategoryTitleViewHolder target;

  @UiThread
  public AnalysisIncidentsAdapter$IncidentCategoryTitleViewHolder_ViewBinding(
      AnalysisIncidentsAdapter.IncidentCategoryTitleViewHolder target, View source) {
    this.target = target;

    target.txtIncidentCategory = Utils.findRequiredViewAsType(source, R.id.txtIncidentCategory, "field 'txtIncidentCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisIncidentsAdapter.IncidentCategoryTitleViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIncidentCategory = null;
  }
}
