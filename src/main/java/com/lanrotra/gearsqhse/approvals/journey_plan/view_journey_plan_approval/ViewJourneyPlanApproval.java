/*
 * Shows a journey plan awaiting approval in three tabs and lets the user approve or reject it.
 * onCreate builds the pager, reads three string extras, then loads the plan by master id. The
 * loaded response is kept in a field because both submit paths read the document system id from
 * it. The approve and reject buttons stay hidden until the third tab is selected, and taps on the
 * tab-blocking view only point the user to the prev/next callbacks, which move the tab selection
 * by one. A successful approve or reject returns RESULT_OK and closes the screen.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information.JPApprovalInformationFragment;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment.JMRiskAssessmentFragment;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check.VehicleCheckDetailsFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewJourneyPlanApprovalBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.submit_approval.SubmitApprovalResponse;
import com.lanrotra.gearsqhse.models.payloads.approvals.SubmitApprovalPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewJourneyPlanApproval extends MyActivity implements FragmentTabNavigationButtonClickListener {
    /**
     * All three extras must be strings holding integers: handleIntentExtras parses them with
     * Integer.parseInt, so a missing key closes the activity while a present but non-numeric or
     * non-string value throws NumberFormatException.
     */
    public static final String EXTRA_MASTER_ID = "masterID";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_LEVEL_ORDER = "levelOrder";
    /**
     * Starts with no pages; setUI adds the three tabs only after a successful details load.
     */
    TabPagerAdapter tabPagerAdapter;
    int masterID;
    int id;
    int levelOrder;
    /**
     * Set only on a successful load; approveDocument and rejectDocument read it without a null
     * check, relying on their buttons appearing only on tab index 2, which exists only after setUI
     * has run with this same response.
     */
    JourneyPlanDetailsResponse journeyPlanDetailsResponse;
    APIService apiService;
    private ActivityViewJourneyPlanApprovalBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewJourneyPlanApprovalBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_journey_plan_approval));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);

        // Hidden until the third tab is selected, so approve and reject cannot be tapped before
        // the details have been loaded and stored.
        binding.clButtonsContainer.setVisibility(View.GONE);

        initViewPager();

        // Either finishes the activity and returns without a request, or starts the load, whose
        // callback adds pages to the adapter created just above.
        handleIntentExtras();
        setOnClickListeners();
    }

    /**
     * Loads the journey plan by masterID and builds the tabs from it. The progress overlay is
     * faded out once the answer is handled, on the error paths too.
     */
    private void fetchReportData() {
        // Shown before the request; each outcome in the callback fades it out again.
        binding.flProgress.setVisibility(View.VISIBLE);

        Call<JourneyPlanDetailsResponse> call = apiService.getJourneyPlanApprovalDetails(masterID);
        call.enqueue(new Callback<JourneyPlanDetailsResponse>() {
            @Override
            public void onResponse(Call<JourneyPlanDetailsResponse> call, Response<JourneyPlanDetailsResponse> response) {
                if (response.isSuccessful()) {
                    // getSuccess is the server's own flag, so a 2xx reply can still be a failure,
                    // in which case only its message is shown and no tabs are built.
                    if (response.body().getSuccess()) {
                        journeyPlanDetailsResponse = response.body(); //needed later for submitting
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        Toast.makeText(ViewJourneyPlanApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                } else {
                    // For non-2xx replies the error body is parsed into an APIError to get a
                    // readable message.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(ViewJourneyPlanApproval.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<JourneyPlanDetailsResponse> call, Throwable t) {
                //not a network error
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewJourneyPlanApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * Tabs are added in a fixed order: information at 0, risk assessment at 1, vehicle check at 2.
     * The page listener below depends on index 2 being the vehicle check tab.
     */
    private void setUI(JourneyPlanDetailsResponse response) {
        tabPagerAdapter.createNewTabPage(getString(R.string.label_information), JPApprovalInformationFragment.newInstance(response));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_risk_assessment), JMRiskAssessmentFragment.newInstance(response));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_vehicle_check), VehicleCheckDetailsFragment.newInstance(response));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: moving from risk assessment (1) to vehicle check (2) fades the
                // approve/reject buttons in; going back to 1 fades them out again.
                if (i == 2)
                    MyViewAnimator.FadeIn(binding.clButtonsContainer);
                else
                    MyViewAnimator.FadeOut(binding.clButtonsContainer);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setOnClickListeners() {
        binding.btnApprove.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            // approveDocument runs only from the positive button; pressing No or dismissing the
            // dialog sends nothing.
            new MaterialDialog.Builder(ViewJourneyPlanApproval.this)
                    .title(R.string.button_approve)
                    .content(R.string.message_are_you_sure_you_want_to_approve_this_document)
                    .negativeText(R.string.button_no)
                    .positiveText(R.string.button_yes)
                    .negativeColor(ContextCompat.getColor(ViewJourneyPlanApproval.this, R.color.black_a50))
                    .positiveColor(ContextCompat.getColor(ViewJourneyPlanApproval.this, R.color.m_green_500))
                    .onPositive((dialogInterface, which) -> approveDocument())
                    .show();
        });

        binding.btnReject.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            new MaterialDialog.Builder(ViewJourneyPlanApproval.this)
                    .title(R.string.button_reject)
                    .content(R.string.message_are_you_sure_you_want_to_reject_this_document)
                    .input(getString(R.string.label_enter_comment), "", false, (dialog, input) -> {
                        rejectDocument(input);
                    })
                    .negativeText(R.string.button_no)
                    .positiveText(R.string.button_yes)
                    .negativeColor(ContextCompat.getColor(ViewJourneyPlanApproval.this, R.color.black_a50))
                    .positiveColor(ContextCompat.getColor(ViewJourneyPlanApproval.this, R.color.m_red_500))
                    .show();
        });

        // Taps here never change the tab; they only show a hint, leaving the navigation callbacks
        // as the way between pages.
        binding.viewTabBlockingView.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            Toast.makeText(ViewJourneyPlanApproval.this, R.string.message_please_use_the_navigation_buttons, Toast.LENGTH_SHORT).show();
        });
    }

    private void rejectDocument(CharSequence input) {
        // Same payload as approveDocument plus the comment: id and levelOrder come from the
        // extras, the master id goes in as the document system code, and documentSystemID comes
        // from the loaded plan.
        Data data = journeyPlanDetailsResponse.getData();
        SubmitApprovalPayload payload = new SubmitApprovalPayload();
        payload.setId(String.valueOf(id));
        payload.setDocumentSystemID(data.getMaster().getDocumentSystemID());
        payload.setDocumentSystemCode(String.valueOf(masterID));
        payload.setLevelOrder(levelOrder);
        payload.setRejectedComment(input.toString());

        // Not cancelable by back or an outside tap, so the user cannot leave it while the request
        // runs; each callback path dismisses it.
        MaterialDialog mdLoading = new MaterialDialog.Builder(this)
                .title(R.string.label_please_wait)
                .content(R.string.message_submitting_document_approval)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        mdLoading.show();

        Call<SubmitApprovalResponse> call = apiService.rejectDocument(payload);
        call.enqueue(new Callback<SubmitApprovalResponse>() {
            @Override
            public void onResponse(Call<SubmitApprovalResponse> call, Response<SubmitApprovalResponse> response) {
                // Dismissed before any branch so every outcome leaves the screen usable again.
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        Toast.makeText(ViewJourneyPlanApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        // An empty Intent with RESULT_OK is all the caller receives; it carries no
                        // data about the decision.
                        setResult(RESULT_OK, returnIntent);
                        finish();

                    } else {
                        // On a refused submit the screen stays open, so the user can try again.
                        Toast.makeText(ViewJourneyPlanApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Non-2xx replies are parsed from the error body for their message, as in
                    // fetchReportData.
                    Toast.makeText(ViewJourneyPlanApproval.this, ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                //not a network error
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewJourneyPlanApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as rejectDocument without a comment, sent to the approve endpoint.
     */
    private void approveDocument() {
        Data data = journeyPlanDetailsResponse.getData();
        SubmitApprovalPayload payload = new SubmitApprovalPayload();
        payload.setId(String.valueOf(id));
        payload.setDocumentSystemID(data.getMaster().getDocumentSystemID());
        payload.setDocumentSystemCode(String.valueOf(masterID));
        payload.setLevelOrder(levelOrder);

        // Not cancelable, so the user cannot back out while the approve request is pending.
        MaterialDialog mdLoading = new MaterialDialog.Builder(this)
                .title(R.string.label_please_wait)
                .content(R.string.message_submitting_document_approval)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        mdLoading.show();

        Call<SubmitApprovalResponse> call = apiService.approveDocument(payload);
        call.enqueue(new Callback<SubmitApprovalResponse>() {
            @Override
            public void onResponse(Call<SubmitApprovalResponse> call, Response<SubmitApprovalResponse> response) {
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        Toast.makeText(ViewJourneyPlanApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        // Closes the screen only after a server-confirmed success; other outcomes
                        // keep it open.
                        finish();

                    } else {
                        Toast.makeText(ViewJourneyPlanApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ViewJourneyPlanApproval.this, ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                //not a network error
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewJourneyPlanApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void handleIntentExtras() {
        // All three extras are required; if any is missing the activity finishes and makes no
        // request.
        if (getIntent().hasExtra(EXTRA_MASTER_ID) && getIntent().hasExtra(EXTRA_ID) && getIntent().hasExtra(EXTRA_LEVEL_ORDER)) {
            masterID = Integer.parseInt(getIntent().getStringExtra(EXTRA_MASTER_ID));
            id = Integer.parseInt(getIntent().getStringExtra(EXTRA_ID));
            levelOrder = Integer.parseInt(getIntent().getStringExtra(EXTRA_LEVEL_ORDER));
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
            // The return is needed because finish() does not stop this method, and without it
            // fetchReportData would still run.
            return;
        }

        fetchReportData();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 2 with three pages keeps all three fragments alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Links the tab strip to the pager, so selecting a tab in onPrevButtonPressed or
        // onNextButtonPressed also moves the page and fires onPageSelected.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This local id is the menu item id and hides the id field for the rest of the method.
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            // The Up arrow behaves like back; the item is still passed on to super afterwards.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrevButtonPressed() {
        // Example: from tab 1 this selects tab 0. From tab 0, getTabAt(-1) gives null and that
        // null goes to selectTab.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition() - 1));
    }

    @Override
    public void onNextButtonPressed() {
        // Example: from tab 1 this selects tab 2, the vehicle check tab, and that selection fades
        // in the approve/reject buttons.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition() + 1));
    }
}
