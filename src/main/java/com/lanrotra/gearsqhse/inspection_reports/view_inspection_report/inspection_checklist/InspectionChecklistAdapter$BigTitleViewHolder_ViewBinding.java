/*
 * Connects a BigTitleViewHolder to the views of one inflated row and releases them later. The
 * constructor runs when the holder calls ButterKnife.bind. It looks up the container, code and
 * description views by id and stores them in the holder's fields. unbind nulls those fields and
 * can succeed only once.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionChecklistAdapter$BigTitleViewHolder_ViewBinding implements Unbinder {
  private InspectionChecklistAdapter.BigTitleViewHolder target;

  public InspectionChecklistAdapter$BigTitleViewHolder_ViewBinding(
      InspectionChecklistAdapter.BigTitleViewHolder target, View source) {
    this.target = target;

    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionChecklistAdapter.BigTitleViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.txtCode = null;
    target.txtDescription = null;
  }
}
