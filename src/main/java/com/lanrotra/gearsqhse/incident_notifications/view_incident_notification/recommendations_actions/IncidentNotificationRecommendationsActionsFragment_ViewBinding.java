/*
 * Connects IncidentNotificationRecommendationsActionsFragment to the list view and the
 * empty-message view of its inflated layout, and clears them again on unbind. The constructor
 * looks up both as required views of the stated types. unbind nulls the two fields and its own
 * target, so a second call throws.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.recommendations_actions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class IncidentNotificationRecommendationsActionsFragment_ViewBinding implements Unbinder {
  private IncidentNotificationRecommendationsActionsFragment target;

  @UiThread
  public IncidentNotificationRecommendationsActionsFragment_ViewBinding(
      IncidentNotificationRecommendationsActionsFragment target, View source) {
    this.target = target;

    target.rvCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.rvCorrectiveActions, "field 'rvCorrectiveActions'", RecyclerView.class);
    target.txtNoDetailsText = Utils.findRequiredViewAsType(source, R.id.txtNoDetailsText, "field 'txtNoDetailsText'", TextView.class);
  }

  @Override
  public void unbind() {
    IncidentNotificationRecommendationsActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCorrectiveActions = null;
    target.txtNoDetailsText = null;
  }
}
