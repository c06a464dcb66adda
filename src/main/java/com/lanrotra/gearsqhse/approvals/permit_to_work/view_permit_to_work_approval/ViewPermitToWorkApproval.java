/*
 * Shows one permit-to-work report that is waiting for approval, and lets the user approve or
 * reject it. onCreate builds the tab pager first, then reads five required int extras, and
 * finishes at once if any is missing. Those ids drive a details request. Its response is cached in
 * a field and handed to four tab fragments. The approval tab calls back through onApproved or
 * onRejected, which confirm in a dialog and then send a payload built from the cached response and
 * the extras. A successful submit sets RESULT_OK and finishes the activity.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval;

import android.app.Activity;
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
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.analysis.PTWAnalysisFragment;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.approval.PTWApprovalFragment;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.attachments.PTWAttachmentsFragment;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.information.PTWApprovalInformationFragment;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewPermitToWorkApprovalBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.submit_approval.SubmitApprovalResponse;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.models.payloads.approvals.SubmitApprovalPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPermitToWorkApproval extends MyActivity implements PTWApprovalFragment.OnPTWApprovalListener {

    /**
     * Keys for the int extras that start this screen; handleIntentExtras requires all five of them
     * to be present.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    public static final String EXTRA_LEVEL_ORDER = "levelOrder";
    public static final String EXTRA_ID = "id";

    private ActivityViewPermitToWorkApprovalBinding binding;

    TabPagerAdapter tabPagerAdapter;
    APIService apiService;
    /**
     * Assigned only in the success branch of fetchReportData. approvePTW and rejectPTW dereference
     * it without a check, and the tabs, including the approval tab, are only added after it has
     * been assigned.
     */
    ViewReportResponse permitToWorkApprovalDetailsResponse;
    /**
     * These ints are copied from the intent extras; getIntExtra falls back to -1 only if a key is
     * present but does not hold an int.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;
    int levelOrder;
    int id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewPermitToWorkApprovalBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_permit_to_work_approval));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter is created and attached before the fetch starts, so setUI in the response
        // callback can add pages to a pager that is already wired up.
        initViewPager();
        handleIntentExtras();
    }

    private void handleIntentExtras() {
        // Every one of the five keys must be present; if even one is missing, the activity
        // finishes without making any request.
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID)
                && getIntent().hasExtra(EXTRA_LEVEL_ORDER)
                && getIntent().hasExtra(EXTRA_ID)) {

            this.companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            this.reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            this.documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            this.levelOrder = getIntent().getIntExtra(EXTRA_LEVEL_ORDER, -1);
            this.id = getIntent().getIntExtra(EXTRA_ID, -1);

            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }

    /**
     * Shows the progress overlay and loads the report. The overlay is faded out once the answer is
     * handled, on an HTTP error, success=false or a transport failure too.
     */
    private void fetchReportData() {

        binding.flProgress.setVisibility(View.VISIBLE);
        apiService.getPermitToWorkApprovalDetails(this.companySystemID, this.reportSystemID, this.documentSystemID).enqueue(new Callback<ViewReportResponse>() {
            @Override
            public void onResponse(Call<ViewReportResponse> call, Response<ViewReportResponse> response) {
                // There are three outcomes: a 2xx with success=true builds the tabs, a 2xx with
                // success=false toasts the server message, and a non-2xx toasts the parsed error.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // This must be stored before setUI, because setUI builds the fragments
                        // from this field rather than from its parameter.
                        permitToWorkApprovalDetailsResponse = response.body();
                        setUI(response.body());

                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        Toast.makeText(ViewPermitToWorkApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }

                } else {
                    // For a non-2xx answer the message comes from ErrorUtils parsing the error
                    // response into an APIError, not from the body.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(ViewPermitToWorkApproval.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<ViewReportResponse> call, Throwable t) {
                // A transport failure is reported through SentryUtils and then shown to the user
                // as the throwable's localized message.
                SentryUtils.captureOnFailureNonNetworkError(t);

                Toast.makeText(ViewPermitToWorkApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * Adds four tabs in a fixed order: Information, Analysis, Attachments and Approvals. Each one
     * receives the same cached response, and only the approval fragment also gets levelOrder.
     */
    private void setUI(ViewReportResponse viewReportResponse) {
        tabPagerAdapter.createNewTabPage(getString(R.string.label_information), PTWApprovalInformationFragment.newInstance(permitToWorkApprovalDetailsResponse));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_analysis), PTWAnalysisFragment.newInstance(permitToWorkApprovalDetailsResponse));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), PTWAttachmentsFragment.newInstance(permitToWorkApprovalDetailsResponse));
        tabPagerAdapter.createNewTabPage(getString(R.string.label_approvals), PTWApprovalFragment.newInstance(permitToWorkApprovalDetailsResponse, levelOrder));
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 5 pages on either side of the current one covers all four tabs, so no tab
        // fragment is destroyed while the user swipes between them.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Links the tab strip to the pager, so the tabs follow the pages added through
        // createNewTabPage.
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
        // This local id shadows the id field and holds only the selected menu item's id.
        int id = item.getItemId();

        // SOS opens the emergency screen, and the toolbar home arrow behaves like back; in both
        // cases control still falls through to the superclass.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by PTWApprovalFragment. It only asks for confirmation; no request is sent until the
     * user taps Yes.
     */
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
                    approvePTW();
                }).show();
    }

    /**
     * Builds the payload as follows: id comes from the extra as a string, documentSystemID comes
     * from the fetched report data rather than the extra, documentSystemCode is reportSystemID as
     * a string, and levelOrder comes from the extra. For example, id 42 and reportSystemID 7
     * become "42" and "7".
     */
    private void approvePTW() {

        Data responseData = permitToWorkApprovalDetailsResponse.getData();

        SubmitApprovalPayload submitApprovalPayload = new SubmitApprovalPayload();
        submitApprovalPayload.setId(String.valueOf(this.id));
        submitApprovalPayload.setDocumentSystemID(responseData.getReportData().getDocumentSystemID());
        submitApprovalPayload.setDocumentSystemCode(String.valueOf(this.reportSystemID));
        submitApprovalPayload.setLevelOrder(this.levelOrder);

        // The loading dialog cannot be cancelled by back or an outside tap, so it stays up until
        // one of the callbacks below dismisses it.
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
                // Dismissed before the branches, so every response closes the loading dialog.
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(ViewPermitToWorkApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // An empty intent with RESULT_OK tells the caller that a decision was
                        // recorded. On success=false or an HTTP error the activity stays open, so
                        // the user can try again.
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(ViewPermitToWorkApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewPermitToWorkApproval.this, ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewPermitToWorkApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The third input argument, false, disallows an empty comment, so a reason must be typed
     * before Yes passes it to rejectPTW.
     */
    @Override
    public void onRejected() {

        new MaterialDialog.Builder(this)
                .title(R.string.button_reject)
                .content(R.string.message_are_you_sure_you_want_to_reject_this_document)
                .input(getString(R.string.label_enter_comment), "", false, (dialog, input) -> {
                    rejectPTW(input);
                }).negativeText(R.string.button_no)
                .positiveText(R.string.button_yes)
                .negativeColor(ContextCompat.getColor(this, R.color.black_a50))
                .positiveColor(ContextCompat.getColor(this, R.color.m_red_500)).show();

    }

    /**
     * Sends the same fields as approvePTW plus the typed comment, to the reject endpoint. Results
     * are handled the same way: close and return RESULT_OK on success, otherwise stay open with a
     * toast.
     */
    private void rejectPTW(CharSequence comment) {

        Data responseData = permitToWorkApprovalDetailsResponse.getData();

        SubmitApprovalPayload submitApprovalPayload = new SubmitApprovalPayload();
        submitApprovalPayload.setId(String.valueOf(this.id));
        submitApprovalPayload.setDocumentSystemID(responseData.getReportData().getDocumentSystemID());
        submitApprovalPayload.setDocumentSystemCode(String.valueOf(this.reportSystemID));
        submitApprovalPayload.setLevelOrder(this.levelOrder);
        // The dialog supplies a CharSequence, which is converted to a String for the payload.
        submitApprovalPayload.setRejectedComment(comment.toString());

        MaterialDialog mdLoading = new MaterialDialog.Builder(this)
                .title(R.string.label_please_wait)
                .content(R.string.message_submitting_document_approval)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        mdLoading.show();
        // Handling mirrors approvePTW. The loading dialog is dismissed first, and only a 2xx with
        // success=true finishes the activity.
        apiService.rejectDocument(submitApprovalPayload).enqueue(new Callback<SubmitApprovalResponse>() {
            @Override
            public void onResponse(Call<SubmitApprovalResponse> call, Response<SubmitApprovalResponse> response) {
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(ViewPermitToWorkApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(ViewPermitToWorkApproval.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ViewPermitToWorkApproval.this, ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SubmitApprovalResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                mdLoading.dismiss();
                Toast.makeText(ViewPermitToWorkApproval.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
