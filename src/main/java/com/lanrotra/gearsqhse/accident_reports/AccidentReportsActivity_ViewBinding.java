/*
 * Links AccidentReportsActivity's toolbar, list and add-button fields to views in its layout, and
 * clears those fields again on unbind.
 */
package com.lanrotra.gearsqhse.accident_reports;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class AccidentReportsActivity_ViewBinding implements Unbinder {
  private AccidentReportsActivity target;

  @UiThread
  public AccidentReportsActivity_ViewBinding(AccidentReportsActivity target) {
    // Given only the activity, lookups start from its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccidentReportsActivity_ViewBinding(AccidentReportsActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given class; a missing ID or wrong type fails
    // here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvIncidentReports = Utils.findRequiredViewAsType(source, R.id.rvIncidentReports, "field 'rvIncidentReports'", RecyclerView.class);
    target.fabAddReport = Utils.findRequiredViewAsType(source, R.id.fabAddReport, "field 'fabAddReport'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentReportsActivity target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvIncidentReports = null;
    target.fabAddReport = null;
  }
}
