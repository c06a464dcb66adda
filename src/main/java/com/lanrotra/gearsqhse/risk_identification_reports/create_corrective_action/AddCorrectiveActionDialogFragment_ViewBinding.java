/*
 * Connects the views of a corrective-action dialog's layout to the fragment's fields and releases
 * them again. The constructor looks up each view by its id under the given source view and stores
 * it, already typed, in the matching field of the target. unbind clears the same fields. The
 * constructor must run before any of these fields is used, and unbind can run only once per
 * binding.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_corrective_action;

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

public class AddCorrectiveActionDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here marks the binding as already
   * cleared.
   */
  private AddCorrectiveActionDialogFragment target;

  /**
   * source must be the inflated root that contains every listed id, because each lookup searches
   * below it. target is kept so that unbind can reach the same fields later.
   */
  public AddCorrectiveActionDialogFragment_ViewBinding(final AddCorrectiveActionDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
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
    AddCorrectiveActionDialogFragment target = this.target;
    // A second call throws IllegalStateException instead of quietly nulling fields that are
    // already null, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling every field lets the old views be collected after the dialog's view is gone, and any
    // later use of them fails as a null reference.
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
