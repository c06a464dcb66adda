/*
 * Hosts a three-page form for creating a journey plan and submits it. onCreate sets up the
 * toolbar, a loading dialog and an empty pager, then requests the form data and, only after that
 * succeeds, the dynamic fields. The tabs are created once both responses are in, and any failure
 * in this chain shows a toast and closes the screen. Pages call back through
 * CreateJPFormNavigationButtonClickListener to move between tabs or to submit. The details page
 * reports its vehicle type so the vehicle check page can follow it. On submit the payload is
 * assembled from all three pages and posted, and a successfully created plan closes the screen.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.custom.NoSwipeViewPager;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.jm_risk_assessment.JPRiskAssessmentFormFragment;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details.JPDetailsFormFragment;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check.JPVehicleCheckFormFragment;
import com.lanrotra.gearsqhse.models.api.journey_plan.create_journey_plan.CreateJourneyPlanResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.JourneyPlanDynamicFieldsResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.JourneyPlanFormDataResponse;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.CreateJourneyPlanPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateJourneyPlanActivity extends MyActivity implements CreateJPFormNavigationButtonClickListener, JPDetailsFormFragment.OnVehicleTypeSelectedListener {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.viewPager)
    NoSwipeViewPager viewPager;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    TabPagerAdapter tabPagerAdapter;
    MaterialDialog mdLoading;
    APIService apiService;
    /**
     * Stored by the first request and read only in setUI, which runs after the second request
     * succeeds.
     */
    JourneyPlanFormDataResponse journeyPlanFormDataResponse;
    JourneyPlanDynamicFieldsResponse journeyPlanDynamicFieldsResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_journey_plan);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Create Journey Plan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // Indeterminate and not cancelable by the back key or an outside touch, so the user stays
        // blocked until the submit callback dismisses it.
        mdLoading = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        initViewPager();
        fetchFormData();
    }

    private void initViewPager() {
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // A limit of 2 keeps pages up to two away from the current one alive. With three tabs that
        // keeps all of them, so input on any page survives paging and submitJourneyPlan can read
        // every page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabPagerAdapter);
    }

    private void fetchFormData() {
        // The progress overlay covers the pager until the dynamic fields arrive. It is faded out
        // only on the success path, because a failure closes the activity.
        flProgress.setVisibility(View.VISIBLE);
        // The company id comes from the stored user info.
        apiService.getJourneyPlanFormData(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID(), 0).enqueue(new Callback<JourneyPlanFormDataResponse>() {
            @Override
            public void onResponse(Call<JourneyPlanFormDataResponse> call, Response<JourneyPlanFormDataResponse> response) {
                if (response.isSuccessful()) {
                    journeyPlanFormDataResponse = response.body();
                    // Chained here so the second request starts only after the first succeeds and
                    // its data is stored.
                    fetchJourneyPlanDynamicFields();
                } else {
                    Toast.makeText(CreateJourneyPlanActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    APIError apiError = ErrorUtils.parseError(response);
                    Log.d(MyApplication.TAG, apiError.getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JourneyPlanFormDataResponse> call, Throwable t) {
                Toast.makeText(CreateJourneyPlanActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                finish();
            }
        });
    }

    private void fetchJourneyPlanDynamicFields() {
        apiService.getJourneyPlanDynamicFields(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID()).enqueue(new Callback<JourneyPlanDynamicFieldsResponse>() {
            @Override
            public void onResponse(Call<JourneyPlanDynamicFieldsResponse> call, Response<JourneyPlanDynamicFieldsResponse> response) {
                if (response.isSuccessful()) {
                    journeyPlanDynamicFieldsResponse = response.body();
                    // Both responses are available now, so the tabs can be built; the overlay
                    // fades out after they are added.
                    setUI();
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    Toast.makeText(CreateJourneyPlanActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                    // an unsuccessful response has no body; read the message from the error body
                    Log.d(MyApplication.TAG, ErrorUtils.parseError(response).getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JourneyPlanDynamicFieldsResponse> call, Throwable t) {
                Toast.makeText(CreateJourneyPlanActivity.this, "Could not fetch form data, Please try again", Toast.LENGTH_SHORT).show();
                Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
                finish();
            }
        });
    }

    private void setUI() {
        // Tab order fixes the indices used later: 0 is details, 1 is risk assessment and 2 is
        // vehicle check. The details page gets the data from both responses, the other two only
        // the dynamic fields.
        tabPagerAdapter.createNewTabPage("Details",
                JPDetailsFormFragment.newInstance(journeyPlanFormDataResponse.getData(), journeyPlanDynamicFieldsResponse.getData()));
        tabPagerAdapter.createNewTabPage("Risk Assessment",
                JPRiskAssessmentFormFragment.newInstance(journeyPlanDynamicFieldsResponse.getData()));
        tabPagerAdapter.createNewTabPage("Vehicle Check", JPVehicleCheckFormFragment.newInstance(journeyPlanDynamicFieldsResponse.getData()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it steps back a page or asks
            // for confirmation exactly like the system back key.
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
        // Back first steps to the previous page. Only on the first page does it ask whether to
        // discard the form, and only YES actually leaves.
        if (viewPager.getCurrentItem() > 0) {
            onPrevButtonPressed();
        } else {
            new MaterialDialog.Builder(this)
                    .title("Go Back?")
                    .content("Are you sure you want discard this report creation and go back?")
                    .positiveText("YES")
                    .negativeText("CANCEL")
                    .onPositive((dialog, which) -> {
                        super.onBackPressed();
                    })
                    .show();
        }
    }

    @Override
    public void onPrevButtonPressed() {
        // ViewPager clamps the index, so calling this on the first page stays on page 0.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public void onNextButtonPressed() {
        // Past the last page the index is clamped to the last tab.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void onSubmitButtonPressed() {
        // Submission waits for YES in the dialog; CANCEL leaves the form untouched.
        new MaterialDialog.Builder(this)
                .title("Submit for Approval")
                .content("Are you sure you want to submit this document for approval?")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> {
                    submitJourneyPlan();
                })
                .show();
    }

    private void submitJourneyPlan() {
        // The casts depend on the tab order set in setUI; instantiateItem is used to get the
        // fragment for each index.
        CreateJourneyPlanPayload journeyPlanPayload =
                ((JPDetailsFormFragment) tabPagerAdapter.instantiateItem(viewPager, 0)).getJourneyPlanPayload();
        List<Assesment> riskAssessments =
                ((JPRiskAssessmentFormFragment) tabPagerAdapter.instantiateItem(viewPager, 1)).getAssessments();
        List<VehicleCheck> vehicleChecks =
                ((JPVehicleCheckFormFragment) tabPagerAdapter.instantiateItem(viewPager, 2)).getVehicleChecks();


        // The details payload carries the other two pages' lists, so a single request sends the
        // whole form.
        journeyPlanPayload.setAssesment(riskAssessments);
        journeyPlanPayload.setVehicleCheck(vehicleChecks);

        mdLoading.show();
        apiService.createJourneyPlan(journeyPlanPayload).enqueue(new Callback<CreateJourneyPlanResponse>() {
            @Override
            public void onResponse(Call<CreateJourneyPlanResponse> call, Response<CreateJourneyPlanResponse> response) {
                // There are three outcomes. An HTTP success with the success flag set closes the
                // screen. An HTTP success with the flag false shows the server's message. An HTTP
                // error shows the parsed error message. The last two keep the form open so the
                // user can submit again.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(CreateJourneyPlanActivity.this, "Journey Plan Created Successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(CreateJourneyPlanActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(CreateJourneyPlanActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Dismissed on every response path, including after finish has been called.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<CreateJourneyPlanResponse> call, Throwable t) {
                // Network or conversion failures also leave the form open for another attempt.
                Toast.makeText(CreateJourneyPlanActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                mdLoading.dismiss();
            }
        });
    }

    /**
     * Forwards the vehicle type chosen on the details page to the vehicle check page at index 2.
     */
    @Override
    public void onVehicleTypeSelected(int vehicleType) {
        ((JPVehicleCheckFormFragment) tabPagerAdapter.instantiateItem(viewPager, 2)).setVehicleType(vehicleType);
    }
}
