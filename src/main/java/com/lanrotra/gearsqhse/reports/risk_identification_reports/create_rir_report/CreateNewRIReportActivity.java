/*
 * Shows the form for creating a risk identification report. On a fresh start it fetches form data
 * from the API for the user's company, then puts a company-specific form fragment into the
 * container. That fragment receives the data, the document system id, and any stored offline
 * report named by the intent. When internet is lost it offers offline mode; accepting asks the
 * form fragment to save the report locally and opens the offline home screen. Both the back key
 * and toolbar up ask for confirmation before leaving.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRirReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.alkhorayef.RiskIdentificationReportFormFragmentAlkhorayef;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.nesr.RiskIdentificationReportFormFragmentNesr;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.pomco.RiskIdentificationReportFormFragmentPomco;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Activity contains the risk identification report form
 */

public class CreateNewRIReportActivity extends MyActivity
        implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    /**
     * Tag for the offline-mode prompt in the fragment manager. onInternetUnavailable uses it to
     * see whether a prompt is already added, and onSwitchToOffline uses it to find the prompt and
     * dismiss it.
     */
    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Intent extra holding the int id of a stored offline report to load into the form; when it is
     * absent, offlineReport stays null.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";

    /**
     * Sent both as a parameter of the form-data request and to the form fragment in setUI, so the
     * request and the form always use the same value.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;

    private ActivityCreateNewRirReportBinding binding;
    private APIService apiService;
    private MaterialDialog mdLoading;
    private OfflineReport offlineReport;
    /**
     * Holds the latest successful form-data response; setUI receives this same object.
     */
    private ReportFormDataResponse reportFormDataResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRirReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rir));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);
        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        handleIntentExtras();
        // When the activity is recreated, the fragment manager restores the form fragment into the
        // container. The data is fetched and a fragment built only when the container is empty, so
        // a restored form is not replaced by a new one.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            // Loads the stored report for the given id; the -1 default applies only if the extra
            // exists but holds no int.
            offlineReport = SharedPrefsHandler.getOfflineReportForId(
                    getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
        } else {
            offlineReport = null;
        }
    }

    /**
     * Fades in the progress overlay, then requests the form data with the user's company id, the
     * "create" action and DOCUMENT_SYSTEM_ID. Retrofit delivers the callbacks on the main thread,
     * so they can touch views and fragments directly.
     */
    private void fetchReportFormData() {
        //show progress
        MyViewAnimator.FadeIn(binding.flProgress);

        //fetch data
        apiService.getReportFormDataAlkhorayef(
                SharedPrefsHandler.getUserCompanyId(),
                "create",
                DOCUMENT_SYSTEM_ID).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(
                    @NonNull Call<ReportFormDataResponse> call,
                    @NonNull Response<ReportFormDataResponse> response) {

                // The progress overlay is faded out in every case. On an error status or a failed
                // call a toast also appears.
                if (response.isSuccessful()) {
                    //fetch was successful
                    reportFormDataResponse = response.body();
                    // The form fragment is added before the overlay fades out, so the form is
                    // already in place behind it when it disappears.
                    setUI(reportFormDataResponse);

                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    //fetch was not successful
                    MyViewAnimator.FadeOut(binding.flProgress);
                    Toast.makeText(CreateNewRIReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    // Logs the body's message when a body was parsed, otherwise a fixed fallback
                    // text.
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportFormDataResponse> call, @NonNull Throwable t) {
                // Passes the throwable to SentryUtils before clearing the overlay and telling the
                // user.
                SentryUtils.captureOnFailureNonNetworkError(t);
                MyViewAnimator.FadeOut(binding.flProgress);

                Toast.makeText(CreateNewRIReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // The response can arrive after the activity is destroyed, and a transaction on a
        // destroyed fragment manager throws IllegalStateException, so nothing is built then.
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            RiskIdentificationReportFormFragment riFormFragment;
            // Picks the form subclass by the user's company as stored in shared preferences; any
            // company other than the two checked here gets the default subclass.
            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR) {
                riFormFragment = new RiskIdentificationReportFormFragmentNesr();
            } else if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO) {
                riFormFragment = new RiskIdentificationReportFormFragmentPomco();
            } else {
                riFormFragment = new RiskIdentificationReportFormFragmentAlkhorayef();
            }

            // The data is set before the transaction is committed, so it is already on the
            // fragment when the fragment's own lifecycle runs.
            riFormFragment.setData(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, offlineReport);
            ft.replace(R.id.flFormContainer, riFormFragment);
            // The callback arrives asynchronously and may come after the activity has saved its
            // state. commitAllowingStateLoss lets the commit go through anyway, but this
            // transaction is then not part of the saved state.
            ft.commitAllowingStateLoss();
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
            // Up goes through onBackPressed, so it shows the same discard confirmation as the back
            // key.
            onBackPressed();
        }

        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the positive button calls super.onBackPressed(), which does the normal back
        // navigation; cancelling or dismissing the dialog keeps the user on the form.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> super.onBackPressed())
                .show();
    }

    /**
     * Checks for an existing prompt by tag first, so a prompt that is already added is not added a
     * second time.
     */
    @Override
    public void onInternetUnavailable() {
        //show a dialog to ask user if he wants to switch to offline mode
        if (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null) {
            OfflineModePromptFragmentDialog fragmentDialog = new OfflineModePromptFragmentDialog();

            //only set a listener if the report form fragment is currently shown
            if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof RiskIdentificationReportFormFragment) {
                // onSwitchToOffline casts the container fragment to
                // RiskIdentificationReportFormFragment. This activity is therefore registered as
                // listener only while that cast would succeed; otherwise the prompt is shown
                // without a listener.
                fragmentDialog.setSwitchToOfflineModeListener(this);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragmentDialog, TAG_OFFLINE_MODE_PROMPT)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Asks the form fragment to save its report locally and dismisses the prompt. On success it
     * opens the offline home screen; on failure it shows a toast and stays on the form. This
     * activity is not finished in either case. It needs both the form fragment and the prompt to
     * be present, which onInternetUnavailable sets up before registering this listener.
     */
    @Override
    public void onSwitchToOffline() {
        //store report to offline storage
        boolean success = ((RiskIdentificationReportFormFragment) getSupportFragmentManager()
                .findFragmentById(R.id.flFormContainer)).storeReportToOffline();

        ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT)).dismiss();

        if (success) {
            this.startActivity(new Intent(CreateNewRIReportActivity.this, HomeOfflineActivity.class));
        } else {
            Toast.makeText(CreateNewRIReportActivity.this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
        }
    }
}
