/*
 * An Android form for filing an incident notification of one of three kinds: near miss, incident
 * or road traffic accident. The user can send it to the server or keep it as an offline draft. Its
 * arguments carry the form's lookup lists, a document ID, the report type name and an optional
 * saved draft, with the objects stored as Gson JSON; onCreateView decodes them, fixes the report
 * type, shows only the inputs that type uses, and fills the fields from the draft or from
 * defaults. Dropdown fields hold the toString text of list items, and validation, payload building
 * and draft saving all map that text back to an item by exact match. Picking a region starts a
 * network fetch of its locations, and the response is kept for later lookups; saving online
 * validates, builds a payload and posts it, while the public storeReportToOffline writes a new
 * draft or merges the form into the loaded one.
 */
package com.lanrotra.gearsqhse.incident_notifications.create_incident_notification;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.api.region_location_data.RegionLocationDataResponse;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for both material pickers, so onDateSet and onTimeSet receive the
 * user's choices and write them into calendar, localTime and the two text fields.
 */
public class IncidentNotificationFormFragment extends Fragment implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Argument keys; the form data and the draft are kept under them as JSON strings and read back
     * into the same classes with Gson in onCreateView.
     */
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_REPORT_TYPE = "reportType";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String REPORT_FORM_DATA = "reportFormData";

    /**
     * Bound by ButterKnife in onCreateView; the error helpers expect each actv/tiet field's
     * grandparent to be the matching TextInputLayout here.
     */
    @BindView(R.id.tilReportType)
    TextInputLayout tilReportType;
    @BindView(R.id.tilCompany)
    TextInputLayout tilCompany;
    @BindView(R.id.tilDepartment)
    TextInputLayout tilDepartment;
    @BindView(R.id.tilLocation)
    TextInputLayout tilLocation;
    @BindView(R.id.tilDescription)
    TextInputLayout tilDescription;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.tilWeatherCondition)
    TextInputLayout tilWeatherCondition;
    @BindView(R.id.tilDescriptionOfDamage)
    TextInputLayout tilDescriptionOfDamage;
    @BindView(R.id.tilImmediateCauses)
    TextInputLayout tilImmediateCauses;
    @BindView(R.id.tilUnderlyingCauses)
    TextInputLayout tilUnderlyingCauses;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.tilCorrectiveActions)
    TextInputLayout tilCorrectiveActions;
    @BindView(R.id.tilNoOfPersonsInVehicle)
    TextInputLayout tilNoOfPersonsInVehicle;
    @BindView(R.id.tilNoOfDamageVehicles)
    TextInputLayout tilNoOfDamageVehicles;
    @BindView(R.id.tilDetailedDescription)
    TextInputLayout tilDetailedDescription;
    @BindView(R.id.tilLocationCustom)
    TextInputLayout tilLocationCustom;
    @BindView(R.id.tilRegion)
    TextInputLayout tilRegion;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.actvDepartment)
    AutoCompleteTextView actvDepartment;
    @BindView(R.id.actvRegion)
    AutoCompleteTextView actvRegion;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.actvWeatherCondition)
    AutoCompleteTextView actvWeatherCondition;
    @BindView(R.id.tietDescriptionOfDamage)
    TextInputEditText tietDescriptionOfDamage;
    @BindView(R.id.tietLocation)
    TextInputEditText tietLocation;
    @BindView(R.id.tietImmediateCauses)
    TextInputEditText tietImmediateCauses;
    @BindView(R.id.tietUnderlyingCauses)
    TextInputEditText tietUnderlyingCauses;
    @BindView(R.id.tietCorrectiveActions)
    TextInputEditText tietCorrectiveActions;
    @BindView(R.id.tietNoOfDamageVehicles)
    TextInputEditText tietNoOfDamageVehicles;
    @BindView(R.id.tietNoOfPersonsInVehicle)
    TextInputEditText tietNoOfPersonsInVehicle;

    /**
     * Null until setReportType runs, and stays null if the name matches none of the three labels.
     */
    private ReportType reportType;
    private MaterialDialog mdLoading;
    private APIService apiService;
    /**
     * Holds the chosen event date; only its year, month and day are set from picks, and it seeds
     * the date picker and the isToday checks.
     */
    private Calendar calendar;
    /**
     * The chosen event time, used to seed the time picker and to compare against now; the
     * submitted and stored times are read from the text field, not from here.
     */
    private LocalTime localTime;
    private com.lanrotra.gearsqhse.models.api.report_form_data.Data reportFormData;
    /**
     * Last successful location fetch for the chosen region; null until one succeeds, and
     * validateInputs treats null as no location chosen for non-road-traffic reports.
     */
    private RegionLocationDataResponse locationDataResponse;
    private int documentSystemID;
    /**
     * Non-null only when the form was opened on a saved draft; it switches initPickers to fill
     * from the draft and storeReportToOffline to merge instead of insert.
     */
    private OfflineReport offlineReport;

    public IncidentNotificationFormFragment() {
    }

    /**
     * Serializes the form data and the optional draft to JSON so they fit in the argument Bundle;
     * the draft key is left out when there is none, which onCreateView reads as a fresh report.
     */
    public static Fragment newInstance(com.lanrotra.gearsqhse.models.api.report_form_data.Data reportFormData,
                                       Integer documentSystemID,
                                       String reportTypeName, OfflineReport offlineReport) {
        Bundle args = new Bundle();
        args.putString(IncidentNotificationFormFragment.REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        args.putInt(IncidentNotificationFormFragment.KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        args.putString(IncidentNotificationFormFragment.KEY_REPORT_TYPE, reportTypeName);
        if (offlineReport != null) {
            args.putString(IncidentNotificationFormFragment.KEY_OFFLINE_REPORT, new Gson().toJson(offlineReport));
        }
        Fragment fragment = new IncidentNotificationFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_form, container, false);
        ButterKnife.bind(this, view);

        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA),
                com.lanrotra.gearsqhse.models.api.report_form_data.Data.class);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        // A missing draft key means a fresh report; otherwise the JSON is turned back into the
        // OfflineReport.
        offlineReport = getArguments().getString(KEY_OFFLINE_REPORT) == null ? null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_REPORT), OfflineReport.class);
        // reportType must be set before setUI and initPickers below, since both branch on it.
        setReportType(getArguments().getString(KEY_REPORT_TYPE));

        // Modal spinner shown while a save is posted; it cannot be cancelled, so only saveReport's
        // callbacks close it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        setUI();
        // Watchers go on before initPickers pre-fills the fields; each change only turns off the
        // field's error, so the pre-fill does nothing visible through them.
        setTextChangeListenersToPickers(actvRegion, actvDepartment, actvCompany, actvLocation, actvEventDate,
                actvEventTime, actvWeatherCondition);
        setTextChangeListenersToEditTexts(tietDescription, tietLocation, tietImmediateCauses, tietUnderlyingCauses,
                tietCorrectiveActions, tietNoOfPersonsInVehicle, tietNoOfDamageVehicles, tietDescriptionOfDamage,
                tietDetailedDescription);
        initPickers();
        setDefaultPickerStates();
        setOnClickListeners();
        // Attached last, so the region text set during pre-fill does not count as a pick; a
        // draft's locations are fetched directly by initPickers instead.
        setPickerSelectionListeners();
        return view;
    }

    /**
     * Near miss shows causes and corrective actions and hides the damage description; road traffic
     * accident shows the free-text location and vehicle counts and hides the region-based
     * location; incident shows location and damage description. With a null reportType every ==
     * test is false and every != test true, so the layout matches INCIDENT.
     */
    private void setUI() {
        showOrhideInputView(tilImmediateCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilUnderlyingCauses, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilCorrectiveActions, reportType == ReportType.NEAR_MISS);
        showOrhideInputView(tilLocationCustom, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilNoOfDamageVehicles, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilNoOfPersonsInVehicle, reportType == ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilLocation, reportType != ReportType.ROAD_TRAFFIC_ACCIDENT);
        showOrhideInputView(tilDescriptionOfDamage, reportType != ReportType.NEAR_MISS);
    }

    /**
     * GONE rather than INVISIBLE, so hidden inputs take no space in the scroll view.
     */
    private void showOrhideInputView(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Matching here ignores case, but validateInputs needs the same name to equal an incident
     * item's text exactly. For example, 'near miss' sets NEAR_MISS here but fails validation if
     * the item reads 'Near Miss'.
     */
    private void setReportType(String reportTypeName) {
        if (reportTypeName.equalsIgnoreCase("Near Miss")) {
            reportType = ReportType.NEAR_MISS;
        } else if (reportTypeName.equalsIgnoreCase("Incident")) {
            reportType = ReportType.INCIDENT;
        } else if (reportTypeName.equalsIgnoreCase("Road Traffic Accident")) {
            reportType = ReportType.ROAD_TRAFFIC_ACCIDENT;
        }
    }

    private void setPickerSelectionListeners() {
        // position indexes the region adapter's shown (possibly filtered) items, so the region is
        // taken from that adapter.
        actvRegion.setOnItemClickListener((adapterView, view, position, l) -> {
            // Road traffic accidents use a free-text location, so no location list is fetched for
            // them.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT)
                fetchLocationsByRegionId(((com.lanrotra.gearsqhse.models.api.reports.almaha.Region) actvRegion.getAdapter().getItem(position)).getId(), false);
        });
    }

    /**
     * Empties the location field at once so a location from the old region cannot stay chosen
     * while the new list loads. prePick asks the callback to restore the draft's location text
     * once the list arrives. The company ID sent comes from the stored user info.
     */
    private void fetchLocationsByRegionId(Integer regionID, boolean prePick) {
        actvLocation.clearListSelection();
        actvLocation.setText("");
        Call<RegionLocationDataResponse> fetchLocationsByRegion =
                apiService.getLocationsByRegion(regionID, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        fetchLocationsByRegion.enqueue(new Callback<RegionLocationDataResponse>() {
            @Override
            public void onResponse(Call<RegionLocationDataResponse> call, Response<RegionLocationDataResponse> response) {
                // The callback may arrive after the fragment has left its activity, when there is
                // no context for a toast or adapter, so it returns early.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft's location text is only restored; it counts as chosen only if
                        // it equals one of the fetched items' text.
                        if (prePick && offlineReport != null && offlineReport.getOfflineIncidentNotification().getLocation() != null)
                            actvLocation.setText(offlineReport.getOfflineIncidentNotification().getLocation().toString());
                        // Kept so validateInputs, the payload and the offline draft can map
                        // actvLocation's text to a location ID.
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), actvLocation);
                    } else {
                        Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // Non-2xx response: the parsed error body only goes to the log, and the user
                    // sees the same toast as for other failures.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<RegionLocationDataResponse> call, Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void initPickers() {
        // A draft fills the text inputs and the date/time state before the lists are attached; the
        // date and time fields themselves are written at the end by preSetDateAndTime from
        // calendar and localTime.
        if (offlineReport != null) {
            tietDescription.setText(offlineReport.getOfflineIncidentNotification().getTitle());
            tietDetailedDescription.setText(offlineReport.getOfflineIncidentNotification().getDetailedDescription());
            LocalDate eventDate = LocalDate.parse(offlineReport.getOfflineIncidentNotification().getEventDate(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            // Calendar months start at 0 while LocalDate months start at 1, so a March date (3) is
            // stored as 2.
            calendar.set(eventDate.getYear(), eventDate.getMonthValue() - 1, eventDate.getDayOfMonth());
            // The stored time string carries the date as well, in the pattern used when the draft
            // is written; parsing into LocalTime keeps only the time of day.
            localTime = LocalTime.parse(offlineReport.getOfflineIncidentNotification().getEventTime(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));
            actvRegion.setText(offlineReport.getOfflineIncidentNotification().getRegion() == null ? "" :
                    offlineReport.getOfflineIncidentNotification().getRegion().toString());
            actvWeatherCondition.setText(offlineReport.getOfflineIncidentNotification().getSafetyObservation() == null ? "" :
                    offlineReport.getOfflineIncidentNotification().getSafetyObservation().toString());
            // Fetched with prePick set, so the draft's location is restored when the list comes
            // back; a draft without a region gets no location list.
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && offlineReport.getOfflineIncidentNotification().getRegion() != null)
                fetchLocationsByRegionId(offlineReport.getOfflineIncidentNotification().getRegion().getId(), true);
            if (reportType == ReportType.NEAR_MISS) {
                tietCorrectiveActions.setText(offlineReport.getOfflineIncidentNotification().getCorrectiveActions());
                tietImmediateCauses.setText(offlineReport.getOfflineIncidentNotification().getImmediateCauses());
                tietUnderlyingCauses.setText(offlineReport.getOfflineIncidentNotification().getUnderlyingCauses());
            }
            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                tietLocation.setText(offlineReport.getOfflineIncidentNotification().getLocationInput());
                // Vehicle counts are stored as ints, so a draft saved with an empty count shows 0
                // here.
                tietNoOfDamageVehicles.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfDamagedVehicles()));
                tietNoOfPersonsInVehicle.setText(String.valueOf(offlineReport.getOfflineIncidentNotification().getNoOfPersonInVehicle()));
            }
            if (reportType != ReportType.NEAR_MISS)
                tietDescriptionOfDamage.setText(offlineReport.getOfflineIncidentNotification().getDamageDescription());
        }
        // ArrayAdapter displays each item's toString, which is the text getSelectionPosition later
        // matches.
        initPicker(reportFormData.getRegion(), actvRegion);
        initPicker(reportFormData.getSafetyobservation(), actvWeatherCondition);
        prePickCompany();
        prePickReportType();
        // A draft's department wins over the employee's own; a draft without one passes -1, which
        // pre-picks nothing unless a department carries that ID.
        int departmentId = offlineReport != null ?
                offlineReport.getOfflineIncidentNotification().getDepartment() == null ? -1 :
                        offlineReport.getOfflineIncidentNotification().getDepartment().getId() :
                reportFormData.getEmployee().getEmpDepartment();
        prePickDepartment(departmentId);
        preSetDateAndTime();
    }

    private void setOnClickListeners() {
        // Both the field and its end icon open the same picker, so the field works as a button.
        actvEventDate.setOnClickListener(view -> {
            showDatePicker();
        });
        tilEventDate.setEndIconOnClickListener(view -> {
            showDatePicker();
        });
        actvEventTime.setOnClickListener(view -> {
            showTimePicker();
        });
        tilEventTime.setEndIconOnClickListener(view -> {
            showTimePicker();
        });
        // Nothing is posted unless every field required for the current type passes;
        // validateInputs marks the first failing field.
        btnSave.setOnClickListener(view -> {
            if (validateInputs()) {
                saveReport(createCreateReportPayloadAlMaha());
            }
        });
    }

    /**
     * The payload JSON goes to the log before the call, and the loading dialog covers the request
     * until a callback closes it.
     */
    private void saveReport(CreateReportPayloadAlMaha payload) {
        String json = new Gson().toJson(payload);
        Log.d(MyApplication.TAG, json);
        mdLoading.show();
        Call<StoreRIRAlMahaResponse> postRIRAlMaha = apiService.storeRIRAlMaha(payload);
        postRIRAlMaha.enqueue(new Callback<StoreRIRAlMahaResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlMahaResponse> call, Response<StoreRIRAlMahaResponse> response) {
                // An HTTP success still needs success in the body. Only then is the draft removed,
                // before the isAdded check, so a report that reached the server is dropped from
                // the drafts even if the form is gone.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (offlineReport != null)
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        // Without an activity there is nothing to toast or finish, so the dialog
                        // is closed and the callback ends.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
                        // Finishing the activity closes the form; the dismiss below still runs on
                        // this path.
                        getActivity().finish();
                    } else if (isAdded())
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else if (isAdded()) {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached on every path except the detached-success return above, which dismisses
                // on its own.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlMahaResponse> call, Throwable t) {
                if (isAdded())
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });
    }

    /**
     * Relies on validateInputs having passed just before; it rereads the fields rather than
     * reusing any result from that check.
     */
    private CreateReportPayloadAlMaha createCreateReportPayloadAlMaha() {
        CreateReportPayload payload = new CreateReportPayload();
        // Each lookup finds the item whose toString() equals the field text exactly.
        // validateInputs only lets a save through when every looked-up text matches an item.
        payload.setReportNewSystemID(reportFormData.getIncidents()
                .get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId());
        // Date and time are reread from the fields in their display patterns and sent in the same
        // patterns the offline draft stores. The expire date and time below get the same values as
        // the incident ones.
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " +
                        actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        payload.setExpireDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setExpireTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " +
                        actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        payload.setDocumentSystemID(documentSystemID);
        // List-valued fields are sent as one-item lists. Company comes from the signed-in user and
        // designation from the employee in the form data; the constant entries do not depend on
        // any input.
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()));
        payload.setImmediateActionTaken(Collections.singletonList(0));
        payload.setMocRequired(Collections.singletonList(0));
        payload.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        payload.setDepartmentID(Collections.singletonList(reportFormData.getDepartment()
                .get(getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString())).getDepartmentID()));
        payload.setCountryID(Collections.singletonList(1));
        payload.setRegionID(reportFormData.getRegion()
                .get(getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString())).getId());
        payload.setSafetyObservationTypeID(reportFormData.getSafetyobservation()
                .get(getSelectionPosition(reportFormData.getSafetyobservation(), actvWeatherCondition.getText().toString())).getTypeID());
        payload.setDescription2(tietDescription.getText().toString());
        payload.setDescription(tietDetailedDescription.getText().toString());
        // Type-specific fields are set only for the type whose inputs are visible, so hidden
        // inputs never reach the payload.
        if (reportType == ReportType.NEAR_MISS) {
            payload.setCorrectiveActionC(tietCorrectiveActions.getText().toString());
            payload.setImmediateCausesC(tietImmediateCauses.getText().toString());
            payload.setUnderlyingCausesC(tietUnderlyingCauses.getText().toString());
        }
        // locationDataResponse is non-null here, because validateInputs rejects a non-road-traffic
        // report while it is null.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT)
            payload.setLocationID(locationDataResponse.getData()
                    .get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID());
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            payload.setOtherclient(tietLocation.getText().toString());
            // Counts go to the payload as the raw field text, unlike the offline draft, which
            // parses them to ints.
            payload.setNoDamageVehicles(tietNoOfDamageVehicles.getText().toString());
            payload.setNoOfPerson(tietNoOfPersonsInVehicle.getText().toString());
        }
        if (reportType != ReportType.NEAR_MISS)
            payload.setDescription3(tietDescriptionOfDamage.getText().toString());
        return new CreateReportPayloadAlMaha(payload);
    }

    /**
     * Lookup fields must match a list item exactly, while company, date and time only need to be
     * non-empty, since code fills them. For example, a road traffic accident missing its persons
     * count stops at tietNoOfPersonsInVehicle even if later fields are empty too.
     */
    private boolean validateInputs() {
        // Checks run in on-screen order and stop at the first empty or unmatched field, so only
        // that field shows an error.
        if(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(actvReportType);
            return false;
        } else if(actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        } else if(getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString()) == -1) {
            showTextInputLayoutError(actvDepartment);
            return false;
        } else if (getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString()) == -1) {
            showTextInputLayoutError(actvRegion);
            return false;
        } else if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && (locationDataResponse == null
                || getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) == -1)) {
            // For non-road-traffic types any location text fails until a fetch has succeeded,
            // because locationDataResponse is still null.
            showTextInputLayoutError(actvLocation);
            return false;
        } else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietLocation.getText().length() == 0) {
            showTextInputLayoutError(tietLocation);
            return false;
        } else if (tietDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDescription);
            return false;
        } else if(actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(actvEventDate);
            return false;
        } else if(actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(actvEventTime);
            return false;
        } else if(getSelectionPosition(reportFormData.getSafetyobservation(), actvWeatherCondition.getText().toString()) == -1) {
            showTextInputLayoutError(actvWeatherCondition);
            return false;
        }  else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietNoOfPersonsInVehicle.getText().length() == 0) {
            showTextInputLayoutError(tietNoOfPersonsInVehicle);
            return false;
        } else if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT && tietNoOfDamageVehicles.getText().length() == 0) {
            showTextInputLayoutError(tietNoOfDamageVehicles);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietImmediateCauses.getText().length() == 0) {
            showTextInputLayoutError(tietImmediateCauses);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietUnderlyingCauses.getText().length() == 0) {
            showTextInputLayoutError(tietUnderlyingCauses);
            return false;
        } else if (reportType == ReportType.NEAR_MISS && tietCorrectiveActions.getText().length() == 0) {
            showTextInputLayoutError(tietCorrectiveActions);
            return false;
        } else if (tietDetailedDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDetailedDescription);
            return false;
        }
        return true;
    }

    /**
     * Opens at the current localTime in 12-hour mode. When the chosen date is today, times after
     * now are blocked, which pairs with the reset in onDateSet.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, localTime.getHour(),
                localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis()))
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(),
                    LocalTime.now().getSecond());
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Opens at the chosen date; setMaxDate with a fresh Calendar keeps future dates out.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(Calendar.getInstance());
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Sets <code>actvEventDate</code> and <code>actvEventTime</code> from
     * <code>calendar</code> and <code>localTime</code>
     */
    private void preSetDateAndTime() {
        // Calendar.MONTH starts at 0, hence month + 1. The time is built without padding, so 9:05
        // becomes '9:5'; the 'H:m' input pattern accepts that, and it is shown in 'h:mm a' form.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dateString = DisplayUtils.getFormattedDateString(day + "/" + (month + 1) + "/" +
                year, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(dateString);
        String timeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(),
                "H:m", "h:mm a");
        actvEventTime.setText(timeString);
    }

    /**
     * The company is fixed to the signed-in user's and disabled; validateInputs only checks that
     * it is non-empty.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * The report type is fixed to the name passed in and cannot be changed on this form.
     */
    private void prePickReportType() {
        actvReportType.setText(getArguments().getString(KEY_REPORT_TYPE));
        actvReportType.setEnabled(false);
    }

    /**
     * Only the first department with the ID is written. The adapter is set after the text, as in
     * the location fetch.
     */
    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < reportFormData.getDepartment().size(); i++) {
            if (reportFormData.getDepartment().get(i).getDepartmentID() == departmentId) {
                actvDepartment.setText(reportFormData.getDepartment().get(i).toString());
                break;
            }
        }
        initPicker(reportFormData.getDepartment(), actvDepartment);
    }

    /**
     * Items of any type are shown through ArrayAdapter with the custom row layout, which renders
     * toString, so the text in the field is an item's toString.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView actv) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(),
                R.layout.layout_custom_drop_down_item,
                list);
        actv.setAdapter(adapter);
    }

    /**
     * Linear, case-sensitive match on toString. If texts repeat, the first equal item wins, and an
     * empty list or no match gives -1.
     */
    private <T> int getSelectionPosition(List<T> list, String text) {
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).toString()).equals(text))
                return i;
        }
        return -1;
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... views) {
        // Typing in a field removes its error line. The cast assumes the field's grandparent is
        // its TextInputLayout, as in showTextInputLayoutError, and throws ClassCastException
        // otherwise.
        for (TextInputEditText tiet: views) tiet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView... views) {
        // Same as for the edit texts; for pickers this also fires when code sets the text, such as
        // after a date, time or item pick.
        for (AutoCompleteTextView actv : views) actv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * show material error under TextInputLayout
     *
     * @param v which has weird structure i.e. parent-parent
     */
    private void showTextInputLayoutError(View v) {
        // The error text gets a TypefaceSpan over its whole length, so it uses the app font
        // instead of the layout's default.
        TextInputLayout tIL = ((TextInputLayout) v.getParent().getParent());
        SpannableString errorSS = new SpannableString("This field is required");
        errorSS.setSpan(new TypefaceSpan(
                        ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0,
                errorSS.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tIL.setError(errorSS);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are kept in localTime but dropped from the shown text, and the submitted time is
        // built from that text, so they never reach the server.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute,
                "H:m", "h:mm a");
        actvEventTime.setText(timeString);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date part of calendar changes; its time of day stays from creation, which the
        // isToday checks ignore.
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" +
                (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(dateString);
        // Keeps the pair from pointing to the future: if the new date is today and the time is
        // later than now, the time resets to now. For example, 6:30 PM chosen earlier and then
        // today picked at 2:00 PM leaves the field at 2:00 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis()) &&
                localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String timeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" +
                    localTime.getMinute(), "H:m", "h:mm a");
            actvEventTime.setText(timeString);
        }
    }

    /**
     * Always returns true. With no loaded draft, a new OfflineReport gets the next ID from
     * SharedPrefsHandler and is added; otherwise the form is merged into the loaded draft, which
     * is updated in place.
     */
    public boolean storeReportToOffline() {
        if (offlineReport == null) {
            OfflineIncidentNotification offlineIncidentNotification = createOfflineIncidentNotification();
            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            offlineReport.setReportTitle(offlineIncidentNotification.getTitle());
            // The draft's last-updated value is the event date, not the time of saving.
            offlineReport.setLastUpdatedOn(offlineIncidentNotification.getEventDate());
            offlineReport.setOfflineIncidentNotification(offlineIncidentNotification);
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
        } else {
            // A field overwrites the draft only when the form has a value, so clearing or
            // mismatching a field keeps the old draft value rather than erasing it. Date and time
            // are always overwritten.
            OfflineIncidentNotification fromForm = createOfflineIncidentNotification();
            OfflineIncidentNotification existingONI = offlineReport.getOfflineIncidentNotification();
            if (fromForm.getIncident() != null)
                existingONI.setIncident(fromForm.getIncident());
            if (fromForm.getDepartment() != null)
                existingONI.setDepartment(fromForm.getDepartment());
            if (fromForm.getRegion() != null)
                existingONI.setRegion(fromForm.getRegion());
            if (fromForm.getTitle().length() > 0)
                existingONI.setTitle(fromForm.getTitle());
            existingONI.setEventDate(fromForm.getEventDate());
            existingONI.setEventTime(fromForm.getEventTime());
            if (fromForm.getSafetyObservation() != null)
                existingONI.setSafetyObservation(fromForm.getSafetyObservation());
            if (fromForm.getDetailedDescription().length() > 0)
                existingONI.setDetailedDescription(fromForm.getDetailedDescription());
            if (reportType == ReportType.NEAR_MISS) {
                if (fromForm.getCorrectiveActions().length() > 0)
                    existingONI.setCorrectiveActions(fromForm.getCorrectiveActions());
                if (fromForm.getImmediateCauses().length() > 0)
                    existingONI.setImmediateCauses(fromForm.getImmediateCauses());
                if (fromForm.getUnderlyingCauses().length() > 0)
                    existingONI.setUnderlyingCauses(fromForm.getUnderlyingCauses());
            }
            if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && fromForm.getLocation() != null)
                existingONI.setLocation(fromForm.getLocation());
            if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
                if (fromForm.getLocationInput().length() > 0)
                    existingONI.setLocationInput(fromForm.getLocationInput());
                // getText being non-null means these counts are always copied, so an empty field
                // replaces the draft's count with the 0 from createOfflineIncidentNotification.
                if (tietNoOfDamageVehicles.getText() != null)
                    existingONI.setNoOfDamagedVehicles(fromForm.getNoOfDamagedVehicles());
                if (tietNoOfPersonsInVehicle.getText() != null)
                    existingONI.setNoOfPersonInVehicle(fromForm.getNoOfPersonInVehicle());
            }
            if (reportType != ReportType.NEAR_MISS && fromForm.getDamageDescription().length() > 0)
                existingONI.setDamageDescription(fromForm.getDamageDescription());

            // Title and last-updated mirror the merged data so the draft record shows the current
            // values.
            offlineReport.setReportTitle(existingONI.getTitle());
            offlineReport.setLastUpdatedOn(existingONI.getEventDate());
            offlineReport.setOfflineIncidentNotification(existingONI);
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Builds a draft from whatever is filled, without validation. Lookup fields are stored only
     * when their text matches an item, mapped by ID to the offline form data from
     * SharedPrefsHandler, and empty free text is stored as ''.
     */
    private OfflineIncidentNotification createOfflineIncidentNotification() {
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineIncidentNotification data = new OfflineIncidentNotification();

        // The report-type match needs the exact item text, as in validateInputs; a mismatch leaves
        // the incident unset, and the merge then keeps the draft's old one.
        if (actvReportType.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString()) != -1)
            data.setIncident(offlineFormData.getIncidentById(reportFormData.getIncidents()
                    .get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId()));
        if (actvDepartment.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString()) != -1)
            data.setDepartment(offlineFormData.getDepartmentById(reportFormData.getDepartment()
                    .get(getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString())).getDepartmentID()));
        if (actvRegion.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString()) != -1)
            data.setRegion(offlineFormData.getRegionById(reportFormData.getRegion()
                    .get(getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString())).getId()));
        data.setTitle(tietDescription.getText().length() == 0 ? "" : tietDescription.getText().toString());
        // Same patterns as the payload; initPickers parses these back with 'MMM dd, yyyy' and 'MMM
        // dd, yyyy, hh:mm:ss a'.
        data.setEventDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        data.setEventTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " +
                        actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        if (actvWeatherCondition.getText().length() > 0  && reportFormData != null && getSelectionPosition(reportFormData.getSafetyobservation(), actvWeatherCondition.getText().toString()) != -1)
            data.setSafetyObservation(offlineFormData.getSafetyObservationById(reportFormData.getSafetyobservation()
                    .get(getSelectionPosition(reportFormData.getSafetyobservation(), actvWeatherCondition.getText().toString())).getTypeID()));
        data.setDetailedDescription(tietDetailedDescription.getText().length() == 0 ? "" : tietDetailedDescription.getText().toString());
        if (reportType == ReportType.NEAR_MISS) {
            data.setCorrectiveActions(tietCorrectiveActions.getText() == null ? "" : tietCorrectiveActions.getText().toString());
            data.setImmediateCauses(tietImmediateCauses.getText() == null ? "" : tietImmediateCauses.getText().toString());
            data.setUnderlyingCauses(tietUnderlyingCauses.getText() == null ? "" : tietUnderlyingCauses.getText().toString());
        }
        // A location is stored only after a successful fetch whose list contains the field text.
        if (reportType != ReportType.ROAD_TRAFFIC_ACCIDENT && actvLocation.getText().length() > 0 && locationDataResponse != null && getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) != -1)
            data.setLocation(offlineFormData.getLocationById(locationDataResponse.getData()
                    .get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
        if (reportType == ReportType.ROAD_TRAFFIC_ACCIDENT) {
            data.setLocationInput(tietLocation.getText() == null ? "" : tietLocation.getText().toString());
            // Empty counts become 0, so an empty vehicle field stores 0 rather than being parsed.
            data.setNoOfDamagedVehicles(Integer.parseInt(tietNoOfDamageVehicles.getText() == null
                    || tietNoOfDamageVehicles.getText().length() == 0 ? "0" :
                    tietNoOfDamageVehicles.getText().toString()));
            data.setNoOfPersonInVehicle(Integer.parseInt(tietNoOfPersonsInVehicle.getText() == null
                    || tietNoOfPersonsInVehicle.getText().length() == 0 ? "0" :
                    tietNoOfPersonsInVehicle.getText().toString()));
        }
        if (reportType != ReportType.NEAR_MISS)
            data.setDamageDescription(tietDescriptionOfDamage.getText() == null ? "" :
                    tietDescriptionOfDamage.getText().toString());
        return data;
    }

    private void setDefaultPickerStates() {

    }

    /**
     * Decides which inputs are shown, validated, submitted and stored; it is set once from the
     * type name in onCreateView.
     */
    private enum ReportType {
        NEAR_MISS, INCIDENT, ROAD_TRAFFIC_ACCIDENT
    }
}
