/*
 * Binds the views of activity_view_offline_reports to one object with a final field per view: a
 * toolbar, a RecyclerView for offline reports and a text view for the no-reports case. inflate
 * builds the tree and passes its root to bind. bind finds the three ids in turn and builds the
 * binding only if all are present.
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

/**
 * Binds activity_view_offline_reports, whose root must be a ConstraintLayout holding the 3 views
 * below.
 */
public final class ActivityViewOfflineReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOfflineReports;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoReportsText;

  private ActivityViewOfflineReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOfflineReports, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtNoReportsText) {
    this.rootView = rootView;
    this.rvOfflineReports = rvOfflineReports;
    this.toolbar = toolbar;
    this.txtNoReportsText = txtNoReportsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout attributes are not applied and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityViewOfflineReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewOfflineReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_view_offline_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewOfflineReportsBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up; when a lookup fails it names the missing view.
    int id;
    // Any null lookup breaks here with id still holding that view's id; if the list and the text
    // are both missing, rvOfflineReports is the one reported.
    missingId: {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all three children exist.
      return new ActivityViewOfflineReportsBinding((ConstraintLayout) rootView, rvOfflineReports,
          toolbar, txtNoReportsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
