/*
 * Shows and submits a risk identification report form. It fills pickers from three sources: the
 * form data handed in through setData, a stored draft, and several API lookups keyed by the user's
 * company and the picked country. The picked attachments, corrective action and analysis items are
 * held in fields. On save they are sent to the server in one payload, or stored in shared
 * preferences as an offline draft. setData has to run before onCreateView, because view setup
 * reads reportFormData at once; after recreation the same fields come back from the saved-state
 * bundle. Picker state is mostly plain text, which getSelectionPosition maps back to list entries,
 * and so to ids, when the payload or draft is built.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.nesr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentRiskIdentificationReportFormNesrBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeChildItemBinding;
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
import com.lanrotra.gearsqhse.models.api.report_form_data.Incidentcat;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.api.service_lines.Datum;
import com.lanrotra.gearsqhse.models.api.service_lines.ServiceLinesResponse;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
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
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis_with_checklist.AddAnalysisDataWithChecklistActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.RiskIdentificationReportFormFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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

public class RiskIdentificationReportFormFragmentNesr extends RiskIdentificationReportFormFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView; a key renamed on
     * one side must be renamed on the other, or that value is silently lost on recreation.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
    private static final String KEY_CORRECTIVE_ACTION = "correctiveAction";
    private static final String KEY_ANALYSIS_ITEMS = "analysisItems";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    /**
     * Tag used both to look up an open corrective action dialog, so that a second one is not
     * added, and to find it again for dismissal after an action is confirmed or the draft is
     * stored.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";
    /**
     * Permissions asked for before the document chooser on releases below API 33; the camera set
     * below repeats these two and adds CAMERA.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Request codes compared in onRequestPermissionsResult to choose which permission check and
     * toast to show.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;

    /**
     * Lists for incidents, incident categories, sub-categories, countries and the current
     * employee. Picker lists are built from these, and picker text is mapped back to ids against
     * the same lists, so they must not change order between display and save.
     */
    private Data reportFormData;
    /**
     * Passed unchanged to the corrective action dialog, the payload master, the draft and each
     * offline analysis item.
     */
    private int documentSystemID;
    /**
     * Null while a new report is being written; non-null while a stored draft is open. After the
     * first offline save it is set to the new draft, so later saves update that entry instead of
     * adding another.
     */
    private OfflineReport offlineReport;
    private FragmentRiskIdentificationReportFormNesrBinding binding;
    private MaterialDialog mdLoading;
    private APIService apiService;
    /**
     * Holds the picked event date. It is read by the date picker, by preSetDateAndTime and by the
     * time picker's "is today" check; only year, month and day are set on it.
     */
    private Calendar calendar;
    /**
     * Holds the picked event time, or now by default; onDateSet pulls it back to now when the date
     * becomes today and this time lies ahead.
     */
    private LocalTime localTime;

    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Null means the report has no corrective action. Set from a draft, from saved state or from
     * the dialog, and cleared by the card's delete button.
     */
    private CorrectiveAction correctiveAction = null;
    /**
     * Backing list of the attachments adapter. initPickers may replace it with a draft's list, so
     * the adapter must be created only after that replacement.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Index 0 is "No" and index 1 is "Yes"; the index itself is the stop-work-authority value
     * stored in drafts and payloads.
     */
    private List<String> YES_NO = new ArrayList<>();
    private ActivityResultLauncher<Intent> analysisSelectionLauncher;
    /**
     * Every sub-category whose master id is 2, checked and unchecked. The checked flag on each
     * item marks the selection, and the whole list goes to the selection activity, the payload and
     * the draft.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    /**
     * Last successful lookup results. Each stays null until its call succeeds and is used to turn
     * picker text back into ids when saving.
     */
    private IncidentCategoryObservationTypeDataResponse observationTypeDataResponse;
    private CountryRigDataResponse rigDataResponse;
    private CountryLocationDataResponse locationDataResponse;
    private CountryCustomerDataResponse customerDataResponse;
    private CountryProjectDataResponse projectDataResponse;
    private CompanySegmentDataResponse segmentDataResponse;
    private ServiceLinesResponse serviceLinesResponse;
    /**
     * Employee suggestions for the on-behalf field, built for one company and country and replaced
     * when a different country is picked.
     */
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    @Override
    public void setData(Data data, int documentSystemID, OfflineReport offlineReport) {
        this.reportFormData = data;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's own inflater is used and nothing is attached to the container; the
        // returned root is what the fragment shows.
        binding = FragmentRiskIdentificationReportFormNesrBinding.inflate(getLayoutInflater());

        apiService = ServiceGenerator.createService(APIService.class);
        // "No" comes first so that each label's list index equals the 0/1 value sent to the
        // server.
        YES_NO = Arrays.asList(getString(R.string.label_no), getString(R.string.label_yes));
        // Defaults of today and now; initPickers overwrites both when a draft carries a parsable
        // date and time.
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // On recreation the form data and document id come from the bundle. If a draft was open,
        // it is reloaded from shared preferences by its offline id instead of being carried in the
        // bundle.
        if (savedInstanceState != null) {
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
            }
        }

        // The dialog cannot be cancelled by the user, so it stays up for the whole save request;
        // saveReport's callbacks dismiss it on every path.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        MyCommonUtils.setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany, binding.actvIncidentCategory, binding.actvSafetyObservation, binding.actvSegment, binding.actvClient, binding.actvCountry, binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvServiceLine, binding.actvSubmittingOnBehalfOf);
        MyCommonUtils.setErrorClearingTextWatcher(binding.tietDescription, binding.tietDetailedDescription);

        // The safety observation picker starts disabled; initPickers then enables it again for a
        // draft whose incident id is 6, so these two calls must stay in this order.
        setDefaultPickerStates();
        initPickers();
        // Read after initPickers, so an action in saved state replaces the draft's action. When no
        // action existed, the bundle holds the JSON text null, which deserializes to null and
        // keeps the report without an action.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CORRECTIVE_ACTION)) {
            correctiveAction = new Gson().fromJson(savedInstanceState.getString(KEY_CORRECTIVE_ACTION), CorrectiveAction.class);
        }
        // Builds the attachments adapter. It must run after initPickers, because initPickers may
        // have pointed the attachments field at a draft's list.
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        // Rebuilds analysisItems from the form data with the draft's marks; the saved-state list
        // read just below replaces it when present, and only then is the selection drawn.
        setAnalysisItems();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ANALYSIS_ITEMS)) {
            analysisItems = new Gson().fromJson(savedInstanceState.getString(KEY_ANALYSIS_ITEMS), new TypeToken<List<IncidentCreateSubCategory>>() {
            }.getType());
        }
        setAnalysisSelectionStatusUI();
        setOnCheckedChangeListeners();

        cropImage = registerForActivityResult(
                new CropImageContract(),
                result -> {
                    if (result.isSuccessful()) {
                        result.getUriContent();
                        // The cropped file's path gives the File whose name, with "cropped"
                        // removed, becomes the attachment name; its bytes are embedded as a base64
                        // data URI labelled image/jpeg.
                        File croppedImageFile = new File(result.getUriFilePath(getContext(), true));
                        try {
                            // If reading or encoding the file throws, add is never reached, so the
                            // list and adapter stay unchanged and the error is only printed.
                            attachments.add(new Attachment(croppedImageFile.getName().replace("cropped", ""), MyCommonUtils.getFileSizeInKiloBytes(croppedImageFile), "image/jpeg", MyCommonUtils.getFileExtension(croppedImageFile), "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedImageFile)));
                            // The new item was appended, so its index is the adapter's count minus
                            // one after the add.
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Exception exception = result.getError();
                        Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String filePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                File file = new File(filePath);
                Log.d("Selected file", file.getAbsolutePath());
                try {
                    attachments.add(new Attachment(file.getName(), MyCommonUtils.getFileSizeInKiloBytes(file), "application/*", MyCommonUtils.getFileExtension(file), "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        analysisSelectionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The activity returns the whole list, unchecked items included, so the field is
                // replaced outright rather than merged.
                analysisItems = new Gson().fromJson(result.getData().getStringExtra("analysisItems"), new TypeToken<List<IncidentCreateSubCategory>>() {
                }.getType());
                Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                setAnalysisSelectionStatusUI();
            }
        });

        return binding.getRoot();
    }

    private void setOnCheckedChangeListeners() {
        // Anonymous reports hide the on-behalf field; validateInputs and createPayloadMaster also
        // skip that field while the switch is on.
        binding.swAnonymousReporting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tilSubmittingOnBehalfOf.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Shows either the list of selected analysis types or the add button, never both, depending on
     * whether any item is checked.
     */
    private void setAnalysisSelectionStatusUI() {
        binding.flAnalysisTypeContainer.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.GONE : View.VISIBLE);
        binding.flAddAnalysis.setVisibility(getSelectedAnalysisItems().isEmpty() ? View.VISIBLE : View.GONE);

        // Child rows with safe or unsafe marks are drawn only when the picked incident category
        // has master id 3. With no matching category the position is -1 and children stay hidden.
        int incidentCategorySelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString());
        boolean showAnalysisChildren = false;
        Incidentcat selectedIncidentCategory = null;
        if (incidentCategorySelectedPosition != -1)
            selectedIncidentCategory = reportFormData.getIncidentcat().get(incidentCategorySelectedPosition);
        if (selectedIncidentCategory != null && selectedIncidentCategory.getMasterID() == 3)
            showAnalysisChildren = true;

        // Cleared first so that repeated calls replace the rows instead of stacking copies.
        // isLastItem is true only for the final index; with two selected items, the item at index
        // 1 gets it and hides its divider.
        binding.llAnalysisTypeContainer.removeAllViews();
        for (int i = 0; i < getSelectedAnalysisItems().size(); i++) {
            binding.llAnalysisTypeContainer.addView(
                    getAnalysisItemView(getSelectedAnalysisItems().get(i), showAnalysisChildren, i == getSelectedAnalysisItems().size() - 1
                    ));
        }
    }

    /**
     * The row is inflated without a parent; the caller adds it to the container.
     */
    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem, boolean showAnalysisChildren, boolean isLastItem) {
        LayoutSelectedAnalysisTypeParentItemBinding layoutBinding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
        layoutBinding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
        // Without children the container keeps whatever the inflated layout holds; child rows are
        // added only for master id 3 categories.
        if (showAnalysisChildren) {
            layoutBinding.llAnalysisTypeChildrenContainer.removeAllViews();
            for (int j = 0; j < analysisItem.getAnalysisChildItems().size(); j++) {
                layoutBinding.llAnalysisTypeChildrenContainer.addView(
                        getAnalysisChildItemView(analysisItem.getAnalysisChildItems().get(j), j == analysisItem.getAnalysisChildItems().size() - 1)
                );
            }
        }
        // The last row's divider is made INVISIBLE rather than GONE, so it still takes its space
        // and row heights stay the same.
        if (isLastItem) {
            layoutBinding.divider7.setVisibility(View.INVISIBLE);
        } else layoutBinding.divider7.setVisibility(View.VISIBLE);
        return layoutBinding.getRoot();
    }

    private View getAnalysisChildItemView(AnalysisChildItem item, boolean isLastChild) {
        LayoutSelectedAnalysisTypeChildItemBinding childItemBinding = LayoutSelectedAnalysisTypeChildItemBinding.inflate(getLayoutInflater(), null, false);
        childItemBinding.txtDescription.setText(item.getDescription());

        // A mark of 1 shows a teal SAFE label and 2 shows a red UNSAFE label. Any other value
        // hides the label as INVISIBLE, which keeps its space so descriptions stay aligned.
        if (item.getIsChecked() == 1) {
            childItemBinding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_analysis_safe_selection_background));
            childItemBinding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(getContext(), R.color.m_teal_500));
            childItemBinding.txtSafeUnsafe.setText(R.string.label_safe_all_caps);
            childItemBinding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else if (item.getIsChecked() == 2) {
            childItemBinding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_analysis_unsafe_selection_background));
            childItemBinding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(getContext(), R.color.m_red_500));
            childItemBinding.txtSafeUnsafe.setText(R.string.label_unsafe_all_caps);
            childItemBinding.txtSafeUnsafe.setVisibility(View.VISIBLE);
        } else childItemBinding.txtSafeUnsafe.setVisibility(View.INVISIBLE);

        // The last child gets a 16 dp bottom padding, converted to pixels for the current screen
        // density, in place of a divider.
        if (isLastChild) {
            childItemBinding.divider7.setVisibility(View.INVISIBLE);
            childItemBinding.getRoot().setPadding(0, 0, 0, DisplayUtils.getDpAsPixels(getContext(), 16.0d));
        } else
            childItemBinding.divider7.setVisibility(View.VISIBLE);
        return childItemBinding.getRoot();
    }


    /**
     * Filters afresh on every call, so callers that call it several times in one method each get a
     * new list that reflects the current checked flags.
     */
    private List<IncidentCreateSubCategory> getSelectedAnalysisItems() {
        List<IncidentCreateSubCategory> selectedItems = new ArrayList<>();
        for (IncidentCreateSubCategory analysisItem : analysisItems) {
            if (analysisItem.getChecked())
                selectedItems.add(analysisItem);
        }
        return selectedItems;
    }

    /**
     * Keeps only sub-categories whose master id equals 2. When a draft is open, each item's
     * checked flag and each child's safe or unsafe mark is copied from the draft by id; entries
     * missing from the draft keep their form-data values. The form-data objects themselves are
     * changed, so reportFormData carries these marks afterwards.
     */
    private void setAnalysisItems() {
        analysisItems.clear();
        for (IncidentCreateSubCategory analysisItem : reportFormData.getIncidentCreateSubCategory()) {
            if (analysisItem.getMasterID().equals(2)) {
                if (offlineReport != null) {
                    com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory offlineAnalysisItem = offlineReport.getOfflineRIReport().getAnalysisItemById(analysisItem.getId());
                    if (offlineAnalysisItem != null) {
                        analysisItem.setChecked(offlineAnalysisItem.getChecked());
                        for (AnalysisChildItem childItem : analysisItem.getAnalysisChildItems()) {
                            com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem offlineChildItem = offlineAnalysisItem.getAnalysisChildItemById(childItem.getId());
                            if (offlineChildItem != null) {
                                childItem.setIsChecked(offlineChildItem.getIsChecked());
                            }
                        }
                    }
                }
                analysisItems.add(analysisItem);
            }
        }
    }

    private void setUI() {
        // The adapter gets the current attachments list and this fragment as listener for delete
        // clicks, which come back in onDeleteAttachmentClicked.
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    /**
     * Switches between the list and the "no attachments" text; called after every add or remove so
     * the two never show together.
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
     * Shows either the action card or the add button, depending on whether correctiveAction is
     * null.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(correctiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(correctiveAction == null ? View.VISIBLE : View.GONE);
        if (correctiveAction != null) {
            LayoutSelectedCorrectiveActionItemBinding caItemBinding = LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater(), null, false);
            caItemBinding.txtActionTitle.setText(correctiveAction.getActionTitle());
            caItemBinding.txtActionDescription.setText(correctiveAction.getActionDescription());
            caItemBinding.txtPersonResponsible.setText(correctiveAction.getPersonResName());
            // The action keeps its target date as "MMM dd, yyyy"; the card shows it as "dd MMM
            // yyyy".
            caItemBinding.txtTargetDate.setText(DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            // Deleting after confirmation clears the field and calls this method again, which
            // hides the card and shows the add button.
            caItemBinding.imgClearAction.setOnClickListener(v -> {
                new MaterialDialog.Builder(getContext())
                        .title(R.string.label_delete_corrective_action_with_question_mark)
                        .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                        .positiveText(R.string.button_yes)
                        .negativeText(R.string.button_no)
                        .onPositive((dialog, which) -> {
                            correctiveAction = null;
                            setCorrectiveActionStatusUI();
                        }).show();
            });
            // Emptied before the new card is added, so calling this method again after an edit
            // shows a single card.
            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(caItemBinding.getRoot());
        }


    }

    /**
     * The observation picker becomes usable only when a report type with id 6 is picked or
     * restored from a draft.
     */
    private void setDefaultPickerStates() {
        binding.actvSafetyObservation.setEnabled(false);
    }

    private void setOnClickListeners() {
        // The field and its end icon open the same date picker; the time field below works the
        // same way.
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

        // createPayloadMaster looks up ids by the picker text, so it is reached only after
        // validateInputs has checked the required fields.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            if (validateInputs()) {
                saveReport(createPayloadMaster(), correctiveAction);
            }

        });

        binding.flAddCorrectiveAction.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            // Adds the dialog only when none with this tag exists, so quick repeated taps do not
            // stack dialogs.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        // Tapping the action card reopens the same dialog; showAddCorrectiveActionDialog hands it
        // the current action to edit.
        binding.llCorrectiveActionContainer.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), documentSystemID);
            }
        });

        binding.btnAddAttachment.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            List<String> items = new ArrayList<>();
            items.add(getString(R.string.label_photo));
            items.add(getString(R.string.label_document));

            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(items)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Position 0 is Photo and 1 is Document, as in the items list above.
                        // Without camera permission the request is made and nothing else happens,
                        // so the user has to tap Photo again once it is granted.
                        switch (position) {
                            case 0:
                                if (MyCommonUtils.hasCameraPermission(getActivity())) {
                                    launchPhotoChooser();
                                } else {
                                    MyCommonUtils.requestPermissions(getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
                                }
                                break;
                            case 1:
                                launchDocChooser();
                                break;
                        }
                    }).show();
        });

        // The add button and the list of selected types open the same selection screen.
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
        // The analysis screen needs to know whether to show child items, which depends on the
        // picked category, so without a category it stops with a toast. The full analysisItems
        // list travels as JSON, and the result handler in onCreateView replaces it.
        int incidentCategorySelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString());
        if (incidentCategorySelectedPosition == -1) {
            Toast.makeText(getContext(), R.string.error_please_select_a_report_category_first, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent addAnalysisDataIntent = new Intent(getContext(), AddAnalysisDataWithChecklistActivity.class);
        addAnalysisDataIntent.putExtra("analysisItems", new Gson().toJson(analysisItems));
        addAnalysisDataIntent.putExtra("showAnalysisChildren", reportFormData.getIncidentcat().get(incidentCategorySelectedPosition).getMasterID() == 3);
        analysisSelectionLauncher.launch(addAnalysisDataIntent);
    }

    /**
     * True only when the create-category list is present and non-empty, holds a category with
     * master id 2, and that category's multipleSelectionYN is 1. A value of 0 makes validateInputs
     * reject two or more selected types.
     */
    private boolean isMultipleAnalysisSelectionAllowed() {
        if (reportFormData.getIncidentCreateCategory() != null && !reportFormData.getIncidentCreateCategory().isEmpty()) {
            if (reportFormData.getIncidentCreateCategoryForMasterId(2) == null)
                return false;
            else
                return reportFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN() == 1;
        }
        return false;
    }

    /**
     * The payload carries the master, the action or null, all attachments and the full analysis
     * list, unchecked items included.
     */
    private void saveReport(Master master, CorrectiveAction correctiveAction) {
        CreateReportPayload payload = new CreateReportPayload(master, correctiveAction);
        payload.setAttachments(attachments);
        payload.setAnalysis(analysisItems);


        mdLoading.show();
        // The draft is removed before the attachment check, so after a successful send it is gone
        // even if the fragment has already left the screen; when still attached, the host activity
        // finishes with RESULT_OK.
        apiService.storeRIRAlkhorayef(payload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (offlineReport != null) {
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        // When detached there is no activity to finish or context for a toast, so
                        // only the dialog is closed.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
                        Intent resultIntent = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                        getActivity().finish();
                    } else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (isAdded()) {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached on every path except the detached-success return, which dismisses on its
                // own, so the loading dialog never stays up after a response.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // The throwable is passed to SentryUtils before any attachment check; the toast is
                // shown only while attached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });

    }

    private void showAddCorrectiveActionDialog(int companyID, int submissionReference) {
        // The listener is set on the new instance and the current action handed in for editing.
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(-1, companyID, submissionReference);
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        addCorrectiveActionDialogFragment.setActionPayloadAlkhorayef(correctiveAction);
        getChildFragmentManager().beginTransaction().add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
    }

    private void showTimePicker() {
        // Opens on the stored time in 12-hour mode. When the stored date is today, the latest
        // selectable time is the current time, so a future time cannot be picked for today.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        // Opens on the stored date, and dates after today cannot be picked.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void launchPhotoChooser() {
        // The camera result goes to cropImage, and the cropped file is handled by the callback
        // registered in onCreateView.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    private void launchDocChooser() {
        // From API 33 on, the chooser opens without a storage permission check; on older releases
        // it opens only once read/write storage permission is held. Otherwise the permission is
        // requested and the user has to tap again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // Any type is allowed by setType, but the extra narrows the choice to
            // MyCommonUtils.MIME_TYPES.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
                Intent chooserIntent = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooserIntent);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void setPickerSelectionListeners() {
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The location lookup starts at once and the customer, rig and project lookups 50 ms
            // later on the main thread. Each fetch clears its own picker, so old values from the
            // previous country are dropped. prePick is false, so nothing is filled from a draft.
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(country.getCountryID(), false);
            new Handler().postDelayed(() -> fetchCustomersByCountryId(country.getCountryID(), false), 50);
            new Handler().postDelayed(() -> fetchRigsByCountryId(country.getCountryID(), false), 50);
            new Handler().postDelayed(() -> fetchProjectsByCountryId(country.getCountryID(), false), 50);


            // The employee adapter is rebuilt, and the on-behalf text cleared, only when the
            // country actually differs from the one the adapter was built for.
            if (employeesAutoCompleteAdapter.getSelectedCountryID() != country.getCountryID()) {
                employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), SharedPrefsHandler.getUserCompanyId(), country.getCountryID());
                binding.actvSubmittingOnBehalfOf.setAdapter(employeesAutoCompleteAdapter);
                binding.actvSubmittingOnBehalfOf.setText("");
            }

        });

        binding.actvReportType.setOnItemClickListener((parent, view, position, id) -> {
            int incidentSelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString());
            // A report type with id 6 enables the observation picker and loads its types when a
            // category is already picked. Any other type disables it and removes both its list and
            // its text, so no stale observation is saved.
            if (incidentSelectedPosition != -1 && (reportFormData.getIncidents().get(incidentSelectedPosition).getId() == 6)) {
                binding.actvSafetyObservation.setEnabled(true);

                int incidentCategorySelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString());
                if (incidentCategorySelectedPosition != -1) {
                    fetchObservationTypeByIncidentCategoryId(reportFormData.getIncidentcat().get(incidentCategorySelectedPosition).getId(), false);
                }
            } else {
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });

        binding.actvServiceLine.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a service line sets the segment to the one whose id equals the service
            // line's master type. If segments have not loaded, nothing changes; if none match, the
            // segment keeps its text.
            Datum selectedServiceLine = serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString()));

            if (segmentDataResponse == null)
                return;
            for (com.lanrotra.gearsqhse.models.api.company_segment_data.Datum segment : segmentDataResponse.getData()) {
                if (segment.getId().equals(selectedServiceLine.getMasterType())) {
                    binding.actvSegment.setText(segment.toString());
                    MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                    return;
                }
            }
        });

        binding.actvSegment.setOnItemClickListener((parent, view, position, id) -> {
            com.lanrotra.gearsqhse.models.api.company_segment_data.Datum selectedSegment = segmentDataResponse.getData().get(
                    MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()));

            // Clears the service line when it does not belong to the newly picked segment. For
            // example, a service line with master type 4 is cleared when a segment with id 5 is
            // picked, and kept when the id is 4.
            if (binding.actvServiceLine.getText().length() > 0 && MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString()) != -1 && !serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString())).getMasterType().equals(selectedSegment.getId()))
                binding.actvServiceLine.setText("");

        });

        binding.actvIncidentCategory.setOnItemClickListener((parent, view, position, id) -> {

            int incidentSelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString());
            int incidentCategorySelectedPosition = MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString());

            // The observation types depend on the category, so they are loaded again for a report
            // type with id 6.
            if (incidentSelectedPosition != -1 && reportFormData.getIncidents().get(incidentSelectedPosition).getId() == 6) {
                if (incidentCategorySelectedPosition != -1) {
                    fetchObservationTypeByIncidentCategoryId(reportFormData.getIncidentcat().get(incidentCategorySelectedPosition).getId(), false);
                }
            }

            if (incidentCategorySelectedPosition != -1) {
                // For categories other than master id 3, every child of the selected items is
                // reset to 0, so safe or unsafe marks from an earlier category are not submitted;
                // the list is then redrawn either way.
                if (reportFormData.getIncidentcat().get(incidentCategorySelectedPosition).getMasterID() != 3 && !getSelectedAnalysisItems().isEmpty()) {
                    for (IncidentCreateSubCategory analysisItem : getSelectedAnalysisItems()) {
                        for (AnalysisChildItem childItem : analysisItem.getAnalysisChildItems()) {
                            childItem.setIsChecked(0);
                        }
                    }
                }
                setAnalysisSelectionStatusUI();
            }
        });


    }

    private void fetchObservationTypeByIncidentCategoryId(Integer incidentCategorySystemID, boolean prePick) {
        // The old value is cleared before the request, so a slow or failed response leaves the
        // field empty rather than holding a type from another category.
        binding.actvSafetyObservation.clearListSelection();
        binding.actvSafetyObservation.setText("");

        apiService.getObservationTypesByIncidentCategory(incidentCategorySystemID, 1).enqueue(new Callback<IncidentCategoryObservationTypeDataResponse>() {
            @Override
            public void onResponse(Call<IncidentCategoryObservationTypeDataResponse> call, Response<IncidentCategoryObservationTypeDataResponse> response) {
                // The response may arrive after the view is gone, so nothing is touched unless the
                // fragment is still added. The other lookups below follow the same pattern.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // With prePick, the draft's saved observation text is placed before the
                        // list is attached; live selections pass false and leave the field empty.
                        if (prePick && offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getSafetyObservation() != null) {
                                binding.actvSafetyObservation.setText(offlineReport.getOfflineRIReport().getSafetyObservation().toString());
                            }
                        }
                        observationTypeDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvSafetyObservation);

                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_observation_type_data, Toast.LENGTH_SHORT).show();
                        // A false success flag shows a generic toast and logs the server message,
                        // or a fallback text when the body is null.
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_observation_type_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<IncidentCategoryObservationTypeDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_observation_type_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void fetchRigsByCountryId(Integer countryId, boolean prePick) {
        // Rigs depend on the country, so the field is cleared before each lookup; the draft's rig
        // is restored only when prePick is true.
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");

        apiService.getRigsByCountry(countryId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call, Response<CountryRigDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        if (prePick && offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getRig() != null) {
                                binding.actvRig.setText(offlineReport.getOfflineRIReport().getRig().toString());
                            }
                        }
                        rigDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvRig);

                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryRigDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void fetchLocationsByCountryId(Integer countryId, boolean prePick) {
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

                        // Unlike the other country lookups, location pre-pick falls back to the
                        // employee's own location for a new report. prePickLocation is called even
                        // with -1, which matches no entry and leaves the field empty.
                        if (prePick) {
                            int prePickLocationId = -1;
                            if (offlineReport != null) {
                                if (offlineReport.getOfflineRIReport().getLocation() != null) {
                                    prePickLocationId = offlineReport.getOfflineRIReport().getLocation().getId();
                                }
                            } else {
                                if (reportFormData.getEmployee() != null) {
                                    prePickLocationId = reportFormData.getEmployee().getEmpLocation();
                                }
                            }
                            prePickLocation(prePickLocationId);
                        }


                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void initPickers() {
        // For a draft, the text fields, date, time, category, report type, action, attachments,
        // client reference and anonymous switch are filled from it; picker text is set before the
        // picker lists are attached below.
        if (offlineReport != null) {
            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());

            try {
                // The draft stores the date as "MMM dd, yyyy" in English; if parsing fails, the
                // calendar is reset to today. Calendar months are zero-based, hence the minus one.
                LocalDate date = LocalDate.parse(offlineReport.getOfflineRIReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
                calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            } catch (Exception e) {
                calendar = Calendar.getInstance();
            }

            try {
                // The draft keeps the time inside a full date-time string, so the whole pattern is
                // parsed and only the time is kept; a value ending in "02:30:00 PM" gives 14:30.
                // Any parse error falls back to now.
                localTime = LocalTime.parse(offlineReport.getOfflineRIReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            } catch (Exception e) {
                localTime = LocalTime.now();
            }

            binding.actvIncidentCategory.setText(offlineReport.getOfflineRIReport().getIncidentCat() == null ? "" : offlineReport.getOfflineRIReport().getIncidentCat().toString());
            binding.actvReportType.setText(offlineReport.getOfflineRIReport().getIncident() != null ? offlineReport.getOfflineRIReport().getIncident().toString() : "");

            if (offlineReport.getOfflineRIReport().getIncident() != null) {
                // Only a draft whose incident id is 6 loads observation types, with prePick so
                // that its saved observation is shown, and gets the picker enabled.
                if (offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                    if (offlineReport.getOfflineRIReport().getIncidentCat() != null) {
                        fetchObservationTypeByIncidentCategoryId(offlineReport.getOfflineRIReport().getIncidentCat().getId(), true);
                    }
                    binding.actvSafetyObservation.setEnabled(true);
                }
            }
            if (offlineReport.getOfflineRIReport().getOfflineCorrectiveAction() != null) {
                correctiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction().toPayload();
            }
            // Attachments are taken from the draft here, before setUI builds the adapter on this
            // field.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
            binding.tietClientRefNo.setText(offlineReport.getOfflineRIReport().getClientReferenceNumber());
            binding.swAnonymousReporting.setChecked(offlineReport.getOfflineRIReport().getIsAnonymous() == 1);
            binding.tilSubmittingOnBehalfOf.setVisibility(binding.swAnonymousReporting.isChecked() ? View.GONE : View.VISIBLE);

        } else {
            binding.actvSafetyObservation.setEnabled(false);
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidentcat(), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidents(), binding.actvReportType);
        prePickCompany();
        // The country comes from the draft when editing, or from the employee's country for a new
        // report; -1 matches no country, and then none of the country-based lookups start.
        int prePickCountryId = -1;
        if (offlineReport != null) {
            if (offlineReport.getOfflineRIReport().getCountry() != null) {
                prePickCountryId = offlineReport.getOfflineRIReport().getCountry().getId();
            }
        } else {
            if (reportFormData.getEmployee() != null) {
                prePickCountryId = reportFormData.getEmployee().getEmpCountry();
            }
        }
        prePickCountry(prePickCountryId);
        // Shows the date and time held in calendar and localTime, which are either the draft's
        // values or today and now.
        preSetDateAndTime();
        fetchSegmentsByCompanyID();
        fetchServiceLines();
        // Suggestions are fetched for the user's company and the pre-picked country, and only
        // after three characters are typed.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), SharedPrefsHandler.getUserCompanyId(), prePickCountryId);
        binding.actvSubmittingOnBehalfOf.setThreshold(3);
        binding.actvSubmittingOnBehalfOf.setAdapter(employeesAutoCompleteAdapter);
        // The field first holds a raw value: the draft's saved text, or the user's own employee id
        // for a new report. The observer below swaps it for the matching employee's display text
        // once the adapter's data contains that id.
        binding.actvSubmittingOnBehalfOf.setText(offlineReport != null ? offlineReport.getOfflineRIReport().getSubmittingOnBehalfOf() : SharedPrefsHandler.getUserInfo().getEmpID());
        // Observe for data changes
        binding.actvSubmittingOnBehalfOf.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // setText with false does not trigger filtering, and the observer unregisters
                // itself after the first match, so later adapter updates do not overwrite what the
                // user types.
                for (com.lanrotra.gearsqhse.models.api.employees.Datum employee : employeesAutoCompleteAdapter.getEmployees()) {
                    String selectedEmployeeId = binding.actvSubmittingOnBehalfOf.getText().toString();
                    if (employee.getEmpID().equals(selectedEmployeeId)) {
                        binding.actvSubmittingOnBehalfOf.setText(employee.toString(), false);
                        binding.actvSubmittingOnBehalfOf.getAdapter().unregisterDataSetObserver(this);
                        break;
                    }
                }
            }
        });

        // The draft's stored index, or -1 for a new report, which leaves the stop-work-authority
        // field empty.
        int prePickStopWorkAuthority = -1;
        if (offlineReport != null) {
            if (offlineReport.getOfflineRIReport().getStopWorkAuthority() != null) {
                prePickStopWorkAuthority = offlineReport.getOfflineRIReport().getStopWorkAuthority();
            }
        }
        prePickStopWorkAuthority(prePickStopWorkAuthority);

    }

    private void prePickStopWorkAuthority(int prePickStopWorkAuthority) {
        if (prePickStopWorkAuthority != -1) {
            // The stored value indexes YES_NO, so 0 shows "No" and 1 shows "Yes"; the picker list
            // is attached in either case.
            binding.actvStopWorkAuthority.setText(YES_NO.get(prePickStopWorkAuthority));
        }
        MyCommonUtils.initPicker(getContext(), YES_NO, binding.actvStopWorkAuthority);
    }

    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Builds a d/M/yyyy string from the calendar and reformats it as "dd MMM yyyy". Calendar
        // months start at 0, so month index 0 becomes "1".
        String todayDate = day + "/" + (month + 1) + "/" + year;
        todayDate = DisplayUtils.getFormattedDateString(todayDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(todayDate);

        // Hour and minute are joined without padding and read with "H:m"; hour 14 and minute 5
        // give "14:5", shown as "2:05 PM".
        String todayTime = localTime.getHour() + ":" + localTime.getMinute();
        todayTime = DisplayUtils.getFormattedTimeString(todayTime, "H:m", "h:mm a");
        binding.actvEventTime.setText(todayTime);
    }

    private void prePickCountry(int countryId) {
        // On a match, the country text is set and its dependent lookups start with prePick true.
        // The customer, rig and project lookups are delayed by 50 ms as in the country click
        // listener; with no match, no lookup runs.
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == countryId) {
                binding.actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryId, true);
                new Handler().postDelayed(() -> fetchCustomersByCountryId(countryId, true), 50);
                new Handler().postDelayed(() -> fetchRigsByCountryId(countryId, true), 50);
                new Handler().postDelayed(() -> fetchProjectsByCountryId(countryId, true), 50);
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), reportFormData.getCountry(), binding.actvCountry);
    }

    private void fetchCustomersByCountryId(int countryId, boolean prePick) {
        binding.actvClient.clearListSelection();
        // The client field is cleared before each lookup and refilled from the draft only when
        // prePick is true and the draft has a customer.
        binding.actvClient.setText("");

        apiService.getCustomersByCountry(countryId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (prePick && offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getCustomer() != null) {
                                binding.actvClient.setText(offlineReport.getOfflineRIReport().getCustomer().toString());
                            }
                        }
                        customerDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvClient);

                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryCustomerDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void prePickLocation(int locationId) {
        // Matches on the location's AutoID, not its position; the list is attached whether or not
        // a match was found.
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == locationId) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
    }

    private void prePickCompany() {
        // The company is fixed to the logged-in user's company, shown as "id | name", and the
        // field is disabled so it cannot be changed.
        Company userCompany = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(userCompany.getCompanyID() + " | " + userCompany.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    private void prePickSegment(int segmentId) {
        // Compares ids with ==, so getId must give a value that compares numerically with the int
        // argument; -1 matches nothing and leaves the text as it is.
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == segmentId) {
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
    }

    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The response is stored before prePickSegment, which reads
                        // segmentDataResponse. For a new report, the employee's service line
                        // system id is used as the segment id to pre-pick.
                        segmentDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                        int preSelectedSegmentID = -1;
                        if (offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getSegment() != null) {
                                preSelectedSegmentID = offlineReport.getOfflineRIReport().getSegment().getId();
                            }
                        } else {
                            if (reportFormData.getEmployee() != null) {
                                preSelectedSegmentID = reportFormData.getEmployee().getServiceLineSystemID();
                            }
                        }
                        prePickSegment(preSelectedSegmentID);
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CompanySegmentDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void fetchServiceLines() {
        apiService.getServiceLines().enqueue(new Callback<ServiceLinesResponse>() {
            @Override
            public void onResponse(Call<ServiceLinesResponse> call, Response<ServiceLinesResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Stored before prePickServiceLine reads it. For a new report, the
                        // employee's secondary service line system id is the one pre-picked.
                        serviceLinesResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), serviceLinesResponse.getData(), binding.actvServiceLine);

                        int preSelectedServiceLineID = -1;
                        if (offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getServiceLine() != null) {
                                preSelectedServiceLineID = offlineReport.getOfflineRIReport().getServiceLine().getId();
                            }
                        } else {
                            if (reportFormData.getEmployee() != null) {
                                preSelectedServiceLineID = reportFormData.getEmployee().getSecondaryServiceLineSystemID();
                            }
                        }
                        prePickServiceLine(preSelectedServiceLineID);
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_service_lines_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_service_lines_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<ServiceLinesResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_service_lines_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void prePickServiceLine(int serviceLineID) {
        for (int i = 0; i < serviceLinesResponse.getData().size(); i++) {
            if (serviceLinesResponse.getData().get(i).getId() == serviceLineID) {
                binding.actvServiceLine.setText(serviceLinesResponse.getData().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), serviceLinesResponse.getData(), binding.actvServiceLine);
    }


    private void fetchProjectsByCountryId(Integer countryId, boolean prePick) {
        // Projects are optional in the payload; the field is cleared here and refilled from the
        // draft only when prePick is true.
        binding.actvProject.clearListSelection();
        binding.actvProject.setText("");

        apiService.getProjectsByCountry(countryId, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryProjectDataResponse>() {
            @Override
            public void onResponse(Call<CountryProjectDataResponse> call, Response<CountryProjectDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        if (prePick && offlineReport != null) {
                            if (offlineReport.getOfflineRIReport().getProject() != null) {
                                binding.actvProject.setText(offlineReport.getOfflineRIReport().getProject().toString());
                            }
                        }
                        projectDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvProject);

                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_project_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_project_data, Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryProjectDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_project_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one field shows an error at
     * a time; the order decides which field the user is sent to first.
     */
    private boolean validateInputs() {
        if (binding.actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvReportType);
            return false;
        }

        if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvCompany);
            return false;
        }

        if (binding.actvIncidentCategory.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvIncidentCategory);
            return false;
        }

        // The observation is required only when the picked report type's short code is "HSE".
        if (reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getShortCode().equals("HSE")) {
            if (binding.actvSafetyObservation.getText().length() == 0) {
                MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvSafetyObservation);
                return false;
            }
        }

        if (binding.actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvSegment);
            return false;
        }

        if (binding.actvServiceLine.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvServiceLine);
            return false;
        }

        if (binding.actvClient.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvClient);
            return false;
        }

        if (binding.actvCountry.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvCountry);
            return false;
        }

        if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
            return false;
        }

        if (binding.tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietDescription);
            return false;
        }

        if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
            return false;
        }

        if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
            return false;
        }

        // An empty on-behalf field is accepted. Non-empty text has to match an employee currently
        // loaded in the adapter, unless the report is anonymous.
        if (!binding.swAnonymousReporting.isChecked() && !binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty() && MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvSubmittingOnBehalfOf.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(binding.actvSubmittingOnBehalfOf, getString(R.string.error_please_select_a_valid_employee));

            return false;
        }

        if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietDetailedDescription);
            return false;
        }

        if (correctiveAction != null) {
            // An action whose person-responsible id is -1 blocks saving with a dialog asking the
            // user to edit the action.
            if (correctiveAction.getPersonResEmpSystemID() == -1) {
                new MaterialDialog.Builder(getContext())
                        .title(R.string.label_corrective_action)
                        .content(R.string.error_please_edit_the_corrective_action_and_select_a_person_responsible)
                        .positiveText(R.string.button_okay).show();
                return false;
            }
        }

        if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(getContext(), R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Two or more selected types pass only when isMultipleAnalysisSelectionAllowed returns
        // true.
        if (getSelectedAnalysisItems().size() > 1 && !isMultipleAnalysisSelectionAllowed()) {
            Toast.makeText(getContext(), R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }

        Incidentcat incidentCategory = reportFormData.getIncidentcat().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString()));
        // For master id 3 categories, every selected type that has children needs at least one
        // child marked safe or unsafe; types without children pass this check.
        if (incidentCategory.getMasterID() == 3) {
            //Means need to check if at least one child item is marked safe or unsafe
            for (IncidentCreateSubCategory analysisItem : getSelectedAnalysisItems()) {
                if (analysisItem == null)
                    continue;

                if (!analysisItem.getAnalysisChildItems().isEmpty()) {
                    if (!atLeastOneChildItemChecked(analysisItem)) {
                        Toast.makeText(getContext(), R.string.error_please_mark_safe_unsafe_for_at_least_one_analysis_item, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean atLeastOneChildItemChecked(IncidentCreateSubCategory analysisItem) {
        // Only marks 1 and 2 count; a child left at 0 is treated as unanswered.
        for (AnalysisChildItem childItem : analysisItem.getAnalysisChildItems()) {
            if (childItem.getIsChecked() == 1 || childItem.getIsChecked() == 2)
                return true;
        }
        return false;
    }

    @Override
    public boolean storeReportToOffline() {
        // Any open action dialog is closed first, so it does not stay on screen after the draft is
        // stored.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }

        if (offlineReport == null) {
            // A new draft gets the next offline id and the current base URL as host, and its
            // last-updated value is the event date rather than the time of saving. The field then
            // points at it, so a later save takes the update branch.
            OfflineRIReport offlineRIReport = createOfflineRIReport();
            OfflineReport newOfflineReport = new OfflineReport();
            newOfflineReport.setDocumentSystemId(documentSystemID);
            newOfflineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            newOfflineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            newOfflineReport.setReportTitle(offlineRIReport.getTitle());
            newOfflineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());

            newOfflineReport.setOfflineRIReport(offlineRIReport);
            newOfflineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            newOfflineReport.setHost(ServiceGenerator.getBaseUrl());
            try {
                SharedPrefsHandler.addOfflineReport(newOfflineReport);
                offlineReport = newOfflineReport;
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            // Merging into the stored draft: each field is overwritten only when the new value is
            // non-null or non-empty. A picker the user emptied keeps its old value in the draft;
            // for example, clearing the client leaves the earlier customer stored.
            OfflineRIReport newOfflineRIReport = createOfflineRIReport();
            OfflineRIReport existingOfflineRIReport = offlineReport.getOfflineRIReport();
            if (newOfflineRIReport.getIncident() != null) {
                existingOfflineRIReport.setIncident(newOfflineRIReport.getIncident());
            }

            if (newOfflineRIReport.getIncidentCat() != null) {
                existingOfflineRIReport.setIncidentCat(newOfflineRIReport.getIncidentCat());
            }

            if (newOfflineRIReport.getSafetyObservation() != null) {
                existingOfflineRIReport.setSafetyObservation(newOfflineRIReport.getSafetyObservation());
            }

            if (newOfflineRIReport.getSegment() != null) {
                existingOfflineRIReport.setSegment(newOfflineRIReport.getSegment());
            }

            if (newOfflineRIReport.getServiceLine() != null) {
                existingOfflineRIReport.setServiceLine(newOfflineRIReport.getServiceLine());
            }

            if (newOfflineRIReport.getCountry() != null) {
                existingOfflineRIReport.setCountry(newOfflineRIReport.getCountry());
            }

            if (newOfflineRIReport.getCustomer() != null) {
                existingOfflineRIReport.setCustomer(newOfflineRIReport.getCustomer());
            }

            if (newOfflineRIReport.getLocation() != null) {
                existingOfflineRIReport.setLocation(newOfflineRIReport.getLocation());
            }

            if (newOfflineRIReport.getProject() != null) {
                existingOfflineRIReport.setProject(newOfflineRIReport.getProject());
            }

            if (newOfflineRIReport.getRig() != null) {
                existingOfflineRIReport.setRig(newOfflineRIReport.getRig());
            }

            if (!newOfflineRIReport.getTitle().isEmpty()) {
                existingOfflineRIReport.setTitle(newOfflineRIReport.getTitle());
            }

            if (!newOfflineRIReport.getDescription().isEmpty()) {
                existingOfflineRIReport.setDescription(newOfflineRIReport.getDescription());
            }

            // Date, time and the anonymous flag are always overwritten, since the form always
            // produces a value for them.
            existingOfflineRIReport.setIncidentDate(newOfflineRIReport.getIncidentDate());
            existingOfflineRIReport.setIncidentTime(newOfflineRIReport.getIncidentTime());

            if (newOfflineRIReport.getOfflineCorrectiveAction() != null) {
                existingOfflineRIReport.setOfflineCorrectiveAction(newOfflineRIReport.getOfflineCorrectiveAction());
            }
            // An empty attachments list or empty analysis list does not replace the stored one, so
            // these keep their previous content when the new lists are empty.
            if (!newOfflineRIReport.getAttachments().isEmpty()) {
                existingOfflineRIReport.setAttachments(newOfflineRIReport.getAttachments());
            }
            if (!newOfflineRIReport.getAnalysisItems().isEmpty()) {
                existingOfflineRIReport.setAnalysisItems(newOfflineRIReport.getAnalysisItems());
            }

            if (newOfflineRIReport.getSubmittingOnBehalfOf() != null)
                existingOfflineRIReport.setSubmittingOnBehalfOf(newOfflineRIReport.getSubmittingOnBehalfOf());

            if (!newOfflineRIReport.getClientReferenceNumber().isEmpty())
                existingOfflineRIReport.setClientReferenceNumber(newOfflineRIReport.getClientReferenceNumber());

            if (newOfflineRIReport.getStopWorkAuthority() != null)
                existingOfflineRIReport.setStopWorkAuthority(newOfflineRIReport.getStopWorkAuthority());

            existingOfflineRIReport.setIsAnonymous(newOfflineRIReport.getIsAnonymous());

            offlineReport.setReportTitle(existingOfflineRIReport.getTitle());
            offlineReport.setLastUpdatedOn(existingOfflineRIReport.getIncidentDate());
            offlineReport.setOfflineRIReport(existingOfflineRIReport);
            offlineReport.setHost(ServiceGenerator.getBaseUrl());
            try {
                SharedPrefsHandler.updateOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
                return false;
            }
        }
    }

    private Master createPayloadMaster() {
        Master master = new Master();
        // Each id is found by mapping the picker text back to its position in the list the picker
        // was built from. Required fields are read without a -1 check, so they rely on
        // validateInputs having run first.
        master.setReportNewSystemID(reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId());
        // Company, segment, country and location are sent as single-element lists, while most
        // other ids are plain values.
        master.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        master.setIncidentCategoryID(reportFormData.getIncidentcat().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString())).getId());
        // Observation, project, rig and stop work authority are optional and are set only when
        // their text matches an entry of the loaded list.
        if (observationTypeDataResponse != null && MyCommonUtils.getSelectionPosition(observationTypeDataResponse.getData(), binding.actvSafetyObservation.getText().toString()) != -1) {
            master.setSafetyObservationTypeID(observationTypeDataResponse.getData().get(MyCommonUtils.getSelectionPosition(observationTypeDataResponse.getData(), binding.actvSafetyObservation.getText().toString())).getTypeID());
        }
        master.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData().get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        if (serviceLinesResponse != null)
            master.setSecondaryServiceLineSystemID(serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString())).getId());

        if (projectDataResponse != null && MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString()) != -1) {
            master.setProjectID(projectDataResponse.getData().get(MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString())).getProjectsID());
        }

        master.setClientSystemID(customerDataResponse.getData().get(MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID());
        master.setCountryID(Collections.singletonList(reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));
        master.setLocationID(Collections.singletonList(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        // The designation list is empty when the form data has no employee.
        master.setDesignationID(reportFormData.getEmployee() == null ? Collections.emptyList() : Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        master.setDocumentSystemID(documentSystemID);
        master.setDescription2(binding.tietDescription.getText().toString());
        // The date is converted from "dd MMM yyyy" to "MMM dd, yyyy". The time is built from date
        // plus time text, so a time shown as "2:05 PM" ends as "..., 02:05:00 PM".
        master.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        master.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // Immediate action, its comments and MOC are always sent as 0 or empty, and frmSource is
        // always 2 from this form.
        master.setImmediateActionTaken(Collections.singletonList(0));
        master.setImmediateActionTakenComments("");
        master.setMocRequired(Collections.singletonList(0));

        if (rigDataResponse != null && MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1) {
            master.setRigID(rigDataResponse.getData().get(MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID());
        }

        master.setDescription(binding.tietDetailedDescription.getText().toString());
        // The employee system id is sent only for non-anonymous reports with on-behalf text; that
        // text was checked against the adapter during validation.
        if (!binding.swAnonymousReporting.isChecked() && !binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty())
            master.setSubmittedforEmpSystemID(Collections.singletonList(employeesAutoCompleteAdapter.getEmployees().get(MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvSubmittingOnBehalfOf.getText().toString())).getEmployeeSystemID()));
        master.setFrmSource(2);
        master.setClientReferenceNumber(!binding.tietClientRefNo.getText().toString().isEmpty() ? binding.tietClientRefNo.getText().toString() : "");
        if (binding.actvStopWorkAuthority.getText().length() > 0 && MyCommonUtils.getSelectionPosition(YES_NO, binding.actvStopWorkAuthority.getText().toString()) != -1) {
            master.setStopWorkAuthority(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvStopWorkAuthority.getText().toString()));
        }
        master.setIsAnonymous(binding.swAnonymousReporting.isChecked() ? 1 : 0);


        return master;
    }

    private OfflineRIReport createOfflineRIReport() {
        // Each picker's text is mapped to an id and then to the matching object in the offline
        // form data kept in shared preferences; text that matches nothing leaves that field null
        // in the draft.
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineRIReport offlineRIReport = new OfflineRIReport();
        if (binding.actvReportType.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString()) != -1) {
            offlineRIReport.setIncident(offlineFormData.getIncidentById(reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));
        }
        offlineRIReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        if (binding.actvIncidentCategory.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString()) != -1) {
            offlineRIReport.setIncidentCat(offlineFormData.getIncidentCatById(reportFormData.getIncidentcat().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidentcat(), binding.actvIncidentCategory.getText().toString())).getId()));
        }
        if (binding.actvSafetyObservation.getText().length() > 0 && observationTypeDataResponse != null && MyCommonUtils.getSelectionPosition(observationTypeDataResponse.getData(), binding.actvSafetyObservation.getText().toString()) != -1) {
            offlineRIReport.setSafetyObservation(offlineFormData.getSafetyObservationById(observationTypeDataResponse.getData().get(MyCommonUtils.getSelectionPosition(observationTypeDataResponse.getData(), binding.actvSafetyObservation.getText().toString())).getTypeID()));
        }
        if (binding.actvSegment.getText().length() > 0 && segmentDataResponse != null && MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) != -1) {
            offlineRIReport.setSegment(offlineFormData.getSegmentById(segmentDataResponse.getData().get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        }
        if (binding.actvServiceLine.getText().length() > 0 && serviceLinesResponse != null && MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString()) != -1) {
            offlineRIReport.setServiceLine(offlineFormData.getServiceLineById(serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString())).getId()));
        }
        if (binding.actvProject.getText().length() > 0 && projectDataResponse != null && MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString()) != -1) {
            offlineRIReport.setProject(offlineFormData.getProjectById(projectDataResponse.getData().get(MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString())).getProjectsID()));
        }
        if (binding.actvCountry.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()) != -1) {
            offlineRIReport.setCountry(offlineFormData.getCountryById(reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));
        }
        if (binding.actvClient.getText().length() > 0 && customerDataResponse != null && MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString()) != -1) {
            offlineRIReport.setCustomer(offlineFormData.getCustomerById(customerDataResponse.getData().get(MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID()));
        }
        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null && MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) != -1) {
            offlineRIReport.setLocation(offlineFormData.getLocationById(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        }
        // The designation comes from the offline form data's employee, not from reportFormData.
        offlineRIReport.setDesignationId(offlineFormData.getEmployee().getDesignation());

        offlineRIReport.setDocumentSystemId(documentSystemID);
        if (binding.actvRig.getText().length() > 0 && rigDataResponse != null && MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1) {
            offlineRIReport.setRig(offlineFormData.getRigById(rigDataResponse.getData().get(MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID()));
        }
        offlineRIReport.setTitle(binding.tietDescription.getText().length() == 0 ? "" : binding.tietDescription.getText().toString());
        offlineRIReport.setDescription(binding.tietDetailedDescription.getText().length() == 0 ? "" : binding.tietDetailedDescription.getText().toString());

        // Stored in the same formats as the payload, which initPickers parses back with matching
        // patterns; a change here must be mirrored there.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));

        // The action is copied field by field; its priority is looked up in the offline form data
        // and its target date is stored as "dd MMM yyyy".
        if (correctiveAction != null) {
            OfflineCorrectiveAction offlineCorrectiveAction = new OfflineCorrectiveAction();
            offlineCorrectiveAction.setActionRequired(correctiveAction.getActionDescription());
            offlineCorrectiveAction.setActionTitle(correctiveAction.getActionTitle());
            offlineCorrectiveAction.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
            offlineCorrectiveAction.setDocumentSystemId(documentSystemID);
            offlineCorrectiveAction.setPersonResponsible(correctiveAction.getPersonResName());
            offlineCorrectiveAction.setPriority(offlineFormData.getPriorityById(correctiveAction.getPriorityID()));
            offlineCorrectiveAction.setTargetDate(DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            offlineCorrectiveAction.setAttachments(correctiveAction.getAttachments());
            offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        }

        offlineRIReport.setAttachments(attachments);

        // Every analysis item goes in, checked or not, converted with the document id;
        // setAnalysisItems later matches them back to form data by id.
        List<com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory> offlineAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory analysisItem : analysisItems) {
            offlineAnalysisItems.add(analysisItem.toOfflineAnalysisItem(documentSystemID));
        }
        offlineRIReport.setAnalysisItems(offlineAnalysisItems);

        // The on-behalf field's visible text is stored as shown, and initPickers puts the same
        // text back into the field.
        if (!binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty())
            offlineRIReport.setSubmittingOnBehalfOf(binding.actvSubmittingOnBehalfOf.getText().toString());
        offlineRIReport.setClientReferenceNumber(binding.tietClientRefNo.getText().length() != 0 ? binding.tietClientRefNo.getText().toString() : "");
        if (binding.actvStopWorkAuthority.getText().length() > 0 && MyCommonUtils.getSelectionPosition(YES_NO, binding.actvStopWorkAuthority.getText().toString()) != -1) {
            offlineRIReport.setStopWorkAuthority(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvStopWorkAuthority.getText().toString()));
        }
        offlineRIReport.setIsAnonymous(binding.swAnonymousReporting.isChecked() ? 1 : 0);

        return offlineRIReport;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are kept in localTime but dropped from the shown text; hour 9 and minute 7
        // become "9:7" and then "9:07 AM".
        localTime = LocalTime.of(hourOfDay, minute, second);
        String time = hourOfDay + ":" + minute;
        time = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
        binding.actvEventTime.setText(time);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String displayDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        displayDate = DisplayUtils.getFormattedDateString(displayDate, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(displayDate);
        // When the new date is today and the stored time lies ahead, the time is pulled back to
        // now. For example, 6:00 PM picked earlier becomes the current time, such as 3:10 PM, once
        // today is chosen.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            String time = localTime.getHour() + ":" + localTime.getMinute();
            time = DisplayUtils.getFormattedTimeString(time, "H:m", "h:mm a");
            binding.actvEventTime.setText(time);
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayload actionPayload) {
        // The dialog's payload is converted to the form's action type, drawn as a card, and the
        // dialog is closed.
        this.correctiveAction = actionPayload.createActionPayloadAlkhorayef();
        setCorrectiveActionStatusUI();

        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    // The position is the one reported when the delete icon was tapped; removal
                    // happens only after the user confirms.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches only report the outcome with a toast; neither chooser is reopened, so the
        // user has to start again after granting.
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
     * Form data is saved as JSON, together with the document ID, the corrective action, the
     * analysis items and, when a draft is open, the draft's offline id. onCreateView reads these
     * keys back. Attachments carry whole files as base64 text, too large for the saved state, so
     * they are left out: after recreation the form has only a draft's stored attachments, and the
     * action none.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        // A null action serializes to a JSON null rather than an object, so the attachments reset
        // is skipped and the text "null" is stored; onCreateView reads it back as no action.
        JsonElement action = new Gson().toJsonTree(correctiveAction);
        if (action.isJsonObject())
            action.getAsJsonObject().add("attachments", new JsonArray());
        outState.putString(KEY_CORRECTIVE_ACTION, action.toString());
        outState.putString(KEY_ANALYSIS_ITEMS, new Gson().toJson(analysisItems));
        // The key is written only while a draft is open, which is what onCreateView's containsKey
        // check relies on.
        if (offlineReport != null)
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
    }
}
