/*
 * Collects the fields of a corrective action in a bottom sheet, either for a new entry or for
 * editing one passed in as JSON, and hands the built OfflineCorrectiveAction to a registered
 * listener without saving it itself. newInstance packs the IDs and the optional action into
 * arguments. onCreateView unpacks them, reads cached form data from shared preferences, wires
 * click handlers, fills the form and registers the camera-crop and document-picker launchers. Both
 * launchers append base64 data-URI attachments to one list that also backs the attachments
 * adapter. The listener has to be set before Add is tapped, or the result is dropped.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.add_corrective_action;

import static com.lanrotra.gearsqhse.utils.DisplayUtils.getFormattedDateString;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.MIME_TYPES;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.convertFileToEncodedStringBase64;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.copyFileToInternalStorage;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.disableDuplicateClick;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.getFileExtension;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.getFileSizeInKiloBytes;
import static com.lanrotra.gearsqhse.utils.MyCommonUtils.setErrorClearingTextWatcher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.CorrectiveActionAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentAddCorrectiveActionDialogBinding;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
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
 * Acts as its own date-picker callback and as the adapter's delete callback, so onDateSet and
 * onDeleteAttachmentClicked both run on this instance and share its fields.
 */
public class AddOfflineCorrectiveActionDialogFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener, CorrectiveActionAttachmentsAdapter.OnAttachmentActionsClickedListener {

    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_CA = "offlineCorrectiveAction";
    /**
     * Requested before opening the document chooser, but only on devices below API 33.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION =
            new String[]
                    {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
    /**
     * Distinct request codes let onRequestPermissionsResult tell a storage request from a camera
     * request.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Camera requests ask for storage access as well as the camera itself.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;

    private FragmentAddCorrectiveActionDialogBinding binding;
    /**
     * Display labels for the status field, filled from string resources in onCreateView because
     * getString needs an attached context; only the first entry is shown by this code.
     */
    private List<String> STATUSES = new ArrayList<>();
    /**
     * Starts as today, then setUI sets it to the default or edited target date; the calendar below
     * mirrors it so the date picker opens on the same day.
     */
    private LocalDate targetDate;
    private int companySystemID;
    private int documentSystemID;
    private Calendar calendar;
    /**
     * Shared with the attachments adapter: code changes it in place and then notifies the adapter,
     * so replacing this reference after setUI would leave the adapter showing a different list.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private Data offlineFormData;
    /**
     * Non-null only in edit mode, decoded from the JSON argument.
     */
    private OfflineCorrectiveAction offlineCorrectiveAction;
    private CorrectiveActionAttachmentsAdapter correctiveActionAttachmentsAdapter;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private OnAddCorrectiveActionListener onAddCorrectiveActionListener;

