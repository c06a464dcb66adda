/*
 * Builds the first part of an accident report from form data handed in as JSON and from two
 * network lookups. Report type, client and country lists come straight from that data. Segments
 * are fetched for the user's company, and locations are fetched for the chosen country. Company is
 * fixed from stored user info, and date and time start at "now", with pickers that block future
 * moments. Save runs validateInputs, which checks fields in screen order, then notifies the host
 * activity. collectInputs turns each shown selection back into an ID by matching the field text to
 * an item's toString().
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
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Customer;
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
 * The fragment passes itself to both picker dialogs, so their results arrive in onTimeSet and
 * onDateSet.
 */
public class AccidentReportFormFragment extends FormFragment implements
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Argument key under which newInstance stores the form data as a JSON string and onCreateView
     * reads it back.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Every bound input is assumed to sit two levels below its TextInputLayout, because the error
     * helpers cast getParent().getParent() to that type.
     */
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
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
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    /**
     * Chosen event date; starts at the current moment and is changed only by onDateSet. Its day
     * decides whether the time picker gets a maximum.
     */
    private Calendar calendar;
    /**
     * Chosen event time; seeds the time picker and is compared with the current time when the date
     * changes to today.
     */
    private LocalTime localTime;

    /**
     * Set in onAttach from the host context and called by the save button only after validation
     * passes.
     */
    private OnFormSaveClickedListener onFormSaveClickedListener;

    private APIService apiService;
    /**
     * Deserialized in onCreateView; supplies incidents, customers, countries and the employee's
     * default country, location and service line.
     */
    private Data reportFormData;
    /**
     * Null until a location fetch succeeds and replaced by each later one; validateInputs treats
     * null as an invalid location.
     */
    private CountryLocationDataResponse locationDataResponse;
    /**
     * Null until the segment fetch succeeds, so a failed or pending fetch makes the segment field
     * fail validation.
     */
    private CompanySegmentDataResponse segmentDataResponse;

    public interface OnFormSaveClickedListener {
        void onSaveClicked();
    }

    /**
     * Gson turns the data into a string so it fits in the Bundle; onCreateView parses it back into
     * a new Data object.
     */
    public static AccidentReportFormFragment newInstance(Data reportFormData) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        AccidentReportFormFragment accidentReportFormFragment = new AccidentReportFormFragment();
        accidentReportFormFragment.setArguments(args);
        return accidentReportFormFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View formView = inflater.inflate(R.layout.fragment_accident_report_form, container, false);
        ButterKnife.bind(this, formView);

        // Calendar, time and form data must be set before initPickers, which reads all three for
        // prefilling.
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);
        // Watchers are added before prefilling, so the programmatic setText calls also fire them;
        // they only clear errors, which is harmless here.
        setTextChangeListenersToPickers(actvReportType, actvCompany, actvSegment, actvClient, actvCountry, actvLocation, actvEventDate, actvEventTime);
        setTextChangeListenersToEditTexts(tietDescription);
        initPickers();
        setPickerSelectionListeners();
        setOnClickListeners();
        return formView;
    }

    /**
     * Date and time open their pickers from either the field or its end icon.
     */
    private void setOnClickListeners() {
        actvEventDate.setOnClickListener(v -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(v -> showDatePicker());
        actvEventTime.setOnClickListener(v -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(v -> showTimePicker());
        btnSave.setOnClickListener(v -> {
            if (validateInputs())
                onFormSaveClickedListener.onSaveClicked();
        });
    }

    /**
     * The picker opens at the last chosen time in 12-hour mode. When the chosen date is today, the
     * current time is the maximum; earlier dates have no limit.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(AccidentReportFormFragment.this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * The picker opens on the chosen date and cannot go past today.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(AccidentReportFormFragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Report type and client are filled at once. Country may start a location fetch, and segments
     * always load asynchronously, so those pickers fill later.
     */
    private void initPickers() {
        initPicker(reportFormData.getIncidents(), actvReportType);
        initPicker(reportFormData.getCustomers(), actvClient);
        prePickCompany();
        prePickCountry();
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    /**
     * Choosing a country starts a location fetch with isPreSelect false, so the employee's default
     * location is not applied again.
     */
    private void setPickerSelectionListeners() {
        actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            actvLocation.clearListSelection();
            // With the text cleared, location fails validation until the user picks an entry, so a
            // location from the old country cannot be submitted.
            actvLocation.setText("");
            // The clicked country is taken from the field adapter, which may be filtered.
            fetchLocationsByCountryId(((Country) actvCountry.getAdapter().getItem(position)).getCountryID(), false);
        });
    }


    /**
     * Segments are requested by the stored company system ID. On success the response is kept, the
     * picker is filled and the employee's segment is preselected. Every failure path shows a toast
     * and logs, leaving segmentDataResponse as it was.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                // The response can arrive after the fragment has detached; with no context the
                // toasts and adapters cannot be built, so nothing is done.
                if (getContext() == null)
                    return;
                if (response.isSuccessful()) {
                    // HTTP success can still carry a failure flag in the body; then the body's
                    // message is logged.
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        initPicker(segmentDataResponse.getData(), actvSegment);
                        prePickSegment();
                    } else {
                        Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    // Non-2xx responses have their error body parsed for the log message.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * The matching item's toString() is written as the text, so getSelectionPosition later finds
     * it by exact match. If no segment matches the employee's service line ID, the field stays
     * empty.
     */
    private void prePickSegment() {
        int preSelectedSegmentId = reportFormData.getEmployee().getServiceLineSystemID();
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == preSelectedSegmentId) {
                actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(segmentDataResponse.getData(), actvSegment);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. For example, day 5 with month index 2 gives
     * "5/3/" plus the year, which is reformatted from d/M/yyyy to dd MMM yyyy.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String formattedDateString = DisplayUtils.getFormattedDateString((day + "/" + (month + 1) + "/" + year), "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedDateString);
        // The minute is not zero-padded, which "H:m" accepts. For example, 14 and 5 give "14:5",
        // shown as "2:05 PM".
        String formattedTimeString = DisplayUtils.getFormattedTimeString((localTime.getHour() + ":" + localTime.getMinute()), "H:m", "h:mm a");
        actvEventTime.setText(formattedTimeString);
    }

    /**
     * The location fetch starts only when the employee's country is in the list, and then with
     * isPreSelect true. Otherwise the location list stays unset until the user chooses a country.
     */
    private void prePickCountry() {
        int preSelectedCountryId = reportFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == preSelectedCountryId) {
                actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(preSelectedCountryId, true);
                break;
            }
        }
        initPicker(reportFormData.getCountry(), actvCountry);
    }

    /**
     * Reached only from a successful preselecting fetch, after locationDataResponse has been
     * assigned; with no match the location text is left as it was.
     */
    private void prePickLocation() {
        int preSelectedLocationId = reportFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == preSelectedLocationId) {
                actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(locationDataResponse.getData(), actvLocation);
    }

    /**
     * isPreSelect separates the initial load, which applies the employee's location, from a
     * user-driven country change.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean isPreSelect) {
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (getContext() == null)
                    return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), actvLocation);
                        if (isPreSelect)
                            prePickLocation();
                    } else {
                        Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                if (getContext() == null)
                    return;
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * The text is only for display and is disabled. collectInputs sends the stored company system
     * ID, and validation only checks that the text is non-empty.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * ArrayAdapter shows each item's toString(), which is the same string getSelectionPosition
     * compares against. It needs a context, so callers must run while attached.
     */
    private <T> void initPicker(List<T> data, AutoCompleteTextView dropDown) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, data);
        dropDown.setAdapter(adapter);
    }

    /**
     * Typing into any listed picker clears the error on its enclosing TextInputLayout.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... dropDowns) {
        for (AutoCompleteTextView actv : dropDowns) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout parent = (TextInputLayout) actv.getParent().getParent();
                    // Disabling the error removes both the message and the space kept for it.
                    parent.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * The same error clearing for free-text fields; only the short description is registered, as
     * the detailed one is never flagged.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        for (TextInputEditText tiet : editTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout parent = (TextInputLayout) tiet.getParent().getParent();
                    parent.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public boolean validateInputs() {
        // Fields are checked in screen order and the check stops at the first empty or unmatched one, so only
        // one error shows at a time. The detailed description is not required.
        if (actvReportType.getText().length() == 0 || getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(actvReportType);
            return false;
        }
        // Company is fixed, so it is checked only for being non-empty.
        if (actvCompany.getText().length() == 0) {
            showTextInputLayoutError(actvCompany);
            return false;
        }
        // A typed segment that is not exactly some item's toString() fails here, just as for
        // report type, client, country and location.
        if (actvSegment.getText().length() == 0 || segmentDataResponse == null || getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString()) == -1) {
            showTextInputLayoutError(actvSegment);
            return false;
        }
        if (actvClient.getText().length() == 0 || getSelectionPosition(reportFormData.getCustomers(), actvClient.getText().toString()) == -1) {
            showTextInputLayoutError(actvClient);
            return false;
        }
        if (actvCountry.getText().length() == 0 || getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(actvCountry);
            return false;
        }
        if (actvLocation.getText().length() == 0 || locationDataResponse == null || getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(actvLocation);
            return false;
        }
        if (tietDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDescription);
            return false;
        }
        // Date and time are always prefilled, so these checks fail only if the text was cleared.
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

    /**
     * Sets "This field is required" on the grandparent TextInputLayout, with a font span covering
     * the whole message.
     */
    private void showTextInputLayoutError(View view) {
        TextInputLayout parent = (TextInputLayout) view.getParent().getParent();
        SpannableString spannableError = new SpannableString("This field is required");
        spannableError.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, spannableError.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        parent.setError(spannableError);
    }

    /**
     * Assumes validateInputs just returned true. Otherwise a lookup index of -1 or a null response
     * would throw here.
     */
    @Override
    public HashMap<String, String> collectInputs() {
        HashMap<String, String> formDataMap = new HashMap<>();
        formDataMap.put("formPartCount", "1");
        // Each ID is found by matching the shown text to a list index and reading that item's ID
        // field.
        formDataMap.put("reportNewSystemID", String.valueOf(reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId()));
        formDataMap.put("companySystemID", String.valueOf(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()));
        formDataMap.put("segmentID", String.valueOf(segmentDataResponse.getData().get(getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString())).getId()));
        formDataMap.put("clientID", String.valueOf(reportFormData.getCustomers().get(getSelectionPosition(reportFormData.getCustomers(), actvClient.getText().toString())).getCustomerID()));
        formDataMap.put("countryID", String.valueOf(reportFormData.getCountry().get(getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString())).getCountryID()));
        formDataMap.put("locationID", String.valueOf(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
        formDataMap.put("description2", tietDescription.getText().toString());
        // Display text is reformatted from "dd MMM yyyy" to "MMM dd, yyyy", so "05 Mar" followed
        // by the year becomes "Mar 05," followed by the year.
        formDataMap.put("incidentDate", DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time text are joined with a space and parsed as one value. Because the display
        // has no seconds, the output's seconds are always 00, e.g. "2:05 PM" ends up as "02:05:00
        // PM".
        formDataMap.put("incidentTime", DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The detailed description is sent even when empty, under "description"; the required
        // short one goes under "description2".
        formDataMap.put("description", tietDetailedDescription.getText().toString());
        return formDataMap;
    }

    /**
     * Exact, case-sensitive linear match on toString(). The first of several equal strings wins,
     * and -1 means no item matches.
     */
    private <T> int getSelectionPosition(List<T> data, String itemString) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).toString().equals(itemString))
                return i;
        }
        return -1;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Stored so the next time picker opens here and onDateSet can compare it with now; the
        // display drops the seconds.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String formattedTimeString = DisplayUtils.getFormattedTimeString((hourOfDay + ":" + minute), "H:m", "h:mm a");
        actvEventTime.setText(formattedTimeString);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change; isToday depends only on the day.
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDateString = DisplayUtils.getFormattedDateString((dayOfMonth + "/" + (monthOfYear + 1) + "/" + year), "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(formattedDateString);

        // Switching the date to today with a later time clamps the time to now. For example, 18:00
        // chosen while it is 10:30 becomes 10:30.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String formattedTimeString = DisplayUtils.getFormattedTimeString((localTime.getHour() + ":" + localTime.getMinute()), "H:m", "h:mm a");
            actvEventTime.setText(formattedTimeString);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener; a failed cast is rethrown naming the
            // context.
            onFormSaveClickedListener = (OnFormSaveClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFormSaveClickedListener");
        }
    }

}
