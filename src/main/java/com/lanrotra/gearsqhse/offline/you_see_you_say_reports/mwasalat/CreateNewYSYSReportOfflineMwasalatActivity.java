/*
 * Screen for creating or editing an offline "you see, you say" report, kept on the device through
 * SharedPrefsHandler instead of being sent to a server. onCreate reads the intent extras first,
 * because the NEW or EDIT mode and the app link data they set decide how setUI fills the form and
 * whether the location can be changed. The user picks location, date and time and types what they
 * saw and said, or instead attaches a voice recording. Photos, documents and recordings are
 * base64-encoded into a shared attachments list that the RecyclerView adapter displays. On save
 * the inputs are checked, packed into an OfflineYSYSReport, wrapped in an OfflineReport and either
 * added or updated.
 */
package com.lanrotra.gearsqhse.offline.you_see_you_say_reports.mwasalat;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.asynctaskcoffee.audiorecorder.uikit.IconsObj;
import com.asynctaskcoffee.audiorecorder.uikit.LangObj;
import com.asynctaskcoffee.audiorecorder.uikit.VoiceSenderDialog;
import com.asynctaskcoffee.audiorecorder.worker.AudioRecordListener;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewYsysReportOfflineMwasalatBinding;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.you_see_you_say_report.OfflineYSYSReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CreateNewYSYSReportOfflineMwasalatActivity extends AppCompatActivity implements CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Document type id stamped on every OfflineReport this screen saves.
     */
    private static final int DOCUMENT_SYSTEM_ID = 1;
    /**
     * Intent extra holding the id of a stored offline report; its presence switches the screen to
     * EDIT mode.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Intent extra carrying AppLinkData as a JSON string, read with Gson in handleIntentExtras.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 97;
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_VOICE_RECORDER_DIALOG = "voiceRecorderDialog";
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Storage permissions are requested together with the camera, so the photo flow asks for all
     * three at once.
     */
    private static final String[] CAMERA_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private static final String[] RECORD_AUDIO_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    private ActivityCreateNewYsysReportOfflineMwasalatBinding binding;
    /**
     * Holds the selected event date; the time of day is kept apart in localTime.
     */
    private Calendar calendar;
    private LocalTime localTime;
    private Data offlineFormData;
    /**
     * The same list instance is handed to the adapter in setUI, so every add or remove must be
     * followed by the matching adapter notify call.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    private FormMode formMode = FormMode.NEW;
    private OfflineReport offlineReport;
    /**
     * Starts true; handleIntentExtras may change it for app links, and setUI overwrites it with
     * the stored value in EDIT mode.
     */
    private boolean allowLocationChange = true;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private AppLinkData appLinkData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewYsysReportOfflineMwasalatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_you_see_you_say));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // Must be loaded before handleIntentExtras and setUI, which both read employee and
        // location data from it.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        // Runs before setUI because it sets formMode, offlineReport and appLinkData, which setUI
        // depends on.
        handleIntentExtras();
        MyCommonUtils.setTextChangeListenersToPickers(binding.actvLocation, binding.actvEventDate, binding.actvEventTime);
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietWhatDidYouSee, binding.tietWhatDidYouSay);
        setUI();
        setOnClickListeners();
        // Result launchers are registered here in onCreate, as the activity result API requires
        // registration before the activity starts.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                // The crop result is read as a file path so it can be measured and base64-encoded
                // into the attachment.
                File croppedFile = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    // The file name loses the "cropped" part, and the content is stored as a data
                    // URI whose "image/jpeg" prefix matches the declared type.
                    attachments.add(new Attachment(croppedFile.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(croppedFile), "image/jpeg", MyCommonUtils.getFileExtension(croppedFile), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedFile)));
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // A failed or cancelled crop shows the error message from the crop result instead
                // of adding anything.
                Toast.makeText(this, result.getError().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any result other than RESULT_OK, such as a dismissed chooser, leaves the
                    // attachment list unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked URI is copied into app storage first, so a real File can be
                        // sized and encoded.
                        String path = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                        File file = new File(path);
                        Log.d("Selected file", file.getAbsolutePath());
                        try {
                            attachments.add(new Attachment(file.getName(), MyCommonUtils.getFileSizeInKiloBytes(file), "application/*", MyCommonUtils.getFileExtension(file), "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(v -> {
            // Each handler first briefly disables the clicked view so a double tap does not open
            // two dialogs or save twice.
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
        // The report is built only after validation passes; createOfflineYSYSReport assumes the
        // location, date and time fields hold valid text.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs()) {
                saveReport(createOfflineYSYSReport());
            }
        });
        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> fileOptions = new ArrayList<>();
            fileOptions.add(getString(R.string.label_photo));
            fileOptions.add(getString(R.string.label_document));
            fileOptions.add(getString(R.string.label_voice_recording));
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(fileOptions)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order in which the three options were added above.
                        switch (position) {
                            case 0:
                                launchPhotoChooser();
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                            case 2:
                                // Passing 0 means the recording is attached without adding a
                                // reference line to either text field.
                                launchVoiceRecorder(0);
                                break;
                        }
                    })
                    .show();
        });
    }

    /**
     * Wraps the report in an OfflineReport with the user, company and current base URL, then
     * stores it under an id that depends on the mode.
     */
    private void saveReport(OfflineYSYSReport offlineYSYSReport) {
        OfflineReport offlineRecord = new OfflineReport();
        offlineRecord.setDocumentSystemId(DOCUMENT_SYSTEM_ID);
        offlineRecord.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineRecord.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        // The "what did you see" text becomes the title, and the incident date is used as the
        // last-updated value.
        offlineRecord.setReportTitle(offlineYSYSReport.getDescription3());
        offlineRecord.setLastUpdatedOn(offlineYSYSReport.getIncidentDate());
        offlineRecord.setHost(ServiceGenerator.getBaseUrl());
        offlineRecord.setOfflineYSYSReport(offlineYSYSReport);
        if (formMode == FormMode.EDIT) {
            // EDIT keeps the original id so updateOfflineReport replaces the stored record instead
            // of adding a second one.
            offlineRecord.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineRecord);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            // NEW mode asks SharedPrefsHandler for the next free id before adding.
            offlineRecord.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineRecord);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }
        // When opened from an app link, the home screen is started with "openYSYSList" set instead
        // of simply returning to the previous screen.
        if (appLinkData != null) {
            Intent intent = new Intent(this, HomeOfflineActivity.class);
            intent.putExtra("openYSYSList", true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds the report from the current form values; the stored date and time formats are the
     * ones setUI parses back in EDIT mode, so both sides must be changed together.
     */
    private OfflineYSYSReport createOfflineYSYSReport() {
        OfflineYSYSReport offlineYSYSReport = new OfflineYSYSReport();
        // The location object is found by looking up the displayed text in the employee's country
        // location list with getSelectionPosition.
        offlineYSYSReport.setLocation(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation.getText().toString())));
        offlineYSYSReport.setAllowLocationChange(allowLocationChange);
        // The displayed "dd MMM yyyy" date is stored as "MMM dd, yyyy".
        offlineYSYSReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Time is stored as a full date-time string, built by joining the displayed date and time,
        // so setUI later parses it with the same "MMM dd, yyyy, hh:mm:ss a" pattern.
        offlineYSYSReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineYSYSReport.setDescription3(binding.tietWhatDidYouSee.getText().toString());
        offlineYSYSReport.setDescription4(binding.tietWhatDidYouSay.getText().toString());
        offlineYSYSReport.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());
        // The live list is stored, not a copy, so it holds whatever the adapter currently shows.
        offlineYSYSReport.setAttachments(attachments);
        return offlineYSYSReport;
    }

    private void setUI() {
        // Reporter name and mobile number come from the employee record and cannot be edited.
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietMobileNumber.setEnabled(false);
        if (formMode == FormMode.EDIT) {
            // In EDIT mode the stored date and time are parsed with English month names to match
            // how createOfflineYSYSReport wrote them.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineYSYSReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // Calendar months start at 0, so the parsed month value is reduced by one.
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            localTime = LocalTime.parse(offlineReport.getOfflineYSYSReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            binding.tietWhatDidYouSee.setText(offlineReport.getOfflineYSYSReport().getDescription3());
            binding.tietWhatDidYouSay.setText(offlineReport.getOfflineYSYSReport().getDescription4());
            // The stored attachment list replaces the empty one before the adapter is created
            // below, so the adapter shows and edits the stored list.
            attachments = offlineReport.getOfflineYSYSReport().getAttachments();
            allowLocationChange = offlineReport.getOfflineYSYSReport().getAllowLocationChange();
        }
        // Runs after the EDIT branch so the fields show the stored date and time, or the current
        // ones in NEW mode.
        preSetDateAndTime();
        binding.tietNameOfReporter.setText(offlineFormData.getEmployee().getEmpName());
        binding.tietMobileNumber.setText(offlineFormData.getEmployee().getEmpTelMobile());
        if (appLinkData != null) {
            // For app links, only company id 8 preselects the link's location; every other company
            // passes -1 and starts with no preselection.
            if (SharedPrefsHandler.getUserCompanyId() == 8) {
                prePickLocation(appLinkData.getLocationId());
            } else {
                prePickLocation(-1);
            }
        } else {
            // Without an app link, EDIT uses the stored location id and NEW uses the employee's
            // home location, each falling back to -1 when null.
            prePickLocation(formMode == FormMode.EDIT ? (offlineReport.getOfflineYSYSReport().getLocation() != null ? offlineReport.getOfflineYSYSReport().getLocation().getId() : -1) : (offlineFormData.getEmployee().getEmpLocation() != null ? offlineFormData.getEmployee().getEmpLocation() : -1));
        }
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        // Called once here so the "no attachments" text or the list is shown from the start,
        // including for stored attachments.
        setAttachmentListViewStates();
    }

    /**
     * Writes the name of the location whose id matches into the field, then either connects the
     * picker or locks the field, depending on allowLocationChange.
     */
    private void prePickLocation(int locationId) {
        int empCountryId = offlineFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < offlineFormData.getLocationsByCountryId(empCountryId).size(); i++) {
            Log.d("Locations", offlineFormData.getLocationsByCountryId(empCountryId).get(i).getId() + " - " + offlineFormData.getLocationsByCountryId(empCountryId).get(i).getValue());
            // The loop stops at the first match; when no location has the id, such as -1, the
            // field keeps its text.
            if (offlineFormData.getLocationsByCountryId(empCountryId).get(i).getId() == locationId) {
                binding.actvLocation.setText(offlineFormData.getLocationsByCountryId(empCountryId).get(i).toString());
                break;
            }
        }
        if (allowLocationChange) {
            MyCommonUtils.initPicker(this, offlineFormData.getLocationsByCountryId(empCountryId), binding.actvLocation);
        } else {
            // When changes are not allowed, the field is disabled and its adapter removed so no
            // dropdown can replace the prefilled value.
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    private void handleIntentExtras() {
        // A report id extra means EDIT; the report is loaded here and setUI reads it later.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            int offlineReportId = getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1);
            offlineReport = SharedPrefsHandler.getOfflineReportForId(offlineReportId);
            setTitle(getString(R.string.label_edit_you_see_you_say));
        }
        // Both extras are checked separately, so an app link can arrive in either mode.
        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
            // Company id 8 locks the location for app links; in EDIT mode setUI later replaces
            // this value with the stored flag.
            if (SharedPrefsHandler.getUserCompanyId() == 8) {
                allowLocationChange = false;
            } else {
                allowLocationChange = true;
            }
        }
    }

    /**
     * Checks the fields in a fixed order and marks only the first failing one, so the user fixes
     * errors one at a time.
     */
    private boolean validateInputs() {
        if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        } else if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        } else if (getVoiceRecordCount() == 0 && binding.tietWhatDidYouSee.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietWhatDidYouSee);
            return false;
        } else if (getVoiceRecordCount() == 0 && binding.tietWhatDidYouSay.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietWhatDidYouSay);
            return false;
        } else if (binding.tietWhatDidYouSee.getText().length() > 0 && binding.tietWhatDidYouSay.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietWhatDidYouSay);
            return false;
        } else if (binding.tietWhatDidYouSay.getText().length() > 0 && binding.tietWhatDidYouSee.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietWhatDidYouSee);
            return false;
        }
        return true;
    }

    /**
     * Opens the camera through the crop launcher when permission is already held; otherwise it
     * only asks for permission, and the user must choose the option again.
     */
    private void launchPhotoChooser() {
        if (MyCommonUtils.hasCameraPermission(this)) {
            MyCommonUtils.startCameraWithoutUri(this, cropImage);
        } else {
            MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // On API 33 and later the picker opens without checking storage permission; older versions
        // need it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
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

    /**
     * The argument chooses which text field gets a file reference: 1 for "what did you see", 2 for
     * "what did you say", any other value for none.
     */
    private void launchVoiceRecorder(int addFileNameToTextInput) {
        AudioRecordListener audioRecordListener = new AudioRecordListener() {
            @Override
            public void onAudioReady(String filePath) {
                // A null path adds nothing, and the failure is not reported to the user.
                if (filePath != null) {
                    File file = new File(filePath);
                    // The recording is moved to a name built from the current time down to the
                    // second, and the attachment takes that new name. If the rename fails, the
                    // recorder's file is used as it is.
                    File renamedFile = new File(getFileNameWithDateAndTime());
                    if (!file.renameTo(renamedFile)) {
                        renamedFile = file;
                    }
                    Log.d("FileNamePath", renamedFile.getName());
                    try {
                        // The "audio/mp4" type must stay equal to the string getVoiceRecordCount
                        // looks for, or recordings would stop making the text fields optional.
                        attachments.add(new Attachment(renamedFile.getName(), MyCommonUtils.getFileSizeInKiloBytes(renamedFile), "audio/mp4", MyCommonUtils.getFileExtension(renamedFile), "data:audio/mp4;base64," + MyCommonUtils.convertFileToEncodedStringBase64(renamedFile)));
                        createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                        setAttachmentListViewStates();
                        // Errors on both text fields are cleared because a recording now makes
                        // them optional in validateInputs.
                        MyCommonUtils.hideTextInputLayoutError(binding.tietWhatDidYouSee);
                        MyCommonUtils.hideTextInputLayoutError(binding.tietWhatDidYouSay);
                        // 1 appends a reference to "what did you see", 2 to "what did you say"
                        if (addFileNameToTextInput == 1 || addFileNameToTextInput == 2) {
                            addFileNameToTextInput(addFileNameToTextInput == 1 ? binding.tietWhatDidYouSee : binding.tietWhatDidYouSay, renamedFile.getName());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRecordFailed(@Nullable String cause) {
                // Falls back to a generic message when the recorder gives no cause.
                Toast.makeText(CreateNewYSYSReportOfflineMwasalatActivity.this, cause == null ? getString(R.string.error_voice_recording_failed) : cause, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReadyForRecord() {

            }
        };

        // Supplies the recorder dialog's texts from app string resources.
        LangObj langObj = new LangObj(
                getString(R.string.label_press_and_hold_to_record),
                getString(R.string.label_add_voice_recording),
                getString(R.string.label_recording_voice),
                getString(R.string.label_preview_voice_recording),
                getString(R.string.label_press_to_pause_listening),
                getString(R.string.label_release_to_stop_recording),
                getString(R.string.label_press_to_listen));

        IconsObj iconsObj = new IconsObj();
        iconsObj.setIc_start_record(R.drawable.twotone_record_red_24);
        iconsObj.setIc_stop_play(R.drawable.twotone_pause_circle_36);
        iconsObj.setIc_play_record(R.drawable.twotone_play_circle_36);
        iconsObj.setIc_audio_delete(R.drawable.ic_delete_red_16dp);
        iconsObj.setIc_send_circle(R.drawable.baseline_check_circle_16);
        iconsObj.setIc_stop_record(R.drawable.twotone_stop_circle_red_36);

        // Without the audio permission only a permission request is made; the dialog is not
        // opened.
        if (MyCommonUtils.hasRecordAudioPermission(this)) {
            VoiceSenderDialog voiceSenderDialog = new VoiceSenderDialog(audioRecordListener, langObj, iconsObj);
            voiceSenderDialog.show(getSupportFragmentManager(), TAG_VOICE_RECORDER_DIALOG);
        } else {
            MyCommonUtils.requestPermissions(this, RECORD_AUDIO_PERMISSION, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds a fixed absolute path whose file name contains the current time down to the second,
     * so two recordings saved within the same second get the same name.
     */
    private String getFileNameWithDateAndTime() {
        LocalDateTime dateTime = LocalDateTime.now();
        DateTimeFormatter myPattern = DateTimeFormatter.ofPattern("yyyMMddHHmmss");
        return "/storage/emulated/0/Android/data/com.lanrotra.gearsqhse/files/Voice_Record_" + dateTime.format(myPattern) + ".m4a";
    }

    /**
     * Appends a "Ref : name" line only while the total stays under 500 characters; longer results
     * are skipped without notice.
     */
    private void addFileNameToTextInput(TextInputEditText textInputEditText, String fileNameWithExtension) {
        String fileNameAddition = "\nRef : " + fileNameWithExtension;
        if (textInputEditText.getText().toString().length() + fileNameAddition.length() < 500) {
            // The trim removes the leading newline when the field was empty, so an empty field
            // gets just "Ref : name".
            textInputEditText.setText(textInputEditText.getText().toString().concat(fileNameAddition).trim());
            // Focus is cleared after setting the text.
            textInputEditText.clearFocus();
        }
    }

    /**
     * Counts attachments whose type is exactly "audio/mp4", the type given to every voice
     * recording added on this screen.
     */
    private int getVoiceRecordCount() {
        int count = 0;
        for (Attachment attachment : attachments) {
            if (attachment.getType().equals("audio/mp4")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Fills the date and time fields from calendar and localTime, going through fixed input
     * patterns for the formatting.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, hence the +1 before formatting with "d/M/yyyy".
        String dateString = day + "/" + (month + 1) + "/" + year;
        binding.actvEventDate.setText(DisplayUtils.getFormattedDateString(dateString, "d/M/yyyy", "dd MMM yyyy"));
        // Minutes are written without padding and parsed with "H:m"; for example hour 14, minute 5
        // gives "14:5", shown as "2:05 PM".
        binding.actvEventTime.setText(DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a"));
    }

    /**
     * Opens a 12-hour picker at the currently selected time.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the selected date is today, the time cannot be later than now, which keeps the
        // event from lying in the future.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today cannot be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Shows the list when it has items and the "no attachments" text otherwise; it is called after
     * every add or remove.
     */
    private void setAttachmentListViewStates() {
        if (attachments.size() > 0) {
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
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow goes through the same discard confirmation as the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving, since unsaved input is lost.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    // App link launches return to the home screen instead of the previous screen.
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeOfflineActivity.class));
                        finish();
                    } else {
                        super.onBackPressed();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        binding.actvEventTime.setText(DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a"));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        binding.actvEventDate.setText(DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + (year), "d/M/yyyy", "dd MMM yyyy"));
        // Example: if 18:00 was picked earlier and today is chosen at 15:30, the time becomes
        // 15:30.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            binding.actvEventTime.setText(DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a"));
        }
    }

    /**
     * NEW adds a fresh record under a new id; EDIT updates the loaded record under its existing
     * id.
     */
    private enum FormMode {
        NEW, EDIT
    }

}
