/*
 * Shows one incident notification across six tabs. onCreate sets up the layout, the API client and
 * an empty tab adapter, then reads three integer ids from the launching intent; without all three
 * the screen closes. With them, one request is made while a progress overlay is shown. A
 * successful answer whose success flag is set either builds the six tab fragments from that single
 * response or hands it to the fragments already present. Every failure path ends in a short toast
 * carrying the server's or the exception's message.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification;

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
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis.IncidentNotificationAnalysisFragment;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.attachments.IncidentNotificationAttachmentsFragment;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.information.IncidentNotificationInformationFragment;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.injury_details.IncidentNotificationInjuryDetailsFragment;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation.IncidentNotificationInvestigationFragment;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.recommendations_actions.IncidentNotificationRecommendationsActionsFragment;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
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

public class ViewIncidentNotification extends MyActivity {

    /**
     * Intent extra keys. A caller must supply all three, or handleIntentExtras finishes the
     * activity without loading anything.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;

    /**
     * Created in onCreate before handleIntentExtras runs, because fetchReportData uses it straight
     * away.
     */
    APIService apiService;

    TabPagerAdapter tabPagerAdapter;

    /**
     * These stay 0 until handleIntentExtras copies them from the intent. They are then passed in
     * this order to viewIncidentNotification.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_incident_notification);
        // Must follow setContentView, since the views are looked up in the window's content. It
        // must also precede setSupportActionBar, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Incident Notification");
        // The action bar exists here only because the toolbar was just installed. The up arrow it
        // enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter must exist before the request starts, because setUI adds pages to it when
        // the answer arrives.
        initViewPager();
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        // hasExtra only proves each key exists. getIntExtra still yields -1 if a value was stored
        // as another type, and that -1 is sent unchanged.
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)) {
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            // Closes the screen at once, so no request is made.
            finish();
        }
    }

    private void fetchReportData() {
        // The overlay is faded out once the answer is handled, on the error paths too.
        flProgress.setVisibility(View.VISIBLE);
        apiService.viewIncidentNotification(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<ViewAlMahaReportResponse>() {
            @Override
            public void onResponse(Call<ViewAlMahaReportResponse> call, Response<ViewAlMahaReportResponse> response) {
                // There are three outcomes. An HTTP success whose body reports success fills the
                // tabs. An HTTP success whose body reports failure shows the body's message. An
                // HTTP error status shows the message ErrorUtils parses from the error body.
                // Retrofit delivers these callbacks on the main thread on Android, so the UI can
                // be changed here.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        setUI(response.body());
                        MyViewAnimator.FadeOut(flProgress);
                    } else {
                        Toast.makeText(ViewIncidentNotification.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    APIError e = ErrorUtils.parseError(response);
                    Toast.makeText(ViewIncidentNotification.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<ViewAlMahaReportResponse> call, Throwable t) {
                Toast.makeText(ViewIncidentNotification.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }

    private void setUI(ViewAlMahaReportResponse response) {
        // An empty adapter means this is the first load, so six pages are created in a fixed
        // order. The else branch relies on that order when it casts each index back to its
        // fragment class. Reordering one list without the other throws a ClassCastException.
        if (tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage("Information", IncidentNotificationInformationFragment.newInstance(response));
            tabPagerAdapter.createNewTabPage("Analysis", IncidentNotificationAnalysisFragment.newInstance(response));
            tabPagerAdapter.createNewTabPage("Investigation", IncidentNotificationInvestigationFragment.newInstance(response));
            tabPagerAdapter.createNewTabPage("Injury Details", IncidentNotificationInjuryDetailsFragment.newInstance(response));
            tabPagerAdapter.createNewTabPage("Recommendations & Actions", IncidentNotificationRecommendationsActionsFragment.newInstance(response));
            tabPagerAdapter.createNewTabPage("Attachments", IncidentNotificationAttachmentsFragment.newInstance(response));
        } else {
            ((IncidentNotificationInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(response);
            ((IncidentNotificationAnalysisFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(response);
            ((IncidentNotificationInvestigationFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(response);
            ((IncidentNotificationInjuryDetailsFragment) tabPagerAdapter.getItem(3)).setViewReportResponse(response);
            ((IncidentNotificationRecommendationsActionsFragment) tabPagerAdapter.getItem(4)).setViewReportResponse(response);
            ((IncidentNotificationAttachmentsFragment) tabPagerAdapter.getItem(5)).setViewReportResponse(response);

        }
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // With six pages, a limit of 5 keeps every page alive whichever tab is shown, so no
        // fragment is destroyed while switching tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(tabPagerAdapter);
        // The tabs follow the adapter's pages, so none appear until setUI adds them.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home returns the same way as the system back. The SOS action opens the emergency screen
        // on top of this one. Both then fall through to super, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(ViewIncidentNotification.this, EmergencySOSActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
