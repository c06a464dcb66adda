/*
 * Shows an existing risk identification report in four tabs. On every resume it reads the company,
 * report and document ids from the intent and fetches the report from the API. On success it hands
 * the same response to each tab fragment. The tabs are created once, on the first successful
 * response; later fetches, including the one run when a corrective action is added, only pass the
 * new response to the existing fragments.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewIncidentReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.analysis.RIRAnalysisFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.corrective_actions.CorrectiveActionsFragment;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.information.RiskIdentificationReportInformationFragment;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Activity contains the risk identification report details
 */

public class ViewRiskIdentificationReport extends MyActivity implements CorrectiveActionsFragment.OnCorrectiveActionAddedListener {

    /**
     * All three extras are required; if any one is missing, the activity finishes on resume.
     */
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    APIService apiService;
    TabPagerAdapter tabPagerAdapter;
    /**
     * Read from the intent on every resume; the -1 default applies only if an extra exists but
     * holds no int.
     */
    int reportSystemID;
    int companySystemID;
    int documentSystemID;

    private ActivityViewIncidentReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewIncidentReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_risk_identification_report));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // No tabs are added here; the adapter stays empty until the first successful response
        // reaches setUI.
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on resume rather than in onCreate, the report is fetched again each
        // time the activity returns to the foreground.
        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 3 pages on each side of the current page covers all four tabs. For example,
        // from tab 0 the pages 1 to 3 are retained, so no tab fragment is destroyed while
        // switching.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the selected tab
        // and the shown page in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void handleIntentExtras() {
        //see if we got everything
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {

            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);

            fetchReportData();
        } else {
            //required intent extras are missing
            Log.d(MyApplication.TAG, "not all required intent extras received");
            // Closes the screen instead of fetching with incomplete ids.
            finish();
        }
    }

    private void fetchReportData() {
        // Shown at the start of each fetch; every branch of the callback below fades it out again.
        binding.flProgress.setVisibility(View.VISIBLE);

        apiService.viewIncidentReport(companySystemID,
                reportSystemID,
                documentSystemID)
                .enqueue(new Callback<ViewReportResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ViewReportResponse> call, @NonNull Response<ViewReportResponse> response) {
                        // A successful status can still carry a failed result flag in the body. In
                        // that case the body's message is shown and the tabs are left as they
                        // were.
                        if (response.isSuccessful()) {
                            //no problems in response from API
                            if (response.body().getSuccess()) {
                                //there were no issues in our API request; we got the report details

                                //populate fragment data
                                setUI(response.body());

                                //everything went well; close progress
                                MyViewAnimator.FadeOut(binding.flProgress);
                            } else {
                                //there was some issue with API request; show a toast to inform the user
                                //of the issue
                                Toast.makeText(ViewRiskIdentificationReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }
                        } else {
                            //there was some problem with the API request; inform the user
                            APIError error = ErrorUtils.parseError(response);
                            // An error status is turned into a message by parsing the error body.
                            // As with a failed call, the progress overlay is closed.
                            Toast.makeText(ViewRiskIdentificationReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            MyViewAnimator.FadeOut(binding.flProgress);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ViewReportResponse> call, @NonNull Throwable t) {
                        //there was some problem with the API request; inform the user
                        SentryUtils.captureOnFailureNonNetworkError(t);

                        // The throwable's localized message is shown directly in the toast.
                        Toast.makeText(ViewRiskIdentificationReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                });
    }

    /**
     * On the first successful response the adapter count is 0, so four pages are added. On later
     * responses, after a resume or a new corrective action, the count is 4 and only the new
     * response is passed on.
     */
    private void setUI(ViewReportResponse viewReportResponse) {
        //create fragments if not already created
        if (tabPagerAdapter.getCount() == 0) {
            // Pages are added in a fixed order, and the getItem casts below rely on it: index 0 is
            // information, 1 analysis, 2 attachments and 3 actions. Inserting or reordering a page
            // means changing those casts too.
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new RiskIdentificationReportInformationFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_analysis), new RIRAnalysisFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), new ReportAttachmentsFragment());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_actions), new CorrectiveActionsFragment());
        }

        //pass data to fragments
        ((RiskIdentificationReportInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse);
        ((RIRAnalysisFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(viewReportResponse);
        ((ReportAttachmentsFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(viewReportResponse);
        ((CorrectiveActionsFragment) tabPagerAdapter.getItem(3)).setViewReportResponse(viewReportResponse);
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
            // Up is routed to onBackPressed, so it leaves the screen the same way as the back key.
            onBackPressed();
        }

        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refetches the whole report. Since the tabs already exist by then, setUI only passes the new
     * response to the four existing fragments.
     */
    @Override
    public void onCorrectiveActionAdded() {
        //fetch report data again if a new corrective action is added
        fetchReportData();
    }
}
