/*
 * Presents a bottom-sheet form for creating or editing one corrective action and hands the result
 * to a listener as a CreateActionPayload, without sending it anywhere itself. onCreateView reads
 * the arguments, builds adapters and launchers, and starts the form-data request; setUI fills and
 * wires the fields only after that response arrives, so the priority list and default target date
 * are unavailable until then. Photos come through a crop launcher and documents through a picker
 * launcher, and both append base64-encoded Attachment entries to the attachments list the adapter
 * displays. The add button runs validateInputs, then submitNewCorrectiveAction maps the typed text
 * back to employee, priority and status entries by matching their toString text.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action;

import android.Manifest;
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
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentAddCorrectiveActionDialogBinding;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.report_form_data.Priority;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Master;
import com.lanrotra.gearsqhse.models.payloads.create_report.CorrectiveAction;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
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

public class AddCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener,
        CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener{

    /**
     * Argument keys for the three ids and the JSON form of an existing action; newInstance writes
     * them and onCreateView reads them.
     */
    private static final String KEY_REPORT_SYSTEM_ID = "reportSystemID";
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_ACTION_PAYLOAD_AKF = "actionPayloadAlkhorayef";
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    /**
     * Requested on Android versions below 13 before the document picker may open.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Requested when the user picks Photo and MyCommonUtils.hasCameraPermission reports it is not
     * yet granted.
     */
    private static final String[] CAMERA_PERMISSION = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };

    private FragmentAddCorrectiveActionDialogBinding binding;
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;
    private APIService apiService;
    private ReportFormDataResponse reportFormDataResponse;
    private int reportSystemID;
    private int companySystemID;
    private int documentSystemID;
    /**
     * Null for a new action; when present the form is in edit mode and setUI pre-fills its fields.
     */
    private CorrectiveAction correctiveAction;
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    /**
     * Replaced in onCreateView by a fixed-size list in open, in-progress, closed order; an entry's
     * index is what the payload sends as its status.
     */
    private List<String> STATUSES = new ArrayList<>();
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    /**
     * Shared by reference with the attachments adapter and the outgoing payload, so every add or
     * remove must be followed by the matching adapter notification.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Seeds the date picker's starting day and is kept in step with the chosen target date.
     */
    private Calendar calendar;
    private LocalDate targetDate;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";

    /**
     *
     * @param reportSystemID set -1 if it's a new report
     * @param companySystemID the companySystemID used to look up employees
     */
    public static AddCorrectiveActionDialogFragment newInstance(Integer reportSystemID, Integer companySystemID,
                                                                Integer documentSystemID, CorrectiveAction correctiveAction){
        // The Integer parameters are unboxed by putInt, so none of them may be null; pass -1 as
        // reportSystemID for a new report.
        Bundle args = new Bundle();
        args.putInt(KEY_REPORT_SYSTEM_ID, reportSystemID);
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        // The action travels as JSON so it survives the arguments bundle and is rebuilt with Gson
        // in onCreateView.
        if(correctiveAction != null) args.putString(KEY_ACTION_PAYLOAD_AKF, new Gson().toJson(correctiveAction));
        AddCorrectiveActionDialogFragment fragment = new AddCorrectiveActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AddCorrectiveActionDialogFragment newInstance(Integer reportSystemID, Integer companySystemID,
                                                                Integer documentSystemID){
        return newInstance(reportSystemID, companySystemID, documentSystemID, null);
    }

    /** Edit mode: call before the fragment is added. */
    public void setActionPayloadAlkhorayef(CorrectiveAction correctiveAction) {
        // Needs the arguments bundle from newInstance, and only takes effect if called before
        // onCreateView reads the key.
        if(correctiveAction != null) getArguments().putString(KEY_ACTION_PAYLOAD_AKF, new Gson().toJson(correctiveAction));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddCorrectiveActionDialogBinding.inflate(inflater, container, false);

        STATUSES = Arrays.asList(getString(R.string.label_status_open), getString(R.string.label_status_in_progress), getString(R.string.label_status_closed));

        reportSystemID = getArguments().getInt(KEY_REPORT_SYSTEM_ID);
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        // A missing key leaves correctiveAction null, which keeps the form in create mode.
        correctiveAction = getArguments().getString(KEY_ACTION_PAYLOAD_AKF) == null ?
                null : new Gson().fromJson(getArguments().getString(KEY_ACTION_PAYLOAD_AKF), CorrectiveAction.class);

        apiService = ServiceGenerator.createService(APIService.class);

        // Starts with an empty list; validation and submit both search its getEmployees list, so a
        // person is only accepted once that list holds a matching entry.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(),
                companySystemID);

        calendar = Calendar.getInstance();
        // Provisional value; setUI replaces it with the company default or the edited action's
        // date.
        targetDate = LocalDate.now();
        if(correctiveAction != null){
            binding.btnAdd.setText(R.string.button_save);
            binding.txtTitle.setText(R.string.label_edit_corrective_action);
            // Edit mode reuses the action's own attachment list, so added or removed files change
            // that list directly.
            if(correctiveAction.getAttachments() != null) attachments = correctiveAction.getAttachments();
        }
        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);

        // Asynchronous; setUI runs from its success callback, so fields depending on form data are
        // wired only after the response.
        fetchReportFormData();

        setOnClickListeners();

        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                // The display name drops the text "cropped" from the cropped file's name before it
                // becomes the attachment name.
                File f = new File(result.getUriFilePath(getContext(), true));

                try {
                    // Each attachment holds name, size in kilobytes, MIME type, extension and the
                    // whole file as a base64 data URI.
                    attachments.add(
                            new Attachment(f.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(f),
                                    "image/jpeg", MyCommonUtils.getFileExtension(f),
                                    "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(f))
                    );
                    // add appends, so the new item sits at the last adapter position.
                    correctiveActionAttachmentsAdapter.notifyItemInserted(correctiveActionAttachmentsAdapter.getItemCount()-1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // An error occurred.
                Exception exception = result.getError();
                // A failed or cancelled crop only shows the error text; no attachment is added.
                Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker returns a non-OK code and is ignored.
                    if(result.getResultCode() == Activity.RESULT_OK){
                        // The chosen content URI is first copied into internal storage under "Doc"
                        // so it can be read as a plain File for sizing and encoding.
                        String filePathAbsolute = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(),
                                "Doc", getContext());
                        File f = new File(filePathAbsolute);

                        Log.d("Selected file", f.getAbsolutePath());

                        try {
                            attachments.add(
                                    new Attachment(f.getName(), MyCommonUtils.getFileSizeInKiloBytes(f),
                                            "application/*", MyCommonUtils.getFileExtension(f),
                                            "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(f))
                            );
                            correctiveActionAttachmentsAdapter.notifyItemInserted(correctiveActionAttachmentsAdapter.getItemCount()-1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

        return binding.getRoot();
    }

    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
        this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
    }

    private void setOnClickListeners(){
        // The date field and its end icon both open the same picker, so either tap path sets the
        // date.
        binding.actvTargetDate.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        binding.tilTargetDate.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        // Validation stops at the first bad field; only a fully valid form builds a payload, and
        // the fragment stays open for the listener to act on.
        binding.btnAdd.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if(validateInputs()){
                submitNewCorrectiveAction();
            }
        });

        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.label_photo));
            items.add(getString(R.string.label_document));
            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(items)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Positions follow the order of the items list above: 0 is Photo, 1 is
                        // Document.
                        switch (position){
                            case 0:
                                //Photo
                                if(MyCommonUtils.hasCameraPermission(getActivity()))
                                    launchPhotoChooser();
                                else
                                    MyCommonUtils.requestPermissions(AddCorrectiveActionDialogFragment.this.getActivity(),
                                            CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                break;
                            case 1:
                                //Document
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
        });
    }

    private void launchPhotoChooser(){
        // The result comes back through the cropImage launcher registered in onCreateView.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser(){
        // From Android 13 the document picker opens without the storage permission check; older
        // versions need read and write permission first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

            Intent destIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(destIntent);
        }else {
            if(MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())){
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

                Intent destIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(destIntent);
            }else {
                // When not yet granted this only requests permission; onRequestPermissionsResult
                // just shows a toast, so the user must tap Document again.
                MyCommonUtils.requestPermissions(AddCorrectiveActionDialogFragment.this.getActivity(),
                        READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void submitNewCorrectiveAction(){
        CreateActionPayload createActionPayload = new CreateActionPayload();

        Master master = new Master();
        master.setActionDescription(binding.tietActionRequired.getText().toString());
        master.setActionTitle(binding.tietActionTitle.getText().toString());
        master.setCompanySystemID(companySystemID);
        master.setDocumentSystemID(documentSystemID);
        // Host is the base URL cut before its last slash: a URL ending in "/" loses only that
        // slash, one without it loses its last path segment.
        master.setHost(ServiceGenerator.getBaseUrl().substring(0, ServiceGenerator.getBaseUrl().lastIndexOf("/")));
        // The person is found by exact toString match in the employee list; validateInputs has
        // already required a match, so the index is not -1.
        master.setPersonResEmpSystemID(employeesAutoCompleteAdapter.getEmployees().get(
                getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvPersonResponsible.getText().toString())).getEmployeeSystemID());
        // The priority is found by its toString() text in the form data list. validateInputs has
        // already required an exact match, so the index is not -1.
        master.setPriorityID(reportFormDataResponse.getData().getPriority().get(
                getSelectionPosition(reportFormDataResponse.getData().getPriority(), binding.actvPriority.getText().toString())).getPriorityID());
        master.setReportSystemID(reportSystemID);
        // setUI fixes the status text to the first entry and blocks editing, so this normally
        // sends a one-item list holding 0.
        master.setSubmitted(Collections.singletonList(getSelectionPosition(STATUSES, binding.actvStatus.getText().toString())));
        // The field shows day, short month, year; the payload gets short month, day, comma, year,
        // the same pattern setUI tries first when parsing an edited action's date.
        master.setTargetDate(DisplayUtils.getFormattedDateString(binding.actvTargetDate.getText().toString(),
                "dd MMM yyyy", "MMM dd, yyyy"));
        // Repeats the same lookup as the employee id above, so both values come from one employee
        // entry.
        master.setPersonResName(employeesAutoCompleteAdapter.getEmployees().get(
                getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvPersonResponsible.getText().toString())).getEmpName());

        createActionPayload.setMaster(master);

        // The same list object the adapter shows, so the payload holds every attachment still
        // listed.
        createActionPayload.setAttachments(attachments);

        // With no listener set the built payload is dropped and nothing else happens.
        if(onAddCorrectiveActionListener != null) onAddCorrectiveActionListener.onAddCorrectiveAction(createActionPayload);
    }

    private void showDatePicker(){
        // Opens on the calendar's day, which is the last chosen date or the default set in setUI;
        // the month is Calendar's 0-based value.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                AddCorrectiveActionDialogFragment.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Days before today cannot be picked.
        dpd.setMinDate(Calendar.getInstance());
        // English names keep the shown month text parseable by the English-locale patterns used
        // elsewhere.
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setUI(){
        // Suggestions appear only after three characters are typed.
        binding.actvPersonResponsible.setThreshold(3);
        binding.actvPersonResponsible.setAdapter(employeesAutoCompleteAdapter);

        // Default target date is today plus the company's configured day count; a count of 7 gives
        // a date one week ahead.
        targetDate = LocalDate.now().plusDays(reportFormDataResponse.getData().getCurrentCompanySelected().getTargetDateInDays());
        // Calendar months count from 0 and LocalDate months from 1, hence the minus one.
        calendar.set(targetDate.getYear(), targetDate.getMonthValue()-1, targetDate.getDayOfMonth());
        if(correctiveAction != null){
            try {
                // The stored date is tried as short month, day, comma, year first, then as day,
                // short month, year; if both fail the second exception is thrown.
                targetDate = LocalDate.parse(correctiveAction.getTargetDate(),
                        DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            }catch (Exception e){
                targetDate = LocalDate.parse(correctiveAction.getTargetDate(),
                        DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
            }
            calendar.set(targetDate.getYear(), targetDate.getMonthValue()-1, targetDate.getDayOfMonth());
            binding.actvPersonResponsible.setText(correctiveAction.getPersonResName());
            binding.tietActionTitle.setText(correctiveAction.getActionTitle());
            binding.tietActionRequired.setText(correctiveAction.getActionDescription());
            // Shows the priority whose id matches; if none matches the field stays empty and
            // validation will ask for one.
            for (Priority priority : reportFormDataResponse.getData().getPriority()){
                if(priority.getPriorityID().equals(correctiveAction.getPriorityID())){
                    binding.actvPriority.setText(priority.toString());
                    break;
                }
            }
            // An employee id of -1 means the action has no chosen person, so the error and the
            // suggestion list show at once.
            if(correctiveAction.getPersonResEmpSystemID() == -1){
                MyCommonUtils.showTextInputLayoutError(binding.actvPersonResponsible, getString(R.string.error_select_a_person_responsible));
                binding.actvPersonResponsible.showDropDown();
            }else {
                // The employee list may be empty now, so the observer waits for the adapter's next
                // change, writes the matching employee's text and unregisters after the first
                // match.
                binding.actvPersonResponsible.getAdapter().registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        for (Datum emp: employeesAutoCompleteAdapter.getEmployees()){
                            if(emp.getEmployeeSystemID().equals(correctiveAction.getPersonResEmpSystemID())){
                                // Passing false skips filtering, so setting the text does not
                                // reopen the suggestion list.
                                binding.actvPersonResponsible.setText(emp.toString(), false);
                                binding.actvPersonResponsible.getAdapter().unregisterDataSetObserver(this);
                                break;
                            }
                        }
                    }
                });
            }
        }
        binding.actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH)));

        // Priority choices are the form data's Priority entries shown by their toString text.
        initPickers();
        // Status is always set to the first entry and, by the lines below, made non-editable with
        // no dropdown.
        binding.actvStatus.setText(STATUSES.get(0));

        binding.actvStatus.setFocusable(false);
        binding.tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(null);
        binding.actvStatus.setAdapter(null);
        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
        // Called here because edit mode may already hold attachments.
        setAttachmentListViewStates();

        // Typing in any field clears that field's error.
        setTextChangeListenersToPickers(binding.actvPersonResponsible, binding.actvTargetDate,
                binding.actvStatus, binding.actvPriority);

        setTextChangeListenersToEditTexts(binding.tietActionTitle, binding.tietActionRequired);
    }

    private void setAttachmentListViewStates(){
        // An empty list shows the placeholder text in place of the recycler view.
        if(attachments.size() > 0) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        }else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    private void fetchReportFormData(){
        // reportSystemID of -1 sends the create request; any other value sends the edit request
        // with that report id.
        Call<ReportFormDataResponse> call = reportSystemID == -1 ?
                apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), "create",
                        documentSystemID) :
                apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), reportSystemID,
                        "edit", documentSystemID);
        // The progress overlay covers the form until the response arrives; success fades it out,
        // failure dismisses the sheet.
        binding.flProgress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if(response.isSuccessful()){
                    // The response can arrive after the fragment is removed, when the binding and
                    // context must not be used.
                    if(AddCorrectiveActionDialogFragment.this.isAdded()){
                        reportFormDataResponse = response.body();
                        setUI();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                }
                else {
                    // Logs the body's message when a body exists, otherwise a fixed placeholder.
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    if(AddCorrectiveActionDialogFragment.this.isAdded()){
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                        // State-loss tolerant dismissal, since the callback may run after the host
                        // has saved its state.
                        AddCorrectiveActionDialogFragment.this.dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                // Network failures are logged and reported, then the sheet closes because the form
                // cannot be built.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                if(AddCorrectiveActionDialogFragment.this.isAdded()){
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    AddCorrectiveActionDialogFragment.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void initPickers(){
        initPicker(reportFormDataResponse.getData().getPriority(), binding.actvPriority);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resizes the sheet for the soft keyboard so lower fields stay reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Expands the sheet fully when shown instead of its default partial height.
        getDialog().setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = (FrameLayout)((BottomSheetDialog)dialogInterface)
                    .findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ArrayAdapter shows each item by toString, which is also the text getSelectionPosition
     * matches against.
     */
    private <T> void initPicker(List<T> items, AutoCompleteTextView atv){
        ArrayAdapter<T> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, items);
        atv.setAdapter(arrayAdapter);
    }


    /**
     * Returns the first index whose toString equals the text exactly, or -1 if none does; with
     * duplicate texts the earlier entry wins.
     */
    private <T> int getSelectionPosition(List<T> items, String item){
        int selection = -1;

        for(int i=0; i<items.size(); i++){
            if(items.get(i).toString().equals(item)) {
                selection = i;
                break;
            }
        }
        return selection;
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets){
        for(TextInputEditText tiet : tiets){
            // The cast assumes the edit text sits two levels inside a TextInputLayout; disabling
            // the error clears the message set by validateInputs.
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout)tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView... atvs){
        for(AutoCompleteTextView atv : atvs){
            // Same error-clearing rule for the dropdown fields, including text set from code such
            // as the chosen date.
            atv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout)atv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }
    }

    /**
     * Checks run in field order and stop at the first failure, so only one error shows at a time.
     * The person must exactly match an employee's text and the priority a priority's text; the
     * other fields only need to be non-empty.
     */
    private boolean validateInputs(){
        // Empty text or text matching no employee's toString both fail, so a partially typed name
        // is rejected.
        if(binding.actvPersonResponsible.getText().toString().length() == 0 ||
                !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), binding.actvPersonResponsible.getText().toString())) {
            binding.tilPersonResponsible.setError(getString(R.string.error_select_a_person_responsible));
            return false;
        }
        if(binding.actvTargetDate.getText().toString().length() == 0){
            binding.tilTargetDate.setError(getString(R.string.error_please_select_the_expected_completion_date));
            return false;
        }
        if(binding.tietActionTitle.getText().toString().length() == 0){
            binding.tilActionTitle.setError(getString(R.string.error_please_enter_an_action_title));
            return false;
        }
        if(binding.tietActionRequired.getText().toString().length() == 0){
            binding.tilActionRequired.setError(getString(R.string.error_please_enter_an_action_description));
            return false;
        }
        if(binding.actvStatus.getText().toString().length() == 0){
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;
        }
        // Priority text must equal one entry's toString exactly, which submitNewCorrectiveAction
        // relies on for its lookup.
        if(binding.actvPriority.getText().toString().length() == 0 ||
                getSelectionPosition(reportFormDataResponse.getData().getPriority(), binding.actvPriority.getText().toString()) == -1){
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;
        }

        return true;
    }

    /**
     * True when any employee's toString equals the value exactly; an empty list always gives
     * false.
     */
    private boolean empListHasValue(List<Datum> items, String value){
        boolean itemExists = false;
        for(Datum item: items) {
            if (item.toString().equals(value)) {
                itemExists = true;
                break;
            }
        }
        return itemExists;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Stores the picked day so reopening the picker starts there.
        calendar.set(year, monthOfYear, dayOfMonth);
        // monthOfYear is 0-based, so month index 2 becomes "3" in the d/M/yyyy string before
        // reformatting to day, short month, year.
        String targetDateSet = DisplayUtils.getFormattedDateString(dayOfMonth+"/"+(monthOfYear+1)+"/"+year,
                "d/M/yyyy", "dd MMM yyyy");
        binding.actvTargetDate.setText(targetDateSet);
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // Removes from the shared list only after the user confirms, then tells the
                    // adapter which row went away.
                    attachments.remove(position);
                    correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches only report the outcome; no picker or camera opens automatically after a
        // grant.
        if(requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE){
            if(MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }

        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE){
            if(MyCommonUtils.hasCameraPermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the finished payload; the host decides what to send and whether to dismiss the
     * sheet.
     */
    public interface OnAddCorrectiveActionListener {
        void onAddCorrectiveAction(CreateActionPayload createActionPayload);
    }
}
