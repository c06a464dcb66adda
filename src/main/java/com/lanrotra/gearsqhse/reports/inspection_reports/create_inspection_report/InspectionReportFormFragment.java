/*
 * Runs one inspection report form from start to finish: it builds the inputs for the chosen
 * inspection type, fills them from defaults or from a saved draft, validates them, and then either
 * posts them to the server or writes them to local offline storage. newInstance packs the form
 * data, the draft and the ids into the arguments as JSON. onCreateView unpacks them and then runs
 * setUI, the text-change listeners and initPickers in that order, because initPickers writes into
 * the type-specific fields and into the corrective-action adapter that setUI creates. The fields
 * calendar and localTime hold the chosen inspection date and time, while both save paths read the
 * date and time text shown on screen. Department, region and location choices are matched back to
 * their list objects by comparing the field text with each item's toString. One list of corrective
 * actions is read or changed by the adapter callbacks, the edit dialog, validation and both save
 * paths.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionReportFormBinding;
import com.lanrotra.gearsqhse.models.api.inspection_report.StoreInspectionReportResponse;
import com.lanrotra.gearsqhse.models.api.region_location_data.RegionLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Region;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionDynamicFields;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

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

/**
 * Implements the date and time picker callbacks for the main inspection date and time. It also
 * implements the adapter and dialog callbacks that view, remove and replace corrective actions by
 * their list position.
 */
