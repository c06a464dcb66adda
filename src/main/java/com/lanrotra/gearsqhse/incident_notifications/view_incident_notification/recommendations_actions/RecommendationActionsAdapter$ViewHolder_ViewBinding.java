/*
 * Attaches a RecommendationActionsAdapter.ViewHolder to the nine views of one corrective action
 * row, and later detaches them. The constructor fills each holder field by looking up its id in
 * the row view as a required view of the stated type. unbind then sets the same nine fields, and
 * its stored target, to null.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.recommendations_actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class RecommendationActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendationActionsAdapter.ViewHolder target;

  @UiThread
  public RecommendationActionsAdapter$ViewHolder_ViewBinding(
      RecommendationActionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup fails if its id is missing or the view has another type, naming the field in
    // the error. The row layout must therefore contain all nine ids.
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
    RecommendationActionsAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: after the first call the target is null, so this throws.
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
