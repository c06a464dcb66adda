/*
 * Binds the views of the risk identification report form fragment in its AlKhorayef form. The
 * constructor finds each view by id inside the inflated root and stores it in a field of the
 * fragment. unbind later sets those same fields back to null. Binding must therefore happen after
 * the layout is inflated, and unbind can succeed only once. Beyond the shared form fields, it also
 * binds a rig picker, a container for corrective action rows and a frame used to add one.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and release its views
 * through unbind.
 */
public class RiskIdentificationReportFormFragmentAlKhorayef_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; it is set to null on unbind and also serves as the
   * marker that binding is still live.
   */
  private RiskIdentificationReportFormFragmentAlKhorayef target;

  /**
   * source must be the root view that contains every id below, usually the fragment's inflated
   * layout.
   */
  public RiskIdentificationReportFormFragmentAlKhorayef_ViewBinding(
      RiskIdentificationReportFormFragmentAlKhorayef target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type stops binding with an
    // exception whose message carries the quoted field description.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.actvIncidentCategory = Utils.findRequiredViewAsType(source, R.id.actvIncidentCategory, "field 'actvIncidentCategory'", AutoCompleteTextView.class);
    target.actvSafetyObservation = Utils.findRequiredViewAsType(source, R.id.actvSafetyObservation, "field 'actvSafetyObservation'", AutoCompleteTextView.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.actvClient = Utils.findRequiredViewAsType(source, R.id.actvClient, "field 'actvClient'", AutoCompleteTextView.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    // Rig picker; this is one of the views that the plain report form binding does not look up.
    target.actvRig = Utils.findRequiredViewAsType(source, R.id.actvRig, "field 'actvRig'", AutoCompleteTextView.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
    // Container that receives corrective action entries, with the frame below acting as the
    // control that adds one.
    target.llCorrectiveActionContainer = Utils.findRequiredViewAsType(source, R.id.llCorrectiveActionContainer, "field 'llCorrectiveActionContainer'", LinearLayout.class);
    target.flAddCorrectiveAction = Utils.findRequiredViewAsType(source, R.id.flAddCorrectiveAction, "field 'flAddCorrectiveAction'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RiskIdentificationReportFormFragmentAlKhorayef target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if nulling below were interrupted, this binder
    // no longer holds the fragment.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy so it can be
    // collected after the view is destroyed.
    target.nestedScrollView = null;
    target.actvReportType = null;
    target.actvCompany = null;
    target.actvIncidentCategory = null;
    target.actvSafetyObservation = null;
    target.actvSegment = null;
    target.actvClient = null;
    target.actvCountry = null;
    target.actvLocation = null;
    target.actvRig = null;
    target.actvEventDate = null;
    target.actvEventTime = null;
    target.tilEventDate = null;
    target.tilEventTime = null;
    target.tietDescription = null;
    target.btnSave = null;
    target.tietDetailedDescription = null;
    target.llCorrectiveActionContainer = null;
    target.flAddCorrectiveAction = null;
  }
}
