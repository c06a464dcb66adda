/*
 * Lets the user create an incident report. It takes the report type from the launching intent,
 * loads the form definition for the user's company from the API, and places an
 * IncidentNotificationFormFragment in the form container with that data. handleIntentExtras runs
 * before the fetch so reportType and offlineReport are ready when setUI builds the fragment. A
 * fragment restored after a configuration change skips the fetch. When the connection drops, an
 * offline-mode prompt appears; if the form is on screen, accepting it saves the form offline and
 * opens the offline home screen.
 */
package com.lanrotra.gearsqhse.incident_notifications.create_incident_notification;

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

/**
 * This activity is set as the prompt's listener only while the form fragment fills the container,
 * and onSwitchToOffline relies on that.
 */
public class CreateNewIncidentNotification extends MyActivity implements
        OfflineModePromptFragmentDialog.SwitchToOfflineModeListener {

    public static final String EXTRA_REPORT_TYPE = "reportType";
    /**
     * The report arrives as a Gson JSON string and wins over EXTRA_REPORT_TYPE when both are
     * present.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.flFormContainer)
    FrameLayout flFormContainer;
    /**
     * Progress overlay over the form area; these bound fields stay package-visible because the
     * binding class assigns them directly.
     */
    @BindView(R.id.flProgress)
    FrameLayout flProgress;

    private MaterialDialog mdLoading;
    private APIService apiService;

    private ReportFormDataResponse reportFormDataResponse;
    /**
     * Sent with the fetch and passed to the fragment, so both use the same document kind.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;
    /**
     * Stays null when the intent carries neither extra, and that null is passed on to the
     * fragment.
     */
    private String reportType;
    /**
     * Set only when the screen was opened from offline storage; otherwise the fragment receives
     * null.
     */
    private OfflineReport offlineReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_incident_notification);

        // Binding must follow setContentView so the ids resolve, and must precede
        // setSupportActionBar, which uses the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Create Report");
        // The up arrow this enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        handleIntentExtras();

        apiService = ServiceGenerator.createService(APIService.class);
        mdLoading = new MaterialDialog.Builder(this)
                .content("Please wait...")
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

    /**
     * Fills reportType and offlineReport from the intent, checking the offline report first so a
     * stored report keeps its own incident value as the type.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            // When it's from offline storage
            offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
            reportType = offlineReport.getOfflineIncidentNotification().getIncident().getValue();
        } else if (getIntent().hasExtra(EXTRA_REPORT_TYPE)) {
            reportType = getIntent().getStringExtra(EXTRA_REPORT_TYPE);
        } else {
            // The missing extra is only logged; the screen still loads and reportType stays null.
            Log.d("Missing Intent Extras", "reportType not received");
        }
    }

    /**
     * Requests the form definition for the signed-in user's company with the action "create" and
     * the fixed document id. On Android, Retrofit delivers the callbacks on the main thread, so
     * they may touch views.
     */
    private void fetchReportFormData() {
        // The progress overlay covers the form area until the answer is handled, when the fetch
        // fails too.
        MyViewAnimator.FadeIn(flProgress);
        apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(),
                "create", DOCUMENT_SYSTEM_ID).enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                // Only 2xx responses build the form; every answer hides the overlay.
                if (response.isSuccessful()) {
                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    Toast.makeText(CreateNewIncidentNotification.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                    // Logs the message from a parsed body when there is one, else the HTTP status
                    // message.
                    Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                Toast.makeText(CreateNewIncidentNotification.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
                // String.valueOf keeps the logged message non-null when the throwable has none.
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()), t);
            }
        });
    }

    /**
     * Shows the offline-mode prompt at most once at a time: the tag lookup stops a second copy
     * while one is showing.
     */
    @Override
    public void onInternetUnavailable() {
        if (getSupportFragmentManager().findFragmentByTag("offlineModePrompt") == null) {
            // Shows the prompt to switch to offline mode (Save form to offline storage)
            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();

            if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof IncidentNotificationFormFragment) {
                // When the current fragment on the Form Container is the IncidentNotificationFormFragment.
                offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);
            }

            offlineModePromptFragmentDialog.show(getSupportFragmentManager(), "offlineModePrompt");
        }
    }

    /**
     * Asks the form fragment to store itself offline, dismisses the prompt, then opens the offline
     * home or reports failure. Both casts hold because the listener is set only while the form
     * fragment is shown and the prompt sits under its tag.
     */
    @Override
    public void onSwitchToOffline() {
        boolean isSaved = ((IncidentNotificationFormFragment) getSupportFragmentManager()
                .findFragmentById(R.id.flFormContainer))
                .storeReportToOffline();
        ((OfflineModePromptFragmentDialog) getSupportFragmentManager()
                .findFragmentByTag("offlineModePrompt"))
                .dismiss();

        if (isSaved) {
            // Show the Offline mode home screen
            startActivity(new Intent(this, HomeOfflineActivity.class));
        } else {
            Toast.makeText(this, "Failed to store to offline storage", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces whatever fills the form container with a new form fragment built from the response
     * data, the fixed document id, reportType and offlineReport.
     */
    private void setUI(ReportFormDataResponse reportFormDataResponse) {
        // The answer can arrive after the screen was left; a destroyed fragment manager takes no form.
        if (getSupportFragmentManager().isDestroyed())
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flFormContainer,
                IncidentNotificationFormFragment.newInstance(
                        reportFormDataResponse.getData(), DOCUMENT_SYSTEM_ID, reportType, offlineReport));
        // The answer can also arrive after onSaveInstanceState, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
            case (android.R.id.home):
                // Up goes through the same confirmation dialog as the back key.
                onBackPressed();
                break;
        }

        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // CANCEL just closes the dialog; YES runs the default back handling, which leaves the
        // screen.
        new MaterialDialog.Builder(this)
                .title("Go Back?")
                .content("Are you sure you want discard this report creation and go back?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> {
                    //noinspection deprecation
                    super.onBackPressed();
                })
                .show();
    }
}