    /**
     * Stores the action as a Gson JSON string in the arguments; passing null gives a blank form.
     * The Integer IDs are unboxed by putInt, so passing null for either throws.
     */
    public static AddOfflineCorrectiveActionDialogFragment newInstance(Integer companySystemID, Integer documentSystemID,
                                                                       OfflineCorrectiveAction offlineCorrectiveAction) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        args.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineCorrectiveAction != null)
            args.putString(KEY_OFFLINE_CA, new Gson().toJson(offlineCorrectiveAction));

        AddOfflineCorrectiveActionDialogFragment fragment = new AddOfflineCorrectiveActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentAddCorrectiveActionDialogBinding.inflate(inflater, container, false);
        STATUSES = Arrays.asList(getString(R.string.label_status_open),
                getString(R.string.label_status_in_progress),
                getString(R.string.label_status_closed));
        // Relies on the arguments written by newInstance; an absent JSON string means a new action
        // rather than an edit.
        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        documentSystemID = getArguments().getInt(KEY_DOCUMENT_SYSTEM_ID);
        offlineCorrectiveAction = (getArguments().getString(KEY_OFFLINE_CA) == null) ?
                null : new Gson().fromJson(getArguments().getString(KEY_OFFLINE_CA), OfflineCorrectiveAction.class);
        calendar = Calendar.getInstance();
        targetDate = LocalDate.now();
        // Cached form data supplies the default target-date offset and the priority choices used
        // later by setUI and submitNewCorrectiveAction.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Runs after the binding, calendar and form data are set, because both methods read them;
        // setUI also builds the adapter that the launcher callbacks below notify.
        setOnClickListeners();
        setUI();

        // The crop result gives a file path; the file's name, size, extension and a base64 JPEG
        // data URI become one attachment, and then the list and empty-state views refresh. A
        // failed read is only printed, so no attachment is added.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                File croppedFile = new File(result.getUriFilePath(getContext(), true));
                try {
                    // Every occurrence of "cropped" is stripped from the file name before it is
                    // stored as the attachment name.
                    attachments.add(new Attachment(croppedFile.getName().replace("cropped", ""),
                            getFileSizeInKiloBytes(croppedFile),
                            "image/jpeg",
                            getFileExtension(croppedFile), "data:image/jpeg;base64," + convertFileToEncodedStringBase64(croppedFile)));
                    correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // an error occurred
                Exception exception = result.getError();
                // On failure the error's localized message is shown as a toast.
                Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Only RESULT_OK is handled. The picked URI is copied into internal storage, and the
        // returned path is read like a photo but encoded with a generic application MIME type in
        // its data URI.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String docPath = copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                        File chosenFile = new File(docPath);
                        Log.d("Selected file", chosenFile.getAbsolutePath());
                        try {
                            attachments.add(new Attachment(chosenFile.getName(),
                                    getFileSizeInKiloBytes(chosenFile),
                                    "application/*",
                                    getFileExtension(chosenFile), "data:application/*;base64," + convertFileToEncodedStringBase64(chosenFile)));
                            correctiveActionAttachmentsAdapter.notifyDataSetChanged();
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

        return binding.getRoot();
    }

    private void setUI() {
        // The default target date is today plus the company's configured offset; for example, an
        // offset of 7 gives the day one week ahead.
        targetDate = LocalDate.now().plusDays(offlineFormData.getLoggedCompany().getTargetDateInDays());
        // Calendar months are zero-based while LocalDate months run 1 to 12, so the month is
        // reduced by one (March, value 3, becomes 2).
        calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());
        if (offlineCorrectiveAction != null) {
            // The stored text must match the English "dd MMM yyyy" pattern that this form writes
            // into the target-date field and that onDateSet produces; otherwise parse throws.
            targetDate = LocalDate.parse(offlineCorrectiveAction.getTargetDate(),
                    DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
            calendar.set(targetDate.getYear(), targetDate.getMonthValue() - 1, targetDate.getDayOfMonth());
            binding.actvPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            binding.tietActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            binding.tietActionRequired.setText(offlineCorrectiveAction.getActionRequired());
            binding.actvPriority.setText(offlineCorrectiveAction.getPriority().toString());
            // Edit mode takes over the action's attachment list before the adapter is built on it,
            // so the adapter and this fragment work on that same list.
            attachments = offlineCorrectiveAction.getAttachments();
            binding.btnAdd.setText(R.string.button_save);
            binding.txtTitle.setText(R.string.label_edit_corrective_action);
        }
        binding.actvTargetDate.setText(targetDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.ENGLISH)));
        // Status always shows the first label and is made read-only: no focus, no dropdown icon,
        // no key input and no adapter, with the normal text colour so it does not look disabled.
        binding.actvStatus.setText(STATUSES.get(0));
        binding.actvStatus.setFocusable(false);
        binding.tilStatus.setEndIconMode(TextInputLayout.END_ICON_NONE);
        binding.actvStatus.setKeyListener(null);
        binding.actvStatus.setAdapter(null);
        binding.actvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));

        correctiveActionAttachmentsAdapter = new CorrectiveActionAttachmentsAdapter(attachments);
        correctiveActionAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(correctiveActionAttachmentsAdapter);
        // Hidden first; setAttachmentListViewStates then decides visibility from the list size.
        binding.rvAttachments.setVisibility(View.GONE);
        setAttachmentListViewStates();
        // Fills the priority picker from the cached priority list; submitNewCorrectiveAction later
        // maps the chosen text back to an item of that same list.
        MyCommonUtils.initPicker(getContext(), offlineFormData.getPriority(), binding.actvPriority);

        MyCommonUtils.setTextChangeListenersToPickers(binding.actvPersonResponsible,
                binding.actvTargetDate,
                binding.actvStatus,
                binding.actvPriority);
        setErrorClearingTextWatcher(binding.tietActionTitle, binding.tietActionRequired);
    }

    private void setOnClickListeners() {
        // The field and its end icon both open the same date picker.
        binding.actvTargetDate.setOnClickListener(v -> {
            disableDuplicateClick(v);
            showDatePicker();
        });

        binding.tilTargetDate.setEndIconOnClickListener(v -> {
            disableDuplicateClick(v);
            showDatePicker();
        });

        binding.btnAdd.setOnClickListener(v -> {
            disableDuplicateClick(v);
            // The action is built only when every required field has text; otherwise
            // validateInputs has already shown an error.
            if (validateInputs()) submitNewCorrectiveAction();
        });

        binding.btnAddAttachment.setOnClickListener(v -> {
            disableDuplicateClick(v);

            List<String> attachmentOptionsList = new ArrayList<>();
            attachmentOptionsList.add(getString(R.string.label_photo));
            attachmentOptionsList.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentOptionsList)
                    .itemsCallback((dialog, itemView, position, text) ->
                    {
                        // Item 0 opens the camera, asking for camera permission first if it is
                        // missing; item 1 opens the document chooser, which does its own
                        // permission check.
                        switch (position) {
                            case 0:
                                if (MyCommonUtils.hasCameraPermission(getActivity())) launchPhotoChooser();
                                else
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    }).show();

        });
    }

    private void submitNewCorrectiveAction() {
        // A fresh object is built in both add and edit mode. This method neither closes the dialog
        // nor persists anything; the listener decides what to do with the result.
        OfflineCorrectiveAction offlineCorrectiveAction = new OfflineCorrectiveAction();
        offlineCorrectiveAction.setActionRequired(binding.tietActionRequired.getText().toString());
        offlineCorrectiveAction.setActionTitle(binding.tietActionTitle.getText().toString());
        offlineCorrectiveAction.setCompanySystemId(companySystemID);
        offlineCorrectiveAction.setDocumentSystemId(documentSystemID);
        offlineCorrectiveAction.setPersonResponsible(binding.actvPersonResponsible.getText().toString());
        // Picks the priority object at the position that matches the picker text in the cached
        // list, so the text must come from that list.
        offlineCorrectiveAction.setPriority(offlineFormData
                .getPriority()
                .get(MyCommonUtils.getSelectionPosition(offlineFormData.getPriority(), binding.actvPriority.getText().toString())));
        // The target date is stored as the displayed "dd MMM yyyy" text, which setUI parses back
        // when editing.
        offlineCorrectiveAction.setTargetDate(binding.actvTargetDate.getText().toString());
        offlineCorrectiveAction.setAttachments(attachments);

        if (onAddCorrectiveActionListener != null) onAddCorrectiveActionListener.onAddCorrectiveAction(offlineCorrectiveAction);
    }

    private boolean validateInputs() {
        // Fields are checked in order, and the first empty one gets an error and ends the check,
        // so at most one error appears per tap.
        if (binding.actvPersonResponsible.getText().toString().length() == 0) {
            binding.tilPersonResponsible.setError(getString(R.string.error_please_enter_a_name));
            return false;

        } else if (binding.actvTargetDate.getText().toString().length() == 0) {
            binding.tilTargetDate.setError(getString(R.string.error_please_select_the_expected_completion_date));
            return false;

        } else if (binding.tietActionTitle.getText().toString().length() == 0) {
            binding.tilActionTitle.setError(getString(R.string.error_please_enter_an_action_title));
            return false;

        } else if (binding.tietActionRequired.getText().toString().length() == 0) {
            binding.tilActionRequired.setError(getString(R.string.error_please_enter_an_action_description));
            return false;

        } else if (binding.actvStatus.getText().toString().length() == 0) {
            binding.tilStatus.setError(getString(R.string.error_please_select_a_status));
            return false;

        } else if (binding.actvPriority.getText().toString().length() == 0) {
            binding.tilPriority.setError(getString(R.string.error_please_select_a_priority_level));
            return false;

        } else return true;
    }

    private void showDatePicker() {
        // Seeds the picker with the calendar's date, which is the default, edited or last chosen
        // target date.
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );

        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From API 33 (TIRAMISU) the chooser opens without a storage permission check; older
        // versions need that permission first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
            chooseFile.setType("*/*");
            // The base type accepts everything, while EXTRA_MIME_TYPES narrows the choice to the
            // MIME_TYPES list.
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES);
            Intent intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(intent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                chooseFile.setType("*/*");
                chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES);
                Intent intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(intent);

            } else {
                // Without permission the chooser is not opened on this tap; the outcome of the
                // request arrives in onRequestPermissionsResult.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void setAttachmentListViewStates() {
        // An empty list shows the no-attachments text instead of the list, as happens after the
        // last item is deleted.
        if (attachments.size() > 0) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resize mode keeps the form above the soft keyboard; the show listener then expands the
        // sheet fully so the long form does not open half-collapsed.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar, so it is stored as is but given plus one in the
        // text; day 5 of month index 0 becomes "5/1/" followed by the year, which is then
        // converted from d/M/yyyy to the dd MMM yyyy pattern the rest of the form uses.
        calendar.set(year, monthOfYear, dayOfMonth);
        String receivedDateString = new StringBuilder().append(dayOfMonth)
                .append("/").append(monthOfYear + 1).append("/").append(year).toString();
        String desiredDateString = getFormattedDateString(receivedDateString, "d/M/yyyy", "dd MMM yyyy");

        binding.actvTargetDate.setText(desiredDateString);
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // Removes the item only after the user confirms; notifyItemRemoved updates that single
        // row, and the empty state is then rechecked.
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

    /**
     * Set by the host before the user taps Add; with no listener, the built action is discarded.
     */
    public void setOnAddCorrectiveActionListener(OnAddCorrectiveActionListener onAddCorrectiveActionListener) {
        this.onAddCorrectiveActionListener = onAddCorrectiveActionListener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches only report the outcome with a toast and do not open the camera or the
        // chooser themselves.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(getActivity()))
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback that receives the action built from the form after a successful Add or Save.
     */
    public interface OnAddCorrectiveActionListener {
        void onAddCorrectiveAction(OfflineCorrectiveAction correctiveAction);
    }

}