public class InspectionReportFormFragment extends Fragment
        implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener,
        CreateActionsPayloadsAdapter.OnCorrectiveActionActionsClickedListener,
        AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Argument keys. The form data and the draft are stored under these keys as JSON strings and
     * decoded again in onCreateView.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_INCIDENT_TYPE_ID = "incidentTypeID";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";

    /**
     * Child dialog tags. The corrective-action tag is also used to detect a dialog that is already
     * open and to find it later for dismissal. The date picker tag is shared by the main date
     * picker and the dynamic licence date field.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    private FragmentInspectionReportFormBinding binding;

    private APIService apiService;

    private MaterialDialog mdLoading;

    /**
     * Holds the selected inspection date. Only year, month and day are set or read, and months use
     * Calendar's zero-based numbering.
     */
    private Calendar calendar;
    /**
     * Holds the selected inspection time. It seeds the time picker and is pulled back to now when
     * the chosen date is today and this time lies later.
     */
    private LocalTime localTime;

    /**
     * Decoded from the arguments. It supplies the department, region and audit checklist lists and
     * the employee's default department.
     */
    private Data reportFormData;

    /**
     * Stays null until the first successful location fetch. Validation rejects the location field
     * while it is null, and both save paths read its list to resolve the typed location.
     */
    private RegionLocationDataResponse locationDataResponse;

    private int documentSystemID;

    /**
     * Non-null only when a saved draft is being continued. In that case the button reads submit,
     * the payload sends isSubmit 1, and storeReportToOffline updates the draft instead of creating
     * one.
     */
    private OfflineReport offlineReport;

    /**
     * Resolved from the incident type id argument. Every switch in this class branches on it to
     * choose the dynamic fields and the description mapping.
     */
    private AlMahaInspectionIncidentType alMahaInspectionIncidentType;

    /**
     * Corrective actions in display order. Restore, remove and edit change this list in place, and
     * each change is followed by an adapter notify call so list positions and rows stay in step.
     */
    private final List<CreateActionPayloadAlMaha> actionPayloadAlMahaList = new ArrayList<>();
    private CreateActionsPayloadsAdapter createActionsPayloadsAdapter;

    /**
     * Serialises the form data and the optional draft with Gson so they travel in the argument
     * Bundle as strings. When there is no draft its key is left out, and onCreateView reads the
     * missing key as null. The Integer document id is unboxed by putInt, so it must not be null.
     */
    public static Fragment newInstance(@NonNull Data reportFormData,
                                       @NonNull Integer documentSystemId,
                                       int incidentTypeId,
                                       @Nullable OfflineReport offlineReport) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemId);
        args.putInt(KEY_INCIDENT_TYPE_ID, incidentTypeId);
        if (offlineReport != null) {
            args.putString(KEY_OFFLINE_REPORT, new Gson().toJson(offlineReport));
        }
        Fragment fragment = new InspectionReportFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here. calendar and localTime start at now so that initPickers can overwrite
     * them from a draft before preSetDateAndTime writes them to the fields. setUI must run before
     * initPickers, because the latter fills the dynamic fields and notifies the adapter that setUI
     * creates. getArguments is expected to be non-null, as newInstance sets it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInspectionReportFormBinding.inflate(inflater, container, false);

        // Every network call in this fragment goes through this one service instance.
        apiService = ServiceGenerator.createService(APIService.class);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);

        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);

        // A missing draft key gives null, so only a string that is present gets decoded.
        offlineReport = getArguments().getString(KEY_OFFLINE_REPORT) == null ? null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_REPORT), OfflineReport.class);

        alMahaInspectionIncidentType = AlMahaInspectionIncidentType.findByKey(getArguments().getInt(KEY_INCIDENT_TYPE_ID));

        // A blocking progress dialog that the user cannot cancel. It is shown while the report is
        // being posted.
        mdLoading = new MaterialDialog.Builder(getContext()).content(R.string.label_please_wait)
                .progress(true, 0).cancelable(false).canceledOnTouchOutside(false).build();

        setUI();
        // These listeners clear a field's error as soon as its text changes. That includes text
        // set from code, so restoring a draft also clears stale errors.
        setTextChangeListenersToPickers(binding.actvRegion, binding.actvDepartment,
                binding.actvCompany, binding.actvLocation, binding.actvInspectionDate,
                binding.actvInspectionTime, binding.actvInspectionChecklist);
        setTextChangeListenersToEditTexts(binding.tietTitle, binding.tietClient, binding.tietInspectedBy);

        initPickers();

        setOnClickListeners();
        setPickerSelectionListeners();

        return binding.getRoot();
    }

    /**
     * The region adapter holds Region objects from initPicker, so the clicked item is cast to
     * Region. Its id drives a new location fetch, and false stops the draft location from being
     * restored over the user's new choice.
     */
    private void setPickerSelectionListeners() {
        binding.actvRegion.setOnItemClickListener((parent, view, position, id) ->
                fetchLocationsByRegionId(((Region) binding.actvRegion.getAdapter().getItem(position)).getId(), false));
    }

    /**
     * The date and time fields open their pickers both when the field is tapped and when its end
     * icon is tapped. Save runs validateInputs first, and it builds and posts the payload only
     * when validateInputs returns true.
     */
    private void setOnClickListeners() {

        binding.actvInspectionDate.setOnClickListener(view -> {

            MyCommonUtils.disableDuplicateClick(view);

            showDatePicker();
        });

        binding.tilInspectionDate.setEndIconOnClickListener(view -> {

            MyCommonUtils.disableDuplicateClick(view);

            showDatePicker();
        });

        binding.actvInspectionTime.setOnClickListener(view -> {

            MyCommonUtils.disableDuplicateClick(view);

            showTimePicker();
        });

        binding.tilInspectionTime.setEndIconOnClickListener(view -> {

            MyCommonUtils.disableDuplicateClick(view);

            showTimePicker();
        });

        binding.btnSave.setOnClickListener(view -> {

            MyCommonUtils.disableDuplicateClick(view);

            if (validateInputs()) {
                saveReport(createCreateReportPayload());
            }
        });
    }

    /**
     * Posts the payload and hides the loading dialog on every outcome. The success flag in the
     * response body, and not just the HTTP status, decides whether the report counts as stored.
     */
    private void saveReport(CreateReportPayload payload) {

        Log.d("payload", new Gson().toJson(payload));

        mdLoading.show();

        apiService.saveInspectionReport(payload).enqueue(new Callback<StoreInspectionReportResponse>() {
            @Override
            public void onResponse(Call<StoreInspectionReportResponse> call, Response<StoreInspectionReportResponse> response) {
                // A 2xx response with success true removes the draft from offline storage before
                // the isAdded check, so the draft is dropped even when the fragment has already
                // been detached.
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        if(offlineReport != null){
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        // Once detached there is no context or activity left to use, so only the
                        // dialog is closed.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        // On success the host activity gets RESULT_OK with an empty intent and is
                        // finished.
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }else if (isAdded()) {
                    // For a non-2xx response, ErrorUtils parses the error body into an APIError so
                    // that its message can be shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached on every onResponse branch except the detached success case, which
                // already dismissed the dialog and returned early.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreInspectionReportResponse> call, Throwable t) {
                // The failure is reported before the isAdded check, so it is captured even after
                // the fragment has been detached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });

    }

    /**
     * Reads every value from the fields on screen. Each list lookup indexes its list with
     * getSelectionPosition on the field text, and List.get throws when that result is -1. For that
     * reason the method must only run after validateInputs returned true, which checks the match
     * for department, region and location and also checks that locationDataResponse exists.
     */
    private CreateReportPayload createCreateReportPayload() {

        CreateReportPayload payload = new CreateReportPayload();

        // Dates and times are converted from the display patterns to the storage patterns. The
        // incident time is a full date-time built from both fields, joined with a space and read
        // with dd MMM yyyy h:mm a. The expiry date and time get the same values here, and only the
        // mobile crane case below overrides the expiry date.
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        payload.setExpireDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setExpireTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        payload.setDocumentSystemID(documentSystemID);
        // The server fields take lists, so each single id is wrapped in a one-element list.
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        payload.setServiceLineSystemID(Collections.singletonList(SharedPrefsHandler.getUserInfo().getServiceLineSystemID()));
        payload.setDepartmentID(Collections.singletonList(reportFormData.getDepartment().get(getSelectionPosition(reportFormData.getDepartment(),
                binding.actvDepartment.getText().toString())).getDepartmentID()));
        payload.setCountryID(Collections.singletonList(1));
        // The incident type id comes from the audit checklist item whose text matches the disabled
        // checklist field, which setUI filled from a string resource.
        payload.setIncidentType(Collections.singletonList(reportFormData.getAuditCheckList().get(getSelectionPosition(reportFormData.getAuditCheckList(),
                binding.actvInspectionChecklist.getText().toString())).getCategoryID()));
        payload.setDescription(binding.tietTitle.getText().toString());
        payload.setRegionID(reportFormData.getRegion().get(getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString())).getId());
        payload.setClient(binding.tietClient.getText().toString());
        // The matched location's getAutoID is sent as the location id.
        payload.setLocationID(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID());
        payload.setDescription6(binding.tietInspectedBy.getText().toString());
        // A new report sends 0 and a continued draft sends 1. In the draft case initPickers also
        // shows the submit label on the button.
        payload.setIsSubmit(offlineReport == null ? 0 : 1);

        // Each incident type maps its own dynamic fields onto the numbered description slots. The
        // same mapping appears in createOfflineInspectionReport and is reversed in initPickers,
        // and validateInputs checks the same keys, so a change must be made in all four places.
        // Types without a case here set none of descriptions 2, 3, 4, 5 or 7.
        switch (alMahaInspectionIncidentType) {
            case HIAB:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE).getText().toString());
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY).getText().toString());
                payload.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).getText().toString());
                break;

            case VEHICLES:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_NO).getText().toString());
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE).getText().toString());
                payload.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL).getText().toString());
                payload.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).getText().toString());
                break;

            case MOBILE_CRANE:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_CODE).getText().toString());
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).getText().toString());
                payload.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL).getText().toString());
                payload.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_OPERATOR_NAME).getText().toString());
                // For a mobile crane the expiry date is replaced by the licence expiry date joined
                // with the inspection time and read with the date-time patterns. Unlike the other
                // types, the expiry date therefore carries a time part.
                payload.setExpireDate(DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY)
                                .getText().toString() + " " + binding.actvInspectionTime.getText().toString(),
                        "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                payload.setDescription7(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).getText().toString());
                break;

            case FUEL_TANKER:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).getText().toString());
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_GSM).getText().toString());
                payload.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PRY_OWNER).getText().toString());
                payload.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_OWNER).getText().toString());
                payload.setDescription7(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_GSM).getText().toString());
                break;

            case SCAFFOLDING:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).getText().toString());
                break;

            case SITE_HSE:
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS).getText().toString());
                break;

            case TANKER:
                payload.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_NAME).getText().toString());
                payload.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TRUCK_CODE).getText().toString());
                break;
        }

        payload.setCorrectiveActions(actionPayloadAlMahaList);

        // Checklist entries are attached only when at least one corrective action exists and
        // cached offline form data is present. Otherwise the payload's checklist is left unset.
        if (actionPayloadAlMahaList.size() > 0 && SharedPrefsHandler.getOfflineFormData() != null) {
            List<ReportCheckList> checkLists = SharedPrefsHandler.getOfflineFormData().getData().getCheckListsByCategoryId(alMahaInspectionIncidentType.getId());

            // For each corrective action, the first checklist entry whose criteria id equals the
            // action's checklist id gets radio value 2, and the inner loop stops there. Entries
            // with no matching action keep their cached value. For example, actions on criteria 4
            // and 9 mark exactly those two entries.
            for (CreateActionPayloadAlMaha ca : actionPayloadAlMahaList) {
                for (ReportCheckList checkList : checkLists) {
                    if (checkList.getCriteriaID().equals(ca.getMaster().getCheckListID())) {
                        checkList.setCriteriaRadioValue(2);
                        break;
                    }
                }
            }

            payload.setCheckLists(checkLists);

        }

        return payload;
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, so only one error is
     * shown per tap. The department, region and location pickers must be non-empty and must also
     * match an item's toString. Company, title, date, time, checklist and inspected-by only need
     * some text, and the client field is not checked at all.
     */
    private boolean validateInputs() {
        if (binding.actvCompany.getText().length() == 0) {
            showTextInputLayoutError(binding.actvCompany);
            return false;
        } else if (binding.actvDepartment.getText().length() == 0
                || getSelectionPosition(reportFormData.getDepartment(), binding.actvDepartment.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvDepartment);
            return false;
        } else if (binding.actvRegion.getText().length() == 0
                || getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvRegion);
            return false;
        } else if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null
                || getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvLocation);
            return false;
        } else if (binding.tietTitle.getText().length() == 0) {
            showTextInputLayoutError(binding.tietTitle);
            return false;
        } else if (binding.actvInspectionDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvInspectionDate);
            return false;
        } else if (binding.actvInspectionTime.getText().length() == 0) {
            showTextInputLayoutError(binding.actvInspectionTime);
            return false;
        } else if (binding.actvInspectionChecklist.getText().length() == 0) {
            showTextInputLayoutError(binding.actvInspectionChecklist);
            return false;
        } else if (binding.tietInspectedBy.getText().length() == 0) {
            showTextInputLayoutError(binding.tietInspectedBy);
            return false;
        }

        // Then come the type-specific fields, in the same groups that setUI creates. Types without
        // a case skip this step.
        switch (alMahaInspectionIncidentType) {
            case HIAB:
                if (!validateDynamicFields(
                        AlMahaInspectionDynamicFields.DF_MAKE,
                        AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY,
                        AlMahaInspectionDynamicFields.DF_REGISTRATION_NO)) {
                    return false;
                }
                break;

            case VEHICLES:
                if (!validateDynamicFields(
                        AlMahaInspectionDynamicFields.DF_VEHICLE_NO,
                        AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE,
                        AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL,
                        AlMahaInspectionDynamicFields.DF_DRIVER_NAME)) {
                    return false;
                }
                break;

            case MOBILE_CRANE:
                if (!validateDynamicFields(
                        AlMahaInspectionDynamicFields.DF_PROJECT_CODE,
                        AlMahaInspectionDynamicFields.DF_PROJECT_NAME,
                        AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL,
                        AlMahaInspectionDynamicFields.DF_OPERATOR_NAME,
                        AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY,
                        AlMahaInspectionDynamicFields.DF_REGISTRATION_NO)) {
                    return false;
                }
                break;

            case FUEL_TANKER:
                if (!validateDynamicFields(
                        AlMahaInspectionDynamicFields.DF_DRIVER_NAME,
                        AlMahaInspectionDynamicFields.DF_DRIVER_GSM,
                        AlMahaInspectionDynamicFields.DF_PRY_OWNER,
                        AlMahaInspectionDynamicFields.DF_TANKER_OWNER,
                        AlMahaInspectionDynamicFields.DF_TANKER_GSM)) {
                    return false;
                }
                break;

            case SCAFFOLDING:
                if (!validateDynamicFields(AlMahaInspectionDynamicFields.DF_PROJECT_NAME)) {
                    return false;
                }
                break;

            case SITE_HSE:
                if (!validateDynamicFields(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS)) {
                    return false;
                }
                break;

            case TANKER:
                if (!validateDynamicFields(
                        AlMahaInspectionDynamicFields.DF_NAME,
                        AlMahaInspectionDynamicFields.DF_TRUCK_CODE)) {
                    return false;
                }
                break;
        }

        // A corrective action with assigned-to value 1 and person-responsible -1 blocks saving. A
        // dialog is shown instead of a field error, because the action has no field on this form
        // and has to be edited in its own dialog.
        for (CreateActionPayloadAlMaha ca : actionPayloadAlMahaList) {
            if (ca.getMaster().getActionAssignedTo().equals(1) && ca.getMaster().getPersonResEmpSystemID().equals(-1)) {
                new MaterialDialog.Builder(getContext()).title(R.string.label_corrective_action)
                        .content(R.string.error_please_edit_the_corrective_action_and_select_a_person_responsible)
                        .positiveText(R.string.button_okay).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Checks the fields in argument order and flags only the first empty one. Every key must have
     * a view created in setUI, since findViewWithTag returns null when no view carries the tag.
     */
    private boolean validateDynamicFields(String... keys) {
        for (String key : keys) {
            if (getTietFromDynamicContainer(key).getText().length() == 0) {
                showTextInputLayoutError(getTietFromDynamicContainer(key));
                return false;
            }
        }

        return true;
    }

    /**
     * Dynamic fields are found by the tag set in newInputView or newDatePickerView, which is also
     * their hint text.
     */
    private TextInputEditText getTietFromDynamicContainer(String tag) {
        return binding.llFormDynamicInputsContainer.findViewWithTag(tag);
    }

    /**
     * With a draft, restores the text fields, region, corrective actions and dynamic fields and
     * relabels the button. In every case it then attaches the region adapter, fills the company,
     * picks a department and writes the date and time. The draft date and time go into calendar
     * and localTime rather than straight into the fields, because preSetDateAndTime at the end
     * writes both fields from them.
     */
    private void initPickers() {

        if (offlineReport != null) {
            binding.tietClient.setText(offlineReport.getOfflineInspectionReport().getClient());
            binding.tietInspectedBy.setText(offlineReport.getOfflineInspectionReport().getInspectedBy());
            binding.tietTitle.setText(offlineReport.getOfflineInspectionReport().getTitle());

            // The draft date is stored as MMM dd, yyyy and the time as a full MMM dd, yyyy,
            // hh:mm:ss a string, from which LocalTime.parse keeps only the time. Locale.ENGLISH
            // keeps month abbreviations parseable whatever the device language is. Calendar months
            // are zero-based, so a month value of 3 becomes Calendar month 2.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineInspectionReport().getInspectionDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            localTime = LocalTime.parse(offlineReport.getOfflineInspectionReport().getInspectionTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));

            // A draft region leads to a fetch with true, so the draft location text is put back
            // when the location list arrives.
            binding.actvRegion.setText(offlineReport.getOfflineInspectionReport().getRegion() == null ? "" : offlineReport.getOfflineInspectionReport().getRegion().toString());
            if (offlineReport.getOfflineInspectionReport().getRegion() != null) {
                fetchLocationsByRegionId(offlineReport.getOfflineInspectionReport().getRegion().getId(), true);
            }

            // Drafts keep offline corrective-action objects. Each one is converted back to a
            // payload, and the adapter created in setUI is then told that the whole list changed.
            for (OfflineCorrectiveActionAlMaha ca : offlineReport.getOfflineInspectionReport().getCorrectiveActions()) {
                actionPayloadAlMahaList.add(ca.toPayload());
            }

            createActionsPayloadsAdapter.notifyDataSetChanged();

            // Reverses the description mapping used when saving. For a mobile crane, the stored
            // expiry date-time is turned back into the dd MMM yyyy form used by the licence date
            // field.
            switch (alMahaInspectionIncidentType) {
                case HIAB:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    break;

                case VEHICLES:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_NO).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    break;

                case MOBILE_CRANE:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_CODE).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_OPERATOR_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY).setText(DisplayUtils.getFormattedDateString(offlineReport.getOfflineInspectionReport().getExpireDate(), "MMM dd, yyyy, hh:mm:ss a", "dd MMM yyyy"));
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;

                case FUEL_TANKER:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_GSM).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PRY_OWNER).setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_OWNER).setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_GSM).setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;

                case SCAFFOLDING:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    break;

                case SITE_HSE:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;

                case TANKER:
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_NAME).setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TRUCK_CODE).setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
            }

            binding.btnSave.setText(R.string.button_submit);
        }

        // Runs for both new forms and drafts.
        initPicker(reportFormData.getRegion(), binding.actvRegion);

        prePickCompany();

        // A draft uses its saved department id, or -1 when the draft has no department. A new form
        // uses the employee's own department.
        int reportFormDepartmentId = offlineReport != null
                ? (offlineReport.getOfflineInspectionReport().getDepartment() == null ? -1 : offlineReport.getOfflineInspectionReport().getDepartment().getId())
                : reportFormData.getEmployee().getEmpDepartment();
        prePickDepartment(reportFormDepartmentId);
        preSetDateAndTime();
    }

    /**
     * Sets the checklist and title text for the inspection type and adds that type's dynamic
     * inputs to the container in a fixed order. FILLING_STATION also relabels the location field.
     * The checklist field is then disabled so its text stays as set here, and it is this text that
     * createCreateReportPayload matches against the audit checklist list. The title stays
     * editable, and initPickers may later overwrite it from a draft.
     */
    private void setUI() {

        switch (alMahaInspectionIncidentType) {
            case FILLING_STATION:
                binding.tilLocation.setHint(R.string.label_report_filling_station);
                binding.actvInspectionChecklist.setText(R.string.label_report_filling_station);
                binding.tietTitle.setText(R.string.label_report_filling_station);
                break;

            case HIAB:
                binding.actvInspectionChecklist.setText(R.string.label_report_hiab_inspection);
                binding.tietTitle.setText(R.string.label_report_hiab_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_MAKE));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO));
                break;

            case VEHICLES:
                binding.actvInspectionChecklist.setText(R.string.label_report_vehicle_inspection);
                binding.tietTitle.setText(R.string.label_report_vehicle_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_VEHICLE_NO));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_DRIVER_NAME));
                break;

            case MOBILE_CRANE:
                binding.actvInspectionChecklist.setText(R.string.label_report_mobile_crane_inspection);
                binding.tietTitle.setText(R.string.label_report_mobile_crane_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_PROJECT_CODE));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_PROJECT_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_OPERATOR_NAME));
                binding.llFormDynamicInputsContainer.addView(newDatePickerView(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO));
                break;

            case ENVIRONMENT:
                binding.actvInspectionChecklist.setText(R.string.label_report_environment_inspection);
                binding.tietTitle.setText(R.string.label_report_environment_inspection);
                break;

            case FUEL_TANKER:
                binding.actvInspectionChecklist.setText(R.string.label_report_fuel_tanker_inspection);
                binding.tietTitle.setText(R.string.label_report_fuel_tanker_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_DRIVER_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_DRIVER_GSM));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_PRY_OWNER));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_TANKER_OWNER));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_TANKER_GSM));
                break;

            case SCAFFOLDING:
                binding.actvInspectionChecklist.setText(R.string.label_report_scaffolding_inspection);
                binding.tietTitle.setText(R.string.label_report_scaffolding_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_PROJECT_NAME));
                break;

            case LEGAL:
                binding.actvInspectionChecklist.setText(R.string.label_report_legal_compliance_inspection);
                binding.tietTitle.setText(R.string.label_report_legal_compliance_inspection);
                break;

            case SITE_HSE:
                binding.actvInspectionChecklist.setText(R.string.label_report_site_hse_inspection);
                binding.tietTitle.setText(R.string.label_report_site_hse_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS));
                break;

            case TANKER:
                binding.actvInspectionChecklist.setText(R.string.label_report_tankers_daily_inspection);
                binding.tietTitle.setText(R.string.label_report_tankers_daily_inspection);
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_NAME));
                binding.llFormDynamicInputsContainer.addView(newInputView(AlMahaInspectionDynamicFields.DF_TRUCK_CODE));
                break;
        }

        binding.actvInspectionChecklist.setEnabled(false);

        // The corrective-action list and its adapter are wired here, so initPickers can notify the
        // adapter when it restores a draft.
        createActionsPayloadsAdapter = new CreateActionsPayloadsAdapter(actionPayloadAlMahaList);
        createActionsPayloadsAdapter.setOnCorrectiveActionActionsClickedListener(this);
        binding.rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvCorrectiveActions.setAdapter(createActionsPayloadsAdapter);
    }

    /**
     * Inflates one text input. The field key serves both as the visible hint and as the tag that
     * getTietFromDynamicContainer searches for, so keys must differ within one type. Its listener
     * clears the error on edit, the same way as for the static fields.
     */
    private View newInputView(String tag) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        ((TextInputLayout) view.findViewById(R.id.textInputLayout)).setHint(tag);
        ((TextInputEditText) view.findViewById(R.id.textInputEditText)).setTag(tag);

        setTextChangeListenersToEditTexts(((TextInputEditText) view.findViewById(R.id.textInputEditText)));

        return view;
    }

    /**
     * Builds a date field whose text is always written by its own picker in dd MMM yyyy form. That
     * is the form the click listener parses back and the form the save paths read.
     */
    private View newDatePickerView(String tag) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_datepicker_item, null, false);
        ((TextInputLayout) view.findViewById(R.id.textInputLayout)).setHint(tag);

        TextInputEditText tiet = view.findViewById(R.id.textInputEditText);
        tiet.setTag(tag);

        setTextChangeListenersToEditTexts(tiet);

        // The month is zero-based, so 1 is added before formatting. For example, day 7 and month 0
        // give 7/1/ followed by the year, which is read with d/M/yyyy.
        DatePickerDialog.OnDateSetListener dateSetListener = (view1, year, month, day) -> {
            tiet.setText(DisplayUtils.getFormattedDateString(day + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy"));
        };

        // A local Calendar seeds the dialog with the field's date, or today when the field is
        // empty, and leaves the fragment's inspection calendar untouched. Unlike showDatePicker,
        // no maximum date is set.
        View.OnClickListener onDatePickerFieldClickedListener = v -> {
            Calendar calendar = Calendar.getInstance();
            if (tiet.getText().length() > 0) {
                LocalDate localDate = LocalDate.parse(tiet.getText().toString(), DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
                calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            }

            DatePickerDialog dpd = DatePickerDialog.newInstance(dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpd.setLocale(Locale.ENGLISH);
            dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
        };

        // Tapping the field and tapping its end icon share this listener.
        tiet.setOnClickListener(onDatePickerFieldClickedListener);
        ((TextInputLayout) view.findViewById(R.id.textInputLayout)).setEndIconOnClickListener(onDatePickerFieldClickedListener);

        return view;
    }

    /**
     * Opens at the current localTime in 12-hour mode. When the chosen inspection date is today,
     * times after now are blocked, while other days allow any time.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens at the chosen inspection date and blocks every date after today. Together with the
     * time limit and the clamp in onDateSet, this keeps the inspection from being set in the
     * future.
     */
    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * The location text is cleared first so that a location from the previous region is not kept.
     * preSetLocation restores the draft's location text, and only initPickers passes true.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean preSetLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");

        // Locations are requested for the region within the user's company.
        apiService.getLocationsByRegion(regionId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<RegionLocationDataResponse>() {
            @Override
            public void onResponse(Call<RegionLocationDataResponse> call, Response<RegionLocationDataResponse> response) {
                // Responses that arrive after the fragment is detached are ignored, since
                // getContext would be null by then.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft location text is written before locationDataResponse and the
                        // adapter are replaced. A failed or unsuccessful fetch leaves
                        // locationDataResponse at its previous value and the location field empty.
                        if (preSetLocation && offlineReport != null && offlineReport.getOfflineInspectionReport().getLocation() != null) {
                            binding.actvLocation.setText(offlineReport.getOfflineInspectionReport().getLocation().toString());
                        }
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), binding.actvLocation);
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    // For a non-2xx response, the parsed error text goes only to the log, and the
                    // user sees a generic message.
                    APIError error = ErrorUtils.parseError(response);

                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<RegionLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (!isAdded()) return;
                Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Writes calendar and localTime into the two fields, using the same conversions as the picker
     * callbacks.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so month 2 and day 5 become 5/3/ followed by the year,
        // which is read with d/M/yyyy.
        String date = DisplayUtils.getFormattedDateString(day + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvInspectionDate.setText(date);

        // The numbers are not zero-padded, which is why the source pattern is H:m. A time of 9:05
        // is passed as 9:5, and the target pattern h:mm a pads the minutes again.
        String time = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvInspectionTime.setText(time);
    }

    /**
     * Shows the user's company as id | name and disables the field. No adapter is attached, and
     * the payload takes the company id from SharedPrefsHandler, not from this text.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();

        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Sets the text of the first department whose id matches and leaves the text unchanged when
     * none matches. The adapter is attached in both cases.
     */
    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < reportFormData.getDepartment().size(); i++) {
            if (reportFormData.getDepartment().get(i).getDepartmentID() == departmentId) {
                binding.actvDepartment.setText(reportFormData.getDepartment().get(i).toString());
                break;
            }
        }
        initPicker(reportFormData.getDepartment(), binding.actvDepartment);
    }

    /**
     * Each item is shown through its toString. That is the same text getSelectionPosition compares
     * against, so what is displayed and what is looked up agree.
     */
    private <T> void initPicker(List<T> data, AutoCompleteTextView picker) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, data);
        picker.setAdapter(adapter);
    }

    /**
     * Linear search by toString, ignoring case, that returns the first match or -1. For items
     * North and South, the text south gives 1 and East gives -1. Items with the same label always
     * resolve to the first one.
     */
    private <T> int getSelectionPosition(List<T> data, String selection) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).toString().equalsIgnoreCase(selection)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A text change clears the error on the field's TextInputLayout, which is taken to be its
     * grandparent. TextInputLayout wraps its edit text in an inner frame, so a field placed in any
     * other structure would fail this cast.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        for (TextInputEditText textInputEditText : editTexts) {
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) textInputEditText.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Applies the same error-clearing rule to the auto-complete pickers, which sit in their
     * TextInputLayout the same way.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView autoCompleteTextView : autoCompleteTextViews) {
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) autoCompleteTextView.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Puts the required-field error on the grandparent TextInputLayout, with the message spanned
     * in the source_sans_pro font resource. Setting an error turns the error display on, and the
     * text watchers turn it off again on the next edit.
     */
    private void showTextInputLayoutError(View inputLayoutChild) {
        TextInputLayout textInputLayout = ((TextInputLayout) inputLayoutChild.getParent().getParent());

        SpannableString errorText = new SpannableString(getString(R.string.error_this_field_is_required));
        errorText.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, errorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textInputLayout.setError(errorText);
    }

    /**
     * Stores the picked time, seconds included, and shows it as h:mm a. Both save paths read the
     * field text, not localTime.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);

        String time = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvInspectionTime.setText(time);
    }

    /**
     * Stores the picked date and shows it as dd MMM yyyy. If the new date is today and the held
     * time is later than now, the time is pulled back to now so that the pair does not lie in the
     * future. For example, a held 18:00 with today picked at 10:30 becomes 10:30.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);

        String date = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvInspectionDate.setText(date);

        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String time = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
            binding.actvInspectionTime.setText(time);
        }
    }

    /**
     * Saves the form as a draft without running validation. A new draft gets a fresh offline id,
     * the user's company and employee ids and the current base URL, while an existing draft is
     * updated in place. Returns true when SharedPrefsHandler stores it, and returns false after
     * logging when it throws.
     */
    public boolean storeReportToOffline() {
        if (offlineReport == null) { // Create new report

            OfflineInspectionReport offlineInspectionReport = createOfflineInspectionReport();

            OfflineReport report = new OfflineReport();
            report.setDocumentSystemId(documentSystemID);
            report.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            report.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            report.setReportTitle(offlineInspectionReport.getTitle());
            // The draft's last-updated value is the inspection date string, not the moment of
            // saving.
            report.setLastUpdatedOn(offlineInspectionReport.getInspectionDate());
            report.setOfflineInspectionReport(offlineInspectionReport);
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

        } else { // Continue with saved as offline report

            // A fresh snapshot is merged into the stored draft. Department, region, location and
            // the texts replace stored values only when present, so clearing a field does not
            // erase the saved value. Date, time and expiry always overwrite.
            OfflineInspectionReport offlineInspectionReport = createOfflineInspectionReport();

            OfflineInspectionReport report = offlineReport.getOfflineInspectionReport();

            if (offlineInspectionReport.getDepartment() != null) {
                report.setDepartment(offlineInspectionReport.getDepartment());
            }

            if (offlineInspectionReport.getRegion() != null) {
                report.setRegion(offlineInspectionReport.getRegion());
            }

            // Client, title and inspected-by are never null here, because
            // createOfflineInspectionReport sets them to an empty string when their field is
            // empty.
            if (offlineInspectionReport.getClient().length() > 0) {
                report.setClient(offlineInspectionReport.getClient());
            }

            if (offlineInspectionReport.getLocation() != null) {
                report.setLocation(offlineInspectionReport.getLocation());
            }

            if (offlineInspectionReport.getTitle().length() > 0) {
                report.setTitle(offlineInspectionReport.getTitle());
            }

            report.setInspectionDate(offlineInspectionReport.getInspectionDate());
            report.setInspectionTime(offlineInspectionReport.getInspectionTime());
            report.setExpireDate(offlineInspectionReport.getExpireDate());
            report.setExpireTime(offlineInspectionReport.getExpireTime());

            if (offlineInspectionReport.getInspectedBy().length() > 0) {
                report.setInspectedBy(offlineInspectionReport.getInspectedBy());
            }

            // The descriptions also need a null check, because only the incident type's own switch
            // case sets them.
            if (offlineInspectionReport.getDescription5() != null && offlineInspectionReport.getDescription5().length() > 0) {
                report.setDescription5(offlineInspectionReport.getDescription5());
            }

            if (offlineInspectionReport.getDescription4() != null && offlineInspectionReport.getDescription4().length() > 0) {
                report.setDescription4(offlineInspectionReport.getDescription4());
            }

            if (offlineInspectionReport.getDescription2() != null && offlineInspectionReport.getDescription2().length() > 0) {
                report.setDescription2(offlineInspectionReport.getDescription2());
            }

            if (offlineInspectionReport.getDescription3() != null && offlineInspectionReport.getDescription3().length() > 0) {
                report.setDescription3(offlineInspectionReport.getDescription3());
            }

            if (offlineInspectionReport.getDescription7() != null && offlineInspectionReport.getDescription7().length() > 0) {
                report.setDescription7(offlineInspectionReport.getDescription7());
            }

            // Corrective actions are replaced as a whole from the current list, so removals carry
            // over into the draft.
            List<OfflineCorrectiveActionAlMaha> offlineCorrectiveActionAlMahaList = new ArrayList<>();
            for (CreateActionPayloadAlMaha ca : actionPayloadAlMahaList) {
                offlineCorrectiveActionAlMahaList.add(ca.toOfflineCorrectiveActions());
            }

            report.setCorrectiveActions(offlineCorrectiveActionAlMahaList);

            // The header values of the draft are refreshed from the merged report, and the host is
            // set to the current base URL.
            offlineReport.setReportTitle(report.getTitle());
            offlineReport.setLastUpdatedOn(report.getInspectionDate());
            offlineReport.setOfflineInspectionReport(report);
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
     * Builds a draft from whatever is on screen and accepts empty fields. Department, region and
     * location are stored as the offline form-data objects found by id, and only when the field
     * text matches an item, otherwise they stay unset. getOfflineFormData is called here without a
     * check, so cached form data must be present.
     */
    private OfflineInspectionReport createOfflineInspectionReport() {

        com.lanrotra.gearsqhse.models.offline.form_data.Data data = SharedPrefsHandler.getOfflineFormData().getData();

        OfflineInspectionReport report = new OfflineInspectionReport();

        report.setInspectionType(alMahaInspectionIncidentType.getId());

        if (binding.actvDepartment.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getDepartment(), binding.actvDepartment.getText().toString()) != -1) {
            report.setDepartment(data.getDepartmentById(reportFormData.getDepartment().get(getSelectionPosition(reportFormData.getDepartment(), binding.actvDepartment.getText().toString())).getDepartmentID()));
        }

        if (binding.actvRegion.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString()) != -1) {
            report.setRegion(data.getRegionById(reportFormData.getRegion().get(getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString())).getId()));
        }

        report.setClient(binding.tietClient.getText().length() == 0 ? "" : binding.tietClient.getText().toString());

        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null && getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) != -1) {
            report.setLocation(data.getLocationById(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        }

        report.setTitle(binding.tietTitle.getText().length() == 0 ? "" : binding.tietTitle.getText().toString());
        // Dates and times use the same display-to-storage patterns as the payload, so initPickers
        // can parse them back with MMM dd, yyyy and MMM dd, yyyy, hh:mm:ss a.
        report.setInspectionDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        report.setInspectionTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        report.setExpireDate(DisplayUtils.getFormattedDateString(binding.actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        report.setExpireTime(DisplayUtils.getFormattedDateTimeString(binding.actvInspectionDate.getText().toString() + " " + binding.actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        report.setInspectedBy(binding.tietInspectedBy.getText().length() == 0 ? "" : binding.tietInspectedBy.getText().toString());

        // Uses the same description mapping as createCreateReportPayload.
        switch (alMahaInspectionIncidentType) {
            case HIAB:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE).getText().toString());
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MODEL_AND_CAPACITY).getText().toString());
                report.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).getText().toString());
                break;

            case VEHICLES:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_NO).getText().toString());
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MAKE).getText().toString());
                report.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_VEHICLE_MODEL).getText().toString());
                report.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).getText().toString());
                break;

            case MOBILE_CRANE:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_CODE).getText().toString());
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).getText().toString());
                report.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_MAKE_AND_MODEL).getText().toString());
                report.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_OPERATOR_NAME).getText().toString());
                // An empty licence date is stored as an empty string instead of being formatted.
                report.setExpireDate(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY).getText().length() == 0 ? "" :
                        DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVING_LICENCE_EXPIRY).getText().toString() + " " + binding.actvInspectionTime.getText().toString(),
                                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                report.setDescription7(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_REGISTRATION_NO).getText().toString());
                break;

            case FUEL_TANKER:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_NAME).getText().toString());
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_DRIVER_GSM).getText().toString());
                report.setDescription3(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PRY_OWNER).getText().toString());
                report.setDescription4(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_OWNER).getText().toString());
                report.setDescription7(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TANKER_GSM).getText().toString());
                break;

            case SCAFFOLDING:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_PROJECT_NAME).getText().toString());
                break;

            case SITE_HSE:
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_GENERAL_OBSERVATIONS).getText().toString());
                break;

            case TANKER:
                report.setDescription5(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_NAME).getText().toString());
                report.setDescription2(getTietFromDynamicContainer(AlMahaInspectionDynamicFields.DF_TRUCK_CODE).getText().toString());
                break;
        }

        return report;
    }

    /**
     * Opens the edit dialog for the action at this position, unless a dialog with the tag is
     * already attached, which keeps repeated taps from opening two. The position is passed into
     * the dialog and comes back in onAddCorrectiveAction to pick the entry to replace.
     * commitAllowingStateLoss lets the transaction go ahead even after the state has been saved.
     */
    @Override
    public void onCorrectiveActionViewClicked(int position) {
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
            AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(-1, SharedPrefsHandler.getUserCompanyId(), documentSystemID, "", position, actionPayloadAlMahaList.get(position));
            addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
            getChildFragmentManager().beginTransaction().add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
        }
    }

    /**
     * The item is removed only when the user confirms. The position captured at tap time is used
     * for both the list removal and the adapter notice.
     */
    @Override
    public void onCorrectiveActionRemoveClicked(int position) {
        new MaterialDialog.Builder(getContext()).title(R.string.label_remove_finding_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_remove_this_finding)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    actionPayloadAlMahaList.remove(position);
                    createActionsPayloadsAdapter.notifyItemRemoved(position);
                })
                .show();
    }

    /**
     * Replaces the entry at the returned position rather than inserting a new one, refreshes the
     * whole list, and closes the dialog found by its tag.
     */
    @Override
    public void onAddCorrectiveAction(CreateActionPayloadAlMaha createActionPayloadAlMaha, int position) {
        actionPayloadAlMahaList.set(position, createActionPayloadAlMaha);
        createActionsPayloadsAdapter.notifyDataSetChanged();

        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }
}
