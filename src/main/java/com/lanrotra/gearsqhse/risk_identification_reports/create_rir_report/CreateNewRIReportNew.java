/*
 * Screen for creating a risk identification report in a single form fragment, with a way to keep
 * the draft offline when the connection drops. onCreate reads an optional offline report from the
 * launching intent. Unless a form fragment is already in the container, it then requests the form
 * definition and places a form fragment built from it. The user's company config decides which
 * fragment is used. When onInternetUnavailable is called, an offline prompt is shown; for the
 * alternate form, this activity is registered so that onSwitchToOffline can store the draft and
 * open the offline home screen.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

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
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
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
 * Implements the prompt's listener so that the prompt can hand the switch-to-offline choice back
 * to this activity.
 */
public class CreateNewRIReportNew extends MyActivity implements OfflineModePromptFragmentDialog.SwitchToOfflineModeListener{


    /**
     * Intent extra key that holds an OfflineReport as a JSON string; handleIntenExtras parses it
     * with Gson.
     */
    public static final String KEY_OFFLINE_REPORT = "offlineReport";
    /**
     * Fragment tag of the offline prompt. onInternetUnavailable and onSwitchToOffline look the
     * prompt up by the literal "offlineModePrompt", which equals this value, so the three must
     * change together.
     */
    public static final String TAG_OFFLINE_MODE_PROMPT = "offlineModePrompt";

    /**
     * Null when the intent carries no report; only the alternate form fragment receives it.
     */
    private OfflineReport offlineReport;


    private final static Integer DOCUMENT_SYSTEM_ID = 1;

    private MaterialDialog mdLoading;


    // API
    private APIService apiService;

    // Response
    private ReportFormDataResponse reportFormDataResponse;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.flFormContainer)
    FrameLayout flFormContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_incident_report_new);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar); // necessary to set custom Toolbar as ActionBar
        setTitle("Create RIR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // api service
        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The extras are read before the fetch because setUI() passes offlineReport to the form
        // fragment. A form fragment restored after a configuration change keeps its entries and
        // reads its form data from its arguments, so the fetch runs only when there is none.
        handleIntenExtras();
        if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) == null) {
            fetchReportFormData();
        }
    }




    /**
     * Both branches assign, so no earlier value is kept. If the extra is present but not valid
     * JSON, Gson throws during onCreate.
     */
    private void handleIntenExtras() {
        if (getIntent().hasExtra(KEY_OFFLINE_REPORT)) {
            offlineReport = new Gson().fromJson(getIntent().getStringExtra(KEY_OFFLINE_REPORT), OfflineReport.class);
        }else {
            offlineReport = null;
        }
    }


    /**
     * Fetches list of report field for creating incident report
     */
    private void fetchReportFormData() {
        // On an error or failure the overlay stays up and only a toast is shown; nothing is
        // retried.
        MyViewAnimator.FadeIn(flProgress);
        Call<ReportFormDataResponse> call;

        // The alternate config calls a separate endpoint with the same company id, the mode
        // "create" and the document id.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            call = apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);
        } else {
            call = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);
        }
        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    // setUI runs before the fade-out, so the form is queued before the progress
                    // cover starts to go.
                    reportFormDataResponse = response.body();
                    setUI(reportFormDataResponse);
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    Toast.makeText(CreateNewRIReportNew.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, response.message());
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                Toast.makeText(CreateNewRIReportNew.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


    /**
     * Puts fragment on the empty FrameLayout.
     * Chooses which fragment based on the company config
     */
    private void setUI(ReportFormDataResponse responseData) {
        // The answer can arrive after the screen was left; a destroyed fragment manager takes no form.
        if (getSupportFragmentManager().isDestroyed())
            return;

        // The transaction is begun only after the destroyed check, so a late answer never opens
        // one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        // replace is used, so at most one form fragment sits in the container. For the alternate
        // config the fragment gets the data, 1 and offlineReport; otherwise it gets the data and
        // 1.
        transaction.replace(
                R.id.flFormContainer,
                SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF ?
                        RiskIdentificationReportFormFragmentAlKhorayef.newInstance(
                                responseData.getData(),
                                DOCUMENT_SYSTEM_ID.intValue(),
                                offlineReport)
                        : RiskIdentificationReportFormFragment.newInstance(
                        responseData.getData(),
                        DOCUMENT_SYSTEM_ID.intValue())
        );

        // The commit is asynchronous: the fragment is attached on a later main-thread pass, not by
        // the time this returns. The answer can also arrive after onSaveInstanceState, where a
        // plain commit would throw.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Toolbar Menu Part -----------------------------------------------------------------------------
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        //respond to menu item selection
        switch (id) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Unlike CreateNewRIReport, every back press asks for confirmation. The lambda's
        // super.onBackPressed skips this override, so YES does not open the dialog again.
        new MaterialDialog.Builder(this)
                .title("Go Back?")
                .content("Are you sure you want discard this report creation and go back?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> super.onBackPressed())
                .show();
    }


    /////////////////////////// Offline mode functions /////////////////////////////

    @Override
    public void onInternetUnavailable() {
        // The tag check keeps repeated calls from stacking several prompts.
        if (getSupportFragmentManager().findFragmentByTag("offlineModePrompt") == null) {
            OfflineModePromptFragmentDialog offlineModePromptFragmentDialog = new OfflineModePromptFragmentDialog();

            // This activity is registered as the listener only for the alternate config with its
            // form fragment already in the container, which is the case the cast in
            // onSwitchToOffline expects.
            if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
                if (getSupportFragmentManager().findFragmentById(R.id.flFormContainer) instanceof RiskIdentificationReportFormFragmentAlKhorayef) {
                    offlineModePromptFragmentDialog.setSwitchToOfflineModeListener(this);
                }
            }

            // Without a registered listener the prompt is still shown, but this activity does not
            // receive its switch choice.
            offlineModePromptFragmentDialog.show(getSupportFragmentManager(), TAG_OFFLINE_MODE_PROMPT);
        }
    }


    @Override
    public void onSwitchToOffline() {
        // storeReportToOffline reports success as a boolean. The prompt is dismissed either way.
        boolean success = ((RiskIdentificationReportFormFragmentAlKhorayef) getSupportFragmentManager().findFragmentById(R.id.flFormContainer)).storeReportToOffline();
        ((OfflineModePromptFragmentDialog) getSupportFragmentManager().findFragmentByTag("offlineModePrompt")).dismiss();

        // On success the offline home screen opens; this activity is not finished, so it stays
        // behind that screen.
        if (success) {
            startActivity(new Intent(this, HomeOfflineActivity.class));
        }else {
            Toast.makeText(this, "Failed to store to offline storage", Toast.LENGTH_SHORT).show();
        }
    }
}
