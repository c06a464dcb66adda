/*
 * Gives typed access to the views of the observation-report layout: two FrameLayout containers and
 * a toolbar. The inflate overloads load the layout, add it to a parent if asked, and hand the root
 * to bind. bind finds each child by id in a fixed order, casts the root to ConstraintLayout, and
 * throws naming the first id it cannot find.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding object for the layout/activity_create_new_observation_report XML file.
 * <p>
 * This class provides an implementation of the view binding pattern for the
 * layout/activity_create_new_observation_report XML file.
 */
public final class ActivityCreateNewObservationReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all three children present.
   */
  private ActivityCreateNewObservationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFormContainer, @NonNull FrameLayout flProgress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.flFormContainer = flFormContainer;
    this.flProgress = flProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewObservationReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreateNewObservationReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_new_observation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewObservationReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order flFormContainer, flProgress, toolbar. If flProgress and toolbar are
    // both missing, the message names flProgress.
    missingId: {
      id = R.id.flFormContainer;
      FrameLayout flFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFormContainer == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout, even when all three
      // children exist.
      return new ActivityCreateNewObservationReportBinding((ConstraintLayout) rootView,
          flFormContainer, flProgress, toolbar);
    }
    // Only reached through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
