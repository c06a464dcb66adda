/*
 * Connects a checklist row's view holder to its layout: the constructor looks up the sub category
 * text, divider7 and imgYesOrNo views in the inflated row and assigns them to the holder's fields,
 * and unbind drops all three so the holder no longer keeps the row's views.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class AnalysisIncidentsAdapter$IncidentSubCategoryCheckListViewHolder_ViewBinding implements Unbinder {
  private AnalysisIncidentsAdapter.IncidentSubCategoryCheckListViewHolder target;

  @UiThread
  public AnalysisIncidentsAdapter$IncidentSubCategoryCheckListViewHolder_ViewBinding(
      AnalysisIncidentsAdapter.IncidentSubCategoryCheckListViewHolder target, View source) {
    this.target = target;

    target.txtIncidentSubCategory = Utils.findRequiredViewAsType(source, R.id.txtIncidentSubCategory, "field 'txtIncidentSubCategory'", TextView.class);
    // divider7 is looked up without a type check because the holder field is a plain View.
    target.divider7 = Utils.findRequiredView(source, R.id.divider7, "field 'divider7'");
    target.imgYesOrNo = Utils.findRequiredViewAsType(source, R.id.imgYesOrNo, "field 'imgYesOrNo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisIncidentsAdapter.IncidentSubCategoryCheckListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.txtIncidentSubCategory = null;
    target.divider7 = null;
    target.imgYesOrNo = null;
  }
}
