/*
 * Runs a report entry form that starts either blank, prefilled from the employee's defaults in
 * reportFormData, or restored from an offline draft held in SharedPrefsHandler. onCreateView sets
 * up state in a fixed order: it restores saved instance state, prefills the pickers, binds the
 * attachments list, wires the listeners, then renders the corrective action and analysis sections.
 * Choosing a country, segment or service line starts network lookups whose responses are cached in
 * fields and later used to turn picker text back into IDs. Saving validates the fields, builds a
 * Master payload with attachments, corrective action and analysis items, and posts it;
 * storeReportToOffline instead writes the form into a new draft or merges it into an existing one.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentRilrFormBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_project_data.CountryProjectDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.models.api.report_form_data.Country;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.api.service_lines.ServiceLinesResponse;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_and_loss_report.OfflineRILReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.CorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis.AddAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;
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

/**
 * Acts as the listener for four callers: the time and date pickers call onTimeSet and onDateSet,
 * the attachments adapter calls onDeleteAttachmentClicked, and the corrective action dialog calls
 * onAddCorrectiveAction. Unless the fragment is being restored from saved state, setData must run
 * before the view is created, because onCreateView and setAnalysisItems dereference reportFormData
 * directly.
 */
public class RILRFormFragment extends Fragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    private FragmentRilrFormBinding binding;
    /**
     * Index 0 holds the "no" label and index 1 the "yes" label. The NPT and immediate-action
     * answers are stored and sent as these indices, so the order must stay no-then-yes.
     * onCreateView rebuilds the list from string resources.
     */
    private List<String> YES_NO = new ArrayList<>();
    private APIService apiService;
    /**
     * Holds the chosen event date. localTime holds the chosen time. The pickers open on these
     * values, onDateSet and onTimeSet update them, and preSetDateAndTime writes them into the date
     * and time fields.
     */
    private Calendar calendar;
    private Data reportFormData;
    /**
     * Lookup responses cached from the API. Each stays null until its request succeeds and is
     * replaced when a new request for another country succeeds. Payload and draft building look up
     * the entry matching each picker's text in these lists to get its ID.
     */
    private CountryCustomerDataResponse customerDataResponse;
    private CompanySegmentDataResponse segmentDataResponse;
    private ServiceLinesResponse serviceLinesResponse;
    private CountryLocationDataResponse locationDataResponse;
    private CountryRigDataResponse rigDataResponse;
    private CountryProjectDataResponse projectDataResponse;
    private LocalTime localTime;
    private MaterialDialog mdLoading;
    /**
     * Passed in through setData or saved state, then forwarded to the corrective action dialog,
     * every offline record and the server payload.
     */
    private int documentSystemID;
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;
    /**
     * Requested before the document chooser on releases older than TIRAMISU. CAMERA_PERMISSION
     * adds the camera permission for the photo option.
     */
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";
    private static final String REPORT_FORM_DATA = "reportFormData";
    private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
    private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
    private static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * The adapter created in setUI shares this list by reference. initPickers may replace it with
     * a draft's list, which is safe only because it runs before setUI; after that the list is
     * changed in place and the adapter is notified.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Null means no corrective action has been added. It is set from a draft in initPickers or
     * from the dialog in onAddCorrectiveAction, and cleared by the delete confirmation.
     */
    private CorrectiveAction correctiveAction = null;
    /**
     * Null means a fresh form; non-null means a draft is being edited. The first successful call
     * to storeReportToOffline fills it in, so later calls take the update branch instead of
     * creating a second draft.
     */
    private OfflineReport offlineReport;
    /**
     * The analysis subcategories offered in the analysis dialog. An item's checked flag is the
     * selection, and the same objects are sent in saveReport and converted in
     * createOfflineRILReport.
     */
    private final List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    /**
     * Stores the form metadata, the document system ID and an optional draft for onCreateView to
     * read. Passing a null offlineReport starts a blank form.
     */
    public void setData(Data reportFormData, int documentSystemID, OfflineReport offlineReport) {
        this.reportFormData = reportFormData;
        this.documentSystemID = documentSystemID;
        this.offlineReport = offlineReport;
    }

    /**
     * Saves the form data as JSON and the document system ID. The draft's offline ID is saved only
     * when a draft is being edited, and onCreateView reloads that draft from SharedPrefsHandler by
     * this ID.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
        outState.putInt(KEY_DOCUMENT_SYSTEM_ID, this.documentSystemID);
        if (offlineReport != null) {
            outState.putInt(KEY_OFFLINE_REPORT_ID, this.offlineReport.getReportOfflineId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRilrFormBinding.inflate(inflater, container, false);
        // Must be built before initPickers, because prePickNPT and prePickImmediateActionTaken
        // index into it.
        YES_NO = Arrays.asList(getString(R.string.label_no), getString(R.string.label_yes));
        apiService = ServiceGenerator.createService(APIService.class);
        calendar = Calendar.getInstance();
        localTime = LocalTime.now();

        // When restoring, these values replace whatever setData supplied, and offlineReport is set
        // only if an offline ID was saved.
        if (savedInstanceState != null) {
            reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
            documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
            if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
                offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
            }
        }

        // Built once per view; saveReport shows it while the save request runs, and every response
        // path dismisses it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        MyCommonUtils.setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany, binding.actvSegment, binding.actvClient,
                binding.actvCountry, binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvServiceLine,
                binding.actvImmediateAction, binding.actvSubmittingOnBehalfOf
        );

        MyCommonUtils.setErrorClearingTextWatcher(binding.tietDescription, binding.tietDetailedDescription, binding.tietImmediateActionComments);

        // initPickers runs before setUI because it may replace attachments with the draft's list,
        // and the adapter must be bound to the final list. setAnalysisItems runs before
        // setAnalysisSelectionStatusUI because the status view reads the checked flags that
        // setAnalysisItems restores.
        initPickers();
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        setAnalysisItems();
        setAnalysisSelectionStatusUI();

        // On a successful crop, the cropped file is read and added as a JPEG attachment with a
        // base64 data URI. Every occurrence of "cropped" is removed from its name, so
        // "cropped123.jpg" becomes "123.jpg". On failure, the crop error's message is shown in a
        // toast.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                File file = new File(result.getUriFilePath(getContext(), true));
                try {
                    attachments.add(new Attachment(
                            file.getName().replace("cropped", ""),
                            MyCommonUtils.getFileSizeInKiloBytes(file),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(file),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                    // The new attachment sits at the end of the shared list, so the adapter's
                    // count minus one is passed as the inserted position.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    // If reading or encoding fails, the stack trace is printed and no attachment
                    // is added, because add is the statement that throws.
                    e.printStackTrace();
                }
            } else {
                Exception error = result.getError();
                Toast.makeText(getContext(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Handles only RESULT_OK. The chosen URI is copied into internal storage under "Doc", and
        // the copy is encoded into a generic application data URI attachment.
        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        Uri docUri = data.getData();
                        String filePath = MyCommonUtils.copyFileToInternalStorage(docUri, "Doc", getContext());
                        File file = new File(filePath);
                        Log.d("Selected file", file.getAbsolutePath());
                        try {
                            attachments.add(new Attachment(
                                    file.getName(),
                                    MyCommonUtils.getFileSizeInKiloBytes(file),
                                    "application/*",
                                    MyCommonUtils.getFileExtension(file),
                                    "data:application/*;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                            createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                            setAttachmentListViewStates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        return binding.getRoot();
    }

    /**
     * Binds the attachments list to a vertical RecyclerView with file-type icons. This fragment
     * receives the delete clicks, and the empty-state text is shown or hidden to match.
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
     * Shows either the add button or the single corrective action card. The card is inflated fresh
     * on each call, and removeAllViews makes each call replace the previous card instead of
     * stacking another one.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(correctiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(correctiveAction == null ? View.VISIBLE : View.GONE);

        if (correctiveAction != null) {
            LayoutSelectedCorrectiveActionItemBinding itemBinding = LayoutSelectedCorrectiveActionItemBinding
                    .inflate(getLayoutInflater(), null, false);
            itemBinding.txtActionTitle.setText(correctiveAction.getActionTitle());
            itemBinding.txtActionDescription.setText(correctiveAction.getActionDescription());
            itemBinding.txtPersonResponsible.setText(correctiveAction.getPersonResName());
            // The stored target date in "MMM dd, yyyy" is reformatted to "dd MMM yyyy" for
            // display.
            itemBinding.txtTargetDate.setText(DisplayUtils.getFormattedDateString(
                    correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));

            // Only the positive button clears the action. Re-rendering then hides the card and
            // shows the add button again.
            itemBinding.imgClearAction.setOnClickListener(v -> {
                new MaterialDialog.Builder(getContext())
                        .title(R.string.label_delete_corrective_action_with_question_mark)
                        .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                        .positiveText(R.string.button_yes)
                        .negativeText(R.string.button_no)
                        .onPositive((dialog, which) -> {
                            correctiveAction = null;
                            setCorrectiveActionStatusUI();
                        })
                        .show();
            });

            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(itemBinding.getRoot());
        }
    }

    /**
     * Shows the analysis container when any item is checked, otherwise the add button. Only the
     * first checked item's description is rendered, and its divider is hidden because it is the
     * only row.
     */
    private void setAnalysisSelectionStatusUI() {
        binding.flAnalysisTypeContainer.setVisibility(analysisTypeSelected() ? View.VISIBLE : View.GONE);
        binding.flAddAnalysis.setVisibility(!analysisTypeSelected() ? View.VISIBLE : View.GONE);

        if (analysisTypeSelected() && this.getSelectedAnalysisItem() != null) {
            IncidentCreateSubCategory analysisItem = this.getSelectedAnalysisItem();
            LayoutSelectedAnalysisTypeParentItemBinding itemBinding = LayoutSelectedAnalysisTypeParentItemBinding
                    .inflate(getLayoutInflater(), null, false);
            itemBinding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
            itemBinding.divider7.setVisibility(View.INVISIBLE);

            binding.llAnalysisTypeContainer.removeAllViews();
            binding.llAnalysisTypeContainer.addView(itemBinding.getRoot());
        }
    }

    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    private IncidentCreateSubCategory getSelectedAnalysisItem() {
        for (IncidentCreateSubCategory item : analysisItems) {
            if (item.getChecked()) {
                return item;
            }
        }

        return null;
    }

    /**
     * Rebuilds analysisItems from reportFormData's subcategories, keeping those whose master ID
     * equals 2. For a draft, each kept item takes the checked flag stored under its ID, and items
     * with no stored match keep their current flag. The objects are reportFormData's own, so these
     * flag changes stay in reportFormData.
     */
    private void setAnalysisItems() {
        analysisItems.clear();

        for (IncidentCreateSubCategory reportGroupItem : this.reportFormData.getIncidentCreateSubCategory()) {
            if (reportGroupItem.getMasterID().equals(2)) {
                if (offlineReport != null) {
                    com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory offlineAnalysisItem =
                            offlineReport.getOfflineRILReport().getAnalysisItemById(reportGroupItem.getId());
                    if (offlineAnalysisItem != null) {
                        reportGroupItem.setChecked(offlineAnalysisItem.getChecked());
                    }
                }

                analysisItems.add(reportGroupItem);
            }
        }
    }

    /**
     * Called after every add or remove so the empty-state text and the list never show at the same
     * time.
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
     * Restores draft values into the fields and into calendar, localTime, correctiveAction and
     * attachments first, then fills and preselects every picker. The date and time fields are
     * written later by preSetDateAndTime from the values restored here.
     */
    private void initPickers() {
        if (this.offlineReport != null) {
            binding.tietDescription.setText(offlineReport.getOfflineRILReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRILReport().getDescription());
            // The draft's date is parsed with an English "MMM dd, yyyy" pattern. Its month is
            // 1-based while Calendar months are 0-based, so March arrives as 3 and is set as 2.
            LocalDate date = LocalDate.parse(offlineReport.getOfflineRILReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // The stored time string carries the date too, in "MMM dd, yyyy, hh:mm:ss a". Only the
            // time is kept, so a time part of 02:05:00 PM becomes 14:05.
            localTime = LocalTime.parse(offlineReport.getOfflineRILReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            binding.actvReportType.setText(offlineReport.getOfflineRILReport().getIncident() == null ? "" : offlineReport.getOfflineRILReport().getIncident().toString());
            if (offlineReport.getOfflineRILReport().getOfflineCorrectiveAction() != null) {
                correctiveAction = offlineReport.getOfflineRILReport().getOfflineCorrectiveAction().toPayload();
            }
            binding.tietNPTHours.setText(offlineReport.getOfflineRILReport().getNptHours() == null ? "" : String.valueOf(offlineReport.getOfflineRILReport().getNptHours()));
            binding.tietImmediateActionComments.setText(offlineReport.getOfflineRILReport().getImmediateActionComments());
            // Replaces the list object itself; setUI, which runs next in onCreateView, binds the
            // adapter to this list.
            attachments = offlineReport.getOfflineRILReport().getAttachments();
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getIncidents(), binding.actvReportType);
        MyCommonUtils.initPicker(getContext(), YES_NO, binding.actvImmediateAction);
        prePickCompany();
        // Country to preselect: the draft's country ID for a draft, otherwise the employee's
        // country. When neither exists the value is -1, which matches no country, so the field
        // stays empty and none of the country lookups start.
        int countryId = offlineReport != null ? offlineReport.getOfflineRILReport().getCountry() == null ? -1 : offlineReport.getOfflineRILReport().getCountry().getId()
                : reportFormData.getEmployee() == null ? -1 : reportFormData.getEmployee().getEmpCountry();
        prePickCountry(countryId);
        // Writes the restored or current date and time into the fields; for a fresh form both are
        // "now" from onCreateView.
        preSetDateAndTime();
        // Segments are fetched for every user. Service lines and the on-behalf-of employee field
        // are set up only for the user company tested on the next line.
        fetchSegmentsByCompanyID();

        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR) {
            fetchServiceLines();

            employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(
                    getContext(),
                    new ArrayList<>(),
                    SharedPrefsHandler.getUserCompanyId(),
                    countryId);
            // Suggestions appear only after three characters have been typed.
            binding.actvSubmittingOnBehalfOf.setThreshold(3);
            binding.actvSubmittingOnBehalfOf.setAdapter(employeesAutoCompleteAdapter);
            // Prefilled with the draft's stored value, or with the user's own employee ID for a
            // fresh form. The observer below turns a matching ID into the employee's display text.
            binding.actvSubmittingOnBehalfOf.setText(offlineReport != null ? offlineReport.getOfflineRILReport().getSubmittingOnBehalfOf() : SharedPrefsHandler.getUserInfo().getEmpID());

            // Each time the adapter's data changes, the field text is compared with every loaded
            // employee's ID. On a match the text is replaced with the employee's display string
            // without filtering, and the observer unregisters itself, so the automatic selection
            // happens at most once.
            binding.actvSubmittingOnBehalfOf.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();

                    // Auto select the matching employee that was typed in
                    for (Datum employee : employeesAutoCompleteAdapter.getEmployees()) {
                        if (employee.getEmpID().equals(binding.actvSubmittingOnBehalfOf.getText().toString())) {
                            binding.actvSubmittingOnBehalfOf.setText(employee.toString(), false);
                            binding.actvSubmittingOnBehalfOf.getAdapter().unregisterDataSetObserver(this);
                            break;
                        }
                    }
                }
            });
        }

        // A draft's stored index is used when present, otherwise 0, the "no" answer. The same
        // applies to immediate action on the next line.
        prePickNPT(offlineReport != null && offlineReport.getOfflineRILReport().getNpt() != null ? offlineReport.getOfflineRILReport().getNpt() : 0);
        prePickImmediateActionTaken(offlineReport != null && offlineReport.getOfflineRILReport().getImmediateActionTaken() != null ? offlineReport.getOfflineRILReport().getImmediateActionTaken() : 0);
    }

    /**
     * Links the pickers: country drives the four country lookups and the employee adapter, and
     * service line and segment keep each other consistent.
     */
    private void setPickerSelectionListeners() {
        // Picking a country starts the location request at once and the customer, rig and project
        // requests 50 ms later. Each fetch clears its own field before requesting, so a country
        // change empties location, client, rig and project.
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            Country selectedCountry = (Country) binding.actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(selectedCountry.getCountryID(), false);
            new Handler().postDelayed(() -> fetchCustomersByCountryId(selectedCountry.getCountryID(), false), 50);
            new Handler().postDelayed(() -> fetchRigsByCountryId(selectedCountry.getCountryID(), false), 50);
            new Handler().postDelayed(() -> fetchProjectsByCountryId(selectedCountry.getCountryID(), false), 50);

            // Create new adapter and set Country ID if country has changed
            if (employeesAutoCompleteAdapter != null && employeesAutoCompleteAdapter.getSelectedCountryID() != selectedCountry.getCountryID()) {
                employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(
                        getContext(),
                        new ArrayList<>(),
                        SharedPrefsHandler.getUserCompanyId(),
                        selectedCountry.getCountryID());
                binding.actvSubmittingOnBehalfOf.setAdapter(employeesAutoCompleteAdapter);

                // Clear Employee autocomplete field.
                binding.actvSubmittingOnBehalfOf.setText("");
            }
        });
        // Position 1 in YES_NO is "yes"; the NPT hours field shows only then. The click position
        // indexes the list the picker shows, which typing may have narrowed.
        binding.actvNPT.setOnItemClickListener((parent, view, position, id) -> binding.tilNPTHours.setVisibility(YES_NO.indexOf(binding.actvNPT.getAdapter().getItem(position)) == 1 ? View.VISIBLE : View.GONE));
        // The picked service line is found by its text, and the segment whose ID equals the
        // service line's master type is filled in. A service line with master type 4 selects the
        // segment with ID 4; if no segment matches, the segment field is left unchanged.
        binding.actvServiceLine.setOnItemClickListener((parent, view, position, id) -> {
            int selectedServiceLinePosition = MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString());
            com.lanrotra.gearsqhse.models.api.service_lines.Datum selectedServiceLine = serviceLinesResponse.getData().get(selectedServiceLinePosition);
            for (com.lanrotra.gearsqhse.models.api.company_segment_data.Datum segment : segmentDataResponse.getData()) {
                if (segment.getId().equals(selectedServiceLine.getMasterType())) {
                    binding.actvSegment.setText(segment.toString());
                    // The picker is set up again after setText so its suggestion list is rebuilt
                    // for the new text.
                    MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                    break;
                }
            }
        });
        // When a segment is picked and a service line is already chosen, the service line is
        // cleared if its master type no longer equals the segment's ID. This keeps the pair
        // consistent in the opposite direction from the listener above.
        binding.actvSegment.setOnItemClickListener((parent, view, position, id) -> {
            int selectedSegmentPosition = MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString());
            com.lanrotra.gearsqhse.models.api.company_segment_data.Datum selectedSegment = segmentDataResponse.getData().get(selectedSegmentPosition);
            // An empty service line field has nothing to check, so the method returns before any
            // service line lookup.
            if (binding.actvServiceLine.getText().length() == 0) return;
            if (MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString()) != -1) {
                if (!serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString())).getMasterType().equals(selectedSegment.getId())) {
                    binding.actvServiceLine.setText("");
                }
            }
        });
    }

    /**
     * Every handler first calls disableDuplicateClick on the tapped view, so a quick second tap
     * does not open a second picker or send a second save.
     */
    private void setOnClickListeners() {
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
        // Validation stops at the first failing field. Only a fully valid form reaches
        // createCreateReportPayload, which looks up each picker's text in the cached lists.
        binding.btnSave.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            boolean valid = validateInputs();
            if (valid) {
                saveReport(createCreateReportPayload(), correctiveAction);
            }
        });
        // Option 0 opens the camera if camera permission is held, otherwise it only asks for the
        // permission. Option 1 goes to the document chooser, which does its own permission check.
        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.label_photo));
            options.add(getString(R.string.label_document));
            new MaterialDialog.Builder(getContext())
                    .title(getString(R.string.label_attach_files))
                    .items(options)
                    .itemsCallback((dialog, itemView, position, text) -> {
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
                    })
                    .show();
        });
        // The add button and the shown card both open the same dialog with the current
        // correctiveAction, so tapping the card edits the existing action. The tag check stops a
        // second dialog from stacking.
        binding.flAddCorrectiveAction.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), this.documentSystemID);
            }
        });
        binding.llCorrectiveActionContainer.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                showAddCorrectiveActionDialog(SharedPrefsHandler.getUserCompanyId(), this.documentSystemID);
            }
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
     * Opens the analysis dialog unless one with the same tag is already attached. Checking an item
     * first unchecks every item, so after a check event exactly one item is selected; unchecking
     * clears just that item. For example, checking index 3 while index 1 is checked leaves only
     * index 3 checked. The dialog is handed the list again and the status section is re-rendered.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getChildFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddAnalysisDataDialogFragment addAnalysisDataDialogFragment = new AddAnalysisDataDialogFragment();
            addAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
            addAnalysisDataDialogFragment.setOnAnalysisItemCheckChangedListener((position, isChecked) -> {
                if (isChecked) {
                    for (IncidentCreateSubCategory analysisCategory : analysisItems) {
                        analysisCategory.setChecked(false);
                    }

                    analysisItems.get(position).setChecked(true);
                } else {
                    analysisItems.get(position).setChecked(false);
                }

                addAnalysisDataDialogFragment.setAnalysisItems(analysisItems);
                setAnalysisSelectionStatusUI();
            });
            // commitAllowingStateLoss lets the transaction go through even after the host's state
            // has been saved.
            getChildFragmentManager().beginTransaction().add(addAnalysisDataDialogFragment, TAG_ANALYSIS_DATA_DIALOG).commitAllowingStateLoss();
        }
    }

    /**
     * Passes -1 as the first argument and the current correctiveAction, which is null for a new
     * action, to the dialog factory. The result comes back through onAddCorrectiveAction because
     * this fragment is set as the listener.
     */
    private void showAddCorrectiveActionDialog(int companyId, int documentSystemID) {
        AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(-1, companyId, documentSystemID, correctiveAction);
        addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
        getChildFragmentManager().beginTransaction().add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
    }

    private void launchPhotoChooser() {
        // Hands the crop launcher registered in onCreateView to the camera helper, so the captured
        // photo comes back through the crop callback.
        MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    }

    /**
     * From TIRAMISU on, the chooser opens without a storage permission check. Below that it opens
     * only when read and write storage permission is held, otherwise permission is requested. Both
     * branches accept any type narrowed by MyCommonUtils.MIME_TYPES and show the system chooser.
     */
    private void launchDocChooser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

            Intent docChooser = Intent.createChooser(intent,
                    getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(docChooser);
        } else {
            if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);

                Intent docChooser = Intent.createChooser(intent,
                        getResources().getString(R.string.title_choose_file));
                docPickerLauncher.launch(docChooser);
            } else {
                MyCommonUtils.requestPermissions(getActivity(), READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Logs both payloads as JSON, then posts one CreateReportPayload that combines the master
     * payload, the corrective action, the attachments and all analysis items with their checked
     * flags. The loading dialog is shown first and is dismissed on every response and failure
     * path.
     */
    private void saveReport(Master payload, CorrectiveAction correctiveActionPayload) {
        String payloadInString = new Gson().toJson(payload);
        String correctiveActionPayloadInString = new Gson().toJson(correctiveActionPayload);
        Log.d(MyApplication.TAG, payloadInString);
        Log.d(MyApplication.TAG, correctiveActionPayloadInString);

        mdLoading.show();
        CreateReportPayload reportPayload = new CreateReportPayload(payload, correctiveActionPayload);
        reportPayload.setAttachments(attachments);
        reportPayload.setAnalysis(analysisItems);
        apiService.storeRIRAlkhorayef(reportPayload).enqueue(new Callback<StoreRIRAlkhorayefResponse>() {
            @Override
            public void onResponse(Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // On success the draft is removed from storage before the isAdded check,
                        // so it is deleted even when the fragment has already detached. The
                        // activity is finished with RESULT_OK only while the fragment is still
                        // attached.
                        if (offlineReport != null) {
                            SharedPrefsHandler.removeOfflineReport(offlineReport);
                        }
                        if (!isAdded()) {
                            mdLoading.dismiss();
                            return;
                        }
                        Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
                        Intent data = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    } else if (isAdded()) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (isAdded()) {
                    // For a non-2xx status the error body is parsed into an APIError, and its
                    // message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // Transport failures are passed to the app's error-capture helper before the
                // toast.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }
        });
    }

    /**
     * True when at least one analysis item is checked. validateInputs and the status section both
     * rely on this.
     */
    private boolean analysisTypeSelected() {
        for (IncidentCreateSubCategory item : analysisItems) {
            if (item.getChecked()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true once the draft is written to SharedPrefsHandler, or false if storing throws.
     * The first call builds a new OfflineReport, and later calls merge into the existing one.
     */
    public boolean storeReportToOffline() {
        if (offlineReport == null) {
            OfflineRILReport offlineReportData = createOfflineRILReport();
            offlineReport = new OfflineReport();
            offlineReport.setDocumentSystemId(documentSystemID);
            offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
            offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
            offlineReport.setReportTitle(offlineReportData.getTitle());
            offlineReport.setLastUpdatedOn(offlineReportData.getIncidentDate());
            offlineReport.setOfflineRILReport(offlineReportData);
            // The draft gets the next offline ID from SharedPrefsHandler and the current base URL
            // as its host.
            offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
            offlineReport.setHost(ServiceGenerator.getBaseUrl());
            try {
                // offlineReport is assigned before this call, so even if storing fails, the next
                // call takes the update branch.
                SharedPrefsHandler.addOfflineReport(offlineReport);
                Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT).show();
                return true;
            } catch (Exception e) {
                Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
                return false;
            }
        } else {
            // Merge the non-empty form values into the stored offline report
            OfflineRILReport offlineReportData = createOfflineRILReport();
            OfflineRILReport dbOfflineReport = offlineReport.getOfflineRILReport();


            // Form values that are null or empty never overwrite stored ones. For example,
            // clearing the title field and saving again keeps the old stored title, while any
            // non-empty new title replaces it.
            if (offlineReportData.getIncident() != null) {
                dbOfflineReport.setIncident(offlineReportData.getIncident());
            }
            if (offlineReportData.getSegment() != null) {
                dbOfflineReport.setSegment(offlineReportData.getSegment());
            }
            if (offlineReportData.getServiceLine() != null) {
                dbOfflineReport.setServiceLine(offlineReportData.getServiceLine());
            }
            if (offlineReportData.getCountry() != null) {
                dbOfflineReport.setCountry(offlineReportData.getCountry());
            }
            if (offlineReportData.getCustomer() != null) {
                dbOfflineReport.setCustomer(offlineReportData.getCustomer());
            }
            if (offlineReportData.getLocation() != null) {
                dbOfflineReport.setLocation(offlineReportData.getLocation());
            }

            if (offlineReportData.getRig() != null) {
                dbOfflineReport.setRig(offlineReportData.getRig());
            }
            if (offlineReportData.getProject() != null) {
                dbOfflineReport.setProject(offlineReportData.getProject());
            }
            if (offlineReportData.getNpt() != null) {
                dbOfflineReport.setNpt(offlineReportData.getNpt());
            }
            if (offlineReportData.getNptHours() != null) {
                dbOfflineReport.setNptHours(offlineReportData.getNptHours());
            }
            if (!offlineReportData.getTitle().isEmpty()) {
                dbOfflineReport.setTitle(offlineReportData.getTitle());
            }
            if (!offlineReportData.getDescription().isEmpty()) {
                dbOfflineReport.setDescription(offlineReportData.getDescription());
            }
            // Date and time are overwritten unconditionally, because the date and time fields are
            // filled in from the start.
            dbOfflineReport.setIncidentDate(offlineReportData.getIncidentDate());
            dbOfflineReport.setIncidentTime(offlineReportData.getIncidentTime());
            if (offlineReportData.getImmediateActionTaken() != null) {
                dbOfflineReport.setImmediateActionTaken(offlineReportData.getImmediateActionTaken());
            }
            if (!offlineReportData.getImmediateActionComments().isEmpty()) {
                dbOfflineReport.setImmediateActionComments(offlineReportData.getImmediateActionComments());
            }
            if (offlineReportData.getOfflineCorrectiveAction() != null) {
                dbOfflineReport.setOfflineCorrectiveAction(offlineReportData.getOfflineCorrectiveAction());
            }
            if (!offlineReportData.getAttachments().isEmpty()) {
                dbOfflineReport.setAttachments(offlineReportData.getAttachments());
            }
            if (!offlineReportData.getAnalysisItems().isEmpty()) {
                dbOfflineReport.setAnalysisItems(offlineReportData.getAnalysisItems());
            }

            // The on-behalf-of value is merged only for the user company tested here, and only
            // when the form has one.
            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR && offlineReportData.getSubmittingOnBehalfOf() != null) {
                dbOfflineReport.setSubmittingOnBehalfOf(offlineReportData.getSubmittingOnBehalfOf());
            }

            // The listing title and last-updated value are taken from the merged record, so they
            // fall back to the stored title when the form's title was empty.
            offlineReport.setReportTitle(dbOfflineReport.getTitle());
            offlineReport.setLastUpdatedOn(dbOfflineReport.getIncidentDate());
            offlineReport.setOfflineRILReport(dbOfflineReport);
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

    /**
     * Builds a draft record from the current form. Each picker value is recorded only when its
     * text is non-empty, its list has loaded and the text matches an entry. The matched entry's ID
     * is then looked up in the offline form data, so a picker whose list has not loaded is saved
     * as null.
     */
    private OfflineRILReport createOfflineRILReport() {
        // The entities stored in the draft come from the offline form data snapshot, not from the
        // API responses, which are used only to turn picker text into an ID.
        com.lanrotra.gearsqhse.models.offline.form_data.Data data = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineRILReport offlineReport = new OfflineRILReport();
        if (binding.actvReportType.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString()) != -1) {
            offlineReport.setIncident(data.getIncidentById(reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId()));
        }
        offlineReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        if (binding.actvSegment.getText().length() > 0 && segmentDataResponse != null && MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString()) != -1) {
            offlineReport.setSegment(data.getSegmentById(segmentDataResponse.getData().get(MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString())).getId()));
        }
        if (binding.actvServiceLine.getText().length() > 0 && serviceLinesResponse != null && MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString()) != -1) {
            offlineReport.setServiceLine(data.getServiceLineById(serviceLinesResponse.getData().get(MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString())).getId()));
        }
        if (binding.actvCountry.getText().length() > 0 && reportFormData != null && MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString()) != -1) {
            offlineReport.setCountry(data.getCountryById(reportFormData.getCountry().get(MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString())).getCountryID()));
        }
        if (binding.actvClient.getText().length() > 0 && customerDataResponse != null && MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString()) != -1) {
            offlineReport.setCustomer(data.getCustomerById(customerDataResponse.getData().get(MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString())).getCustomerID()));
        }
        if (binding.actvLocation.getText().length() > 0 && locationDataResponse != null && MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString()) != -1) {
            offlineReport.setLocation(data.getLocationById(locationDataResponse.getData().get(MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString())).getAutoID()));
        }
        offlineReport.setDesignationId(data.getEmployee().getDesignation());
        offlineReport.setDocumentSystemId(documentSystemID);
        if (binding.actvRig.getText().length() > 0 && rigDataResponse != null && MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString()) != -1) {
            offlineReport.setRig(data.getRigById(rigDataResponse.getData().get(MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString())).getRigID()));
        }
        if (binding.actvProject.getText().length() > 0 && projectDataResponse != null && MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString()) != -1) {
            offlineReport.setProject(data.getProjectById(projectDataResponse.getData().get(MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString())).getProjectsID()));
        }
        // NPT is stored as the YES_NO index. Hours are parsed as a Double only when the answer is
        // yes (index 1) and the hours field is non-empty, so answering "no" leaves the hours null.
        if (binding.actvNPT.getText().length() > 0 && MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()) != -1) {
            offlineReport.setNpt(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()));
            if (MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()) == 1 && binding.tietNPTHours.getText().length() > 0) {
                offlineReport.setNptHours(Double.valueOf(binding.tietNPTHours.getText().toString()));
            }
        }
        if (binding.actvImmediateAction.getText().length() > 0 && MyCommonUtils.getSelectionPosition(YES_NO, binding.actvImmediateAction.getText().toString()) != -1) {
            offlineReport.setImmediateActionTaken(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvImmediateAction.getText().toString()));
        }
        // Empty text fields are stored as "", which the merge branch of storeReportToOffline
        // treats as "keep the stored value".
        offlineReport.setImmediateActionComments(binding.tietImmediateActionComments.getText().length() == 0 ? "" : binding.tietImmediateActionComments.getText().toString());
        offlineReport.setTitle(binding.tietDescription.getText().length() == 0 ? "" : binding.tietDescription.getText().toString());
        offlineReport.setDescription(binding.tietDetailedDescription.getText().length() == 0 ? "" : binding.tietDetailedDescription.getText().toString());
        // The shown "dd MMM yyyy" date is stored as "MMM dd, yyyy". The time joins the date and
        // time fields and is stored in "MMM dd, yyyy, hh:mm:ss a", so a shown time of "2:05 PM"
        // ends in "02:05:00 PM".
        offlineReport.setIncidentDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        offlineReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The corrective action is copied field by field. Its priority is looked up by ID in the
        // offline data, and its target date is reformatted from "MMM dd, yyyy" to "dd MMM yyyy".
        if (correctiveAction != null) {
            OfflineCorrectiveAction offlineCorrectiveAction = new OfflineCorrectiveAction();
            offlineCorrectiveAction.setActionRequired(correctiveAction.getActionDescription());
            offlineCorrectiveAction.setActionTitle(correctiveAction.getActionTitle());
            offlineCorrectiveAction.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
            offlineCorrectiveAction.setDocumentSystemId(documentSystemID);
            offlineCorrectiveAction.setPersonResponsible(correctiveAction.getPersonResName());
            offlineCorrectiveAction.setPriority(data.getPriorityById(correctiveAction.getPriorityID()));
            offlineCorrectiveAction.setTargetDate(DisplayUtils.getFormattedDateString(correctiveAction.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy"));
            offlineCorrectiveAction.setAttachments(correctiveAction.getAttachments());
            offlineReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        }
        offlineReport.setAttachments(attachments);
        // Every analysis item is converted, checked or not, so the draft keeps all the flags that
        // setAnalysisItems later restores by ID.
        List<com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory> offlineAnalysisItems = new ArrayList<>();
        for (IncidentCreateSubCategory analysisItem : analysisItems) {
            offlineAnalysisItems.add(analysisItem.toOfflineAnalysisItem(documentSystemID));
        }
        offlineReport.setAnalysisItems(offlineAnalysisItems);

        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR && !binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty()) {
            offlineReport.setSubmittingOnBehalfOf(binding.actvSubmittingOnBehalfOf.getText().toString());
        }
        return offlineReport;
    }

    /**
     * Converts the validated form into the server payload. Report type, segment, service line,
     * client, country and location are looked up in their cached lists by picker text, and
     * reportFormData's employee is read for the designation, so all of these must have loaded and
     * match. Rig and project are optional and added only on a match.
     */
    private Master createCreateReportPayload() {
        Master payload = new Master();
        int reportFormID = reportFormData.getIncidents().get(MyCommonUtils.getSelectionPosition(reportFormData.getIncidents(), binding.actvReportType.getText().toString())).getId();
        payload.setReportNewSystemID(reportFormID);
        // Company, segment, country, location, designation, immediate action and the MOC flag are
        // sent wrapped in single-element lists.
        payload.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));
        int selectedSegmentPosition = MyCommonUtils.getSelectionPosition(segmentDataResponse.getData(), binding.actvSegment.getText().toString());
        // The segment's ID is sent in the service line field, and the picked service line's ID is
        // sent as the secondary service line on the next lines.
        payload.setServiceLineSystemID(Collections.singletonList(segmentDataResponse.getData().get(selectedSegmentPosition).getId()));
        int selectedServiceLinePosition = MyCommonUtils.getSelectionPosition(serviceLinesResponse.getData(), binding.actvServiceLine.getText().toString());
        payload.setSecondaryServiceLineSystemID(serviceLinesResponse.getData().get(selectedServiceLinePosition).getId());
        int selectedClientPosition = MyCommonUtils.getSelectionPosition(customerDataResponse.getData(), binding.actvClient.getText().toString());
        payload.setClientSystemID(customerDataResponse.getData().get(selectedClientPosition).getCustomerID());
        int selectedCountryPosition = MyCommonUtils.getSelectionPosition(reportFormData.getCountry(), binding.actvCountry.getText().toString());
        payload.setCountryID(Collections.singletonList(reportFormData.getCountry().get(selectedCountryPosition).getCountryID()));
        int selectedLocationPosition = MyCommonUtils.getSelectionPosition(locationDataResponse.getData(), binding.actvLocation.getText().toString());
        payload.setLocationID(Collections.singletonList(locationDataResponse.getData().get(selectedLocationPosition).getAutoID()));
        payload.setDesignationID(Collections.singletonList(reportFormData.getEmployee().getDesignation()));
        payload.setDocumentSystemID(documentSystemID);
        payload.setDescription2(binding.tietDescription.getText().toString());
        payload.setIncidateDate(DisplayUtils.getFormattedDateString(binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));
        payload.setIncidentTime(DisplayUtils.getFormattedDateTimeString(binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(), "dd MMM yyyy h:mm a", "MMM dd, yyyy, hh:mm:ss a"));
        // The immediate-action answer is sent as the YES_NO index, 0 for no and 1 for yes.
        payload.setImmediateActionTaken(Collections.singletonList(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvImmediateAction.getText().toString())));
        payload.setImmediateActionTakenComments(binding.tietImmediateActionComments.getText().toString());
        // The MOC flag is always sent as a list holding 0.
        payload.setMocRequired(Collections.singletonList(0));

        if (rigDataResponse != null) {
            int selectedRigPosition = MyCommonUtils.getSelectionPosition(rigDataResponse.getData(), binding.actvRig.getText().toString());
            if (selectedRigPosition != -1) {
                payload.setRigID(rigDataResponse.getData().get(selectedRigPosition).getRigID());
            }

        }
        if (projectDataResponse != null) {
            int selectedProjectPosition = MyCommonUtils.getSelectionPosition(projectDataResponse.getData(), binding.actvProject.getText().toString());
            if (selectedProjectPosition != -1) {
                payload.setProjectID(projectDataResponse.getData().get(selectedProjectPosition).getProjectsID());
            }
        }

        // The NPT answer's YES_NO index is sent in the safety observation type field, and the
        // hours text is added only when that index is 1.
        payload.setSafetyObservationTypeID(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()));
        if (MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()) == 1) {
            payload.setNptHours(binding.tietNPTHours.getText().toString());
        }
        payload.setDescription(binding.tietDetailedDescription.getText().toString());
        payload.setAttachments(attachments);

        // The on-behalf-of employee is resolved by matching the field text against the adapter's
        // loaded employees. validateInputs has already rejected non-empty text with no match.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR && !binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty()) {
            payload.setSubmittedforEmpSystemID(Collections.singletonList(employeesAutoCompleteAdapter.getEmployees().get(
                    MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvSubmittingOnBehalfOf.getText().toString())
            ).getEmployeeSystemID()));
        }

        // Every payload is sent with form source 2.
        payload.setFrmSource(2);
        return payload;
    }

    /**
     * Checks the fields in a fixed order and flags only the first failure, so the user fixes one
     * error per tap. Empty picker and text fields fail before the employee, corrective action and
     * analysis checks run.
     */
    private boolean validateInputs() {
        if (binding.actvReportType.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvReportType);
            return false;
        } else if (binding.actvCompany.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvCompany);
            return false;
        } else if (binding.actvSegment.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvSegment);
            return false;
        } else if (binding.actvServiceLine.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvServiceLine);
            return false;
        } else if (binding.actvClient.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvClient);
            return false;
        } else if (binding.actvCountry.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvCountry);
            return false;
        } else if (binding.actvLocation.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
            return false;
        } else if (binding.tietDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietDescription);
            return false;
        } else if (binding.actvEventDate.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
            return false;
        } else if (binding.actvEventTime.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
            return false;
        } else if (binding.actvImmediateAction.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvImmediateAction);
            return false;
        } else if (binding.tietImmediateActionComments.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietImmediateActionComments);
            return false;
        } else if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR && !binding.actvSubmittingOnBehalfOf.getText().toString().isEmpty() && MyCommonUtils.getSelectionPosition(employeesAutoCompleteAdapter.getEmployees(), binding.actvSubmittingOnBehalfOf.getText().toString()) == -1) {
            MyCommonUtils.showTextInputLayoutError(binding.actvSubmittingOnBehalfOf, getString(R.string.error_please_select_a_valid_employee));
            return false;
        } else if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietDetailedDescription);
            return false;
        } else if (SharedPrefsHandler.getUserInfo().getUserCompany() != UserCompany.NESR && this.correctiveAction == null) {
            Toast.makeText(getContext(), R.string.error_please_add_a_corrective_action, Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.correctiveAction != null && this.correctiveAction.getPersonResEmpSystemID() == -1) {
            new MaterialDialog.Builder(getContext())
                    .title(R.string.label_corrective_action)
                    .content(R.string.error_please_edit_the_corrective_action_and_select_a_person_responsible)
                    .positiveText(R.string.button_okay)
                    .show();
            return false;
        } else if (!analysisTypeSelected()) {
            Toast.makeText(getContext(), R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens a 12-hour picker at the current localTime. When the chosen date is today, the latest
     * selectable time is now, so a future time cannot be picked for today.
     */
    private void showTimePicker() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(this,
                localTime.getHour(),
                localTime.getMinute(),
                false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            tpd.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        tpd.setLocale(Locale.ENGLISH);
        tpd.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    /**
     * Opens the date picker on the chosen date. Later dates are blocked by setting the maximum to
     * the current date.
     */
    private void showDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setLocale(Locale.ENGLISH);
        dpd.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    /**
     * Formats the calendar date and localTime into the two fields. Calendar months are 0-based, so
     * one is added before parsing with "d/M/yyyy". A time of 14:05 becomes "14:5", which "H:m"
     * reads back and shows as "2:05 PM".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String dateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(dateString);

        String timeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
        binding.actvEventTime.setText(timeString);
    }

    /**
     * Expects 0 or 1. The text is set before initPicker so the picker starts with this answer, and
     * the hours field shows only for 1.
     */
    private void prePickNPT(int selectedPosition) {
        binding.actvNPT.setText(YES_NO.get(selectedPosition));
        binding.tilNPTHours.setVisibility(selectedPosition == 1 ? View.VISIBLE : View.GONE);
        MyCommonUtils.initPicker(getContext(), YES_NO, binding.actvNPT);
    }

    private void prePickImmediateActionTaken(int position) {
        binding.actvImmediateAction.setText(YES_NO.get(position));
        MyCommonUtils.initPicker(getContext(), YES_NO, binding.actvImmediateAction);
    }

    /**
     * Finds the country with the given ID. On a match it fills the field and starts the four
     * lookups with preloading on, with location first and the others 50 ms later. With no match,
     * such as -1, the field stays empty and nothing is fetched. The picker is set up in both
     * cases.
     */
    private void prePickCountry(int countryID) {
        for (int i = 0; i < reportFormData.getCountry().size(); i++) {
            if (reportFormData.getCountry().get(i).getCountryID() == countryID) {
                binding.actvCountry.setText(reportFormData.getCountry().get(i).toString());
                fetchLocationsByCountryId(countryID, true);
                new Handler().postDelayed(() -> fetchCustomersByCountryId(countryID, true), 50);
                new Handler().postDelayed(() -> fetchRigsByCountryId(countryID, true), 50);
                new Handler().postDelayed(() -> fetchProjectsByCountryId(countryID, true), 50);
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), reportFormData.getCountry(), binding.actvCountry);
    }

    /**
     * Fills the location field with the entry whose auto ID matches. With no match the text set by
     * the fetch stays as it was, which is empty.
     */
    private void prePickLocation(int locationID) {
        for (int i = 0; i < locationDataResponse.getData().size(); i++) {
            if (locationDataResponse.getData().get(i).getAutoID() == locationID) {
                binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
    }

    /**
     * The company is shown as "companyID | companyName" and the field is disabled, so it is fixed
     * to the user's own company.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Fills the segment with the entry whose ID matches, then rebuilds the picker; with no match
     * the field text is left as it was.
     */
    private void prePickSegment(int segmentID) {
        for (int i = 0; i < segmentDataResponse.getData().size(); i++) {
            if (segmentDataResponse.getData().get(i).getId() == segmentID) {
                binding.actvSegment.setText(segmentDataResponse.getData().get(i).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
    }

    /**
     * Clears the client field, then loads the clients for the country and the user's company. The
     * draft's stored client is restored only when preloading is on and the form is a draft; a
     * fresh form leaves the client empty.
     */
    private void fetchCustomersByCountryId(int countryID, boolean preLoadRespectiveCustomer) {
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");
        apiService.getCustomersByCountry(countryID, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryCustomerDataResponse>() {
            @Override
            public void onResponse(Call<CountryCustomerDataResponse> call, Response<CountryCustomerDataResponse> response) {
                // Responses arriving after the fragment detaches are dropped before any view is
                // touched.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // The stored client text is set before the picker is built, so the picker
                        // starts with it.
                        if (preLoadRespectiveCustomer) {
                            if (offlineReport != null && offlineReport.getOfflineRILReport().getCustomer() != null) {
                                binding.actvClient.setText(offlineReport.getOfflineRILReport().getCustomer().toString());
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_clients_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Works like fetchCustomersByCountryId for rigs: it clears the field, fetches, and with
     * preloading on restores only a draft's stored rig before building the picker.
     */
    private void fetchRigsByCountryId(Integer countryID, boolean preLoadRespectiveRig) {
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");
        apiService.getRigsByCountry(countryID, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryRigDataResponse>() {
            @Override
            public void onResponse(Call<CountryRigDataResponse> call, Response<CountryRigDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (preLoadRespectiveRig) {
                            if (offlineReport != null && offlineReport.getOfflineRILReport().getRig() != null) {
                                binding.actvRig.setText(offlineReport.getOfflineRILReport().getRig().toString());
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_rig_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Clears the location field and loads locations for the country. The picker is built before
     * preselecting because prePickLocation reads the cached locationDataResponse set just above.
     */
    private void fetchLocationsByCountryId(Integer countryID, boolean preLoadRespectiveLocation) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        apiService.getLocationsByCountry(countryID, SharedPrefsHandler.getUserCompanyId(), false).enqueue(new Callback<CountryLocationDataResponse>() {
            @Override
            public void onResponse(Call<CountryLocationDataResponse> call, Response<CountryLocationDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        locationDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), response.body().getData(), binding.actvLocation);
                        if (preLoadRespectiveLocation) {
                            // A draft uses its stored location ID, or -1 when none is stored; a
                            // fresh form uses the employee's location.
                            int selectedLocation = offlineReport != null ? offlineReport.getOfflineRILReport().getLocation() == null ? -1 : offlineReport.getOfflineRILReport().getLocation().getId() : reportFormData.getEmployee().getEmpLocation();
                            prePickLocation(selectedLocation);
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Called once from initPickers and not tied to country. The cached segments are also used by
     * the service line and segment listeners.
     */
    private void fetchSegmentsByCompanyID() {
        apiService.getSegmentByCompany(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CompanySegmentDataResponse>() {
            @Override
            public void onResponse(Call<CompanySegmentDataResponse> call, Response<CompanySegmentDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        segmentDataResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), segmentDataResponse.getData(), binding.actvSegment);
                        // A draft uses its stored segment ID, or -1 when none is stored; a fresh
                        // form uses the employee's service line system ID.
                        int selectedSegment = offlineReport != null ? offlineReport.getOfflineRILReport().getSegment() == null ? -1 : offlineReport.getOfflineRILReport().getSegment().getId() : reportFormData.getEmployee().getServiceLineSystemID();
                        prePickSegment(selectedSegment);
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_segment_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Works like the client and rig fetches for projects: it clears the field, and with preloading
     * on restores only a draft's stored project.
     */
    private void fetchProjectsByCountryId(Integer countryID, boolean preLoadRespectiveProject) {
        binding.actvProject.clearListSelection();
        binding.actvProject.setText("");
        apiService.getProjectsByCountry(countryID, SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<CountryProjectDataResponse>() {
            @Override
            public void onResponse(Call<CountryProjectDataResponse> call, Response<CountryProjectDataResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (preLoadRespectiveProject) {
                            if (offlineReport != null && offlineReport.getOfflineRILReport().getProject() != null) {
                                binding.actvProject.setText(offlineReport.getOfflineRILReport().getProject().toString());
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_project_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Called only for the user company tested in initPickers, so serviceLinesResponse stays null
     * for other users.
     */
    private void fetchServiceLines() {
        apiService.getServiceLines().enqueue(new Callback<ServiceLinesResponse>() {
            @Override
            public void onResponse(Call<ServiceLinesResponse> call, Response<ServiceLinesResponse> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        serviceLinesResponse = response.body();
                        MyCommonUtils.initPicker(getContext(), serviceLinesResponse.getData(), binding.actvServiceLine);
                        // A draft uses its stored service line ID, or -1 when none is stored; a
                        // fresh form uses the employee's secondary service line ID.
                        int selectedServiceLine = offlineReport != null ? offlineReport.getOfflineRILReport().getServiceLine() == null ? -1 : offlineReport.getOfflineRILReport().getServiceLine().getId() : reportFormData.getEmployee().getSecondaryServiceLineSystemID();
                        prePickServiceLine(selectedServiceLine);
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
                if (isAdded()) {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_service_lines_data, Toast.LENGTH_SHORT).show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fills the service line with the entry whose ID matches, then rebuilds the picker; with no
     * match the field is left as it was.
     */
    private void prePickServiceLine(int secondaryServiceLineSystemID) {
        for (int i = 0; i < serviceLinesResponse.getData().size(); i++) {
            if (serviceLinesResponse.getData().get(i).getId() == secondaryServiceLineSystemID) {
                binding.actvServiceLine.setText(serviceLinesResponse.getData().get(i).toString());
                break;
            }
        }

        MyCommonUtils.initPicker(getContext(), serviceLinesResponse.getData(), binding.actvServiceLine);
    }

    /**
     * Stores the picked time, seconds included, in localTime and shows it in 12-hour form: hour 9
     * and minute 7 give "9:7", which is shown as "9:07 AM".
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(timeString);
    }

    /**
     * Stores the picked date in calendar and shows it as "dd MMM yyyy". monthOfYear is 0-based, so
     * one is added before parsing with "d/M/yyyy".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateString = DisplayUtils.getFormattedDateString(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
        binding.actvEventDate.setText(dateString);

        // If today is chosen and the selected time lies in the future, reset it to the current time
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            // For today, a previously picked time later than now is replaced with now, matching
            // the limit showTimePicker applies.
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String timeString = DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
                binding.actvEventTime.setText(timeString);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards to the superclass. Photo and document results arrive through the launchers
        // registered in onCreateView.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After confirmation the attachment is removed at the adapter position given, the adapter is
     * told that position is gone, and the empty state is updated. Cancelling leaves the list
     * unchanged.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only reports whether the permission was granted. The chooser is not opened from here, so
        // the user picks the attach option again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Do logic for read storage permission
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
     * Turns the dialog's payload into the stored correctiveAction and re-renders the card, then
     * dismisses the dialog if it is still attached under its tag.
     */
    @Override
    public void onAddCorrectiveAction(CreateActionPayload correctiveActionPayload) {
        // Initialize correctiveAction with new data
        correctiveAction = correctiveActionPayload.createActionPayloadAlkhorayef();
        setCorrectiveActionStatusUI();

        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddCorrectiveActionDialogFragment)getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }
}
