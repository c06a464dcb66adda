/*
 * Binds the analysis form of NCRAnalysisFragment: a container for question-and-answer rows, plus a
 * disposition dropdown and a comments field, each with its enclosing TextInputLayout. Lookups run
 * eagerly in the constructor, so a layout lacking any of the five ids fails at bind time, not
 * later when the field is used. unbind releases every field and the target.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.analysis;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NCRAnalysisFragment_ViewBinding implements Unbinder {
  private NCRAnalysisFragment target;

  public NCRAnalysisFragment_ViewBinding(NCRAnalysisFragment target, View source) {
    this.target = target;

    target.llAnalysisQAContainer = Utils.findRequiredViewAsType(source, R.id.llAnalysisQAContainer, "field 'llAnalysisQAContainer'", LinearLayout.class);
    // Each wrapper and its inner input are bound as separate fields, and each is looked up
    // independently by its own id.
    target.tilDispositionProduct = Utils.findRequiredViewAsType(source, R.id.tilDispositionProduct, "field 'tilDispositionProduct'", TextInputLayout.class);
    target.actvDispositionProduct = Utils.findRequiredViewAsType(source, R.id.actvDispositionProduct, "field 'actvDispositionProduct'", AutoCompleteTextView.class);
    target.tilComments = Utils.findRequiredViewAsType(source, R.id.tilComments, "field 'tilComments'", TextInputLayout.class);
    target.tietComments = Utils.findRequiredViewAsType(source, R.id.tietComments, "field 'tietComments'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    NCRAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnalysisQAContainer = null;
    target.tilDispositionProduct = null;
    target.actvDispositionProduct = null;
    target.tilComments = null;
    target.tietComments = null;
  }
}
