/*
 * Hosts the inspection-report creation screen. It reads an offline report id or an inspection type
 * id from the intent, fetches the company's form definition for document system 15 in "create"
 * mode, and then places an InspectionReportFormFragment built from that data in the form
 * container. A progress overlay fades in for the fetch and fades out whether the fetch succeeds or
 * fails. When the connection drops it shows one offline-mode prompt. If the user accepts, the form
 * fragment saves the report locally and the offline home opens. Back and up navigation both ask
 * for confirmation before the report is discarded.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.databinding.ActivityCreateInspectionReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInspectionReportActivity extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    /**
     * Extra holding the inspection type id for a new report; handleIntentExtras reads it only when
     * no offline report id is present.
     */
    public static final String EXTRA_INCIDENT_TYPE_ID = "incidentTypeID";
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";

    /**
     * The same id is sent to the form-data request and passed to the form fragment.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 15;

    private ActivityCreateInspectionReportBinding binding;

    private APIService apiService;

    private MaterialDialog mdLoading;

    private ReportFormDataResponse reportFormDataResponse;

    /**
     * Stays 0 if neither extra was sent. offlineReport stays null unless an offline report is
     * being resumed.
     */
    private int incidentTypeId;
    private OfflineReport offlineReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateInspectionReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // use the toolbar as the action bar
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_create_report);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // extract the offline report or the incident type id from intent
        handleIntentExtras();

        // create api service
        apiService = ServiceGenerator.createService(APIService.class);

        // initialize the progress dialog (animation circle)
        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Runs after handleIntentExtras, so incidentTypeId and offlineReport are already set when
        // setUI hands them to the fragment. A form fragment restored after a configuration change
        // keeps its entries and reads its form data from its arguments, so the fetch runs only
        // when there is none.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void fetchReportFormData() {
        MyViewAnimator.FadeIn(binding.flProgress);
        // The company id comes from shared preferences. The overlay is faded in before the call is
        // queued so it covers the container while the request is in flight.
        apiService.getReportFormData(SharedPrefsHandler.getUserCompanyId(), "create", DOCUMENT_SYSTEM_ID).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    // The response is kept in a field as well as being passed straight to setUI.
                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    Toast.makeText(CreateInspectionReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                    // Logs the body's message when there is one, otherwise a placeholder; for a
                    // non-2xx response Retrofit usually has no body.
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                // Failures are sent to Sentry and also shown to the user, so the overlay must
                // still be faded out here.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(CreateInspectionReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
                Log.d(MyApplication.TAG, t.getLocalizedMessage() != null ? t.getLocalizedMessage() : "No error message");
            }
        });
    }

    @Override
    public void onInternetUnavailable() {

        // The tag check keeps repeated connectivity callbacks from stacking several prompts.
        if (getSupportFragmentManager().findFragmentByTag("offlineModePrompt") == null) {
            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
            // The listener is attached only when the form fragment is present, because
            // onSwitchToOffline casts the container's fragment to that type.
            if (fragment instanceof InspectionReportFormFragment)
                offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);
            // Allowing state loss lets the prompt appear even after the activity's state has been
            // saved; such a prompt is not restored later.
            getSupportFragmentManager().beginTransaction().add(offlineModePromptFragmentDialog, "offlineModePrompt").commitAllowingStateLoss();
        }

    }

    @Override
    public void onSwitchToOffline() {

        // The report is stored before the prompt is dismissed. The returned flag decides whether
        // to open the offline home or show a failure toast.
        boolean storeLocally = ((InspectionReportFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer)).storeReportToOffline();
        ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag("offlineModePrompt")).dismiss();

        if (storeLocally)
            startActivity(new Intent(this, HomeOfflineActivity.class));
        else
            Toast.makeText(
                    this,
                    R.string.message_failed_to_store_to_offline_storage,
                    Toast.LENGTH_SHORT
            ).show();
    }

    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // replace the container's content with the form fragment
        if (!getSupportFragmentManager().isDestroyed()) { // skip if the fragment manager is already destroyed
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // offlineReport is null for a new report. When it is set, the fragment receives the
            // stored report together with the inspection type id read from it.
            transaction.replace(R.id.flFormContainer, InspectionReportFormFragment.newInstance(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, incidentTypeId, offlineReport));
            // The network callback can arrive after onSaveInstanceState, so a plain commit could
            // throw there.
            transaction.commitAllowingStateLoss();
        }
    }

    private void handleIntentExtras() {

        // An offline report id takes precedence over an inspection type id. The type id is then
        // taken from the stored report rather than from the intent.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            // The -1 default is never used here, because hasExtra has already confirmed the key;
            // the lookup is expected to return a report.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
            incidentTypeId = offlineReport.getOfflineInspectionReport().getInspectionType();
        }
        else if (getIntent().hasExtra(EXTRA_INCIDENT_TYPE_ID))
            // get the incident type id from the intent
            incidentTypeId = getIntent().getIntExtra(EXTRA_INCIDENT_TYPE_ID, -1);
        else Log.d("Missing Intent Extras", "incidentTypeID not received");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // inflate menu
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // The SOS action opens the emergency screen on top of this one, keeping the form
        // underneath.
        if (itemId == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (itemId == android.R.id.home) {
            // Up navigation goes through the same discard confirmation as the back button.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Cancelling only closes the dialog, so the form and its entries stay on screen.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((materialDialog, dialogAction) -> {
                    // Only the positive choice runs the default back behaviour, which finishes the
                    // activity and drops the unsaved report.
                    super.onBackPressed();
                })
                .show();
    }
}
