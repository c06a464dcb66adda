/*
 * Shows one non-conformance report for review and lets the current approver approve or reject it.
 * onCreate builds the tab pager first, then reads five required intent extras and requests the
 * report details; on success the response is stored and five tabs are created from it. The
 * approvals tab calls back into onApproved or onRejected. Each confirms with a dialog and then
 * submits a payload built from the stored response and the intent values. At level 1 an approval
 * first saves the analysis tab's inputs and approves only once that save succeeds. A successful
 * approve or reject returns RESULT_OK and closes the screen.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.analysis.NCRAnalysisFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.approval.NCRApprovalFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.attachments.NCRAttachmentsFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.corrective_actions.NCRCorrectiveActionsFragment;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.information.NCRApprovalInformationFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewNonConformanceApprovalBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.update_analysis_eng.UpdateAnalysisEngResponse;
import com.lanrotra.gearsqhse.models.api.approvals.submit_approval.SubmitApprovalResponse;
import com.lanrotra.gearsqhse.models.payloads.approvals.SubmitApprovalPayload;
import com.lanrotra.gearsqhse.models.payloads.approvals.non_conformance_approval.update_analysis_eng.UpdateAnalysisEngPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewNonConformanceApproval extends MyActivity implements NCRApprovalFragment.OnNCRApprovalListener {

    /**
     * Intent extra keys; handleIntentExtras requires all five and reads each as an int.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    public static final String EXTRA_LEVEL_ORDER = "levelOrder";
    public static final String EXTRA_ID = "id";
    APIService apiService;
    /**
     * Set only after a successful details fetch; approveNCR and rejectNCR read it, and the tabs
     * that trigger them are created only in that same success branch.
     */
    NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;
    TabPagerAdapter tabPagerAdapter;
    private ActivityViewNonConformanceApprovalBinding binding;
    /**
     * Values copied from the intent extras; reportSystemID is also sent as the document code text,
     * and levelOrder decides whether approving must first save the analysis.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;
    int levelOrder;
    int id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewNonConformanceApprovalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_non_conformance_approval));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // initViewPager has to run before the fetch is started, because setUI adds pages to the
        // tabPagerAdapter it creates.
        initViewPager();
        handleIntentExtras();

    }

    private void handleIntentExtras() {
        // If any one extra is missing, the screen closes before any request is made, so the -1
        // defaults below are not used for absent keys.
        if (!getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) ||
                !getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) ||
                !getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID) ||
                !getIntent().hasExtra(EXTRA_LEVEL_ORDER) ||
                !getIntent().hasExtra(EXTRA_ID)) {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
            return;
        }

        companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
        reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
        documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
        levelOrder = getIntent().getIntExtra(EXTRA_LEVEL_ORDER, -1);
        id = getIntent().getIntExtra(EXTRA_ID, -1);

        fetchReportData();
    }

    private void fetchReportData() {
        // The overlay covers the screen until the request ends; every branch of the callback fades
        // it out.
        binding.flProgress.setVisibility(View.VISIBLE);
        apiService.getNonConformanceApprovalDetails(companySystemID, reportSystemID, documentSystemID).enqueue(new Callback<NonConformanceApprovalDetailsResponse>() {
            @Override
            public void onResponse(Call<NonConformanceApprovalDetailsResponse> call, Response<NonConformanceApprovalDetailsResponse> response) {
                // On any failure the progress overlay is faded out and no tabs are created, so no
                // approval action can be triggered.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // Stored before the tabs are built so the approve and reject paths can
                        // later read the report data.
                        nonConformanceApprovalDetailsResponse = response.body();
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        Toast.makeText(ViewNonConformanceApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewNonConformanceApproval.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);

                }
            }

            @Override
            public void onFailure(Call<NonConformanceApprovalDetailsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewNonConformanceApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    private void setUI(NonConformanceApprovalDetailsResponse data) {
        // Page order matters: onApproved looks up the analysis fragment at index 1, so inserting a
        // page before it would break that lookup.
        tabPagerAdapter.createNewTabPage(getString(R.string.label_information), NCRApprovalInformationFragment.newInstance(data));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_analysis), NCRAnalysisFragment.newInstance(data, levelOrder));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_corrective_actions), NCRCorrectiveActionsFragment.newInstance(data));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), NCRAttachmentsFragment.newInstance(data));
        // The approvals fragment gets levelOrder and calls back into onApproved or onRejected
        // through OnNCRApprovalListener.
        tabPagerAdapter.createNewTabPage(getString(R.string.label_approvals), NCRApprovalFragment.newInstance(data, levelOrder));
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 covers all five pages, so none is torn down when off-screen and the
        // analysis inputs survive while the user is on the approvals tab.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id shadows the approval id field only inside this method.
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        // Both handled items still fall through to the superclass, and its result is returned
        // rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApproved() {
        new MaterialDialog.Builder(this)
                .title(R.string.button_approve)
                .content(R.string.message_are_you_sure_you_want_to_approve_this_document)
                .negativeText(R.string.button_no)
                .positiveText(R.string.button_yes)
                .negativeColor(ContextCompat.getColor(this, R.color.black_a50))
                .positiveColor(ContextCompat.getColor(this, R.color.m_green_500))
                .onPositive((dialog, which) -> {
                    // at the first level the analysis must be saved before approving
                    if (levelOrder == 1) {
                        // Page 1 is the analysis tab added second in setUI; its current inputs are
                        // read from this fragment.
                        NCRAnalysisFragment analysisFragment = (NCRAnalysisFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 1);
                        if (analysisFragment.validateInputs()) {
                            UpdateAnalysisEngPayload updateAnalysisEngPayload = analysisFragment.getUpdateAnalysisEngPayload();
                            updateAnalysisEng(updateAnalysisEngPayload);
                        } else {
                            // On invalid input nothing is sent; the pager moves to the analysis
                            // tab so the required fields are in view.
                            binding.viewPager.setCurrentItem(1, true);
                            Toast.makeText(this, R.string.error_please_fill_all_the_required_fields, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        approveNCR();
                    }
                })
                .show();
    }

    @Override
    public void onRejected() {
        // Rejection asks for a comment in the same dialog as the confirmation.
        new MaterialDialog.Builder(this)
                .title(R.string.button_reject)
                .content(R.string.message_are_you_sure_you_want_to_reject_this_document)
                .input(getString(R.string.label_enter_comment), "", false, (dialog, input) -> {
                    rejectNCR(input);
                })
                .negativeText(R.string.button_no)
                .positiveText(R.string.button_yes)
                .negativeColor(ContextCompat.getColor(this, R.color.black_a50))
                .positiveColor(ContextCompat.getColor(this, R.color.m_red_500))
                .show();
    }

    private void updateAnalysisEng(UpdateAnalysisEngPayload updateAnalysisEngPayload) {
        // No progress dialog is shown for this save; approveNCR shows its own once the save
        // succeeds.
        apiService.updateNonConformanceAnalysisEng(updateAnalysisEngPayload).enqueue(new Callback<UpdateAnalysisEngResponse>() {
            @Override
            public void onResponse(Call<UpdateAnalysisEngResponse> call, Response<UpdateAnalysisEngResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(ViewNonConformanceApproval.this, R.string.message_analysis_eng_updated_successfully, Toast.LENGTH_SHORT).show();
                        // Approval is chained here so it is sent only after the analysis is
                        // stored; every other outcome below stops with a toast and leaves the
                        // screen open for another attempt.
                        approveNCR();
                    } else {
                        Toast.makeText(ViewNonConformanceApproval.this, R.string.message_update_analysis_eng_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewNonConformanceApproval.this, R.string.message_update_analysis_eng_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateAnalysisEngResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewNonConformanceApproval.this, R.string.message_update_analysis_eng_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void approveNCR() {
        // Needs the stored details response; the document system ID comes from the report data,
        // not from the intent extra.
        Data data = nonConformanceApprovalDetailsResponse.getData();
        SubmitApprovalPayload submitApprovalPayload = new SubmitApprovalPayload();
        submitApprovalPayload.setId(String.valueOf(id));
        submitApprovalPayload.setDocumentSystemID(data.getReportData().getDocumentSystemID());
        // The report system ID is sent as text in the document code field, so 57 becomes "57".
        submitApprovalPayload.setDocumentSystemCode(String.valueOf(reportSystemID));
        submitApprovalPayload.setLevelOrder(levelOrder);

        // The dialog cannot be cancelled, so it blocks further taps and a second submission until
        // the call returns; every callback path dismisses it.
        MaterialDialog mdLoading = new MaterialDialog.Builder(this)
                .title(R.string.label_please_wait)
                .content(R.string.message_submitting_document_approval)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        mdLoading.show();

        apiService.approveDocument(submitApprovalPayload).enqueue(new Callback<SubmitApprovalResponse>() {
            @Override
            public void onResponse(Call<SubmitApprovalResponse> call, Response<SubmitApprovalResponse> response) {
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(ViewNonConformanceApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent resultIntent = new Intent();
                        // RESULT_OK with an empty intent tells the starting activity the document
                        // was processed; a server refusal below only shows the message and keeps
                        // the screen open.
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        Toast.makeText(ViewNonConformanceApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewNonConformanceApproval.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewNonConformanceApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void rejectNCR(CharSequence rejectionComment) {
        Data data = nonConformanceApprovalDetailsResponse.getData();
        SubmitApprovalPayload submitApprovalPayload = new SubmitApprovalPayload();
        submitApprovalPayload.setId(String.valueOf(id));
        submitApprovalPayload.setDocumentSystemID(data.getReportData().getDocumentSystemID());
        submitApprovalPayload.setDocumentSystemCode(String.valueOf(reportSystemID));
        submitApprovalPayload.setLevelOrder(levelOrder);
        // The only payload difference from approveNCR is this comment; the request goes to the
        // reject endpoint instead.
        submitApprovalPayload.setRejectedComment(rejectionComment.toString());

        // Uses the same blocking dialog and submitting message as approveNCR.
        MaterialDialog mdLoading = new MaterialDialog.Builder(this)
                .title(R.string.label_please_wait)
                .content(R.string.message_submitting_document_approval)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();
        mdLoading.show();

        apiService.rejectDocument(submitApprovalPayload).enqueue(new Callback<SubmitApprovalResponse>() {
            @Override
            public void onResponse(Call<SubmitApprovalResponse> call, Response<SubmitApprovalResponse> response) {
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(ViewNonConformanceApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent resultIntent = new Intent();
                        // Same outcome handling as approveNCR: success closes with RESULT_OK,
                        // anything else leaves the screen open with a toast.
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        Toast.makeText(ViewNonConformanceApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewNonConformanceApproval.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewNonConformanceApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
