/*
 * Connects ForwardActionDialog's five view fields to the views in its inflated layout, and
 * releases them later. Every lookup in the constructor is required and typed, so a missing id or a
 * view of another class throws with the field's name in the message.
 */
package com.lanrotra.gearsqhse.action_items.information;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForwardActionDialog_ViewBinding implements Unbinder {
  private ForwardActionDialog target;

  @UiThread
  public ForwardActionDialog_ViewBinding(ForwardActionDialog target, View source) {
    this.target = target;

    target.tilPersonResponsible = Utils.findRequiredViewAsType(source, R.id.tilPersonResponsible, "field 'tilPersonResponsible'", TextInputLayout.class);
    target.actvPersonResponsible = Utils.findRequiredViewAsType(source, R.id.actvPersonResponsible, "field 'actvPersonResponsible'", AutoCompleteTextView.class);
    target.tilComments = Utils.findRequiredViewAsType(source, R.id.tilComments, "field 'tilComments'", TextInputLayout.class);
    target.tietComments = Utils.findRequiredViewAsType(source, R.id.tietComments, "field 'tietComments'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  /**
   * Must be called once per binding. target is nulled before the fields, so a second call throws
   * IllegalStateException. After this call the dialog's view fields are all null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForwardActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPersonResponsible = null;
    target.actvPersonResponsible = null;
    target.tilComments = null;
    target.tietComments = null;
    target.btnSave = null;
  }
}
