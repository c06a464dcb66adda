/*
 * Shows one risk identification report in three tabs after loading it from the API by three ids
 * passed in the starting intent. onCreate binds the views, sets up the toolbar, creates the API
 * service and an empty tab adapter, then reads the extras and starts the request. On a successful
 * reply the first load creates the Information, Attachments and Actions tabs from the response.
 * When a corrective action is added the same request runs again, and its result is pushed into the
 * existing tab fragments instead of new ones.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.ReportAttachmentsFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the corrective-action listener so that the Actions tab can ask this screen to reload
 * the report.
 */
public class ViewRiskIdentificationReport extends MyActivity implements CorrectiveActionsFragment.OnCorrectiveActionAddedListener {
    /**
     * Keys for the three int extras; all three must be present or the screen closes right away.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Copied from the intent once in handleIntentExtras and reused by every fetchReportData call,
     * including reloads.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;
    APIService apiService;
    TabPagerAdapter tabPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_incident_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Risk Identification Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);
        // The adapter must exist before handleIntentExtras, because a fetch started there ends in
        // setUI, which reads the adapter's count.
        initViewPager();
        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps pages up to two positions away alive, so with three tabs all
        // fragments stay created while any one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void handleIntentExtras() {
        // getIntExtra falls back to -1, but that default is never used here since each key is
        // checked first.
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    private void fetchReportData() {
        // The progress overlay is shown at each fetch start and faded out only after a successful,
        // successful-flagged reply has been applied.
        flProgress.setVisibility(View.VISIBLE);
        apiService.viewIncidentReport(
                companySystemID,
                reportSystemID,
                documentSystemID
        ).enqueue(new Callback<ViewReportResponse>() {
            @Override
            public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a false success flag in the body; its
                    // message is then shown as a toast.
                    if (response.body().getSuccess()) {
                        setUI(response.body());
                        MyViewAnimator.FadeOut(flProgress);
                    } else {
                        Toast.makeText(ViewRiskIdentificationReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx replies have their error body parsed into an APIError for the toast
                    // text.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewRiskIdentificationReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                // Reached on network or conversion failure, not on HTTP error codes.
                Toast.makeText(ViewRiskIdentificationReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI(ViewReportResponse viewReportResponse) {
        // A count of 0 means the first load; later loads reuse pages by index, so the casts to
        // positions 0, 1 and 2 depend on the creation order below.
        if (tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage("Information", RiskIdentificationReportInformationFragment.newInstance(viewReportResponse));
            tabPagerAdapter.createNewTabPage("Attachments", ReportAttachmentsFragment.newInstance(viewReportResponse));
            tabPagerAdapter.createNewTabPage("Actions", CorrectiveActionsFragment.newInstance(viewReportResponse));
        } else {
            ((RiskIdentificationReportInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse);
            ((ReportAttachmentsFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(viewReportResponse);
            ((CorrectiveActionsFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(viewReportResponse);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The SOS case has no break but is the last case, so both paths fall through to the super
        // call.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(ViewRiskIdentificationReport.this, EmergencySOSActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCorrectiveActionAdded() {
        fetchReportData();
    }
}
