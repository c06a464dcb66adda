/*
 * Hosts a three-page wizard for creating a journey plan: details, risk assessment and vehicle
 * check. onCreate sets up the pager and starts a two-step load. Static form data is fetched first,
 * then the dynamic fields, and only after both arrive does setUI add the pages and hide the
 * progress overlay; any failure closes the screen. The pages drive navigation through the
 * CreateJPFormNavigationButtonClickListener callbacks. On submit, the activity pulls each page's
 * entries from the pager by index, merges them into one payload and posts it, and it forwards a
 * vehicle type chosen on the details page to the vehicle check page.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.commons.TabPagerAdapter;
import com.lanrotra.gearsqhse.databinding.ActivityCreateJourneyPlanBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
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
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.jm_risk_assessment.JPRiskAssessmentFormFragment;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.journey_and_vehicle_details.JPDetailsFormFragment;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.vehicle_check.JPVehicleCheckFormFragment;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateJourneyPlanActivity extends MyActivity implements CreateJPFormNavigationButtonClickListener, JPDetailsFormFragment.OnVehicleTypeSelectedListener {

	private ActivityCreateJourneyPlanBinding binding;
	/**
	 * Blocking progress dialog, shown only while the create request is in flight.
	 */
	MaterialDialog mdLoading;
	TabPagerAdapter tabPagerAdapter;
	APIService apiService;
	/**
	 * Both responses are held so that setUI can pass them to the pages once the second call
	 * finishes.
	 */
	JourneyPlanFormDataResponse journeyPlanFormDataResponse;
	JourneyPlanDynamicFieldsResponse journeyPlanDynamicFieldsResponse;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityCreateJourneyPlanBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbar);
		setTitle(getString(R.string.label_create_journey_plan));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		apiService = ServiceGenerator.createService(APIService.class);

		// Neither back nor an outside touch can cancel it, so the user cannot act on the form
		// while a submit is pending.
		mdLoading = new MaterialDialog.Builder(this)
				.content(R.string.label_please_wait)
				.progress(true, 0)
				.cancelable(false)
				.canceledOnTouchOutside(false)
				.build();

		// The pager must exist before fetchFormData runs, because the response path adds pages to
		// tabPagerAdapter.
		initViewPager();
		fetchFormData();
	}

	private void initViewPager() {
		tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		// With three pages, keeping two off-screen on each side lets every page stay alive while
		// the user moves between them, so entered values are not lost.
		binding.viewPager.setOffscreenPageLimit(2);
		binding.viewPager.setAdapter(tabPagerAdapter);
	}

	private void fetchFormData() {
		// The overlay stays up through both requests and fades out only after the dynamic fields
		// load.
		binding.flProgress.setVisibility(View.VISIBLE);
		apiService.getJourneyPlanFormData(SharedPrefsHandler.getUserCompanyId(), 0).enqueue(new Callback<JourneyPlanFormDataResponse>() {
			@Override
			public void onResponse(Call<JourneyPlanFormDataResponse> call, Response<JourneyPlanFormDataResponse> response) {
				if (response.isSuccessful()) {
					journeyPlanFormDataResponse = response.body();
					// Chained here so that the dynamic fields are requested only after the form
					// data has arrived.
					fetchJourneyPlanDynamicFields();
				} else {
					Toast.makeText(CreateJourneyPlanActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
					APIError apiError = ErrorUtils.parseError(response);
					Log.d(MyApplication.TAG, apiError.getMessage());
					// The screen cannot work without form data, so it closes instead of offering a
					// retry.
					finish();
				}
			}

			@Override
			public void onFailure(Call<JourneyPlanFormDataResponse> call, Throwable t) {
				// Both failure paths report the error through SentryUtils, show the same message
				// and close the screen.
				SentryUtils.captureOnFailureNonNetworkError(t);
				Toast.makeText(CreateJourneyPlanActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
				Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
				finish();
			}
		});
	}

	private void fetchJourneyPlanDynamicFields() {
		apiService.getJourneyPlanDynamicFields(SharedPrefsHandler.getUserCompanyId()).enqueue(new Callback<JourneyPlanDynamicFieldsResponse>() {
			@Override
			public void onResponse(Call<JourneyPlanDynamicFieldsResponse> call, Response<JourneyPlanDynamicFieldsResponse> response) {
				if (response.isSuccessful()) {
					journeyPlanDynamicFieldsResponse = response.body();
					// Pages are built before the overlay fades, so the user never sees an empty
					// pager.
					setUI();
					MyViewAnimator.FadeOut(binding.flProgress);
				} else {
					Toast.makeText(CreateJourneyPlanActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
					Log.d(MyApplication.TAG, response.body() != null ? response.body().getMessage() : "No error message");
					finish();
				}
			}

			@Override
			public void onFailure(Call<JourneyPlanDynamicFieldsResponse> call, Throwable t) {
				SentryUtils.captureOnFailureNonNetworkError(t);
				Toast.makeText(CreateJourneyPlanActivity.this, R.string.message_could_not_fetch_form_data, Toast.LENGTH_SHORT).show();
				Log.d(MyApplication.TAG, String.valueOf(t.getLocalizedMessage()));
				finish();
			}
		});
	}

	private void setUI() {
		// The order of tabs fixes the indexes 0, 1 and 2 that submitJourneyPlan and
		// onVehicleTypeSelected cast to details, risk assessment and vehicle check; reordering the
		// tabs here breaks those casts.
		tabPagerAdapter.createNewTabPage(getString(R.string.label_details), JPDetailsFormFragment.newInstance(journeyPlanFormDataResponse.getData(), journeyPlanDynamicFieldsResponse.getData()));
		tabPagerAdapter.createNewTabPage(getString(R.string.label_risk_assessment), JPRiskAssessmentFormFragment.newInstance(journeyPlanDynamicFieldsResponse.getData()));
		tabPagerAdapter.createNewTabPage(getString(R.string.label_vehicle_check), JPVehicleCheckFormFragment.newInstance(journeyPlanDynamicFieldsResponse.getData()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.toolbar_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// SOS opens the emergency screen from any page. The toolbar up arrow goes through the same
		// back handling as the system back button.
		if (id == R.id.action_sos) {
			Intent intent = new Intent(this, EmergencySOSActivity.class);
			startActivity(intent);
		} else if (id == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back first steps to the previous page; only on the first page does it ask before
		// discarding the form.
		if (binding.viewPager.getCurrentItem() > 0) {
			onPrevButtonPressed();
		} else {
			// The positive action calls the superclass back handling, because calling this class's
			// onBackPressed would only show the dialog again.
			new MaterialDialog.Builder(this)
					.title(R.string.label_go_back_with_question_mark)
					.content(R.string.label_are_you_sure_you_want_to_discard_this_report_creation_and_go_back)
					.positiveText(R.string.button_yes)
					.negativeText(R.string.button_cancel)
					.onPositive(((dialog, which) -> CreateJourneyPlanActivity.super.onBackPressed()))
					.show();
		}
	}

	@Override
	public void onPrevButtonPressed() {
		binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
	}

	@Override
	public void onNextButtonPressed() {
		binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
	}

	@Override
	public void onSubmitButtonPressed() {
		// Nothing is sent until the user confirms in this dialog.
		new MaterialDialog.Builder(this)
				.title(R.string.label_submit_for_approval)
				.content(R.string.message_are_you_sure_you_want_to_submit_this_document_for_approval)
				.positiveText(R.string.button_yes)
				.negativeText(R.string.button_cancel)
				.onPositive(((dialog, which) -> submitJourneyPlan()))
				.show();
	}

	private void submitJourneyPlan() {
		// The details page supplies the base payload object. The other two pages contribute only
		// their lists, which are set on it before sending.
		CreateJourneyPlanPayload createJourneyPlanPayload = ((JPDetailsFormFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 0)).getJourneyPlanPayload();
		List<Assesment> assessments = ((JPRiskAssessmentFormFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 1)).getAssessments();
		List<VehicleCheck> vehicleChecks = ((JPVehicleCheckFormFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 2)).getVehicleChecks();
		createJourneyPlanPayload.setAssesment(assessments);
		createJourneyPlanPayload.setVehicleCheck(vehicleChecks);

		// The dialog is dismissed on every outcome below, so it never stays up after the call
		// returns.
		mdLoading.show();
		apiService.createJourneyPlan(createJourneyPlanPayload).enqueue(new Callback<CreateJourneyPlanResponse>() {
			@Override
			public void onResponse(Call<CreateJourneyPlanResponse> call, Response<CreateJourneyPlanResponse> response) {
				if (response.isSuccessful()) {
					// An HTTP success can still carry a failure flag in the body. In that case the
					// server's message is shown and the form stays open for correction.
					if (response.body().getSuccess()) {
						Toast.makeText(CreateJourneyPlanActivity.this, R.string.message_journey_plan_created_successfully, Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						// RESULT_OK tells the launching screen that a plan was created.
						setResult(Activity.RESULT_OK, intent);
						finish();
					} else {
						Toast.makeText(CreateJourneyPlanActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					// Non-2xx responses are parsed for the server's error message.
					APIError apiError = ErrorUtils.parseError(response);
					Toast.makeText(CreateJourneyPlanActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
				}
				mdLoading.dismiss();
			}

			@Override
			public void onFailure(Call<CreateJourneyPlanResponse> call, Throwable t) {
				SentryUtils.captureOnFailureNonNetworkError(t);
				Toast.makeText(CreateJourneyPlanActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				mdLoading.dismiss();
			}
		});
	}

	/**
	 * Called by the details page; the chosen vehicle type id is passed to the vehicle check page
	 * at index 2.
	 */
	@Override
	public void onVehicleTypeSelected(int vehicleTypeId) {
		((JPVehicleCheckFormFragment) tabPagerAdapter.instantiateItem(binding.viewPager, 2)).setVehicleType(vehicleTypeId);
	}
}
