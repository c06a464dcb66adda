/*
 * Collects the journey and vehicle details step of a journey plan form and turns it into a create
 * payload. The form data and the dynamic question list arrive as JSON strings in the arguments and
 * are parsed back when the view is created. The fragment then fills the pickers, pre-selects the
 * employee's country, segment and location, and adds one input view per dynamic question. Segments
 * and locations come from two asynchronous API calls, and their responses are cached in fields
 * that validation and payload building read later. Convoy details are added and edited through a
 * child dialog and kept in one list shared with the RecyclerView adapter.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.company_segment_data.Datum;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Question;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.Country;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.Data;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.SecondaryCompanyMaster;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.VehicleType;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.CreateJourneyPlanPayload;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.Driver;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the convoy dialog listener and the adapter's popup menu listener, so adding, editing
 * and deleting all change the same convoys list.
 */
public class JPDetailsFormFragment extends Fragment implements AddJPConvoyDetailDialogFragment.AddJourneyPlanConvoyListener, JPConvoysAdapter.OnPopUpMenuItemsClickedListener {

    /**
     * Bundle keys under which newInstance stores the two data objects as JSON strings and
     * onCreateView reads them back.
     */
    private static final String JP_FORM_DATA = "jpFormData";
    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";

    private Data jpFormData;
    private com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data jpFormDynamicData;
    /**
     * Both responses stay null until their fetch succeeds, and validateInputs treats null as an
     * invalid segment or location.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    private CountryLocationDataResponse locationDataResponse;

    /**
     * Fragment tags used to look up an open dialog, so a second tap does not stack another one on
     * top.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_ADD_CD_DIALOG = "addConvoyDetailDialog";

    @BindView(R.id.actvSegment) AutoCompleteTextView actvSegment;
    @BindView(R.id.actvCountry) AutoCompleteTextView actvCountry;
    @BindView(R.id.actvSecondaryCompany) AutoCompleteTextView actvSecondaryCompany;
    @BindView(R.id.actvLocation) AutoCompleteTextView actvLocation;
    @BindView(R.id.actvJourneyPlanDate) AutoCompleteTextView actvJourneyPlanDate;
    @BindView(R.id.actvVehicleType) AutoCompleteTextView actvVehicleType;
    @BindView(R.id.actvDriver) AutoCompleteTextView actvDriver;
    @BindView(R.id.tilDriver) TextInputLayout tilDriver;
    @BindView(R.id.tietPlateNumber) TextInputEditText tietPlateNumber;
    @BindView(R.id.btnNext) MaterialButton btnNext;
    @BindView(R.id.btnAddConvoyDetail) TextView btnAddConvoyDetail;
    @BindView(R.id.tilRequestedBy) TextInputLayout tilRequestedBy;
    @BindView(R.id.tietRequestedBy) TextInputEditText tietRequestedBy;
    @BindView(R.id.rvJPConvoyDetails) RecyclerView rvJPConvoyDetails;
    @BindView(R.id.txtNoDetailsText) TextView txtNoDetailsText;
    @BindView(R.id.tilJourneyPlanDate) TextInputLayout tilJourneyPlanDate;
    @BindView(R.id.tilSecondaryCompany) TextInputLayout tilSecondaryCompany;
    @BindView(R.id.tilSegment) TextInputLayout tilSegment;
    @BindView(R.id.tilCountry) TextInputLayout tilCountry;
    @BindView(R.id.tilVehicleType) TextInputLayout tilVehicleType;
    @BindView(R.id.tilPlateNumber) TextInputLayout tilPlateNumber;
    @BindView(R.id.tilLocation) TextInputLayout tilLocation;
    @BindView(R.id.llQuestionsContainer) LinearLayout llQuestionsContainer;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;

    private APIService apiService;
    /**
     * The chosen journey date, starting as today; it feeds both the displayed text and the
     * payload's document date.
     */
    private org.threeten.bp.LocalDate date;

    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;
    private JPConvoysAdapter jpConvoysAdapter;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    private OnVehicleTypeSelectedListener onVehicleTypeSelectedListener;

    /**
     * The adapter is given this same list instance, so every add, set or remove here must be
     * followed by the matching notify call.
     */
    List<JourneyPlanConvoy> convoys = new ArrayList<>();

