/*
 * Fills one action-item row holder: finds six TextViews and a divider by ID in the row view,
 * stores them on a MyActionItemsAdapter.ViewHolder, and nulls them on unbind. The holder's
 * constructor binds itself to its item view, which routes here, so every row built by
 * onCreateViewHolder goes through this lookup once.
 */
package com.lanrotra.gearsqhse.home.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class MyActionItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActionItemsAdapter.ViewHolder target;

  @UiThread
  public MyActionItemsAdapter$ViewHolder_ViewBinding(MyActionItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the ID or the view found there is not a TextView.
    target.txtDocumentType = Utils.findRequiredViewAsType(source, R.id.txtDocumentType, "field 'txtDocumentType'", TextView.class);
    target.txtActionID = Utils.findRequiredViewAsType(source, R.id.txtActionID, "field 'txtActionID'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtTaskDescription = Utils.findRequiredViewAsType(source, R.id.txtTaskDescription, "field 'txtTaskDescription'", TextView.class);
    target.txtTargetDate = Utils.findRequiredViewAsType(source, R.id.txtTargetDate, "field 'txtTargetDate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // The divider is held as a plain View, so only its presence is checked, not its class.
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActionItemsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDocumentType = null;
    target.txtActionID = null;
    target.txtReportID = null;
    target.txtTaskDescription = null;
    target.txtTargetDate = null;
    target.txtStatus = null;
    target.divider3 = null;
  }
}
