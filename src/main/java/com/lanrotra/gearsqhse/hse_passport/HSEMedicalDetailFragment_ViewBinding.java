/*
 * Binds the fragment's medical details RecyclerView from the given root view and releases it on
 * unbind.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;

public class HSEMedicalDetailFragment_ViewBinding implements Unbinder {
  private HSEMedicalDetailFragment target;

  @UiThread
  public HSEMedicalDetailFragment_ViewBinding(HSEMedicalDetailFragment target, View source) {
    this.target = target;

    // Fails at construction if the root has no RecyclerView with this id.
    target.rvMedicalDetails = Utils.findRequiredViewAsType(source, R.id.rvMedicalDetails, "field 'rvMedicalDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HSEMedicalDetailFragment target = this.target;
    // Unbinding twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicalDetails = null;
  }
}
