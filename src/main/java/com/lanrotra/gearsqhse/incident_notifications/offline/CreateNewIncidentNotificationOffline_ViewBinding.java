/*
 * Looks up every view that CreateNewIncidentNotificationOffline needs by resource id and stores it
 * in that activity's fields, then clears those fields again on unbind. Both constructors run all
 * lookups at once, so the layout must already be set. A missing id or a view of the wrong type
 * fails the whole binding instead of leaving a field null. The stored target is the only state,
 * and it decides whether unbind may still run, so each binding allows at most one unbind.
 */
package com.lanrotra.gearsqhse.incident_notifications.offline;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The activity's fields are assigned directly from here, so they must stay non-private and keep
 * the exact names used below.
 */
public class CreateNewIncidentNotificationOffline_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as a sign that it
   * already ran.
   */
  private CreateNewIncidentNotificationOffline target;

  /**
   * Uses the window's decor view as the root, and that view holds the content set with
   * setContentView. Calling this before setContentView makes every lookup fail.
   */
  public CreateNewIncidentNotificationOffline_ViewBinding(
      CreateNewIncidentNotificationOffline target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that contains these
   * ids.
   */
  public CreateNewIncidentNotificationOffline_ViewBinding(
      CreateNewIncidentNotificationOffline target, View source) {
    // Stored before the lookups. If one throws, no binding is returned, but fields assigned before
    // the failing id stay set on the activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // name only labels the exception thrown when the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Form fields are bound in pairs: the TextInputLayout wrapper, which can show hints and error
    // text, and the inner AutoCompleteTextView or TextInputEditText that holds the value.
    target.tilReportType = Utils.findRequiredViewAsType(source, R.id.tilReportType, "field 'tilReportType'", TextInputLayout.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.tilCompany = Utils.findRequiredViewAsType(source, R.id.tilCompany, "field 'tilCompany'", TextInputLayout.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.tilDepartment = Utils.findRequiredViewAsType(source, R.id.tilDepartment, "field 'tilDepartment'", TextInputLayout.class);
    target.actvDepartment = Utils.findRequiredViewAsType(source, R.id.actvDepartment, "field 'actvDepartment'", AutoCompleteTextView.class);
    target.tilRegion = Utils.findRequiredViewAsType(source, R.id.tilRegion, "field 'tilRegion'", TextInputLayout.class);
    target.actvRegion = Utils.findRequiredViewAsType(source, R.id.actvRegion, "field 'actvRegion'", AutoCompleteTextView.class);
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.tilLocation, "field 'tilLocation'", TextInputLayout.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    // Both the location dropdown pair and this custom-location pair are required ids, so the
    // layout must contain all four views.
    target.tilLocationCustom = Utils.findRequiredViewAsType(source, R.id.tilLocationCustom, "field 'tilLocationCustom'", TextInputLayout.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tietLocation, "field 'tietLocation'", TextInputEditText.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    target.tilWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tilWeatherCondition, "field 'tilWeatherCondition'", TextInputLayout.class);
    target.actvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.actvWeatherCondition, "field 'actvWeatherCondition'", AutoCompleteTextView.class);
    target.tilImmediateCauses = Utils.findRequiredViewAsType(source, R.id.tilImmediateCauses, "field 'tilImmediateCauses'", TextInputLayout.class);
    target.tietImmediateCauses = Utils.findRequiredViewAsType(source, R.id.tietImmediateCauses, "field 'tietImmediateCauses'", TextInputEditText.class);
    target.tilUnderlyingCauses = Utils.findRequiredViewAsType(source, R.id.tilUnderlyingCauses, "field 'tilUnderlyingCauses'", TextInputLayout.class);
    target.tietUnderlyingCauses = Utils.findRequiredViewAsType(source, R.id.tietUnderlyingCauses, "field 'tietUnderlyingCauses'", TextInputEditText.class);
    target.tilCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.tilCorrectiveActions, "field 'tilCorrectiveActions'", TextInputLayout.class);
    target.tietCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.tietCorrectiveActions, "field 'tietCorrectiveActions'", TextInputEditText.class);
    target.tilNoOfPersonsInVehicle = Utils.findRequiredViewAsType(source, R.id.tilNoOfPersonsInVehicle, "field 'tilNoOfPersonsInVehicle'", TextInputLayout.class);
    target.tietNoOfPersonsInVehicle = Utils.findRequiredViewAsType(source, R.id.tietNoOfPersonsInVehicle, "field 'tietNoOfPersonsInVehicle'", TextInputEditText.class);
    target.tilNoOfDamageVehicles = Utils.findRequiredViewAsType(source, R.id.tilNoOfDamageVehicles, "field 'tilNoOfDamageVehicles'", TextInputLayout.class);
    target.tietNoOfDamageVehicles = Utils.findRequiredViewAsType(source, R.id.tietNoOfDamageVehicles, "field 'tietNoOfDamageVehicles'", TextInputEditText.class);
    target.tilDescriptionOfDamage = Utils.findRequiredViewAsType(source, R.id.tilDescriptionOfDamage, "field 'tilDescriptionOfDamage'", TextInputLayout.class);
    target.tietDescriptionOfDamage = Utils.findRequiredViewAsType(source, R.id.tietDescriptionOfDamage, "field 'tietDescriptionOfDamage'", TextInputEditText.class);
    target.tilDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tilDetailedDescription, "field 'tilDetailedDescription'", TextInputLayout.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
    // The order of lookups does not change the result; only that each id resolves to the stated
    // class.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    CreateNewIncidentNotificationOffline target = this.target;
    // A second call fails loudly here instead of doing nothing, so a double unbind is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call stops at the check above.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list but not the
    // other keeps its view after unbind.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.tilReportType = null;
    target.actvReportType = null;
    target.tilCompany = null;
    target.actvCompany = null;
    target.tilDepartment = null;
    target.actvDepartment = null;
    target.tilRegion = null;
    target.actvRegion = null;
    target.tilLocation = null;
    target.actvLocation = null;
    target.tilLocationCustom = null;
    target.tietLocation = null;
    target.tilDescription = null;
    target.tietDescription = null;
    target.tilEventDate = null;
    target.actvEventDate = null;
    target.tilEventTime = null;
    target.actvEventTime = null;
    target.tilWeatherCondition = null;
    target.actvWeatherCondition = null;
    target.tilImmediateCauses = null;
    target.tietImmediateCauses = null;
    target.tilUnderlyingCauses = null;
    target.tietUnderlyingCauses = null;
    target.tilCorrectiveActions = null;
    target.tietCorrectiveActions = null;
    target.tilNoOfPersonsInVehicle = null;
    target.tietNoOfPersonsInVehicle = null;
    target.tilNoOfDamageVehicles = null;
    target.tietNoOfDamageVehicles = null;
    target.tilDescriptionOfDamage = null;
    target.tietDescriptionOfDamage = null;
    target.tilDetailedDescription = null;
    target.tietDetailedDescription = null;
    target.btnSave = null;
  }
}
