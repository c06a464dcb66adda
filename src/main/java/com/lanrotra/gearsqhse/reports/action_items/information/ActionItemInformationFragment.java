/*
 * Shows one action item's details, lets the current user edit the fields they are allowed to
 * change, and passes each change to the host activity as a payload instead of sending it from
 * here. newInstance stores the response as JSON in the arguments together with the access values.
 * onCreateView reads them back and calls setUI. setUI works out which fields are editable, fills
 * the views and refills the STATUSES and PRIORITIES lists that later lookups use. Dropdown picks,
 * the date picker and the two child dialogs go through validateInputs, then build an update,
 * forward or re-open payload for OnActionItemValuesChangedListener, which onAttach requires the
 * host to implement. The only request made here is the employee search that fills in the person
 * responsible.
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
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.TicketStatus;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.employees.SearchEmployeesResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.reopen_action_item.ReOpenActionItemPayload;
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
 * Implements the date picker and the two child dialog callbacks itself, so each dialog reports
 * back to this fragment and onDateSet, onActionRequiredEdited and onForwardCorrectiveAction run
 * the same validate-then-update path as the dropdowns.
 */
public class ActionItemInformationFragment extends Fragment implements DatePickerDialog.OnDateSetListener, EditActionRequiredDialog.OnActionRequiredEditListener, ForwardActionDialog.OnCorrectiveActionForwardListener {

    /**
     * Argument keys. newInstance writes under these keys and onCreateView reads under them, so a
     * key changed in one place must change in the other or the read returns its default.
     */
    private static final String VIEW_ACTION_ITEM_RESPONSE_GSON = "viewActionItemResponse";
    private static final String KEY_LPT_ACCESS = "lptAccess";
    private static final String KEY_LPT_REOPEN_ACCESS = "lptReOpenAccess";
    private static final String KEY_REOPEN_ACCESS_COMPANY = "reOpenAccessCompany";
    private static final String KEY_REPORT_STATUS = "reportStatus";
    /**
     * Child fragment tags. The click listeners look a tag up before adding a dialog, so a second
     * tap does not stack a second copy, and the edit callbacks use the same tag to find and
     * dismiss the dialog.
     */
    private static final String TAG_EDIT_ACTION_REQUIRED_DIALOG = "editActionRequiredDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_FORWARD_CA_DIALOG = "forwardCADialog";

    /**
     * Created in onCreateView. setUI and setOnClickListeners dereference it, so neither may run
     * before the view exists.
     */
    private FragmentActionItemInformationNewBinding binding;

    /**
     * Assigned in onAttach from the host context. Every update, forward and re-open payload leaves
     * the fragment through this listener.
     */
    private OnActionItemValuesChangedListener onActionItemValuesChangedListener;
    /**
     * Holds the date the picker opens on. It starts as the current time in onCreateView, setUI
     * moves it to the stored target date, and onDateSet moves it to the last picked day.
     */
    private Calendar calendar;
    /**
     * The item as last loaded. Pick handlers compare the new choice against its current status,
     * priority, area and target date, and skip the update when nothing changed.
     */
    private ViewActionItemResponse viewActionItemResponse;

    private APIService apiService;

    /**
     * Defaults until onCreateView reads the real values from the arguments; a reload replaces them
     * through setViewActionItemResponse.
     */
    private boolean hasLptAccess = false;
    private boolean hasLptReOpenAccess = false;
    private int reOpenAccessCompany = -1;
    /**
     * With reOpenAccessCompany and hasLptReOpenAccess, this is passed unchanged to the data
     * object's available-statuses methods, which decide what the status dropdown offers.
     */
    private int reportStatus = -1;

    /**
     * Editability flags. One of the two setBooleanFlags methods rewrites them on every setUI call,
     * and setUI then applies them to the views. The end-icon click listeners check them again when
     * clicked, so a reload that revokes access also blocks clicks on listeners already registered.
     */
    private boolean ACTION_REQUIRED_EDITABLE = false;
    private boolean STATUS_EDITABLE = false;
    private boolean PERSON_RESPONSIBLE_EDITABLE = false;
    private boolean TARGET_DATE_EDITABLE = false;
    private boolean PRIORITY_EDITABLE = false;
    /**
     * Shows or hides the area field. updateActionItem also uses it to decide whether the payload
     * carries an area at all.
     */
    private boolean SHOW_AREA_FOR_CA = false;
    private boolean AREA_FOR_CA_EDITABLE = false;

