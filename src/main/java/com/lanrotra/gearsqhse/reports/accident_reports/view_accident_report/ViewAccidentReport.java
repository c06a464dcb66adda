/*
 * Displays one saved accident report in two tabs, information and attachments. onCreate reads
 * three integer IDs from the intent extras and, only when all three are present, fetches the
 * report; otherwise the activity finishes at once without a request. A successful reply is handed
 * whole to both tab fragments, and every reply path fades out the progress overlay.
 */
package com.lanrotra.gearsqhse.reports.accident_reports.view_accident_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityViewAccidentReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAccidentReport extends MyActivity {
    /**
     * Callers must supply all three of these extras as ints.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    private ActivityViewAccidentReportBinding binding;

    APIService apiService;

    /**
     * -1 is only getIntExtra's fallback, which applies if an extra is present but not an int,
     * because presence is checked first.
     */
    int companySystemID, reportSystemID, documentSystemID;

    TabPagerAdapter tabPagerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewAccidentReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_accident_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // Runs after apiService is created, since it may start the fetch right away.
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            // The screen closes without a message to the user; only a debug log records it.
            finish();
        }
    }

    private void fetchReportData() {
        // The overlay is hidden once the answer is handled, on the error paths too.
        binding.flProgress.setVisibility(View.VISIBLE);
        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID)
                .enqueue(new Callback<ViewReportResponse>() {
                    @Override
                    public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx reply may still carry success false; the tabs are built only
                            // when it is true, otherwise the server's message is shown and the
                            // pager stays empty.
                            if (response.body().getSuccess()) {
                                setUI(response.body());
                                MyViewAnimator.FadeOut(binding.flProgress);
                            } else {
                                Toast.makeText(ViewAccidentReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }
                        } else {
                            // A non-2xx error body is parsed into an APIError for its message.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(ViewAccidentReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                            MyViewAnimator.FadeOut(binding.flProgress);
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                        // No HTTP response was obtained; the throwable goes to the Sentry helper
                        // and its message is shown.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Toast.makeText(ViewAccidentReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                });
    }

    private void setUI(ViewReportResponse viewReportResponse) {
        // Both tabs receive the same response, so the information and attachments views show the
        // same report.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.createNewTabPage(
                getString(R.string.label_information),
                AccidentReportInformationFragment.newInstance(viewReportResponse)
        );
        tabPagerAdapter.createNewTabPage(
                getString(R.string.label_attachments),
                ReportAttachmentsFragment.newInstance(viewReportResponse)
        );
        // With only two tabs, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // The tab titles come from the adapter's page titles given above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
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

        // The SOS item opens the emergency screen; the home arrow goes through onBackPressed, and
        // super's result is returned in either case.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
