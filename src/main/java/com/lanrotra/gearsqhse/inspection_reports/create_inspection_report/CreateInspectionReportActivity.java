/*
 * Hosts the inspection-report creation screen. It reads the launch extras, asks the API for form
 * data, and places an InspectionReportFormFragment built from that data into the form container.
 * The form can be seeded from an offline report passed as JSON. When the connection drops, the
 * activity offers to store the current form offline and open the offline home screen. A progress
 * overlay covers the request, and leaving by back or the up arrow goes through a confirmation
 * dialog.
 */
package com.lanrotra.gearsqhse.inspection_reports.create_inspection_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInspectionReportActivity extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

  /**
   * Callers pass either this int extra or a JSON offline report under KEY_OFFLINE_REPORT; the
   * offline report wins when both are present.
   */
  public static final String EXTRA_INCIDENT_TYPE_ID = "incidentTypeID";
  public static final String KEY_OFFLINE_REPORT = "offlineReport";

  /**
   * Sent with the form-data request and handed to the form fragment, so both use the same value.
   */
  private static final Integer DOCUMENT_SYSTEM_ID = 15;

  @BindView(R.id.toolbar)
  MaterialToolbar toolbar;
  @BindView(R.id.flFormContainer)
  FrameLayout flFormContainer;
  @BindView(R.id.flProgress)
  FrameLayout flProgress;

  /**
   * Stays 0 when neither extra is present, and becomes -1 when the extra exists but holds no int.
   */
  private int incidentTypeId;
  /**
   * Null unless the activity was started with an offline report; passed on to the fragment as is.
   */
  private OfflineReport offlineReport;
  private APIService apiService;
  private ReportFormDataResponse reportFormDataResponse;
  private MaterialDialog mdLoading;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_inspection_report);

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    setTitle("Create Report");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Runs before the fetch so incidentTypeId and offlineReport are set by the time setUI builds
    // the fragment.
    handleIntentExtras();

    apiService = ServiceGenerator.createService(APIService.class);
    mdLoading = new MaterialDialog.Builder(this)
        .content("Please wait...")
        .progress(true, 0)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .build();

    // A form fragment restored after a configuration change keeps its entries and reads its form
    // data from its arguments, so the fetch runs only when there is none.
    if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
      fetchReportFormData();
    }
  }

  /**
   * Fetch Report Form Data from API
   */
  private void fetchReportFormData() {
    MyViewAnimator.FadeIn(flProgress);
    // The company id is read from the saved user info, so that info and its company must be
    // present when this screen opens.
    apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID)
        .enqueue(new Callback<ReportFormDataResponse>() {
          @Override
          public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
            // On an error response or a failure, the progress overlay is faded out and no form
            // fragment is added. The user sees only a toast.
            if (response.isSuccessful()) {
              reportFormDataResponse = response.body();
              setUI(reportFormDataResponse);

              MyViewAnimator.FadeOut(flProgress);
            } else {
              Toast.makeText(CreateInspectionReportActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
              MyViewAnimator.FadeOut(flProgress);
              // The body is null for unsuccessful responses
              Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : response.message());
            }
          }

          @Override
          public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
            Toast.makeText(CreateInspectionReportActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
            MyViewAnimator.FadeOut(flProgress);
            Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
          }
        });
  }

  @Override
  public void onInternetUnavailable() {
    // The tag check keeps repeated connectivity callbacks from stacking several prompts.
    if (getSupportFragmentManager().findFragmentByTag("offlineModePrompt") == null) {
      OfflineModePromptFragmentDialog promptFragmentDialog = new OfflineModePromptFragmentDialog();

      // The listener is attached only once the form fragment sits in the container; before the
      // form data loads there is nothing to store offline.
      if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof InspectionReportFormFragment) {
        promptFragmentDialog.setSwitchToOfflineModeListener(this);
      }
      promptFragmentDialog
          .show(getSupportFragmentManager(), "offlineModePrompt");
    }
  }

  @Override
  public void onSwitchToOffline() {
    // Both casts expect the form fragment and the tagged prompt to be in place, as they were when
    // onInternetUnavailable attached this listener.
    boolean isReportStored = ((InspectionReportFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer)).storeReportToOffline();
    ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag("offlineModePrompt")).dismiss();

    // On success the offline home screen is started without finishing this activity; on failure
    // the user stays on the form.
    if (isReportStored)
      startActivity(new Intent(this, HomeOfflineActivity.class));
    else
      Toast.makeText(this, "Failed to store to offline storage", Toast.LENGTH_SHORT).show();
  }

  /**
   * Initialize UI with Form Data
   */
  private void setUI(ReportFormDataResponse reportFormDataResponse) {
    // The answer can arrive after the screen was left; a destroyed fragment manager takes no form.
    if (getSupportFragmentManager().isDestroyed())
      return;
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.flFormContainer, InspectionReportFormFragment.newInstance(
        reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, incidentTypeId, offlineReport));
    // The answer can also arrive after onSaveInstanceState, where a plain commit would throw.
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * Handles data received via intent extras
   */
  private void handleIntentExtras() {
    // An offline report takes precedence, and its stored inspection type supplies incidentTypeId.
    if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
      this.offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
      incidentTypeId = offlineReport.getOfflineInspectionReport().getInspectionType();

    } else if (getIntent().hasExtra(EXTRA_INCIDENT_TYPE_ID)) {
      incidentTypeId = getIntent().getIntExtra(EXTRA_INCIDENT_TYPE_ID, -1);

    } else
      Log.d("Missing Intent Extras", EXTRA_INCIDENT_TYPE_ID + " not received");
  }

  /**
   * Toolbar Menu Inflater
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.toolbar_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow goes through onBackPressed, so it asks for the same confirmation as the back
    // key.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;

      case R.id.action_sos:
        // Navigate to SOS POST Page
        startActivity(new Intent(this, EmergencySOSActivity.class));
        break;
    }
    // The superclass result is returned for every item, handled or not.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // The screen is left only on YES, through the superclass back handling; CANCEL or dismissing
    // the dialog keeps the form and its entries.
    new MaterialDialog.Builder(this)
        .title("Go Back?")
        .content("Are you sure you want discard this report creation and go back?")
        .positiveText("YES")
        .negativeText("CANCEL")
        .onPositive((dialog, which) -> super.onBackPressed())
        .show();
  }
}
