/*
 * Wires JPRiskAssessmentFormFragment's five view fields to views found by id under the given root
 * view, and clears them again on unbind.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.jm_risk_assessment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public class JPRiskAssessmentFormFragment_ViewBinding implements Unbinder {
  private JPRiskAssessmentFormFragment target;

  @UiThread
  public JPRiskAssessmentFormFragment_ViewBinding(JPRiskAssessmentFormFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or of another type, so
    // the layout must contain all five ids with these view types.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llAssessmentsContainer = Utils.findRequiredViewAsType(source, R.id.llAssessmentsContainer, "field 'llAssessmentsContainer'", LinearLayout.class);
    target.chipTotalPoints = Utils.findRequiredViewAsType(source, R.id.chipTotalPoints, "field 'chipTotalPoints'", Chip.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", MaterialButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", MaterialButton.class);
  }

  /**
   * Nulls the fields so the fragment stops holding the views. A second call throws, because the
   * first call already cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    JPRiskAssessmentFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llAssessmentsContainer = null;
    target.chipTotalPoints = null;
    target.btnPrevious = null;
    target.btnNext = null;
  }
}