    /**
     * Final lists that setUI clears and refills instead of replacing. Adapters are built over
     * them, and updateActionItem maps the displayed text back to an entry by position in these
     * same lists.
     */
    private final List<TicketStatus> STATUSES = new ArrayList<>();
    private final List<Priority> PRIORITIES = new ArrayList<>();

    /**
     * The stored target date as a LocalDate. It stays null when the item has none, and
     * showDatePicker checks it before use.
     */
    private LocalDate targetDate;
    /**
     * Filled asynchronously by prePickPersonResponsible and only on an exact employee ID match.
     * Until then it is null, so updateActionItem sends 0 and ForwardActionDialog receives null.
     */
    private Datum personResponsible;

    /**
     * The framework recreates fragments through this constructor, which is why all input travels
     * in the arguments bundle set by newInstance.
     */
    public ActionItemInformationFragment() {
        // Required empty public constructor
    }

    /**
     * The response is stored as a Gson JSON string so it can sit in the Bundle next to the plain
     * access values. The arguments outlive recreation, and onCreateView rebuilds the object from
     * the string.
     */
    public static ActionItemInformationFragment newInstance(ViewActionItemResponse viewActionItemResponse, boolean hasLptAccess, boolean hasLptReOpenAccess, int reOpenAccessCompany, int reportStatus) {
        Bundle args = new Bundle();
        // Convert object to json to save into bundle
        Gson gson = new Gson();
        args.putString(VIEW_ACTION_ITEM_RESPONSE_GSON, gson.toJson(viewActionItemResponse));
        args.putBoolean(KEY_LPT_ACCESS, hasLptAccess);
        args.putBoolean(KEY_LPT_REOPEN_ACCESS, hasLptReOpenAccess);
        args.putInt(KEY_REOPEN_ACCESS_COMPANY, reOpenAccessCompany);
        args.putInt(KEY_REPORT_STATUS, reportStatus);

        ActionItemInformationFragment fragment = new ActionItemInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments each time a view is created, then builds the UI. apiService and calendar
     * must be set before setUI, because setUI starts the employee search through apiService and
     * moves calendar to the target date.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentActionItemInformationNewBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        // Initialize calendar instance to current system datetime
        calendar = Calendar.getInstance();

        Gson gson = new Gson();
        // getArguments is expected non-null here, which holds when the fragment comes from
        // newInstance.
        viewActionItemResponse = gson.fromJson(getArguments().getString(VIEW_ACTION_ITEM_RESPONSE_GSON), ViewActionItemResponse.class);
        hasLptAccess = getArguments().getBoolean(KEY_LPT_ACCESS);
        hasLptReOpenAccess = getArguments().getBoolean(KEY_LPT_REOPEN_ACCESS);
        reOpenAccessCompany = getArguments().getInt(KEY_REOPEN_ACCESS_COMPANY);
        reportStatus = getArguments().getInt(KEY_REPORT_STATUS);

        // setUI runs before the listeners are attached, so filling the fields does not trigger the
        // item-click handlers.
        setUI();
        setOnClickListeners();
        setOnItemClickListeners();
        // Status and priority errors set by validateInputs are cleared as soon as their text
        // changes.
        setTextChangeListenersToPickers(
                binding.actvStatus,
                binding.actvPriority
        );

        // Person responsible gets the same error clearing through the shared utility.
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietPersonResponsible);

