/*
 * Binds the passport activity's toolbar, tab strip, view pager and progress frame from a root
 * view, and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's layout must be set first.
 */
package com.lanrotra.gearsqhse.hse_passport;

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

public class HSEPassportActivity_ViewBinding implements Unbinder {
  private HSEPassportActivity target;

  @UiThread
  public HSEPassportActivity_ViewBinding(HSEPassportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HSEPassportActivity_ViewBinding(HSEPassportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The progress frame is typed as a FrameLayout; a layout using another container under this id
    // fails the type check.
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSEPassportActivity target = this.target;
    // Guards against a second unbind; the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
