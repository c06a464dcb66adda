/*
 * Hosts the screen for creating an incident notification. It reads the report type from the
 * launching intent, either from a JSON-encoded offline report or from a plain extra. It then
 * fetches the form data for that document type and places an IncidentNotificationFormFragment
 * built from the data in the form container. If the connection drops, it shows a single
 * offline-mode prompt, and when a form is present it lets the user store the entries offline and
 * move to the offline home. Toolbar up and system back both go through a discard confirmation.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.create_incident_notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewIncidentNotificationBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewIncidentNotification extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    /**
     * Sent with the form-data request and also handed to the form fragment, so both see the same
     * document type.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;
    public static final String EXTRA_REPORT_TYPE = "reportType";
    /**
     * Holds a JSON string that Gson parses into an OfflineReport; when present it takes precedence
     * over EXTRA_REPORT_TYPE.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";

    private ActivityCreateNewIncidentNotificationBinding binding;

    private APIService apiService;

    private MaterialDialog mdLoading;

    private ReportFormDataResponse reportFormDataResponse;
    private String reportType;
    /**
     * Stays null unless the screen was opened from an offline report; it is passed to the fragment
     * in either case.
     */
    private OfflineReport offlineReport;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateNewIncidentNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_create_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs before the fetch so that reportType and offlineReport are set by the time setUI
        // builds the fragment from the response.
        handleIntentExtras();

        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // A form fragment restored after a configuration change keeps its entries and reads its
        // form data from its arguments, so the fetch runs only when there is none.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void handleIntentExtras() {
        // If both extras are present, the offline report wins and the type comes from its incident
        // value. If neither is present, reportType stays null and the form is still fetched and
        // built.
        if(getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            Gson gson = new Gson();
            offlineReport = gson.fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);

            reportType = offlineReport.getOfflineIncidentNotification().getIncident().getValue();
        }
        else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            reportType = getIntent().getStringExtra(EXTRA_REPORT_TYPE);
        }
        else {
            Log.d("Missing Intent Extras", "reportType not received");
        }
    }

    private void fetchReportFormData() {
        MyViewAnimator.FadeIn(binding.flProgress);
        // The request uses the stored company id, the "create" mode and the fixed document id. The
        // progress overlay faded in here is faded out again in the success, error and failure
        // paths.
        apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), "create", DOCUMENT_SYSTEM_ID).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if(response.isSuccessful()) {
                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);
                    MyViewAnimator.FadeOut(binding.flProgress);
                    // Success
                }
                else {
                    // Error
                    Toast.makeText(CreateNewIncidentNotification.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                    Log.d(MyApplication.TAG, (response.body() != null ? response.body().getMessage() : "No error message"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportFormDataResponse> call, @NonNull Throwable t) {
                // Failure
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(CreateNewIncidentNotification.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    @Override
    public void onInternetUnavailable() {
        // The tag lookup keeps repeated connectivity callbacks from stacking several prompts on
        // top of each other.
        if(getSupportFragmentManager().findFragmentByTag("offlineModePrompt") == null) {
            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();

            // The listener is wired only when a form fragment is already in the container. While
            // the form data is still loading, the prompt appears without it, so onSwitchToOffline
            // is not reached from that prompt.
            if(getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof IncidentNotificationFormFragment) {
                offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);
            }

            // Committing with possible state loss lets the prompt be added even after the instance
            // state was saved.
            getSupportFragmentManager().beginTransaction().add(offlineModePromptFragmentDialog, "offlineModePrompt").commitAllowingStateLoss();
        }
    }

    @Override
    public void onSwitchToOffline() {
        // This cast relies on onInternetUnavailable having attached the listener only when this
        // fragment type was in the container.
        IncidentNotificationFormFragment incidentNotificationFormFragment = (IncidentNotificationFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer);

        boolean isStoreToOfflineSuccessful = incidentNotificationFormFragment.storeReportToOffline();
        OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = (OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag("offlineModePrompt");
        // The prompt is closed whether or not the store succeeded.
        offlineModePromptFragmentDialog.dismiss();

        if(isStoreToOfflineSuccessful) {
            // Opens the offline home on top of this activity, which is not finished here.
            startActivity(new Intent(CreateNewIncidentNotification.this, HomeOfflineActivity.class));
        }
        else {
            Toast.makeText(this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
        }
    }

    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // The response can arrive after the activity is gone. Committing to a destroyed fragment
        // manager would throw, so the fragment is added only while the manager is alive.
        if(!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Replace swaps out any fragment already in the container, so a second result does not
            // stack forms.
            fragmentTransaction.replace(R.id.flFormContainer, IncidentNotificationFormFragment.newInstance(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, reportType, offlineReport));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }







    // region ############################################################### Toolbar


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            startActivity(new Intent(CreateNewIncidentNotification.this, EmergencySOSActivity.class));
        }

        if(id == android.R.id.home) {
            // Routing the up arrow through onBackPressed gives it the same discard confirmation as
            // the system back button.
            onBackPressed();
        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    // endregion


    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> super.onBackPressed())
                .show();
    }
}
