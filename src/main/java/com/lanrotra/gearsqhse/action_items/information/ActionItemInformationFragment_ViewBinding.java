/*
 * Connects each view field of ActionItemInformationFragment to its view in the fragment's inflated
 * layout, and later releases those views. The constructor looks up every id under the given source
 * view, checks that the view exists and has the expected class, and stores it on the target.
 * unbind nulls the same fields so the fragment no longer holds its views. The constructor must run
 * before the fragment touches these fields, and unbind may run only once per binding.
 */
package com.lanrotra.gearsqhse.action_items.information;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActionItemInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ActionItemInformationFragment target;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent under source, or its
   * view is not of the stated class, Utils throws, and the quoted field name in the message shows
   * which field failed. The lookups do not depend on each other, so their order does not matter.
   */
  @UiThread
  public ActionItemInformationFragment_ViewBinding(ActionItemInformationFragment target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llActionItemInfoHeader = Utils.findRequiredViewAsType(source, R.id.llActionItemInfoHeader, "field 'llActionItemInfoHeader'", LinearLayout.class);
    target.txtActionID = Utils.findRequiredViewAsType(source, R.id.txtActionID, "field 'txtActionID'", TextView.class);
    target.txtReportID = Utils.findRequiredViewAsType(source, R.id.txtReportID, "field 'txtReportID'", TextView.class);
    target.txtActionTitle = Utils.findRequiredViewAsType(source, R.id.txtActionTitle, "field 'txtActionTitle'", TextView.class);
    // Each input layout and the field it is paired with are bound separately, so the fragment can
    // reach both of them directly.
    target.tilActionRequired = Utils.findRequiredViewAsType(source, R.id.tilActionRequired, "field 'tilActionRequired'", TextInputLayout.class);
    target.tietActionRequired = Utils.findRequiredViewAsType(source, R.id.tietActionRequired, "field 'tietActionRequired'", TextInputEditText.class);
    target.txtCreatedByLabel = Utils.findRequiredViewAsType(source, R.id.txtCreatedByLabel, "field 'txtCreatedByLabel'", TextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", TextView.class);
    target.txtCreatedDate = Utils.findRequiredViewAsType(source, R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
    target.txtCompletedOnLabel = Utils.findRequiredViewAsType(source, R.id.txtCompletedOnLabel, "field 'txtCompletedOnLabel'", TextView.class);
    target.txtCompletionDate = Utils.findRequiredViewAsType(source, R.id.txtCompletionDate, "field 'txtCompletionDate'", TextView.class);
    target.tilTargetDate = Utils.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
    target.tietTargetDate = Utils.findRequiredViewAsType(source, R.id.tietTargetDate, "field 'tietTargetDate'", TextInputEditText.class);
    target.tilPersonResponsible = Utils.findRequiredViewAsType(source, R.id.tilPersonResponsible, "field 'tilPersonResponsible'", TextInputLayout.class);
    target.tietPersonResponsible = Utils.findRequiredViewAsType(source, R.id.tietPersonResponsible, "field 'tietPersonResponsible'", TextInputEditText.class);
    target.tilAreaForCorrectiveAction = Utils.findRequiredViewAsType(source, R.id.tilAreaForCorrectiveAction, "field 'tilAreaForCorrectiveAction'", TextInputLayout.class);
    target.actvAreaForCorrectiveAction = Utils.findRequiredViewAsType(source, R.id.actvAreaForCorrectiveAction, "field 'actvAreaForCorrectiveAction'", AutoCompleteTextView.class);
    target.tilPriority = Utils.findRequiredViewAsType(source, R.id.tilPriority, "field 'tilPriority'", TextInputLayout.class);
    target.actvPriority = Utils.findRequiredViewAsType(source, R.id.actvPriority, "field 'actvPriority'", AutoCompleteTextView.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.tilStatus, "field 'tilStatus'", TextInputLayout.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AutoCompleteTextView.class);
  }

  /**
   * Clears the binding exactly once. It reads this.target and nulls it before doing anything else,
   * so a repeated call finds null and throws IllegalStateException instead of silently doing
   * nothing. Because of CallSuper, an override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActionItemInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, in the same order, so the fragment keeps no
    // references to views of a discarded layout. Any field added to the constructor needs a
    // matching line here.
    target.nestedScrollView = null;
    target.llActionItemInfoHeader = null;
    target.txtActionID = null;
    target.txtReportID = null;
    target.txtActionTitle = null;
    target.tilActionRequired = null;
    target.tietActionRequired = null;
    target.txtCreatedByLabel = null;
    target.txtCreatedBy = null;
    target.txtCreatedDate = null;
    target.txtCompletedOnLabel = null;
    target.txtCompletionDate = null;
    target.tilTargetDate = null;
    target.tietTargetDate = null;
    target.tilPersonResponsible = null;
    target.tietPersonResponsible = null;
    target.tilAreaForCorrectiveAction = null;
    target.actvAreaForCorrectiveAction = null;
    target.tilPriority = null;
    target.actvPriority = null;
    target.tilStatus = null;
    target.actvStatus = null;
  }
}
