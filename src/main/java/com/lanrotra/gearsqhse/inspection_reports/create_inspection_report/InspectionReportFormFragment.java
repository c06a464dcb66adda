/*
 * Builds the form for one type of inspection report, posts it to the server, and can also keep it
 * on the device as an offline draft and reopen that draft later. newInstance packs the form data
 * and an optional draft into the arguments as Gson JSON, and onCreateView unpacks them. setUI then
 * adds the inputs for the chosen type, initPickers fills the fields from the draft and sets up the
 * dropdowns, and the listeners are attached last. Saving runs validateInputs, then
 * createCreateReportPayload, then saveReport. storeReportToOffline turns the same fields into an
 * OfflineInspectionReport and either adds it to SharedPrefsHandler or merges it into the stored
 * draft. The fields calendar, localTime and locationDataResponse carry the chosen date, the chosen
 * time and the locations of the selected region between these steps.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_inspection_report;

import android.graphics.Typeface;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.api.inspection_report.StoreInspectionReportResponse;
import com.lanrotra.gearsqhse.models.api.region_location_data.RegionLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.inspection_report.OfflineInspectionReport;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayload;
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
 * The fragment itself is the listener for the main date and time dialogs, so the choices in those
 * dialogs arrive in onDateSet and onTimeSet. The dynamic expiry-date field uses its own listener
 * instead.
 */
