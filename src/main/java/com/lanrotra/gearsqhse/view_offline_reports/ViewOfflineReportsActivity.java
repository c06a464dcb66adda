/*
 * Shows the user's offline reports from SharedPrefsHandler in a vertical list. The launching
 * intent can narrow the list to one document system ID and, within that, one inspection type.
 * onResume reads those intent extras and refills one shared list on every resume, so the list is
 * reloaded each time an edit screen returns. Tapping a report opens the create screen that matches
 * its document system ID through a result launcher. Deleting asks for confirmation first. Leaving
 * reports RESULT_OK to the caller if any edit screen returned RESULT_OK.
 */
package com.lanrotra.gearsqhse.view_offline_reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityViewOfflineReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline.OfflineReportsAdapter;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.incident_notifications.create_incident_notification.CreateNewIncidentNotification;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report.CreateInspectionReportActivity;
import com.lanrotra.gearsqhse.reports.observation_reports.create_observation_report.CreateNewObservationReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report.CreateNewRILReport;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewOfflineReportsActivity extends MyActivity implements OfflineReportsAdapter.OnOfflineReportClickListener {
	//INTENT IDENTIFIERS
	public static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemId";
	public static final String KEY_DOCUMENT_NAME = "documentName";
	public static final String KEY_INSPECTION_REPORT_TYPE = "inspectionReportType";

	private ActivityViewOfflineReportsBinding binding;

	private OfflineReportsAdapter offlineReportsAdapter;
	/**
	 * The same list instance is handed to the adapter in onCreate. It is cleared and refilled in
	 * place, never replaced, and the adapter is then notified.
	 */
	private final List<OfflineReport> offlineReports = new ArrayList<>();
	/**
	 * A value of -1 means no inspection-type filter. It changes only when the intent carries
	 * KEY_INSPECTION_REPORT_TYPE.
	 */
	private int inspectionReportTypeId = -1;
	/**
	 * Once set to true it is never reset, so one successful edit in this session is enough for
	 * onBackPressed to return RESULT_OK.
	 */
	private boolean isOfflineReportSubmitSuccess = false;

	// Register the launcher for edit offline report activity result
	private final ActivityResultLauncher<Intent> editOfflineReportLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result.getResultCode() == Activity.RESULT_OK) {
					isOfflineReportSubmitSuccess = true;
				}
			});

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityViewOfflineReportsBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		setSupportActionBar(binding.toolbar);
		setTitle(getString(R.string.label_report_type_offline_reports));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		offlineReportsAdapter = new OfflineReportsAdapter(this);
		offlineReportsAdapter.setOfflineReports(offlineReports);
		offlineReportsAdapter.setOnOfflineReportClickListener(this);

		binding.rvOfflineReports.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		binding.rvOfflineReports.setAdapter(offlineReportsAdapter);
		setOnClickListeners();
	}

	/**
	 * A documentSystemId of -1 loads every offline report. Otherwise it loads only reports of that
	 * type, and if an inspection type is also set, keeps only reports whose inspection type
	 * matches. For example, ID 15 with inspection type 3 keeps just the type-15 reports whose
	 * inspection type is 3.
	 */
	private void getOfflineReportsFromSharedPrefs(int documentSystemId) {
		offlineReports.clear();
		if (documentSystemId == -1) {
			offlineReports.addAll(SharedPrefsHandler.getMyOfflineReports());
		}
		else if (inspectionReportTypeId == -1) {
			offlineReports.addAll(SharedPrefsHandler.getMyOfflineReportsOfType(documentSystemId));
		}
		else {
			for (OfflineReport offlineReport : SharedPrefsHandler.getMyOfflineReportsOfType(documentSystemId)) {
				if (offlineReport.getOfflineInspectionReport().getInspectionType().intValue() == inspectionReportTypeId) {
					offlineReports.add(offlineReport);
				}
			}
		}
		// The type-specific empty message is used only when a type filter is active; otherwise the
		// layout's own text stays.
		if (documentSystemId != -1) {
			binding.txtNoReportsText.setText(R.string.label_you_do_not_have_any_offline_reports_of_this_type);
		}

		binding.txtNoReportsText.setVisibility(offlineReports.isEmpty() ? View.VISIBLE : View.GONE);

		offlineReportsAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (getIntent().hasExtra(KEY_DOCUMENT_NAME)) {
			binding.toolbar.setSubtitle(getIntent().getStringExtra(KEY_DOCUMENT_NAME));
		}

		if (getIntent().hasExtra(KEY_INSPECTION_REPORT_TYPE)) {
			inspectionReportTypeId = getIntent().getIntExtra(KEY_INSPECTION_REPORT_TYPE, -1);
		}

		// The list is loaded here, not in onCreate, so that reports edited or submitted in a
		// launched screen show up when this screen resumes.
		int documentSystemId = getIntent().getIntExtra(KEY_DOCUMENT_SYSTEM_ID, -1);
		getOfflineReportsFromSharedPrefs(documentSystemId);
	}

	@Override
	public void viewReport(int position) {
		Intent intent = null;
		// Routes by document system ID: 1, 15 and 32 open an edit screen with only the offline
		// report ID, while 8 passes the whole report serialized to JSON with Gson. Any other ID
		// only writes a debug log and opens nothing.
		switch (offlineReports.get(position).getDocumentSystemId()) {
			case 1:
				// For document type 1 the screen depends on the user's company. Companies outside
				// UserCompany's list get the RI report screen. Companies inside it are split by
				// company ID: 5 or 6 open the observation screen, 9 opens the concern screen, and
				// any other ID opens the YSYS screen.
				if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
					if (Arrays.asList(5, 6).contains(SharedPrefsHandler.getUserCompanyId())) {
						intent = new Intent(this, CreateNewObservationReportActivity.class);
					}
					else if (Arrays.asList(9).contains(SharedPrefsHandler.getUserCompanyId())) {
						intent = new Intent(this, CreateNewConcernReportActivity.class);
					}
					else {
						intent = new Intent(this, CreateNewYSYSReport.class);
					}
				}
				else {
					intent = new Intent(this, CreateNewRIReportActivity.class);
				}
				intent.putExtra("offlineReportId", offlineReports.get(position).getReportOfflineId());
				editOfflineReportLauncher.launch(intent);
				break;
			case 8:
				intent = new Intent(this, CreateNewIncidentNotification.class);
				intent.putExtra("offlineReport", new Gson().toJson(offlineReports.get(position)));
				editOfflineReportLauncher.launch(intent);
				break;
			case 15:
				intent = new Intent(this, CreateInspectionReportActivity.class);
				intent.putExtra("offlineReportId", offlineReports.get(position).getReportOfflineId());
				editOfflineReportLauncher.launch(intent);
				break;
			case 32:
				intent = new Intent(this, CreateNewRILReport.class);
				intent.putExtra("offlineReportId", offlineReports.get(position).getReportOfflineId());
				editOfflineReportLauncher.launch(intent);
				break;
			default:
				Log.d("Offline Reports", "Edit feature for offline report with documentSystemID " +
						offlineReports.get(position).getDocumentSystemId() + " is not yet developed");
				break;
		}
	}

	@Override
	public void deleteReport(int position) {
		new MaterialDialog.Builder(this)
				.title(R.string.label_delete_report_with_question_mark)
				.content(R.string.label_are_you_sure_you_want_to_delete_this_report)
				.positiveText(R.string.button_yes)
				.negativeText(R.string.button_cancel)
				.onPositive((dialog, which) -> {
					// The report is read at this position and removed from storage before it is
					// removed from the list. Swapping these two steps would delete the wrong
					// report or run past the end of the list.
					SharedPrefsHandler.removeOfflineReport(offlineReports.get(position));
					offlineReports.remove(position);
					offlineReportsAdapter.notifyItemRemoved(position);
					// The empty message is re-evaluated here because notifyItemRemoved does not go
					// through the reload path that normally sets it.
					binding.txtNoReportsText.setVisibility(offlineReports.size() > 0 ? View.GONE : View.VISIBLE);
				})
				.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == R.id.action_sos) {
			startActivity(new Intent(this, EmergencySOSActivity.class));
		}
		else if (id == android.R.id.home) {
			// The home button goes through onBackPressed so the edit result is still passed back
			// to the caller.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.toolbar_menu, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// The caller learns only whether any edit succeeded; the returned intent carries no
		// extras.
		setResult(isOfflineReportSubmitSuccess ? RESULT_OK : RESULT_CANCELED, intent);
		finish();
		super.onBackPressed();
	}

	private void setOnClickListeners() {

	}
}
