/*
 * Looks up the activity's toolbar, form container and progress overlay by id in a view tree,
 * writes them into its fields, and clears those fields again in unbind. A missing id or wrong view
 * type fails with an exception at construction.
 */
package com.lanrotra.gearsqhse.incident_notifications.create_incident_notification;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;

public class CreateNewIncidentNotification_ViewBinding implements Unbinder {
  private CreateNewIncidentNotification target;

  public CreateNewIncidentNotification_ViewBinding(CreateNewIncidentNotification target) {
    // Uses the window's decor view, the root of the whole activity layout, as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public CreateNewIncidentNotification_ViewBinding(CreateNewIncidentNotification target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flFormContainer = Utils.findRequiredViewAsType(source, R.id.flFormContainer, "field 'flFormContainer'", FrameLayout.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateNewIncidentNotification target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flFormContainer = null;
    target.flProgress = null;
  }
}
