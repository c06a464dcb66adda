/*
 * Screen that creates an accident report. It loads form options from the server, shows one form
 * page in a pager, turns that page's inputs into a CreateReportPayload and posts it. onCreate
 * binds views, builds the API service and the modal loading dialog, then calls
 * fetchReportFormData. A successful fetch stores the response and calls createTabPages, which
 * picks the form fragment from the user's company config. The fragment calls back onSaveClicked,
 * which relies on reportFormDataResponse and formPagerAdapter from that fetch, and then submitData
 * posts the payload and closes the screen on success.
 */
package com.lanrotra.gearsqhse.accident_reports.create_accident_report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.FormPagerAdapter;
import com.lanrotra.gearsqhse.custom.FormFragment;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.CreateReportHeadersResponse;
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
import com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both fragments' save listeners because either fragment may be shown, depending on
 * company config. Both lead to the same onSaveClicked.
 */
public class CreateNewAccidentReport extends MyActivity implements AccidentReportFormFragment.OnFormSaveClickedListener, AccidentReportFormFragmentAlKhorayef.OnFormSaveClickedListener {

    /**
     * The same value is sent when fetching form data and in the created payload.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.viewPager)
    NoSwipeViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.btnNext)
    MaterialButton btnNext;
    @BindView(R.id.btnBack)
    MaterialButton btnBack;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;

    private FormPagerAdapter formPagerAdapter;
    private APIService apiService;
    private ReportFormDataResponse reportFormDataResponse;
    /**
     * Built once in onCreate and shown only while a create request is in flight. The user cannot
     * cancel it, so each submitData callback has to dismiss it.
     */
    private MaterialDialog mdLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_accident_report);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Create Accident Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Must exist before fetchReportFormData, which uses it at once.
        apiService = ServiceGenerator.createService(APIService.class);

        // Indeterminate spinner. Turning off cancelable and canceledOnTouchOutside blocks back
        // presses and outside taps while a save runs.
        mdLoading = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();


        fetchReportFormData();
    }

    private void fetchReportFormData() {
        MyViewAnimator.FadeIn(flProgress);
        Call<ReportFormDataResponse> call;
        // Company config picks the endpoint. Both calls take the company's system id, the "create"
        // mode and DOCUMENT_SYSTEM_ID, and return the same response type.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            call = apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);

        }else{
            call = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);
        }
        // Retrofit on Android delivers these callbacks on the main thread, so the Toasts and view
        // animations inside them may touch the UI.
        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    reportFormDataResponse = response.body();

                    // The pager and formPagerAdapter exist only after a successful fetch. On
                    // either error path the progress overlay is faded out too.
                    createTabPages(reportFormDataResponse);


                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    Toast.makeText(CreateNewAccidentReport.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                    // The body is null for unsuccessful responses
                    Log.d(MyApplication.TAG, response.message());
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                Toast.makeText(CreateNewAccidentReport.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(flProgress);
                // String.valueOf turns a missing message into the text "null" rather than passing
                // null to the log.
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Builds a new adapter on each call. Repeating the config check from fetchReportFormData keeps
     * the fragment type matched to the endpoint that produced the data.
     */
    private void createTabPages(ReportFormDataResponse reportFormDataResponse) {
        formPagerAdapter = new FormPagerAdapter(getSupportFragmentManager());
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            // Exactly one page is added, at index 0, and onSaveClicked reads back the page the
            // pager shows with instantiateItem(viewPager, 0).
            formPagerAdapter.createNewTabPage("", AccidentReportFormFragmentAlKhorayef.newInstance(reportFormDataResponse.getData()));
        }else{
            formPagerAdapter.createNewTabPage("", AccidentReportFormFragment.newInstance(reportFormDataResponse.getData()));
        }

        // The form page appears only once the adapter is set; before that the pager is empty.
        viewPager.setAdapter(formPagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow enabled in onCreate, goes through onBackPressed to get the same
        // confirmation. The SOS item opens the emergency screen on top of this one. Both cases
        // still fall through to super, and its result is returned.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On any page after the first, back is forwarded to btnBack as a click. Only on the first
        // page does the user get asked before leaving.
        if (viewPager.getCurrentItem() != 0) {
            btnBack.performClick();
        } else {
            // super.onBackPressed runs inside the positive-button lambda, so a confirmed exit
            // bypasses this override and does not show the dialog again.
            new MaterialDialog.Builder(this)
                    .title("Go Back?")
                    .content("Are you sure you want discard this report creation and go back?")
                    .positiveText("YES")
                    .negativeText("CANCEL")
                    .onPositive((dialog, which) -> super.onBackPressed())
                    .show();
        }
    }

    @Override
    public void onSaveClicked() {
        // Reaches the page the pager holds at position 0 through instantiateItem, and asks it for
        // its inputs as a map of strings keyed by names such as "clientID".
        HashMap<String, String> inputMap = ((FormFragment) formPagerAdapter.instantiateItem(viewPager, 0)).collectInputs();


        CreateReportPayload createReportPayload = new CreateReportPayload();
        // Numeric fields go through Integer.parseInt, so each of these keys must hold a decimal
        // integer. A null or non-numeric value throws NumberFormatException before anything is
        // sent. Several fields are wrapped as one-element lists; for example, a companySystemID of
        // "12" becomes [12].
        createReportPayload.setReportNewSystemID(Integer.parseInt(inputMap.get("reportNewSystemID")));
        createReportPayload.setCompanySystemID(Collections.singletonList(Integer.parseInt(inputMap.get("companySystemID"))));
        createReportPayload.setServiceLineSystemID(Collections.singletonList(Integer.parseInt(inputMap.get("segmentID"))));
        createReportPayload.setClientSystemID(Integer.parseInt(inputMap.get("clientID")));
        createReportPayload.setCountryID(Collections.singletonList(Integer.parseInt(inputMap.get("countryID"))));
        createReportPayload.setLocationID(Collections.singletonList(Integer.parseInt(inputMap.get("locationID"))));
        // Designation comes from the employee in the fetched form data, not from the form inputs.
        createReportPayload.setDesignationID(Collections.singletonList(reportFormDataResponse.getData().getEmployee().getDesignation()));
        createReportPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        createReportPayload.setDescription2(inputMap.get("description2"));
        createReportPayload.setIncidateDate(inputMap.get("incidentDate"));
        createReportPayload.setIncidentTime(inputMap.get("incidentTime"));
        // These values are not read from the inputs. Fixed values are sent instead: [0], an empty
        // comment and [0].
        createReportPayload.setImmediateActionTaken(Collections.singletonList(0));
        createReportPayload.setImmediateActionTakenComments("");
        createReportPayload.setMocRequired(Collections.singletonList(0));
        createReportPayload.setDescription(inputMap.get("description"));

        // The rig id is set only when the map holds a value for it; otherwise the payload's rig
        // field is left untouched.
        if (inputMap.get("rigID") != null) {
            createReportPayload.setRigID(Integer.parseInt(inputMap.get("rigID")));
        }

        submitData(createReportPayload);
    }

    private void submitData(CreateReportPayload createReportPayload) {
        // This string is built only for the debug log; the request itself is given the payload
        // object.
        String json = new Gson().toJson(createReportPayload);
        Log.d(MyApplication.TAG, json);
        mdLoading.show();
        apiService.createIncidentReport(createReportPayload).enqueue(new Callback<CreateReportHeadersResponse>() {
            @Override
            public void onResponse(Call<CreateReportHeadersResponse> call, Response<CreateReportHeadersResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry a false success flag. In that
                    // case the server's message is shown and the screen stays open, so the user
                    // can try again.
                    if (response.body().getSuccess()) {
                        Toast.makeText(CreateNewAccidentReport.this, "Successfully Saved", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(CreateNewAccidentReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // ErrorUtils turns the error body into an APIError so its message can be
                    // shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(CreateNewAccidentReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Runs on every path of onResponse, including after finish().
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<CreateReportHeadersResponse> call, Throwable t) {
                // Reached on network failures or when the request or response cannot be processed.
                // The loading dialog is dismissed here too.
                Toast.makeText(CreateNewAccidentReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });
    }



}
