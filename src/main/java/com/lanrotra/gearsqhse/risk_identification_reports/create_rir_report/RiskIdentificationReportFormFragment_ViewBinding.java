/*
 * Binds the views of the report form fragment: the constructor looks up each id in the inflated
 * root view and assigns it to the matching fragment field, and unbind clears those fields again.
 * The binder keeps the fragment as target between the two calls, and unbind throws if it runs a
 * second time. The bound set covers the report pickers, the event date and time fields with their
 * layouts, both description inputs, the scroll container and the save button.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ButterKnife Unbinder for the form fragment; the fragment holds it and calls unbind when its view
 * goes away.
 */
public class RiskIdentificationReportFormFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings were already
   * released.
   */
  private RiskIdentificationReportFormFragment target;

  /**
   * source has to be the view tree that holds all the ids below, so this runs after inflation.
   */
  public RiskIdentificationReportFormFragment_ViewBinding(RiskIdentificationReportFormFragment target,
      View source) {
    this.target = target;

    // Required lookups fail with an exception naming the quoted field if the id is absent or the
    // view has another type, so layout and fields must stay in step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.actvIncidentCategory = Utils.findRequiredViewAsType(source, R.id.actvIncidentCategory, "field 'actvIncidentCategory'", AutoCompleteTextView.class);
    target.actvSafetyObservation = Utils.findRequiredViewAsType(source, R.id.actvSafetyObservation, "field 'actvSafetyObservation'", AutoCompleteTextView.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.actvClient = Utils.findRequiredViewAsType(source, R.id.actvClient, "field 'actvClient'", AutoCompleteTextView.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    // Last binding; any view added to the fragment needs a matching lookup here and a null
    // assignment in unbind.
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    RiskIdentificationReportFormFragment target = this.target;
    // Guards against a double unbind by throwing instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, leaving this binder with no hold on
    // the fragment.
    this.target = null;

    // Setting every bound field to null stops the fragment from keeping destroyed views alive.
    target.nestedScrollView = null;
    target.actvReportType = null;
    target.actvCompany = null;
    target.actvIncidentCategory = null;
    target.actvSafetyObservation = null;
    target.actvSegment = null;
    target.actvClient = null;
    target.actvCountry = null;
    target.actvLocation = null;
    target.actvEventDate = null;
    target.actvEventTime = null;
    target.tilEventDate = null;
    target.tilEventTime = null;
    target.tietDescription = null;
    target.btnSave = null;
    target.tietDetailedDescription = null;
  }
}
