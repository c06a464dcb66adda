/*
 * Shows a paged, searchable list of risk identification and loss reports that it fetches from the
 * server for the user's company. It also offers a button to create a report and a banner that
 * leads to locally stored offline reports. onCreate wires up the list, the click and scroll
 * listeners, and then calls fetchAllReports, which loads the first page of 100 and records the
 * server total. Scrolling to the last row while more records remain advances startRecord and calls
 * loadMoreReports, which appends a null placeholder row and then replaces it with the next page.
 * Each result goes through setReportsListUI, so the current search query is applied again.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityRiskIdentificationAndLossReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.create_rilr_report.CreateNewRILReport;
import com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.ViewRiskIdentificationAndLossReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiskIdentificationAndLossReportsActivity extends MyActivity
		implements RiskIdentificationAndLossReportsAdapter.OnReportClickedListener {

	/**
	 * Identifies this report type in request payloads, in the offline report lookup and in the
	 * extras passed to the view and offline screens.
	 */
	private final static Integer DOCUMENT_SYSTEM_ID = 32;
	public static final Integer CREATE_ACTIVITY_CODE = 332;

	APIService apiService;
	private ActivityRiskIdentificationAndLossReportsBinding binding;
	RiskIdentificationAndLossReportsAdapter riskIdentificationAndLossReportsAdapter;
	SearchView searchView;
	/**
	 * Shared with the adapter by reference; a trailing null entry is the loading placeholder while
	 * a page load is in flight. fetchAllReports replaces this reference with the response list.
	 */
	List<Datum> reports = new ArrayList<>();

	/**
	 * Reloads from offset 0 when the create screen returns RESULT_OK; any other result code leaves
	 * the list unchanged.
	 */
	private final ActivityResultLauncher<Intent> createNewReportLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getResultCode() == Activity.RESULT_OK) {
					fetchAllReports();
				}
			});

	/**
	 * Reloads from offset 0 when the offline reports screen returns RESULT_OK.
	 */
	private final ActivityResultLauncher<Intent> viewOfflineReportsLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getResultCode() == Activity.RESULT_OK) {
					fetchAllReports();
				}
			});

	/**
	 * Stays -1 until the first page arrives, so the check (startRecord + 100) < totalRecords is
	 * false and no further page is requested before then.
	 */
	int totalRecords = -1;
	/**
	 * Offset of the most recently requested page, moving in steps of 100 to match the payload
	 * length.
	 */
	int startRecord = 0;
	boolean isLoading = false;

	/**
	 * Request template with one orderable column sorted descending, a page length of 100 and an
	 * empty search. The company id is read when the activity is constructed;
	 * generateReportsRequestPayload overwrites company, document and start on every request.
	 */
	private final String incidentReportsRequestPayloadGson = "{\n" + "  \"draw\": 1,\n" + "  \"columns\": [\n" + "    {\n"
			+ "      \"data\": \"DT_Row_Index\",\n" + "      \"name\": \"DT_Row_Index\",\n"
			+ "      \"searchable\": true,\n" + "      \"orderable\": true,\n" + "      \"search\": {\n"
			+ "        \"value\": \"\",\n" + "        \"regex\": false\n" + "      }\n" + "    }\n" + "  ],\n"
			+ "  \"order\": [\n" + "    {\n" + "      \"column\": 0,\n" + "      \"dir\": \"desc\"\n" + "    }\n" + "  ],\n"
			+ "  \"start\": 0,\n" + "  \"length\": 100,\n" + "  \"search\": {\n" + "    \"value\": \"\",\n"
			+ "    \"regex\": false\n" + "  },\n" + "  \"companySystemID\": " + SharedPrefsHandler.getUserCompanyId() + ",\n"
			+ "  \"documentSystemID\": " + RiskIdentificationAndLossReportsActivity.DOCUMENT_SYSTEM_ID + "\n" + "}";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRiskIdentificationAndLossReportsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);

		setTitle(R.string.label_report_type_risk_identification_and_loss_reports);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		apiService = ServiceGenerator.createService(APIService.class);

		initUI();
		setOnClickListeners();
		addScrollListeners();

		// The progress overlay stays visible until the response or failure callback fades it out.
		fetchAllReports();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recounted on every resume so the banner matches the current number of stored offline
		// reports of this type.
		setOfflineDocsAlertViewVisibility();
	}

	private void initUI() {
		riskIdentificationAndLossReportsAdapter = new RiskIdentificationAndLossReportsAdapter(this);
		riskIdentificationAndLossReportsAdapter.setOnReportClickedListener(this);
		binding.rvReports.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		binding.rvReports.setAdapter(riskIdentificationAndLossReportsAdapter);
	}

	private void setOnClickListeners() {
		binding.fabAddReport.setOnClickListener(v -> {
			MyCommonUtils.disableDuplicateClick(v);
			createNewReportLauncher.launch(new Intent(this, CreateNewRILReport.class));
		});

		binding.clOfflineDocsAlert.setOnClickListener(v -> {
			MyCommonUtils.disableDuplicateClick(v);
			Intent i = new Intent(this, ViewOfflineReportsActivity.class);
			// The offline screen receives the document id and display name under these extra keys.
			i.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
			i.putExtra("documentName", getString(R.string.label_report_type_risk_identification_and_loss_reports));
			viewOfflineReportsLauncher.launch(i);
		});
	}

	private void addScrollListeners() {
		binding.rvReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// FAB dynamic view
				if (dy > 0 ) {
					binding.fabAddReport.shrink();   // Scrolling down
				} else {
					binding.fabAddReport.extend();      // Scrolling up
				}

				// Pagination
				if (!isLoading) {
					// Asks for the next page only when the last row is fully visible and more than
					// one page remains past the current offset. With totalRecords 250, pages start
					// at 100 and then 200; at 200 the check 300 < 250 fails and requests stop.
					if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == reports.size() - 1 && (startRecord + 100) < totalRecords) {
						// Advanced before the call because generateReportsRequestPayload reads
						// startRecord as the request offset.
						startRecord += 100;
						loadMoreReports();
						// Blocks further page requests while one is in flight. loadMoreReports
						// clears it when the request completes or fails.
						isLoading = true;
					}
				}
			}
		});
	}

	private void loadMoreReports() {
		// The adapter renders this null entry as the loading row.
		reports.add(null);
		// Posted rather than called directly because RecyclerView does not allow adapter
		// notifications during a scroll callback.
		binding.rvReports.post(() -> riskIdentificationAndLossReportsAdapter.notifyItemInserted(reports.size() - 1));

		apiService.getAllReports(generateReportsRequestPayload()).enqueue(new Callback<AllReportsResponse>() {
			@Override
			public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
				if(response.isSuccessful()){
					// Removes the placeholder, which is the last entry, before appending the new
					// page.
					reports.remove(reports.size() - 1);
					reports.addAll(response.body().getData());
					setReportsListUI(reports);
					isLoading = false;
				} else {
					// Restores the list and the offset so the same page is requested again on a
					// later scroll.
					onLoadMoreFailed();
					APIError error = ErrorUtils.parseError(response);
					Toast.makeText(RiskIdentificationAndLossReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<AllReportsResponse> call, Throwable t) {
				onLoadMoreFailed();
				SentryUtils.captureOnFailureNonNetworkError(t);
				Toast.makeText(RiskIdentificationAndLossReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Undoes loadMoreReports: removes the trailing placeholder if it is still present and steps
	 * the offset back one page, never below 0 (for example, 200 back to 100). It then clears
	 * isLoading.
	 */
	private void onLoadMoreFailed() {
		int last = reports.size() - 1;
		if (last >= 0 && reports.get(last) == null) {
			reports.remove(last);
			setReportsListUI(reports);
		}
		startRecord = Math.max(0, startRecord - 100);
		isLoading = false;
	}

	private void fetchAllReports() {
		binding.flProgress.setVisibility(View.VISIBLE);

		// A full reload always restarts from offset 0 before the payload is built.
		startRecord = 0;
		ReportsRequestPayload requestPayload = generateReportsRequestPayload();
		apiService.getAllReports(requestPayload).enqueue(new Callback<AllReportsResponse>() {
			@Override
			public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
				if(response.isSuccessful()){
					reports.clear();
					reports = response.body().getData();
					// The server total drives the pagination check in the scroll listener.
					totalRecords = response.body().getRecordsTotal();
					setReportsListUI(reports);
					MyViewAnimator.FadeOut(binding.flProgress);
				} else {
					MyViewAnimator.FadeOut(binding.flProgress);
					APIError error = ErrorUtils.parseError(response);
					Toast.makeText(RiskIdentificationAndLossReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(Call<AllReportsResponse> call, Throwable t) {
				MyViewAnimator.FadeOut(binding.flProgress);
				SentryUtils.captureOnFailureNonNetworkError(t);
				Toast.makeText(RiskIdentificationAndLossReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Hands the list to the adapter and applies the current search text again, or an empty query
	 * if the menu has not yet created searchView, so new data still respects an active search.
	 */
	private void setReportsListUI(List<Datum> reports) {
		riskIdentificationAndLossReportsAdapter.setReports(reports);
		riskIdentificationAndLossReportsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
	}

	private ReportsRequestPayload generateReportsRequestPayload() {
		// Parsed from the template on every call, after which company, document and start are
		// overwritten; only start differs between page requests.
		ReportsRequestPayload reportsRequestPayload = new Gson().fromJson(this.incidentReportsRequestPayloadGson, ReportsRequestPayload.class);
		reportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
		reportsRequestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
		reportsRequestPayload.setStart(startRecord);
		return reportsRequestPayload;
	}

	private void setOfflineDocsAlertViewVisibility() {
		// The banner appears only when stored offline reports of this type exist, and the list
		// gets a 16dp top padding while it is shown.
		int numberOfReports = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
		if(numberOfReports > 0) {
			// The quantity string chooses the word form for the count, for example 1 report versus
			// 3 reports.
			binding.txtOfflineDocsAlertText.setText(getString(
					R.string.label_offline_report_count_banner_text,
					numberOfReports,
					getResources().getQuantityString(R.plurals.numberOfReports, numberOfReports)
			));
			binding.clOfflineDocsAlert.setVisibility(View.VISIBLE);
			binding.rvReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16.0), 0, 0);
		} else {
			binding.rvReports.setPadding(0, 0, 0, 0);
			binding.clOfflineDocsAlert.setVisibility(View.GONE);
		}
	}

	@Override
	public void onReportViewClicked(int position) {
		// Indexes the filtered list because that is what the adapter displays while a search is
		// active.
		Datum selectedReport = riskIdentificationAndLossReportsAdapter.getReportsFiltered().get(position);
		Intent viewIncidentReport = new Intent(this, ViewRiskIdentificationAndLossReport.class);
		// The IDs arrive as strings in Datum and are parsed to ints for the view screen.
		viewIncidentReport.putExtra("companySystemID", Integer.parseInt(selectedReport.getCompanySystemID()));
		viewIncidentReport.putExtra("reportSystemID", Integer.parseInt(selectedReport.getReportSystemID()));
		viewIncidentReport.putExtra("documentSystemID", DOCUMENT_SYSTEM_ID);
		startActivity(viewIncidentReport);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
		MenuItem searchMenuItem = menu.findItem(R.id.action_search);
		// Kept in a field so that setReportsListUI and onBackPressed can read the current query
		// and expanded state.
		searchView = (SearchView) searchMenuItem.getActionView();
		EditText mySearchView = searchView.findViewById(R.id.search_src_text);
		mySearchView.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
		mySearchView.setTextColor(ContextCompat.getColor(this, R.color.white));
		searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
		// Lets the expanded search field span the full toolbar width.
		searchView.setMaxWidth(Integer.MAX_VALUE);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_sos) {
			Intent intent = new Intent(this, EmergencySOSActivity.class);
			this.startActivity(intent);
		} else if (id == android.R.id.home) {
			// The up arrow goes through onBackPressed, so an open search collapses first.
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Both submit and every keystroke filter by code or description; returning false keeps the
	 * default SearchView handling.
	 */
	private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
		@Override
		public boolean onQueryTextSubmit(String query) {
			riskIdentificationAndLossReportsAdapter.getFilter().filter(query);
			return false;
		}
		@Override
		public boolean onQueryTextChange(String newText) {
			riskIdentificationAndLossReportsAdapter.getFilter().filter(newText);
			return false;
		}
	};

	@Override
	public void onBackPressed() {
		// Back first collapses an expanded search; only when the search is already iconified does
		// the activity go back.
		if (!searchView.isIconified()) {
			searchView.setIconified(true);
		} else {
			super.onBackPressed();
		}
	}
}
