/*
 * Connects the offline report-creation screen's views to the fields of a
 * CreateNewRIReportOfflineAlkhorayef and releases them on unbind. Either constructor ends in the
 * two-argument one, which finds each view by id under a root view and assigns it to the matching
 * field. unbind nulls the same set of fields. Binding must happen after the content view is set,
 * because every lookup is required, and unbind may be called only once per binding.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.offline;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateNewRIReportOfflineAlkhorayef_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are written. unbind nulls it to mark the binding as spent.
   */
  private CreateNewRIReportOfflineAlkhorayef target;

  /**
   * Uses the window's decor view, the top of the whole window hierarchy, as the search root, so
   * views anywhere in the content layout, including the toolbar, can be found. Calling it before
   * the layout is set fails on the first lookup.
   */
  public CreateNewRIReportOfflineAlkhorayef_ViewBinding(CreateNewRIReportOfflineAlkhorayef target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same binding works against any view containing these ids. Each
   * lookup throws if the id is absent or the view is not of the requested type. A layout change
   * that drops or retypes one of these views therefore breaks the screen at bind time rather than
   * later with a null.
   */
  public CreateNewRIReportOfflineAlkhorayef_ViewBinding(
      CreateNewRIReportOfflineAlkhorayef target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.actvIncidentCategory = Utils.findRequiredViewAsType(source, R.id.actvIncidentCategory, "field 'actvIncidentCategory'", AutoCompleteTextView.class);
    target.actvSafetyObservation = Utils.findRequiredViewAsType(source, R.id.actvSafetyObservation, "field 'actvSafetyObservation'", AutoCompleteTextView.class);
    target.actvSegment = Utils.findRequiredViewAsType(source, R.id.actvSegment, "field 'actvSegment'", AutoCompleteTextView.class);
    target.actvCountry = Utils.findRequiredViewAsType(source, R.id.actvCountry, "field 'actvCountry'", AutoCompleteTextView.class);
    target.actvClient = Utils.findRequiredViewAsType(source, R.id.actvClient, "field 'actvClient'", AutoCompleteTextView.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.actvRig = Utils.findRequiredViewAsType(source, R.id.actvRig, "field 'actvRig'", AutoCompleteTextView.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
    target.llCorrectiveActionContainer = Utils.findRequiredViewAsType(source, R.id.llCorrectiveActionContainer, "field 'llCorrectiveActionContainer'", LinearLayout.class);
    target.flAddCorrectiveAction = Utils.findRequiredViewAsType(source, R.id.flAddCorrectiveAction, "field 'flAddCorrectiveAction'", FrameLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field before the nulling means a second unbind throws
    // instead of silently running again.
    CreateNewRIReportOfflineAlkhorayef target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, in the same order. A field added to
    // one list and not the other would either stay bound after unbind or never be bound.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.actvReportType = null;
    target.actvCompany = null;
    target.actvIncidentCategory = null;
    target.actvSafetyObservation = null;
    target.actvSegment = null;
    target.actvCountry = null;
    target.actvClient = null;
    target.actvLocation = null;
    target.actvRig = null;
    target.tietDescription = null;
    target.tilEventDate = null;
    target.actvEventDate = null;
    target.tilEventTime = null;
    target.actvEventTime = null;
    target.tietDetailedDescription = null;
    target.llCorrectiveActionContainer = null;
    target.flAddCorrectiveAction = null;
    target.btnSave = null;
  }
}
