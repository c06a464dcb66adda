/*
 * Inflates and wraps the journey plan approvals screen, exposing a progress frame, the approvals
 * RecyclerView, the toolbar and a text view as typed fields. inflate always inflates without
 * attaching, attaches to a parent only on request and hands the root to bind. bind resolves the
 * four children in field order and returns a binding only when all exist; otherwise it throws,
 * naming the first absent one.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds activity_journey_plan_approvals, whose root must be a ConstraintLayout holding the 4 views
 * below.
 */
public final class ActivityJourneyPlanApprovalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvJourneyPlansApprovals;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoApprovalsText;

  private ActivityJourneyPlanApprovalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull RecyclerView rvJourneyPlansApprovals,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoApprovalsText) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.rvJourneyPlansApprovals = rvJourneyPlansApprovals;
    this.toolbar = toolbar;
    this.txtNoApprovalsText = txtNoApprovalsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyPlanApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params for a
    // container; the caller is responsible for adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyPlanApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_journey_plan_approvals, parent, false);
    // Attaching is done here instead of by the inflater so that root stays the inflated layout
    // root rather than parent, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyPlanApprovalsBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    missingId: {
      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvJourneyPlansApprovals;
      // Reached only once flProgress was found; a missing list stops the search here, so later
      // views are neither checked nor reported.
      RecyclerView rvJourneyPlansApprovals = ViewBindings.findChildViewById(rootView, id);
      if (rvJourneyPlansApprovals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoApprovalsText;
      // This lookup also accepts any TextView subclass with this id, since the assignment only
      // checks that the view is a TextView.
      TextView txtNoApprovalsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoApprovalsText == null) {
        break missingId;
      }

      return new ActivityJourneyPlanApprovalsBinding((ConstraintLayout) rootView, flProgress,
          rvJourneyPlansApprovals, toolbar, txtNoApprovalsText);
    }
    // With the other lookups passing, a missing txtNoApprovalsText yields a message naming that id
    // after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
