/*
 * Inflates and wraps the journey plans screen, exposing an extended add button, a progress frame,
 * the plans list and the toolbar. Either inflate overload funnels into bind; bind finds each child
 * by id below the root and either constructs the binding with all four or stops at the first
 * missing one and throws a NullPointerException naming it.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binds activity_journey_plans, whose root must be a ConstraintLayout holding the 4 views below.
 */
public final class ActivityJourneyPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddJourneyPlan;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvJourneyPlans;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private constructor: every instance comes from bind, so each final field is set once, to a
   * view already checked for null.
   */
  private ActivityJourneyPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddJourneyPlan, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvJourneyPlans, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabAddJourneyPlan = fabAddJourneyPlan;
    this.flProgress = flProgress;
    this.rvJourneyPlans = rvJourneyPlans;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented; use the three-argument form when layout params should come from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_journey_plans, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and adds the root as the last child of parent, which
      // must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyPlansBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    missingId: {
      id = R.id.fabAddJourneyPlan;
      // Field order drives lookup order, so with no add button present the error names
      // fabAddJourneyPlan even if other views are also absent.
      ExtendedFloatingActionButton fabAddJourneyPlan = ViewBindings.findChildViewById(rootView, id);
      if (fabAddJourneyPlan == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvJourneyPlans;
      RecyclerView rvJourneyPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvJourneyPlans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast of the root is the last possible
      // failure and throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityJourneyPlansBinding((ConstraintLayout) rootView, fabAddJourneyPlan,
          flProgress, rvJourneyPlans, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
