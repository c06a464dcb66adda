/*
 * Screen that loads one accident report from the server and shows it in two tabs. onCreate sets up
 * the toolbar and the API service, then handleIntentExtras reads the three ids the request needs.
 * It starts fetchReportData, or closes the screen if any id is missing. When a successful answer
 * arrives, setUI builds a pager with an information tab and an attachments tab, each given the
 * same response. A progress overlay covers the screen from the request until its answer is
 * handled.
 */
package com.lanrotra.gearsqhse.accident_reports.view_accident_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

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

public class ViewAccidentReport extends MyActivity {

    /**
     * The three extras a caller must put on the intent; all are read as ints and sent with the
     * report request.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    @BindView(R.id.toolbar) MaterialToolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.flProgress) FrameLayout flProgress;

    TabPagerAdapter tabPagerAdapter;
    APIService apiService;

    /**
     * Set from the intent extras before fetchReportData uses them.
     */
    int companySystemID, reportSystemID, documentSystemID;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_accident_report);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Accident Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before handleIntentExtras, because that call may start the request at once.
        apiService = ServiceGenerator.createService(APIService.class);

        handleIntentExtras();
    }

    private void handleIntentExtras() {
        // Each extra is checked with hasExtra first, so the -1 defaults only appear if an extra is
        // present but not stored as an int.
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
        // The overlay is faded out once the answer is handled, on the error paths too.
        flProgress.setVisibility(View.VISIBLE);

        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch views and show toasts directly.
        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<ViewReportResponse>() {
            @Override public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a failed result, signalled by the success
                    // flag; then only the body's message is shown and no tabs are built.
                    if (response.body().getSuccess()) {
                        setUI(response.body());
                        MyViewAnimator.FadeOut(flProgress);
                    } else {
                        Toast.makeText(ViewAccidentReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    // For a non-success status, the message comes from the parsed error body
                    // instead of the response body.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewAccidentReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            // Reached when no response arrives at all, e.g. with no network; the screen stays
            // without tabs after the overlay fades.
            @Override public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                Toast.makeText(ViewAccidentReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });

    }

    private void setUI(ViewReportResponse viewReportResponse) {

        // A new adapter is built for each successful answer, with its pages in tab order:
        // information first, attachments second.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.createNewTabPage("Information", AccidentReportInformationFragment.newInstance(viewReportResponse));
        tabPagerAdapter.createNewTabPage("Attachments", ReportAttachmentsFragment.newInstance(viewReportResponse));
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs, instead of
        // recreating them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabPagerAdapter);

        // Must follow setAdapter, since the tabs are taken from the pager's current adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Handled items still fall through to the superclass, and its result is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
