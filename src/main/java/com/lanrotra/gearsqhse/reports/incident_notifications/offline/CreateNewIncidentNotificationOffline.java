/*
 * Activity form that creates a new incident notification or edits one already kept on the device,
 * and saves it locally for later use. onCreate loads the cached form lists, reads the intent
 * extras to set formMode and reportType, then fills the fields and pickers and shows only the
 * inputs that belong to that report type. The date and time pickers keep the chosen moment in
 * calendar and localTime and never allow a moment later than now. On save, validateInputs checks
 * the fields in screen order. createOfflineIncidentNotification then maps each picker's text back
 * to an entry in the cached lists, and saveReport wraps the result in an OfflineReport, stores it
 * under a new or the existing offline id, and finishes. handleIntentExtras must run before
 * initPickers and setUI, because both branch on formMode and reportType.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewIncidentNotificationOfflineBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.incident_notification.OfflineIncidentNotification;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Implements both picker listener interfaces so the date and time dialogs call back onDateSet and
 * onTimeSet on this activity.
 */
public class CreateNewIncidentNotificationOffline extends MyActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Holds the report type's label text. setReportType matches it case-insensitively against
     * string resources, and for a new report it is also shown, HTML-decoded, in the read-only
     * report type field.
     */
    public static final String EXTRA_REPORT_TYPE = "reportType";
    /**
     * Holds an OfflineReport as JSON. When present it switches the form to edit mode and takes
     * precedence over EXTRA_REPORT_TYPE.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";

    private final int documentSystemID = 8;
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    @Nullable
    private OfflineReport offlineReport;

    @Nullable
    private Data offlineFormData;

    /**
     * Holds the chosen event date. The pickers only ever set its year, month and day, and
     * DateUtils.isToday on it decides whether the time must be capped at now.
     */
    @Nullable
    private Calendar calendar;

    /**
     * Holds the chosen event time, kept apart from calendar. It is combined with the date text
     * only when the notification is built.
     */
    @Nullable
    private LocalTime localTime;

    private ActivityCreateNewIncidentNotificationOfflineBinding binding;

    /**
     * Stays null if the type text matches none of the three labels. Every branch compares against
     * NEAR_MISS or ROAD_TRAFFIC_ACCIDENT, so the form then behaves like INCIDENT.
     */
    @Nullable
    private CreateNewIncidentNotificationOffline.ReportType reportType;

    /**
     * Starts as NEW, and handleIntentExtras switches it to EDIT when a saved report is passed in.
     */
    private FormMode formMode = FormMode.NEW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewIncidentNotificationOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_create_report);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Both start at the current moment, which becomes the default event date and time for a
        // new report. In edit mode initPickers overwrites them with the saved values.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Must come before initPickers and setUI, which read formMode, offlineReport and
        // reportType.
        handleIntentExtras();
        // Each watcher hides its field's error as soon as the text changes, so an error from a
        // failed save disappears once the user edits that field.
        setTextChangeListenersToPickers(binding.actvRegion, binding.actvDepartment,
                binding.actvCompany, binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvWeatherCondition);

        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietLocation,
                binding.tietImmediateCauses, binding.tietUnderlyingCauses, binding.tietCorrectiveActions, binding.tietNoOfPersonsInVehicle,
                binding.tietNoOfDamageVehicles, binding.tietDescriptionOfDamage, binding.tietDetailedDescription);
        // Fills values before setUI hides fields, so fields of the other report types are simply
        // left unfilled and hidden.
        initPickers();
        setOnClickListeners();
        setPickerSelectionListeners();
        setUI();
    }


    private void setOnClickListeners() {
        // The field and its end icon open the same picker, so tapping either one works.
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        binding.tilEventDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        binding.actvEventTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        binding.tilEventTime.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Building runs only after validation, because createOfflineIncidentNotification
            // relies on every picker text matching a list entry.
            if (validateInputs()) {
                saveReport(createOfflineIncidentNotification());
            }
        });
    }

    private void saveReport(OfflineIncidentNotification offlineIncidentNotification) {
        OfflineReport newOfflineReport = new OfflineReport();
        // The same document system id selects the incident and safety-observation lists in
        // createOfflineIncidentNotification and initPickers.
        newOfflineReport.setDocumentSystemId(documentSystemID);
        newOfflineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        newOfflineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        newOfflineReport.setReportTitle(offlineIncidentNotification.getTitle());
        // The last-updated value is the event date string in MMM dd, yyyy form, not the moment of
        // saving.
        newOfflineReport.setLastUpdatedOn(offlineIncidentNotification.getEventDate());
        newOfflineReport.setOfflineIncidentNotification(offlineIncidentNotification);
        newOfflineReport.setHost(ServiceGenerator.getBaseUrl());
        // Edit mode reuses the loaded report's offline id so updateOfflineReport can target the
        // stored entry. A new report takes the next id and is added.
        if(formMode == FormMode.EDIT){
            newOfflineReport.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(newOfflineReport);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            newOfflineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(newOfflineReport);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }

        // Closes the form after either branch, without asking, since the back confirmation is only
        // in onBackPressed.
        finish();
    }

    /**
     * Each picker's text is turned into an index in its cached list by getSelectionPosition, and
     * that list entry is stored. The notification therefore holds the cached model objects rather
     * than the typed text.
     */
    private OfflineIncidentNotification createOfflineIncidentNotification() {

        @SuppressWarnings("unchecked")
        Incident incident = offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString()));
        @SuppressWarnings("unchecked")
        Department department = offlineFormData.getDepartment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartment.getText().toString()));
        @SuppressWarnings("unchecked")
        Region region = offlineFormData.getRegion().get(MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), binding.actvRegion.getText().toString()));

        @SuppressWarnings("unchecked")
        SafetyObservation safetyObservation = offlineFormData.getSafetyObservation(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvWeatherCondition.getText().toString()));

        OfflineIncidentNotification offlineIncidentNotification = new OfflineIncidentNotification();
        offlineIncidentNotification.setIncident(incident);
        offlineIncidentNotification.setDepartment(department);
        offlineIncidentNotification.setRegion(region);
        offlineIncidentNotification.setTitle(binding.tietDescription.getText().toString());
        // Converts the shown date pattern dd MMM yyyy into the stored pattern MMM dd, yyyy.
        // initPickers parses this stored form back when editing.
        offlineIncidentNotification.setEventDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // The stored event time carries the date as well. initPickers later keeps only its time
        // part by parsing it with LocalTime.
        offlineIncidentNotification.setEventTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineIncidentNotification.setSafetyObservation(safetyObservation);
        offlineIncidentNotification.setDetailedDescription(binding.tietDetailedDescription.getText().toString());

        // Causes and corrective actions are read only for a near miss, matching the fields setUI
        // shows.
        if (reportType == ReportType.NEAR_MISS) {
            offlineIncidentNotification.setCorrectiveActions(binding.tietCorrectiveActions.getText().toString());
            offlineIncidentNotification.setImmediateCauses(binding.tietImmediateCauses.getText().toString());
            offlineIncidentNotification.setUnderlyingCauses(binding.tietUnderlyingCauses.getText().toString());
        }

        // The location is looked up only within the chosen region's list, because the location
        // picker was filled from that list.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
            @SuppressWarnings("unchecked")
            Location location = offlineFormData.getLocationsByRegionId(region.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(region.getId()), binding.actvLocation.getText().toString()));
            offlineIncidentNotification.setLocation(location);
        }

        // A road traffic accident stores the free-text location and the two vehicle counts, parsed
        // from their text fields.
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            offlineIncidentNotification.setLocationInput(binding.tietLocation.getText().toString());
            offlineIncidentNotification.setNoOfDamagedVehicles(Integer.parseInt(binding.tietNoOfDamageVehicles.getText().toString()));
            offlineIncidentNotification.setNoOfPersonInVehicle(Integer.parseInt(binding.tietNoOfPersonsInVehicle.getText().toString()));
        }

        // The damage description is kept for every type except a near miss, matching its
        // visibility in setUI.
        if (reportType != ReportType.NEAR_MISS) {
            offlineIncidentNotification.setDamageDescription(binding.tietDescriptionOfDamage.getText().toString());
        }

        return offlineIncidentNotification;
    }

    /**
     * Checks run in on-screen order and stop at the first empty or unmatched field, so only that
     * field shows an error. Type-specific fields are checked only for the type that shows them.
     */
    private boolean validateInputs() {
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvReportType);
            return false;
        }

        if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCompany);
            return false;
        }
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartment.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvDepartment);
            return false;
        }
        // The region index is kept so the location check below can search only that region's
        // locations.
        int regionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), binding.actvRegion.getText().toString());
        if (regionPosition == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvRegion);
            return false;
        }
        // The location must match an entry of the selected region. Text left over from another
        // region's list fails here.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(offlineFormData.getRegion().get(regionPosition).getId()), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        }
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && binding.tietLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietLocation);
            return false;
        }
        if (binding.tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDescription);
            return false;
        }
        // Date and time are only checked for being non-empty. Their limits are enforced by the
        // pickers themselves.
        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        }
        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        }
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvWeatherCondition.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvWeatherCondition);
            return false;
        }
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && binding.tietNoOfPersonsInVehicle.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietNoOfPersonsInVehicle);
            return false;
        }
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && binding.tietNoOfDamageVehicles.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietNoOfDamageVehicles);
            return false;
        }
        if (reportType == ReportType.NEAR_MISS && binding.tietImmediateCauses.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietImmediateCauses);
            return false;
        }
        if (reportType == ReportType.NEAR_MISS && binding.tietUnderlyingCauses.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietUnderlyingCauses);
            return false;
        }
        if (reportType == ReportType.NEAR_MISS && binding.tietCorrectiveActions.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietCorrectiveActions);
            return false;
        }
        if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDetailedDescription);
            return false;
        }
        return true;
    }

    /**
     * The position indexes the region picker's shown (possibly filtered) items, so the region is
     * taken from its adapter. Road traffic accidents use free-text locations, so no location list is
     * loaded for them.
     */
    private void setPickerSelectionListeners() {
        binding.actvRegion.setOnItemClickListener((parent, view, position, id) -> {
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
                // Passes false so no saved location is restored, and the user must pick a location
                // again for the new region.
                fetchLocationsByRegionId(((Region) binding.actvRegion.getAdapter().getItem(position)).getId(), false);
            }
        });
    }

    /**
     * Empties the location field and rebinds its picker to the locations of the given region.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean restoreLocation) {
        // Clearing first stops a location from the previous region staying in the field after the
        // list changes.
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        // Only the first load in edit mode, called from initPickers with true, puts the saved
        // location back. This happens before the picker is rebound.
        if (restoreLocation && formMode == FormMode.EDIT && offlineReport.getOfflineIncidentNotification().getLocation() != null) {
            binding.actvLocation.setText(offlineReport.getOfflineIncidentNotification().getLocation().toString());
        }
        MyCommonUtils.initPicker(CreateNewIncidentNotificationOffline.this, offlineFormData.getLocationsByRegionId(regionId), binding.actvLocation);
    }

    private void showTimePicker() {
        // Opens at the stored localTime in 12-hour mode, since the last argument turns 24-hour
        // mode off.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the chosen date is today, the latest selectable time is now, so the event cannot be
        // in the future. Other days have no limit.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Calendar.MONTH is zero-based, as the dialog expects, so it is passed on unchanged.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The current moment is the latest selectable date, so future days are disabled.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * In edit mode, restores the saved values into the fields, calendar and localTime first. Then
     * binds the pickers, which is done for both modes.
     */
    private void initPickers() {
        if (formMode == FormMode.EDIT) {
            binding.tietDescription.setText(offlineReport.getOfflineIncidentNotification().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineIncidentNotification().getDetailedDescription());
            // Parses the stored MMM dd, yyyy form with an English locale, matching how it was
            // written.
            LocalDate eventDate = LocalDate.parse(offlineReport.getOfflineIncidentNotification().getEventDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            @SuppressWarnings("MagicConstant")
            int month = eventDate.getMonthValue() - 1;
            calendar.set(eventDate.getYear(), month, eventDate.getDayOfMonth());
            // The stored value includes the date, and parsing into LocalTime keeps only the hour,
            // minute and second.
            localTime = LocalTime.parse(offlineReport.getOfflineIncidentNotification().getEventTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            binding.actvRegion.setText(offlineReport.getOfflineIncidentNotification().getRegion() == null ? "" : offlineReport.getOfflineIncidentNotification().getRegion().toString());
            binding.actvWeatherCondition.setText(offlineReport.getOfflineIncidentNotification().getSafetyObservation() != null ? offlineReport.getOfflineIncidentNotification().getSafetyObservation().toString() : "");
            // Locations are loaded only when a saved region exists and the type uses the location
            // picker. Passing true restores the saved location.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && offlineReport.getOfflineIncidentNotification().getRegion() != null)
                fetchLocationsByRegionId(offlineReport.getOfflineIncidentNotification().getRegion().getId(), true);
            if (reportType == ReportType.NEAR_MISS) {
                binding.tietCorrectiveActions.setText(offlineReport.getOfflineIncidentNotification().getCorrectiveActions());
                binding.tietImmediateCauses.setText(offlineReport.getOfflineIncidentNotification().getImmediateCauses());
                binding.tietUnderlyingCauses.setText(offlineReport.getOfflineIncidentNotification().getUnderlyingCauses());
            }
            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                binding.tietLocation.setText(offlineReport.getOfflineIncidentNotification().getLocationInput());
                binding.tietNoOfDamageVehicles.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfDamagedVehicles()));
                binding.tietNoOfPersonsInVehicle.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfPersonInVehicle()));
            }
            if (reportType != ReportType.NEAR_MISS) {
                binding.tietDescriptionOfDamage.setText(offlineReport.getOfflineIncidentNotification().getDamageDescription());
            }
        }
        // Binds the region and weather pickers after their texts were set above.
        MyCommonUtils.initPicker(CreateNewIncidentNotificationOffline.this, offlineFormData.getRegion(), binding.actvRegion);
        MyCommonUtils.initPicker(CreateNewIncidentNotificationOffline.this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvWeatherCondition);
        prePickCompany();
        prePickReportType();
        // Edit mode uses the saved department's id, or -1 when it has none, which matches no entry
        // and leaves the field as it is. A new report defaults to the employee's own department.
        prePickDepartment(formMode == FormMode.EDIT ? (offlineReport.getOfflineIncidentNotification().getDepartment() == null ? -1 : offlineReport.getOfflineIncidentNotification().getDepartment().getId()) : offlineFormData.getEmployee().getEmpDepartment());
        // Writes calendar and localTime into the date and time fields. In edit mode these were
        // just loaded from the saved report.
        preSetDateAndTime();
    }

    private void preSetDateAndTime() {
        @SuppressWarnings("MagicConstant")
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Builds the date in d/M/yyyy form. For example day 5 with month index 2 gives 5/3/ and
        // the year, which is shown as 05 Mar and the year.
        String dateString = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(dateString, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // Minutes are not zero-padded, which the H:m pattern accepts. For example 14:5 is shown as
        // 2:05 PM.
        String timeString = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTime = DisplayUtils.getFormattedTimeString(timeString, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    /**
     * Searches the department list by id and shows the first match. With no match the field keeps
     * its text, which is empty on a fresh form.
     */
    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < offlineFormData.getDepartment().size(); i++) {
            if (offlineFormData.getDepartment().get(i).getId() == departmentId) {
                binding.actvDepartment.setText(offlineFormData.getDepartment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(CreateNewIncidentNotificationOffline.this, offlineFormData.getDepartment(), binding.actvDepartment);
    }

    private void prePickReportType() {
        // The report type is fixed for this screen and the field is disabled. In edit mode the
        // saved incident's text is used, otherwise the HTML-decoded intent label.
        binding.actvReportType.setText(formMode == FormMode.EDIT ? offlineReport.getOfflineIncidentNotification().getIncident().toString() : DisplayUtils.fromHtml(getIntent().getStringExtra(EXTRA_REPORT_TYPE)));
        binding.actvReportType.setEnabled(false);
    }

    /**
     * Shows the user's company as its id and name joined by a bar, and locks the field. The
     * notification itself never reads this field, and saveReport takes the company id from
     * SharedPrefsHandler.
     */
    private void prePickCompany() {
        @SuppressWarnings("ConstantConditions")
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    private void handleIntentExtras() {
        // A saved report wins over the type extra. Its type is derived from the saved incident's
        // value.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            formMode = FormMode.EDIT;
            offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
            setTitle(getString(R.string.label_edit_report));
            setReportType(offlineReport.getOfflineIncidentNotification().getIncident().getValue());
        } else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            setReportType(getIntent().getStringExtra(EXTRA_REPORT_TYPE));
        } else {
            // Closes the screen when neither extra is present.
            Log.d("Missing Intent Extras", "reportType not received");
            finish();
        }
    }

    /**
     * These visibility rules are the same ones used by validateInputs,
     * createOfflineIncidentNotification and initPickers. Near misses add causes and actions, road
     * traffic accidents swap the location picker for free text plus vehicle counts, and damage
     * description appears for every type except near misses.
     */
    private void setUI() {
        showOrhideInputView(binding.tilImmediateCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilUnderlyingCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilCorrectiveActions, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilLocationCustom, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilNoOfDamageVehicles, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilNoOfPersonsInVehicle, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilLocation, reportType != ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilDescriptionOfDamage, reportType != ReportType.NEAR_MISS);

    }

    private void showOrhideInputView(@NonNull View inputView, boolean show) {
        // GONE rather than INVISIBLE, so hidden inputs take no space in the layout.
        inputView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares with the localized label resources ignoring case. A string that matches none leaves
     * reportType unchanged.
     */
    private void setReportType(@NonNull String reportTypeStr) {
        if (reportTypeStr.equalsIgnoreCase(getString(R.string.label_report_type_near_miss))) {
            reportType = ReportType.NEAR_MISS;
        } else if (reportTypeStr.equalsIgnoreCase(getString(R.string.label_report_type_incident))) {
            reportType = ReportType.INCIDENT;
        } else if (reportTypeStr.equalsIgnoreCase(getString(R.string.label_report_type_road_traffic_accident))) {
            reportType = ReportType.ROAD_TRAFFIC_ACCIDENT;
        }
    }

    private void setTextChangeListenersToEditTexts(@NonNull TextInputEditText... tietViews) {
        for (final TextInputEditText tiet : tietViews) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Assumes the edit text sits two levels below its TextInputLayout. The error
                    // is also cleared when the code sets the text itself.
                    TextInputLayout parent = (TextInputLayout) tiet.getParent().getParent();
                    parent.setErrorEnabled(false);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setTextChangeListenersToPickers(@NonNull AutoCompleteTextView... actvViews) {
        for (final AutoCompleteTextView actv : actvViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same two-level parent assumption as for the edit texts, applied to the
                    // picker fields.
                    TextInputLayout parent = (TextInputLayout) actv.getParent().getParent();
                    parent.setErrorEnabled(false);

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the toolbar up arrow through onBackPressed so it asks for the same confirmation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The activity leaves only on the positive button. Calling super from the lambda skips
        // this override, so the dialog is not shown again.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> CreateNewIncidentNotificationOffline.super.onBackPressed()).show();

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are stored in localTime, but the shown text has only hours and minutes.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeString = hourOfDay + ":" + minute;
        String formattedTime = DisplayUtils.getFormattedTimeString(timeString, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar's, so it is set directly and shown as
        // monthOfYear + 1.
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateString = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(dateString, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);
        // Switching the date to today while a later time is stored pulls the time back to now. For
        // example, 18:30 kept from another day becomes the current time if it is now 10:00.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String timeString = localTime.getHour() + ":" + localTime.getMinute();
            String formattedTime = DisplayUtils.getFormattedTimeString(timeString, "H:m", "h:mm a");
            binding.actvEventTime.setText(formattedTime);
        }
    }


    /**
     * Decides which inputs are shown, checked and saved. It is set only by setReportType.
     */
    private enum ReportType {
        NEAR_MISS,
        INCIDENT,
        ROAD_TRAFFIC_ACCIDENT
    }

    /**
     * NEW adds a report under a new offline id, while EDIT preloads the passed report and updates
     * it under its existing id.
     */
    private enum FormMode {
        NEW,
        EDIT
    }
}
