/*
 * Fills the four fields of a comment row holder from the row's view and nulls them on unbind.
 * ButterKnife's findRequiredViewAsType throws if an ID is missing from the row layout or the view
 * has the wrong type. The holder's own constructor triggers this binding through ButterKnife.bind.
 */
package com.lanrotra.gearsqhse.action_items.comments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActionItemCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionItemCommentsAdapter.ViewHolder target;

  @UiThread
  public ActionItemCommentsAdapter$ViewHolder_ViewBinding(ActionItemCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.civSenderImage = Utils.findRequiredViewAsType(source, R.id.civSenderImage, "field 'civSenderImage'", CircleImageView.class);
    target.txtSentTime = Utils.findRequiredViewAsType(source, R.id.txtSentTime, "field 'txtSentTime'", TextView.class);
    target.txtSenderName = Utils.findRequiredViewAsType(source, R.id.txtSenderName, "field 'txtSenderName'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionItemCommentsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civSenderImage = null;
    target.txtSentTime = null;
    target.txtSenderName = null;
    target.txtComment = null;
  }
}
