/*
 * Holds typed references to the three views of the concern report layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind finds each view by id and builds an instance only when all three are
 * present; otherwise it throws.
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

public final class ActivityCreateNewConcernReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCreateNewConcernReportBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreateNewConcernReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewConcernReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. Attaching is left
    // to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_new_concern_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewConcernReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block at once with id still holding that view's id, so the
    // lookups after it never run.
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

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityCreateNewConcernReportBinding((ConstraintLayout) rootView, flFormContainer,
          flProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, such as "com.lanrotra.gearsqhse:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
