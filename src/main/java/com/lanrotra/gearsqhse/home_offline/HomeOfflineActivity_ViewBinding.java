/*
 * Binds the activity's toolbar, bottom navigation bar and view pager fields to views found by id,
 * and clears them again on unbind. The constructors must run on the UI thread after the layout is
 * set, and unbind may run only once.
 */
package com.lanrotra.gearsqhse.home_offline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeOfflineActivity_ViewBinding implements Unbinder {
  private HomeOfflineActivity target;

  @UiThread
  public HomeOfflineActivity_ViewBinding(HomeOfflineActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOfflineActivity_ViewBinding(HomeOfflineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOfflineActivity target = this.target;
    // A second unbind call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationView = null;
    target.viewPager = null;
  }
}
