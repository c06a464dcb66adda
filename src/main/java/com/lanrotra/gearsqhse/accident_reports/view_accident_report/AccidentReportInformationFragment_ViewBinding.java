/*
 * Connects the fragment's view fields to the views of its inflated layout and later releases them.
 * The constructor looks up each view by id under the given root and assigns it to the matching
 * field of the target. unbind drops the target and sets every bound field back to null; it may run
 * only once per binding.
 */
package com.lanrotra.gearsqhse.accident_reports.view_accident_report;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccidentReportInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private AccidentReportInformationFragment target;

  /**
   * source is the root of the fragment's layout. Every lookup is required, so a missing id or a
   * view of another type stops binding with an error whose message names the field given in
   * quotes.
   */
  public AccidentReportInformationFragment_ViewBinding(AccidentReportInformationFragment target,
      View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tietReportType = Utils.findRequiredViewAsType(source, R.id.tietReportType, "field 'tietReportType'", TextInputEditText.class);
    target.tietReportID = Utils.findRequiredViewAsType(source, R.id.tietReportID, "field 'tietReportID'", TextInputEditText.class);
    target.tietCompany = Utils.findRequiredViewAsType(source, R.id.tietCompany, "field 'tietCompany'", TextInputEditText.class);
    target.tietSegment = Utils.findRequiredViewAsType(source, R.id.tietSegment, "field 'tietSegment'", TextInputEditText.class);
    target.tietClient = Utils.findRequiredViewAsType(source, R.id.tietClient, "field 'tietClient'", TextInputEditText.class);
    target.tietCountry = Utils.findRequiredViewAsType(source, R.id.tietCountry, "field 'tietCountry'", TextInputEditText.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tietLocation, "field 'tietLocation'", TextInputEditText.class);
    target.tietDesignation = Utils.findRequiredViewAsType(source, R.id.tietDesignation, "field 'tietDesignation'", TextInputEditText.class);
    target.tietDepartment = Utils.findRequiredViewAsType(source, R.id.tietDepartment, "field 'tietDepartment'", TextInputEditText.class);
    target.tietProject = Utils.findRequiredViewAsType(source, R.id.tietProject, "field 'tietProject'", TextInputEditText.class);
    target.tietRig = Utils.findRequiredViewAsType(source, R.id.tietRig, "field 'tietRig'", TextInputEditText.class);
    // tietDescription must sit inside a TextInputLayout two levels up, because the fragment casts
    // that ancestor to set the hint.
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    // The layouts around the event date and time are bound as their own fields, next to their
    // inner text fields.
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.tietEventDate = Utils.findRequiredViewAsType(source, R.id.tietEventDate, "field 'tietEventDate'", TextInputEditText.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.tietEventTime = Utils.findRequiredViewAsType(source, R.id.tietEventTime, "field 'tietEventTime'", TextInputEditText.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the views can still be nulled
    // after the binding is marked as cleared.
    AccidentReportInformationFragment target = this.target;
    // A second call finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a layout that is gone.
    target.nestedScrollView = null;
    target.tietReportType = null;
    target.tietReportID = null;
    target.tietCompany = null;
    target.tietSegment = null;
    target.tietClient = null;
    target.tietCountry = null;
    target.tietLocation = null;
    target.tietDesignation = null;
    target.tietDepartment = null;
    target.tietProject = null;
    target.tietRig = null;
    target.tietDescription = null;
    target.tilEventDate = null;
    target.tietEventDate = null;
    target.tilEventTime = null;
    target.tietEventTime = null;
    target.tietDetailedDescription = null;
  }
}
