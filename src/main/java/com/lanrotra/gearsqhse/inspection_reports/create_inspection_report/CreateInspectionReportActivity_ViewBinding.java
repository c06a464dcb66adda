/*
 * Binds the activity's toolbar, form container and progress overlay to their views, and nulls them
 * again on unbind.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_inspection_report;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class CreateInspectionReportActivity_ViewBinding implements Unbinder {
  private CreateInspectionReportActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public CreateInspectionReportActivity_ViewBinding(CreateInspectionReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateInspectionReportActivity_ViewBinding(CreateInspectionReportActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flFormContainer = Utils.findRequiredViewAsType(source, R.id.flFormContainer, "field 'flFormContainer'", FrameLayout.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateInspectionReportActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flFormContainer = null;
    target.flProgress = null;
  }
}
