/*
 * Hosts the concern-report creation form. On each creation it reads an optional offline draft and
 * app-link data from the intent and, unless the container already holds a fragment, fetches the
 * form definition from the server and places the form fragment there with that data. Going back
 * asks for confirmation. Losing the connection shows a prompt that, if accepted, saves the form
 * offline and opens the offline home screen.
 */
package com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.OfflineModePromptFragmentDialog;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewConcernReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.home.HomeActivity;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.app_link.AppLinkData;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.asyad_drydock.ConcernReportFormFragmentAsyadDrydock;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewConcernReportActivity extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    public static final String KEY_APP_LINK_DATA = "appLinkData";
    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";
    /**
     * Document system id sent with the form-data request and passed on to the form fragment.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;
    private ActivityCreateNewConcernReportBinding binding;
    private APIService apiService;
    private MaterialDialog mdLoading;
    private ReportFormDataResponse reportFormDataResponse;
    /**
     * offlineReport and appLinkData are set from the intent on each creation and are null when the
     * matching extra is absent.
     */
    private OfflineReport offlineReport;
    private AppLinkData appLinkData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateNewConcernReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        setTitle(getString(R.string.label_create_concern_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        handleIntentExtras();
        // After recreation the fragment manager restores the form fragment, so fetching again
        // would replace it, and the user's input, with a fresh form.
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT_ID)) {
            // concern report form launched with a stored offline report to fill in
            int offlineReportId = getIntent().getIntExtra(KEY_OFFLINE_REPORT_ID, -1);
            offlineReport = SharedPrefsHandler.getOfflineReportForId(offlineReportId);
        } else {
            offlineReport = null;
        }

        if (getIntent().hasExtra(KEY_APP_LINK_DATA)) {
            // concern report form launched to fill in the data fetched from the app link
            appLinkData = new Gson().fromJson(getIntent().getStringExtra(KEY_APP_LINK_DATA), AppLinkData.class);
        } else {
            appLinkData = null;
        }
    }

    private void fetchReportFormData() {
        // The overlay is faded out once the answer is handled, on any failure too.
        MyViewAnimator.FadeIn(binding.flProgress);
        // Requests the form data for the user's company in create mode; Retrofit on Android runs
        // this callback on the main thread, so it can touch views directly.
        apiService.getReportFormDataAlkhorayef(
                SharedPrefsHandler.getUserCompanyId(),
                "create",
                DOCUMENT_SYSTEM_ID
        ).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<ReportFormDataResponse> call, @NonNull Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    // The body is kept in a field as well as passed to setUI.
                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    Toast.makeText(CreateNewConcernReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                    // Retrofit gives an unsuccessful response no parsed body, so this normally
                    // logs the fallback text.
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportFormDataResponse> call, @NonNull Throwable t) {
                // A network or conversion failure is reported through SentryUtils and then gets
                // the same toast as an error response.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(CreateNewConcernReportActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // The answer can arrive after the activity is destroyed; a destroyed fragment manager
        // refuses transactions, so the form is then not added.
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            ConcernReportFormFragment cFragment = new ConcernReportFormFragmentAsyadDrydock();
            // Data is handed over before the transaction, so it is in place when the fragment
            // builds its views; app-link data is passed only when present.
            cFragment.setData(reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, offlineReport);
            if (appLinkData != null) {
                cFragment.setAppLinkData(appLinkData);
            }
            fragmentTransaction.replace(R.id.flFormContainer, cFragment);
            // Allowing state loss lets the form be added even if the answer arrives after the
            // activity's state has been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_sos) {
            startActivity(new Intent(CreateNewConcernReportActivity.this, EmergencySOSActivity.class));
        } else if (itemId == android.R.id.home) {
            // The toolbar up button goes through the same confirmation as the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Back always asks first, and only the positive button leaves the screen.
        new MaterialDialog.Builder(this)
                .title(R.string.label_go_back_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    if (appLinkData != null) {
                        // launched from an app link, so take the user to the home screen
                        startActivity(new Intent(CreateNewConcernReportActivity.this, HomeActivity.class));
                        finish();
                    } else {
                        // Without app-link data, the superclass's default back handling runs.
                        super.onBackPressed();
                    }
                })
                .show();
    }

    @Override
    public void onInternetUnavailable() {
        // Prompt user with a fragment dialog that will notify if internet is unavailable
        if (getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT) == null) {
            // Reached only when no prompt with this tag exists, so repeated calls do not stack
            // prompts.
            OfflineModePromptFragmentDialog fragmentDialog = new OfflineModePromptFragmentDialog();
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
            // The activity becomes the switch listener only while a form fragment is in the
            // container, because onSwitchToOffline casts that fragment and asks it to save.
            if (f instanceof ConcernReportFormFragment) {
                fragmentDialog.setSwitchToOfflineModeListener(this);
            }

            // Allowing state loss lets the prompt be added even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(fragmentDialog, TAG_OFFLINE_MODE_PROMPT)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSwitchToOffline() {
        // Relies on the form fragment being in the container, as checked when the listener was
        // set.
        ConcernReportFormFragment f = (ConcernReportFormFragment) getSupportFragmentManager().findFragmentById(R.id.flFormContainer);
        boolean success = f.storeReportToOffline();

        OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = (OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag(TAG_OFFLINE_MODE_PROMPT);
        // The prompt is dismissed whether or not saving worked.
        offlineModePromptFragmentDialog.dismiss();

        // On success the offline home screen opens and this activity is not finished here; on
        // failure the user stays on the form.
        if (success) {
            startActivity(new Intent(CreateNewConcernReportActivity.this, HomeOfflineActivity.class));
        } else {
            Toast.makeText(this, R.string.message_failed_to_store_to_offline_storage, Toast.LENGTH_SHORT).show();
        }
    }
}
