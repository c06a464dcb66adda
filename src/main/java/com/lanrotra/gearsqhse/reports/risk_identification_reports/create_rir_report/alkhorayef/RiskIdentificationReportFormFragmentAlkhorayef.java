/*
 * Drives a form for creating a risk identification report: it fills pickers from the form data
 * and, when present, a saved offline draft, collects one corrective action, analysis selections
 * and attachments, then either posts the report or stores it as an offline draft. Lists for
 * location, client and rig depend on the chosen country and are fetched from the API. Segments are
 * fetched by company. The fetched responses are cached in fields so that, at submit time, the text
 * shown in each picker can be mapped back to an ID through the list that filled it. setData must
 * provide the form data before onCreateView runs, unless that data is restored from the saved
 * instance state.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentRiskIdentificationReportFormAlKhorayefBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_project_data.CountryProjectDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.incident_category_observation_type_data.IncidentCategoryObservationTypeDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.api.service_lines.ServiceLinesResponse;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report.OfflineRIReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.CorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis.AddAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.RiskIdentificationReportFormFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the shared report form fragment and registers itself as the callback for the date and
 * time pickers, the corrective action dialog and the attachment list's delete action. Each of
 * those components calls back into this instance, which updates the form state and its views.
 */
public class RiskIdentificationReportFormFragmentAlkhorayef extends RiskIdentificationReportFormFragment
        implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener,
        AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener ,
        CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener{

    private FragmentRiskIdentificationReportFormAlKhorayefBinding binding;
    private APIService apiService;
    /**
     * Only the year, month and day of this calendar are used, as the selected event date. The
     * selected time lives separately in localTime, and the two are joined only as display text
     * when the payload is built.
     */
    private Calendar calendar;
    /**
     * Holds the selected event time. It seeds the time picker, is clamped to the current time by
     * onDateSet when the date is today, and is shown through preSetDateAndTime or onTimeSet.
     */
    private LocalTime localTime;
    private MaterialDialog mdLoading;
    /**
     * Backs nearly every picker and validation step, so it must be non-null before onCreateView
     * runs. It comes from setData, or from JSON in the saved state.
     */
    private Data reportFormData;
    /**
     * Cached fetch results. Each stays null until its first successful response and is replaced on
     * every refetch. createPayloadMaster and createOfflineRIReport map picker text back to IDs
     * through these lists.
     */
    private CountryLocationDataResponse locationDataResponse;
    private IncidentCategoryObservationTypeDataResponse observationTypeDataResponse;
    private CompanySegmentDataResponse segmentDataResponse;
    private ServiceLinesResponse serviceLinesResponse;
    private CountryRigDataResponse rigDataResponse;
    private CountryCustomerDataResponse customerDataResponse;
    private CountryProjectDataResponse projectDataResponse;
    /**
     * A null value means no corrective action has been added. Both setCorrectiveActionStatusUI and
     * validateInputs branch on this field, and it is set only by onAddCorrectiveAction, by the
     * offline draft, or cleared by the delete confirmation.
     */
    private CorrectiveAction correctiveAction = null;
    private int documentSystemID;
    /**
     * The adapter created in setUI holds this same list object, so items must be added or removed
     * on this list, not on a replacement. initPickers may swap in the draft's list, but it runs
     * before setUI, so the adapter still receives the right list.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Non-null when an existing offline draft is being edited. It decides whether prefills come
     * from the draft or from the employee record, and whether storeReportToOffline creates a new
     * draft or updates this one.
     */
    private OfflineReport offlineReport;
    /**
     * Keys for the saved instance state Bundle. The offline report is saved only by its ID and is
     * reloaded from SharedPrefsHandler when the view is recreated.
     */
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";

    /**
     * Tags for child fragments. Looking these tags up before showing a dialog keeps a second copy
     * from being stacked on top when the user taps again quickly.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";

    /**
     * These launchers are registered in onCreateView. Their callbacks append to attachments or
     * replace analysisItems.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private ActivityResultLauncher<Intent> analysisSelectionLauncher;
    /**
     * Request codes matched in onRequestPermissionsResult. The camera request asks for both
     * storage permissions as well as the camera permission.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    /**
     * Holds every analysis parent item, not just the checked ones. The checked flag on each item
     * records the selection. The whole list is sent with the payload and copied into the offline
     * draft.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    @Override
    public void setData(Data reportFormData, int documentSystemID, OfflineReport offlineReport) {
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  FragmentRiskIdentificationReportFormAlKhorayefBinding.inflate(getLayoutInflater());
        // A new API service is created each time the view is created. Every fetch and the final
        // submit go through this instance.
        apiService = ServiceGenerator.createService(APIService.class);
        // Both the date and the time default to now. initPickers overwrites them when an offline
        // draft holds a parsable date or time.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // After recreation, the form data comes back from the JSON stored in onSaveInstanceState.
        // The draft is reloaded by its ID. If the ID key is absent, offlineReport keeps whatever
        // setData gave, if setData was called.
        if (savedInstanceState != null){
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
            }
        }

        // A blocking progress dialog that cannot be cancelled. saveReport shows it, and every
        // response and failure path dismisses it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        //Set Text change listeners
        setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany, binding.actvIncidentCategory,
                binding.actvSafetyObservation, binding.actvSegment,
                binding.actvClient, binding.actvCountry,binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvSecondaryCompany);
        setTextChangeListenersToEditTexts(binding.tietDescription, binding.tietDetailedDescription);
        // The call order matters here. The watchers are attached first, so prefilled text also
        // clears field errors. The safety observation picker is disabled before initPickers, which
        // may re-enable it for a draft. initPickers replaces attachments before setUI binds the
        // adapter. setAnalysisItems fills the list that setAnalysisSelectionStatusUI renders.
        setDefaultPickerStates();
        initPickers();
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        setAnalysisItems();
        setAnalysisSelectionStatusUI();

        // On a successful crop, the cropped file is read into an Attachment whose data is a base64
        // JPEG data URI. The word "cropped" is removed from the file name, so "cropped123.jpg"
        // becomes "123.jpg". If reading the file throws, the attachment is skipped and only a
        // stack trace is printed.
        cropImage = registerForActivityResult(
                new CropImageContract(),
                result -> {
                    if (result.isSuccessful()) {
                        result.getUriContent();
                        File imgFile = new File(result.getUriFilePath(getContext(), true));
                        try {
                            Attachment attachment = new Attachment(imgFile.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(imgFile), "image/jpeg", MyCommonUtils.getFileExtension(imgFile), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(imgFile));
                            attachments.add(attachment);
                            // After the add, the item count is one larger, so count minus one is
                            // the new item's index. For example, with two existing attachments the
                            // count becomes 3 and index 2 is announced as inserted.
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount()-1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // an error occurred
                        Exception e = result.getError();
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        docPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri fileUri = result.getData().getData();
                        String filePath = MyCommonUtils.copyFileToInternalStorage(fileUri, "Doc", getContext());
                        File selectedFile = new File(filePath);
                        Log.d("Selected file", selectedFile.getAbsolutePath());
                        try {
                            Attachment attachment = new Attachment(selectedFile.getName(), MyCommonUtils.getFileSizeInKiloBytes(selectedFile), "application/*", MyCommonUtils.getFileExtension(selectedFile), "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(selectedFile));
                            attachments.add(attachment);
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount()-1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // When a result arrives, the whole analysisItems list is replaced with the JSON list from
        // the "analysisItems" extra, and the summary is re-rendered. Any dialog that was already
        // given the old list keeps that old list.
        analysisSelectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        analysisItems = new Gson().fromJson(result.getData()
                                .getStringExtra("analysisItems"),
                                new TypeToken<List<IncidentCreateSubCategory>>(){}.getType());
                        Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                        setAnalysisSelectionStatusUI();
                    }
                }
        );
        return binding.getRoot();
    }

    /**
     * Shows the summary container when at least one analysis item is checked, and otherwise shows
     * the add button. The rows are removed and rebuilt on every call. The selected list is
     * recomputed by filtering on each access inside the loop.
     */
    private void setAnalysisSelectionStatusUI() {
        binding.flAnalysisTypeContainer.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.flAddAnalysis.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.VISIBLE : View.GONE);
        binding.llAnalysisTypeContainer.removeAllViews();
        for (int i=0; i<getSelectedAnalysisItems().size(); i++) {
            binding.llAnalysisTypeContainer.addView(getAnalysisItemView(getSelectedAnalysisItems().get(i), i == getSelectedAnalysisItems().size()-1));
        }
    }

    /**
     * Only the last row hides its divider. INVISIBLE rather than GONE keeps the row heights equal.
     * For example, with three selected items the first two rows show a divider and the third does
     * not.
     */
    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem, boolean lastItem) {
        LayoutSelectedAnalysisTypeParentItemBinding itemBinding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
        itemBinding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
        if (lastItem) {
            itemBinding.divider7.setVisibility(View.INVISIBLE);
        }
        else {
            itemBinding.divider7.setVisibility(View.VISIBLE);
        }
        return itemBinding.getRoot();
    }

    /**
     * Builds a new list on each call, keeping the order of analysisItems. It returns an empty list
     * when nothing is checked.
     */
    private List<IncidentCreateSubCategory> getSelectedAnalysisItems() {
        List<IncidentCreateSubCategory> selectedItems = new ArrayList<>();
        for (IncidentCreateSubCategory item : analysisItems) {
            if (item.getChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Clears the list first, so that repeated calls cannot add duplicates. It then keeps only the
     * subcategories whose master ID equals 2. The same objects as in reportFormData are added, so
     * setting checked flags here also changes the form data.
     */
    private void setAnalysisItems() {
        analysisItems.clear();
        for (IncidentCreateSubCategory parentItem : reportFormData.getIncidentCreateSubCategory()) {
            if (parentItem.getMasterID().equals(2)) {//set analysis items only
                //set checked
                if (offlineReport != null) {
                    // The offline model class has the same simple name as the API model, so it is
                    // written fully qualified to tell the two apart.
                    com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory savedParentItem = offlineReport.getOfflineRIReport().getAnalysisItemById(parentItem.getId());
                    if (savedParentItem != null) {
                        parentItem.setChecked(savedParentItem.getChecked());
                        //set checked child items
                        for (AnalysisChildItem childItem : parentItem.getAnalysisChildItems()) {
                            com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem offlineChildItem = savedParentItem.getAnalysisChildItemById(childItem.getId());
                            if (offlineChildItem != null) {
                                childItem.setIsChecked(offlineChildItem.getIsChecked());
                            }
                        }
                    }
                }
                analysisItems.add(parentItem);
            }
        }
    }

    /**
     * The adapter is bound to the current attachments list and reports deletes back to this
     * fragment. For UserCompany.NSC, the rig field's hint is relabelled as station. The double
     * getParent cast relies on the field sitting two levels inside its TextInputLayout.
     */
    private void setUI() {
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();

        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NSC) {
            TextInputLayout tilRig = (TextInputLayout) binding.actvRig.getParent().getParent();
            tilRig.setHint(R.string.label_station);
        }
    }

    private void setAttachmentListViewStates() {
        if (attachments.isEmpty()) {
            binding.txtNoAttachments.setVisibility(View.VISIBLE);
            binding.rvAttachments.setVisibility(View.GONE);
        }
        else {
            binding.rvAttachments.setVisibility(View.VISIBLE);
            binding.txtNoAttachments.setVisibility(View.GONE);
        }
    }

    /**
     * When no action is set, the container is hidden and the add button is shown. A stale row may
     * stay in the hidden container. When an action exists, a new row is inflated, and the target
     * date is reformatted from "MMM dd, yyyy" to "dd MMM yyyy". The container's content is then
     * replaced with that row.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(correctiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(correctiveAction == null ? View.VISIBLE : View.GONE);

        if (correctiveAction != null) { //add corrective action layout
            LayoutSelectedCorrectiveActionItemBinding itemBinding = LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater(), null, false);
            itemBinding.txtActionTitle.setText(correctiveAction.getActionTitle());
            itemBinding.txtActionDescription.setText(correctiveAction.getActionDescription());
            itemBinding.txtPersonResponsible.setText(correctiveAction.getPersonResName());
            itemBinding.txtTargetDate.setText(DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            // Deleting asks for confirmation first. Setting the action to null and re-rendering
            // swaps the container back to the add button, and validateInputs will then block
            // saving.
            itemBinding.imgClearAction.setOnClickListener(view -> {
                MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                        .title(R.string.label_delete_corrective_action_with_question_mark)
                        .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                        .positiveText(R.string.button_yes)
                        .negativeText(R.string.button_no)
                        .onPositive((dialog, which) ->{
                            correctiveAction = null;
                            setCorrectiveActionStatusUI();
                        }).show();
            });
            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(itemBinding.getRoot());
        }
    }

    private void setDefaultPickerStates() {
        // The safety observation picker starts disabled. The report type listener enables it only
        // when the chosen type has ID 6.
        binding.actvSafetyObservation.setEnabled(false);
    }

    /**
     * Every handler first calls disableDuplicateClick on the tapped view before acting. The date
     * and time fields open the same picker from the field itself and from its end icon.
     */
    private void setOnClickListeners() {
        binding.actvEventDate.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });
        binding.tilEventDate.setEndIconOnClickListener(view ->{
            MyCommonUtils.disableDuplicateClick(view);
            showDatePicker();
        });
        binding.actvEventTime.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });
        binding.tilEventTime.setEndIconOnClickListener(view ->{
            MyCommonUtils.disableDuplicateClick(view);
            showTimePicker();
        });

        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // createPayloadMaster runs only after validation passes. It indexes lists by the
            // position that matches each picker's text, and it relies on those fields being
            // filled.
            if (validateInputs()) {
                saveReport(createPayloadMaster(), correctiveAction);
            }
        });

        // Tapping the add button or the existing action row opens the same dialog. The tag check
        // stops a second dialog from opening while one is already showing.
        binding.flAddCorrectiveAction.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        binding.llCorrectiveActionContainer.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        // Option 0 takes a photo and option 1 picks a document. If the camera permission is
        // missing, only the permission request is made, so the user has to choose Photo again
        // after granting it.
        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {

                        switch (position){
                            case 0: //photo
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                }
                                else {
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1: //doc
                                launchDocChooser();
                                break;
                        }
                    })
                    .show();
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
     * The dialog works on the same analysisItems objects. When an item is checked and multiple
     * selection is not allowed, every item is unchecked first. For example, with A checked,
     * checking B leaves only B checked. The list is then given back to the dialog and the summary
     * is refreshed on each change.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getChildFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddAnalysisDataDialogFragment analysisDataDialogFragment = new AddAnalysisDataDialogFragment();
            analysisDataDialogFragment.setAnalysisItems(analysisItems);
            analysisDataDialogFragment.setOnAnalysisItemCheckChangedListener((position, isChecked) -> {
                if (isChecked) {//unselect other analysis items
                    if (!isMultipleAnalysisSelectionAllowed()) {
                        for (IncidentCreateSubCategory item : analysisItems) {
                            item.setChecked(false);
                        }
                    }
                    analysisItems.get(position).setChecked(true);
                }
                else {
                    analysisItems.get(position).setChecked(false);
                }
                analysisDataDialogFragment.setAnalysisItems(analysisItems);
                setAnalysisSelectionStatusUI();
            });
            getChildFragmentManager().beginTransaction()
                    .add(analysisDataDialogFragment, TAG_ANALYSIS_DATA_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Returns true only when the category list is non-empty, a category exists for master ID 2,
     * and its MultipleSelectionYN flag equals 1. Any other flag value, or a missing category,
     * gives false.
     */
    private boolean isMultipleAnalysisSelectionAllowed() {
        if (reportFormData.getIncidentCreateCategory() != null && !reportFormData.getIncidentCreateCategory().isEmpty() && reportFormData.getIncidentCreateCategoryForMasterId(2) != null) {//analysis category present
            return reportFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN() == 1;
        }
        return false;
    }

    /**
     * Sends the master data, the corrective action, every attachment and every analysis item,
     * checked or not. A success flag in the body, not just an HTTP 2xx status, decides whether the
     * report counts as saved.
     */
    private void saveReport(Master master, CorrectiveAction correctiveAction) {
        CreateReportPayload createReportPayload = new CreateReportPayload(master, correctiveAction);
        createReportPayload.setAttachments(attachments);
        createReportPayload.setAnalysis(analysisItems);
        mdLoading.show();
        apiService.storeRIRAlkhorayef(createReportPayload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call,
                                   Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // The draft is removed before the isAdded check, so a successful submit
                        // clears it even when the fragment has been detached in the meantime.
                        if (offlineReport != null) {//remove from offline reports
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        // Returns RESULT_OK to the calling activity and closes it. The loading
                        // dialog is then dismissed further down.
                        getActivity().setResult(Activity.RESULT_OK,returnIntent);
                        getActivity().finish();
                    }
                    else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else if (isAdded()) {
                    // For a non-2xx response, the error body is parsed and its message is shown.
                    // As on the other paths, this happens only while the fragment is still
                    // attached.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // The failure is passed to SentryUtils even when the fragment is detached. The
                // loading dialog is dismissed whether or not the toast is shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    /**
     * The dialog receives the current action, possibly null, so an existing action opens ready for
     * editing. The result comes back through onAddCorrectiveAction.
     */
    private void showAddCorrectiveActionDialog(int empCompanySystemID, int documentSystemID)
    {
        AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(-1, empCompanySystemID, documentSystemID);
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        addCorrectiveActionDialogFragment.setActionPayloadAlkhorayef(correctiveAction);
        getChildFragmentManager().beginTransaction()
                .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                .commitAllowingStateLoss();
    }

    /**
     * Opens in 12-hour mode with the current localTime. A maximum of now applies only when the
     * selected date is today, so a later time on today's date cannot be picked. Earlier dates
     * allow any time.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                localTime.getHour(),
                localTime.getMinute(),
                false
        );
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Calendar months are 0-based, and so is the month argument this picker takes, so the month is
     * passed through unchanged. Dates after today cannot be chosen.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * The camera and crop flow is started through the shared helper. Its result arrives in the
     * cropImage callback registered in onCreateView.
     */
    private void launchPhotoChooser(){
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent;
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        }
        else if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
            Intent intent;
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        }
        else {
            MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Editing any of these fields turns off the error on its TextInputLayout. Turning it off also
     * removes the space the error took, as soon as the text changes.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... tiedTexts){
        for (TextInputEditText tiet : tiedTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) tiet.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Also fires for text set in code, such as prefills and the clearing done before each fetch.
     * That clears any error shown on the picker.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... pickers){

        for (AutoCompleteTextView actv : pickers) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout) actv.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * A country pick clears and refetches the locations right away, and the clients and rigs 50 ms
     * later each. It passes false, so draft values are not reapplied. It also resets the secondary
     * company picker with -1, so nothing is preselected.
     */
    private void setPickerSelectionListeners(){
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the list the picker shows, which typing may have narrowed.
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(country.getCountryID(), false);
           new Handler().postDelayed(()->  fetchCustomersByCountryId(country.getCountryID(), false), 50);
            new Handler().postDelayed(()-> fetchRigsByCountryId(country.getCountryID(), false), 50);

            setupSecondaryCompanyPicker(country.getCountryID(), -1);
        });

        binding.actvReportType.setOnItemClickListener((parent, view, position, id) ->{
            // The index is found by matching the visible text against the incidents list, not from
            // the click position. A type with ID 6 enables the safety observation picker and loads
            // its list. Any other type, or no match, disables and clears it.
            int idx = MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString());
            if (idx != -1 && reportFormData.getIncidents().get(idx).getId() == 6) {
                binding.actvSafetyObservation.setEnabled(true);
                MyCommonUtils.initPicker(getContext(), reportFormData.getSafetyobservation(), binding.actvSafetyObservation);
            }
            else {
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * The picker text is cleared before the request, so a rig from the old country cannot stay
     * selected. On success the saved rig text is restored only when includePreviousSelection is
     * true and a draft holds a rig. The response is then cached for mapping text to IDs.
     */
    private void fetchRigsByCountryId(Integer countryId, boolean includePreviousSelection) {
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");
        apiService.getRigsByCountry(countryId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call,
                                   Response<CountryRigDataResponse> response) {
                // A response that arrives after the fragment is detached is dropped here, before
                // the binding or getContext is touched.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (includePreviousSelection && offlineReport != null && offlineReport.getOfflineRIReport().getRig() != null) {
                            binding.actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
                        }
                        rigDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvRig);
                    }
                    else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                }
                else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryRigDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * With prePickLocation set, a draft supplies the location ID, and without a draft the
     * employee's location does. The ID stays -1 when neither exists, so nothing matches and
     * nothing is preselected. prePickLocation runs after the response is cached, since it reads
     * that cache.
     */
    private void fetchLocationsByCountryId(Integer countryId, boolean prePickLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        apiService.getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);

                        if (prePickLocation){
                            int locId = -1;
                            if (offlineReport != null) {
                                if (offlineReport.getOfflineRIReport().getLocation() != null) {
                                    locId = offlineReport.getOfflineRIReport().getLocation().getId();
                                }
                            }
                            else if (reportFormData.getEmployee() != null) {
                                locId = reportFormData.getEmployee().getEmpLocation();
                            }
                            prePickLocation(locId);
                        }
                    }
                    else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                }
                else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(),  R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * A draft supplies the text fields, date, time, report type, category, safety observation,
     * corrective action and attachments. Date or time strings that fail to parse fall back to now.
     * After that, the static pickers, company, country, secondary company and date and time are
     * set up, and the segment fetch is started.
     */
    private void initPickers() {

        if (offlineReport != null) {

            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());

            try {
                // LocalDate months run from 1 to 12, while Calendar months run from 0 to 11, hence
                // the minus one. For example, a month value of 3 is stored as Calendar month 2.
                LocalDate incidentDate = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
                calendar.set(incidentDate.getYear(), incidentDate.getMonthValue()-1, incidentDate.getDayOfMonth());
            }catch (Exception e) {
                calendar = Calendar.getInstance();
            }

            try {
                // The stored time string includes the date, in the same pattern
                // createOfflineRIReport writes. LocalTime.parse keeps only the time part, so
                // "02:30:00 PM" becomes 14:30.
                localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            }catch (Exception e) {
                localTime = LocalTime.now();
            }

            // Pickers are matched by text, so the saved object's toString must equal the text of
            // its entry in the form data list for later lookups to find it.
            binding.actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            binding.actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() == null ? "" : offlineReport.getOfflineRIReport().getIncident().toString());
            if (offlineReport.getOfflineRIReport().getIncident() != null && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                binding.actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation() == null ? "" : offlineReport.getOfflineRIReport().getSafetyObservation().toString());
                MyCommonUtils.initPicker(getContext(), reportFormData.getSafetyobservation(), binding.actvSafetyObservation);
                binding.actvSafetyObservation.setEnabled(true);
            }
            if (offlineReport.getOfflineRIReport().getOfflineCorrectiveAction() != null) {
                correctiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction().toPayload();
            }
            // The draft's list replaces the field before setUI creates the adapter, so the adapter
            // displays and edits the draft's attachments.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
        }
        else {
            binding.actvSafetyObservation.setEnabled(false);
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidentcat(), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidents(), binding.actvReportType);

        prePickCompany();

        // The country comes from the draft when there is one, otherwise from the employee record.
        // A value of -1 matches no country, so nothing is prefilled and no dependent fetch starts.
        int countryId = -1;
        if (offlineReport != null) {
            if (offlineReport.getOfflineRIReport().getCountry() != null) {
                countryId = offlineReport.getOfflineRIReport().getCountry().getId();
            }
        }
        else {
            if (reportFormData.getEmployee() != null) {
                countryId = reportFormData.getEmployee().getEmpCountry();
            }
        }

        int secondaryCompanyId = -1;
        if (offlineReport != null && offlineReport.getOfflineRIReport().getSecondaryCompany() != null) {
            secondaryCompanyId = offlineReport.getOfflineRIReport().getSecondaryCompany().getSeconderyCompanySystemID();
        }
        prePickCountry(countryId);
        setupSecondaryCompanyPicker(countryId, secondaryCompanyId);
        preSetDateAndTime();

        fetchSegmentsByCompanyID();
    }

    /**
     * The date string is rebuilt from the Calendar fields, adding one to the 0-based month. The
     * time is formatted from "H:m" without padding, so 14:05 is passed as "14:5" and shown as
     * "2:05 PM".
     */
    private void preSetDateAndTime() {
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

        String dateStr = DisplayUtils.getFormattedDateString(selectedDay+"/"+(selectedMonth+1)+"/"+selectedYear, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(dateStr);

        String timeStr = DisplayUtils.getFormattedTimeString(localTime.getHour()+":"+localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(timeStr);
    }

    /**
     * On a match, the country text is set and all three dependent fetches start with draft or
     * employee preselection. The picker's adapter is set after the loop, so it is attached whether
     * or not any country matched.
     */
    private void prePickCountry(int countryId){
        for (int i=0; i<reportFormData.getCountry().size(); i++){
            if (reportFormData.getCountry().get(i).getCountryID() == countryId){
                binding.actvCountry.setText(reportFormData.getCountry().get(i).toString());

                fetchLocationsByCountryId(countryId, true);
                // The client and rig fetches are posted 50 ms later on this thread's Handler, so
                // they start after the location request has been enqueued.
                new Handler().postDelayed(()-> fetchCustomersByCountryId(countryId, true), 50);
                new Handler().postDelayed(()->fetchRigsByCountryId(countryId, true), 50);
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), reportFormData.getCountry(), binding.actvCountry);
    }

    /**
     * Always clears the current selection first. The picker is shown only for
     * UserCompany.ALKHORAYEF with country ID 26. In that case the entry whose ID equals
     * secondaryCompanyId is preselected, and -1 selects nothing. In every other case the field is
     * hidden.
     */
    private void setupSecondaryCompanyPicker(int countryId, int secondaryCompanyId) {
        binding.actvSecondaryCompany.clearListSelection();
        binding.actvSecondaryCompany.setText("");
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF && countryId == 26) {
            for (int i = 0; i< reportFormData.getSecondaryCompanyMaster().size(); i++){
                if (reportFormData.getSecondaryCompanyMaster().get(i).getSeconderyCompanySystemID().equals(secondaryCompanyId)){
                    binding.actvSecondaryCompany.setText(reportFormData.getSecondaryCompanyMaster().get(i).toString());
                    break;
                }
            }
            MyCommonUtils.initPicker(getContext(), reportFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany);
            binding.tilSecondaryCompany.setVisibility(View.VISIBLE);
        }
        else {
            binding.tilSecondaryCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the rig fetch: the client text is cleared first, and the draft's customer is
     * restored only when includeOfflineSelection is true and the draft has one. The cached
     * response later maps the client text to its customer ID.
     */
    private void fetchCustomersByCountryId(int countryId, boolean includeOfflineSelection){
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");
        apiService.getCustomersByCountry(countryId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (includeOfflineSelection && offlineReport != null && offlineReport.getOfflineRIReport().getCustomer() != null) {
                            binding.actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
                        }
                        customerDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvClient);
                    }
                    else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                }
                else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryCustomerDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Must be called only after locationDataResponse has been assigned from a successful response.
     * An ID that matches no entry leaves the text empty, but the list is still attached.
     */
    private void prePickLocation(int locationId){

        for (int i=0; i<locationDataResponse.getData().size(); i++){
            if (locationDataResponse.getData().get(i).getAutoID() == locationId){
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
    }

    /**
     * Shown as "ID | name" from the stored user info and disabled, so the required company field
     * is never empty.
     */
    private void prePickCompany(){
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Matches the given ID against the cached segment list. If nothing matches, the text is left
     * empty, but the picker is still filled.
     */
    private void prePickSegment(int segmentId){

        for (int i=0; i<segmentDataResponse.getData().size(); i++){
            if (segmentDataResponse.getData().get(i).getId() == segmentId){
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
    }

    /**
     * After the list is cached, the segment is preselected: from the draft's segment when a draft
     * exists, otherwise from the employee's service line ID. -1 matches nothing.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany( SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                        int serviceLineId = -1;
                        if (offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getSegment() != null) {
                                serviceLineId = offlineReport.getOfflineRIReport().getSegment().getId();
                            }
                        }
                        else {
                            if (reportFormData.getEmployee() != null) {
                                serviceLineId = reportFormData.getEmployee().getServiceLineSystemID();
                            }
                        }
                        prePickSegment(serviceLineId);
                    }
                    else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                }
                else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure. That field alone gets an
     * error, so only one error is shown at a time. The safety observation is required only when
     * the chosen report type's short code is "HSE". The secondary company is required only for
     * UserCompany.ALKHORAYEF with country ID 26.
     */
    private boolean validateInputs(){
        if (binding.actvReportType.getText().length() == 0){
            showTextInputLayoutError(binding.actvReportType);
            return false;
        }if (binding.actvCompany.getText().length() == 0){
            showTextInputLayoutError(binding.actvCompany);
            return false;
        }else if (binding.actvIncidentCategory.getText().length() == 0){
            showTextInputLayoutError(binding.actvIncidentCategory);
            return false;
        }else if (reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getShortCode().equals("HSE") && binding.actvSafetyObservation.getText().length() == 0){
            showTextInputLayoutError(binding.actvSafetyObservation);
            return false;
        }else if (binding.actvSegment.getText().length() == 0){
            showTextInputLayoutError(binding.actvSegment);
            return false;
        }else if (binding.actvClient.getText().length() == 0){
            showTextInputLayoutError(binding.actvClient);
            return false;
        }else if(binding.actvCountry.getText().length() == 0){
            showTextInputLayoutError(binding.actvCountry);
            return false;
        }
        Country selectedCountry = reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()));
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF && selectedCountry.getCountryID() == 26) {

            if (binding.actvSecondaryCompany.getText().length() == 0){//No Secondary Company Selected
                showTextInputLayoutError(binding.actvSecondaryCompany);
                return false;
            }
        }
        if (binding.actvLocation.getText().length() == 0){
            showTextInputLayoutError(binding.actvLocation);
            return false;
        }else if (binding.tietDescription.getText().length() == 0){
            showTextInputLayoutError(binding.tietDescription);
            return false;
        }else if (binding.actvEventDate.getText().length() == 0){
            showTextInputLayoutError(binding.actvEventDate);
            return false;
        }else if (binding.actvEventTime.getText().length() == 0){
            showTextInputLayoutError(binding.actvEventTime);
            return false;
        }else if (binding.tietDetailedDescription.getText().length() == 0){
            showTextInputLayoutError(binding.tietDetailedDescription);
            return false;
        }

        // A corrective action must exist, and its person responsible ID must not be -1. A missing
        // person responsible is reported in a dialog that tells the user to edit the action.
        if (correctiveAction == null){
            Toast.makeText(getContext(), R.string.error_please_add_a_corrective_action, Toast.LENGTH_SHORT).show();
            return false;
        }
        else {
            if (correctiveAction.getPersonResEmpSystemID() == -1) {
                MaterialDialog personResError = new MaterialDialog.Builder(getContext())
                        .title(R.string.label_corrective_action)
                        .content(R.string.error_please_edit_the_corrective_action_and_select_a_person_responsible)
                        .positiveText(R.string.button_okay)
                        .show();
                return false;
            }
        }

        // At least one analysis item must be checked. More than one is allowed only when
        // isMultipleAnalysisSelectionAllowed returns true.
        if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(getContext(), R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (getSelectedAnalysisItems().size() > 1 && !isMultipleAnalysisSelectionAllowed()) {
            Toast.makeText(getContext(), R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Returns true as soon as any child's state is 1 or 2. An empty child list, or children with
     * any other value, gives false.
     */
    private boolean atLeastOneChildItemChecked(IncidentCreateSubCategory parentItem) {
        for (AnalysisChildItem childItem : parentItem.getAnalysisChildItems()) {
            if (childItem.getIsChecked() == 1 || childItem.getIsChecked() == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean storeReportToOffline() {
        // An open corrective action dialog is dismissed before saving. Only the action already
        // passed back through onAddCorrectiveAction is stored.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null){
            AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = (AddCorrectiveActionDialogFragment)getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG);
            addCorrectiveActionDialogFragment.dismiss();
        }
        // A new draft takes the next offline ID and the current base URL. Its last updated value
        // is the incident date string, not the time of saving. Keeping the draft in offlineReport
        // makes the next save update it, and lets onSaveInstanceState store its ID.
        if (offlineReport == null) { //new
            OfflineRIReport rirReport = createOfflineRIReport();
            OfflineReport report = new OfflineReport();
            report.setDocumentSystemId(documentSystemID);
            report.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            report.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            report.setReportTitle(rirReport.getTitle());
            report.setLastUpdatedOn(rirReport.getIncidentDate());
            report.setOfflineRIReport(rirReport);
            report.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            report.setHost(ServiceGenerator.getBaseUrl());
            try {
                SharedPrefsHandler.addOfflineReport(report);
                offlineReport = report;
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            }catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
            }
        }
        else { //update
            OfflineRIReport newReport = createOfflineRIReport();
            OfflineRIReport prevReport = offlineReport.getOfflineRIReport();

            // Merging keeps earlier values. A field that is null or empty in the new snapshot does
            // not erase the saved one, so clearing a picker and saving leaves the old value in
            // place. Date and time are the only fields that are always overwritten.
            if (newReport.getIncident() != null) prevReport.setIncident(newReport.getIncident());
            if (newReport.getIncidentCat() != null) prevReport.setIncidentCat(newReport.getIncidentCat());
            if (newReport.getSafetyObservation() != null) prevReport.setSafetyObservation(newReport.getSafetyObservation());
            if (newReport.getSegment() != null) prevReport.setSegment(newReport.getSegment());
            if (newReport.getCountry() != null) prevReport.setCountry(newReport.getCountry());
            if (newReport.getCustomer() != null) prevReport.setCustomer(newReport.getCustomer());
            if (newReport.getLocation() != null) prevReport.setLocation(newReport.getLocation());
            if (newReport.getRig() != null) prevReport.setRig(newReport.getRig());
            if (!newReport.getTitle().isEmpty()) prevReport.setTitle(newReport.getTitle());
            if (!newReport.getDescription().isEmpty()) prevReport.setDescription(newReport.getDescription());
            prevReport.setIncidentDate(newReport.getIncidentDate());
            prevReport.setIncidentTime(newReport.getIncidentTime());
            if (newReport.getOfflineCorrectiveAction() != null) prevReport.setOfflineCorrectiveAction(newReport.getOfflineCorrectiveAction());
            if (!newReport.getAttachments().isEmpty()) prevReport.setAttachments(newReport.getAttachments());
            if (!newReport.getAnalysisItems().isEmpty()) prevReport.setAnalysisItems(newReport.getAnalysisItems());
            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF) {
                if (newReport.getSecondaryCompany() != null) prevReport.setSecondaryCompany(newReport.getSecondaryCompany());
            }

            // The list title and last updated value are refreshed from the merged report before it
            // is written back to shared preferences. The result is true only when that write does
            // not throw.
            offlineReport.setReportTitle(prevReport.getTitle());
            offlineReport.setLastUpdatedOn(prevReport.getIncidentDate());
            offlineReport.setOfflineRIReport(prevReport);
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.updateOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            }catch (Exception e) {
                Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
            }
        }
        return false;
    }

    /**
     * Each ID is found by matching the picker's text in the list that filled it. That is why this
     * runs only after validateInputs. Company, service line, country and location are sent as
     * single-element lists. The company ID comes from the stored user, not from the company
     * picker.
     */
    private Master createPayloadMaster(){
        Master masterData = new Master();
        masterData.setReportNewSystemID(reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId());

        List<Integer> companyIds = new ArrayList<>();
        companyIds.add(SharedPrefsHandler.getUserCompanyId());
        masterData.setCompanySystemID(companyIds);
        masterData.setIncidentCategoryID(reportFormData.getIncidentcat().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString())).getId());

        // The safety observation is optional here. When its text matches no entry, the position is
        // -1 and the field is left unset.
        if (MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvSafetyObservation.getText().toString()) != -1) {
            masterData.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvSafetyObservation.getText().toString())).getTypeID());
        }

        List<Integer> serviceLineIds = new ArrayList<>();
        serviceLineIds.add(segmentDataResponse.getData().get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId());
        masterData.setServiceLineSystemID(serviceLineIds);
        masterData.setClientSystemID(customerDataResponse.getData().get(MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID());

        List<Integer> countryIds = new ArrayList<>();
        countryIds.add(reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID());
        masterData.setCountryID(countryIds);

        List<Integer> locationIds = new ArrayList<>();
        locationIds.add(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID());
        masterData.setLocationID(locationIds);

        List<Integer> designationIds = new ArrayList<>();
        // The designation comes from the employee record in the form data, when there is one.
        if (reportFormData.getEmployee() != null) {
            designationIds.add(reportFormData.getEmployee().getDesignation());
        }
        masterData.setDesignationID(designationIds);

        masterData.setDocumentSystemID(documentSystemID);
        masterData.setDescription2(binding.tietDescription.getText().toString());
        // The date is converted from "dd MMM yyyy" to "MMM dd, yyyy". The time field gets the date
        // and time joined, so "2:05 PM" is sent as "02:05:00 PM" after the date part.
        masterData.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        masterData.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString()+ " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // Immediate action taken and MOC required are sent as single entries of 0, with empty
        // comments. This form has no inputs for them.
        List<Integer> immediateActionTakenList = new ArrayList<>();
        immediateActionTakenList.add(0);

        masterData.setImmediateActionTaken(immediateActionTakenList);
        masterData.setImmediateActionTakenComments("");

        List<Integer> mocRequiredList = new ArrayList<>();
        mocRequiredList.add(0);

        masterData.setMocRequired(mocRequiredList);

        // The rig is optional. It is set only when rigs were fetched and the text matches one of
        // them.
        if (rigDataResponse != null && MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1) {
            masterData.setRigID(rigDataResponse.getData().get(MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID());
        }
        masterData.setDescription(binding.tietDetailedDescription.getText().toString());
        masterData.setFrmSource(2);

        // A secondary company is added only for UserCompany.ALKHORAYEF with country ID 26, the
        // same case in which validateInputs made the field required.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF) {
            Country selectedCountry = reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()));
            if (selectedCountry.getCountryID() == 26) {
                //secondary company selection
                int secondaryCompanyId = reportFormData.getSecondaryCompanyMaster().get(MyCommonUtils.getSelectionPosition(reportFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany.getText().toString())).getSeconderyCompanySystemID();
                masterData.setSecondaryCompanySystemID(Collections.singletonList(secondaryCompanyId));
            }
        }
        return masterData;
    }

    /**
     * Builds a snapshot that tolerates a partly filled form. Each picker is stored only when its
     * text is non-empty, its source list exists and the text matches an entry. The matched ID is
     * then converted into the offline form data object read from shared preferences.
     */
    private OfflineRIReport createOfflineRIReport() {
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        OfflineRIReport rirReport = new OfflineRIReport();
        if (binding.actvReportType.getText().length() > 0 && reportFormData != null &&  MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString()) != -1){
            rirReport.setIncident(offlineFormData.getIncidentById(reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));
        }

        rirReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());

        if (binding.actvIncidentCategory.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString()) != -1){
            rirReport.setIncidentCat(offlineFormData.getIncidentCatById(reportFormData.getIncidentcat().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString())).getId()));
        }

        if (binding.actvSafetyObservation.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvSafetyObservation.getText().toString()) != -1) {
            rirReport.setSafetyObservation(offlineFormData.getSafetyObservationById(reportFormData.getSafetyobservation().get(MyCommonUtils.getSelectionPosition(reportFormData.getSafetyobservation(), binding.actvSafetyObservation.getText().toString())).getTypeID()));
        }

        if (binding.actvSegment.getText().length() > 0 && segmentDataResponse != null && MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) != -1) {
            rirReport.setSegment(offlineFormData.getSegmentById(segmentDataResponse.getData().get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        }

        if (binding.actvCountry.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()) != -1){
            rirReport.setCountry(offlineFormData.getCountryById(reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));
        }

        if (binding.actvClient.getText().length() > 0 && customerDataResponse != null && MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString()) != -1) {
            rirReport.setCustomer(offlineFormData.getCustomerById(customerDataResponse.getData().get(MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID()));
        }

        if (binding.actvLocation.getText().length()>0 && locationDataResponse != null && MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())!=-1) {
            rirReport.setLocation(offlineFormData.getLocationById(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        }

        rirReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        rirReport.setDocumentSystemId(documentSystemID);

        if (binding.actvRig.getText().length()>0 && rigDataResponse != null && MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1) {
            rirReport.setRig(offlineFormData.getRigById(rigDataResponse.getData().get(MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID()));
        }

        // Empty fields are stored as empty strings. The merge in storeReportToOffline relies on
        // them being non-null when it calls isEmpty.
        rirReport.setTitle(binding.tietDescription.getText().length()==0 ? "": binding.tietDescription.getText().toString());
        rirReport.setDescription(binding.tietDetailedDescription.getText().length() == 0 ? "": binding.tietDetailedDescription.getText().toString());
        rirReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        rirReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString()+ " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // The corrective action is copied into its offline form. The target date is turned back
        // into "dd MMM yyyy", and the priority ID is looked up in the offline form data.
        if (correctiveAction != null){
            OfflineCorrectiveAction offlineAction = new OfflineCorrectiveAction();
            offlineAction.setActionRequired(correctiveAction.getActionDescription());
            offlineAction.setActionTitle(correctiveAction.getActionTitle());
            offlineAction.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
            offlineAction.setDocumentSystemId(documentSystemID);
            offlineAction.setPersonResponsible(correctiveAction.getPersonResName());
            offlineAction.setPriority(offlineFormData.getPriorityById(correctiveAction.getPriorityID()));
            offlineAction.setTargetDate(DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            offlineAction.setAttachments(correctiveAction.getAttachments());
            rirReport.setOfflineCorrectiveAction(offlineAction);
        }

        rirReport.setAttachments(attachments);

        // Every analysis parent item is converted, checked or not, so the draft keeps the full
        // list. setAnalysisItems can then restore each checked state by ID.
        List<com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory> offlineAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory parentItem : analysisItems) {
            offlineAnalysisItems.add(parentItem.toOfflineAnalysisItem(documentSystemID));
        }
        rirReport.setAnalysisItems(offlineAnalysisItems);

        // The secondary company is stored only for UserCompany.ALKHORAYEF users, and only when the
        // picker text matches an entry in the form data list.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF) {
            if (binding.actvSecondaryCompany.getText().length() > 0 && MyCommonUtils.getSelectionPosition(reportFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany.getText().toString()) != -1) {
                rirReport.setSecondaryCompany(offlineFormData.getSecondaryCompanyById(
                        reportFormData.getSecondaryCompanyMaster().get(MyCommonUtils.getSelectionPosition(reportFormData.getSecondaryCompanyMaster(), binding.actvSecondaryCompany.getText().toString())).getSeconderyCompanySystemID()
                ));
            }
        }

        return rirReport;
    }

    /**
     * Finds the TextInputLayout two parents up, as the text watchers do. It shows the
     * required-field message with the app font applied across the whole string.
     */
    private void showTextInputLayoutError(View view) {
        TextInputLayout textInputLayout = (TextInputLayout) ((View)view.getParent()).getParent();
        SpannableString ss = new SpannableString(getString(R.string.error_this_field_is_required));
        Typeface myTypeFace = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        ss.setSpan(new TypefaceSpan(myTypeFace), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textInputLayout.setError(ss);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The picker's hour is in 24-hour form, and the seconds are kept in localTime. The text is
        // formatted from "H:m", so 9:07 is shown as "9:07 AM".
        localTime = LocalTime.of(hourOfDay, minute, second);
        String formattedTime = DisplayUtils.getFormattedTimeString(hourOfDay+":"+minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(formattedTime);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDate = DisplayUtils.getFormattedDateString(dayOfMonth+"/"+(monthOfYear+1)+"/"+year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(formattedDate);

        // If the new date is today and the current time is later than now, the time is clamped to
        // now and its text is refreshed. For example, a chosen 18:00 becomes 10:30 when it is
        // 10:30.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String formattedTime = DisplayUtils.getFormattedTimeString(localTime.getHour()+":"+localTime.getMinute(), "H:m", "h:mm a");
                binding.actvEventTime.setText(formattedTime);
            }
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayload actionPayload) {
        // The dialog's payload is converted into this form's corrective action. The row is
        // re-rendered, and then the dialog is dismissed if it is still attached.
        this.correctiveAction = actionPayload.createActionPayloadAlkhorayef();
        setCorrectiveActionStatusUI();
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null){
            AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = (AddCorrectiveActionDialogFragment)getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG);
            addCorrectiveActionDialogFragment.dismiss();
        }
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        // The position is captured when the delete icon is tapped and is used only once the user
        // confirms. The adapter is told which row went, and the empty state is updated.
        MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) ->{
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both results only report whether access is now granted. The photo or document picker is
        // not launched automatically, so the user has to repeat the action.
        if (requestCode == READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (MyCommonUtils.hasCameraPermission(getActivity())) {
                Toast.makeText(getContext(), R.string.label_permission_granted, Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getContext(), R.string.label_permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The form data is stored as JSON and the draft only by its ID. onCreateView reverses both
        // steps.
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineReport != null) {
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
        }
    }
}
