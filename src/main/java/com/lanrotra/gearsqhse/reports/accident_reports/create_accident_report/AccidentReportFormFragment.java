/*
 * Shows and fills in the accident report form inside a host that must implement
 * OnFormSaveClickedListener. The form data arrives as a JSON string in the arguments and is
 * decoded in onCreateView. It is used to fill the report type, client and country pickers, while
 * the company comes from the stored user info. Segments are fetched for the user's company and
 * locations for the chosen country, both asynchronously. The save button runs validateInputs and,
 * only if every field passes, calls the host's onSaveClicked. collectInputs maps each picker's
 * text back to its list item, and so to an ID, by comparing the text with each item's toString.
 */
package com.lanrotra.gearsqhse.reports.accident_reports.create_accident_report;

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

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.FormFragment;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentAccidentReportFormBinding;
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
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for both date and time picker dialogs, so a picked value lands in
 * onDateSet or onTimeSet.
 */
public class AccidentReportFormFragment extends FormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Argument key holding the Gson-serialised Data that newInstance writes and onCreateView reads
     * back.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    /**
     * Assigned in onAttach from the host context, and called by the save button after validation
     * succeeds.
     */
    private OnFormSaveClickedListener onFormSaveClickedListener;
    private FragmentAccidentReportFormBinding binding;
    private APIService apiService;
    /**
     * The chosen event date; it seeds the date picker and decides, through isToday, whether the
     * time must be capped at now.
     */
    private Calendar calendar;
    /**
     * The chosen event time; it seeds the time picker and is reset to now when today is picked
     * with a later time.
     */
    private LocalTime localTime;
    private Data reportFormData;
    /**
     * Stays null until a segment fetch succeeds; validateInputs treats null as an unselected
     * segment.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    /**
     * Replaced by each successful location fetch, so after a country change it holds that
     * country's locations.
     */
    private CountryLocationDataResponse locationDataResponse;

    /**
     * The Data object is turned into a JSON string so it fits in the Bundle as a plain String;
     * onCreateView parses it back with Gson.
     */
    public static AccidentReportFormFragment newInstance(Data reportFormData) {
        Bundle args = new Bundle();
        String formDataInJsonString = new Gson().toJson(reportFormData);
        args.putString(REPORT_FORM_DATA, formDataInJsonString);
        AccidentReportFormFragment fragment = new AccidentReportFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below depends on these fields: reportFormData must be decoded before
        // initPickers reads it, and calendar and localTime must exist before preSetDateAndTime
        // formats them.
        this.binding = FragmentAccidentReportFormBinding.inflate(inflater, container, false);
        this.apiService = ServiceGenerator.createService(APIService.class);
        this.calendar = Calendar.getInstance();
        this.localTime = LocalTime.now();
        this.reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);

        // Each picker gets a watcher that clears its error as soon as its text changes.
        setTextChangeListenersToPickers(binding.actvReportType,
                binding.actvCompany,
                binding.actvSegment,
                binding.actvClient,
                binding.actvCountry,
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime);

        setTextChangeListenersToEditTexts(binding.tietDescription);

        // Starts the segment and location network calls, so those pickers fill in only after their
        // responses arrive.
        initPickers();

        setPickerSelectionListeners();

        setOnClickListeners();

        return binding.getRoot();
    }

    /**
     * The date and time fields can each be opened by tapping the field or its end icon; both
     * routes lead to the same dialog.
     */
    private void setOnClickListeners() {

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

        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // validateInputs stops at the first bad field and marks it, so onSaveClicked is
            // reached only when every checked field passes.
            if (validateInputs()) {
                onFormSaveClickedListener.onSaveClicked();
            }
        });
    }

    private void showTimePicker() {
        // Opens at the last chosen time; the false argument selects 12-hour mode, matching the
        // "h:mm a" display format.
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);

        // When the chosen date is today, the latest pickable time is now; for earlier dates any
        // time is allowed.
        if (DateUtils.isToday(this.calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }

        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Opens on the chosen date, and the max date of the current day blocks future dates.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Report type and client come straight from the form data. Company is fixed from stored user
     * info. Country pre-selection may start the location fetch, and the segment fetch runs last.
     */
    private void initPickers() {
        initPicker(reportFormData.getIncidents(), binding.actvReportType);
        initPicker(reportFormData.getCustomers(), binding.actvClient);
        prePickCompany();
        prePickCountry();
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    private void setPickerSelectionListeners() {
        // The position indexes the field adapter's current (possibly filtered) list, so the
        // country is read from that adapter. The old location is cleared because it belonged to the previous country. The
        // false flag stops the employee's saved location from being filled in again.
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            binding.actvLocation.clearListSelection();
            binding.actvLocation.setText("");
            // The ID read here is what scopes the location request to the new country.
            Integer selectedCountryId = ((Country) binding.actvCountry.getAdapter().getItem(position)).getCountryID();
            fetchLocationsByCountryId(selectedCountryId, false);
        });
    }

    /**
     * Loads the segments of the user's company. On success it stores the response, gives the
     * picker an adapter and pre-selects the employee's segment. On any failure it shows a toast
     * and logs, leaving segmentDataResponse null so validation rejects the segment field.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                // The callback can run after the fragment has detached; with no context there is
                // nothing to toast or bind to, so the response is dropped.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a false success flag in the body, which is
                    // handled like a failure.
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        initPicker(segmentDataResponse.getData(), binding.actvSegment);
                        prePickSegment();
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    // Non-2xx responses have their error body parsed into an APIError just for the
                    // log message.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Finds the segment whose ID equals the employee's service line ID and writes that item's
     * toString into the field, the same text getSelectionPosition later compares. If none matches,
     * the field stays empty and the user must choose one.
     */
    private void prePickSegment() {
        int segmentId = this.reportFormData.getEmployee().getServiceLineSystemID();
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == segmentId) {
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }

        initPicker(segmentDataResponse.getData(), binding.actvSegment);
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added: day 5 and month index 2 give "5/3/" plus the
     * year, which is reformatted to "05 Mar" plus the year.
     */
    private void preSetDateAndTime() {
        //preset the date
        int currentYear = this.calendar.get(Calendar.YEAR);
        int currentMonth = this.calendar.get(Calendar.MONTH);
        int currentDayOfMonth = this.calendar.get(Calendar.DAY_OF_MONTH);
        String dateInString = currentDayOfMonth + "/" + (currentMonth + 1) + "/" + currentYear;
        String formattedDateString = DisplayUtils.getFormattedDateString(dateInString, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDateString);

        //preset the time
        String timeInString = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTimeString = DisplayUtils.getFormattedTimeString(timeInString, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTimeString);
    }

    /**
     * Selects the employee's own country if it appears in the form data's country list, and only
     * then fetches its locations with pre-selection on. If no country matches, no location request
     * is made until the user picks a country.
     */
    private void prePickCountry() {
        Integer countryId = this.reportFormData.getEmployee().getEmpCountry();
        int countryIdValue = countryId;
        for (int i = 0; i < this.reportFormData.getCountry().size(); i++) {
            if (this.reportFormData.getCountry().get(i).getCountryID() == countryIdValue) {
                binding.actvCountry.setText(this.reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryId, true);
                break;
            }
        }

        initPicker(this.reportFormData.getCountry(), binding.actvCountry);
    }

    /**
     * Runs only from a successful location fetch started with the pre-select flag, so
     * locationDataResponse is already set. It writes the matching location's toString into the
     * field, or leaves the field alone if the employee's location ID is absent.
     */
    private void prePickLocation() {
        int locationId = this.reportFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == locationId) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }

        initPicker(locationDataResponse.getData(), binding.actvLocation);
    }

    /**
     * Loads the locations of a country for the user's company. The flag decides whether the
     * employee's saved location is filled in afterwards: true from prePickCountry and false after
     * a manual country change. Failures toast and log, and locationDataResponse keeps its previous
     * value.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean prePickLocation) {
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), binding.actvLocation);
                        if (prePickLocation) {
                            prePickLocation();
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
                if (getContext() == null) return;
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * The company is shown as "ID | name" and the field is disabled; collectInputs takes the
     * company ID from stored prefs, not from this text.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * ArrayAdapter shows each item's toString, and that is the same string validation and
     * collectInputs match against.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView picker) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, list);
        picker.setAdapter(adapter);
    }

    /**
     * The grandparent of each field is cast to TextInputLayout, the layout that wraps the field.
     * Clearing the error on any text change also runs when the code itself calls setText.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... viewsToBeListened) {
        for (AutoCompleteTextView actv : viewsToBeListened) {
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
     * Does the same error clearing as the picker version, but for plain text inputs such as the
     * description.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... viewsToBeListened) {
        for (TextInputEditText tiet : viewsToBeListened) {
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
     * Checks fields in screen order and marks only the first failure. A picker passes only if its
     * text exactly equals some item's toString, so typed free text fails. Segment and location
     * also fail while their fetch has not succeeded. The detailed description is never checked.
     */
    @Override
    public boolean validateInputs() {

        if (binding.actvReportType.getText().length() == 0 || getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvReportType);
            return false;
        }

        if (binding.actvCompany.getText().length() == 0) {
            showTextInputLayoutError(binding.actvCompany);
            return false;
        }

        if (binding.actvSegment.getText().length() == 0 || segmentDataResponse == null || getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvSegment);
            return false;
        }

        if (binding.actvClient.getText().length() == 0 || getSelectionPosition(reportFormData.getCustomers(), binding.actvClient.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvClient);
            return false;
        }

        if (binding.actvCountry.getText().length() == 0 || getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvCountry);
            return false;
        }

        if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null || getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvLocation);
            return false;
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

        return true;
    }

    /**
     * Walks up two parents to the TextInputLayout and sets a "required" message whose whole length
     * is spanned with the app font.
     */
    private void showTextInputLayoutError(View inputFieldView) {
        TextInputLayout textInputLayout = (TextInputLayout) inputFieldView.getParent().getParent();
        SpannableString errorString = new SpannableString(getString(R.string.error_this_field_is_required));
        errorString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, errorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(errorString);
    }

    /**
     * Must follow a true validateInputs: every picker lookup below uses the found position as a
     * list index, and a position of -1 from an unmatched text would make get throw.
     */
    @Override
    public HashMap<String, String> collectInputs() {
        HashMap<String, String> dataToBeSubmitted = new HashMap<>();

        dataToBeSubmitted.put("formPartCount", "1");

        // The typed text is matched back to its list item by toString, and that item's ID is what
        // gets submitted.
        dataToBeSubmitted.put("reportNewSystemID", String.valueOf(reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));

        dataToBeSubmitted.put("companySystemID", String.valueOf(SharedPrefsHandler.getUserCompanyId()));

        dataToBeSubmitted.put("segmentID", String.valueOf(segmentDataResponse.getData().get(getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));

        dataToBeSubmitted.put("clientID", String.valueOf(reportFormData.getCustomers().get(getSelectionPosition(reportFormData.getCustomers(), binding.actvClient.getText().toString())).getCustomerID()));

        dataToBeSubmitted.put("countryID", String.valueOf(reportFormData.getCountry().get(getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));

        dataToBeSubmitted.put("locationID", String.valueOf(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));

        dataToBeSubmitted.put("description2", binding.tietDescription.getText().toString()); //description2 means "short description"

        // The displayed "dd MMM yyyy" text is re-read and turned into "MMM dd, yyyy", for example
        // "05 Mar" becomes "Mar 05," followed by the year.
        String incidentDate = DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy");
        dataToBeSubmitted.put("incidentDate", incidentDate);

        // The date and time texts are joined and parsed as one value, so a shown time of "2:07 PM"
        // is sent as "02:07:00 PM" after the date part.
        String incidentTime = DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a");
        dataToBeSubmitted.put("incidentTime", incidentTime);

        // Optional field: it is sent even when empty, since validation never looks at it.
        dataToBeSubmitted.put("description", binding.tietDetailedDescription.getText().toString());

        return dataToBeSubmitted;
    }

    /**
     * Linear scan comparing each item's toString with the text. The first match wins if two items
     * print alike, and -1 means no match, including for an empty list.
     */
    private <T> int getSelectionPosition(List<T> spinnerDataList, String selectedItemString) {
        for (int i = 0; i < spinnerDataList.size(); i++) {
            if (spinnerDataList.get(i).toString().equals(selectedItemString)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        // Seconds are kept in localTime but dropped from the shown text; for example hour 9 and
        // minute 5 become "9:5" and then "9:05 AM".
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeInString = hourOfDay + ":" + minute;
        String formattedTimeString = DisplayUtils.getFormattedTimeString(timeInString, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTimeString);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so it is stored as given; only the
        // display string adds 1.
        calendar.set(year, month, dayOfMonth);
        String dateInString = dayOfMonth + "/" + (month + 1) + "/" + year;
        String formattedDateString = DisplayUtils.getFormattedDateString(dateInString, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDateString);

        // a time later than now is not allowed for today, so clamp it
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {

            // For example, 11:30 PM chosen earlier and today picked at 3:00 PM makes both
            // localTime and the field show 3:00 PM.
            this.localTime = LocalTime.now();

            String timeInString = this.localTime.getHour() + ":" + this.localTime.getMinute();
            String formattedTimeString = DisplayUtils.getFormattedTimeString(timeInString, "H:m", "h:mm a");
            binding.actvEventTime.setText(formattedTimeString);
        }
    }

    /**
     * The host context must implement the save listener; if the cast fails it is rethrown with a
     * message naming the missing interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.onFormSaveClickedListener = (OnFormSaveClickedListener) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException(context + " must implement OnFormSaveClickedListener");
        }
    }

    /**
     * Implemented by the host, which is told only that a valid form was saved; it reads the values
     * through collectInputs.
     */
    public interface OnFormSaveClickedListener {
        void onSaveClicked();
    }
}
