/*
 * Shows and submits a concern report form: the host passes form data, a document ID and an
 * optional offline draft through setData, and may pass app-link data through setAppLinkData,
 * before the view is built. onCreateView restores those inputs after recreation, and initPickers
 * then fills the fields from the draft and the employee profile and starts an asynchronous
 * location fetch for the employee's country. setUI binds an adapter to the attachments list, which
 * the camera, document-picker and delete callbacks then change. The create button validates the
 * fields, builds a Master payload and posts it. storeReportToOffline instead writes or merges a
 * local draft from the same on-screen values. The fields calendar, localTime, attachments and
 * locationDataResponse are shared by all of these paths, and the location-dependent steps work
 * only after the fetch has succeeded.
 */
package com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.asyad_drydock;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentConcernReportFormAsyadDrydockBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.concern_report.OfflineConcernReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.ConcernReportFormFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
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
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the listener for both picker dialogs and for the attachment adapter's delete
 * action, so onTimeSet, onDateSet and onDeleteAttachmentClicked all write back into this
 * fragment's fields.
 */
public class ConcernReportFormFragmentAsyadDrydock extends ConcernReportFormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {

    /**
     * Bundle key under which onSaveInstanceState stores appLinkData as Gson JSON and onCreateView
     * reads it back.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
    /**
     * Request code passed with the storage permission request that launchDocChooser makes below
     * Android 13 when those permissions are not yet granted.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Request code passed with CAMERA_PERMISSION when launchPhotoChooser finds the camera
     * permission missing; the array asks for the two storage permissions as well as the camera.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Bundle key for reportFormData, which is saved and restored as Gson JSON.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";

    /**
     * Tags under which the picker dialogs are shown on the child fragment manager.
     */
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    private FragmentConcernReportFormAsyadDrydockBinding binding;
    /**
     * The same list instance is handed to the adapter in setUI and is changed in place by the add
     * and delete callbacks. initPickers may first swap it for the draft's list, which is why it
     * must run before setUI.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Must be non-null by the time onCreateView runs, because initPickers, validateInputs and
     * createPayloadMaster all dereference it.
     */
    private Data reportFormData;
    private int documentSystemID;
    /**
     * Holds only the chosen event date (year, month, day). The time of day is kept separately in
     * localTime, and the two are joined only as text when a payload or draft is built.
     */
    private Calendar calendar;
    /**
     * Chosen event time, read by showTimePicker as the picker's start value and clamped by
     * onDateSet when the date becomes today.
     */
    private LocalTime localTime;
    private MaterialDialog mdLoading;
    private APIService apiService;
    /**
     * Stays null until a location fetch succeeds. While it is null, validateInputs rejects the
     * location field and createOfflineConcernReport stores no location.
     */
    private CountryLocationDataResponse locationDataResponse;
    /**
     * Replaced in onCreateView with a fixed three-item list. A shift's index in it is what drafts
     * store, and index plus one is what the payload sends.
     */
    private List<String> SHIFTS = new ArrayList<>();
    private OfflineReport offlineReport;
    private AppLinkData appLinkData;
    /**
     * When false, prePickLocation locks the location field after filling it. An offline draft can
     * carry a false value, and the flag is written back into every draft saved from here.
     */
    private boolean allowLocationChange = true;

    public ConcernReportFormFragmentAsyadDrydock() {
    }

    /**
     * Must be called before the view is created on a fresh start; after recreation onCreateView
     * reads these values from the saved bundle instead.
     */
    @Override
    public void setData(Data reportFormData, int documentSystemID, OfflineReport offlineReport) {
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;
    }

