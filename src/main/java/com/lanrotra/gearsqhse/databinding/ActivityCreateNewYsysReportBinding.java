/*
 * Binds three views of the activity_create_new_ysys_report layout: a form container, a progress
 * container and a toolbar. inflate creates the tree and hands its root to bind. bind looks up each
 * id in order and builds the instance only if all three are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityCreateNewYsysReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCreateNewYsysReportBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreateNewYsysReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewYsysReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. Any
    // attachment is done by hand on the next line, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_create_new_ysys_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewYsysReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If flFormContainer is found but flProgress is not, the block is left with id equal to
    // R.id.flProgress, and the toolbar is never looked up.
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

      // Throws a ClassCastException when rootView is not a ConstraintLayout, even though all three
      // children were found.
      return new ActivityCreateNewYsysReportBinding((ConstraintLayout) rootView, flFormContainer,
          flProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
