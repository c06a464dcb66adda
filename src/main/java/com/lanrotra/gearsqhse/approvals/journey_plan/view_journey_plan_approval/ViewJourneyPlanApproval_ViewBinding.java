/*
 * Binds the approval screen's toolbar, tab strip, pager, reject and approve buttons, guideline,
 * progress overlay and a tab-blocking view to the activity's fields, and releases them on unbind.
 * The search starts from the window decor view unless a root view is passed in. Every lookup is
 * required, so a missing id stops construction with an exception. unbind works once, and it clears
 * the stored target before the fields.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ViewJourneyPlanApproval_ViewBinding implements Unbinder {
  private ViewJourneyPlanApproval target;

  public ViewJourneyPlanApproval_ViewBinding(ViewJourneyPlanApproval target) {
    // Relies on the content view being set before this runs, since the decor view is the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public ViewJourneyPlanApproval_ViewBinding(ViewJourneyPlanApproval target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSwipeViewPager.class);
    target.clButtonsContainer = Utils.findRequiredViewAsType(source, R.id.clButtonsContainer, "field 'clButtonsContainer'", ConstraintLayout.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", MaterialButton.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", MaterialButton.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    // Looked up without a type check, as a plain View, so any view class with this id is accepted.
    target.viewTabBlockingView = Utils.findRequiredView(source, R.id.viewTabBlockingView, "field 'viewTabBlockingView'");
  }

  @Override
  public void unbind() {
    ViewJourneyPlanApproval target = this.target;
    // A second unbind reaches this throw because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.clButtonsContainer = null;
    target.btnReject = null;
    target.btnApprove = null;
    target.guideline3 = null;
    target.flProgress = null;
    target.viewTabBlockingView = null;
  }
}
