/*
 * Drives the form for filing a "you see, you say" report: it fills the fields from an employee
 * record or an offline draft, gathers location, date, time, two descriptions and photo, document
 * or voice attachments, then either posts the report or saves it as an offline draft in
 * SharedPrefsHandler. setData (and optionally setAppLinkData) must run before onCreateView,
 * because initPickers reads reportFormData and offlineReport straight away. The location list
 * arrives asynchronously and is kept in locationDataResponse, which the payload and draft builders
 * both look up by the text shown in the location field. One attachments list is shared by the
 * adapter, the validation, the payload and the draft.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.mwasalat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.asynctaskcoffee.audiorecorder.uikit.IconsObj;
import com.asynctaskcoffee.audiorecorder.uikit.LangObj;
import com.asynctaskcoffee.audiorecorder.uikit.VoiceSenderDialog;
import com.asynctaskcoffee.audiorecorder.worker.AudioRecordListener;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentYsysFormMwasalatBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.you_see_you_say_report.OfflineYSYSReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.YouSeeYouSayReportFormFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form fragment that also serves as the picker callback for date and time and as the delete
 * handler for the attachment list.
 */
public class YSYSFormFragmentMwasalat extends YouSeeYouSayReportFormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Request codes handed to MyCommonUtils.requestPermissions; when a permission is missing, the
     * launch methods here only ask for it and return without opening anything.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int RECORD_AUDIO_PERMISSION_REQUEST_CODE = 97;
    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreateView.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    /**
     * Camera and voice recording ask for the storage pair as well as their own permission.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] RECORD_AUDIO_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private static final String TAG_VOICE_RECORDER_DIALOG = "voiceRecorderDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    private APIService apiService;
    private FragmentYsysFormMwasalatBinding binding;
    private Data reportFormData;
    private int documentSystemID;
    private OfflineReport offlineReport;
    private MaterialDialog mdLoading;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Shared by reference with the attachment adapter, so items are added and removed here and
     * only the matching notify call is made; initPickers may swap in a draft's list before setUI
     * hands the list to the adapter.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Holds the chosen incident date; localTime holds the chosen time, and both seed the pickers
     * and the text fields.
     */
    private Calendar calendar;
    /**
     * False makes prePickLocation disable the location field; set by setAppLinkData and
     * overwritten by a restored draft's stored value.
     */
    private boolean allowLocationChange = true;
    private LocalTime localTime;
    /**
     * Null until the location fetch succeeds; createCreateReportPayload dereferences it without a
     * check, while createOfflineYSYSReport tolerates null.
     */
    private CountryLocationDataResponse locationDataResponse;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private AppLinkData appLinkData;

    /**
     * Must be called before onCreateView, since initPickers reads all three values there; a null
     * offlineReport means a new report rather than an edit of a draft.
     */
    @Override
    public void setData(Data reportFormData, int documentSystemID, OfflineReport offlineReport) {
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;
    }

    /**
     * Company id 8 locks the location to the one carried in the link; every other company may
     * change it.
     */
    @Override
    public void setAppLinkData(AppLinkData appLinkData) {
        this.appLinkData = appLinkData;

        if (SharedPrefsHandler.getUserCompanyId() == 8) {
            this.allowLocationChange = false;
        } else {
            this.allowLocationChange = true;
        }
    }

    /**
     * On recreation the form data and link data come back from Gson JSON, but the draft is re-read
     * from SharedPrefsHandler by its id, so the latest stored copy is the one that gets edited.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYsysFormMwasalatBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        if (savedInstanceState != null) {
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);

            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
            }

            if (savedInstanceState.containsKey(KEY_APP_LINK_DATA)) {
                appLinkData = new Gson().fromJson(savedInstanceState.getString(KEY_APP_LINK_DATA), AppLinkData.class);
            }
        }

        // Built once and reused for each submit; it cannot be cancelled, so only the network
        // callbacks close it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        MyCommonUtils.setTextChangeListenersToPickers(binding.actvLocation, binding.actvEventDate, binding.actvEventTime);
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietWhatDidYouSee, binding.tietWhatDidYouSay);

        // initPickers must run before setUI: it can replace attachments with the draft's list, and
        // the adapter created in setUI wraps whichever list is current, so reversing the calls
        // would leave the adapter on the empty list.
        initPickers();
        setUI();
        setOnClickListeners();

        // Registered while the view is being created, before the fragment starts, as the activity
        // result API requires.
        cropImage = registerForActivityResult(new CropImageContract(),
                result -> {
                    if (result.isSuccessful()) {
                        result.getUriContent();
                        // The cropped file's path is taken with cache enabled, and "cropped" is
                        // removed from its name so the attachment shows the plain name.
                        final String fileName = result.getUriFilePath(getContext(), true);
                        File file = new File(fileName);
                        try {
                            // An attachment holds name, size in kilobytes, MIME type, extension
                            // and the whole file as a base64 data URL, so the full image is held
                            // in memory until the report is sent or saved.
                            attachments.add(new Attachment(file.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(file), "image/jpeg", MyCommonUtils.getFileExtension(file), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                            // The adapter reads the same list, so the new item is already at the
                            // last index and only the insert has to be announced.
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A failed or cancelled crop shows the library's error message as a toast.
                        Exception exception = result.getError();
                        Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        // The picked content is first copied into internal storage, so that it can
                        // be read as a plain File for its size and base64 encoding.
                        String realPath = MyCommonUtils.copyFileToInternalStorage(intent.getData(), "Doc", getContext());
                        File file = new File(realPath);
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

        return binding.getRoot();
    }

    /**
     * Creates the attachment adapter over the shared list and shows either the list or the
     * empty-state text.
     */
    private void setUI() {
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);

        setAttachmentListViewStates();
    }

    /**
     * Each handler first calls disableDuplicateClick so that a fast double tap does not open two
     * dialogs or send two reports.
     */
    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        binding.tilEventDate.setEndIconOnClickListener((v) -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        binding.actvEventTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });

        binding.tilEventTime.setEndIconOnClickListener((v) -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });

        // The three options are added in the same order as the switch cases below, so positions 0,
        // 1 and 2 map to photo, document and voice; reordering one requires reordering the other.
        binding.btnAddAttachment.setOnClickListener((v) -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));
            options.add(getString(R.string.label_voice_recording));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                launchPhotoChooser();
                                break;

                            case 1:
                                launchDocChooser();
                                break;

                            case 2:
                                launchVoiceRecorder(0);
                                break;
                        }
                    })
                    .show();
        });

        // The payload is built only after validation passes, since createCreateReportPayload reads
        // the location, date and time fields without checking them.
        binding.btnCreate.setOnClickListener((v) -> {
            MyCommonUtils.disableDuplicateClick(v);

            if (validateInputs()) {
                saveReport(createCreateReportPayload());
            }
        });
    }

    /**
     * The only call here passes 0, so recordings are attached without a reference being appended
     * to either text field.
     */
    private void launchVoiceRecorder(int addFileNameToTextInput /* 0: None (Default), 1: What did you see, 2: What did you say */) {
        AudioRecordListener audioRecordListener = new AudioRecordListener() {
            @Override
            public void onAudioReady(String filePath) {
                // A null path means no recording was produced, so nothing is attached.
                if (filePath == null) {
                    return;
                }

                File file = new File(filePath);
                // The recorder's file is renamed to a timestamped name in the app's external files
                // folder, and that name is the one shown and sent. If the rename fails, the
                // recorder's file is used as it is.
                File newfile = new File(getFileNameWithDateAndTime());
                if (!file.renameTo(newfile)) {
                    newfile = file;
                }
                Log.d("FileNamePath", newfile.getName());

                try {
                    // The type must stay exactly "audio/mp4": getVoiceRecordCount counts
                    // recordings by this string, and validateInputs relies on that count.
                    attachments.add(new Attachment(newfile.getName(), MyCommonUtils.getFileSizeInKiloBytes(newfile), "audio/mp4", MyCommonUtils.getFileExtension(newfile), "data:audio/mp4;base64," + MyCommonUtils.convertFileToEncodedStringBase64(newfile)));
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                    // Both description errors are cleared because a recording alone can satisfy
                    // validation when both descriptions are empty.
                    MyCommonUtils.hideTextInputLayoutError(binding.tietWhatDidYouSee);
                    MyCommonUtils.hideTextInputLayoutError(binding.tietWhatDidYouSay);

                    if (addFileNameToTextInput == 1 || addFileNameToTextInput == 2) {
                        addFileNameToTextInput(addFileNameToTextInput == 1 ? binding.tietWhatDidYouSee : binding.tietWhatDidYouSay, newfile.getName());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReadyForRecord() {
            }

            @Override
            public void onRecordFailed(String errorMsg) {
                // Falls back to a generic message when the recorder supplies none.
                Toast.makeText(getContext(), errorMsg == null ? getContext().getString(R.string.error_voice_recording_failed) : errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        // The strings are passed by position, so their order must match the LangObj constructor.
        LangObj langObj = new LangObj(
                getString(R.string.label_press_and_hold_to_record),
                getString(R.string.label_add_voice_recording),
                getString(R.string.label_recording_voice),
                getString(R.string.label_preview_voice_recording),
                getString(R.string.label_press_to_pause_listening),
                getString(R.string.label_release_to_stop_recording),
                getString(R.string.label_press_to_listen));

        IconsObj iconsObj = new IconsObj();
        iconsObj.setIc_start_record(R.drawable.twotone_record_red_24);// ic_start_record
        iconsObj.setIc_stop_play(R.drawable.twotone_pause_circle_36);// ic_stop_play
        iconsObj.setIc_play_record(R.drawable.twotone_play_circle_36);// ic_play_record
        iconsObj.setIc_audio_delete(R.drawable.ic_delete_red_16dp);// ic_audio_delete
        iconsObj.setIc_send_circle(R.drawable.baseline_check_circle_16);// ic_send_circle
        iconsObj.setIc_stop_record(R.drawable.twotone_stop_circle_red_36);// ic_stop_record

        // Without the audio permission, the permission is requested and the dialog is not shown;
        // the user has to choose the option again.
        if (MyCommonUtils.hasRecordAudioPermission(getActivity())) {
            VoiceSenderDialog voiceSenderDialog = new VoiceSenderDialog(audioRecordListener, langObj, iconsObj);
            voiceSenderDialog.show(getChildFragmentManager(), TAG_VOICE_RECORDER_DIALOG);
        } else {
            MyCommonUtils.requestPermissions(getActivity(), RECORD_AUDIO_PERMISSION, RECORD_AUDIO_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Builds a timestamped name in the app's external files folder; a four-digit year prints in
     * full, so the name carries 14 digits and ends in .m4a, at one-second resolution.
     */
    private String getFileNameWithDateAndTime() {
        return "/storage/emulated/0/Android/data/com.lanrotra.gearsqhse/files/Voice_Record_"
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyMMddHHmmss")) + ".m4a";
    }

    /**
     * Appends "\nRef : " plus the name only when the result stays under 500 characters, otherwise
     * leaves the field as it is. For example, an 18-character name gives a 25-character reference,
     * so a field already holding 475 characters is skipped. trim drops the leading newline when
     * the field was empty, leaving "Ref : " at the start.
     */
    private void addFileNameToTextInput(TextInputEditText textInputEditText, String fileName) {
        String fileRef = "\nRef : " + fileName;
        if ((textInputEditText.getText().toString().length() + fileRef.length()) < 500) {
            textInputEditText.setText(textInputEditText.getText().toString().concat(fileRef).trim());
            textInputEditText.clearFocus();
        }
    }

    /**
     * Wraps the master record with the current attachments, shows the blocking dialog and posts;
     * each branch of the callback below ends with the dialog closed while the fragment is still
     * added.
     */
    private void saveReport(Master master) {
        CreateReportPayload createReportPayload = new CreateReportPayload(master);
        createReportPayload.setAttachments(attachments);
        mdLoading.show();

        apiService.storeRIRAlkhorayef(createReportPayload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                // Once the report is on the server, the offline draft it came from is removed so
                // it can't be sent twice, also when the screen is already gone.
                if (response.isSuccessful() && response.body().getSuccess() && offlineReport != null) {
                    SharedPrefsHandler.removeOfflineReport(offlineReport);
                }

                // With the screen gone, the loading dialog's window went with it (dismissing it
                // now would throw), so nothing else is done.
                if (!isAdded()) {
                    return;
                }

                // A success leaves the screen. Coming from an app link, it opens the home screen
                // on the YSYS list; otherwise it returns RESULT_OK to the caller. A rejected
                // report or an HTTP error stays on the form and shows the server's message.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();

                        if (appLinkData != null) {
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.putExtra("openYSYSList", true);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent returnIntent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, returnIntent);
                            getActivity().finish();
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Reached on every response path while the fragment is added, so the dialog closes
                // after any result.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // Failures are recorded before the isAdded check, so they are logged even when the
                // screen is gone.
                SentryUtils.captureOnFailureNonNetworkError(t);

                // The fragment may already be detached when the call fails, so the toast is shown
                // and the loading dialog dismissed only while it is added.
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    mdLoading.dismiss();
                }
            }
        });
    }

    /**
     * Maps the form fields onto the server record. The location id is found by matching the
     * location field's text against the fetched list, so the text must equal one of the entries
     * and the fetch must have succeeded.
     */
    private Master createCreateReportPayload() {
        Master master = new Master();
        master.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        master.setLocationID(Collections.singletonList(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        // Reorders the displayed day-first date ("dd MMM yyyy") into the month-first form ("MMM
        // dd, yyyy") used for the incident date.
        master.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Joins the date and the 12-hour time and reformats them into one "MMM dd, yyyy, hh:mm:ss
        // a" string; the field only has minutes, so the seconds come out as 00.
        master.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        master.setDocumentSystemID(documentSystemID);
        master.setDescription3(binding.tietWhatDidYouSee.getText().toString());
        master.setDescription4(binding.tietWhatDidYouSay.getText().toString());
        master.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());
        master.setReportNewSystemID(1);
        // A missing service line or country on the employee is sent as 0 instead of null.
        master.setServiceLineSystemID(Collections.singletonList(reportFormData.getEmployee().getServiceLineSystemID() == null ? 0 : reportFormData.getEmployee().getServiceLineSystemID()));
        master.setCountryID(Collections.singletonList(reportFormData.getEmployee().getEmpCountry() == null ? 0 : reportFormData.getEmployee().getEmpCountry()));
        master.setDescription2("-");
        master.setFromOP(1);
        master.setFrmSource(2);

        // For these company ids the report is saved as a draft (isSubmit 0)
        List<Integer> companiesThatRequireReportApproval = Arrays.asList(1, 2);

        // Companies outside the list leave isSubmit at whatever default Master holds.
        if (companiesThatRequireReportApproval.contains(SharedPrefsHandler.getUserCompanyId())) {
            master.setIsSubmit(0);
        }

        return master;
    }

    /**
     * Checks fields in order and flags only the first that fails. Location, date and time must be
     * non-empty. With no voice recording, both descriptions are required. With a recording, both
     * may be empty, but filling one still requires the other. For example, one recording, "see"
     * filled and "say" empty flags "say".
     */
    private boolean validateInputs() {
        if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
            return false;
        } else if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
            return false;
        } else if (getVoiceRecordCount() == 0 && binding.tietWhatDidYouSee.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietWhatDidYouSee);
            return false;
        } else if (getVoiceRecordCount() == 0 && binding.tietWhatDidYouSay.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietWhatDidYouSay);
            return false;
        } else if (binding.tietWhatDidYouSee.getText().length() > 0 && binding.tietWhatDidYouSay.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietWhatDidYouSay);
            return false;
        } else if (binding.tietWhatDidYouSay.getText().length() > 0 && binding.tietWhatDidYouSee.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietWhatDidYouSee);
            return false;
        }

        return true;
    }

    /**
     * Counts attachments whose type is exactly "audio/mp4", which covers the recorder's
     * attachments.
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
     * Disables the reporter name and mobile fields, which are filled only from the employee
     * record. When editing a draft, it restores the descriptions, date, time, attachments and
     * location lock, then writes the date and time fields and starts the location fetch.
     */
    private void initPickers() {
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietMobileNumber.setEnabled(false);

        if (offlineReport != null) {
            binding.tietWhatDidYouSee.setText(offlineReport.getOfflineYSYSReport().getDescription3());
            binding.tietWhatDidYouSay.setText(offlineReport.getOfflineYSYSReport().getDescription4());

            try {
                // The draft stores the date as "MMM dd, yyyy" in English; Calendar months start at
                // 0, hence the minus one. If parsing fails, the form falls back to today.
                LocalDate localDate = LocalDate.parse(offlineReport.getOfflineYSYSReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
                calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            } catch (Exception e) {
                calendar = Calendar.getInstance();
            }

            try {
                // LocalTime.parse with the full "MMM dd, yyyy, hh:mm:ss a" pattern keeps only the
                // time part of the stored date-time string; on failure the current time is used.
                localTime = LocalTime.parse(offlineReport.getOfflineYSYSReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            } catch (Exception e) {
                localTime = LocalTime.now();
            }

            // Replaces the shared list before setUI builds the adapter, so the draft's attachments
            // appear in the list.
            attachments = offlineReport.getOfflineYSYSReport().getAttachments();
            // The draft's stored value overrides whatever setAppLinkData decided.
            allowLocationChange = offlineReport.getOfflineYSYSReport().getAllowLocationChange();
        }

        preSetDateAndTime();

        if (reportFormData.getEmployee() != null) {
            binding.tietNameOfReporter.setText(reportFormData.getEmployee().getEmpName());
            binding.tietMobileNumber.setText(reportFormData.getEmployee().getEmpTelMobile());
        }

        // Without an employee there is no country, so no location fetch runs and the location
        // picker stays empty.
        int countryId = reportFormData.getEmployee() == null ? -1 : reportFormData.getEmployee().getEmpCountry();

        if (countryId != -1) {
            fetchLocationsByCountryId(countryId, true);
        }
    }

    /**
     * Clears the location field before the call, so a stale name can't remain while the new list
     * loads. When prePickLocation is true, a successful load selects a location: the link's
     * location for company 8, nothing for other link cases, otherwise the draft's location or else
     * the employee's location.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean prePickLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");

        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (!isAdded()) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Stored before anything else so that prePickLocation, the payload builder
                        // and the draft builder all read the same list.
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);

                        if (prePickLocation) {
                            if (appLinkData != null) {
                                if (SharedPrefsHandler.getUserCompanyId() == 8) {
                                    prePickLocation(appLinkData.getLocationId());
                                }
                            } else {
                                int locationId = -1;

                                if (offlineReport != null) {
                                    if (offlineReport.getOfflineYSYSReport().getLocation() != null) {
                                        locationId = offlineReport.getOfflineYSYSReport().getLocation().getId();
                                    }
                                } else {
                                    if (reportFormData.getEmployee() != null) {
                                        locationId = reportFormData.getEmployee().getEmpLocation();
                                    }
                                }

                                // Runs even when locationId stays -1, so the lock or re-enable
                                // step in prePickLocation still applies when no location is
                                // preselected.
                                prePickLocation(locationId);
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);

                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                }

                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Linear search by autoID. The field is set to the item's toString, which is the text later
     * matched by getSelectionPosition. An id that matches nothing leaves the field empty. When
     * changes are not allowed, the field is disabled and its adapter removed, so no dropdown
     * opens.
     */
    private void prePickLocation(int locationId) {
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            Log.d("Locations", locationDataResponse.getData().get(i).getAutoID() + " - " + locationDataResponse.getData().get(i).getDescription());

            if (locationDataResponse.getData().get(i).getAutoID() == locationId) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }

        if (allowLocationChange) {
            MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
        } else {
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    /**
     * Shows the list when at least one attachment exists, otherwise the empty-state text, so it
     * must run after every add or remove.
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

    /**
     * Opens the camera through the crop launcher when the permission is held; otherwise only the
     * request is made.
     */
    private void launchPhotoChooser() {
        if (MyCommonUtils.hasCameraPermission(getActivity())) {
            MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
        } else {
            MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");

                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooserIntent);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Writes the calendar and localTime into the two fields. Day 5 with month index 2 becomes
     * "5/3/yyyy" and then "05 Mar yyyy". Hour 14 and minute 7 become "14:7" and then "2:07 PM".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String formattedDateString = DisplayUtils.getFormattedDateString(calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDateString);

        String formattedTimeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTimeString);
    }

    /**
     * Opens in 12-hour mode on the stored time; when the chosen date is today, times after now are
     * blocked.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(YSYSFormFragmentMwasalat.this, localTime.getHour(), localTime.getMinute(), false);

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }

        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens on the stored date and blocks any date after today.
     */
    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                YSYSFormFragmentMwasalat.this,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );

        // Set the maximum date as today's date
        dpd.setMaxDate(java.util.Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Keeps the seconds in localTime, but the field shows only hours and minutes.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        String formattedTimeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTimeString);
    }

    /**
     * Moving the date to today can leave a time in the future, so the time is pulled back to now.
     * For example, 6:00 PM chosen earlier and today picked at 3:15 PM gives 3:15 PM.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDateString);

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String formattedTimeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
                binding.actvEventTime.setText(formattedTimeString);
            }
        }
    }

    /**
     * Removes the item only after a yes, using the position reported by the adapter, and then
     * refreshes the empty-state view.
     */
    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(getContext())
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

    /**
     * Form data and link data are stored as Gson JSON; the draft is stored only by its id and
     * reloaded from SharedPrefsHandler in onCreateView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);

        if (offlineReport != null) {
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
        }

        if (appLinkData != null) {
            outState.putString(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
        }
    }

    /**
     * Without a draft, a new offline report is created under the next free id. With a draft, the
     * stored copy is merged and updated. It returns false only when the SharedPrefsHandler write
     * throws.
     */
    @Override
    public boolean storeReportToOffline() {
        boolean result = true;

        if (offlineReport == null) {
            OfflineYSYSReport offlineYSYSReport = createOfflineYSYSReport();

            // This local shadows the field, so the field stays null after a new draft is saved.
            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            // The "what did you see" text serves as the draft's title, and the incident date as
            // its last-updated value.
            offlineReport.setReportTitle(offlineYSYSReport.getDescription3());
            offlineReport.setLastUpdatedOn(offlineYSYSReport.getIncidentDate());
            offlineReport.setOfflineYSYSReport(offlineYSYSReport);

            int nextOfflineReportId = SharedPrefsHandler.getNextOfflineReportId();
            offlineReport.setReportOfflineId(nextOfflineReportId);
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.addOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                result = false;
            }
        } else {
            OfflineYSYSReport updatedOfflineYSYSReport = createOfflineYSYSReport();
            OfflineYSYSReport existingOfflineYSYSReport = offlineReport.getOfflineYSYSReport();

            // In the merge, location, descriptions, phone and attachments are replaced only when
            // the new value is present or non-empty. Clearing a field on the form and saving keeps
            // the draft's old value. Date, time and the location lock are always overwritten.
            if (updatedOfflineYSYSReport.getLocation() != null) {
                existingOfflineYSYSReport.setLocation(updatedOfflineYSYSReport.getLocation());
            }

            existingOfflineYSYSReport.setAllowLocationChange(allowLocationChange);
            existingOfflineYSYSReport.setIncidentDate(updatedOfflineYSYSReport.getIncidentDate());
            existingOfflineYSYSReport.setIncidentTime(updatedOfflineYSYSReport.getIncidentTime());

            if (updatedOfflineYSYSReport.getDescription3().length() > 0) {
                existingOfflineYSYSReport.setDescription3(updatedOfflineYSYSReport.getDescription3());
            }

            if (updatedOfflineYSYSReport.getDescription4().length() > 0) {
                existingOfflineYSYSReport.setDescription4(updatedOfflineYSYSReport.getDescription4());
            }

            if (updatedOfflineYSYSReport.getPhoneNumberPW().length() > 0) {
                existingOfflineYSYSReport.setPhoneNumberPW(updatedOfflineYSYSReport.getPhoneNumberPW());
            }

            if (updatedOfflineYSYSReport.getAttachments().size() > 0) {
                existingOfflineYSYSReport.setAttachments(updatedOfflineYSYSReport.getAttachments());
            }

            offlineReport.setReportTitle(existingOfflineYSYSReport.getDescription3());
            offlineReport.setLastUpdatedOn(existingOfflineYSYSReport.getIncidentDate());
            offlineReport.setOfflineYSYSReport(existingOfflineYSYSReport);
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.updateOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
                result = false;
            }
        }

        return result;
    }

    /**
     * Builds a draft from the current fields. The location is stored only when the field's text
     * matches an entry in the fetched list, and it is resolved through the offline form data by
     * the entry's autoID. Empty text fields become "".
     */
    private OfflineYSYSReport createOfflineYSYSReport() {
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineYSYSReport offlineYSYSReport = new OfflineYSYSReport();

        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null) {
            if (MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) != -1) {
                offlineYSYSReport.setLocation(offlineData.getLocationById(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
            }
        }

        offlineYSYSReport.setAllowLocationChange(allowLocationChange);
        // Uses the same date and time formats as the server payload, which are the formats
        // initPickers parses back when the draft is reopened.
        offlineYSYSReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineYSYSReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        offlineYSYSReport.setDescription3(binding.tietWhatDidYouSee.getText().length() == 0 ? "" : binding.tietWhatDidYouSee.getText().toString());
        offlineYSYSReport.setDescription4(binding.tietWhatDidYouSay.getText().length() == 0 ? "" : binding.tietWhatDidYouSay.getText().toString());
        offlineYSYSReport.setPhoneNumberPW(binding.tietMobileNumber.getText().length() == 0 ? "" : binding.tietMobileNumber.getText().toString());
        offlineYSYSReport.setAttachments(attachments);
        return offlineYSYSReport;
    }
}
