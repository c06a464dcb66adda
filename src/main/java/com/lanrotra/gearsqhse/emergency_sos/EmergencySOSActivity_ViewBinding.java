/*
 * Connects an EmergencySOSActivity to its toolbar and SOS button by finding them by view ID, and
 * detaches them again on unbind.
 */
package com.lanrotra.gearsqhse.emergency_sos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class EmergencySOSActivity_ViewBinding implements Unbinder {
  private EmergencySOSActivity target;

  @UiThread
  public EmergencySOSActivity_ViewBinding(EmergencySOSActivity target) {
    // Searches the window's decor view, so both views must be somewhere in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencySOSActivity_ViewBinding(EmergencySOSActivity target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view has the wrong type; the quoted field name labels that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.btnSOS = Utils.findRequiredViewAsType(source, R.id.btnSOS, "field 'btnSOS'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencySOSActivity target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnSOS = null;
  }
}
