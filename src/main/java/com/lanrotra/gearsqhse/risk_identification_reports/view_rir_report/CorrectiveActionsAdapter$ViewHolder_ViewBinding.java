/*
 * Fills and clears the view fields of one corrective-action row holder in
 * CorrectiveActionsAdapter. ButterKnife.bind in the holder's constructor creates it with the
 * inflated row as source, so each holder gets its own binding. unbind nulls the same nine fields
 * and refuses to run twice.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class CorrectiveActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorrectiveActionsAdapter.ViewHolder target;

  /**
   * Source is the row's item view. All nine lookups are required, so the row layout must contain
   * every id with the matching view type or holder creation throws.
   */
  public CorrectiveActionsAdapter$ViewHolder_ViewBinding(
      CorrectiveActionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when a lookup fails.
    target.txtRowIndex = Utils.findRequiredViewAsType(source, R.id.txtRowIndex, "field 'txtRowIndex'", TextView.class);
    target.txtActionTitle = Utils.findRequiredViewAsType(source, R.id.txtActionTitle, "field 'txtActionTitle'", TextView.class);
    target.imgDeleteAction = Utils.findRequiredViewAsType(source, R.id.imgDeleteAction, "field 'imgDeleteAction'", ImageView.class);
    target.txtActionDescription = Utils.findRequiredViewAsType(source, R.id.txtActionDescription, "field 'txtActionDescription'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.txtPersonResponsible = Utils.findRequiredViewAsType(source, R.id.txtPersonResponsible, "field 'txtPersonResponsible'", TextView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.txtTargetDate = Utils.findRequiredViewAsType(source, R.id.txtTargetDate, "field 'txtTargetDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy plus clearing this.target makes a repeat unbind throw IllegalStateException.
    CorrectiveActionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowIndex = null;
    target.txtActionTitle = null;
    target.imgDeleteAction = null;
    target.txtActionDescription = null;
    target.imageView3 = null;
    target.txtPersonResponsible = null;
    target.imageView10 = null;
    target.txtTargetDate = null;
    target.txtStatus = null;
  }
}
