/*
 * Lets the user fill in one inspection report of a chosen type and stores it through
 * SharedPrefsHandler, either as a new offline report or in place of an existing one. onCreate
 * first resolves the mode and type from the intent, then builds the inputs for that type, then
 * fills the form, so each step relies on state set by the one before. The inspection date and time
 * are kept in the calendar and localTime fields, which the pickers read and update and which are
 * rendered into two text fields. Findings are kept in one list that dialog fragments add to, edit
 * or remove from through listener callbacks. On save, the picker text is turned back into model
 * objects by matching it against the offline form data.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewInspectionReportOfflineBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import static com.lanrotra.gearsqhse.models.misc.AlMahaInspectionDynamicFields.*;

/**
 * Acts as the listener for its own time and date pickers, for the checklist dialog that adds
 * findings, for the view and remove buttons of the findings list, and for the dialog that edits a
 * finding.
 */
public class CreateNewInspectionReportOffline extends MyActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, InspectionChecklistDialogFragment.OnCorrectiveActionAddedListener, OfflineCorrectiveActionsAdapter.OnCorrectiveActionActionsClickedListener, AddOfflineAlMahaCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Intent extra holding a report type label; setReportType compares it, ignoring case, with
     * string resources to pick the inspection type.
     */
    public static final String EXTRA_REPORT_TYPE = "reportType";

    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Intent extra holding the id of a stored offline report; when present the form opens in edit
     * mode for that report, and it takes precedence over EXTRA_REPORT_TYPE.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";

    /**
     * Written into every saved report and also passed to the finding edit dialog, so both carry
     * the same value.
     */
    private final int documentSystemID = 15;

    private ActivityCreateNewInspectionReportOfflineBinding binding;

    /**
     * The checklist and corrective action tags are looked up before their dialog is added, so a
     * second tap does not stack another copy; the picker tags only name the shown fragments, and
     * both date pickers share one tag.
     */
    private static final String TAG_INSP_CHECKLISTS_DIALOG = "inspectionChecklistsDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    /**
     * NEW saves under a freshly issued offline id; EDIT overwrites the report loaded in
     * handleIntentExtras, keeping its existing id.
     */
    private enum FormMode {NEW, EDIT}

    private FormMode formMode = FormMode.NEW;

    private OfflineCorrectiveActionsAdapter offlineCorrectiveActionsAdapter;
    /**
     * Offline lookup lists (regions, locations, departments, employee) read once in onCreate; the
     * pickers are filled from it and saved values are resolved back against it.
     */
    private Data offlineFormData;
    /**
     * Holds the chosen inspection date; the code sets only its year, month and day, and the date
     * picker opens on it.
     */
    private Calendar calendar;
    /**
     * Holds the chosen inspection time; it starts at now, or at the stored time in edit mode, and
     * is clamped to now when the date becomes today.
     */
    private LocalTime localTime;
    /**
     * Chosen inspection type; decides which dynamic inputs exist, which are validated and which
     * description slots they are saved to. It is set in handleIntentExtras before anything else
     * reads it.
     */
    private AlMahaInspectionIncidentType alMahaInspectionIncidentType;
    /**
     * Findings of this report; it is handed to the adapter, and each change to it is followed by
     * an adapter notify call so the list view follows.
     */
    private final List<OfflineCorrectiveActionAlMaha> offlineCorrectiveActionList = new ArrayList<>();
    /**
     * The stored report being edited; set only in edit mode.
     */
    private OfflineReport offlineReport;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: handleIntentExtras sets the mode and type that setUI switches
        // on, and setUI creates the adapter and the dynamic inputs that initPickers fills in edit
        // mode.
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewInspectionReportOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_create_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Today and the current time are the defaults; initPickers overwrites both in edit mode
        // before preSetDateAndTime renders them.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // Read before initPickers and the listeners, which all use it.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        handleIntentExtras();
        setUI();
        // Each watcher added here clears its field's error as soon as its text changes.
        setTextChangeListenersToPickers(
                binding.actvRegion,
                binding.actvDepartment,
                binding.actvCompany,
                binding.actvLocation,
                binding.actvInspectionDate,
                binding.actvInspectionTime,
                binding.actvInspectionChecklist
        );
        setTextChangeListenersToEditTexts(
                binding.tietTitle,
                binding.tietClient,
                binding.tietInspectedBy
        );
        initPickers();
        setOnClickListeners();
        setPickerSelectionListeners();
    }

    private void setPickerSelectionListeners() {
        // The clicked position indexes the field's shown (possibly filtered) items, so the region
        // is taken from its adapter. Picking a region resets the location field.
        binding.actvRegion.setOnItemClickListener((parent, view, position, id) -> {
            // Passing false keeps the location blank even in edit mode, so a location of the newly
            // picked region has to be chosen.
            fetchLocationsByRegionId(((Region) binding.actvRegion.getAdapter().getItem(position)).getId(), false);
        });
    }

    /**
     * Clears the location text, puts the stored location back only when preselectLocation is true
     * in edit mode, and then gives the location picker the locations of regionId. It is called
     * with true once from initPickers and with false on each region pick.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean preselectLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        // The stored location is restored as text only; on save it is matched against the current
        // list again.
        if (preselectLocation && formMode == FormMode.EDIT) {
            if (offlineReport.getOfflineInspectionReport().getLocation() != null) {
                binding.actvLocation.setText(offlineReport.getOfflineInspectionReport().getLocation().toString());
            }
        }
        // Runs after the text is set, so the picker starts with the stored location showing.
        MyCommonUtils.initPicker(this, offlineFormData.getLocationsByRegionId(regionId), binding.actvLocation);
    }

    private void setOnClickListeners() {
        // Date and time fields open their pickers both on tap and from their end icon; each
        // handler calls disableDuplicateClick first to stop rapid repeat taps.
        binding.actvInspectionDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        binding.tilInspectionDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        binding.actvInspectionTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        binding.tilInspectionTime.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Nothing is built or saved unless every check passes; validateInputs marks the first
            // failing field.
            if (validateInputs()) {
                saveReport(createOfflineInspectionReport());
            }
        });
        binding.flAddFinding.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Opens the checklist dialog only if one is not already attached under its tag.
            if (getSupportFragmentManager().findFragmentByTag(TAG_INSP_CHECKLISTS_DIALOG) == null) {
                // Collects the checklist id of each finding already added and hands these to the
                // dialog together with the inspection type id.
                ArrayList<Integer> checklistIds = new ArrayList<>();
                for (OfflineCorrectiveActionAlMaha offlineCorrectiveActionAlMaha : offlineCorrectiveActionList) {
                    checklistIds.add(offlineCorrectiveActionAlMaha.getCheckListId());
                }
                InspectionChecklistDialogFragment inspectionChecklistDialogFragment = InspectionChecklistDialogFragment.newInstance(alMahaInspectionIncidentType.getId(), checklistIds);
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // state was saved, at the cost that the dialog may not be restored.
                getSupportFragmentManager().beginTransaction().add(inspectionChecklistDialogFragment, TAG_INSP_CHECKLISTS_DIALOG).commitAllowingStateLoss();
            }
        });
    }

    /**
     * Wraps the built inspection report in an OfflineReport with the user's company and employee
     * ids and the current base URL, stores it, shows a toast and closes the screen. The local
     * offlineReport hides the field of the same name; this.offlineReport is the report loaded for
     * editing.
     */
    private void saveReport(OfflineInspectionReport offlineInspectionReport) {
        OfflineReport offlineReport = new OfflineReport();
        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(offlineInspectionReport.getTitle());
        // lastUpdatedOn receives the inspection date string in the "MMM dd, yyyy" form produced by
        // createOfflineInspectionReport.
        offlineReport.setLastUpdatedOn(offlineInspectionReport.getInspectionDate());
        offlineReport.setOfflineInspectionReport(offlineInspectionReport);
        offlineReport.setHost(ServiceGenerator.getBaseUrl());
        if (formMode == FormMode.EDIT) {
            // Editing keeps the stored report's offline id, so updateOfflineReport replaces that
            // entry instead of adding a new one.
            offlineReport.setReportOfflineId(this.offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            // A new report takes the next offline id from SharedPrefsHandler before it is added.
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    /**
     * Turns the form into an OfflineInspectionReport: fixed fields come from the bound views, the
     * dynamic inputs of the chosen type go into description slots, and the findings list is
     * attached. It runs only after validateInputs returned true, since each lookup below uses the
     * matched position directly as a list index.
     */
    private OfflineInspectionReport createOfflineInspectionReport() {
        OfflineInspectionReport offlineInspectionReport = new OfflineInspectionReport();
        offlineInspectionReport.setInspectionType(alMahaInspectionIncidentType.getId());
        // Department, region and location are found again by matching the shown text against the
        // offline lists. validateInputs checks that each text matches an entry.
        offlineInspectionReport.setDepartment(offlineFormData.getDepartment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartment.getText().toString())));
        // The region is resolved first because the location list to search depends on its id.
        Region region = offlineFormData.getRegion().get(MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), binding.actvRegion.getText().toString()));
        offlineInspectionReport.setRegion(region);
        offlineInspectionReport.setClient(binding.tietClient.getText().toString());
        offlineInspectionReport.setLocation(offlineFormData.getLocationsByRegionId(region.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(region.getId()), binding.actvLocation.getText().toString())));
        offlineInspectionReport.setTitle(binding.tietTitle.getText().toString());
        // Display text in "dd MMM yyyy" is rewritten as "MMM dd, yyyy", the form that initPickers
        // parses back in edit mode.
        offlineInspectionReport.setInspectionDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time text are joined and reformatted; a time shown as "2:05 PM" is stored with
        // "02:05:00 PM" as its time part.
        offlineInspectionReport.setInspectionTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // Expiry date and time default to the inspection date and time; only the mobile crane case
        // overrides the date below.
        offlineInspectionReport.setExpireDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        offlineInspectionReport.setExpireTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineInspectionReport.setInspectedBy(binding.tietInspectedBy.getText().toString());

        // Each type stores its dynamic inputs in fixed description slots, and initPickers reads
        // the same slots back, so the two switches must map each tag to the same slot. Types
        // without dynamic inputs have no case and store nothing here.
        switch (alMahaInspectionIncidentType) {
            case HIAB:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_MAKE).getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_MODEL_AND_CAPACITY).getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer(DF_REGISTRATION_NO).getText().toString());
                break;
            case VEHICLES:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_VEHICLE_NO).getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_VEHICLE_MAKE).getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer(DF_VEHICLE_MODEL).getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer(DF_DRIVER_NAME).getText().toString());
                break;
            case MOBILE_CRANE:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_PROJECT_CODE).getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_PROJECT_NAME).getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer(DF_MAKE_AND_MODEL).getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer(DF_OPERATOR_NAME).getText().toString());
                // Here the licence expiry date is joined with the inspection time and stored in
                // the date-time pattern, not the plain date pattern used by default; initPickers
                // reverses exactly this pattern.
                offlineInspectionReport.setExpireDate(DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer(DF_DRIVING_LICENCE_EXPIRY).getText().toString() + " " + binding.actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer(DF_REGISTRATION_NO).getText().toString());
                break;
            case FUEL_TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_DRIVER_NAME).getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_DRIVER_GSM).getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer(DF_PRY_OWNER).getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer(DF_TANKER_OWNER).getText().toString());
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer(DF_TANKER_GSM).getText().toString());
                break;
            case SITE_HSE:
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_GENERAL_OBSERVATIONS).getText().toString());
                break;
            case SCAFFOLDING:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_PROJECT_NAME).getText().toString());
                break;
            case TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer(DF_NAME).getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer(DF_TRUCK_CODE).getText().toString());
                break;
        }
        offlineInspectionReport.setCorrectiveActions(offlineCorrectiveActionList);
        return offlineInspectionReport;
    }

    /**
     * Fills the form. In edit mode it first copies the stored report into the fixed fields, the
     * date and time state, the region and location, the findings list and the dynamic inputs. In
     * both modes it then loads the region picker, locks the company, picks the department and
     * renders the date and time.
     */
    private void initPickers() {
        if (formMode == FormMode.EDIT) {
            binding.tietClient.setText(offlineReport.getOfflineInspectionReport().getClient());
            binding.tietInspectedBy.setText(offlineReport.getOfflineInspectionReport().getInspectedBy());
            binding.tietTitle.setText(offlineReport.getOfflineInspectionReport().getTitle());

            // The stored date uses "MMM dd, yyyy" with English month names; Calendar months start
            // at zero, hence the minus one.
            LocalDate date = LocalDate.parse(offlineReport.getOfflineInspectionReport().getInspectionDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // The stored time string carries a date as well, so the full date-time pattern is
            // parsed and only the time of day is kept.
            localTime = LocalTime.parse(offlineReport.getOfflineInspectionReport().getInspectionTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            // The region text is set before fetchLocationsByRegionId so region and location show
            // together; a missing region leaves both fields blank.
            binding.actvRegion.setText(offlineReport.getOfflineInspectionReport().getRegion() == null ? "" : offlineReport.getOfflineInspectionReport().getRegion().toString());
            if (offlineReport.getOfflineInspectionReport().getRegion() != null) {
                fetchLocationsByRegionId(offlineReport.getOfflineInspectionReport().getRegion().getId(), true);
            }

            // Needs the adapter created by setUI, which onCreate runs first.
            offlineCorrectiveActionList.addAll(offlineReport.getOfflineInspectionReport().getCorrectiveActions());
            offlineCorrectiveActionsAdapter.notifyDataSetChanged();

            switch (alMahaInspectionIncidentType) {
                case HIAB:
                    getTietFromDynamicContainer(DF_MAKE).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(DF_MODEL_AND_CAPACITY).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(DF_REGISTRATION_NO).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    break;
                case VEHICLES:
                    getTietFromDynamicContainer(DF_VEHICLE_NO).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(DF_VEHICLE_MAKE).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(DF_VEHICLE_MODEL).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(DF_DRIVER_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    break;
                case MOBILE_CRANE:
                    getTietFromDynamicContainer(DF_PROJECT_CODE).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(DF_PROJECT_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(DF_MAKE_AND_MODEL).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(DF_OPERATOR_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription4());

                    // The stored mobile crane expiry is in "MMM dd, yyyy, hh:mm:ss a" and is shown
                    // again as "dd MMM yyyy", the form the date input's click handler parses when
                    // the picker is reopened.
                    getTietFromDynamicContainer(DF_DRIVING_LICENCE_EXPIRY).setText(DisplayUtils.getFormattedDateString(offlineReport.getOfflineInspectionReport().getExpireDate(), "MMM dd, yyyy, hh:mm:ss a", "dd MMM yyyy"));

                    getTietFromDynamicContainer(DF_REGISTRATION_NO).setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;
                case FUEL_TANKER:
                    getTietFromDynamicContainer(DF_DRIVER_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(DF_DRIVER_GSM).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(DF_PRY_OWNER).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(DF_TANKER_OWNER).setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    getTietFromDynamicContainer(DF_TANKER_GSM).setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;
                case SITE_HSE:
                    getTietFromDynamicContainer(DF_GENERAL_OBSERVATIONS).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
                case SCAFFOLDING:
                    getTietFromDynamicContainer(DF_PROJECT_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    break;
                case TANKER:
                    getTietFromDynamicContainer(DF_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(DF_TRUCK_CODE).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
            }
        }
        // The region list is attached after the edit-mode text is set, so the stored region stays
        // shown.
        MyCommonUtils.initPicker(this, offlineFormData.getRegion(), binding.actvRegion);
        prePickCompany();
        // Edit mode uses the stored department's id, or -1 when none was stored, which matches no
        // department and leaves the field blank; new mode uses the employee's own department id.
        int departmentId = formMode == FormMode.EDIT ? (offlineReport.getOfflineInspectionReport().getDepartment() == null ? -1 : offlineReport.getOfflineInspectionReport().getDepartment().getId()) : offlineFormData.getEmployee().getEmpDepartment();
        prePickDepartment(departmentId);
        preSetDateAndTime();
    }

    /**
     * Renders calendar and localTime into the date and time fields.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH starts at zero, so one is added before the day/month/year string is
        // reformatted as "dd MMM yyyy".
        String inspectionDateString = DisplayUtils.getFormattedDateString(day + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvInspectionDate.setText(inspectionDateString);

        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        // Hour and minute are joined without padding, so 14 and 5 give "14:5", which "H:m" accepts
        // and "h:mm a" shows as "2:05 PM".
        String timeString = DisplayUtils.getFormattedTimeString(hour + ":" + minute, "H:m", "h:mm a");
        binding.actvInspectionTime.setText(timeString);
    }

    /**
     * Shows the name of the first department whose id equals departmentId and then attaches the
     * department list; with no match the field stays empty.
     */
    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < offlineFormData.getDepartment().size(); i++) {
            if (offlineFormData.getDepartment().get(i).getId() == departmentId) {
                binding.actvDepartment.setText(offlineFormData.getDepartment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getDepartment(), binding.actvDepartment);
    }

    /**
     * The company comes from the stored user info and is shown as "id | name"; the field is
     * disabled, so it cannot be changed.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Sets the checklist and title text for the chosen type, adds that type's dynamic inputs to
     * the container, and then wires up the findings list. getTietFromDynamicContainer can only
     * find the tags added here, so every tag that validateInputs, createOfflineInspectionReport or
     * initPickers reads for a type must be added in that type's case.
     */
    private void setUI() {
        switch (alMahaInspectionIncidentType) {
            case FILLING_STATION:
                // Filling station reports relabel the location field and get no dynamic inputs.
                binding.tilLocation.setHint(R.string.label_report_filling_station);
                binding.actvInspectionChecklist.setText(R.string.label_report_filling_station);
                binding.tietTitle.setText(R.string.label_report_filling_station);
                break;
            case HIAB:
                binding.actvInspectionChecklist.setText(R.string.label_report_hiab_inspection);
                binding.tietTitle.setText(R.string.label_report_hiab_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_MAKE));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_MODEL_AND_CAPACITY));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_REGISTRATION_NO));
                break;
            case VEHICLES:
                binding.actvInspectionChecklist.setText(R.string.label_report_vehicle_inspection);
                binding.tietTitle.setText(R.string.label_report_vehicle_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_VEHICLE_NO));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_VEHICLE_MAKE));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_VEHICLE_MODEL));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_DRIVER_NAME));
                break;
            case MOBILE_CRANE:
                binding.actvInspectionChecklist.setText(R.string.label_report_mobile_crane_inspection);
                binding.tietTitle.setText(R.string.label_report_mobile_crane_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_PROJECT_CODE));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_PROJECT_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_MAKE_AND_MODEL));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_OPERATOR_NAME));
                // The licence expiry is the only dynamic date input; it is filled from a date
                // picker instead of being typed.
                binding.llFormDynamicInputsContainer.addView(newDatePickerView(DF_DRIVING_LICENCE_EXPIRY));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_REGISTRATION_NO));
                break;
            case ENVIRONMENT:
                binding.actvInspectionChecklist.setText(R.string.label_report_environment_inspection);
                binding.tietTitle.setText(R.string.label_report_environment_inspection);
                break;
            case FUEL_TANKER:
                binding.actvInspectionChecklist.setText(R.string.label_report_fuel_tanker_inspection);
                binding.tietTitle.setText(R.string.label_report_fuel_tanker_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_DRIVER_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_DRIVER_GSM));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_PRY_OWNER));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_TANKER_OWNER));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_TANKER_GSM));
                break;
            case LEGAL:
                binding.actvInspectionChecklist.setText(R.string.label_report_legal_compliance_inspection);
                binding.tietTitle.setText(R.string.label_report_legal_compliance_inspection);
                break;
            case SITE_HSE:
                binding.actvInspectionChecklist.setText(R.string.label_report_site_hse_inspection);
                binding.tietTitle.setText(R.string.label_report_site_hse_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_GENERAL_OBSERVATIONS));
                break;
            case TANKER:
                binding.actvInspectionChecklist.setText(R.string.label_report_tankers_daily_inspection);
                binding.tietTitle.setText(R.string.label_report_tankers_daily_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_TRUCK_CODE));
                break;
            case SCAFFOLDING:
                binding.actvInspectionChecklist.setText(R.string.label_report_scaffolding_inspection);
                binding.tietTitle.setText(R.string.label_report_scaffolding_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(DF_PROJECT_NAME));
                break;
        }
        // The checklist field only shows the type and cannot be edited.
        binding.actvInspectionChecklist.setEnabled(false);

        // set up rv
        offlineCorrectiveActionsAdapter = new OfflineCorrectiveActionsAdapter(offlineCorrectiveActionList);
        offlineCorrectiveActionsAdapter.setOnCorrectiveActionActionsClickedListener(this);
        binding.rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvCorrectiveActions.setAdapter(offlineCorrectiveActionsAdapter);
    }

    /**
     * Checks the fields in screen order and stops at the first failure, marking that field with an
     * error and returning false. Department, region and location must match an entry of the
     * offline lists, not just be non-empty, and the location is checked only against the locations
     * of the matched region.
     */
    private boolean validateInputs() {
        if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCompany);
            return false;
        }
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartment.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvDepartment);
            return false;
        }
        int regionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), binding.actvRegion.getText().toString());
        if (regionPosition == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvRegion);
            return false;
        }
        // The region position has already matched here, so its id selects the location list to
        // check against.
        int regionId = offlineFormData.getRegion().get(regionPosition).getId();
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(regionId), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        }
        if (binding.tietTitle.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietTitle);
            return false;
        }
        if (binding.actvInspectionDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvInspectionDate);
            return false;
        }
        if (binding.actvInspectionTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvInspectionTime);
            return false;
        }
        if (binding.actvInspectionChecklist.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvInspectionChecklist);
            return false;
        }
        if (binding.tietInspectedBy.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietInspectedBy);
            return false;
        }
        // Filling station and environment have an empty case and legal has none at all; these
        // types have no dynamic inputs to check.
        switch (alMahaInspectionIncidentType) {
            case FILLING_STATION:
                break;
            case HIAB:
                if (!validateDynamicFields(DF_MAKE, DF_MODEL_AND_CAPACITY, DF_REGISTRATION_NO)) {
                    return false;
                }
                break;
            case VEHICLES:
                if (!validateDynamicFields(DF_VEHICLE_NO, DF_VEHICLE_MAKE, DF_VEHICLE_MODEL, DF_DRIVER_NAME)) {
                    return false;
                }
                break;
            case MOBILE_CRANE:
                if (!validateDynamicFields(DF_PROJECT_CODE, DF_PROJECT_NAME, DF_MAKE_AND_MODEL, DF_OPERATOR_NAME, DF_DRIVING_LICENCE_EXPIRY, DF_REGISTRATION_NO)) {
                    return false;
                }
                break;
            case ENVIRONMENT:
                break;
            case FUEL_TANKER:
                if (!validateDynamicFields(DF_DRIVER_NAME, DF_DRIVER_GSM, DF_PRY_OWNER, DF_TANKER_OWNER, DF_TANKER_GSM)) {
                    return false;
                }
                break;
            case SITE_HSE:
                if (!validateDynamicFields(DF_GENERAL_OBSERVATIONS)) {
                    return false;
                }
                break;
            case SCAFFOLDING:
                if (!validateDynamicFields(DF_PROJECT_NAME)) {
                    return false;
                }
                break;
            case TANKER:
                if (!validateDynamicFields(DF_NAME, DF_TRUCK_CODE)) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Checks the tagged inputs in the given order, marks the first empty one and returns false; it
     * returns true when all have text or when no tags are given.
     */
    private boolean validateDynamicFields(String... tags) {
        for (String tag : tags) {
            if (getTietFromDynamicContainer(tag).getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(this, getTietFromDynamicContainer(tag));
                return false;
            }
        }
        return true;
    }

    /**
     * Finds a dynamic input by the tag set in newInputView or newDatePickerView; the result is
     * null when the current type did not add that tag.
     */
    private TextInputEditText getTietFromDynamicContainer(String tag) {
        return binding.llFormDynamicInputsContainer.findViewWithTag(tag);
    }

    /**
     * Adds a watcher that removes the error from the field's TextInputLayout on every text change,
     * including text set by code. The cast expects each edit text's grandparent to be its
     * TextInputLayout.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... textInputEditTexts) {
        for (TextInputEditText tiet : textInputEditTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Same as the edit text version, for the picker fields.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView actv : autoCompleteTextViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private View newInputView(String tag) {
        // Inflates one text input for the dynamic container. The tag is both its hint and the key
        // it is found by, so renaming a tag constant also changes the label.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputEditText.setTag(tag);
        textInputLayout.setHint(tag);
        MyCommonUtils.setErrorClearingTextWatcher(textInputEditText);
        return view;
    }

    /**
     * Like newInputView, but the input is filled from a date picker that opens on a tap on the
     * field or its end icon. The picker starts on the date already in the field, otherwise on
     * today, and unlike the inspection date it has no max date.
     */
    private View newDatePickerView(String tag) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_form_datepicker_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputEditText.setTag(tag);
        textInputLayout.setHint(tag);
        MyCommonUtils.setErrorClearingTextWatcher(textInputEditText);
        DatePickerDialog.OnDateSetListener onDateSetListener = (view1, year, monthOfYear, dayOfMonth) -> {
            // Writes the picked date as "dd MMM yyyy", which the click handler below parses back
            // with the same pattern and an English locale.
            textInputEditText.setText(DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy"));
        };
        View.OnClickListener clickListener = v -> {
            Calendar now = Calendar.getInstance();
            if (textInputEditText.getText().length() > 0) {
                LocalDate date = LocalDate.parse(textInputEditText.getText().toString(), DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
                now.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            }
            DatePickerDialog dialog = DatePickerDialog.newInstance(onDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dialog.setLocale(Locale.ENGLISH);
            // Uses the same fragment tag as the inspection date picker.
            dialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
        };
        textInputEditText.setOnClickListener(clickListener);
        textInputLayout.setEndIconOnClickListener(clickListener);
        return view;
    }

    /**
     * Decides the mode. A report id extra opens that stored report for editing and takes the type
     * from its stored inspection type; otherwise the type comes from the report type label; with
     * neither extra, finish is called.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            // -1 is only the fallback value; hasExtra above has already confirmed the extra is
            // present.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            setTitle(getString(R.string.label_edit_report));
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.findByKey(offlineReport.getOfflineInspectionReport().getInspectionType());
        } else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            setReportType(getIntent().getStringExtra(EXTRA_REPORT_TYPE));
        } else {
            Log.d("Missing Intent Extras", "reportType not received");
            finish();
        }
    }

    /**
     * Compares the label with the string resources in order and takes the first match, ignoring
     * case. Some resources are short report names and others are full inspection names, so a label
     * matches only the exact text of one of them, apart from case.
     */
    private void setReportType(String reportType) {
        if (reportType.equalsIgnoreCase(getString(R.string.label_report_filling_station))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.FILLING_STATION;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_hiab))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.HIAB;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_vehicle))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.VEHICLES;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_mobile_crane))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.MOBILE_CRANE;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_environment))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.ENVIRONMENT;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_fuel_tanker))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.FUEL_TANKER;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_tankers_daily_inspection))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.TANKER;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_legal_compliance_inspection))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.LEGAL;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_site_hse_inspection))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.SITE_HSE;
        } else if (reportType.equalsIgnoreCase(getString(R.string.label_report_scaffolding_inspection))) {
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.SCAFFOLDING;
        }
    }

    /**
     * Opens a 12-hour time picker on the current localTime.
     */
    private void showTimePicker() {
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the chosen date is today, times later than the moment the picker opens cannot be
        // picked.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            dialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        dialog.setLocale(Locale.ENGLISH);
        dialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens on the chosen date and caps it at today, so a future inspection date cannot be picked.
     */
    private void showDatePicker() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.setMaxDate(Calendar.getInstance());
        dialog.setLocale(Locale.ENGLISH);
        dialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through the same discard confirmation as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaves only after the user confirms; cancelling keeps the form and its unsaved input.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> CreateNewInspectionReportOffline.super.onBackPressed())
                .show();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Stores the picked time, seconds included, and shows it as "h:mm a".
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvInspectionTime.setText(timeString);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores and shows the picked date. If that date is today and the chosen time is later
        // than now, the time is pulled back to now; for example, 6:00 PM with the clock at 3:10 PM
        // becomes 3:10 PM.
        calendar.set(year, monthOfYear, dayOfMonth);
        String inspectionDateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvInspectionDate.setText(inspectionDateString);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String timeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
                binding.actvInspectionTime.setText(timeString);
            }
        }
    }

    @Override
    public void onCorrectiveActionAdded(OfflineCorrectiveActionAlMaha offlineCorrectiveAction) {
        // Called by the checklist dialog; the new finding is appended at the end of the list.
        offlineCorrectiveActionList.add(offlineCorrectiveAction);
        offlineCorrectiveActionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCorrectiveActionViewClicked(int position) {
        // Opens the finding edit dialog for the tapped row unless one is already attached, and
        // passes the row position so that onAddCorrectiveAction can replace the same entry.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
            AddOfflineAlMahaCorrectiveActionDialogFragment addOfflineAlMahaCorrectiveActionDialogFragment = AddOfflineAlMahaCorrectiveActionDialogFragment.newInstance(
                    SharedPrefsHandler.getUserCompanyId(),
                    documentSystemID,
                    "",
                    position,
                    offlineCorrectiveActionList.get(position).getCheckListId(),
                    offlineCorrectiveActionList.get(position)
            );
            addOfflineAlMahaCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
            getSupportFragmentManager().beginTransaction().add(addOfflineAlMahaCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCorrectiveActionRemoveClicked(int position) {
        // Removes the finding only after confirmation, using the position captured when the row
        // was tapped.
        new MaterialDialog.Builder(this)
                .title(R.string.label_remove_finding_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_remove_this_finding)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    offlineCorrectiveActionList.remove(position);
                    // notifyItemRemoved updates just that row instead of redrawing the whole list.
                    offlineCorrectiveActionsAdapter.notifyItemRemoved(position);
                })
                .show();
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveActionAlMaha offlineCorrectiveAction, int position) {
        // Called by the edit dialog with the position it was opened for; the entry at that
        // position is replaced, and the dialog is then dismissed if it is still attached.
        offlineCorrectiveActionList.set(position, offlineCorrectiveAction);
        offlineCorrectiveActionsAdapter.notifyDataSetChanged();
        if (getSupportFragmentManager().findFragmentByTag(CreateNewInspectionReportOffline.TAG_ADD_CA_DIALOG) != null) {
            ((AddOfflineAlMahaCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(CreateNewInspectionReportOffline.TAG_ADD_CA_DIALOG)).dismiss();
        }
    }
}
