/*
 * Inflates activity_observation_reports or wraps a tree that is already inflated, and exposes its
 * six required child views and its root as final fields. Both inflate overloads end in bind. bind
 * looks up each view in a fixed order and builds the binding only when every lookup succeeds. It
 * throws as soon as one lookup fails, so a binding always matches one complete view tree.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of activity_observation_reports: the reports list, the add button, the offline
 * reports banner and the progress overlay.
 */
public final class ActivityObservationReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfflineDocsAlert;

  @NonNull
  public final ExtendedFloatingActionButton fabAddReport;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtOfflineDocsAlertText;

  /**
   * Private, so bind is the only way to create an instance, and every field has already passed its
   * null check.
   */
  private ActivityObservationReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfflineDocsAlert,
      @NonNull ExtendedFloatingActionButton fabAddReport, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvReports, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtOfflineDocsAlertText) {
    this.rootView = rootView;
    this.clOfflineDocsAlert = clOfflineDocsAlert;
    this.fabAddReport = fabAddReport;
    this.flProgress = flProgress;
    this.rvReports = rvReports;
    this.toolbar = toolbar;
    this.txtOfflineDocsAlertText = txtOfflineDocsAlertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObservationReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObservationReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. With true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_observation_reports, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObservationReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block, skips the return and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.clOfflineDocsAlert;
      // The search covers the root's descendants, not the root itself. A view with this id but of
      // another class makes the assignment throw ClassCastException.
      ConstraintLayout clOfflineDocsAlert = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineDocsAlert == null) {
        break missingId;
      }

      id = R.id.fabAddReport;
      ExtendedFloatingActionButton fabAddReport = ViewBindings.findChildViewById(rootView, id);
      if (fabAddReport == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtOfflineDocsAlertText;
      TextView txtOfflineDocsAlertText = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDocsAlertText == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view error.
      return new ActivityObservationReportsBinding((ConstraintLayout) rootView, clOfflineDocsAlert,
          fabAddReport, flProgress, rvReports, toolbar, txtOfflineDocsAlertText);
    }
    // Example: if only fabAddReport is absent, id holds R.id.fabAddReport here, and the message
    // ends with a name such as com.lanrotra.gearsqhse:id/fabAddReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
