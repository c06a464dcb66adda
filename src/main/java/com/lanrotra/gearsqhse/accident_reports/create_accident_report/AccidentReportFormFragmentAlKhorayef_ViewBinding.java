/*
 * Connects an AccidentReportFormFragmentAlKhorayef to the widgets of its inflated layout, and
 * later cuts that link. The constructor looks up each view by resource id under the given root and
 * writes it straight into the fragment's fields, so those fields must be reachable from this
 * package. unbind nulls the same fields so the fragment stops holding views whose hierarchy is
 * gone. This binding also fills actvRig, which the plain form's binding does not. A binding can be
 * unbound only once.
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

public class AccidentReportFormFragmentAlKhorayef_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AccidentReportFormFragmentAlKhorayef target;

  /**
   * Lookups search only below source, so source must be the fragment's own inflated root. A
   * missing id, or a view of another class, makes findRequiredViewAsType throw
   * IllegalStateException, and the quoted field text names the field in that message. Fields are
   * filled in the order listed, so a failure partway leaves the earlier fields already set.
   */
  public AccidentReportFormFragmentAlKhorayef_ViewBinding(
      AccidentReportFormFragmentAlKhorayef target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.actvClient = Utils.findRequiredViewAsType(source, R.id.actvClient, "field 'actvClient'", AutoCompleteTextView.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.actvRig = Utils.findRequiredViewAsType(source, R.id.actvRig, "field 'actvRig'", AutoCompleteTextView.class);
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
    AccidentReportFormFragmentAlKhorayef target = this.target;
    // A repeated unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. The views can then be released while the
    // fragment object itself lives on.
    target.nestedScrollView = null;
    target.actvReportType = null;
    target.actvCompany = null;
    target.actvSegment = null;
    target.actvClient = null;
    target.actvCountry = null;
    target.actvLocation = null;
    target.actvRig = null;
    target.tietDescription = null;
    target.tilEventDate = null;
    target.actvEventDate = null;
    target.tilEventTime = null;
    target.actvEventTime = null;
    target.btnSave = null;
    target.tietDetailedDescription = null;
  }
}
