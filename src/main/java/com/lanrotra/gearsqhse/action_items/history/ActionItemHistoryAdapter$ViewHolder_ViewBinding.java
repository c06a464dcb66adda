/*
 * Connects one history row's holder fields to the views in its inflated layout, and clears them
 * again. The constructor looks up each view by ID under the row's root view and casts it where the
 * field is typed. A missing view makes the lookup throw with the quoted field name. unbind() may
 * run only once per binding, and afterwards every view field of the holder is null.
 */
package com.lanrotra.gearsqhse.action_items.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class ActionItemHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are filled; unbind() sets it to null so that a second call can
   * be detected.
   */
  private ActionItemHistoryAdapter.ViewHolder target;

  public ActionItemHistoryAdapter$ViewHolder_ViewBinding(ActionItemHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgProfileImage = Utils.findRequiredViewAsType(source, R.id.imgProfileImage, "field 'imgProfileImage'", ImageView.class);
    target.txtHistoryText = Utils.findRequiredViewAsType(source, R.id.txtHistoryText, "field 'txtHistoryText'", TextView.class);
    target.viewTimelineTop = Utils.findRequiredView(source, R.id.viewTimelineTop, "field 'viewTimelineTop'");
    target.viewTimelineMiddle = Utils.findRequiredView(source, R.id.viewTimelineMiddle, "field 'viewTimelineMiddle'");
    target.viewTimelineBottom = Utils.findRequiredView(source, R.id.viewTimelineBottom, "field 'viewTimelineBottom'");
    target.txtHistoryDate = Utils.findRequiredViewAsType(source, R.id.txtHistoryDate, "field 'txtHistoryDate'", TextView.class);
    // The layout ID flTimelineContainer fills the field clTimelineContainer, so the view with that
    // ID must be a ConstraintLayout or the cast fails.
    target.clTimelineContainer = Utils.findRequiredViewAsType(source, R.id.flTimelineContainer, "field 'clTimelineContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ActionItemHistoryAdapter.ViewHolder target = this.target;
    // A second unbind() ends up here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfileImage = null;
    target.txtHistoryText = null;
    target.viewTimelineTop = null;
    target.viewTimelineMiddle = null;
    target.viewTimelineBottom = null;
    target.txtHistoryDate = null;
    target.clTimelineContainer = null;
  }
}
