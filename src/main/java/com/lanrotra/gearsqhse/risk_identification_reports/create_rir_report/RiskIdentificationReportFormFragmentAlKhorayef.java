/*
 * Shows a risk identification report form, fills its dropdowns, and either posts the report with
 * one corrective action or keeps it as an offline draft. The dropdowns come from the form data
 * passed in and from per-company and per-country server lookups. onCreateView restores the
 * arguments and wires the listeners, then calls initPickers. initPickers prefills fields from a
 * resumed draft or from the employee's defaults and starts the segment request, plus the location,
 * customer and rig requests when the chosen country is in the list. Those requests fill the four
 * response fields, which createCreateReportPayload and createOfflineRIReport later use to turn the
 * shown text back into IDs through getSelectionPosition. The chosen action lives in
 * actionPayloadAlkhorayef, which the add dialog's callback sets and the card's clear icon resets.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

import android.os.Bundle;
import android.os.Handler;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.Incident;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.ActionPayloadAlkhorayef;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayloadAlkhorayef;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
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
 * Receives the picked date, the picked time and the added corrective action through its three
 * listener interfaces. The pickers and the action dialog are shown as child fragments under the
 * tags below, so the code can look up an open one before showing another or dismissing it.
 */
public class RiskIdentificationReportFormFragmentAlKhorayef extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    /**
     * Keys of the arguments Bundle that newInstance writes and onCreateView reads; the form data
     * and the draft travel as Gson JSON strings, the document ID as an int.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    /**
     * Views bound by ButterKnife in onCreateView; they are null until that bind runs, so every
     * method below assumes the view exists.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.actvReportType)
    AutoCompleteTextView actvReportType;
    @BindView(R.id.actvCompany)
    AutoCompleteTextView actvCompany;
    @BindView(R.id.actvIncidentCategory)
    AutoCompleteTextView actvIncidentCategory;
    @BindView(R.id.actvSafetyObservation)
    AutoCompleteTextView actvSafetyObservation;
    @BindView(R.id.actvSegment)
    AutoCompleteTextView actvSegment;
    @BindView(R.id.actvClient)
    AutoCompleteTextView actvClient;
    @BindView(R.id.actvCountry)
    AutoCompleteTextView actvCountry;
    @BindView(R.id.actvLocation)
    AutoCompleteTextView actvLocation;
    @BindView(R.id.actvRig)
    AutoCompleteTextView actvRig;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.actvEventDate)
    AutoCompleteTextView actvEventDate;
    @BindView(R.id.actvEventTime)
    AutoCompleteTextView actvEventTime;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;
    @BindView(R.id.flAddCorrectiveAction)
    FrameLayout flAddCorrectiveAction;
    @BindView(R.id.llCorrectiveActionContainer)
    LinearLayout llCorrectiveActionContainer;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;
    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;

    /**
     * Created in onCreateView; all the lookups and the final post go through this one service
     * instance.
     */
    private APIService apiService;
    /**
     * Holds the chosen event date; it starts at today, initPickers overwrites it from a draft, and
     * the pickers read and update it.
     */
    private Calendar calendar;
    /**
     * Holds the chosen event time; it starts at now, and initPickers, onTimeSet and the clamp in
     * onDateSet replace it.
     */
    private LocalTime localTime;
    private MaterialDialog mdLoading;
    /**
     * Static lists for the form (incidents, incident categories, safety observations, countries)
     * plus the employee's defaults, restored from the arguments JSON.
     */
    private Data reportFormData;
    private int documentSystemID;
    /**
     * Each of these four responses stays null until its request succeeds.
     * createCreateReportPayload indexes segment, customer and location directly, so a post relies
     * on those three having loaded; rig is checked for null.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    private CountryLocationDataResponse locationDataResponse;
    private CountryRigDataResponse rigDataResponse;
    private CountryCustomerDataResponse customerDataResponse;
    /**
     * Null means no corrective action has been chosen; validateInputs refuses to post until one is
     * set and has a person responsible.
     */
    private ActionPayloadAlkhorayef actionPayloadAlkhorayef = null;
    /**
     * The draft being resumed, or null for a new report; it decides where prefill values come from
     * and whether storeReportToOffline adds or updates.
     */
    private OfflineReport offlineReport;

    public RiskIdentificationReportFormFragmentAlKhorayef() {
    }

    /**
     * Serialises the form data and the optional draft to JSON. When there is no draft its key is
     * left out, so getString returns null in onCreateView and the field stays null.
     */
    public static RiskIdentificationReportFormFragmentAlKhorayef newInstance(Data reportFormData, int documentSystemID, OfflineReport offlineReport) {
        RiskIdentificationReportFormFragmentAlKhorayef fragment = new RiskIdentificationReportFormFragmentAlKhorayef();
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        bundle.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineReport != null) bundle.putString(KEY_OFFLINE_REPORT, new Gson().toJson(offlineReport));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_risk_identification_report_form_al_khorayef, container, false);
        ButterKnife.bind(this, view);
        // Both the calendar and the time are set to now before initPickers runs, so a new report
        // defaults to the current date and time.
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        reportFormData = new Gson().fromJson(getArguments().getString(REPORT_FORM_DATA), Data.class);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        // Reads the draft only when the key was written, because newInstance omits it for a new
        // report.
        offlineReport = getArguments().getString(KEY_OFFLINE_REPORT) == null ? null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_REPORT), OfflineReport.class);
        // Non-cancellable spinner that saveReport shows for the duration of the post and dismisses
        // in every callback.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // Any edit in these fields hides the required-field error that validateInputs set on the
        // enclosing TextInputLayout.
        setTextChangeListenersToPickers(actvReportType, actvCompany, actvIncidentCategory, actvSafetyObservation, actvSegment, actvClient, actvCountry, actvLocation, actvEventDate, actvEventTime);
        setTextChangeListenersToEditTexts(tietDescription, tietDetailedDescription);
        // Order matters: the safety observation picker is disabled first, then initPickers may
        // re-enable it for a draft whose incident has id 6, and the listeners are attached only
        // after the prefill text is in place.
        setDefaultPickerStates();
        initPickers();
        setPickerSelectionListeners();
        setOnClickListeners();
        // Runs after initPickers so that an action restored from a draft is already shown as a
        // card.
        setCorrectiveActionStatusUI();
        return view;
    }

    /**
     * Switches between the add button and a single action card. The card is inflated fresh on each
     * call, and removeAllViews keeps the container at one card. The target date is shown after
     * converting it from "MMM dd, yyyy" to "dd MMM yyyy".
     */
    private void setCorrectiveActionStatusUI() {
        llCorrectiveActionContainer.setVisibility(actionPayloadAlkhorayef == null ? View.GONE : View.VISIBLE);
        flAddCorrectiveAction.setVisibility(actionPayloadAlkhorayef == null ? View.VISIBLE : View.GONE);
        if (actionPayloadAlkhorayef != null) {
            View selectedCorrectiveActionView = LayoutInflater.from(getContext()).inflate(R.layout.layout_selected_corrective_action_item, null, false);
            TextView txtActionTitle = selectedCorrectiveActionView.findViewById(R.id.txtActionTitle);
            TextView txtActionDescription = selectedCorrectiveActionView.findViewById(R.id.txtActionDescription);
            TextView txtPersonResInfo = selectedCorrectiveActionView.findViewById(R.id.txtPersonResponsible);
            TextView txtTargetDate = selectedCorrectiveActionView.findViewById(R.id.txtTargetDate);
            ImageView imgClearAction = selectedCorrectiveActionView.findViewById(R.id.imgClearAction);
            txtActionTitle.setText(actionPayloadAlkhorayef.getActionTitle());
            txtActionDescription.setText(actionPayloadAlkhorayef.getActionDescription());
            txtPersonResInfo.setText(actionPayloadAlkhorayef.getPersonResName());
            txtTargetDate.setText(DisplayUtils.getFormattedDateString(actionPayloadAlkhorayef.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            // Clearing drops the action and calls this method again, which hides the card and
            // brings back the add button.
            imgClearAction.setOnClickListener(view -> {
                actionPayloadAlkhorayef = null;
                setCorrectiveActionStatusUI();
            });
            llCorrectiveActionContainer.removeAllViews();
            llCorrectiveActionContainer.addView(selectedCorrectiveActionView);
        }
    }

    /**
     * Safety observation starts disabled; only choosing or restoring the incident with id 6
     * enables it.
     */
    private void setDefaultPickerStates() {
        actvSafetyObservation.setEnabled(false);
    }

    private void setOnClickListeners() {
        // Both tapping the field and tapping its end icon open the same picker.
        actvEventDate.setOnClickListener(view -> showDatePicker());
        tilEventDate.setEndIconOnClickListener(view -> showDatePicker());
        actvEventTime.setOnClickListener(view -> showTimePicker());
        tilEventTime.setEndIconOnClickListener(view -> showTimePicker());
        // The post happens only when every check in validateInputs passes; the action is sent
        // alongside the built payload.
        btnSave.setOnClickListener(view -> {
            if (validateInputs()) {
                saveReport(createCreateReportPayload(), actionPayloadAlkhorayef);
            }
        });
        flAddCorrectiveAction.setOnClickListener(view -> {
            // The tag lookup stops a quick second tap from stacking a second action dialog on top
            // of the first.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), documentSystemID);
            }
        });
        // Tapping the shown card reopens the dialog with the current action so it can be edited.
        llCorrectiveActionContainer.setOnClickListener(view -> {
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), documentSystemID);
            }
        });
    }

    /**
     * Posts the report and its action as one request. On success, a resumed draft is removed from
     * offline storage and the activity finishes. Any other outcome shows a message and keeps the
     * form. An answer that arrives after the form was left shows nothing. The loading dialog is
     * dismissed on every path.
     */
    private void saveReport(CreateReportPayload payload, ActionPayloadAlkhorayef actionPayloadAlkhorayef) {
        // The JSON is only logged; the body actually posted wraps this payload together with the
        // action.
        String json = new Gson().toJson(payload);
        Log.d(MyApplication.TAG, json);
        mdLoading.show();
        apiService.storeRIRAlkhorayef(new CreateReportPayloadAlkhorayef(payload, actionPayloadAlkhorayef)).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft is removed before the context check, so it is dropped even
                        // when the answer arrives after the fragment was detached.
                        if (offlineReport != null) SharedPrefsHandler.removeOfflineReport(offlineReport);
                        if (getContext() == null) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (getContext() != null) {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });
    }

    /**
     * The fragment registers itself as listener, so onAddCorrectiveAction receives the result. The
     * current action, null when none was added yet, is handed to the dialog together with the
     * company and document IDs.
     */
    private void showAddCorrectiveActionDialog(int empCompanySystemID, int documentSystemID) {
        AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(-1, empCompanySystemID, documentSystemID, actionPayloadAlkhorayef);
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        addCorrectiveActionDialogFragment.show(getChildFragmentManager(), TAG_ADD_CA_DIALOG);
    }

    /**
     * Opens at the stored time in 12-hour mode. When the chosen date is today, times later than
     * now are disabled; for example, at 10:30 the picker rejects 11:00.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Calendar.MONTH is zero-based, which is the same convention the date picker's monthOfYear
        // uses, so the value passes through unchanged.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum is the current day, so no future event date can be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Each watcher clears the error on the TextInputLayout two parents above the edit text. This
     * cast assumes the standard nesting in which the edit text sits inside the layout's inner
     * frame.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... editTexts) {
        for (final TextInputEditText tiet : editTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Same error-clearing rule as for the edit texts, applied to the dropdown fields and the date
     * and time fields.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... pickers) {
        for (final AutoCompleteTextView actv : pickers) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Wires the two selections that change other fields: a country reloads the dependent lists,
     * and a report type switches the safety observation picker.
     */
    private void setPickerSelectionListeners() {
        actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the list the dropdown shows, which typing may have narrowed.
            Country country = (Country) actvCountry.getAdapter().getItem(position);
            // A user pick passes false, so location, client and rig are emptied and no draft or
            // default value is put back.
            fetchLocationsByCountryId(country.getCountryID(), false);
            // The customer and rig requests are posted to run 50 ms after the location request on
            // the current thread's Handler.
            new Handler().postDelayed(() -> fetchCustomersByCountryId(country.getCountryID(), false), 50L);
            new Handler().postDelayed(() -> fetchRigsByCountryId(country.getCountryID(), false), 50L);
        });
        actvReportType.setOnItemClickListener((parent, view, position, id) -> {
            // The text after a pick is the item's toString, so the lookup finds it. Incident id 6
            // enables the safety observation list.
            if (reportFormData.getIncidents().get(this.<Incident>getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId() == 6) {
                actvSafetyObservation.setEnabled(true);
                initPicker(reportFormData.getSafetyobservation(), actvSafetyObservation);
            } else {
                actvSafetyObservation.setEnabled(false);
                // Removing the adapter and text means the payload and the draft both find no
                // safety observation match and leave that value unset.
                actvSafetyObservation.setAdapter(null);
                actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * Empties the rig field first, so a rig from the previous country cannot remain. On success it
     * optionally puts back the draft's rig and installs the new list. Rig is optional:
     * validateInputs never checks it.
     */
    private void fetchRigsByCountryId(Integer countryID, boolean prePickRig) {
        actvRig.clearListSelection();
        actvRig.setText("");
        apiService.getRigsByCountry(countryID, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call, Response<CountryRigDataResponse> response) {
                // A detached fragment returns early in every callback, because its views and
                // context can no longer be used.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The draft's rig is shown by its toString; it must equal a server item's
                        // toString to be matched later by getSelectionPosition.
                        if (prePickRig && offlineReport != null && offlineReport.getOfflineRIReport().getRig() != null) {
                            actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
                        }
                        rigDataResponse = response.body();
                        initPicker(response.body().getData(), actvRig);
                    } else {
                        Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryRigDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Could not fetch rig data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Empties the location field and requests locations for the country and company. On success it
     * installs the list and, when asked to, selects the draft's or the employee's location.
     */
    private void fetchLocationsByCountryId(Integer countryID, boolean prePickLocation) {
        actvLocation.clearListSelection();
        actvLocation.setText("");
        apiService.getLocationsByCountry(countryID, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        initPicker(response.body().getData(), actvLocation);
                        if (prePickLocation) {
                            // With a draft, the draft's location ID is used, or -1 when the draft
                            // has none; without a draft, the employee's default location is used.
                            int locationSystemID = offlineReport != null ? offlineReport.getOfflineRIReport().getLocation() == null ? -1 : offlineReport.getOfflineRIReport().getLocation().getId() : reportFormData.getEmployee().getEmpLocation();
                            prePickLocation(locationSystemID);
                        }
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
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * In the draft branch, restores every saved field before the adapters are set. Both branches
     * then prefill company, country, date and time and start the segment request.
     */
    private void initPickers() {
        if (offlineReport != null) {
            tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());
            // Calendar months are zero-based while LocalDate's are 1-based, so monthValue 3 is set
            // as index 2.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            // The draft keeps the time as a full date-time string in the "MMM dd, yyyy, hh:mm:ss
            // a" pattern; parsing it as LocalTime keeps only the hour, minute and second.
            localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a"));
            // Restored values are shown by their toString, which must match a list item for
            // createCreateReportPayload to find its ID.
            actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() == null ? "" : offlineReport.getOfflineRIReport().getIncident().toString());
            // Mirrors the report-type listener: only incident id 6 gets the safety observation
            // list and enables the field.
            if (offlineReport.getOfflineRIReport().getIncident() != null && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineRIReport().getSafetyObservation().toString());
                MyCommonUtils.initPicker(getContext(), reportFormData.getSafetyobservation(), actvSafetyObservation);
                actvSafetyObservation.setEnabled(true);
            }
            if (offlineReport.getOfflineRIReport().getOfflineCorrectiveAction() != null) {
                // Restores the draft's action as a payload so the card shows and the form can be
                // posted without adding the action again.
                this.actionPayloadAlkhorayef = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction().toPayload();
            }
        } else {
            actvSafetyObservation.setEnabled(false);
        }
        initPicker(reportFormData.getIncidentcat(), actvIncidentCategory);
        initPicker(reportFormData.getIncidents(), actvReportType);
        int countryID;
        prePickCompany();
        // With a draft, its country ID is used, or -1 when it has none; without a draft, the
        // employee's country is used. prePickCountry then starts the dependent requests if that ID
        // is in the list.
        countryID = offlineReport != null ? offlineReport.getOfflineRIReport().getCountry() == null ? -1 : offlineReport.getOfflineRIReport().getCountry().getId() : reportFormData.getEmployee().getEmpCountry();
        prePickCountry(countryID);
        // Runs after the draft parsing so the date and time fields show the restored values
        // instead of the current time.
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    /**
     * Builds the date from the calendar with the month shifted to 1-based and formats it as "dd
     * MMM yyyy". The time goes through "H:m" to "h:mm a"; for example, hour 14 and minute 5 give
     * "14:5" and then "2:05 PM".
     */
    private void preSetDateAndTime() {
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        String dateForTextView = DisplayUtils.getFormattedDateString(mDay + "/" + (mMonth + 1) + "/" + mYear, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(dateForTextView);
        String timeForTextView = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        actvEventTime.setText(timeForTextView);
    }

    /**
     * Looks for the country by ID. When found, it shows the country and starts the location,
     * customer and rig requests in prefill mode. With no match, for example -1, the field stays
     * empty and no lookup runs. The country list adapter is installed in both cases.
     */
    private void prePickCountry(int countryID) {
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == countryID) {
                actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryID, true);
                new Handler().postDelayed(() -> fetchCustomersByCountryId(countryID, true), 50L);
                new Handler().postDelayed(() -> fetchRigsByCountryId(countryID, true), 50L);
                // Stops at the first match, so duplicate country IDs select the earliest entry.
                break;
            }
        }
        initPicker(reportFormData.getCountry(), actvCountry);
    }

    /**
     * Empties the client field, then loads clients for the country and company. On success in
     * prefill mode it shows the draft's client before installing the list.
     */
    private void fetchCustomersByCountryId(int countryID, boolean prePickCustomer) {
        actvClient.clearListSelection();
        actvClient.setText("");
        apiService.getCustomersByCountry(countryID, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (prePickCustomer && offlineReport != null && offlineReport.getOfflineRIReport().getCustomer() != null)
                            actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
                        customerDataResponse = response.body();
                        initPicker(response.body().getData(), actvClient);
                    } else {
                        Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryCustomerDataResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Could not fetch clients data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Called right after locationDataResponse is assigned, so the list is present. It matches on
     * getAutoID, the same ID createCreateReportPayload sends, and installs the list adapter again
     * after setting the text.
     */
    private void prePickLocation(int locationSystemID) {
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == locationSystemID) {
                actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(locationDataResponse.getData(), actvLocation);
    }

    /**
     * Shows the user's company as "companyID | companyName" and locks the field. The payload takes
     * the company system ID from the stored user info, not from this text.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        actvCompany.setEnabled(false);
    }

    /**
     * Selects the first segment whose ID equals segmentId; with no match the field stays empty
     * while the list is still installed.
     */
    private void prePickSegment(int segmentId) {
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == segmentId) {
                actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        initPicker(segmentDataResponse.getData(), actvSegment);
    }

    /**
     * Segments depend only on the user's company, so this runs once from initPickers and, unlike
     * the country lookups, does not clear the field first.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        initPicker(segmentDataResponse.getData(), actvSegment);
                        // With a draft, its segment ID is used, or -1 when it has none; without a
                        // draft, the employee's service line system ID is used.
                        int serviceLineSystemID = offlineReport != null ? offlineReport.getOfflineRIReport().getSegment() == null ? -1 : offlineReport.getOfflineRIReport().getSegment().getId() : reportFormData.getEmployee().getServiceLineSystemID();
                        prePickSegment(serviceLineSystemID);
                    } else {
                        Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, apiError.getError());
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
     * ArrayAdapter shows and filters items by their toString, which is also what
     * getSelectionPosition compares against.
     */
    private <T> void initPicker(@NonNull List<T> data, @NonNull AutoCompleteTextView actv) {
        actv.setAdapter(new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, data));
    }

    /**
     * Returns the index of the first item whose toString equals the text exactly, or -1 when none
     * does. For example, items "A", "B", "B" with text "B" give 1. Callers that pass the result
     * straight to get need the text to match.
     */
    private <T> int getSelectionPosition(@NonNull List<T> data, @NonNull String selectedText) {
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).toString().equals(selectedText)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, marking only that field. The
     * action checks run last, after every field is filled.
     */
    private boolean validateInputs() {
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
        // A report type with short code "HSE" makes the safety observation required. The lookup
        // relies on the report type text matching an incident, as it does after a pick from the
        // list.
        if (reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getShortCode().equals("HSE")) {
            if (actvSafetyObservation.getText().length() == 0) {
                showTextInputLayoutError(actvSafetyObservation);
                return false;
            }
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
        if (tietDetailedDescription.getText().length() == 0) {
            showTextInputLayoutError(tietDetailedDescription);
            return false;
        }
        // A report cannot be posted without exactly one corrective action.
        if (actionPayloadAlkhorayef == null) {
            Toast.makeText(getContext(), "Please add a corrective action", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A person responsible ID of -1 means none is set on the action, so the user is told to
        // edit it instead of posting.
        if (actionPayloadAlkhorayef.getPersonResEmpSystemID() == -1) {
            new MaterialDialog.Builder(getContext())
                    .title("Corrective Action")
                    .content("Please edit the corrective action and select a person responsible")
                    .positiveText("OKAY")
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Public entry for saving the form as a draft; every path returns true. Any open action dialog
     * is dismissed first. A new report is added with a fresh offline ID; a resumed draft is
     * updated in place by merging the current values into it.
     */
    public boolean storeReportToOffline() {
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
        if (offlineReport == null) {
            OfflineRIReport offlineRIReport = createOfflineRIReport();
            // This local variable shadows the field of the same name; the field is left unchanged
            // by this branch.
            OfflineReport offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            offlineReport.setReportTitle(offlineRIReport.getTitle());
            // The draft's last-updated value is the event date string in "MMM dd, yyyy" form, not
            // the moment of saving.
            offlineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());
            offlineReport.setOfflineRIReport(offlineRIReport);
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            OfflineRIReport newOfflineRIReport = createOfflineRIReport();
            OfflineRIReport existingOfflineRIReport = offlineReport.getOfflineRIReport();
            // Merge rule: a value is overwritten only when the new one is present, so a selection
            // that now has no match keeps its stored value. Date and time are always replaced.
            if (newOfflineRIReport.getIncident() != null)
                existingOfflineRIReport.setIncident(newOfflineRIReport.getIncident());
            if (newOfflineRIReport.getIncidentCat() != null)
                existingOfflineRIReport.setIncidentCat(newOfflineRIReport.getIncidentCat());
            if (newOfflineRIReport.getSafetyObservation() != null)
                existingOfflineRIReport.setSafetyObservation(newOfflineRIReport.getSafetyObservation());
            if (newOfflineRIReport.getSegment() != null)
                existingOfflineRIReport.setSegment(newOfflineRIReport.getSegment());
            if (newOfflineRIReport.getCountry() != null)
                existingOfflineRIReport.setCountry(newOfflineRIReport.getCountry());
            if (newOfflineRIReport.getCustomer() != null)
                existingOfflineRIReport.setCustomer(newOfflineRIReport.getCustomer());
            if (newOfflineRIReport.getLocation() != null)
                existingOfflineRIReport.setLocation(newOfflineRIReport.getLocation());
            if (newOfflineRIReport.getRig() != null)
                existingOfflineRIReport.setRig(newOfflineRIReport.getRig());
            // createOfflineRIReport never leaves title or description null, so these length checks
            // always have a string; an emptied text keeps the stored one.
            if (newOfflineRIReport.getTitle().length() > 0)
                existingOfflineRIReport.setTitle(newOfflineRIReport.getTitle());
            if (newOfflineRIReport.getDescription().length() > 0)
                existingOfflineRIReport.setDescription(newOfflineRIReport.getDescription());
            existingOfflineRIReport.setIncidentDate(newOfflineRIReport.getIncidentDate());
            existingOfflineRIReport.setIncidentTime(newOfflineRIReport.getIncidentTime());
            if (newOfflineRIReport.getOfflineCorrectiveAction() != null)
                existingOfflineRIReport.setOfflineCorrectiveAction(newOfflineRIReport.getOfflineCorrectiveAction());
            offlineReport.setReportTitle(existingOfflineRIReport.getTitle());
            offlineReport.setLastUpdatedOn(existingOfflineRIReport.getIncidentDate());
            offlineReport.setOfflineRIReport(existingOfflineRIReport);
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(getContext(), "Successfully Saved", Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    /**
     * Turns each shown text into its ID through getSelectionPosition and wraps the multi-value
     * fields in single-element lists. Safety observation and rig are set only on a match; every
     * other lookup indexes directly, so this relies on validateInputs having passed and the server
     * lists having loaded.
     */
    private CreateReportPayload createCreateReportPayload() {
        CreateReportPayload payload = new CreateReportPayload();
        payload.setReportNewSystemID(reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId());
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()));
        payload.setIncidentCategoryID(reportFormData.getIncidentcat().get(getSelectionPosition(reportFormData.getIncidentcat(), actvIncidentCategory.getText().toString())).getId());
        int selectionPosition = getSelectionPosition(reportFormData.getSafetyobservation(), actvSafetyObservation.getText().toString());
        if (selectionPosition != -1) {
            payload.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(getSelectionPosition(reportFormData.getSafetyobservation(), actvSafetyObservation.getText().toString())).getTypeID());
        }
        payload.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData().get(
                getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString())).getId()));
        payload.setClientSystemID(customerDataResponse.getData().get(
                getSelectionPosition(customerDataResponse.getData(), actvClient.getText().toString())).getCustomerID());
        payload.setCountryID(Collections.singletonList(reportFormData.getCountry().get(
                getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString())).getCountryID()));
        payload.setLocationID(Collections.singletonList(locationDataResponse.getData().get(
                getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
        // Designation comes from the employee in the form data, not from any field on screen.
        payload.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        payload.setDocumentSystemID(documentSystemID);
        payload.setDescription2(tietDescription.getText().toString());
        // Converts the shown "dd MMM yyyy" date to "MMM dd, yyyy".
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Joins the date and time fields, for example "dd MMM yyyy" plus " 2:05 PM", and formats
        // them as "MMM dd, yyyy, hh:mm:ss a", the same pattern initPickers parses when a draft is
        // resumed.
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // Immediate action, its comments and the MOC flag have no fields on this form and are sent
        // as fixed values.
        payload.setImmediateActionTaken(Collections.singletonList(0));
        payload.setImmediateActionTakenComments("");
        payload.setMocRequired(Collections.singletonList(0));
        // Rig may be empty or never loaded; both cases give -1, so no rig ID is sent.
        selectionPosition = rigDataResponse == null ? -1 : getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString());
        if (selectionPosition != -1) {
            payload.setRigID(rigDataResponse.getData().get(getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString())).getRigID());
        }
        payload.setDescription(tietDetailedDescription.getText().toString());
        return payload;
    }

    /**
     * Builds a draft from whatever is filled in. Each selection is stored only when its text is
     * non-empty, its list has loaded and the text matches an item. The matched ID is then looked
     * up in the offline form data to get the stored object.
     */
    private OfflineRIReport createOfflineRIReport() {
        // Offline form data from shared preferences supplies the objects saved in the draft and
        // the employee's designation.
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineDataForms = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineRIReport offlineRIReport = new OfflineRIReport();

        if (actvReportType.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString()) != -1) {
            offlineRIReport.setIncident(offlineDataForms.getIncidentById(reportFormData.getIncidents().get(getSelectionPosition(reportFormData.getIncidents(), actvReportType.getText().toString())).getId()));
        }
        offlineRIReport.setCompanySystemId(SharedPrefsHandler.getUserInfo().getEmpCompanySystemID());
        if (actvIncidentCategory.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getIncidentcat(), actvIncidentCategory.getText().toString()) != -1) {
            offlineRIReport.setIncidentCat(offlineDataForms.getIncidentCatById(reportFormData.getIncidentcat().get(getSelectionPosition(reportFormData.getIncidentcat(), actvIncidentCategory.getText().toString())).getId()));
        }
        if (actvSafetyObservation.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getSafetyobservation(), actvSafetyObservation.getText().toString()) != -1) {
            offlineRIReport.setSafetyObservation(offlineDataForms.getSafetyObservationById(reportFormData.getSafetyobservation().get(getSelectionPosition(reportFormData.getSafetyobservation(), actvSafetyObservation.getText().toString())).getTypeID()));
        }
        if (actvSegment.getText().length() > 0 && segmentDataResponse != null && getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString()) != -1) {
            offlineRIReport.setSegment(offlineDataForms.getSegmentById(segmentDataResponse.getData().get(getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString())).getId()));
        }
        if (actvCountry.getText().length() > 0 && reportFormData != null && getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString()) != -1) {
            offlineRIReport.setCountry(offlineDataForms.getCountryById(reportFormData.getCountry().get(getSelectionPosition(reportFormData.getCountry(), actvCountry.getText().toString())).getCountryID()));
        }
        if (actvClient.getText().length() > 0 && customerDataResponse != null && getSelectionPosition(customerDataResponse.getData(), actvClient.getText().toString()) != -1) {
            offlineRIReport.setCustomer(offlineDataForms.getCustomerById(customerDataResponse.getData().get(getSelectionPosition(customerDataResponse.getData(), actvClient.getText().toString())).getCustomerID()));
        }
        if (actvLocation.getText().length() > 0 && locationDataResponse != null && getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) != -1) {
            offlineRIReport.setLocation(offlineDataForms.getLocationById(locationDataResponse.getData().get(getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString())).getAutoID()));
        }

        offlineRIReport.setDesignationId(offlineDataForms.getEmployee().getDesignation());
        offlineRIReport.setDocumentSystemId(documentSystemID);
        if (actvRig.getText().length() > 0 && rigDataResponse != null && getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString()) != -1) {
            offlineRIReport.setRig(offlineDataForms.getRigById(rigDataResponse.getData().get(getSelectionPosition(rigDataResponse.getData(), actvRig.getText().toString())).getRigID()));
        }
        // Empty texts are saved as "" rather than null.
        offlineRIReport.setTitle(tietDescription.getText().length() == 0 ? "" : tietDescription.getText().toString());
        offlineRIReport.setDescription(tietDetailedDescription.getText().length() == 0 ? "" : tietDetailedDescription.getText().toString());
        // Date and time use the same conversions as createCreateReportPayload, so a resumed draft
        // parses back cleanly in initPickers.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(actvEventDate.getText().toString() + " " + actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // The action is copied into the draft form: the person responsible is kept by name only,
        // priority is looked up by ID, and the target date is converted from "MMM dd, yyyy" to "dd
        // MMM yyyy". Attachments always start as an empty list.
        if (actionPayloadAlkhorayef != null) {
            OfflineCorrectiveAction offlineCorrectiveAction = new OfflineCorrectiveAction();
            offlineCorrectiveAction.setActionRequired(actionPayloadAlkhorayef.getActionDescription());
            offlineCorrectiveAction.setActionTitle(actionPayloadAlkhorayef.getActionTitle());
            offlineCorrectiveAction.setCompanySystemId(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
            offlineCorrectiveAction.setDocumentSystemId(documentSystemID);
            offlineCorrectiveAction.setPersonResponsible(actionPayloadAlkhorayef.getPersonResName());
            offlineCorrectiveAction.setPriority(offlineDataForms.getPriorityById(actionPayloadAlkhorayef.getPriorityID()));
            offlineCorrectiveAction.setTargetDate(DisplayUtils.getFormattedDateString(actionPayloadAlkhorayef.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            offlineCorrectiveAction.setAttachments(new ArrayList<>());
            offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        }
        return offlineRIReport;
    }

    /**
     * Shows "This field is required" on the TextInputLayout two parents above the field, drawn in
     * Source Sans Pro by a span over the whole string. The text watchers clear it on the next
     * edit.
     */
    private void showTextInputLayoutError(View pickerOrEditText) {
        TextInputLayout textInputLayout = (TextInputLayout) pickerOrEditText.getParent().getParent();
        String error = "This field is required";
        SpannableString errorSpan = new SpannableString(error);
        errorSpan.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, errorSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(errorSpan);
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hour, int minute, int second) {
        // Seconds are stored but dropped from the shown text; for example, 9 and 7 become "9:7",
        // then "9:07 AM".
        localTime = LocalTime.of(hour, minute, second);
        String timeForTextView = DisplayUtils.getFormattedTimeString(hour + ":" + minute, "H:m", "h:mm a");
        actvEventTime.setText(timeForTextView);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.set changes only the year, month and day, and the month index from the picker
        // is already zero-based.
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateForTextView = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        actvEventDate.setText(dateForTextView);
        // When today is picked and the stored time is later than now, the time is pulled back to
        // now. For example, 6:00 PM chosen for an earlier day becomes the current time once today
        // is picked at 3 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String timeForTextView = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
            actvEventTime.setText(timeForTextView);
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayload createActionPayload) {
        // Keeps only the master part of the dialog's payload, converted to the form this report
        // posts, and replaces any earlier action.
        actionPayloadAlkhorayef = createActionPayload.getMaster().createActionPayloadAlkhorayef();
        setCorrectiveActionStatusUI();
        // The dialog may already be gone, so it is dismissed only when it can still be found under
        // its tag.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }
}