    @Override
    public void setAppLinkData(AppLinkData appLinkData) {
        this.appLinkData = appLinkData;
        this.allowLocationChange = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConcernReportFormAsyadDrydockBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // The order here fixes the shift IDs: the first label is index 0 and is sent as ID 1, the
        // second as ID 2, the third as ID 3.
        SHIFTS = Arrays.asList(getString(R.string.label_day), getString(R.string.label_night), getString(R.string.label_weekend));

        // On recreation the offline draft is not rebuilt from the bundle. Only its ID is saved,
        // and it is looked up again from SharedPrefsHandler.
        if (savedInstanceState != null) {
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);

            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID))
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));

            if (savedInstanceState.containsKey(KEY_APP_LINK_DATA))
                appLinkData = new Gson().fromJson(savedInstanceState.getString(KEY_APP_LINK_DATA), AppLinkData.class);

        }

        // Wires the shared helpers to the pickers and to the required text fields before any
        // values are set into them.
        MyCommonUtils.setTextChangeListenersToPickers(
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvObservationType,
                binding.actvShift
        );
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietBriefDescription, binding.tietCorrectiveAction);

        // Order matters here: initPickers may replace attachments with the draft's list, and setUI
        // then builds the adapter over whichever list is current.
        initPickers();
        setUI();
        setOnClickListeners();

        // Non-cancelable progress dialog shown by saveReport. Every callback path of that request
        // dismisses it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Start activities
        //
        // Taking photo
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                // The second argument asks the crop result for a unique file path, which is then
                // read as a local File for size, extension and encoding.
                String uriFilePath = result.getUriFilePath(getContext(), true);
                File croppedImageFile = new File(uriFilePath);
                try {
                    // Create and add new attachment
                    Attachment newAttachment = new Attachment(
                            croppedImageFile.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(croppedImageFile),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(croppedImageFile),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedImageFile)
                    );
                    attachments.add(newAttachment);
                    // After add, getItemCount already includes the new item, so count minus one is
                    // its index. With two existing attachments, the new one is notified at
                    // position 2.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    // If encoding fails, the attachment is never added to the list and the user
                    // sees no message, only a stack trace in the log.
                    e.printStackTrace();
                }
            } else {
                // an error occurred
                Exception exception = result.getError();
                // A failed or cancelled crop shows the error's localized message as a toast.
                Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Choosing document
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any result code other than RESULT_OK, such as a cancelled picker, is ignored
                    // with no feedback.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The chosen content URI is turned into a local path under "Doc" so that a
                        // plain File can be measured and encoded.
                        String localFilePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                        File selectedFile = new File(localFilePath);
                        Log.d("Selected file", selectedFile.getAbsolutePath());
                        try {
                            // Create and add new attachment
                            Attachment newAttachment = new Attachment(
                                    selectedFile.getName(),
                                    MyCommonUtils.getFileSizeInKiloBytes(selectedFile),
                                    "application/*",
                                    MyCommonUtils.getFileExtension(selectedFile),
                                    "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(selectedFile)
                            );
                            attachments.add(newAttachment);
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Return the root view of the binding
        return binding.getRoot();
    }

    /**
     * Fills the form in a fixed order. It disables the profile fields, copies the offline draft
     * into the text fields and date/time state, writes the date and time text, fills the employee
     * info, starts the location fetch, and then sets up the observation type and shift pickers
     * with any preset values from the draft.
     */
    private void initPickers() {
        // These four fields show the reporter's profile from reportFormData and cannot be edited.
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietDesignation.setEnabled(false);
        binding.tietDepartment.setEnabled(false);
        binding.tietEmailAddress.setEnabled(false);

        if (offlineReport != null) {
            binding.tietBriefDescription.setText(offlineReport.getOfflineConcernReport().getDescription3());
            binding.tietCorrectiveAction.setText(offlineReport.getOfflineConcernReport().getDescription4());
            binding.tietRecommendationForFollowUp.setText(offlineReport.getOfflineConcernReport().getDescription5());
            binding.tietSpecificLocation.setText(offlineReport.getOfflineConcernReport().getSpecificLocation());

            try {
                // Drafts store the date as "MMM dd, yyyy" with English month names. LocalDate
                // months run 1 to 12 while Calendar months run 0 to 11, so March (3) is set as
                // index 2.
                LocalDate date = LocalDate.parse(offlineReport.getOfflineConcernReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
                calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            } catch (Exception e) {
                // Any parse failure, including a null or differently formatted value, falls back
                // to the current date rather than failing.
                calendar = Calendar.getInstance();
            }
            try {
                // The draft's time is a full date-time string in the payload format; parsing it
                // into LocalTime keeps only the hour, minute and second.
                localTime = LocalTime.parse(offlineReport.getOfflineConcernReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            } catch (Exception e) {
                localTime = LocalTime.now();
            }

            // Replaces the list reference, so the adapter created later in setUI shows and edits
            // the draft's own attachment list.
            attachments = offlineReport.getOfflineConcernReport().getAttachments();

            this.allowLocationChange = offlineReport.getOfflineConcernReport().getAllowLocationChange();
        }

        // Set pre-fetched values
        preSetDateAndTime();

        // With no employee, the four profile fields stay empty. createPayloadMaster and the
        // location lookup still dereference the employee, though.
        if (reportFormData.getEmployee() != null) {
            binding.tietNameOfReporter.setText(reportFormData.getEmployee().getEmpName());
            // A missing job or department is shown as "-".
            binding.tietDesignation.setText(reportFormData.getEmployee().getJob() == null ? "-" : reportFormData.getEmployee().getJob().getDesignation());
            binding.tietDepartment.setText(reportFormData.getEmployee().getDepartment() != null ? reportFormData.getEmployee().getDepartment().getDescription() : "-");
            binding.tietEmailAddress.setText(reportFormData.getEmployee().getEmpEmail());
        }

        // Initialize location picker
        int employeeCountryId = reportFormData.getEmployee() == null || reportFormData.getEmployee().getEmpCountry() == null ? -1 : reportFormData.getEmployee().getEmpCountry();
        // With no employee country, no fetch is made, so locationDataResponse stays null and
        // validation keeps failing on the location field.
        if (employeeCountryId != -1)
            fetchLocationsByCountryId(employeeCountryId, true);

        // Initialize observation type picker
        int preSelectedObservationTypeId = offlineReport == null ? -1 : offlineReport.getOfflineConcernReport().getSafetyObservation() == null ? -1 : offlineReport.getOfflineConcernReport().getSafetyObservation().getId();
        initObservationTypePicker(preSelectedObservationTypeId);
        // Initialize shift picker
        MyCommonUtils.initPicker(getContext(), SHIFTS, binding.actvShift);
        // Pre-set shift
        int preSelectedShiftPosition = -1;
        // The draft stores the shift as an index into SHIFTS, which is passed straight through to
        // initShiftPicker.
        if (offlineReport != null && offlineReport.getOfflineConcernReport().getShift() != null)
            preSelectedShiftPosition = offlineReport.getOfflineConcernReport().getShift();
        initShiftPicker(preSelectedShiftPosition);
    }

    /**
     * Binds the RecyclerView to attachments in a vertical list and sets the initial empty or
     * non-empty state.
     */
    private void setUI() {
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    private void setOnClickListeners() {
        // The date field and its end icon open the same picker; likewise for time below.
        // disableDuplicateClick is called on the tapped view first.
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
        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order in which options were filled: 0 is photo, 1
                        // is document.
                        switch (position) {
                            case 0: // Open camera
                                launchPhotoChooser();
                                break;
                            case 1: // Open document manager
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
        });
        // Create
        binding.btnCreate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // createPayloadMaster looks up location and observation type by their displayed text.
            // The payload is built only after validation confirms that text matches an entry.
            if (validateInputs())
                saveReport(createPayloadMaster());
        });
    }

    /**
     * Posts the payload with the current attachments and handles four outcomes: success, a
     * server-side rejection with success false, a non-2xx response, and a transport failure. Only
     * the success path closes the screen.
     */
    private void saveReport(Master master) {
        CreateReportPayload createReportPayload = new CreateReportPayload(master);
        // Include attachments
        createReportPayload.setAttachments(attachments);
        // Save report
        mdLoading.show();
        apiService.storeRIRAlkhorayef(createReportPayload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreRIRAlkhorayefResponse> call, @NonNull Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP 2xx alone is not enough; the body's success flag must also be true
                    // before the draft is removed and the screen closed.
                    if (response.body().getSuccess()) {
                        // The offline draft is removed before the isAdded check, so it is
                        // discarded even if the fragment has already been detached.
                        if (offlineReport != null)
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        // A detached fragment has no context or activity, so it only dismisses the
                        // dialog and stops here.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();

                        // When the report was opened from an app link, HomeActivity is started
                        // with "openConcernReportsList" set to true. Otherwise RESULT_OK is
                        // returned to the caller.
                        if (appLinkData != null) {
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.putExtra("openConcernReportsList", true);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }

                    } else if (isAdded())
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (isAdded()) {
                    // Non-2xx responses have their error body parsed by ErrorUtils, and its
                    // message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached by every response path except the detached-success return, which
                // dismisses the dialog itself.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<StoreRIRAlkhorayefResponse> call, @NonNull Throwable t) {
                // The failure is passed to SentryUtils even when the fragment is gone, while the
                // toast needs the fragment to be attached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    /**
     * Converts the displayed texts back into IDs. Each lookup finds the position of the visible
     * text in its source list, so a text that matches nothing would give index -1. Employee fields
     * are read without null checks.
     */
    private Master createPayloadMaster() {
        Master master = new Master();
        // The server takes company, location, designation, service line and country as lists, so
        // each is sent as a one-element list.
        master.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        master.setLocationID(Collections.singletonList(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        // The display format "dd MMM yyyy" is converted to "MMM dd, yyyy", the same format that
        // drafts store and initPickers parses.
        master.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // The date and time texts are joined with a space and parsed together as "dd MMM yyyy h:mm
        // a", then written as "MMM dd, yyyy, hh:mm:ss a". Seconds come out as 00 because the
        // display text has none.
        master.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        master.setDocumentSystemID(documentSystemID);
        master.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString())).getTypeID());
        // Shift is optional. An empty or unmatched shift gives -1 and no shift ID; the second
        // label, index 1, is sent as ID 2.
        int preSelectedShift = MyCommonUtils.getSelectionPosition(SHIFTS, binding.actvShift.getText().toString());
        if (preSelectedShift != -1)
            master.setShiftID(MyCommonUtils.getSelectionPosition(SHIFTS, binding.actvShift.getText().toString()) + 1); // Shift ID is 1-based
        master.setSpecificLocation(binding.tietSpecificLocation.getText().toString());
        master.setDescription3(binding.tietBriefDescription.getText().toString());
        master.setDescription4(binding.tietCorrectiveAction.getText().toString());
        master.setDescription5(binding.tietRecommendationForFollowUp.getText().toString());
        master.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        master.setDepartmentID(reportFormData.getEmployee().getEmpDepartment());
        master.setReportNewSystemID(1);
        // A null service line or country is sent as 0, not left out.
        master.setServiceLineSystemID(Collections.singletonList(reportFormData.getEmployee().getServiceLineSystemID() == null ? 0 : reportFormData.getEmployee().getServiceLineSystemID()));
        master.setCountryID(Collections.singletonList(reportFormData.getEmployee().getEmpCountry() != null ? reportFormData.getEmployee().getEmpCountry() : 0));
        master.setDescription2("-");
        master.setFromOP(1);
        master.setFrmSource(2);
        return master;
    }

    /**
     * Fields are checked in this order, and the check stops at the first empty or unmatched one, so
     * only one error shows at a time. Shift, specific location, corrective action and
     * recommendation are not required.
     */
    private boolean validateInputs() {
        if (binding.actvObservationType.getText().length() == 0 || MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvObservationType);
            return false;
        } else if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null || MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
            return false;
        } else if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
            return false;
        } else if (binding.tietBriefDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietBriefDescription);
            return false;
        }
        return true;
    }

    /**
     * Clears the field, then fills in the text of the type whose ID matches. The text has to equal
     * the item's toString so that getSelectionPosition can find it again later.
     */
    private void initObservationTypePicker(int preFetchedObservationTypeId) {
        binding.actvObservationType.clearListSelection();
        binding.actvObservationType.setText("");
        // Prefetch observation type, if any
        for (int x = 0; x < reportFormData.getSafetyobservation().size(); x++) {
            // getTypeID is compared with equals against the boxed int, so -1 matches nothing
            // unless a type really has that ID.
            if (reportFormData.getSafetyobservation().get(x).getTypeID().equals(preFetchedObservationTypeId)) {
                binding.actvObservationType.setText(reportFormData.getSafetyobservation().get(x).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), reportFormData.getSafetyobservation(), binding.actvObservationType);
    }

    private void initShiftPicker(int preFetchedShiftPosition) {
        binding.actvShift.clearListSelection();
        // Clearing first means an unmatched or -1 position leaves the shift empty rather than
        // keeping old text.
        binding.actvShift.setText("");
        // Prefetch shift, if any
        if (preFetchedShiftPosition != -1) {
            // preFetchedShiftPosition is an index into SHIFTS (0 to 2), not the 1-based ID sent to
            // the server.
            binding.actvShift.setText(SHIFTS.get(preFetchedShiftPosition));
        }
        MyCommonUtils.initPicker(getContext(), SHIFTS, binding.actvShift);
    }

    /**
     * Clears the location text before the request so that an older choice cannot pass validation
     * against a new list. The list and any preset are applied only when the response arrives.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean preFetchLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<CountryLocationDataResponse> call, @NonNull Response<CountryLocationDataResponse> response) {
                // If the fragment is detached when the response arrives, nothing is stored,
                // including locationDataResponse.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // This is the only place locationDataResponse is set. validateInputs,
                        // createPayloadMaster, prePickLocation and createOfflineConcernReport all
                        // depend on it.
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);
                        // With app-link data present, the location is left empty for the user to
                        // pick.
                        if (preFetchLocation && appLinkData == null) {
                            // The draft's saved location ID is used if the draft has one. Without
                            // a draft, the employee's location is used; a draft with no location,
                            // or a missing employee, gives -1.
                            int empLocationId = offlineReport != null ? offlineReport.getOfflineConcernReport().getLocation() != null ? offlineReport.getOfflineConcernReport().getLocation().getId() : -1 : reportFormData.getEmployee() != null ? reportFormData.getEmployee().getEmpLocation() : -1;
                            prePickLocation(empLocationId);
                        }
                    } else {
                        // A 2xx response whose success flag is false shows a generic toast and
                        // logs the server's message if the body is present.
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError err = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, err.getError());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountryLocationDataResponse> call, @NonNull Throwable t) {
                // Failures are passed to SentryUtils and logged; the toast appears only while the
                // fragment is attached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fills the field with the item whose autoID equals locationId, so -1 or an unknown ID leaves
     * it empty. It then either enables the dropdown or locks the field.
     */
    private void prePickLocation(int locationId) {
        for (int x = 0; x < locationDataResponse.getData().size(); x++) {
            Log.d("Locations", locationDataResponse.getData().get(x).getAutoID() + " - " + locationDataResponse.getData().get(x).getDescription());
            if (locationDataResponse.getData().get(x).getAutoID() == locationId) {
                binding.actvLocation.setText(locationDataResponse.getData().get(x).toString());
                break;
            }
        }

        // When the location may not change, the field is disabled and its adapter removed, so the
        // pre-filled text stays as it is.
        if (allowLocationChange)
            MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
        else {
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    /**
     * Shows either the list or the "no attachments" text. It is called after every add and delete
     * so that the view follows the list size.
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

    /**
     * When the permission is missing, this method only requests it and does not start the camera,
     * so the user has to choose the photo option again.
     */
    private void launchPhotoChooser() {
        if (MyCommonUtils.hasCameraPermission(getActivity())) {
            MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
        } else {
            MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // On Android 13 and later the picker opens without any storage permission check. Below
        // that, both storage permissions are required first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
            chooseFile.setType("*/*");
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(intent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFile.setType("*/*");
                chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(intent);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Writes calendar and localTime into the two fields in display format. Calendar months are
     * 0-based, so index 2 with day 5 becomes "5/3/<year>" and is shown as "05 Mar <year>".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String formattedDate = DisplayUtils.getFormattedDateString(day + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // Hour and minute are joined unpadded, so 9 and 5 give "9:5", which "H:m" parses and which
        // displays as "9:05 AM".
        String formattedTime = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    private void showTimePicker() {
        // false selects 12-hour mode. When the chosen date is today, the maximum is the current
        // time so that no future time can be picked.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis()))
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be chosen, so the event date can never be in the
        // future.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The seconds are kept in localTime, but the displayed text and anything built from it
        // drop them.
        localTime = LocalTime.of(hourOfDay, minute, second);

        String formattedTime = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date part of calendar changes. The existing localTime is checked against the
        // new date below.
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDate = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // Clamps a time that would now be in the future. For example, 18:00 chosen on an earlier
        // day becomes the current time, say 14:30, when the date is switched to today.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String formattedTime = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
            binding.actvEventTime.setText(formattedTime);
        }
    }

    @Override
    public boolean storeReportToOffline() {
        if (offlineReport == null) {
            // A new draft gets the next offline ID, the brief description as its title, and the
            // incident date as its last-updated value.
            OfflineConcernReport offlineConcernReport = createOfflineConcernReport();
            OfflineReport report = new OfflineReport();
            report.setDocumentSystemId(documentSystemID);
            report.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            report.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            report.setReportTitle(offlineConcernReport.getDescription3());
            report.setLastUpdatedOn(offlineConcernReport.getIncidentDate());
            report.setOfflineConcernReport(offlineConcernReport);
            report.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            report.setHost(ServiceGenerator.getBaseUrl());
            try {
                SharedPrefsHandler.addOfflineReport(report);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            // Merges into the existing draft rather than replacing it. Date, time and
            // allowLocationChange always overwrite, while other fields overwrite only when the new
            // value is non-empty or non-null, so clearing a field on screen keeps the old saved
            // value.
            OfflineConcernReport newOfflineConcernReport = createOfflineConcernReport();
            OfflineConcernReport existingOfflineConcernReport = offlineReport.getOfflineConcernReport();
            if (newOfflineConcernReport.getLocation() != null)
                existingOfflineConcernReport.setLocation(newOfflineConcernReport.getLocation());
            existingOfflineConcernReport.setAllowLocationChange(allowLocationChange);
            existingOfflineConcernReport.setIncidentDate(newOfflineConcernReport.getIncidentDate());
            existingOfflineConcernReport.setIncidentTime(newOfflineConcernReport.getIncidentTime());
            if (!newOfflineConcernReport.getDescription3().isEmpty())
                existingOfflineConcernReport.setDescription3(newOfflineConcernReport.getDescription3());
            if (!newOfflineConcernReport.getDescription4().isEmpty())
                existingOfflineConcernReport.setDescription4(newOfflineConcernReport.getDescription4());
            if (newOfflineConcernReport.getSafetyObservation() != null)
                existingOfflineConcernReport.setSafetyObservation(newOfflineConcernReport.getSafetyObservation());
            if (newOfflineConcernReport.getShift() != null)
                existingOfflineConcernReport.setShift(newOfflineConcernReport.getShift());
            if (!newOfflineConcernReport.getSpecificLocation().isEmpty())
                existingOfflineConcernReport.setSpecificLocation(newOfflineConcernReport.getSpecificLocation());
            if (!newOfflineConcernReport.getDescription5().isEmpty())
                existingOfflineConcernReport.setDescription5(newOfflineConcernReport.getDescription5());
            // Attachments are replaced only when the current list is non-empty.
            if (!newOfflineConcernReport.getAttachments().isEmpty())
                existingOfflineConcernReport.setAttachments(newOfflineConcernReport.getAttachments());
            offlineReport.setReportTitle(existingOfflineConcernReport.getDescription3());
            offlineReport.setLastUpdatedOn(existingOfflineConcernReport.getIncidentDate());
            offlineReport.setOfflineConcernReport(existingOfflineConcernReport);
            // The current base URL is stored with the draft on both the create and the update
            // path.
            offlineReport.setHost(ServiceGenerator.getBaseUrl());
            try {
                SharedPrefsHandler.updateOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * Builds a draft from whatever is on screen and tolerates gaps: an unmatched location,
     * observation type or shift is left null, and empty texts become "". Location and observation
     * type are stored as objects from the offline form data, looked up by ID.
     */
    private OfflineConcernReport createOfflineConcernReport() {
        // Requires offline form data to have been saved earlier, since its getData result is
        // dereferenced whenever a location or observation type is matched.
        com.lanrotra.gearsqhse.models.offline.form_data.Data formData = SharedPrefsHandler.getOfflineFormData().getData();

        OfflineConcernReport offlineConcernReport = new OfflineConcernReport();
        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null) {
            int preSelectedLocation = MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString());
            if (preSelectedLocation != -1)
                offlineConcernReport.setLocation(formData.getLocationById(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        }
        offlineConcernReport.setAllowLocationChange(allowLocationChange);
        // Uses the same date and date-time formats as createPayloadMaster, so initPickers can
        // parse drafts saved from here.
        offlineConcernReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineConcernReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        int selectedObservationTypePosition = MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString());
        if (binding.actvObservationType.getText().length() > 0 && selectedObservationTypePosition != -1)
            offlineConcernReport.setSafetyObservation(formData.getSafetyObservationById(reportFormData.getSafetyobservation().get(selectedObservationTypePosition).getTypeID()));
        int preSelectedShift = MyCommonUtils.getSelectionPosition(SHIFTS, binding.actvShift.getText().toString());
        if (binding.actvShift.getText().length() > 0 && preSelectedShift != -1)
            offlineConcernReport.setShift(preSelectedShift);
        offlineConcernReport.setSpecificLocation(binding.tietSpecificLocation.getText().length() == 0 ? "" : binding.tietSpecificLocation.getText().toString());
        offlineConcernReport.setDescription3(binding.tietBriefDescription.getText().length() == 0 ? "" : binding.tietBriefDescription.getText().toString());
        offlineConcernReport.setDescription4(binding.tietCorrectiveAction.getText().length() == 0 ? "" : binding.tietCorrectiveAction.getText().toString());
        offlineConcernReport.setDescription5(binding.tietRecommendationForFollowUp.getText().length() == 0 ? "" : binding.tietRecommendationForFollowUp.getText().toString());
        // The list is stored by reference together with each attachment's base64 content.
        offlineConcernReport.setAttachments(attachments);
        return offlineConcernReport;
    }

    //
    // Attachment action callbacks
    //
    @Override
    public void onDeleteAttachmentClicked(int attachmentPosition) {
        // Show confirmation dialog
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // Removes the item at the position the adapter reported, then notifies that
                    // position and refreshes the empty state.
                    attachments.remove(attachmentPosition);
                    createReportAttachmentsAdapter.notifyItemRemoved(attachmentPosition);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These values are what onCreateView reads back when savedInstanceState is not null.
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineReport != null) {
            // Only the draft's ID is saved; onCreateView looks the draft up again by this ID.
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
        }
        if (appLinkData != null) {
            outState.putString(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
        }
    }
}
