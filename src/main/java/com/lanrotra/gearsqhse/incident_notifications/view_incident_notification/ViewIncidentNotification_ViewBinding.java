/*
 * Looks up the four views ViewIncidentNotification uses (toolbar, tab strip, pager and progress
 * overlay) by id and stores them in its fields, then clears them on unbind. The lookups run in the
 * constructor, so the layout must be set first, and a missing or mistyped view throws. A second
 * unbind throws because the stored target is already null.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public class ViewIncidentNotification_ViewBinding implements Unbinder {
  private ViewIncidentNotification target;

  public ViewIncidentNotification_ViewBinding(ViewIncidentNotification target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewIncidentNotification_ViewBinding(ViewIncidentNotification target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewIncidentNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
