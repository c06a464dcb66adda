/*
 * Drives a form for creating a risk identification report: it fills dropdown pickers from
 * server-supplied form data and, when editing, from a locally stored draft, then either posts the
 * report to the API or saves it as an offline draft. setData hands over the form data, document id
 * and optional draft before the view is built. onCreateView wires listeners, prefills pickers,
 * starts the asynchronous location and segment fetches and registers the result launchers for
 * photos, documents and analysis selection. The fields attachments, analysisItems and
 * correctiveAction are shared state read by both save paths: createPayloadMaster with saveReport
 * for online submission, and createOfflineRIReport with storeReportToOffline for drafts. Picker
 * text is mapped back to ids by searching the same lists that filled the pickers, so the location
 * and segment responses must have arrived before an online save.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.pomco;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentRiskIdentificationReportFormPomcoBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.Incident;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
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
 * Extends the shared report form fragment and is itself the listener for the date and time
 * pickers, the corrective action dialog and the attachment list's delete action.
 */
public class RiskIdentificationReportFormFragmentPomco extends RiskIdentificationReportFormFragment
        implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener,
        AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener,
        CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {
    /**
     * Fragment tags for the child dialogs; the corrective action and analysis tags are looked up
     * before showing a dialog so that a second one is not stacked on top of an open one.
     */
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";

    /**
     * Document id handed to the corrective action dialog, the online payload master and every
     * offline draft object built here; it is saved and restored across recreation.
     */
    private int documentSystemID;
    /**
     * Server form data holding the incident, category, safety observation and department lists
     * plus the employee record; it is read throughout, so it must be non-null before onCreateView
     * runs.
     */
    private Data reportFormData;
    /**
     * Draft being edited, or null for a new report; storeReportToOffline assigns it on the first
     * offline save, so later saves take the update branch instead of adding a second draft.
     */
    private OfflineReport offlineReport;
    /**
     * The single corrective action attached to the report, or null when there is none; it is set
     * from the dialog or the draft and cleared by the delete confirmation.
     */
    private CorrectiveAction correctiveAction = null;
    /**
     * List shared by reference with the attachments adapter; the crop and document launchers
     * append to it and the delete callback removes from it, each followed by the matching adapter
     * notification.
     */
    private List<Attachment> attachments = new ArrayList<>();

    /**
     * Analysis subcategories with master id 2 and their checked flags; the whole list, checked or
     * not, is sent with the payload and stored in drafts.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    /**
     * Must be called before the view is created, because onCreateView reads all three values right
     * away through setAnalysisItems and initPickers.
     */
    @Override
    public void setData(Data reportFormData,
                        int documentSystemID,
                        OfflineReport offlineReport) {
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;
    }

    //View Binding
    private FragmentRiskIdentificationReportFormPomcoBinding binding;

    /**
     * Calendar holds the chosen event date and localTime the chosen event time; both seed the
     * pickers and are compared with the current moment to keep the event from lying in the future.
     */
    private Calendar calendar;
    private LocalTime localTime;

    //Network related
    private APIService apiService;
    /**
     * Non-cancelable progress dialog shown only while the online save request is running.
     */
    private MaterialDialog mdLoading;
    private CountryCustomerDataResponse customerDataResponse;
    /**
     * Filled only after a successful location fetch; prePickLocation, createPayloadMaster and
     * createOfflineRIReport read its data list to map picker text back to ids.
     */
    private CountryLocationDataResponse locationDataResponse;
    private CountryRigDataResponse rigDataResponse;
    /**
     * Filled only after a successful segment fetch; used like the location response to resolve the
     * segment picker text to an id.
     */
    private CompanySegmentDataResponse segmentDataResponse;

    /**
     * Receives the cropped photo; registered in onCreateView, since result launchers have to be
     * registered while the fragment is being created.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private ActivityResultLauncher<Intent> docPickerLauncher;

    /**
     * Request code and permission set used by launchDocChooser on platform versions below API 33;
     * onRequestPermissionsResult matches on this code.
     */
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Requested when the photo option is chosen without camera permission; it includes the storage
     * permissions as well as the camera.
     */
    private static final String[] CAMERA_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Receives a JSON list of analysis items and replaces analysisItems with it.
     */
    private ActivityResultLauncher<Intent> analysisSelectionLauncher;


    /**
     * Request code checked in onRequestPermissionsResult for the camera permission prompt.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    /**
     * Keys for the instance state bundle; only the form data, document id and draft id are saved
     * under them.
     */
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    /**
     * Builds the view, restores state, prefills every field and registers the three result
     * launchers; the setup calls below run in an order the later ones depend on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRiskIdentificationReportFormPomcoBinding.inflate(getLayoutInflater());

        //Init networking
        apiService = ServiceGenerator.createService(APIService.class);

        //Init the Calendar components
        calendar = Calendar.getInstance();
        // Defaults to today and the current time; initPickers replaces both from the draft when
        // one exists and its strings parse.
        localTime = LocalTime.now();

        // After recreation the form data comes back from its JSON copy, and the draft is read
        // again from shared preferences by its id instead of being serialized, so it reflects the
        // last stored version.
        if (savedInstanceState != null) {
            String reportFormDataJson = savedInstanceState.getString(REPORT_FORM_DATA);
            reportFormData = new Gson().fromJson(reportFormDataJson, Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(
                        savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID)
                );
            }
        }

        // Built once and reused by every save attempt; cancelable(false) keeps the user from
        // dismissing it while the request runs.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Each picker clears its layout error as soon as its text changes, undoing what
        // showTextInputLayoutError set during validation.
        setTextChangeListenersToPickers(
                binding.actvReportType,
                binding.actvCompany,
                binding.actvIncidentCategory,
                binding.actvSafetyObservation,
                binding.actvSegment,
                binding.actvLocation,
                binding.actvEventDate,
                binding.actvEventTime,
                binding.actvDepartment
        );

        // The same error clearing for the two free-text fields that validateInputs checks.
        setTextChangeListenersToEditTexts(
                binding.tietDescription,
                binding.tietDetailedDescription
        );

        // initPickers must run before setUI, because it may swap attachments for the draft's list
        // and the adapter built in setUI binds whichever list is current then.
        setDefaultPickerStates();
        initPickers();
        setUI();
        setPickerSelectionListeners();

        setOnClickListeners();
        // Runs after initPickers so that a corrective action loaded from the draft is drawn.
        setCorrectiveActionStatusUI();
        // Applies draft check states to the analysis list before the selection summary is drawn.
        setAnalysisItems();
        setAnalysisSelectionStatusUI();

        // On a successful crop the image file is read, "cropped" is removed from its name, and it
        // is stored as a JPEG attachment whose data is a base64 data URI.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {

                // The true flag asks the crop library for the URI as a file path so it can be
                // opened as a File.
                File file = new File(result.getUriFilePath(getContext(), true));
                try {
                    attachments.add(new Attachment(
                            file.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(file),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(file),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)
                    ));
                    // The notify index is taken after the add, so with two existing attachments
                    // the new count is 3 and position 2 is announced as inserted.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    // If reading or encoding the file throws, nothing is added and the list stays
                    // as it was.
                    e.printStackTrace();
                }
            } else {
                Exception error = result.getError();
                // Handle the error case
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // Copies the picked document into internal storage under "Doc" and attaches the copy with
        // a generic application MIME type and a base64 data URI; a cancelled pick does nothing.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String fileUriPath = MyCommonUtils.copyFileToInternalStorage(
                        result.getData().getData(),
                        "Doc",
                        getContext()
                );
                File file = new File(fileUriPath);
                Log.d("Selected file", file.getAbsolutePath());
                try {
                    attachments.add(new Attachment(
                            file.getName(),
                            MyCommonUtils.getFileSizeInKiloBytes(file),
                            "application/*",
                            MyCommonUtils.getFileExtension(file),
                            "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)
                    ));
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // The selection screen returns the whole item list as JSON under "analysisItems"; it
        // replaces the field outright, so check states set earlier in this fragment are dropped in
        // favour of the returned ones.
        analysisSelectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        String jsonItems = data.getStringExtra("analysisItems");
                        analysisItems = new Gson().fromJson(
                                jsonItems,
                                new TypeToken<List<IncidentCreateSubCategory>>() {
                                }.getType()
                        );
                        Log.d("onAnalysisSelected", new Gson().toJson(analysisItems));
                        setAnalysisSelectionStatusUI();
                    }
                }
        );

        return binding.getRoot();
    }

    /**
     * Shows either the summary container or the add button depending on whether any item is
     * checked, then rebuilds one row per checked item from scratch.
     */
    private void setAnalysisSelectionStatusUI() {
        binding.flAnalysisTypeContainer.setVisibility(
                (getSelectedAnalysisItems().isEmpty())
                        ? View.GONE
                        : View.VISIBLE
        );
        binding.flAddAnalysis.setVisibility(
                (getSelectedAnalysisItems().isEmpty())
                        ? View.VISIBLE
                        : View.GONE
        );

        binding.llAnalysisTypeContainer.removeAllViews();
        // getSelectedAnalysisItems builds a new filtered list on each call, so the loop re-filters
        // every pass; with three checked items rows 0 and 1 keep their divider and row 2 hides it.
        for (int i = 0; i < getSelectedAnalysisItems().size(); i++) {
            binding.llAnalysisTypeContainer.addView(
                    getAnalysisItemView(
                            getSelectedAnalysisItems().get(i),
                            i == (getSelectedAnalysisItems().size() - 1)
                    )
            );
        }
    }

    /**
     * Inflates one summary row showing the subcategory description, with no parent so the caller
     * adds it to the container.
     */
    private View getAnalysisItemView(IncidentCreateSubCategory analysisItem,
                                     boolean lastItem) {
        LayoutSelectedAnalysisTypeParentItemBinding binding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(
                getLayoutInflater(),
                null,
                false
        );
        binding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());

        if (lastItem) {
            // INVISIBLE rather than GONE keeps the last row's height the same as the others while
            // hiding its divider.
            binding.divider7.setVisibility(View.INVISIBLE);
        } else {
            binding.divider7.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * Returns only the checked items in list order, as a new list; an empty result means nothing
     * is selected.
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

    /**
     * Rebuilds analysisItems from the form data, keeping only subcategories whose master id is 2
     * and overlaying draft check states on them.
     */
    private void setAnalysisItems() {
        analysisItems.clear();

        for (IncidentCreateSubCategory item : reportFormData.getIncidentCreateSubCategory()) {
            if (item.getMasterID().equals(2)) {
                // Draft items and their children are matched by id; a missing draft match leaves
                // the checked flag as the form data object has it.
                if (offlineReport != null) {
                    com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory offlineAnalysisItem = offlineReport.getOfflineRIReport().getAnalysisItemById(
                            item.getId()
                    );

                    if (offlineAnalysisItem != null) {
                        // These setters change the objects inside reportFormData in place, so the
                        // restored flags also appear in its JSON saved in onSaveInstanceState.
                        item.setChecked(offlineAnalysisItem.getChecked());
                        for (AnalysisChildItem childItem : item.getAnalysisChildItems()) {
                            com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem offlineChildItem = offlineAnalysisItem.getAnalysisChildItemById(
                                    childItem.getId()
                            );

                            if (offlineChildItem != null) {
                                childItem.setIsChecked(offlineChildItem.getIsChecked());
                            }
                        }
                    }
                }

                analysisItems.add(item);
            }
        }
    }

    /**
     * Creates the attachment adapter over the current attachments list with file-type icons and
     * this fragment as its delete listener.
     */
    private void setUI() {
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);

        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);

        setAttachmentListViewStates();
    }

    /**
     * Shows the list when there is at least one attachment and the empty-state label otherwise;
     * called after every add and delete.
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
     * Hides both the container and the add button first, then, only when an action exists,
     * inflates a row for it and puts it in the container in place of any earlier row.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(View.GONE);
        binding.flAddCorrectiveAction.setVisibility(View.GONE);

        if (correctiveAction != null) {
            LayoutSelectedCorrectiveActionItemBinding layoutSelectedCorrectiveActionItemBinding = LayoutSelectedCorrectiveActionItemBinding.inflate(
                    getLayoutInflater(),
                    null,
                    false
            );

            layoutSelectedCorrectiveActionItemBinding.txtActionTitle.setText(correctiveAction.getActionTitle());
            layoutSelectedCorrectiveActionItemBinding.txtActionDescription.setText(correctiveAction.getActionDescription());
            layoutSelectedCorrectiveActionItemBinding.txtPersonResponsible.setText(correctiveAction.getPersonResName());

            // The stored target date uses the "MMM dd, yyyy" pattern and is shown here as "dd MMM
            // yyyy".
            layoutSelectedCorrectiveActionItemBinding.txtTargetDate.setText(
                    DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(),
                            "MMM dd, yyyy",
                            "dd MMM yyyy"
                    )
            );

            // Deleting asks for confirmation; on yes the action is cleared and this method redraws
            // itself, which removes nothing from the container but hides it.
            layoutSelectedCorrectiveActionItemBinding.imgClearAction.setOnClickListener(view -> new MaterialDialog.Builder(getContext())
                    .title(R.string.label_delete_corrective_action_with_question_mark)
                    .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                    .positiveText(R.string.button_yes)
                    .negativeText(R.string.button_no)
                    .onPositive((dialog, which) -> {
                        correctiveAction = null;
                        setCorrectiveActionStatusUI();
                    })
                    .show());

            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(layoutSelectedCorrectiveActionItemBinding.getRoot());
        }
    }

    /**
     * Safety observation stays disabled until a report type that needs it is chosen.
     */
    private void setDefaultPickerStates() {
        binding.actvSafetyObservation.setEnabled(false);
    }

    /**
     * Both the field and its end icon open the same picker; disableDuplicateClick is called first
     * on every handler to blunt double taps.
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

        // Validation has to pass first, because createPayloadMaster indexes lists with picker
        // positions and needs every required field to match an entry.
        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            if (validateInputs()) {
                saveReport(createPayloadMaster(), correctiveAction);
            }
        });

        binding.flAddCorrectiveAction.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            // The tag lookup stops a second corrective action dialog from being added while one is
            // already attached.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(
                        SharedPrefsHandler.getUserCompanyId(),
                        documentSystemID
                );
            }
        });

        binding.llCorrectiveActionContainer.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(
                        SharedPrefsHandler.getUserCompanyId(),
                        documentSystemID
                );
            }
        });

        // Offers two choices by position: 0 takes a photo and 1 picks a document.
        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            List<CharSequence> items = new ArrayList<>();
            items.add(getString(R.string.label_photo));
            items.add(getString(R.string.label_document));
            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(items)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                // Without camera permission only the prompt is shown; the result
                                // handler just toasts, so the user has to choose the option again
                                // after granting.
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
                    })
                    .show();
        });

        // Both the add button and the filled summary open the same in-fragment selection dialog.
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
     * Opens the analysis dialog over the shared analysisItems list; its check callback mutates
     * that list and pushes it back so the dialog and the summary stay in step.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getChildFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddAnalysisDataDialogFragment addAnalysisDataDialogFragment = new AddAnalysisDataDialogFragment();
            addAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
            addAnalysisDataDialogFragment.setOnAnalysisItemCheckChangedListener(
                    (position, checked) -> {
                        if (checked) {
                            // In single-selection mode every item is unchecked before the new one
                            // is checked, so checking B while A is checked leaves only B checked.
                            if (!isMultipleAnalysisSelectionAllowed()) {
                                for (IncidentCreateSubCategory item : analysisItems) {
                                    item.setChecked(false);
                                }
                            }

                            analysisItems.get(position).setChecked(true);
                        } else {
                            analysisItems.get(position).setChecked(false);
                        }

                        // The same list object is passed back so the dialog redraws with the
                        // updated flags.
                        addAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
                        setAnalysisSelectionStatusUI();
                    }
            );

            // commitAllowingStateLoss lets the dialog be added even if the fragment state has
            // already been saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction()
                    .add(addAnalysisDataDialogFragment, TAG_ANALYSIS_DATA_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * True only when the category list is non-empty, a category with master id 2 exists, and its
     * multiple-selection flag equals 1; any other case means a single analysis type.
     */
    private boolean isMultipleAnalysisSelectionAllowed() {
        return reportFormData.getIncidentCreateCategory() != null
                && !reportFormData.getIncidentCreateCategory().isEmpty()
                && reportFormData.getIncidentCreateCategoryForMasterId(2) != null
                && reportFormData.getIncidentCreateCategoryForMasterId(2).getMultipleSelectionYN().intValue() == 1;
    }

    /**
     * Wraps the master, the corrective action (possibly null), all attachments and the full
     * analysis list into one payload and posts it asynchronously while the loading dialog is
     * shown.
     */
    private void saveReport(Master payloadMaster,
                            CorrectiveAction actionPayload) {
        CreateReportPayload payload = new CreateReportPayload(payloadMaster, actionPayload);
        payload.setAttachments(this.attachments);
        payload.setAnalysis(analysisItems);

        mdLoading.show();

        Call<StoreRIRAlkhorayefResponse> call = apiService.storeRIRAlkhorayef(payload);
        call.enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    StoreRIRAlkhorayefResponse riReportAPIResponse = response.body();

                    // An HTTP success can still carry a failure flag in the body; in that case
                    // only the body's message is shown and the form stays open.
                    if (riReportAPIResponse.getSuccess()) {
                        // The draft is removed on success whether or not the fragment is still
                        // attached, so a completed report is not left in the offline list.
                        if (offlineReport != null) {
                            //Remove the offline report
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        // When detached there is no context for a toast or activity to finish, so
                        // the dialog is dismissed and the callback ends early.
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(
                                getContext(),
                                R.string.message_successfully_saved,
                                Toast.LENGTH_SHORT
                        )
                                .show();

                        //Set result to activity
                        Intent intent = new Intent();
                        // Returns RESULT_OK to the host activity and closes it, ending the form.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();

                    } else if (isAdded()) {
                        Toast.makeText(getContext(), riReportAPIResponse.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                } else if (isAdded()) {
                    // Non-2xx responses are parsed into an APIError and its message is shown.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Reached on every path except the successful one, which finishes the activity,
                // and the detached early return, which dismisses on its own.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // Transport failures are reported through SentryUtils before a toast is shown.
                SentryUtils.captureOnFailureNonNetworkError(t);

                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT)
                            .show();
                }

                mdLoading.dismiss();
            }
        });
    }

    /**
     * Passes -1, the user's company id and the document id to newInstance, and prefills the dialog
     * with the current corrective action so editing starts from it.
     */
    private void showAddCorrectiveActionDialog(int companySID,
                                               int documentID) {
        AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(
                -1,
                companySID,
                documentID
        );
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        addCorrectiveActionDialogFragment.setActionPayloadAlkhorayef(correctiveAction);
        getChildFragmentManager().beginTransaction()
                .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                .commitAllowingStateLoss();
    }

    /**
     * Opens a 12-hour time picker at the stored time; the false argument selects 12-hour mode.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                this,
                localTime.getHour(),
                localTime.getMinute(),
                false
        );

        // Only when the selected date is today is the latest pickable time capped at now, so
        // future times cannot be chosen for today's events.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            timePickerDialog.setMaxTime(
                    LocalTime.now().getHour(),
                    LocalTime.now().getMinute(),
                    LocalTime.now().getSecond()
            );
        }

        timePickerDialog.setLocale(Locale.ENGLISH);
        timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens at the stored date; Calendar.MONTH is zero-based, which matches what the picker takes
     * and returns.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Caps the pickable date at today, so no future event date can be chosen.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setLocale(Locale.ENGLISH);
        datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    private void launchPhotoChooser() {
        // start picker to get image for cropping and then use the image in cropping activity
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    /**
     * Opens the system document picker for any type narrowed by MyCommonUtils.MIME_TYPES; from API
     * 33 it launches directly, while older versions need the storage permissions first.
     */
    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = null;

            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

            Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = null;

                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

                Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(chooser);
            } else {
                // Only requests the permissions; the picker does not open on its own after they
                // are granted.
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Adds a watcher to each field that clears its error while the user types.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The cast relies on the Material layout nesting where the field's grandparent
                    // is its TextInputLayout.
                    TextInputLayout textInputLayout = (TextInputLayout) tiet.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * Picker version of the error-clearing watcher; programmatic setText calls also fire it and
     * clear errors.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... actvs) {
        for (AutoCompleteTextView actv : actvs) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    TextInputLayout textInputLayout = (TextInputLayout) actv.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * When a report type is chosen the safety observation picker is enabled and filled only if the
     * selected incident's id is 6; any other or unmatched selection disables it and clears its
     * adapter and text so no stale value is saved.
     */
    private void setPickerSelectionListeners() {
        binding.actvReportType.setOnItemClickListener((adapterView, view, position, l) -> {
            // The selection is resolved by matching the field text against the incident list
            // rather than by the click position.
            int incidentIndex = MyCommonUtils.getSelectionPosition(
                    reportFormData.getIncidents(),
                    binding.actvReportType.getText().toString()
            );

            if (incidentIndex != -1) {
                Incident incident = reportFormData.getIncidents().get(incidentIndex);
                if (incident.getId() == 6) {
                    binding.actvSafetyObservation.setEnabled(true);
                    MyCommonUtils.initPicker(
                            getContext(),
                            reportFormData.getSafetyobservation(),
                            binding.actvSafetyObservation
                    );
                } else {
                    binding.actvSafetyObservation.setEnabled(false);
                    binding.actvSafetyObservation.setAdapter(null);
                    binding.actvSafetyObservation.setText("");
                }
            } else {
                binding.actvSafetyObservation.setEnabled(false);
                binding.actvSafetyObservation.setAdapter(null);
                binding.actvSafetyObservation.setText("");
            }
        });
    }

    /**
     * Clears the location picker, fetches locations for the given country and the user's company,
     * and on success fills the picker and optionally preselects an entry.
     */
    private void fetchLocationsByCountryId(Integer countryId,
                                           boolean toPrePickLocationAfterFetch) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");

        Call<CountryLocationDataResponse> call = apiService.getLocationsByCountry(
                countryId,
                SharedPrefsHandler.getUserCompanyId(),
                false
        );
        call.enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                // Responses that arrive after the fragment is detached are dropped, since the
                // binding and context are no longer usable.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    CountryLocationDataResponse countryLocationData = response.body();

                    if (countryLocationData.getSuccess()) {
                        locationDataResponse = countryLocationData;

                        MyCommonUtils.initPicker(
                                getContext(),
                                countryLocationData.getData(),
                                binding.actvLocation
                        );

                        //Pre set the location
                        if (toPrePickLocationAfterFetch) {
                            // Picks the draft's location id when editing, otherwise the employee's
                            // location; -1 is used when neither exists and only selects an entry
                            // with that id.
                            prePickLocation(
                                    offlineReport != null
                                            ? offlineReport.getOfflineRIReport().getLocation() != null
                                            ? offlineReport.getOfflineRIReport().getLocation().getId()
                                            : -1
                                            : reportFormData.getEmployee() != null
                                            ? reportFormData.getEmployee().getEmpLocation()
                                            : -1
                            );
                        }
                    } else {
                        Toast.makeText(getContext(),
                                R.string.message_could_not_fetch_location_data,
                                Toast.LENGTH_SHORT
                        ).show();
                        // Logs the body's message or a fallback note when the success flag is
                        // false.
                        Log.d(MyApplication.TAG, (countryLocationData != null)
                                ? countryLocationData.getMessage()
                                : "No error message");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(),
                            R.string.message_could_not_fetch_location_data,
                            Toast.LENGTH_SHORT
                    ).show();
                    Log.d(MyApplication.TAG, error.getError());
                }
            }

            @Override
            public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);

                if (isAdded()) {
                    Toast.makeText(getContext(),
                            R.string.message_could_not_fetch_location_data,
                            Toast.LENGTH_SHORT
                    ).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fills text fields and pickers from the draft when one exists, then sets company, date, time,
     * department and starts the location and segment fetches for both new and draft reports.
     */
    private void initPickers() {
        if (offlineReport != null) {
            binding.tietDescription.setText(offlineReport.getOfflineRIReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRIReport().getDescription());
            binding.tietExactLocation.setText(offlineReport.getOfflineRIReport().getExactLocation());

            //Pre set the date and time picker
            try {
                // The draft date is stored as "MMM dd, yyyy" in English; Calendar months are
                // zero-based, so the parsed month value is reduced by one.
                LocalDate localDate = LocalDate.parse(
                        offlineReport.getOfflineRIReport().getIncidentDate(),
                        DateTimeFormatter.ofPattern("MMM dd, yyyy")
                                .withLocale(Locale.ENGLISH)
                );
                calendar.set(
                        localDate.getYear(),
                        localDate.getMonthValue() - 1,
                        localDate.getDayOfMonth()
                );
            } catch (Exception ignored) {
                // Any parse failure, including a null string, falls back to today.
                calendar = Calendar.getInstance();
            }

            try {
                // The stored time string holds a full date and time in the "MMM dd, yyyy, hh:mm:ss
                // a" pattern that createOfflineRIReport writes; LocalTime.parse keeps only its
                // time part.
                localTime = LocalTime.parse(
                        offlineReport.getOfflineRIReport().getIncidentTime(),
                        DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a")
                                .withLocale(Locale.ENGLISH)
                );
            } catch (Exception ignored) {
                localTime = LocalTime.now();
            }

            // The model's toString is used as display text, so it has to equal what the picker
            // shows for getSelectionPosition to find it again at save time.
            binding.actvIncidentCategory.setText(
                    (offlineReport.getOfflineRIReport().getIncidentCat() == null)
                            ? ""
                            : offlineReport.getOfflineRIReport().getIncidentCat().toString()
            );
            binding.actvReportType.setText(
                    (offlineReport.getOfflineRIReport().getIncident() == null)
                            ? ""
                            : offlineReport.getOfflineRIReport().getIncident().toString()
            );

            // The safety observation value is restored and the picker enabled only when the
            // draft's incident has id 6, mirroring the report type selection listener.
            if (offlineReport.getOfflineRIReport().getIncident() != null
                    && offlineReport.getOfflineRIReport().getIncident().getId() == 6) {
                binding.actvSafetyObservation.setText(
                        (offlineReport.getOfflineRIReport().getSafetyObservation() == null)
                                ? ""
                                : offlineReport.getOfflineRIReport().getSafetyObservation().toString()
                );

                MyCommonUtils.initPicker(getContext(),
                        reportFormData.getSafetyobservation(),
                        binding.actvSafetyObservation
                );

                binding.actvSafetyObservation.setEnabled(true);
            }

            if (offlineReport.getOfflineRIReport().getOfflineCorrectiveAction() != null) {
                // The draft's corrective action is turned back into the payload type held in
                // correctiveAction.
                correctiveAction = offlineReport.getOfflineRIReport().getOfflineCorrectiveAction().toPayload();
            }

            // Replaces the list object itself; setUI runs afterwards, so the adapter is built over
            // this draft list.
            attachments = offlineReport.getOfflineRIReport().getAttachments();
        } else {
            binding.actvSafetyObservation.setEnabled(false);
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidentcat(), binding.actvIncidentCategory);
        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidents(), binding.actvReportType);

        //Pre set the company
        prePickCompany();
        preSetDateAndTime();
        // Country id 1 is fixed here and in createPayloadMaster; the true flag asks for a location
        // to be preselected once the fetch succeeds.
        fetchLocationsByCountryId(1, true);
        fetchSegmentsByCompanyID();
        // Preselects the draft's department, or the employee's department for a new report, with
        // -1 when neither is available.
        prePickDepartment(
                (offlineReport != null)
                        ? (offlineReport.getOfflineRIReport().getDepartment() == null)
                        ? -1
                        : offlineReport.getOfflineRIReport().getDepartment().getId()
                        : (reportFormData.getEmployee() == null)
                        ? -1
                        : reportFormData.getEmployee().getEmpDepartment()
        );
    }

    /**
     * Writes the stored date and time into their fields through string round trips.
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so a month index of 2 is written as 3 in the "d/M/yyyy"
        // string before it is reformatted to "dd MMM yyyy".
        binding.actvEventDate.setText(
                DisplayUtils.getFormattedDateString(
                        day + "/" + (month + 1) + "/" + year,
                        "d/M/yyyy",
                        "dd MMM yyyy"
                ));
        // Hour and minute are joined without padding and parsed with "H:m", so 14 and 5 give
        // "14:5", which is shown as "2:05 PM".
        binding.actvEventTime.setText(
                DisplayUtils.getFormattedTimeString(
                        localTime.getHour() + ":" + localTime.getMinute(),
                        "H:m",
                        "h:mm a"
                )
        );
    }

    /**
     * Sets the picker text to the first location whose AutoID equals the id, then fills the
     * picker; it is only called after locationDataResponse has been assigned in the fetch
     * callback.
     */
    private void prePickLocation(int id) {
        //set the location
        for (int locationIndex = 0; locationIndex < locationDataResponse.getData().size(); locationIndex++) {
            if (locationDataResponse.getData().get(locationIndex).getAutoID() == id) {
                binding.actvLocation.setText(
                        locationDataResponse.getData().get(locationIndex)
                                .toString());
                break;
            }
        }

        MyCommonUtils.initPicker(
                getContext(),
                locationDataResponse.getData(),
                binding.actvLocation
        );
    }

    /**
     * Shows the user's company as "id | name" and disables the field, so the company is never
     * chosen here.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Same search as prePickLocation, matching segments by id; called only after
     * segmentDataResponse is assigned.
     */
    private void prePickSegment(int id) {
        //set the segment
        for (int segmentIndex = 0; segmentIndex < segmentDataResponse.getData().size(); segmentIndex++) {
            if (segmentDataResponse.getData().get(segmentIndex).getId() == id) {
                binding.actvSegment.setText(
                        segmentDataResponse.getData().get(segmentIndex).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(
                getContext(),
                segmentDataResponse.getData(),
                binding.actvSegment
        );
    }

    /**
     * Matches departments by DepartmentID in the form data list and then fills the picker.
     */
    private void prePickDepartment(int id) {
        //set the department
        for (int departmentIndex = 0; departmentIndex < reportFormData.getDepartment().size(); departmentIndex++) {
            if (reportFormData.getDepartment().get(departmentIndex).getDepartmentID() == id) {
                binding.actvDepartment.setText(
                        reportFormData.getDepartment().get(departmentIndex).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(getContext(), reportFormData.getDepartment(), binding.actvDepartment);
    }

    /**
     * Fetches segments for the user's company, stores the response, fills the picker and
     * preselects the draft's segment or the employee's service line id.
     */
    private void fetchSegmentsByCompanyID() {
        Call<CompanySegmentDataResponse> call = apiService.getSegmentByCompany(
                SharedPrefsHandler.getUserCompanyId()
        );

        call.enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // This local shadows the field of the same name, so the assignment below
                    // qualifies the field with the outer class.
                    CompanySegmentDataResponse segmentDataResponse = response.body();

                    if (segmentDataResponse.getSuccess()) {
                        RiskIdentificationReportFormFragmentPomco.this.segmentDataResponse = segmentDataResponse;

                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);

                        //Pre set the segment
                        prePickSegment(offlineReport != null
                                ? offlineReport.getOfflineRIReport().getSegment() != null
                                ? offlineReport.getOfflineRIReport().getSegment().getId()
                                : -1
                                : reportFormData.getEmployee() != null
                                ? reportFormData.getEmployee().getServiceLineSystemID()
                                : -1
                        );
                    } else {
                        Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, (segmentDataResponse != null) ? segmentDataResponse.getMessage() : "No error message");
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

                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Validate all inputs
     *
     * @return boolean true if all inputs are okay, false if any inputs are not okay
     */
    private boolean validateInputs() {
        //Check if ReportType is Selected
        if (binding.actvReportType.getText().length() == 0) {
            // Checks run in a fixed order and stop at the first empty field, so only that one
            // field shows an error at a time.
            showTextInputLayoutError(binding.actvReportType);
            return false;
        }

        //Check if Company is Selected
        if (binding.actvCompany.getText().length() == 0) {
            showTextInputLayoutError(binding.actvCompany);
            return false;
        }

        //Check if IncidentCategory is Selected
        if (binding.actvIncidentCategory.getText().length() == 0) {
            showTextInputLayoutError(binding.actvIncidentCategory);
            return false;
        }

        // Safety observation is required only when the selected report type's short code is "HSE".
        if (reportFormData.getIncidents().get(
                MyCommonUtils.getSelectionPosition(
                        reportFormData.getIncidents(),
                        binding.actvReportType.getText().toString()
                )
        ).getShortCode().equals("HSE")) {
            if (binding.actvSafetyObservation.getText().length() == 0) {
                showTextInputLayoutError(binding.actvSafetyObservation);
                return false;
            }
        }

        //Check if Segment is Selected
        if (binding.actvSegment.getText().length() == 0) {
            showTextInputLayoutError(binding.actvSegment);
            return false;
        }

        //Check if Department is Selected
        if (binding.actvDepartment.getText().length() == 0) {
            showTextInputLayoutError(binding.actvDepartment);
            return false;
        }

        //Check if Location is Selected
        if (binding.actvLocation.getText().length() == 0) {
            showTextInputLayoutError(binding.actvLocation);
            return false;
        }

        //Check if Description is Selected
        if (binding.tietDescription.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDescription);
            return false;
        }

        //Check if EventDate is Selected
        if (binding.actvEventDate.getText().length() == 0) {
            showTextInputLayoutError(binding.actvEventDate);
            return false;
        }

        //Check if EventTime is Selected
        if (binding.actvEventTime.getText().length() == 0) {
            showTextInputLayoutError(binding.actvEventTime);
            return false;
        }

        //Check if Detailed Description is Selected
        if (binding.tietDetailedDescription.getText().length() == 0) {
            showTextInputLayoutError(binding.tietDetailedDescription);
            return false;
        }

        // At least one analysis item must be checked, and more than one is rejected unless the
        // form data allows multiple selection.
        if (getSelectedAnalysisItems().isEmpty()) {
            Toast.makeText(getContext(), R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT)
                    .show();
            return false;
        } else if (getSelectedAnalysisItems().size() > 1 && !isMultipleAnalysisSelectionAllowed()) {
            Toast.makeText(getContext(), R.string.error_please_select_only_one_analysis_type, Toast.LENGTH_SHORT)
                    .show();
            return false;
        }

        return true;
    }

    /**
     * Returns true as soon as any child's check value is 1 or 2, and false for no children or when
     * all hold other values.
     */
    private boolean atLeastOneChildItemChecked(IncidentCreateSubCategory item) {
        for (AnalysisChildItem childItem : item.getAnalysisChildItems()) {
            if (childItem.getIsChecked() == 1 || childItem.getIsChecked() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the form as a draft, adding a new one or merging into the one being edited, and
     * returns whether the shared preferences write succeeded.
     */
    @Override
    public boolean storeReportToOffline() {
        // An open corrective action dialog is dismissed before saving.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }


        // A new draft gets the document, company and employee ids, the title and date as list
        // metadata, the next offline id and the current API base URL.
        if (offlineReport == null) {
            //Add the offline report
            OfflineRIReport offlineRIReport = createOfflineRIReport();
            // The field is set before the write, so any later call takes the update branch.
            offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            offlineReport.setReportTitle(offlineRIReport.getTitle());
            offlineReport.setLastUpdatedOn(offlineRIReport.getIncidentDate());
            offlineReport.setOfflineRIReport(offlineRIReport);
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.addOfflineReport(offlineReport);
                Toast
                        .makeText(
                                getContext(),
                                getString(R.string.message_successfully_saved),
                                Toast.LENGTH_SHORT
                        )
                        .show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            //Update the offline report
            OfflineRIReport offlineRIReport = createOfflineRIReport();
            // Merging keeps the stored value for any field whose new value is null or empty, so
            // clearing a field in the form does not clear it in the draft.
            OfflineRIReport offlineRIReportExisting = offlineReport.getOfflineRIReport();

            if (offlineRIReport.getIncident() != null) {
                offlineRIReportExisting.setIncident(offlineRIReport.getIncident());
            }

            if (offlineRIReport.getIncidentCat() != null) {
                offlineRIReportExisting.setIncidentCat(offlineRIReport.getIncidentCat());
            }

            if (offlineRIReport.getSafetyObservation() != null) {
                offlineRIReportExisting.setSafetyObservation(offlineRIReport.getSafetyObservation());
            }

            if (offlineRIReport.getSegment() != null) {
                offlineRIReportExisting.setSegment(offlineRIReport.getSegment());
            }

            if (offlineRIReport.getDepartment() != null) {
                offlineRIReportExisting.setDepartment(offlineRIReport.getDepartment());
            }

            if (offlineRIReport.getLocation() != null) {
                offlineRIReportExisting.setLocation(offlineRIReport.getLocation());
            }

            if (!offlineRIReport.getTitle().isEmpty()) {
                offlineRIReportExisting.setTitle(offlineRIReport.getTitle());
            }

            if (!offlineRIReport.getDescription().isEmpty()) {
                offlineRIReportExisting.setDescription(offlineRIReport.getDescription());
            }

            // Date and time are always overwritten, unlike the other fields.
            offlineRIReportExisting.setIncidentDate(offlineRIReport.getIncidentDate());
            offlineRIReportExisting.setIncidentTime(offlineRIReport.getIncidentTime());

            if (offlineRIReport.getOfflineCorrectiveAction() != null) {
                offlineRIReportExisting.setOfflineCorrectiveAction(
                        offlineRIReport.getOfflineCorrectiveAction()
                );
            }

            if (!offlineRIReport.getAttachments().isEmpty()) {
                offlineRIReportExisting.setAttachments(offlineRIReport.getAttachments());
            }

            if (!offlineRIReport.getAnalysisItems().isEmpty()) {
                offlineRIReportExisting.setAnalysisItems(offlineRIReport.getAnalysisItems());
            }

            // The secondary company is merged only when the user's company equals one particular
            // UserCompany constant.
            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF) {
                //For alkhorayef
                if (offlineRIReport.getSecondaryCompany() != null) {
                    offlineRIReportExisting.setSecondaryCompany(offlineRIReport.getSecondaryCompany());
                }
            }

            if (!offlineRIReport.getExactLocation().isEmpty()) {
                offlineRIReportExisting.setExactLocation(offlineRIReport.getExactLocation());
            }

            // The list title and last-updated value are refreshed from the merged draft before it
            // is written back.
            offlineReport.setReportTitle(offlineRIReportExisting.getTitle());
            offlineReport.setLastUpdatedOn(offlineRIReportExisting.getIncidentDate());
            offlineReport.setOfflineRIReport(offlineRIReportExisting);
            offlineReport.setHost(ServiceGenerator.getBaseUrl());

            try {
                SharedPrefsHandler.updateOfflineReport(offlineReport);
                Toast
                        .makeText(
                                getContext(),
                                getString(R.string.message_successfully_saved),
                                Toast.LENGTH_SHORT
                        )
                        .show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * Converts picker text into ids by finding each text's position in the list that filled the
     * picker; it expects validateInputs to have passed and the segment and location fetches to
     * have succeeded.
     */
    private Master createPayloadMaster() {
        Master master = new Master();
        master.setReportNewSystemID(
                reportFormData.getIncidents().get(
                        MyCommonUtils.getSelectionPosition(
                                reportFormData.getIncidents(),
                                binding.actvReportType.getText().toString()
                        )
                ).getId()
        );

        // Company, segment, country, location, designation, immediate action and MOC values are
        // sent as single-element lists.
        master.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));

        master.setIncidentCategoryID(reportFormData.getIncidentcat().get(
                MyCommonUtils.getSelectionPosition(
                        reportFormData.getIncidentcat(),
                        binding.actvIncidentCategory.getText().toString()
                )
        ).getId());

        // Safety observation is optional here and set only when the field text matches an entry;
        // an empty or disabled field leaves it unset.
        if (MyCommonUtils.getSelectionPosition(
                reportFormData.getSafetyobservation(),
                binding.actvSafetyObservation.getText().toString()
        ) != -1) {
            master.setSafetyObservationTypeID(reportFormData.getSafetyobservation().get(
                    MyCommonUtils.getSelectionPosition(
                            reportFormData.getSafetyobservation(),
                            binding.actvSafetyObservation.getText().toString()
                    )
            ).getTypeID());
        }

        master.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData().get(
                MyCommonUtils.getSelectionPosition(
                        segmentDataResponse.getData(),
                        binding.actvSegment.getText().toString()
                )
        ).getId()));

        master.setDepartmentID(reportFormData.getDepartment().get(
                MyCommonUtils.getSelectionPosition(
                        reportFormData.getDepartment(),
                        binding.actvDepartment.getText().toString()
                )
        ).getDepartmentID());

        // Country id 1 matches the fixed id used for the location fetch in initPickers.
        master.setCountryID(Collections.singletonList(1));
        master.setLocationID(Collections.singletonList(locationDataResponse.getData().get(
                MyCommonUtils.getSelectionPosition(
                        locationDataResponse.getData(),
                        binding.actvLocation.getText().toString()
                )
        ).getAutoID()));

        master.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        master.setDocumentSystemID(documentSystemID);
        master.setDescription2(binding.tietDescription.getText().toString());

        // The displayed "dd MMM yyyy" date becomes "MMM dd, yyyy" for the payload.
        master.setIncidateDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy",
                "MMM dd, yyyy"
        ));
        // Date and time fields are joined and parsed as "dd MMM yyyy h:mm a", giving a full
        // timestamp in "MMM dd, yyyy, hh:mm:ss a".
        master.setIncidentTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a",
                "MMM dd, yyyy, hh:mm:ss a"
        ));

        // Immediate action, its comments and MOC are sent with fixed values, as are form source 2
        // and submit flag 0.
        master.setImmediateActionTaken(Collections.singletonList(0));
        master.setImmediateActionTakenComments("");
        master.setMocRequired(Collections.singletonList(0));
        master.setLocationDes(binding.tietExactLocation.getText().toString());
        master.setDescription(binding.tietDetailedDescription.getText().toString());
        master.setFrmSource(2);
        master.setIsSubmit(0);

        return master;
    }


    /**
     * Builds a draft from whatever is filled in, storing offline form-data objects looked up by
     * id; unlike createPayloadMaster it skips any picker that is empty, unmatched or whose
     * response has not arrived.
     */
    private OfflineRIReport createOfflineRIReport() {
        com.lanrotra.gearsqhse.models.offline.form_data.Data offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        OfflineRIReport offlineRIReport = new OfflineRIReport();

        //Incident or Report Type associated
        if (binding.actvReportType.getText().length() > 0 && reportFormData != null) {
            int incidentTypePosition = MyCommonUtils.getSelectionPosition(
                    reportFormData.getIncidents(),
                    binding.actvReportType.getText().toString()
            );
            if (incidentTypePosition != -1) {
                //Incident is found
                offlineRIReport.setIncident(offlineFormData.getIncidentById(
                        reportFormData.getIncidents().get(
                                MyCommonUtils.getSelectionPosition(
                                        reportFormData.getIncidents(),
                                        binding.actvReportType.getText().toString()
                                )
                        ).getId()
                ));
            }
        }

        //Selected Company
        offlineRIReport.setCompanySystemId(
                SharedPrefsHandler.getUserCompanyId()
        );

        //Incident or Report Category
        if (binding.actvIncidentCategory.getText().length() > 0 && reportFormData != null) {
            int incidentCategoryTypePosition = MyCommonUtils.getSelectionPosition(
                    reportFormData.getIncidentcat(),
                    binding.actvIncidentCategory.getText().toString()
            );

            if (incidentCategoryTypePosition != -1) {
                offlineRIReport.setIncidentCat(offlineFormData.getIncidentCatById(
                        reportFormData.getIncidentcat().get(
                                MyCommonUtils.getSelectionPosition(
                                        reportFormData.getIncidentcat(),
                                        binding.actvIncidentCategory.getText().toString()
                                )
                        ).getId()
                ));
            }
        }

        //Safety Observation
        if (binding.actvSafetyObservation.getText().length() > 0 && reportFormData != null) {
            int safetyObservationTypePosition = MyCommonUtils.getSelectionPosition(
                    reportFormData.getSafetyobservation(),
                    binding.actvSafetyObservation.getText().toString()
            );

            if (safetyObservationTypePosition != -1) {
                offlineRIReport.setSafetyObservation(offlineFormData.getSafetyObservationById(
                        reportFormData.getSafetyobservation().get(
                                MyCommonUtils.getSelectionPosition(
                                        reportFormData.getSafetyobservation(),
                                        binding.actvSafetyObservation.getText().toString()
                                )
                        ).getTypeID()
                ));
            }
        }

        //Segment
        if (binding.actvSegment.getText().length() > 0 && segmentDataResponse != null) {
            int segmentTypePosition = MyCommonUtils.getSelectionPosition(
                    segmentDataResponse.getData(),
                    binding.actvSegment.getText().toString()
            );

            if (segmentTypePosition != -1) {
                offlineRIReport.setSegment(
                        offlineFormData.getSegmentById(segmentDataResponse.getData().get(
                                MyCommonUtils.getSelectionPosition(
                                        segmentDataResponse.getData(),
                                        binding.actvSegment.getText().toString()
                                )
                        ).getId())
                );
            }
        }

        //Department
        if (binding.actvDepartment.getText().length() > 0 && reportFormData != null) {
            int departmentTypePosition = MyCommonUtils.getSelectionPosition(
                    reportFormData.getDepartment(),
                    binding.actvDepartment.getText().toString()
            );

            if (departmentTypePosition != -1) {
                offlineRIReport.setDepartment(offlineFormData.getDepartmentById(
                        reportFormData.getDepartment().get(
                                MyCommonUtils.getSelectionPosition(
                                        reportFormData.getDepartment(),
                                        binding.actvDepartment.getText().toString()
                                )
                        ).getDepartmentID()
                ));
            }
        }

        //Location
        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null) {
            int locationTypePosition = MyCommonUtils.getSelectionPosition(
                    locationDataResponse.getData(),
                    binding.actvLocation.getText().toString()
            );

            if (locationTypePosition != -1) {
                offlineRIReport.setLocation(offlineFormData.getLocationById(
                        locationDataResponse.getData().get(
                                MyCommonUtils.getSelectionPosition(
                                        locationDataResponse.getData(),
                                        binding.actvLocation.getText().toString()
                                )
                        ).getAutoID()
                ));
            }
        }

        //Designation
        offlineRIReport.setDesignationId(offlineFormData.getEmployee().getDesignation());

        //document system id
        offlineRIReport.setDocumentSystemId(documentSystemID);

        //Title
        offlineRIReport.setTitle(
                (binding.tietDescription.getText().length() == 0)
                        ? ""
                        : binding.tietDescription.getText().toString()
        );

        //Description
        offlineRIReport.setDescription(
                (binding.tietDetailedDescription.getText().length() == 0)
                        ? ""
                        : binding.tietDetailedDescription.getText().toString()
        );

        //Exact location
        offlineRIReport.setExactLocation(binding.tietExactLocation.getText().toString());

        // Same date and time conversions as the online payload, so initPickers can parse these
        // strings when the draft is reopened.
        offlineRIReport.setIncidentDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy",
                "MMM dd, yyyy"
        ));
        offlineRIReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a",
                "MMM dd, yyyy, hh:mm:ss a"
        ));

        // The corrective action's description is stored as the action required, its priority as an
        // offline form-data object, and its target date as "dd MMM yyyy".
        if (correctiveAction != null) {
            OfflineCorrectiveAction offlineCorrectiveAction = new OfflineCorrectiveAction();
            offlineCorrectiveAction.setActionRequired(correctiveAction.getActionDescription());
            offlineCorrectiveAction.setActionTitle(correctiveAction.getActionTitle());
            offlineCorrectiveAction.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
            offlineCorrectiveAction.setDocumentSystemId(documentSystemID);
            offlineCorrectiveAction.setPersonResponsible(correctiveAction.getPersonResName());
            offlineCorrectiveAction.setPriority(offlineFormData.getPriorityById(correctiveAction.getPriorityID()));

            offlineCorrectiveAction.setTargetDate(DisplayUtils.getFormattedDateString(
                    correctiveAction.getTargetDate(),
                    "MMM dd, yyyy",
                    "dd MMM yyyy"
            ));

            offlineCorrectiveAction.setAttachments(correctiveAction.getAttachments());
            offlineRIReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        }

        // Stores the same list object the adapter shows.
        offlineRIReport.setAttachments(attachments);

        // Every analysis item is converted with the document id, checked or not, so check states
        // survive a reload.
        List<com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory> offlineAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory item : analysisItems) {
            offlineAnalysisItems.add(item.toOfflineAnalysisItem(documentSystemID));
        }
        offlineRIReport.setAnalysisItems(offlineAnalysisItems);

        return offlineRIReport;
    }

    /**
     * Shows the required-field message on the field's TextInputLayout grandparent, spanned in the
     * app font over its full length.
     */
    private void showTextInputLayoutError(View view) {
        TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
        SpannableString str = new SpannableString(getString(R.string.error_this_field_is_required));

        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        str.setSpan(new TypefaceSpan(myTypeface), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(str);
    }


    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        // Stores the chosen time, seconds included, so later date changes can compare it with now.
        localTime = LocalTime.of(hourOfDay, minute, second);
        binding.actvEventTime.setText(
                DisplayUtils.getFormattedTimeString(
                        hourOfDay + ":" + minute,
                        "H:m",
                        "h:mm a"
                ));
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so it is stored as is and shown plus
        // one.
        calendar.set(year, monthOfYear, dayOfMonth);
        binding.actvEventDate.setText(DisplayUtils.getFormattedDateString(
                dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        ));

        // When the new date is today and the stored time is later than now, the time is moved back
        // to now; a stored 6 PM becomes the current time if today is picked at 3 PM.
        if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
            localTime = LocalTime.now();
            binding.actvEventTime.setText(
                    DisplayUtils.getFormattedTimeString(
                            localTime.getHour() + ":" + localTime.getMinute(),
                            "H:m",
                            "h:mm a"
                    ));
        }
    }

    /**
     * Converts the dialog's payload into the report's corrective action type, redraws the summary
     * and dismisses the dialog if it is still attached.
     */
    @Override
    public void onAddCorrectiveAction(CreateActionPayload actionPayload) {
        correctiveAction = actionPayload.createActionPayloadAlkhorayef();
        setCorrectiveActionStatusUI();

        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }


    /**
     * Removes the attachment at the given adapter position only after the user confirms.
     */
    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }


    /**
     * Only shows whether the permission is now held; the user has to repeat the original action.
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
     * Saves the form data as JSON, the document id and, only when a draft exists, its offline id;
     * onCreateView reads these back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
        if (offlineReport != null) {
            outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
        }
    }
}
