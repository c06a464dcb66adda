/*
 * Builds the observation-report form, submits it to the server, or stores it as an offline draft.
 * setData supplies the form data, document system ID and any draft before the view is built, and
 * setAppLinkData can lock the location. onCreateView restores saved state, fills the fields
 * through initPickers, and wires the attachment list, click handlers and result launchers. A date
 * and time picked in dialogs update the shared calendar and localTime fields. A location list
 * fetched by country feeds validation, the payload and the draft. The create button validates,
 * builds a Master payload and sends it with the attachments, while storeReportToOffline writes or
 * merges a draft in shared preferences.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_ports;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.CreateReportAttachmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentObservationReportFormAsyadPortsBinding;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.Datum;
import com.lanrotra.gearsqhse.models.api.report_form_data.Data;
import com.lanrotra.gearsqhse.models.api.report_form_data.Safetyobservation;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.offline.reports.observation_report.OfflineObservationReport;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.ObservationReportFormFragment;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObservationReportFormFragmentAsyadPorts extends ObservationReportFormFragment
    implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener,
               CreateReportAttachmentsAdapter.OnAttachmentActionsClickedListener {

  /* View related objects */
  private FragmentObservationReportFormAsyadPortsBinding binding;

  /* Utilities */
  private APIService apiService;
  /**
   * Blocking progress dialog, shown while the report is sent and dismissed in every callback
   * branch of saveReport.
   */
  private MaterialDialog mdLoading;

  /* Useful data objects */
  private Data reportFormData;
  /**
   * Sent unchanged as the payload's document system ID and stored on new offline drafts.
   */
  private int documentSystemID;
  /**
   * Stays null until a country location fetch succeeds; validation rejects the location while it
   * is null, and the payload, the draft and prePickLocation all index into its data list.
   */
  private CountryLocationDataResponse locationDataResponse;
  /**
   * Holds the selected event date; only its year, month and day are read for display, and its
   * millis are read for the is-today checks.
   */
  private Calendar calendar;
  /**
   * Holds the selected event time; it keeps seconds from the time picker, but the displayed text
   * drops them.
   */
  private LocalTime localTime;
  /**
   * The list shown by the attachment adapter and sent with the payload; initPickers may replace it
   * with a draft's list, which is why setUI must build the adapter afterwards.
   */
  private List<Attachment> attachments = new ArrayList<>();
  /**
   * When false, prePickLocation disables the location field and removes its dropdown; app link
   * data sets it to false and a draft restores its stored value.
   */
  private boolean allowLocationChange = true;

  /**
   * Draft being edited, or null for a new report; it decides whether storeReportToOffline adds or
   * updates, and a successful submit removes it.
   */
  private OfflineReport offlineReport;

  /* Attachment result launchers */
  private ActivityResultLauncher<CropImageContractOptions> cropImage;
  /**
   * Receives the chooser result for documents; the chosen file is copied to internal storage and
   * base64-encoded as an attachment.
   */
  private ActivityResultLauncher<Intent> docPickerLauncher;

  /* Attachment list adapter reference object */
  private CreateReportAttachmentsAdapter createReportAttachmentsAdapter;

  // App link data
  public static final String KEY_APP_LINK_DATA = "appLinkData";
  /**
   * Bundle keys used by onSaveInstanceState and read back in onCreateView.
   */
  private static final String REPORT_FORM_DATA = "reportFormData";
  private static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemID";
  private static final String KEY_OFFLINE_REPORT_ID = "offlineReportID";
  private static final String TAG_DATE_PICKER_DIALOG = "datePickerDialog";
  private static final String TAG_TIME_PICKER_DIALOG = "timePickerDialog";

  /* Permission request codes */
  private static final int CAMERA_PERMISSION_REQUEST_CODE = 98;
  private static final int READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE = 99;

  /**
   * Storage permissions checked before opening the document chooser below Android 13.
   */
  private static final String[] READ_WRITE_EXTERNAL_STORAGE_PERMISSION =
      new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * The photo path asks for storage access as well as the camera in one request.
   */
  private static final String[] CAMERA_PERMISSION =
      new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

  /**
   * Set through setAppLinkData or restored from the bundle; when present it chooses the location
   * to pre-pick and sends the user to HomeActivity after a successful save.
   */
  private AppLinkData appLinkData;

  /**
   * Must be called before the view is created on a fresh start, because initPickers reads
   * reportFormData straight away; after recreation the values come from the saved bundle instead.
   */
  @Override
  public void setData(Data formData, int documentSystemID, OfflineReport offlineReport) {
    reportFormData = formData;
    this.documentSystemID = documentSystemID;
    this.offlineReport = offlineReport;
  }

  /**
   * Besides keeping the link data, this locks the location so the pre-picked value cannot be
   * changed.
   */
  @Override
  public void setAppLinkData(AppLinkData appLinkData) {
    this.appLinkData = appLinkData;
    allowLocationChange = false;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Set-up order matters: state is restored first, initPickers may replace the attachments list,
    // and only then does setUI wrap that list in the adapter.
    binding = FragmentObservationReportFormAsyadPortsBinding.inflate(inflater, container, false);

    apiService = ServiceGenerator.createService(APIService.class);
    calendar = Calendar.getInstance();
    localTime = LocalTime.now();

    // After recreation, the form data and app link data are read back from JSON, while the draft
    // is looked up again in shared preferences by its stored offline ID.
    if (savedInstanceState != null) {
      reportFormData = new Gson().fromJson(savedInstanceState.getString(REPORT_FORM_DATA), Data.class);
      documentSystemID = savedInstanceState.getInt(KEY_DOCUMENT_SYSTEM_ID);
      if (savedInstanceState.containsKey(KEY_OFFLINE_REPORT_ID)) {
        offlineReport = SharedPrefsHandler.getOfflineReportForId(savedInstanceState.getInt(KEY_OFFLINE_REPORT_ID));
      }
      if (savedInstanceState.containsKey(KEY_APP_LINK_DATA)) {
        appLinkData = new Gson().fromJson(savedInstanceState.getString(KEY_APP_LINK_DATA), AppLinkData.class);
      }
    }

    // Not cancelable by back or outside taps, so the user waits for the save call to finish.
    mdLoading =
        new MaterialDialog.Builder(getContext())
            .content(R.string.label_please_wait)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build();

    // The four picker-backed fields go to one shared helper and the two required free-text fields
    // to an error-clearing watcher.
    MyCommonUtils.setTextChangeListenersToPickers(
        binding.actvLocation,
        binding.actvEventDate,
        binding.actvEventTime,
        binding.actvObservationType);

    MyCommonUtils.setErrorClearingTextWatcher(binding.tietBriefDescription, binding.tietCorrectiveAction);

    initPickers();
    setUI();
    setOnClickListeners();

    // The crop result adds a JPEG attachment whose content is a base64 data URI; a failed crop
    // only shows the error message as a toast.
    cropImage = registerForActivityResult(
        new CropImageContract(),
        result -> {
          if (result.isSuccessful()) {
            result.getUriContent();
            File croppedFile = new File(result.getUriFilePath(getContext(), true));
            try {
              // The word "cropped" is removed from the file name, and the size is given in
              // kilobytes.
              attachments.add(new Attachment(
                  croppedFile.getName().replace("cropped", ""),
                  MyCommonUtils.getFileSizeInKiloBytes(croppedFile),
                  "image/jpeg",
                  MyCommonUtils.getFileExtension(croppedFile),
                  "data:image/jpeg;base64," + MyCommonUtils.convertFileToEncodedStringBase64(croppedFile)));
              // The new item was appended, so the last adapter position is notified before the
              // empty-state views are updated.
              createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
              setAttachmentListViewStates();
            } catch (IOException e) {
              // An encoding failure adds nothing, because the add happens inside the same try.
              e.printStackTrace();
            }
          } else {
            Exception exception = result.getError();
            Toast.makeText(getContext(), exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
          }
        });

    // Only a RESULT_OK return is handled; cancelling the chooser leaves the attachments unchanged.
    docPickerLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              if (result.getResultCode() == Activity.RESULT_OK) {
                // The picked URI is first copied into internal storage under the "Doc" label, and
                // that copy is read for size, extension and base64 content.
                String filePath =
                    MyCommonUtils.copyFileToInternalStorage(result.getData().getData(), "Doc", getContext());
                File selectedFile = new File(filePath);
                Log.d("Selected file", selectedFile.getAbsolutePath());
                try {
                  Attachment attachment =
                      new Attachment(
                          selectedFile.getName(),
                          MyCommonUtils.getFileSizeInKiloBytes(selectedFile),
                          "application/*",
                          MyCommonUtils.getFileExtension(selectedFile),
                          "data:application/*;base64,"
                              + MyCommonUtils.convertFileToEncodedStringBase64(selectedFile));

                  attachments.add(attachment);
                  createReportAttachmentsAdapter.notifyItemInserted(createReportAttachmentsAdapter.getItemCount() - 1);
                  setAttachmentListViewStates();

                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            });

    return binding.getRoot();
  }

  private void setUI() {
    // The adapter shares the attachments list, so adds and removes elsewhere only need the notify
    // calls to show up.
    createReportAttachmentsAdapter = new CreateReportAttachmentsAdapter(getContext(), attachments);
    createReportAttachmentsAdapter.setShowFileTypeIcon(true);
    createReportAttachmentsAdapter.setOnAttachmentActionsClickedListener(this);
    binding.rvAttachments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    binding.rvAttachments.setAdapter(createReportAttachmentsAdapter);
    setAttachmentListViewStates();
  }

  private void setOnClickListeners() {

    // The date field and its end icon both open the same date picker, and the time field and its
    // icon the time picker; each tap first goes through disableDuplicateClick.
    binding.actvEventDate.setOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);
          showDatePicker();
        });

    binding.tilEventDate.setEndIconOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);
          showDatePicker();
        });

    binding.actvEventTime.setOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);
          showTimePicker();
        });

    binding.tilEventTime.setEndIconOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);
          showTimePicker();
        });

    binding.btnAddAttachment.setOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);

          // The order of the options fixes the item index in the callback: 0 is photo and 1 is
          // document.
          List<String> uploadOptions = new ArrayList<>();
          uploadOptions.add(getString(R.string.label_photo));
          uploadOptions.add(getString(R.string.label_document));

          new MaterialDialog.Builder(getContext())
              .title(getString(R.string.label_attach_files))
              .items(uploadOptions)
              .itemsCallback(
                  (dialog, itemView, which, text) -> {
                    switch (which) {
                      case 0:
                        launchPhotoChooser();
                        break;
                      case 1:
                        launchDocChooser();
                        break;
                    }
                  })
              .show();
        });

    binding.btnCreate.setOnClickListener(
        v -> {
          MyCommonUtils.disableDuplicateClick(v);
          // createPayloadMaster indexes the location and observation lists by the matched text, so
          // it runs only after validation has confirmed both matches exist.
          if (validateInputs()) {
            saveReport(createPayloadMaster());
          }
        });
  }

  /**
   * Wraps the master and the current attachments in one payload and posts it. Success needs both
   * an HTTP success and a true success flag in the body; an HTTP success with a false flag shows
   * the body's message, and an HTTP error shows the parsed API error.
   */
  private void saveReport(Master master) {
    CreateReportPayload createReportPayload = new CreateReportPayload(master);
    createReportPayload.setAttachments(attachments);

    mdLoading.show();
    apiService
        .storeRIRAlkhorayef(createReportPayload)
        .enqueue(
            new Callback<StoreRIRAlkhorayefResponse>() {
              @Override
              public void onResponse(
                  Call<StoreRIRAlkhorayefResponse> call, Response<StoreRIRAlkhorayefResponse> response) {
                if (response.isSuccessful()) {
                  // The offline draft is removed before the isAdded check, so a sent draft is
                  // deleted even when the fragment has already left its activity.
                  if (response.body().getSuccess()) { // Successful report save.

                    if (offlineReport != null) {
                      SharedPrefsHandler.removeOfflineReport(offlineReport);
                    }

                    // Once detached, there is no context for toasts or activity navigation, so
                    // only the dialog is dismissed.
                    if (!isAdded()) {
                      mdLoading.dismiss();
                      return;
                    }

                    Toast.makeText(getContext(), R.string.message_successfully_saved, Toast.LENGTH_SHORT)
                        .show();

                    // A flow started from an app link opens HomeActivity on the observation
                    // reports list; otherwise the host activity gets RESULT_OK and closes.
                    if (appLinkData != null) {
                      Intent homeIntent = new Intent(getContext(), HomeActivity.class);
                      homeIntent.putExtra("openObservationReportsList", true);
                      startActivity(homeIntent);
                      getActivity().finish();
                    } else {
                      Intent resultData = new Intent();
                      getActivity().setResult(Activity.RESULT_OK, resultData);
                      getActivity().finish();
                    }

                  } else if (isAdded()) {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                  }
                } else if (isAdded()) {
                  // ErrorUtils turns the error body into an APIError whose message is shown.
                  APIError error = ErrorUtils.parseError(response);
                  Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Reached after every non-detached branch, so the loading dialog closes whether
                // the save succeeded or not.
                mdLoading.dismiss();
              }

              @Override
              public void onFailure(Call<StoreRIRAlkhorayefResponse> call, Throwable t) {
                // The failure goes to SentryUtils before the UI is touched, and the toast appears
                // only while the fragment is attached.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                  Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
              }
            });
  }

  /**
   * Builds the server payload from the validated form; single values that the Master stores as
   * lists are wrapped in one-element lists.
   */
  private Master createPayloadMaster() {
    Master master = new Master();

    // General
    master.setCompanySystemID(Collections.singletonList(SharedPrefsHandler.getUserCompanyId()));

    // Location
    master.setLocationID(
        Collections.singletonList(
            locationDataResponse
                .getData()
                .get(
                    MyCommonUtils.getSelectionPosition(
                        locationDataResponse.getData(), binding.actvLocation.getText().toString()))
                .getAutoID()));

    // Date and time of incident
    master.setIncidateDate(
        DisplayUtils.getFormattedDateString(
            binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));

    // The time is parsed together with the displayed date; for example, "9:05 AM" after the date
    // becomes the date in "MMM dd, yyyy" form followed by ", 09:05:00 AM", and the seconds are
    // always zero because the display has none.
    master.setIncidentTime(
        DisplayUtils.getFormattedDateTimeString(
            binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
            "dd MMM yyyy h:mm a",
            "MMM dd, yyyy, hh:mm:ss a"));

    // Observation type ID is taken from the form-data entry whose display text matches the field,
    // the same lookup validation checked.
    master.setDocumentSystemID(documentSystemID);

    // Observation type
    master.setSafetyObservationTypeID(
        reportFormData.getSafetyobservation()
            .get(
                MyCommonUtils.getSelectionPosition(
                    reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString()))
            .getTypeID());

    // Area of observation
    master.setAreaOfObservation(
        binding.tietAreaOfObservation.getText().toString().isEmpty()
            ? ""
            : binding.tietAreaOfObservation.getText().toString());

    // Brief description
    master.setDescription3(binding.tietBriefDescription.getText().toString());

    // Corrective
    master.setDescription4(binding.tietCorrectiveAction.getText().toString());

    // Phone number
    master.setPhoneNumberPW(binding.tietMobileNumber.getText().toString());

    // Fixed values follow, and each is sent with the same number every time.
    master.setReportNewSystemID(1);
    // Missing service line and country IDs on the employee are sent as 0 instead of null.
    master.setServiceLineSystemID(
        Collections.singletonList(
            reportFormData.getEmployee().getServiceLineSystemID() == null
                ? 0
                : reportFormData.getEmployee().getServiceLineSystemID()));
    master.setCountryID(
        Collections.singletonList(
            reportFormData.getEmployee().getEmpCountry() != null
                ? reportFormData.getEmployee().getEmpCountry()
                : 0));
    // The description slot 2 is always a single dash; the brief description and corrective action
    // use slots 3 and 4.
    master.setDescription2("-");
    master.setFromOP(1);
    master.setFrmSource(2);

    return master;
  }

  /**
   * Checks required fields in this order, stops at the first empty or unmatched one and marks only
   * that field.
   * Area of observation and mobile number are optional. Location and observation type must also
   * match an entry in their lists.
   */
  private boolean validateInputs() {

    // Typed text that matches no entry fails here as well as an empty field, and with no employee
    // country or a failed fetch locationDataResponse is null, so the location never passes.
    if (binding.actvLocation.getText().length() == 0
        || locationDataResponse == null
        || MyCommonUtils.getSelectionPosition(
               locationDataResponse.getData(), binding.actvLocation.getText().toString())
            == -1) {
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvLocation);
      return false;
    }

    // The observation type must equal the display text of an entry in the form data's list, or
    // getSelectionPosition gives -1.
    if (binding.actvObservationType.getText().length() == 0
        || MyCommonUtils.getSelectionPosition(
               reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString())
            == -1) {
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvObservationType);
      return false;
    }

    // Date and time

    if (binding.actvEventDate.getText().length() == 0) {
      // Date and time are normally pre-filled by preSetDateAndTime, so these checks fail only if
      // the text was cleared.
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventDate);
      return false;
    }

    if (binding.actvEventTime.getText().length() == 0) {
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.actvEventTime);
      return false;
    }

    // Brief description
    if (binding.tietBriefDescription.getText().length() == 0) {
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietBriefDescription);
      return false;
    }

    // Corrective action
    if (binding.tietCorrectiveAction.getText().length() == 0) {
      MyCommonUtils.showTextInputLayoutError(getContext(), binding.tietCorrectiveAction);
      return false;
    }

    // All required fields are filled and both picker values resolve to list entries.
    return true;
  }

  /**
   * Fills the form from employee data and, when present, from the offline draft. Requires an
   * employee, when there is one, with a non-null mobile string.
   */
  private void initPickers() {

    // Name of Reporter
    binding.tietNameOfReporter.setEnabled(false);
    // Mobile number
    binding.tietMobileNumber.setEnabled(
        reportFormData.getEmployee() == null
            || reportFormData.getEmployee().getEmpTelMobile().trim().isEmpty());

    // A draft's texts, date, time, attachments and location lock override the defaults before
    // preSetDateAndTime writes the date and time to the fields.
    if (offlineReport != null) {
      binding.tietBriefDescription.setText(offlineReport.getOfflineObservationReport().getDescription3());
      binding.tietCorrectiveAction.setText(offlineReport.getOfflineObservationReport().getDescription4());
      binding.tietAreaOfObservation.setText(
          offlineReport.getOfflineObservationReport().getAreaOfObservation());
      try {
        // Drafts store the date in the "MMM dd, yyyy" English form that
        // createOfflineObservationReport writes.
        org.threeten.bp.LocalDate localDate =
            org.threeten.bp.LocalDate.parse(
                offlineReport.getOfflineObservationReport().getIncidentDate(),
                org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.ENGLISH));
        // LocalDate months run from 1 to 12 and Calendar months from 0 to 11, hence the minus one.
        calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
      } catch (Exception e) {
        // An unparseable stored date falls back to today.
        calendar = Calendar.getInstance();
      }

      try {
        // The stored time string also contains the date, so the full pattern is parsed and only
        // the time of day is kept; a failure falls back to the current time.
        localTime =
            org.threeten.bp.LocalTime.parse(
                offlineReport.getOfflineObservationReport().getIncidentTime(),
                org.threeten.bp.format.DateTimeFormatter.ofPattern("MMM dd, yyyy, hh:mm:ss a")
                    .withLocale(Locale.ENGLISH));
      } catch (Exception e) {
        localTime = org.threeten.bp.LocalTime.now();
      }

      // This swaps in the draft's list before setUI creates the adapter, so the adapter shows and
      // extends the draft's attachments.
      attachments = offlineReport.getOfflineObservationReport().getAttachments();
      allowLocationChange = offlineReport.getOfflineObservationReport().getAllowLocationChange();
    }

    // Date and time
    preSetDateAndTime();

    // The reporter name field is always disabled and is filled only when an employee exists.
    if (reportFormData.getEmployee() != null) {
      binding.tietNameOfReporter.setText(reportFormData.getEmployee().getEmpName());
    }
    // An employee's non-blank mobile number wins; otherwise the draft's number is used, or an
    // empty string for a new report.
    binding.tietMobileNumber.setText(
        reportFormData.getEmployee() == null
                || reportFormData.getEmployee().getEmpTelMobile().trim().isEmpty()
            ? (offlineReport == null
                   ? ""
                   : offlineReport.getOfflineObservationReport().getPhoneNumberPW())
            : reportFormData.getEmployee().getEmpTelMobile());

    // -1 marks an unknown country; locations are fetched only for a known country, and without a
    // fetch the location field stays empty and validation cannot pass.
    int employeeCountryId =
        reportFormData.getEmployee() == null || reportFormData.getEmployee().getEmpCountry() == null
            ? -1
            : reportFormData.getEmployee().getEmpCountry();

    if (employeeCountryId != -1) {
      fetchLocationsByCountryId(employeeCountryId, true);
    }

    // Observation type
    initObservationTypePicker(
        offlineReport == null || offlineReport.getOfflineObservationReport().getSafetyObservation() == null
            ? -1
            : offlineReport.getOfflineObservationReport().getSafetyObservation().getId());
  }

  /**
   * Clears the field, then shows the first entry whose type ID equals the given ID; a draft
   * without a saved type passes -1 and the field is left blank. The picker list is bound after the
   * text is set.
   */
  private void initObservationTypePicker(int observationTypeId) {
    binding.actvObservationType.clearListSelection();
    binding.actvObservationType.setText("");

    for (int i = 0; i < reportFormData.getSafetyobservation().size(); i++) {
      if (reportFormData.getSafetyobservation().get(i).getTypeID().equals(observationTypeId)) {
        binding.actvObservationType.setText(reportFormData.getSafetyobservation().get(i).toString());
        break;
      }
    }
    MyCommonUtils.initPicker(
        getContext(), reportFormData.getSafetyobservation(), binding.actvObservationType);
  }

  /**
   * Clears the location field, then loads the country's locations for the user's company in the
   * background. On success it stores the response, binds the picker and, when asked, pre-picks one
   * location; all failures show the same toast.
   */
  private void fetchLocationsByCountryId(Integer countryId, boolean isPrePickRequired) {
    binding.actvLocation.clearListSelection();
    binding.actvLocation.setText("");

    apiService
        .getLocationsByCountry(countryId, SharedPrefsHandler.getUserCompanyId(), false)
        .enqueue(
            new Callback<CountryLocationDataResponse>() {
              @Override
              public void onResponse(
                  Call<CountryLocationDataResponse> call,
                  Response<CountryLocationDataResponse> response) {
                // The callback can arrive after the view is gone, so nothing touches the binding
                // unless the fragment is still attached.
                if (!isAdded()) {
                  return;
                }
                if (response.isSuccessful()) {
                  if (response.body().getSuccess()) {
                    locationDataResponse = response.body();
                    MyCommonUtils.initPicker(
                        getContext(), response.body().getData(), binding.actvLocation);

                    // Pre-pick source priority: app link location first, then the draft's saved
                    // location, then the employee's location; a draft without a saved location
                    // passes -1.
                    if (isPrePickRequired) {
                      if (appLinkData != null) {
                        prePickLocation(appLinkData.getLocationId());
                      } else {
                        prePickLocation(
                            offlineReport != null
                                ? (offlineReport.getOfflineObservationReport().getLocation() == null
                                       ? -1
                                       : offlineReport.getOfflineObservationReport()
                                             .getLocation()
                                             .getId())
                                : (reportFormData.getEmployee() == null
                                       ? -1
                                       : reportFormData.getEmployee().getEmpLocation()));
                      }
                    }
                  } else {
                    Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT)
                        .show();
                    Log.d(
                        MyApplication.TAG,
                        response.body() != null ? response.body().getMessage() : "No error message");
                  }
                } else {
                  // Parse API errors
                  APIError error = ErrorUtils.parseError(response);
                  Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT)
                      .show();
                  Log.d(MyApplication.TAG, error.getError());
                }
              }

              @Override
              public void onFailure(Call<CountryLocationDataResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                  Toast.makeText(getContext(), R.string.message_could_not_fetch_location_data, Toast.LENGTH_SHORT)
                      .show();
                }
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
              }
            });
  }

  /**
   * Logs each location's ID and description while scanning, stops at the first ID match and shows
   * its display text; with no match the field stays empty.
   */
  private void prePickLocation(int locationId) {
    for (int i = 0; i < locationDataResponse.getData().size(); i++) {
      Log.d(
          "Locations",
          locationDataResponse.getData().get(i).getAutoID()
              + " - "
              + locationDataResponse.getData().get(i).getDescription());
      if (locationDataResponse.getData().get(i).getAutoID() == locationId) {
        binding.actvLocation.setText(locationDataResponse.getData().get(i).toString());
        break;
      }
    }
    // When changes are allowed the picker is bound again; otherwise the field is disabled and its
    // adapter removed so no dropdown can open.
    if (allowLocationChange) {
      MyCommonUtils.initPicker(getContext(), locationDataResponse.getData(), binding.actvLocation);
    } else {
      binding.actvLocation.setEnabled(false);
      binding.actvLocation.setAdapter(null);
    }
  }

  /**
   * Shows the list when there is at least one attachment, and the no-attachments text when there
   * is none.
   */
  private void setAttachmentListViewStates() {
    if (!attachments.isEmpty()) {
      binding.rvAttachments.setVisibility(View.VISIBLE);
      binding.txtNoAttachments.setVisibility(View.GONE);
    } else if (attachments.isEmpty()) {
      binding.txtNoAttachments.setVisibility(View.VISIBLE);
      binding.rvAttachments.setVisibility(View.GONE);
    }
  }

  /**
   * The camera opens only when permission is already held; otherwise this tap only requests the
   * permissions, and the user has to choose the photo option again.
   */
  private void launchPhotoChooser() {
    if (MyCommonUtils.hasCameraPermission(getActivity())) {
      MyCommonUtils.startCameraWithoutUri(getContext(), cropImage);
    } else {
      MyCommonUtils.requestPermissions(
          getActivity(), CAMERA_PERMISSION, CAMERA_PERMISSION_REQUEST_CODE);
    }
  }

  private void launchDocChooser() {
    // From Android 13 (TIRAMISU) the chooser opens without a storage permission check; below it
    // the same chooser needs read and write storage permission first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

      Intent chooseFile;
      Intent intent;
      chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
      chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
      // The wildcard type is narrowed by the MIME_TYPES extra, so the system picker offers only
      // those types.
      chooseFile.setType("*/*");
      chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
      intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
      docPickerLauncher.launch(intent);

    } else {
      if (MyCommonUtils.hasReadWriteExternalStoragePermission(getActivity())) {
        Intent chooseFile;
        Intent intent;
        chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.setType("*/*");
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, MyCommonUtils.MIME_TYPES);
        intent = Intent.createChooser(chooseFile, getResources().getString(R.string.title_choose_file));
        docPickerLauncher.launch(intent);
      } else {
        MyCommonUtils.requestPermissions(
            getActivity(),
            READ_WRITE_EXTERNAL_STORAGE_PERMISSION,
            READ_WRITE_EXTERNAL_PERMISSION_REQUEST_CODE);
      }
    }
  }

  private void preSetDateAndTime() {
    // Calendar.MONTH is zero-based, so one is added before formatting; for example day 7 with
    // month index 2 becomes "7/3/" plus the year, then "07 Mar" plus the year.
    int dateYear = calendar.get(Calendar.YEAR);
    int dateMonth = calendar.get(Calendar.MONTH);
    int dateDay = calendar.get(Calendar.DAY_OF_MONTH);

    String dateString = DisplayUtils.getFormattedDateString(
        dateDay + "/" + (dateMonth + 1) + "/" + dateYear, "d/M/yyyy", "dd MMM yyyy");
    binding.actvEventDate.setText(dateString);

    int hour = localTime.getHour();
    int minute = localTime.getMinute();

    // Hour and minute are joined without padding and reformatted; for example 9 and 5 give "9:5",
    // which becomes "9:05 AM".
    String timeString =
        DisplayUtils.getFormattedTimeString(hour + ":" + minute, "H:m", "h:mm a");
    binding.actvEventTime.setText(timeString);
  }

  private void showTimePicker() {
    // The false argument makes the picker use a 12-hour clock, matching the "h:mm a" display.
    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
        this, localTime.getHour(), localTime.getMinute(),
        false);

    // When the chosen date is today, times later than now cannot be picked; for other days the
    // full range is allowed.
    if (DateUtils.isToday(calendar.getTimeInMillis())) {
      timePickerDialog.setMaxTime(
          LocalTime.now().getHour(), LocalTime.now().getMinute(), LocalTime.now().getSecond());
    }

    timePickerDialog.setLocale(Locale.ENGLISH);
    timePickerDialog.show(getChildFragmentManager(), TAG_TIME_PICKER_DIALOG);
  }

  private void showDatePicker() {
    // The picker opens on the stored date, and dates after today are blocked.
    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
        this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

    datePickerDialog.setMaxDate(Calendar.getInstance());
    datePickerDialog.setLocale(Locale.ENGLISH);
    datePickerDialog.show(getChildFragmentManager(), TAG_DATE_PICKER_DIALOG);
  }

  @Override
  public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
    // For example 14 and 7 are stored as 14:07 with the picker's seconds and shown as "2:07 PM".
    localTime = LocalTime.of(hourOfDay, minute, second);
    String timeString =
        DisplayUtils.getFormattedTimeString(hourOfDay + ":" + minute, "H:m", "h:mm a");
    binding.actvEventTime.setText(timeString);
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    // Only year, month and day change; the calendar keeps its time-of-day fields, which the
    // is-today check below ignores.
    calendar.set(year, monthOfYear, dayOfMonth);
    String dateString = DisplayUtils.getFormattedDateString(
        dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "d/M/yyyy", "dd MMM yyyy");
    binding.actvEventDate.setText(dateString);

    // Switching to today with a stored time later than now pulls the time back to now, so the form
    // never holds a future moment.
    if (DateUtils.isToday(calendar.getTimeInMillis()) && localTime.isAfter(LocalTime.now())) {
      localTime = LocalTime.now();
      String timeString =
          DisplayUtils.getFormattedTimeString(localTime.getHour() + ":" + localTime.getMinute(), "H:m", "h:mm a");
      binding.actvEventTime.setText(timeString);
    }
  }

  @Override
  public void onDeleteAttachmentClicked(int position) {
    // The position is captured when the icon is tapped and removed only after the user confirms
    // with yes.
    new MaterialDialog.Builder(getContext())
        .title(R.string.label_delete_attachment_with_question_mark)
        .content(R.string.label_do_you_really_want_to_delete_this_attachment)
        .positiveText(R.string.button_yes)
        .negativeText(R.string.button_no)
        .onPositive(
            (dialog, which) -> {
              attachments.remove(position);
              createReportAttachmentsAdapter.notifyItemRemoved(position);
              setAttachmentListViewStates();
            })
        .show();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The form data and app link data are saved as JSON, and the draft only by its offline ID,
    // which onCreateView looks up again.
    outState.putString(REPORT_FORM_DATA, new Gson().toJson(reportFormData));
    outState.putInt(KEY_DOCUMENT_SYSTEM_ID, documentSystemID);
    if (offlineReport != null) {
      outState.putInt(KEY_OFFLINE_REPORT_ID, offlineReport.getReportOfflineId());
    }
    if (appLinkData != null) {
      outState.putString(KEY_APP_LINK_DATA, new Gson().toJson(appLinkData));
    }
  }

  @Override
  public boolean storeReportToOffline() {
    // With no draft, a new OfflineReport is built and added; with a draft, the new form values are
    // merged into it and it is updated. It returns true after a successful write and false if the
    // write throws.
    if (offlineReport == null) {
      OfflineObservationReport offlineObservationReport = createOfflineObservationReport();

      // This local offlineReport shadows the field, and the field stays unchanged.
      OfflineReport offlineReport = new OfflineReport();
      offlineReport.setDocumentSystemId(documentSystemID);
      offlineReport.setEmpCompanySystemID(SharedPrefsHandler.getUserCompanyId());
      offlineReport.setEmployeeSystemID(SharedPrefsHandler.getUserInfo().getEmployeeSystemID());
      // The brief description serves as the list title, and the incident date string as the
      // last-updated value.
      offlineReport.setReportTitle(offlineObservationReport.getDescription3());
      offlineReport.setLastUpdatedOn(offlineObservationReport.getIncidentDate());
      offlineReport.setOfflineObservationReport(offlineObservationReport);
      // The offline ID comes from the shared preferences counter and is the ID later saved in the
      // bundle.
      offlineReport.setReportOfflineId(SharedPrefsHandler.getNextOfflineReportId());
      offlineReport.setHost(ServiceGenerator.getBaseUrl());

      try {
        SharedPrefsHandler.addOfflineReport(offlineReport);
        Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT)
            .show();
        return true;
      } catch (Exception e) {
        Log.d("Offline Report Error", "Error when adding offline report :" + e.getLocalizedMessage());
        return false;
      }
    } else {
      // Merge rule: date, time and the location lock are always overwritten, while location,
      // texts, type, phone and attachments replace stored values only when non-empty or non-null,
      // so clearing a field keeps the old draft value.
      OfflineObservationReport observationReport = createOfflineObservationReport();
      OfflineObservationReport offlineObservationReport = offlineReport.getOfflineObservationReport();

      if (observationReport.getLocation() != null) {
        offlineObservationReport.setLocation(observationReport.getLocation());
      }
      offlineObservationReport.setAllowLocationChange(allowLocationChange);
      offlineObservationReport.setIncidentDate(observationReport.getIncidentDate());
      offlineObservationReport.setIncidentTime(observationReport.getIncidentTime());
      if (!observationReport.getDescription3().isEmpty()) {
        offlineObservationReport.setDescription3(observationReport.getDescription3());
      }
      if (!observationReport.getDescription4().isEmpty()) {
        offlineObservationReport.setDescription4(observationReport.getDescription4());
      }
      if (observationReport.getSafetyObservation() != null) {
        offlineObservationReport.setSafetyObservation(observationReport.getSafetyObservation());
      }
      if (!observationReport.getAreaOfObservation().isEmpty()) {
        offlineObservationReport.setAreaOfObservation(observationReport.getAreaOfObservation());
      }
      if (!observationReport.getPhoneNumberPW().isEmpty()) {
        offlineObservationReport.setPhoneNumberPW(observationReport.getPhoneNumberPW());
      }
      // An empty attachment list keeps the draft's earlier attachments.
      if (!observationReport.getAttachments().isEmpty()) {
        offlineObservationReport.setAttachments(observationReport.getAttachments());
      }
      offlineReport.setReportTitle(offlineObservationReport.getDescription3());
      offlineReport.setLastUpdatedOn(offlineObservationReport.getIncidentDate());
      offlineReport.setOfflineObservationReport(offlineObservationReport);
      offlineReport.setHost(ServiceGenerator.getBaseUrl());

      // The toast is shown only when the update does not throw; a failure is logged and reported
      // through the false return.
      try {
        SharedPrefsHandler.updateOfflineReport(offlineReport);
        Toast.makeText(getContext(), getString(R.string.message_successfully_saved), Toast.LENGTH_SHORT)
            .show();
        return true;
      } catch (Exception e) {
        Log.d("Offline Report Error", "Error when updating offline report :" + e.getLocalizedMessage());
        return false;
      }
    }
  }

  /**
   * Snapshots the form into a draft object without validation; empty texts become empty strings
   * and unmatched pickers leave location and type unset.
   */
  private OfflineObservationReport createOfflineObservationReport() {

    // Location and observation type are converted into the offline form-data models by ID, so the
    // cached offline form data must be present in shared preferences.
    com.lanrotra.gearsqhse.models.offline.form_data.Data data = SharedPrefsHandler.getOfflineFormData().getData();

    OfflineObservationReport offlineObservationReport = new OfflineObservationReport();

    // Location
    if (binding.actvLocation.getText().length() > 0
        && locationDataResponse != null
        && MyCommonUtils.getSelectionPosition(
               locationDataResponse.getData(), binding.actvLocation.getText().toString())
            != -1) {
      // The selected entry's AutoID is mapped to the offline location model through the cached
      // offline data.
      offlineObservationReport.setLocation(
          data.getLocationById(
              locationDataResponse
                  .getData()
                  .get(
                      MyCommonUtils.getSelectionPosition(
                          locationDataResponse.getData(), binding.actvLocation.getText().toString()))
                  .getAutoID()));
    }

    // The lock is saved so reopening the draft restores a locked or unlocked location field.
    offlineObservationReport.setAllowLocationChange(allowLocationChange);

    // Date and time of incident
    offlineObservationReport.setIncidentDate(
        DisplayUtils.getFormattedDateString(
            binding.actvEventDate.getText().toString(), "dd MMM yyyy", "MMM dd, yyyy"));

    // The same date and time conversion as the online payload, so initPickers can parse these
    // strings back when the draft is reopened.
    offlineObservationReport.setIncidentTime(
        DisplayUtils.getFormattedDateTimeString(
            binding.actvEventDate.getText().toString() + " " + binding.actvEventTime.getText().toString(),
            "dd MMM yyyy h:mm a",
            "MMM dd, yyyy, hh:mm:ss a"));

    // Observation type
    int selectionPosition =
        MyCommonUtils.getSelectionPosition(
            reportFormData.getSafetyobservation(), binding.actvObservationType.getText().toString());

    // The selection position is looked up first, and the type is set only if the field has text
    // and that position is valid.
    if (binding.actvObservationType.getText().length() > 0 && selectionPosition != -1) {
      offlineObservationReport.setSafetyObservation(
          data.getSafetyObservationById(
              reportFormData.getSafetyobservation().get(selectionPosition).getTypeID()));
    }

    // Area of observation
    offlineObservationReport.setAreaOfObservation(
        binding.tietAreaOfObservation.getText().toString().isEmpty()
            ? ""
            : binding.tietAreaOfObservation.getText().toString());

    // Brief description
    offlineObservationReport.setDescription3(
        binding.tietBriefDescription.getText().length() == 0
            ? ""
            : binding.tietBriefDescription.getText().toString());

    // Corrective action
    offlineObservationReport.setDescription4(
        binding.tietCorrectiveAction.getText().length() == 0
            ? ""
            : binding.tietCorrectiveAction.getText().toString());

    // Phone number
    offlineObservationReport.setPhoneNumberPW(
        binding.tietMobileNumber.getText().length() == 0 ? "" : binding.tietMobileNumber.getText().toString());

    // The attachments field itself is handed over, so the draft gets the attachments currently in
    // the form.
    offlineObservationReport.setAttachments(attachments);

    return offlineObservationReport;
  }
}
