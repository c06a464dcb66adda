/*
 * Binds JourneyPlansActivity's toolbar, list, add button and progress overlay to the views with
 * matching ids, and clears them again. The one-argument constructor searches from the activity
 * window's decor view, so setContentView must have run first; the two-argument one searches under
 * any given root. Each lookup casts to the field's type and fails if the view is absent. unbind
 * nulls all four fields and the stored target, so a second call throws IllegalStateException.
 */
package com.lanrotra.gearsqhse.journey_management;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class JourneyPlansActivity_ViewBinding implements Unbinder {
  private JourneyPlansActivity target;

  @UiThread
  public JourneyPlansActivity_ViewBinding(JourneyPlansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JourneyPlansActivity_ViewBinding(JourneyPlansActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvJourneyPlans = Utils.findRequiredViewAsType(source, R.id.rvJourneyPlans, "field 'rvJourneyPlans'", RecyclerView.class);
    target.fabAddJourneyPlan = Utils.findRequiredViewAsType(source, R.id.fabAddJourneyPlan, "field 'fabAddJourneyPlan'", ExtendedFloatingActionButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyPlansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvJourneyPlans = null;
    target.fabAddJourneyPlan = null;
    target.flProgress = null;
  }
}
