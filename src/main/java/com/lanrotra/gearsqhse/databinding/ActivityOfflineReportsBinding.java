/*
 * Turns activity_offline_reports into an object with typed, final references to its four required
 * views. inflate creates the tree detached, attaches it only on request, then passes it to bind.
 * bind checks each id in turn and stops at the first one that is absent.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_offline_reports, whose root must be a ConstraintLayout holding the 4 views below.
 */
public final class ActivityOfflineReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddReport;

  @NonNull
  public final RecyclerView rvOfflineReports;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoReportsText;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private ActivityOfflineReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddReport, @NonNull RecyclerView rvOfflineReports,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoReportsText) {
    this.rootView = rootView;
    this.fabAddReport = fabAddReport;
    this.rvOfflineReports = rvOfflineReports;
    this.toolbar = toolbar;
    this.txtNoReportsText = txtNoReportsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than parent. That is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_offline_reports, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, keeping the layout params generated from parent
      // during inflate. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineReportsBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    // Breaking out skips the return below, so the code after the block runs only when some lookup
    // failed.
    missingId: {
      id = R.id.fabAddReport;
      // The match is cast to the declared type on assignment. A view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      ExtendedFloatingActionButton fabAddReport = ViewBindings.findChildViewById(rootView, id);
      if (fabAddReport == null) {
        break missingId;
      }

      id = R.id.rvOfflineReports;
      RecyclerView rvOfflineReports = ViewBindings.findChildViewById(rootView, id);
      if (rvOfflineReports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoReportsText;
      TextView txtNoReportsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReportsText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of another type throws
      // ClassCastException.
      return new ActivityOfflineReportsBinding((ConstraintLayout) rootView, fabAddReport,
          rvOfflineReports, toolbar, txtNoReportsText);
    }
    // Example: if fabAddReport is found but rvOfflineReports is not, id still holds
    // R.id.rvOfflineReports, which resolves to a name of the form
    // com.lanrotra.gearsqhse:id/rvOfflineReports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