    /**
     * Both objects are serialised with Gson because a Bundle cannot hold them as they are; the
     * fragment therefore works on parsed copies, not on the caller's instances.
     */
    public static JPDetailsFormFragment newInstance(Data jpFormData, com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data jpFormDynamicData) {
        Bundle args = new Bundle();
        args.putString(JP_FORM_DATA, new Gson().toJson(jpFormData));
        args.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        JPDetailsFormFragment fragment = new JPDetailsFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * state travels in the arguments.
     */
    public JPDetailsFormFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jp_details_form, container, false);
        // Views are bound first, because every step below reads the bound fields.
        ButterKnife.bind(this, view);
        apiService = ServiceGenerator.createService(APIService.class);
        jpFormData = new Gson().fromJson(getArguments().getString(JP_FORM_DATA), Data.class);
        jpFormDynamicData = new Gson().fromJson(getArguments().getString(JP_FORM_DYNAMIC_DATA), com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data.class);
        // Resetting to today here means each new view starts with today's date rather than a
        // previously picked one.
        date = org.threeten.bp.LocalDate.now();
        // Driver suggestions are limited to the employee's company, or the user's without an employee.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), jpFormData.getEmployee() == null ? SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID() : jpFormData.getEmployee().getEmpCompanySystemID());

        // Starts hidden; setSecondaryCompanyDropDownVisibility fades it in only once the country
        // text matches the entry with ID 26.
        tilSecondaryCompany.setVisibility(View.GONE);
        setTextChangeListenersToPickers(actvVehicleType, actvSegment, actvCountry, actvLocation, actvDriver, actvSecondaryCompany);
        MyCommonUtils.setErrorClearingTextWatcher(tietPlateNumber);

