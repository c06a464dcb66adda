/*
 * Fills the four view fields of a JourneyPlanRiskAssessmentFragment from its inflated layout and
 * clears them again on unbind. The constructor looks each view up by id. It fails with an
 * exception naming the field when a view is missing or has another type.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public class JourneyPlanRiskAssessmentFragment_ViewBinding implements Unbinder {
  private JourneyPlanRiskAssessmentFragment target;

  public JourneyPlanRiskAssessmentFragment_ViewBinding(
      JourneyPlanRiskAssessmentFragment target, View source) {
    this.target = target;

    target.rvJMRiskAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvJMRiskAssessmentDetails, "field 'rvJMRiskAssessmentDetails'", RecyclerView.class);
    target.chipTotalPoints = Utils.findRequiredViewAsType(source, R.id.chipTotalPoints, "field 'chipTotalPoints'", Chip.class);
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
    target.btnPrevTabPage = Utils.findRequiredViewAsType(source, R.id.btnPrevTabPage, "field 'btnPrevTabPage'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    JourneyPlanRiskAssessmentFragment target = this.target;
    // A second unbind call throws, since the first one cleared target. Clearing the fields drops
    // the fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJMRiskAssessmentDetails = null;
    target.chipTotalPoints = null;
    target.btnNextTabPage = null;
    target.btnPrevTabPage = null;
  }
}
