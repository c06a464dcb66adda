/*
 * Shows one observation report as tabs. onCreate sets up the toolbar, the API service and an empty
 * pager. onResume then reads the company, report and document ids from the launching intent and
 * starts the request, so a new request is made on every resume. On a successful response, setUI
 * adds the tabs once and passes each response to the information fragment chosen by the stored
 * user company id and to the attachments fragment. The toolbar menu opens the SOS screen or acts
 * as back.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityViewObservationReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_corporate.ObservationReportInformationFragmentAsyadCorporate;
import com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_ports.ObservationReportInformationFragmentAsyadPorts;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewObservationReportActivity extends MyActivity {

    /**
     * Keys for the three int extras; handleIntentExtras closes the activity unless all three are
     * present.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    /**
     * Read from the intent on each resume and sent as the arguments of the report request.
     */
    int companySystemID, reportSystemID, documentSystemID;

    APIService apiService;
    TabPagerAdapter tabPagerAdapter;

    private ActivityViewObservationReportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewObservationReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_observation_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Keeps up to three pages on each side of the current one alive, which covers both tabs,
        // so switching tabs does not drop a fragment's view and force it to redraw.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void handleIntentExtras(){
        // If any extra is missing, the activity logs and finishes without making a request.
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)){
            // The -1 default is returned only when an extra exists but is not stored as an int,
            // since hasExtra has already confirmed the key.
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
        // The overlay is faded out once the load finishes, whether it succeeds or not.
        binding.flProgress.setVisibility(View.VISIBLE);
        // Retrofit runs the call asynchronously and delivers the callbacks on the main thread, so
        // the views can be touched directly. Each of the four outcomes fades out the progress
        // overlay: data shown, server flag false, HTTP error, or failure.
        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<ViewReportResponse>() {
            @Override
            public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry an application-level failure; then only the
                    // server's message is shown and no tabs are touched.
                    if (response.body().getSuccess()) {
                        setUI(response.body());
                        // The fade runs after setUI so the tabs are filled before the overlay
                        // disappears.
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Toast.makeText(ViewObservationReportActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx response has its error body parsed into an APIError, and that
                    // error's message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    MyViewAnimator.FadeOut(binding.flProgress);
                    Toast.makeText(ViewObservationReportActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for exceptions raised while
                // building the request or reading the response. The throwable is passed to the
                // capture helper before the user sees its message.
                SentryUtils.captureOnFailureNonNetworkError(t);
                MyViewAnimator.FadeOut(binding.flProgress);
                Toast.makeText(ViewObservationReportActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tabs are created only on the first response, when the count is 0. Later calls from onResume
     * reuse the same fragments. The information tab, if any, must be added first and attachments
     * last, because the casts below depend on that order.
     */
    private void setUI(ViewReportResponse viewReportResponse) {
        // Company id 6 or 5 adds an information tab before attachments. Any other id adds only
        // attachments, so the count is 1.
        if (tabPagerAdapter.getCount() == 0) {
            if(SharedPrefsHandler.getUserCompanyId() == 6) {
                tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new ObservationReportInformationFragmentAsyadPorts()); // information
            } else if(SharedPrefsHandler.getUserCompanyId() == 5) {
                tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new ObservationReportInformationFragmentAsyadCorporate()); // information
            }
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), new ReportAttachmentsFragment()); // attachments
        }

        // Each cast must match the fragment added above for the same id, so it depends on the
        // stored company id being the same as it was on the first response.
        if(SharedPrefsHandler.getUserCompanyId() == 6) {
            ((ObservationReportInformationFragmentAsyadPorts) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse); // information
        } else if(SharedPrefsHandler.getUserCompanyId() == 5) {
            ((ObservationReportInformationFragmentAsyadCorporate) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse); // information
        }
        ((ReportAttachmentsFragment) tabPagerAdapter.getItem(tabPagerAdapter.getCount() - 1)).setViewReportResponse(viewReportResponse); // attachments
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated toolbar_menu supplies the SOS action handled below.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both handled items still fall through to the superclass, and its return value is what
        // gets returned.
        if (id == R.id.action_sos) {
            Intent intent = new Intent(this, EmergencySOSActivity.class);
            startActivity(intent);
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
