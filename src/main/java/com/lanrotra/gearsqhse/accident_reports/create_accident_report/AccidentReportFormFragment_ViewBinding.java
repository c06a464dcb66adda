/*
 * Binds an AccidentReportFormFragment's view fields to the widgets of its layout and clears them
 * again on unbind. The constructor resolves every id under the given root view and assigns the
 * result to the matching fragment field, and unbind nulls the same set. The set matches the
 * AlKhorayef binding minus the rig field.
 */
package com.lanrotra.gearsqhse.accident_reports.create_accident_report;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccidentReportFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private AccidentReportFormFragment target;

  /**
   * source has to be the inflated root that contains every id below. A missing or wrongly typed
   * view throws IllegalStateException, and the quoted field text identifies which field failed.
   * Assignment stops at the first failure.
   */
  public AccidentReportFormFragment_ViewBinding(AccidentReportFormFragment target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.actvClient = Utils.findRequiredViewAsType(source, R.id.actvClient, "field 'actvClient'", AutoCompleteTextView.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AccidentReportFormFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment that may
    // have been rebound since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps a fragment that outlives its view from holding the old
    // widgets.
    target.nestedScrollView = null;
    target.actvReportType = null;
    target.actvCompany = null;
    target.actvSegment = null;
    target.actvClient = null;
    target.actvCountry = null;
    target.actvLocation = null;
    target.tietDescription = null;
    target.tilEventDate = null;
    target.actvEventDate = null;
    target.tilEventTime = null;
    target.actvEventTime = null;
    target.btnSave = null;
    target.tietDetailedDescription = null;
  }
}
