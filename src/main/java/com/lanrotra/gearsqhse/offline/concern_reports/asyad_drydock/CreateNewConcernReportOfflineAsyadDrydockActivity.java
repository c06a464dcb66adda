/*
 * Screen for creating or editing a concern report that is kept on the device until it is sent.
 * onCreate loads the offline form data, handleIntentExtras decides between a new report and
 * editing a stored one, and setUI fills the fields, reading formMode and offlineReport, so
 * handleIntentExtras must run first. The picked date and time live in calendar and localTime,
 * which the pickers, preSetDateAndTime and onDateSet all read and write. Saving runs
 * validateInputs, then createOfflineConcernReport turns the field texts back into model objects,
 * and saveReport wraps the result and stores it through SharedPrefsHandler. The attachments list
 * is shared with the adapter, and the photo and document result callbacks append to it.
 */
package com.lanrotra.gearsqhse.offline.concern_reports.asyad_drydock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewConcernReportOfflineAsyadDrydockBinding;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.concern_report.OfflineConcernReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Implements the attachment-delete callback for the adapter and the result listeners of both
 * picker dialogs, so every picked value comes back through this activity.
 */
public class CreateNewConcernReportOfflineAsyadDrydockActivity extends AppCompatActivity implements CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * When the launching intent carries this extra, the screen edits that stored report instead of
     * creating a new one; the id is read as an int with -1 as the default.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    /**
     * Holds a JSON string parsed with Gson; when it is present, saving or discarding leads to
     * HomeOfflineActivity instead of simply closing, and no location is preselected.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Both request codes are matched again in onRequestPermissionsResult to pick which permission
     * to re-check.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    /**
     * Written to every saved report and also used to select the safety observation options, so the
     * list offered and the list searched in validation are the same.
     */
    private static final int DOCUMENT_SYSTEM_ID = 1;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera request also asks for the two storage permissions.
     */
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};
    private ActivityCreateNewConcernReportOfflineAsyadDrydockBinding binding;
    /**
     * The adapter keeps this same list, so additions and removals here must be followed by the
     * matching notify call; in edit mode setUI replaces it before the adapter is built.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Stays NEW unless handleIntentExtras finds a report id extra.
     */
    private FormMode formMode = FormMode.NEW;
    private OfflineReport offlineReport;
    private AppLinkData appLinkData;
    /**
     * Copied into the saved report; in edit mode setUI restores the stored value, which runs after
     * handleIntentExtras and so wins over the app-link default.
     */
    private boolean allowLocationChange = true;
    private Data offlineFormData;
    /**
     * The chosen time of the event; seconds are kept here but never shown.
     */
    private LocalTime localTime;
    /**
     * The chosen date of the event; only year, month and day are used.
     */
    private Calendar calendar;
    /**
     * The index of a label in this list is what the report stores as its shift, so the order day,
     * night, weekend fixes the meaning of stored values 0, 1 and 2.
     */
    private List<String> SHIFTS = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateNewConcernReportOfflineAsyadDrydockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_concern_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both start at the current moment; edit mode overwrites them in setUI before
        // preSetDateAndTime shows them.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // Must be filled before setUI, which maps a stored shift index back to a label.
        SHIFTS = Arrays.asList(getString(R.string.label_day), getString(R.string.label_night), getString(R.string.label_weekend));

        // Needed by handleIntentExtras's followers and by setUI, so it is read before either of
        // them.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        handleIntentExtras();

        MyCommonUtils.setTextChangeListenersToPickers(binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvObservationType,
                binding.actvShift);

        MyCommonUtils.setErrorClearingTextWatcher(binding.tietBriefDescription,
                binding.tietCorrectiveAction);

        setUI();
        setOnClickListeners();

        // Activity result launchers have to be registered before the activity is started, which is
        // why this happens in onCreate; they are only launched later from click handlers.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                // The cropped image is read from a file path so it can be measured and encoded.
                File file = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    // The file is turned into a base64 data URI before add runs, so a read failure
                    // leaves the list unchanged; the word cropped is removed from the shown file
                    // name.
                    attachments.add(new Attachment(
                            file.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(file),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(file),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)
                    ));
                    // The new item sits at the end of the shared list, so the last adapter
                    // position is the one announced.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    // An unreadable file is only logged; no attachment is added and the user gets
                    // no message.
                    e.printStackTrace();
                }
            } else {
                // A failed or cancelled crop shows the error text as a toast.
                Toast.makeText(this, result.getError().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        //handle file-picking
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked content is copied into the app's internal storage under the
                        // Doc name and then read from that copy.
                        String path = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                        File file = new File(path);
                        Log.d("Selected file", file.getAbsolutePath());
                        try {
                            attachments.add(new Attachment(
                                    file.getName(),
                                    MyCommonUtils.getFileSizeInKiloBytes(file),
                                    "application/*",
                                    MyCommonUtils.getFileExtension(file),
                                    "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)
                            ));
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Each handler calls disableDuplicateClick first so a quick double tap does not open two
     * dialogs or save twice.
     */
    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        // The end icon opens the same date picker as a tap on the field.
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
            // createOfflineConcernReport looks up the location and observation type by their text
            // without checking for -1, so it may only run after validation has passed.
            if (validateInputs()) {
                saveReport(createOfflineConcernReport());
            }
        });

        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            final List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));
            // The dialog offers photo and document in that order, which the switch below relies
            // on.
            new MaterialDialog.Builder(CreateNewConcernReportOfflineAsyadDrydockActivity.this)
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Position 0 is the photo option and position 1 the document option,
                        // matching the order in which options were added.
                        switch (position) {
                            case 0:
                                launchPhotoChooser();
                                break;

                            case 1:
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
        });
    }

    /**
     * Wraps the concern report in an OfflineReport carrying the document system id, the user's
     * company and employee ids and the current base URL.
     */
    private void saveReport(OfflineConcernReport offlineConcernReport) {
        OfflineReport offlineReport2Save = new OfflineReport();
        offlineReport2Save.setDocumentSystemId(DOCUMENT_SYSTEM_ID);
        offlineReport2Save.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport2Save.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        // The brief description doubles as the report title.
        offlineReport2Save.setReportTitle(offlineConcernReport.getDescription3());
        // The incident date string, in the MMM dd, yyyy form, is stored as the last-updated value.
        offlineReport2Save.setLastUpdatedOn(offlineConcernReport.getIncidentDate());
        offlineReport2Save.setHost(ServiceGenerator.getBaseUrl());
        offlineReport2Save.setOfflineConcernReport(offlineConcernReport);

        // Editing keeps the existing offline id so the stored entry is replaced; a new report
        // takes the next id from SharedPrefsHandler and is added.
        if (formMode == FormMode.EDIT) {
            offlineReport2Save.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReport2Save);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            offlineReport2Save.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport2Save);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }

        // When opened through an app link the screen may have no previous screen to return to, so
        // it starts HomeOfflineActivity with a flag asking for the concern reports list; otherwise
        // it just finishes.
        if (appLinkData != null) {
            Intent intent = new Intent(this, HomeOfflineActivity.class);
            intent.putExtra("openConcernReportsList", true);
            startActivity(intent);
            finish();
        } else
            finish();
    }

    private OfflineConcernReport createOfflineConcernReport() {
        OfflineConcernReport offlineConcernReport = new OfflineConcernReport();

        // The location is found by matching the displayed text against the list for the employee's
        // country. validateInputs has already rejected empty or unmatched text.
        offlineConcernReport.setLocation(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation.getText().toString())));

        offlineConcernReport.setAllowLocationChange(allowLocationChange);

        // The shown date in dd MMM yyyy form is rewritten as MMM dd, yyyy, the same pattern setUI
        // parses when the report is edited later.
        offlineConcernReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time are joined and rewritten with seconds, so a shown time of 3:07 PM is
        // stored as 03:07:00 PM after the date; setUI reads the time back from this full string.
        offlineConcernReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // The observation type is found by its text in the list offered for this document system,
        // which validation has already checked.
        offlineConcernReport.setSafetyObservation(offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType.getText().toString())));

        // The shift is optional: it is stored as its list index only when the text matches a
        // label, otherwise it is left unset.
        if (MyCommonUtils.getSelectionPosition(SHIFTS, binding.actvShift.getText().toString()) != -1)
            offlineConcernReport.setShift(MyCommonUtils.getSelectionPosition(SHIFTS, binding.actvShift.getText().toString()));
        offlineConcernReport.setSpecificLocation(binding.tietSpecificLocation.getText().toString());
        offlineConcernReport.setDescription3(binding.tietBriefDescription.getText().toString());
        offlineConcernReport.setDescription4(binding.tietCorrectiveAction.getText().toString());
        offlineConcernReport.setDescription5(binding.tietRecommendationForFollowUp.getText().toString());

        // The report receives the same list object the adapter shows, not a copy.
        offlineConcernReport.setAttachments(attachments);
        return offlineConcernReport;
    }

    private void setUI() {
        // Reporter details come from the stored employee and user data and cannot be edited.
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietDesignation.setEnabled(false);
        binding.tietDepartment.setEnabled(false);
        binding.tietEmailAddress.setEnabled(false);

        if (formMode == FormMode.EDIT) {
            // Parsed with an English locale so month names match the stored text; Calendar months
            // start at 0, hence the minus one.
            LocalDate date = LocalDate.parse(offlineReport.getOfflineConcernReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());

            // Parsing the full stored date-time string with its pattern yields just the time part.
            localTime = LocalTime.parse(offlineReport.getOfflineConcernReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));

            binding.actvObservationType.setText(offlineReport.getOfflineConcernReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineConcernReport().getSafetyObservation().toString());
            // The stored shift index is turned back into its label through SHIFTS.
            binding.actvShift.setText(offlineReport.getOfflineConcernReport().getShift() != null ? SHIFTS.get(offlineReport.getOfflineConcernReport().getShift()) : "");
            binding.tietBriefDescription.setText(offlineReport.getOfflineConcernReport().getDescription3());
            binding.tietCorrectiveAction.setText(offlineReport.getOfflineConcernReport().getDescription4());
            binding.tietSpecificLocation.setText(offlineReport.getOfflineConcernReport().getSpecificLocation());
            binding.tietRecommendationForFollowUp.setText(offlineReport.getOfflineConcernReport().getDescription5());

            // The stored attachments replace the empty list before the adapter is created below,
            // so the adapter shows them and later edits change this list.
            attachments = offlineReport.getOfflineConcernReport().getAttachments();
            allowLocationChange = offlineReport.getOfflineConcernReport().getAllowLocationChange();
        }

        // Runs after the edit-mode parsing so the fields show the stored date and time, or the
        // current ones for a new report.
        preSetDateAndTime();

        binding.tietNameOfReporter.setText(offlineFormData.getEmployee().getEmpName());
        // A missing designation or department is shown as a dash.
        binding.tietDesignation.setText(offlineFormData.getEmployee().getDesignationDetails() == null ? "-" : offlineFormData.getEmployee().getDesignationDetails().getDesignation());
        binding.tietDepartment.setText(offlineFormData.getEmployee().getDepartmentDetails() != null ? offlineFormData.getEmployee().getDepartmentDetails().getDescription() : "-");
        binding.tietEmailAddress.setText(SharedPrefsHandler.getUserInfo().getEmpEmail());

        // App-link launches pass -1 so the location starts empty; otherwise an edited report
        // preselects its stored location and a new one the employee's own location, each falling
        // back to -1 when missing.
        if (appLinkData != null) {
            prePickLocation(-1);
        } else {
            prePickLocation((formMode == FormMode.EDIT) ? (offlineReport.getOfflineConcernReport().getLocation() == null ? -1 : offlineReport.getOfflineConcernReport().getLocation().getId()) : (offlineFormData.getEmployee().getEmpLocation() == null ? -1 : offlineFormData.getEmployee().getEmpLocation()));
        }

        // Only observation type and shift are set up here; the location picker is set up in
        // prePickLocation.
        MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType);
        MyCommonUtils.initPicker(this, SHIFTS, binding.actvShift);

        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        // Shows either the list or the no-attachments text depending on whether the list is empty.
        setAttachmentListViewStates();
    }

    /**
     * The location id is compared against getId. Passing -1 leaves the field empty unless some
     * location has id -1.
     */
    private void prePickLocation(int locationId) {
        // Locations are limited to the employee's country, the same list validation and
        // createOfflineConcernReport search.
        int empCountry = offlineFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < offlineFormData.getLocationsByCountryId(empCountry).size(); i++) {
            Log.d("Locations", ("" + offlineFormData.getLocationsByCountryId(empCountry).get(i).getId() + " - " + offlineFormData.getLocationsByCountryId(empCountry).get(i).getValue()));
            // The first location whose id matches has its text put into the field; that text is
            // what later lookups match against.
            if (offlineFormData.getLocationsByCountryId(empCountry).get(i).getId() == locationId) {
                binding.actvLocation.setText(offlineFormData.getLocationsByCountryId(empCountry).get(i).toString());
                break;
            }
        }
        // When changes are not allowed the field is disabled and its adapter removed, so the
        // preselected text stays but no dropdown can replace it.
        if (allowLocationChange)
            MyCommonUtils.initPicker(this, offlineFormData.getLocationsByCountryId(empCountry), binding.actvLocation);
        else {
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    private void handleIntentExtras() {
        // A stored report is looked up by the id extra and the screen switches to edit mode with
        // the edit title.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            setTitle(getString(R.string.label_edit_concern_report));
        }
        // The app-link payload is parsed from JSON and location changes are allowed.
        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
            allowLocationChange = true;
        }
    }

    /**
     * Checks run in a fixed order. Only the first empty or unmatched required field shows an error,
     * then the method returns.
     */
    private boolean validateInputs() {
        // The typed text must both be non-empty and match an offered option, so free text that
        // matches nothing is rejected.
        if (binding.actvObservationType.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvObservationType);
            return false;
        }

        // The location is checked the same way against the employee's country list.
        if (binding.actvLocation.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        }

        // Date and time are only checked for being non-empty, since they are filled by the
        // pickers.
        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        }

        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        }

        // The brief description is the last required field; it also becomes the report title.
        if (binding.tietBriefDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietBriefDescription);
            return false;
        }

        return true;
    }

    private void launchPhotoChooser() {
        // Without camera permission the request is made and nothing else happens, so the user has
        // to tap the option again after granting it.
        if (MyCommonUtils.hasCameraPermission(this)) {
            MyCommonUtils.startCameraWithoutUri(this, cropImage);
        } else {
            MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // From Android 13 on, the document picker opens without asking for storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any type is allowed by setType, and EXTRA_MIME_TYPES then narrows the picker to the
            // types listed in MyCommonUtils.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
            return;
        }
        // On older versions the picker opens only once storage permission is held; otherwise the
        // permission is requested and the user must try again.
        if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
        } else {
            MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
        }
    }

    private void preSetDateAndTime() {
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        // Builds a d/M/yyyy string from the calendar, adding one to the 0-based month; day 5 of
        // month index 2 gives 5/3 and is shown as 05 Mar.
        String dmyString = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (mMonth + 1) + "/" + mYear;

        String formattedDateString = DisplayUtils.getFormattedDateString(dmyString,
                "d/M/yyyy", "dd MMM yyyy");

        binding.actvEventDate.setText(formattedDateString);

        // Hour 14 and minute 5 give 14:5, which the H:m pattern reads and shows as 2:05 PM.
        String formattedTimeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTimeString);
    }

    private void showTimePicker() {
        // The picker opens on the current localTime in 12-hour mode.
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the selected date is today, times later than now cannot be picked.
        if (DateUtils.isToday(calendar.getTimeInMillis()))
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setAttachmentListViewStates() {
        // Exactly one of the list and the empty-state text is visible at a time.
        if (!attachments.isEmpty()) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(this)
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // The position captured when the dialog opened is removed, and the adapter is
                    // told about that same position.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up button goes through the same confirmation as the back button, and the
        // call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    // An app-link launch goes to HomeOfflineActivity instead of back, since there
                    // may be no earlier screen; otherwise the normal back handling of the
                    // superclass runs.
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeOfflineActivity.class));
                        finish();
                    } else
                        super.onBackPressed();
                })
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a toast reports the outcome; the camera or document picker is not reopened after a
        // grant.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds from the picker are kept in localTime, but the field shows hours and minutes
        // only.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String pickedTimeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(pickedTimeString);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based like Calendar, so it is stored directly and the shown
        // string adds one.
        calendar.set(year, monthOfYear, dayOfMonth);
        String pickedDateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(pickedDateString);

        // If today is picked while the chosen time is later than now, the time is moved back to
        // now; with 11:00 PM chosen at 9:30 PM today, the field becomes 9:30 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            //time correction
            localTime = LocalTime.now();
            String pickedTimeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
            binding.actvEventTime.setText(pickedTimeString);
        }
    }

    /**
     * EDIT is set only by handleIntentExtras; it controls prefilling in setUI and whether
     * saveReport updates or adds.
     */
    private enum FormMode {NEW, EDIT}

}
