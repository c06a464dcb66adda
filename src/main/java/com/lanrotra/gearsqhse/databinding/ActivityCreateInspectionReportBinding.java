/*
 * Builds a typed holder for the create-inspection-report screen's views, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id and then either builds the holder or throws with the first
 * missing id. The one-argument inflate passes no parent and does not attach, so the caller must
 * place getRoot() itself.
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
 * Holds the views of activity_create_inspection_report. flFormContainer hosts the form fragment;
 * all three views are required.
 */
public final class ActivityCreateInspectionReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed by the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, so every field here has already passed its null check.
   */
  private ActivityCreateInspectionReportBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreateInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInspectionReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ActivityCreateInspectionReportBinding((ConstraintLayout) rootView, flFormContainer,
          flProgress, toolbar);
    }
    // Example: if flFormContainer and flProgress are found but toolbar is not, id still holds
    // R.id.toolbar and the message ends with that id's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