public class InspectionReportFormFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Dialog tags for the child fragment manager. The date tag is shared by the main date picker
     * and the dynamic expiry-date picker.
     */
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Argument keys written by newInstance and read back in onCreateView. The offline report key
     * is only present when a draft is being reopened.
     */
    private static final String KEY_INCIDENT_TYPE_ID = "incidentTypeID";
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";

    /**
     * ButterKnife fills these views in onCreateView. The error helpers do not use the til* fields;
     * they reach each TextInputLayout by going two parents up from the input view.
     */
    @BindView(R.id.actvInspectionDate)
    AutoCompleteTextView actvInspectionDate;
    @BindView(R.id.actvInspectionTime)
    AutoCompleteTextView actvInspectionTime;
    @BindView(R.id.tietClient)
    TextInputEditText tietClient;
    @BindView(R.id.tietTitle)
    TextInputEditText tietTitle;
    @BindView(R.id.actvRegion)
    AutoCompleteTextView actvRegion;
    @BindView(R.id.tilRegion)
    TextInputLayout tilRegion;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.tilLocation)
    TextInputLayout tilLocation;
    @BindView(R.id.actvDepartment)
    AutoCompleteTextView actvDepartment;
    @BindView(R.id.tilDepartment)
    TextInputLayout tilDepartment;
    @BindView(R.id.tilCompany)
    TextInputLayout tilCompany;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.tilInspectionDate)
    TextInputLayout tilInspectionDate;
    @BindView(R.id.tilInspectionTime)
    TextInputLayout tilInspectionTime;
    @BindView(R.id.tilClient)
    TextInputLayout tilClient;
    @BindView(R.id.tilTitle)
    TextInputLayout tilTitle;
    /**
     * Holds the inputs for the chosen inspection type, which setUI creates. Each input is found by
     * its tag, and the tag is also its hint. The same string literal must therefore appear in
     * setUI, validateInputs, createCreateReportPayload, initPickers and
     * createOfflineInspectionReport.
     */
    @BindView(R.id.llFormDynamicInputsContainer)
    LinearLayout llFormDynamicInputsContainer;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.actvInspectionChecklist)
    AutoCompleteTextView actvInspectionChecklist;
    @BindView(R.id.tilInspectionChecklist)
    TextInputLayout tilInspectionChecklist;
    @BindView(R.id.tietInspectedBy)
    TextInputEditText tietInspectedBy;
    @BindView(R.id.tilInspectedBy)
    TextInputLayout tilInspectedBy;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;


    /**
     * Rebuilt from the arguments. Supplies the region, department and audit checklist lists, and
     * the employee department used as the default.
     */
    private Data reportFormData;
    private int documentSystemID;
    /**
     * Non-null only when a stored draft is being reopened. It decides whether a successful upload
     * removes the draft and whether storeReportToOffline adds a new draft or updates this one.
     */
    private OfflineReport offlineReport;
    /**
     * Stays null until a location fetch succeeds, and is replaced on every later success.
     * validateInputs treats null as an invalid location.
     */
    private RegionLocationDataResponse locationDataResponse;
    private APIService apiService;
    /**
     * Progress dialog shown while the report is uploading. It cannot be cancelled, so the form
     * stays blocked until the callback dismisses it.
     */
    private MaterialDialog mdLoading;
    /**
     * Holds only the chosen inspection date; its time of day is never read. DateUtils.isToday on
     * this value decides whether the time pickers are capped at the current time.
     */
    private Calendar calendar;
    /**
     * The chosen inspection time. It starts as the current time and may be replaced from a draft
     * or by the time picker.
     */
    private LocalTime localTime;
    /**
     * Resolved from the incident type key. Every per-type switch in this class branches on it.
     */
    private AlMahaInspectionIncidentType alMahaInspectionIncidentType;


    /**
     * The Data object and the optional OfflineReport are stored as Gson JSON strings, which
     * onCreateView turns back into objects with fromJson. documentSystemID is unboxed by putInt,
     * so it must not be null.
     */
    public static Fragment newInstance(Data reportFormData, Integer documentSystemID, int incidentTypeID, OfflineReport offlineReport) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        args.putInt(KEY_INCIDENT_TYPE_ID, incidentTypeID);
        // When there is no draft the key is left out entirely, and onCreateView reads the missing
        // string as "new report".
        if (offlineReport != null)
            args.putString(KEY_OFFLINE_REPORT, new Gson().toJson(offlineReport));
        InspectionReportFormFragment fragment = new InspectionReportFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the views. Everything after this line needs the bound
        // views.
        View rootView = inflater.inflate(R.layout.fragment_inspection_report_form, container, false);
        ButterKnife.bind(this, rootView);
        // calendar and localTime start at now. initPickers may overwrite them from a draft before
        // preSetDateAndTime copies them into the fields.
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // getArguments is assumed non-null, so the fragment must be created through newInstance.
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        // The draft is only deserialized when its key is present; otherwise offlineReport stays
        // null.
        offlineReport = getArguments().getString(KEY_OFFLINE_REPORT) == null ? null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_REPORT), OfflineReport.class);
        alMahaInspectionIncidentType = AlMahaInspectionIncidentType.findByKey(getArguments().getInt(KEY_INCIDENT_TYPE_ID));

        // Built once here and reused for every upload.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();


        // setUI must run before initPickers. initPickers looks up the dynamic inputs by tag, and
        // those inputs only exist once setUI has added them. setUI also fills in a default title,
        // which a reopened draft then replaces.
        setUI();

        // Each watcher hides the field's error as soon as its text changes. Both typing and the
        // programmatic setText calls later in setup trigger it.
        setTextChangeListenersToPickers(actvRegion, actvDepartment, actvCompany, actvLocation, actvInspectionDate, actvInspectionTime, actvInspectionChecklist);
        setTextChangeListenersToEditTexts(tietTitle, tietClient, tietInspectedBy);

        initPickers();

        setOnClickListeners();

        setPickerSelectionListeners();

        return rootView;
    }

    private void setPickerSelectionListeners() {

        // AutoCompleteTextView filters its adapter, so the clicked position can differ from the
        // index in the full region list. The clicked item's text is therefore matched back against
        // the full list to get the region id. Its locations are then fetched without restoring a
        // draft location.
        actvRegion.setOnItemClickListener((parent, view, position, id) -> fetchLocationsByRegionId(reportFormData.getRegion().get(getSelectionPosition(reportFormData.getRegion(), actvRegion.getAdapter().getItem(position).toString())).getId(), false));
    }

    private void setOnClickListeners() {
        // Tapping the field and tapping its end icon open the same picker.
        actvInspectionDate.setOnClickListener(v -> showDatePicker());
        tilInspectionDate.setEndIconOnClickListener(v -> showDatePicker());
        actvInspectionTime.setOnClickListener(v -> showTimePicker());
        tilInspectionTime.setEndIconOnClickListener(v -> showTimePicker());
        // Validation must pass first. The payload builder indexes lists with the positions of the
        // department, region and location texts, and validateInputs is what confirms those texts
        // match real items.
        btnSave.setOnClickListener(v -> {
            if (validateInputs()) {
                saveReport(createCreateReportPayload());
            }
        });
    }

    /**
     * Posts the payload asynchronously. The loading dialog stays up until one of the two callbacks
     * dismisses it.
     */
    private void saveReport(CreateReportPayload createReportPayload) {

        // Logs the full payload JSON at debug level.
        Log.d("payload", new Gson().toJson(createReportPayload));

        mdLoading.show();
        apiService.saveInspectionReport(createReportPayload).enqueue(new Callback<StoreInspectionReportResponse>() {
            @Override
            public void onResponse(Call<StoreInspectionReportResponse> call, Response<StoreInspectionReportResponse> response) {
                // isSuccessful covers HTTP 2xx responses. The body's success flag separately
                // reports whether the server accepted the report.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft is removed before the isAdded check, so an accepted upload
                        // clears the stored draft even if the fragment has already been detached.
                        if (offlineReport != null)
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        // Once the fragment is detached, getContext and getActivity can return
                        // null, so this path only dismisses the dialog.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
                        // Closing the activity ends the form. Execution then falls through to the
                        // dismiss call below.
                        getActivity().finish();
                    } else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else if (isAdded()) {
                    // For a non-2xx response, ErrorUtils turns the error body into an APIError,
                    // and its message is shown to the user.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Runs on every onResponse path except the early return, which already dismissed
                // the dialog.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreInspectionReportResponse> call, Throwable t) {
                // Called when the request itself fails, for example on a network error, rather
                // than on an error status.
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    /**
     * Reads the current field values into a server payload and assumes validateInputs has passed.
     * Dates are converted from the display format "dd MMM yyyy" to "MMM dd, yyyy". Times are
     * combined with the date and rewritten as a full date-time string; for example, "3:07 PM"
     * becomes the time part "03:07:00 PM".
     */
    private CreateReportPayload createCreateReportPayload() {

        CreateReportPayload payload = new CreateReportPayload();
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // Expire date and time start as copies of the inspection date and time. Only MOBILE_CRANE
        // overrides the expire date, further down.
        payload.setExpireDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setExpireTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));


        payload.setDocumentSystemID(documentSystemID);
        // The company and service line come from the stored user info, not from the form. Like the
        // other ID fields, each is wrapped in a one-element list.
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()));
        payload.setServiceLineSystemID(Collections.singletonList(SharedPrefsHandler.getUserInfo().getServiceLineSystemID()));
        // The department id is looked up from the text matched in the department list.
        // validateInputs guarantees that match exists.
        payload.setDepartmentID(Collections.singletonList(reportFormData.getDepartment().get(getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString())).getDepartmentID()));
        payload.setCountryID(Collections.singletonList(1));
        // The checklist text set by setUI has to equal an audit checklist item's toString,
        // ignoring case. validateInputs only checks that this text is non-empty.
        payload.setIncidentType(Collections.singletonList(reportFormData.getAuditCheckList().get(getSelectionPosition(reportFormData.getAuditCheckList(), actvInspectionChecklist.getText().toString())).getCategoryID()));

        // The title field is sent as the description, and Inspected By is sent as description6 a
        // few lines down.
        payload.setDescription(tietTitle.getText().toString());
        payload.setRegionID(reportFormData.getRegion().get(getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString())).getId());
        payload.setClient(tietClient.getText().toString());
        // Safe to index here because validateInputs rejects a null locationDataResponse and any
        // location text that matches no item.
        payload.setLocationID(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID());
        payload.setDescription6(tietInspectedBy.getText().toString());

        // Each type maps its tagged inputs to numbered description slots.
        // createOfflineInspectionReport uses the same mapping and initPickers reverses it, so
        // changing a slot here means changing both of those as well.
        switch (alMahaInspectionIncidentType) {
            case HIAB:

                payload.setDescription5(getTietFromDynamicContainer("Make").getText().toString());
                payload.setDescription2(getTietFromDynamicContainer("Model & Capacity").getText().toString());
                payload.setDescription3(getTietFromDynamicContainer("Registration No").getText().toString());

                break;
            case VEHICLES:

                payload.setDescription5(getTietFromDynamicContainer("Vehicle No").getText().toString());
                payload.setDescription2(getTietFromDynamicContainer("Vehicle Make").getText().toString());
                payload.setDescription3(getTietFromDynamicContainer("Vehicle Model").getText().toString());
                payload.setDescription4(getTietFromDynamicContainer("Driver Name").getText().toString());

                break;
            case MOBILE_CRANE:

                payload.setDescription5(getTietFromDynamicContainer("Project Code").getText().toString());
                payload.setDescription2(getTietFromDynamicContainer("Project Name").getText().toString());
                payload.setDescription3(getTietFromDynamicContainer("Make & Model").getText().toString());
                payload.setDescription4(getTietFromDynamicContainer("Operator Name").getText().toString());
                // The expiry date text ("dd MMM yyyy") is joined with the inspection time ("h:mm
                // a") and converted to the full date-time format. The result replaces the expire
                // date set earlier.
                payload.setExpireDate(DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer("Driving License Expiry").getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                payload.setDescription7(getTietFromDynamicContainer("Registration No").getText().toString());

                break;
            case FUEL_TANKER:
                payload.setDescription5(getTietFromDynamicContainer("Driver Name").getText().toString());
                payload.setDescription2(getTietFromDynamicContainer("Driver GSM").getText().toString());
                payload.setDescription3(getTietFromDynamicContainer("Pry Owner").getText().toString());
                payload.setDescription4(getTietFromDynamicContainer("Tanker Owner").getText().toString());
                payload.setDescription7(getTietFromDynamicContainer("Tanker GSM").getText().toString());
                break;
            case SCAFFOLDING:
                payload.setDescription5(getTietFromDynamicContainer("Project Name").getText().toString());
                break;
            case SITE_HSE:
                payload.setDescription2(getTietFromDynamicContainer("General Observations").getText().toString());
                break;
            case TANKER:
                payload.setDescription5(getTietFromDynamicContainer("Name").getText().toString());
                payload.setDescription2(getTietFromDynamicContainer("Truck Code").getText().toString());
                break;
            // Types without dynamic inputs, such as FILLING_STATION, ENVIRONMENT and LEGAL, set no
            // extra description slots.
            default:
                break;
        }


        return payload;
    }

    /**
     * Checks stop at the first empty or unmatched field and mark only that one, in the order listed. Company is
     * always filled by prePickCompany, and client is not required. Types without dynamic fields
     * fall through to default.
     */
    private boolean validateInputs() {
        if (actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        }
        // A non-empty department is not enough on its own, because free typing in an
        // AutoCompleteTextView can produce text that is not in the list. The text must also match
        // an item.
        if (actvDepartment.getText().length() == 0 || getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString()) == -1) {
            showTextInputLayoutError(actvDepartment);
            return false;
        }
        if (actvRegion.getText().length() == 0 || getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString()) == -1) {
            showTextInputLayoutError(actvRegion);
            return false;
        }
        // locationDataResponse is still null if no region has been chosen or no location fetch has
        // succeeded yet. Either case fails this check.
        if (actvLocation.getText().length() == 0 || locationDataResponse == null || getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(actvLocation);
            return false;
        }
        if (tietTitle.getText().length() == 0) {
            showTextInputLayoutError(tietTitle);
            return false;
        }
        if (actvInspectionDate.getText().length() == 0) {
            showTextInputLayoutError(actvInspectionDate);
            return false;
        }
        if (actvInspectionTime.getText().length() == 0) {
            showTextInputLayoutError(actvInspectionTime);
            return false;
        }
        if (actvInspectionChecklist.getText().length() == 0) {
            showTextInputLayoutError(actvInspectionChecklist);
            return false;
        }
        if (tietInspectedBy.getText().length() == 0) {
            showTextInputLayoutError(tietInspectedBy);
            return false;
        }

        // Each type checks the same tags, in the same order, that setUI added for it. The first
        // empty input is the one marked.
        switch (alMahaInspectionIncidentType) {
            case HIAB: {
                if (!validateDynamicFields("Make", "Model & Capacity", "Registration No"))
                    return false;
            }
            break;
            case VEHICLES: {
                if (!validateDynamicFields("Vehicle No", "Vehicle Make", "Vehicle Model", "Driver Name"))
                    return false;
            }
            break;
            case MOBILE_CRANE: {
                if (!validateDynamicFields("Project Code", "Project Name", "Make & Model", "Operator Name", "Driving License Expiry", "Registration No"))
                    return false;
            }
            break;
            case FUEL_TANKER: {
                if (!validateDynamicFields("Driver Name", "Driver GSM", "Pry Owner", "Tanker Owner", "Tanker GSM"))
                    return false;
            }
            break;
            case SCAFFOLDING: {
                if (!validateDynamicFields("Project Name"))
                    return false;
            }
            break;
            case SITE_HSE: {
                if (!validateDynamicFields("General Observations"))
                    return false;
            }
            break;
            case TANKER: {
                if (!validateDynamicFields("Name", "Truck Code"))
                    return false;
            }
            break;
            default:
                break;
        }


        return true;
    }

    /**
     * Goes through the tags in the given order and stops at the first empty input, marking only
     * that one. Returns true when every input has text.
     */
    private boolean validateDynamicFields(String... fieldTags) {

        for (String fieldTag : fieldTags) {
            if (getTietFromDynamicContainer(fieldTag).getText().length() == 0) {
                // This relies on the item layout nesting the edit text inside its TextInputLayout
                // so that the layout is its grandparent.
                showTextInputLayoutError(getTietFromDynamicContainer(fieldTag));
                return false;
            }
        }

        return true;
    }

    /**
     * Searches the container's descendants for a view whose tag equals the given string. It
     * returns null if no input has that tag, so callers must only use tags that setUI added for
     * the current type.
     */
    private TextInputEditText getTietFromDynamicContainer(String value) {
        return llFormDynamicInputsContainer.findViewWithTag(value);
    }

    /**
     * Restores the draft's plain fields, its date and time, its region (and through it the
     * location) and the type-specific inputs. It then sets up the region and department dropdowns,
     * fills in the company, and finally writes the date and time into their fields.
     */
    private void initPickers() {

        if (offlineReport != null) {
            tietClient.setText(offlineReport.getOfflineInspectionReport().getClient());
            tietInspectedBy.setText(offlineReport.getOfflineInspectionReport().getInspectedBy());
            tietTitle.setText(offlineReport.getOfflineInspectionReport().getTitle());

            // Draft dates are stored as "MMM dd, yyyy". LocalDate months run from 1 to 12 while
            // Calendar months run from 0 to 11, hence the minus one; for example, month value 3 is
            // stored as Calendar month 2.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineInspectionReport().getInspectionDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

            // The draft time is stored as a full "MMM dd, yyyy, hh:mm:ss a" string. Parsing it as
            // a LocalTime keeps only the time part.
            localTime = LocalTime.parse(offlineReport.getOfflineInspectionReport().getInspectionTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));

            // The region text is set to the region's toString so that getSelectionPosition can
            // match it later. The fetch is called with preSetLocation set to true so the draft's
            // location is written back once the response arrives.
            actvRegion.setText(offlineReport.getOfflineInspectionReport().getRegion() == null ? "" : offlineReport.getOfflineInspectionReport().getRegion().toString());
            if (offlineReport.getOfflineInspectionReport().getRegion() != null)
                fetchLocationsByRegionId(offlineReport.getOfflineInspectionReport().getRegion().getId(), true);


            // Copies the stored description slots back into the type's tagged inputs, the reverse
            // of the mapping in createOfflineInspectionReport.
            switch (alMahaInspectionIncidentType) {
                case HIAB: {
                    getTietFromDynamicContainer("Make").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Model & Capacity").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Registration No").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                }
                break;
                case VEHICLES: {
                    getTietFromDynamicContainer("Vehicle No").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Vehicle Make").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Vehicle Model").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Driver Name").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                }
                break;
                case MOBILE_CRANE: {
                    getTietFromDynamicContainer("Project Code").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Project Name").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Make & Model").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Operator Name").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    // The stored expire date is a full date-time string. It is shortened to "dd
                    // MMM yyyy", the format the dynamic date picker parses when it is opened.
                    getTietFromDynamicContainer("Driving License Expiry").setText(DisplayUtils.getFormattedDateString(offlineReport.getOfflineInspectionReport().getExpireDate(), "MMM dd, yyyy, hh:mm:ss a", "dd MMM yyyy"));
                    getTietFromDynamicContainer("Registration No").setText(offlineReport.getOfflineInspectionReport().getDescription7());
                }
                break;
                case FUEL_TANKER:
                    getTietFromDynamicContainer("Driver Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Driver GSM").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    getTietFromDynamicContainer("Pry Owner").setText(offlineReport.getOfflineInspectionReport().getDescription3());
                    getTietFromDynamicContainer("Tanker Owner").setText(offlineReport.getOfflineInspectionReport().getDescription4());
                    getTietFromDynamicContainer("Tanker GSM").setText(offlineReport.getOfflineInspectionReport().getDescription7());
                    break;
                case SCAFFOLDING:
                    getTietFromDynamicContainer("Project Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    break;
                case SITE_HSE:
                    getTietFromDynamicContainer("General Observations").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
                case TANKER:
                    getTietFromDynamicContainer("Name").setText(offlineReport.getOfflineInspectionReport().getDescription5());
                    getTietFromDynamicContainer("Truck Code").setText(offlineReport.getOfflineInspectionReport().getDescription2());
                    break;
                default:
                    break;
            }
        }

        // The region dropdown lists the whole region list, using each item's toString.
        initPicker(reportFormData.getRegion(), actvRegion);
        prePickCompany();

        // A draft without a department uses -1 so that no list ID matches it. A new report
        // defaults to the employee's own department.
        int departmentId;
        if (offlineReport != null) {
            if (offlineReport.getOfflineInspectionReport().getDepartment() == null)
                departmentId = -1;
            else departmentId = offlineReport.getOfflineInspectionReport().getDepartment().getId();
        } else departmentId = reportFormData.getEmployee().getEmpDepartment();
        prePickDepartment(departmentId);

        // Runs last, so the date and time it displays reflect any values restored from the draft.
        preSetDateAndTime();
    }

    /**
     * For the chosen type, sets the checklist text and default title, adds the tagged inputs in
     * display order, and locks the checklist field.
     */
    private void setUI() {

        switch (alMahaInspectionIncidentType) {
            // FILLING_STATION only relabels the location field and adds no dynamic inputs.
            case FILLING_STATION:
                tilLocation.setHint("Filling Station");
                actvInspectionChecklist.setText("Filling Station");
                tietTitle.setText("Filling Station");
                break;
            case HIAB:
                actvInspectionChecklist.setText("HIAB Inspection");
                tietTitle.setText("HIAB Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Make"));
                llFormDynamicInputsContainer.addView(newInputView("Model & Capacity"));
                llFormDynamicInputsContainer.addView(newInputView("Registration No"));

                break;
            case VEHICLES:
                actvInspectionChecklist.setText("Vehicle Inspection");
                tietTitle.setText("Vehicle Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Vehicle No"));
                llFormDynamicInputsContainer.addView(newInputView("Vehicle Make"));
                llFormDynamicInputsContainer.addView(newInputView("Vehicle Model"));
                llFormDynamicInputsContainer.addView(newInputView("Driver Name"));

                break;
            case MOBILE_CRANE:
                actvInspectionChecklist.setText("Mobile Crane Inspection");
                tietTitle.setText("Mobile Crane Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Project Code"));
                llFormDynamicInputsContainer.addView(newInputView("Project Name"));
                llFormDynamicInputsContainer.addView(newInputView("Make & Model"));
                llFormDynamicInputsContainer.addView(newInputView("Operator Name"));
                llFormDynamicInputsContainer.addView(newDatePickerView("Driving License Expiry"));
                llFormDynamicInputsContainer.addView(newInputView("Registration No"));

                break;
            case ENVIRONMENT:
                actvInspectionChecklist.setText("Environment Inspection");
                tietTitle.setText("Environment Inspection");
                break;
            case FUEL_TANKER:

                actvInspectionChecklist.setText("Fuel Tanker Inspection");
                tietTitle.setText("Fuel Tanker Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Driver Name"));
                llFormDynamicInputsContainer.addView(newInputView("Driver GSM"));
                llFormDynamicInputsContainer.addView(newInputView("Pry Owner"));
                llFormDynamicInputsContainer.addView(newInputView("Tanker Owner"));
                llFormDynamicInputsContainer.addView(newInputView("Tanker GSM"));
                break;
            case SCAFFOLDING:
                actvInspectionChecklist.setText("Scaffolding Inspection");
                tietTitle.setText("Scaffolding Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Project Name"));
                break;
            case LEGAL:
                actvInspectionChecklist.setText("Legal Compliance Inspection");
                tietTitle.setText("Legal Compliance Inspection");
                break;
            case SITE_HSE:
                actvInspectionChecklist.setText("Site HSE Inspection");
                tietTitle.setText("Site HSE Inspection");

                llFormDynamicInputsContainer.addView(newInputView("General Observations"));
                break;
            case TANKER:
                actvInspectionChecklist.setText("Tanker's Daily Inspection");
                tietTitle.setText("Tanker's Daily Inspection");

                llFormDynamicInputsContainer.addView(newInputView("Name"));
                llFormDynamicInputsContainer.addView(newInputView("Truck Code"));
                break;
            default:
                break;
        }

        // Locked so the user cannot change the checklist text that createCreateReportPayload maps
        // to a category ID.
        actvInspectionChecklist.setEnabled(false);

    }

    /**
     * The item is inflated without a parent, so the layout params of its XML root are not applied.
     * setUI attaches it with addView.
     */
    private View newInputView(String tag) {
        View inputItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        TextInputLayout textInputLayout = inputItemView.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = inputItemView.findViewById(R.id.textInputEditText);
        // The tag is both the lookup key for getTietFromDynamicContainer and the visible hint.
        textInputEditText.setTag(tag);
        textInputLayout.setHint(tag);
        setTextChangeListenersToEditTexts(textInputEditText);
        return inputItemView;
    }

    /**
     * Builds a tagged date input whose text is in "dd MMM yyyy" format and opens its own date
     * picker. Its value is not tied to the fragment's calendar field.
     */
    private View newDatePickerView(String tag) {
        View datePickerItemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_datepicker_item, null, false);
        TextInputLayout textInputLayout = datePickerItemView.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = datePickerItemView.findViewById(R.id.textInputEditText);
        textInputEditText.setTag(tag);
        textInputLayout.setHint(tag);
        setTextChangeListenersToEditTexts(textInputEditText);

        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> {
            // The picker's month is zero-based, so one is added before formatting as "d/M/yyyy".
            // For example, month index 2 on day 5 gives "5/3/…", which is then rewritten as "05
            // Mar …".
            textInputEditText.setText(DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy"));
        };

        // A fresh local Calendar shadows the field, so opening this picker never changes the
        // inspection date. It starts at today, or at the date already in the input if there is
        // one.
        View.OnClickListener onClickListener = v -> {
            java.util.Calendar calendar = Calendar.getInstance();
            if (textInputEditText.getText().length() > 0) {
                LocalDate localDate = LocalDate.parse(textInputEditText.getText().toString(), DateTimeFormatter.ofPattern("dd MMM yyyy"));
                calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

            }
            // Unlike showDatePicker, no maximum date is set here, so expiry dates in the future
            // can be chosen.
            DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                    .show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
        };


        textInputEditText.setOnClickListener(onClickListener);
        textInputLayout.setEndIconOnClickListener(onClickListener);
        return datePickerItemView;
    }

    /**
     * Opens at the currently held localTime, in 12-hour mode.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the selected inspection date is today, the time cannot go past the current time.
        // Other dates have no cap.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Starts at the held date, and dates after today cannot be selected.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);

    }

    /**
     * The location text is cleared first because the old location belongs to the previous region.
     * preSetLocation is true only when initPickers is restoring a draft.
     */
    private void fetchLocationsByRegionId(Integer regionId, boolean preSetLocation) {
        actvLocation.clearListSelection();
        actvLocation.setText("");
        apiService.getLocationsByRegion(regionId, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<RegionLocationDataResponse>() {
            @Override
            public void onResponse(Call<RegionLocationDataResponse> call, Response<RegionLocationDataResponse> response) {
                // The response can arrive after the fragment is detached. In that case the Toast
                // and view updates are skipped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // The draft's location text is written before the adapter is attached, so
                        // the stored name is what validation will later match against the new
                        // list.
                        if (preSetLocation && offlineReport != null && offlineReport.getOfflineInspectionReport().getLocation() != null)
                            actvLocation.setText(offlineReport.getOfflineInspectionReport().getLocation().toString());
                        // Saved before the adapter is set, so validation and the payload builders
                        // resolve the location against this region's list. If the fetch fails, the
                        // previous list is kept while the text stays cleared.
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), actvLocation);
                    } else {
                        Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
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

    /**
     * Writes calendar and localTime into the display fields. For example, hour 15 and minute 7
     * form "15:7", which is parsed as "H:m" and shown as "3:07 PM".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String date = DisplayUtils.getFormattedDateString(calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        actvInspectionDate.setText(date);

        String time = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        actvInspectionTime.setText(time);

    }

    /**
     * Always fills the field with the stored company as "ID | name" and disables it. This is why
     * validateInputs only checks that the company text is non-empty.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * Uses the first department whose ID matches. If none matches, the field text is left as it
     * was. The dropdown is attached afterwards in every case.
     */
    private void prePickDepartment(int departmentID) {

        for (int i = 0; i < reportFormData.getDepartment().size(); i++) {
            if (reportFormData.getDepartment().get(i).getDepartmentID() == departmentID) {
                actvDepartment.setText(reportFormData.getDepartment().get(i).toString());
                break;
            }
        }
        initPicker(reportFormData.getDepartment(), actvDepartment);
    }

    /**
     * ArrayAdapter displays and filters items by toString. That is why getSelectionPosition maps
     * text back to an item through toString.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView autoCompleteTextView) {
        ArrayAdapter<T> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, list);
        autoCompleteTextView.setAdapter(arrayAdapter);
    }

    /**
     * Items are matched by toString() ignoring case, so the text shown in a picker is what maps
     * back to an ID. Returns -1 when no item matches. validateInputs checks that the department,
     * region and location texts match an item.
     */
    private <T> int getSelectionPosition(List<T> list, String title) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equalsIgnoreCase(title))
                return i;
        }
        return -1;
    }

    /**
     * Each watcher hides the error on the edit text's grandparent TextInputLayout whenever the
     * text changes. The cast fails if the grandparent is not a TextInputLayout.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        for (TextInputEditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) editText.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Works the same way as setTextChangeListenersToEditTexts, but for the dropdown fields.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView autoCompleteTextView : autoCompleteTextViews) {
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) autoCompleteTextView.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Sets a fixed "required" message on the view's grandparent TextInputLayout, with a font span
     * applied. The font is loaded from resources on every call.
     */
    private void showTextInputLayoutError(View view) {
        TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
        SpannableString ss1 = new SpannableString("This field is required");

        Typeface mediumFont = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);

        ss1.setSpan(new TypefaceSpan(mediumFont), 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textInputLayout.setError(ss1);
    }


    /**
     * Keeps the dialog's seconds in localTime, but the display shows only hours and minutes; for
     * example, 9:05 is shown as "9:05 AM".
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        String time = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        actvInspectionTime.setText(time);
    }

    /**
     * Updates the inspection date and its display text. If the new date is today and the held time
     * is later than now, the time is pulled back to now so the date and time together never point
     * to the future.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String date = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy", "dd MMM yyyy");
        actvInspectionDate.setText(date);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String time = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
                actvInspectionTime.setText(time);
            }
        }

    }

    /**
     * Public entry point for saving without uploading. It does not run validateInputs, so
     * incomplete forms can be stored. Both branches return true.
     */
    public boolean storeReportToOffline() {

        boolean success = false;
        OfflineInspectionReport offlineInspectionReport;
        if (offlineReport == null) {
            offlineInspectionReport = createOfflineInspectionReport();
            // A new draft gets a fresh ID from SharedPrefsHandler and uses its title and
            // inspection date as the list details shown for the stored report.
            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

            offlineReport.setReportTitle(offlineInspectionReport.getTitle());
            // The "last updated" value is the inspection date string, not the time of saving.
            offlineReport.setLastUpdatedOn(offlineInspectionReport.getInspectionDate());

            offlineReport.setOfflineInspectionReport(offlineInspectionReport);
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());

            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
            success = true;
        } else {

            // Only non-empty values overwrite the stored offline report
            offlineInspectionReport = createOfflineInspectionReport();
            // Merges into the stored draft. Null objects and empty strings keep the stored value,
            // while date, time, expire date and expire time are always overwritten.
            OfflineInspectionReport updatedReport = offlineReport.getOfflineInspectionReport();
            if (offlineInspectionReport.getDepartment() != null)
                updatedReport.setDepartment(offlineInspectionReport.getDepartment());
            if (offlineInspectionReport.getRegion() != null) updatedReport.setRegion(offlineInspectionReport.getRegion());
            if (offlineInspectionReport.getClient().length() > 0) updatedReport.setClient(offlineInspectionReport.getClient());
            if (offlineInspectionReport.getLocation() != null) updatedReport.setLocation(offlineInspectionReport.getLocation());
            if (offlineInspectionReport.getTitle().length() > 0) updatedReport.setTitle(offlineInspectionReport.getTitle());

            updatedReport.setInspectionDate(offlineInspectionReport.getInspectionDate());
            updatedReport.setInspectionTime(offlineInspectionReport.getInspectionTime());

            updatedReport.setExpireDate(offlineInspectionReport.getExpireDate());
            updatedReport.setExpireTime(offlineInspectionReport.getExpireTime());

            if (offlineInspectionReport.getInspectedBy().length() > 0) updatedReport.setInspectedBy(offlineInspectionReport.getInspectedBy());

            if (offlineInspectionReport.getDescription5().length() > 0) updatedReport.setDescription5(offlineInspectionReport.getDescription5());
            if (offlineInspectionReport.getDescription4().length() > 0) updatedReport.setDescription4(offlineInspectionReport.getDescription4());
            if (offlineInspectionReport.getDescription2().length() > 0) updatedReport.setDescription2(offlineInspectionReport.getDescription2());
            if (offlineInspectionReport.getDescription3().length() > 0) updatedReport.setDescription3(offlineInspectionReport.getDescription3());
            if (offlineInspectionReport.getDescription7().length() > 0) updatedReport.setDescription7(offlineInspectionReport.getDescription7());


            // The list details are refreshed from the merged values before the draft is written
            // back.
            offlineReport.setReportTitle(updatedReport.getTitle());
            offlineReport.setLastUpdatedOn(updatedReport.getInspectionDate());
            offlineReport.setOfflineInspectionReport(updatedReport);


            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();

            success = true;

        }
        return success;
    }

    /**
     * Gathers the same fields as createCreateReportPayload, but tolerates incomplete input. A
     * department, region or location is stored only when its text matches a list item. That item
     * is stored as the object that the offline form data returns for its ID, not as a bare ID.
     */
    private OfflineInspectionReport createOfflineInspectionReport() {
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineInspectionReport offlineInspectionReport = new OfflineInspectionReport();


        offlineInspectionReport.setInspectionType(alMahaInspectionIncidentType.getId());
        if (actvDepartment.getText().length() > 0) {
            // Both the text match and the ID lookup go through getSelectionPosition. A -1 match
            // leaves the field unset, and storeReportToOffline reads that null as "keep the stored
            // value".
            if (reportFormData != null && getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString()) != -1) {
                offlineInspectionReport.setDepartment(offlineFormData.getDepartmentById(reportFormData.getDepartment().get(getSelectionPosition(reportFormData.getDepartment(), actvDepartment.getText().toString())).getDepartmentID()));
            }
        }
        if (actvRegion.getText().length() > 0) {
            if (reportFormData != null && getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString()) != -1) {
                offlineInspectionReport.setRegion(offlineFormData.getRegionById(reportFormData.getRegion().get(getSelectionPosition(reportFormData.getRegion(), actvRegion.getText().toString())).getId()));
            }
        }
        // An empty field is stored as "", which storeReportToOffline reads as "keep the stored
        // value" when merging.
        offlineInspectionReport.setClient(tietClient.getText().length() == 0 ? "" : tietClient.getText().toString());
        if (actvLocation.getText().length() > 0) {
            if (locationDataResponse != null && getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) != -1) {
                offlineInspectionReport.setLocation(offlineFormData.getLocationById(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
            }
        }
        offlineInspectionReport.setTitle(tietTitle.getText().length() == 0 ? "" : tietTitle.getText().toString());
        // Uses the same conversions as the payload, so a stored draft's date and time can be
        // parsed back by initPickers.
        offlineInspectionReport.setInspectionDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineInspectionReport.setInspectionTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineInspectionReport.setExpireDate(DisplayUtils.getFormattedDateString(actvInspectionDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineInspectionReport.setExpireTime(DisplayUtils.getFormattedDateTimeString(actvInspectionDate.getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineInspectionReport.setInspectedBy(tietInspectedBy.getText().length() == 0 ? "" : tietInspectedBy.getText().toString());

        switch (alMahaInspectionIncidentType) {
            case HIAB:

                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Make").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Model & Capacity").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Registration No").getText().toString());

                break;
            case VEHICLES:

                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Vehicle No").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Vehicle Make").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Vehicle Model").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Driver Name").getText().toString());

                break;
            case MOBILE_CRANE:

                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Project Code").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Project Name").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Make & Model").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Operator Name").getText().toString());
                // An empty expiry stays "" instead of being formatted. Otherwise the expiry date
                // is joined with the inspection time, as in the payload.
                offlineInspectionReport.setExpireDate(getTietFromDynamicContainer("Driving License Expiry").getText().length() == 0 ? "" : DisplayUtils.getFormattedDateTimeString(getTietFromDynamicContainer("Driving License Expiry").getText().toString() + " " + actvInspectionTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer("Registration No").getText().toString());
                break;
            case FUEL_TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Driver Name").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Driver GSM").getText().toString());
                offlineInspectionReport.setDescription3(getTietFromDynamicContainer("Pry Owner").getText().toString());
                offlineInspectionReport.setDescription4(getTietFromDynamicContainer("Tanker Owner").getText().toString());
                offlineInspectionReport.setDescription7(getTietFromDynamicContainer("Tanker GSM").getText().toString());
                break;
            case SCAFFOLDING:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Project Name").getText().toString());
                break;
            case SITE_HSE:
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("General Observations").getText().toString());
                break;
            case TANKER:
                offlineInspectionReport.setDescription5(getTietFromDynamicContainer("Name").getText().toString());
                offlineInspectionReport.setDescription2(getTietFromDynamicContainer("Truck Code").getText().toString());
                break;
            default:
                break;
        }

        return offlineInspectionReport;
    }


}
