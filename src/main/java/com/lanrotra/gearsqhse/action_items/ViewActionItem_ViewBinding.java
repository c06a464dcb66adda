/*
 * Binds the activity's toolbar, tab strip, pager and progress overlay fields to views in its
 * layout, and sets those fields back to null on unbind. ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package com.lanrotra.gearsqhse.action_items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class ViewActionItem_ViewBinding implements Unbinder {
  private ViewActionItem target;

  @UiThread
  public ViewActionItem_ViewBinding(ViewActionItem target) {
    // Uses the window's decor view as the root to search, so every view in the activity's content
    // is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewActionItem_ViewBinding(ViewActionItem target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewActionItem target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
