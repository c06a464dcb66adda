/*
 * Shows a bottom-sheet form for creating or editing a corrective action and hands the finished
 * payload to a listener instead of sending it itself. newInstance packs the IDs, and in edit mode
 * the existing action as JSON, into the arguments. onCreateView reads them back, builds the
 * adapters and starts the form-data request. Only when that request succeeds does setUI fill the
 * priority picker, lock the status field and prefill saved values. Photos and documents are
 * base64-encoded into the shared attachments list shown by the RecyclerView. The Add button runs
 * validateInputs first, and only then builds the CreateActionPayload from the field texts.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_corrective_action;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.report_form_data.Priority;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Master;
import com.lanrotra.gearsqhse.models.payloads.create_report.ActionPayloadAlkhorayef;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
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
 * Implements the date-set and attachment-delete callbacks itself, so picker results arrive in
 * onDateSet and delete taps from the attachments list arrive in onDeleteAttachmentClicked.
 */
public class AddCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener,
        CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {

    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String KEY_REPORT_SYSTEM_ID = "reportSystemID";
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    /**
     * Holds the existing action as a JSON string; if the key is absent the sheet stays in create
     * mode, and if it is present the sheet switches to edit mode.
     */
    private static final String KEY_ACTION_PAYLOAD_AKF = "actionPayloadAlkhorayef";
    @BindView(R.id.tilTargetDate)
    TextInputLayout tilTargetDate;
    @BindView(R.id.actvTargetDate)
    AutoCompleteTextView actvTargetDate;
    @BindView(R.id.tietActionTitle)
    TextInputEditText tietActionTitle;
    @BindView(R.id.tilActionTitle)
    TextInputLayout tilActionTitle;
    @BindView(R.id.tietActionRequired)
    TextInputEditText tietActionRequired;
    @BindView(R.id.tilActionRequired)
    TextInputLayout tilActionRequired;
    @BindView(R.id.actvStatus)
    AutoCompleteTextView actvStatus;
    @BindView(R.id.actvPersonResponsible)
    AutoCompleteTextView actvPersonResponsible;
    @BindView(R.id.tilPersonResponsible)
    TextInputLayout tilPersonResponsible;
    @BindView(R.id.btnAddAttachment)
    TextView btnAddAttachment;
    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;
    @BindView(R.id.btnAdd)
    MaterialButton btnAdd;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.actvPriority)
    AutoCompleteTextView actvPriority;
    @BindView(R.id.tilPriority)
    TextInputLayout tilPriority;
    @BindView(R.id.tilStatus)
    TextInputLayout tilStatus;
    @BindView(R.id.txtNoAttachments)
    TextView txtNoAttachments;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    /**
     * Seeds the date picker's initial selection; onDateSet and edit-mode setUI move it to the last
     * chosen date, so reopening the picker starts there.
     */
    private Calendar calendar;
    /**
     * Defaults to today and only seeds the target-date field text; in edit mode setUI replaces it
     * with the saved date before the text is written.
     */
    private LocalDate targetDate;
    /**
     * Stays null until the form-data request succeeds; setUI, validateInputs and
     * submitNewCorrectiveAction all dereference it.
     */
    private ReportFormDataResponse reportFormDataResponse;
    private APIService apiService;
    /**
     * A reportSystemID of -1 selects the "create" form-data request, and any other value selects
     * the "edit" request.
     */
    private int reportSystemID, companySystemID, documentSystemID;
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;


    /**
     * Non-null only in edit mode, after onCreateView restores it from the JSON argument.
     */
    ActionPayloadAlkhorayef actionPayloadAlkhorayef;
    /**
     * The attachments adapter receives this same list object, so adding or removing items here and
     * then calling notify is what updates the list on screen. The list is also placed into the
     * payload unchanged.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * The index of a status in this list is what gets sent as the submitted value, e.g. "Open" → 0
     * and "Closed" → 2.
     */
    private List<String> STATUSES = Arrays.asList("Open", "In Progress", "Closed");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_corrective_action_dialog, container, false);
        // Binding must happen before any of the @BindView fields below are touched.
        ButterKnife.bind(this, view);
        // getArguments() is expected to be the bundle built by newInstance; without it these calls
        // would fail on a null bundle.
        reportSystemID = getArguments().getInt(KEY_REPORT_SYSTEM_ID);
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        // The action is restored from JSON only when the key exists, so in create mode
        // actionPayloadAlkhorayef stays null.
        actionPayloadAlkhorayef = getArguments().getString(KEY_ACTION_PAYLOAD_AKF) == null ? null : new Gson().fromJson(getArguments().getString(KEY_ACTION_PAYLOAD_AKF), ActionPayloadAlkhorayef.class);
        apiService = ServiceGenerator.createService(APIService.class);
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), companySystemID);
        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        calendar = Calendar.getInstance();
        targetDate = LocalDate.now();
        // Edit mode only relabels the button and the title here; the field values are filled
        // later, in setUI, once the form data is available.
        if (actionPayloadAlkhorayef != null) {
            btnAdd.setText("Save");
            txtTitle.setText("Edit Corrective Action");

        }
        // Starts the asynchronous load whose success callback calls setUI. The click listeners on
        // the next line are attached right away rather than waiting for that callback.
        fetchReportFormData();
        setOnClickListeners();
        return view;
    }

    /**
     * All three IDs must be non-null, because putInt unboxes them. The optional action is stored
     * as JSON so that it survives in the fragment arguments.
     */
    public static AddCorrectiveActionDialogFragment newInstance(Integer reportSystemID, Integer companySystemID, Integer documentSystemID, ActionPayloadAlkhorayef actionPayloadAlkhorayef) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REPORT_SYSTEM_ID, reportSystemID);
        bundle.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        bundle.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (actionPayloadAlkhorayef != null) {
            bundle.putString(KEY_ACTION_PAYLOAD_AKF, new Gson().toJson(actionPayloadAlkhorayef));
        }
        AddCorrectiveActionDialogFragment fragment = new AddCorrectiveActionDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set before the user taps Add; if it is not, submitNewCorrectiveAction builds the
     * payload and then drops it.
     */
    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
        this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
    }

    private void setOnClickListeners() {
        // Both the field itself and its end icon open the same picker, because the date can only
        // be chosen there and not typed.
        actvTargetDate.setOnClickListener(view -> showDatePicker());
        tilTargetDate.setEndIconOnClickListener(view -> {
            showDatePicker();
        });
        // Nothing is built unless every check in validateInputs passes; submitNewCorrectiveAction
        // depends on those checks having matched the person and priority text.
        btnAdd.setOnClickListener(view -> {
            if (validateInputs()) {
                submitNewCorrectiveAction();
            }
        });
        btnAddAttachment.setOnClickListener(view -> {
            List<String> options = new ArrayList<>();
            options.add("Photo");
            options.add("Document");

            MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title("Attach files")
                    .items(options)
                    .itemsCallback((dialog1, itemView, position, text) -> {
                        // The positions follow the order in which the options were added: 0 is
                        // "Photo" and 1 is "Document".
                        switch (position) {
                            case 0:
                                launchPhotoChooser();
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                            default:
                                break;
                        }
                    })
                    .show();
        });
    }

    private void launchPhotoChooser() {
        // The crop activity is started on behalf of this fragment, so its result comes back to
        // this fragment's onActivityResult rather than to the host activity.
        CropImage.activity().start(getContext(), this);
    }

    private void launchDocChooser() {
        // Only files with these extensions are offered in the chooser.
        final String[] ALLOWED_FILE_EXTENSIONS = {"pdf", "docx", "xls", "doc", "png", "jpg"};
        new ChooserDialog(getContext())
                .withStartFile(null)
                .withFilter(false, false, ALLOWED_FILE_EXTENSIONS)
                .withResources(R.string.title_choose_file, R.string.title_choose, R.string.dialog_cancel)
                .withChosenListener((path, pathFile) -> {
                    Log.d("Selected file", pathFile.getAbsolutePath());
                    try {
                        // Each chosen file becomes an Attachment built from its name, its size in
                        // kilobytes, a generic application MIME type, its extension, and its
                        // contents as a base64 data URI. If reading the file throws an
                        // IOException, the trace is printed and nothing is added.
                        attachments.add(new Attachment(pathFile.getName(), MyCommonUtils.getFileSizeInKiloBytes(pathFile),
                                "application/*", MyCommonUtils.getFileExtension(pathFile),
                                "data:application/*;base64," +
                                        MyCommonUtils.convertFileToEncodedStringBase64(pathFile)));
                        correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                        // Switches from the "no attachments" label to the list once at least one
                        // attachment exists.
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .withOnCancelListener(DialogInterface::cancel)
                .build()
                .show();
    }

    /**
     * Reads every value from the current field text. The person and the priority are mapped back
     * to their objects by matching display strings, so this depends on validateInputs having
     * confirmed both match; otherwise getSelectionPosition returns -1 and get(-1) would throw.
     */
    private void submitNewCorrectiveAction() {
        CreateActionPayload actionRequest = new CreateActionPayload();
        Master master = new Master();
        master.setActionDescription(tietActionRequired.getText().toString());
        master.setActionTitle(tietActionTitle.getText().toString());
        master.setCompanySystemID(companySystemID);
        master.setDocumentSystemID(documentSystemID);
        master.setHost("https://app.example");
        // The employee is found by comparing the field text with each employee's toString and
        // taking the first match. The same lookup is repeated further down for the name.
        master.setPersonResEmpSystemID(employeesAutoCompleteAdapter.getEmployees().get(getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), actvPersonResponsible.getText().toString())).getEmployeeSystemID());
        // For example, if the priority list's toString values are "Low, High" and the field shows
        // "High", position 1 is chosen and that entry's priority ID is sent.
        master.setPriorityID(reportFormDataResponse.getData().getPriority().get(getSelectionPosition(reportFormDataResponse.getData().getPriority(), actvPriority.getText().toString())).getPriorityID());
        master.setReportSystemID(reportSystemID);
        // The status index is wrapped in a one-element list; with the status locked to "Open",
        // this yields [0].
        master.setSubmitted(Collections.singletonList(getSelectionPosition(STATUSES, actvStatus.getText().toString())));
        // Converts the field's "dd MMM yyyy" text into "MMM dd, yyyy", which is the same pattern
        // setUI uses to parse a saved target date in edit mode.
        master.setTargetDate(DisplayUtils.getFormattedDateString(actvTargetDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        master.setPersonResName(employeesAutoCompleteAdapter.getEmployees().get(getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), actvPersonResponsible.getText().toString())).getEmpName());
        actionRequest.setMaster(master);
        actionRequest.setAttachments(attachments);
        if (onAddCorrectiveActionListener != null) {
            onAddCorrectiveActionListener.onAddCorrectiveAction(actionRequest);
        }
    }

    private void showDatePicker() {
        // The picker opens on the date currently held in calendar, which is today at first and
        // later the last date chosen.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        // Sets today as the earliest selectable day, so past target dates cannot be chosen.
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Must run only after reportFormDataResponse is set, because it reads the priority list from
     * it; fetchReportFormData calls it from its success path.
     */
    private void setUI() {

        // Employee suggestions appear only after three characters have been typed.
        actvPersonResponsible.setThreshold(3);
        actvPersonResponsible.setAdapter(employeesAutoCompleteAdapter);
        if (actionPayloadAlkhorayef != null){
            // Parses the saved date with the "MMM dd, yyyy" pattern. Calendar months start at
            // zero, so the month value is reduced by one, e.g. month 3 becomes index 2.
            targetDate = LocalDate.parse(actionPayloadAlkhorayef.getTargetDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy"));
            calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());
            actvPersonResponsible.setText(actionPayloadAlkhorayef.getPersonResName());
            tietActionTitle.setText(actionPayloadAlkhorayef.getActionTitle());
            tietActionRequired.setText(actionPayloadAlkhorayef.getActionDescription());
            // Finds the saved priority by its ID and shows that entry's toString, which is the
            // exact text getSelectionPosition later compares against.
            for (Priority p : reportFormDataResponse.getData().getPriority()){
                if (p.getPriorityID().equals(actionPayloadAlkhorayef.getPriorityID())){
                    actvPriority.setText(p.toString());
                    break;
                }
            }
            // An employee ID of -1 means no person was saved, so the error is shown right away and
            // the suggestion list is opened.
            if (actionPayloadAlkhorayef.getPersonResEmpSystemID() == -1) {
                MyCommonUtils.showTextInputLayoutError(actvPersonResponsible, "Select a person responsible");
                actvPersonResponsible.showDropDown();
            } else {
                // Select the saved employee once the adapter has loaded the matching entry
                actvPersonResponsible.getAdapter().registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        for (Datum e : employeesAutoCompleteAdapter.getEmployees()) {
                            if (e.getEmployeeSystemID().equals(actionPayloadAlkhorayef.getPersonResEmpSystemID())) {
                                // Passing false to setText stops this programmatic change from
                                // filtering the adapter or popping up suggestions.
                                actvPersonResponsible.setText(e.toString(), false);
                                // The observer is removed after the first match, so later adapter
                                // updates caused by typing do not overwrite the user's text again.
                                actvPersonResponsible.getAdapter().unregisterDataSetObserver(this);
                                break;
                            }
                        }
                    }
                });
            }


            
        }
        // Writes the date in the "dd MMM yyyy" form that onDateSet also produces and that
        // submitNewCorrectiveAction expects to read.
        actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        initPicker(reportFormDataResponse.getData().getPriority(), actvPriority);
        // The status is fixed to "Open". Removing focus, key input, the adapter and the end icon
        // leaves no way to change it.
        actvStatus.setText(STATUSES.get(0));
        actvStatus.setFocusable(false);
        tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        actvStatus.setKeyListener(null);
        actvStatus.setAdapter(null);
        actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));
        rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
        // Stays hidden until setAttachmentListViewStates finds at least one attachment.
        rvAttachments.setVisibility(View.GONE);
        // From here on, editing any of these fields clears the error shown on its layout.
        setTextChangeListenersToPickers(actvPersonResponsible, actvTargetDate, actvStatus, actvPriority);
        setTextChangeListenersToEditTexts(tietActionTitle, tietActionRequired);
    }

    /**
     * Toggles between the list and the empty label based only on the size of the shared
     * attachments list.
     */
    private void setAttachmentListViewStates() {
        if (attachments.size() > 0) {
            rvAttachments.setVisibility(View.VISIBLE);
            txtNoAttachments.setVisibility(View.GONE);
        } else {
            txtNoAttachments.setVisibility(View.VISIBLE);
            rvAttachments.setVisibility(View.GONE);
        }
    }

    private void fetchReportFormData() {
        Call<ReportFormDataResponse> reportFormDataResponseCall;
        // Picks one of four requests: the company configuration decides which endpoint is called,
        // and reportSystemID == -1 decides between the "create" and "edit" forms.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            if (reportSystemID == -1) {
                reportFormDataResponseCall = apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().
                        getCompany().getCompanySystemID(), "create", documentSystemID);
            } else {
                reportFormDataResponseCall = apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().
                        getCompany().getCompanySystemID(), reportSystemID, "edit", documentSystemID);
            }
        } else {
            if (reportSystemID == -1) {
                reportFormDataResponseCall = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().
                        getCompany().getCompanySystemID(), "create", documentSystemID);
            } else {
                reportFormDataResponseCall = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().
                        getCompany().getCompanySystemID(), reportSystemID, "edit", documentSystemID);
            }

        }


        // The progress overlay covers the form until the success path fades it out. The failure
        // paths close the sheet instead.
        flProgress.setVisibility(View.VISIBLE);
        reportFormDataResponseCall.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    // The body is applied and setUI runs only while the fragment is still
                    // attached, because setUI needs a context and the bound views.
                    if (isAdded()) {
                        reportFormDataResponse = response.body();
                        setUI();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    }
                    Log.d(MyApplication.TAG, response.message());
                    if (isAdded()) {
                        // The answer may arrive after the state was saved (screen left), where a
                        // plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(getContext(), "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                // Closes the sheet after a network failure; the state-loss variant avoids an
                // exception if the state has already been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Binds the priority items to the priority picker in the same way setUI does.
     */
    private void initPickers() {
        initPicker(reportFormDataResponse.getData().getPriority(), actvPriority);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // On show, the sheet is forced to the expanded state so the whole form is visible instead
        // of only the collapsed height.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only crop results are handled here. A cancelled crop matches neither resultCode branch,
        // so nothing happens.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                File file = new File(resultUri.getPath());
                try {
                    // Removes "cropped" from the file name, e.g. "cropped123.jpg" becomes
                    // "123.jpg", and stores the image as a JPEG data URI. If encoding throws an
                    // IOException, the image is skipped.
                    attachments.add(new Attachment(file.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(file), "image/jpeg", MyCommonUtils.getFileExtension(file), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                    correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // Shows the crop library's error message to the user.
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ArrayAdapter displays each item's toString, which is the same text that getSelectionPosition
     * and the validation checks compare against.
     */
    private <T> void initPicker(List<T> items, AutoCompleteTextView pickerView) {
        pickerView.setAdapter(new ArrayAdapter<T>(getContext(), R.layout.layout_custom_drop_down_item, items));
    }

    /**
     * Returns the index of the first item whose toString equals the text exactly, or -1 if none
     * does; e.g. with STATUSES, "In Progress" gives 1 and "in progress" gives -1.
     */
    private <T> int getSelectionPosition(List<T> items, String selectionString) {
        int position;
        for (position = 0; position < items.size(); position++) {
            if (items.get(position).toString().equals(selectionString))
                return position;
        }
        return -1;
    }

    /**
     * Each field must sit exactly two levels below its TextInputLayout; if it does not, the cast
     * in onTextChanged throws a ClassCastException.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... fields) {
        for (TextInputEditText tiet : fields) {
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
     * Follows the same two-parents-up rule as setTextChangeListenersToEditTexts, here applied to
     * the picker fields.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView actv : fields) {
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
     * Checks the fields in a fixed order and stops at the first failure, so at most one error is
     * shown per tap.
     */
    private boolean validateInputs() {
        // The person text must be non-empty and must equal a loaded employee's toString, so a name
        // that was only typed and never picked from the suggestions is rejected.
        if (actvPersonResponsible.getText().toString().length() == 0 ||
                !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), actvPersonResponsible.getText().toString())) {
            tilPersonResponsible.setError("Please select a person responsible");
            return false;
        } else if (actvTargetDate.getText().toString().length() == 0) {
            tilTargetDate.setError("Please select the expected completion date");
            return false;
        } else if (tietActionTitle.getText().toString().length() == 0) {
            tilActionTitle.setError("Please enter an action title");
            return false;
        } else if (tietActionRequired.getText().toString().length() == 0) {
            tilActionRequired.setError("Please enter an action description");
            return false;
        } else if (actvStatus.getText().toString().length() == 0) {
            tilStatus.setError("Please select a status");
            return false;
        } else if (actvPriority.getText().toString().length() == 0 ||
                getSelectionPosition(reportFormDataResponse.getData().getPriority(), actvPriority.getText().toString()) == -1) {
            tilPriority.setError("Please select a priority level");
            return false;
        }
        return true;
    }

    /**
     * Returns true on the first employee whose toString equals the name; an empty employee list
     * always gives false.
     */
    private boolean empListHasValue(List<Datum> employees, String employeeName) {
        boolean empFound = false;
        for (Datum datum : employees) {
            if (datum.toString().equals(employeeName)) {
                empFound = true;
                break;
            }
        }
        return empFound;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picked date so the next showDatePicker call opens on it.
        calendar.set(year, monthOfYear, dayOfMonth);
        // monthOfYear starts at zero, so one is added before building the "d/M/yyyy" string; e.g.
        // day 5 with month index 2 becomes "5/3/…", which is then reformatted to "dd MMM yyyy".
        String selectedDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        selectedDate = DisplayUtils.getFormattedDateString(selectedDate, "d/M/yyyy", "dd MMM yyyy");
        actvTargetDate.setText(selectedDate);
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // Removes from the shared list first, so the adapter's item count already matches when it
        // is told which position disappeared.
        attachments.remove(position);
        correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
        setAttachmentListViewStates();
    }

    /**
     * Receives the fully built payload; the fragment itself makes no network call to submit the
     * action.
     */
    public interface OnAddCorrectiveActionListener {
        void onAddCorrectiveAction(CreateActionPayload actionRequest);

    }
}
