/*
 * Looks up six views of the CreateNewRIReport screen under a root view and stores each one in a
 * field of that screen, then sets those fields back to null when unbind is called. unbind works
 * only once.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public class CreateNewRIReport_ViewBinding implements Unbinder {
  private CreateNewRIReport target;

  public CreateNewRIReport_ViewBinding(CreateNewRIReport target) {
    // Uses the activity window's decor view as the search root, so every view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateNewRIReport_ViewBinding(CreateNewRIReport target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type, and
    // the error message uses the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", MaterialButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", MaterialButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateNewRIReport target = this.target;
    // target is cleared before the fields are, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
    target.btnNext = null;
    target.btnBack = null;
    target.flProgress = null;
  }
}
