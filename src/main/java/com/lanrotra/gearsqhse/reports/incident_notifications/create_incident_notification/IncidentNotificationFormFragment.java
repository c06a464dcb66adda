/*
 * Shows a form for one of three incident report kinds (near miss, incident or road traffic
 * accident), fills it, validates it, and either posts it to the server or saves it as a local
 * draft. newInstance packs the form data, document ID, report kind name and an optional draft into
 * the arguments, and onCreateView unpacks them before building the UI. Pickers hold only display
 * text. Whenever an ID is needed, that text is matched against the toString() of items in
 * reportFormData or locationDataResponse by getSelectionPosition. The chosen date and time live in
 * calendar and localTime, which the dialogs read and update, while the payload and draft code
 * re-parse the formatted field texts. A region pick starts an asynchronous location fetch, and the
 * location picker depends on its result.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.create_incident_notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationFormBinding;
import com.lanrotra.gearsqhse.models.api.region_location_data.RegionLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Region;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_almaha.StoreRIRAlMahaResponse;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.incident_notification.OfflineIncidentNotification;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayloadAlMaha;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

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
 * Acts as its own listener for both picker dialogs, so a date or time chosen there arrives in
 * onDateSet or onTimeSet and is written to the shared calendar and localTime fields.
 */
public class IncidentNotificationFormFragment extends Fragment implements
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Tags under which the time and date dialogs are shown in the child fragment manager.
     */
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";

    /**
     * Argument keys written by newInstance and read back in onCreateView. The offline report key
     * is present only when a draft was passed in.
     */
    private static final String KEY_REPORT_TYPE = "reportType";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";

    private static final String REPORT_FORM_DATA = "reportFormData";
    private FragmentIncidentNotificationFormBinding binding;
    /**
     * Lists of incidents, departments, regions and safety observations plus the employee record.
     * The pickers' adapters are built on these lists, so a position found by getSelectionPosition
     * indexes the same list the adapter shows.
     */
    private Data reportFormData;
    /**
     * Null until a location fetch succeeds, and replaced by each later successful fetch.
     * validateInputs rejects a non-road-traffic report while it is still null.
     */
    private RegionLocationDataResponse locationDataResponse;
    /**
     * Carries the chosen event date. Only year, month and day are ever set, so its time of day
     * stays at the moment of creation, which is enough for the DateUtils.isToday checks.
     */
    private Calendar calendar;
    /**
     * Chosen event time. It starts at the current time and is replaced by a draft's time, a dialog
     * pick, or clamping to now in onDateSet.
     */
    private LocalTime localTime;
    private APIService apiService;
    private MaterialDialog mdLoading;
    /**
     * Sent in every payload and stored on each new draft.
     */
    private int documentSystemID;
    /**
     * The draft being edited, or null for a new report. It decides between adding and updating in
     * storeReportToOffline, and it is removed from storage after a successful submit.
     */
    private OfflineReport offlineReport;
    /**
     * Stays null when the name passed in matches none of the three labels. In that case every "=="
     * test in the class is false and every "!=" test is true.
     */
    private ReportType reportType;

    public IncidentNotificationFormFragment() {
        // Required empty public constructor
    }

    /**
     * The form data and the draft travel as Gson JSON strings and are rebuilt in onCreateView.
     * documentSystemID is unboxed by putInt, so it must not be null. reportType must be one of the
     * report type label strings for setReportType to recognise it.
     */
    public static Fragment newInstance(Data formData, Integer documentSystemID, String reportType, OfflineReport offlineReport) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(formData));
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        args.putString(KEY_REPORT_TYPE, reportType);
        // Leaving the key out is how onCreateView learns there is no draft.
        if (offlineReport != null) {
            args.putString(KEY_OFFLINE_REPORT,
                    new Gson().toJson(offlineReport));
        }
        IncidentNotificationFormFragment fragment = new IncidentNotificationFormFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The order matters. Arguments are read and reportType is resolved before setUI and
     * initPickers, which branch on it. The text watchers are attached before initPickers fills
     * fields, so those fills only clear errors that do not exist yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentIncidentNotificationFormBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);
        // Defaults of now for the date and time. initPickers overwrites both when a draft is being
        // edited.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // getArguments() is assumed non-null, so the fragment has to be created through
        // newInstance.
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        offlineReport = getArguments().getString(KEY_OFFLINE_REPORT) == null ?
                null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_REPORT), OfflineReport.class);
        // Must run before setUI and initPickers, since both read reportType.
        setReportType(getArguments().getString(KEY_REPORT_TYPE));

        // Modal spinner that the user cannot dismiss, shown while a submit request is in flight.
        // Every callback path of saveReport dismisses it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false).build();

        // Field visibility is set before any values are filled.
        setUI();
        setTextChangeListenersToPickers(binding.actvRegion, binding.actvDepartment, binding.actvCompany,
                binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvWeatherCondition);
        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietLocation, binding.tietImmediateCauses,
                binding.tietUnderlyingCauses, binding.tietCorrectiveActions, binding.tietNoOfPersonsInVehicle,
                binding.tietNoOfDamageVehicles, binding.tietDescriptionOfDamage, binding.tietDetailedDescription);

        // Fills fields and attaches adapters before the click and item listeners exist, so the
        // restored region text does not trigger a location fetch through the item listener.
        initPickers();
        setDefaultPickerStates();
        setOnClickListeners();
        setPickerSelectionListeners();

        return binding.getRoot();
    }

    /**
     * Visibility per kind, traced from the conditions below. NEAR_MISS shows the three cause and
     * action fields and the location picker. ROAD_TRAFFIC_ACCIDENT shows the free-text location,
     * both vehicle counts and the damage description, and hides the location picker. INCIDENT
     * shows only the location picker and the damage description among these fields.
     */
    private void setUI() {
        showOrhideInputView(binding.tilImmediateCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilUnderlyingCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilCorrectiveActions, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(binding.tilLocationCustom, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilNoOfDamageVehicles, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilNoOfPersonsInVehicle, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilLocation, reportType != ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(binding.tilDescriptionOfDamage, reportType != ReportType.NEAR_MISS);
    }

    private void showOrhideInputView(View view, boolean show) {
        // GONE rather than INVISIBLE, so hidden fields take no space in the layout.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares against the label string resources of the current locale, ignoring case, so the
     * caller must pass a name taken from the same resources.
     */
    private void setReportType(String reportTypeName) {
        if (reportTypeName.equalsIgnoreCase(getString(R.string.label_report_type_near_miss)))
            reportType = ReportType.NEAR_MISS;
        else if (reportTypeName.equalsIgnoreCase(getString(R.string.label_report_type_incident)))
            reportType = ReportType.INCIDENT;
        else if (reportTypeName.equalsIgnoreCase(getString(R.string.label_report_type_road_traffic_accident)))
            reportType = ReportType.ROAD_TRAFFIC_ACCIDENT;
    }

    /**
     * Only the region picker reacts to a selection. Road traffic reports use free-text location,
     * so they need no location list.
     */
    private void setPickerSelectionListeners() {
        binding.actvRegion.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked Region is read from the adapter at the clicked position and its ID
            // drives the location fetch. prePickLocation is false because a user pick starts with
            // an empty location.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT)
                fetchLocationsByRegionId(((Region) binding.actvRegion.getAdapter().getItem(position)).getId(), false);
        });
    }

    /**
     * Clears the location field at once, so a location from the previous region cannot stay
     * selected. The request then runs asynchronously. On success the response is stored and
     * becomes the location picker's adapter list. prePickLocation is true only for the call made
     * from initPickers when restoring a draft.
     */
    private void fetchLocationsByRegionId(Integer regionID, boolean prePickLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        // The request carries the user's company ID from shared preferences along with the region
        // ID.
        apiService.getLocationsByRegion(regionID, SharedPrefsHandler.getUserCompanyId())
                .enqueue(new Callback<RegionLocationDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RegionLocationDataResponse> call, @NonNull Response<RegionLocationDataResponse> response) {
                        // The callback can arrive after the fragment is detached, and then no view
                        // or context is touched.
                        if (!isAdded()) return;
                        if (response.isSuccessful()) {
                            // A successful HTTP response is assumed to have a body. getSuccess()
                            // is the server's own success flag.
                            if (response.body().getSuccess()) {
                                // The stored location is restored only on the call made while
                                // loading a draft. The text is set before the adapter is attached,
                                // and it survives because the clearing above already happened
                                // before the request.
                                if (prePickLocation) {
                                    if (offlineReport != null) {
                                        if (offlineReport.getOfflineIncidentNotification().getLocation() != null)
                                            binding.actvLocation.setText(
                                                    offlineReport.getOfflineIncidentNotification().getLocation().toString());
                                    }
                                }
                                // Stored before the adapter is attached, so validation and payload
                                // building index the same list the picker shows.
                                locationDataResponse = response.body();
                                initPicker(response.body().getData(), binding.actvLocation);
                            } else {
                                // Server-side failure. The location field stays empty, and
                                // locationDataResponse keeps whatever an earlier fetch stored.
                                Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data,
                                        Toast.LENGTH_SHORT).show();
                                Log.d(MyApplication.TAG, (response.body() != null ?
                                        response.body().getMessage() : "No error message"));
                            }
                        } else {
                            // Non-2xx response. The error body is parsed only for the log line.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data,
                                    Toast.LENGTH_SHORT).show();
                            Log.d(MyApplication.TAG, error.getError());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RegionLocationDataResponse> call, @NonNull Throwable t) {
                        // Reported before the isAdded check, so failures are captured even when
                        // the fragment is gone.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (!isAdded()) return;
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data,
                                Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    private void setDefaultPickerStates() {
    }

    //Initialize the Picker fields;
    private void initPickers() {
        // Restores a draft's fields. The texts are set before the adapters are attached further
        // below.
        if (offlineReport != null) {
            binding.tietDescription.setText(offlineReport.getOfflineIncidentNotification().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineIncidentNotification().getDetailedDescription());

            // Locale.ENGLISH makes the "MMM" month abbreviations parse the same way whatever the
            // device language is. The same pattern is used when the draft is saved in
            // createOfflineIncidentNotification, so the two must stay in step.
            LocalDate date = LocalDate.parse(offlineReport.getOfflineIncidentNotification().getEventDate(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // LocalDate months run 1 to 12 but Calendar months start at 0. A draft month value of
            // 3 (March) therefore becomes Calendar index 2.
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // The stored event time is a full date-time string in the "MMM dd, yyyy, hh:mm:ss a"
            // form written by createOfflineIncidentNotification. Only its time of day is extracted
            // into localTime.
            localTime = LocalTime.parse(offlineReport.getOfflineIncidentNotification().getEventTime(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            // The region's toString() is used so that the text matches what getSelectionPosition
            // compares against later.
            binding.actvRegion.setText(offlineReport.getOfflineIncidentNotification().getRegion() == null
                    ? "" : offlineReport.getOfflineIncidentNotification().getRegion().toString());
            binding.actvWeatherCondition.setText(offlineReport.getOfflineIncidentNotification().getSafetyObservation() != null
                    ? offlineReport.getOfflineIncidentNotification().getSafetyObservation().toString() : "");

            // Starts the location reload that restores the draft's location. Without a stored
            // region, the location picker gets no adapter until the user picks a region.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
                if (offlineReport.getOfflineIncidentNotification().getRegion() != null) {
                    fetchLocationsByRegionId(
                            offlineReport.getOfflineIncidentNotification().getRegion().getId(), true);
                }
            }

            if (reportType == ReportType.NEAR_MISS) {
                binding.tietCorrectiveActions.setText(offlineReport.getOfflineIncidentNotification().getCorrectiveActions());
                binding.tietImmediateCauses.setText(offlineReport.getOfflineIncidentNotification().getImmediateCauses());
                binding.tietUnderlyingCauses.setText(offlineReport.getOfflineIncidentNotification().getUnderlyingCauses());
            }

            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                binding.tietLocation.setText(offlineReport.getOfflineIncidentNotification().getLocationInput());
                // The counts are stored as ints, so a count saved from an empty field shows as
                // "0".
                binding.tietNoOfDamageVehicles.setText(String.valueOf(
                        offlineReport.getOfflineIncidentNotification().getNoOfDamagedVehicles()));
                binding.tietNoOfPersonsInVehicle.setText(String.valueOf(
                        offlineReport.getOfflineIncidentNotification().getNoOfPersonInVehicle()));
            }

            if (reportType != ReportType.NEAR_MISS)
                binding.tietDescriptionOfDamage.setText(offlineReport.getOfflineIncidentNotification().getDamageDescription());
        }

        // Adapters for region and weather are attached after any restored text is set.
        initPicker(reportFormData.getRegion(), binding.actvRegion);
        initPicker(reportFormData.getSafetyobservation(), binding.actvWeatherCondition);

        prePickCompany();
        prePickReportType();

        // Chooses the department to preselect: the draft's department, -1 when the draft has none,
        // or the employee's own department for a new report.
        int departmentId = offlineReport != null ?
                (offlineReport.getOfflineIncidentNotification().getDepartment() == null ? -1 :
                        offlineReport.getOfflineIncidentNotification().getDepartment().getId()) :
                reportFormData.getEmployee().getEmpDepartment();
        prePickDepartment(departmentId);

        // Runs last so it formats the date and time restored from a draft, or the defaults of now.
        preSetDateAndTime();
    }

    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        // The end icon opens the same dialog as tapping the field itself.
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

        // createCreateReportPayloadAlMaha indexes lists by matched positions and dereferences
        // locationDataResponse, so it runs only after validateInputs has passed.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs())
                saveReport(createCreateReportPayloadAlMaha());
        });
    }

    /**
     * Logs the payload JSON, shows the spinner and posts the report. On server success any draft
     * is removed and the activity finishes with RESULT_OK. Other outcomes show a toast when the
     * fragment is still attached.
     */
    private void saveReport(CreateReportPayloadAlMaha payload) {
        String payloadJson = new Gson().toJson(payload);
        Log.d(MyApplication.TAG, payloadJson);
        mdLoading.show();
        apiService.storeRIRAlMaha(payload).enqueue(new Callback<StoreRIRAlMahaResponse>() {
            @Override
            public void onResponse(@NonNull Call<StoreRIRAlMahaResponse> call,
                                   @NonNull Response<StoreRIRAlMahaResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft is removed before the isAdded check, so a submitted draft is
                        // deleted even if the user has already left the screen.
                        if (offlineReport != null) {
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        // Detached: only the spinner is dismissed, and the activity is not
                        // finished from here.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        // An empty result Intent with RESULT_OK tells the launching activity that
                        // the report was stored.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();

                    } else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (isAdded()) {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached by every onResponse branch except the detached success, which dismisses
                // the spinner itself and returns early.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<StoreRIRAlMahaResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    /**
     * Every lookup here indexes a list by the position of the picker's visible text. Each picker's
     * text must equal some item's toString(), otherwise get(-1) is reached. validateInputs
     * checks this for every picker.
     */
    private CreateReportPayloadAlMaha createCreateReportPayloadAlMaha() {
        // The inner payload is filled field by field, then wrapped in CreateReportPayloadAlMaha.
        CreateReportPayload payload = new CreateReportPayload();

        // The report type text, set from the arguments by prePickReportType, is mapped to an
        // incident ID by its position in the incidents list.
        payload.setReportNewSystemID(reportFormData.getIncidents().get(
                getSelectionPosition(reportFormData.getIncidents(),
                        binding.actvReportType.getText().toString())).getId());

        // Converts the shown "dd MMM yyyy" date into the "MMM dd, yyyy" form sent to the server.
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        // The date and time texts are joined with a space to fit the "dd MMM yyyy h:mm a" parse
        // pattern. Seconds therefore always come out as 00 in the output.
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // The expiry date and time are sent equal to the event date and time.
        payload.setExpireDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setExpireTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        payload.setDocumentSystemID(documentSystemID);
        // A single-element list holding the user's company ID from preferences. The disabled
        // company field's text is not used here.
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        // Fixed values that do not depend on anything the user entered.
        payload.setImmediateActionTaken(Collections.singletonList(0));
        payload.setMocRequired(Collections.singletonList(0));

        // The designation comes from the employee record, not from a field on the form.
        payload.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        payload.setDepartmentID(Collections.singletonList(reportFormData.getDepartment().get(
                getSelectionPosition(reportFormData.getDepartment(), binding.actvDepartment.getText().toString()))
                .getDepartmentID()));
        payload.setCountryID(Collections.singletonList(1));
        payload.setRegionID(reportFormData.getRegion().get(
                getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString())).getId());
        // The weather condition picker is backed by the safety observation list, and its type ID
        // is sent.
        payload.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(
                getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvWeatherCondition.getText().toString()))
                .getTypeID());
        // The short description field goes to description2 and the detailed description field to
        // description.
        payload.setDescription2(binding.tietDescription.getText().toString());
        payload.setDescription(binding.tietDetailedDescription.getText().toString());

        if (reportType == ReportType.NEAR_MISS) {
            payload.setCorrectiveActionC(binding.tietCorrectiveActions.getText().toString());
            payload.setImmediateCausesC(binding.tietImmediateCauses.getText().toString());
            payload.setUnderlyingCausesC(binding.tietUnderlyingCauses.getText().toString());
        }

        // Only a non-road-traffic report sends a picked location ID. A road traffic accident sends
        // the free-text location below instead.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
            // validateInputs has already ensured that locationDataResponse is non-null and that
            // the text matches an entry for non-road-traffic reports.
            payload.setLocationID(locationDataResponse.getData().get(
                    getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()))
                    .getAutoID());
        }

        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            // The road traffic free-text location is sent as otherclient, and both counts are sent
            // as the raw field text.
            payload.setOtherclient(binding.tietLocation.getText().toString());
            payload.setNoDamageVehicles(binding.tietNoOfDamageVehicles.getText().toString());
            payload.setNoOfPerson(binding.tietNoOfPersonsInVehicle.getText().toString());
        }

        // The damage description goes to description3 for incident and road traffic reports only.
        if (reportType != ReportType.NEAR_MISS)
            payload.setDescription3(binding.tietDescriptionOfDamage.getText().toString());

        return new CreateReportPayloadAlMaha(payload);
    }

    /**
     * Checks fields from top to bottom and stops at the first failure, so only one field shows an
     * error at a time. Pickers must be non-empty and also match a list item, which keeps the
     * position lookups in the payload builder off -1. The company field is only checked for
     * emptiness, since prePickCompany fills it and disables it.
     */
    private boolean validateInputs() {
        if (binding.actvReportType.getText().length() == 0) {
            showTextInputLayoutError(binding.actvReportType);
            return false;
        }

        // A report type name that matches no incident is reported by a toast instead of a field
        // error, because the field is disabled and the user cannot change it.
        if (getSelectionPosition(reportFormData.getIncidents(),
                binding.actvReportType.getText().toString()) == -1) {
            Toast.makeText(getContext(), R.string.message_selected_report_type_is_currently_not_available,
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        if (binding.actvCompany.getText().length() == 0) {
            showTextInputLayoutError(binding.actvCompany);
            return false;
        }

        if (binding.actvDepartment.getText().length() == 0 || getSelectionPosition(reportFormData.getDepartment(),
                binding.actvDepartment.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvDepartment);
            return false;
        }

        if (binding.actvRegion.getText().length() == 0 || getSelectionPosition(reportFormData.getRegion(),
                binding.actvRegion.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvRegion);
            return false;
        }

        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
            // The location check also fails while the fetch for the chosen region has not yet
            // completed, because locationDataResponse is still null.
            if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null
                    || getSelectionPosition(locationDataResponse.getData(),
                    binding.actvLocation.getText().toString()) == -1) {
                showTextInputLayoutError(binding.actvLocation);
                return false;
            }
        }

        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            if (binding.tietLocation.getText().length() == 0) {
                showTextInputLayoutError(binding.tietLocation);
                return false;
            }
        }

        if (binding.tietDescription.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDescription);
            return false;
        }

        if (binding.actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvEventDate);
            return false;
        }

        if (binding.actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(binding.actvEventTime);
            return false;
        }

        if (binding.actvWeatherCondition.getText().length() == 0 || getSelectionPosition(reportFormData.getSafetyobservation(),
                binding.actvWeatherCondition.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvWeatherCondition);
            return false;
        }

        // The vehicle counts are checked for emptiness only, and only for road traffic reports,
        // where they are visible.
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && binding.tietNoOfPersonsInVehicle.getText().length() == 0) {
            showTextInputLayoutError(binding.tietNoOfPersonsInVehicle);
            return false;
        }

        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && binding.tietNoOfDamageVehicles.getText().length() == 0) {
            showTextInputLayoutError(binding.tietNoOfDamageVehicles);
            return false;
        }

        // The three cause and action fields are required only for near miss reports, the only kind
        // that shows them.
        if (reportType == ReportType.NEAR_MISS &&
                binding.tietImmediateCauses.getText().length() == 0) {
            showTextInputLayoutError(binding.tietImmediateCauses);
            return false;
        }

        if (reportType == ReportType.NEAR_MISS &&
                binding.tietUnderlyingCauses.getText().length() == 0) {
            showTextInputLayoutError(binding.tietUnderlyingCauses);
            return false;
        }

        if (reportType == ReportType.NEAR_MISS &&
                binding.tietCorrectiveActions.getText().length() == 0) {
            showTextInputLayoutError(binding.tietCorrectiveActions);
            return false;
        }

        if (binding.tietDetailedDescription.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDetailedDescription);
            return false;
        }

        return true;
    }

    /**
     * Opens in 12-hour mode at the current localTime. When the chosen date is today, the latest
     * selectable time is the current time, so no future time can be picked.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(this,
                localTime.getHour(), localTime.getMinute(), false);
        // isToday compares only the day, so the time of day left in calendar does not matter here.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Today is the latest selectable date, so a future date cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Writes the shared calendar and localTime into the two display fields. For example, day 5,
     * Calendar month 2 and year Y give "5/3/Y", which becomes "05 Mar Y". Hour 14 and minute 7
     * give "14:7", which becomes "2:07" with its PM marker.
     */
    private void preSetDateAndTime() {
        //Set Date
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, so one is added to match the "M" in the parse pattern.
        String dateToParse = day + "/" + (month + 1) + "/" + year;
        String parseFormat = "d/M/yyyy";
        String outputFormat = "dd MMM yyyy";
        String formattedDate = DisplayUtils.getFormattedDateString(dateToParse, parseFormat, outputFormat);
        binding.actvEventDate.setText(formattedDate);

        //Set Time
        String timeToParse = localTime.getHour() + ":" + localTime.getMinute();
        String parseFormatTime = "H:m";
        // "h:mm a" must match the time part of the parse pattern "dd MMM yyyy h:mm a" used in
        // createCreateReportPayloadAlMaha and createOfflineIncidentNotification. Changing either
        // side alone breaks the conversion.
        String outputFormatTime = "h:mm a";
        String formattedTime = DisplayUtils.getFormattedTimeString(timeToParse, parseFormatTime, outputFormatTime);
        binding.actvEventTime.setText(formattedTime);
    }

    /**
     * Shows "ID | name" for the user's company and disables the field. The text is never matched
     * against a list.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    private void prePickReportType() {
        // The disabled report type field shows the argument string after HTML parsing. Validation
        // then requires this shown text to equal some incident's toString().
        binding.actvReportType.setText(DisplayUtils.fromHtml(getArguments().getString(KEY_REPORT_TYPE)));
        binding.actvReportType.setEnabled(false);
    }

    /**
     * Sets the text of the first department whose ID matches. With no match the text is left
     * unchanged, which is empty for a new form. The adapter is attached after the text in both
     * cases.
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
     * The adapter shows each item's toString(). getSelectionPosition relies on this, because it
     * compares picker text with the same strings.
     */
    private <T> void initPicker(List<T> items, AutoCompleteTextView pickerToInit) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(),
                R.layout.layout_custom_drop_down_item, items);
        pickerToInit.setAdapter(adapter);
    }

    //Get Selection Position from Picker values
    private <T> int getSelectionPosition(List<T> items, String selectedValue) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(selectedValue))
                return i;
        }
        return -1;
    }

    //Set error feedback listeners to EditText fields
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        // Any edit clears the field's error. The cast assumes the TextInputLayout sits two levels
        // above the edit text in the view tree.
        for (TextInputEditText tiet : editTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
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

    //Set error feedback listeners to Picker fields
    private void setTextChangeListenersToPickers(AutoCompleteTextView... items) {
        // Same error clearing for the picker fields, with the same assumption about the parent
        // view two levels up.
        for (AutoCompleteTextView actv : items) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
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

    //Show error for picker or input fields
    private void showTextInputLayoutError(View view) {
        // Shows the required-field error in the Source Sans Pro font through a span over the whole
        // message. Like the watchers, it finds the TextInputLayout two parents up.
        TextInputLayout til = (TextInputLayout) view.getParent().getParent();
        SpannableString spannableString = new SpannableString(getString(R.string.error_this_field_is_required));
        Typeface mTypeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        spannableString.setSpan (
                new TypefaceSpan(mTypeface),
                0,  spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        til.setError(spannableString);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are kept in localTime but dropped from the shown text, and the payload and draft
        // are built from that text.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeToParse = hourOfDay + ":" + minute;
        String parseFormatTime = "H:m";
        String outputFormatTime = "h:mm a";
        String formattedTime = DisplayUtils.getFormattedTimeString(timeToParse, parseFormatTime, outputFormatTime);
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date part of calendar changes. The display is rebuilt in the same way as in
        // preSetDateAndTime.
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateToParse = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String parseFormat = "d/M/yyyy";
        String outputFormat = "dd MMM yyyy";
        String formattedDate = DisplayUtils.getFormattedDateString(dateToParse, parseFormat, outputFormat);
        binding.actvEventDate.setText(formattedDate);

        // Switching the date to today can leave a time in the future. For example, a 6:00 PM pick
        // followed by choosing today at 3:15 PM turns the time into 3:15 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String timeToParse = localTime.getHour() + ":" + localTime.getMinute();
                String parseFormatTime = "H:m";
                String outputFormatTime = "h:mm a";
                String formattedTime = DisplayUtils.getFormattedTimeString(timeToParse, parseFormatTime, outputFormatTime);
                binding.actvEventTime.setText(formattedTime);
            }
        }
    }

    /**
     * Called from outside the fragment and returns true when the draft was written. A new report
     * becomes a new OfflineReport with the next offline ID, the base URL and listing fields. An
     * existing draft is merged with the current form, and then its listing fields are refreshed.
     */
    public boolean storeReportToOffline() {
        if (offlineReport == null) {
            OfflineIncidentNotification incidentNotification = createOfflineIncidentNotification();

            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

            // The listing shows the title and the event date in its "MMM dd, yyyy" form.
            offlineReport.setReportTitle(incidentNotification.getTitle()); //Report title to display
            offlineReport.setLastUpdatedOn(incidentNotification.getEventDate()); //Date standpoint

            offlineReport.setOfflineIncidentNotification(incidentNotification);
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            // A storage failure is only logged. The caller gets false and no toast is shown.
            try {
                SharedPrefsHandler.addOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            OfflineIncidentNotification updateOfflineReport = createOfflineIncidentNotification();

            OfflineIncidentNotification offlineIncidentNotification = offlineReport.getOfflineIncidentNotification();
            // Merge rule: a picker value that is null, or a text that is empty, keeps the draft's
            // earlier value. Clearing a field on the form therefore does not clear it in the
            // draft.
            if (updateOfflineReport.getIncident() != null)
                offlineIncidentNotification.setIncident(updateOfflineReport.getIncident());
            if (updateOfflineReport.getDepartment() != null)
                offlineIncidentNotification.setDepartment(updateOfflineReport.getDepartment());
            if (updateOfflineReport.getRegion() != null)
                offlineIncidentNotification.setRegion(updateOfflineReport.getRegion());
            if (updateOfflineReport.getTitle().length() > 0)
                offlineIncidentNotification.setTitle(updateOfflineReport.getTitle());
            // The date and time are always overwritten, because their fields always hold a
            // formatted value.
            offlineIncidentNotification.setEventDate(updateOfflineReport.getEventDate());
            offlineIncidentNotification.setEventTime(updateOfflineReport.getEventTime());
            if (updateOfflineReport.getSafetyObservation() != null)
                offlineIncidentNotification.setSafetyObservation(updateOfflineReport.getSafetyObservation());
            if (updateOfflineReport.getDetailedDescription().length() > 0)
                offlineIncidentNotification.setDetailedDescription(updateOfflineReport.getDetailedDescription());

            if (reportType == ReportType.NEAR_MISS) {
                if (updateOfflineReport.getCorrectiveActions().length() > 0)
                    offlineIncidentNotification.setCorrectiveActions(updateOfflineReport.getCorrectiveActions());
                if (updateOfflineReport.getImmediateCauses().length() > 0)
                    offlineIncidentNotification.setImmediateCauses(updateOfflineReport.getImmediateCauses());
                if (updateOfflineReport.getUnderlyingCauses().length() > 0)
                    offlineIncidentNotification.setUnderlyingCauses(updateOfflineReport.getUnderlyingCauses());
            }

            // A location that does not match the loaded list, for example while the fetch is still
            // running, is null here, so the stored location is kept.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
                if (updateOfflineReport.getLocation() != null)
                    offlineIncidentNotification.setLocation(updateOfflineReport.getLocation());
            }

            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                if (updateOfflineReport.getLocationInput().length() > 0)
                    offlineIncidentNotification.setLocationInput(updateOfflineReport.getLocationInput());
                // getText() is checked rather than the text length. An empty count field therefore
                // overwrites the stored count with the 0 that createOfflineIncidentNotification
                // produces.
                if (binding.tietNoOfDamageVehicles.getText() != null)
                    offlineIncidentNotification.setNoOfDamagedVehicles(updateOfflineReport.getNoOfDamagedVehicles());
                if (binding.tietNoOfPersonsInVehicle.getText() != null)
                    offlineIncidentNotification.setNoOfPersonInVehicle(updateOfflineReport.getNoOfPersonInVehicle());
            }

            if (reportType != ReportType.NEAR_MISS) {
                if (updateOfflineReport.getDamageDescription().length() > 0)
                    offlineIncidentNotification.setDamageDescription(updateOfflineReport.getDamageDescription());
            }

            // The listing title and date are refreshed from the merged values, not from the raw
            // form.
            offlineReport.setReportTitle(offlineIncidentNotification.getTitle());
            offlineReport.setLastUpdatedOn(offlineIncidentNotification.getEventDate());
            offlineReport.setOfflineIncidentNotification(offlineIncidentNotification);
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
     * Builds a draft from the current form. A picker's text is turned into a position in
     * reportFormData, then into an ID, then into the matching object from the offline form data in
     * shared preferences. Text fields are stored as entered, with "" for empty ones. Fields
     * belonging to other report kinds stay unset.
     */
    private OfflineIncidentNotification createOfflineIncidentNotification() {
        // The offline form data from preferences supplies the objects stored in the draft, and is
        // assumed to be present.
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineIncidentNotification incidentNotification = new OfflineIncidentNotification();

        // A picker value is stored only when its text matches an item in reportFormData. Otherwise
        // the field stays null, and on update the merge in storeReportToOffline then keeps the
        // earlier value.
        if (binding.actvReportType.getText().length() > 0 && reportFormData != null) {
            if (getSelectionPosition(reportFormData.getIncidents(),
                    binding.actvReportType.getText().toString()) != -1) {
                incidentNotification.setIncident(offlineFormData.getIncidentById(reportFormData.getIncidents().get(
                        getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));
            }
        }

        if (binding.actvDepartment.getText().length() > 0 && reportFormData != null) {
            if (getSelectionPosition(reportFormData.getDepartment(),
                    binding.actvDepartment.getText().toString()) != -1) {
                incidentNotification.setDepartment(offlineFormData.getDepartmentById(reportFormData.getDepartment().get(
                        getSelectionPosition(reportFormData.getDepartment(), binding.actvDepartment.getText().toString())).getDepartmentID()));
            }
        }

        if (binding.actvRegion.getText().length() > 0 && reportFormData != null) {
            if (getSelectionPosition(reportFormData.getRegion(),
                    binding.actvRegion.getText().toString()) != -1) {
                incidentNotification.setRegion(offlineFormData.getRegionById(reportFormData.getRegion().get(
                        getSelectionPosition(reportFormData.getRegion(), binding.actvRegion.getText().toString())).getId()));
            }
        }

        incidentNotification.setTitle(binding.tietDescription.getText().length() == 0 ?
                "" : binding.tietDescription.getText().toString());
        // The same conversions as the server payload. initPickers parses these exact formats back
        // when the draft is reopened.
        incidentNotification.setEventDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        incidentNotification.setEventTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        if (binding.actvWeatherCondition.getText().length() > 0 && reportFormData != null) {
            if (getSelectionPosition(reportFormData.getSafetyobservation(),
                    binding.actvWeatherCondition.getText().toString()) != -1) {
                incidentNotification.setSafetyObservation(offlineFormData.getSafetyObservationById(reportFormData.getSafetyobservation().get(
                        getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvWeatherCondition.getText().toString())).getTypeID()));
            }
        }

        incidentNotification.setDetailedDescription(binding.tietDetailedDescription.getText().length() == 0 ?
                "" : binding.tietDetailedDescription.getText().toString());

        if (reportType == ReportType.NEAR_MISS) {
            incidentNotification.setCorrectiveActions(binding.tietCorrectiveActions.getText() == null ?
                    "" : binding.tietCorrectiveActions.getText().toString());
            incidentNotification.setImmediateCauses(binding.tietImmediateCauses.getText() == null ?
                    "" : binding.tietImmediateCauses.getText().toString());
            incidentNotification.setUnderlyingCauses(binding.tietUnderlyingCauses.getText() == null ?
                    "" : binding.tietUnderlyingCauses.getText().toString());
        }

        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT) {
            if (binding.actvLocation.getText().length() > 0) {
                if (locationDataResponse != null) {
                    if (getSelectionPosition(locationDataResponse.getData(),
                            binding.actvLocation.getText().toString()) != -1) {
                        // The location object is looked up in the offline form data by the AutoID
                        // of the matched entry in the fetched list.
                        incidentNotification.setLocation(offlineFormData.getLocationById(
                                locationDataResponse.getData().get(
                                        getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
                    }
                }
            }

        }

        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            incidentNotification.setLocationInput(binding.tietLocation.getText() == null ?
                    "" : binding.tietLocation.getText().toString());
            // An empty count becomes "0" and is stored as 0. Text that is not a number makes
            // Integer.parseInt throw NumberFormatException.
            incidentNotification.setNoOfDamagedVehicles(Integer.parseInt(binding.tietNoOfDamageVehicles.getText() == null
                    || binding.tietNoOfDamageVehicles.getText().length() == 0 ?
                    "0" : binding.tietNoOfDamageVehicles.getText().toString()));
            incidentNotification.setNoOfPersonInVehicle(Integer.parseInt(binding.tietNoOfPersonsInVehicle.getText() == null
                    || binding.tietNoOfPersonsInVehicle.getText().length() == 0 ?
                    "0" : binding.tietNoOfPersonsInVehicle.getText().toString()));
        }

        if (reportType != ReportType.NEAR_MISS) {
            incidentNotification.setDamageDescription(
                    binding.tietDescriptionOfDamage.getText() == null ?
                            "" : binding.tietDescriptionOfDamage.getText().toString());
        }

        return incidentNotification;
    }

    /**
     * The three form variants, chosen by setReportType from the label strings. They drive
     * visibility, validation, the payload and the draft fields.
     */
    private enum ReportType {
        NEAR_MISS, INCIDENT, ROAD_TRAFFIC_ACCIDENT
    }
}
