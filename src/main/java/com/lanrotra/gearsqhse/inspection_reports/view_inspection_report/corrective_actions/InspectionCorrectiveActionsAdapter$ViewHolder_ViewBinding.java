/*
 * Connects each corrective-action row view to the fields of the row holder. The constructor looks
 * up nine child views by id in the inflated row and stores them, and unbind clears them again. A
 * binding can be cleared only once, because a second unbind finds target already null and throws.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.corrective_actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class InspectionCorrectiveActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  private InspectionCorrectiveActionsAdapter.ViewHolder target;

  @UiThread
  public InspectionCorrectiveActionsAdapter$ViewHolder_ViewBinding(
      InspectionCorrectiveActionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type, so the layout and the holder must stay in step.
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
  @CallSuper
  public void unbind() {
    InspectionCorrectiveActionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails the check
    // above.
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
