/*
 * Fills a Type1ViewHolder's fields with the container, code, description, divider and Findings
 * chip of one inflated row, and clears them again in unbind. The constructor runs when the holder
 * calls ButterKnife.bind. unbind must be called at most once, since it drops its target first and
 * throws if the target is already gone.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.chip.Chip;

public class InspectionChecklistAdapter$Type1ViewHolder_ViewBinding implements Unbinder {
  private InspectionChecklistAdapter.Type1ViewHolder target;

  public InspectionChecklistAdapter$Type1ViewHolder_ViewBinding(
      InspectionChecklistAdapter.Type1ViewHolder target, View source) {
    this.target = target;

    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check and any view
    // class under that id is accepted.
    target.divider14 = Utils.findRequiredView(source, R.id.divider14, "field 'divider14'");
    target.chipAddFinding = Utils.findRequiredViewAsType(source, R.id.chipAddFinding, "field 'chipAddFinding'", Chip.class);
  }

  @Override
  public void unbind() {
    InspectionChecklistAdapter.Type1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.txtCode = null;
    target.txtDescription = null;
    target.divider14 = null;
    target.chipAddFinding = null;
  }
}
