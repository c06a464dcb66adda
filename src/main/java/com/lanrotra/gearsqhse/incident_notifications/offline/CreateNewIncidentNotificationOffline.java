/*
 * Collects an incident notification report while offline and stores it through SharedPrefsHandler,
 * either as a new report or in place of an existing one. onCreate loads the cached form data and
 * reads the intent extras to choose new or edit mode and the report type. It then wires the
 * listeners, fills the pickers (restoring saved values in edit mode), and shows or hides fields
 * for the report type. The save button runs validateInputs, then
 * createOfflineIncidentNotification, which maps each picker's text back to its form-data object,
 * then saveReport, which wraps the result and closes the screen. The calendar and localTime fields
 * hold the chosen event date and time; the picker callbacks update them, and the pickers open on
 * them.
 */
package com.lanrotra.gearsqhse.incident_notifications.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.incident_notification.OfflineIncidentNotification;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import static android.text.format.DateUtils.isToday;
import static com.lanrotra.gearsqhse.utils.DisplayUtils.getFormattedDateString;
import static com.lanrotra.gearsqhse.utils.DisplayUtils.getFormattedDateTimeString;
import static com.lanrotra.gearsqhse.utils.DisplayUtils.getFormattedTimeString;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.getSelectionPosition;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.initPicker;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.showTextInputLayoutError;

/**
 * Implements both picker listener interfaces, so the activity itself receives the onDateSet and
 * onTimeSet callbacks from the dialogs it shows.
 */
