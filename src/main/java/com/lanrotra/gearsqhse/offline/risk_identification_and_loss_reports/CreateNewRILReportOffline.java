/*
 * Shows an Android form for creating or editing a risk identification and loss report that is
 * stored on the device, not sent to a server. onCreate reads cached form data, decides between NEW
 * and EDIT mode from the launching intent, then fills the pickers, wires the listeners and
 * registers launchers for photo and document attachments. The user's choices live in the view
 * fields and in the activity's corrective action, attachment and analysis state. On save, the
 * inputs are validated, turned into an OfflineRILReport, wrapped in an OfflineReport and written
 * through SharedPrefsHandler, and then the activity closes.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_and_loss_reports;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRilReportOfflineBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedAnalysisTypeParentItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.user_info.Company;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Segment;
import com.lanrotra.gearsqhse.models.offline.form_data.ServiceLine;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.offline.reports.risk_identification_and_loss_report.OfflineRILReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis.AddOfflineAnalysisDataDialogFragment;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.add_corrective_action.AddOfflineCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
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
 * Acts as its own listener for the date and time pickers, for attachment delete clicks and for the
 * add-corrective-action dialog, so each of those callbacks ends up back in this activity's state.
 */
public class CreateNewRILReportOffline extends MyActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener, CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener, AddOfflineCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Asks for the storage permissions along with the camera permission, because the photo path
     * writes and reads image files as well as using the camera.
     */
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
    private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String TAG_ANALYSIS_DATA_DIALOG = "analysisDataDialog";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    /**
     * The two permission request codes below tell apart which request onRequestPermissionsResult
     * is answering.
     */
    private static final int DOC_CHOOSER_REQUEST_CODE = 362;
    private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
    private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Fixed document system id. It filters the incident types and analysis sub-categories in the
     * cached form data, is passed to the corrective action dialog and is stamped on every saved
     * report.
     */
    private final int documentSystemID = 32;
    private ActivityCreateNewRilReportOfflineBinding binding;
    /**
     * The event date and the event time are kept apart: calendar holds only the chosen day and
     * localTime holds only the time of day. The two are joined into text only when the report is
     * built.
     */
    private Calendar calendar;
    private LocalTime localTime;
    /**
     * Index 0 is "No" and index 1 is "Yes". The NPT and immediate-action answers are stored as
     * these indices, so the order must not change. The list is replaced in onCreate with localized
     * strings.
     */
    private List<String> YES_NO = new ArrayList<>();
    private Data offlineFormData;
    /**
     * In EDIT mode, initPickers swaps this field for the saved report's list, so the adapter has
     * to be created after that, in setUI.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;
    private OfflineReport offlineReport;
    /**
     * Stays NEW unless handleIntentExtras finds a report id in the intent. Many pre-fill steps
     * branch on it.
     */
    private FormMode formMode = FormMode.NEW;
    /**
     * Null means no corrective action has been added yet. This drives both the UI toggle and
     * validation.
     */
    private OfflineCorrectiveAction offlineCorrectiveAction;
    /**
     * Holds the analysis sub-categories shown in the analysis dialog. At most one has its checked
     * flag set, and that one is the report's analysis type.
     */
    private final List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    private enum FormMode {
        NEW,
        EDIT
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRilReportOfflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rilr));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        calendar = Calendar.getInstance();
        localTime = LocalTime.now();
        YES_NO = Arrays.asList(getString(R.string.label_no), getString(R.string.label_yes));
        offlineFormData = SharedPrefsHandler.getOfflineFormData().getData();

        // Must run before initPickers and setAnalysisItems, because it sets formMode,
        // offlineReport and the corrective action that those methods read.
        handleIntentExtras();

        // Attaches the shared text-change handling to every required picker field. The rig,
        // project and NPT pickers are not in this set.
        MyCommonUtils.setTextChangeListenersToPickers(binding.actvReportType, binding.actvCompany, binding.actvSegment, binding.actvClient,
                binding.actvCountry, binding.actvLocation, binding.actvEventDate, binding.actvEventTime, binding.actvServiceLine,
                binding.actvImmediateAction, binding.actvSubmittingOnBehalfOf);

        MyCommonUtils.setErrorClearingTextWatcher(binding.tietDescription, binding.tietDetailedDescription, binding.tietImmediateActionComments);

        // The order matters here. initPickers may replace the attachments list, setUI builds the
        // adapter on that list, and setAnalysisItems must fill the items before the selection UI
        // reads them.
        initPickers();
        setUI();
        setPickerSelectionListeners();
        setOnClickListeners();
        setCorrectiveActionStatusUI();
        setAnalysisItems();
        setAnalysisSelectionStatusUI();

        // Activity result launchers have to be registered during onCreate, before the activity is
        // started, so both are set up here rather than when the user taps attach.
        cropImage = registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful()) {
                result.getUriContent();
                // The boolean argument asks the cropper for a file path of the cropped image, so
                // it can be read back for size and base64 encoding.
                File file = new File(result.getUriFilePath(getApplicationContext(), true));

                try {
                    // Builds an inline attachment: the file name without "cropped", its size in
                    // kilobytes, a JPEG MIME type, the extension, and the whole file as a base64
                    // data URI. If reading the file throws IOException, only the stack trace is
                    // printed and nothing is added to the list.
                    attachments.add(new Attachment(
                            file.getName().replace("cropped", ""),
                            Integer.valueOf(MyCommonUtils.getFileSizeInKiloBytes(file)),
                            "image/jpeg",
                            MyCommonUtils.getFileExtension(file),
                            "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(file)));
                    // The new item was appended, so its index is the adapter's new count minus
                    // one. The empty-state views are then refreshed.
                    createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                    setAttachmentListViewStates();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // an error occurred
                Toast.makeText(this, result.getError().getLocalizedMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        });

        docPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // Copies the picked content URI into app storage under the "Doc" label, then reads
                // the copy so the document can be encoded like a photo.
                String filePath = MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", this);
                File file = new File(filePath);
                Log.d("Selected file", file.getAbsolutePath());

                try {
                    attachments.add(new Attachment(
                            file.getName(),
                            Integer.valueOf(MyCommonUtils.getFileSizeInKiloBytes(file)),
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
    }

    /**
     * Gives the adapter the same list object that the launchers and the delete callback change, so
     * each change only needs a notify call on the matching position.
     */
    private void setUI() {
        createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(this, attachments);
        createReportAttachmentsAdapter.setShowFileTypeIcon(true);
        createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
        setAttachmentListViewStates();
    }

    /**
     * Shows the list when it has items and the "no attachments" text when it is empty. It is
     * called after every add or remove.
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

    /**
     * When there is no corrective action, the add button shows and the container hides, and the
     * reverse when there is one. The detail row is inflated again on each call.
     */
    private void setCorrectiveActionStatusUI() {
        binding.llCorrectiveActionContainer.setVisibility(offlineCorrectiveAction == null ? View.GONE : View.VISIBLE);
        binding.flAddCorrectiveAction.setVisibility(offlineCorrectiveAction == null ? View.VISIBLE : View.GONE);
        if (offlineCorrectiveAction != null) {
            LayoutSelectedCorrectiveActionItemBinding layoutBinding = LayoutSelectedCorrectiveActionItemBinding.inflate(getLayoutInflater());
            layoutBinding.txtActionTitle.setText(offlineCorrectiveAction.getActionTitle());
            layoutBinding.txtActionDescription.setText(offlineCorrectiveAction.getActionRequired());
            layoutBinding.txtPersonResponsible.setText(offlineCorrectiveAction.getPersonResponsible());
            layoutBinding.txtTargetDate.setText(offlineCorrectiveAction.getTargetDate());
            // The clear icon drops the action and calls this method again, which hides the row and
            // brings the add button back.
            layoutBinding.imgClearAction.setOnClickListener(v -> {
                offlineCorrectiveAction = null;
                setCorrectiveActionStatusUI();
            });
            // Removing the old views first keeps the container holding exactly one row after
            // repeated edits.
            binding.llCorrectiveActionContainer.removeAllViews();
            binding.llCorrectiveActionContainer.addView(layoutBinding.getRoot());
        }
    }

    private void setOnClickListeners() {
        // The date and time fields respond both to taps on the field and to taps on its end icon.
        // disableDuplicateClick is called first so a quick double tap opens only one dialog.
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
        // The report is built and saved only when validateInputs passes. Otherwise validation has
        // already marked the first empty field or shown a toast.
        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (validateInputs()) {
                saveReport(createOfflineRILReport());
            }
        });
        binding.btnAddAttachment.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> strings = new ArrayList<>();
            strings.add(getString(R.string.label_photo));
            strings.add(getString(R.string.label_document));
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.label_attach_files))
                    .items(strings)
                    .itemsCallback((dialog, v, position, text) -> {
                        // Position 0 is Photo and position 1 is Document, matching the order the
                        // labels were added. Photo needs camera permission first. When permission
                        // is missing it is only requested, and the user must choose Photo again
                        // after granting it.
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
                        }
                    })
                    .show();
        });

        binding.flAddCorrectiveAction.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // The tag check stops a second corrective action dialog from opening while one is
            // already attached. Tapping either the add button or the filled container reopens the
            // dialog with the current action for editing.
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
     * The tag check keeps this dialog single as well. The fragment gets the shared analysisItems
     * list and reports checkbox changes back through the listener.
     */
    private void showAnalysisTypeSelectionDialog() {
        if (getSupportFragmentManager().findFragmentByTag(TAG_ANALYSIS_DATA_DIALOG) == null) {
            AddOfflineAnalysisDataDialogFragment fragment = new AddOfflineAnalysisDataDialogFragment();
            fragment.setAnalysisItems(analysisItems);
            fragment.setOnAnalysisItemCheckChangedListener((position, checked) -> {
                // Only one analysis type may be checked at a time
                if (checked) {
                    for (IncidentCreateSubCategory incidentCreateSubCategory : analysisItems) {
                        incidentCreateSubCategory.setChecked(false);
                    }
                    analysisItems.get(position).setChecked(true);
                } else {
                    analysisItems.get(position).setChecked(false);
                }
                // Pushes the updated list back to the open dialog and refreshes the summary row on
                // the form.
                fragment.setAnalysisItems(analysisItems);
                setAnalysisSelectionStatusUI();
            });
            // commitAllowingStateLoss lets the dialog be added even when the activity's state has
            // already been saved, instead of throwing.
            getSupportFragmentManager().beginTransaction().add(fragment, TAG_ANALYSIS_DATA_DIALOG).commitAllowingStateLoss();
        }
    }


    private void showAddCorrectiveActionDialog(int empCompanySystemId, int documentSystemId) {
        // Passes the current corrective action, which may be null, so the dialog can open with
        // existing values when editing. Its result comes back through onAddCorrectiveAction.
        AddOfflineCorrectiveActionDialogFragment fragment = AddOfflineCorrectiveActionDialogFragment.newInstance(empCompanySystemId, documentSystemId, offlineCorrectiveAction);
        fragment.setOnAddCorrectiveActionListener(this);
        getSupportFragmentManager().beginTransaction().add(fragment, TAG_ADD_CA_DIALOG).commitAllowingStateLoss();
    }

    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    private void launchPhotoChooser() {
        MyCommonUtils.startCameraWithoutUri(this, cropImage);
    }

    private ActivityResultLauncher<Intent> docPickerLauncher;

    private void launchDocChooser() {
        // From TIRAMISU (API 33) the picker opens without checking the legacy storage permissions.
        // On older versions those permissions are required first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent,getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
            return;
        }

        if (MyCommonUtils.hasReadWriteExternalStoragePermission(this)) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
            Intent chooserIntent = Intent.createChooser(intent,getResources().getString(R.string.title_choose_file));
            docPickerLauncher.launch(chooserIntent);
        } else {
            // Only requests the permissions. onRequestPermissionsResult shows a toast but does not
            // relaunch the picker, so the user has to tap again.
            MyCommonUtils.requestPermissions(this, READ_WRITE_EXTERNAL_STORAGE_PERMISSION, READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Wraps the form data with the owner ids, the document system id and the current base URL. The
     * report's title becomes the list title, and the incident date is used as the last-updated
     * value.
     */
    private void saveReport(OfflineRILReport offlineRILReport) {
        OfflineReport offlineReport = new OfflineReport();
        offlineReport.setDocumentSystemId(documentSystemID);
        offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
        offlineReport.setReportTitle(offlineRILReport.getTitle());
        offlineReport.setLastUpdatedOn(offlineRILReport.getIncidentDate());
        offlineReport.setOfflineRILReport(offlineRILReport);
        offlineReport.setHost(ServiceGenerator.getBaseUrl());

        // EDIT keeps the original offline id so the stored entry is replaced. NEW takes the next
        // id from storage and appends. In both cases a toast is shown and the activity finishes.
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
     * Relies on validateInputs having passed. Each picker's text is mapped back to its object by
     * finding that text's position in the matching cached list.
     */
    private OfflineRILReport createOfflineRILReport() {
        OfflineRILReport offlineRILReport = new OfflineRILReport();

        offlineRILReport.setIncident(offlineFormData.getIncident(documentSystemID).get(MyCommonUtils.getSelectionPosition(offlineFormData.getIncident(documentSystemID), binding.actvReportType.getText().toString())));
        offlineRILReport.setCompanySystemId(SharedPrefsHandler.getUserCompanyId());
        offlineRILReport.setSegment(offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString())));
        offlineRILReport.setServiceLine(offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString())));
        // The country is resolved first because the customer, location, rig and project lists are
        // filtered by its id.
        Country country = offlineFormData.getCountry().get(MyCommonUtils.getSelectionPosition(offlineFormData.getCountry(), binding.actvCountry.getText().toString()));
        offlineRILReport.setCountry(country);
        offlineRILReport.setCustomer(offlineFormData.getCustomerByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getCustomerByCountryId(country.getId()), binding.actvClient.getText().toString())));
        offlineRILReport.setLocation(offlineFormData.getLocationsByCountryId(country.getId()).get(MyCommonUtils.getSelectionPosition(offlineFormData.getLocationsByCountryId(country.getId()), binding.actvLocation.getText().toString())));
        offlineRILReport.setDesignationId(offlineFormData.getEmployee().getDesignation());
        offlineRILReport.setDocumentSystemId(documentSystemID);
        // Rig and project are optional and are set only when their text matches an entry, which
        // the code tests by the position not being -1.
        int rigPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getRigsByCountryId(country.getId()), binding.actvRig.getText().toString());
        if (rigPosition != -1) {
            offlineRILReport.setRig(offlineFormData.getRigsByCountryId(country.getId()).get(rigPosition));
        }
        int projectPosition = MyCommonUtils.getSelectionPosition(offlineFormData.getProjectsByCountryId(country.getId()), binding.actvProject.getText().toString());
        if (projectPosition != -1) {
            offlineRILReport.setProject(offlineFormData.getProjectsByCountryId(country.getId()).get(projectPosition));
        }
        // Stores the NPT answer as its index in YES_NO. Hours are parsed only when the answer is
        // index 1 ("Yes") and the hours field is not empty, so a "No" answer leaves any typed
        // hours out of the report.
        offlineRILReport.setNpt(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()));
        if (MyCommonUtils.getSelectionPosition(YES_NO, binding.actvNPT.getText().toString()) == 1) {
            if (binding.tietNPTHours.getText().length() > 0) {
                offlineRILReport.setNptHours(Double.valueOf(binding.tietNPTHours.getText().toString()));
            }
        }
        offlineRILReport.setTitle(binding.tietDescription.getText().toString());
        offlineRILReport.setDescription(binding.tietDetailedDescription.getText().toString());
        // Converts the displayed date, for example "05 Mar" followed by a four-digit year in "dd
        // MMM yyyy", into the stored "MMM dd, yyyy" form. initPickers parses that same pattern
        // back in EDIT mode.
        offlineRILReport.setIncidentDate(DisplayUtils.getFormattedDateString(
                binding.actvEventDate.getText().toString(),
                "dd MMM yyyy",
                "MMM dd, yyyy"
        ));
        // Joins the displayed date and time, such as "... 2:05 PM", and stores them as "MMM dd,
        // yyyy, hh:mm:ss a". initPickers reads only the time part of this string when editing.
        offlineRILReport.setIncidentTime(DisplayUtils.getFormattedDateTimeString(
                binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
                "dd MMM yyyy h:mm a",
                "MMM dd, yyyy, hh:mm:ss a"
        ));
        offlineRILReport.setImmediateActionTaken(MyCommonUtils.getSelectionPosition(YES_NO, binding.actvImmediateAction.getText().toString()));
        offlineRILReport.setImmediateActionComments(binding.tietImmediateActionComments.getText().toString());
        offlineRILReport.setSubmittingOnBehalfOf(binding.actvSubmittingOnBehalfOf.getText().toString());
        offlineRILReport.setOfflineCorrectiveAction(offlineCorrectiveAction);
        // The live attachment and analysis lists are handed to the report object as they are,
        // including the analysis items' checked flags.
        offlineRILReport.setAttachments(attachments);
        offlineRILReport.setAnalysisItems(analysisItems);

        return offlineRILReport;
    }

    private void setPickerSelectionListeners() {
        // When the user picks a country, its dependent pickers are cleared and rebuilt for that
        // country. false means nothing is pre-selected, unlike the initial fill in prePickCountry.
        binding.actvCountry.setOnItemClickListener((parent, view, position, id) -> {
            Country country = (Country) binding.actvCountry.getAdapter().getItem(position);
            fetchLocationsByCountryId(country.getId(), false);
            fetchCustomersByCountryId(country.getId(), false);
            fetchRigsByCountryId(country.getId(), false);
            fetchProjectsByCountryId(country.getId(), false);
        });
        binding.actvNPT.setOnItemClickListener((parent, view, position, id) -> {
            // Shows the hours field only when the chosen item sits at index 1 ("Yes") in YES_NO.
            binding.tilNPTHours.setVisibility(YES_NO.indexOf(binding.actvNPT.getAdapter().getItem(position)) == 1 ? View.VISIBLE : View.GONE);
        });
        binding.actvServiceLine.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing a service line fills in its parent segment. The service line's master type
            // is looked up as a segment id, and the segment picker's adapter is then rebuilt.
            ServiceLine serviceLine = offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString()));
            if (offlineFormData.getSegmentById(serviceLine.getMasterType()) != null) {
                binding.actvSegment.setText(offlineFormData.getSegmentById(serviceLine.getMasterType().intValue()).toString());
                MyCommonUtils.initPicker(this, offlineFormData.getSegment(), binding.actvSegment);
            }
        });
        binding.actvSegment.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing a segment clears the service line text when that service line's master type
            // does not equal the new segment's id. This keeps the two pickers consistent in both
            // directions.
            Segment segment = offlineFormData.getSegment().get(MyCommonUtils.getSelectionPosition(offlineFormData.getSegment(), binding.actvSegment.getText().toString()));
            if (binding.actvServiceLine.getText().length() > 0) {
                if (MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString()) != -1) {
                    if (!offlineFormData.getServiceLines().get(MyCommonUtils.getSelectionPosition(offlineFormData.getServiceLines(), binding.actvServiceLine.getText().toString())).getMasterType().equals(segment.getId())) {
                        binding.actvServiceLine.setText("");
                    }
                }
            }
        });
    }

    /**
     * In EDIT mode the saved report's values fill the text fields, the date, the time and the
     * attachment list before any picker is built. calendar and localTime then feed
     * preSetDateAndTime below.
     */
    private void initPickers() {
        if (formMode == FormMode.EDIT) {
            binding.tietDescription.setText(offlineReport.getOfflineRILReport().getTitle());
            binding.tietDetailedDescription.setText(offlineReport.getOfflineRILReport().getDescription());
            LocalDate localDate = LocalDate.parse(offlineReport.getOfflineRILReport().getIncidentDate(), DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
            // Calendar months start at 0 while LocalDate months start at 1, so the month value is
            // reduced by one. For example, March is 3 in LocalDate and 2 here.
            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
            localTime = LocalTime.parse(offlineReport.getOfflineRILReport().getIncidentTime(), DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a").withLocale(Locale.ENGLISH));
            binding.actvReportType.setText(offlineReport.getOfflineRILReport().getIncident() == null ? "" : offlineReport.getOfflineRILReport().getIncident().toString());
            binding.tietNPTHours.setText(offlineReport.getOfflineRILReport().getNptHours() != null ? String.valueOf(offlineReport.getOfflineRILReport().getNptHours()) : "");
            binding.tietImmediateActionComments.setText(offlineReport.getOfflineRILReport().getImmediateActionComments());
            binding.actvSubmittingOnBehalfOf.setText(offlineReport.getOfflineRILReport().getSubmittingOnBehalfOf());
            attachments = offlineReport.getOfflineRILReport().getAttachments();
        }
        MyCommonUtils.initPicker(this, offlineFormData.getIncident(documentSystemID), binding.actvReportType);
        MyCommonUtils.initPicker(this, YES_NO, binding.actvImmediateAction);
        prePickCompany();
        int countryID;
        // The country comes from the saved report when editing and from the employee's country for
        // a new report. -1 matches no country, which leaves the field empty.
        if (formMode == FormMode.EDIT) {
            countryID = offlineReport.getOfflineRILReport().getCountry() != null ? offlineReport.getOfflineRILReport().getCountry().getId() : -1;
        } else {
            countryID = offlineFormData.getEmployee().getEmpCountry() != null ? offlineFormData.getEmployee().getEmpCountry() : -1;
        }
        prePickCountry(countryID);
        preSetDateAndTime();

        // The segment and the service line are chosen the same way: from the saved report, or for
        // a new report from the employee's service-line and secondary service-line ids. Any
        // missing id falls back to -1.
        int segmentID;
        if (formMode == FormMode.EDIT) {
            segmentID = offlineReport.getOfflineRILReport().getSegment() != null ? offlineReport.getOfflineRILReport().getSegment().getId() : -1;
        } else {
            segmentID = offlineFormData.getEmployee().getServiceLineSystemID() != null ? offlineFormData.getEmployee().getServiceLineSystemID() : -1;
        }
        prePickSegment(segmentID);

        int serviceLineID = -1;
        if (formMode == FormMode.EDIT) {
            if (offlineReport.getOfflineRILReport().getServiceLine() != null) {
                serviceLineID = offlineReport.getOfflineRILReport().getServiceLine().getId();
            }
        } else {
            if (offlineFormData.getEmployee().getSecondaryServiceLineSystemID() != null) {
                serviceLineID = offlineFormData.getEmployee().getSecondaryServiceLineSystemID();
            }
        }
        prePickServiceLine(serviceLineID);

        // offlineReport is null in NEW mode, so both answers default to index 0 ("No").
        prePickNPT(offlineReport != null && offlineReport.getOfflineRILReport().getNpt() != null ? offlineReport.getOfflineRILReport().getNpt() : 0);
        prePickImmediateActionTaken(offlineReport != null && offlineReport.getOfflineRILReport().getImmediateActionTaken() != null ? offlineReport.getOfflineRILReport().getImmediateActionTaken() : 0);
    }

    /**
     * Shows either the summary of the checked analysis type or the add button. The summary row is
     * inflated again and replaces any earlier row.
     */
    private void setAnalysisSelectionStatusUI() {
        binding.flAnalysisTypeContainer.setVisibility(analysisTypeSelected() ? View.VISIBLE : View.GONE);
        binding.flAddAnalysis.setVisibility(analysisTypeSelected() ? View.GONE : View.VISIBLE);
        if (analysisTypeSelected() && getSelectedAnalysisItem() != null) {
            IncidentCreateSubCategory analysisItem = getSelectedAnalysisItem();
            LayoutSelectedAnalysisTypeParentItemBinding layoutBinding = LayoutSelectedAnalysisTypeParentItemBinding.inflate(getLayoutInflater(), null, false);
            layoutBinding.txtAnalysisType.setText(analysisItem.getSubCategoryDescription());
            layoutBinding.divider7.setVisibility(View.INVISIBLE);
            binding.llAnalysisTypeContainer.removeAllViews();
            binding.llAnalysisTypeContainer.addView(layoutBinding.getRoot());
        }
    }

    private IncidentCreateSubCategory getSelectedAnalysisItem() {
        for (IncidentCreateSubCategory incidentCreateSubCategory : analysisItems) {
            if (incidentCreateSubCategory.getChecked()) {
                return incidentCreateSubCategory;
            }
        }
        return null;
    }

    /**
     * EDIT mode restores the saved items together with their checked flags. NEW mode takes this
     * document's sub-categories and keeps only those whose master id equals 2.
     */
    private void setAnalysisItems() {
        analysisItems.clear();
        if (formMode == FormMode.EDIT) {
            analysisItems.addAll(offlineReport.getOfflineRILReport().getAnalysisItems());
        } else {
            List<IncidentCreateSubCategory> source = offlineFormData.getIncidentCreateSubCategory(documentSystemID);
            for (IncidentCreateSubCategory incidentCreateSubCategory : source) {
                if (incidentCreateSubCategory.getMasterID().equals(2)) {
                    analysisItems.add(incidentCreateSubCategory);
                }
            }
        }
    }

    /**
     * Only the presence of the report id extra switches the form to EDIT. The saved report and its
     * corrective action are loaded from SharedPrefsHandler.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            formMode = FormMode.EDIT;
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            offlineCorrectiveAction = offlineReport.getOfflineRILReport().getOfflineCorrectiveAction();
            setTitle(getString(R.string.label_edit_rilr));
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking only that field.
     * The company field is filled by prePickCompany, so it normally passes.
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
        if (binding.actvImmediateAction.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.actvImmediateAction);
            return false;
        }
        if (binding.tietImmediateActionComments.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietImmediateActionComments);
            return false;
        }
        if (binding.tietDetailedDescription.getText().length() == 0) {
            MyCommonUtils.showTextInputLayoutError(this, binding.tietDetailedDescription);
            return false;
        }
        // A corrective action is required unless the user's company is UserCompany.NESR. An
        // analysis type is required for every user.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() != UserCompany.NESR) {
            if (offlineCorrectiveAction == null) {
                Toast.makeText(this, R.string.error_please_add_a_corrective_action, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (!analysisTypeSelected()) {
            Toast.makeText(this, R.string.error_please_select_an_analysis_type, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean analysisTypeSelected() {
        for (IncidentCreateSubCategory incidentCreateSubCategory : analysisItems) {
            if (incidentCreateSubCategory.getChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the initial date and time into the fields. For example, calendar day 5 with
     * zero-based month 2 gives "5/3/" plus the year in d/M/yyyy, which becomes "05 Mar ..." in dd
     * MMM yyyy. A time of 14:5 in H:m becomes "2:05 PM".
     */
    private void preSetDateAndTime() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String dateString = DisplayUtils.getFormattedDateString(
                calendar.get(Calendar.DAY_OF_MONTH) + "/" + (month + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(dateString);

        String timeString = DisplayUtils.getFormattedTimeString(
                localTime.getHour() + ":" + localTime.getMinute(),
                "H:m",
                "h:mm a"
        );
        binding.actvEventTime.setText(timeString);
    }

    /**
     * nptTaken must be 0 or 1, since it indexes YES_NO directly. The hours field starts visible
     * only for 1.
     */
    private void prePickNPT(int nptTaken) {
        binding.actvNPT.setText(YES_NO.get(nptTaken));
        binding.tilNPTHours.setVisibility(nptTaken == 1 ? View.VISIBLE : View.GONE);
        MyCommonUtils.initPicker(this, YES_NO, binding.actvNPT);
    }

    private void prePickImmediateActionTaken(int immediateActionTaken) {
        binding.actvImmediateAction.setText(YES_NO.get(immediateActionTaken));
        MyCommonUtils.initPicker(this, YES_NO, binding.actvImmediateAction);
    }

    /**
     * Puts the matching segment's text in the field if its id is found, then always rebuilds the
     * picker's list. The country, service line and location pre-pick methods work the same way.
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

    private void prePickServiceLine(int serviceLineId) {
        for (int i = 0; i < offlineFormData.getServiceLines().size(); i++) {
            if (offlineFormData.getServiceLines().get(i).getId() == serviceLineId) {
                binding.actvServiceLine.setText(offlineFormData.getServiceLines().get(i).toString());
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getServiceLines(), binding.actvServiceLine);
    }

    private void prePickCountry(int countryId) {
        for (int i = 0; i < offlineFormData.getCountry().size(); i++) {
            if (offlineFormData.getCountry().get(i).getId() == countryId) {
                binding.actvCountry.setText(offlineFormData.getCountry().get(i).toString());
                // Filling the dependent pickers with true lets each one restore the saved value
                // when editing. For locations, a new report also falls back to the employee's
                // location.
                fetchLocationsByCountryId(countryId, true);
                fetchCustomersByCountryId(countryId, true);
                fetchRigsByCountryId(countryId, true);
                fetchProjectsByCountryId(countryId, true);
                break;
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCountry(), binding.actvCountry);
    }

    /**
     * Shows the company as "id | name" and disables the field, so the user cannot change it.
     */
    private void prePickCompany() {
        Company company = SharedPrefsHandler.getUserInfo().getCompany();
        binding.actvCompany.setText(company.getCompanyID() + " | " + company.getCompanyName());
        binding.actvCompany.setEnabled(false);
    }

    /**
     * Clears the old text and selection on every call. The saved rig is restored only on the
     * initial fill in EDIT mode, and the project and customer methods below follow the same rule.
     */
    private void fetchRigsByCountryId(int countryId, boolean selectFromList) {
        binding.actvRig.clearListSelection();
        binding.actvRig.setText("");
        if (selectFromList) {
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRILReport().getRig() != null) {
                    binding.actvRig.setText(offlineReport.getOfflineRILReport().getRig().toString());
                }
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getRigsByCountryId(countryId), binding.actvRig);
    }

    private void fetchProjectsByCountryId(int countryId, boolean selectFromList) {
        binding.actvProject.clearListSelection();
        binding.actvProject.setText("");
        if (selectFromList) {
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRILReport().getProject() != null) {
                    binding.actvProject.setText(offlineReport.getOfflineRILReport().getProject().toString());
                }
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getProjectsByCountryId(countryId), binding.actvProject);
    }

    private void fetchCustomersByCountryId(int countryId, boolean selectFromList) {
        binding.actvClient.clearListSelection();
        binding.actvClient.setText("");
        if (selectFromList) {
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRILReport().getCustomer() != null) {
                    binding.actvClient.setText(offlineReport.getOfflineRILReport().getCustomer().toString());
                }
            }
        }
        MyCommonUtils.initPicker(this, offlineFormData.getCustomerByCountryId(countryId), binding.actvClient);
    }

    private void fetchLocationsByCountryId(int countryId, boolean selectFromList) {
        binding.actvLocation.clearListSelection();
        binding.actvLocation.setText("");
        List<Location> locations = offlineFormData.getLocationsByCountryId(countryId);
        if (selectFromList) {
            int locationID = -1;
            if (formMode == FormMode.EDIT) {
                if (offlineReport.getOfflineRILReport().getLocation() != null) {
                    locationID = offlineReport.getOfflineRILReport().getLocation().getId();
                }
            } else {
                if (offlineFormData.getEmployee().getEmpLocation() != null) {
                    locationID = offlineFormData.getEmployee().getEmpLocation();
                }
            }
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i).getId() == locationID) {
                    binding.actvLocation.setText(locations.get(i).toString());
                    break;
                }
            }
        }
        MyCommonUtils.initPicker(this, locations, binding.actvLocation);
    }

    /**
     * When the event date is today, the time picker's maximum is the current time, so a future
     * time cannot be picked. On other days there is no limit.
     */
    private void showTimePicker() {
        TimePickerDialog dialog = TimePickerDialog.newInstance(this, localTime.getHour(), localTime.getMinute(), false);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            dialog.setMaxTime(LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
        }
        dialog.setLocale(Locale.ENGLISH);
        dialog.show(getSupportFragmentManager(), TAG_TIME_PICKER_DIALOG);
    }

    private void showDatePicker() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date is now, which together with the time limit keeps the event in the past.
        dialog.setMaxDate(Calendar.getInstance());
        dialog.setLocale(Locale.ENGLISH);
        dialog.show(getSupportFragmentManager(), TAG_DATE_PICKER_DIALOG);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Keeps the picked time for reopening the picker and for the later check in onDateSet. The
        // field shows it in h:mm a form.
        localTime = LocalTime.of(hourOfDay, minute, second);
        String timeString = DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
        binding.actvEventTime.setText(timeString);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        String dateString = DisplayUtils.getFormattedDateString(
                dayOfMonth + "/" + (monthOfYear + 1) + "/" + year,
                "d/M/yyyy",
                "dd MMM yyyy"
        );
        binding.actvEventDate.setText(dateString);

        // If the date is changed to today while the stored time is later than now, the time is
        // pulled back to the current time so the pair cannot point to the future.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (localTime.isAfter(LocalTime.now())) {
                localTime = LocalTime.now();
                String timeString = DisplayUtils.getFormattedTimeString(
                        localTime.getHour() + ":" + localTime.getMinute(),
                        "H:m",
                        "h:mm a"
                );
                binding.actvEventTime.setText(timeString);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same discard confirmation as the back button.
        if ((item.getItemId() == android.R.id.home)) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the user confirms. Cancel keeps the form open with its
        // data.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((materialDialog, dialogAction) -> super.onBackPressed())
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes only report the outcome in a toast by checking the current permission
        // state again. Neither starts the picker or the camera.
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

    @Override
    public void onDeleteAttachmentClicked(int position) {
        new MaterialDialog.Builder(this)
                .title(R.string.label_delete_attachment_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_attachment)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((materialDialog, dialogAction) -> {
                    // The item is removed only after the user confirms. The position comes from
                    // the adapter callback, and the empty-state views are refreshed after the
                    // removal.
                    attachments.remove(position);
                    createReportAttachmentsAdapter.notifyItemRemoved(position);
                    setAttachmentListViewStates();
                })
                .show();
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        // Stores the returned action, redraws the summary row, then dismisses the dialog found by
        // its tag, if it is still attached.
        this.offlineCorrectiveAction = offlineCorrectiveAction;
        setCorrectiveActionStatusUI();
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
            ((AddOfflineCorrectiveActionDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();
        }
    }
}
