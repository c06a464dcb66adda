/*
 * Shows one incident notification report in six tabs. It reads three required integer ids from the
 * launching intent, fetches the report through the API service and hands the same response object
 * to every tab fragment. onCreate must set up the pager before it reads the extras, because a
 * successful fetch ends in setUI, which fills or refreshes the adapter's pages. A progress overlay
 * covers the screen while the request runs. The toolbar offers an SOS action and an up arrow that
 * acts like back.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification;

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
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewIncidentNotificationBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.analysis.IncidentNotificationAnalysisFragment;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.attachments.IncidentNotificationAttachmentsFragment;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.information.IncidentNotificationInformationFragment;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.injury_details.IncidentNotificationInjuryDetailsFragment;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation.IncidentNotificationInvestigationFragment;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.recommendations_actions.IncidentNotificationRecommendationsActionsFragment;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewIncidentNotification extends MyActivity
{

    /**
     * Keys a caller must put on the intent, each holding an int; handleIntentExtras finishes the
     * activity if any of the three is absent.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    /**
     * Ids read from the intent and passed in this order to the view request; they stay at 0 until
     * handleIntentExtras sets them.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;

    private ActivityViewIncidentNotificationBinding binding;
    /**
     * Created once in initViewPager and filled later by setUI; setUI uses each page's index in it
     * to cast the page back to its fragment type.
     */
    TabPagerAdapter tabPagerAdapter;
    APIService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityViewIncidentNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_incident_notification);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The service must exist before handleIntentExtras, which may start the request straight
        // away.
        apiService = ServiceGenerator.createService(APIService.class);
        // Must run before handleIntentExtras: the fetch callback calls setUI, which reads
        // tabPagerAdapter and would throw if it were still null.
        initViewPager();
        handleIntentExtras();
    }

    private void handleIntentExtras()
    {
        // Presence is checked first, so the -1 defaults below are only fallbacks; if any one of
        // the three is missing, the activity closes without making a request.
        if (! getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)
                || ! getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID)
                || ! getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID))
        {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            // finish() does not stop onCreate; onCreate returns normally and the activity closes
            // afterwards.
            finish();
        } else
        {
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);

            fetchReportData();
        }
    }

    private void fetchReportData()
    {
        // The progress overlay is hidden once the answer is handled: after a successful body has
        // been shown, and on an HTTP error, a false success flag or a failure too.
        binding.flProgress.setVisibility(View.VISIBLE);
        // Retrofit runs the call off the main thread and, on Android, delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch views and show toasts directly.
        apiService.viewIncidentNotification(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<ViewAlMahaReportResponse>()
        {
            @Override
            public void onResponse(Call<ViewAlMahaReportResponse> call, Response<ViewAlMahaReportResponse> response)
            {
                // isSuccessful only covers the HTTP status; a 2xx body can still report failure
                // through its own success flag, which is checked next.
                if (response.isSuccessful())
                {
                    if (response.body().getSuccess())
                    {
                        // The tabs are filled before the overlay fades, so the content is already
                        // in place beneath it.
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else
                    {
                        Toast.makeText(ViewIncidentNotification.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                } else
                {
                    // A non-2xx answer carries its message in the error body, which ErrorUtils
                    // parses into an object with getMessage.
                    Toast.makeText(ViewIncidentNotification.this, ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<ViewAlMahaReportResponse> call, Throwable t)
            {
                // Retrofit calls onFailure for network errors and also for unexpected errors while
                // building the request or reading the response; the throwable goes to SentryUtils
                // before the toast.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewIncidentNotification.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * On the first call the adapter is empty, so the six pages are created. On later calls the
     * existing pages are reused and the new response is pushed into each. Example: a second
     * successful fetch finds a count of 6 and calls setViewReportResponse on items 0 to 5 instead
     * of adding six more tabs.
     */
    private void setUI(ViewAlMahaReportResponse viewAlMahaReportResponse)
    {
        if (tabPagerAdapter.getCount() == 0)
        {
            // The order of these six calls must match the indices 0 to 5 cast in the else branch;
            // reordering only one side would throw ClassCastException.
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information), IncidentNotificationInformationFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_analysis), IncidentNotificationAnalysisFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_investigation), IncidentNotificationInvestigationFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_injury_details), IncidentNotificationInjuryDetailsFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_recommendations_actions), IncidentNotificationRecommendationsActionsFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), IncidentNotificationAttachmentsFragment.newInstance(viewAlMahaReportResponse));
        } else
        {
            ((IncidentNotificationInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(viewAlMahaReportResponse);
            ((IncidentNotificationAnalysisFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(viewAlMahaReportResponse);
            ((IncidentNotificationInvestigationFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(viewAlMahaReportResponse);
            ((IncidentNotificationInjuryDetailsFragment) tabPagerAdapter.getItem(3)).setViewReportResponse(viewAlMahaReportResponse);
            ((IncidentNotificationRecommendationsActionsFragment) tabPagerAdapter.getItem(4)).setViewReportResponse(viewAlMahaReportResponse);
            ((IncidentNotificationAttachmentsFragment) tabPagerAdapter.getItem(5)).setViewReportResponse(viewAlMahaReportResponse);
        }
    }

    private void initViewPager()
    {
        // init view pager
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // With six pages, a limit of 5 keeps every page besides the shown one alive, so all
        // fragments keep their views while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(tabPagerAdapter);

        // The tabs follow the pager's adapter, so they appear only once setUI has added pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated toolbar menu, with its SOS action, visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Both handled ids still fall through to super, and super's result is returned for every
        // item.
        if (id == R.id.action_sos)
        {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home)
        {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
