/*
 * Builds, submits and saves as a draft an observation report form. The host passes in form data, a
 * document ID and an optional offline draft through setData, and onCreateView fills the fields
 * from the employee record, the draft and a location list fetched for the employee's country. The
 * event date and time live in calendar and localTime, which the pickers, preSetDateAndTime and the
 * draft parser all read and write; the text fields hold formatted values that payload building
 * later parses back. Photos and documents are encoded as base64 data URIs into one attachments
 * list, which the adapter displays. Create runs validateInputs, createPayloadMaster and saveReport
 * in that order, while storeReportToOffline writes the same fields into a new stored draft or
 * merges them into the existing one.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_corporate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentObservationReportFormAsyadCorporateBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.observation_report.OfflineObservationReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.ObservationReportFormFragment;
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

public class ObservationReportFormFragmentAsyadCorporate extends ObservationReportFormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Bundle key for the app-link data in saved state. A non-null appLinkData also turns off
     * location pre-picking and changes where a successful save navigates.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";

    /**
     * Request codes passed with the permission requests made by launchPhotoChooser and
     * launchDocChooser respectively.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;

    /**
     * Photo capture asks for storage read/write together with camera access in one request.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Bundle keys that onSaveInstanceState writes and onCreateView reads back: form data as JSON,
     * the document ID as an int, and the draft only by its offline ID.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";

    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";

    private FragmentObservationReportFormAsyadCorporateBinding binding;

    private APIService apiService;
    private MaterialDialog mdLoading;

    /**
     * Option lists and the employee record. Must be set before the view is created, because
     * initPickers reads it without a null check.
     */
    private Data reportFormData;
    private int documentSystemID;
    private AppLinkData appLinkData;
    /**
     * Draft being edited, or null for a new report. It decides whether fields are pre-filled and
     * whether storeReportToOffline adds or updates, and it is removed from storage after a
     * successful submit.
     */
    private OfflineReport offlineReport;
    /**
     * Stays null until the country location request succeeds; validateInputs rejects the location
     * while it is null.
     */
    private CountryLocationDataResponse locationDataResponse;

    /**
     * The list the adapter is built over. initPickers may replace it with the draft's list, which
     * is why setUI runs after initPickers.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;

    /**
     * calendar holds the event date and localTime the event time. Both start at now and are
     * overwritten from the draft or by the pickers.
     */
    private Calendar calendar;
    private LocalTime localTime;

    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;

    /**
     * When false, prePickLocation locks the location field to its pre-picked value. The value is
     * read from the draft and saved back into it.
     */
    private boolean allowLocationChange = true;

    @Override
    public void setData(Data reportFormData, int documentSystemId, OfflineReport offlineReport) {
        // Called by the host before the view exists. A first creation reads these values in
        // initPickers; a recreated fragment takes them from the saved bundle instead.
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemId;
        this.offlineReport = offlineReport;
    }

    @Override
    public void setAppLinkData(AppLinkData appLinkData) {
        this.appLinkData = appLinkData;
        // Re-enables location choice for a link-opened form, unless a draft later overrides the
        // flag in initPickers.
        allowLocationChange = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentObservationReportFormAsyadCorporateBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // On recreation the form data and app link are rebuilt from JSON, and the draft is looked
        // up again by its offline ID, so initPickers sees the same inputs as on first creation.
        if (savedInstanceState != null) {
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
            if (savedInstanceState.containsKey(KEY_APP_LINK_DATA)) {
                appLinkData = new Gson().fromJson(savedInstanceState.getString(KEY_APP_LINK_DATA), AppLinkData.class);
            }

            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
            }
        }

        // Progress dialog shown while a report is being submitted; back and outside touches cannot
        // cancel it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        MyCommonUtils.setTextChangeListenersToPickers(
                binding.actvLocation,
                binding.actvFloor,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvObservationType
        );
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietDetailsOfObservation);

        // Order matters. initPickers needs calendar and localTime set above and may swap in the
        // draft's attachment list; setUI then builds the adapter over whichever list is current.
        initPickers();
        setUI();
        setOnClickListeners();

        // Both launchers are registered during view creation, before any click handler can call
        // launch on them.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // The cropped image file is attached as a JPEG data URI, with "cropped" removed
                // from the displayed file name.
                File imageFile = new File(result.getUriFilePath(getContext(), true));
                try {
                    attachments.add(new Attachment(
                            imageFile.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(imageFile),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(imageFile),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(imageFile)
                    ));
                    // The new item was appended, so its index is the item count minus one.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException exception) {
                    // The base64 conversion runs while the constructor arguments are evaluated,
                    // before add. If it throws, nothing is added to the list.
                    exception.printStackTrace();
                }
            } else {
                // A failed or cancelled crop shows the crop result's error message as a toast.
                Exception error = result.getError();
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK is handled, so a cancelled picker adds nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent resultData = result.getData();
                Uri uri = resultData.getData();
                String filepath = MyCommonUtils.copyFileToInternalStorage(uri, "Doc", getContext());
                File file = new File(filepath);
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
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        });

        return binding.getRoot();
    }

    private void setUI() {
        // Binds the attachment list to a vertical RecyclerView with file-type icons, and routes
        // delete taps to onDeleteAttachmentClicked.
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        // The date field and its end icon both open the same date picker; the time field and its
        // icon below work the same way.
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
            List<String> attachmentOptions = new ArrayList<>();
            attachmentOptions.add(getString(R.string.label_photo));
            attachmentOptions.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentOptions)
                    .itemsCallback((dialog, view, which, text) -> {
                        // Index 0 is the photo option and 1 the document option, matching the
                        // order they were added to attachmentOptions.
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

        binding.btnCreate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Nothing is sent unless every required field passes. Passing validation also
            // guarantees that the location and type lookups inside createPayloadMaster find a
            // match.
            if (validateInputs()) {
                saveReport(createPayloadMaster());
            }
        });
    }

    private void saveReport(Master payload) {
        CreateReportPayload createReportPayload = new CreateReportPayload(payload);
        // The whole current attachment list goes into the payload next to the master record.
        createReportPayload.setAttachments(attachments);

        mdLoading.show();
        apiService.storeRIRAlkhorayef(createReportPayload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still carry success false. In that case its message is shown
                    // and the form stays open.
                    if (response.body().getSuccess()) {
                        // The draft is deleted before the isAdded check, so a successful submit
                        // removes it even if the user has already left the screen.
                        if (offlineReport != null) {
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        // When detached, only the dialog is dismissed; no toast is shown and no
                        // navigation happens.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();

                        // Opened from an app link, the home screen is started with a flag to show
                        // the observation list. Otherwise the calling activity receives RESULT_OK.
                        // Both paths finish the current activity.
                        if (appLinkData != null) {
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.putExtra("openObservationReportsList", true);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent returnIntent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, returnIntent);
                            getActivity().finish();
                        }
                    } else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (isAdded()) {
                    // Non-2xx replies are parsed by ErrorUtils, and its message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached on every onResponse path except the early return above, which dismisses
                // the dialog itself.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // Transport failure: it is reported through SentryUtils, a toast appears only
                // while attached, and the dialog is dismissed either way.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    private Master createPayloadMaster() {
        // Each picker's text is mapped back to its list entry with getSelectionPosition, and that
        // entry's ID is sent.
        Master payload = new Master();
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        // Requires a loaded location list and location text that matches one of its entries.
        // validateInputs checks both before this is called.
        payload.setLocationID(Collections.singletonList(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        // The field text "dd MMM yyyy" is rewritten as "MMM dd, yyyy"; for example, "07 Mar yyyy"
        // becomes "Mar 07, yyyy".
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Time is sent as a full date-time. For example, "07 Mar yyyy" plus "9:05 AM" parses with
        // "dd MMM yyyy h:mm a" and is written as "Mar 07, yyyy, 09:05:00 AM". Seconds are always
        // 00 because the field shows none.
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        payload.setDocumentSystemID(documentSystemID);
        payload.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString())).getTypeID());

        // Floor is optional: when the text matches no floor entry, no floor ID is set.
        if (MyCommonUtils.getSelectionPosition(reportFormData.getFloors(), binding.actvFloor.getText().toString()) != -1) {
            payload.setFloorID(reportFormData.getFloors().get(MyCommonUtils.getSelectionPosition(reportFormData.getFloors(), binding.actvFloor.getText().toString())).getId());
        }

        payload.setDescription3(binding.tietDetailsOfObservation.getText().toString());
        payload.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());
        // Fixed values sent with every report from this form.
        payload.setReportNewSystemID(1);
        // A missing service line or country on the employee record is sent as 0 rather than null.
        payload.setServiceLineSystemID(Collections.singletonList(reportFormData.getEmployee().getServiceLineSystemID() == null ? 0 : reportFormData.getEmployee().getServiceLineSystemID()));
        payload.setCountryID(Collections.singletonList(reportFormData.getEmployee().getEmpCountry() == null ? 0 : reportFormData.getEmployee().getEmpCountry()));
        payload.setDescription2("-");
        payload.setFromOP(1);
        payload.setFrmSource(2);

        return payload;
    }

    /**
     * Checks stop at the first empty or unmatched field, so only one error shows at a time. Floor and mobile
     * number are not checked.
     */
    private boolean validateInputs() {
        // Location must be non-empty, the list must have loaded, and the text must match an entry.
        // Text that matches nothing is rejected.
        if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null || MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
            return false;
        }

        if (binding.actvObservationType.getText().length() == 0 || MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvObservationType);
            return false;
        }

        // Date and time are checked only for presence; their format is not checked here.
        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
            return false;
        }

        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
            return false;
        }

        if (binding.tietDetailsOfObservation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietDetailsOfObservation);
            return false;
        }

        return true;
    }

    private void initPickers() {
        // Name and email always come from the employee record and cannot be edited.
        binding.tietNameOfReporter.setEnabled(false);
        binding.tietEmailAddress.setEnabled(false);
        // The mobile number is editable only when the employee record is missing or its mobile
        // number is blank.
        binding.tietMobileNumber.setEnabled(reportFormData.getEmployee() == null || reportFormData.getEmployee().getEmpTelMobile().trim().isEmpty());

        // Draft values are applied to calendar, localTime, attachments and the lock flag before
        // preSetDateAndTime writes them into the fields.
        if (offlineReport != null) {
            binding.tietDetailsOfObservation.setText(offlineReport.getOfflineObservationReport().getDescription3());

            try {
                // The draft date is stored as "MMM dd, yyyy" in English, the format
                // createOfflineObservationReport writes. Any parse error falls back to today.
                LocalDate incidentDate = LocalDate.parse(offlineReport.getOfflineObservationReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
                // Calendar months are zero-based, so a LocalDate month value of 3 becomes index 2.
                calendar.set(incidentDate.getYear(), incidentDate.getMonthValue() - 1, incidentDate.getDayOfMonth());
            } catch (Exception e) {
                calendar = Calendar.getInstance();
            }

            try {
                // The stored time is a full date-time string. Parsing it into a LocalTime keeps
                // only the time of day, and any failure falls back to now.
                localTime = LocalTime.parse(offlineReport.getOfflineObservationReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            } catch (Exception e) {
                localTime = LocalTime.now();
            }

            // Swaps in the draft's own attachments before setUI hands the list to the adapter.
            attachments = offlineReport.getOfflineObservationReport().getAttachments();

            allowLocationChange = offlineReport.getOfflineObservationReport().getAllowLocationChange();
        }

        preSetDateAndTime();

        if (reportFormData.getEmployee() != null) {
            binding.tietNameOfReporter.setText(reportFormData.getEmployee().getEmpName());
            binding.tietEmailAddress.setText(reportFormData.getEmployee().getEmpEmail());
        }
        // The mobile field prefers the employee's number, then the draft's saved number, then an
        // empty string.
        binding.tietMobileNumber.setText(reportFormData.getEmployee() == null || reportFormData.getEmployee().getEmpTelMobile().trim().isEmpty() ? (offlineReport != null ? offlineReport.getOfflineObservationReport().getPhoneNumberPW() : "") : reportFormData.getEmployee().getEmpTelMobile());

        // -1 marks a missing country. Then no locations are fetched, locationDataResponse stays
        // null, and validateInputs will reject the location.
        int countryId = reportFormData.getEmployee() == null || reportFormData.getEmployee().getEmpCountry() == null ? -1 : reportFormData.getEmployee().getEmpCountry();
        if (countryId != -1) {
            fetchLocationsByCountryId(countryId, true);
        }

        // -1 is passed when there is no draft or the draft has no saved selection.
        initObservationTypePicker(offlineReport == null || offlineReport.getOfflineObservationReport().getSafetyObservation() == null ? -1 : offlineReport.getOfflineObservationReport().getSafetyObservation().getId());
        initFloorPicker(offlineReport == null || offlineReport.getOfflineObservationReport().getFloor() == null ? -1 : offlineReport.getOfflineObservationReport().getFloor().getId());
    }

    private void initObservationTypePicker(int selectedId) {
        // Clears the field, then writes the label of the first observation type whose type ID
        // equals selectedId. With no match, the field stays empty.
        binding.actvObservationType.clearListSelection();
        binding.actvObservationType.setText("");

        for (int i = 0; i < reportFormData.getSafetyobservation().size(); i++) {
            if (reportFormData.getSafetyobservation().get(i).getTypeID().equals(selectedId)) {
                binding.actvObservationType.setText(reportFormData.getSafetyobservation().get(i).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getSafetyobservation(), binding.actvObservationType);
    }

    private void initFloorPicker(int selectedId) {
        // Same as initObservationTypePicker, for floors matched by their ID.
        binding.actvFloor.clearListSelection();
        binding.actvFloor.setText("");

        for (int i = 0; i < reportFormData.getFloors().size(); i++) {
            if (reportFormData.getFloors().get(i).getId().equals(selectedId)) {
                binding.actvFloor.setText(reportFormData.getFloors().get(i).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getFloors(), binding.actvFloor);
    }

    private void fetchLocationsByCountryId(Integer countryId, boolean prePick) {
        // Clears any current location first. The list and any pre-pick are applied only when the
        // asynchronous response arrives.
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");

        // Locations are requested for the given country and the user's company.
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                // The fragment may be detached by the time the reply arrives; in that case binding
                // and context are not touched.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Stored before pre-picking, because prePickLocation, validateInputs and
                        // both payload builders read it.
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);

                        // With an app link there is no pre-pick and the field stays empty.
                        // Otherwise a draft's saved location wins over the employee's default
                        // location.
                        if (prePick && appLinkData == null) {
                            int locationId = -1;
                            if (offlineReport != null) {
                                locationId = offlineReport.getOfflineObservationReport().getLocation() == null ? -1 : offlineReport.getOfflineObservationReport().getLocation().getId();
                            } else if (reportFormData.getEmployee() != null) {
                                locationId = reportFormData.getEmployee().getEmpLocation();
                            }
                            prePickLocation(locationId);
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

    private void prePickLocation(int locationId) {
        // Writes the label of the location whose AutoID equals locationId, leaving the field empty
        // when none matches. It then keeps the picker active or locks the field, depending on
        // allowLocationChange.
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
            // When locked, the field is disabled and its adapter removed, so the pre-picked text,
            // or empty text if nothing matched, cannot be changed.
            binding.actvLocation.setEnabled(false);
            binding.actvLocation.setAdapter(null);
        }
    }

    private void setAttachmentListViewStates() {
        // Called after every add or remove so that exactly one of the list and the empty label is
        // visible.
        if (!attachments.isEmpty()) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    private void launchPhotoChooser() {
        // Without the camera grant, only the permission request is made; the camera is not started
        // in this call.
        if (MyCommonUtils.hasCameraPermission(getActivity())) {
            MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
        } else {
            MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void launchDocChooser() {
        // From API 33 the picker opens without a storage permission check. Older versions need
        // read/write storage granted first; otherwise only the request is made.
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

    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so 1 is added. Month index 2 on the 7th gives
        // "7/3/yyyy", which is reformatted to "07 Mar yyyy".
        String eventDate = day + "/" + (month + 1) + "/" + year;

        eventDate = DisplayUtils.getFormattedDateString(eventDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(eventDate);

        // Hour and minute are joined without padding. For example, 9 and 5 give "9:5", which "H:m"
        // accepts and "h:mm a" turns into "9:05 AM".
        String eventTime = localTime.getHour() + ":" + localTime.getMinute();
        eventTime = DisplayUtils.getFormattedTimeString(eventTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(eventTime);
    }

    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // The time is capped at the current time only when the selected date is today; past dates
        // allow any time.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Dates after today cannot be picked, so together with the time cap the event cannot be in
        // the future.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are kept in localTime but dropped from the displayed text.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String eventTime = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(eventTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day change; the calendar keeps its time of day, which neither
        // isToday nor the date text depends on.
        calendar.set(year, monthOfYear, dayOfMonth);
        String eventDate = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(eventDate);

        // Changing the date to today while the chosen time is later than now pulls the time back
        // to now, so the event is never in the future.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String eventTime = localTime.getHour() + ":" + localTime.getMinute();
            eventTime = DisplayUtils.getFormattedTimeString(eventTime, "H:m", "h:mm a");
            binding.actvEventTime.setText(eventTime);
        }
    }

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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Form data and app link are stored as JSON strings. The draft is stored only by its ID,
        // so onCreateView reloads it from stored reports.
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineReport != null) {
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
        }
        if (appLinkData != null) {
            outState.putString(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
        }
    }

    @Override
    public boolean storeReportToOffline() {
        // Adds a new draft when none is being edited; otherwise merges the current form into the
        // existing one. Returns whether storage succeeded.
        if (offlineReport == null) {
            OfflineObservationReport offlineObservationReport = createOfflineObservationReport();
            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            // The observation details double as the draft's title, and the incident date as its
            // last-updated value.
            offlineReport.setReportTitle(offlineObservationReport.getDescription3());
            offlineReport.setLastUpdatedOn(offlineObservationReport.getIncidentDate());
            offlineReport.setOfflineObservationReport(offlineObservationReport);
            // The new draft takes the next offline ID from SharedPrefsHandler and records the
            // current base URL as its host.
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.addOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            OfflineObservationReport offlineObservationReport = createOfflineObservationReport();
            OfflineObservationReport currentOfflineObservationReport = offlineReport.getOfflineObservationReport();

            // Location, details, type, floor, phone and attachments overwrite stored values only
            // when the form has them, so an emptied field keeps its previous saved value. Date,
            // time and the location lock are always overwritten.
            if (offlineObservationReport.getLocation() != null) {
                currentOfflineObservationReport.setLocation(offlineObservationReport.getLocation());
            }
            currentOfflineObservationReport.setAllowLocationChange(allowLocationChange);
            currentOfflineObservationReport.setIncidentDate(offlineObservationReport.getIncidentDate());
            currentOfflineObservationReport.setIncidentTime(offlineObservationReport.getIncidentTime());
            if (!offlineObservationReport.getDescription3().isEmpty()) {
                currentOfflineObservationReport.setDescription3(offlineObservationReport.getDescription3());
            }
            if (offlineObservationReport.getSafetyObservation() != null) {
                currentOfflineObservationReport.setSafetyObservation(offlineObservationReport.getSafetyObservation());
            }
            if (offlineObservationReport.getFloor() != null) {
                currentOfflineObservationReport.setFloor(offlineObservationReport.getFloor());
            }
            if (!offlineObservationReport.getPhoneNumberPW().isEmpty()) {
                currentOfflineObservationReport.setPhoneNumberPW(offlineObservationReport.getPhoneNumberPW());
            }
            if (!offlineObservationReport.getAttachments().isEmpty()) {
                currentOfflineObservationReport.setAttachments(offlineObservationReport.getAttachments());
            }

            offlineReport.setReportTitle(currentOfflineObservationReport.getDescription3());
            offlineReport.setLastUpdatedOn(currentOfflineObservationReport.getIncidentDate());
            offlineReport.setOfflineObservationReport(currentOfflineObservationReport);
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

    private OfflineObservationReport createOfflineObservationReport() {
        // The offline form data supplies the stored objects that the location, type and floor IDs
        // are resolved to.
        com.lanrotra.gearsqhse.models.offline.form_data.Data data = SharedPrefsHandler.getOfflineFormData().getData();

        OfflineObservationReport observationReport = new OfflineObservationReport();
        // Each selection is stored only when its text matches a loaded entry. Unmatched or empty
        // fields stay null, which the merge in storeReportToOffline treats as not set.
        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null && MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) != -1) {
            observationReport.setLocation(
                    data.getLocationById(
                            locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()
                    )
            );
        }
        observationReport.setAllowLocationChange(allowLocationChange);
        observationReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Uses the same date and time formats as createPayloadMaster, and initPickers parses these
        // back when the draft is reopened.
        observationReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        int observationTypeSelectedIndex = MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString());
        if (binding.actvObservationType.getText().length() > 0 && observationTypeSelectedIndex != -1) {
            observationReport.setSafetyObservation(
                    data.getSafetyObservationById(
                            reportFormData.getSafetyobservation().get(observationTypeSelectedIndex).getTypeID()
                    )
            );
        }

        int floorSelectedIndex = MyCommonUtils.getSelectionPosition(reportFormData.getFloors(), binding.actvFloor.getText().toString());
        if (binding.actvFloor.getText().length() > 0 && floorSelectedIndex != -1) {
            observationReport.setFloor(
                    data.getFloorById(
                            reportFormData.getFloors().get(floorSelectedIndex).getId()
                    )
            );
        }
        // Empty text is stored as an empty string rather than null, and the merge in
        // storeReportToOffline checks it with isEmpty.
        observationReport.setDescription3(binding.tietDetailsOfObservation.getText().length() == 0 ? "" : binding.tietDetailsOfObservation.getText().toString());
        observationReport.setPhoneNumberPW((binding.tietMobileNumber.getText().length() == 0 ? "" : binding.tietMobileNumber.getText().toString()));
        observationReport.setAttachments(attachments);

        return observationReport;
    }
}