        return binding.getRoot();
    }

    /**
     * Flag rules for companies outside the UserCompany list. A submitted value of 2 locks most
     * fields. Action required and priority need the current user to be the creator, and priority
     * also needs LPT access. Person responsible needs the current user to be that person. Target
     * date and the area field need a document system ID of 8 or 11. Status depends on LPT access
     * alone, even when submitted is 2. Example: creator, submitted 1, document 8, LPT access true
     * makes every field editable except person responsible, unless the user is also responsible.
     */
    private void setBooleanFlags() {
        Data data = viewActionItemResponse.getData();
        // The null check on the creator ID comes before equals, so an item with no recorded
        // creator is read-only instead of throwing.
        ACTION_REQUIRED_EDITABLE = data.getSubmitted() != 2 && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID()
                .equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        // Unlike the other flags, this ignores the submitted value, so a user with LPT access can
        // still change the status of a submitted item.
        STATUS_EDITABLE = hasLptAccess;

        PERSON_RESPONSIBLE_EDITABLE = data.getPersonResEmpSystemID() != null && data.getSubmitted() != 2 &&
                data.getPersonResEmpSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        // Arrays.asList boxes 8 and 11, and contains compares them with equals against the boxed
        // document ID.
        TARGET_DATE_EDITABLE = data.getSubmitted() != 2 && Arrays.asList(8, 11).contains(data.getDocumentSystemID()) && hasLptAccess;

        PRIORITY_EDITABLE = data.getSubmitted() != 2 && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()) &&
                hasLptAccess;

        SHOW_AREA_FOR_CA = data.getSubmitted() != 2 && Arrays.asList(8, 11).contains(data.getDocumentSystemID());

        AREA_FOR_CA_EDITABLE = SHOW_AREA_FOR_CA && hasLptAccess;
    }
    /**
     * Same rules as setBooleanFlags, except that the lock test reads getStatusId instead of
     * getSubmitted, and the area field is always hidden and read-only.
     */
    private void setBooleanFlagsMwasalat() {
        Data data = viewActionItemResponse.getData();
        ACTION_REQUIRED_EDITABLE = data.getStatusId() != 2 && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID()
                .equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        STATUS_EDITABLE = hasLptAccess;

        PERSON_RESPONSIBLE_EDITABLE = data.getPersonResEmpSystemID() != null && data.getStatusId() != 2 &&
                data.getPersonResEmpSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());

        TARGET_DATE_EDITABLE = data.getStatusId() != 2 && Arrays.asList(8, 11).contains(data.getDocumentSystemID()) && hasLptAccess;

        PRIORITY_EDITABLE = data.getStatusId() != 2 && data.getCreatedByUserSystemID() != null && data.getCreatedByUserSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID()) &&
                hasLptAccess;

        SHOW_AREA_FOR_CA = false;

        AREA_FOR_CA_EDITABLE = false;
    }
    /**
     * Takes the values of a reload as newInstance takes those of the first load. Redraws only
     * while attached, since setUI needs a context and the binding. Click listeners are
     * re-registered either way, and they read the flags when clicked.
     */
    public void setViewActionItemResponse(ViewActionItemResponse viewActionItemResponse, boolean hasLptAccess, boolean hasLptReOpenAccess, int reOpenAccessCompany, int reportStatus) {
        this.viewActionItemResponse = viewActionItemResponse;
        this.hasLptAccess = hasLptAccess;
        this.hasLptReOpenAccess = hasLptReOpenAccess;
        this.reOpenAccessCompany = reOpenAccessCompany;
        this.reportStatus = reportStatus;

        if(isAdded()) setUI();
        setOnClickListeners();
    }

    /**
     * Safe to call again on reload. It picks a flag rule set by the user's company, writes the
     * data into the views, refills the picker lists, then applies the flags to each field's focus,
     * end icon, key listener, adapter and text colour.
     */
    private void setUI() {

        if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
            setBooleanFlagsMwasalat();
        } else {
            setBooleanFlags();
        }
        Data data = viewActionItemResponse.getData();

        // A null document code shows the short not-available label instead of a null in the
        // formatted string.
        binding.txtActionID.setText(getString(R.string.label_action_id_with_param, data.getDocumentCode() == null ? getString(R.string.label_not_available_short) : data.getDocumentCode()));
        binding.txtReportID.setText(getString(R.string.label_report_id_with_param, data.getReportDocumentCode()));

        // The title goes through DisplayUtils.fromHtml, so markup in it is rendered rather than
        // shown as text.
        binding.txtActionTitle.setText(DisplayUtils.fromHtml(data.getActionTitle()));
        binding.tietActionRequired.setText(data.getActionDescription());
        binding.txtCreatedBy.setText(data.getCreatedBy() == null ? getString(R.string.label_not_available_short) : data.getCreatedBy().getEmpID() + " | " + data.getCreatedBy().getEmpName());

        // Server timestamps use the pattern yyyy-MM-dd HH:mm:ss and are shown as dd MMM yyyy in
        // the user's timezone. updateActionItem and onDateSet parse the dd MMM yyyy form back out
        // of the field.
        binding.txtCreatedDate.setText(getString(R.string.label_on_with_param, DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        binding.tietTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        // Clearing and refilling keeps the same list instances. The lookups in updateActionItem
        // index into these lists.
        PRIORITIES.clear();
        PRIORITIES.addAll(data.getPriorities());

        STATUSES.clear();

        if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
            // Which statuses are offered is decided by the data object from the re-open access,
            // the re-open company and the report status, with a separate method for the listed
            // companies.
            STATUSES.addAll(data.getAvailableTicketStatusesMwasalat(hasLptReOpenAccess, reOpenAccessCompany, reportStatus));
        } else {
            STATUSES.addAll(data.getAvailableTicketStatuses(hasLptReOpenAccess, reOpenAccessCompany, reportStatus));
        }

        // Priority text is written only when both the ID and the priority object are present.
        // Otherwise setText is not called and the field keeps whatever it already showed.
        if(data.getPriorityID() != null && data.getMocPriority() != null)
            binding.actvPriority.setText(data.getMocPriority().getDescription());

        if(data.getCurrentTicketStatus() != null) {
            // The status is shown through toString, the same form getSelectionPosition and the
            // pick handler compare against.
            binding.actvStatus.setText(data.getCurrentTicketStatus().toString());
        } else {
            binding.actvStatus.setText("");
        }

        // The area is matched synchronously against the item's own list. The person responsible
        // needs a network search and is filled in later.
        prePickAreaForCorrectiveAction(data.getActionArea());
        prePickPersonResponsible(data.getPersonResEmpID());

        // Set as completed on date if submitted is 2 (completed)
        if(data.getSubmitted() == 2 && data.getCompletionDate() != null) {
            // Uses the same timestamp conversion as the created and target dates.
            binding.txtCompletionDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getCompletionDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            binding.txtCompletionDate.setVisibility(View.VISIBLE);
            binding.txtCompletedOnLabel.setVisibility(View.VISIBLE);
        } else {
            binding.txtCompletionDate.setVisibility(View.GONE);
            binding.txtCompletedOnLabel.setVisibility(View.GONE);
        }

        // Change views according to respective booleans
        binding.tietActionRequired.setFocusable(ACTION_REQUIRED_EDITABLE);
        binding.tilActionRequired.setEndIconMode(ACTION_REQUIRED_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        // Passing the view's own key listener keeps typing as it is, while null removes the key
        // listener so the field cannot be typed into.
        binding.tietActionRequired.setKeyListener(ACTION_REQUIRED_EDITABLE ? binding.tietActionRequired.getKeyListener() : null);
        binding.tietActionRequired.setTextColor(ContextCompat.getColor(getContext(), ACTION_REQUIRED_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.actvStatus.setFocusable(STATUS_EDITABLE);
        binding.tilStatus.setEndIconMode(STATUS_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(STATUS_EDITABLE ? binding.actvStatus.getKeyListener() : null);
        // A read-only status gets no adapter, so no dropdown list opens for it.
        binding.actvStatus.setAdapter(STATUS_EDITABLE ? createPickerAdapterFromList(STATUSES): null);

        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(), STATUS_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.tietPersonResponsible.setFocusable(PERSON_RESPONSIBLE_EDITABLE);
        binding.tilPersonResponsible.setEndIconMode(PERSON_RESPONSIBLE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        binding.tietPersonResponsible.setKeyListener(PERSON_RESPONSIBLE_EDITABLE ? binding.tietPersonResponsible.getKeyListener() : null);
        binding.tietPersonResponsible.setTextColor(ContextCompat.getColor(getContext(), PERSON_RESPONSIBLE_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.tietTargetDate.setFocusable(TARGET_DATE_EDITABLE);
        binding.tilTargetDate.setEndIconMode(TARGET_DATE_EDITABLE ? TextInputLayout.END_ICON_CUSTOM : TextInputLayout.END_ICON_NONE);
        binding.tietTargetDate.setKeyListener(TARGET_DATE_EDITABLE ? binding.tietTargetDate.getKeyListener() : null);
        binding.tietTargetDate.setTextColor(ContextCompat.getColor(getContext(), TARGET_DATE_EDITABLE ? R.color.black : R.color.default_text_color));

        binding.actvPriority.setFocusable(PRIORITY_EDITABLE);
        binding.tilPriority.setEndIconMode(PRIORITY_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvPriority.setKeyListener(PRIORITY_EDITABLE ? binding.actvPriority.getKeyListener() : null);
        binding.actvPriority.setAdapter(PRIORITY_EDITABLE ? createPickerAdapterFromList(PRIORITIES):null);

        binding.actvPriority.setTextColor(ContextCompat.getColor(getContext(), PRIORITY_EDITABLE ? R.color.black : R.color.default_text_color));

        // A hidden area field is GONE, not INVISIBLE, so it takes no space in the form.
        binding.tilAreaForCorrectiveAction.setVisibility(SHOW_AREA_FOR_CA ? View.VISIBLE : View.GONE);
        binding.actvAreaForCorrectiveAction.setFocusable(AREA_FOR_CA_EDITABLE);
        binding.tilAreaForCorrectiveAction.setEndIconMode(AREA_FOR_CA_EDITABLE ? TextInputLayout.END_ICON_DROPDOWN_MENU : TextInputLayout.END_ICON_NONE);
        binding.actvAreaForCorrectiveAction.setKeyListener(AREA_FOR_CA_EDITABLE ? binding.actvAreaForCorrectiveAction.getKeyListener() : null);
        binding.actvAreaForCorrectiveAction.setAdapter(AREA_FOR_CA_EDITABLE ? createPickerAdapterFromList(data.getActionarea()) : null);
        binding.actvAreaForCorrectiveAction.setTextColor(ContextCompat.getColor(getContext(), AREA_FOR_CA_EDITABLE ? R.color.black : R.color.default_text_color));

        // Initialize target date
        if (data.getTargetDate() != null) {
            // The pattern matches the full server timestamp and LocalDate keeps only the date
            // part. Locale.ENGLISH keeps parsing independent of the device language.
            targetDate = LocalDate.parse(data.getTargetDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.ENGLISH));
            // Calendar months are zero-based and LocalDate months are one-based. For example,
            // month value 3 becomes Calendar month 2.
            calendar.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        }

        // Set initial focus when fragment loads to nestedscrollview to avoid focus on first field
        binding.nestedScrollView.requestFocus();
    }

    /**
     * Attaches a watcher to each picker that switches off the surrounding TextInputLayout error on
     * any change, including text set from code. It reaches the layout through two getParent calls,
     * so it depends on the picker sitting directly in the layout's inner container.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... pickers) {
        for (final AutoCompleteTextView actv : pickers) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Error state is cleared while the text changes, so a picked value removes the
                // validation message at once.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Disable error when text is being changed
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Wires the end icons of target date, action required and person responsible. Each click is
     * guarded against rapid repeats, and each re-checks its flag, because the icon can still be
     * clicked after a reload makes the field read-only.
     */
    private void setOnClickListeners() {
        binding.tilTargetDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (TARGET_DATE_EDITABLE) showDatePicker();
        });

        binding.tilActionRequired.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (ACTION_REQUIRED_EDITABLE && getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) == null) {
                EditActionRequiredDialog dialog = EditActionRequiredDialog.newInstance(binding.tietActionRequired.getText().toString());
                dialog.setOnActionRequiredEditListener(this);
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, at the cost that the dialog may not be restored.
                getChildFragmentManager().beginTransaction().add(dialog, TAG_EDIT_ACTION_REQUIRED_DIALOG).commitAllowingStateLoss();
            }
        });

        binding.tilPersonResponsible.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (PERSON_RESPONSIBLE_EDITABLE && getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) == null) {
                // Passes whatever personResponsible holds now. That is null if the employee search
                // has not returned or found no match.
                ForwardActionDialog forwardActionDialog = ForwardActionDialog.newInstance(viewActionItemResponse.getData().getCompanySystemID(), personResponsible);
                forwardActionDialog.setOnCorrectiveActionForwardListener(this);
                getChildFragmentManager().beginTransaction().add(forwardActionDialog, TAG_FORWARD_CA_DIALOG).commitAllowingStateLoss();
            }
        });
    }

    /**
     * Status picks are compared by toString against the current status, and nothing happens when
     * they are equal or validateInputs fails. A purpose of 2 asks for confirmation before
     * updating. A purpose of 3 asks for a comment and goes through onReOpenActionItem instead of
     * updateActionItem. Any other purpose updates straight away. Declining either dialog restores
     * the current status text and gives the dropdown a fresh adapter over the full STATUSES list.
     */
    private void setOnItemClickListeners() {
        binding.actvStatus.setOnItemClickListener((parent, view, position, id) -> {
            TicketStatus pickedStatus = (TicketStatus) binding.actvStatus.getAdapter().getItem(position);
            if((viewActionItemResponse.getData().getCurrentTicketStatus() == null || !viewActionItemResponse.getData().getCurrentTicketStatus().toString().equals(pickedStatus.toString())) && validateInputs()) {
                if(pickedStatus.getPurposeOfStatusId() == 2) {
                    // Prompt for confirmation if status is closed
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.label_close_action_with_question_mark)
                            .content(R.string.message_do_you_really_want_to_close_this_action)
                            .positiveText(R.string.button_yes)
                            .negativeText(R.string.button_no)
                            .cancelable(false)
                            .onPositive((dialog, which) -> {
                                // The update reads the picked text from actvStatus, which still
                                // shows the picked status while the dialog is open.
                                updateActionItem("Status");
                            })
                            .onNegative((dialog, which) -> {
                                binding.actvStatus.setText(viewActionItemResponse.getData().getCurrentTicketStatus() != null ? viewActionItemResponse.getData().getCurrentTicketStatus().toString() : "");
                                // setText on an AutoCompleteTextView filters its adapter, so a new
                                // adapter is set to show every status again.
                                initPicker(STATUSES, binding.actvStatus);
                            })
                            .show();
                } else if(pickedStatus.getPurposeOfStatusId() == 3) {
                    // Prompt for confirmation if status is reopen
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.label_re_open_with_question_mark)
                            .content(R.string.message_do_you_really_want_to_reopen_this_corrective_action)
                            .input(getContext().getString(R.string.label_enter_a_comment), null, false, (dialog, input) -> {
                                // Re-open action item if confirmed
                                ReOpenActionItemPayload payload = new ReOpenActionItemPayload();
                                // The re-open payload takes the action ID as a string, while the
                                // update payload takes it unconverted.
                                payload.setActionID(String.valueOf(viewActionItemResponse.getData().getActionID()));
                                // The full base URL is sent here, whereas updateActionItem trims
                                // it at the last slash.
                                payload.setHost(ServiceGenerator.getBaseUrl());
                                payload.setReopenedComments(input.toString());

                                // The third argument of input is false, so the dialog requires a
                                // non-empty comment before this callback runs.
                                onActionItemValuesChangedListener.onReOpenActionItem(payload);
                            })
                            .positiveText(R.string.button_yes)
                            .negativeText(R.string.button_no)
                            .cancelable(false)
                            .onNegative((dialog, which) -> {
                                binding.actvStatus.setText(viewActionItemResponse.getData().getCurrentTicketStatus() != null ? viewActionItemResponse.getData().getCurrentTicketStatus().toString() : "");
                                initPicker(STATUSES, binding.actvStatus);
                            })
                            .show();
                } else {
                    updateActionItem("Status");
                }
            }
        });

        // Compares the picked priority ID with the stored one through equals, so only a different
        // priority triggers an update.
        binding.actvPriority.setOnItemClickListener((parent, view, position, id) -> {
            if(! ((Priority) binding.actvPriority.getAdapter().getItem(position)).getPriorityID().equals(viewActionItemResponse.getData().getPriorityID()) && validateInputs()) {
                updateActionItem("Priority");
            }
        });

        binding.actvAreaForCorrectiveAction.setOnItemClickListener((parent, view, position, id) -> {
            // Compares the picked area's ID with the item's stored area ID. A changed area
            // triggers an update with field name "Area".
            if(! ((Actionarea) binding.actvAreaForCorrectiveAction.getAdapter().getItem(position)).getId().equals(viewActionItemResponse.getData().getActionArea()) && validateInputs()) {
                updateActionItem("Area");
            }
        });
    }

    /**
     * Checks status first and returns at the first empty field, so only one error shows at a time.
     * With both empty, only the status error appears until a status is chosen.
     */
    private boolean validateInputs() {
        if(binding.actvStatus.getText().toString().isEmpty()) {
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;
        } else if(binding.actvPriority.getText().toString().isEmpty()) {
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;
        }

        return true;
    }

    /**
     * Builds a payload from the current text of every field, not just the changed one. field names
     * the change. Status and priority are resolved by matching the displayed text against STATUSES
     * and PRIORITIES, so that text must equal an entry's toString.
     */
    private void updateActionItem(String field) {
        UpdateActionItemPayload payload = new UpdateActionItemPayload();

        payload.setActionID(viewActionItemResponse.getData().getActionID());
        payload.setActionDescription(binding.tietActionRequired.getText().toString());

        if(UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
            // For the listed companies, submitted comes from the status ID and statusId is sent as
            // well. For others, submitted carries the status purpose ID.
            payload.setSubmitted(STATUSES.get(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString())).getId());
            payload.setStatusId(STATUSES.get(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString())).getStatusId());
        } else {
            payload.setSubmitted(STATUSES.get(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString())).getPurposeOfStatusId());
        }

        // 0 is sent while the person responsible has not been resolved by the employee search.
        payload.setPersonResEmpSystemID(personResponsible == null ? 0 : personResponsible.getEmployeeSystemID());

        // Convert date to the expected format (MM/dd/yyyy)
        payload.setTargetDate(DisplayUtils.getFormattedDateString(binding.tietTargetDate.getText().toString(), "dd MMM yyyy", "MM/dd/yyyy"));
        // Resolved the same way as status, by the position of the displayed text in PRIORITIES.
        payload.setPriorityID(PRIORITIES.get(getSelectionPosition(PRIORITIES, binding.actvPriority.getText().toString())).getPriorityID());

        payload.setField(field);
        // Keeps the base URL up to its last slash. A base URL ending in a slash loses only that
        // slash.
        payload.setHost(ServiceGenerator.getBaseUrl().substring(0, ServiceGenerator.getBaseUrl().lastIndexOf("/")));

        payload.setDocumentSystemID(viewActionItemResponse.getData().getDocumentSystemID());
        payload.setReportSystemID(viewActionItemResponse.getData().getReportSystemID());
        payload.setCompanySystemID(viewActionItemResponse.getData().getCompanySystemID());

        payload.setActionTitle(viewActionItemResponse.getData().getActionTitle());

        // The area is added only when its field is shown. If the text matches no entry, position
        // -1 leaves the area unset.
        if(SHOW_AREA_FOR_CA) {
            int areaPosition = getSelectionPosition(viewActionItemResponse.getData().getActionarea(), binding.actvAreaForCorrectiveAction.getText().toString());
            if(areaPosition >= 0) payload.setActionArea(viewActionItemResponse.getData().getActionarea().get(areaPosition).getId());
        }

        // Moves focus to the header so the edited field loses focus after the change is submitted.
        binding.llActionItemInfoHeader.requestFocus();

        // The host performs the request. This fragment only assembles the payload.
        onActionItemValuesChangedListener.onActionItemValueChanged(payload);
    }

    private boolean empListHasValue(List<Datum> list, String val) {
        for (Datum data : list) {
            if(data.toString().equals(val))  {
                return true;
            }
        }

        return false;
    }

    /**
     * Searches employees by the stored employee ID within the item's company and keeps only the
     * result whose ID matches exactly. If there is no match or the call fails, personResponsible
     * and the field keep their previous values.
     */
    private void prePickPersonResponsible(String initialEmpId) {

        Call<SearchEmployeesResponse> call = apiService.searchEmployees(initialEmpId, viewActionItemResponse.getData().getCompanySystemID());
        call.enqueue(new Callback<SearchEmployeesResponse>() {
            @Override
            public void onResponse(Call<SearchEmployeesResponse> call, Response<SearchEmployeesResponse> response) {
                if (response.isSuccessful()) {
                    // body() is used without a null check once the response is successful.
                    if (response.body().getSuccess()) {
                        if(!response.body().getData().isEmpty()) {
                            // Check if api response contains data for employees with matching initialEmpId
                            if(response.body().getEmployeeByEmpId(initialEmpId) != null) {
                                // Set initial person responsible according to Employee ID on the API response
                                personResponsible = response.body().getEmployeeByEmpId(initialEmpId);
                                binding.tietPersonResponsible.setText(personResponsible.toString());
                            }
                        }
                    } else {
                        // Unsuccessful searches are only logged, and the field is left as it was.
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Log.d(MyApplication.TAG, error.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SearchEmployeesResponse> call, Throwable t) {
                // Transport failures are reported through SentryUtils and logged. The UI is not
                // changed.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Opens the picker on the day held in calendar, which is the stored target date, the last
     * picked day, or today when neither exists.
     */
    private void showDatePicker() {
        // Initialize instance of DatePickerDialog fragment
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );

        if (targetDate != null) {
            // Initialize calendar object
            Calendar calendar = Calendar.getInstance();
            // Set date of calendar according to targetDate
            calendar.set(targetDate.getYear(), targetDate.getMonth().getValue() - 1, targetDate.getDayOfMonth());
        }

        // The picker uses Locale.ENGLISH, matching the English month names used when the date text
        // is parsed.
        datePickerDialog.setLocale(Locale.ENGLISH);

        // Show date picker dialog
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Linear search of the item's areas by ID. A null ID or no match leaves the field text
     * unchanged.
     */
    private void prePickAreaForCorrectiveAction(Integer initialAreaId) {
        Actionarea matchingArea = null;
        for (Actionarea a : viewActionItemResponse.getData().getActionarea()) {
            if(a.getId().equals(initialAreaId)) {
                matchingArea = a;
                break;
            }
        }

        if(matchingArea != null) {
            binding.actvAreaForCorrectiveAction.setText(matchingArea.toString());
        }
    }

    /**
     * The forward API takes a list of recipients, so the single chosen ID is wrapped in a
     * one-element list.
     */
    private void forwardActionItem(String description, int reportTo, String comments) {
        // Build payload
        ForwardActionItemPayload payload = new ForwardActionItemPayload(
                viewActionItemResponse.getData().getActionID(),
                description, // Description
                Collections.singletonList(reportTo), // Put id of selected person or entity in a List
                comments, // Response Comment
                viewActionItemResponse.getData().getCompanySystemID() // Company System ID
        );

        onActionItemValuesChangedListener.onForwardActionItem(payload);
    }

    /**
     * Rebinds a picker to a new adapter over the whole list, which drops any filtering left by an
     * earlier setText.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView actv){
        ArrayAdapter myAdapter = new ArrayAdapter(getContext(), R.layout.layout_custom_drop_down_item, list);
        actv.setAdapter(myAdapter);
    }

    /**
     * Returns the index of the first entry whose toString equals value, or -1 when none does. With
     * entries A, B, B and value B, the result is 1.
     */
    private <T> int getSelectionPosition(List<T> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).toString().equals(value)) {
                return i;
            }
        }

        return -1;
    }

    private <T> ArrayAdapter createPickerAdapterFromList(List<T> list) {
        ArrayAdapter myAdapter = new ArrayAdapter(getContext(), R.layout.layout_custom_drop_down_item, list);
        return myAdapter;
    }

    /**
     * monthOfYear is zero-based. Day 5 and month 0 build "5/1/" plus the year, which becomes "05
     * Jan" plus the year. The new date is compared with the stored one in the same display format,
     * and the update runs only when the day changed and validation passes.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Keeps calendar on the picked day, so reopening the picker starts there.
        calendar.set(year, monthOfYear, dayOfMonth);

        String selectedDate = DisplayUtils.getFormattedDateString((dayOfMonth + "/" + (monthOfYear + 1) + "/" + year),
                "d/M/yyyy", "dd MMM yyyy");
        binding.tietTargetDate.setText(selectedDate);

        if(! selectedDate.equals(viewActionItemResponse.getData().getTargetDate() == null ? "" :
                DisplayUtils.getFormattedDateString(viewActionItemResponse.getData().getTargetDate(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")) && validateInputs()) {
            updateActionItem("Target Date");
        }
    }

    /**
     * On successful validation the new text is written into the field before updateActionItem
     * reads it. If validation fails, the text is not applied but the dialog is still dismissed, so
     * the edit is dropped.
     */
    @Override
    public void onActionRequiredEdited(String newValue) {
        if(validateInputs()) {
            binding.tietActionRequired.setText(newValue);
            updateActionItem("Action Description");
        }

        // The dialog is found by its tag, so a missing dialog is simply skipped.
        if(getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG) != null) {
            ((EditActionRequiredDialog)getChildFragmentManager().findFragmentByTag(TAG_EDIT_ACTION_REQUIRED_DIALOG)).dismiss();
        }
    }

    /**
     * Forwards only when status and priority are filled in. The forward dialog is dismissed in
     * either case.
     */
    @Override
    public void onForwardCorrectiveAction(String description, int reportTo, String comments) {
        if(validateInputs()) {
            forwardActionItem(description, reportTo, comments);
        }

        if(getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG) != null) {
            ((ForwardActionDialog)getChildFragmentManager().findFragmentByTag(TAG_FORWARD_CA_DIALOG)).dismiss();
        }
    }

    /**
     * Binds the host activity as the listener. A host that does not implement the interface fails
     * here with a message naming the context, not later at the first payload.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Check if host activity implements interface
        try {
            onActionItemValuesChangedListener = (OnActionItemValuesChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnActionItemValuesChangedListener");
        }
    }

    /**
     * Callbacks the host implements. The fragment builds each payload, and the host decides how to
     * send it.
     */
    public interface OnActionItemValuesChangedListener {
        void onActionItemValueChanged(UpdateActionItemPayload payload);
        void onForwardActionItem(ForwardActionItemPayload payload);
        void onReOpenActionItem(ReOpenActionItemPayload payload);
    }
}
