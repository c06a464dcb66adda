/*
 * Binds the toolbar, form container and progress overlay of the report-creation screen to the
 * activity's fields, and clears them on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. unbind throws if it is called a second time.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class CreateNewRIReportNew_ViewBinding implements Unbinder {
  private CreateNewRIReportNew target;

  /**
   * The decor view holds the whole content layout, so every listed id is found there.
   */
  public CreateNewRIReportNew_ViewBinding(CreateNewRIReportNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateNewRIReportNew_ViewBinding(CreateNewRIReportNew target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flFormContainer = Utils.findRequiredViewAsType(source, R.id.flFormContainer, "field 'flFormContainer'", FrameLayout.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateNewRIReportNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flFormContainer = null;
    target.flProgress = null;
  }
}
