/*
 * Binds the attachments list, the extended floating button for adding attachments and the
 * empty-state text of NCRAttachmentsFragment, and clears them in unbind. Only fields are assigned
 * here; no click listener is attached to the button.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.attachments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class NCRAttachmentsFragment_ViewBinding implements Unbinder {
  private NCRAttachmentsFragment target;

  public NCRAttachmentsFragment_ViewBinding(NCRAttachmentsFragment target, View source) {
    this.target = target;

    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    target.fabAddAttachment = Utils.findRequiredViewAsType(source, R.id.fabAddAttachment, "field 'fabAddAttachment'", ExtendedFloatingActionButton.class);
    target.txtNoAttachmentsText = Utils.findRequiredViewAsType(source, R.id.txtNoAttachmentsText, "field 'txtNoAttachmentsText'", TextView.class);
  }

  @Override
  public void unbind() {
    NCRAttachmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled here, so the fragment keeps no view references after unbind.
    target.rvAttachments = null;
    target.fabAddAttachment = null;
    target.txtNoAttachmentsText = null;
  }
}
