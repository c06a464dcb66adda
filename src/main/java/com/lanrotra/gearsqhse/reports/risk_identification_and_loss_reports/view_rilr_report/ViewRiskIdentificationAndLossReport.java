/*
 * Shows a stored risk identification and loss report in four tabs: information, analysis,
 * attachments and corrective actions. onCreate sets up the pager with an empty adapter. Each
 * onResume reads the company, report and document ids from the intent and fetches the report.
 * Every successful response is pushed to all four tab fragments. The tabs are created on the first
 * successful load and reused afterwards, so later fetches only refresh their data, and adding a
 * corrective action triggers the same fetch.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewRiskIdentificationAndLossReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.analysis.RILRAnalysisFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.corrective_actions.CorrectiveActionsFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.information.RiskIdentificationAndLossReportInformationFragment;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewRiskIdentificationAndLossReport extends MyActivity implements CorrectiveActionsFragment.OnCorrectiveActionAddedListener {

    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    APIService apiService;
    /**
     * Filled from the intent on every resume. All three are passed unchanged to the view request.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;
    TabPagerAdapter tabPagerAdapter;
    private ActivityViewRiskIdentificationAndLossReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewRiskIdentificationAndLossReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_risk_identification_and_loss_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back to this screen reloads the
        // report.
        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // With four tabs, an offscreen limit of 3 keeps every other page within range of whichever
        // one is shown, so all four fragments stay alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Ties the tab strip to the pager; it has no pages until setUI adds them.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void handleIntentExtras() {
        // All three ids are required. If any is missing, the screen logs and closes instead of
        // fetching.
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {
            // The -1 default applies only if an extra is present but not an int.
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            fetchReportData();
        }
        else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    private void fetchReportData() {
        // Shown at once rather than faded in. Every callback branch fades it out again.
        binding.flProgress.setVisibility(View.VISIBLE);
        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID).enqueue(
                new Callback<ViewReportResponse>() {
                    @Override
                    public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx response can still carry a failure flag. Then the server's
                            // message is shown and the tabs keep whatever data they had.
                            if (response.body().getSuccess()) {
                                setUI(response.body());
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }
                            else {
                                Toast.makeText(ViewRiskIdentificationAndLossReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }
                        }
                        else {
                            // For a non-2xx status, ErrorUtils parses the error body to get a
                            // message for the toast.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(ViewRiskIdentificationAndLossReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            MyViewAnimator.FadeOut(binding.flProgress);
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Toast.makeText(ViewRiskIdentificationAndLossReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                }
        );
    }

    private void setUI(ViewReportResponse response) {
        // Pages are added only on the first successful load. Later loads, from a resume or a new
        // corrective action, reuse them. The getItem indices 0 to 3 below follow the order of
        // these calls, and each cast depends on that order, so reordering the pages means changing
        // the casts too.
        if (tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new RiskIdentificationAndLossReportInformationFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_analysis), new RILRAnalysisFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), new ReportAttachmentsFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_actions), new CorrectiveActionsFragment());
        }
        ((RiskIdentificationAndLossReportInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(response);
        ((RILRAnalysisFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(response);
        ((ReportAttachmentsFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(response);
        ((CorrectiveActionsFragment) tabPagerAdapter.getItem(3)).setViewReportResponse(response);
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
            // There is no onBackPressed override here, so the up arrow behaves like a plain back
            // press.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCorrectiveActionAdded() {
        // Reloads the whole report, so the actions tab and every other tab get the data that
        // includes the new action.
        fetchReportData();
    }
}
