/*
 * Loads the accident-report form definition for the user's company, shows it as a one-page form,
 * and on save turns that page's inputs into a Master payload and posts it as a new incident
 * report. onCreate starts fetchReportFormData, whose success stores the response in
 * reportFormDataResponse and builds the pager. onSaveClicked later reads both the pager's first
 * page and reportFormDataResponse, so saving works only after a successful fetch. Back navigation
 * steps the pager back, or on the first page asks before leaving. A non-cancelable dialog covers
 * the submit call until its callback dismisses it.
 */
package com.lanrotra.gearsqhse.reports.accident_reports.create_accident_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.FormPagerAdapter;
import com.lanrotra.gearsqhse.custom.FormFragment;
import com.lanrotra.gearsqhse.databinding.ActivityCreateNewAccidentReportBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.CreateReportHeadersResponse;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewAccidentReport extends MyActivity implements AccidentReportFormFragment.OnFormSaveClickedListener, AccidentReportFormFragmentAlkhorayef.OnFormSaveClickedListener {
    /**
     * Sent as the document type in the form-data request and stored again in the submitted Master,
     * so both calls refer to the same kind of document.
     */
    private final static Integer DOCUMENT_SYSTEM_ID = 8;
    private FormPagerAdapter formPagerAdapter;
    private ActivityCreateNewAccidentReportBinding binding;

    private APIService apiService;
    /**
     * Built once in onCreate and shown only while a report is being submitted.
     */
    private MaterialDialog mdLoading;

    /**
     * Stays null until the form-data fetch succeeds; onSaveClicked reads the employee designation
     * from it.
     */
    private ReportFormDataResponse reportFormDataResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewAccidentReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_create_accident_report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // Indeterminate progress (progress(true, 0)) that cannot be dismissed by back or an
        // outside tap, so the user cannot act again while the submit call runs.
        mdLoading = new MaterialDialog.Builder(this)
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Called last because the callbacks use binding and apiService, which must already be set.
        fetchReportFormData();
    }

    private void fetchReportFormData() {
        // The progress overlay is faded out once the answer is handled, when the fetch fails too.
        MyViewAnimator.FadeIn(binding.flProgress);
        apiService.getReportFormDataAlkhorayef(
                        SharedPrefsHandler.getUserCompanyId(),
                        "create",
                        DOCUMENT_SYSTEM_ID
                ).enqueue(new Callback<ReportFormDataResponse>() {
                    @Override
                    public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                        if (response.isSuccessful()) {
                            reportFormDataResponse = response.body();
                            // The pages are built before the overlay fades, so the form is in
                            // place when it appears.
                            createTabPages(reportFormDataResponse);
                            MyViewAnimator.FadeOut(binding.flProgress);
                        } else {
                            Toast.makeText(CreateNewAccidentReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                            MyViewAnimator.FadeOut(binding.flProgress);
                            // Retrofit gives no parsed body for a non-2xx response, so the
                            // fallback text is what gets logged here.
                            Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        Toast.makeText(CreateNewAccidentReport.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
                        MyViewAnimator.FadeOut(binding.flProgress);
                        Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Builds a new adapter on each call, holding a single untitled page created from the fetched
     * data.
     */
    private void createTabPages(ReportFormDataResponse reportFormDataResponse) {
        formPagerAdapter = new FormPagerAdapter(getSupportFragmentManager());

        // incident details
        formPagerAdapter.createNewTabPage("", AccidentReportFormFragmentAlkhorayef.newInstance(reportFormDataResponse.getData()));

        binding.viewPager.setAdapter(formPagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow goes through onBackPressed so it gets the same page-stepping and
        // confirmation; super's result is returned in either case.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On a later page this clicks btnBack, letting that button's listener move the pager back,
        // instead of leaving the screen.
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.btnBack.performClick();
        } else {
            // On the first page, only the positive button calls the inherited onBackPressed to
            // leave; Cancel just closes the dialog.
            new MaterialDialog.Builder(this)
                    .title(R.string.label_go_back_with_question_mark)
                    .content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
                    .positiveText(R.string.button_yes)
                    .negativeText(R.string.button_cancel)
                    .onPositive((dialog, which) -> CreateNewAccidentReport.super.onBackPressed())
                    .show();
        }
    }

    @Override
    public void onSaveClicked() {
        // Asks the adapter for the page-0 fragment and collects its fields as a key-to-string map.
        HashMap<String, String> basicDetailInputs = ((FormFragment) formPagerAdapter.instantiateItem(binding.viewPager, 0)).collectInputs();

        Master master = new Master();
        // Each parsed key must hold a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise, a missing key included.
        master.setReportNewSystemID(Integer.parseInt(basicDetailInputs.get("reportNewSystemID")));
        // The payload takes lists for some IDs, so a single value is wrapped: an input of "3"
        // becomes the one-element list [3].
        master.setCompanySystemID(Collections.singletonList(Integer.parseInt(basicDetailInputs.get("companySystemID"))));
        master.setServiceLineSystemID(Collections.singletonList(Integer.parseInt(basicDetailInputs.get("segmentID"))));
        master.setClientSystemID(Integer.parseInt(basicDetailInputs.get("clientID")));
        master.setCountryID(Collections.singletonList(Integer.parseInt(basicDetailInputs.get("countryID"))));
        master.setLocationID(Collections.singletonList(Integer.parseInt(basicDetailInputs.get("locationID"))));
        // Designation comes from the fetched form data, not from the user's inputs.
        master.setDesignationID(Collections.singletonList(reportFormDataResponse.getData().getEmployee().getDesignation()));
        master.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        master.setDescription2(basicDetailInputs.get("description2"));
        master.setIncidateDate(basicDetailInputs.get("incidentDate"));
        master.setIncidentTime(basicDetailInputs.get("incidentTime"));
        // Immediate action and MOC are always sent as [0], with an empty comment, since this form
        // does not collect them.
        master.setImmediateActionTaken(Collections.singletonList(0));
        master.setImmediateActionTakenComments("");
        master.setMocRequired(Collections.singletonList(0));
        master.setDescription(basicDetailInputs.get("description"));

        // Rig is optional: it is set only when the form returned a rigID, otherwise Master keeps
        // its own default.
        if (basicDetailInputs.get("rigID") != null) master.setRigID(Integer.parseInt(basicDetailInputs.get("rigID")));

        submitData(master);
    }

    private void submitData(Master master) {
        // The JSON is built only for the debug log; the call below passes the Master object
        // itself.
        String json = new Gson().toJson(master);
        Log.d(MyApplication.TAG, json);

        // Shown before enqueueing; every callback path below dismisses it.
        mdLoading.show();
        apiService.createIncidentReport(master).enqueue(new Callback<CreateReportHeadersResponse>() {
            @Override
            public void onResponse(Call<CreateReportHeadersResponse> call, Response<CreateReportHeadersResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still report failure through its success flag; then the
                    // server's message is shown and the screen stays open so the user can retry.
                    if (response.body().getSuccess()) {
                        Toast.makeText(CreateNewAccidentReport.this, R.string.message_successfully_saved, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(CreateNewAccidentReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx reply the error body is parsed into an APIError for its
                    // message.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(CreateNewAccidentReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<CreateReportHeadersResponse> call, Throwable t) {
                // Reached when no HTTP response is obtained; the throwable goes to the Sentry
                // helper and its message is shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(CreateNewAccidentReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });
    }
}
