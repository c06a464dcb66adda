/*
 * Shows one concern report read-only. onCreate sets up the toolbar, the API service and an empty
 * tab pager, and then each onResume reads three integer IDs from the launching intent and requests
 * the report. A successful response is passed to an information tab and an attachments tab; these
 * are created on the first load and only refreshed after that. Missing extras close the screen,
 * and any error hides the progress overlay and shows a toast. The toolbar menu opens the emergency
 * SOS screen or goes back.
 */
package com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityViewConcernReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report.information.asyad_drydock.ConcernReportInformationFragmentAsyadDrydock;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewConcernReportActivity extends MyActivity {
    /**
     * Keys for the three IDs a caller must put in the launching intent. If any of them is absent,
     * the activity finishes without loading anything.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    /*View Binding*/
    private ActivityViewConcernReportBinding binding;
    /*Intent Extras*/
    int companySystemID, reportSystemID, documentSystemID;
    /*Other*/
    APIService apiService;
    TabPagerAdapter tabPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewConcernReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_concern_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);
        // The adapter is built here, before onResume first runs, because setUI needs it to exist
        // when the response arrives.
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only on creation, so the report is fetched again each
        // time the screen returns to the foreground.
        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Pages up to three positions away are kept alive, so with two tabs both fragments stay
        // created once they have been built.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void handleIntentExtras() {
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) &&
                getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) &&
                getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID))
        {
            // hasExtra was checked above, so the -1 fallback is only returned if an extra was
            // stored with a non-int type.
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            fetchReportData();
        }else{
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    private void fetchReportData() {
        binding.flProgress.setVisibility(View.VISIBLE);
        // The call is queued asynchronously. The overlay shown above stays visible until one of
        // the callbacks fades it out.
        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID)
                .enqueue(new Callback<ViewReportResponse>() {
                    @Override
                    public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                        if (response.isSuccessful()) {
                            // An HTTP success can still carry a false success flag. In that case
                            // the body's message is toasted and the tabs are left untouched.
                            if (response.body().getSuccess()) {
                                setUI(response.body());
                                // The progress overlay is hidden once the load finishes,
                                // whether it succeeds or not.
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }else{
                                MyViewAnimator.FadeOut(binding.flProgress);
                                Toast.makeText(ViewConcernReportActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Non-2xx responses are turned into an APIError by ErrorUtils so that
                            // its message can be shown to the user.
                            APIError error = ErrorUtils.parseError(response);
                            MyViewAnimator.FadeOut(binding.flProgress);
                            Toast.makeText(ViewConcernReportActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                        // This path runs when no response was received at all. The throwable is
                        // reported through SentryUtils before its message is toasted.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewConcernReportActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setUI(ViewReportResponse viewReportResponse) {
        // Tabs are added only on the first successful load, and later loads triggered by onResume
        // reuse them. Index 0 must therefore stay the information fragment and index 1 the
        // attachments fragment, or the casts below fail.
        if(tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new ConcernReportInformationFragmentAsyadDrydock());
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), new ReportAttachmentsFragment());
        }
        ((ConcernReportInformationFragmentAsyadDrydock) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse);
        ((ReportAttachmentsFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(viewReportResponse);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both handled actions still fall through to the superclass, and its result is what gets
        // returned.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
