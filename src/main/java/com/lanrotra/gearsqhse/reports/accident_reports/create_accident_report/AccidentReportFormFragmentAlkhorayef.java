/*
 * Builds and checks an accident report form from report data passed in as JSON. It fills dropdown
 * pickers from that data and from lists fetched in the background: segments for the user's
 * company, and locations, clients and rigs for the chosen country. On open it pre-fills company,
 * country, segment, location, date and time from the stored user and employee records. The fetch
 * callbacks store their responses in fields that validateInputs and collectInputs later read, and
 * a null field means that list never loaded. Save runs validation first and only then notifies the
 * host context, which must implement OnFormSaveClickedListener. collectInputs turns each displayed
 * picker text back into an ID by matching it against the toString of the list items.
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
import com.lanrotra.gearsqhse.databinding.FragmentAccidentReportFormAlKhorayefBinding;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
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

public class AccidentReportFormFragmentAlkhorayef extends FormFragment
        implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Argument key under which newInstance stores the Gson JSON of the form data and onCreateView
     * reads it back.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";

    /**
     * Set in onCreateView; every listener and fetch callback reaches the views through it, so none
     * of them may run before the view is created.
     */
    private FragmentAccidentReportFormAlKhorayefBinding binding;
    private APIService apiService;
    private Data reportFormData;
    /**
     * Holds the selected event date. It starts at now, is changed by onDateSet, seeds the date
     * picker and decides whether the time picker is capped at the current time.
     */
    private Calendar calendar;
    /**
     * Holds the selected event time, including seconds from the picker, though only hour and
     * minute are shown.
     */
    private LocalTime localTime;
    /**
     * Each of these four responses stays null until its fetch succeeds. validateInputs rejects
     * segment, client and location while theirs are null; the rig response is only read for the
     * optional rig ID.
     */
    private CountryLocationDataResponse locationDataResponse;
    private CountryCustomerDataResponse customerDataResponse;
    private CompanySegmentDataResponse segmentDataResponse;
    private CountryRigDataResponse rigDataResponse;

    /**
     * Taken from the host context in onAttach; the Save button calls it once validation passes.
     */
    private OnFormSaveClickedListener onFormSaveClickedListener;

    /**
     * Tags under which the two picker dialogs are shown in the child fragment manager.
     */
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    /**
     * Serializes the form data to a JSON string so it fits in the argument Bundle; onCreateView
     * parses it back, so the fragment works on its own parsed instance.
     */
    public static AccidentReportFormFragmentAlkhorayef newInstance(Data reportFormData) {
        Bundle args = new Bundle();
        args.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        AccidentReportFormFragmentAlkhorayef fragment = new AccidentReportFormFragmentAlkhorayef();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end of this
        // method.
        binding = FragmentAccidentReportFormAlKhorayefBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // Requires the fragment to have been built through newInstance, since the JSON is read
        // only from its arguments.
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);

        // Add text change listeners
        setTextChangeListenersToPickers(
                binding.actvReportType,
                binding.actvCompany,
                binding.actvSegment,
                binding.actvClient,
                binding.actvCountry,
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime
        );
        // Only the short description field gets an error-clearing watcher; the detailed
        // description is never validated.
        setTextChangeListenersToEditTexts(binding.tietDescription);

        // Must run after reportFormData, calendar and localTime are set above, because pre-picking
        // and the preset date and time read all three.
        initPickers();

        // Set after initPickers, so the pre-picked country text fires no item click and causes no
        // second round of fetches.
        setPickerSelectionListeners();

        setOnClickListeners();

        return binding.getRoot();
    }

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

        // Save does not gather or send any data here; it only hands control to the host after
        // every required field has passed.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs())
                onFormSaveClickedListener.onSaveClicked();
        });
    }

    private void showTimePicker() {
        // Opens on the last chosen time in 12-hour mode. When the chosen date is today, the max
        // time is now, so a future time cannot be picked; earlier dates get no cap. Example: at
        // 2:30 PM today, 3:00 PM is blocked.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis()))
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Calendar.MONTH is zero-based and is passed as is. The max date is the current moment, so
        // future dates are blocked, and onDateSet adds one to the month only for the display
        // string.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Incidents and countries come with the form data, while segments, locations, clients and rigs
     * arrive in callbacks after onCreateView has returned.
     */
    private void initPickers() {
        // Incident
        initPicker(reportFormData.getIncidents(), binding.actvReportType);

        // Pre-pick Company
        prePickCompany();

        // Pre-pick Country
        prePickCountry();

        // Pre-set date and time
        preSetDateAndTime();

        // Fetch segments data
        fetchSegmentsByCompanyID();
    }

    private void setPickerSelectionListeners() {
        // The position indexes the adapter's current (possibly filtered) list, so the country is
        // read from the adapter rather than from reportFormData.getCountry().
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // Clear the location and fetch locations and clients for this country
            binding.actvLocation.clearListSelection();
            // The location is cleared here because fetchLocationsByCountryId clears nothing
            // itself, unlike the client and rig fetches, which clear their own fields.
            binding.actvLocation.setText("");
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            // isPrePick is false so the user's own pick is not overwritten by the employee's
            // stored location.
            fetchLocationsByCountryId(country.getCountryID(), false);
            fetchCustomersByCountryId(country.getCountryID());
            // Fetch rigs for this country
            fetchRigsByCountryId(country.getCountryID());
        });
    }

    /**
     * Clears the rig text before the request, so a rig from the previous country is not left in
     * the field. Rigs are never pre-picked.
     */
    private void fetchRigsByCountryId(Integer countryID) {
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");

        apiService.getRigsByCountry(countryID, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call, Response<CountryRigDataResponse> response) {
                // A callback can arrive after the fragment has lost its context, and the Toast and
                // adapter below both need one.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // The body carries its own success flag apart from the HTTP status; only when
                    // both hold is the list stored and shown.
                    if (response.body().getSuccess()) {
                        rigDataResponse = response.body();
                        initPicker(response.body().getData(), binding.actvRig);
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    // Non-2xx reply: the error body is parsed into an APIError and only logged,
                    // and the user sees a short Toast.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryRigDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                // The request itself failed, for example with no network or a body that could not
                // be converted; the throwable goes to SentryUtils and the log.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void fetchSegmentsByCompanyID() {
        // Segments depend only on the user's company, so this fetch runs once at startup and is
        // never repeated on a country change.
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        initPicker(segmentDataResponse.getData(), binding.actvSegment);
                        // Pre-pick Segment
                        prePickSegment();
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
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

    private void fetchCustomersByCountryId(int countryID) {
        // Clears the client text before the request so a client of the previous country cannot
        // stay selected.
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");

        apiService.getCustomersByCountry(countryID, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        customerDataResponse = response.body();
                        initPicker(response.body().getData(), binding.actvClient);
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryCustomerDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void prePickSegment() {
        // Picks the segment whose ID equals the employee's service line ID; on a match the field
        // is left empty and validation flags it later.
        int id = reportFormData.getEmployee().getServiceLineSystemID();
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == id) {
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        // The adapter is rebuilt after setText because setText on an AutoCompleteTextView runs its
        // filter against the current adapter; a fresh adapter gives the picker the full list
        // again.
        initPicker(segmentDataResponse.getData(), binding.actvSegment);
    }

    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The month is zero-based, so day 5 with month index 2 builds "5/3/" plus the year, which
        // is reformatted to "05 Mar" plus the year.
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // Minutes are not zero-padded, which is why the input pattern is "H:m": hour 9, minute 5
        // gives "9:5" and then "9:05 AM".
        String time = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    private void prePickCountry() {
        // Matches the employee's country ID. Only on a match does it fetch locations (with
        // pre-pick on), clients and rigs; with no match those three stay empty until the user
        // picks a country.
        int id = reportFormData.getEmployee().getEmpCountry();
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == id) {
                binding.actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(id, true);
                fetchCustomersByCountryId(id);
                fetchRigsByCountryId(id);
                break;
            }
        }
        // Rebuilt after setText for the same reason as in prePickSegment: it restores the
        // unfiltered country list.
        initPicker(reportFormData.getCountry(), binding.actvCountry);
    }

    private void prePickLocation() {
        // Only called from the location callback after locationDataResponse has been set, so the
        // list is present here. It matches the employee's location against getAutoID.
        int id = reportFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == id) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(locationDataResponse.getData(), binding.actvLocation);
    }

    private void fetchLocationsByCountryId(Integer countryID, boolean isPrePick) {
        // isPrePick is true only on the call from prePickCountry; after a manual country choice
        // the location is left for the user.
        apiService.getLocationsByCountry(countryID, SharedPrefsHandler.getUserCompanyId(), false)
                .enqueue(new Callback<CountryLocationDataResponse>() {
                    @Override
                    public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {

                                // Stored even when not pre-picking, since validateInputs and
                                // collectInputs read the location ID from this response.
                                locationDataResponse = response.body();
                                initPicker(response.body().getData(), binding.actvLocation);

                                // Pre-pick Location
                                if (isPrePick)
                                    prePickLocation();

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

    private void prePickCompany() {
        // The company is read from the stored user info and shown as "ID | name". The field is
        // disabled and never gets a list, and collectInputs sends the company ID from
        // SharedPrefsHandler rather than this text.
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    private <T> void initPicker(List<T> listData, AutoCompleteTextView atvPicker) {
        // The ArrayAdapter shows each item's toString, the same string getSelectionPosition
        // matches later, so a shown item maps back to its list entry.
        atvPicker.setAdapter(new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, listData));
    }

    /**
     * Any edit to a picker clears the error on its TextInputLayout, so the "required" message
     * disappears once the user types or picks.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... atvPickers) {
        for (AutoCompleteTextView atv : atvPickers) {
            atv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The field sits inside the TextInputLayout's inner frame, so its grandparent
                    // is the layout itself; a field placed any other way would make this cast
                    // fail.
                    TextInputLayout tilParent = (TextInputLayout) atv.getParent().getParent();
                    tilParent.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... tietFields) {
        for (TextInputEditText tiet : tietFields) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same grandparent lookup as for the pickers, applied to plain text fields.
                    TextInputLayout tilParent = (TextInputLayout) tiet.getParent().getParent();
                    tilParent.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public boolean validateInputs() {
        // Fields are checked in screen order and only the first failing one gets an error. Each
        // picker with a looked-up ID must also hold text that matches an item of its list.
        if (binding.actvReportType.getText().length() == 0
                || getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvReportType);
            return false;
        }
        // The company is pre-filled and disabled, so only its text is checked; it has no list to
        // match.
        if (binding.actvCompany.getText().length() == 0) {
            showTextInputLayoutError(binding.actvCompany);
            return false;
        }
        // The null check comes before the lookup so a segment fetch that never succeeded counts as
        // invalid instead of throwing.
        if (binding.actvSegment.getText().length() == 0 || segmentDataResponse == null
                || getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvSegment);
            return false;
        }
        if (binding.actvClient.getText().length() == 0 || customerDataResponse == null
                || getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvClient);
            return false;
        }
        if (binding.actvCountry.getText().length() == 0
                || getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvCountry);
            return false;
        }
        if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null
                || getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvLocation);
            return false;
        }
        // The rig and the detailed description are not checked; both are optional.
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

    private void showTextInputLayoutError(View v) {
        TextInputLayout tilParent = (TextInputLayout) v.getParent().getParent();
        SpannableString spannableString = new SpannableString(getString(R.string.error_this_field_is_required));
        // The span covers the whole message, so the error text is drawn in the source_sans_pro
        // font.
        spannableString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tilParent.setError(spannableString);
    }

    @Override
    public HashMap<String, String> collectInputs() {
        // Precondition: validateInputs must have returned true. Any lookup below that returns -1
        // would make get(-1) throw.
        HashMap<String, String> data = new HashMap<>();
        data.put("formPartCount", "1");
        data.put("reportNewSystemID", String.valueOf(reportFormData.getIncidents()
                .get(getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));
        // Sent from the stored company ID, not parsed from the display text "ID | name".
        data.put("companySystemID", String.valueOf(SharedPrefsHandler.getUserCompanyId()));
        data.put("segmentID", String.valueOf(segmentDataResponse.getData()
                .get(getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        data.put("clientID", String.valueOf(customerDataResponse.getData()
                .get(getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID()));

        data.put("countryID", String.valueOf(reportFormData.getCountry()
                .get(getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));
        // Locations are identified by getAutoID, the same field that prePickLocation matches on.
        data.put("locationID", String.valueOf(locationDataResponse.getData()
                .get(getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        // The short description goes under "description2", and the detailed one under
        // "description" further down.
        data.put("description2", binding.tietDescription.getText().toString());

        String incidentDate = binding.actvEventDate.getText().toString();
        String incidentTime = binding.actvEventTime.getText().toString();

        // Display format to submit format: "05 Mar" plus a four-digit year becomes "Mar 05," plus
        // that year.
        String formattedIncidentDate = DisplayUtils.getFormattedDateString(incidentDate, "dd MMM yyyy", "MMM dd, yyyy");
        data.put("incidentDate", formattedIncidentDate);

        // Date and time are joined and parsed together. "05 Mar yyyy 9:05 AM" becomes "Mar 05,
        // yyyy, 09:05:00 AM"; the seconds are always 00 because the shown time has none.
        String formattedIncidentTime = DisplayUtils.getFormattedDateTimeString(incidentDate + " " + incidentTime, "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a");
        data.put("incidentTime", formattedIncidentTime);
        data.put("description", binding.tietDetailedDescription.getText().toString());

        // Rig is optional; only sent when one of the fetched rigs is selected
        if (rigDataResponse != null && getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1)
            data.put("rigID", String.valueOf(rigDataResponse.getData()
                    .get(getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID()));

        return data;
    }

    /**
     * Linear search by exact, case-sensitive toString equality. The first match wins when items
     * repeat, and -1 is returned for empty text or text typed freely that matches no item.
     */
    private <T> int getSelectionPosition(List<T> dataList, String selectionText) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).toString().equals(selectionText))
                return i;
        }
        return -1;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minutes, int secondOfMinute) {
        // The seconds are kept in localTime for later comparisons with now, but the displayed
        // string holds only hours and minutes.
        localTime = LocalTime.of(hourOfDay, minutes, secondOfMinute);
        String time = hourOfDay + ":" + minutes;
        String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the year, month and day are changed, so the time of day from creation stays and
        // DateUtils.isToday still compares whole days.
        calendar.set(year, monthOfYear, dayOfMonth);
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);
        // Stops today's date being paired with a later time. Example: 6:00 PM was chosen for an
        // earlier day, then the date is switched to today at 3:10 PM; the time resets to 3:10 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String time = localTime.getHour() + ":" + localTime.getMinute();
            String formattedTime = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
            binding.actvEventTime.setText(formattedTime);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement OnFormSaveClickedListener; if it does not, attaching fails
            // at once with a message naming the context instead of failing later at Save.
            onFormSaveClickedListener = (OnFormSaveClickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnFormSaveClickedListener");
        }
    }

    /**
     * Callback the host implements; it is called only after validateInputs has passed.
     */
    public interface OnFormSaveClickedListener {
        void onSaveClicked();
    }
}
