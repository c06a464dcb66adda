/*
 * Shows the screen for creating a risk identification and loss report. It fetches the form data
 * for the user's company and the create action, then puts an RILRFormFragment in the form
 * container with that data and any offline draft named in the intent. The fragment is built only
 * on a successful response; otherwise a toast appears. When connectivity is lost, a single
 * offline-mode prompt is added, and choosing offline asks the form fragment to store the report,
 * then opens the offline home screen if that worked. Back and the up arrow both go through a
 * discard confirmation.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewRilReportBinding;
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

public class CreateNewRILReport extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";
    /**
     * Sent as the document id in the form-data request and handed to the form fragment along with
     * the data, so both always get the same value.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 32;
    private APIService apiService;
    private ActivityCreateNewRilReportBinding binding;
    private OfflineReport offlineReport;
    private ReportFormDataResponse reportFormDataResponse;
    private MaterialDialog mdLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewRilReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_rilr));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);

        // Built as an indeterminate progress dialog that can't be cancelled by the back key or by
        // touching outside it.
        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // offlineReport must be set before setUI reads it. setUI passes it to the fragment so a
        // stored offline draft can be resumed. A form fragment restored after a configuration
        // change keeps its entries and reads its form data from its saved state, so the fetch
        // runs only when there is none.
        handleIntentExtras();
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void fetchReportFormData() {
        MyViewAnimator.FadeIn(binding.flProgress);
        // Asks for the form data of the signed-in user's company for the "create" action. Retrofit
        // delivers the callback on the main thread, so it can touch views directly.
        apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), "create", DOCUMENT_SYSTEM_ID)
                .enqueue(
                        new Callback<ReportFormDataResponse>() {
                            @Override
                            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                                if (response.isSuccessful()) {
                                    // Stored, then passed to setUI, which builds the form from its
                                    // data.
                                    reportFormDataResponse = response.body();
                                    setUI(reportFormDataResponse);
                                    // The progress overlay is faded out on every response and
                                    // on a failed call.
                                    MyViewAnimator.FadeOut(binding.flProgress);
                                }
                                else {
                                    MyViewAnimator.FadeOut(binding.flProgress);
                                    Toast.makeText(CreateNewRILReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                                }
                            }

                            @Override
                            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                                // The throwable goes to SentryUtils first. The user then sees the
                                // same toast as for an unsuccessful response.
                                SentryUtils.captureOnFailureNonNetworkError(t);
                                MyViewAnimator.FadeOut(binding.flProgress);
                                Toast.makeText(CreateNewRILReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                            }
                        }
                );
    }

    private void setUI(ReportFormDataResponse response) {
        // The response can arrive after the activity is gone. A destroyed fragment manager can't
        // run a transaction, so the form is not built then.
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            RILRFormFragment rilrFormFragment = new RILRFormFragment();
            // The data and any draft are given to the fragment before it is attached, so they are
            // in place when it creates its views.
            rilrFormFragment.setData(response.getData(), DOCUMENT_SYSTEM_ID, offlineReport);
            transaction.replace(R.id.flFormContainer, rilrFormFragment);
            // Allows the commit even if the callback lands after the state was saved, where a
            // plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    private void handleIntentExtras() {
        // A draft id in the intent resumes that stored report. getIntExtra gives -1 only if the
        // extra is not an int.
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
        }
        else {
            // Null tells the form fragment that there is no draft to resume, so a blank report is
            // started.
            offlineReport = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        }
        else if (id == android.R.id.home) {
            // Sends the up arrow through the same discard confirmation as the back key.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. Only the Yes button calls the superclass, which finishes as
        // usual; Cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> CreateNewRILReport.super.onBackPressed())
                .show();
    }

    @Override
    public void onInternetUnavailable() {
        // The tag check keeps repeated connectivity losses from stacking several prompts.
        if (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null) {
            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();

            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
            // The activity listens for the offline choice only when a form is in place, because
            // storing needs the form fragment. Before the form data arrives, the prompt is shown
            // without a listener.
            if (currentFragment instanceof RILRFormFragment) {
                offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);
            }

            getSupportFragmentManager().beginTransaction()
                    .add(offlineModePromptFragmentDialog, TAG_OFFLINE_MODE_PROMPT)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSwitchToOffline() {
        // The cast relies on this listener being registered only while the container holds an
        // RILRFormFragment.
        RILRFormFragment rilrFormFragment = (RILRFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
        boolean success = rilrFormFragment.storeReportToOffline();
        ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT)).dismiss();

        // On success the offline home screen opens; otherwise the user stays on the form with a
        // toast.
        if (success) {
            startActivity(new Intent(this, HomeOfflineActivity.class));
        }
        else {
            Toast.makeText(this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
        }
    }
}
