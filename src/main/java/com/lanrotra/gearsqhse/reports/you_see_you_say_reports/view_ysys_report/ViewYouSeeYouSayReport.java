/*
 * Shows one You See You Say report read-only in tabs. Each onResume rereads three required int ids
 * from the intent and fetches the report, and finishes the activity if any id is missing. On
 * success setUI adds an information tab and an attachments tab once, then passes every response to
 * both pages. The information page class depends on whether the stored user company id is 8.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report;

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
import com.lanrotra.gearsqhse.databinding.ActivityViewYouSeeYouSayReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.freezone.YouSeeYouSayReportInformationFragmentFreezone;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.information.mwasalat.YouSeeYouSayReportInformationFragmentMwasalat;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewYouSeeYouSayReport extends MyActivity {

    // Intent Extra Keys
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    /**
     * Like the company key, these are read with getIntExtra, so senders must put int values; all
     * three go unchanged into the view request.
     */
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    private ActivityViewYouSeeYouSayReportBinding binding;
    APIService apiService;

    /**
     * Set from the intent on every onResume; they are -1 only if an extra is present but is not an
     * int.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;

    /**
     * Created once in initViewPager; setUI treats a page count of 0 as "tabs not yet added".
     */
    TabPagerAdapter tabPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewYouSeeYouSayReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_you_see_you_say_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initViewPager();

    }

    /**
     * Fetching here rather than in onCreate reloads the report each time the activity comes back
     * to the foreground, for example after the SOS screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        handleIntentExtras();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // A limit of 3 keeps pages up to three positions from the current one alive, which covers
        // both pages that setUI adds.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void handleIntentExtras() {

        // All 3 extras are required params
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);

            fetchReportData();

        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            // Closes the screen without sending a request when the caller left out an extra.
            finish();
        }

    }

    /**
     * Failures show up at two levels. For an HTTP error code, ErrorUtils parses the response into
     * an APIError whose message is toasted. For a success code, a body with getSuccess false has
     * its own message toasted instead.
     */
    private void fetchReportData() {

        // The overlay is hidden once the answer is handled, on the error paths too.
        binding.flProgress.setVisibility(View.VISIBLE);

        apiService.viewIncidentReport(companySystemID, reportSystemID, documentSystemID)
                .enqueue(new Callback<ViewReportResponse>() {
                    @Override
                    public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {

                        if (response.isSuccessful()) {

                            if (response.body().getSuccess()) {

                                setUI(response.body());

                                MyViewAnimator.FadeOut(binding.flProgress);

                            } else {
                                Toast.makeText(ViewYouSeeYouSayReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                MyViewAnimator.FadeOut(binding.flProgress);
                            }

                        } else {

                            APIError apiError = ErrorUtils.parseError(response);
                            Toast.makeText(ViewYouSeeYouSayReport.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                            MyViewAnimator.FadeOut(binding.flProgress);
                        }

                    }

                    @Override
                    public void onFailure(Call<ViewReportResponse> call, Throwable t) {

                        // Only transport failures go to Sentry, and the toast shows the
                        // throwable's localized message.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Toast.makeText(ViewYouSeeYouSayReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);

                    }
                });

    }

    /**
     * For example, the first response adds information at index 0 and attachments at index 1. A
     * later resume finds a count of 2, skips creation and sends the new response to those same two
     * pages. The casts below expect items 0 and 1 to be the pages added here.
     */
    private void setUI(ViewReportResponse viewReportResponse) {

        // Add tab pages only on first response set (after onResume)
        if (tabPagerAdapter.getCount() == 0) {

            // A stored company id of 8 selects the Freezone information page, and any other id
            // selects the Mwasalat one.
            if (SharedPrefsHandler.getUserCompanyId() == 8) {
                tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new YouSeeYouSayReportInformationFragmentFreezone());
            } else {
                tabPagerAdapter.createNewTabPage(getString(R.string.label_information), new YouSeeYouSayReportInformationFragmentMwasalat());
            }

            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), new ReportAttachmentsFragment());

        }


        // Repeats the check used when the page was created, so the cast matches the page class;
        // the two checks must stay in step.
        if (SharedPrefsHandler.getUserCompanyId() == 8) {
            ((YouSeeYouSayReportInformationFragmentFreezone) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse);
        } else {
            ((YouSeeYouSayReportInformationFragmentMwasalat) tabPagerAdapter.getItem(0)).setViewReportResponse(viewReportResponse);
        }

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

        // The SOS item opens the emergency screen, and the up arrow is routed through
        // onBackPressed.
        if (id == R.id.action_sos) {

            Intent emergencySosActivity = new Intent(this, EmergencySOSActivity.class);
            startActivity(emergencySosActivity);

        } else if (id == android.R.id.home) {
            onBackPressed();
        }


        // Handled ids still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
