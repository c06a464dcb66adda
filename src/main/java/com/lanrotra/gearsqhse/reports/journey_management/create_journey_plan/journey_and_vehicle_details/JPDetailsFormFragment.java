/*
 * Runs the journey-and-vehicle step of journey plan creation. Static form data and dynamic
 * questions arrive as JSON in the arguments and are rebuilt in onCreateView. From them the code
 * fills the pickers, pre-fills values from the requesting employee and builds one view per
 * question. Segments and locations load through two async API calls, and their responses are kept
 * in fields that validation and payload building read later. Convoy legs live in one list shared
 * with the adapter and filled by the add/edit dialog through listener callbacks. The host activity
 * must implement both listener interfaces: Next notifies it only after validateInputs passes, and
 * getJourneyPlanPayload reads the screen as it stands.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentJpDetailsFormBinding;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Question;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.Country;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.Data;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.VehicleType;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.CreateJourneyPlanPayload;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.Driver;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JPDetailsFormFragment extends Fragment implements AddJPConvoyDetailDialogFragment.AddJourneyPlanConvoyListener, JPConvoysAdapter.OnPopUpMenuItemsClickedListener {
    /**
     * Argument keys under which newInstance stores both data objects as JSON; onCreateView reads
     * them back under the same keys.
     */
    private static final String JP_FORM_DATA = "jpFormData";
    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";
    /**
     * Child-fragment tags. The convoy dialog tag is also looked up before opening a dialog, so a
     * second one is not stacked on a showing one.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_ADD_CD_DIALOG = "addConvoyDetailDialog";

    private FragmentJpDetailsFormBinding binding;
    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;
    private OnVehicleTypeSelectedListener onVehicleTypeSelectedListener;
    private APIService apiService;
    /**
     * Static form data: countries, vehicle types, secondary companies and the requesting employee.
     * The employee may be null, and every employee-based pre-fill checks for that.
     */
    private Data jpFormData;
    private com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data jpFormDynamicData;
    /**
     * Set only when the segment request succeeds. Until then it stays null, and validateInputs
     * treats null as an invalid segment.
     */
    private CompanySegmentDataResponse segmentDataResponse;
    /**
     * Replaced on each successful location fetch. It can still hold the previous country's list
     * while a new request is pending.
     */
    private CountryLocationDataResponse locationDataResponse;
    /**
     * Journey date. It starts as today, is shown as "dd MMM yyyy" and is sent as "yyyy-MM-dd".
     */
    private LocalDate date;
    /**
     * Ordered convoy legs. The same list instance is given to the adapter, so every change here is
     * followed by a matching notify call.
     */
    private final List<JourneyPlanConvoy> convoys = new ArrayList<>();
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    private JPConvoysAdapter jpConvoysAdapter;

    /**
     * Serializes both objects to JSON strings so they travel in the arguments Bundle and can be
     * rebuilt each time the view is created.
     */
    public static JPDetailsFormFragment newInstance(Data jpFormData, com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data jpFormDynamicData) {
        Bundle args = new Bundle();
        args.putString(JP_FORM_DATA, new Gson().toJson(jpFormData));
        args.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        JPDetailsFormFragment fragment = new JPDetailsFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentJpDetailsFormBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        // Deserialized again on every view creation. Answers written into the previous Question
        // objects are therefore not carried into the new ones.
        jpFormData = new Gson().fromJson(getArguments().getString(JP_FORM_DATA),Data.class);
        jpFormDynamicData = new Gson().fromJson(getArguments().getString(JP_FORM_DYNAMIC_DATA), com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data.class);

        // Reset to today on every view creation, regardless of any earlier pick.
        date = LocalDate.now();

        // Driver suggestions are scoped to the employee's company, or to the signed-in user's
        // company when the form data has no employee.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), jpFormData.getEmployee() == null ? SharedPrefsHandler.getUserCompanyId() : jpFormData.getEmployee().getEmpCompanySystemID());

        // Starts hidden. setSecondaryCompanyDropDownVisibility fades it in only when the chosen
        // country matches.
        binding.tilSecondaryCompany.setVisibility(View.GONE);

        // Each of these pickers gets a watcher that clears its layout's error as soon as its text
        // changes.
        setTextChangeListenersToPickers(binding.actvVehicleType, binding.actvSegment, binding.actvCountry, binding.actvLocation, binding.actvDriver, binding.actvSecondaryCompany);

        MyCommonUtils.setErrorClearingTextWatcher(binding.tietPlateNumber);

        initPickers();

        setOnClickListeners();

        setPickerSelectionListeners();

        setUI();

        return binding.getRoot();
    }

    private void setUI() {
        // Driver suggestions are requested only after three characters have been typed.
        binding.actvDriver.setThreshold(3);
        binding.actvDriver.setAdapter(employeesAutoCompleteAdapter);

        if(jpFormData.getEmployee() != null) {
            binding.tietRequestedBy.setText(jpFormData.getEmployee().getEmpName());
        }
        // Read-only; the value is still read back into the payload as the requesting employee
        // name.
        binding.tietRequestedBy.setEnabled(false);

        binding.rvJPConvoyDetails.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        jpConvoysAdapter = new JPConvoysAdapter(getContext(), convoys);
        jpConvoysAdapter.setOnPopUpMenuItemsClickedListener(this);
        binding.rvJPConvoyDetails.setAdapter(jpConvoysAdapter);
        // Shows the empty-state text, since the list starts empty.
        setJourneyPlanConvoysUI();

        binding.llQuestionsContainer.removeAllViews();
        // Field type 1 becomes a No/Yes picker; any other type becomes a free-text input. Each
        // view is tagged with its question text, which validateInputs uses to find it again.
        // findViewWithTag returns the first match, so questions with identical text resolve to the
        // same view.
        for (Question question : jpFormDynamicData.getQuestions()) {
            View v;
            if (question.getFieldType() == 1) {
                v = newYesNoPickerView(question);
            } else {
                v = newInputView(question);
            }
            binding.llQuestionsContainer.addView(v);
        }
    }

    private View newInputView(Question question) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_input_item, null, false);
        TextInputLayout til = view.findViewById(R.id.textInputLayout);
        TextInputEditText tie = view.findViewById(R.id.textInputEditText);
        // The tag is the lookup key used by validateInputs.
        tie.setTag(question.getQuestion());
        til.setHint(question.getQuestion());
        tie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cast relies on the edit text being nested two levels below its
                // TextInputLayout. Any edit clears the error shown for this question.
                TextInputLayout parent = (TextInputLayout) tie.getParent().getParent();
                parent.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole current text, so clearing the field leaves an empty answer.
                question.setAnswer(s.toString());
            }
        });
        return view;
    }

    private View newYesNoPickerView(Question question) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_picker_item, null, false);
        TextInputLayout til = view.findViewById(R.id.textInputLayout);
        AutoCompleteTextView actv = view.findViewById(R.id.autoCompleteTextView);
        // The picker shows No from the start, but the answer is only written when an item is
        // picked. An untouched picker therefore keeps the answer as it was deserialized, and it
        // also passes the required check because its text is not empty.
        actv.setText(R.string.label_no);
        // List order is No, then Yes.
        MyCommonUtils.initPicker(getContext(), Arrays.asList(getString(R.string.label_no), getString(R.string.label_yes)), actv);
        actv.setOnItemClickListener((parent, view1, position, id) -> {
            // Only Yes stores "1" and picking No clears the answer. The position indexes the list
            // the picker shows, which typing may have narrowed.
            question.setAnswer(getString(R.string.label_yes).equals(actv.getAdapter().getItem(position)) ? "1" : "");
        });
        actv.setTag(question.getQuestion());
        til.setHint(question.getQuestion());
        // Registers the same error-clearing watcher used for the fixed pickers.
        setTextChangeListenersToPickers(actv);
        return view;
    }

    private void initPickers() {
        // Vehicle types and secondary companies come straight from the form data. Countries,
        // segments and locations are set up by the calls below, partly asynchronously.
        MyCommonUtils.initPicker(getContext(), jpFormData.getVehicleTypes(), binding.actvVehicleType);

        MyCommonUtils.initPicker(getContext(), jpFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany);

        prePickCountry(); //pre-picks the employee's country, then fetches its locations

        // Shows today's date, since date was just set to now.
        preSetDateAndTime();

        // Async; the segment picker stays empty until the response arrives.
        fetchSegmentsByCompanyID();
    }

    private void setPickerSelectionListeners() {
        // The item comes from the adapter at the clicked position, which indexes the filtered list
        // the dropdown shows. Locations are refetched without pre-picking, so the location field
        // is cleared and the employee's location is not restored.
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            setSecondaryCompanyDropDownVisibility();
            fetchLocationsByCountryId(country.getCountryID(), false);
        });
        // The host is told the vehicle type value as soon as it is picked, not only when Next is
        // pressed.
        binding.actvVehicleType.setOnItemClickListener((parent, view, position, id) -> onVehicleTypeSelectedListener.onVehicleTypeSelected(((VehicleType) binding.actvVehicleType.getAdapter().getItem(position)).getValue()));
    }

    private void preSetDateAndTime() {
        // Two-digit day, English short month name and four-digit year, independent of the device
        // locale.
        binding.actvJourneyPlanDate.setText(date.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH)));
    }

    private void prePickCountry() {
        int empCountryId;
        // With no employee, -1 is used, so the loop only matches a country whose ID is -1.
        if(jpFormData.getEmployee() == null) {
            empCountryId = -1;
        } else {
            empCountryId = jpFormData.getEmployee().getEmpCountry();
        }
        // Only the first matching country is written and fetched. The true flag asks the location
        // response to pre-pick the employee's location as well.
        for(int i = 0; i < jpFormData.getCountry().size(); i++) {
            if(jpFormData.getCountry().get(i).getCountryID() == empCountryId) {
                binding.actvCountry.setText(jpFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(empCountryId, true);
                break;
            }
        }
        setSecondaryCompanyDropDownVisibility();
        MyCommonUtils.initPicker(getContext(), jpFormData.getCountry(), binding.actvCountry);
    }

    private void setSecondaryCompanyDropDownVisibility() {
        // Reads the current picker text, not a stored selection. Text that matches no country
        // gives -1 and hides the field. Only a matched country with ID 26 shows it.
        int countryPos = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), binding.actvCountry.getText().toString());
        if(countryPos != -1 && jpFormData.getCountry().get(countryPos).getCountryID() == 26) {
            MyViewAnimator.FadeIn(binding.tilSecondaryCompany);
        } else {
            MyViewAnimator.FadeOut(binding.tilSecondaryCompany);
        }
    }

    private void setOnClickListeners() {
        binding.actvJourneyPlanDate.setOnClickListener(v -> {
            // Guards against a fast double tap opening the picker twice.
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        // The end icon opens the same date picker as tapping the field.
        binding.tilJourneyPlanDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        binding.btnNext.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if(validateInputs()) {
                formNavigationButtonClickListener.onNextButtonPressed();
            }
        });

        binding.btnAddConvoyDetail.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Skips opening if a convoy dialog with this tag is already attached.
            if(getChildFragmentManager().findFragmentByTag(TAG_ADD_CD_DIALOG) == null) {
                String fromDate = null;
                // A new leg is offered the previous last leg's arrival date and time as its start.
                // For the first leg both stay null.
                if(convoys.size() > 0) {
                    fromDate = convoys.get(convoys.size() - 1).getArrivedDate();
                }
                String fromTime = null;
                if(convoys.size() > 0) {
                    fromTime = convoys.get(convoys.size() - 1).getArrivedTime();
                }

                AddJPConvoyDetailDialogFragment addJPConvoyDetailDialogFragment = AddJPConvoyDetailDialogFragment.newInstance(fromDate, fromTime);
                addJPConvoyDetailDialogFragment.setAddJourneyPlanConvoyListener(this);
                // commitAllowingStateLoss still commits after the state has been saved, in which
                // case the dialog is not restored on recreation.
                getChildFragmentManager()
                        .beginTransaction()
                        .add(addJPConvoyDetailDialogFragment, TAG_ADD_CD_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
    }

    /**
     * Fields are checked in screen order, and only the first failing one gets an error: an empty
     * field, or a picker whose text is no entry of its list. Required dynamic questions are checked
     * between the location and the vehicle fields. At least one convoy leg is needed.
     */
    private boolean validateInputs() {
        if(binding.actvJourneyPlanDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvJourneyPlanDate);
            return false;
        } else if (binding.actvSegment.getText().length() == 0 || segmentDataResponse == null
                || MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) == -1) {
            // Also reached while segments are loading or after their request failed, because
            // segmentDataResponse is still null. Next cannot pass until segments load.
            showTextInputLayoutError(binding.actvSegment);
            return false;
        } else if (binding.actvCountry.getText().length() == 0
                || MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), binding.actvCountry.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvCountry);
            return false;
        } else {
            // Only non-empty text is required for the secondary company here.
            // getJourneyPlanPayload sends its ID only when that text matches a list entry.
            int countryPos = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), binding.actvCountry.getText().toString());
            if(countryPos != -1 && jpFormData.getCountry().get(countryPos).getCountryID() == 26 && binding.actvSecondaryCompany.getText().length() == 0) {
                showTextInputLayoutError(binding.actvSecondaryCompany);
                return false;
            } else if (binding.actvLocation.getText().length() == 0 || locationDataResponse == null
                    || MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) == -1) {
                // Fails while a location fetch is pending, because fetchLocationsByCountryId
                // blanks the field before each request.
                showTextInputLayoutError(binding.actvLocation);
                return false;
            } else {
                // Only required questions are checked, in list order. The view type is chosen by
                // field type, matching how setUI built it.
                for(int i = 0; i < jpFormDynamicData.getQuestions().size(); i++) {
                    Question question = jpFormDynamicData.getQuestions().get(i);
                    if(question.getIsRequiredYN() == 1) {
                        View v = binding.llQuestionsContainer.findViewWithTag(question.getQuestion());
                        if(question.getFieldType() == 1) {
                            AutoCompleteTextView actv = (AutoCompleteTextView) v;
                            if(actv.getText().length() == 0) {
                                showTextInputLayoutError(actv);
                                return false;
                            }
                        } else {
                            TextInputEditText tie = (TextInputEditText) v;
                            if(tie.getText().length() == 0) {
                                showTextInputLayoutError(tie);
                                return false;
                            }
                        }
                    }
                }
                if (binding.actvVehicleType.getText().length() == 0
                        || MyCommonUtils.getSelectionPosition(jpFormData.getVehicleTypes(), binding.actvVehicleType.getText().toString()) == -1) {
                    showTextInputLayoutError(binding.actvVehicleType);
                    return false;
                } else if (binding.tietPlateNumber.getText().length() == 0) {
                    showTextInputLayoutError(binding.tietPlateNumber);
                    return false;
                } else if (binding.actvDriver.getText().length() == 0) {
                    showTextInputLayoutError(binding.actvDriver);
                    return false;
                } else if (convoys.size() == 0) {
                    // Legs have no input field, so a toast replaces the field error.
                    Toast.makeText(getContext(), R.string.error_you_need_to_add_at_least_one_journey_detail, Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    private void showTextInputLayoutError(View view) {
        // Assumes the view sits two levels below its TextInputLayout, as in the other
        // error-clearing code. The message is wrapped in a span so it uses the app font.
        TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
        SpannableString spannableString = new SpannableString(getString(R.string.error_this_field_is_required));
        spannableString.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)),0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(spannableString);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, hence the +1. For example, month 0 becomes
                    // January (1). The initial month passed below subtracts 1 for the same reason.
                    date = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                    binding.actvJourneyPlanDate.setText(date.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH)));
                },
                date.getYear(),
                date.getMonthValue() - 1,
                date.getDayOfMonth()
        );

        // English locale, matching the English formatting of the date field.
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void fetchSegmentsByCompanyID() {
        // Scoped to the signed-in user's company from shared preferences, not to the employee's
        // company used for drivers.
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                // The callback can arrive after the fragment is detached. Returning here avoids
                // touching a null context or a stale binding.
                if (!isAdded()) return;
                if(response.isSuccessful()) {
                    if(response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                        // Runs only after a successful response, because pre-picking reads
                        // segmentDataResponse.
                        prePickSegment();
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    // On an unsuccessful HTTP status, the error body is parsed only for logging;
                    // the user sees the same toast as on a failed success flag.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                // Reported before the isAdded check, so failures are recorded even when the
                // fragment is gone.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (!isAdded()) return;
                Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void fetchLocationsByCountryId(Integer countryId, boolean prePickDefaultLocation) {
        // Blanking the text makes location validation fail until a location from the new response
        // is picked.
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");

        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<CountryLocationDataResponse> call, @NonNull Response<CountryLocationDataResponse> response) {
                if (!isAdded()) return;
                if(response.isSuccessful()) {
                    if(response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);
                        // Only the initial pre-fill of the employee's country also restores the
                        // employee's location.
                        if(prePickDefaultLocation) {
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
            public void onFailure(@NonNull Call<CountryLocationDataResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (!isAdded()) return;
                Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void prePickSegment() {
        int empSegmentId;
        // With no employee, -1 is used, so a segment is pre-picked only if its ID is -1.
        if(jpFormData.getEmployee() == null) {
            empSegmentId = -1;
        } else {
            empSegmentId = jpFormData.getEmployee().getServiceLineSystemID();
        }
        for(int i = 0; i < segmentDataResponse.getData().size(); i++) {
            // The employee's service line ID is compared with the segment ID; the first match
            // wins.
            if(segmentDataResponse.getData().get(i).getId() == empSegmentId) {
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
    }

    private void prePickLocation() {
        int empLocationId;
        if(jpFormData.getEmployee() == null) {
            empLocationId = -1;
        } else {
            empLocationId = jpFormData.getEmployee().getEmpLocation();
        }
        // The employee's location is compared with each location's AutoID; the first match wins
        // and stops the loop.
        for(int i = 0; i < locationDataResponse.getData().size(); i++) {
            if(locationDataResponse.getData().get(i).getAutoID() == empLocationId) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement both listeners. A failing cast is rethrown with a
        // message naming both interfaces.
        try {
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
            onVehicleTypeSelectedListener = (OnVehicleTypeSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement CreateJPFormNavigationButtonClickListener and OnVehicleTypeSelectedListener");
        }
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for(AutoCompleteTextView actv : autoCompleteTextViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //do nothing
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same nesting assumption as the dynamic inputs; the error clears on every
                    // text change.
                    TextInputLayout parent = (TextInputLayout) actv.getParent().getParent();
                    parent.setErrorEnabled(false);
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // do nothing
                }
            });
        }
    }

    @Override
    public void onJourneyPlanConvoyAdded(JourneyPlanConvoy journeyPlanConvoy) {
        // Appended at the end, which is where the add dialog's start date and time were taken
        // from.
        convoys.add(journeyPlanConvoy);
        jpConvoysAdapter.notifyItemInserted(convoys.size() - 1);
        setJourneyPlanConvoysUI();
    }

    @Override
    public void onJourneyPlanConvoyUpdated(JourneyPlanConvoy journeyPlanConvoy, int posUpdated) {
        // posUpdated is the position the edit dialog received from onEditClickedListener.
        convoys.set(posUpdated, journeyPlanConvoy);
        jpConvoysAdapter.notifyItemChanged(posUpdated);
        setJourneyPlanConvoysUI();
    }

    private void setJourneyPlanConvoysUI() {
        // Shows the empty-state text only while no legs exist; called after every list change.
        binding.txtNoDetailsText.setVisibility(convoys.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEditClickedListener(int pos) {
        if(getChildFragmentManager().findFragmentByTag(TAG_ADD_CD_DIALOG) == null) {
            JourneyPlanConvoy jpConvoy = convoys.get(pos);
            // The edited leg is bounded by its neighbours: it may not start before the previous
            // leg arrives or end after the next leg departs. For example, editing leg 1 of 3 gets
            // leg 0's arrival and leg 2's departure. A single leg gets four nulls.
            String fromDate = (pos == 0) ? null : convoys.get(pos - 1).getArrivedDate();
            String fromTime = (pos == 0) ? null : convoys.get(pos - 1).getArrivedTime();
            String toDate = (pos == convoys.size() - 1) ? null : convoys.get(pos + 1).getDepartureDate();
            String toTime = (pos == convoys.size() - 1) ? null : convoys.get(pos + 1).getDepartureTime();

            AddJPConvoyDetailDialogFragment dialogFragment = AddJPConvoyDetailDialogFragment.newInstance(jpConvoy, pos, fromDate, fromTime, toDate, toTime);
            dialogFragment.setAddJourneyPlanConvoyListener(this);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(dialogFragment, TAG_ADD_CD_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDeleteClickedListener(int pos) {
        // The leg is removed only on the positive button. The position captured when the menu item
        // was clicked is used.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_delete_this_detail)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    convoys.remove(pos);
                    jpConvoysAdapter.notifyItemRemoved(pos);
                    setJourneyPlanConvoysUI();
                })
                .show();
    }

    public CreateJourneyPlanPayload getJourneyPlanPayload() {
        CreateJourneyPlanPayload payload = new CreateJourneyPlanPayload();
        payload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        // Always sent as confirmed, with amend access set to 0 below.
        payload.setConfirmedYN(1);
        payload.setDocumentDate(date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH)));
        // Relies on validateInputs having matched the text to a country. Unmatched text gives -1,
        // and the get call then throws IndexOutOfBoundsException. The segment, location and
        // vehicle type lookups below follow the same rule.
        int countryIndex = MyCommonUtils.getSelectionPosition(jpFormData.getCountry(), binding.actvCountry.getText().toString());
        payload.setCountryID(Collections.singletonList(jpFormData.getCountry().get(countryIndex).getCountryID()));
        // A secondary company is sent only for the country with ID 26, and only when its text
        // matches an entry.
        if(jpFormData.getCountry().get(countryIndex).getCountryID() == 26) {
            int secondaryCompanyIndex = MyCommonUtils.getSelectionPosition(jpFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany.getText().toString());
            if(secondaryCompanyIndex != -1) {
                payload.setSecondaryCompanySystemID(jpFormData.getSecondaryCompanyMaster().get(secondaryCompanyIndex).getSeconderyCompanySystemID());
            }
        }
        payload.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData()
                .get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        // The driver is looked up in the adapter's current suggestion list. On a match, the
        // employee's ID and name are sent. Otherwise the typed text is sent as a free driver name.
        int driverIndex = MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvDriver.getText().toString());
        if(driverIndex != -1) {
            payload.setSelectedDriverID(Collections.singletonList(new Driver(employeesAutoCompleteAdapter.getEmployees()
                    .get(driverIndex).getEmployeeSystemID(), employeesAutoCompleteAdapter.getEmployees()
                    .get(driverIndex).getEmpName())));
        } else {
            payload.setDriverName(binding.actvDriver.getText().toString());
        }
        payload.setLocationID(Collections.singletonList(locationDataResponse.getData()
                .get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        payload.setRequestEmployeeName(binding.tietRequestedBy.getText().toString());

        payload.setVehicleNumber(binding.tietPlateNumber.getText().toString());
        payload.setVehicleTypesId(jpFormData.getVehicleTypes()
                .get(MyCommonUtils.getSelectionPosition(jpFormData.getVehicleTypes(), binding.actvVehicleType.getText().toString())).getValue());
        // The live convoys list itself is set, in the order the legs were added.
        payload.setVehicleDetArr(convoys);
        // The questions carry the answers written by their views' listeners.
        payload.setQuestions(jpFormDynamicData.getQuestions());
        payload.setIsAmendAccess(0);
        return payload;
    }

    /**
     * Implemented by the host activity, which receives the picked vehicle type's value on every
     * selection.
     */
    public interface OnVehicleTypeSelectedListener {
        void onVehicleTypeSelected(int vehicleTypeValue);
    }
}
