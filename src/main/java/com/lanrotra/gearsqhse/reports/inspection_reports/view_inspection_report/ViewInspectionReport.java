/*
 * Shows one inspection report in four tabs (information, checklist, corrective actions,
 * attachments) and lets the user submit it while its status is open. Each onResume reads the
 * required intent extras and fetches the report by company, report and document id. The response
 * is kept in a field and handed to the tab fragments, which are created on the first load and
 * updated on later loads. Submitting builds a payload from that stored response plus the checklist
 * tab's items and posts it. A successful submit, or a callback from a fragment that added a
 * corrective action, fetches the report again so the tabs and the submit button match the server.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityViewInspectionReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.payloads.submit_report.Master;
import com.lanrotra.gearsqhse.models.payloads.submit_report.SubmitInspectionReportPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.attachments.InspectionAttachmentsFragment;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.corrective_actions.InspectionCorrectiveActionsFragment;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.information.InspectionReportInformationFragment;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.inspection_checklist.InspectionChecklistFragment;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.util.Collections;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the listener interface of both the checklist and the corrective actions fragments;
 * both are served by the single onCorrectiveActionAdded method at the end.
 */
public class ViewInspectionReport extends MyActivity implements InspectionChecklistFragment.OnCorrectiveActionAddedListener, InspectionCorrectiveActionsFragment.OnCorrectiveActionAddedListener {

    /**
     * Intent keys a caller must set; handleIntentExtras finishes the activity unless all five are
     * present.
     */
    public static final String EXTRA_COMPANY_SYSTEM_ID = "companySystemID";
    public static final String EXTRA_REPORT_SYSTEM_ID = "reportSystemID";
    public static final String EXTRA_DOCUMENT_SYSTEM_ID = "documentSystemID";
    /**
     * Carries a string, not an int, and becomes the toolbar title in place of the generic one set
     * in onCreate.
     */
    public static final String EXTRA_INSPECTION_TYPE = "inspectionType";
    public static final String EXTRA_INCIDENT_TYPE_ID = "incidentTypeID";

    private ActivityViewInspectionReportBinding binding;

    APIService apiService;

    TabPagerAdapter tabPagerAdapter;

    /**
     * Filled from the intent on every resume, with -1 only if an extra were present but not an
     * int; the first three identify the report to the view endpoint.
     */
    int companySystemID;
    int reportSystemID;
    int documentSystemID;
    int incidentTypeID;

