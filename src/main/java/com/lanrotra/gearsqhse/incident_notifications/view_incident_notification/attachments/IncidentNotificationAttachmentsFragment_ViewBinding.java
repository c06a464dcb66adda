/*
 * Connects the fragment's three view fields to views found by ID in the inflated layout, and
 * disconnects them again. The constructor looks up rvAttachments, fabAddAttachment and
 * txtNoAttachmentsText and fails if any is missing or has the wrong type; unbind nulls the same
 * fields and may run only once.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.attachments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class IncidentNotificationAttachmentsFragment_ViewBinding implements Unbinder {
  private IncidentNotificationAttachmentsFragment target;

  public IncidentNotificationAttachmentsFragment_ViewBinding(
      IncidentNotificationAttachmentsFragment target, View source) {
    this.target = target;

    // Throws with the quoted field description if the ID is absent from source or the view is not
    // of the given class.
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    target.fabAddAttachment = Utils.findRequiredViewAsType(source, R.id.fabAddAttachment, "field 'fabAddAttachment'", ExtendedFloatingActionButton.class);
    target.txtNoAttachmentsText = Utils.findRequiredViewAsType(source, R.id.txtNoAttachmentsText, "field 'txtNoAttachmentsText'", TextView.class);
  }

  @Override
  public void unbind() {
    IncidentNotificationAttachmentsFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachments = null;
    target.fabAddAttachment = null;
    target.txtNoAttachmentsText = null;
  }
}
