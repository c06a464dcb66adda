/*
 * Fills the eight view fields of a ViewJourneyPlanActivity and clears them on unbind. Each field
 * is looked up by id under a root view. A lookup fails with an exception naming the field when a
 * view is missing or has another type. unbind nulls every field and clears target, so the binder
 * can be used only once.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class ViewJourneyPlanActivity_ViewBinding implements Unbinder {
  private ViewJourneyPlanActivity target;

  /**
   * Activity form of the constructor. It uses the window's decor view as the root, so every view
   * in the content layout can be found.
   */
  public ViewJourneyPlanActivity_ViewBinding(ViewJourneyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewJourneyPlanActivity_ViewBinding(ViewJourneyPlanActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.clButtonsContainer = Utils.findRequiredViewAsType(source, R.id.clButtonsContainer, "field 'clButtonsContainer'", ConstraintLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", MaterialButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", MaterialButton.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewJourneyPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.clButtonsContainer = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.guideline3 = null;
    target.flProgress = null;
  }
}