public class CreateNewIncidentNotificationOffline extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Fragment tags under which the date and time dialogs are added to the support fragment
     * manager.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    /**
     * Label of the report type. setReportType matches it case-insensitively, and for a new report
     * it is also shown as-is in the disabled report type field.
     */
    public static final String EXTRA_REPORT_TYPE = "reportType";
    /**
     * JSON of an OfflineReport, read back with Gson. Its presence switches the form to edit mode
     * and takes precedence over EXTRA_REPORT_TYPE.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Cached form lists read in onCreate. Every picker's items, and every text-to-object lookup on
     * save, come from these same lists.
     */
    private Data offlineFormData;
    /**
     * Stays null if the label matches none of the three types; every shown check then takes the
     * same branches as INCIDENT.
     */
    private ReportType reportType;
    /**
     * Its day, month and year hold the chosen event date; set from the saved report in edit mode
     * and by onDateSet.
     */
    private Calendar calendar;
    /**
     * Event time of day; defaults to now, restored in edit mode and replaced by onTimeSet.
     */
    private LocalTime localTime;
    /**
     * Selects the incident and safety observation lists from the form data, and is stored on every
     * saved report.
     */
    private int documentSystemID = 8;
    /**
     * Only handleIntentExtras switches this to EDIT.
     */
    private FormMode formMode = FormMode.NEW;
    /**
     * Set only in edit mode and null otherwise, so each read of it is guarded by a formMode ==
     * EDIT check.
     */
    private OfflineReport offlineReport;

    /**
     * Views bound by ButterKnife.bind in onCreate; each TextInputLayout wraps the field declared
     * after it and shows that field's error.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tilReportType)
    TextInputLayout tilReportType;
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    @BindView(R.id.tilCompany)
    TextInputLayout tilCompany;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.tilDepartment)
    TextInputLayout tilDepartment;
    @BindView(R.id.actvDepartment)
    AutoCompleteTextView actvDepartment;
    @BindView(R.id.tilRegion)
    TextInputLayout tilRegion;
    @BindView(R.id.actvRegion)
    AutoCompleteTextView actvRegion;
    @BindView(R.id.tilLocation)
    TextInputLayout tilLocation;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    /**
     * Free-text location used only for road traffic accidents, in place of the region-scoped
     * location picker above.
     */
    @BindView(R.id.tilLocationCustom)
    TextInputLayout tilLocationCustom;
    @BindView(R.id.tietLocation)
    TextInputEditText tietLocation;
    @BindView(R.id.tilDescription)
    TextInputLayout tilDescription;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tilWeatherCondition)
    TextInputLayout tilWeatherCondition;
    @BindView(R.id.actvWeatherCondition)
    AutoCompleteTextView actvWeatherCondition;
    /**
     * Vehicle counts, shown only for road traffic accidents and parsed to int on save.
     */
    @BindView(R.id.tilNoOfPersonsInVehicle)
    TextInputLayout tilNoOfPersonsInVehicle;
    @BindView(R.id.tietNoOfPersonsInVehicle)
    TextInputEditText tietNoOfPersonsInVehicle;
    @BindView(R.id.tilNoOfDamageVehicles)
    TextInputLayout tilNoOfDamageVehicles;
    @BindView(R.id.tietNoOfDamageVehicles)
    TextInputEditText tietNoOfDamageVehicles;
    /**
     * Cause and action fields, shown and required only for near misses.
     */
    @BindView(R.id.tilImmediateCauses)
    TextInputLayout tilImmediateCauses;
    @BindView(R.id.tietImmediateCauses)
    TextInputEditText tietImmediateCauses;
    @BindView(R.id.tilUnderlyingCauses)
    TextInputLayout tilUnderlyingCauses;
    @BindView(R.id.tietUnderlyingCauses)
    TextInputEditText tietUnderlyingCauses;
    @BindView(R.id.tilCorrectiveActions)
    TextInputLayout tilCorrectiveActions;
    @BindView(R.id.tietCorrectiveActions)
    TextInputEditText tietCorrectiveActions;
    /**
     * Damage description, shown for every type except near miss.
     */
    @BindView(R.id.tilDescriptionOfDamage)
    TextInputLayout tilDescriptionOfDamage;
    @BindView(R.id.tietDescriptionOfDamage)
    TextInputEditText tietDescriptionOfDamage;
    @BindView(R.id.tilDetailedDescription)
    TextInputLayout tilDetailedDescription;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_create_new_incident_notification_offline);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Create Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Event date and time default to now
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // Loaded before initPickers, which fills every adapter from this data.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        // Must run before initPickers and setUI, which read formMode, offlineReport and
        // reportType. If it calls finish(), that only schedules the close, so the rest of onCreate
        // still runs.
        handleIntentExtras();
        // Watchers that clear a field's error flag as soon as its text changes, whether the user
        // or the code sets it.
        setTextChangeListenersToPickers(actvRegion, actvDepartment, actvCompany, actvLocation, actvEventDate, actvEventTime, actvWeatherCondition);
        setTextChangeListenersToEditTexts(tietDescription, tietLocation, tietImmediateCauses, tietUnderlyingCauses, tietCorrectiveActions, tietNoOfPersonsInVehicle, tietNoOfDamageVehicles, tietDescriptionOfDamage, tietDetailedDescription);
        // Restores saved values in edit mode, then attaches the adapters and fills the fixed
        // fields and the date and time.
        initPickers();
        setOnClickListeners();
        setPickerSelectionListeners();
        // Runs last, once reportType is known, to show only the fields the type uses.
        setUI();
    }

    /**
     * Tapping a date or time field, or its end icon, opens the matching dialog.
     */
    private void setOnClickListeners() {
        actvEventDate.setOnClickListener(v -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(v -> showDatePicker());
        actvEventTime.setOnClickListener(v -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(v -> showTimePicker());
        btnSave.setOnClickListener(v -> {
            // createOfflineIncidentNotification calls get() directly on each lookup index, so it
            // relies on validation having found every picker value (index of at least 0).
            if (validateInputs()) {
                saveReport(createOfflineIncidentNotification());
            }
        });
    }

    /**
     * Builds the stored envelope: the ids come from the saved user info, and the title and event
     * date come from the notification. Edit keeps the existing offline id and replaces that
     * report; new takes the next id and appends. Both paths close the screen.
     */
    private void saveReport(OfflineIncidentNotification offlineIncidentNotification) {
        OfflineReport reportRequest = new OfflineReport();
        reportRequest.setDocumentSystemId(documentSystemID);
        reportRequest.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
        reportRequest.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        reportRequest.setReportTitle(offlineIncidentNotification.getTitle());
        // The last-updated value is the event date string in "MMM dd, yyyy" form.
        reportRequest.setLastUpdatedOn(offlineIncidentNotification.getEventDate());
        reportRequest.setOfflineIncidentNotification(offlineIncidentNotification);
        if (formMode == FormMode.EDIT) {
            reportRequest.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(reportRequest);
            Toast.makeText(this, "Successfully Updated", Toast.LENGTH_SHORT).show();
        } else {
            reportRequest.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(reportRequest);
            Toast.makeText(this, "Successfully Saved", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Turns the form back into objects. Each picker's text is located in the same list that filled
     * the picker via getSelectionPosition, and that index picks the object. The region is looked
     * up once and reused to reach its location list.
     */
    private OfflineIncidentNotification createOfflineIncidentNotification() {
        OfflineIncidentNotification incidentNotification = new OfflineIncidentNotification();
        incidentNotification.setIncident(offlineFormData.getIncident(documentSystemID).get(getSelectionPosition(offlineFormData.getIncident(documentSystemID), actvReportType.getText().toString())));
        incidentNotification.setDepartment(offlineFormData.getDepartment().get(getSelectionPosition(offlineFormData.getDepartment(), actvDepartment.getText().toString())));
        Region region = offlineFormData.getRegion().get(getSelectionPosition(offlineFormData.getRegion(), actvRegion.getText().toString()));
        incidentNotification.setRegion(region);
        incidentNotification.setTitle(tietDescription.getText().toString());
        // Converts the shown "dd MMM yyyy" date to the stored "MMM dd, yyyy" form; initPickers
        // parses it back with that same pattern, so the two must match.
        incidentNotification.setEventDate(getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Joins the date and time texts and stores a full date-time string; initPickers takes only
        // the time back out with the same "MMM dd, yyyy, hh:mm:ss a" pattern.
        incidentNotification.setEventTime(getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The weather condition picker is filled from the safety observation list, so its value
        // maps back to that list.
        incidentNotification.setSafetyObservation(offlineFormData.getSafetyObservation(documentSystemID).get(getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), actvWeatherCondition.getText().toString())));
        incidentNotification.setDetailedDescription(tietDetailedDescription.getText().toString());
        // Cause and action text is stored only for near misses; other types leave these unset.
        if (reportType == ReportType.NEAR_MISS) {
            incidentNotification.setCorrectiveActions(tietCorrectiveActions.getText().toString());
            incidentNotification.setImmediateCauses(tietImmediateCauses.getText().toString());
            incidentNotification.setUnderlyingCauses(tietUnderlyingCauses.getText().toString());
        }
        // Non-road-traffic types take a location object from the selected region's locations; road
        // traffic accidents store free text and vehicle counts instead.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT)
            incidentNotification.setLocation(offlineFormData.getLocationsByRegionId(region.getId()).get(getSelectionPosition(offlineFormData.getLocationsByRegionId(region.getId()), actvLocation.getText().toString())));
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            incidentNotification.setLocationInput(tietLocation.getText().toString());
            incidentNotification.setNoOfDamagedVehicles(Integer.parseInt(tietNoOfDamageVehicles.getText().toString()));
            incidentNotification.setNoOfPersonInVehicle(Integer.parseInt(tietNoOfPersonsInVehicle.getText().toString()));
        }
        // Damage description is stored for every type except near miss, matching the fields setUI
        // shows.
        if (reportType != ReportType.NEAR_MISS)
            incidentNotification.setDamageDescription(tietDescriptionOfDamage.getText().toString());
        return incidentNotification;
    }

    /**
     * Checks fields in form order, stops at the first empty or unmatched one and flags only that
     * field. Fields hidden for the current report type are not required.
     */
    private boolean validateInputs() {
        // The report type field is disabled, but its text must still match an incident in the form
        // data; for a new report that text is the raw intent extra.
        if (getSelectionPosition(offlineFormData.getIncident(documentSystemID), actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(actvReportType);
            return false;
        } else if (actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        } else if (getSelectionPosition(offlineFormData.getDepartment(), actvDepartment.getText().toString()) == -1) {
            showTextInputLayoutError(actvDepartment);
            return false;
        } else if (getSelectionPosition(offlineFormData.getRegion(), actvRegion.getText().toString()) == -1) {
            showTextInputLayoutError(actvRegion);
            return false;
        } else if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && getSelectionPosition(offlineFormData.getLocationsByRegionId(offlineFormData.getRegion().get(getSelectionPosition(offlineFormData.getRegion(), actvRegion.getText().toString())).getId()), actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(actvLocation);
            return false;
        } else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietLocation.getText().length() == 0) {
            showTextInputLayoutError(tietLocation);
            return false;
        } else if (tietDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDescription);
            return false;
        } else if (actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(actvEventDate);
            return false;
        } else if (actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(actvEventTime);
            return false;
        } else if (getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), actvWeatherCondition.getText().toString()) == -1) {
            showTextInputLayoutError(actvWeatherCondition);
            return false;
        } else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietNoOfPersonsInVehicle.getText().length() == 0) {
            showTextInputLayoutError(tietNoOfPersonsInVehicle);
            return false;
        } else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietNoOfDamageVehicles.getText().length() == 0) {
            showTextInputLayoutError(tietNoOfDamageVehicles);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietImmediateCauses.getText().length() == 0) {
            showTextInputLayoutError(tietImmediateCauses);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietUnderlyingCauses.getText().length() == 0) {
            showTextInputLayoutError(tietUnderlyingCauses);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietCorrectiveActions.getText().length() == 0) {
            showTextInputLayoutError(tietCorrectiveActions);
            return false;
        } else if (tietDetailedDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDetailedDescription);
            return false;
        }
        return true;
    }

    /**
     * Locations are scoped by region, so picking a region reloads the location list and clears the
     * old choice. Road traffic accidents skip this because they use free text.
     */
    private void setPickerSelectionListeners() {
        actvRegion.setOnItemClickListener((parent, view, position, id) -> {
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT)
                fetchLocationsByRegionId(((Region) actvRegion.getAdapter().getItem(position)).getId(), false);
        });
    }

    /**
     * Clears the location text and selection, then attaches the chosen region's locations. Only
     * the edit-mode restore path (isRestoringLocation true) puts the saved location text back, so
     * a location never survives a region change made by the user.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean isRestoringLocation) {
        actvLocation.clearListSelection();
        actvLocation.setText("");
        if (isRestoringLocation && formMode == FormMode.EDIT && offlineReport.getOfflineIncidentNotification().getLocation() != null)
            actvLocation.setText(offlineReport.getOfflineIncidentNotification().getLocation().toString());
        initPicker(this, offlineFormData.getLocationsByRegionId(regionId), actvLocation);
    }

    /**
     * Opens on the current localTime in 12-hour mode. When the chosen date is today, the latest
     * time offered is the present moment, so a future time can't be picked.
     */
    private void showTimePicker() {
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (isToday(calendar.getTimeInMillis())) {
            LocalTime now = LocalTime.now();
            dialog.setMaxTime(now.getHour(), now.getMinute(), now.getSecond());
        }
        dialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * The dialog opens on the stored date, while the local Calendar, created fresh and set to now,
     * caps the selectable date at today.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * In edit mode this first restores the text fields, calendar and localTime from the saved
     * notification. It then attaches the region and weather adapters and fills company, report
     * type, department, and the date and time texts. Restoring before preSetDateAndTime lets the
     * saved date and time show instead of now.
     */
    private void initPickers() {
        if (formMode == FormMode.EDIT) {
            tietDescription.setText(offlineReport.getOfflineIncidentNotification().getTitle());
            tietDetailedDescription.setText(offlineReport.getOfflineIncidentNotification().getDetailedDescription());
            // Calendar months are zero-based while LocalDate months run from 1, so, for example,
            // monthValue 3 becomes Calendar month 2.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineIncidentNotification().getEventDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            // The stored value is a full date-time string; parsing it into LocalTime keeps only
            // the time of day.
            localTime = LocalTime.parse(offlineReport.getOfflineIncidentNotification().getEventTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));
            // A missing region or observation leaves the field empty, which fails validation until
            // the user picks one.
            actvRegion.setText(offlineReport.getOfflineIncidentNotification().getRegion() == null ? "" : offlineReport.getOfflineIncidentNotification().getRegion().toString());
            actvWeatherCondition.setText(offlineReport.getOfflineIncidentNotification().getSafetyObservation() != null ? offlineReport.getOfflineIncidentNotification().getSafetyObservation().toString() : "");
            // With no saved region the location picker gets no adapter until the user selects a
            // region.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && offlineReport.getOfflineIncidentNotification().getRegion() != null)
                fetchLocationsByRegionId(offlineReport.getOfflineIncidentNotification().getRegion().getId(), true);
            if (reportType == ReportType.NEAR_MISS) {
                tietCorrectiveActions.setText(offlineReport.getOfflineIncidentNotification().getCorrectiveActions());
                tietImmediateCauses.setText(offlineReport.getOfflineIncidentNotification().getImmediateCauses());
                tietUnderlyingCauses.setText(offlineReport.getOfflineIncidentNotification().getUnderlyingCauses());
            }
            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                tietLocation.setText(offlineReport.getOfflineIncidentNotification().getLocationInput());
                // Counts are shown as their decimal text so the save path can parse them back.
                tietNoOfDamageVehicles.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfDamagedVehicles()));
                tietNoOfPersonsInVehicle.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfPersonInVehicle()));
            }
            if (reportType != ReportType.NEAR_MISS)
                tietDescriptionOfDamage.setText(offlineReport.getOfflineIncidentNotification().getDamageDescription());
        }
        initPicker(this, offlineFormData.getRegion(), actvRegion);
        initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), actvWeatherCondition);
        prePickCompany();
        prePickReportType();
        // Edit mode uses the saved department's id, or -1 when there is none, which matches
        // nothing and leaves the field empty; new mode uses the employee's department.
        prePickDepartment(formMode == FormMode.EDIT ? offlineReport.getOfflineIncidentNotification().getDepartment() == null ? -1 : offlineReport.getOfflineIncidentNotification().getDepartment().getId() : offlineFormData.getEmployee().getEmpDepartment());
        preSetDateAndTime();
    }

    /**
     * Writes the calendar and localTime into the date and time fields. The month is shifted by 1
     * to build a "d/M/yyyy" string. For the time, hour 21 minute 5 gives "21:5", parsed as "H:m"
     * and shown as "9:05 PM"; seconds are dropped.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(java.util.Calendar.YEAR);
        int month = calendar.get(java.util.Calendar.MONTH);
        int dayOfMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        String myDateString = dayOfMonth + "/" + (month + 1) + "/" + year;
        actvEventDate.setText(getFormattedDateString(myDateString, "d/M/yyyy", "dd MMM yyyy"));
        String myTimeString = localTime.getHour() + ":" + localTime.getMinute();
        actvEventTime.setText(getFormattedTimeString(myTimeString, "H:m", "h:mm a"));
    }

    /**
     * Scans the departments for the first one whose id equals departmentId and shows its text;
     * with no match the field stays empty. The adapter is attached after the text is set.
     */
    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < offlineFormData.getDepartment().size(); i++) {
            if (offlineFormData.getDepartment().get(i).getId() == departmentId) {
                actvDepartment.setText(offlineFormData.getDepartment().get(i).toString());
                break;
            }
        }
        initPicker(this, offlineFormData.getDepartment(), actvDepartment);
    }

    private void prePickReportType() {
        // The field is disabled, so the report type can't change after the screen opens; in edit
        // mode it shows the saved incident's text.
        actvReportType.setText(formMode == FormMode.EDIT ? offlineReport.getOfflineIncidentNotification().getIncident().toString() : getIntent().getStringExtra(EXTRA_REPORT_TYPE));
        actvReportType.setEnabled(false);
    }

    /**
     * Shown as "id | name" and disabled. The notification doesn't store the company; saveReport
     * takes the company id from user info.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * The saved-report extra wins, and its type comes from the saved incident's value. With
     * neither extra, it logs and closes.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            formMode = FormMode.EDIT;
            offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
            setTitle("Edit Report");
            setReportType(offlineReport.getOfflineIncidentNotification().getIncident().getValue());
        } else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            setReportType(getIntent().getStringExtra(EXTRA_REPORT_TYPE));
        } else {
            Log.d("Missing Intent Extras", EXTRA_REPORT_TYPE + " not received");
            finish();
        }
    }

    /**
     * Each field's visibility here must agree with validateInputs and
     * createOfflineIncidentNotification: near miss shows the causes and actions, road traffic
     * accident swaps the location picker for free text plus vehicle counts, and all types but near
     * miss show the damage description.
     */
    private void setUI() {
        showOrhideInputView(tilImmediateCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilUnderlyingCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilCorrectiveActions, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilLocationCustom, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilNoOfDamageVehicles, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilNoOfPersonsInVehicle, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilLocation, reportType != ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilDescriptionOfDamage, reportType != ReportType.NEAR_MISS);
    }

    private void showOrhideInputView(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Case-insensitive match on the three labels; any other value leaves reportType unchanged.
     */
    private void setReportType(String reportTypeValue) {
        if (reportTypeValue.equalsIgnoreCase("Near Miss"))
            reportType = ReportType.NEAR_MISS;
        else if (reportTypeValue.equalsIgnoreCase("Incident"))
            reportType = ReportType.INCIDENT;
        else if ((reportTypeValue.equalsIgnoreCase("Road Traffic Accident")))
            reportType = ReportType.ROAD_TRAFFIC_ACCIDENT;
    }

    /**
     * Each watcher clears the error on the layout wrapping its field, so a flag set by
     * validateInputs disappears once the user edits that field.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        for (TextInputEditText tiet : editTexts) {
            tiet.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Relies on the Material layout placing the edit text inside an inner frame
                    // within the TextInputLayout, making the layout its grandparent.
                    TextInputLayout textInputLayout = (TextInputLayout) tiet.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

    }

    /**
     * Same error clearing for the picker fields, including the date and time texts that the
     * dialogs set in code.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextView) {
        for (AutoCompleteTextView actv : autoCompleteTextView) {
            actv.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) actv.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * The toolbar's up arrow goes through the same discard confirmation as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only YES closes the screen, by calling the superclass back handling; CANCEL just dismisses
     * the dialog and keeps the form as it is.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title("Go Back?")
                .content("Are you sure you want discard this report creation and go back?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> {
                    CreateNewIncidentNotificationOffline.super.onBackPressed();
                })
                .show();
    }

    /**
     * Keeps the seconds in localTime, but the field shows only hour and minute; 14 and 7 give
     * "14:7", shown as "2:07 PM".
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        String myTimeString = hourOfDay + ":" + minute;
        actvEventTime.setText(getFormattedTimeString(myTimeString, "H:m", "h:mm a"));
    }

    /**
     * monthOfYear is zero-based, hence the +1 in the "d/M/yyyy" string.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String myDateString = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        actvEventDate.setText(getFormattedDateString(myDateString, "d/M/yyyy", "dd MMM yyyy"));
        // If the new date is today and the stored time lies later than now, the time is pulled
        // back to now so the event never lies in the future; for example, 18:30 chosen when it is
        // 14:10 becomes "2:10 PM".
        if (isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String myNewTimeString = localTime.getHour() + ":" + localTime.getMinute();
                actvEventTime.setText(getFormattedTimeString(myNewTimeString, "H:m", "h:mm a"));
            }
        }
    }

    /**
     * NEW appends a report on save; EDIT replaces the one passed in.
     */
    private enum FormMode {NEW, EDIT}

    /**
     * Decides which optional fields are shown, required and stored.
     */
    private enum ReportType {NEAR_MISS, INCIDENT, ROAD_TRAFFIC_ACCIDENT}
}
