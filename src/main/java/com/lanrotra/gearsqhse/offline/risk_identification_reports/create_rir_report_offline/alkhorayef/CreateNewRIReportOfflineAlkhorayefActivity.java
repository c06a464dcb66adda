/*
 * Activity screen for creating or editing a risk identification report that is stored offline
 * through SharedPrefsHandler instead of being sent to a server. onCreate loads cached form data,
 * and handleIntentExtras switches to edit mode when a report id is passed. setUI, the pickers and
 * the analysis and corrective-action sections are then filled, either from that stored report or
 * from the employee's defaults. User input collects in shared fields: calendar and localTime for
 * the event moment, attachments, analysisItems (whose checked flags mark the selection) and
 * offlineCorrectiveAction. On save, validateInputs runs first, createOfflineRIReport maps each
 * picker's text back to its form-data object, and saveReport adds or updates the stored report and
 * closes the screen.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRirReportOfflineAlkhorayefBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis.AddOfflineAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_corrective_action.AddOfflineCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The activity is its own listener for the date and time pickers, for the corrective-action
 * dialog's result, and for delete taps in the attachment list, so those callbacks write straight
 * into this class's fields.
 */
public class CreateNewRIReportOfflineAlkhorayefActivity extends MyActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, AddOfflineCorrectiveActionDialogFragment.OnAddCorrectiveActionListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {

