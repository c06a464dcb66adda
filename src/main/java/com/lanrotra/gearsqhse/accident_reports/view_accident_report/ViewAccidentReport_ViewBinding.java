/*
 * Connects the activity's toolbar, tab, pager and progress overlay fields to the views in its
 * content. unbind clears them again and can run only once per binding.
 */
package com.lanrotra.gearsqhse.accident_reports.view_accident_report;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class ViewAccidentReport_ViewBinding implements Unbinder {
  private ViewAccidentReport target;

  public ViewAccidentReport_ViewBinding(ViewAccidentReport target) {
    // For an activity, the lookup root is its window's decor view, so the content must be set
    // before binding; onCreate calls setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public ViewAccidentReport_ViewBinding(ViewAccidentReport target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewAccidentReport target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
