/*
 * Connects InspectionChecklistFragment's two view fields to the views in its inflated layout and
 * clears them again. The constructor looks each view up by id under the given root and casts it to
 * the field's type, failing if it is absent. unbind nulls both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionChecklistFragment_ViewBinding implements Unbinder {
  private InspectionChecklistFragment target;

  @UiThread
  public InspectionChecklistFragment_ViewBinding(InspectionChecklistFragment target, View source) {
    this.target = target;

    target.rvInspectionChecklists = Utils.findRequiredViewAsType(source, R.id.rvInspectionChecklists, "field 'rvInspectionChecklists'", RecyclerView.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionChecklistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInspectionChecklists = null;
    target.txtNoDetailsText = null;
  }
}
