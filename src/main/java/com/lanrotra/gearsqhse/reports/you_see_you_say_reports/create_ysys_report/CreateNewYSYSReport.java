/*
 * Lets the user fill in and submit a new You See You Say report, or switch it to offline storage.
 * onCreate reads an optional offline report id and app link JSON from the intent into fields, then
 * fetches the form data for the user's company. The callback builds a YSYSFormFragmentMwasalat
 * from that data plus those fields and places it in the form container. Back asks for
 * confirmation, and app-link starts lead to HomeActivity. When the internet is lost, a tagged
 * offline prompt is shown once, and choosing offline asks the form fragment to store the report.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewYsysReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.mwasalat.YSYSFormFragmentMwasalat;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the prompt's listener so the prompt can call onSwitchToOffline here;
 * onInternetUnavailable attaches it only while the container holds a form fragment.
 */
public class CreateNewYSYSReport extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    /**
     * The same value is sent as the document id of the form-data request and handed to the form
     * fragment in setUI, so both use one id.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;


    /**
     * Carries an int id, which is looked up as a stored offline report in shared preferences.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Carries AppLinkData as a JSON string that Gson parses.
     */
    public static final String KEY_APP_LINK_DATA = "appLinkData";

    /**
     * onInternetUnavailable checks this tag to avoid stacking a second prompt, and
     * onSwitchToOffline finds the prompt by it to dismiss it.
     */
    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";


    private ActivityCreateNewYsysReportBinding binding;
    private APIService apiService;

    /**
     * Built in onCreate as an indeterminate progress dialog that neither back nor an outside touch
     * can cancel.
     */
    private MaterialDialog mdLoading;

    /**
     * Null unless the intent had KEY_OFFLINE_REPORT_ID; passed to the form fragment in setUI.
     */
    private OfflineReport offlineReport;
    /**
     * Null unless the intent had KEY_APP_LINK_DATA; it also decides where a confirmed back press
     * leads.
     */
    private AppLinkData appLinkData;

    /**
     * Body of the last successful form-data response.
     */
    private ReportFormDataResponse reportFormDataResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateNewYsysReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_you_see_you_say));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Handle extras (if any)

        handleIntentExtras();
        // handleIntentExtras must run before this fetch, because setUI, reached from the response
        // callback, hands offlineReport and appLinkData to the fragment. A form fragment restored
        // after a configuration change keeps its entries and reads its form data from its saved
        // state, so the fetch runs only when there is none.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    /**
     * Sets both fields, to null when the matching extra is absent. For example, an intent with
     * only KEY_APP_LINK_DATA leaves offlineReport null and appLinkData parsed.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            // Retrieve offline report to process
            offlineReport = SharedPrefsHandler.getOfflineReportForId(getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1));
        } else
            offlineReport = null;

        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
        } else appLinkData = null;
    }

    /**
     * Queues the request for the user's company with the action string "create" and
     * DOCUMENT_SYSTEM_ID. Retrofit delivers the callback on the main thread, where it either
     * builds the form through setUI or shows a toast.
     */
    private void fetchReportFormData() {

        // The progress overlay is faded out once the answer is handled, when the fetch fails too.
        MyViewAnimator.FadeIn(binding.flProgress);

        apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserCompanyId(), "create", DOCUMENT_SYSTEM_ID)
                .enqueue(new Callback<ReportFormDataResponse>() {
                    @Override
                    public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                        // A success code passes the body to setUI with no further check. Any other
                        // code toasts and logs the body's message, or a fixed text when there is
                        // no body.
                        if (response.isSuccessful()) {

                            reportFormDataResponse = response.body();

                            // setUI runs before the fade, so the form transaction is already
                            // committed when the overlay goes.
                            setUI(reportFormDataResponse);

                            MyViewAnimator.FadeOut(binding.flProgress);

                        } else {
                            MyViewAnimator.FadeOut(binding.flProgress);
                            Toast.makeText(CreateNewYSYSReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                            Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                        // Transport failures are also reported to Sentry; HTTP error codes above
                        // are only toasted and logged.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(CreateNewYSYSReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                        Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                    }
                });

    }

    /**
     * The response can arrive after the activity is destroyed, and then no transaction is begun.
     * Otherwise a new form fragment gets the data, document id and offline report, plus app link
     * data when present, and replaces the container's content.
     */
    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            YouSeeYouSayReportFormFragment youSeeYouSayReportFormFragment = new YSYSFormFragmentMwasalat();

            // The data is set on the instance before it is committed, so it is in place before the
            // fragment's lifecycle starts.
            youSeeYouSayReportFormFragment.setData(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, offlineReport);

            if (appLinkData != null) {
                youSeeYouSayReportFormFragment.setAppLinkData(appLinkData);
            }

            transaction.replace(R.id.flFormContainer, youSeeYouSayReportFormFragment);

            // Allows the commit after onSaveInstanceState, where a late response would otherwise
            // throw IllegalStateException; the fragment added then may be lost if state is
            // restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The SOS item opens the emergency screen, and the up arrow goes through onBackPressed so
        // the same confirmation applies.
        if (id == R.id.action_sos) {

            Intent emergencySosActivity = new Intent(this, EmergencySOSActivity.class);
            startActivity(emergencySosActivity);

        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        // Both handled ids still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirming leaves the screen, and Cancel only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {

                    // Verify if activity was started remotely via app-link if so redirect to home instead of
                    // the default onBackPressed() system functionality
                    if (appLinkData != null) {
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                        return;
                    }

                    // Calls the superclass's back handling directly, which skips this override so
                    // the dialog is not shown again.
                    super.onBackPressed();

                })
                .show();

    }

    /**
     * The tag check keeps repeated calls from stacking prompts. Before the form fragment is in
     * place, for example while the fetch is pending, the prompt is added without this activity as
     * its listener.
     */
    @Override
    public void onInternetUnavailable() {

        if (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null) {

            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();

            Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.flFormContainer);

            if (fragmentById instanceof YouSeeYouSayReportFormFragment)
                offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(offlineModePromptFragmentDialog, TAG_OFFLINE_MODE_PROMPT)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The prompt is dismissed whatever the store result. On success HomeOfflineActivity starts and
     * this activity stays in the back stack; on failure only a toast is shown.
     */
    @Override
    public void onSwitchToOffline() {
        YouSeeYouSayReportFormFragment fragmentById = (YouSeeYouSayReportFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
        boolean success = fragmentById.storeReportToOffline();

        ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT)).dismiss();

        if (success) startActivity(new Intent(this, HomeOfflineActivity.class));
        else
            Toast.makeText(this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
    }

}
