/*
 * Binds the toolbar, pager and progress overlay of CreateJourneyPlanActivity and clears them on
 * unbind. Each lookup throws if the layout lacks the id or the view there has another type.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;

public class CreateJourneyPlanActivity_ViewBinding implements Unbinder {
  private CreateJourneyPlanActivity target;

  @UiThread
  public CreateJourneyPlanActivity_ViewBinding(CreateJourneyPlanActivity target) {
    // Without an explicit root view, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateJourneyPlanActivity_ViewBinding(CreateJourneyPlanActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateJourneyPlanActivity target = this.target;
    // Unbinding a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.flProgress = null;
  }
}
