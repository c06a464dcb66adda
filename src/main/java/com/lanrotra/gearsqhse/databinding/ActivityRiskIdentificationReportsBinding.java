/*
 * Produces a binding for activity_risk_identification_reports, either by inflating the layout or
 * by wrapping a tree inflated elsewhere. Every path ends in bind, which checks six ids one after
 * another. bind either returns an object holding all six views and the root, or throws for the
 * first id it cannot find. The binding holds no state beyond these final references.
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
 * Holds the views of activity_risk_identification_reports: toolbar, offline-documents banner,
 * report list, add button and progress overlay. All of them are required.
 */
public final class ActivityRiskIdentificationReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfflineDocsAlert;

  @NonNull
  public final ExtendedFloatingActionButton fabAddReport;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvIncidentReports;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtOfflineDocsAlertText;

  /**
   * Private; only bind calls it, passing views already checked for null.
   */
  private ActivityRiskIdentificationReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfflineDocsAlert,
      @NonNull ExtendedFloatingActionButton fabAddReport, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvIncidentReports, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtOfflineDocsAlertText) {
    this.rootView = rootView;
    this.clOfflineDocsAlert = clOfflineDocsAlert;
    this.fabAddReport = fabAddReport;
    this.flProgress = flProgress;
    this.rvIncidentReports = rvIncidentReports;
    this.toolbar = toolbar;
    this.txtOfflineDocsAlertText = txtOfflineDocsAlertText;
  }

  /**
   * Narrows ViewBinding's View return to ConstraintLayout, giving callers a typed root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskIdentificationReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskIdentificationReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; the parent only supplies layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_risk_identification_reports, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child, keeping the params generated from parent during
      // inflate.
      parent.addView(root);
    }
    // bind searches below the root, so its result is the same whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRiskIdentificationReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, checked in field order.
    int id;
    // A failed lookup jumps past the return below, so the throw after the block only ever runs for
    // a missing view.
    missingId: {
      id = R.id.clOfflineDocsAlert;
      // Only descendants of rootView are searched. A match of the wrong class throws
      // ClassCastException during the assignment.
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

      // A failure here means the first three ids were all found, so the message names
      // rvIncidentReports.
      id = R.id.rvIncidentReports;
      RecyclerView rvIncidentReports = ViewBindings.findChildViewById(rootView, id);
      if (rvIncidentReports == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRiskIdentificationReportsBinding((ConstraintLayout) rootView,
          clOfflineDocsAlert, fabAddReport, flProgress, rvIncidentReports, toolbar,
          txtOfflineDocsAlertText);
    }
    // Example: if rvIncidentReports is absent, id holds R.id.rvIncidentReports, and
    // getResourceName gives a name of the form com.lanrotra.gearsqhse:id/rvIncidentReports.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
