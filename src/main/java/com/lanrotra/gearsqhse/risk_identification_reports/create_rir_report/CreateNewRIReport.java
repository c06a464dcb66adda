/*
 * Screen for creating a risk identification report through a paged form. onCreate binds the views
 * and builds the network service and a blocking progress dialog. It then requests the form
 * definition for the user's company, and on success keeps the response and passes it to
 * createTabPages. When the form reports a save through the listener, onSaveClicked turns the first
 * page's inputs into a payload and submitData posts it, closing the screen when the server reports
 * success. Back navigation steps back through the pages before it asks whether to discard the
 * report.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report;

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

public class CreateNewRIReport extends MyActivity implements RiskIdentificationReportFormFragment.OnFormSaveClickedListener {

    /**
     * Sent with the form-data request and again in the saved payload, so the fetched form and the
     * saved report carry the same document system id.
     */
    private final static Integer DOCUMENT_SYSTEM_ID = 1;

    /**
     * Modal progress dialog for the submit request; back and outside touches can't cancel it, so
     * only the submit callbacks dismiss it.
     */
    private MaterialDialog mdLoading;

    // View Pager
    private FormPagerAdapter formPagerAdapter;

    // API
    private APIService apiService;

    // Response
    private ReportFormDataResponse reportFormDataResponse;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewPager)
    NoSwipeViewPager viewPager;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.btnNext)
    MaterialButton btnNext;
    @BindView(R.id.btnBack)
    MaterialButton btnBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_incident_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar); // necessary to set custom Toolbar as ActionBar
        setTitle("Create RIR");
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // api service
        apiService = ServiceGenerator.createService(APIService.class);

        mdLoading = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The fetch starts at once, and the progress overlay stays up until a successful answer
        // arrives.
        fetchReportFormData();
    }


    /**
     * Fetches list of report field for creating incident report
     */
    private void fetchReportFormData() {
        // The overlay fades out only on success. On an error or failure it stays visible and a
        // toast asks the user to retry; nothing retries automatically.
        MyViewAnimator.FadeIn(flProgress);
        Call<ReportFormDataResponse> call;

        // Users whose company config matches the constant get the alternate endpoint. Both
        // requests take the company system id, the mode "create" and the document id.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            call = apiService.getReportFormDataAlkhorayef(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);
        } else {
            call = apiService.getReportFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), "create", DOCUMENT_SYSTEM_ID);
        }
        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch the views.
        call.enqueue(new Callback<ReportFormDataResponse>() {
            @Override
            public void onResponse(Call<ReportFormDataResponse> call, Response<ReportFormDataResponse> response) {
                if (response.isSuccessful()) {
                    // The body is kept in a field because onSaveClicked later reads the employee's
                    // designation from it.
                    reportFormDataResponse = response.body();
                    createTabPages(reportFormDataResponse);

                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    Toast.makeText(CreateNewRIReport.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    Log.d(MyApplication.TAG, response.message());
                }
            }

            @Override
            public void onFailure(Call<ReportFormDataResponse> call, Throwable t) {
                Toast.makeText(CreateNewRIReport.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


    private void createTabPages(ReportFormDataResponse responseData) {
    }

    @Override
    public void onSaveClicked() {
        // The inputs arrive as string values keyed by field name. Integer.parseInt throws
        // NumberFormatException when a key is absent (null) or its value is not a whole number.
        // Only safetyObservationTypeID and rigID are checked first, and they are left unset when
        // missing.
        HashMap<String, String> formData = formPagerAdapter.getItem(0).collectInputs();

        CreateReportPayload payload = new CreateReportPayload();

        payload.setReportNewSystemID(Integer.parseInt(formData.get("reportNewSystemID")));
        // Several ids are sent as one-element lists; for example, a companySystemID of "12"
        // becomes [12].
        payload.setCompanySystemID(Collections.singletonList(Integer.parseInt(formData.get("companySystemID"))));
        payload.setIncidentCategoryID(Integer.parseInt(formData.get("incidentCategoryID")));
        if (formData.get("safetyObservationTypeID") != null) {
            payload.setSafetyObservationTypeID(Integer.parseInt(formData.get("safetyObservationTypeID")));
        }

        // The segmentID input fills the service line field.
        payload.setServiceLineSystemID(Collections.singletonList(Integer.parseInt(formData.get("segmentID"))));
        payload.setClientSystemID(Integer.parseInt(formData.get("clientID")));
        payload.setCountryID(Collections.singletonList(Integer.parseInt(formData.get("countryID"))));
        payload.setLocationID(Collections.singletonList(Integer.parseInt(formData.get("locationID"))));
        // The designation is not a form input; it comes from the employee in the stored form-data
        // response.
        payload.setDesignationID(Collections.singletonList(reportFormDataResponse.getData().getEmployee().getDesignation()));
        payload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        payload.setDescription2(formData.get("description2"));

        payload.setIncidateDate(formData.get("incidentDate"));
        payload.setIncidentTime(formData.get("incidentTime"));
        // Fixed defaults: immediate action taken and MOC required are both sent as [0], and the
        // action comments as an empty string.
        payload.setImmediateActionTaken(Collections.singletonList(0));
        payload.setImmediateActionTakenComments("");
        payload.setMocRequired(Collections.singletonList(0));
        if (formData.get("rigID") != null) {
            payload.setRigID(Integer.parseInt(formData.get("rigID")));
        }
        payload.setDescription(formData.get("description"));


        submitData(payload);
    }


    private void submitData(CreateReportPayload payload) {
        // The payload is serialized here only for the log; the request serializes it separately.
        String payloadString = new Gson().toJson(payload);
        Log.d(MyApplication.TAG, payloadString);

        // The dialog is shown before enqueue and dismissed in both callbacks, so every outcome
        // releases it.
        mdLoading.show();
        Call<CreateReportHeadersResponse> call = apiService.createIncidentReport(payload);
        call.enqueue(new Callback<CreateReportHeadersResponse>() {
            @Override
            public void onResponse(Call<CreateReportHeadersResponse> call, Response<CreateReportHeadersResponse> response) {
                if (response.isSuccessful()) {
                    // An HTTP success can still carry success=false. In that case the server's
                    // message is shown and the screen stays open, so the user can save again.
                    if (response.body().getSuccess()) {
                        Toast.makeText(CreateNewRIReport.this, "Successfully Saved", Toast.LENGTH_SHORT).show();
                        CreateNewRIReport.this.finish();
                    } else {
                        Toast.makeText(CreateNewRIReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx response, ErrorUtils parses the error body into an APIError,
                    // and its message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(CreateNewRIReport.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<CreateReportHeadersResponse> call, Throwable t) {
                // On a network or conversion failure, the throwable's message is shown.
                Toast.makeText(CreateNewRIReport.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });

    }


    /**
     * Toolbar Menu Part -----------------------------------------------------------------------------
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        //respond to menu item selection
        switch (id) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up goes through onBackPressed, so it gets the same page-back and confirmation
                // behaviour as the system back key.
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Past the first page, back delegates to the Back button's click handler. For example,
        // with current item 2, pressing back runs btnBack instead of showing the dialog.
        if (viewPager.getCurrentItem() != 0) { // if not on first page, go to previous page
            btnBack.performClick();
        } else {
            // On the first page, only YES runs the default back handling. The lambda's
            // super.onBackPressed skips this override, so the dialog does not open again.
            new MaterialDialog.Builder(this)
                    .title("Go Back?")
                    .content("Are you sure you want discard this report creation and go back?")
                    .positiveText("YES")
                    .negativeText("CANCEL")
                    .onPositive((dialog, which) -> super.onBackPressed())
                    .show();
        }
    }
}
