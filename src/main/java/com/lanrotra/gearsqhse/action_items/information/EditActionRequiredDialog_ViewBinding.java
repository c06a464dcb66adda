/*
 * Binds the three views of EditActionRequiredDialog from its inflated layout, and clears them
 * again. The constructor looks up each required id and throws if one is missing or has the wrong
 * class. unbind nulls the fields and throws if it is called a second time.
 */
package com.lanrotra.gearsqhse.action_items.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditActionRequiredDialog_ViewBinding implements Unbinder {
  private EditActionRequiredDialog target;

  @UiThread
  public EditActionRequiredDialog_ViewBinding(EditActionRequiredDialog target, View source) {
    this.target = target;

    target.tilActionRequired = Utils.findRequiredViewAsType(source, R.id.tilActionRequired, "field 'tilActionRequired'", TextInputLayout.class);
    target.tietActionRequired = Utils.findRequiredViewAsType(source, R.id.tietActionRequired, "field 'tietActionRequired'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and nulling it before clearing the fields is what makes a second call throw.
    EditActionRequiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilActionRequired = null;
    target.tietActionRequired = null;
    target.btnSave = null;
  }
}
