/*
 * Shows a form that creates a new locally stored report or edits one passed in as JSON, filling
 * its pickers from form data read through SharedPrefsHandler. onCreate reads that data and the
 * intent extra, then prefills the fields, so the edit or new mode it sets drives every later
 * prefill step. Picking a country reloads the client, location and rig lists for that country. The
 * date and time pickers keep calendar and localTime in step with the two text fields and keep the
 * event from lying in the future. A corrective action is added through a dialog fragment that
 * calls back here, and Save checks the fields in order, maps each picker's text back to its list
 * object, and adds or updates the stored report before closing.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.offline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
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
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CreateNewRIReportOfflineAlkhorayef extends AppCompatActivity implements
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, AddOfflineCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Callers put a Gson JSON string of an OfflineReport under this key to open the form in edit
     * mode.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Tag used both to stop a second corrective action dialog from opening and to find the open
     * one for dismissal in onAddCorrectiveAction.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.actvIncidentCategory)
    AutoCompleteTextView actvIncidentCategory;
    @BindView(R.id.actvSafetyObservation)
    AutoCompleteTextView actvSafetyObservation;
    @BindView(R.id.actvSegment)
    AutoCompleteTextView actvSegment;
    @BindView(R.id.actvClient)
    AutoCompleteTextView actvClient;
    @BindView(R.id.actvCountry)
    AutoCompleteTextView actvCountry;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.actvRig)
    AutoCompleteTextView actvRig;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.llCorrectiveActionContainer)
    LinearLayout llCorrectiveActionContainer;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;
    @BindView(R.id.flAddCorrectiveAction)
    FrameLayout flAddCorrectiveAction;


    /**
     * Holds the chosen event date; starts at the current date and time, and only its year, month
     * and day are read or changed afterwards.
     */
    private Calendar calendar;
    /**
     * Holds the chosen event time of day; starts at now and is replaced when editing, when the
     * time picker returns, or when a date of today would leave it in the future.
     */
    private LocalTime localTime;
    private OfflineCorrectiveAction offlineCorrectiveAction;//this will be non-null only if corrective action has been added
    /**
     * Passed to every form-data lookup that takes a document id, to the corrective action dialog
     * and to the saved report, so all of them use the same value.
     */
    private int documentSystemID = 1;//by default


    /**
     * Set only in EDIT mode, from the intent extra; every read of it in this class sits behind a
     * check for EDIT mode.
     */
    private OfflineReport offlineReport;
    private FormMode formMode = FormMode.NEW;

    /**
     * Loaded once in onCreate; all picker lists, including the country-filtered ones, are drawn
     * from it.
     */
    private Data offlineFormData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: form data must be loaded before setUI reads it,
        // handleIntentExtras must set formMode and offlineCorrectiveAction before setUI and
        // setCorrectiveActionStatusUI use them, and the text watchers are attached before setUI so
        // its prefilled text also clears any error state.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_rireport_offline_alkhorayef);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Create RIR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();


        handleIntentExtras();

        setTextChangeListenersToPickers(actvReportType, actvCompany, actvIncidentCategory, actvSafetyObservation, actvSegment, actvClient,
                actvCountry, actvLocation, actvEventDate, actvEventTime);
        setTextChangeListenersToEditTexts(tietDescription, tietDetailedDescription);
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();

    }

    /**
     * Presence of the extra alone switches to EDIT; the saved corrective action is copied into the
     * field so saving without touching it keeps the action.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            formMode = FormMode.EDIT;
            offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
            offlineCorrectiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction();
            setTitle("Edit RIR");
        }
    }

    /**
     * Shows either the single filled-in action card or the add button, never both. Tapping the
     * card's clear icon nulls the action and calls this method again, which hides the container
     * and shows the add button, so validateInputs will then block saving.
     */
    private void setCorrectiveActionStatusUI() {
        llCorrectiveActionContainer.setVisibility(offlineCorrectiveAction == null ? View.GONE : View.VISIBLE);
        flAddCorrectiveAction.setVisibility(offlineCorrectiveAction == null ? View.VISIBLE : View.GONE);

        if (offlineCorrectiveAction != null) {
            // Inflated with no parent because it is added to the container by hand below.
            View correctiveActionLayout = LayoutInflater.from(this).inflate(R.layout.layout_selected_corrective_action_item, null, false);
            TextView txtActionTitle = correctiveActionLayout.findViewById(R.id.txtActionTitle);
            TextView txtActionDescription = correctiveActionLayout.findViewById(R.id.txtActionDescription);
            TextView txtPersonResponsible = correctiveActionLayout.findViewById(R.id.txtPersonResponsible);
            TextView txtTargetDate = correctiveActionLayout.findViewById(R.id.txtTargetDate);
            ImageView imgClearAction = correctiveActionLayout.findViewById(R.id.imgClearAction);

            txtActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            txtActionDescription.setText(offlineCorrectiveAction.getActionRequired());
            txtPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            txtTargetDate.setText(offlineCorrectiveAction.getTargetDate());

            imgClearAction.setOnClickListener(v -> {
                offlineCorrectiveAction = null;
                setCorrectiveActionStatusUI();
            });

            // Removing old views first keeps at most one card in the container when an action is
            // replaced.
            llCorrectiveActionContainer.removeAllViews();
            llCorrectiveActionContainer.addView(correctiveActionLayout);
        }
    }

    private void setOnClickListeners() {
        actvEventDate.setOnClickListener(v -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(v -> showDatePicker());

        actvEventTime.setOnClickListener(v -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(v -> showTimePicker());

        // The report is built and saved only after every required field passes, so
        // createOfflineRIReport can assume the checked fields hold text.
        btnSave.setOnClickListener(v -> {
            if (validateInputs()) {
                saveReport(createOfflineRIReport());
            }
        });

        flAddCorrectiveAction.setOnClickListener(v -> {
            // Checking for a dialog under the tag first means a quick double tap cannot stack two
            // dialogs.
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), documentSystemID);
            }
        });

        // Tapping the shown action reopens the dialog with the current action passed in, so the
        // user can change it rather than only clear it.
        llCorrectiveActionContainer.setOnClickListener(v -> {
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), documentSystemID);
            }
        });
    }

    /**
     * Wraps the built report in an OfflineReport with the user's ids. In EDIT mode the existing
     * offline id is kept and the entry is updated; otherwise a new id is taken from
     * getNextOfflineReportId and the report is added. finish() closes the form directly, so the
     * discard prompt in onBackPressed is not shown.
     */
    private void saveReport(OfflineRIReport offlineRIReport) {
        OfflineReport newOfflineReport = new OfflineReport();

        newOfflineReport.setDocumentSystemId(documentSystemID);
        newOfflineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
        newOfflineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        newOfflineReport.setReportTitle(offlineRIReport.getTitle());
        // The last-updated value is the incident date string in "MMM dd, yyyy" form, not the time
        // of saving.
        newOfflineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());

        newOfflineReport.setOfflineRIReport(offlineRIReport);

        if (formMode == FormMode.EDIT) {
            newOfflineReport.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(newOfflineReport);
            Toast.makeText(this, "Successfully Updated", Toast.LENGTH_SHORT).show();
        } else {
            newOfflineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(newOfflineReport);
            Toast.makeText(this, "Successfully Saved", Toast.LENGTH_SHORT).show();
        }

        finish();
    }

    /**
     * Each picker's text is turned back into its object by finding that text's position in the
     * same list the picker was filled from and taking the item there. Country is resolved first
     * because the client, location and rig lists are filtered by its id. Safety observation and
     * rig are set only when the text matches an entry, so they stay unset when empty.
     */
    private OfflineRIReport createOfflineRIReport() {
        OfflineRIReport offlineRIReport = new OfflineRIReport();

        offlineRIReport.setIncident(offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), actvReportType.getText().toString())));
        offlineRIReport.setCompanySystemId(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());

        offlineRIReport.setIncidentCat(offlineFormData.getIncidentCat(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), actvIncidentCategory.getText().toString())));

        if (MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), actvSafetyObservation.getText().toString()) != -1) {
            offlineRIReport.setSafetyObservation(offlineFormData.getSafetyObservation(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), actvSafetyObservation.getText().toString())));
        }
        offlineRIReport.setSegment(offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), actvSegment.getText().toString())));

        Country country = offlineFormData.getCountry().get(MyCommonUtils.getSelectionPosition(offlineFormData.getCountry(), actvCountry.getText().toString()));
        offlineRIReport.setCountry(country);
        offlineRIReport.setCustomer(offlineFormData.getCustomerByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getCustomerByCountryId(country.getId()), actvClient.getText().toString())));
        offlineRIReport.setLocation(offlineFormData.getLocationsByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(country.getId()), actvLocation.getText().toString())));

        offlineRIReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        offlineRIReport.setDocumentSystemId(documentSystemID);

        int position = MyCommonUtils.getSelectionPosition(offlineFormData.getRigsByCountryId(country.getId()), actvRig.getText().toString());
        if (position != -1) {
            offlineRIReport.setRig(offlineFormData.getRigsByCountryId(country.getId()).get(position));
        }
        offlineRIReport.setTitle(tietDescription.getText().toString());
        offlineRIReport.setDescription(tietDetailedDescription.getText().toString());

        // The field shows "dd MMM yyyy"; it is stored as "MMM dd, yyyy", the same pattern setUI
        // parses when the report is edited.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time text are joined, for example "dd MMM yyyy" plus " h:mm a", and stored as
        // "MMM dd, yyyy, hh:mm:ss a"; setUI must parse with this exact pattern to restore
        // localTime.
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);


        return offlineRIReport;
    }

    /**
     * Checks fields in screen order and stops at the first empty one, so only one error is shown
     * at a time. Rig is never checked and is optional, and safety observation is required only for
     * report type id 6.
     */
    private boolean validateInputs() {
        if (actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvReportType);
            return false;
        }
        if (actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvCompany);
            return false;
        }
        if (actvIncidentCategory.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvIncidentCategory);
            return false;
        }

        // Report type text is known to be non-empty here; its id is found by matching that text
        // against the incident list.
        int repTypeId = offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), actvReportType.getText().toString())).getId();
        if (repTypeId == 6) {//safety observation
            if (actvSafetyObservation.getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(actvSafetyObservation);
                return false;
            }
        }
        if (actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvSegment);
            return false;
        }
        if (actvClient.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvClient);
            return false;
        }
        if (actvCountry.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvCountry);
            return false;
        }
        if (actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvLocation);
            return false;
        }
        if (tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(tietDescription);
            return false;
        }
        if (actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvEventDate);
            return false;
        }

        if (actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(actvEventTime);
            return false;
        }

        if (tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(tietDetailedDescription);
            return false;
        }
        // The corrective action has no input layout to mark, so a toast is used instead.
        if (offlineCorrectiveAction == null) {
            Toast.makeText(this, "Please add a corrective action", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void showAddCorrectiveActionDialog(int empCompanySystemId, int docSystemId) {
        // The current action, which may be null, is passed in so the dialog can open prefilled;
        // results come back through onAddCorrectiveAction.
        AddOfflineCorrectiveActionDialogFragment fragment = AddOfflineCorrectiveActionDialogFragment.newInstance(empCompanySystemId, docSystemId, offlineCorrectiveAction);
        fragment.setOnAddCorrectiveActionListener(this);
        fragment.show(getSupportFragmentManager(), TAG_ADD_CA_DIALOG);
    }

    /**
     * Opens in 12-hour mode at the last chosen time. When the chosen date is today the latest
     * selectable time is now, so a future event time cannot be picked.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }


    /**
     * Opens at the chosen date; the maximum is the current day, so no future date can be picked.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);

    }

    /**
     * Only selections from a picker's list fire these listeners; setText calls made while
     * prefilling do not.
     */
    private void setPickerSelectionListeners() {
        // Picking a country clears client, location and rig and reloads their lists for that
        // country. isPrefilling is false, so earlier values are dropped, not restored. position
        // indexes the list the picker shows, which typing may have narrowed.
        actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            Country country = (Country) actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(country.getId(), false);
            fetchCustomersByCountryId(country.getId(), false);
            fetchRigsByCountryId(country.getId(), false);
        });

        actvReportType.setOnItemClickListener((parent, view, position, id) -> {


            // The type is looked up by text because AutoCompleteTextView writes the chosen item's
            // text into the field before calling this listener.
            int repTypeId = offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), actvReportType.getText().toString())).getId();
            if (repTypeId == 6) {// 6 is for safety observation
                actvSafetyObservation.setEnabled(true);
                MyCommonUtils.initPicker(CreateNewRIReportOfflineAlkhorayef.this, offlineFormData.getSafetyObservation(documentSystemID), actvSafetyObservation);
            } else {
                // Clearing the text as well as the adapter means createOfflineRIReport finds no
                // match and leaves safety observation unset for other report types.
                actvSafetyObservation.setEnabled(false);
                actvSafetyObservation.setAdapter(null);
                actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * In EDIT mode the saved title, texts, date and time are restored first, so calendar and
     * localTime hold the saved values when preSetDateAndTime writes them into the fields. In NEW
     * mode country and segment default to the employee's values from the form data. An id of -1
     * matches no entry and leaves that picker empty.
     */
    private void setUI() {

        if (formMode == FormMode.EDIT) {
            tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());

            // Parses with the same pattern createOfflineRIReport uses to store the date; the month
            // is made zero-based for Calendar.
            final LocalDate date = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // The stored value holds a date as well, but only the time of day is kept in
            // localTime.
            localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));
            actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() == null ? "" : offlineReport.getOfflineRIReport().getIncident().toString());

            int repTypeId = offlineReport.getOfflineRIReport().getIncident() == null ? -1 : offlineReport.getOfflineRIReport().getIncident().getId();
            if (repTypeId == 6) {// 6 is for safety observation
                actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineRIReport().getSafetyObservation().toString());

                // The safety observation list is loaded only when the saved report type is 6; for
                // other types no list is attached here.
                MyCommonUtils.initPicker(CreateNewRIReportOfflineAlkhorayef.this, offlineFormData.getSafetyObservation(documentSystemID), actvSafetyObservation);
                actvSafetyObservation.setEnabled(true);
            }
        } else {
            actvSafetyObservation.setEnabled(false);
        }
        MyCommonUtils.initPicker(this, offlineFormData.getIncidentCat(documentSystemID), actvIncidentCategory);
        MyCommonUtils.initPicker(this, offlineFormData.getIncident(documentSystemID), actvReportType);

        prePickCompany();

        int countryId = -1;
        if (formMode == FormMode.EDIT) {
            countryId = offlineReport.getOfflineRIReport().getCountry() == null ? -1 : offlineReport.getOfflineRIReport().getCountry().getId();
        } else {
            countryId = offlineFormData.getEmployee().getEmpCountry();
        }

        prePickCountry(countryId);
        preSetDateAndTime();


        int segmentId = -1;
        if (formMode == FormMode.EDIT) {
            segmentId = offlineReport.getOfflineRIReport().getSegment() == null ? -1 : offlineReport.getOfflineRIReport().getSegment().getId();
        } else {
            segmentId = offlineFormData.getEmployee().getServiceLineSystemID();
        }
        prePickSegment(segmentId);

    }

    /**
     * Fills the text only when an entry's id equals segmentId, then attaches the full list either
     * way, so -1 just leaves the field empty.
     */
    private void prePickSegment(int segmentId) {
        for (int i = 0; i < offlineFormData.getSegment().size(); i++) {
            if (offlineFormData.getSegment().get(i).getId() == segmentId) {
                actvSegment.setText(offlineFormData.getSegment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getSegment(), actvSegment);
    }

    /**
     * Calendar.MONTH is zero-based, so one is added before formatting. For example hour 9 and
     * minute 5 give "9:5", which the "H:m" pattern accepts, and becomes "9:05 AM" under "h:mm a".
     */
    private void preSetDateAndTime() {

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        String strDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(strDate, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedDate);

        String strTime = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTime = DisplayUtils.getFormattedTimeString(strTime, "H:m", "h:mm a");
        actvEventTime.setText(formattedTime);

    }

    /**
     * Shows "id | name" of the user's company and locks the field; the saved report takes the
     * company id from the user info, not from this text.
     */
    private void prePickCompany() {
        final Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * The dependent client, location and rig pickers are filled only when the country id matches
     * an entry; otherwise they get no list until a country is picked by hand.
     */
    private void prePickCountry(int countryId) {
        for (int i = 0; i < offlineFormData.getCountry().size(); i++) {
            if (offlineFormData.getCountry().get(i).getId() == countryId) {
                actvCountry.setText(offlineFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryId, true);
                fetchCustomersByCountryId(countryId, true);
                fetchRigsByCountryId(countryId, true);
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCountry(), actvCountry);

    }

    /**
     * Always empties the field first. With isPrefilling in EDIT mode the saved rig's text is put
     * back; in NEW mode, or after a manual country pick, it stays empty.
     */
    private void fetchRigsByCountryId(int countryId, boolean isPrefilling) {
        actvRig.clearListSelection();
        actvRig.setText("");

        if (isPrefilling && formMode == FormMode.EDIT) {
            if (offlineReport.getOfflineRIReport().getRig() != null) {
                actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
            }
        }
        MyCommonUtils.initPicker(CreateNewRIReportOfflineAlkhorayef.this, offlineFormData.getRigsByCountryId(countryId), actvRig);
    }

    /**
     * Works like fetchRigsByCountryId: empty first, restore the saved client only when prefilling
     * in EDIT mode, then attach the list for this country.
     */
    private void fetchCustomersByCountryId(int countryId, boolean isPrefilling) {
        actvClient.clearListSelection();
        actvClient.setText("");

        if (isPrefilling && formMode == FormMode.EDIT) {
            if (offlineReport.getOfflineRIReport().getCustomer() != null) {
                actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
            }
        }
        MyCommonUtils.initPicker(CreateNewRIReportOfflineAlkhorayef.this, offlineFormData.getCustomerByCountryId(countryId), actvClient);
    }

    /**
     * Unlike clients and rigs, the first fill also sets a default in NEW mode, the employee's
     * location, when that id is in this country's list. In EDIT mode the saved location is used,
     * with -1 when none was saved so nothing matches.
     */
    private void fetchLocationsByCountryId(int countryId, boolean isFirstTimeSelection) {
        actvLocation.clearListSelection();
        actvLocation.setText("");

        List<Location> locations = offlineFormData.getLocationsByCountryId(countryId);

        if (isFirstTimeSelection) {
            int locationId = 0;
            if (formMode == FormMode.EDIT) {
                locationId = offlineReport.getOfflineRIReport().getLocation() == null ? -1 : offlineReport.getOfflineRIReport().getLocation().getId();
            } else {
                locationId = offlineFormData.getEmployee().getEmpLocation();
            }


            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getId() == locationId) {
                    actvLocation.setText(locations.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(CreateNewRIReportOfflineAlkhorayef.this, locations, actvLocation);
    }

    /**
     * Typing into a field clears the error that validateInputs set on it. The cast requires each
     * field's grandparent to be its TextInputLayout, otherwise it throws ClassCastException.
     */
    private void setTextChangeListenersToEditTexts(final TextInputEditText... tietViews) {
        for (final TextInputEditText tiet : tietViews) {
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
     * Same error clearing for pickers; it also fires on text set by code, such as prefilling or a
     * picker returning a value.
     */
    private void setTextChangeListenersToPickers(final AutoCompleteTextView... actvViews) {
        for (final AutoCompleteTextView actv : actvViews) {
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

    /**
     * The toolbar's up arrow goes through the same discard prompt as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving is only carried out when the user confirms, through the superclass back handling;
     * choosing CANCEL keeps the form open.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title("Go Back?")
                .content("Are you sure you want discard this report creation and go back?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> CreateNewRIReportOfflineAlkhorayef.super.onBackPressed())
                .show();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Stores the picked time, seconds included, so showTimePicker reopens at it; the field
        // shows only hours and minutes.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String strTime = hourOfDay + ":" + minute;
        String formattedTime = DisplayUtils.getFormattedTimeString(strTime, "H:m", "h:mm a");
        actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Only the date fields change; the calendar keeps the time of day it had, which does not
        // affect the isToday check below.
        calendar.set(year, monthOfYear, dayOfMonth);

        String strDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(strDate, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedDate);

        // Picking today after a later time was chosen would leave the event in the future, so the
        // time is pulled back to now. For example with a chosen time of 18:00 and a current time
        // of 14:30, picking today resets the time to 14:30.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {//if it comes out today
            if (localTime.isAfter(LocalTime.now())) {//and the time selected is after now, then set local time to now
                localTime = LocalTime.now();
                String strTime = localTime.getHour() + ":" + localTime.getMinute();
                String formattedTime = DisplayUtils.getFormattedTimeString(strTime, "H:m", "h:mm a");
                actvEventTime.setText(formattedTime);
            }
        }
    }


    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        this.offlineCorrectiveAction = offlineCorrectiveAction;
        setCorrectiveActionStatusUI();
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            AddOfflineCorrectiveActionDialogFragment dialogFragment = (AddOfflineCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG);
            dialogFragment.dismiss();
        }
    }

    /**
     * EDIT is set only when the intent carries KEY_OFFLINE_REPORT and decides whether saving
     * updates or adds.
     */
    private enum FormMode {NEW, EDIT}
}
