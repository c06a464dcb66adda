/*
 * Shows a bottom-sheet form for creating or editing one corrective action on a checklist item
 * while offline, and hands the finished action to a host listener. newInstance packs the ids, the
 * prefilled title and any existing action (as Gson JSON) into the arguments. onCreateView reads
 * them back, loads the offline form data from shared preferences, wires the listeners, fills the
 * form through setUI and registers the photo and document result launchers. The attachments list
 * is shared by those launchers, the adapter and the delete dialog, and every change to it is
 * followed by an adapter notification and setAttachmentListViewStates. Tapping Add runs
 * validateInputs, and only on success does submitNewCorrectiveAction build the model and pass it,
 * with the checklist position, to the listener.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.offline;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentAddCorrectiveActionDialogAlMahaBinding;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The fragment is its own date-picker callback through onDateSet and the attachment adapter's
 * delete callback through onDeleteAttachmentClicked.
 */
public class AddOfflineAlMahaCorrectiveActionDialogFragment extends
        BottomSheetDialogFragment implements
        DatePickerDialog.OnDateSetListener,
        CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {

    /**
     * Argument keys shared by newInstance and onCreateView; a value is read back only under the
     * same key it was written with. KEY_OFFLINE_CA is present only when an existing action is
     * being edited.
     */
    private static final String KEY_OFFLINE_CA = "offlineCorrectiveAction";
    private static final String KEY_REPORT_SYSTEM_ID = "reportSystemID";
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_CHECKLIST_ID = "checklistId";
    private static final String KEY_CHECKLIST_POSITION = "checklistPosition";
    private static final String KEY_ACTION_TITLE_PREFILL = "actionTitlePreFill";
    /**
     * Request codes passed to MyCommonUtils.requestPermissions and compared in
     * onRequestPermissionsResult to choose which permission to re-check.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Storage permissions, requested before the document picker on versions older than TIRAMISU.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The photo path asks for both storage permissions as well as the camera permission in a
     * single request.
     */
    private static final String[] CAMERA_PERMISSION = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Final so the same list instance stays with the adapter it is given in onCreateView; it is
     * only changed in place by add, remove, clear and addAll.
     */
    private final List<Attachment> attachments = new ArrayList<>();
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    /**
     * Replaced in onCreateView with localized labels; index 0 is Open, and setUI always shows and
     * locks that value.
     */
    private List<String> STATUSES = new ArrayList<>();
    /**
     * The order matters: index 0 is the individual label and index 1 the department label,
     * matching the stored assignment codes 1 and 2 read in setUI.
     */
    private List<String> ASSIGNEES = new ArrayList<>();
    /**
     * Holds the date the picker opens on. Its month is zero-based, unlike targetDate's, which is 1
     * to 12.
     */
    private Calendar calendar;
    private LocalDate targetDate;

    /**
     * Supplies the priority and department lists and the logged company's default target offset.
     * It must be loaded before setUI and validateInputs read it.
     */
    private Data offlineFormData;
    private int reportSystemID, companySystemID, documentSystemID, checklistPosition, checkListId;
    private String actionTitlePreFill = "";
    private FragmentAddCorrectiveActionDialogAlMahaBinding binding;
    private OfflineCorrectiveActionAlMaha offlineCorrectiveActionAlMaha;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;

    /**
     * Integer ids are unboxed by putInt, so a null company or document id throws a
     * NullPointerException here. Passing a non-null existingCorrectiveAction puts the form into
     * edit mode.
     */
    public static AddOfflineAlMahaCorrectiveActionDialogFragment newInstance(
            Integer companySystemId, Integer documentSystemId,
            String actionTitlePreFill, int checklistPosition,
            int checklistId, OfflineCorrectiveActionAlMaha existingCorrectiveAction) {
        AddOfflineAlMahaCorrectiveActionDialogFragment fragment = new AddOfflineAlMahaCorrectiveActionDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemId);
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemId);
        args.putString(KEY_ACTION_TITLE_PREFILL, actionTitlePreFill);
        args.putInt(KEY_CHECKLIST_POSITION, checklistPosition);
        args.putInt(KEY_CHECKLIST_ID, checklistId);
        if (existingCorrectiveAction != null) {
            // Only a JSON string goes into the bundle, so the model does not need to be
            // Parcelable; onCreateView turns it back into an object.
            args.putString(KEY_OFFLINE_CA, new Gson().toJson(existingCorrectiveAction));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = FragmentAddCorrectiveActionDialogAlMahaBinding.inflate(inflater, container, false);
        STATUSES = Arrays.asList(getString(R.string.label_status_open),
                getString(R.string.label_status_in_progress),
                getString(R.string.label_status_closed));
        ASSIGNEES = Arrays.asList(getString(R.string.label_assignee_individual),
                getString(R.string.label_assignee_department));

        /* Get data passed to the fragment */
        reportSystemID = getArguments().getInt(KEY_REPORT_SYSTEM_ID);
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        actionTitlePreFill = getArguments().getString(KEY_ACTION_TITLE_PREFILL);
        checklistPosition = getArguments().getInt(KEY_CHECKLIST_POSITION);
        checkListId = getArguments().getInt(KEY_CHECKLIST_ID);
        // With no JSON under the key the form is in create mode and the field stays null;
        // otherwise the deserialized action prefills the form in setUI.
        offlineCorrectiveActionAlMaha = getArguments().getString(KEY_OFFLINE_CA) == null
                ? null
                : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_CA), OfflineCorrectiveActionAlMaha.class);
        // The adapter must exist before setUI, which attaches it to the RecyclerView and may
        // reload the list for edit mode.
        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        calendar = Calendar.getInstance();
        targetDate = LocalDate.now();
        // Loaded before setUI, which reads the priority, department and logged-company data from
        // it.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // The listeners are set before setUI fills the fields. The launchers are assigned below,
        // before the view is returned, so they exist by the time a click can reach
        // launchPhotoChooser or launchDocChooser.
        initPickers();
        setOnClickListeners();
        setOnPickerSelectionListeners();
        setUI();

        // Receives the cropper's result. On success, the cropped image becomes a JPEG attachment
        // whose data is a base64 data URI.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                if (result.isSuccessful()) {
                    // Turns the result into a File so it can be measured, named and encoded.
                    File croppedImage = new File(result.getUriFilePath(getContext(), true));
                    try {
                        // Every occurrence of "cropped" is removed from the file name, so a file
                        // named cropped123.jpg is listed as 123.jpg. The size is in kilobytes, and
                        // the payload is the file's base64 text behind a data:image/jpeg prefix.
                        attachments.add(new Attachment(croppedImage.getName().replace("cropped",""),
                                MyCommonUtils.getFileSizeInKiloBytes(croppedImage),
                                "image/jpeg",
                                MyCommonUtils.getFileExtension(croppedImage),
                                "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedImage)));

                        correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // an error occurred
                    Exception error = result.getError();
                    // Crop failures or cancellations are reported only through a toast showing the
                    // error's localized message.
                    Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK is handled; a cancelled picker leaves the attachments
                        // untouched.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri uri = result.getData().getData();
                            // The picked content Uri is copied into internal storage under "Doc",
                            // so a plain File can be sized and encoded from the returned path.
                            String filePath = MyCommonUtils.copyFileToInternalStorage(uri, "Doc", getContext());
                            File selectedDocument = new File(filePath);
                            Log.d("Selected file", selectedDocument.getAbsolutePath());

                            try {
                                attachments.add(new Attachment(selectedDocument.getName(),
                                        MyCommonUtils.getFileSizeInKiloBytes(selectedDocument),
                                        "application/*",
                                        MyCommonUtils.getFileExtension(selectedDocument),
                                        "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(selectedDocument)));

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
     * Picking an assignee type shows only the matching responsible field and clears the other
     * one's text. This way a value left in the hidden field is not read later by validation or
     * submission.
     */
    private void setOnPickerSelectionListeners() {
        binding.actvAssignedTo.setOnItemClickListener((parent, view, position, id) -> {
            // The label is taken from the adapter at the clicked position and compared
            // case-insensitively with the localized individual and department labels.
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

    /**
     * The host must call this before the user submits; with no listener, submitNewCorrectiveAction
     * builds the action and drops it.
     */
    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
        this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
    }

    private void initPickers() {

    }

    private void setOnClickListeners() {
        // Tapping the field or its end icon opens the same date picker; each handler first passes
        // its view to MyCommonUtils.disableDuplicateClick.
        binding.actvTargetDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        binding.tilTargetDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });

        // The form is submitted only after validateInputs passes; this handler does not dismiss
        // the sheet.
        binding.btnAdd.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs()) {
                submitNewCorrectiveAction();
            }
        });

        // The options are added in the order photo, then document, which gives the positions 0 and
        // 1 used in the switch below.
        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback(((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission the request is made and nothing is
                                // launched. The result handler only shows a toast, so the user has
                                // to choose Photo again after granting.
                                if (MyCommonUtils.hasCameraPermission(getActivity()))
                                    launchPhotoChooser();
                                else
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    }))
                    .show();
        });
    }

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From TIRAMISU onward the picker launches with no storage permission check. Older
        // versions need read/write storage permission first, or they request it and return without
        // launching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION,
                        READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * A new model is built from the current field values each time, even in edit mode. The
     * listener uses checklistPosition to place it.
     */
    private void submitNewCorrectiveAction() {
        OfflineCorrectiveActionAlMaha correctiveActionAlMaha = new OfflineCorrectiveActionAlMaha();
        correctiveActionAlMaha.setActionRequired(binding.tietActionRequired.getText().toString());
        correctiveActionAlMaha.setActionTitle(binding.tietActionTitle.getText().toString());
        correctiveActionAlMaha.setCompanySystemId(companySystemID);
        correctiveActionAlMaha.setDocumentSystemId(documentSystemID);

        // Assignment is decided by matching the field text against the localized labels: code 1
        // stores the typed person name, and code 2 stores the department object. If neither label
        // matches, no code is set.
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_individual))) {
            correctiveActionAlMaha.setActionAssignedTo(1);
            correctiveActionAlMaha.setPersonResponsible(binding.actvEmployeeResponsible.getText().toString());
        }

        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_department))) {
            correctiveActionAlMaha.setActionAssignedTo(2);
            // The department object is found at the index of the typed text in the offline list.
            // validateInputs has already rejected text whose index is -1.
            correctiveActionAlMaha.setDepartmentResponsible(offlineFormData.getDepartment()
                    .get(MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(),
                    binding.actvDepartmentResponsible.getText().toString())));
        }

        // Priority is resolved the same way: from the typed text to its index in the offline
        // priority list, then to the list entry.
        correctiveActionAlMaha.setPriority(offlineFormData.getPriority()
                .get(MyCommonUtils.getSelectionPosition(offlineFormData.getPriority(),
                binding.actvPriority.getText().toString())));
        // The date is stored as displayed text in the dd MMM yyyy pattern; setUI parses that same
        // pattern when the action is edited later.
        correctiveActionAlMaha.setTargetDate(binding.actvTargetDate.getText().toString());
        // Hands the fragment's own attachments list to the model.
        correctiveActionAlMaha.setAttachments(attachments);
        correctiveActionAlMaha.setCheckListId(checkListId);


        if (onAddCorrectiveActionListener != null)
            onAddCorrectiveActionListener.onAddCorrectiveAction(correctiveActionAlMaha, checklistPosition);
    }

    /**
     * The picker opens on the date held in calendar. Its minimum date is the current moment, so
     * days before today cannot be chosen.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Fills the form: defaults first, then the existing action's values in edit mode, and then the
     * controls, which are shared by both modes.
     */
    private void setUI() {
        binding.tilEmployeeResponsible.setVisibility(View.GONE);
        binding.tilDepartmentResponsible.setVisibility(View.GONE);
        binding.tietActionTitle.setText(DisplayUtils.fromHtml(actionTitlePreFill));
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
        binding.rvAttachments.setVisibility(View.GONE);


        // The default target date is today plus the company's targetDateInDays; for example, a
        // setting of 7 makes it one week after today.
        targetDate = LocalDate.now().plusDays(offlineFormData.getLoggedCompany().getTargetDateInDays());
        // LocalDate months run from 1 to 12 and Calendar months from 0 to 11, so March is 3 in
        // targetDate and 2 in calendar.
        calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());

        if (offlineCorrectiveActionAlMaha != null) {
            // In edit mode the stored text is parsed with the same English dd MMM yyyy pattern
            // used when formatting. This replaces the default date in both targetDate and
            // calendar.
            targetDate = LocalDate.parse(offlineCorrectiveActionAlMaha.getTargetDate(),
                    DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
            calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());

            // Code 1 shows the individual label with the stored person name, and code 2 shows the
            // department label with the department object's text. Any other code leaves both
            // responsible fields hidden.
            if (offlineCorrectiveActionAlMaha.getActionAssignedTo() == 1) { //Assigned to employee
                binding.actvAssignedTo.setText(ASSIGNEES.get(0));
                binding.actvEmployeeResponsible.setText(offlineCorrectiveActionAlMaha.getPersonResponsible());
                binding.tilEmployeeResponsible.setVisibility(View.VISIBLE);
            } else if (offlineCorrectiveActionAlMaha.getActionAssignedTo() == 2) { //Assigned to department
                binding.actvAssignedTo.setText(ASSIGNEES.get(1));
                binding.actvDepartmentResponsible.setText(offlineCorrectiveActionAlMaha.getDepartmentResponsible().toString());
                binding.tilDepartmentResponsible.setVisibility(View.VISIBLE);
            }

            binding.tietActionTitle.setText(offlineCorrectiveActionAlMaha.getActionTitle());
            binding.tietActionRequired.setText(offlineCorrectiveActionAlMaha.getActionRequired());
            binding.actvPriority.setText(offlineCorrectiveActionAlMaha.getPriority().toString());

            // The list is refilled in place instead of being replaced, because the final field is
            // the same instance the adapter was given.
            attachments.clear();
            attachments.addAll(offlineCorrectiveActionAlMaha.getAttachments());
            correctiveActionAttachmentsAdapter.notifyDataSetChanged();
            setAttachmentListViewStates();

            // Edit mode is shown only by relabelling the button and the title; submission still
            // goes through the same add path.
            binding.btnAdd.setText(R.string.button_save);
            binding.txtTitle.setText(R.string.label_edit_corrective_action);
        }

        // Uses the English locale so the text matches what the edit-mode parser expects.
        binding.actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy")
                .withLocale(Locale.ENGLISH)));
        // Status is fixed to the first entry, Open. The field is made non-focusable, its end icon
        // and key listener are removed and its adapter is cleared, so it cannot be changed.
        binding.actvStatus.setText(STATUSES.get(0));
        binding.actvStatus.setFocusable(false);
        binding.tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(null);
        binding.actvStatus.setAdapter(null);
        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));


        // The assignee, priority and department fields get their option lists through
        // MyCommonUtils.initPicker.
        MyCommonUtils.initPicker(getContext(), ASSIGNEES, binding.actvAssignedTo);
        MyCommonUtils.initPicker(getContext(), offlineFormData.getPriority(), binding.actvPriority);
        MyCommonUtils.initPicker(getContext(), offlineFormData.getDepartment(), binding.actvDepartmentResponsible);
        MyCommonUtils.setTextChangeListenersToPickers(binding.actvEmployeeResponsible, binding.actvDepartmentResponsible,
                binding.actvTargetDate, binding.actvStatus, binding.actvPriority, binding.actvAssignedTo);
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietActionTitle, binding.tietActionRequired);

        // Fades out the progress overlay once the form has been filled.
        MyViewAnimator.FadeOut(binding.flProgress);
    }

    /**
     * Shows the list when at least one attachment exists and the no-attachments label otherwise;
     * it is called after every change to the list.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_RESIZE resizes the window when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // When the dialog shows, the Material bottom-sheet container is found by
        // design_bottom_sheet and set to STATE_EXPANDED, so the sheet opens fully expanded.
        getDialog().setOnShowListener((DialogInterface.OnShowListener) dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    /**
     * Photo and document results arrive through the registered launchers; this override only calls
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on that
     * field's layout; it returns true only when every check passes.
     */
    private boolean validateInputs() {
        if (binding.actvAssignedTo.getText().toString().length() == 0) {
            binding.tilAssignedTo.setError(getString(R.string.error_please_select_an_option));
            return false;
        }

        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_individual)) &&
                binding.actvEmployeeResponsible.getText().toString().length() == 0) {
            binding.tilEmployeeResponsible.setError(getString(R.string.error_please_enter_a_name));
            return false;
        }

        // For a department assignment, the typed text must exactly match an entry in the offline
        // department list; getSelectionPosition returns -1 when it does not.
        if (binding.actvAssignedTo.getText().toString().equalsIgnoreCase(getString(R.string.label_assignee_department)) &&
                MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartmentResponsible.getText().toString()) == -1) {
            binding.tilDepartmentResponsible.setError(getString(R.string.error_please_select_a_department_responsible));
            return false;
        }

        // setUI fills the target date in advance, so this check fails only if the field has been
        // emptied.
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

        // setUI always fills status with Open and locks the field.
        if (binding.actvStatus.getText().toString().length() == 0) {
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;
        }

        // Priority is checked against the offline list in every mode, because
        // submitNewCorrectiveAction always looks it up by index.
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getPriority(), binding.actvPriority.getText().toString()) == -1) {
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;
        }

        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Storing the picked date in calendar makes the picker reopen on it next time.
        calendar.set(year, monthOfYear, dayOfMonth);
        // monthOfYear is zero-based, so 1 is added before formatting. For example, day 5 with
        // monthOfYear 2 builds 5/3/<year>, which is then rewritten in the dd MMM yyyy pattern.
        String selectedDate = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy");
        binding.actvTargetDate.setText(selectedDate);
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // Asks for confirmation first. The position captured when the icon was tapped is removed
        // from the list, and the adapter is told about that single item.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive(((dialog, which) -> {
                    attachments.remove(position);
                    correctiveActionAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                }))
                .show();
    }

    /**
     * Both permission results only report whether the permission is now held; the user has to
     * repeat the photo or document action to continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Implemented by the host to receive the built action together with the checklistPosition
     * given to newInstance.
     */
    public interface OnAddCorrectiveActionListener {
        void onAddCorrectiveAction(OfflineCorrectiveActionAlMaha action, int checklistPosition);
    }
}
