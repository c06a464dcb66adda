/*
 * Lets a user create a new observation report, or edit an existing one, and stores it through
 * SharedPrefsHandler for offline use. onCreate loads the offline form data once, and
 * handleIntentExtras decides between NEW and EDIT mode and whether app-link data is present. setUI
 * then fills the fields from the stored report or from defaults. The pickers and the two result
 * launchers collect the date, time, location, type, floor and attachments into shared fields. On
 * save, validateInputs gates createOfflineObservationReport, and saveReport wraps the result in an
 * OfflineReport and either updates or adds it.
 */
package com.lanrotra.gearsqhse.offline.observation_reports.asyad_corporate;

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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewObservationReportOfflineAsyadCorporateBinding;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.observation_report.OfflineObservationReport;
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
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The activity is its own listener for the time picker, the date picker and attachment delete
 * taps, so the callbacks near the end write straight into the same fields the form uses.
 */
public class CreateNewObservationReportOfflineAsyadCorporateActivity
        extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener,
        CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Keys
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    /**
     * Holds a JSON string that handleIntentExtras parses with Gson. When it is present, no stored
     * location is preselected, and both saving and discarding start HomeOfflineActivity instead of
     * just finishing.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    /**
     * Tags
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Fragment tags for the picker dialogs shown through the support fragment manager.
     */
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    /**
     * Permissions
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    /**
     * onRequestPermissionsResult only shows a toast for these codes, so after granting, the user
     * must tap the attachment option again.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The camera request also asks for storage access, and hasCameraPermission decides whether the
     * camera is started or this set is requested.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    /**
     * Binding
     */
    private ActivityCreateNewObservationReportOfflineAsyadCorporateBinding binding;
    /**
     * App link data
     */
    private AppLinkData appLinkData;
    /**
     * Calendar and Times
     */
    private Calendar calendar;
    /**
     * The picked date lives in calendar and the picked time-of-day in localTime. calendar's own
     * time fields matter only to the DateUtils.isToday checks.
     */
    private LocalTime localTime;
    /**
     * Form mode
     */
    private FormMode formMode;
    /**
     * Offline Report
     */
    private OfflineReport offlineReport;
    /**
     * Offline Form Data
     */
    private Data offlineFormData;
    /**
     * Document system ID used for local operations
     */
    private final int documentSystemID = 1;
    /**
     * List views
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Built in setUI only after attachments may have been replaced by the stored list. The
     * launcher callbacks notify it at getItemCount() - 1 after adding, which targets the new last
     * row only when the adapter reads this same list.
     */
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Chooser
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Receives the system document chooser result; launchDocChooser is the only caller that
     * launches it.
     */
    private ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Whether the location can be changed
     */
    private boolean allowLocationChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies every widget used below, so it must be inflated before any other
        // setup touches the views.
        binding = ActivityCreateNewObservationReportOfflineAsyadCorporateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_observation_report));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        formMode = FormMode.NEW;
        allowLocationChange = true;
        // Every lookup list (locations, observation types, floors) and the employee profile come
        // from this one snapshot, read once per activity creation.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Must run before setUI, because setUI branches on formMode, offlineReport and
        // appLinkData, which are set here.
        handleIntentExtras();
        MyCommonUtils.setTextChangeListenersToPickers(
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvFloor,
                binding.actvObservationType
        );
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietDetailsOfObservation);

        setUI();
        setOnClickListeners();

        // Both launchers are registered inside onCreate, as AndroidX requires registration before
        // the activity is started.
        cropImage = registerForActivityResult(
                new CropImageContract(), result -> {
                    if (result.isSuccessful()) {
                        result.getUriContent();
                        // The attachment is built from the cropped file copy on disk rather than
                        // from the content URI.
                        File croppedFile = new File(result.getUriFilePath(getApplicationContext(), true));
                        try {
                            // Each attachment keeps the file name with "cropped" removed, its size
                            // in kilobytes, its extension and the whole file as a base64 data URI.
                            // Photos are always labelled image/jpeg.
                            attachments.add(new Attachment(
                                    croppedFile.getName().replace("cropped", ""),
                                    MyCommonUtils.getFileSizeInKiloBytes(croppedFile),
                                    "image/jpeg",
                                    MyCommonUtils.getFileExtension(croppedFile),
                                    "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedFile)
                            ));
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, result.getError().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        );
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked document is first copied into internal storage under "Doc",
                        // and the copy is what gets encoded. requireNonNull throws if the result
                        // carries no data Intent.
                        String docPath = MyCommonUtils.copyFileToInternalStorage(Objects.requireNonNull(result.getData()).getData(), "Doc", this);
                        File file = new File(docPath);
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
                }
        );
    }

    /**
     * Tapping a date or time field and tapping its end icon open the same picker, and each handler
     * first calls disableDuplicateClick on the tapped view.
     */
    private void setOnClickListeners() {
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
            // createOfflineObservationReport indexes lists with the matched positions, so it must
            // only run after validateInputs has confirmed the location and type match an entry.
            if (validateInputs()) {
                saveReport(createOfflineObservationReport());
            }
        });
        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> attachmentTypes = new ArrayList<>();
            attachmentTypes.add(getString(R.string.label_photo));
            attachmentTypes.add(getString(R.string.label_document));
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentTypes)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // which is the row index in attachmentTypes, so 0 is photo and 1 is
                        // document. Reordering that list means reordering these cases.
                        switch (which) {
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
     * Wraps the report with the owner and host details. The list title comes from the observation
     * details, and lastUpdatedOn is the incident date, not the save time.
     */
    private void saveReport(OfflineObservationReport offlineObservationReport) {
        OfflineReport offlineReportToSave = new OfflineReport();
        offlineReportToSave.setDocumentSystemId(documentSystemID);
        offlineReportToSave.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReportToSave.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReportToSave.setReportTitle(offlineObservationReport.getDescription3());
        offlineReportToSave.setLastUpdatedOn(offlineObservationReport.getIncidentDate());
        offlineReportToSave.setHost(ServiceGenerator.getBaseUrl());
        offlineReportToSave.setOfflineObservationReport(offlineObservationReport);
        // Edit mode reuses the loaded report's offline id so the stored entry is replaced; new
        // mode takes a fresh id from getNextOfflineReportId before adding.
        if (formMode == FormMode.EDIT) {
            offlineReportToSave.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReportToSave);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            int offlineFormId = SharedPrefsHandler.getNextOfflineReportId();
            offlineReportToSave.setReportOfflineId(offlineFormId);
            SharedPrefsHandler.addOfflineReport(offlineReportToSave);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }
        // Finish activity
        if (appLinkData != null) {
            // Redirect user to observation reports list section.
            Intent intent = new Intent(this, HomeOfflineActivity.class);
            // The extra key is a plain string literal, so any code reading it must use exactly the
            // same text.
            intent.putExtra("openObservationReportsList", true);
            startActivity(intent);
            finish();
        } else finish();
    }

    /**
     * Location and observation type are looked up by matching the field text against the list
     * entries. The text must equal an entry's display string. validateInputs checks that the
     * fields are non-empty and match an entry.
     */
    private OfflineObservationReport createOfflineObservationReport() {
        // Example: if the location text is the display string of the third entry,
        // getSelectionPosition gives 2 and that entry is stored. An unmatched text gives -1, which
        // would make get throw; validateInputs stops that case.
        OfflineObservationReport offlineObservationReport = new OfflineObservationReport();
        // Location
        offlineObservationReport.setLocation(
                offlineFormData
                        .getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry())
                        .get(MyCommonUtils.getSelectionPosition(
                                offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()),
                                binding.actvLocation.getText().toString()
                        ))
        );
        // Allow location change
        offlineObservationReport.setAllowLocationChange(allowLocationChange);
        // Date and time
        offlineObservationReport.setIncidentDate(
                DisplayUtils.getFormattedDateString(
                        binding.actvEventDate.getText().toString(),
                        "dd MMM yyyy",
                        "MMM dd, yyyy"
                )
        );
        // The time is stored as a full date-time string built from both field texts. A time text
        // of "3:07 PM" becomes "03:07:00 PM" after the date part, with seconds always 00 because
        // the field shows none.
        offlineObservationReport.setIncidentTime(
                DisplayUtils.getFormattedDateTimeString(
                        binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                        "dd MMM yyyy h:mm a",
                        "MMM dd, yyyy, hh:mm:ss a"
                )
        );
        // Observation type
        offlineObservationReport.setSafetyObservation(
                offlineFormData.getSafetyObservation(documentSystemID)
                        .get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvObservationType.getText().toString()))
        );
        // Floor
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getFloors(), binding.actvFloor.getText().toString()) != -1) {
            // Floor is optional: when the text matches no floor entry, the report's floor is left
            // unset instead of failing.
            offlineObservationReport.setFloor(
                    offlineFormData.getFloors()
                            .get(MyCommonUtils.getSelectionPosition(offlineFormData.getFloors(), binding.actvFloor.getText().toString()))
            );
        }
        // Description
        offlineObservationReport.setDescription3(
                binding.tietDetailsOfObservation.getText().toString()
        );
        // Mobile
        offlineObservationReport.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());
        // Attachments
        offlineObservationReport.setAttachments(attachments);
        return offlineObservationReport;
    }

    private void setUI() {
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietEmailAddress.setEnabled(false);
        // The mobile field can be edited only when the employee profile has a blank mobile number;
        // otherwise the profile number is shown read-only.
        binding.tietMobileNumber.setEnabled(offlineFormData.getEmployee().getEmpTelMobile().trim().isEmpty());
        if (formMode == FormMode.EDIT) {
            // Parses with the same English "MMM dd, yyyy" pattern that
            // createOfflineObservationReport writes, so changing one format requires changing the
            // other.
            LocalDate localDate = LocalDate.parse(
                    offlineReport.getOfflineObservationReport().getIncidentDate(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH)
            );
            // Calendar months are zero-based while LocalDate months start at 1, so a stored month
            // 3 becomes 2 here.
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            // The stored value is a full date-time string, and LocalTime.parse keeps only its time
            // fields.
            localTime = LocalTime.parse(
                    offlineReport.getOfflineObservationReport().getIncidentTime(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH)
            );
            // The pickers match entries by display text, so the restored type and floor use
            // toString, the same form prePickLocation uses for locations.
            binding.actvObservationType.setText(offlineReport.getOfflineObservationReport().getSafetyObservation() == null ? "" :
                    offlineReport.getOfflineObservationReport().getSafetyObservation().toString());
            binding.actvFloor.setText(offlineReport.getOfflineObservationReport().getFloor() == null ? "" :
                    offlineReport.getOfflineObservationReport().getFloor().toString());
            binding.tietDetailsOfObservation.setText(offlineReport.getOfflineObservationReport().getDescription3());
            // Replaces the empty list with the stored attachments before the adapter is created
            // below, so the adapter is given this list.
            attachments = offlineReport.getOfflineObservationReport().getAttachments();
            // Overrides the true set in handleIntentExtras, so in edit mode the stored flag wins
            // even when app-link data is present.
            allowLocationChange = offlineReport.getOfflineObservationReport().getAllowLocationChange();
        }
        // Runs after the edit branch so the fields show the stored date and time in edit mode and
        // the current moment in new mode.
        preSetDateAndTime();
        binding.tietNameOfReporter.setText(offlineFormData.getEmployee().getEmpName());
        binding.tietEmailAddress.setText(SharedPrefsHandler.getUserInfo().getEmpEmail());
        // Uses the profile mobile when it is non-blank. Otherwise it uses the report's saved
        // number in edit mode, or an empty string for a new report.
        binding.tietMobileNumber.setText(
                offlineFormData.getEmployee().getEmpTelMobile().trim().isEmpty() ?
                        (formMode == FormMode.EDIT ? offlineReport.getOfflineObservationReport().getPhoneNumberPW() : "") : offlineFormData.getEmployee().getEmpTelMobile()
        );
        // Passing -1 preselects nothing unless a location has that id, so app-link entries start
        // with an empty location.
        if (appLinkData != null) {
            prePickLocation(-1);
        } else {
            // Edit mode preselects the report's stored location; new mode preselects the
            // employee's own location. Either one being null becomes -1.
            prePickLocation(formMode == FormMode.EDIT ?
                    (offlineReport.getOfflineObservationReport().getLocation() == null ? -1 : offlineReport.getOfflineObservationReport().getLocation().getId()) :
                    (offlineFormData.getEmployee().getEmpLocation() == null ? -1 : offlineFormData.getEmployee().getEmpLocation()));
        }
        MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvObservationType);
        MyCommonUtils.initPicker(this, offlineFormData.getFloors(), binding.actvFloor);
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    /**
     * Puts the first location whose id equals userLocationId into the field, then either attaches
     * the location picker or locks the field.
     */
    private void prePickLocation(int userLocationId) {
        int countryId = offlineFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < offlineFormData.getLocationsByCountryId(countryId).size(); i++) {
            // Logs every location id and value for the employee's country on each pass until a
            // match is found.
            Log.d("Locations", offlineFormData.getLocationsByCountryId(countryId).get(i).getId() + " - " + offlineFormData.getLocationsByCountryId(countryId).get(i).getValue());
            if (offlineFormData.getLocationsByCountryId(countryId).get(i).getId() == userLocationId) {
                binding.actvLocation.setText(offlineFormData.getLocationsByCountryId(countryId).get(i).toString());
                break;
            }
        }
        // When location change is not allowed, the field is disabled and its adapter removed, so
        // only the preselected text remains and the user cannot pick another.
        if (allowLocationChange) {
            MyCommonUtils.initPicker(this, offlineFormData.getLocationsByCountryId(countryId), binding.actvLocation);
        } else {
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    /**
     * Only the presence of each extra is checked; neither value is validated here.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            // The -1 default applies only if the extra exists but is not an int. The id otherwise
            // comes from the caller.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            setTitle(getString(R.string.label_edit_observation_report));
        }
        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
            // Forces location change on for app-link entries, though setUI still replaces it with
            // the stored flag in edit mode.
            allowLocationChange = true;
        }
    }

    /**
     * Checks stop at the first empty or unmatched required field, so only that field shows an
     * error. Floor and mobile are not required.
     */
    private boolean validateInputs() {
        // Checks run in field order and return on the first failure, so only one error shows at a
        // time. Location must be non-empty and also equal one entry's display text.
        if (binding.actvLocation.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        }
        // Observation type follows the same rule as location: non-empty and matching an entry from
        // getSafetyObservation for documentSystemID.
        if (binding.actvObservationType.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvObservationType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvObservationType);
            return false;
        }
        // Date and time only need to be non-empty, because they are filled by preSetDateAndTime
        // and the pickers.
        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        }
        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        }
        if (binding.tietDetailsOfObservation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDetailsOfObservation);
            return false;
        }
        return true;
    }

    private void launchPhotoChooser() {
        if (MyCommonUtils.hasCameraPermission(this)) {
            // The cropped result comes back through the cropImage callback registered in onCreate,
            // which adds the attachment.
            MyCommonUtils.startCameraWithoutUri(this, cropImage);
        } else {
            // The photo chooser is not reopened after the permission dialog, so the user has to
            // choose the photo option again.
            MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // From API 33 the code opens the system document picker without checking storage
        // permission. Below that it asks for storage access first and opens nothing until it is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Writes calendar and localTime into the two text fields in display form. For 9:05 it builds
     * "9:5", which is parsed with "H:m" and shown as "9:05 AM". The month gets +1 because Calendar
     * counts from 0.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String selectedDate = DisplayUtils.getFormattedDateString(
                dayOfMonth + "/" + (month + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(selectedDate);
        String selectedTime = DisplayUtils.getFormattedTimeString(
                localTime.getHour() + ":" + localTime.getMinute(),
                "H:m",
                "h:mm a"
        );
        binding.actvEventTime.setText(selectedTime);
    }

    private void showTimePicker() {
        // The final false opens the picker in 12-hour mode, matching the "h:mm a" display text.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // Only when the chosen date is today is the latest selectable time the current time, so a
        // future time cannot be picked; other days are unrestricted.
        if (DateUtils.isToday(calendar.getTimeInMillis()))
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Dates after today cannot be chosen, so incidents can only be reported for the past or
        // the present day.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Shows the list when there is at least one attachment, and otherwise shows the empty message
     * in its place.
     */
    private void setAttachmentListViewStates() {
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
                    // position is the adapter row passed to the callback. The item is removed from
                    // the shared list first and the adapter is then told about that same index.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow goes through the same discard confirmation as the system back
        // button.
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
                    // App-link entries start HomeOfflineActivity and close this one; otherwise the
                    // normal back behaviour runs, which is reached only after the user confirms.
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeOfflineActivity.class));
                        finish();
                    } else super.onBackPressed();
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only reports the outcome with a toast for each request code; the camera or chooser is
        // not launched from here.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        // Seconds from the picker are kept in localTime for later comparisons, but the field text
        // shows hours and minutes only.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String selectedTime = DisplayUtils.getFormattedTimeString(
                hourOfDay + ":" + minute,
                "H:m",
                "h:mm a"
        );
        binding.actvEventTime.setText(selectedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields of calendar change; its time fields keep their earlier values,
        // which the isToday check below ignores.
        calendar.set(year, monthOfYear, dayOfMonth);
        String selectedDate = DisplayUtils.getFormattedDateString(
                dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(selectedDate);
        // A time later than now is not allowed for today's date
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            // Moving the date to today can make the kept time lie in the future, so both the time
            // and its field are reset to the current time.
            localTime = LocalTime.now();
            String selectedTime = DisplayUtils.getFormattedTimeString(
                    localTime.getHour() + ":" + localTime.getMinute(),
                    "H:m",
                    "h:mm a"
            );
            binding.actvEventTime.setText(selectedTime);
        }
    }

    /**
     * NEW is the default in onCreate; handleIntentExtras switches to EDIT when a report id is
     * passed.
     */
    private enum FormMode {NEW, EDIT}
}
