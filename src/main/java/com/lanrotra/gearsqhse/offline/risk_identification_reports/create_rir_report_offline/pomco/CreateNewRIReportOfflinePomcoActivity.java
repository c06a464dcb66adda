/*
 * Lets the user fill in a risk identification report offline, either new or as an edit of a saved
 * one, and stores it in shared preferences. onCreate loads cached lookup lists (offlineFormData)
 * and reads the intent to choose NEW or EDIT mode. It then fills the fields and pickers, wires the
 * listeners and registers result launchers for camera crops, picked documents and analysis
 * selections. The analysis items, attachments, corrective action and the calendar/localTime pair
 * are shared fields that the dialogs and callbacks change and the save path reads. On save,
 * validateInputs gates createOfflineRIReport, which maps each picker's text back to a lookup
 * entry, and saveReport wraps the result in an OfflineReport, updates or appends it, then
 * finishes.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.pomco;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRirReportOfflinePomcoBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCat;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.offline.form_data.Segment;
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
 * Besides being the screen, the activity is the callback target for the date and time pickers, the
 * add-corrective-action dialog and the attachment list's delete button, so these results arrive as
 * the overridden methods near the end.
 */
public class CreateNewRIReportOfflinePomcoActivity extends MyActivity implements
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener,
        AddOfflineCorrectiveActionDialogFragment.OnAddCorrectiveActionListener,
        CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {

    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * The presence of this extra alone switches the form to EDIT mode. Its int value is the
     * offline id passed to SharedPrefsHandler.getOfflineReportForId.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";

    /**
     * Fragment tags. The corrective-action and analysis tags are also looked up before showing, so
     * a second copy of those dialogs is not stacked on top of an open one.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";

    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    /**
     * Matched in onRequestPermissionsResult to pick which permission check decides the
     * granted/denied toast.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    /**
     * Requested before opening the document picker on API levels below TIRAMISU.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera request also asks for the two storage permissions in the same prompt.
     */
    private static final String[] CAMERA_PERMISSION =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};


    private ActivityCreateNewRirReportOfflinePomcoBinding binding;

    /**
     * Passed to every offlineFormData lookup that takes a document system id, to the
     * corrective-action dialog, and stamped on both the inner report and its OfflineReport
     * wrapper.
     */
    private final int documentSystemID = 1;
    /**
     * Created in setUI only after attachments holds its final list. The add and remove paths below
     * change attachments first and then notify this adapter by position.
     */
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;

    /**
     * calendar holds the chosen event date and localTime the chosen event time. Both start at the
     * current moment, are overwritten from the saved report in EDIT mode, seed the pickers, and
     * are kept in step with the two text fields.
     */
    private Calendar calendar;
    private LocalTime localTime;
    /**
     * The launchers must be registered in onCreate, before the activity is started, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Each entry carries its content as a base64 data URI. In EDIT mode setUI replaces this list
     * with the saved report's list.
     */
    private List<Attachment> attachments = new ArrayList<>();

    /**
     * Holds every candidate analysis type, not only chosen ones. Selection lives in each item's
     * checked flag, and getSelectedAnalysisItems filters on it.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    /**
     * Stays NEW unless handleIntentExtras finds the report id extra.
     */
    private FormMode formMode = FormMode.NEW;
    private Data offlineFormData;

    private ActivityResultLauncher<Intent> offlineAnalysisSelectionLauncher;
    /**
     * The saved report being edited. It is null in NEW mode, so every read of it is guarded by a
     * formMode == EDIT check.
     */
    private OfflineReport offlineReport;
    /**
     * The single corrective action attached to the report, or null. It is seeded from the edited
     * report, replaced by the dialog callback and cleared by the card's clear button.
     */
    private OfflineCorrectiveAction offlineCorrectiveAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRirReportOfflinePomcoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rir));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // Read once; every picker list, default and lookup below comes from this snapshot.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Must run before setUI, setCorrectiveActionStatusUI and setAnalysisItems, because they
        // branch on formMode and read offlineReport.
        handleIntentExtras();
        setPickerVisibility();
        // Registered before setUI fills the fields. The programmatic setText calls there only
        // trigger the error-clearing watcher, which has no other effect.
        setTextChangeListenersToPickers(binding.actvReportType,
                binding.actvCompany,
                binding.actvIncidentCategory,
                binding.actvSafetyObservation,
                binding.actvSegment,
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvDepartment);
        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietDetailedDescription);
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        // analysisItems must be filled before the status UI below reads it, or the summary would
        // show as empty.
        setAnalysisItems();
        setAnalysisSelectionStatusUI();


        // A successful crop becomes a JPEG attachment built from the cropped file on disk.
        // Failures are only logged.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                File imageFile = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    // Every occurrence of "cropped" is removed from the file name, so a file named
                    // croppedIMG_1.jpg is listed as IMG_1.jpg.
                    attachments.add(new Attachment(imageFile.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(imageFile),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(imageFile),
                            "data:image/jpeg;base64,"
                                    + MyCommonUtils.convertFileToEncodedStringBase64(imageFile)));
                    // The new item is always appended, so its index is the new count minus one.
                    // The visibility call swaps the empty-state text for the list when this is the
                    // first attachment.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("Camera Error:", result.getError().getMessage());
            }
        });

        // Only RESULT_OK is handled; a cancelled picker does nothing. The chosen content URI is
        // first copied into internal storage under "Doc" so the file can be read and sized.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String filepath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                File selectedFile = new File(filepath);
                Log.d("Selected file", selectedFile.getAbsolutePath());
                try {
                    attachments.add(new Attachment(selectedFile.getName(),
                            MyCommonUtils.getFileSizeInKiloBytes(selectedFile),
                            "application/*",
                            MyCommonUtils.getFileExtension(selectedFile),
                            "data:application/*;base64,"
                                    + MyCommonUtils.convertFileToEncodedStringBase64(selectedFile)));
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // The result replaces analysisItems with a new list parsed from the "analysisItems" JSON
        // extra, then the summary is rebuilt from the checked flags in that list.
        offlineAnalysisSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String analysisItemsJson = result.getData().getStringExtra("analysisItems");
                analysisItems = new Gson().fromJson(analysisItemsJson, new TypeToken<List<IncidentCreateSubCategory>>() {
                }.getType());
                Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                setAnalysisSelectionStatusUI();
            }
        });
    }

    /**
     * Shows the summary container when at least one item is checked, and the add button otherwise.
     * getSelectedAnalysisItems builds a fresh filtered list on every call here.
     */
    private void setAnalysisSelectionStatusUI() {

        binding.flAnalysisTypeContainer.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.flAddAnalysis.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.VISIBLE : View.GONE);
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.llAnalysisTypeContainer.removeAllViews();
        for (int i = 0; i < getSelectedAnalysisItems().size(); i++) {
            // Only the last row hides its divider. With three selected items, rows 0 and 1 show a
            // divider and row 2 does not.
            binding.llAnalysisTypeContainer.addView(getAnalysisItemView(getSelectedAnalysisItems().get(i), i == getSelectedAnalysisItems().size() - 1));
        }
    }

    /**
     * Inflated without a parent because the caller adds the root to llAnalysisTypeContainer. The
     * local binding shadows the activity's binding field.
     */
    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem, boolean shouldHideDivider) {
        LayoutSelectedAnalysisTypeParentItemBinding binding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
        binding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
        // INVISIBLE rather than GONE keeps the divider's space, so the last row has the same
        // height as the others.
        if (shouldHideDivider)
            binding.divider7.setVisibility(View.INVISIBLE);
        else
            binding.divider7.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * Builds a row for one analysis child and shows its state as a badge. isChecked 1 shows the
     * teal SAFE badge, 2 shows the red UNSAFE badge, and any other value hides the badge while
     * keeping its space.
     */
    private View getAnalysisChildItemView(AnalysisChildItem analysisChildItem, boolean shouldHideDivider) {
        LayoutSelectedAnalysisTypeChildItemBinding binding = LayoutSelectedAnalysisTypeChildItemBinding.inflate(getLayoutInflater(), null, false);
        binding.txtDescription.setText(analysisChildItem.getDescription());
        if (analysisChildItem.getIsChecked() == 1) {
            binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_safe_selection_background));
            binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_teal_500));
            binding.txtSafeUnsafe.setText(R.string.label_safe_all_caps);
            binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else if (analysisChildItem.getIsChecked() == 2) {
            binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_unsafe_selection_background));
            binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_red_500));
            binding.txtSafeUnsafe.setText(R.string.label_unsafe_all_caps);
            binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else
            binding.txtSafeUnsafe.setVisibility(View.INVISIBLE);

        // The last child row also gets 16dp of bottom padding, converted to pixels for the current
        // screen density.
        if (shouldHideDivider) {
            binding.divider7.setVisibility(View.INVISIBLE);
            binding.getRoot().setPadding(0, 0, 0, DisplayUtils.getDpAsPixels(this, 16.0));
        } else
            binding.divider7.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * Keeps analysisItems order and returns the same item objects, not copies. An empty source
     * list yields an empty result.
     */
    private List<IncidentCreateSubCategory> getSelectedAnalysisItems() {
        List<IncidentCreateSubCategory> selectedItems = new ArrayList<>();
        for (IncidentCreateSubCategory inci : analysisItems) {
            if (inci.getChecked()) {
                selectedItems.add(inci);
            }
        }
        return selectedItems;
    }

    /**
     * Clearing keeps the list object in place, so anything already holding this list still sees
     * the new contents.
     */
    private void setAnalysisItems() {
        analysisItems.clear();
        if (formMode == FormMode.EDIT) {
            // EDIT mode restores the saved items together with their checked flags.
            analysisItems.addAll(offlineReport.getOfflineRIReport().getAnalysisItems());
        } else {
            // NEW mode offers only form-data items whose master id equals 2. equals compares by
            // value, so a boxed Integer is handled correctly.
            List<IncidentCreateSubCategory> incidentCreateSubCategories = offlineFormData.getIncidentCreateSubCategory(documentSystemID);
            for (IncidentCreateSubCategory inci : incidentCreateSubCategories) {
                if (inci.getMasterID().equals(2)) {
                    analysisItems.add(inci);
                }
            }
        }
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            // The lookup result is used without a null check. The id must therefore name a report
            // that is present in shared preferences.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            offlineCorrectiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction();
            setTitle(getString(R.string.label_edit_rir));
        }
    }

    /**
     * Both containers are hidden first. When an action exists, its card is inflated and placed
     * into llCorrectiveActionContainer, replacing any earlier card.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(View.GONE);
        binding.flAddCorrectiveAction.setVisibility(View.GONE);

        if (offlineCorrectiveAction != null) {
            // The local binding shadows the activity field, which is why the container is reached
            // through this.binding below.
            LayoutSelectedCorrectiveActionItemBinding binding = LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater());
            binding.txtActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            binding.txtActionDescription.setText(offlineCorrectiveAction.getActionRequired());
            binding.txtPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            binding.txtTargetDate.setText(offlineCorrectiveAction.getTargetDate());

            // Clearing sets the field to null and re-renders, so a save made afterwards stores no
            // corrective action.
            binding.imgClearAction.setOnClickListener(v -> {
                offlineCorrectiveAction = null;
                setCorrectiveActionStatusUI();
            });

            this.binding.llCorrectiveActionContainer.removeAllViews();
            this.binding.llCorrectiveActionContainer.addView(binding.getRoot());
        }

    }

    /**
     * Each listener first calls disableDuplicateClick on the tapped view to guard against rapid
     * repeat taps. The date and time fields each open their picker from both the field and its end
     * icon.
     */
    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        binding.tilEventDate.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });

        binding.actvEventTime.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });

        binding.tilEventTime.setEndIconOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });

        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // createOfflineRIReport is reached only after validation, because it looks up list
            // entries from the picker texts that validateInputs checks.
            if (validateInputs()) {
                saveReport(createOfflineRIReport());
            }
        });

        binding.flAddCorrectiveAction.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // The fragment lookup stops a second dialog from opening while one with this tag is
            // still attached.
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        binding.llCorrectiveActionContainer.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> attachmentSelectionOptions = new ArrayList<>();
            attachmentSelectionOptions.add(getString(R.string.label_photo));
            attachmentSelectionOptions.add(getString(R.string.label_document));

            // The option position follows insertion order: 0 is Photo and 1 is Document.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(attachmentSelectionOptions)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission the request is made and nothing else
                                // happens. onRequestPermissionsResult only shows a toast, so the
                                // user has to choose Photo again after granting.
                                if (MyCommonUtils.hasCameraPermission(this)) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    }).show();
        });

        binding.flAddAnalysis.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showAnalysisTypeSelectionDialog();
        });

        binding.flAnalysisTypeContainer.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showAnalysisTypeSelectionDialog();
        });
    }

    /**
     * Opens the analysis dialog on the shared analysisItems list, unless one with the same tag is
     * already attached. Each check change edits the items in place, pushes the list back to the
     * dialog and rebuilds the summary.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getSupportFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddOfflineAnalysisDataDialogFragment dialogFragment = new AddOfflineAnalysisDataDialogFragment();
            dialogFragment.setAnalysisItems(analysisItems);
            dialogFragment.setOnAnalysisItemCheckChangedListener((position, isChecked) -> {
                if (isChecked) {
                    // When multiple selection is not allowed, checking one item clears all the
                    // others first. With A checked, checking B leaves only B checked; unchecking
                    // an item just clears that item.
                    if (!isMultipleAnalysisSelectionAllowed()) {
                        for (IncidentCreateSubCategory s : analysisItems) {
                            s.setChecked(false);
                        }
                    }
                    analysisItems.get(position).setChecked(true);
                } else {
                    analysisItems.get(position).setChecked(false);
                }
                dialogFragment.setAnalysisItems(analysisItems);
                setAnalysisSelectionStatusUI();
            });
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved, at the cost of that transaction possibly not being restored.
            getSupportFragmentManager().beginTransaction()
                    .add(dialogFragment, TAG_ANALYSIS_DATA_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * True only when the category list is non-null and non-empty, an entry for master id 2 exists,
     * and that entry's multiple-selection flag equals 1. Any other case allows one selection.
     */
    private boolean isMultipleAnalysisSelectionAllowed() {
        return offlineFormData.getIncidentCreateCategory() != null
                && !offlineFormData.getIncidentCreateCategory().isEmpty()
                && offlineFormData.getIncidentCreateCategoryForMasterId(2) != null
                && offlineFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN() == 1;
    }

    private void launchPhotoChooser() {
        // The captured photo goes through the crop launcher registered in onCreate, which turns it
        // into an attachment.
        MyCommonUtils.startCameraWithoutUri(this, cropImage);
    }

    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooserIntent);
            } else {
                MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * The local offlineReport shadows the field, so the original being edited is reached through
     * this.offlineReport below.
     */
    private void saveReport(OfflineRIReport reportForSave) {
        OfflineReport offlineReport = new OfflineReport();

        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(reportForSave.getTitle());
        // The last-updated value is the incident date string in MMM dd, yyyy form, not the time of
        // saving.
        offlineReport.setLastUpdatedOn(reportForSave.getIncidentDate());
        offlineReport.setHost(ServiceGenerator.getBaseUrl());
        offlineReport.setOfflineRIReport(reportForSave);

        // EDIT keeps the original offline id so updateOfflineReport replaces that entry. NEW takes
        // the next id and appends a new entry. Both paths show a toast and close the screen.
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

    /**
     * Each picker's displayed text is mapped back to a list position by getSelectionPosition. The
     * text must equal an entry's display string; otherwise the position is -1 and get(-1) throws.
     * validateInputs checks that the report type matches an entry; other texts only for emptiness.
     */
    private OfflineRIReport createOfflineRIReport() {
        OfflineRIReport rirReport = new OfflineRIReport();
        // Both the list and the position come from the same getIncident(documentSystemID) call, so
        // the index lines up with the entries the picker offered.
        rirReport.setIncident(offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID),
                binding.actvReportType.getText().toString())));
        // The company id comes from preferences; the disabled company field is display text only
        // and is never parsed.
        rirReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        rirReport.setIncidentCat(offlineFormData.getIncidentCat(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString())));
        // Safety observation is optional. It is set only when the text matches an entry, and
        // otherwise stays unset on the report.
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation.getText().toString()) != -1)
            rirReport.setSafetyObservation(offlineFormData.getSafetyObservation(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation.getText().toString())));
        rirReport.setSegment(offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString())));
        rirReport.setDepartment(offlineFormData.getDepartment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getDepartment(), binding.actvDepartment.getText().toString())));
        // Uses country id 1, the same list that fetchLocationsByCountryId(1, true) loaded into the
        // picker, so positions agree.
        rirReport.setLocation(offlineFormData.getLocationsByCountryId(1).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(1), binding.actvLocation.getText().toString())));
        rirReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        rirReport.setDocumentSystemId(documentSystemID);
        rirReport.setTitle(binding.tietDescription.getText().toString());
        rirReport.setDescription(binding.tietDetailedDescription.getText().toString());
        rirReport.setExactLocation(binding.tietExactLocation.getText().toString());

        // The field's dd MMM yyyy text is stored as MMM dd, yyyy, the exact pattern setUI parses
        // back when the report is edited.
        rirReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time text are joined and re-emitted in the MMM dd, yyyy, hh:mm:ss a pattern
        // that setUI parses with LocalTime. The time text carries no seconds.
        rirReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a",
                "MMM dd, yyyy, hh:mm:ss a"));
        // The corrective action, attachments and analysis items are the activity's current
        // objects, stored by reference.
        rirReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        rirReport.setAttachments(attachments);
        rirReport.setAnalysisItems(analysisItems);
        return rirReport;
    }

    /**
     * The checks run in on-screen order and stop at the first failure, so only one field error
     * shows at a time. The report type must match a list entry; other fields are only checked for
     * emptiness.
     */
    private boolean validateInputs() {
        if (binding.actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvReportType);
            return false;
        } else if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCompany);
            return false;
        } else if (binding.actvIncidentCategory.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvIncidentCategory);
            return false;
        } else if (MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvReportType);
            return false;
        } else if (offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString())).getId().equals(6) && binding.actvSafetyObservation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvSafetyObservation);
            return false;
        } else if (binding.actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvSegment);
            return false;
        } else if (binding.actvDepartment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvDepartment);
            return false;
        } else if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvLocation);
            return false;
        } else if (binding.tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDescription);
            return false;
        } else if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvEventTime);
            return false;
        } else if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDetailedDescription);
            return false;
        } else if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else if (getSelectedAnalysisItems().size() > 1 && !isMultipleAnalysisSelectionAllowed()) {
            Toast.makeText(this, R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void showAddCorrectiveActionDialog(int companyId, int documentSystemId) {
        // The current corrective action, or null, is handed to the dialog. Its result comes back
        // through onAddCorrectiveAction.
        AddOfflineCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddOfflineCorrectiveActionDialogFragment.newInstance(companyId, documentSystemId, offlineCorrectiveAction);
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        getSupportFragmentManager().beginTransaction()
                .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                .commitAllowingStateLoss();
    }

    private void showTimePicker() {
        // The picker opens at the stored time in 12-hour mode; the last argument is the 24-hour
        // flag.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                this, localTime.getHour(), localTime.getMinute(), false);
        // When the chosen date is today, the latest selectable time is now, so a future time
        // cannot be picked for today.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Calendar.MONTH is zero-based and is passed as is. onDateSet treats monthOfYear the same
        // way and adds 1 only when building display text.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Dates after today cannot be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setPickerSelectionListeners() {
        // Runs only on a dropdown pick, not on typed text. A report type with id 6 enables the
        // safety observation picker with its full list.
        binding.actvReportType.setOnItemClickListener((adapterView, view, i, l) -> {
            int position = MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString());
            if (position != -1 && offlineFormData.getIncident(documentSystemID).get(position).getId() == 6) {
                binding.actvSafetyObservation.setEnabled(true);
                MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation);
            } else {
                // Any other report type disables the field, removes its adapter and clears its
                // text. A stale observation then does not match an entry, so createOfflineRIReport
                // leaves it unset.
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * Clears the safety observation field and reloads its choices from the lookup for the given
     * incident category, passing 1 as the first argument. When preselect is set in EDIT mode, the
     * saved observation's text is restored if its id is in the list.
     */
    private void fetchObservationTypeByIncidentCategoryId(Integer incidentCategoryId, boolean preselect) {
        binding.actvSafetyObservation.clearListSelection();
        binding.actvSafetyObservation.setText("");
        List<SafetyObservation> safetyObservation = offlineFormData.getSafetyObservationByIncidentCategoryId(1, incidentCategoryId);

        if (preselect) {
            int safetyObservationId = -1;
            if (formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getSafetyObservation() != null)
                safetyObservationId = offlineReport.getOfflineRIReport().getSafetyObservation().getId();
            for (int i = 0; i < safetyObservation.size(); ++i) {
                if (safetyObservation.get(i).getId() == safetyObservationId) {
                    binding.actvSafetyObservation.setText(safetyObservation.get(i).toString());
                    break;
                }
            }
        }

        MyCommonUtils.initPicker(this, safetyObservation, binding.actvSafetyObservation);
    }

    private void setUI() {
        // Text fields are restored as saved. The date and time strings must be in the patterns
        // written by createOfflineRIReport, or parse throws DateTimeParseException.
        if (formMode == FormMode.EDIT) {
            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());
            binding.tietExactLocation.setText(offlineReport.getOfflineRIReport().getExactLocation());

            LocalDate incidentDate = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // LocalDate months run 1 to 12 and Calendar months 0 to 11, hence the minus one.
            calendar.set(incidentDate.getYear(), incidentDate.getMonthValue() - 1, incidentDate.getDayOfMonth());
            // Parsing the full date-time text with this pattern keeps only its hour, minute and
            // second as a LocalTime.
            localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(),
                    DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            // Entries are shown by their toString text, which must equal the picker entry text for
            // getSelectionPosition to find them on save.
            binding.actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            binding.actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() == null ? "" : offlineReport.getOfflineRIReport().getIncident().toString());

            // The safety observation field is enabled and populated only for a saved report type
            // with id 6, the same rule the report-type listener applies.
            if (offlineReport.getOfflineRIReport().getIncident() != null && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                binding.actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineRIReport().getSafetyObservation().toString());
                MyCommonUtils.initPicker(this, offlineFormData.getSafetyObservation(documentSystemID), binding.actvSafetyObservation);
                binding.actvSafetyObservation.setEnabled(true);
            }

            // Replaces the default empty list before the adapter is created below, so the adapter
            // starts with the saved attachments.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
        } else {
            // In NEW mode the safety observation stays disabled until a report type with id 6 is
            // picked.
            binding.actvSafetyObservation.setEnabled(false);
        }

        MyCommonUtils.initPicker(this, offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(this, offlineFormData.getIncident(documentSystemID), binding.actvReportType);

        prePickCompany();
        fetchLocationsByCountryId(1, true);
        // Runs after the EDIT branch so the fields show the restored date and time, or the current
        // moment in NEW mode.
        preSetDateAndTime();


        {
            // EDIT uses the saved segment id, and NEW uses the employee's service line id. -1
            // matches no entry, so the field stays empty.
            int preSelectedSegmentId = -1;
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getSegment() != null)
                    preSelectedSegmentId = offlineReport.getOfflineRIReport().getSegment().getId();
            } else if (offlineFormData.getEmployee().getServiceLineSystemID() != null)
                preSelectedSegmentId = offlineFormData.getEmployee().getServiceLineSystemID();

            prePickSegment(preSelectedSegmentId);
        }

        {
            // EDIT uses the saved department id, and NEW uses the employee's department without a
            // null check.
            int preSelectedDepartmentId = -1;
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getDepartment() != null)
                    preSelectedDepartmentId = offlineReport.getOfflineRIReport().getDepartment().getId();
            } else
                preSelectedDepartmentId = offlineFormData.getEmployee().getEmpDepartment();
            prePickDepartment(preSelectedDepartmentId);
        }

        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    /**
     * Shows the list when there is at least one attachment, and the "no attachments" text
     * otherwise.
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
     * Takes the first entry whose id matches. When none does, the text is left as it was. The
     * picker is initialized either way.
     */
    private void prePickSegment(int segmentId) {
        for (int i = 0; i < offlineFormData.getSegment().size(); ++i) {
            if (offlineFormData.getSegment().get(i).getId() == segmentId) {
                binding.actvSegment.setText(offlineFormData.getSegment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getSegment(), binding.actvSegment);
    }

    private void prePickDepartment(int departmentId) {
        for (int i = 0; i < offlineFormData.getDepartment().size(); ++i) {
            if (offlineFormData.getDepartment().get(i).getId() == departmentId) {
                binding.actvDepartment.setText(offlineFormData.getDepartment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getDepartment(), binding.actvDepartment);
    }

    private void setPickerVisibility() {

    }

    /**
     * Builds d/M/yyyy from the calendar, adding 1 to the zero-based month, then reformats it as dd
     * MMM yyyy for the field.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String selectedDate = calendar.get(Calendar.DATE) + "/" + (month + 1) + "/" + (year);
        selectedDate = DisplayUtils.getFormattedDateString(selectedDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(selectedDate);

        // Hour and minute are joined unpadded and reformatted, so hour 14 and minute 5 give
        // "14:5", which shows as 2:05 PM.
        String selectedTime = localTime.getHour() + ":" + localTime.getMinute();
        selectedTime = DisplayUtils.getFormattedTimeString(selectedTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(selectedTime);
    }

    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        // Shown as "id | name" and disabled, so the user cannot change the company. The empty
        // check in validateInputs relies on this text being set.
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Clears the location field and loads the locations for the given country. In EDIT mode it
     * preselects the saved location, in NEW mode the employee's, matching by id on the first hit.
     * A missing id leaves the field empty.
     */
    private void fetchLocationsByCountryId(int countryId, boolean preselect) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        List<Location> locations = offlineFormData.getLocationsByCountryId(countryId);
        if (preselect) {
            int locationId = -1;
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getLocation() != null)
                    locationId = offlineReport.getOfflineRIReport().getLocation().getId();
            } else {
                if (offlineFormData.getEmployee().getEmpLocation() != null)
                    locationId = offlineFormData.getEmployee().getEmpLocation();
            }

            for (int i = 0; i < locations.size(); ++i) {
                if (locations.get(i).getId() == locationId) {
                    binding.actvLocation.setText(locations.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(this, locations, binding.actvLocation);
    }

    /**
     * Each watcher clears the error on the TextInputLayout two parents up. Every field passed in
     * must sit exactly two levels below its TextInputLayout, or the cast throws ClassCastException
     * on the first keystroke.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (final TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * Same error-clearing rule for the dropdown pickers, including the disabled company field and
     * the date and time fields, whose text changes come from code.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... actvViews) {
        for (final AutoCompleteTextView actv : actvViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow goes through the same discard confirmation as the system back
        // action.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the positive button calls the superclass back handling, which closes the screen.
        // Cancel keeps the unsaved form open.
        new MaterialDialog.Builder(CreateNewRIReportOfflinePomcoActivity.this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) ->
                        CreateNewRIReportOfflinePomcoActivity.super.onBackPressed()
                ).show();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The stored time keeps the picked seconds, while the displayed text shows only hours and
        // minutes.
        localTime = LocalTime.of(hourOfDay, minute, second);

        String selectedTime = hourOfDay + ":" + minute;
        selectedTime = DisplayUtils.getFormattedTimeString(selectedTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(selectedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // After storing the new date, a time later than now is pulled back to the current time
        // when the date is today. The date and time fields then never describe a future moment.
        calendar.set(year, monthOfYear, dayOfMonth);
        String selectedDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + (year);
        selectedDate = DisplayUtils.getFormattedDateString(selectedDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(selectedDate);

        if (DateUtils.isToday(calendar.getTimeInMillis())
                && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String selectedTime = localTime.getHour() + ":" + localTime.getMinute();
            selectedTime = DisplayUtils.getFormattedTimeString(selectedTime, "H:m", "h:mm a");
            binding.actvEventTime.setText(selectedTime);
        }
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        // The dialog's result replaces the current action and the card is re-rendered. The dialog
        // is then dismissed if it is still attached under its tag.
        this.offlineCorrectiveAction = offlineCorrectiveAction;
        setCorrectiveActionStatusUI();
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null)
            ((AddOfflineCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // The position is captured when the delete icon is tapped. Removal happens only on Yes,
        // followed by a remove notification and the empty-state check.
        new MaterialDialog.Builder(CreateNewRIReportOfflinePomcoActivity.this)
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only feedback is given. Neither the document picker nor the camera opens automatically
        // after a grant, so the user has to retry the action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this))
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            else Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * NEW builds a fresh report with a new offline id. EDIT prefills from the stored report and
     * saves back under its existing id.
     */
    private enum FormMode {
        NEW,
        EDIT,
    }
}
