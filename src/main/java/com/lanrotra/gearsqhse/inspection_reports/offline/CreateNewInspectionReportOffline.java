/*
 * Collects one inspection report in a form and stores it through SharedPrefsHandler for offline
 * use, either as a new report or by replacing a stored one. onCreate first reads the intent extras
 * to fix the mode and the inspection type, because setUI, initPickers, validateInputs and
 * createOfflineInspectionReport all branch on that type. setUI adds type-specific text fields to a
 * container and tags each with its hint text; later reads, prefills and checks find those fields
 * again by that same string. The chosen date and time live in calendar and localTime and are shown
 * as "dd MMM yyyy" and "h:mm a" text. On save the shown text is reparsed into the stored "MMM dd,
 * yyyy" and "MMM dd, yyyy, hh:mm:ss a" forms, which edit mode parses back when it prefills the
 * form.
 */
package com.lanrotra.gearsqhse.inspection_reports.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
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

/**
 * Implements both picker listener interfaces, so the dialogs opened by showDatePicker and
 * showTimePicker report back to onDateSet and onTimeSet here.
 */
public class CreateNewInspectionReportOffline extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    /**
     * Intent extra holding an OfflineReport as JSON; if it is present the form opens in edit mode
     * and the report type extra is ignored.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Also used by the date fields that newDatePickerView builds, so they share this fragment tag
     * with the main date picker.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Intent extra holding the report type's display name, which setReportType matches without
     * regard to case.
     */
    public static final String EXTRA_REPORT_TYPE = "reportType";

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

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
    @BindView(R.id.tilClient)
    TextInputLayout tilClient;
    @BindView(R.id.tietClient)
    TextInputEditText tietClient;

    @BindView(R.id.tilTitle)
    TextInputLayout tilTitle;
    @BindView(R.id.tietTitle)
    TextInputEditText tietTitle;
    @BindView(R.id.tilInspectionDate)
    TextInputLayout tilInspectionDate;
    @BindView(R.id.actvInspectionDate)
    AutoCompleteTextView actvInspectionDate;
    @BindView(R.id.tilInspectionTime)
    TextInputLayout tilInspectionTime;
    @BindView(R.id.actvInspectionTime)
    AutoCompleteTextView actvInspectionTime;
    @BindView(R.id.tilInspectionChecklist)
    TextInputLayout tilInspectionChecklist;
    @BindView(R.id.actvInspectionChecklist)
    AutoCompleteTextView actvInspectionChecklist;
    /**
     * Holds the per-type fields added by setUI; each field is found again by its hint tag.
     */
    @BindView(R.id.llFormDynamicInputsContainer)
    LinearLayout llFormDynamicInputsContainer;
    @BindView(R.id.tilInspectedBy)
    TextInputLayout tilInspectedBy;
    @BindView(R.id.tietInspectedBy)
    TextInputEditText tietInspectedBy;

    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    /**
     * Departments, regions and locations loaded once in onCreate; every picker list and every
     * name-to-object lookup on save reads from it.
     */
    private Data offlineFormData;
    /**
     * Selected inspection date; only year, month and day are ever set, and onDateSet and
     * showTimePicker test it against today.
     */
    private Calendar calendar;
    /**
     * Selected inspection time; it can hold seconds from the time picker, but the shown text drops
     * them.
     */
    private LocalTime localTime;
    /**
     * Report being edited, decoded from the intent; it stays null in NEW mode, so each use of it
     * is behind an EDIT check.
     */
    private OfflineReport offlineReport;
    private FormMode formMode = FormMode.NEW;
    private AlMahaInspectionIncidentType alMahaInspectionIncidentType;
    /**
     * Value stamped as the document system id on every OfflineReport this screen saves.
     */
    private int documentSystemID = 15;

    private enum FormMode {
        NEW,
        EDIT
    }

    /**
     * The order of steps matters: the type must be known before setUI builds the fields, and those
     * fields must exist before initPickers prefills them in edit mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_inspection_report_offline);
        // Binds the annotated view fields; every later step uses them, so this must run right
        // after setContentView.
        ButterKnife.bind(this);

        // Setup Toolbar
        setSupportActionBar(toolbar);
        setTitle("Create Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // Reads the stored form data only once, so lists changed elsewhere while this screen is
        // open are not picked up.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        handleIntentExtras();
        setUI();
        // The watchers are added before initPickers, so the prefilled text also passes through
        // them; they only clear error states.
        setTextChangeListenersToPickers(actvRegion, actvDepartment, actvCompany, actvLocation, actvInspectionDate, actvInspectionTime, actvInspectionChecklist);
        setTextChangeListenersToEditTexts(tietTitle, tietClient, tietInspectedBy);
        initPickers();
        setOnClickListeners();
        setPickerSelectionListeners();
    }

    /**
     * Only the region picker needs a selection listener, because the location list depends on the
     * chosen region.
     */
    private void setPickerSelectionListeners() {

        // Region Picker
        actvRegion.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the picker's shown (possibly filtered) items, so the region is
            // taken from its adapter.
            Integer regionId = ((Region) actvRegion.getAdapter().getItem(position)).getId();
            // Picking a region clears the location and reloads its list, so a location from the
            // old region can't stay selected.
            fetchLocationsByRegionId(regionId, false);
        });
    }

    /**
     * Clears the location, optionally restores the stored one, then installs the region's
     * locations as the picker list. The flag is true only when initPickers restores an edited
     * report, so a region the user picks by hand always leaves the location empty.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean isPreSelection) {
        actvLocation.clearListSelection();
        actvLocation.setText("");

        // The stored location is put back only during the edit prefill and only if the report has
        // one.
        if (isPreSelection && formMode == FormMode.EDIT && offlineReport.getOfflineInspectionReport().getLocation() != null)
            actvLocation.setText(offlineReport.getOfflineInspectionReport().getLocation().toString());

        MyCommonUtils.initPicker(this, offlineFormData.getLocationsByRegionId(regionId), actvLocation);
    }

    private void setOnClickListeners() {
        actvInspectionDate.setOnClickListener(v -> showDatePicker());
        tilInspectionDate.setEndIconOnClickListener(v -> showDatePicker());
        actvInspectionTime.setOnClickListener(v -> showTimePicker());
        tilInspectionTime.setEndIconOnClickListener(v -> showTimePicker());
        // Validation must pass first: createOfflineInspectionReport indexes lists with
        // getSelectionPosition, and validateInputs treats a result of -1 as no match.
        btnSave.setOnClickListener(v -> {
            if (validateInputs())
                saveReport(createOfflineInspectionReport());
        });
    }

    /**
     * Wraps the inspection data in an OfflineReport with the user's company and employee ids from
     * SharedPrefsHandler, saves it and closes the screen.
     */
    private void saveReport(OfflineInspectionReport offlineInspectionReport) {

        OfflineReport offlineReport = new OfflineReport();
        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(offlineInspectionReport.getTitle());
        // The last-updated value is the inspection date string in "MMM dd, yyyy" form, not the
        // moment of saving.
        offlineReport.setLastUpdatedOn(offlineInspectionReport.getInspectionDate());
        offlineReport.setOfflineInspectionReport(offlineInspectionReport);

        // Edit mode keeps the report's existing offline id so that the update replaces that entry;
        // new mode asks for the next free id and adds a new entry.
        if (formMode == FormMode.EDIT) {
            offlineReport.setReportOfflineId(this.offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(this, "Successfully Updated", Toast.LENGTH_SHORT).show();
        } else {
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(this, "Successfully Saved", Toast.LENGTH_SHORT).show();
        }
        // Closes the screen right after the save; the toast above stays visible after it.
        finish();
    }


    /**
     * Turns the form's text back into model objects. Each picker's text is matched to an index in
     * its list by getSelectionPosition, and the item at that index is stored. The location is
     * looked up only among the chosen region's locations, as validateInputs also does.
     */
    private OfflineInspectionReport createOfflineInspectionReport() {

        OfflineInspectionReport offlineInspectionReport = new OfflineInspectionReport();

        offlineInspectionReport.setInspectionType(alMahaInspectionIncidentType.getId());

        // The text is an entry's toString form, as written by prePickDepartment or the picker, so
        // the matching entry's position is found.
        int id = MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), actvDepartment.getText().toString());
        offlineInspectionReport.setDepartment(offlineFormData.getDepartment().get(id));

        Region region = offlineFormData.getRegion().get(MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), actvRegion.getText().toString()));
        offlineInspectionReport.setRegion(region);
        offlineInspectionReport.setClient(tietClient.getText().toString());
        Location location = offlineFormData.getLocationsByRegionId(region.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(region.getId()), actvLocation.getText().toString()));
        offlineInspectionReport.setLocation(location);
        offlineInspectionReport.setTitle(tietTitle.getText().toString());
        // Reparses the shown date from "dd MMM yyyy" into the stored "MMM dd, yyyy" form, which
        // initPickers parses back in edit mode.
        offlineInspectionReport.setInspectionDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Joins the date and time text before reformatting, since the stored time carries its
        // date; for example a shown time of "3:07 PM" is stored with the date and ":00" seconds as
        // "03:07:00 PM".
        offlineInspectionReport.setInspectionTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The expiry date and time start as copies of the inspection date and time; only the
        // mobile crane case below replaces the expiry date.
        offlineInspectionReport.setExpireDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineInspectionReport.setExpireTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineInspectionReport.setInspectedBy(tietInspectedBy.getText().toString());

        // The dynamic fields go into numbered description slots; for each type this mapping must
        // stay the same as the one initPickers uses to read the slots back.
        switch (alMahaInspectionIncidentType) {

            case SITE_HSE:
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("General Observations").getText().toString());
                break;

            case VEHICLES:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Vehicle No").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Vehicle Make").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Vehicle Model").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Driver Name").getText().toString());
                break;

            case HIAB:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Make").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Model & Capacity").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Registration No").getText().toString());
                break;

            case MOBILE_CRANE:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Project Code").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Project Name").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Make & Model").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Operator Name").getText().toString());
                // The licence expiry text ("dd MMM yyyy") is joined with the inspection time and
                // saved in the full date-time form, which initPickers reads back with that same
                // pattern.
                offlineInspectionReport.setExpireDate(DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer("Driving License Expiry").getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer("Registration No").getText().toString());
                break;

            case SCAFFOLDING:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Project Name").getText().toString());
                break;

            case FUEL_TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Driver Name").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Driver GSM").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Pry Owner").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Tanker Owner").getText().toString());
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer("Tanker GSM").getText().toString());
                break;

            case TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Name").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Truck Code").getText().toString());
                break;
        }

        return offlineInspectionReport;
    }

    /**
     * Edit mode first copies the stored values into the fields, calendar and localTime; then, in
     * both modes, the region, company and department pickers and the date and time text are set
     * up.
     */
    private void initPickers() {

        if (formMode == FormMode.EDIT) {
            tietClient.setText(offlineReport.getOfflineInspectionReport().getClient());
            tietInspectedBy.setText(offlineReport.getOfflineInspectionReport().getInspectedBy());
            // Replaces the default title that setUI put in for the type, since setUI runs first.
            tietTitle.setText(offlineReport.getOfflineInspectionReport().getTitle());

            LocalDate ld = LocalDate.parse(offlineReport.getOfflineInspectionReport().getInspectionDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            // Calendar months count from zero and LocalDate months from one, so one is taken off.
            calendar.set(ld.getYear(), ld.getMonthValue()-1, ld.getDayOfMonth());

            // Parses the full stored date-time string but keeps only its time of day.
            localTime = LocalTime.parse(offlineReport.getOfflineInspectionReport().getInspectionTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));

            actvRegion.setText(offlineReport.getOfflineInspectionReport().getRegion() == null ? "" : offlineReport.getOfflineInspectionReport().getRegion().toString());
            if (offlineReport.getOfflineInspectionReport().getRegion() != null)
                fetchLocationsByRegionId(offlineReport.getOfflineInspectionReport().getRegion().getId(), true);

            switch (alMahaInspectionIncidentType) {

                case SITE_HSE:
                    getTietFromDynamicContainer("General Observations").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;

                case VEHICLES:
                    getTietFromDynamicContainer("Vehicle No").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Vehicle Make").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Vehicle Model").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Driver Name").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    break;

                case HIAB:
                    getTietFromDynamicContainer("Make").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Model & Capacity").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Registration No").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    break;

                case MOBILE_CRANE:
                    getTietFromDynamicContainer("Project Code").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Project Name").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Make & Model").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Operator Name").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    // Converts the stored expiry date-time back to "dd MMM yyyy", the form the
                    // date field's own picker writes and parses.
                    getTietFromDynamicContainer("Driving License Expiry").setText(DisplayUtils.getFormattedDateString(offlineReport.getOfflineInspectionReport().getExpireDate(), "MMM dd, yyyy, hh:mm:ss a", "dd MMM yyyy"));
                    getTietFromDynamicContainer("Registration No").setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;

                case SCAFFOLDING:
                    getTietFromDynamicContainer("Project Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    break;

                case FUEL_TANKER:
                    getTietFromDynamicContainer("Driver Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Driver GSM").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Pry Owner").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Tanker Owner").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    getTietFromDynamicContainer("Tanker GSM").setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;

                case TANKER:
                    getTietFromDynamicContainer("Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Truck Code").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
            }
        }

        // Region Picker
        MyCommonUtils.initPicker(this, offlineFormData.getRegion(), actvRegion);

        // Company Picker
        prePickCompany();

        // Department Picker
        int depId;
        // In edit mode a report with no department gives -1, which matches no entry and leaves the
        // field empty; new reports start with the employee's own department.
        if (formMode == FormMode.EDIT)
            depId = offlineReport.getOfflineInspectionReport().getDepartment() == null ? -1 : offlineReport.getOfflineInspectionReport().getDepartment().getId();
        else
            depId = offlineFormData.getEmployee().getEmpDepartment();
        prePickDepartment(depId);

        // Date & Time Picker
        preSetDateAndTime();
    }

    /**
     * Builds the shown date and time from calendar and localTime. For example, day 5 with Calendar
     * month index 2 becomes "5/3/<year>", which is reformatted to "05 Mar <year>".
     */
    private void preSetDateAndTime() {
        // Setup Date
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = day + "/" + (month + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
        actvInspectionDate.setText(formattedDate);

        // Setup Time
        String time = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
        actvInspectionTime.setText(formattedTime);
    }

    /**
     * Linear search by id; if none matches, the text is left as it was, and the picker list is
     * installed either way.
     */
    private void prePickDepartment(int depId) {
        for (int i = 0; i < offlineFormData.getDepartment().size(); i++) {
            if (offlineFormData.getDepartment().get(i).getId() == depId) {
                actvDepartment.setText(offlineFormData.getDepartment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getDepartment(), actvDepartment);
    }

    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        // Shown as "id | name" and locked; validateInputs only checks that the field is not empty,
        // and createOfflineInspectionReport does not read it.
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * Sets the checklist label and default title for the type and adds its extra fields in order.
     * Each field's hint string is also its lookup tag, so the labels here must match the ones used
     * when reading, prefilling and validating.
     */
    private void setUI() {

        switch (alMahaInspectionIncidentType) {

            case SITE_HSE:
                actvInspectionChecklist.setText("Site HSE Inspection");
                tietTitle.setText("Site HSE Inspection");
                llFormDynamicInputsContainer.addView(newInputView("General Observations"));
                break;

            case VEHICLES:
                actvInspectionChecklist.setText("Vehicle Inspection");
                tietTitle.setText("Vehicle Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Vehicle No"));
                llFormDynamicInputsContainer.addView(newInputView("Vehicle Make"));
                llFormDynamicInputsContainer.addView(newInputView("Vehicle Model"));
                llFormDynamicInputsContainer.addView(newInputView("Driver Name"));
                break;

            case FILLING_STATION:
                // For filling stations the location picker is relabelled, but it still holds and
                // saves a location.
                tilLocation.setHint("Filling Station");
                actvInspectionChecklist.setText("Filling Station");
                tietTitle.setText("Filling Station");
                break;

            case HIAB:
                actvInspectionChecklist.setText("HIAB Inspection");
                tietTitle.setText("HIAB Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Make"));
                llFormDynamicInputsContainer.addView(newInputView("Model & Capacity"));
                llFormDynamicInputsContainer.addView(newInputView("Registration No"));
                break;

            case MOBILE_CRANE:
                actvInspectionChecklist.setText("Mobile Crane Inspection");
                tietTitle.setText("Mobile Crane Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Project Code"));
                llFormDynamicInputsContainer.addView(newInputView("Project Name"));
                llFormDynamicInputsContainer.addView(newInputView("Make & Model"));
                llFormDynamicInputsContainer.addView(newInputView("Operator Name"));
                llFormDynamicInputsContainer.addView(newDatePickerView("Driving License Expiry"));
                llFormDynamicInputsContainer.addView(newInputView("Registration No"));
                break;

            case ENVIRONMENT:
                actvInspectionChecklist.setText("Environment Inspection");
                tietTitle.setText("Environment Inspection");
                break;

            case SCAFFOLDING:
                actvInspectionChecklist.setText("Scaffolding Inspection");
                tietTitle.setText("Scaffolding Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Project Name"));
                break;

            case LEGAL:
                actvInspectionChecklist.setText("Legal Compliance Inspection");
                tietTitle.setText("Legal Compliance Inspection");
                break;

            case FUEL_TANKER:
                actvInspectionChecklist.setText("Fuel Tanker Inspection");
                tietTitle.setText("Fuel Tanker Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Driver Name"));
                llFormDynamicInputsContainer.addView(newInputView("Driver GSM"));
                llFormDynamicInputsContainer.addView(newInputView("Pry Owner"));
                llFormDynamicInputsContainer.addView(newInputView("Tanker Owner"));
                llFormDynamicInputsContainer.addView(newInputView("Tanker GSM"));
                break;

            case TANKER:
                actvInspectionChecklist.setText("Tanker's Daily Inspection");
                tietTitle.setText("Tanker's Daily Inspection");
                llFormDynamicInputsContainer.addView(newInputView("Name"));
                llFormDynamicInputsContainer.addView(newInputView("Truck Code"));
                break;
        }

        // The checklist is locked because the type is fixed by the intent for the whole life of
        // the screen.
        actvInspectionChecklist.setEnabled(false);
    }

    /**
     * Checks fields top to bottom and stops at the first failure, marking only that field.
     * Department, region and location must match a list entry exactly, so free text typed into
     * those pickers fails.
     */
    private boolean validateInputs() {
        if (actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvCompany);
            return false;
        }

        if (MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), actvDepartment.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(actvDepartment);
            return false;
        }

        int regionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRegion(), actvRegion.getText().toString());
        if (regionPosition == -1) {
            MyCommonUtils.showTextInputLayoutError(actvRegion);
            return false;
        }

        // The location is checked only against the locations of the region just matched, so a
        // location from another region fails here.
        int regionId = offlineFormData.getRegion().get(regionPosition).getId();
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByRegionId(regionId), actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(actvLocation);
            return false;
        }

        if (tietTitle.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(tietTitle);
            return false;
        }

        if (actvInspectionDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvInspectionDate);
            return false;
        }

        if (actvInspectionTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvInspectionTime);
            return false;
        }

        if (actvInspectionChecklist.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvInspectionChecklist);
            return false;
        }

        if (tietInspectedBy.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(tietInspectedBy);
            return false;
        }

        // Only types that have extra fields have a case; the others need nothing beyond the common
        // fields.
        switch (alMahaInspectionIncidentType) {

            case HIAB:
                if (!validateDynamicFields("Make", "Model & Capacity", "Registration No"))
                    return false;
                break;

            case VEHICLES:
                if (!validateDynamicFields("Vehicle No", "Vehicle Make", "Vehicle Model", "Driver Name"))
                    return false;
                break;

            case MOBILE_CRANE:
                if (!validateDynamicFields("Project Code", "Project Name", "Make & Model", "Operator Name", "Driving License Expiry", "Registration No"))
                    return false;
                break;

            case FUEL_TANKER:
                if (!validateDynamicFields("Driver Name", "Driver GSM", "Pry Owner", "Tanker Owner", "Tanker GSM"))
                    return false;
                break;

            case SCAFFOLDING:
                if (!validateDynamicFields("Project Name"))
                    return false;
                break;

            case SITE_HSE:
                if (!validateDynamicFields("General Observations"))
                    return false;
                break;

            case TANKER:
                if (!validateDynamicFields("Name", "Truck Code"))
                    return false;
                break;
        }

        return true;
    }

    /**
     * Returns false at the first empty field and marks it, so later empty fields show no error
     * until that one is filled.
     */
    private boolean validateDynamicFields(String... hints) {
        for (String hint : hints) {
            if (getTietFromDynamicContainer(hint).getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(getTietFromDynamicContainer(hint));
                return false;
            }
        }
        return true;
    }

    /**
     * findViewWithTag compares tags with equals, so the hint strings must match exactly; a hint
     * that setUI did not add for the current type gives null.
     */
    private TextInputEditText getTietFromDynamicContainer(String hint) {
        return llFormDynamicInputsContainer.findViewWithTag(hint);
    }

    /**
     * Clears a field's error state as soon as its text changes, so an error shown by validation
     * goes away once the user types.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The cast assumes the field sits two levels below its TextInputLayout, as in
                    // the Material layout where the edit text is wrapped in an inner frame.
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

    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView actv : autoCompleteTextViews) {

            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same two-level parent assumption as for the text fields; the picker layouts
                    // must keep the AutoCompleteTextView directly inside that inner frame.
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
     * Inflated with no parent and added to the container by setUI; the hint is set both as the
     * label and as the tag that getTietFromDynamicContainer looks up.
     */
    private View newInputView(String hint) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputEditText.setTag(hint);
        textInputLayout.setHint(hint);

        MyCommonUtils.setErrorClearingTextWatcher(textInputEditText);

        return view;
    }

    /**
     * Builds a field whose value is set through a date picker and written as "dd MMM yyyy", the
     * form createOfflineInspectionReport joins with the time and that initPickers restores.
     */
    private View newDatePickerView(String hint) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_form_datepicker_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputEditText.setTag(hint);
        textInputLayout.setHint(hint);

        MyCommonUtils.setErrorClearingTextWatcher(textInputEditText);

        DatePickerDialog.OnDateSetListener dateSetListener = (view1, year, month, dayOfMonth) -> {
            String date = dayOfMonth + "/" + (month + 1) + "/" + year;
            String formattedDate = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
            textInputEditText.setText(formattedDate);
        };

        // Opens on the date already in the field, or on today's date if it is empty; unlike
        // showDatePicker, no latest date is set here.
        View.OnClickListener onClickListener = v -> {
            Calendar calendar = Calendar.getInstance();
            if (textInputEditText.getText().length() > 0) {
                LocalDate ld = LocalDate.parse(textInputEditText.getText().toString(), DateTimeFormatter.ofPattern("dd MMM yyyy"));
                // Calendar months count from zero, so one is taken off LocalDate's month.
                calendar.set(ld.getYear(), ld.getMonthValue() - 1, ld.getDayOfMonth());
            }
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
        };

        textInputEditText.setOnClickListener(onClickListener);
        textInputLayout.setEndIconOnClickListener(onClickListener);

        return view;
    }

    /**
     * A stored report takes priority over a report type; with neither one present the screen is
     * closed.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {

            formMode = FormMode.EDIT;
            String offlineReportStr = getIntent().getStringExtra(KEY_OFFLINE_REPORT);
            // The report is rebuilt from the JSON in the extra; its offline id is reused by
            // saveReport to replace the stored entry.
            offlineReport = new Gson().fromJson(offlineReportStr, OfflineReport.class);
            setTitle("Edit Report");

            // In edit mode the type comes from the stored report's inspection type key, not from
            // the report type extra.
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.findByKey(offlineReport.getOfflineInspectionReport().getInspectionType());

        } else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            String incidentType = getIntent().getStringExtra(EXTRA_REPORT_TYPE);
            setReportType(incidentType);

        } else {
            Log.d("Missing Intent Extras", "reportType not received");
            finish();
        }
    }

    /**
     * Matches display names without regard to case; a name that matches none of them leaves the
     * type unchanged.
     */
    private void setReportType(String incidentType) {
        if (incidentType.equalsIgnoreCase("Filling Station"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.FILLING_STATION;
        else if (incidentType.equalsIgnoreCase("HIAB"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.HIAB;
        else if (incidentType.equalsIgnoreCase("Vehicle"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.VEHICLES;
        else if (incidentType.equalsIgnoreCase("Mobile Crane"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.MOBILE_CRANE;
        else if (incidentType.equalsIgnoreCase("Environment"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.ENVIRONMENT;
        else if (incidentType.equalsIgnoreCase("Fuel Tanker"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.FUEL_TANKER;
        else if (incidentType.equalsIgnoreCase("Tanker's Daily Inspection"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.TANKER;
        else if (incidentType.equalsIgnoreCase("Site HSE"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.SITE_HSE;
        else if (incidentType.equalsIgnoreCase("Scaffolding"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.SCAFFOLDING;
        else if (incidentType.equalsIgnoreCase("Legal"))
            alMahaInspectionIncidentType = AlMahaInspectionIncidentType.LEGAL;

    }

    private void showTimePicker() {
        // Opens in 12-hour mode on the currently selected hour and minute.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(CreateNewInspectionReportOffline.this, localTime.getHour(), localTime.getMinute(), false);
        // When the selected date is today, times after the present moment are blocked, so the
        // inspection can't be set in the future.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Opens on the selected date; the latest date allowed is today.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(CreateNewInspectionReportOffline.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same confirmation as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before leaving, because an unsaved report would be lost.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title("Go Back?")
                .content("Are you sure you want discard this report creation and go back?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> {
                    // The actual back navigation runs only when the user confirms; cancelling
                    // keeps the form open.
                    super.onBackPressed();
                }).show();
    }

    @Override
    public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Keeps the seconds in localTime so that the today check in onDateSet compares against the
        // exact chosen moment.
        localTime = LocalTime.of(hourOfDay, minute, second);
        // Minutes are not padded here either, so "H:m" parses values like "14:5" into "2:05 PM".
        String time = hourOfDay + ":" + minute;
        String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
        actvInspectionTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so it is stored as given and one is
        // added only for the shown text.
        calendar.set(year, monthOfYear, dayOfMonth);
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
        actvInspectionDate.setText(formattedDate);

        // If today's date is selected but the selected time is ahead of the current time, reset the selected time to the current time
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            // Only a today date can make the chosen time lie in the future; any earlier date keeps
            // the time as it was.
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String time = localTime.getHour() + ":" + localTime.getMinute();
                String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
                actvInspectionTime.setText(formattedTime);
            }
        }
    }
}
