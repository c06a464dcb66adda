/*
 * Builds the first part of a risk identification report form. It fills the dropdown pickers from a
 * Data object passed in as JSON, and prefills company, country, location, segment, date and time
 * from the stored user info and the employee record. Locations for a country and segments for the
 * company are fetched over the network, and each successful result is kept for later lookups. The
 * calendar and localTime fields hold the chosen event date and time; the prefill code, both
 * dialogs and the future-time cap all read and write them. Save tells the host context only after
 * validateInputs passes, and collectInputs turns each picked display string back into an id.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.content.Context;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.FormFragment;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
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
  Fragment where user enters information for risk identification reports
*/

public class RiskIdentificationReportFormFragment extends FormFragment
        implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Keys for the fragment arguments and tags for the two picker dialogs.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";

    /**
     * The APIService.class that is used for network calls.
     */
    private APIService apiService;

    /**
     * The report form data passed in through the fragment arguments.
     */
    private Data reportFormData;
    private int documentSystemID;
    /**
     * Set in onAttach from the host context, and called by the save button.
     */
    private OnFormSaveClickedListener onFormSaveClickedListener;
    /**
     * Result of the last successful location fetch. It is null until a fetch succeeds, and both
     * prePickLocation and collectInputs read it.
     */
    private CountryLocationDataResponse locationDataResponse;
    /**
     * Result of the segment fetch. It is null until the fetch succeeds, and both prePickSegment
     * and collectInputs read it.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    /**
     * Holds the chosen event date and starts at the current moment. Only its year, month and day
     * are changed by onDateSet.
     */
    private Calendar calendar;
    /**
     * Holds the chosen event time and starts at the current time. It is read to open the time
     * dialog and to check against now.
     */
    private LocalTime localTime;

    /**
     * Every picker and text field below is expected to sit two levels under a TextInputLayout,
     * because the error code reaches that layout through getParent().getParent().
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    @BindView(R.id.actvIncidentCategory)
    AutoCompleteTextView actvIncidentCategory;
    @BindView(R.id.actvSafetyObservation)
    AutoCompleteTextView actvSafetyObservation;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.actvSegment)
    AutoCompleteTextView actvSegment;
    @BindView(R.id.actvClient)
    AutoCompleteTextView actvClient;
    @BindView(R.id.actvCountry)
    AutoCompleteTextView actvCountry;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    public RiskIdentificationReportFormFragment() {
    }

    /**
     * The Data object is stored in the Bundle as a Gson JSON string, and onCreateView parses it
     * back, so the fragment works on its own parsed copy.
     */
    public static RiskIdentificationReportFormFragment newInstance(Data data, int documentSystemID) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(data));
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        RiskIdentificationReportFormFragment fragment = new RiskIdentificationReportFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_report_form, container, false);
        // bind the views of the layout
        ButterKnife.bind(this, view);

        // reportFormData, calendar and localTime have to be set before initPickers runs, because
        // the prefill code reads all three.
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);

        // Each listed picker gets a watcher that clears its error when its text changes, and this
        // includes text set later by the prefill code.
        setTextChangeListenersToPickers(actvReportType, actvCompany, actvIncidentCategory, actvSafetyObservation,
                actvSegment, actvClient, actvCountry, actvLocation, actvEventDate, actvEventTime);

        // Only the short description gets a watcher; the detailed description is never checked by
        // validateInputs.
        setTextChangeListenersToEditTexts(tietDescription);

        initPickers();
        setPickerSelectionListeners();
        setOnClickListeners();

        return view;
    }

    private void setOnClickListeners() {
        actvEventDate.setOnClickListener(view -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(view -> showDatePicker());
        actvEventTime.setOnClickListener(view -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(view -> showTimePicker());
        // The listener is notified only when every required field passes validateInputs; otherwise
        // the first empty field shows its error.
        btnSave.setOnClickListener(view -> {
            // validate that all of the required fields are filled.
            if (validateInputs()) {
                onFormSaveClickedListener.onSaveClicked();
            }
        });
    }

    /**
     * Creates and shows timepicker dialog for user to choose the time of the event.
     */
    private void showTimePicker() {
        // The dialog opens at the stored time in 12-hour mode, because the last argument is false.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the chosen date is today, the latest time that can be picked is now, so a future
        // time on today cannot be chosen.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Creates and shows datepicker dialog for user to choose the date of the event.
     */
    private void showDatePicker() {
        // The dialog opens at the stored date, and both Calendar and the dialog count months from
        // zero.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be picked, so future dates cannot be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * A listener is set to each TextInputEditText.
     * When a TextInputEditText's text has been changed, the error of its TextInputLayout is disabled.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        // Any change to the text, including clearing it, turns off the error on the enclosing
        // TextInputLayout.
        for (TextInputEditText tiet : editTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * A listener is set to each AutoCompleteTextView picker.
     * When a picker's text has been changed, the error of its TextInputLayout is disabled.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... editTexts) {
        // Works the same way as the edit-text version, but for the dropdown pickers, which also
        // change text when an item is chosen.
        for (AutoCompleteTextView actv : editTexts) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Listeners are set to all AutoCompleteTextView pickers that display drop down lists.
     */
    private void setPickerSelectionListeners() {
        // Choosing a country clears the location and fetches that country's locations. The false
        // flag keeps the employee's location from being picked again.
        actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            actvLocation.clearListSelection();
            actvLocation.setText("");
            // The click position indexes the list the dropdown shows, which typing may have narrowed.
            fetchLocationsByCountryId(((Country) actvCountry.getAdapter().getItem(position)).getCountryID(), false);
        });
    }

    /**
     * Fetches locations under a certain country and populates it to actvLocation
     *
     * @param countryID The id of the country whose locations are being fetched.
     */
    private void fetchLocationsByCountryId(Integer countryID, boolean prePickLocation) {
        // The company system id comes from the stored user info, so locations are scoped to the
        // user's company.
        Call<CountryLocationDataResponse> call = apiService.getLocationsByCountry(countryID,
                SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        call.enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                // The response can arrive after the fragment is detached, when getContext is null;
                // all UI work is skipped in that case.
                if (getContext() == null) return;
                // if response is successful.
                if (response.isSuccessful()) {
                    // if the success value in the response body is true.
                    if (response.body().getSuccess()) {
                        // The response is stored first, because prePickLocation and collectInputs
                        // read it from the field.
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), actvLocation);
                        if (prePickLocation) {
                            prePickLocation();
                        }
                    } else {
                        Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else { // response body contains an error, parse it to get the error message.
                    // When the response is unsuccessful, the error body is parsed only so its
                    // message can be logged; the user sees the same toast as in the other failure
                    // cases.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });

    }

    /**
     * Populate the AutoCompleteTextView pickers for incident category, report type, safety observation and client.
     * Also prepicks company, country, date and time, and fetches the segments of the company.
     */
    private void initPickers() {
        // These four lists come straight from reportFormData. Company, country, date and time are
        // then prefilled, and segments are fetched asynchronously.
        initPicker(reportFormData.getIncidentcat(), actvIncidentCategory);
        initPicker(reportFormData.getIncidents(), actvReportType);
        initPicker(reportFormData.getSafetyobservation(), actvSafetyObservation);
        initPicker(reportFormData.getCustomers(), actvClient);
        prePickCompany();
        prePickCountry();
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    /**
     * Prefill date & time pickers with the current date and time.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // One is added to the month because Calendar.MONTH counts from zero, so March is 2 and
        // comes out as "3". The "d/M/yyyy" pattern accepts numbers without leading zeros.
        String formattedInputDate = day + "/" + (month + 1) + "/" + year;
        String formattedSelectionDate = DisplayUtils.getFormattedDateString(formattedInputDate, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedSelectionDate);

        // For example, 14:05 gives "14:5". The "H:m" pattern accepts it, and "h:mm a" shows it as
        // "2:05 PM".
        String formattedInputTime = localTime.getHour() + ":" + localTime.getMinute();
        String formattedSelectionTime = DisplayUtils.getFormattedTimeString(formattedInputTime, "H:m", "h:mm a");
        actvEventTime.setText(formattedSelectionTime);
    }

    /**
     * Prepick country & fetch locations under that country.
     */
    private void prePickCountry() {
        // The country is matched by the employee's country id. If none matches, the field stays
        // empty and no location fetch starts until the user picks a country.
        int employeeCountry = reportFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == employeeCountry) {
                actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(employeeCountry, true);
                break;
            }
        }
        // The adapter is attached after the loop, so the full country list is the dropdown source
        // whether or not a match was found.
        initPicker(reportFormData.getCountry(), actvCountry);
    }

    /**
     * Prepick the employee's location among the fetched locations.
     */
    private void prePickLocation() {
        // This may only run after locationDataResponse is set; the successful fetch callback is
        // its only caller.
        int empLocation = reportFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == empLocation) {
                actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(locationDataResponse.getData(), actvLocation);
    }

    /**
     * Prepicks company from shared preferences.
     */
    private void prePickCompany() {
        // The field shows "id | name" and is disabled so the company cannot be changed.
        // collectInputs takes the company id from the stored user info, not from this text.
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * Prepick segment based on the employee's service line.
     */
    private void prePickSegment() {
        // The segment is matched against the employee's service line id. If none matches, the
        // segment field stays empty.
        int segmentID = reportFormData.getEmployee().getServiceLineSystemID();
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == segmentID) {
                actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(segmentDataResponse.getData(), actvSegment);
    }


    /**
     * Fetches segments under a certain company ID from shared preferences and populates it to actvSegment
     */
    private void fetchSegmentsByCompanyID() {
        // Segments depend only on the company, so they are fetched once at startup and not again
        // when the country changes.
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID())
                .enqueue(new Callback<CompanySegmentDataResponse>() {
                    @Override
                    public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                        if (getContext() == null) return;
                        // if response is successful.
                        if (response.isSuccessful()) {
                            // if the success value in the response body is true.
                            if (response.body().getSuccess()) {
                                segmentDataResponse = response.body();
                                initPicker(segmentDataResponse.getData(), actvSegment);
                                // prePickSegment reads segmentDataResponse, so it must run after
                                // the field is assigned above.
                                prePickSegment();
                            } else {
                                Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                                Log.d(MyApplication.TAG, response.body().getMessage());
                            }
                        } else { // response body contains an error, parse it to get the error message.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                            Log.d(MyApplication.TAG, error.getError());
                        }
                    }

                    @Override
                    public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * @param <T>    the type of the list elements
     * @param picker the AutoCompleteTextView to populate the list with.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView picker) {
        // ArrayAdapter shows each item's toString(), which is the same string that
        // getSelectionPosition compares against.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(),
                R.layout.layout_custom_drop_down_item, list);
        picker.setAdapter(adapter);
    }

    /**
     * Returns the index of the first item whose toString() equals the selection, or -1. If two
     * items share a string, the first one wins.
     */
    private <T> int getSelectionPosition(List<T> list, String selection) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(selection)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean validateInputs() {
        // check that all of the required inputs are validated
        if (actvReportType.getText().length() == 0) {
            showTextInputLayoutError(actvReportType);
            return false;
        }
        if (actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        }
        if (actvIncidentCategory.getText().length() == 0) {
            showTextInputLayoutError(actvIncidentCategory);
            return false;
        }
        if (actvSafetyObservation.getText().length() == 0) {
            showTextInputLayoutError(actvSafetyObservation);
            return false;
        }
        if (actvSegment.getText().length() == 0) {
            showTextInputLayoutError(actvSegment);
            return false;
        }
        if (actvClient.getText().length() == 0) {
            showTextInputLayoutError(actvClient);
            return false;
        }
        if (actvCountry.getText().length() == 0) {
            showTextInputLayoutError(actvCountry);
            return false;
        }
        if (actvLocation.getText().length() == 0) {
            showTextInputLayoutError(actvLocation);
            return false;
        }
        if (tietDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDescription);
            return false;
        }
        if (actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(actvEventDate);
            return false;
        }
        if (actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(actvEventTime);
            return false;
        }
        return true;
    }

    @Override
    public HashMap<String, String> collectInputs() {
        // collects the inputs of this form part
        HashMap<String, String> params = new HashMap<>();
        // Every call sends the fixed value "1".
        params.put("formPartCount", "1");
        // add the appropriate values to params based on the selection made
        params.put("reportNewSystemID", String.valueOf(
                reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(),
                        actvReportType.getText().toString())).getId()));
        params.put("companySystemID", String.valueOf(SharedPrefsHandler.getUserInfo()
                .getCompany().getCompanySystemID()));
        params.put("incidentCategoryID", String.valueOf(
                reportFormData.getIncidentcat().get(getSelectionPosition(reportFormData.getIncidentcat(),
                        actvIncidentCategory.getText().toString())).getId()));
        params.put("safetyObservationTypeID", String.valueOf(
                reportFormData.getSafetyobservation().get(getSelectionPosition(reportFormData.getSafetyobservation(),
                        actvSafetyObservation.getText().toString())).getTypeID()));
        // Uses the fetched segment and location lists, so both fetches must have succeeded before
        // this runs.
        params.put("segmentID", String.valueOf(
                segmentDataResponse.getData().get(getSelectionPosition(segmentDataResponse.getData(),
                        actvSegment.getText().toString())).getId()));

        params.put("clientID", String.valueOf(
                reportFormData.getCustomers().get(getSelectionPosition(reportFormData.getCustomers(),
                        actvClient.getText().toString())).getCustomerID()));
        params.put("countryID", String.valueOf(
                reportFormData.getCountry().get(getSelectionPosition(reportFormData.getCountry(),
                        actvCountry.getText().toString())).getCountryID()));
        params.put("locationID", String.valueOf(
                locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(),
                        actvLocation.getText().toString())).getAutoID()));
        params.put("description2", tietDescription.getText().toString());

        // Converts the displayed "dd MMM yyyy" form into "MMM dd, yyyy", so "05 Mar" followed by
        // the year becomes "Mar 05," followed by the year.
        String formattedDateInput = DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy");
        params.put("incidentDate", formattedDateInput);


        // The date and time text are joined so the result carries both. For example, a time of
        // "2:05 PM" ends as "02:05:00 PM" after the date part, with seconds always 00 because the
        // display has no seconds.
        String formattedTimeInput = DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() +
                        " " + actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a");

        params.put("incidentTime", formattedTimeInput);
        params.put("description", tietDetailedDescription.getText().toString());

        return params;
    }

    private void showTextInputLayoutError(View layout) {
        // Uses the same two-level parent path as the text watchers. The whole error text is drawn
        // in the source_sans_pro font through a span covering its full length.
        TextInputLayout textInputLayout = (TextInputLayout) layout.getParent().getParent();
        SpannableString errorText = new SpannableString("This field is required");
        errorText.setSpan(new TypefaceSpan(
                        ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)),
                0, errorText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(errorText);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // localTime keeps the seconds from the dialog, but the field shows only hours and minutes.
        localTime = LocalTime.of(hourOfDay, minute, second);

        String formattedInputTime = hourOfDay + ":" + minute;
        String formattedSelectionTime = DisplayUtils.getFormattedTimeString(formattedInputTime, "H:m", "h:mm a");
        actvEventTime.setText(formattedSelectionTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        // Only year, month and day change; the calendar's time of day stays as it was at creation,
        // and only isToday reads the result.
        calendar.set(year, month, dayOfMonth);
        String formattedInputDate = dayOfMonth + "/" + (month + 1) + "/" + year;
        String formattedSelectionDate = DisplayUtils.getFormattedDateString(formattedInputDate, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedSelectionDate);

        // If the new date is today and the stored time is later than now, the time is moved back
        // to now. For example, a stored 18:00 picked at 15:30 becomes "3:30 PM". A past date
        // leaves the time unchanged.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            // if the time selected is after the current time, set time to current time
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String formattedTimeInput = localTime.getHour() + ":" + localTime.getMinute();
                String formattedTimeSelection = DisplayUtils.getFormattedTimeString(formattedTimeInput, "H:m", "h:mm a");
                actvEventTime.setText(formattedTimeSelection);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnFormSaveClickedListener; if it does not, a
        // ClassCastException is thrown again with a message naming the context.
        try {
            onFormSaveClickedListener = (OnFormSaveClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement OnFormSaveClickedListener");
        }
    }

    /**
     * Implemented by the host context and called by the save button once validation passes.
     */
    public interface OnFormSaveClickedListener {
        void onSaveClicked();
    }
}
