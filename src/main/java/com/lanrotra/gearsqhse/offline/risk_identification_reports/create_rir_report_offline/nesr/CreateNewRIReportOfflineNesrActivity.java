/*
 * Runs the form that creates or edits a risk identification report kept in local storage through
 * SharedPrefsHandler. onCreate loads the cached form data and, when a stored report id is passed
 * in, loads that report and switches to edit mode before any field is filled. setUI and the
 * prePick/fetch helpers fill the pickers: the country choice drives the location, client, rig and
 * project lists, and the report type and category drive the safety observation list and how
 * analysis items are shown. Attachments, a single corrective action and the analysis selection
 * come back through activity result launchers, a dialog fragment and a second activity, and each
 * is kept in a field that the save path reads. On save, validateInputs must pass before
 * createOfflineRIReport maps the field texts back to form-data objects and saveReport stores them
 * and closes the screen.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.nesr;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRirReportOfflineNesrBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCat;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.offline.form_data.Segment;
import com.lanrotra.gearsqhse.models.offline.form_data.ServiceLine;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis_with_checklist.AddOfflineAnalysisDataWithChecklistActivity;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Acts as the callback target for the time picker, the date picker, the corrective action dialog
 * and the attachment list's delete action, so each of those results lands in an override below.
 */
public class CreateNewRIReportOfflineNesrActivity extends MyActivity implements
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener,
        AddOfflineCorrectiveActionDialogFragment.OnAddCorrectiveActionListener,
        CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {

    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    /**
     * Besides showing the dialog, this tag is looked up before opening it so a second copy is not
     * added, and again after a result so the open dialog can be dismissed.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";

    /**
     * Requested before the document chooser opens, but only on API levels below 33;
     * launchDocChooser skips the check on newer versions.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requested in one batch when the photo option is picked without camera permission; it lists
     * the two storage permissions as well as the camera.
     */
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * These request codes are matched in onRequestPermissionsResult to pick which permission check
     * to run again and which toast to show.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;

    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * The mere presence of this extra switches the form to edit mode; its int value is the id used
     * to load the stored report.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";

    private ActivityCreateNewRirReportOfflineNesrBinding binding;
    /**
     * Holds the selected event date; it seeds the date picker, decides whether the time picker
     * gets a maximum, and is overwritten from the stored report in edit mode.
     */
    private Calendar calendar;
    /**
     * Holds the selected event time; it seeds the time picker and can be pulled back to the
     * current time by onDateSet when today is chosen.
     */
    private LocalTime localTime;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> offlineAnalysisSelectionLauncher;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;

    /**
     * The one corrective action attached to this report; null means none, which shows the add
     * button instead of the action card.
     */
    private OfflineCorrectiveAction offlineCorrectiveAction;
    /**
     * Replaced by the stored report's list in edit mode; the attachment adapter is built from this
     * field only after that replacement in setUI.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Holds every candidate analysis item, not only chosen ones; selection is the getChecked flag
     * on each item, read through getSelectedAnalysisItems.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    /**
     * The index in this list is the stored stop work authority value: "No" is 0 and "Yes" is 1, so
     * the order of the two entries must not change.
     */
    private List<String> YES_NO = new ArrayList<>();
    /**
     * Passed to every per-document lookup in the cached form data and stored on both the inner
     * report and its wrapper.
     */
    private final int documentSystemID = 1;
    private Data offlineFormData;
    /**
     * Set only in edit mode and null otherwise; every read of it is guarded by a formMode check.
     * saveReport declares a local of the same name, so it reaches this field through this.
     */
    private OfflineReport offlineReport;
    /**
     * Starts as NEW and becomes EDIT only in handleIntentExtras; it decides whether fields are
     * prefilled from the stored report or from employee defaults.
     */
    private FormMode formMode = FormMode.NEW;

    private enum FormMode {
        NEW, EDIT
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRirReportOfflineNesrBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rir));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        YES_NO = Arrays.asList(getString(R.string.label_no), getString(R.string.label_yes));
        // The cached form data holds every picker list; all lookups below read from this one
        // object, so it must already be saved before the screen opens.
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Must run first: setUI, setCorrectiveActionStatusUI and setAnalysisItems all branch on
        // formMode and read offlineReport, which are set only here.
        handleIntentExtras();
        setPickerVisibility();
        // Each of these watchers clears its TextInputLayout's error on any text change, so an
        // error shown by validateInputs goes away once the user edits that field.
        setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany,
                binding.actvIncidentCategory, binding.actvSafetyObservation, binding.actvSegment,
                binding.actvClient, binding.actvCountry, binding.actvLocation, binding.actvEventDate,
                binding.actvEventTime, binding.actvServiceLine, binding.actvSubmittingOnBehalfOf);
        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietDetailedDescription);
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        // setAnalysisItems fills the list before setAnalysisSelectionStatusUI draws it; both come
        // after setUI, whose incident category text decides whether child marks are shown.
        setAnalysisItems();
        setAnalysisSelectionStatusUI();
        setOnCheckedChangeListeners();

        // All three launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity reaches the STARTED state.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                // Builds the attachment from the cropped file on disk; the true argument asks the
                // cropper library for a path it can hand back as a file.
                File imageFile = new File(result.getUriFilePath(getApplicationContext(), true));
                try {
                    // The display name drops every occurrence of "cropped", so a name such as
                    // "cropped123.jpg" becomes "123.jpg"; the content is stored as a base64 data
                    // URI with an image/jpeg prefix.
                    Attachment attachment = new Attachment(
                            imageFile.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(imageFile),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(imageFile),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(imageFile));
                    attachments.add(attachment);
                    // After the add, the new item is the last one, so for a list that grows from 2
                    // to 3 items the inserted position is 3 - 1 = 2.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // On a failed or cancelled crop the error is only logged; the attachment list is
                // left as it was.
                Log.e("Camera Error:", result.getError().getMessage());
            }
        });
        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked content is first copied into internal storage under the "Doc"
                        // label, and the attachment is then read from that copy rather than from
                        // the returned URI.
                        String selectedFile = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                        File file = new File(selectedFile);
                        Log.d("Selected file", file.getAbsolutePath());
                        try {
                            Attachment attachment = new Attachment(
                                    file.getName(),
                                    MyCommonUtils.getFileSizeInKiloBytes(file),
                                    "application/*",
                                    MyCommonUtils.getFileExtension(file),
                                    "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file));
                            attachments.add(attachment);
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
        offlineAnalysisSelectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Replaces the whole candidate list with the one returned as JSON, so the
                        // checked flags and child marks chosen on the other screen come back with
                        // it.
                        analysisItems = new Gson().fromJson(result.getData().getStringExtra("analysisItems"), new TypeToken<List<IncidentCreateSubCategory>>() {
                        }.getType());
                        Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                        // Redraws the analysis section so the container or the add button shows,
                        // depending on whether any returned item is checked.
                        setAnalysisSelectionStatusUI();
                    }
                });
    }

    private void setOnCheckedChangeListeners() {
        // When the report is anonymous the "submitting on behalf of" field is hidden; its text is
        // still read and saved by createOfflineRIReport.
        binding.swAnonymousReporting.setOnCheckedChangeListener((buttonView, isChecked) -> binding.tilSubmittingOnBehalfOf.setVisibility(isChecked ? View.GONE : View.VISIBLE));
    }

    private void setAnalysisSelectionStatusUI() {
        // Exactly one of the two views is shown: the list of chosen items when at least one is
        // checked, otherwise the add-analysis button.
        binding.flAnalysisTypeContainer.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.flAddAnalysis.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.VISIBLE : View.GONE);

        // The code treats -1 as no match; with no matching category the children are not shown,
        // and with a category whose master id is 3 each item's child marks are drawn.
        int incidentCategorySelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString());
        IncidentCat incidentCategory = incidentCategorySelectionPosition == -1 ? null : offlineFormData.getIncidentCat(documentSystemID).get(incidentCategorySelectionPosition);
        boolean showAnalysisChildren = incidentCategory != null && incidentCategory.getMasterId() == 3;

        // The whole list is rebuilt on each call, so calling this again after a change never
        // leaves stale rows behind.
        binding.llAnalysisTypeContainer.removeAllViews();
        for (int i = 0; i < getSelectedAnalysisItems().size(); i++) {
            // The last-item flag lets the row hide its divider; for three chosen items only index
            // 2 gets true.
            binding.llAnalysisTypeContainer.addView(getAnalysisItemView(getSelectedAnalysisItems().get(i), showAnalysisChildren, i == getSelectedAnalysisItems().size() - 1));
        }
    }

    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem, boolean showAnalysisChildrenResponse, boolean isLastItem) {
        // This local binding shadows the activity's binding field; everything in this method works
        // on the inflated row only.
        LayoutSelectedAnalysisTypeParentItemBinding binding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
        binding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
        // Child rows are added only when the caller asked for them, so with other categories only
        // the item description shows.
        if (showAnalysisChildrenResponse) {
            binding.llAnalysisTypeChildrenContainer.removeAllViews();
            for (int i = 0; i < analysisItem.getAnalysisChildItems().size(); i++) {
                binding.llAnalysisTypeChildrenContainer.addView(
                        getAnalysisChildItemView(analysisItem.getAnalysisChildItems().get(i), i == analysisItem.getAnalysisChildItems().size() - 1));
            }
        }
        if (isLastItem) binding.divider7.setVisibility(View.INVISIBLE);
        else binding.divider7.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    private View getAnalysisChildItemView(AnalysisChildItem childItem, boolean isLastChild) {
        LayoutSelectedAnalysisTypeChildItemBinding binding = LayoutSelectedAnalysisTypeChildItemBinding.inflate(getLayoutInflater(), null, false);
        // The child's mark decides the badge: 1 shows the safe label in teal, 2 shows the unsafe
        // label in red, and any other value hides the badge.
        binding.txtDescription.setText(childItem.getDescription());

        if (childItem.getIsChecked() == 1) {
            binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_safe_selection_background));
            binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_teal_500));
            binding.txtSafeUnsafe.setText(R.string.label_safe_all_caps);
            binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else if (childItem.getIsChecked() == 2) {
            binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(this, R.drawable.drawable_analysis_unsafe_selection_background));
            binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(this, R.color.m_red_500));
            binding.txtSafeUnsafe.setText(R.string.label_unsafe_all_caps);
            binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so unmarked rows line up with
            // marked ones.
            binding.txtSafeUnsafe.setVisibility(View.INVISIBLE);
        }

        // The last child hides its divider and gets 16 dp of bottom padding, converted to pixels
        // for the current screen density.
        if (isLastChild) {
            binding.divider7.setVisibility(View.INVISIBLE);
            binding.getRoot().setPadding(0, 0, 0, DisplayUtils.getDpAsPixels(this, 16));
        } else {
            binding.divider7.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * Builds a new list on each call, keeping the order of analysisItems and holding only items
     * whose checked flag is set; an empty list means nothing is chosen.
     */
    private List<IncidentCreateSubCategory> getSelectedAnalysisItems() {
        List<IncidentCreateSubCategory> selectedAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory analysisItem : analysisItems) {
            if (analysisItem.getChecked()) {
                selectedAnalysisItems.add(analysisItem);
            }
        }
        return selectedAnalysisItems;
    }

    private void setAnalysisItems() {
        // Cleared first so that calling this again does not duplicate entries.
        analysisItems.clear();
        if (formMode == FormMode.EDIT) {
            // In edit mode the stored items are reused with their checked flags and child marks,
            // so the earlier selection reappears.
            analysisItems.addAll(offlineReport.getOfflineRIReport().getAnalysisItems());
        } else {
            for (IncidentCreateSubCategory incidentCreateSubCategory : offlineFormData.getIncidentCreateSubCategory(documentSystemID)) {
                // In new mode only subcategories with master id 2 become candidates; equals is
                // used because the id is an Integer object.
                if (incidentCreateSubCategory.getMasterID().equals(2)) {
                    analysisItems.add(incidentCreateSubCategory);
                }
            }
        }
    }

    private void handleIntentExtras() {
        // Only the key's presence is checked; the -1 default is never used, because this branch
        // runs only when the extra exists.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            // The stored corrective action is carried over, so setCorrectiveActionStatusUI shows
            // its card at start.
            offlineCorrectiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction();
            setTitle(getString(R.string.label_edit_rir));
        }
    }

    private void setCorrectiveActionStatusUI() {
        // The action card and the add button are always opposite: a null action shows only the add
        // button.
        binding.llCorrectiveActionContainer.setVisibility(offlineCorrectiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(offlineCorrectiveAction == null ? View.VISIBLE : View.GONE);

        if (offlineCorrectiveAction != null) {
            // A new card is inflated on every call and replaces the old one below, so the card
            // always reflects the current action's fields.
            LayoutSelectedCorrectiveActionItemBinding layoutSelectedCorrectiveActionItemBinding =
                    LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater());
            layoutSelectedCorrectiveActionItemBinding.txtActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            layoutSelectedCorrectiveActionItemBinding.txtActionDescription.setText(offlineCorrectiveAction.getActionRequired());
            layoutSelectedCorrectiveActionItemBinding.txtPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            layoutSelectedCorrectiveActionItemBinding.txtTargetDate.setText(offlineCorrectiveAction.getTargetDate());
            // Clearing sets the action to null and redraws, which hides the card and brings back
            // the add button.
            layoutSelectedCorrectiveActionItemBinding.imgClearAction.setOnClickListener(view -> {
                offlineCorrectiveAction = null;
                setCorrectiveActionStatusUI();
            });

            // Removing old views first keeps at most one card in the container, even after
            // repeated edits.
            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(layoutSelectedCorrectiveActionItemBinding.getRoot());
        }
    }

    private void setOnClickListeners() {
        // Both the field and its end icon open the same picker; disableDuplicateClick is applied
        // to the tapped view before the dialog opens.
        binding.actvEventDate.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            showDatePicker();
        });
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

        // Nothing is built or saved unless every check in validateInputs passes; the first failing
        // check shows its own error.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (validateInputs()) {
                saveReport(createOfflineRIReport());
            }
        });

        binding.flAddCorrectiveAction.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // The tag lookup stops a second corrective action dialog from being added while one is
            // already showing.
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        // Tapping the existing card opens the same dialog, which gets the current action through
        // newInstance so it can be edited.
        binding.llCorrectiveActionContainer.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            final List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));
            // The list order fixes the callback positions: 0 is the photo option and 1 is the
            // document option.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission only the request is made; the camera
                                // is not started, so the user picks the option again after
                                // granting it.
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

        binding.flAddAnalysis.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            launchAnalysisSelectionActivity();
        });

        binding.flAnalysisTypeContainer.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            launchAnalysisSelectionActivity();
        });
    }


    private void launchAnalysisSelectionActivity() {
        // Analysis selection depends on the category, because it decides whether child items are
        // shown, so the user is stopped with a toast until one is chosen.
        int reportCategorySelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString());
        if (reportCategorySelectionPosition == -1) {
            Toast.makeText(this, R.string.message_please_select_a_report_category_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, AddOfflineAnalysisDataWithChecklistActivity.class);
        // The full candidate list goes over as JSON, and the result launcher reads a list back
        // under the same key.
        intent.putExtra("analysisItems", new Gson().toJson(analysisItems));
        intent.putExtra("showAnalysisChildren", offlineFormData.getIncidentCat(documentSystemID).get(reportCategorySelectionPosition).getMasterId() == 3);
        offlineAnalysisSelectionLauncher.launch(intent);
    }

    private boolean isMultipleAnalysisSelectionAllowed() {
        // Allows more than one analysis item only when the create-category list is not empty, a
        // category with master id 2 exists, and its multiple selection flag is 1; otherwise one
        // item at most.
        return !offlineFormData.getIncidentCreateCategory().isEmpty()
                && offlineFormData.getIncidentCreateCategoryForMasterId(2) != null
                && offlineFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN() == 1;
    }

    private void launchPhotoChooser() {
        // The camera result goes to the cropImage launcher registered in onCreate, which turns the
        // cropped image into an attachment.
        MyCommonUtils.startCameraWithoutUri(this, cropImage);
    }

    private void launchDocChooser() {
        // Storage permission is not requested on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // request files
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            // Below API 33 the chooser opens only with storage permission; otherwise the
            // permission is requested and this call ends without opening anything.
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                // request files
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void saveReport(OfflineRIReport offlineRIReport) {
        // Wraps the built report in a new OfflineReport with owner and host data; this local
        // shadows the offlineReport field.
        OfflineReport offlineReport = new OfflineReport();
        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(offlineRIReport.getTitle());
        // The last-updated value is the incident date string in "MMM dd, yyyy" form, not the
        // moment of saving.
        offlineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());
        // Records the server base URL in use when the report was saved.
        offlineReport.setHost(ServiceGenerator.getBaseUrl());
        offlineReport.setOfflineRIReport(offlineRIReport);

        if (formMode == FormMode.EDIT) {
            // Edit mode reuses the loaded report's offline id, so the update is stored under the
            // same id rather than as a new entry.
            offlineReport.setReportOfflineId(this.offlineReport.getReportOfflineId());
            SharedPrefsHandler.updateOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_updated, Toast.LENGTH_SHORT).show();
        } else {
            // New reports take the next id from SharedPrefsHandler before being added.
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            SharedPrefsHandler.addOfflineReport(offlineReport);
            Toast.makeText(this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
        }

        // The screen closes after either branch, so the toast is the only feedback shown.
        finish();
    }

    private OfflineRIReport createOfflineRIReport() {
        OfflineRIReport offlineRIReport = new OfflineRIReport();
        // Required pickers are mapped back by matching their text against the same form-data
        // lists; this assumes each text matches an entry, because get is called with the match
        // position directly.
        offlineRIReport.setIncident(offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString())));
        offlineRIReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        offlineRIReport.setIncidentCat(offlineFormData.getIncidentCat(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString())));
        // The safety observation is optional here: it is set only when the text matches one of the
        // observations listed for the chosen category.
        if (MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservationByIncidentCategoryId(documentSystemID, offlineRIReport.getIncidentCat().getId()), binding.actvSafetyObservation.getText().toString()) != -1) {
            offlineRIReport.setSafetyObservation(offlineFormData.getSafetyObservationByIncidentCategoryId(documentSystemID, offlineRIReport.getIncidentCat().getId())
                    .get(MyCommonUtils.getSelectionPosition(offlineFormData.getSafetyObservationByIncidentCategoryId(documentSystemID, offlineRIReport.getIncidentCat().getId()), binding.actvSafetyObservation.getText().toString())));
        }
        offlineRIReport.setSegment(offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString())));
        offlineRIReport.setServiceLine(offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString())));
        Country country = offlineFormData.getCountry().get(MyCommonUtils.getSelectionPosition(offlineFormData.getCountry(), binding.actvCountry.getText().toString()));
        offlineRIReport.setCountry(country);
        // Client and location are looked up within the selected country's lists, the same lists
        // that fetchCustomersByCountryId and fetchLocationsByCountryId gave the pickers.
        offlineRIReport.setCustomer(offlineFormData.getCustomerByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getCustomerByCountryId(country.getId()), binding.actvClient.getText().toString())));
        offlineRIReport.setLocation(offlineFormData.getLocationsByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(country.getId()), binding.actvLocation.getText().toString())));
        offlineRIReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        offlineRIReport.setDocumentSystemId(documentSystemID);

        // Rig and project are optional; when their text matches nothing they are left unset on the
        // report.
        int rigSelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRigsByCountryId(country.getId()), binding.actvRig.getText().toString());
        if (rigSelectionPosition != -1) {
            offlineRIReport.setRig(offlineFormData.getRigsByCountryId(country.getId()).get(rigSelectionPosition));
        }

        int projectSelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getProjectsByCountryId(country.getId()), binding.actvProject.getText().toString());
        if (projectSelectionPosition != -1) {
            offlineRIReport.setProject(offlineFormData.getProjectsByCountryId(country.getId()).get(projectSelectionPosition));
        }

        offlineRIReport.setTitle(binding.tietDescription.getText().toString());
        offlineRIReport.setDescription(binding.tietDetailedDescription.getText().toString());
        // Turns the field text from the "dd MMM yyyy" display form into "MMM dd, yyyy"; setUI
        // parses the stored value with that same pattern in edit mode.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        // Date and time texts are joined so the stored time carries the date too; setUI later
        // parses it with the same "MMM dd, yyyy, hh:mm:ss a" pattern and keeps only the time.
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The current action, attachment list and candidate list are set on the report as they
        // are; the analysis list keeps unchecked items, with selection marked by each item's flag.
        offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        offlineRIReport.setAttachments(attachments);
        offlineRIReport.setAnalysisItems(analysisItems);
        // Saved even when the anonymous switch hides this field.
        offlineRIReport.setSubmittingOnBehalfOf(binding.actvSubmittingOnBehalfOf.getText().toString());

        // The match position in YES_NO is stored as the value, so "No" gives 0 and "Yes" gives 1;
        // no match leaves the value unset.
        int stopWorkAuthoritySelectionPosition = MyCommonUtils.getSelectionPosition(YES_NO, binding.actvStopWorkAuthority.getText().toString());
        if (stopWorkAuthoritySelectionPosition != -1) {
            offlineRIReport.setStopWorkAuthority(stopWorkAuthoritySelectionPosition);
        }

        offlineRIReport.setClientReferenceNumber(binding.tietClientRefNo.getText().toString());
        // The switch is stored as an int flag, 1 when anonymous and 0 otherwise, and setUI reads 1
        // back as checked.
        offlineRIReport.setIsAnonymous(binding.swAnonymousReporting.isChecked() ? 1 : 0);

        return offlineRIReport;
    }

    private boolean validateInputs() {
        // Checks run in field order, and the first empty field shows its error and stops, so only
        // one error is visible at a time.
        if (binding.actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvReportType);
            return false;
        }
        // The company field is always filled and disabled by prePickCompany, so this check passes
        // in practice.
        if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvCompany);
            return false;
        }
        if (binding.actvIncidentCategory.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvIncidentCategory);
            return false;
        }
        // When the selected report type's id is 6, the safety observation becomes required; the
        // type is looked up by the text checked as non-empty above.
        if (offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString())).getId().equals(6)) {
            if (binding.actvSafetyObservation.getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(this, binding.actvSafetyObservation);
                return false;
            }
        }
        if (binding.actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvSegment);
            return false;
        }
        if (binding.actvServiceLine.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvServiceLine);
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
        // Analysis rules come last: at least one checked item, at most one unless multiple
        // selection is allowed, and child marks checked only for categories with master id 3.
        if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else if (getSelectedAnalysisItems().size() > 1 && !isMultipleAnalysisSelectionAllowed()) {
            Toast.makeText(this, R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else if (offlineFormData.getIncidentCat(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString())).getMasterId() == 3) {
            for (IncidentCreateSubCategory analysisItem : getSelectedAnalysisItems()) {
                if (analysisItem != null && !analysisItem.getAnalysisChildItems().isEmpty()) {
                    if (!atLeastOneChildItemChecked(analysisItem)) {
                        Toast.makeText(this, R.string.error_please_mark_safe_unsafe_for_at_least_one_analysis_item, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true on the first child marked 1 or 2 and false when none are, including when the
     * item has no children.
     */
    private boolean atLeastOneChildItemChecked(IncidentCreateSubCategory analysisItem) {
        for (AnalysisChildItem analysisChildItem : analysisItem.getAnalysisChildItems()) {
            if (analysisChildItem.getIsChecked() == 1 || analysisChildItem.getIsChecked() == 2) {
                return true;
            }
        }
        return false;
    }

    private void showAddCorrectiveActionDialog(int companySystemID, int documentSystemID) {
        // The current action is passed in, so the dialog opens prefilled when one exists and empty
        // when it is null.
        AddOfflineCorrectiveActionDialogFragment dialogFragment = AddOfflineCorrectiveActionDialogFragment.newInstance(companySystemID, documentSystemID, offlineCorrectiveAction);
        dialogFragment.setOnAddCorrectiveActionListener(this);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state was
        // saved; in that case the transaction may not survive a state restore.
        getSupportFragmentManager().beginTransaction().add(dialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
    }

    private void showTimePicker() {
        // Opens at the stored time in 12-hour mode, matching the "h:mm a" text format used for the
        // field.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        // When the chosen date is today, times later than now are blocked, so the event cannot be
        // set in the future.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        // The English locale keeps month and AM/PM text in line with the English patterns used to
        // parse and store them.
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after today are blocked; together with the time cap this keeps the event date and
        // time no later than now.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void setPickerSelectionListeners() {
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The country is taken from the adapter item at the clicked position rather than by
            // matching text.
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            // Each dependent picker is reloaded with preselect off, which clears its text so no
            // value from the old country stays.
            fetchLocationsByCountryId(country.getId(), false);
            fetchCustomersByCountryId(country.getId(), false);
            fetchRigsByCountryId(country.getId(), false);
            fetchProjectsByCountryId(country.getId(), false);
        });
        binding.actvReportType.setOnItemClickListener((parent, view, position, id) -> {
            int reportTypeSelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString());
            // When the report type's id is 6 the observation picker is enabled and filled for the
            // current category; with no category chosen yet it stays empty until one is picked.
            if (reportTypeSelectionPosition != -1 && offlineFormData.getIncident(documentSystemID).get(reportTypeSelectionPosition).getId() == 6) {
                binding.actvSafetyObservation.setEnabled(true);
                int reportCategorySelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString());
                if (reportCategorySelectionPosition != -1) {
                    fetchObservationTypeByIncidentCategoryId(offlineFormData.getIncidentCat(documentSystemID).get(reportCategorySelectionPosition).getId(), false);
                }
            } else {
                // Any other type disables the observation picker and removes both its list and its
                // text, so createOfflineRIReport finds no match and leaves the observation unset.
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });
        binding.actvServiceLine.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a service line sets the segment whose id equals the service line's master
            // type, then sets up the segment picker again with the full list.
            ServiceLine serviceLine = offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString()));
            if (offlineFormData.getSegmentById(serviceLine.getMasterType()) != null) {
                binding.actvSegment.setText(offlineFormData.getSegmentById(serviceLine.getMasterType()).toString());
                MyCommonUtils.initPicker(this, offlineFormData.getSegment(), binding.actvSegment);
            }
        });
        binding.actvSegment.setOnItemClickListener((parent, view, position, id) -> {
            Segment selectedSegment = offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString()));
            // A mismatched service line is cleared: a service line with master type 4 under a
            // newly picked segment with id 5 is emptied, while a blank or unmatched service line
            // is left alone.
            if (binding.actvServiceLine.getText().length() > 0 &&
                    MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString()) != -1 &&
                    !offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString())).getMasterType().equals(selectedSegment.getId())) {
                binding.actvServiceLine.setText("");
            }
        });
        binding.actvIncidentCategory.setOnItemClickListener((parent, view, position, id) -> {
            int reportTypeSelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString());
            int reportCategorySelectionPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory.getText().toString());
            // Observations are reloaded only for report type id 6, which also clears any
            // observation picked for the previous category.
            if (reportTypeSelectionPosition != -1 && offlineFormData.getIncident(documentSystemID).get(reportTypeSelectionPosition).getId() == 6 && reportCategorySelectionPosition != -1) {
                fetchObservationTypeByIncidentCategoryId(offlineFormData.getIncidentCat(documentSystemID).get(reportCategorySelectionPosition).getId(), false);
            }
            if (reportCategorySelectionPosition != -1) {
                // Moving to a category whose master id is not 3 resets every child mark on chosen
                // items to 0, since such categories neither show nor check child marks.
                if (offlineFormData.getIncidentCat(documentSystemID) != null && offlineFormData.getIncidentCat(documentSystemID).get(reportCategorySelectionPosition) != null
                        && offlineFormData.getIncidentCat(documentSystemID).get(reportCategorySelectionPosition).getMasterId() != 3 && !getSelectedAnalysisItems().isEmpty()) {
                    for (IncidentCreateSubCategory analysisItem : getSelectedAnalysisItems()) {
                        for (AnalysisChildItem childItem : analysisItem.getAnalysisChildItems()) {
                            childItem.setIsChecked(0);
                        }
                    }
                }
                // Redraws the analysis section so child rows appear or disappear to match the new
                // category.
                setAnalysisSelectionStatusUI();
            }
        });
    }

    private void fetchObservationTypeByIncidentCategoryId(Integer categoryId, boolean preselect) {
        // Text is always cleared first, so a choice made for another category never remains.
        binding.actvSafetyObservation.clearListSelection();
        binding.actvSafetyObservation.setText("");
        List<SafetyObservation> observations = offlineFormData.getSafetyObservationByIncidentCategoryId(documentSystemID, categoryId);
        // In edit mode with preselect on, the stored observation is shown only if its id is still
        // in this category's list; otherwise the field stays empty.
        if (preselect) {
            int preSelectedObservationId = -1;
            if (formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getSafetyObservation() != null) {
                preSelectedObservationId = offlineReport.getOfflineRIReport().getSafetyObservation().getId();
            }
            for (int i = 0; i < observations.size(); i++) {
                if (observations.get(i).getId() == preSelectedObservationId) {
                    binding.actvSafetyObservation.setText(observations.get(i).toString());
                    break;
                }
            }
        }
        // Set up after the text so the picker offers this category's full list; an id lookup with
        // no results leaves an empty list.
        MyCommonUtils.initPicker(this, observations, binding.actvSafetyObservation);
    }

    private void setUI() {
        if (formMode == FormMode.EDIT) {
            // Edit mode fills the fields from the stored report before the pickers are set up
            // below; new mode leaves them empty apart from the defaults.
            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());

            // Pre-set Date
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // Calendar months start at 0 while LocalDate months start at 1, so a month value of 3
            // is set as 2.
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

            // Pre-set Time
            localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));

            // A missing stored category or report type becomes an empty field rather than the text
            // "null".
            binding.actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" :
                    offlineReport.getOfflineRIReport().getIncidentCat().toString());

            binding.actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() != null ? offlineReport.getOfflineRIReport().getIncident().toString() : "");

            // Mirrors the report type listener: a stored type with id 6 enables the observation
            // picker and preselects the stored observation.
            if (offlineReport.getOfflineRIReport().getIncident() != null && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                if (offlineReport.getOfflineRIReport().getIncidentCat() != null) {
                    fetchObservationTypeByIncidentCategoryId(offlineReport.getOfflineRIReport().getIncidentCat().getId(), true);
                }
                binding.actvSafetyObservation.setEnabled(true);
            }

            binding.actvSubmittingOnBehalfOf.setText(offlineReport.getOfflineRIReport().getSubmittingOnBehalfOf());
            // Assigned before the adapter is built further down, so the list shown is the stored
            // report's list.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
            binding.tietClientRefNo.setText(offlineReport.getOfflineRIReport().getClientReferenceNumber());
            binding.swAnonymousReporting.setChecked(offlineReport.getOfflineRIReport().getIsAnonymous() == 1);
            // Set directly because the switch listener is attached only after setUI returns.
            binding.tilSubmittingOnBehalfOf.setVisibility(binding.swAnonymousReporting.isChecked() ? View.GONE : View.VISIBLE);
        } else {
            // New reports start with the observation picker disabled until a report type with id 6
            // is picked.
            binding.actvSafetyObservation.setEnabled(false);
        }

        // Pickers are set up after their texts are set, so edit-mode values show while the full
        // lists stay available.
        MyCommonUtils.initPicker(this, offlineFormData.getIncidentCat(documentSystemID), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(this, offlineFormData.getIncident(documentSystemID), binding.actvReportType);
        prePickCompany();
        // The country comes from the stored report in edit mode or the employee's country in new
        // mode; -1 matches no country and leaves the field empty.
        prePickCountry(formMode == FormMode.EDIT ? (offlineReport.getOfflineRIReport().getCountry() != null ? offlineReport.getOfflineRIReport().getCountry().getId() : -1) :
                (offlineFormData.getEmployee().getEmpCountry() != null ? offlineFormData.getEmployee().getEmpCountry() : -1));
        // Runs after edit mode may have overwritten calendar and localTime, so the fields show the
        // stored values or, for new reports, the current date and time.
        preSetDateAndTime();
        // New reports preselect the segment from the employee's service line id and the service
        // line from the employee's secondary service line id; edit mode uses the stored objects'
        // ids.
        prePickSegment(formMode == FormMode.EDIT ? offlineReport.getOfflineRIReport().getSegment() != null ? offlineReport.getOfflineRIReport().getSegment().getId() : -1 :
                (offlineFormData.getEmployee().getServiceLineSystemID() != null ? offlineFormData.getEmployee().getServiceLineSystemID() : -1));
        prePickServiceLine(formMode == FormMode.EDIT ? offlineReport.getOfflineRIReport().getServiceLine() != null ? offlineReport.getOfflineRIReport().getServiceLine().getId() : -1 :
                (offlineFormData.getEmployee().getSecondaryServiceLineSystemID() != null ? offlineFormData.getEmployee().getSecondaryServiceLineSystemID() : -1));

        // Built only now, after edit mode has replaced the attachment list, so the adapter works
        // from the list the rest of the screen changes.
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();

        // A stored value of 1 shows "Yes" and 0 shows "No"; new reports and unset values pass -1
        // and leave the field empty.
        prePickStopWorkAuthority(formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getStopWorkAuthority() != null ? offlineReport.getOfflineRIReport().getStopWorkAuthority() : -1);
    }

    private void prePickStopWorkAuthority(int position) {
        // Any position other than -1 is used straight as an index into the two-item list, so it
        // must be 0 or 1.
        if (position != -1) {
            binding.actvStopWorkAuthority.setText(YES_NO.get(position));
        }
        MyCommonUtils.initPicker(this, YES_NO, binding.actvStopWorkAuthority);
    }

    private void setAttachmentListViewStates() {
        // Exactly one of the list and the empty-state text is visible, and this runs after every
        // add or remove.
        if (!attachments.isEmpty()) {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        } else {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void prePickSegment(int segmentId) {
        // Only the first segment with a matching id fills the field; with no match, for example
        // -1, the field stays empty, and the picker is set up either way.
        for (int i = 0; i < offlineFormData.getSegment().size(); i++) {
            if (offlineFormData.getSegment().get(i).getId() == segmentId) {
                binding.actvSegment.setText(offlineFormData.getSegment().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getSegment(), binding.actvSegment);
    }

    @SuppressLint("SetTextI18n")
    private void prePickServiceLine(int serviceLineId) {
        // Works like prePickSegment for service lines; an id of -1 or an unknown id leaves the
        // field empty.
        for (int i = 0; i < offlineFormData.getServiceLines().size(); i++) {
            if (offlineFormData.getServiceLines().get(i).getId() == serviceLineId) {
                binding.actvServiceLine.setText(offlineFormData.getServiceLines().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getServiceLines(), binding.actvServiceLine);
    }

    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so 1 is added to fit the "d/M/yyyy" pattern the string is
        // built for.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Builds a day/month/year string with no padding, such as day 5 and month 3, and converts
        // it to the "dd MMM yyyy" form that createOfflineRIReport parses later.
        String formattedDate = DisplayUtils.getFormattedDateString(day + "/" + month + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);
        // Unpadded parts fit the "H:m" pattern: hour 14 and minute 7 give "14:7", shown in "h:mm
        // a" form as 2:07 PM.
        String formatedTime = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(formatedTime);
    }

    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        // Shown as the company id and name joined by " | ", and disabled so the user's own company
        // cannot be changed.
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    private void prePickCountry(int countryId) {
        // Only when a country matches are its dependent pickers filled, with preselect on; with no
        // match, for example id -1, they are left without lists.
        for (int i = 0; i < offlineFormData.getCountry().size(); i++) {
            if (offlineFormData.getCountry().get(i).getId() == countryId) {
                binding.actvCountry.setText(offlineFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryId, true);
                fetchCustomersByCountryId(countryId, true);
                fetchRigsByCountryId(countryId, true);
                fetchProjectsByCountryId(countryId, true);
                break;
            }
        }
        // The country picker gets the full list whether or not a country was preselected.
        MyCommonUtils.initPicker(this, offlineFormData.getCountry(), binding.actvCountry);
    }

    private void fetchProjectsByCountryId(int countryId, boolean preselect) {
        binding.actvProject.clearListSelection();
        binding.actvProject.setText("");
        // Projects, like rigs and clients, are preselected only in edit mode, using the stored
        // object's text without checking it against the new list.
        if (preselect && formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getProject() != null) {
            binding.actvProject.setText(offlineReport.getOfflineRIReport().getProject().toString());
        }
        MyCommonUtils.initPicker(this, offlineFormData.getProjectsByCountryId(countryId), binding.actvProject);
    }

    private void fetchRigsByCountryId(int countryId, boolean preselect) {
        // Rigs follow the same clear-then-preselect order as projects, so a country change never
        // leaves an old rig shown.
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");
        if (preselect && formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getRig() != null) {
            binding.actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
        }
        MyCommonUtils.initPicker(this, offlineFormData.getRigsByCountryId(countryId), binding.actvRig);
    }

    private void fetchCustomersByCountryId(int countryId, boolean preselect) {
        // Clients follow the same order; in new mode the field starts empty.
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");
        if (preselect && formMode == FormMode.EDIT && offlineReport.getOfflineRIReport().getCustomer() != null) {
            binding.actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCustomerByCountryId(countryId), binding.actvClient);
    }

    private void fetchLocationsByCountryId(int countryId, boolean preselect) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        List<Location> locations = offlineFormData.getLocationsByCountryId(countryId);
        if (preselect) {
            int preSelectedLocationId = -1;
            // Unlike the other country lists, locations are preselected in both modes: the stored
            // location when editing, the employee's location when new.
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRIReport().getLocation() != null) {
                    preSelectedLocationId = offlineReport.getOfflineRIReport().getLocation().getId();
                }
            } else {
                if (offlineFormData.getEmployee().getEmpLocation() != null) {
                    preSelectedLocationId = offlineFormData.getEmployee().getEmpLocation();
                }
            }
            // The location is matched by id against this country's list, so a stored or default
            // location from another country is not shown.
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getId() == preSelectedLocationId) {
                    binding.actvLocation.setText(locations.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(this, locations, binding.actvLocation);
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... tietViews) {
        for (TextInputEditText tiet : tietViews) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Relies on TextInputLayout placing its edit text inside an inner frame, so
                    // the grandparent is the layout whose error is turned off.
                    TextInputLayout textInputLayout = (TextInputLayout) tiet.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView... pickers) {
        for (AutoCompleteTextView actv : pickers) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same grandparent lookup as for the edit texts; a picker placed outside a
                    // TextInputLayout would fail this cast.
                    TextInputLayout textInputLayout = (TextInputLayout) actv.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the same discard confirmation as the system back
            // action.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; only the positive button runs the default back handling that
        // leaves the screen, and cancelling keeps all entered data.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> super.onBackPressed())
                .show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Kept as a LocalTime so showTimePicker reopens at the chosen time and onDateSet can
        // compare it with now.
        localTime = LocalTime.of(hourOfDay, minute, second);
        // Hour 9 and minute 5 give "9:5", which parses as "H:m" and is shown as 9:05 AM.
        String formattedTime = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month comes zero-based from the picker and is stored that way in the Calendar; only
        // the display string adds 1.
        calendar.set(year, monthOfYear, dayOfMonth);
        // Same day/month/year building as preSetDateAndTime, producing the "dd MMM yyyy" text read
        // back on save.
        String formattedDate = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);
        // If today is selected and the chosen time is later than now, reset the time to now
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            // Also updates the field text, so it never shows a later time than the one that will
            // be saved.
            localTime = LocalTime.now();
            String formatedTime = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
            binding.actvEventTime.setText(formatedTime);
        }
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        // The returned action replaces any previous one; a report holds at most one.
        this.offlineCorrectiveAction = offlineCorrectiveAction;
        setCorrectiveActionStatusUI();
        // The dialog is dismissed here after the action is stored, using the same tag it was added
        // with.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddOfflineCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(this)
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // Uses the position captured when the dialog opened; the adapter is told about
                    // the removal at that same index before the empty state is refreshed.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result only reports the outcome with a toast; the chooser is not opened, so the user
        // picks the document option again.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        // Checks the permission again instead of reading grantResults, then only shows a toast;
        // the camera is not started from here.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(this)) {
                Toast.makeText(this, R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setPickerVisibility() {

    }
}
