/*
 * Binds the risk assessment fragment's details list, total points chip and next and previous page
 * buttons from a root view the caller passes, and nulls them on unbind, which can run only once.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public class JMRiskAssessmentFragment_ViewBinding implements Unbinder {
  private JMRiskAssessmentFragment target;

  /**
   * All four ids are required, so a source layout lacking any of them makes this constructor
   * throw.
   */
  public JMRiskAssessmentFragment_ViewBinding(JMRiskAssessmentFragment target, View source) {
    this.target = target;

    target.rvJMRiskAssessmentDetails = Utils.findRequiredViewAsType(source, R.id.rvJMRiskAssessmentDetails, "field 'rvJMRiskAssessmentDetails'", RecyclerView.class);
    target.chipTotalPoints = Utils.findRequiredViewAsType(source, R.id.chipTotalPoints, "field 'chipTotalPoints'", Chip.class);
    target.btnNextTabPage = Utils.findRequiredViewAsType(source, R.id.btnNextTabPage, "field 'btnNextTabPage'", MaterialButton.class);
    target.btnPrevTabPage = Utils.findRequiredViewAsType(source, R.id.btnPrevTabPage, "field 'btnPrevTabPage'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    JMRiskAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.rvJMRiskAssessmentDetails = null;
    target.chipTotalPoints = null;
    target.btnNextTabPage = null;
    target.btnPrevTabPage = null;
  }
}
