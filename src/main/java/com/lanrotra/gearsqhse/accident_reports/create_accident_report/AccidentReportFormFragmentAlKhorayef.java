/*
 * Builds an accident report form whose report types, countries and employee record come from the
 * report form data passed in through the arguments, and whose segments, locations, clients and
 * rigs are fetched over the network for the user's company. On creation it pre-fills the company,
 * the employee's country, location and segment, and the current date and time. Picking a country
 * clears the dependent fields and fetches locations, clients and rigs again. Save runs
 * validateInputs and then notifies the host activity. collectInputs maps each shown label back to
 * its ID by matching the toString of list items, so shown text and item toString must stay
 * identical.
 */
package com.lanrotra.gearsqhse.accident_reports.create_accident_report;

import android.content.Context;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.FormFragment;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.company_segment_data.Datum;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.Incident;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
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
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.LocalTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both picker listener interfaces so the dialogs report back to this fragment. calendar
 * holds the chosen event date and localTime the chosen time; both start at the moment the view is
 * created.
 */
public class AccidentReportFormFragmentAlKhorayef extends FormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Tags used by the fragment manager for the two picker dialogs.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    /**
     * Argument key under which newInstance stores the form data as a JSON string.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private APIService apiService;
    /**
     * Decoded from the arguments in onCreateView; supplies incidents, countries and the employee
     * record used for pre-selection.
     */
    private Data reportFormData;
    /**
     * Only year, month and day are set later; its time-of-day fields keep the values from
     * creation.
     */
    private Calendar calendar;
    private LocalTime localTime;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is present
     * when the save button is clicked.
     */
    private OnFormSaveClickedListener onFormSaveClickedListener;
    /**
     * The four cached responses stay null until their fetch succeeds; validateInputs rejects
     * segment, client and location while theirs are null, while rig is optional.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    private CountryCustomerDataResponse customerDataResponse;
    private CountryRigDataResponse rigDataResponse;
    private CountryLocationDataResponse locationDataResponse;

    // UI elements
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    /**
     * Read-only, filled by prePickCompany.
     */
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.actvClient)
    AutoCompleteTextView actvClient;
    @BindView(R.id.actvCountry)
    AutoCompleteTextView actvCountry;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.actvRig)
    AutoCompleteTextView actvRig;
    @BindView(R.id.actvSegment)
    AutoCompleteTextView actvSegment;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    /**
     * Opened as a picker on click, not typed into; tilEventDate's end icon opens the same picker.
     */
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    // End UI elements

    public AccidentReportFormFragmentAlKhorayef() {
        // Required empty public constructor
    }

    /**
     * The data object is stored as a JSON string under REPORT_FORM_DATA, and onCreateView decodes
     * it back into a new Data instance.
     */
    public static AccidentReportFormFragmentAlKhorayef newInstance(Data reportFormData) {
        Bundle args = new Bundle();

        Gson gson = new Gson();
        String jsonData = gson.toJson(reportFormData);

        args.putString(REPORT_FORM_DATA, jsonData);
        AccidentReportFormFragmentAlKhorayef fragment = new AccidentReportFormFragmentAlKhorayef();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: views are bound before use, apiService exists before initPickers starts
     * network calls, calendar and localTime are set before preSetDateAndTime reads them, and
     * reportFormData is decoded before any picker reads it. actvRig and tietDetailedDescription
     * get no watcher; neither is checked by validateInputs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_accident_report_form_al_khorayef, container, false);
        ButterKnife.bind(this, view);

        apiService = ServiceGenerator.createService(APIService.class);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        Gson gson = new Gson();
        // Arguments exist only when the fragment was made through newInstance; the empty
        // constructor alone leaves getArguments null here.
        String jsonData = getArguments().getString(REPORT_FORM_DATA);
        reportFormData = gson.fromJson(jsonData, Data.class);

        setTextChangeListenersToPickers(actvReportType, actvCompany, actvSegment, actvClient, actvCountry, actvLocation, actvEventDate, actvEventTime);
        setTextChangeListenersToEditTexts(tietDescription);

        initPickers();
        setPickerSelectionListeners();
        setOnClickListeners();

        return view;
    }

    /**
     * Both the field itself and its layout's end icon open the same picker. Save only notifies the
     * host when every required field passes validation.
     */
    private void setOnClickListeners() {
        actvEventDate.setOnClickListener(view -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(view -> showDatePicker());

        actvEventTime.setOnClickListener(view -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(view -> showTimePicker());

        btnSave.setOnClickListener(view -> {
            if (validateInputs()) {
                onFormSaveClickedListener.onSaveClicked();
            }
        });
    }

    /**
     * Opens at the last chosen time in 12-hour mode; the dialog reports back through onTimeSet.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                AccidentReportFormFragmentAlKhorayef.this,
                localTime.getHour(),
                localTime.getMinute(),
                false);

        // When the chosen date is today, the maximum is capped at the current time so a future
        // time cannot be picked. On other days, which the date picker keeps in the past, any time
        // is allowed.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(
                    LocalTime.now().getHour(),
                    LocalTime.now().getMinute(),
                    LocalTime.now().getSecond());
        }

        timePickerDialog.show(getFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens on the currently chosen date; the maximum is today, so future dates are disabled. The
     * result arrives in onDateSet.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                AccidentReportFormFragmentAlKhorayef.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Report types come straight from the local data and the company is fixed. Country
     * pre-selection starts the location, client and rig fetches, and the segment fetch runs
     * independently. These callbacks can arrive in any order because each fills only its own field
     * and cached response.
     */
    private void initPickers() {
        initPicker(reportFormData.getIncidents(), actvReportType);
        prePickCompany();
        prePickCountry();
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    /**
     * The location text is cleared at once here, while client and rig are cleared inside their
     * fetch methods. Locations are fetched with prePickLocation false so the employee's default
     * location does not overwrite the user's new choice.
     */
    private void setPickerSelectionListeners() {
        actvCountry.setOnItemClickListener((adapterView, view, selectionPosition, l) -> {
            actvLocation.clearListSelection();
            actvLocation.setText("");
            Country selectedCountry = (Country) actvCountry.getAdapter().getItem(selectionPosition);

            // Fetch all locations in selected country
            fetchLocationsByCountryId(selectedCountry.getCountryID(), false);

            // Also, fetch all customers in selected country
            fetchCustomersByCountryId(selectedCountry.getCountryID());

            // Also, fetch all rigs present in selected country
            fetchRigsByCountryId(selectedCountry.getCountryID());
        });
    }

    /**
     * Clearing first keeps a rig from the previous country from lingering while the new list
     * loads.
     */
    private void fetchRigsByCountryId(Integer countryID) {
        actvRig.clearListSelection();
        actvRig.setText("");
        apiService.getRigsByCountry(
                countryID,
                SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()
        ).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call, Response<CountryRigDataResponse> response) {
                // Returns when the fragment is no longer attached, since the toast and the adapter
                // need a Context.
                if (getContext() == null) return;
                // There are three outcomes. An HTTP success whose body flag is true caches the
                // response and fills the picker. An HTTP success whose flag is false shows a toast
                // and logs the server's message. An HTTP error status parses the error body for
                // the log.
                if (response.isSuccessful()) {
                    // API request successful
                    if (response.body().getSuccess()) {
                        // API request success status is true, everything went smoothly
                        rigDataResponse = response.body();
                        initPicker(response.body().getData(), actvRig);
                    } else {
                        // API request success status is false, something went wrong
                        Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // API request unsuccessful
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryRigDataResponse> call, Throwable t) {
                // A network failure or an unparsable response lands here and only shows a toast
                // and logs the cause.
                if (getContext() == null) return;
                // Network call failed
                Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Segments depend only on the company, so this runs once from initPickers and is not repeated
     * when the country changes.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // API request successful
                    if (response.body().getSuccess()) {
                        // API request success status is true, everything went smoothly
                        segmentDataResponse = response.body();
                        // The adapter is filled before prePickSegment, which needs
                        // segmentDataResponse already cached.
                        initPicker(segmentDataResponse.getData(), actvSegment);
                        // Setup selected segment after fetching segment data
                        prePickSegment();
                    } else {
                        // API request success status is false, something went wrong
                        Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // API request unsuccessful
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                // Network call failed
                Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Same flow as fetchRigsByCountryId: the old client text is cleared, then a successful
     * response is cached and fills the picker.
     */
    private void fetchCustomersByCountryId(final int countryId) {
        actvClient.clearListSelection();
        actvClient.setText("");
        apiService.getCustomersByCountry(
                countryId,
                SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()
        ).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // API request successful
                    if (response.body().getSuccess()) {
                        // API request success status is true, everything went smoothly
                        customerDataResponse = response.body();
                        initPicker(response.body().getData(), actvClient);
                    } else {
                        // API request success status is false, something went wrong
                        Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // API request unsuccessful
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryCustomerDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                // Network call failed
                Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Finds the first segment whose id equals the employee's service line ID and shows its
     * toString, the same text getSelectionPosition later matches. With no match the field stays
     * empty and validation will flag it.
     */
    private void prePickSegment() {
        int segmentId = reportFormData.getEmployee().getServiceLineSystemID();
        for (int i = 0; i < segmentDataResponse.getData().size(); i++)
            if (segmentDataResponse.getData().get(i).getId() == segmentId) {
                actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        initPicker(segmentDataResponse.getData(), actvSegment);
    }

    /**
     * Calendar months are zero-based, hence the +1. For example, 5 March 2024 gives month 2 and
     * the source string "5/3/2024", which is reformatted from d/M/yyyy to dd MMM yyyy, the pattern
     * collectInputs parses back.
     */
    private void preSetDateAndTime() {
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        String sourceDateString = currentDay + "/" + (currentMonth + 1) + "/" + currentYear;
        String sourceDateFormat = "d/M/yyyy";
        String targetDateFormat = "dd MMM yyyy";

        String targetDateString = DisplayUtils.getFormattedDateString(sourceDateString, sourceDateFormat, targetDateFormat);
        actvEventDate.setText(targetDateString);

        int currentHour = localTime.getHour();
        int currentMinute = localTime.getMinute();

        // Hour and minute are not zero-padded, for example 14 and 7 give "14:7", which the H:m
        // pattern accepts; h:mm a renders it as 2:07 PM.
        String sourceTimeString = currentHour + ":" + currentMinute;
        String sourceTimeFormat = "H:m";
        String targetTimeFormat = "h:mm a";
        String formattedTimeString = DisplayUtils.getFormattedTimeString(sourceTimeString, sourceTimeFormat, targetTimeFormat);
        actvEventTime.setText(formattedTimeString);
    }

    /**
     * Matches the employee's country ID against the local country list. On the first match it
     * shows that country and starts the three country-dependent fetches, with location
     * pre-selection on. If no country matches, those fetches do not run until the user picks a
     * country.
     */
    private void prePickCountry() {
        int countryId = reportFormData.getEmployee().getEmpCountry();

        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == countryId) {
                actvCountry.setText(reportFormData.getCountry().get(i).toString());

                // Fetch all location data entered by the user's company, for selected country
                fetchLocationsByCountryId(countryId, true);

                // Fetch customer data by country id
                fetchCustomersByCountryId(countryId);

                // Fetch rig data by country id
                fetchRigsByCountryId(countryId);
                break;
            }
        }
        initPicker(reportFormData.getCountry(), actvCountry);
    }

    /**
     * Called only from the location callback after locationDataResponse is cached. Matches the
     * employee's location ID against each item's AutoID and shows the first match's text.
     */
    private void prePickLocation() {
        int locationId = reportFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == locationId) {
                actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(locationDataResponse.getData(), actvLocation);
    }

    /**
     * The flag is true only when called from prePickCountry. This method does not clear the
     * location text itself; the country selection listener does that before calling it.
     */
    private void fetchLocationsByCountryId(final Integer countryId, final boolean prePickLocation) {
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // API request successful
                    if (response.body().getSuccess()) {
                        // API request success status is true, everything went smoothly
                        locationDataResponse = response.body();
                        initPicker(locationDataResponse.getData(), actvLocation);
                        if (prePickLocation) prePickLocation();
                    } else {
                        // API request success status is false, something went wrong
                        Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // API request unsuccessful
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                // Network call failed
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Shown as "companyID | companyName" and disabled. collectInputs takes the company ID from the
     * stored user info, not from this text.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * ArrayAdapter displays each item through its toString, which ties the shown text to the later
     * getSelectionPosition lookups. Returns without change when the fragment is detached.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView autoCompleteTextView) {
        if (getContext() == null) return;
        autoCompleteTextView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, list));
    }

    /**
     * Clears a field's error as soon as its text changes, including text set by code.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView actv : autoCompleteTextViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Material's TextInputLayout wraps its edit text in an inner frame, so the
                    // parent's parent is the layout. A field placed outside such a layout would
                    // throw ClassCastException here.
                    TextInputLayout tilActvModality = (TextInputLayout) actv.getParent().getParent();
                    tilActvModality.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... textInputEditTexts) {
        for (TextInputEditText tiet : textInputEditTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout tilActvModality = (TextInputLayout) tiet.getParent().getParent();
                    tilActvModality.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, marking only that field.
     * Picker fields must exactly equal an item's toString. For example, typing "Sau" into country
     * without choosing an item yields -1 and an error. Segment, client and location also fail
     * while their data has not loaded, and rig and detailed description are not checked.
     */
    @Override
    public boolean validateInputs() {
        if (actvReportType.getText().length() == 0 || getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(actvReportType);
            return false;
        } else if (actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        } else if (actvSegment.getText().length() == 0 || segmentDataResponse == null || getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString()) == -1) {
            showTextInputLayoutError(actvSegment);
            return false;
        } else if (actvClient.getText().length() == 0 || customerDataResponse == null || getSelectionPosition(customerDataResponse.getData(), actvClient.getText().toString()) == -1) {
            showTextInputLayoutError(actvClient);
            return false;
        } else if (actvCountry.getText().length() == 0 || getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(actvCountry);
            return false;
        } else if (actvLocation.getText().length() == 0 || locationDataResponse == null || getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(actvLocation);
            return false;
        } else if (tietDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDescription);
            return false;
        } else if (actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(actvEventDate);
            return false;
        } else if (actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(actvEventTime);
            return false;
        }
        return true;
    }

    /**
     * Builds the "This field is required" message with the app font spanned over the whole string
     * and sets it on the enclosing TextInputLayout, using the same parent-of-parent lookup as the
     * watchers.
     */
    private void showTextInputLayoutError(View view) {
        TextInputLayout tilActvUsername = (TextInputLayout) view.getParent().getParent();
        SpannableString errorString = new SpannableString("This field is required");
        errorString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, errorString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tilActvUsername.setError(errorString);
    }

    /**
     * Expects validateInputs to have passed. Each getSelectionPosition call here must find a
     * match, or get(-1) throws. Dates are reformatted, for example "05 Mar 2024" becomes "Mar 05,
     * 2024". The time is combined with the date, so "05 Mar 2024 2:07 PM" becomes "Mar 05, 2024,
     * 02:07:00 PM".
     */
    @Override
    public HashMap<String, String> collectInputs() {
        HashMap<String, String> inputsMap = new HashMap<>();

        inputsMap.put("formPartCount", "1");
        inputsMap.put("reportNewSystemID", String.valueOf(reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId()));
        inputsMap.put("companySystemID", String.valueOf(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()));
        inputsMap.put("segmentID", String.valueOf(segmentDataResponse.getData().get(getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString())).getId()));
        inputsMap.put("clientID", String.valueOf(customerDataResponse.getData().get(getSelectionPosition(customerDataResponse.getData(), actvClient.getText().toString())).getCustomerID()));
        inputsMap.put("countryID", String.valueOf(reportFormData.getCountry().get(getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString())).getCountryID()));
        inputsMap.put("locationID", String.valueOf(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
        // The short description goes under description2 and the detailed one under description.
        inputsMap.put("description2", tietDescription.getText().toString());
        inputsMap.put("incidentDate", DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        inputsMap.put("incidentTime", DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        inputsMap.put("description", tietDetailedDescription.getText().toString());
        // Rig is optional; it is only sent when rig data was loaded and a rig was selected
        if (rigDataResponse != null && getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString()) != -1)
            inputsMap.put("rigID", String.valueOf(rigDataResponse.getData().get(getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString())).getRigID()));
        return inputsMap;
    }

    /**
     * A linear search that returns the index of the first item whose toString equals the text.
     * With duplicate labels the first index wins, and it returns -1 when nothing matches,
     * including on an empty list.
     */
    private <T> int getSelectionPosition(List<T> list, String selection) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(selection))
                return i;
        }
        return -1;
    }

    /**
     * Keeps the seconds in localTime, but the shown text drops them, and collectInputs always
     * sends zero seconds.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        String sourceTimeString = hourOfDay + ":" + minute;
        String sourceTimeFormat = "H:m";
        String targetTimeFormat = "h:mm a";
        String formattedTimeString = DisplayUtils.getFormattedTimeString(sourceTimeString, sourceTimeFormat, targetTimeFormat);
        actvEventTime.setText(formattedTimeString);
    }

    /**
     * Only the date fields of calendar change. The displayed string is built with the month +1, as
     * in preSetDateAndTime.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);

        int currentYear = year;
        int currentMonth = monthOfYear;
        int currentDay = dayOfMonth;

        String sourceDateString = currentDay + "/" + (currentMonth + 1) + "/" + currentYear;
        String sourceDateFormat = "d/M/yyyy";
        String targetDateFormat = "dd MMM yyyy";

        String targetDateString = DisplayUtils.getFormattedDateString(sourceDateString, sourceDateFormat, targetDateFormat);
        actvEventDate.setText(targetDateString);
        // The time picker's cap applies only when the picker opens, so a time chosen earlier on
        // another day can lie in the future once today is picked. For example, 9:30 PM chosen for
        // yesterday is reset to the current time, say 3:00 PM, when today is selected.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String sourceTimeString = localTime.getHour() + ":" + localTime.getMinute();
                String sourceTimeFormat = "H:m";
                String targetTimeFormat = "h:mm a";
                String formattedTimeString = DisplayUtils.getFormattedTimeString(sourceTimeString, sourceTimeFormat, targetTimeFormat);
                actvEventTime.setText(formattedTimeString);
            }
        }
    }

    /**
     * Implemented by the host activity; onSaveClicked is called only after validateInputs returns
     * true.
     */
    public interface OnFormSaveClickedListener {
        void onSaveClicked();
    }

    /**
     * The host context must implement OnFormSaveClickedListener. A failed cast is rethrown with a
     * message naming the required interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onFormSaveClickedListener = (OnFormSaveClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFormSaveClickedListener");
        }
    }
}
