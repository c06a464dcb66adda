/*
 * Shows one action item's details and lets the signed-in user change some of them, handing each
 * change to the host activity as a payload instead of sending it here. The item arrives as Gson
 * JSON in the arguments, or later through setViewActionItemResponse. setUI derives a per-field
 * edit flag from the item's submitted code, the user's employee ID, LPT access and the document
 * type, then fills the views and locks the fields that can't be edited. Picks in the status,
 * priority and area dropdowns, a date from the date picker, and results from the edit and forward
 * dialogs all pass through validateInputs. Each then builds an UpdateActionItemPayload or
 * ForwardActionItemPayload for the OnActionItemValuesChangedListener that the host activity must
 * implement.
 */
package com.lanrotra.gearsqhse.action_items.information;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Actionarea;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Data;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Priority;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.employees.SearchEmployeesResponse;
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.update_action_item.UpdateActionItemPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the listener for its own date picker, edit dialog and forward dialog. It shows
 * each of them in its child fragment manager and registers itself on them.
 */
public class ActionItemInformationFragment extends Fragment implements DatePickerDialog.OnDateSetListener, EditActionRequiredDialog.OnActionRequiredEditListener,
        ForwardActionDialog.OnCorrectiveActionForwardListener {

    /**
     * Argument key for the response, which is stored as JSON text so it fits in a Bundle.
     */
    private static final String VIEW_ACTION_ITEM_RESPONSE_GSON = "viewActionItemResponse";
    private static final String KEY_LPT_ACCESS = "lptAccess";

    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_EDIT_ACTION_REQUIRED_DIALOG = "editActionRequiredDialog";
    private static final String TAG_FORWARD_CA_DIALOG = "forwardCADialog";

    /**
     * Comes from the arguments or from setViewActionItemResponse, and gates the status, target
     * date, priority and area edits.
     */
    private boolean hasLptAccess = false;

    /**
     * setBooleanFlags recomputes these flags on every setUI call. The end-icon click handlers read
     * them again at click time, so they always follow the latest response.
     */
    private boolean ACTION_REQUIRED_EDITABLE = false;
    private boolean STATUS_EDITABLE = false;
    private boolean PERSON_RESPONSIBLE_EDITABLE = false;
    private boolean TARGET_DATE_EDITABLE = false;
    private boolean PRIORITY_EDITABLE = false;
    private boolean SHOW_AREA_FOR_CA = false;
    private boolean AREA_FOR_CA_EDITABLE = false;

    /**
     * A status's position in this list equals its submitted code: setUI shows
     * STATUSES.get(submitted), and updateActionItem sends the index of the shown text back. The
     * order must therefore match the codes.
     */
    private List<String> STATUSES = Arrays.asList(
            "Open",
            "In Progress",
            "Closed"
    );

    /**
     * Refilled from the response on every setUI call; updateActionItem maps the shown priority
     * text back to its ID through this list.
     */
    private List<Priority> PRIORITIES = new ArrayList<>();

    @BindView(R.id.llActionItemInfoHeader)
    LinearLayout llActionItemInfoHeader;
    @BindView(R.id.txtActionID)
    TextView txtActionID;
    @BindView(R.id.txtReportID)
    TextView txtReportID;
    @BindView(R.id.txtActionTitle)
    TextView txtActionTitle;
    @BindView(R.id.txtCreatedBy)
    TextView txtCreatedBy;
    @BindView(R.id.txtCreatedDate)
    TextView txtCreatedDate;
    @BindView(R.id.txtCompletedOnLabel)
    TextView txtCompletedOnLabel;
    @BindView(R.id.txtCompletionDate)
    TextView txtCompletionDate;
    @BindView(R.id.tietActionRequired)
    TextInputEditText tietActionRequired;
    @BindView(R.id.tilActionRequired)
    TextInputLayout tilActionRequired;
    @BindView(R.id.tilStatus)
    TextInputLayout tilStatus;
    @BindView(R.id.actvStatus)
    AutoCompleteTextView actvStatus;
    @BindView(R.id.tilPersonResponsible)
    TextInputLayout tilPersonResponsible;
    @BindView(R.id.tietPersonResponsible)
    TextInputEditText tietPersonResponsible;
    @BindView(R.id.tilTargetDate)
    TextInputLayout tilTargetDate;
    @BindView(R.id.tietTargetDate)
    TextInputEditText tietTargetDate;
    @BindView(R.id.tilPriority)
    TextInputLayout tilPriority;
    @BindView(R.id.actvPriority)
    AutoCompleteTextView actvPriority;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tilAreaForCorrectiveAction)
    TextInputLayout tilAreaForCorrectiveAction;
    @BindView(R.id.actvAreaForCorrectiveAction)
    AutoCompleteTextView actvAreaForCorrectiveAction;
    @BindView(R.id.txtCreatedByLabel)
    TextView txtCreatedByLabel;

    private ViewActionItemResponse viewActionItemResponse;
    private OnActionItemValuesChangedListener onActionItemValuesChangedListener;
    private APIService apiService;
    /**
     * The date the picker opens at. setUI moves it to the stored target date, and onDateSet moves
     * it to the picked date.
     */
    private Calendar calendar;
    /**
     * The first employee returned by the search in prePickPersonResponsible, or null until that
     * search succeeds. It is the preselected employee in the forward dialog and the person ID in
     * update payloads.
     */
    private Datum personResponsible;
    /**
     * Parsed from the response's target date; it stays null when the item has none.
     */
    private LocalDate targetDate;

    /**
     * Both values go into the arguments, so they are restored if the system recreates the
     * fragment.
     */
    public static ActionItemInformationFragment newInstance(ViewActionItemResponse response, boolean hasLptAccess) {
        Bundle args = new Bundle();
        args.putString(VIEW_ACTION_ITEM_RESPONSE_GSON, new Gson().toJson(response));
        args.putBoolean(KEY_LPT_ACCESS, hasLptAccess);
        ActionItemInformationFragment fragment = new ActionItemInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_item_information_new, container, false);
        ButterKnife.bind(this, view);

        // Must be created before setUI, because setUI starts the employee search through it.
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();

        viewActionItemResponse = new Gson().fromJson(
                getArguments().getString(VIEW_ACTION_ITEM_RESPONSE_GSON),
                ViewActionItemResponse.class
        );

        hasLptAccess = getArguments().getBoolean(KEY_LPT_ACCESS);

        // setUI needs the response and the access flag, so it runs after both are read. The item
        // click listeners and text watchers are attached only here, once per view.
        setUI();
        setOnClickListeners();
        setOnItemClickListeners();

        setTextChangeListenersToPickers(actvStatus, actvPriority);

        return view;
    }

    /**
     * Once submitted equals 2 (shown as "Closed"), every flag ends up false, because
     * AREA_FOR_CA_EDITABLE depends on SHOW_AREA_FOR_CA. Example: an item with submitted 1, created
     * by the signed-in employee, viewed without LPT access, gets ACTION_REQUIRED_EDITABLE true and
     * PRIORITY_EDITABLE false.
     */
    private void setBooleanFlags() {
        Data data = viewActionItemResponse.getData();

        // The null check comes before equals because the creator's system ID can be missing; in
        // that case the field stays read-only.
        ACTION_REQUIRED_EDITABLE = !data.getSubmitted().equals(2) && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        STATUS_EDITABLE = !data.getSubmitted().equals(2) && hasLptAccess;

        PERSON_RESPONSIBLE_EDITABLE = !data.getSubmitted().equals(2) && data.getPersonResEmpSystemID() != null && data.getPersonResEmpSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        // Only items whose document system ID is 8 or 11 allow target date edits.
        TARGET_DATE_EDITABLE = !data.getSubmitted().equals(2) && Arrays.asList(8, 11).contains(data.getDocumentSystemID()) && hasLptAccess;

        PRIORITY_EDITABLE = !data.getSubmitted().equals(2) && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()) && hasLptAccess;

        // The area field appears only under one company configuration and for the same two
        // document IDs.
        SHOW_AREA_FOR_CA = !data.getSubmitted().equals(2) && SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF && Arrays.asList(8, 11).contains(data.getDocumentSystemID());
        AREA_FOR_CA_EDITABLE = SHOW_AREA_FOR_CA && hasLptAccess;
    }

    /**
     * Replaces the shown item and reapplies the UI and end-icon handlers; it needs the bound
     * views, so call it only after onCreateView. The item click listeners from onCreateView stay
     * in place and read viewActionItemResponse at pick time.
     */
    public void setViewActionItemResponse(ViewActionItemResponse viewActionItemResponse, boolean hasLptAccess) {
        this.viewActionItemResponse = viewActionItemResponse;
        this.hasLptAccess = hasLptAccess;
        setUI();
        setOnClickListeners();
    }

    private void setUI() {

        setBooleanFlags();

        Data data = viewActionItemResponse.getData();

        // A missing document code shows as "N/A".
        txtActionID.setText("Action ID : " + (data.getDocumentCode() == null ? "N/A" : data.getDocumentCode()));
        txtReportID.setText("Report ID : " + data.getReportDocumentCode());
        txtActionTitle.setText(data.getActionTitle());
        tietActionRequired.setText(data.getActionDescription());

        txtCreatedBy.setText(
                data.getCreatedBy() == null ?
                        "N/A" :
                        data.getCreatedBy().getEmpID() + " | " + data.getCreatedBy().getEmpName()
        );
        txtCreatedDate.setText(
                "on " + DisplayUtils.getFormattedDateString(data.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        );

        tietTargetDate.setText(
                DisplayUtils.getFormattedDateString(data.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        );

        // Codes 0 to 2 index STATUSES; any larger code shows "N/A".
        if (data.getSubmitted() <= 2) {
            actvStatus.setText(STATUSES.get(data.getSubmitted()));
        } else {
            actvStatus.setText("N/A");
        }

        // Cleared before refilling so repeated setUI calls don't append the priorities twice.
        PRIORITIES.clear();

        PRIORITIES.addAll(data.getPriorities());

        // The text is set only when both the priority ID and the priority object are present.
        // Otherwise the field keeps its current text, which can be empty and then fails
        // validateInputs.
        if (data.getPriorityID() != null) {
            if (data.getMocPriority() != null) {
                actvPriority.setText(data.getMocPriority().getDescription());
            }
        }

        prePickAreaForCorrectiveAction(data.getActionArea());
        // The search is asynchronous, so the person responsible field fills in only when the
        // response arrives.
        prePickPersonResponsible(data.getPersonResEmpID());

        // The completion date shows only for submitted code 2 with a stored completion date; in
        // every other case it and its label are hidden.
        if (data.getSubmitted() == 2) {
            if (data.getCompletionDate() != null) {
                txtCompletionDate.setText(
                        DisplayUtils.getFormattedDateString(data.getCompletionDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                );
                txtCompletionDate.setVisibility(View.VISIBLE);
                txtCompletedOnLabel.setVisibility(View.VISIBLE);
            } else {
                txtCompletionDate.setVisibility(View.GONE);
                txtCompletedOnLabel.setVisibility(View.GONE);
            }
        } else {
            txtCompletionDate.setVisibility(View.GONE);
            txtCompletedOnLabel.setVisibility(View.GONE);
        }

        // Each field below follows the same pattern. Focusability and the key listener block
        // typing, the end icon is shown only when the field is editable, and the text colour marks
        // the state.
        tietActionRequired.setFocusable(ACTION_REQUIRED_EDITABLE);
        tilActionRequired.setEndIconMode(ACTION_REQUIRED_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        tietActionRequired.setKeyListener(ACTION_REQUIRED_EDITABLE ? tietActionRequired.getKeyListener(): null);
        tietActionRequired.setTextColor(ContextCompat.getColor(getContext(), ACTION_REQUIRED_EDITABLE ? R.color.black : R.color.default_text_color));

        actvStatus.setFocusable(STATUS_EDITABLE);
        tilStatus.setEndIconMode(STATUS_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        actvStatus.setKeyListener(STATUS_EDITABLE ? actvStatus.getKeyListener() : null);
        // A read-only dropdown gets no adapter, so it has no options to show.
        actvStatus.setAdapter(STATUS_EDITABLE ? createPickerAdapterFromList(STATUSES) : null);
        actvStatus.setTextColor(ContextCompat.getColor(getContext(), STATUS_EDITABLE ? R.color.black : R.color.default_text_color));

        tietPersonResponsible.setFocusable(PERSON_RESPONSIBLE_EDITABLE);
        tilPersonResponsible.setEndIconMode(PERSON_RESPONSIBLE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        tietPersonResponsible.setKeyListener(PERSON_RESPONSIBLE_EDITABLE ? tietPersonResponsible.getKeyListener(): null);
        tietPersonResponsible.setTextColor(ContextCompat.getColor(getContext(), PERSON_RESPONSIBLE_EDITABLE ? R.color.black : R.color.default_text_color));

        tietTargetDate.setFocusable(TARGET_DATE_EDITABLE);
        tilTargetDate.setEndIconMode(TARGET_DATE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        tietTargetDate.setKeyListener(TARGET_DATE_EDITABLE ? tietTargetDate.getKeyListener() : null);
        tietTargetDate.setTextColor(ContextCompat.getColor(getContext(), TARGET_DATE_EDITABLE ? R.color.black : R.color.default_text_color));

        actvPriority.setFocusable(PRIORITY_EDITABLE);
        tilPriority.setEndIconMode(PRIORITY_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        actvPriority.setKeyListener(PRIORITY_EDITABLE ? actvPriority.getKeyListener() : null);
        actvPriority.setAdapter(PRIORITY_EDITABLE ? createPickerAdapterFromList(PRIORITIES) : null);
        actvPriority.setTextColor(ContextCompat.getColor(getContext(), PRIORITY_EDITABLE ? R.color.black : R.color.default_text_color));

        tilAreaForCorrectiveAction.setVisibility(SHOW_AREA_FOR_CA ? View.VISIBLE : View.GONE);
        actvAreaForCorrectiveAction.setFocusable(AREA_FOR_CA_EDITABLE);
        tilAreaForCorrectiveAction.setEndIconMode(AREA_FOR_CA_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        actvAreaForCorrectiveAction.setKeyListener(AREA_FOR_CA_EDITABLE ? actvAreaForCorrectiveAction.getKeyListener() : null);
        // The area options are the action areas that come with the response.
        actvAreaForCorrectiveAction.setAdapter(AREA_FOR_CA_EDITABLE ? createPickerAdapterFromList(data.getActionarea()) : null);
        actvAreaForCorrectiveAction.setTextColor(ContextCompat.getColor(getContext(), !AREA_FOR_CA_EDITABLE ? R.color.default_text_color : R.color.black));

        // LocalDate months run from 1 and Calendar months from 0, hence the minus one. For
        // example, a March target date (3) becomes Calendar month 2.
        if (data.getTargetDate() != null) {
            targetDate = LocalDate.parse(data.getTargetDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            calendar.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        }

        // Moves focus to the scroll view so that no input field holds focus after filling.
        nestedScrollView.requestFocus();
    }

    /**
     * Each watcher clears the error on the TextInputLayout two parents up, so an error set by
     * validateInputs disappears as soon as the text changes. This relies on each dropdown sitting
     * inside that two-level layout nesting.
     */
    private void setTextChangeListenersToPickers(final AutoCompleteTextView... exposedDropDownMenus) {
        for (AutoCompleteTextView actv : exposedDropDownMenus) {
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

    private void setOnClickListeners() {
        // The handlers check the edit flags again because setUI may have changed them since the
        // listener was set.
        tilTargetDate.setEndIconOnClickListener(v -> {
            // Show date picker dialog
            if (!TARGET_DATE_EDITABLE) return;
            showDatePicker();
        });

        tilActionRequired.setEndIconOnClickListener(v -> {
            if (!ACTION_REQUIRED_EDITABLE) return;

            // Show edit action required dialog
            if (getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) == null) {
                // The dialog opens with the current text, and its result comes back through
                // onActionRequiredEdited.
                EditActionRequiredDialog editActionRequiredDialog = EditActionRequiredDialog.newInstance(tietActionRequired.getText().toString());
                editActionRequiredDialog.setOnActionRequiredEditListener(this);
                editActionRequiredDialog.show(getChildFragmentManager(), TAG_EDIT_ACTION_REQUIRED_DIALOG);
            }
        });

        tilPersonResponsible.setEndIconOnClickListener(v -> {
            if (!PERSON_RESPONSIBLE_EDITABLE) return;

            if (getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) == null) {
                // personResponsible is null here if the employee search hasn't returned yet. The
                // result comes back through onForwardCorrectiveAction.
                ForwardActionDialog forwardActionDialog = ForwardActionDialog.newInstance(
                        viewActionItemResponse.getData().getCompanySystemID(),
                        personResponsible
                );
                forwardActionDialog.setOnCorrectiveActionForwardListener(this);
                forwardActionDialog.show(getChildFragmentManager(), TAG_FORWARD_CA_DIALOG);
            }
        });
    }

    private void setOnItemClickListeners() {
        actvStatus.setOnItemClickListener((parent, view, position, id) -> {
            // The picked status's position in STATUSES (not in the list the picker shows, which
            // typing may have narrowed) is compared with the submitted code, which works only while
            // STATUSES stays in code order. Re-picking the current status or failing validation
            // sends nothing.
            int i = STATUSES.indexOf(actvStatus.getAdapter().getItem(position));
            if (viewActionItemResponse.getData().getSubmitted().intValue() != i && validateInputs()) {
                // Index 2 is "Closed", so the user must confirm before the change is sent.
                // Cancelling restores the stored status text and gives the picker a fresh adapter
                // over all of STATUSES.
                if (i == 2) {
                    // Show a dialog asking confirmation about closing the action!
                    new MaterialDialog.Builder(getContext())
                            .title("Close Action?")
                            .content("Do you really want to close this action?")
                            .positiveText("Yes, Close")
                            .negativeText("No, Cancel")
                            .onPositive((dialog, which) -> updateActionItem("Status"))
                            .onNegative((dialog, which) -> {
                                actvStatus.setText(STATUSES.get(viewActionItemResponse.getData().getSubmitted()));
                                initPicker(STATUSES, actvStatus);
                            })
                            .show();
                } else {
                    updateActionItem("Status");
                }
            }
        });

        actvPriority.setOnItemClickListener((parent, view, position, id) -> {
            // The picked priority's ID is compared with the stored one, so picking the current
            // priority sends nothing.
            if (!((Priority) actvPriority.getAdapter().getItem(position)).getPriorityID().equals(viewActionItemResponse.getData().getPriorityID()) && validateInputs()) {
                updateActionItem("Priority");
            }
        });

        actvAreaForCorrectiveAction.setOnItemClickListener((parent, view, position, id) -> {
            // The picked option is read from the picker's adapter, whose list typing may have
            // narrowed; getActionArea() is the item's current area ID. Picking the area already
            // stored sends nothing.
            if (!((Actionarea) actvAreaForCorrectiveAction.getAdapter().getItem(position)).getId().equals(viewActionItemResponse.getData().getActionArea()) && validateInputs()) {
                updateActionItem("Area");
            }
        });
    }

    /**
     * Checks status first, then priority, and stops at the first empty one: it sets that layout's
     * error and returns false. The text watchers clear the error on the next edit.
     */
    private boolean validateInputs() {
        if (actvStatus.getText().toString().length() == 0) {
            tilStatus.setError("Please select a status");
            return false;
        }

        if (actvPriority.getText().toString().length() == 0) {
            tilPriority.setError("Please select a priority level");
            return false;
        }
        return true;
    }

    /**
     * Builds a full snapshot of the item from what the fields currently show, not just the changed
     * value, with field naming what changed. No request is sent here; the listener obtained in
     * onAttach receives the payload.
     */
    private void updateActionItem(String field){
        UpdateActionItemPayload payload = new UpdateActionItemPayload();
        payload.setActionID(viewActionItemResponse.getData().getActionID());
        payload.setActionDescription(tietActionRequired.getText().toString());
        // The submitted code is the index of the shown status text in STATUSES; for example, "In
        // Progress" gives 1.
        payload.setSubmitted(getSelectionPosition(STATUSES, actvStatus.getText().toString()));
        // Falls back to the response's ID while the search hasn't returned or found nobody.
        payload.setPersonResEmpSystemID(personResponsible != null ? personResponsible.getEmployeeSystemID() : viewActionItemResponse.getData().getPersonResEmpSystemID());
        // Converts the displayed "dd MMM yyyy" text into "MM/dd/yyyy" for the payload.
        payload.setTargetDate(DisplayUtils.getFormattedDateString(tietTargetDate.getText().toString(), "dd MMM yyyy", "MM/dd/yyyy"));
        // Maps the shown priority text back to its ID by matching toString values in PRIORITIES.
        payload.setPriorityID(PRIORITIES.get(getSelectionPosition(PRIORITIES, actvPriority.getText().toString())).getPriorityID());
        payload.setField(field);
        payload.setHost("https://app-portal.example");
        payload.setDocumentSystemID(viewActionItemResponse.getData().getDocumentSystemID());
        payload.setReportSystemID(viewActionItemResponse.getData().getReportSystemID());
        payload.setCompanySystemID(viewActionItemResponse.getData().getCompanySystemID());
        payload.setActionTitle(viewActionItemResponse.getData().getActionTitle());

        // The area is sent only while the field is visible, and is mapped from its text to its ID
        // in the same way as the priority.
        if (SHOW_AREA_FOR_CA)
            payload.setActionArea(
                    viewActionItemResponse.getData().getActionarea().get(
                            getSelectionPosition(viewActionItemResponse.getData().getActionarea(), actvAreaForCorrectiveAction.getText().toString())
                    ).getId()
            );

        // Moves focus to the header, away from the field that was just edited.
        llActionItemInfoHeader.requestFocus();
        onActionItemValuesChangedListener.onActionItemValueChanged(payload);
    }

    /**
     * Returns true when any employee's toString equals value, and false for an empty list.
     */
    private boolean empListHasValue (List<Datum> empList, String value) {
        for (Datum emp : empList) {
            if (emp.toString().equals(value)) return true;
        }

        return false;
    }

    /**
     * Looks up the employee ID within the item's company and takes the first match. An
     * unsuccessful response, a failure flag or a network error is only logged, which leaves the
     * field and personResponsible unchanged.
     */
    private void prePickPersonResponsible(String employeeId) {
        apiService.searchEmployees(employeeId, viewActionItemResponse.getData().getCompanySystemID()).enqueue(new Callback<SearchEmployeesResponse>() {
            @Override
            public void onResponse(Call<SearchEmployeesResponse> call, Response<SearchEmployeesResponse> response) {
                // Pre-pick the first employee from the returned list
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (response.body().getData().size() > 0) {
                            personResponsible = response.body().getData().get(0);
                            tietPersonResponsible.setText(personResponsible.toString());
                        }
                    } else {
                        Log.d(MyApplication.TAG, response.body().getMessage());
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Log.d(MyApplication.TAG, error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SearchEmployeesResponse> call, Throwable t) {
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Opens at the calendar's date; the choice arrives in onDateSet because this fragment is
     * passed as the listener.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        Calendar minDate = Calendar.getInstance();
        if (targetDate != null) {
            minDate.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        }
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Uses the first action area whose ID matches. No match, or a null ID, leaves the field text
     * unchanged.
     */
    private void prePickAreaForCorrectiveAction(Integer areaForCorrectiveAction) {
        Actionarea area = null;
        for (Actionarea actionarea: viewActionItemResponse.getData().getActionarea()) {
            if (actionarea.getId().equals(areaForCorrectiveAction)) {
                area = actionarea;
                break;
            }
        }

        if (area != null) {
            actvAreaForCorrectiveAction.setText(area.toString());
        }
    }

    /**
     * The chosen employee is sent as a one-element list, together with the mode, the comments, the
     * action ID and the company ID.
     */
    private void forwardActionItem(String mode, int employeeSystemID, String comments) {
        ForwardActionItemPayload payload = new ForwardActionItemPayload(
                viewActionItemResponse.getData().getActionID(),
                mode,
                Collections.singletonList(employeeSystemID),
                comments,
                viewActionItemResponse.getData().getCompanySystemID()
        );

        onActionItemValuesChangedListener.onForwardActionItem(payload);
    }

    /**
     * Replaces the picker's adapter with one that lists every option.
     */
    private <T> void initPicker (List<T> options, AutoCompleteTextView actv) {
        actv.setAdapter(new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, options));
    }

    /**
     * Returns the first index whose toString equals selection, or -1 if none matches. For example,
     * "Closed" in STATUSES gives 2.
     */
    private <T> int getSelectionPosition(List<T> dataList, String selection) {
        for (int i = 0 ; i < dataList.size() ; i++) {
            if (dataList.get(i).toString().equals(selection)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Items are displayed through their toString, which is the same text getSelectionPosition
     * later matches against.
     */
    private <T> ArrayAdapter createPickerAdapterFromList(List<T> options) {
        return new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, options);
    }

    /**
     * monthOfYear starts at 0, so one is added before formatting. Day 5 with monthOfYear 0 becomes
     * "5/1/" plus the year, which is parsed as d/M/yyyy and shown as "05 Jan" plus the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);

        String formattedTargetDate = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        tietTargetDate.setText(formattedTargetDate);
        // The stored date is put into the same display format for the comparison. With no stored
        // date, any pick counts as a change. The field already shows the new date even if
        // validation then fails.
        String existingTargetDate = viewActionItemResponse.getData().getTargetDate() == null ?
                "" :
                DisplayUtils.getFormattedDateString(viewActionItemResponse.getData().getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
        if (!formattedTargetDate.equals(existingTargetDate) && validateInputs()) {
            updateActionItem("Target Date");
        }
    }

    /**
     * The new text is applied and sent only if validation passes; the dialog is dismissed in
     * either case.
     */
    @Override
    public void onActionRequiredEdited(String editedActionRequired) {
        if (validateInputs()) {
            tietActionRequired.setText(editedActionRequired);
            updateActionItem("Action Description");
        }

        if (getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) != null) {
            ((EditActionRequiredDialog) getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG)).dismiss();
        }
    }

    /**
     * The forward is sent only if validation passes; the dialog is dismissed in either case.
     */
    @Override
    public void onForwardCorrectiveAction(String mode, int employeeSystemID, String comments) {
        if (validateInputs()) {
            forwardActionItem(mode, employeeSystemID, comments);
        }

        if (getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) != null) {
            ((ForwardActionDialog) getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG)).dismiss();
        }
    }

    /**
     * The host activity must implement the listener, so attaching to any other context fails
     * immediately with a descriptive ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onActionItemValuesChangedListener = (OnActionItemValuesChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnActionItemValuesChangedListener");
        }
    }

    /**
     * Implemented by the host activity, which receives the update and forward payloads built here.
     */
    public interface OnActionItemValuesChangedListener {
        void onActionItemValueChanged(UpdateActionItemPayload payload);
        void onForwardActionItem(ForwardActionItemPayload payload);
    }
}
