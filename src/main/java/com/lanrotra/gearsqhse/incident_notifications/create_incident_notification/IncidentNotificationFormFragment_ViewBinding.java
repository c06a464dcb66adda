/*
 * Connects an IncidentNotificationFormFragment to the views of its inflated layout. The
 * constructor finds each view by id in the given source view and writes it into the matching
 * fragment field, and unbind writes null back into every one of them. Most form inputs come as a
 * pair: a TextInputLayout and the AutoCompleteTextView or TextInputEditText inside it. The scroll
 * view and the save button are bound as well. Construction must follow inflation, since each
 * lookup is required and fails with an exception when the id is missing or the view has another
 * type.
 */
package com.lanrotra.gearsqhse.incident_notifications.create_incident_notification;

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
 * Holds the fragment only between construction and unbind; null afterwards marks the bindings as
 * cleared.
 */
public class IncidentNotificationFormFragment_ViewBinding implements Unbinder {
  private IncidentNotificationFormFragment target;

  /**
   * Only this two-argument form exists, so the caller passes the view tree to search.
   */
  public IncidentNotificationFormFragment_ViewBinding(IncidentNotificationFormFragment target,
      View source) {
    this.target = target;

    // The lookups are independent, so their order only decides which missing id is reported first.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Report type, company, department and region each pair a layout with an AutoCompleteTextView.
    target.tilReportType = Utils.findRequiredViewAsType(source, R.id.tilReportType, "field 'tilReportType'", TextInputLayout.class);
    target.actvReportType = Utils.findRequiredViewAsType(source, R.id.actvReportType, "field 'actvReportType'", AutoCompleteTextView.class);
    target.tilCompany = Utils.findRequiredViewAsType(source, R.id.tilCompany, "field 'tilCompany'", TextInputLayout.class);
    target.actvCompany = Utils.findRequiredViewAsType(source, R.id.actvCompany, "field 'actvCompany'", AutoCompleteTextView.class);
    target.tilDepartment = Utils.findRequiredViewAsType(source, R.id.tilDepartment, "field 'tilDepartment'", TextInputLayout.class);
    target.actvDepartment = Utils.findRequiredViewAsType(source, R.id.actvDepartment, "field 'actvDepartment'", AutoCompleteTextView.class);
    target.tilRegion = Utils.findRequiredViewAsType(source, R.id.tilRegion, "field 'tilRegion'", TextInputLayout.class);
    target.actvRegion = Utils.findRequiredViewAsType(source, R.id.actvRegion, "field 'actvRegion'", AutoCompleteTextView.class);
    // Location has two pairs: one with an AutoCompleteTextView and a second, tilLocationCustom,
    // with a plain TextInputEditText.
    target.tilLocation = Utils.findRequiredViewAsType(source, R.id.tilLocation, "field 'tilLocation'", TextInputLayout.class);
    target.actvLocation = Utils.findRequiredViewAsType(source, R.id.actvLocation, "field 'actvLocation'", AutoCompleteTextView.class);
    target.tilLocationCustom = Utils.findRequiredViewAsType(source, R.id.tilLocationCustom, "field 'tilLocationCustom'", TextInputLayout.class);
    target.tietLocation = Utils.findRequiredViewAsType(source, R.id.tietLocation, "field 'tietLocation'", TextInputEditText.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    // Event date and time are held in AutoCompleteTextView fields too, not in plain text inputs.
    target.tilEventDate = Utils.findRequiredViewAsType(source, R.id.tilEventDate, "field 'tilEventDate'", TextInputLayout.class);
    target.actvEventDate = Utils.findRequiredViewAsType(source, R.id.actvEventDate, "field 'actvEventDate'", AutoCompleteTextView.class);
    target.tilEventTime = Utils.findRequiredViewAsType(source, R.id.tilEventTime, "field 'tilEventTime'", TextInputLayout.class);
    target.actvEventTime = Utils.findRequiredViewAsType(source, R.id.actvEventTime, "field 'actvEventTime'", AutoCompleteTextView.class);
    // Weather condition also uses an AutoCompleteTextView.
    target.tilWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tilWeatherCondition, "field 'tilWeatherCondition'", TextInputLayout.class);
    target.actvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.actvWeatherCondition, "field 'actvWeatherCondition'", AutoCompleteTextView.class);
    // From here on, the causes, actions, vehicle counts and damage texts each pair a layout with a
    // TextInputEditText.
    target.tilImmediateCauses = Utils.findRequiredViewAsType(source, R.id.tilImmediateCauses, "field 'tilImmediateCauses'", TextInputLayout.class);
    target.tietImmediateCauses = Utils.findRequiredViewAsType(source, R.id.tietImmediateCauses, "field 'tietImmediateCauses'", TextInputEditText.class);
    target.tilUnderlyingCauses = Utils.findRequiredViewAsType(source, R.id.tilUnderlyingCauses, "field 'tilUnderlyingCauses'", TextInputLayout.class);
    target.tietUnderlyingCauses = Utils.findRequiredViewAsType(source, R.id.tietUnderlyingCauses, "field 'tietUnderlyingCauses'", TextInputEditText.class);
    target.tilCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.tilCorrectiveActions, "field 'tilCorrectiveActions'", TextInputLayout.class);
    target.tietCorrectiveActions = Utils.findRequiredViewAsType(source, R.id.tietCorrectiveActions, "field 'tietCorrectiveActions'", TextInputEditText.class);
    // The two vehicle counts are bound as TextInputEditText, the same type as the free-text
    // fields.
    target.tilNoOfPersonsInVehicle = Utils.findRequiredViewAsType(source, R.id.tilNoOfPersonsInVehicle, "field 'tilNoOfPersonsInVehicle'", TextInputLayout.class);
    target.tietNoOfPersonsInVehicle = Utils.findRequiredViewAsType(source, R.id.tietNoOfPersonsInVehicle, "field 'tietNoOfPersonsInVehicle'", TextInputEditText.class);
    target.tilNoOfDamageVehicles = Utils.findRequiredViewAsType(source, R.id.tilNoOfDamageVehicles, "field 'tilNoOfDamageVehicles'", TextInputLayout.class);
    target.tietNoOfDamageVehicles = Utils.findRequiredViewAsType(source, R.id.tietNoOfDamageVehicles, "field 'tietNoOfDamageVehicles'", TextInputEditText.class);
    target.tilDescriptionOfDamage = Utils.findRequiredViewAsType(source, R.id.tilDescriptionOfDamage, "field 'tilDescriptionOfDamage'", TextInputLayout.class);
    target.tietDescriptionOfDamage = Utils.findRequiredViewAsType(source, R.id.tietDescriptionOfDamage, "field 'tietDescriptionOfDamage'", TextInputEditText.class);
    target.tilDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tilDetailedDescription, "field 'tilDetailedDescription'", TextInputLayout.class);
    target.tietDetailedDescription = Utils.findRequiredViewAsType(source, R.id.tietDetailedDescription, "field 'tietDetailedDescription'", TextInputEditText.class);
    // The save button is the last bound view and the only MaterialButton.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
  }

  /**
   * Clears each field set by the constructor, so the fragment no longer holds its views; call it
   * once, as a second call throws.
   */
  @Override
  public void unbind() {
    IncidentNotificationFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the views makes any later unbind fail at the null
    // check above.
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added there needs a
    // matching line here.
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
