/*
 * Connects the toolbar, tab strip, pager and progress overlay of ViewNonConformanceApproval to the
 * views in its layout, and drops those references on unbind. The target's fields are written
 * directly, so they cannot be private. The binder keeps only the target, not the views.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class ViewNonConformanceApproval_ViewBinding implements Unbinder {
  private ViewNonConformanceApproval target;

  public ViewNonConformanceApproval_ViewBinding(ViewNonConformanceApproval target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewNonConformanceApproval_ViewBinding(ViewNonConformanceApproval target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewNonConformanceApproval target = this.target;
    // A null target means unbind has already run, and the exception makes a double release visible
    // rather than silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the target keeps no view references once unbind returns.
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