        // initPickers starts the segment fetch and possibly the location fetch; their callbacks
        // fill the pickers later, after this method has returned.
        initPickers();
        setOnClickListeners();
        setPickerSelectionListeners();
        setUI();
        return view;
    }

    private void setUI() {
        // Employee suggestions are only requested after three characters have been typed.
        actvDriver.setThreshold(3);
        actvDriver.setAdapter(employeesAutoCompleteAdapter);

        if (jpFormData.getEmployee() != null) tietRequestedBy.setText(jpFormData.getEmployee().getEmpName());
        // Requested-by is the employee from the form data (empty without one) and cannot be edited.
        tietRequestedBy.setEnabled(false);

        rvJPConvoyDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the convoys list itself, not a copy of it.
        jpConvoysAdapter = new JPConvoysAdapter(getContext(), convoys);
        jpConvoysAdapter.setOnPopUpMenuItemsClickedListener(this);
        rvJPConvoyDetails.setAdapter(jpConvoysAdapter);

        setJourneyPlanConvoysUI();

        llQuestionsContainer.removeAllViews();
        for (Question q: jpFormDynamicData.getQuestions()) {
            // Field type 1 gets a Yes/No picker and every other type gets a free-text input. Each
            // view is tagged with its question text so validateInputs can find it again with
            // findViewWithTag.
            llQuestionsContainer.addView((q.getFieldType() == 1)? newYesNoPickerView(q) : newInputView(q));
        }

    }

    /**
     * Builds a free-text input for one question. The watcher writes each change straight into the
     * Question object, so the payload reads answers from jpFormDynamicData and never from the
     * views; typing "abc" sets the answer to "abc", and clearing the field sets it to "".
     */
    private View newInputView(Question question) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText tietInput = view.findViewById(R.id.textInputEditText);
        tietInput.setTag(question.getQuestion());
        textInputLayout.setHint(question.getQuestion());
        tietInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            // The edit text's grandparent is its TextInputLayout, where the error is shown, so any
            // typing removes a shown error.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { ((TextInputLayout)tietInput.getParent().getParent()).setErrorEnabled(false); }
            @Override public void afterTextChanged(Editable s) {
                question.setAnswer(s.toString());
            }
        });
        return view;
    }

    /**
     * Builds a Yes/No picker for one question. The text starts as "No", but the answer is only
     * written when an item is picked, so until then the Question keeps whatever answer it arrived
     * with.
     */
    private View newYesNoPickerView(Question question) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_picker_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        AutoCompleteTextView actv = view.findViewById(R.id.autoCompleteTextView);
        // Because the text starts non-empty, a required Yes/No question only fails validation if
        // the user clears the text.
        actv.setText("No");
        MyCommonUtils.initPicker(getContext(), Arrays.asList("No", "Yes"), actv);
        actv.setOnItemClickListener((parent, view1, position, id) -> {
            // The position indexes the list the picker shows, which typing may have narrowed. "Yes"
            // is stored as "1" and "No" as an empty string.
            question.setAnswer("Yes".equals(actv.getAdapter().getItem(position)) ? "1" : "");
        });
        actv.setTag(question.getQuestion());
        textInputLayout.setHint(question.getQuestion());
        // Lets typing clear a validation error on this picker, just as it does on the fixed
        // pickers.
        setTextChangeListenersToPickers(actv);
        return view;
    }

    /**
     * Vehicle types and secondary companies are filled at once from the form data. The country
     * pre-pick may start a location fetch, and the segment fetch always starts here.
     */
    private void initPickers() {
        MyCommonUtils.initPicker(getContext(), jpFormData.getVehicleTypes(), actvVehicleType);
        MyCommonUtils.initPicker(getContext(), jpFormData.getSecondaryCompanyMaster(), actvSecondaryCompany);
        prePickCountry();
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
    }

    private void setPickerSelectionListeners() {
        // Picking a country re-checks whether the secondary company field is shown and fetches
        // that country's locations without pre-picking, so the user must choose a location.
        actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the list the picker shows, which typing may have narrowed.
            Country selectedCountry = (Country) actvCountry.getAdapter().getItem(position);
            setSecondaryCompanyDropDownVisibility();
            fetchLocationsByCountryId(selectedCountry.getCountryID(), false);
        });

        // Passes the picked VehicleType's value to the host activity, read from the adapter at the
        // clicked position.
        actvVehicleType.setOnItemClickListener((parent, view, position, id) -> onVehicleTypeSelectedListener.onVehicleTypeSelected(((VehicleType) actvVehicleType.getAdapter().getItem(position)).getValue()));
    }

    private void preSetDateAndTime() {
        // Shown as day, short month name and four-digit year; the payload formats the same date as
        // yyyy-MM-dd instead.
        actvJourneyPlanDate.setText(date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMM yyyy")));
    }

    /**
     * Setting the text here does not fire the country item click listener. That is why locations
     * are fetched here directly, with pre-picking on. If there is no employee, or no country
     * matches the employee's country, the field stays empty and no locations are fetched.
     */
    private void prePickCountry() {
        int countryId = jpFormData.getEmployee() == null ? -1 : jpFormData.getEmployee().getEmpCountry();
        // Takes the first country whose ID equals the employee's country and stops there.
        for (int i = 0; i < jpFormData.getCountry().size(); i++) {
            if (jpFormData.getCountry().get(i).getCountryID().intValue() == countryId)  {
                actvCountry.setText(jpFormData.getCountry().get(i).toString());
                // Pre-picking is on here, so once the locations arrive the employee's location is
                // also selected.
                fetchLocationsByCountryId(countryId, true);
                break;
            }
        }
        // Runs after the text may have been set, so a pre-picked country with ID 26 shows the
        // secondary company field straight away.
        setSecondaryCompanyDropDownVisibility();
        MyCommonUtils.initPicker(getContext(), jpFormData.getCountry(), actvCountry);
    }

    // The secondary company picker is only shown for country ID 26
    private void setSecondaryCompanyDropDownVisibility() {
        // getSelectionPosition returns the index of the entry matching the text, or -1 when
        // nothing matches, for example while the user is still typing.
        int selectedCountryPosition = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), actvCountry.getText().toString());
        if (selectedCountryPosition != -1) {
            if (jpFormData.getCountry().get(selectedCountryPosition).getCountryID() == 26) {
                MyViewAnimator.FadeIn(tilSecondaryCompany);
            } else {
                MyViewAnimator.FadeOut(tilSecondaryCompany);
            }
        } else {
            MyViewAnimator.FadeOut(tilSecondaryCompany);
        }
    }

    private void setOnClickListeners() {
        // Tapping the field and tapping its end icon both open the same date picker.
        actvJourneyPlanDate.setOnClickListener(v -> showDatePicker());
        tilJourneyPlanDate.setEndIconOnClickListener(v -> showDatePicker());
        btnNext.setOnClickListener(v -> {
            if (validateInputs()) {
                formNavigationButtonClickListener.onNextButtonPressed();
            }
        });
        btnAddConvoyDetail.setOnClickListener(v -> {
            // A dialog created without arguments works in add mode; onEditClickedListener uses
            // newInstance with a convoy and its position for edit mode.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CD_DIALOG) == null) {
                AddJPConvoyDetailDialogFragment addJPConvoyDetailDialogFragment = new AddJPConvoyDetailDialogFragment();
                addJPConvoyDetailDialogFragment.setAddJourneyPlanConvoyListener(this);
                addJPConvoyDetailDialogFragment.show(getChildFragmentManager(), TAG_ADD_CD_DIALOG);
            }
        });
    }

    /**
     * Checks the fields top to bottom and stops at the first empty one, or the first picker whose
     * text matches no list entry, showing an error only on that field.
     */
    private boolean validateInputs() {
        // checks that the required fields are not empty and that the pickers hold list entries

        if (actvJourneyPlanDate.getText().length() == 0) {
            // Validation order is date, segment, country, secondary company, location, required
            // questions, vehicle type, plate number, driver and then at least one convoy.
            showTextInputLayoutError(actvJourneyPlanDate);
            return false;
        }

        // A segment is rejected while the segment fetch is pending or after it failed, because
        // segmentDataResponse is still null.
        if (actvSegment.getText().length() == 0 || segmentDataResponse == null
                || MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString()) == -1) {
            showTextInputLayoutError(actvSegment);
            return false;
        }

        if (actvCountry.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(actvCountry);
            return false;
        }

        // Secondary company is required only when the country is the entry with ID 26.
        int selectedCountryPosition = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), actvCountry.getText().toString());
        if (selectedCountryPosition != -1) {
            if (jpFormData.getCountry().get(selectedCountryPosition).getCountryID() == 26) {
                // Here the secondary company only has to be non-empty; getJourneyPlanPayload
                // leaves it unset when the text matches no entry.
                if (actvSecondaryCompany.getText().length() == 0) {
                    showTextInputLayoutError(actvSecondaryCompany);
                    return false;
                }
            }
        }

        // The location field is cleared whenever a new fetch starts, and locationDataResponse is
        // null until the first success, so an unfinished fetch fails this check.
        if (actvLocation.getText().length() == 0 || locationDataResponse == null
                || MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString()) == -1) {
            showTextInputLayoutError(actvLocation);
            return false;
        }

        // Questions validation
        for (int i = 0; i< jpFormDynamicData.getQuestions().size(); i++) {
            Question question = jpFormDynamicData.getQuestions().get(i);

            // Only questions with IsRequiredYN equal to 1 are checked, and only for a non-empty
            // value.
            if (question.getIsRequiredYN() == 1) {
                // The lookup is by question text, so two questions with the same text resolve to
                // the first matching view.
                View questionView = llQuestionsContainer.findViewWithTag(question.getQuestion());
                if (question.getFieldType() == 1) {
                    // Field type 1 views were built by newYesNoPickerView, so the tagged view is
                    // the AutoCompleteTextView; other types are the TextInputEditText from
                    // newInputView.
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) questionView;
                    if (autoCompleteTextView.getText().length() == 0) {
                        showTextInputLayoutError(autoCompleteTextView);
                        return false;
                    }
                } else {
                    TextInputEditText textInputEditText = (TextInputEditText) questionView;
                    if (textInputEditText.getText().length() == 0) {
                        showTextInputLayoutError(textInputEditText);
                        return false;
                    }
                }
            }
        }

        // end of Questions validation

        if (actvVehicleType.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(jpFormData.getVehicleTypes(), actvVehicleType.getText().toString()) == -1) {
            showTextInputLayoutError(actvVehicleType);
            return false;
        }

        if (tietPlateNumber.getText().length() == 0) {
            showTextInputLayoutError(tietPlateNumber);
            return false;
        }

        // The driver only has to be non-empty, because free-typed names are accepted and sent as a
        // driver name in the payload.
        if (actvDriver.getText().length() == 0) {
            showTextInputLayoutError(actvDriver);
            return false;
        }

        if (convoys.size() == 0) {
            // The convoy list has no TextInputLayout to hold an error, so a toast is shown
            // instead.
            Toast.makeText(getContext(), "You need to add at least one journey detail", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void showTextInputLayoutError(View view) {
        // Depends on the field's grandparent being its TextInputLayout; the text watchers remove
        // this error by disabling it on the same layout.
        TextInputLayout textInputLayout = ((TextInputLayout)view.getParent().getParent());
        SpannableString ss = new SpannableString("This field is required");
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        // The span sets the error text in the app's Source Sans Pro font across the whole message.
        ss.setSpan(new TypefaceSpan(font), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(ss);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based and LocalDate's is one-based: picking March gives
            // monthOfYear 2, which is stored as month 3.
            date = org.threeten.bp.LocalDate.of(year, monthOfYear + 1, dayOfMonth);
            actvJourneyPlanDate.setText(date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMM yyyy")));
        },
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()
        );
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void fetchSegmentsByCompanyID() {
        // Segments are requested for the logged-in user's company, not the employee's company.
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                // The fragment may have been detached before the response arrives; with no
                // context, all UI work is skipped.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // The body carries its own success flag, separate from the HTTP status, and
                    // either failure leaves segmentDataResponse unchanged.
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), actvSegment);
                        prePickSegment();
                    } else {
                        Toast.makeText(getContext(), "Could not fetch segment data, Please try again", Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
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
     * Clears the location text before fetching, so a location still cached from the previous
     * country's list cannot pass validation while the new list loads.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean prePickLocation) {
        actvLocation.clearListSelection();
        actvLocation.setText("");
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The cached list is replaced only on success; a failed fetch keeps the
                        // previous country's list, but the location text stays empty.
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), actvLocation);
                        // Only the initial country pre-pick passes true; a manual country change
                        // leaves the location for the user to pick.
                        if (prePickLocation) prePickLocation();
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
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Could not fetch location data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void prePickSegment() {
        // The employee's service line is matched against the segment IDs. With no match, or no
        // employee, the segment field stays empty.
        int mySegmentId = jpFormData.getEmployee() == null ? -1 : jpFormData.getEmployee().getServiceLineSystemID();
        // Stops at the first segment whose ID matches.
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == mySegmentId) {
                actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        // The picker is set again after the text, with the same list as the fetch callback used.
        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), actvSegment);
    }

    private void prePickLocation() {
        // The employee's location is matched against the location autoIDs. With no match, or no
        // employee, the location field stays empty.
        int myLocationId = jpFormData.getEmployee() == null ? -1 : jpFormData.getEmployee().getEmpLocation();
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            // Stops at the first location whose autoID matches.
            if (locationDataResponse.getData().get(i).getAutoID() == myLocationId) {
                actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), actvLocation);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement both interfaces; if either cast fails, a
            // ClassCastException naming both is thrown at attach time.
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
            onVehicleTypeSelectedListener = (OnVehicleTypeSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement CreateJPFormNavigationButtonClickListener and OnVehicleTypeSelectedListener");
        }
    }

    /**
     * Adds an error-clearing watcher to each given picker, relying on the same grandparent
     * TextInputLayout layout as showTextInputLayoutError.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... views) {
        for (AutoCompleteTextView view: views) {
            view.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { ((TextInputLayout)view.getParent().getParent()).setErrorEnabled(false); }
                @Override public void afterTextChanged(Editable s) { }
            });
        }
    }

    /**
     * Implemented by the host activity, which receives the picked vehicle type's value.
     */
    public interface OnVehicleTypeSelectedListener {
        void onVehicleTypeSelected(int vehicleTypeIdToGetQuestions);
    }

    // Callbacks from the add/edit convoy detail dialog
    @Override
    public void onJourneyPlanConvoyAdded(JourneyPlanConvoy convoy) {
        // The new convoy goes at the end of the list: with two convoys already present it lands at
        // index 2, which is the index passed to notifyItemInserted.
        convoys.add(convoy);
        jpConvoysAdapter.notifyItemInserted(convoys.size() -1);
        setJourneyPlanConvoysUI();
    }

    @Override
    public void onJourneyPlanConvoyUpdated(JourneyPlanConvoy convoy, int position) {
        // The position is the one onEditClickedListener passed into the dialog, so the edited
        // convoy replaces its original entry.
        convoys.set(position, convoy);
        jpConvoysAdapter.notifyItemChanged(position);
        setJourneyPlanConvoysUI();
    }

    private void setJourneyPlanConvoysUI() {
        // The empty-state text is shown only while there are no convoys; it is refreshed after
        // every add, update and delete.
        txtNoDetailsText.setVisibility(convoys.size() > 0 ? View.GONE : View.VISIBLE);
    }

    // Callback for RecyclerView [PopUp Menu] ( Edit ) item clicked
    @Override
    public void onEditClickedListener(int position) {
        // Opens the dialog in edit mode with the clicked convoy and its position, unless a dialog
        // with this tag is already showing.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CD_DIALOG) == null) {
            AddJPConvoyDetailDialogFragment dialogFragment = AddJPConvoyDetailDialogFragment.newInstance(convoys.get(position), position);
            dialogFragment.setAddJourneyPlanConvoyListener(this);
            dialogFragment.show(getChildFragmentManager(), TAG_ADD_CD_DIALOG);
        }
    }

    // Callback for RecyclerView [PopUp Menu] ( Delete ) item clicked
    @Override
    public void onDeleteClickedListener(int position) {
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("Delete?")
                .content("Are you sure you want to delete this detail?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog1, which) -> {
                    // The position is the one captured when Delete was clicked and is used as it
                    // stands when YES is pressed.
                    convoys.remove(position);
                    jpConvoysAdapter.notifyItemRemoved(position);
                    setJourneyPlanConvoysUI();
                })
                .build();
        dialog.show();
    }

    /**
     * Expects validateInputs to have passed, since the country, segment, location and vehicle type
     * positions found from the field texts are used as list indexes without a -1 check.
     */
    public CreateJourneyPlanPayload getJourneyPlanPayload() {
        CreateJourneyPlanPayload payload = new CreateJourneyPlanPayload();
        payload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        payload.setConfirmedYN(1);
        // The same date that is displayed as day, month name and year is sent here as yyyy-MM-dd.
        payload.setDocumentDate(date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        int selectedCountryPosition = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), actvCountry.getText().toString());
        // Country, segment, location and driver are each sent as a one-element list.
        payload.setCountryID(Collections.singletonList(jpFormData.getCountry().get(selectedCountryPosition).getCountryID()));
        if (jpFormData.getCountry().get(selectedCountryPosition).getCountryID() == 26) {
            int selectedSecondaryCompanyPosition = MyCommonUtils.getSelectionPosition(jpFormData.getSecondaryCompanyMaster(), actvSecondaryCompany.getText().toString());
            if (selectedSecondaryCompanyPosition != -1) payload.setSecondaryCompanySystemID(jpFormData.getSecondaryCompanyMaster().get(selectedSecondaryCompanyPosition).getSeconderyCompanySystemID());
        }

        int selectedSegmentPosition = MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), actvSegment.getText().toString());
        payload.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData().get(selectedSegmentPosition).getId()));

        // The driver is matched only against the employees in the adapter's current suggestion
        // list. A match sends that employee's ID and name; otherwise the typed text is sent as a
        // plain driver name.
        int selectedDriverPosition = MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), actvDriver.getText().toString());
        if (selectedDriverPosition != -1) {
            payload.setSelectedDriverID(Collections.singletonList(new Driver(employeesAutoCompleteAdapter.getEmployees().get(selectedDriverPosition).getEmployeeSystemID(), employeesAutoCompleteAdapter.getEmployees().get(selectedDriverPosition).getEmpName())));
        } else {
            payload.setDriverName(actvDriver.getText().toString());
        }

        int selectedLocationPosition = MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), actvLocation.getText().toString());
        payload.setLocationID(Collections.singletonList(locationDataResponse.getData().get(selectedLocationPosition).getAutoID()));

        // Requested-by is the read-only employee name set in setUI, or empty when the form data
        // has no employee.
        payload.setRequestEmployeeName(tietRequestedBy.getText().toString());
        payload.setVehicleNumber(tietPlateNumber.getText().toString());
        // Sends the value of the vehicle type whose text matches the picker, the same value
        // reported to the host when it was picked.
        payload.setVehicleTypesId(jpFormData.getVehicleTypes().get(MyCommonUtils.getSelectionPosition(jpFormData.getVehicleTypes(), actvVehicleType.getText().toString())).getValue());
        // The convoys list is passed as it stands, so later changes to it would also appear in
        // this payload.
        payload.setVehicleDetArr(convoys);
        // The questions carry the answers the text watchers and Yes/No pickers wrote into them.
        payload.setQuestions(jpFormDynamicData.getQuestions());
        payload.setIsAmendAccess(0);
        return payload;
    }
}