    /**
     * Only the presence of this extra matters to handleIntentExtras: when present, the form opens
     * in edit mode and the int value is the stored report id to load.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * The tag is looked up before opening the corrective-action dialog, so repeated taps cannot
     * stack a second copy, and onAddCorrectiveAction uses it to find the dialog to dismiss.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    /**
     * It is checked in showAnalysisTypeSelectionDialog so that only one analysis selection dialog
     * is attached at a time.
     */
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";
    /**
     * Fixed document id, passed to every form-data lookup here that takes a document id, stored on
     * both the inner and outer report, and given to the corrective-action dialog. Changing it
     * changes which cached lists the pickers show.
     */
    private final int documentSystemID = 1;
    /**
     * Requested before opening the document picker, but only below API 33, as launchDocChooser
     * shows.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera request also asks for storage access, because the captured and cropped image is
     * read back from a file to build the attachment.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * The two request codes are matched in onRequestPermissionsResult to tell which toast to show.
     * They must stay distinct.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;

    private ActivityCreateNewRirReportOfflineAlkhorayefBinding binding;
    /**
     * It holds the chosen event date. Only year, month and day are ever set here, and
     * DateUtils.isToday on it decides whether the time picker and onDateSet limit the time to now.
     */
    private Calendar calendar;
    /**
     * Event time of day. It starts at now, is replaced by the stored time in edit mode, and is
     * clamped back to now when the date becomes today and this time is later.
     */
    private LocalTime localTime;
    /**
     * The same list object is handed to CreateReportAttachmentsAdapter in setUI, so the add and
     * remove code edits this list and then only notifies the adapter. In edit mode setUI replaces
     * the reference before the adapter is built, which is why the adapter must be created after
     * that step.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Holds every candidate analysis sub-category, not only the chosen ones. Selection lives in
     * each item's checked flag, and getSelectedAnalysisItems filters on that flag.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private ActivityResultLauncher<Intent> offlineAnalysisSelectionLauncher;
    /**
     * Cached lookup data (incidents, categories, countries, segments, customers, locations, rigs,
     * secondary companies, employee defaults), read once in onCreate and used by every picker.
     */
    private Data offlineFormData;
    /**
     * A null value means no corrective action has been added yet. validateInputs refuses to save
     * while it is null, and the clear icon on the card resets it to null.
     */
    private OfflineCorrectiveAction offlineCorrectiveAction;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Set only in edit mode by handleIntentExtras. Every read of it sits behind a FormMode.EDIT
     * check, and saveReport uses it only to keep the stored id.
     */
    private OfflineReport offlineReport;
    /**
     * Stays NEW unless the intent carries a report id, and it steers pre-filling, analysis item
     * loading and whether saveReport adds or updates.
     */
    private FormMode formMode = FormMode.NEW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRirReportOfflineAlkhorayefBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rir));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both default to the current moment for a new report, and setUI overwrites them from the
        // stored report in edit mode before preSetDateAndTime shows them.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        // Form data is read once here, so lookups made later on this screen do not see changes
        // saved to the preferences in the meantime.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // This must run before setUI, setCorrectiveActionStatusUI and setAnalysisItems, because
        // all three branch on formMode or read offlineReport and offlineCorrectiveAction, which
        // are set here.
        handleIntentExtras();
        setPickerVisibility();
        // The date and time fields are included, so an error shown on them by validation clears as
        // soon as a picker writes a new value.
        setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany, binding.actvIncidentCategory, binding.actvSafetyObservation, binding.actvSegment,
                binding.actvClient, binding.actvCountry, binding.actvLocation, binding.actvEventDate, binding.actvEventTime);
        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietDetailedDescription);
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        // Called after handleIntentExtras so that, in edit mode, the stored corrective action
        // appears as a card instead of the add button.
        setCorrectiveActionStatusUI();
        // The list is loaded first so that the status UI below can render the items already
        // checked in a stored report.
        setAnalysisItems();
        setAnalysisSelectionStatusUI();

        // Registered in onCreate because activity-result launchers must be registered before the
        // activity is started. On success the cropped file becomes an Attachment whose name has
        // "cropped" removed and whose content is a JPEG data URI with Base64 text.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                File rotatedScaledBmp = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    // All constructor arguments are evaluated before add, so if reading or
                    // encoding the file throws IOException the list stays unchanged and no insert
                    // is notified.
                    attachments.add(new Attachment(rotatedScaledBmp.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(rotatedScaledBmp),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(rotatedScaledBmp),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(rotatedScaledBmp)));
                    // The adapter shares this list, so after the add its count already includes
                    // the new item. With two attachments, the count becomes three and index 2 is
                    // reported as inserted.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                // A failed or cancelled crop only logs the error message, and the attachment list
                // is not touched.
                Log.e("Camera Error:", result.getError().getMessage());
            }
        });
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled or failed pick leaves the attachment list as it was.
                    if (!(result.getResultCode() == RESULT_OK)) {
                        return;
                    }
                    // The picked content URI is copied into app storage under "Doc" first, so that
                    // the later File calls for size, extension and Base64 content work on a real
                    // path.
                    String filePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                    File selectedFile = new File(filePath);
                    Log.d("Selected file", selectedFile.getAbsolutePath());
                    try {
                        attachments.add(new Attachment(selectedFile.getName(),
                                MyCommonUtils.getFileSizeInKiloBytes(selectedFile),
                                "application/*",
                                MyCommonUtils.getFileExtension(selectedFile),
                                "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(selectedFile)));
                        createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                        setAttachmentListViewStates();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        );
        // The result must carry the whole item list as JSON under "analysisItems". It replaces
        // analysisItems entirely, checked flags included, and then the selection section is
        // redrawn.
        offlineAnalysisSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                analysisItems = new Gson().fromJson(result.getData().getStringExtra("analysisItems"), new TypeToken<List<IncidentCreateSubCategory>>() {
                }.getType());
                Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                setAnalysisSelectionStatusUI();
            }
        });
    }

    /**
     * Exactly one of the selected-types container and the add button is visible at a time. Rows
     * are rebuilt from scratch after removeAllViews, so calling this after every change never
     * duplicates rows. The selected list is recomputed on each call inside the loop.
     */
    private void setAnalysisSelectionStatusUI() {
        //Show/hide analysis selection views based on the size of selected items.
        binding.flAnalysisTypeContainer.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.flAddAnalysis.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.VISIBLE : View.GONE);
        binding.llAnalysisTypeContainer.removeAllViews();
        for (int i = 0; i < getSelectedAnalysisItems().size(); i++) {
            // The last-row flag compares the index with size minus one. With three checked items,
            // rows 0 and 1 keep their divider and row 2 hides it.
            binding.llAnalysisTypeContainer.addView(getAnalysisItemView(getSelectedAnalysisItems().get(i), i == getSelectedAnalysisItems().size() - 1));
        }
    }

    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem, boolean isLastItem) {
        // It inflates with no parent and without attaching, because the caller adds the returned
        // root to the container itself.
        LayoutSelectedAnalysisTypeParentItemBinding selectedAnalysisTypeParentItemBinding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
        selectedAnalysisTypeParentItemBinding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());

        if (isLastItem) {
            // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
            // height as the others.
            selectedAnalysisTypeParentItemBinding.divider7.setVisibility(View.INVISIBLE);
        } else {
            selectedAnalysisTypeParentItemBinding.divider7.setVisibility(View.VISIBLE);
        }
        return selectedAnalysisTypeParentItemBinding.getRoot();
    }

    /**
     * Builds one child row. Its label depends on getIsChecked: 1 shows the label_safe_all_caps
     * text on a teal style, 2 shows label_unsafe_all_caps on a red style, and any other value
     * hides the label but keeps its space.
     */
    private View getAnalysisChildItemView(AnalysisChildItem analysisChildItem, boolean isLastItem) {
        LayoutSelectedAnalysisTypeChildItemBinding selectedAnalysisTypeChildItemBinding = LayoutSelectedAnalysisTypeChildItemBinding.inflate(getLayoutInflater(), null, false);
        selectedAnalysisTypeChildItemBinding.txtDescription.setText(analysisChildItem.getDescription());

        if (analysisChildItem.getIsChecked() == 1) {
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_safe_selection_background));
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_teal_500));
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setText(R.string.label_safe_all_caps);
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else if (analysisChildItem.getIsChecked() == 2) {
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_unsafe_selection_background));
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_red_500));
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setText(R.string.label_unsafe_all_caps);
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else {
            selectedAnalysisTypeChildItemBinding.txtSafeUnsafe.setVisibility(View.INVISIBLE);
        }

        if (isLastItem) {
            selectedAnalysisTypeChildItemBinding.divider7.setVisibility(View.INVISIBLE);
            // Only the last child row gets 16dp of bottom padding, converted to pixels by
            // DisplayUtils, which spaces the end of the group.
            selectedAnalysisTypeChildItemBinding.getRoot().setPadding(0, 0, 0, DisplayUtils.getDpAsPixels(this, 16.0));
        } else {
            selectedAnalysisTypeChildItemBinding.divider7.setVisibility(View.VISIBLE);
        }
        return selectedAnalysisTypeChildItemBinding.getRoot();
    }

    /**
     * Returns a new list of the checked items in their original order, or an empty list when none
     * are checked. The items themselves are shared with analysisItems, so changing one changes the
     * source.
     */
    private List<IncidentCreateSubCategory> getSelectedAnalysisItems() {
        List<IncidentCreateSubCategory> selectedAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory item : analysisItems) {
            if (item.getChecked()) {
                selectedAnalysisItems.add(item);
            }
        }
        return selectedAnalysisItems;
    }

    private void setAnalysisItems() {
        // Clearing first means a repeated call cannot append the candidates twice.
        analysisItems.clear();
        if (formMode == FormMode.EDIT) {
            // In edit mode the stored list is restored as saved, including the checked flags, so
            // earlier selections reappear.
            analysisItems.addAll(offlineReport.getOfflineRIReport().getAnalysisItems());
        } else {
            // A new report takes the sub-categories for this document id and keeps only those
            // whose master id equals 2. equals is used because getMasterID returns an object that
            // is compared by value.
            List<IncidentCreateSubCategory> categories = offlineFormData.getIncidentCreateSubCategory(documentSystemID);
            for (IncidentCreateSubCategory category : categories) {
                if (category.getMasterID().equals(2)) {
                    analysisItems.add(category);
                }
            }
        }
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            // -1 is only the fallback when the extra is not an int, and the lookup result is used
            // directly with no null check.
            int offlineReportId = getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1);
            offlineReport = SharedPrefsHandler.getOfflineReportForId(offlineReportId);
            offlineCorrectiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction();
            // It overrides the create title set in onCreate, because this runs after that call.
            setTitle(getString(R.string.label_edit_rir));
        }
    }

    /**
     * Shows either the card for the current action or the add button, never both. Each call
     * rebuilds the card after removeAllViews, so it can be called again after every change.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(offlineCorrectiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(offlineCorrectiveAction == null ? View.VISIBLE : View.GONE);
        if (offlineCorrectiveAction != null) {
            LayoutSelectedCorrectiveActionItemBinding selectedCorrectiveActionItemBinding = LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater());
            selectedCorrectiveActionItemBinding.txtActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            selectedCorrectiveActionItemBinding.txtActionDescription.setText(offlineCorrectiveAction.getActionRequired());
            selectedCorrectiveActionItemBinding.txtPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            selectedCorrectiveActionItemBinding.txtTargetDate.setText(offlineCorrectiveAction.getTargetDate());
            // The clear icon nulls the action and re-runs this method, which hides the container
            // and brings back the add button. Validation then blocks saving until a new action is
            // added.
            selectedCorrectiveActionItemBinding.imgClearAction.setOnClickListener(v -> {
                offlineCorrectiveAction = null;
                setCorrectiveActionStatusUI();
            });

            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(selectedCorrectiveActionItemBinding.getRoot());
        }
    }

    private void setOnClickListeners() {
        // Each handler calls disableDuplicateClick first, which guards against fast double taps
        // opening two pickers or saving twice.
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        // The field and its end icon both open the same picker, so either tap target works.
        binding.tilEventDate.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
        binding.actvEventTime.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        binding.tilEventTime.setEndIconOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showTimePicker();
        });
        // A save proceeds only when validation passes, because createOfflineRIReport looks up
        // objects by the picker text and relies on those fields being filled.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs()) {
                saveReport(createOfflineRIReport());
            }
        });
        // Both the add button and the existing card open the same dialog, and the current action
        // is passed in so the dialog can show it for editing. The tag check stops a second copy
        // from opening.
        binding.flAddCorrectiveAction.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });
        binding.llCorrectiveActionContainer.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });
        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            List<String> attachmentActions = new ArrayList<>();
            attachmentActions.add(getString(R.string.label_photo));
            attachmentActions.add(getString(R.string.label_document));
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentActions)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Position 0 is the photo entry and 1 the document entry, matching the
                        // order the list was built in. When camera permission is missing, only the
                        // request is made, and the user has to choose again after granting it.
                        switch (position) {
                            case 0:
                                if (MyCommonUtils.hasCameraPermission(this)) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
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
        binding.flAddAnalysis.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showAnalysisTypeSelectionDialog();
        });
        binding.flAnalysisTypeContainer.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showAnalysisTypeSelectionDialog();
        });
    }

    /**
     * The dialog receives this activity's own analysisItems list, and its check callback changes
     * those items directly. The screen section is redrawn on every toggle, not only when the
     * dialog closes.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getSupportFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddOfflineAnalysisDataDialogFragment addOfflineAnalysisDataDialogFragment = new AddOfflineAnalysisDataDialogFragment();
            addOfflineAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
            addOfflineAnalysisDataDialogFragment.setOnAnalysisItemCheckChangedListener((adapterPosition, isChecked) -> {
                if (isChecked) {
                    // In single-select mode every flag is cleared before the tapped one is set.
                    // With A checked and the user checking C, A and C both become false and then C
                    // becomes true, leaving only C selected.
                    if (!isMultipleAnalysisSelectionAllowed()) {
                        for (IncidentCreateSubCategory item : analysisItems) {
                            item.setChecked(false);
                        }
                    }
                    analysisItems.get(adapterPosition).setChecked(true);
                } else {
                    analysisItems.get(adapterPosition).setChecked(false);
                }
                // The updated list is pushed back so the dialog redraws and shows any boxes that
                // were unchecked here.
                addOfflineAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
                setAnalysisSelectionStatusUI();
            });

            getSupportFragmentManager().beginTransaction().add(addOfflineAnalysisDataDialogFragment, TAG_ANALYSIS_DATA_DIALOG).commitAllowingStateLoss();
        }
    }

    /**
     * Multiple selection is allowed only when the category list is non-empty, a category with
     * master id 2 exists, and its flag equals 1. The && short-circuits, so the flag is never read
     * from a missing category.
     */
    private boolean isMultipleAnalysisSelectionAllowed() {
        return !offlineFormData.getIncidentCreateCategory().isEmpty() &&
                offlineFormData.getIncidentCreateCategoryForMasterId(2) != null &&
                offlineFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN() == 1;
    }

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(this, cropImage);
    }

    private void launchDocChooser() {
        // From API 33 the document picker is opened without a storage check. Older versions need
        // read and write storage access first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                // Without permission only the request is made, and the picker is not opened after
                // the user grants it.
                MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }

    }

    /**
     * A new wrapper is built on every save, and this local variable hides the field of the same
     * name. That is why edit mode reads the kept id through this.offlineReport.
     */
    private void saveReport(OfflineRIReport offlineRIReport) {
        OfflineReport offlineReport = new OfflineReport();
        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(offlineRIReport.getTitle());
        // The last-updated value is the incident date in "MMM dd, yyyy" form, not the time of
        // saving.
        offlineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());
        offlineReport.setHost(ServiceGenerator.getBaseUrl());
        offlineReport.setOfflineRIReport(offlineRIReport);
        // In edit mode the original offline id is kept so the stored entry is replaced. A new
        // report gets the next id and is appended. Both paths show a toast and finish the
        // activity.
        if (formMode == FormMode.EDIT) {
            offlineReport.setReportOfflineId(this.offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    private OfflineRIReport createOfflineRIReport() {
        OfflineRIReport offlineRIReport = new OfflineRIReport();
        // Each picker's shown text is matched back to its index in the same list the picker was
        // given, and the object at that index is stored. The text must therefore equal an item's
        // toString exactly.
        offlineRIReport.setIncident(offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString())));
        offlineRIReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        offlineRIReport.setIncidentCat(offlineFormData.getIncidentCat(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString())));
        // Safety observation is optional here. A -1 position, which happens when the field was
        // cleared because the type is not id 6, leaves it unset.
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation.getText().toString()) != -1) {
            offlineRIReport.setSafetyObservation(offlineFormData.getSafetyObservation(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation.getText().toString())));
        }
        offlineRIReport.setSegment(offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString())));
        Country country = offlineFormData.getCountry().get(MyCommonUtils.getSelectionPosition(offlineFormData.getCountry(), binding.actvCountry.getText().toString()));
        offlineRIReport.setCountry(country);
        // Customers, locations and rigs are searched in the lists filtered by the chosen country,
        // because those are the lists their pickers were filled with.
        offlineRIReport.setCustomer(offlineFormData.getCustomerByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getCustomerByCountryId(country.getId()), binding.actvClient.getText().toString())));
        offlineRIReport.setLocation(offlineFormData.getLocationsByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(country.getId()), binding.actvLocation.getText().toString())));
        offlineRIReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        offlineRIReport.setDocumentSystemId(documentSystemID);
        // The rig is optional, and it is only set when the text matches an entry for this country.
        int rigPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRigsByCountryId(country.getId()), binding.actvRig.getText().toString());
        if (rigPosition != -1) {
            offlineRIReport.setRig(offlineFormData.getRigsByCountryId(country.getId()).get(rigPosition));
        }
        offlineRIReport.setTitle(binding.tietDescription.getText().toString());
        offlineRIReport.setDescription(binding.tietDetailedDescription.getText().toString());
        // Screen format "dd MMM yyyy" is turned into "MMM dd, yyyy", the exact pattern setUI
        // parses with in edit mode. Both sides must change together.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // The date and time texts are joined and parsed as "dd MMM yyyy h:mm a", then stored as
        // "MMM dd, yyyy, hh:mm:ss a", which setUI parses back into localTime when the report is
        // edited.
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        offlineRIReport.setAttachments(attachments);
        offlineRIReport.setAnalysisItems(analysisItems);
        // This condition (the ALKHORAYEF enum value and country id 26) also appears in
        // validateInputs and setupSecondaryCompanyPicker, and all three must agree or the lookup
        // could run on an empty field.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF && country.getId() == 26) {
            offlineRIReport.setSecondaryCompany(offlineFormData.getSecondaryCompanies().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSecondaryCompanies(), binding.actvSecondaryCompany.getText().toString())));
        }
        return offlineRIReport;
    }

    /**
     * Fields are checked in screen order and the first empty one is marked and returns false, so
     * only one error shows at a time. The corrective action and analysis rules come last and
     * report through toasts.
     */
    private boolean validateInputs() {
        if (binding.actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvReportType);
            return false;
        }
        if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCompany);
            return false;
        }
        if (binding.actvIncidentCategory.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvIncidentCategory);
            return false;
        }
        // This lookup runs after the report-type field has been checked for text, and it decides
        // whether the safety observation is required.
        Incident incident = offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString()));
        // equals compares the boxed id by value. Only report type id 6 requires a safety
        // observation.
        if (incident.getId().equals(6)) {
            if (binding.actvSafetyObservation.getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(this, binding.actvSafetyObservation);
                return false;
            }
        }
        if (binding.actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvSegment);
            return false;
        }
        if (binding.actvClient.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvClient);
            return false;
        }
        if (binding.actvCountry.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCountry);
            return false;
        }
        Country country = offlineFormData.getCountry().get(MyCommonUtils.getSelectionPosition(offlineFormData.getCountry(), binding.actvCountry.getText().toString()));
        // The secondary company is required only under the same condition that makes its picker
        // visible, the ALKHORAYEF enum value and country id 26.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF && country.getId() == 26) {
            if (binding.actvSecondaryCompany.getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(this, binding.actvSecondaryCompany);
                return false;
            }
        }
        if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        }
        if (binding.tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDescription);
            return false;
        }
        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        }
        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        }
        if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDetailedDescription);
            return false;
        }
        if (offlineCorrectiveAction == null) {
            Toast.makeText(this, R.string.error_please_add_a_corrective_action, Toast.LENGTH_SHORT).show();
            return false;
        }
        // At least one analysis type must be checked. More than one passes only when multiple
        // selection is allowed, so two checked items with a multi-select flag other than 1 show
        // the only-one error.
        if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else if (getSelectedAnalysisItems().size() > 1) {
            if (!isMultipleAnalysisSelectionAllowed()) {
                Toast.makeText(this, R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void showAddCorrectiveActionDialog(int companyId, int documentTypeID) {
        // The current action is passed in, null when none exists yet, so the dialog can start
        // blank or pre-filled. Its result comes back through onAddCorrectiveAction.
        AddOfflineCorrectiveActionDialogFragment addOfflineCorrectiveActionDialogFragment = AddOfflineCorrectiveActionDialogFragment.newInstance(companyId, documentTypeID, offlineCorrectiveAction);
        addOfflineCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        getSupportFragmentManager().beginTransaction().add(addOfflineCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
    }

    private void showTimePicker() {
        // The dialog opens on the stored localTime, and false selects the 12-hour clock, matching
        // the "h:mm a" text in the field.
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);

        // When the chosen date is today, later times are blocked by capping at the current hour,
        // minute and second. Past days have no limit.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }

        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // The dialog opens on the stored date, and Calendar.MONTH is zero-based, as the library
        // expects.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The latest selectable day is today, so an event cannot be dated in the future.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setPickerSelectionListeners() {
        // Choosing a country resets the dependent pickers to blank lists for that country. The
        // secondary company is reset with id -1, so it stays blank and is only shown under the
        // special country rule.
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(country.getId(), false);
            fetchCustomersByCountryId(country.getId(), false);
            fetchRigsByCountryId(country.getId(), false);
            setupSecondaryCompanyPicker(country.getId(), -1);
        });
        // The report type is recovered from the field's text rather than the click position. Type
        // id 6 enables the safety observation picker with the full list, and any other type
        // disables it, removes its adapter and clears its text, so a stale value is not saved.
        binding.actvReportType.setOnItemClickListener((parent, view, position, id) -> {
            int incidentPos = MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString());
            if (incidentPos != -1 && offlineFormData.getIncident(documentSystemID).get(incidentPos).getId() == 6) {
                binding.actvSafetyObservation.setEnabled(true);
                MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation);
            } else {
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * The field is always cleared first and then filled from the list for this incident category.
     * The saved observation is restored only in edit mode, because -1 in new mode acts as no
     * match.
     */
    private void fetchObservationTypeByIncidentCategoryId(Integer incidentCategoryId, boolean shouldPreselect) {
        binding.actvSafetyObservation.clearListSelection();
        binding.actvSafetyObservation.setText("");
        List<SafetyObservation> safetyObservationByIncidentCategoryId = offlineFormData.getSafetyObservationByIncidentCategoryId(documentSystemID, incidentCategoryId);

        if (shouldPreselect) {
            int observationId = formMode == FormMode.EDIT ? (offlineReport.getOfflineRIReport().getSafetyObservation() != null ?
                    offlineReport.getOfflineRIReport().getSafetyObservation().getId() : -1)
                    : -1;

            for (int i = 0; i < safetyObservationByIncidentCategoryId.size(); i++) {
                if (safetyObservationByIncidentCategoryId.get(i).getId() == observationId) {
                    binding.actvSafetyObservation.setText(safetyObservationByIncidentCategoryId.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(this, safetyObservationByIncidentCategoryId, binding.actvSafetyObservation);
    }

    private void setUI() {
        // In edit mode the text fields, date, time, type, category and attachments come from the
        // stored report before any picker lists are set up.
        if (formMode == FormMode.EDIT) {
            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());

            // The stored date is parsed with the same English pattern createOfflineRIReport
            // writes. The month is reduced by one because Calendar months are zero-based.
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

            localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));

            binding.actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            binding.actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() == null ? "" : offlineReport.getOfflineRIReport().getIncident().toString());
            // The safety observation is enabled and filled only when the stored report type is id
            // 6, mirroring the report-type listener.
            if (offlineReport.getOfflineRIReport().getIncident() != null && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                binding.actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation() != null ?
                        offlineReport.getOfflineRIReport().getSafetyObservation().toString()
                        : "");
                MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation);
                binding.actvSafetyObservation.setEnabled(true);
            }
            // The stored list replaces the field here, before the adapter below is created with
            // it.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
        } else {
            // A new report starts with the safety observation locked until a report type of id 6
            // is picked.
            binding.actvSafetyObservation.setEnabled(false);
        }
        MyCommonUtils.initPicker(this, offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(this, offlineFormData.getIncident(documentSystemID), binding.actvReportType);
        prePickCompany();

        // The country pre-selected is the stored one in edit mode or the employee's country in new
        // mode. -1 means no country is chosen, and the dependent pickers stay empty.
        int selectedCountry = formMode == FormMode.EDIT ?
                (offlineReport.getOfflineRIReport().getCountry() != null ? offlineReport.getOfflineRIReport().getCountry().getId() : -1)
                : (offlineFormData.getEmployee().getEmpCountry() != null ? offlineFormData.getEmployee().getEmpCountry() : -1);
        int selectedSecondaryCompany = formMode == FormMode.EDIT ?
                (offlineReport.getOfflineRIReport().getSecondaryCompany() != null ? offlineReport.getOfflineRIReport().getSecondaryCompany().getSeconderyCompanySystemID() : -1)
                : -1;
        // The country must be picked first, because prePickCountry also loads the location, client
        // and rig lists that depend on it.
        prePickCountry(selectedCountry);
        setupSecondaryCompanyPicker(selectedCountry, selectedSecondaryCompany);

        // This runs after calendar and localTime have been set above, so edit mode shows the
        // stored moment and new mode shows now.
        preSetDateAndTime();

        // The segment comes from the stored report in edit mode and from the employee's service
        // line in new mode, with -1 selecting nothing.
        int selectedSegment = formMode == FormMode.EDIT ?
                offlineReport.getOfflineRIReport().getSegment() != null ? offlineReport.getOfflineRIReport().getSegment().getId() : -1 :
                offlineFormData.getEmployee().getServiceLineSystemID() != null ? offlineFormData.getEmployee().getServiceLineSystemID() : -1;
        prePickSegment(selectedSegment);

        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();

        // For the NSC enum value only the hint changes, to the station label. This assumes the rig
        // field sits two levels below its TextInputLayout, and the cast fails if the layout
        // changes.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NSC) {
            ((TextInputLayout) ((View) binding.actvRig.getParent()).getParent()).setHint(R.string.label_station);
        }
    }

    /**
     * The field is always cleared first. The picker is shown and filled only for the ALKHORAYEF
     * enum value with country id 26, and a matching id restores the stored choice. Otherwise the
     * layout is hidden.
     */
    private void setupSecondaryCompanyPicker(int selectedCountryId, int selectedSecondaryCompanyId) {
        binding.actvSecondaryCompany.clearListSelection();
        binding.actvSecondaryCompany.setText("");
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF && selectedCountryId == 26) {
            for (int i = 0; i < offlineFormData.getSecondaryCompanies().size(); i++) {
                // The boxed id is compared with equals against the int, so -1 from a new report or
                // a country change matches nothing in practice.
                if (offlineFormData.getSecondaryCompanies().get(i).getSeconderyCompanySystemID().equals(selectedSecondaryCompanyId)) {
                    binding.actvSecondaryCompany.setText(offlineFormData.getSecondaryCompanies().get(i).toString());
                    break;
                }
            }
            MyCommonUtils.initPicker(this, offlineFormData.getSecondaryCompanies(), binding.actvSecondaryCompany);
            binding.tilSecondaryCompany.setVisibility(View.VISIBLE);
        } else {
            binding.tilSecondaryCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of the list and the no-attachments text is visible, so this must run after every
     * add or remove.
     */
    private void setAttachmentListViewStates() {
        if (!attachments.isEmpty()) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    /**
     * It shows the first segment whose id matches. When none matches, the field stays blank, and
     * the full list is still offered.
     */
    private void prePickSegment(int segmentId) {
        for (int i = 0; i < offlineFormData.getSegment().size(); i++) {
            if (offlineFormData.getSegment().get(i).getId() == segmentId) {
                binding.actvSegment.setText(offlineFormData.getSegment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getSegment(), binding.actvSegment);
    }

    private void preSetDateAndTime() {
        int eventYear = calendar.get(Calendar.YEAR);
        int eventMonth = calendar.get(Calendar.MONTH);

        // The month is increased by one because Calendar months are zero-based. Day 5 of month
        // index 2 becomes "5/3/yyyy" and is reformatted to "05 Mar yyyy".
        String completeDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (eventMonth + 1) + "/" + eventYear;
        String formattedDate = DisplayUtils.getFormattedDateString(completeDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // The minute is not zero-padded, which is why the input pattern is "H:m". Hour 14, minute
        // 5 gives "14:5", shown as "2:05 PM".
        String completeTime = localTime.getHour() + ":" + localTime.getMinute();
        String formattedTime = DisplayUtils.getFormattedTimeString(completeTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    private void prePickCompany() {
        Company userCompany = SharedPrefsHandler.getUserInfo().getCompany();
        // The company field shows "id | name" from the user info and is disabled, so it cannot be
        // changed. It still passes the non-empty check in validateInputs.
        binding.actvCompany.setText(userCompany.getCompanyID() + " | " + userCompany.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * A matching country also fills the location, client and rig pickers with preselect on.
     * Without a match those three get no list until the user chooses a country.
     */
    private void prePickCountry(int countryId) {
        for (int i = 0; i < offlineFormData.getCountry().size(); i++) {
            if (offlineFormData.getCountry().get(i).getId() == countryId) {
                binding.actvCountry.setText(offlineFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryId, true);
                fetchCustomersByCountryId(countryId, true);
                fetchRigsByCountryId(countryId, true);
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCountry(), binding.actvCountry);
    }

    /**
     * The field is cleared first. In edit with preselect on, the stored rig's text is restored
     * without checking that it is in this country's list. The list itself always comes from the
     * country filter.
     */
    private void fetchRigsByCountryId(int countryId, boolean shouldPreselect) {
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");
        if (shouldPreselect) {
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getRig() != null)
                    binding.actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getRigsByCountryId(countryId), binding.actvRig);
    }

    /**
     * Same pattern as rigs: clear, restore the stored customer text only when editing with
     * preselect on, then fill with this country's customers.
     */
    private void fetchCustomersByCountryId(int countryId, boolean shouldPreselect) {
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");
        if (shouldPreselect) {
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getCustomer() != null)
                    binding.actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCustomerByCountryId(countryId), binding.actvClient);
    }

    /**
     * The location pre-selected is the stored one in edit mode or the employee's location in new
     * mode. It is shown only if it is in this country's list.
     */
    private void fetchLocationsByCountryId(int countryId, boolean shouldPreselect) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        List<Location> locations = offlineFormData.getLocationsByCountryId(countryId);
        if (shouldPreselect) {
            int selectedPreFilledLocation = formMode == FormMode.EDIT ?
                    offlineReport.getOfflineRIReport().getLocation() != null ? offlineReport.getOfflineRIReport().getLocation().getId() : -1 :
                    offlineFormData.getEmployee().getEmpLocation() != null ? offlineFormData.getEmployee().getEmpLocation() : -1;

            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getId() == selectedPreFilledLocation) {
                    binding.actvLocation.setText(locations.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(this, locations, binding.actvLocation);
    }

    /**
     * Typing into any given text field clears the error that validation put on its enclosing
     * layout. The cast assumes the field's grandparent is the TextInputLayout, as in Material's
     * standard nesting.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (TextInputEditText tiet : tiets) {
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
     * Same error clearing for pickers. Programmatic setText from the pickers and pre-fill code
     * also triggers it, so any new value removes the error mark.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... actvs) {
        for (AutoCompleteTextView actv : actvs) {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same discard confirmation as the back key
        // instead of closing right away.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving needs confirmation. Only the positive button calls the parent's back handling and
     * closes the screen without saving, and cancel keeps the form as it is.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> super.onBackPressed())
                .show();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The full time, seconds included, is kept for the picker and the clamp check, while the
        // field shows only hour and minute in 12-hour form.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String completeTime = hourOfDay + ":" + minute;
        String formattedTime = DisplayUtils.getFormattedTimeString(completeTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields are changed, and the month index from the picker is zero-based just
        // like Calendar's, so it is stored unchanged.
        calendar.set(year, monthOfYear, dayOfMonth);
        String completeDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        String formattedDate = DisplayUtils.getFormattedDateString(completeDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // When the new date is today and the stored time is later than now, the time is pulled
        // back to now. A time of 6 PM kept while it is 3 PM becomes 3 PM on switching to today.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String completeTime = localTime.getHour() + ":" + localTime.getMinute();
                String formattedTime = DisplayUtils.getFormattedTimeString(completeTime, "H:m", "h:mm a");
                binding.actvEventTime.setText(formattedTime);
            }
        }
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        // The action is stored and the card redrawn, then the dialog is found by its tag and
        // dismissed, since the dialog itself only reports the result.
        this.offlineCorrectiveAction = offlineCorrectiveAction;
        setCorrectiveActionStatusUI();
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddOfflineCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }

    private void setPickerVisibility() {
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(this)
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // It removes by the adapter position only after the user confirms. The shared
                    // list and the adapter stay in step through notifyItemRemoved, and the empty
                    // state is updated afterwards.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches only report the outcome with a toast. Neither one reopens the camera or
        // document picker, so the user has to choose the action again.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * NEW is the default, and EDIT is chosen only when the intent carries a report id.
     */
    private enum FormMode {
        NEW,
        EDIT
    }
}
