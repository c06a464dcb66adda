/*
 * Shows one action item's details and lets the user change individual fields, then hands each
 * change to the host activity instead of calling the server itself. newInstance stores the item as
 * JSON in the arguments, and onCreateView parses it, builds the status list, computes the edit
 * flags and fills the views through setUI. Pickers, end icons and child dialogs (edit text,
 * forward, date picker) all lead to updateActionItem or forwardActionItem. Those build a payload
 * from the current view text and the loaded item and pass it to the activity's
 * OnActionItemValuesChangedListener, which onAttach requires the activity to implement. The only
 * network call here looks up the person responsible so their name can be shown.
 */
package com.lanrotra.gearsqhse.reports.action_items.information;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.FragmentActionItemInformationNewBinding;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Actionarea;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Data;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Priority;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.employees.SearchEmployeesResponse;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.update_action_item.UpdateActionItemPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the three dialog callbacks, so the date picker, the action-required editor and the
 * forward dialog report their results straight back to this fragment.
 */
public class ActionItemInformationAlMahaFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        EditActionRequiredDialog.OnActionRequiredEditListener,
        ForwardActionDialog.OnCorrectiveActionForwardListener {

    /**
     * Argument key for the item serialized with Gson, because the response model is not put into
     * the Bundle as a Parcelable.
     */
    private static final String VIEW_ACTION_ITEM_RESPONSE_GSON = "viewActionItemResponse";
    private static final String KEY_LPT_ACCESS = "lptAccess";
    /**
     * The three dialog tags are used with findFragmentByTag, both to avoid opening a second copy
     * of a dialog and to find it again when it needs dismissing.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_EDIT_ACTION_REQUIRED_DIALOG = "editActionRequiredDialog";
    private static final String TAG_FORWARD_CA_DIALOG = "forwardCADialog";

    private FragmentActionItemInformationNewBinding binding;
    private APIService apiService;
    /**
     * The loaded item, read by almost every method. setViewActionItemResponse replaces it but does
     * not write it back to the arguments, so a recreated view parses the original JSON again.
     */
    private ViewActionItemResponse viewActionItemResponse;
    private OnActionItemValuesChangedListener onActionItemValuesChangedListener;
    /**
     * Set only by prePickPersonResponsible. When it is non-null, updateActionItem sends its system
     * ID in place of the one stored on the item, and the forward dialog receives it.
     */
    private Datum personResponsible;
    /**
     * Holds the date the date picker opens on. setUI seeds it from the stored target date and
     * onDateSet updates it.
     */
    private Calendar calendar;
    private LocalDate targetDate;
    private boolean hasLptAccess = false;

    /**
     * The edit flags are recomputed by setBooleanFlags at the start of every setUI. The click and
     * item listeners check them again at click time, so a disabled field stays inert even if its
     * listener is still attached.
     */
    private boolean ACTION_REQUIRED_EDITABLE = false;
    private boolean STATUS_EDITABLE = false;
    private boolean PERSON_RESPONSIBLE_EDITABLE = false;
    private boolean TARGET_DATE_EDITABLE = false;
    private boolean PRIORITY_EDITABLE = false;
    private boolean SHOW_AREA_FOR_CA = false;
    private boolean AREA_FOR_CA_EDITABLE = false;

    /**
     * Indexes in this list double as the item's submitted codes: index 0 is Open, 1 In Progress, 2
     * Closed and 3 Rejected when present. setUI and the status picker rely on that match.
     */
    private final List<String> STATUSES = new ArrayList<>();
    /**
     * A copy of the item's priorities. updateActionItem finds the chosen priority by matching the
     * picker text against each entry's toString.
     */
    private final List<Priority> PRIORITIES = new ArrayList<>();

    public static ActionItemInformationAlMahaFragment newInstance(ViewActionItemResponse viewActionItemResponse, boolean hasLptAccess) {
        Bundle args = new Bundle();
        args.putString(VIEW_ACTION_ITEM_RESPONSE_GSON, new Gson().toJson(viewActionItemResponse));
        args.putBoolean(KEY_LPT_ACCESS, hasLptAccess);
        ActionItemInformationAlMahaFragment fragment = new ActionItemInformationAlMahaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view gets a new API service and calendar, and the item is re-parsed from the
        // arguments. The text watchers and item listeners are attached to the new views only.
        binding = FragmentActionItemInformationNewBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        viewActionItemResponse = new Gson().fromJson(getArguments().getString(VIEW_ACTION_ITEM_RESPONSE_GSON), ViewActionItemResponse.class);
        hasLptAccess = getArguments().getBoolean(KEY_LPT_ACCESS);

        // Setting the statuses according to doc id of the action item
        STATUSES.clear();
        // Document system IDs 2 and 11 get a fourth status, Rejected, at index 3. For all other
        // documents submitted code 3 has no label, and setUI then shows an empty status.
        if (viewActionItemResponse.getData().getDocumentSystemID() == 2 || viewActionItemResponse.getData().getDocumentSystemID() == 11) {
            STATUSES.addAll(Arrays.asList(getString(R.string.label_status_open),
                    getString(R.string.label_status_in_progress),
                    getString(R.string.label_status_closed),
                    getString(R.string.label_status_rejected)));
        } else {
            STATUSES.addAll(Arrays.asList(getString(R.string.label_status_open),
                    getString(R.string.label_status_in_progress),
                    getString(R.string.label_status_closed)));
        }

        // setUI must run before the listeners are attached, because setOnClickListeners and the
        // item listeners read the flags that setUI computes.
        setUI();
        setOnClickListeners();
        setOnItemClickListeners();
        setTextChangeListenersToPickers(binding.actvStatus, binding.actvPriority);
        return binding.getRoot();
    }

    /**
     * A submitted code of 2 or 3 locks every field. Beyond that, action text and priority need the
     * current user to be the creator, the person-responsible field needs them to be that person,
     * and status, target date, priority and area editing need LPT access.
     */
    private void setBooleanFlags() {
        Data data = viewActionItemResponse.getData();

        ACTION_REQUIRED_EDITABLE = data.getSubmitted() != 2 && data.getSubmitted() != 3
                && data.getCreatedByUserSystemID() != null
                && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        STATUS_EDITABLE = data.getSubmitted() != 2 && data.getSubmitted() != 3 && hasLptAccess;
        PERSON_RESPONSIBLE_EDITABLE = data.getPersonResEmpSystemID() != null
                && data.getSubmitted() != 2 && data.getSubmitted() != 3
                && data.getPersonResEmpSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        // Target date and area for corrective action apply only to document system IDs 8 and 11.
        // For example, document 8 with code 1 and LPT access makes both editable, while document 2
        // hides the area field entirely.
        TARGET_DATE_EDITABLE = data.getSubmitted() != 2 && data.getSubmitted() != 3
                && Arrays.asList(8, 11).contains(data.getDocumentSystemID()) && hasLptAccess;
        PRIORITY_EDITABLE = data.getSubmitted() != 2 && data.getSubmitted() != 3
                && data.getCreatedByUserSystemID() != null
                && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID())
                && hasLptAccess;
        SHOW_AREA_FOR_CA = data.getSubmitted() != 2 && data.getSubmitted() != 3
                && Arrays.asList(8, 11).contains(data.getDocumentSystemID());
        AREA_FOR_CA_EDITABLE = SHOW_AREA_FOR_CA && hasLptAccess;
    }

    /**
     * Refreshes the views after the item has been changed elsewhere. The status list built in
     * onCreateView and the item click listeners stay as they are; the listeners read the new item
     * when they fire.
     */
    public void setViewActionItemResponse(ViewActionItemResponse viewActionItemResponse) {
        this.viewActionItemResponse = viewActionItemResponse;
        setUI();
        setOnClickListeners();
    }

    private void setUI() {
        setBooleanFlags();
        Data data = viewActionItemResponse.getData();
        // Each optional value falls back to the short "not available" label. Server timestamps
        // arrive as yyyy-MM-dd HH:mm:ss and are shown as dd MMM yyyy in the user's time zone.
        binding.txtActionID.setText(getString(R.string.label_action_id_with_param,
                data.getDocumentCode() == null ? getString(R.string.label_not_available_short)
                        : data.getDocumentCode()));

        binding.txtReportID.setText(getString(R.string.label_report_id_with_param, data.getReportDocumentCode()));

        binding.txtActionTitle.setText(DisplayUtils.fromHtml(data.getActionTitle()));
        binding.tietActionRequired.setText(data.getActionDescription());
        binding.txtCreatedBy.setText(data.getCreatedBy() == null ? getString(R.string.label_not_available_short)
                : data.getCreatedBy().getEmpID() + " | " + data.getCreatedBy().getEmpName());
        binding.txtCreatedDate.setText(getString(R.string.label_on_with_param,
                DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getCreatedDateTime(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));

        binding.tietTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getTargetDate(),
                "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        // The submitted code is used directly as an index into STATUSES. A code past the end of
        // the list, such as 3 for a document without Rejected, leaves the field empty.
        if (data.getSubmitted() < STATUSES.size()) {
            binding.actvStatus.setText(STATUSES.get(data.getSubmitted()));
        } else {
            binding.actvStatus.setText("");
        }

        PRIORITIES.clear();
        PRIORITIES.addAll(data.getPriorities());
        if (data.getPriorityID() != null && data.getMocPriority() != null)
            binding.actvPriority.setText(data.getMocPriority().getDescription());

        // Both pre-picks are fill-ins: the area lookup is local, while the person lookup sets its
        // text later, when the employee search returns.
        prePickAreaForCorrectiveAction(data.getActionArea());
        prePickPersonResponsible(data.getPersonResEmpID());

        // The completion date and its label are shown only for closed items (code 2) that actually
        // have a completion date.
        if (data.getSubmitted() == 2 && data.getCompletionDate() != null) {
            binding.txtCompletionDate.setText(
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getCompletionDate(), "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy")
            );
            binding.txtCompletionDate.setVisibility(View.VISIBLE);
            binding.txtCompletedOnLabel.setVisibility(View.VISIBLE);
        } else {
            binding.txtCompletionDate.setVisibility(View.GONE);
            binding.txtCompletedOnLabel.setVisibility(View.GONE);
        }

        // Enabling/Disabling
        binding.tietActionRequired.setFocusable(ACTION_REQUIRED_EDITABLE);
        binding.tilActionRequired.setEndIconMode(ACTION_REQUIRED_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        binding.tietActionRequired.setKeyListener(
                ACTION_REQUIRED_EDITABLE ? binding.tietActionRequired.getKeyListener() : null);
        binding.tietActionRequired.setTextColor(ContextCompat.getColor(getContext(),
                ACTION_REQUIRED_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.actvStatus.setFocusable(STATUS_EDITABLE);
        binding.tilStatus.setEndIconMode(STATUS_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(
                STATUS_EDITABLE ? binding.actvStatus.getKeyListener() : null);
        binding.actvStatus.setAdapter(STATUS_EDITABLE
                ? createPickerAdapterFromList(STATUSES) : null);
        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(),
                STATUS_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.tietPersonResponsible.setFocusable(PERSON_RESPONSIBLE_EDITABLE);
        binding.tilPersonResponsible.setEndIconMode(PERSON_RESPONSIBLE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        binding.tietPersonResponsible.setKeyListener(
                PERSON_RESPONSIBLE_EDITABLE ? binding.tietPersonResponsible.getKeyListener() : null);
        binding.tietPersonResponsible.setTextColor(ContextCompat.getColor(getContext(),
                PERSON_RESPONSIBLE_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.tietTargetDate.setFocusable(TARGET_DATE_EDITABLE);
        binding.tilTargetDate.setEndIconMode(TARGET_DATE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        binding.tietTargetDate.setKeyListener(
                TARGET_DATE_EDITABLE ? binding.tietTargetDate.getKeyListener() : null);
        binding.tietTargetDate.setTextColor(ContextCompat.getColor(getContext(),
                TARGET_DATE_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.actvPriority.setFocusable(PRIORITY_EDITABLE);
        binding.tilPriority.setEndIconMode(PRIORITY_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvPriority.setKeyListener(
                PRIORITY_EDITABLE ? binding.actvPriority.getKeyListener() : null);
        binding.actvPriority.setAdapter(PRIORITY_EDITABLE
                ? createPickerAdapterFromList(PRIORITIES) : null);
        binding.actvPriority.setTextColor(ContextCompat.getColor(getContext(),
                PRIORITY_EDITABLE ? R.color.black : R.color.default_text_color));

        // The area row is hidden unless SHOW_AREA_FOR_CA is set, and it can be shown but read-only
        // when the user lacks LPT access.
        binding.tilAreaForCorrectiveAction.setVisibility(SHOW_AREA_FOR_CA ? View.VISIBLE
                : View.GONE);
        binding.actvAreaForCorrectiveAction.setFocusable(AREA_FOR_CA_EDITABLE);
        binding.tilAreaForCorrectiveAction.setEndIconMode(AREA_FOR_CA_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvAreaForCorrectiveAction.setKeyListener(
                AREA_FOR_CA_EDITABLE ? binding.actvAreaForCorrectiveAction.getKeyListener() : null);
        binding.actvAreaForCorrectiveAction.setAdapter(AREA_FOR_CA_EDITABLE
                ? createPickerAdapterFromList(data.getActionarea()) : null);
        binding.actvAreaForCorrectiveAction.setTextColor(ContextCompat.getColor(getContext(),
                !AREA_FOR_CA_EDITABLE ? R.color.default_text_color : R.color.black));

        // Calendar months start at zero while LocalDate months run from 1 to 12, so the value is
        // reduced by one before the picker uses it. With no stored target date the calendar keeps
        // the current day.
        if (viewActionItemResponse.getData().getTargetDate() != null) {
            targetDate = LocalDate.parse(viewActionItemResponse.getData().getTargetDate(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH));
            calendar.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        }
        // Moves focus to the scroll container so that no field is left focused after the redraw.
        binding.nestedScrollView.requestFocus();
    }

    /**
     * Clears a picker's error as soon as its text changes, undoing the error that validateInputs
     * sets. It assumes the picker's grandparent view is its TextInputLayout.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView actv : autoCompleteTextViews) {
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
     * The end icons open the editors. Each first calls disableDuplicateClick to block repeated
     * taps, and the dialogs also check their tag so only one copy is ever added.
     */
    private void setOnClickListeners() {
        binding.tilTargetDate.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (TARGET_DATE_EDITABLE)
                showDatePicker();
        });
        binding.tilActionRequired.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (ACTION_REQUIRED_EDITABLE && getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) == null) {
                EditActionRequiredDialog dialog = EditActionRequiredDialog.newInstance(binding.tietActionRequired.getText().toString());
                dialog.setOnActionRequiredEditListener(this);
                getChildFragmentManager().beginTransaction().add(dialog, TAG_EDIT_ACTION_REQUIRED_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
        // The person-responsible icon does not edit a value in place; it opens the forward dialog,
        // which ends in forwardActionItem rather than updateActionItem.
        binding.tilPersonResponsible.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (PERSON_RESPONSIBLE_EDITABLE
                    && getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) == null) {
                ForwardActionDialog dialog = ForwardActionDialog.newInstance(
                        viewActionItemResponse.getData().getCompanySystemID(), personResponsible);
                dialog.setOnCorrectiveActionForwardListener(this);
                getChildFragmentManager().beginTransaction().add(dialog, TAG_FORWARD_CA_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
    }

    private void setOnItemClickListeners() {
        binding.actvStatus.setOnItemClickListener((adapterView, view, position, l) -> {
            // i is the picked status's position in STATUSES, so it equals the stored submitted
            // code when the user re-picks the current status, and nothing is sent. Position 2 is
            // "Closed".
            int i = STATUSES.indexOf(binding.actvStatus.getAdapter().getItem(position));
            // An update is sent only when the choice differs from the stored code and both status
            // and priority are filled in.
            if (viewActionItemResponse.getData().getSubmitted() != i && validateInputs()) {
                if (i == 2) { // Open the confirmation dialog when user tries to close the action
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.label_close_action_with_question_mark)
                            .content(R.string.message_do_you_really_want_to_close_this_action)
                            .positiveText(R.string.button_yes)
                            .negativeText(R.string.button_no)
                            .cancelable(false)
                            .onPositive((dialog, which) -> updateActionItem("Status"))
                            .onNegative((dialog, which) -> {
                                // If the user declines closing, the previous status text is
                                // restored and the adapter is rebuilt, so the dropdown lists every
                                // status again instead of only those matching the restored text.
                                binding.actvStatus.setText(STATUSES.get(viewActionItemResponse.getData().getSubmitted()));
                                initPicker(STATUSES, binding.actvStatus);
                            })
                            .show();
                    return;
                }
                updateActionItem("Status");
            }
        });
        binding.actvPriority.setOnItemClickListener((adapterView, view, i, l) -> {
            // A priority is sent only when its ID differs from the item's current priority ID.
            // Re-picking the current one does nothing.
            if (!((Priority) binding.actvPriority.getAdapter().getItem(i)).getPriorityID().equals(viewActionItemResponse.getData().getPriorityID()) && validateInputs()) {
                updateActionItem("Priority");
            }

        });

        // The chosen area is compared by its ID against the item's stored area ID; only a
        // different area triggers an update.
        binding.actvAreaForCorrectiveAction.setOnItemClickListener((adapterView, view, i, l) -> {
            if (!((Actionarea) binding.actvAreaForCorrectiveAction.getAdapter().getItem(i)).getId()
                    .equals(viewActionItemResponse.getData().getActionArea())
                    && validateInputs())
                updateActionItem("Area");
        });
    }

    /**
     * Checks status first, so only one error is shown at a time. Every update and forward path
     * calls this before building a payload.
     */
    private boolean validateInputs() {
        if (binding.actvStatus.getText().toString().length() == 0) {
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;
        } else if (binding.actvPriority.getText().toString().length() == 0) {
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;
        }
        return true;
    }

    /**
     * Every update sends a full snapshot read back from the views, not just the changed value;
     * field names which one changed. The submitted code is the status text's index in STATUSES, so
     * "Closed" is sent as 2.
     */
    private void updateActionItem(String field) {
        UpdateActionItemPayload payload = new UpdateActionItemPayload();
        payload.setActionID(viewActionItemResponse.getData().getActionID());
        payload.setActionDescription(binding.tietActionRequired.getText().toString());
        payload.setSubmitted(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString()));
        if (personResponsible != null)
            payload.setPersonResEmpSystemID(personResponsible.getEmployeeSystemID());
        else
            payload.setPersonResEmpSystemID(viewActionItemResponse.getData().getPersonResEmpSystemID());
        // The displayed dd MMM yyyy date is converted to MM/dd/yyyy for the payload.
        payload.setTargetDate(DisplayUtils.getFormattedDateString(binding.tietTargetDate.getText().toString(),
                "dd MMM yyyy", "MM/dd/yyyy"));
        // The priority is found by matching its display text against the PRIORITIES list, so this
        // relies on that text matching one entry exactly.
        payload.setPriorityID(PRIORITIES
                .get(getSelectionPosition(PRIORITIES, binding.actvPriority.getText().toString()))
                .getPriorityID());
        payload.setField(field);
        // The host is the base URL with everything from its last slash removed. For example, a
        // base ending "/api/" becomes one ending "/api".
        payload.setHost(ServiceGenerator.getBaseUrl().substring(0, ServiceGenerator.getBaseUrl().lastIndexOf("/")));
        payload.setDocumentSystemID(viewActionItemResponse.getData().getDocumentSystemID());
        payload.setReportSystemID(viewActionItemResponse.getData().getReportSystemID());
        payload.setCompanySystemID(viewActionItemResponse.getData().getCompanySystemID());
        payload.setActionTitle(viewActionItemResponse.getData().getActionTitle());
        // The area is sent only when it is shown and one is picked; otherwise the payload leaves
        // it unset.
        int areaPosition = getSelectionPosition(viewActionItemResponse.getData().getActionarea(),
                binding.actvAreaForCorrectiveAction.getText().toString());
        if (SHOW_AREA_FOR_CA && areaPosition >= 0)
            payload.setActionArea(viewActionItemResponse.getData().getActionarea()
                    .get(areaPosition)
                    .getId());
        // Focus moves to the header before the payload is handed to the activity, so the picker
        // that triggered the change loses focus.
        binding.llActionItemInfoHeader.requestFocus();
        onActionItemValuesChangedListener.onActionItemValueChanged(payload);
    }

    /**
     * Reports whether any employee's toString equals the given text; an empty list gives false.
     */
    private boolean empListHasValue(List<Datum> data, String value) {
        for (Datum e : data) {
            if (e.toString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches employees by ID within the item's company and takes the first result as the person
     * responsible. An empty result leaves the field and personResponsible unchanged, and errors
     * are only logged.
     */
    private void prePickPersonResponsible(String employeeID) {
        apiService.searchEmployees(employeeID, viewActionItemResponse.getData().getCompanySystemID())
                .enqueue(new Callback<SearchEmployeesResponse>() {
                    @Override
                    public void onResponse(Call<SearchEmployeesResponse> call, Response<SearchEmployeesResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                if (response.body().getData().size() > 0) {
                                    personResponsible = response.body().getData().get(0);
                                    binding.tietPersonResponsible.setText(personResponsible.toString());
                                }
                            } else {
                                Log.d(MyApplication.TAG, response.body() != null
                                        ? response.body().getMessage() : "No error message");
                            }
                        } else {
                            APIError error = ErrorUtils.parseError(response);
                            Log.d(MyApplication.TAG, error.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchEmployeesResponse> call, Throwable t) {
                        // Transport failures are also reported to Sentry; server-side errors above
                        // are only written to the debug log.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * The picker opens on the date held in calendar, so it shows the stored target date, or the
     * last date picked, and today when neither exists.
     */
    private void showDatePicker() {
        DatePickerDialog targetDatePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar date = Calendar.getInstance();
        if (targetDate != null)
            date.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        targetDatePickerDialog.setLocale(Locale.ENGLISH);
        targetDatePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Finds the area whose ID matches the stored one and shows its text. A null ID or no match
     * leaves the field as it was.
     */
    private void prePickAreaForCorrectiveAction(Integer areaID) {
        Actionarea item = null;
        for (Actionarea actionarea : viewActionItemResponse.getData().getActionarea()) {
            if (actionarea.getId().equals(areaID)) {
                item = actionarea;
                break;
            }
        }
        if (item != null)
            binding.actvAreaForCorrectiveAction.setText(item.toString());
    }

    /**
     * Wraps the single chosen employee system ID in a one-element list and passes the payload to
     * the host activity.
     */
    private void forwardActionItem(String note, int empSysID, String type) {
        ForwardActionItemPayload forwardActionItemPayload =
                new ForwardActionItemPayload(viewActionItemResponse.getData().getActionID(),
                        note, Collections.singletonList(empSysID),
                        type, viewActionItemResponse.getData().getCompanySystemID());
        onActionItemValuesChangedListener.onForwardActionItem(forwardActionItemPayload);
    }

    /**
     * Rebuilds a picker's adapter from the full list, using the same drop-down row layout as
     * createPickerAdapterFromList.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView autoCompleteTextView) {
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(
                getContext(), R.layout.layout_custom_drop_down_item, list);
        autoCompleteTextView.setAdapter(arrayAdapter);
    }

    /**
     * Returns the index of the first element whose toString equals selected, or -1 when nothing
     * matches or the list is empty.
     */
    private <T> int getSelectionPosition(List<T> list, String selected) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(selected)) {
                return i;
            }
        }
        return -1;
    }

    private <T> ArrayAdapter createPickerAdapterFromList(List<T> list) {
        return new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, list);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String selectedDate = DisplayUtils.getFormattedDateString(
                String.format(Locale.ENGLISH, "%d/%d/%d", dayOfMonth, monthOfYear + 1, year),
                "d/M/yyyy", "dd MMM yyyy"
        );

        binding.tietTargetDate.setText(selectedDate);
        // The new date is compared with the stored target date formatted the same way. Re-picking
        // the same day sends nothing, and any date differs from a missing stored date, which
        // compares as an empty string.
        if (!selectedDate.equals(
                viewActionItemResponse.getData().getTargetDate() == null ? "" :
                        DisplayUtils.getFormattedDateString(viewActionItemResponse.getData().getTargetDate(),
                                "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"))
                && validateInputs()) {
            updateActionItem("Target Date");
        }
    }

    @Override
    public void onActionRequiredEdited(String actionRequired) {
        if (validateInputs()) {
            binding.tietActionRequired.setText(actionRequired);
            updateActionItem("Action Description");
        }
        if (getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) != null) {
            ((EditActionRequiredDialog) getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG)).dismiss();
        }
    }

    @Override
    public void onForwardCorrectiveAction(String note, int empSysID, String empCode) {
        // The employee code from the dialog is passed on as the forward payload's type. As with
        // the edit dialog, the dialog closes whether or not validation passed.
        if (validateInputs()) {
            forwardActionItem(note, empSysID, empCode);
        }
        if (getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) != null) {
            ((ForwardActionDialog) getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG)).dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onActionItemValuesChangedListener = (OnActionItemValuesChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnActionItemValuesChangedListener");
        }
    }

    /**
     * Implemented by the host activity, which receives the update payloads and forward payloads
     * built here and is left to act on them.
     */
    public interface OnActionItemValuesChangedListener {
        void onActionItemValueChanged(UpdateActionItemPayload updateActionItemPayload);

        void onForwardActionItem(ForwardActionItemPayload forwardActionItemPayload);
    }

}
