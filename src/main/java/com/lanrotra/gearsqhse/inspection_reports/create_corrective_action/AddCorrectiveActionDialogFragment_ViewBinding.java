/*
 * Connects the corrective-action dialog fragment's view fields to views inside a given root view,
 * and later disconnects them. The constructor looks up each view by id and writes it straight into
 * the fragment's fields, so those fields are usable only after it runs. unbind then nulls the same
 * fields and can succeed only once per binding. Most fields come in pairs of a TextInputLayout and
 * the text view inside it, plus the add button, a progress overlay, and the attachment list with
 * its empty-state text.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_corrective_action;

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
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private AddCorrectiveActionDialogFragment target;

  /**
   * The source must contain every id bound below. Each lookup throws when its view is absent or
   * not of the requested class, so one missing view in the layout stops the whole binding.
   */
  public AddCorrectiveActionDialogFragment_ViewBinding(AddCorrectiveActionDialogFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails; it does not
    // change which view is found.
    target.tilEmployeeResponsible = Utils.findRequiredViewAsType(source, R.id.tilEmployeeResponsible, "field 'tilEmployeeResponsible'", TextInputLayout.class);
    target.actvEmployeeResponsible = Utils.findRequiredViewAsType(source, R.id.actvEmployeeResponsible, "field 'actvEmployeeResponsible'", AutoCompleteTextView.class);
    target.tilDepartmentResponsible = Utils.findRequiredViewAsType(source, R.id.tilDepartmentResponsible, "field 'tilDepartmentResponsible'", TextInputLayout.class);
    target.actvDepartmentResponsible = Utils.findRequiredViewAsType(source, R.id.actvDepartmentResponsible, "field 'actvDepartmentResponsible'", AutoCompleteTextView.class);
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
    target.tilAssignedTo = Utils.findRequiredViewAsType(source, R.id.tilAssignedTo, "field 'tilAssignedTo'", TextInputLayout.class);
    target.actvAssignedTo = Utils.findRequiredViewAsType(source, R.id.actvAssignedTo, "field 'actvAssignedTo'", AutoCompleteTextView.class);
    // The attachment views are bound the same way. The add-attachment control is typed as a plain
    // TextView, so the fragment field it lands in must accept a TextView.
    target.txtNoAttachments = Utils.findRequiredViewAsType(source, R.id.txtNoAttachments, "field 'txtNoAttachments'", TextView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    target.btnAddAttachment = Utils.findRequiredViewAsType(source, R.id.btnAddAttachment, "field 'btnAddAttachment'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCorrectiveActionDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call. The local copy keeps
    // the fragment reachable for the nulling steps below.
    this.target = null;

    // Every field bound in the constructor must also be nulled here, or the fragment keeps a
    // pointer into the old view tree.
    target.tilEmployeeResponsible = null;
    target.actvEmployeeResponsible = null;
    target.tilDepartmentResponsible = null;
    target.actvDepartmentResponsible = null;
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
    target.tilAssignedTo = null;
    target.actvAssignedTo = null;
    target.txtNoAttachments = null;
    target.rvAttachments = null;
    target.btnAddAttachment = null;
  }
}
