/*
 * Binds the 23 view fields of a RiskIdentificationReportInformationFragment to views found under a
 * given root, and clears them again on unbind. The constructor does all lookups at once, so the
 * fragment's fields are set only after it returns. Unbind drops the held fragment first and then
 * nulls each field, so a second unbind fails fast instead of running twice. The lookup and cleanup
 * lists name the same fields in the same order, which makes it easy to check that each bound view
 * is also released.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class RiskIdentificationReportInformationFragment_ViewBinding implements Unbinder {
  private RiskIdentificationReportInformationFragment target;

  /**
   * Each lookup searches the source view tree for the resource id and casts to the given class;
   * through ButterKnife's Utils, a missing view or one of another type throws with the quoted
   * field name in the message, so a layout that lacks any of these ids fails here rather than
   * later with a null field.
   */
  @UiThread
  public RiskIdentificationReportInformationFragment_ViewBinding(
      RiskIdentificationReportInformationFragment target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tietReportType = Utils.findRequiredViewAsType(source, R.id.tietReportType, "field 'tietReportType'", TextInputEditText.class);
    target.tietReportID = Utils.findRequiredViewAsType(source, R.id.tietReportID, "field 'tietReportID'", TextInputEditText.class);
    target.tietCompany = Utils.findRequiredViewAsType(source, R.id.tietCompany, "field 'tietCompany'", TextInputEditText.class);
    target.tietIncidentCategory = Utils.findRequiredViewAsType(source, R.id.tietIncidentCategory, "field 'tietIncidentCategory'", TextInputEditText.class);
    target.tietSafetyObservation = Utils.findRequiredViewAsType(source, R.id.tietSafetyObservation, "field 'tietSafetyObservation'", TextInputEditText.class);
    target.tietSegment = Utils.findRequiredViewAsType(source, R.id.tietSegment, "field 'tietSegment'", TextInputEditText.class);
    target.tietClient = Utils.findRequiredViewAsType(source, R.id.tietClient, "field 'tietClient'", TextInputEditText.class);
    target.tietCountry = Utils.findRequiredViewAsType(source, R.id.tietCountry, "field 'tietCountry'", TextInputEditText.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tietLocation, "field 'tietLocation'", TextInputEditText.class);
    target.tietDesignation = Utils.findRequiredViewAsType(source, R.id.tietDesignation, "field 'tietDesignation'", TextInputEditText.class);
    target.tietDepartment = Utils.findRequiredViewAsType(source, R.id.tietDepartment, "field 'tietDepartment'", TextInputEditText.class);
    target.tietProject = Utils.findRequiredViewAsType(source, R.id.tietProject, "field 'tietProject'", TextInputEditText.class);
    target.tietRig = Utils.findRequiredViewAsType(source, R.id.tietRig, "field 'tietRig'", TextInputEditText.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    // The date and time entries are bound twice, as the outer TextInputLayout (til) and the inner
    // TextInputEditText (tiet), so both the container and the text can be reached from the
    // fragment.
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.tietEventDate = Utils.findRequiredViewAsType(source, R.id.tietEventDate, "field 'tietEventDate'", TextInputEditText.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.tietEventTime = Utils.findRequiredViewAsType(source, R.id.tietEventTime, "field 'tietEventTime'", TextInputEditText.class);
    target.tietImmediateAction = Utils.findRequiredViewAsType(source, R.id.tietImmediateAction, "field 'tietImmediateAction'", TextInputEditText.class);
    target.tietImmediateActionComments = Utils.findRequiredViewAsType(source, R.id.tietImmediateActionComments, "field 'tietImmediateActionComments'", TextInputEditText.class);
    target.tietMocRequired = Utils.findRequiredViewAsType(source, R.id.tietMocRequired, "field 'tietMocRequired'", TextInputEditText.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
  }

  /**
   * Must be called on the same instance at most once; callers that override this must call super
   * because of the CallSuper mark.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local and clears the member before touching fields, so the null check below is
    // the only guard against a repeated call.
    RiskIdentificationReportInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's views be collected while the fragment object itself
    // lives on.
    target.nestedScrollView = null;
    target.tietReportType = null;
    target.tietReportID = null;
    target.tietCompany = null;
    target.tietIncidentCategory = null;
    target.tietSafetyObservation = null;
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
    target.tietImmediateAction = null;
    target.tietImmediateActionComments = null;
    target.tietMocRequired = null;
    target.tietDetailedDescription = null;
  }
}
