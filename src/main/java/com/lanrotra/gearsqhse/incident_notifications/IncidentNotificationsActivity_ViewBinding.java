/*
 * Connects the activity's six annotated view fields to views found by ID under a root view, and
 * clears them again on unbind. Each lookup requires the view to exist and to have the field's
 * type.
 */
package com.lanrotra.gearsqhse.incident_notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class IncidentNotificationsActivity_ViewBinding implements Unbinder {
  private IncidentNotificationsActivity target;

  public IncidentNotificationsActivity_ViewBinding(IncidentNotificationsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentNotificationsActivity_ViewBinding(IncidentNotificationsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is of another type; the
    // quoted field name is used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvIncidentNotifications = Utils.findRequiredViewAsType(source, R.id.rvIncidentNotifications, "field 'rvIncidentNotifications'", RecyclerView.class);
    target.fabAddReport = Utils.findRequiredViewAsType(source, R.id.fabAddReport, "field 'fabAddReport'", ExtendedFloatingActionButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.clOfflineDocsAlert = Utils.findRequiredViewAsType(source, R.id.clOfflineDocsAlert, "field 'clOfflineDocsAlert'", ConstraintLayout.class);
    target.txtOfflineDocsAlertText = Utils.findRequiredViewAsType(source, R.id.txtOfflineDocsAlertText, "field 'txtOfflineDocsAlertText'", TextView.class);
  }

  @Override
  public void unbind() {
    IncidentNotificationsActivity target = this.target;
    // Clearing target first means a second unbind call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvIncidentNotifications = null;
    target.fabAddReport = null;
    target.flProgress = null;
    target.clOfflineDocsAlert = null;
    target.txtOfflineDocsAlertText = null;
  }
}
