/*
 * Connects the corrective-action dialog's views to the fields of an
 * AddOfflineCorrectiveActionDialogFragment and later releases them. The constructor looks up each
 * view by id under a given root and assigns it. unbind clears the same fields, so the two lists
 * must stay in step whenever a field is added or removed. A binding is used once: construct it
 * after the layout is inflated and call unbind a single time when the views go away.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.offline;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddOfflineCorrectiveActionDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddOfflineCorrectiveActionDialogFragment target;

  /**
   * Source must be the inflated dialog layout root. Every lookup is required, so a missing id or a
   * view of another type makes the constructor throw instead of leaving a field null. Lookups run
   * in the order written, and the first failure stops the rest.
   */
  public AddOfflineCorrectiveActionDialogFragment_ViewBinding(
      AddOfflineCorrectiveActionDialogFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when a lookup fails.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tilPersonResponsible = Utils.findRequiredViewAsType(source, R.id.tilPersonResponsible, "field 'tilPersonResponsible'", TextInputLayout.class);
    target.actvPersonResponsible = Utils.findRequiredViewAsType(source, R.id.actvPersonResponsible, "field 'actvPersonResponsible'", AutoCompleteTextView.class);
    target.tilTargetDate = Utils.findRequiredViewAsType(source, R.id.tilTargetDate, "field 'tilTargetDate'", TextInputLayout.class);
    target.actvTargetDate = Utils.findRequiredViewAsType(source, R.id.actvTargetDate, "field 'actvTargetDate'", AutoCompleteTextView.class);
    target.tilActionTitle = Utils.findRequiredViewAsType(source, R.id.tilActionTitle, "field 'tilActionTitle'", TextInputLayout.class);
    target.tietActionTitle = Utils.findRequiredViewAsType(source, R.id.tietActionTitle, "field 'tietActionTitle'", TextInputEditText.class);
    target.tilActionRequired = Utils.findRequiredViewAsType(source, R.id.tilActionRequired, "field 'tilActionRequired'", TextInputLayout.class);
    target.tietActionRequired = Utils.findRequiredViewAsType(source, R.id.tietActionRequired, "field 'tietActionRequired'", TextInputEditText.class);
    target.tilStatus = Utils.findRequiredViewAsType(source, R.id.tilStatus, "field 'tilStatus'", TextInputLayout.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AutoCompleteTextView.class);
    target.tilPriority = Utils.findRequiredViewAsType(source, R.id.tilPriority, "field 'tilPriority'", TextInputLayout.class);
    target.actvPriority = Utils.findRequiredViewAsType(source, R.id.actvPriority, "field 'actvPriority'", AutoCompleteTextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", MaterialButton.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.txtNoAttachments = Utils.findRequiredViewAsType(source, R.id.txtNoAttachments, "field 'txtNoAttachments'", TextView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    target.btnAddAttachment = Utils.findRequiredViewAsType(source, R.id.btnAddAttachment, "field 'btnAddAttachment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before anything else means a repeat call fails
    // fast with IllegalStateException rather than nulling fields twice.
    AddOfflineCorrectiveActionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment instance outlive its views without holding on to
    // the old hierarchy. Any code that reads these fields after unbind will see null.
    target.txtTitle = null;
    target.tilPersonResponsible = null;
    target.actvPersonResponsible = null;
    target.tilTargetDate = null;
    target.actvTargetDate = null;
    target.tilActionTitle = null;
    target.tietActionTitle = null;
    target.tilActionRequired = null;
    target.tietActionRequired = null;
    target.tilStatus = null;
    target.actvStatus = null;
    target.tilPriority = null;
    target.actvPriority = null;
    target.btnAdd = null;
    target.flProgress = null;
    target.txtNoAttachments = null;
    target.rvAttachments = null;
    target.btnAddAttachment = null;
  }
}
