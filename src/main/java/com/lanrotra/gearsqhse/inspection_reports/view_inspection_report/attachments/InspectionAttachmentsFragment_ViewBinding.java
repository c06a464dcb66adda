/*
 * Fills the three bound view fields of InspectionAttachmentsFragment from the inflated layout by
 * ID, and fails at once if a view is missing or has the wrong type. unbind sets them back to null
 * and may run only once per binding.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.attachments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class InspectionAttachmentsFragment_ViewBinding implements Unbinder {
  private InspectionAttachmentsFragment target;

  @UiThread
  public InspectionAttachmentsFragment_ViewBinding(InspectionAttachmentsFragment target,
      View source) {
    this.target = target;

    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    target.fabAddAttachment = Utils.findRequiredViewAsType(source, R.id.fabAddAttachment, "field 'fabAddAttachment'", ExtendedFloatingActionButton.class);
    target.txtNoAttachmentsText = Utils.findRequiredViewAsType(source, R.id.txtNoAttachmentsText, "field 'txtNoAttachmentsText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionAttachmentsFragment target = this.target;
    // target is cleared below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttachments = null;
    target.fabAddAttachment = null;
    target.txtNoAttachmentsText = null;
  }
}
