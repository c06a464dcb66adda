/*
 * Looks up the seven views ViewInspectionReport uses (toolbar, tab strip, pager, progress overlay,
 * button container and two buttons) by id and stores them in its fields; unbind clears them once,
 * and a second call throws.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ViewInspectionReport_ViewBinding implements Unbinder {
  private ViewInspectionReport target;

  /**
   * Searches the whole activity window from its decor view; every lookup throws
   * IllegalStateException if an id is missing or its view has a different type.
   */
  public ViewInspectionReport_ViewBinding(ViewInspectionReport target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The fields are assigned in order, so a failed lookup leaves the fields after it unset.
   */
  public ViewInspectionReport_ViewBinding(ViewInspectionReport target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.clButtonsContainer = Utils.findRequiredViewAsType(source, R.id.clButtonsContainer, "field 'clButtonsContainer'", ConstraintLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", MaterialButton.class);
  }

  /**
   * this.target is cleared first, so any repeat call fails the null check with
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ViewInspectionReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
    target.clButtonsContainer = null;
    target.btnSubmit = null;
    target.btnEdit = null;
  }
}
