/*
 * Butter Knife binding for InspectionReportsActivity: it finds each annotated view by id under a
 * root view and stores it in the activity's matching field, and unbind sets those fields back to
 * null.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class InspectionReportsActivity_ViewBinding implements Unbinder {
  private InspectionReportsActivity target;

  public InspectionReportsActivity_ViewBinding(InspectionReportsActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportsActivity_ViewBinding(InspectionReportsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvInspectionReports = Utils.findRequiredViewAsType(source, R.id.rvInspectionReports, "field 'rvInspectionReports'", RecyclerView.class);
    target.fabAddReport = Utils.findRequiredViewAsType(source, R.id.fabAddReport, "field 'fabAddReport'", ExtendedFloatingActionButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.clOfflineDocsAlert = Utils.findRequiredViewAsType(source, R.id.clOfflineDocsAlert, "field 'clOfflineDocsAlert'", ConstraintLayout.class);
    target.txtOfflineDocsAlertText = Utils.findRequiredViewAsType(source, R.id.txtOfflineDocsAlertText, "field 'txtOfflineDocsAlertText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionReportsActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.toolbar = null;
    target.rvInspectionReports = null;
    target.fabAddReport = null;
    target.flProgress = null;
    target.clOfflineDocsAlert = null;
    target.txtOfflineDocsAlertText = null;
  }
}
