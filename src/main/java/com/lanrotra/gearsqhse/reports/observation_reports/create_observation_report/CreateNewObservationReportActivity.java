/*
 * Hosts the screen for creating an observation report. It reads an optional offline report and
 * app-link payload from the launching intent, fetches form data from the API, and then places a
 * form fragment in the container. The fragment class depends on the user's company id, and it
 * receives the form data, the document system id and any offline report or app-link data. Back and
 * toolbar-up both go through a discard confirmation. When the base activity reports no internet,
 * an offline prompt appears whose switch action saves the current form offline and opens the
 * offline home.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewObservationReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_corporate.ObservationReportFormFragmentAsyadCorporate;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.asyad_ports.ObservationReportFormFragmentAsyadPorts;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewObservationReportActivity extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    /**
     * The document system id is sent both to the form-data request and to the fragment.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;
    private ActivityCreateNewObservationReportBinding binding;
    private APIService apiService;
    private MaterialDialog mdLoading;
    private ReportFormDataResponse reportFormDataResponse;
    private OfflineReport offlineReport;
    private AppLinkData appLinkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateNewObservationReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_observation_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        handleIntentExtras();

        // After recreation the fragment manager restores the form fragment itself, so the fetch
        // runs only on a fresh start; fetching again would replace the form the user was filling
        // in.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            // A missing id falls back to -1; whatever the prefs lookup returns for that id is
            // handed to the fragment in setUI.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
        } else {
            offlineReport = null;
        }

        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            // The extra holds JSON that Gson parses into AppLinkData; whether it is present later
            // changes where back navigation leads.
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
        } else {
            appLinkData = null;
        }
    }

    private void fetchReportFormData() {

        // The progress overlay stays visible until a response or failure arrives, and every path
        // below fades it out.
        MyViewAnimator.FadeIn(binding.flProgress);

        // Sends the user's company id, the action create and the document system id.
        apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), "create", DOCUMENT_SYSTEM_ID).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {

                // Only a successful HTTP response builds the form; a non-success code or a failed
                // call leaves the container empty and shows a toast.
                if (response.isSuccessful()) {

                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);

                    MyViewAnimator.FadeOut(binding.flProgress);

                } else {

                    Toast.makeText(CreateNewObservationReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {

                // The failure is reported through SentryUtils before the toast.
                SentryUtils.captureOnFailureNonNetworkError(t);

                Toast.makeText(CreateNewObservationReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // The callback can arrive after the activity is gone, so the transaction is skipped once
        // the fragment manager is destroyed; commitAllowingStateLoss accepts a result that lands
        // after state has been saved.
        if (!getSupportFragmentManager().isDestroyed()) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ObservationReportFormFragment fragment;

            // company id 5 uses the corporate form, all others the ports form
            if (SharedPrefsHandler.getUserCompanyId() == 5) {
                fragment = new ObservationReportFormFragmentAsyadCorporate();
            } else {
                fragment = new ObservationReportFormFragmentAsyadPorts();
            }
            // The fragment receives its data before the transaction below attaches it.
            fragment.setData(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, offlineReport);
            if (appLinkData != null) {
                fragment.setAppLinkData(appLinkData);
            }

            fragmentTransaction.replace(R.id.flFormContainer, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //show dialog to ask if user wants to discard creation of report or not
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {

                    // if user comes from App Link, go to home page
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                        return;
                    }

                    // super.onBackPressed runs only after the user confirms; choosing cancel
                    // leaves the form open.
                    super.onBackPressed();
                })
                .show();
    }

    @Override
    public void onInternetUnavailable() {
        // The tag check keeps a second prompt from stacking on one already shown.
        if (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null) {
            OfflineModePromptFragmentDialog fragmentDialog = new OfflineModePromptFragmentDialog();
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
            // The switch listener is attached only when a form fragment is in the container,
            // because onSwitchToOffline casts that fragment to save it.
            if (currentFragment instanceof ObservationReportFormFragment) {
                fragmentDialog.setSwitchToOfflineModeListener(this);
            }
            getSupportFragmentManager().beginTransaction().add(fragmentDialog, TAG_OFFLINE_MODE_PROMPT).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSwitchToOffline() {

        // Saving is left to the form fragment, and its boolean result decides between opening the
        // offline home and showing a failure toast.
        boolean success = ((ObservationReportFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer)).storeReportToOffline();

        OfflineModePromptFragmentDialog fragmentDialog = (OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT);
        // The prompt is dismissed in both outcomes.
        fragmentDialog.dismiss();

        if (success) {
            startActivity(new Intent(this, HomeOfflineActivity.class));
        } else {
            Toast.makeText(this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
        }
    }
}
