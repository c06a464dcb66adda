/*
 * Shows a bottom sheet form that collects one corrective action, builds a create-action payload
 * from it and hands that payload to a registered listener along with the checklist position it was
 * opened for. Creating the view reads the arguments, starts an asynchronous fetch of report form
 * data and wires the fields; the priority and department pickers get their lists only when that
 * fetch succeeds, and a failed fetch closes the sheet. Attachments come from an image cropper or a
 * file chooser, are Base64-encoded into a list shared with the attachment adapter, and go out with
 * the payload. The Add button submits only after validateInputs passes, and picker text is matched
 * back to list items by exact toString equality.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_corrective_action;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.MasterAlMaha;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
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

public class AddCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener,
        CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {

    private static final String KEY_REPORT_SYSTEM_ID = "reportSystemID";
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_ACTION_TITLE_PREFILL = "actionTitlePreFill";
    private static final String KEY_CHECKLIST_POSITION = "checklistPosition";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Views below are bound by ButterKnife in onCreateView and are null before that call.
     */
    @BindView(R.id.actvAssignedTo)
    AutoCompleteTextView actvAssignedTo;
    @BindView(R.id.tilAssignedTo)
    TextInputLayout tilAssignedTo;
    @BindView(R.id.actvDepartmentResponsible)
    AutoCompleteTextView actvDepartmentResponsible;
    @BindView(R.id.tilDepartmentResponsible)
    TextInputLayout tilDepartmentResponsible;
    @BindView(R.id.actvEmployeeResponsible)
    AutoCompleteTextView actvEmployeeResponsible;
    @BindView(R.id.tilEmployeeResponsible)
    TextInputLayout tilEmployeeResponsible;
    @BindView(R.id.actvTargetDate)
    AutoCompleteTextView actvTargetDate;
    @BindView(R.id.tilTargetDate)
    TextInputLayout tilTargetDate;
    @BindView(R.id.tietActionTitle)
    TextInputEditText tietActionTitle;
    @BindView(R.id.tilActionTitle)
    TextInputLayout tilActionTitle;
    @BindView(R.id.tietActionRequired)
    TextInputEditText tietActionRequired;
    @BindView(R.id.tilActionRequired)
    TextInputLayout tilActionRequired;
    @BindView(R.id.btnAdd)
    MaterialButton btnAdd;
    @BindView(R.id.btnAddAttachment)
    TextView btnAddAttachment;
    @BindView(R.id.actvStatus)
    AutoCompleteTextView actvStatus;
    @BindView(R.id.tilStatus)
    TextInputLayout tilStatus;
    @BindView(R.id.actvPriority)
    AutoCompleteTextView actvPriority;
    @BindView(R.id.tilPriority)
    TextInputLayout tilPriority;
    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;
    @BindView(R.id.txtNoAttachments)
    TextView txtNoAttachments;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    /**
     * A value of -1 makes fetchReportFormData request form data in create mode instead of edit
     * mode.
     */
    private int reportSystemID;
    private int companySystemID;
    private int documentSystemID;
    /**
     * Never read or changed here; passed back unchanged to the listener so the caller can tell
     * which checklist item the action belongs to.
     */
    private int checklistPosition;
    /**
     * Only supplies the default target date text (today) in setUI; the submitted date is read back
     * from the field text.
     */
    private LocalDate targetDate;
    /**
     * Holds the last date picked, so reopening the picker starts on that date instead of today.
     */
    private Calendar calendar;
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;
    /**
     * Backing list for the attachment adapter; additions and removals here are followed by adapter
     * notifications.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private APIService apiService;
    /**
     * Null until the form data request succeeds; validation and submission read the priority and
     * department lists from it.
     */
    private ReportFormDataResponse reportFormDataResponse;
    /**
     * The index of the chosen status in this list is what gets submitted, so "Open" goes out as 0
     * and "Closed" as 2.
     */
    private List<String> STATUSES = Arrays.asList("Open", "In Progress", "Closed");
    /**
     * These exact words are compared case-insensitively to decide which responsible field is
     * shown, validated and submitted.
     */
    private List<String> ASSIGNEES = Arrays.asList("Individual", "Department");
    private String actionTitlePreFill = "";
    /**
     * Create a new instance of AddCorrectiveActionDialogFragment, providing
     * "actionTitlePreFill" as an argument.
     * The "checklistPosition" is handed back unchanged to the listener when the
     * corrective action is added.
     */
    public static AddCorrectiveActionDialogFragment newInstance(Integer reportSystemID, Integer companySystemID,
                    Integer documentSystemID, String actionTitlePreFill, int checklistPosition) {
        AddCorrectiveActionDialogFragment f = new AddCorrectiveActionDialogFragment();
        Bundle args = new Bundle();
        // putInt unboxes the Integer arguments, so each must be non-null.
        args.putInt(KEY_REPORT_SYSTEM_ID, reportSystemID);
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        args.putString(KEY_ACTION_TITLE_PREFILL, actionTitlePreFill);
        args.putInt(KEY_CHECKLIST_POSITION, checklistPosition);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_corrective_action_dialog_al_maha, container, false);
        ButterKnife.bind(this, v);
        // getArguments is assumed non-null, which holds when the fragment was created through
        // newInstance.
        reportSystemID = getArguments().getInt(KEY_REPORT_SYSTEM_ID);
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        actionTitlePreFill = getArguments().getString(KEY_ACTION_TITLE_PREFILL);
        checklistPosition =  getArguments().getInt(KEY_CHECKLIST_POSITION);

        apiService = ServiceGenerator.createService(APIService.class);
        // The employee adapter starts empty and is scoped to the company ID passed in the
        // arguments.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), companySystemID);
        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        calendar = Calendar.getInstance();
        targetDate = LocalDate.now();
        // The fetch is asynchronous, so setUI below runs before any form data exists; the
        // data-dependent pickers are filled later by initPickers.
        fetchReportFormData();
        setOnClickListeners();
        setOnPickerSelectionListeners();
        setUI();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // The sheet can only be expanded once the dialog is showing and its design_bottom_sheet
        // container exists; expanding it there stops the tall form opening half collapsed.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    //Depending on picker selection, show or hide the department and employee responsibles fields
    private void setOnPickerSelectionListeners() {
        actvAssignedTo.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the list the picker shows, which typing may have narrowed.
            String assignee = (String) actvAssignedTo.getAdapter().getItem(position);
            if (assignee.equalsIgnoreCase("Individual")){
                tilEmployeeResponsible.setVisibility(View.VISIBLE);
                tilDepartmentResponsible.setVisibility(View.GONE);
                // The hidden field is emptied so it holds no leftover text once only the other
                // responsible field is in use.
                actvDepartmentResponsible.setText("");
            }
            else if (assignee.equalsIgnoreCase("Department")){
                tilEmployeeResponsible.setVisibility(View.GONE);
                tilDepartmentResponsible.setVisibility(View.VISIBLE);
                actvEmployeeResponsible.setText("");
            }
            else {
                tilEmployeeResponsible.setVisibility(View.GONE);
                tilDepartmentResponsible.setVisibility(View.GONE);
            }

        });
    }

    //Receives the created corrective action payload
    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener a){
        onAddCorrectiveActionListener = a;
    }

    private void setOnClickListeners(){
        actvTargetDate.setOnClickListener(v -> showDatePicker());
        tilTargetDate.setEndIconOnClickListener(v -> showDatePicker());
        // Nothing is sent unless every check in validateInputs passes; a failure leaves the error
        // on the first bad field.
        btnAdd.setOnClickListener(v -> {
            if (validateInputs()){
                submitNewCorrectiveAction();
            }
        });
        btnAddAttachment.setOnClickListener(v -> {
            List<String> options = new ArrayList<>();
            options.add("Photo");
            options.add("Document");
            new MaterialDialog.Builder(getContext())
                    .title("Attach files")
                    .items(options)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // which is the tapped item's index in options: 0 for Photo, 1 for
                        // Document.
                        switch (which){
                            case 0:
                                launchPhotoChooser();
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();

        });
    }

    private void launchPhotoChooser(){
        // Passing the fragment makes the cropper deliver its result to this fragment's
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().start(getContext(), AddCorrectiveActionDialogFragment.this);
    }

    private void launchDocChooser(){
        new ChooserDialog(getContext())
                .withStartFile(null)
                .withFilter(false, false, "pdf", "docx", "xls", "doc", "png", "jpg")
                .withResources(R.string.title_choose_file, R.string.title_choose, R.string.dialog_cancel)
                .withChosenListener((path, pathFile) -> {
                    Log.d("Selected file", pathFile.getAbsolutePath());
                    try {
                        // The whole file is read and embedded as a Base64 data URI, so the
                        // attachment's size in memory grows with the file.
                        attachments.add(new Attachment(pathFile.getName(),
                                Integer.valueOf(MyCommonUtils.getFileSizeInKiloBytes(pathFile)),
                                "application/*",
                                MyCommonUtils.getFileExtension(pathFile),
                                "data:application/*;base64,"+ MyCommonUtils.convertFileToEncodedStringBase64(pathFile)));
                        correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        // When reading the file fails the attachment is not added and the user
                        // gets no message.
                        e.printStackTrace();
                    }
                })
                .withOnCancelListener(DialogInterface::cancel)
                .build()
                .show();
    }

    private void submitNewCorrectiveAction() {
        CreateActionPayloadAlMaha payload = new CreateActionPayloadAlMaha();
        MasterAlMaha master = new MasterAlMaha();
        master.setActionDescription(tietActionRequired.getText().toString());
        master.setActionTitle(tietActionTitle.getText().toString());
        master.setCompanySystemID(companySystemID);
        master.setDocumentSystemID(documentSystemID);
        master.setHost("https://portal.example");
        // Assignee text is matched case-insensitively; 1 means an individual and 2 a department,
        // and at most one of the two branches can apply.
        if (actvAssignedTo.getText().toString().equalsIgnoreCase("Individual")){
            master.setActionAssignedTo(1);
            // The employee ID is taken from the entry in the adapter's list whose toString equals
            // the field text; validateInputs has already confirmed such an entry exists, so the
            // lookup never returns -1 here.
            master.setPersonResEmpSystemID(employeesAutoCompleteAdapter.getEmployees().get(getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), actvEmployeeResponsible.getText().toString())).getEmployeeSystemID());
        }
        if (actvAssignedTo.getText().toString().equalsIgnoreCase("Department")){
            master.setActionAssignedTo(2);
            // The department list comes from the fetched form data and is searched by exact text,
            // which validateInputs has checked before submission.
            master.setDepartmentID(reportFormDataResponse.getData().getDepartment().get(getSelectionPosition(reportFormDataResponse.getData().getDepartment(), actvDepartmentResponsible.getText().toString())).getDepartmentID());
        }
        master.setPriorityID(reportFormDataResponse.getData().getPriority().get(getSelectionPosition(reportFormDataResponse.getData().getPriority(), actvPriority.getText().toString())).getPriorityID());
        master.setReportSystemID(reportSystemID);
        // The status field is fixed to "Open", so this sends a single-element list holding 0.
        master.setSubmitted(Collections.singletonList(getSelectionPosition(STATUSES, actvStatus.getText().toString())));
        // Converts the displayed date to the server format, for example "11 Apr 2021" becomes "Apr
        // 11, 2021".
        master.setTargetDate(DisplayUtils.getFormattedDateString(actvTargetDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        master.setMasterType(1);
        payload.setMaster(master);
        payload.setAttachments(attachments);
        // With no listener set the built payload is dropped; nothing in this method sends it or
        // closes the sheet.
        if (onAddCorrectiveActionListener != null){
            onAddCorrectiveActionListener.onAddCorrectiveAction(payload, checklistPosition);
        }
    }

    private void showDatePicker(){
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                AddCorrectiveActionDialogFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Days before today cannot be picked.
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.show(getFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setUI(){
        // The employee list is offered only after three characters, for example after typing "Joh"
        // but not "Jo".
        actvEmployeeResponsible.setThreshold(3); //start autocomplete search after 3 characters
        actvEmployeeResponsible.setAdapter(employeesAutoCompleteAdapter);
        actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        actvStatus.setText(STATUSES.get(0));  //Default on open
        // The status field is made read-only by removing focus, key input, its adapter and its
        // dropdown icon, so it keeps "Open".
        actvStatus.setFocusable(false);
        tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        actvStatus.setKeyListener(null);
        actvStatus.setAdapter(null);
        actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));
        tietActionTitle.setText(actionTitlePreFill);
        tilEmployeeResponsible.setVisibility(View.GONE);
        tilDepartmentResponsible.setVisibility(View.GONE);
        rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
        rvAttachments.setVisibility(View.GONE); //Shown once attachments are added
        // These watchers also fire when text is set in code, such as after a date is picked or a
        // field is cleared, which clears those errors too.
        setTextChangeListenersToPickers(actvEmployeeResponsible, actvDepartmentResponsible, actvTargetDate, actvStatus, actvPriority, actvAssignedTo);
        setTextChangeListenersToEditTexts(tietActionTitle, tietActionRequired);
    }

    private void setAttachmentListViewStates(){
        // Exactly one of the list and the empty-state text is visible at a time.
        if (attachments.size() > 0){
            rvAttachments.setVisibility(View.VISIBLE);
            txtNoAttachments.setVisibility(View.GONE);
        }else {
            txtNoAttachments.setVisibility(View.VISIBLE);
            rvAttachments.setVisibility(View.GONE);
        }
    }

    private void fetchReportFormData() {
        Call<ReportFormDataResponse> call;
        // Create mode requests form data without a report ID; edit mode passes the report ID as
        // well.
        if (reportSystemID == -1){
            // The company ID sent here comes from the stored user info, not from the
            // companySystemID argument.
            call = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", documentSystemID);
        }else {
            call = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), reportSystemID, "edit", documentSystemID);

        }


        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()){
                    // The response can arrive after the fragment is detached, when there is no
                    // context to build pickers or show toasts, so the result is dropped then.
                    if (isAdded()) {
                        reportFormDataResponse = response.body();
                        initPickers();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                }else {
                    Log.d(MyApplication.TAG, ErrorUtils.parseError(response).getMessage());
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                        // The answer may arrive after the state was saved (screen left), where a
                        // plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                // String.valueOf keeps the log call working when the throwable has no message.
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                if (isAdded()) {
                    Toast.makeText(getContext(), "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    private void initPickers() {
        // Assignee choices are fixed; priority and department come from the response and are shown
        // by each item's toString.
        initPicker(ASSIGNEES, actvAssignedTo);
        initPicker(reportFormDataResponse.getData().getPriority(), actvPriority);
        initPicker(reportFormDataResponse.getData().getDepartment(), actvDepartmentResponsible);
    }


    //Formats the picked date as e.g. 11 Apr 2021
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar months are zero-based, like the picker's monthOfYear, so the value is stored
        // unchanged.
        calendar.set(year, monthOfYear, dayOfMonth);
        // The month is shifted to one-based for parsing, for example (2021, 3, 11) gives
        // "11/4/2021", which is reformatted to "11 Apr 2021".
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDateString = DisplayUtils.getFormattedDateString(date, "d/M/yyyy", "dd MMM yyyy");
        actvTargetDate.setText(formattedDateString);
    }

    //Handle image cropper callbacks
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cropper's results are handled; any other request code falls through after the
        // super call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                File file = new File(resultUri.getPath());
                try {
                    // The cropper's file name has "cropped" removed before it is used as the
                    // attachment name, and the file is sent as JPEG data.
                    attachments.add(new Attachment(file.getName().replace("cropped", ""),
                            Integer.valueOf(MyCommonUtils.getFileSizeInKiloBytes(file)),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(file),
                            "data:image/jpeg;base64,"+ MyCommonUtils.convertFileToEncodedStringBase64(file)));
                    correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // A crop error is shown as a toast and nothing is added.
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //AutoCompleteTextViews need an ArrayAdapter set to show items in their lists
    private <T> void initPicker(List<T> list, AutoCompleteTextView actv){
        // ArrayAdapter displays each item's toString, the same text that getSelectionPosition
        // later compares against.
        ArrayAdapter<T> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, list);
        actv.setAdapter(arrayAdapter);
    }

    /**
     * Returns the index of the first item whose toString equals the text exactly and
     * case-sensitively, or -1 when none does; with STATUSES, "In Progress" gives 1 but "in
     * progress" gives -1.
     */
    private <T> int getSelectionPosition(List<T> list, String selectionText){
        for (int i = 0; i < list.size(); i++){
            if (list.get(i).toString().equals(selectionText)){
                return i;
            }
        }
        return -1;
    }

    private void setTextChangeListenersToEditTexts(final TextInputEditText... tietList){
        for (TextInputEditText tiet: tietList) {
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

    private void setTextChangeListenersToPickers(final AutoCompleteTextView... actvList){
        for (AutoCompleteTextView actv: actvList) {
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


    private boolean validateInputs() {
        // Checks run in form order and stop at the first failure, so only one field shows an error
        // at a time.
        if (actvAssignedTo.getText().toString().length() == 0){
            tilAssignedTo.setError("Please select an option");
            return false;
        }
        // Text typed without picking a suggestion fails unless it exactly matches an employee the
        // adapter currently holds.
        if (actvAssignedTo.getText().toString().equalsIgnoreCase("Individual") && (actvEmployeeResponsible.getText().toString().length() == 0 || !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), actvEmployeeResponsible.getText().toString()))){
            tilEmployeeResponsible.setError("Please select an employee responsible");
            return false;
        }
        // The department text must match a fetched department exactly, which keeps
        // getSelectionPosition from returning -1 in submitNewCorrectiveAction.
        if (actvAssignedTo.getText().toString().equalsIgnoreCase("Department") && (actvDepartmentResponsible.getText().toString().length() == 0 || getSelectionPosition(reportFormDataResponse.getData().getDepartment(), actvDepartmentResponsible.getText().toString()) == -1)){
            tilDepartmentResponsible.setError("Please select a department responsible");
            return false;
        }
        if (actvTargetDate.getText().toString().length() == 0){
            tilTargetDate.setError("Please select the expected completion date");
            return false;
        }
        if (tietActionTitle.getText().toString().length() == 0){
            tilActionTitle.setError("Please enter an action title");
            return false;
        }
        if (tietActionRequired.getText().toString().length() == 0){
            tilActionRequired.setError("Please enter an action description");
            return false;
        }
        // The status field is fixed to "Open", so this check does not fail in the current setup.
        if (actvStatus.getText().toString().length() == 0){
            tilStatus.setError("Please select a status");
            return false;
        }
        // Priority needs an exact match in the fetched list for the same reason as the department
        // check.
        if (actvPriority.getText().toString().length() == 0 || getSelectionPosition(reportFormDataResponse.getData().getPriority(), actvPriority.getText().toString()) == -1){
            tilPriority.setError("Please select a priority level");
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive toString comparison like getSelectionPosition, but only reports
     * whether a match exists.
     */
    private boolean empListHasValue(List<Datum> employees, String name) {
        for (Datum emp: employees){
            if (emp.toString().equals(name)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // The position comes from the adapter, whose rows follow the order of this list, so the
        // same index removes the matching row.
        attachments.remove(position);
        correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
        setAttachmentListViewStates();
    }


    /**
     * Implemented by the host to receive the finished payload; checklistPosition is the value
     * given to newInstance.
     */
    public interface OnAddCorrectiveActionListener{
        void onAddCorrectiveAction(CreateActionPayloadAlMaha data, int checklistPosition);
    }


}
