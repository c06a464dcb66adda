/*
 * Fills a TitleViewHolder's container, code and description fields from an inflated row when the
 * holder calls ButterKnife.bind. unbind drops the target first and then nulls each field, so
 * calling it twice throws.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionChecklistAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private InspectionChecklistAdapter.TitleViewHolder target;

  public InspectionChecklistAdapter$TitleViewHolder_ViewBinding(
      InspectionChecklistAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
    // name in its message.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionChecklistAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.txtCode = null;
    target.txtDescription = null;
  }
}
