/*
 * Binds the toolbar, tab strip, pager and progress overlay of a ViewRiskIdentificationReport to
 * its views, and clears them on unbind. The one-argument constructor uses the activity window's
 * decor view as the root; the two-argument one does the lookups, each of which throws if its id is
 * missing or of another type.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class ViewRiskIdentificationReport_ViewBinding implements Unbinder {
  private ViewRiskIdentificationReport target;

  @UiThread
  public ViewRiskIdentificationReport_ViewBinding(ViewRiskIdentificationReport target) {
    // The decor view is the top of the window's view tree, so this form works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRiskIdentificationReport_ViewBinding(ViewRiskIdentificationReport target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRiskIdentificationReport target = this.target;
    // A second unbind on the same instance throws, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
