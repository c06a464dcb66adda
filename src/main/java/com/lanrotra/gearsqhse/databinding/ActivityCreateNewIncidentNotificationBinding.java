/*
 * Holds typed references to the three views of the incident notification layout, plus its
 * ConstraintLayout root. Inflating by either overload ends in bind. bind resolves the three ids in
 * turn and either builds the instance or throws, naming the first id it could not find.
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

public final class ActivityCreateNewIncidentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCreateNewIncidentNotificationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreateNewIncidentNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no container, the root is inflated without parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewIncidentNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Adding the view is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_new_incident_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewIncidentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block means all three lookups succeeded. Any null exits early with
    // id naming the view that was absent. For example, if flProgress is missing, id is
    // R.id.flProgress and toolbar is never checked.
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after the lookups have passed.
      return new ActivityCreateNewIncidentNotificationBinding((ConstraintLayout) rootView,
          flFormContainer, flProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, such as "com.lanrotra.gearsqhse:id/flProgress", identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
