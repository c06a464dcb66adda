/*
 * Connects a CreateNewAccidentReport activity to its toolbar, pager, page indicator, buttons and
 * progress overlay, and nulls those fields again on unbind.
 */
package com.lanrotra.gearsqhse.accident_reports.create_accident_report;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public class CreateNewAccidentReport_ViewBinding implements Unbinder {
  private CreateNewAccidentReport target;

  /**
   * Searches the activity window's decor view, so it must run after setContentView, as onCreate
   * does before calling ButterKnife.bind.
   */
  public CreateNewAccidentReport_ViewBinding(CreateNewAccidentReport target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is absent or the view has another type.
   */
  public CreateNewAccidentReport_ViewBinding(CreateNewAccidentReport target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", MaterialButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", MaterialButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateNewAccidentReport target = this.target;
    // Once target has been cleared, a repeated unbind throws here.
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
