/*
 * Shows a bottom-sheet form for creating or editing a corrective action, and hands the finished
 * payload to a listener rather than sending it itself. newInstance packs IDs, a title prefill and
 * an optional saved payload into the arguments. onCreateView unpacks them, builds the adapters and
 * the two result launchers, and starts fetchReportFormData; its response calls setUI, which fills
 * the pickers and, in edit mode, the saved values. The add button runs validateInputs and then
 * submitNewCorrectiveAction. Photos and documents enter the shared attachments list as base64 data
 * URIs, and that list both backs the adapter and is handed to the payload.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.create_corrective_action;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentAddCorrectiveActionDialogAlMahaBinding;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.report_form_data.Priority;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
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
 * Serves as its own date-set listener and attachment-row listener, so both the date picker and the
 * attachment adapter call back into this instance.
 */
public class AddCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener, CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Request codes passed with permission requests and matched again in
     * onRequestPermissionsResult.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera request also asks for both storage permissions, so one prompt covers all three.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Argument keys: newInstance writes under these names and onCreateView reads under them, so
     * the two must change together.
     */
    private static final String KEY_REPORT_SYSTEM_ID = "reportSystemID";
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_ACTION_TITLE_PREFILL = "actionTitlePreFill";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String KEY_CHECKLIST_POSITION = "checklistPosition";
    /**
     * Holds the saved payload as Gson JSON; whether it is present decides if the form opens in
     * edit mode.
     */
    private static final String KEY_OFFLINE_CA = "offlineActionPayload";

    /**
     * Copied from the arguments in onCreateView. A reportSystemID of -1 selects the create variant
     * of the form-data request.
     */
    private int reportSystemID;
    private int companySystemID;
    private int documentSystemID;
    /**
     * Not used by the form itself; it is returned unchanged to the listener along with the
     * payload.
     */
    private int checklistPosition;

    private String actionTitlePreFill = "";
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;

    private FragmentAddCorrectiveActionDialogAlMahaBinding binding;
    /**
     * Final and shared: the attachments adapter reads it directly and submitNewCorrectiveAction
     * hands it to the payload. Every change must be followed by an adapter notify and
     * setAttachmentListViewStates.
     */
    private final List<Attachment> attachments = new ArrayList<>();
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;

    /**
     * Replaced in onCreateView by fixed-size lists built from string resources. Index order
     * matters: ASSIGNEES 0 is individual (sent as 1) and 1 is department (sent as 2), and the
     * STATUSES index is what gets sent as the submitted value.
     */
    private List<String> STATUSES = new ArrayList<>();
    private List<String> ASSIGNEES = new ArrayList<>();

    /**
     * Null until the form-data request succeeds; setUI, validateInputs and
     * submitNewCorrectiveAction all read priorities and departments from it.
     */
    private ReportFormDataResponse reportFormDataResponse;
    private CreateActionPayloadAlMaha actionPayloadAlMaha;

    /**
     * targetDate and calendar hold the same day. targetDate fills the text field and calendar
     * seeds the date picker; onDateSet updates only calendar and the text.
     */
    private LocalDate targetDate;
    private APIService apiService;
    private Calendar calendar;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    /**
     * Integer IDs are unboxed by putInt, so passing null throws a NullPointerException. The
     * payload is stored only when given, and its absence means create mode.
     */
    public static AddCorrectiveActionDialogFragment newInstance(Integer reportSystemID, Integer companySystemID, Integer documentSystemID, String actionTitlePreFill, int checklistPosition, CreateActionPayloadAlMaha actionPayloadAlMaha) {
        Bundle args = new Bundle();
        args.putInt(KEY_REPORT_SYSTEM_ID, reportSystemID);
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        args.putString(KEY_ACTION_TITLE_PREFILL, actionTitlePreFill);
        args.putInt(KEY_CHECKLIST_POSITION, checklistPosition);
        if (actionPayloadAlMaha != null)
            args.putString(KEY_OFFLINE_CA, new Gson().toJson(actionPayloadAlMaha));

        AddCorrectiveActionDialogFragment fragment = new AddCorrectiveActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentAddCorrectiveActionDialogAlMahaBinding.inflate(inflater, container, false);

        // getString needs an attached context, which field initializers don't have, so these lists
        // are filled here.
        STATUSES = Arrays.asList(getString(R.string.label_status_open), getString(R.string.label_status_in_progress), getString(R.string.label_status_closed));
        ASSIGNEES = Arrays.asList(getString(R.string.label_assignee_individual), getString(R.string.label_assignee_department));

        // getArguments() is assumed non-null, so the fragment has to be built through newInstance.
        reportSystemID = getArguments().getInt(KEY_REPORT_SYSTEM_ID);
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        actionTitlePreFill = getArguments().getString(KEY_ACTION_TITLE_PREFILL);
        checklistPosition = getArguments().getInt(KEY_CHECKLIST_POSITION);
        // Decoded back from JSON. A non-null result puts the form into edit mode, both here and
        // again in setUI.
        actionPayloadAlMaha = getArguments().getString(KEY_OFFLINE_CA) == null ? null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_CA), CreateActionPayloadAlMaha.class);
        apiService = ServiceGenerator.createService(APIService.class);
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), companySystemID);
        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        calendar = Calendar.getInstance();
        // Placeholder until setUI recomputes it from the company's target-day offset or from the
        // saved payload.
        targetDate = LocalDate.now();

        // Retitles at once so the sheet already shows edit mode while form data loads; setUI
        // repeats this.
        if (actionPayloadAlMaha != null) {
            binding.btnAdd.setText(R.string.button_save);
            binding.txtTitle.setText(R.string.label_edit_corrective_action);
        }

        // Only starts the request. Pickers and prefill come later, in setUI from the response
        // callback, while the listeners attached right after work on whatever the views hold.
        fetchReportFormData();
        setOnClickListeners();
        setOnPickerSelectionListeners();

        // On success the cropped file becomes an Attachment: its name with "cropped" removed, size
        // in KB, JPEG type, extension and a base64 data URI. An IOException while encoding is only
        // printed, so a failed read adds nothing.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                if (result.isSuccessful()) {
                    result.getUriContent();

                    File file = new File(result.getUriFilePath(getContext(), true));
                    try {
                        attachments.add(new Attachment(file.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(file), "image/jpeg", MyCommonUtils.getFileExtension(file), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                        correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // An error occurred
                    Exception exception = result.getError();

                    Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only RESULT_OK is handled, so a cancelled picker changes nothing. The chosen URI is
        // first copied to internal storage so it can be read as a File, then encoded like a photo
        // but with a generic application type.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    Intent data = result.getData();
                    String filePath = MyCommonUtils.copyFileToInternalStorage(data.getData(), "Doc", getContext());
                    File file = new File(filePath);
                    Log.d("Selected file", file.getAbsolutePath());
                    try {
                        attachments.add(new Attachment(file.getName(), MyCommonUtils.getFileSizeInKiloBytes(file), "application/*", MyCommonUtils.getFileExtension(file), "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                        correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Fires only when the user picks from the dropdown, not on setText, so setUI sets field
     * visibility itself in edit mode. A switch hides the other responsibility field and clears its
     * text, and text matching neither label hides both.
     */
    private void setOnPickerSelectionListeners() {
        binding.actvAssignedTo.setOnItemClickListener((adapterView, view, position, l) -> {
            String assignee = (String) binding.actvAssignedTo.getAdapter().getItem(position);
            if (assignee.equalsIgnoreCase(getString(R.string.label_assignee_individual))) {
                binding.tilEmployeeResponsible.setVisibility(View.VISIBLE);
                binding.tilDepartmentResponsible.setVisibility(View.GONE);
                binding.actvDepartmentResponsible.setText("");
            } else if (assignee.equalsIgnoreCase(getString(R.string.label_assignee_department))) {
                binding.tilEmployeeResponsible.setVisibility(View.GONE);
                binding.tilDepartmentResponsible.setVisibility(View.VISIBLE);
                binding.actvEmployeeResponsible.setText("");
            } else {
                binding.tilEmployeeResponsible.setVisibility(View.GONE);
                binding.tilDepartmentResponsible.setVisibility(View.GONE);
            }

        });
    }

    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
        this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
    }

    private void setOnClickListeners() {
        binding.actvTargetDate.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });
        binding.tilTargetDate.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });
        binding.btnAdd.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // Submit runs only after validateInputs passes; validation stops at the first failing
            // field and marks only that one.
            if (validateInputs()) {
                submitNewCorrectiveAction();
            }
        });
        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> modes = new ArrayList<>();
            modes.add(getString(R.string.label_photo));
            modes.add(getString(R.string.label_document));
            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(modes)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // which is the row index in modes: 0 is photo and 1 is document. Without
                        // camera permission only the request is made and the camera is not opened,
                        // so the user has to choose again after granting.
                        switch (which) {
                            case 0:
                                //photo
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                //document
                                launchDocChooser();
                                break;
                        }

                    })
                    .show();
        });
    }

    /**
     * The captured photo returns through the cropImage callback registered in onCreateView.
     */
    private void launchPhotoChooser() {
        //Launch the camera without cropping.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    /**
     * From API 33 (TIRAMISU) the picker opens without a storage check. Below that it opens only if
     * storage permission is already held; otherwise it requests permission and returns, so the
     * user must tap again. Both branches build the same ACTION_OPEN_DOCUMENT chooser.
     */
    private void launchDocChooser() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);

            // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer any of the
            // listed types.
            i.setType("*/*");

            //for multiple file types
            i.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

            Intent chooser = Intent.createChooser(i, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {

                Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);

                i.setType("*/*");

                //for multiple file types
                i.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

                Intent chooser = Intent.createChooser(i, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);


            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }

    }

    /**
     * Builds the payload from the form text and hands it to the listener. Employee, department and
     * priority are found by matching the shown text against each item's toString. If nothing
     * matches, the index is -1 and get(-1) throws. validateInputs checks the employee, department
     * and priority choices against their lists.
     */
    private void submitNewCorrectiveAction() {
        CreateActionPayloadAlMaha createActionPayloadAlMaha = new CreateActionPayloadAlMaha();
        MasterAlMaha master = new MasterAlMaha();
        master.setActionDescription(binding.tietActionRequired.getText().toString());
        master.setActionTitle(binding.tietActionTitle.getText().toString());
        master.setCompanySystemID(companySystemID);
        master.setDocumentSystemID(documentSystemID);
        // Host is the base URL cut just before its last "/". A base ending in a slash loses only
        // that slash; otherwise its last path segment is dropped as well.
        master.setHost(ServiceGenerator.getBaseUrl().substring(0, ServiceGenerator.getBaseUrl().lastIndexOf("/")));
        // Assignee labels are compared ignoring case, with 1 marking an individual and 2 a
        // department. Employee and department entries are located by an exact toString match, the
        // same text their dropdowns show.
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_individual))) {
            master.setActionAssignedTo(1);
            master.setPersonResEmpSystemID(employeesAutoCompleteAdapter.getEmployees().get(getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvEmployeeResponsible.getText().toString())).getEmployeeSystemID());
            master.setPersonResName(employeesAutoCompleteAdapter.getEmployees().get(getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvEmployeeResponsible.getText().toString())).getEmpName());
        }
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_department))) {
            master.setActionAssignedTo(2);
            master.setDepartmentID(reportFormDataResponse.getData().getDepartment().get(getSelectionPosition(reportFormDataResponse.getData().getDepartment(), binding.actvDepartmentResponsible.getText().toString())).getDepartmentID());
            master.setDepartmentResName(reportFormDataResponse.getData().getDepartment().get(getSelectionPosition(reportFormDataResponse.getData().getDepartment(), binding.actvDepartmentResponsible.getText().toString())).getDescription());
        }
        master.setPriorityID(reportFormDataResponse.getData().getPriority().get(getSelectionPosition(reportFormDataResponse.getData().getPriority(), binding.actvPriority.getText().toString())).getPriorityID());
        master.setReportSystemID(reportSystemID);
        // Sends the index of the status text within STATUSES. setUI fixes the status to the first
        // entry, so with that text the list holds 0.
        master.setSubmitted(Collections.singletonList(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString())));
        // The field shows dd MMM yyyy, while the payload uses MMM dd, yyyy, the form setUI parses
        // back when editing.
        master.setTargetDate(DisplayUtils.getFormattedDateString(binding.actvTargetDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        master.setMasterType(1);

        createActionPayloadAlMaha.setMaster(master);
        createActionPayloadAlMaha.setAttachments(attachments);

        // This method never dismisses the sheet; without a listener, the built payload goes
        // nowhere.
        if (onAddCorrectiveActionListener != null)
            onAddCorrectiveActionListener.onAddCorrectiveAction(createActionPayloadAlMaha, checklistPosition);


    }

    /**
     * Opens on the day held in calendar and blocks days before today; the chosen day comes back
     * through onDateSet.
     */
    private void showDatePicker() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(AddCorrectiveActionDialogFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dialog.setMinDate(Calendar.getInstance());
        dialog.setLocale(Locale.ENGLISH);
        dialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Runs on a successful form-data response, after reportFormDataResponse is set. The default
     * target date is computed first and overwritten by the saved one in edit mode, and the text
     * watchers are attached last, after all prefill text is in place.
     */
    private void setUI() {
        //employee selection autocomplete textview
        binding.actvEmployeeResponsible.setThreshold(3);
        binding.actvEmployeeResponsible.setAdapter(employeesAutoCompleteAdapter);

        binding.tietActionTitle.setText(actionTitlePreFill);

        // Both responsibility fields start hidden; either the assignee pick or the edit prefill
        // below shows one of them.
        binding.tilEmployeeResponsible.setVisibility(View.GONE);
        binding.tilDepartmentResponsible.setVisibility(View.GONE);

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);

        binding.rvAttachments.setVisibility(View.GONE);

        // The default target is today plus the company's day offset, so an offset of 7 gives the
        // day one week ahead. Calendar months are zero-based, hence getMonthValue() - 1.
        targetDate = LocalDate.now().plusDays(reportFormDataResponse.getData().getCurrentCompanySelected().getTargetDateInDays());
        calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());
        if (actionPayloadAlMaha != null) {
            // The saved date must be in MMM dd, yyyy with English month names, as
            // submitNewCorrectiveAction writes it; any other text makes parse throw.
            targetDate = LocalDate.parse(actionPayloadAlMaha.getMaster().getTargetDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());

            if (actionPayloadAlMaha.getMaster().getActionAssignedTo() == 1) {
                binding.actvAssignedTo.setText(ASSIGNEES.get(0));
                binding.actvEmployeeResponsible.setText(actionPayloadAlMaha.getMaster().getPersonResName());
                binding.tilEmployeeResponsible.setVisibility(View.VISIBLE);
                // A saved employee ID of -1 is treated as no employee chosen, so the field shows
                // the select-a-person error and opens its dropdown at once.
                if (actionPayloadAlMaha.getMaster().getPersonResEmpSystemID() == -1) {
                    MyCommonUtils.showTextInputLayoutError(binding.actvEmployeeResponsible, getString(R.string.error_select_a_person_responsible));
                    binding.actvEmployeeResponsible.showDropDown();
                } else {
                    // Select the saved employee once the employee list has loaded
                    binding.actvEmployeeResponsible.getAdapter().registerDataSetObserver(new DataSetObserver() {
                        @Override
                        public void onChanged() {
                            super.onChanged();
                            // The name text is already set, but the adapter list fills later. When
                            // it changes, the entry with the saved ID rewrites the text as its
                            // toString so validation and submit can match it, and the observer
                            // then removes itself. Passing false keeps setText from filtering
                            // again.
                            for (Datum person : employeesAutoCompleteAdapter.getEmployees()) {
                                if (person.getEmployeeSystemID().equals(actionPayloadAlMaha.getMaster().getPersonResEmpSystemID())) {
                                    binding.actvEmployeeResponsible.setText(person.toString(), false);
                                    binding.actvEmployeeResponsible.getAdapter().unregisterDataSetObserver(this);
                                    break;
                                }
                            }
                        }
                    });
                }

            } else if (actionPayloadAlMaha.getMaster().getActionAssignedTo() == 2) {
                binding.actvAssignedTo.setText(ASSIGNEES.get(1));
                binding.actvDepartmentResponsible.setText(actionPayloadAlMaha.getMaster().getDepartmentResName());
                binding.tilDepartmentResponsible.setVisibility(View.VISIBLE);
            }
            binding.tietActionTitle.setText(actionPayloadAlMaha.getMaster().getActionTitle());
            binding.tietActionRequired.setText(actionPayloadAlMaha.getMaster().getActionDescription());
            // Priority is matched by ID and shown as its toString, the form both the priority
            // picker and submit use.
            for (Priority priority : reportFormDataResponse.getData().getPriority()) {
                if (priority.getPriorityID().equals(actionPayloadAlMaha.getMaster().getPriorityID())) {
                    binding.actvPriority.setText(priority.toString());
                    break;
                }
            }

            // The saved attachments replace whatever the list held, including anything added
            // before the form data arrived.
            attachments.clear();
            attachments.addAll(actionPayloadAlMaha.getAttachments());
            correctiveActionAttachmentsAdapter.notifyDataSetChanged();
            setAttachmentListViewStates();
            binding.btnAdd.setText(R.string.button_save);
            binding.txtTitle.setText(R.string.label_edit_corrective_action);
        }
        // Display format is dd MMM yyyy with English month names, which both onDateSet and submit
        // expect.
        binding.actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH)));

        // Dropdowns show each item's toString, the same text getSelectionPosition later matches
        // against.
        initPicker(ASSIGNEES, binding.actvAssignedTo);
        initPicker(reportFormDataResponse.getData().getPriority(), binding.actvPriority);
        initPicker(reportFormDataResponse.getData().getDepartment(), binding.actvDepartmentResponsible);

        // Status is fixed to the first entry: no focus, no key input, no dropdown and no end icon,
        // with the normal text color.
        binding.actvStatus.setText(STATUSES.get(0));
        binding.actvStatus.setFocusable(false);
        binding.tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(null);
        binding.actvStatus.setAdapter(null);
        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));

        setTextChangeListenersToPickers(binding.actvEmployeeResponsible, binding.actvDepartmentResponsible, binding.actvTargetDate, binding.actvStatus, binding.actvPriority, binding.actvAssignedTo);
        setTextChangeListenersToEditTexts(binding.tietActionTitle, binding.tietActionRequired);

    }

    /**
     * Toggles between the list and the empty-state text; call it after every change to
     * attachments.
     */
    private void setAttachmentListViewStates() {
        if (attachments.size() > 0) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    private void initPickers() {
    }

    /**
     * A reportSystemID of -1 requests the create form; any other value requests the edit form for
     * that report. A progress overlay covers the sheet until success fades it out.
     */
    private void fetchReportFormData() {
        Call<ReportFormDataResponse> call;
        if (reportSystemID == -1)
            call = apiService.getReportFormData(SharedPrefsHandler.getUserCompanyId(), "create", documentSystemID);
        else
            call = apiService.getReportFormData(SharedPrefsHandler.getUserCompanyId(), reportSystemID, "edit", documentSystemID);
        binding.flProgress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {

                if (response.isSuccessful()) {
                    // isAdded stops setUI from touching views once the sheet is gone. An
                    // unsuccessful response or a network failure shows a toast and dismisses with
                    // state loss allowed, because the callback can arrive after state is saved.
                    if (isAdded()) {
                        reportFormDataResponse = response.body();
                        setUI();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }

                } else {
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, ErrorUtils.parseError(response).getMessage());
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {

                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                dismissAllowingStateLoss();
            }
        });
    }


    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resize keeps the inputs visible above the keyboard, and on show the sheet expands fully
        // instead of opening half-way.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses a raw ArrayAdapter over any item type; each dropdown row's text comes from the item's
     * toString.
     */
    private <T> void initPicker(List<T> list, AutoCompleteTextView autoCompleteTextView) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.layout_custom_drop_down_item, list);
        autoCompleteTextView.setAdapter(arrayAdapter);
    }

    /**
     * Returns the first index whose toString equals the text exactly, case-sensitive, or -1. For
     * example, STATUSES with the first status label gives 0, while the same label with a trailing
     * space gives -1.
     */
    private <T> int getSelectionPosition(List<T> items, String stringValue) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(stringValue))
                return i;
        }

        return -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTextChangeListenersToEditTexts(TextInputEditText... textInputEditTexts) {
        for (TextInputEditText textInputEditText : textInputEditTexts) {
            textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ((TextInputLayout) textInputEditText.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView autoCompleteTextView : autoCompleteTextViews) {
            autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ((TextInputLayout) autoCompleteTextView.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    }

    /**
     * True only if the text equals some loaded employee's toString exactly, so free text that only
     * resembles a name fails validateInputs.
     */
    private boolean empListHasValue(List<Datum> data, String value) {
        for (Datum datum : data) {
            if (datum.toString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks fields in a fixed order, stops at the first failure and sets an error on that field
     * only. Employee, department and priority must match a list entry exactly and
     * case-sensitively, while the remaining fields only need to be non-empty.
     */
    private boolean validateInputs() {
        if (binding.actvAssignedTo.getText().toString().length() == 0) {
            binding.tilAssignedTo.setError(getString(R.string.error_please_select_an_option));
            return false;
        }
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_individual)) && (binding.actvEmployeeResponsible.getText().toString().length() == 0 || !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), binding.actvEmployeeResponsible.getText().toString()))) {
            binding.tilEmployeeResponsible.setError(getString(R.string.error_please_select_an_employee_responsible));
            return false;
        }
        // A department must be an exact entry from the loaded department list.
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_department)) && (binding.actvDepartmentResponsible.getText().toString().length() == 0 || getSelectionPosition(reportFormDataResponse.getData().getDepartment(), binding.actvDepartmentResponsible.getText().toString()) == -1)) {
            binding.tilDepartmentResponsible.setError(getString(R.string.error_please_select_a_department_responsible));
            return false;
        }
        if (binding.actvTargetDate.getText().toString().length() == 0) {
            binding.tilTargetDate.setError(getString(R.string.error_please_select_the_expected_completion_date));
            return false;
        }
        if (binding.tietActionTitle.getText().toString().length() == 0) {
            binding.tilActionTitle.setError(getString(R.string.error_please_enter_an_action_title));
            return false;
        }
        if (binding.tietActionRequired.getText().toString().length() == 0) {
            binding.tilActionRequired.setError(getString(R.string.error_please_enter_an_action_description));
            return false;
        }
        if (binding.actvStatus.getText().toString().length() == 0) {
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;
        }
        if (binding.actvPriority.getText().toString().length() == 0 || getSelectionPosition(reportFormDataResponse.getData().getPriority(), binding.actvPriority.getText().toString()) == -1) {
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;
        }

        return true;
    }

    /**
     * Receives the built payload together with the checklistPosition taken from the arguments.
     */
    public interface OnAddCorrectiveActionListener {
        void onAddCorrectiveAction(CreateActionPayloadAlMaha createActionPayloadAlMaha, int checklistPosition);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. It is stored unchanged in calendar but written as monthOfYear
        // + 1 for the d/M/yyyy parse, so index 0 becomes month 1.
        calendar.set(year, monthOfYear, dayOfMonth);
        binding.actvTargetDate.setText(DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy"));
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // Removal happens only on Yes. notifyItemRemoved updates just that row, so position must
        // still index attachments when the user confirms.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    attachments.remove(position);
                    correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both cases only report the outcome with a toast and do not reopen the camera or picker,
        // so the user repeats the choice.
        switch (requestCode) {
            case READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE:
                if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                    Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;
            case CAMERA_PERMISSION_REQUEST_CODE:
                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                    Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }




}