    /**
     * Last report payload whose success flag was true; stays null until the first such fetch, and
     * the submit payload and button visibility read from it.
     */
    ViewAlMahaReportResponse viewAlMahaReportResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewInspectionReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_inspection_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);
        // Hidden until a loaded report shows an open status, so nothing can be submitted before
        // data exists.
        binding.clButtonsContainer.setVisibility(View.GONE);
        initViewPager();
        setOnClickListeners();
    }


    private void setOnClickListeners() {
        binding.btnSubmit.setOnClickListener(v -> {
            // Guards against a quick double tap opening two confirmation dialogs.
            MyCommonUtils.disableDuplicateClick(v);
            new MaterialDialog.Builder(ViewInspectionReport.this)
                    .title(R.string.label_submit_with_question_mark)
                    .content(R.string.message_are_you_sure_you_want_to_submit_this_inspection_report)
                    .positiveText(R.string.button_yes)
                    .negativeText(R.string.button_no)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .onPositive((dialog, which) -> submitReport())
                    .show();
        });
    }


    private void submitReport() {
        // The payload is built on the main thread before the call is queued, so it reflects the
        // checklist as edited at the moment of confirmation.
        Call<ResponseBody> call = apiService.submitInspectionReport(createSubmitInspectionReportPayload());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(ViewInspectionReport.this, R.string.message_successfully_submitted, Toast.LENGTH_SHORT).show();
                    // Reloads the report so the tabs and the submit button follow the status the
                    // server now holds; if it is no longer open the buttons fade out.
                    fetchReportData();
                } else {
                    // An HTTP error status shows the server's parsed message in a dialog that must
                    // be acknowledged, unlike the toasts used for load errors.
                    new MaterialDialog.Builder(ViewInspectionReport.this)
                            .title(R.string.label_failed)
                            .content(ErrorUtils.parseError(response).getMessage())
                            .positiveText(R.string.button_okay)
                            .canceledOnTouchOutside(false)
                            .cancelable(false)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport or conversion failures are reported before the user sees the
                // exception's message.
                SentryUtils.captureOnFailureNonNetworkError(t);
                new MaterialDialog.Builder(ViewInspectionReport.this)
                        .title(R.string.label_failed)
                        .content(t.getLocalizedMessage())
                        .positiveText(R.string.button_okay)
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .show();
            }
        });
    }


    /**
     * Needs a successful prior fetch: every master field is copied from the stored report, so a
     * null response or nested object would throw here.
     */
    private SubmitInspectionReportPayload createSubmitInspectionReportPayload() {
        SubmitInspectionReportPayload payload = new SubmitInspectionReportPayload();
        Master master = new Master();
        ReportData reportData = viewAlMahaReportResponse.getData().getReportData();
        master.setReportSystemID(reportData.getReportSystemID());
        master.setReportNewSystemID(reportData.getReportNewSystemID());
        master.setServiceLineSystemID(Collections.singletonList(reportData.getServiceLineSystemID()));
        master.setClient(reportData.getClient());
        master.setCountryID(reportData.getCountry().getCountryID());
        master.setLocationID(Collections.singletonList(reportData.getLocation().getAutoID()));
        master.setDepartmentID(Collections.singletonList(reportData.getDepartment().getDepartmentID()));
        master.setIncidentType(Collections.singletonList(reportData.getIncidentType()));
        master.setDescription(reportData.getDescription());
        master.setDescription2(reportData.getDescription2());
        master.setDescription3(reportData.getDescription3());
        master.setDescription4(reportData.getDescription4());
        master.setDescription5(reportData.getDescription5());
        master.setDescription6(reportData.getDescription6());
        master.setDescription7(reportData.getDescription7());
        master.setSubmittedforEmpSystemID(Collections.singletonList(reportData.getSubmittedforEmpSystemID()));
        master.setClientSystemID(Collections.singletonList(reportData.getClientSystemID()));
        master.setIsAmendAccess(reportData.getIsAmendAccess());
        master.setConfirmedYN(reportData.getConfirmedYN());
        master.setDocumentSystemID(reportData.getDocumentSystemID());
        master.setCompanySystemID(reportData.getCompanySystemID());
        master.setRegionID(Collections.singletonList(reportData.getRegion().getId()));
        // Marks the request as a submission of the report.
        master.setIsSubmit(1);
        master.setRilrClose(reportData.getRilrClose());
        payload.setMaster(master);
        // Asks the adapter for the page at position 1, which setUI fills with the checklist
        // fragment, and collects its current items.
        payload.setCheckListList(((InspectionChecklistFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 1)).getAllCheckListItems());
        return payload;
    }


    /**
     * Runs on every resume, so returning from another screen always reloads the report; any
     * missing extra logs and closes the screen instead.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(EXTRA_COMPANY_SYSTEM_ID) && getIntent().hasExtra(EXTRA_REPORT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_DOCUMENT_SYSTEM_ID) && getIntent().hasExtra(EXTRA_INSPECTION_TYPE) && getIntent().hasExtra(EXTRA_INCIDENT_TYPE_ID)) {
            setTitle(getIntent().getStringExtra(EXTRA_INSPECTION_TYPE));
            companySystemID = getIntent().getIntExtra(EXTRA_COMPANY_SYSTEM_ID, -1);
            reportSystemID = getIntent().getIntExtra(EXTRA_REPORT_SYSTEM_ID, -1);
            documentSystemID = getIntent().getIntExtra(EXTRA_DOCUMENT_SYSTEM_ID, -1);
            incidentTypeID = getIntent().getIntExtra(EXTRA_INCIDENT_TYPE_ID, -1);
            fetchReportData();
        } else {
            Log.d(MyApplication.TAG, "not all required intent extras received");
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        handleIntentExtras();
    }


    private void fetchReportData() {
        // The overlay is faded out once the answer is handled, on an error or a failure too.
        binding.flProgress.setVisibility(View.VISIBLE);
        // Only the three ids go to the server; the incident type id is read but not sent.
        Call<ViewAlMahaReportResponse> call = apiService.viewAlMahaReport(companySystemID, reportSystemID, documentSystemID);
        call.enqueue(new Callback<ViewAlMahaReportResponse>() {
            @Override
            public void onResponse(Call<ViewAlMahaReportResponse> call, Response<ViewAlMahaReportResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx response can still carry success false, in which case the server's
                    // message is toasted and the stored response is left unchanged.
                    if (response.body().getSuccess()) {
                        viewAlMahaReportResponse = response.body();
                        setUI(response.body());
                        MyViewAnimator.FadeOut(binding.flProgress);
                    } else {
                        Toast.makeText(ViewInspectionReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ViewInspectionReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<ViewAlMahaReportResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ViewInspectionReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }


    /**
     * On the first load the adapter is empty and four fragments are created in fixed order; on
     * later loads the same positions are cast back to their fragment types and given the new
     * response, so this order must match the casts here and in
     * createSubmitInspectionReportPayload.
     */
    private void setUI(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        if (tabPagerAdapter.getCount() == 0) {
            tabPagerAdapter.createNewTabPage(getString(R.string.label_information), InspectionReportInformationFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_checklist), InspectionChecklistFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_corrective_actions), InspectionCorrectiveActionsFragment.newInstance(viewAlMahaReportResponse));
            tabPagerAdapter.createNewTabPage(getString(R.string.label_attachments), InspectionAttachmentsFragment.newInstance(viewAlMahaReportResponse));
        } else {
            ((InspectionReportInformationFragment) tabPagerAdapter.getItem(0)).setViewReportResponse(viewAlMahaReportResponse);
            ((InspectionChecklistFragment) tabPagerAdapter.getItem(1)).setViewReportResponse(viewAlMahaReportResponse);
            ((InspectionCorrectiveActionsFragment) tabPagerAdapter.getItem(2)).setViewReportResponse(viewAlMahaReportResponse);
            ((InspectionAttachmentsFragment) tabPagerAdapter.getItem(3)).setViewReportResponse(viewAlMahaReportResponse);
        }

        // Registers a listener on every call; it closes over the response passed to this call.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Submit is only offered on the information and checklist tabs; positions 2 and 3
                // hide it regardless of status.
                if (position == 0 || position == 1) {
                    setSubmitButtonVisibility(viewAlMahaReportResponse);
                } else {
                    MyViewAnimator.FadeOut(binding.clButtonsContainer);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // onPageSelected does not fire for the tab already showing, so the information and
        // checklist tabs are evaluated here directly.
        if (binding.tabLayout.getSelectedTabPosition() == 0 || binding.tabLayout.getSelectedTabPosition() == 1) {
            setSubmitButtonVisibility(viewAlMahaReportResponse);
        }
    }


    private void setSubmitButtonVisibility(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        // Status is compared case-insensitively, so "Open" or "OPEN" also show the button; a null
        // status would throw.
        if (viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open")) {
            // The visibility checks avoid replaying a fade on a container already in the target
            // state.
            if (binding.clButtonsContainer.getVisibility() != View.VISIBLE) {
                MyViewAnimator.FadeIn(binding.clButtonsContainer);
            }
        } else {
            if (binding.clButtonsContainer.getVisibility() == View.VISIBLE) {
                MyViewAnimator.FadeOut(binding.clButtonsContainer);
            }
        }
    }


    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with four tabs keeps every page alive, so the checklist fragment's edits
        // survive tab switches and are still there at submit time.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Tabs take their titles from the adapter's pages, so they appear once setUI adds pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The emergency entry from the shared toolbar menu opens the SOS screen on top of this
        // one.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }
        // The superclass is still given the item after it is handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCorrectiveActionAdded() {
        fetchReportData();
    }
}
