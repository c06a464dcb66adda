/*
 * Lets the user create or edit an observation report kept on the device and saves it through the
 * shared-preferences store. onCreate loads the cached form data. handleIntentExtras then picks new
 * or edit mode and notes whether a deep-link payload locks the location, and setUI fills the
 * fields and builds the attachment list. The date and time pickers write the shared calendar and
 * localTime fields, which in turn seed the pickers and the shown text. On save, validateInputs
 * gates createOfflineObservationReport, whose result saveReport wraps in an OfflineReport that
 * either replaces the stored entry or is added under the next id.
 */
package com.lanrotra.gearsqhse.offline.observation_reports.asyad_ports;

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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewObservationReportOfflineAsyadPortsBinding;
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Implements the attachment delete callback and both picker callbacks itself, so the adapter and
 * the dialogs call straight back into this activity.
 */
public class CreateNewObservationReportOfflineAsyadPortsActivity extends AppCompatActivity implements CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener, TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    /**
     * Intent extra holding the stored report id; its presence alone switches the form to edit
     * mode.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    /**
     * Intent extra holding AppLinkData as a JSON string, which handleIntentExtras parses with
     * Gson.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    /**
     * Used both as the saved report's document system id and as the key for the safety observation
     * options, so the picker options and the saved record share one value.
     */
    private static final int DOCUMENT_SYSTEM_ID = 1;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera request also asks for the two storage permissions.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private ActivityCreateNewObservationReportOfflineAsyadPortsBinding binding;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Shared with the adapter by reference. In edit mode setUI swaps it for the stored report's
     * list before the adapter is built, so adds and removes here are what the adapter shows and
     * what gets saved.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Holds the chosen event date; the pickers set only its year, month and day, and it is read
     * back to seed the date picker and for the isToday checks.
     */
    private Calendar calendar;
    /**
     * Chosen event time; it seeds the time picker and is compared with now when the date becomes
     * today.
     */
    private LocalTime localTime;
    private Data offlineFormData;
    private FormMode formMode = FormMode.NEW;
    private OfflineReport offlineReport;
    private AppLinkData appLinkData;
    /**
     * Set false by a deep-link payload, or restored from an edited report; when false,
     * prePickLocation disables the location field.
     */
    private boolean allowLocationChange = true;

    private enum FormMode {
        NEW, EDIT
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewObservationReportOfflineAsyadPortsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_observation_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both default to now; in edit mode setUI overwrites them with the stored values before
        // preSetDateAndTime shows them.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        // Must run before setUI, which reads formMode, offlineReport, appLinkData and
        // allowLocationChange.
        handleIntentExtras();
        MyCommonUtils.setTextChangeListenersToPickers(
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvObservationType
        );
        MyCommonUtils.setErrorClearingTextWatcher(
                binding.tietBriefDescription,
                binding.tietCorrectiveAction
        );
        setUI();
        setOnClickListeners();

        // Registered here because result launchers must be registered before the activity is
        // started. The callback adds the cropped image as an attachment whose content is a base64
        // data URI.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                File file = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    attachments.add(
                            new Attachment(
                                    // .replace removes "cropped" word from the file name received from library
                                    file.getName().replace("cropped", ""),
                                    MyCommonUtils.getFileSizeInKiloBytes(file),
                                    "image/jpeg",
                                    MyCommonUtils.getFileExtension(file),
                                    "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file))
                    );
                    // The new item is appended, so its position is the last index; the next call
                    // swaps the empty text for the list when this is the first attachment.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    // If reading the file fails, the exception is thrown while the Attachment
                    // arguments are built, so nothing is added and the list stays as it was.
                    e.printStackTrace();
                }
            } else {
                // Any unsuccessful crop shows the error's message as a short toast.
                Toast.makeText(this, result.getError().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // The picked document is first copied to internal storage with the "Doc" argument, and
        // that copy is read to build the base64 attachment with a generic application MIME type.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick is ignored without a message.
            if (result.getResultCode() == Activity.RESULT_OK) {
                String filePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                File file = new File(filePath);
                Log.d("Selected file", file.getAbsolutePath());
                try {
                    attachments.add(
                            new Attachment(
                                    file.getName(),
                                    MyCommonUtils.getFileSizeInKiloBytes(file),
                                    "application/*",
                                    MyCommonUtils.getFileExtension(file),
                                    "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file))
                    );
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        binding.tilEventDate.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        binding.actvEventTime.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });

        binding.tilEventTime.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });

        // Nothing is built or saved unless validateInputs passes; createOfflineObservationReport
        // indexes the option lists by selection position, so a -1 position must be ruled out
        // first.
        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (validateInputs()) {
                saveReport(createOfflineObservationReport());
            }
        });

        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.label_photo));
            list.add(getString(R.string.label_document));
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(list)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order the two labels were added: 0 is photo and 1
                        // is document.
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
     * Builds the wrapper the offline store keeps, taking the brief description as its title, the
     * formatted incident date as its last update and the current base URL as its host.
     */
    private void saveReport(OfflineObservationReport observationReport) {
        OfflineReport offlineReportToSave = new OfflineReport();
        offlineReportToSave.setDocumentSystemId(DOCUMENT_SYSTEM_ID);
        offlineReportToSave.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReportToSave.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReportToSave.setReportTitle(observationReport.getDescription3());
        offlineReportToSave.setLastUpdatedOn(observationReport.getIncidentDate());
        offlineReportToSave.setHost(ServiceGenerator.getBaseUrl());
        offlineReportToSave.setOfflineObservationReport(observationReport);

        // Edit keeps the existing offline id so the stored entry is replaced; a new report takes
        // the next id from the store and is added.
        if (formMode == FormMode.EDIT) {
            offlineReportToSave.setReportOfflineId(offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReportToSave);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            offlineReportToSave.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReportToSave);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }

        // When opened from a deep link, the home screen is started with the observation-list flag
        // instead of simply returning to the previous screen.
        if (appLinkData != null) {
            Intent intent = new Intent(this, HomeOfflineActivity.class);
            intent.putExtra("openObservationReportsList", true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Maps the form back to model objects by finding each picker's text in its option list; it
     * relies on validateInputs having confirmed that neither lookup is -1.
     */
    private OfflineObservationReport createOfflineObservationReport() {
        OfflineObservationReport observationReport = new OfflineObservationReport();

        // Locations are filtered by the employee's country, the same list that prePickLocation and
        // validateInputs use, so the positions line up.
        observationReport.setLocation(offlineFormData.getLocationsByCountryId(
                offlineFormData.getEmployee().getEmpCountry()).get(
                MyCommonUtils.getSelectionPosition(
                        offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()),
                        binding.actvLocation.getText().toString()
                )
        ));
        observationReport.setAllowLocationChange(allowLocationChange);

        // The dates need to be formatted correctly for deserialization.
        // Date needs to be formatted in the following format: Jun 25, 2022
        // Time needs to be formatted in the following format: Jun 25, 2022, 12:13:03 PM
        observationReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Example: date "25 Jun 2022" and time "3:05 PM" join to "25 Jun 2022 3:05 PM", which
        // becomes "Jun 25, 2022, 03:05:00 PM"; the seconds come out as zero because the shown time
        // has none.
        observationReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        observationReport.setSafetyObservation(
                offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID).get(
                        MyCommonUtils.getSelectionPosition(
                                offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType.getText().toString()
                        ))
        );

        observationReport.setAreaOfObservation(binding.tietAreaOfObservation.getText().toString().isEmpty() ? "" : binding.tietAreaOfObservation.getText().toString());
        observationReport.setDescription3(binding.tietBriefDescription.getText().toString());
        observationReport.setDescription4(binding.tietCorrectiveAction.getText().toString());
        // The number is read from the field even when the field is disabled and prefilled from the
        // employee profile.
        observationReport.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());
        // Stores the same list instance that the adapter displays.
        observationReport.setAttachments(attachments);
        return observationReport;
    }

    /**
     * Fills the form from the employee profile and, in edit mode, from the stored report; it must
     * run after handleIntentExtras and before the result callbacks use the adapter.
     */
    private void setUI() {
        binding.tietNameOfReporter.setEnabled(false);
        // The mobile field is editable only when the profile has no mobile number; trim makes a
        // number of only spaces count as missing.
        binding.tietMobileNumber.setEnabled(offlineFormData.getEmployee().getEmpTelMobile().trim().isEmpty());

        if (formMode == FormMode.EDIT) {
            // Stored dates use the format that createOfflineObservationReport writes, parsed with
            // an English locale so month names such as Jun match whatever the device language.
            LocalDate date = LocalDate.parse(offlineReport.getOfflineObservationReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // Calendar months start at 0 while LocalDate months start at 1, hence the minus one:
            // June (6) becomes 5.
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // Only the time of day is kept from the stored date-time text; for example "Jun 25,
            // 2022, 03:05:00 PM" gives 15:05.
            localTime = LocalTime.parse(offlineReport.getOfflineObservationReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            binding.actvObservationType.setText(offlineReport.getOfflineObservationReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineObservationReport().getSafetyObservation().toString());
            binding.tietAreaOfObservation.setText(offlineReport.getOfflineObservationReport().getAreaOfObservation());
            binding.tietBriefDescription.setText(offlineReport.getOfflineObservationReport().getDescription3());
            binding.tietCorrectiveAction.setText(offlineReport.getOfflineObservationReport().getDescription4());
            // Swapping the list before the adapter is created below binds the adapter to the
            // stored attachments.
            attachments = offlineReport.getOfflineObservationReport().getAttachments();
            allowLocationChange = offlineReport.getOfflineObservationReport().getAllowLocationChange();
        }
        // Runs after any edit values are restored, so the fields show either now or the stored
        // date and time.
        preSetDateAndTime();
        binding.tietNameOfReporter.setText(offlineFormData.getEmployee().getEmpName());
        // A mobile number from the profile always wins; without one, an edit shows the number
        // saved with the report and a new report starts empty.
        binding.tietMobileNumber.setText(offlineFormData.getEmployee().getEmpTelMobile().trim().isEmpty() ? (formMode == FormMode.EDIT ? offlineReport.getOfflineObservationReport().getPhoneNumberPW() : "") : offlineFormData.getEmployee().getEmpTelMobile());

        // A deep link's location id takes precedence over both the stored location and the
        // employee's default; -1 is passed when no location is set.
        if(appLinkData != null) {
            prePickLocation(appLinkData.getLocationId());
        } else {
            prePickLocation(formMode == FormMode.EDIT ?
                    offlineReport.getOfflineObservationReport().getLocation() == null ? -1 : offlineReport.getOfflineObservationReport().getLocation().getId() :
                    offlineFormData.getEmployee().getEmpLocation() == null ? -1 : offlineFormData.getEmployee().getEmpLocation()
            );
        }

        MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType);

        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    /**
     * Shows the name of the first location whose id matches and leaves the field's text alone if
     * none does. The picker is attached only when the location may change; otherwise the field is
     * disabled and its adapter removed.
     */
    private void prePickLocation(int locationId) {
        for (int i = 0; i < offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).size(); i++) {
            Log.d("Locations", offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(i).getId() + " - " + offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(i).getValue());
            if (offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(i).getId() == locationId) {
                binding.actvLocation.setText(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()).get(i).toString());
                break;
            }
        }

        if(allowLocationChange) {
            MyCommonUtils.initPicker(this, offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation);
        } else {
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    /**
     * Both extras may arrive together. Edit mode then loads the stored report, and the deep-link
     * payload still sets allowLocationChange false, but setUI later reads allowLocationChange from
     * the stored report in edit mode, so the saved value replaces that false.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            setTitle(getString(R.string.label_edit_observation_report));
        }
        if(getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            Gson gson = new Gson();
            appLinkData = gson.fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
            allowLocationChange = false;
        }
    }

    /**
     * Fields are checked in screen order, and only the first empty or unmatched one shows an error.
     * Area of observation and mobile number are optional.
     */
    private boolean validateInputs() {
        // Text that getSelectionPosition cannot find among the options returns -1 and fails just
        // like an empty field.
        if (binding.actvLocation.length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(offlineFormData.getEmployee().getEmpCountry()), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        } else if (binding.actvObservationType.length() == 0
                || MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(DOCUMENT_SYSTEM_ID), binding.actvObservationType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvObservationType);
            return false;
        } else if (binding.actvEventDate.length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        } else if (binding.tietBriefDescription.length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietBriefDescription);
            return false;
        } else if (binding.tietCorrectiveAction.length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietCorrectiveAction);
            return false;
        }
        return true;
    }

    /**
     * Without permission only the request is made; onRequestPermissionsResult just shows a toast,
     * so the user must tap add attachment again after granting.
     */
    private void launchPhotoChooser() {
        if (MyCommonUtils.hasCameraPermission(this)) {
            MyCommonUtils.startCameraWithoutUri(this, cropImage);
        } else {
            MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // On Android 13 and above the read/write external storage permission is not requested.
        // Below Android 13 the permission is checked first and requested if missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Allows any type but narrows the choice with MyCommonUtils.MIME_TYPES; the chosen
            // file arrives in docPickerLauncher.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent destIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(destIntent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent destIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(destIntent);
            } else {
                // As with photos, granting only shows a toast, so the chooser opens on the next
                // tap.
                MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Builds the text from the calendar's fields. Day 5, month index 5 and year 2022 make
     * "5/6/2022", shown as "05 Jun 2022", and a time of 15:5 in H:m is shown as "3:05 PM".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        final String date = DisplayUtils.getFormattedDateString(
                calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(date);

        final String time = DisplayUtils.getFormattedTimeString(
                localTime.getHour() + ":" + localTime.getMinute(),
                "H:m",
                "h:mm a"
        );
        binding.actvEventTime.setText(time);
    }

    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(this,
                localTime.getHour(),
                localTime.getMinute(),
                false);
        // When the chosen date is today the picker is capped at the current time so no future time
        // can be picked; other days allow any time.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The latest date that can be picked is today, so an event can't be dated in the future.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Shows either the list or the empty text; call it after every change to attachments.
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
                    // Removes at the position the adapter reported when clicked, then notifies the
                    // adapter so the later rows shift up.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow goes through the same discard confirmation as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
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
                    // From a deep link the home screen is opened explicitly; otherwise the normal
                    // back behaviour closes this screen.
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeOfflineActivity.class));
                        finish();
                    } else {
                        super.onBackPressed();
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Success is judged by checking the permissions again rather than from grantResults, and a
        // grant only shows a toast without reopening the chooser.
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
        // localTime keeps the seconds from the picker, but the shown text drops them.
        localTime = LocalTime.of(hourOfDay, minute, second);
        final String time = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(time);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the year, month and day change; the calendar's time of day stays as it was when the
        // calendar was created.
        calendar.set(year, monthOfYear, dayOfMonth);

        final String date = DisplayUtils.getFormattedDateString(
                dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(date);

        // if the user selected the date to be today, we must also check and prevent user from selecting a future time
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            // Clamps to the current time: if 16:30 was chosen and today is picked at 10:00, the
            // time resets to 10:00.
            localTime = LocalTime.now();
            final String time = DisplayUtils.getFormattedTimeString(
                    localTime.getHour() + ":" + localTime.getMinute(),
                    "H:m",
                    "h:mm a"
            );
            binding.actvEventTime.setText(time);
        }
    }
}
