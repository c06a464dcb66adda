/*
 * Connects the analysis fragment's fields to views in its inflated layout. The constructor finds
 * each of the seven views by id and assigns it to the fragment. unbind sets them all back to null
 * and forgets the fragment, so the fragment stops holding the view hierarchy.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;

public class IncidentNotificationAnalysisFragment_ViewBinding implements Unbinder {
  private IncidentNotificationAnalysisFragment target;

  @UiThread
  public IncidentNotificationAnalysisFragment_ViewBinding(IncidentNotificationAnalysisFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // type; the quoted field name is used in that error message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llAnalysisContainer = Utils.findRequiredViewAsType(source, R.id.llAnalysisContainer, "field 'llAnalysisContainer'", LinearLayout.class);
    target.tietFurtherInvestigationNeeded = Utils.findRequiredViewAsType(source, R.id.tietFurtherInvestigationNeeded, "field 'tietFurtherInvestigationNeeded'", TextInputEditText.class);
    target.llIncidentCategoriesContainer = Utils.findRequiredViewAsType(source, R.id.llIncidentCategoriesContainer, "field 'llIncidentCategoriesContainer'", LinearLayout.class);
    target.rvAnalysisIncidents = Utils.findRequiredViewAsType(source, R.id.rvAnalysisIncidents, "field 'rvAnalysisIncidents'", RecyclerView.class);
    target.tietIncidentActualSeverityRating = Utils.findRequiredViewAsType(source, R.id.tietIncidentActualSeverityRating, "field 'tietIncidentActualSeverityRating'", TextInputEditText.class);
    target.tietPotentialSeverityRating = Utils.findRequiredViewAsType(source, R.id.tietPotentialSeverityRating, "field 'tietPotentialSeverityRating'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // running again.
    IncidentNotificationAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llAnalysisContainer = null;
    target.tietFurtherInvestigationNeeded = null;
    target.llIncidentCategoriesContainer = null;
    // After this the fragment's view fields are null, so code that uses them, such as setUI, must
    // not run until the views are bound again.
    target.rvAnalysisIncidents = null;
    target.tietIncidentActualSeverityRating = null;
    target.tietPotentialSeverityRating = null;
  }
}
