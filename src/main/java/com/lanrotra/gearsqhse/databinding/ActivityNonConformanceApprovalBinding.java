/*
 * Inflates and wraps the non-conformance approvals screen with four typed children: progress
 * frame, list, toolbar and text view. Both inflate overloads end in bind, which checks the
 * children in field order and returns a binding only when every one exists and the root casts to
 * ConstraintLayout; otherwise it throws.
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
 * Holds the views of activity_non_conformance_approval: the approvals list, its empty-state text
 * and the progress overlay.
 */
public final class ActivityNonConformanceApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvNonConformanceApprovals;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoApprovalsText;

  /**
   * Private constructor reached only from bind, so each field is set once, to a view already
   * checked for null.
   */
  private ActivityNonConformanceApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull RecyclerView rvNonConformanceApprovals,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoApprovalsText) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.rvNonConformanceApprovals = rvNonConformanceApprovals;
    this.toolbar = toolbar;
    this.txtNoApprovalsText = txtNoApprovalsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the view to install as content or add to a container; the typed
    // fields all lie below it.
    return rootView;
  }

  @NonNull
  public static ActivityNonConformanceApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no parent layout params apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonConformanceApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_non_conformance_approval, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach; the inflate above never attaches, which keeps root the
      // layout's own root for bind. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonConformanceApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flProgress;
      // Lookups search below rootView only; if rootView were not a ViewGroup, this first lookup
      // would return null and the error would name flProgress.
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvNonConformanceApprovals;
      RecyclerView rvNonConformanceApprovals = ViewBindings.findChildViewById(rootView, id);
      if (rvNonConformanceApprovals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoApprovalsText;
      TextView txtNoApprovalsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoApprovalsText == null) {
        break missingId;
      }

      // The cast is the last step, so a wrongly typed root is reported as ClassCastException only
      // when all four children were found.
      return new ActivityNonConformanceApprovalBinding((ConstraintLayout) rootView, flProgress,
          rvNonConformanceApprovals, toolbar, txtNoApprovalsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
