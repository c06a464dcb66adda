/*
 * Loads one journey plan by its master id and shows it in swipeable tabs. onCreate binds the
 * views, sets up the toolbar, creates the API service and an empty TabPagerAdapter, then reads the
 * id and starts the request. The response callback fills the adapter with Information,
 * risk-assessment and vehicle-check tabs, plus an Approvals tab for confirmed, undeleted plans.
 * The activity also acts as the tab navigation listener, so the previous and next buttons inside
 * the tab fragments move the ViewPager one page at a time.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewJourneyPlanActivity extends MyActivity implements FragmentTabNavigationButtonClickListener {

    /**
     * Intent extra key for the int master id. Without it the activity closes.
     */
    public static final String EXTRA_MASTER_ID = "masterID";

    APIService apiService;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.clButtonsContainer)
    ConstraintLayout clButtonsContainer;
    @BindView(R.id.btnEdit)
    MaterialButton btnEdit;
    @BindView(R.id.btnDelete)
    MaterialButton btnDelete;
    @BindView(R.id.guideline3)
    Guideline guideline3;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;

    TabPagerAdapter tabPagerAdapter;

    /**
     * Id read from the intent. It is used for the request and passed to the Approvals tab.
     */
    int masterID;
    /**
     * Last successful response body, stored before the tabs are built from it.
     */
    JourneyPlanDetailsResponse journeyPlanDetailsResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_journey_plan);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Journey Plan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // The container of the edit and delete buttons starts hidden.
        clButtonsContainer.setVisibility(View.GONE);

        // The adapter must exist before handleIntentExtras starts the request, because the
        // response callback adds pages to it.
        initViewPager();
        handleIntentExtras();
        setOnClickListeners();
    }

    private void handleIntentExtras() {
        if(getIntent().hasExtra(EXTRA_MASTER_ID)) {
            // An extra that is present but not an int yields -1 here.
            masterID = getIntent().getIntExtra(EXTRA_MASTER_ID, -1);
            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    private void setOnClickListeners() {

    }

    private void fetchReportData() {
        // The overlay fades out once the answer is handled. On every error path a toast appears
        // too.
        flProgress.setVisibility(View.VISIBLE);

        apiService.getJourneyPlanApprovalDetails(masterID).enqueue(new Callback<JourneyPlanDetailsResponse>() {

            @Override
            public void onResponse(Call<JourneyPlanDetailsResponse> call, Response<JourneyPlanDetailsResponse> response) {
                // isSuccessful covers HTTP 2xx answers. Within those, the body's success flag
                // decides between building the tabs and showing the server's message.
                if(response.isSuccessful()) {
                    if(response.body().getSuccess()) {

                        ViewJourneyPlanActivity.this.journeyPlanDetailsResponse = response.body();
                        setUI(response.body());
                        MyViewAnimator.FadeOut(flProgress);
                    } else {
                        Toast.makeText(ViewJourneyPlanActivity.this,
                                response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(flProgress);
                    }
                } else {
                    // For non-2xx answers, the error body is turned into an APIError and its
                    // message is shown.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(ViewJourneyPlanActivity.this,
                            apiError.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<JourneyPlanDetailsResponse> call, Throwable t) {
                Toast.makeText(ViewJourneyPlanActivity.this,
                        t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }

    /**
     * Tabs appear in insertion order. Each of the first three gets its own Gson copy of the
     * response, while the Approvals fragment gets only the master id.
     */
    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        tabPagerAdapter.createNewTabPage("Information",
                JourneyPlanInformationFragment.newInstance(journeyPlanDetailsResponse));
        tabPagerAdapter.createNewTabPage("JM Risk Assessment",
                JourneyPlanRiskAssessmentFragment.newInstance(journeyPlanDetailsResponse));
        tabPagerAdapter.createNewTabPage("Vehicle Check",
                JourneyPlanVehicleCheckDetailsFragment.newInstance(journeyPlanDetailsResponse));

        Master master = journeyPlanDetailsResponse.getData().getMaster();
        // Approvals is added only when confirmedYN is 1 and isDeleted is not 1. Confirmed 1 with
        // deleted 0 gives four tabs, while confirmed 0 or deleted 1 gives three.
        if(master.getConfirmedYN() == 1 && master.getIsDeleted() != 1) {
            tabPagerAdapter.createNewTabPage("Approvals",
                    JourneyPlanApprovalDetailsFragment.newInstance(masterID));
        }
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Three pages are kept alive on each side of the current one. With at most four tabs,
        // every tab fragment stays created while swiping.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(tabPagerAdapter);

        // Builds the tabs from the adapter's page titles and keeps tab selection and the visible
        // page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items still fall through to the superclass call, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrevButtonPressed() {
        // ViewPager clamps the index, so pressing previous on the first tab stays on it.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public void onNextButtonPressed() {
        // Pressing next on the last tab stays on it, for the same clamping reason.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }
}
