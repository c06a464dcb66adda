/*
 * Shows the company's risk identification reports in a paged, searchable list. onCreate sets up
 * the list and requests the first 100 records through fetchAllReports. The scroll listener then
 * asks loadMoreReports for each next page of 100. Paging state is shared through startRecord,
 * totalRecords and isLoading, and a null entry in reports acts as the loading row. Every load
 * hands the list to the adapter through setReportsListUI, which reapplies the current search text.
 * An OK result from the create or offline screens triggers a fresh first-page fetch, and onResume
 * refreshes the offline-reports banner.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports;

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
import com.lanrotra.gearsqhse.databinding.ActivityRiskIdentificationReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_rir_report.CreateNewRIReportActivity;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.ViewRiskIdentificationReport;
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

public class RiskIdentificationReportsActivity extends MyActivity implements RiskIdentificationReportsAdapter.OnReportClickedListener {

    /**
     * Document type id sent in every list request. It is also passed to the offline reports screen
     * and the report viewer, and used to count offline reports of this type.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1; //(1: Risk Identification Report)
    public static final Integer CREATE_ACTIVITY_CODE = 31;

    APIService apiService;
    private ActivityRiskIdentificationReportsBinding binding;
    RiskIdentificationReportsAdapter riskIdentificationReportsAdapter;
    List<Datum> reports = new ArrayList<>();

    /**
     * Launchers are field initializers because registerForActivityResult must be called before the
     * activity starts. On RESULT_OK the list reloads from the first page so a newly created report
     * appears.
     */
    private final ActivityResultLauncher<Intent> createNewReportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fetchAllReports();
                }
            });

    /**
     * An OK result from the offline reports screen likewise reloads the list from offset 0.
     */
    private final ActivityResultLauncher<Intent> viewOfflineReportsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fetchAllReports();
                }
            });

    /**
     * totalRecords stays -1 until the first successful fetch, so the scroll test startRecord + 100
     * < totalRecords is false and no page is requested early. startRecord is the offset of the
     * latest page requested, and isLoading blocks a second page request while one is in flight.
     */
    int totalRecords = -1;
    int startRecord = 0;
    boolean isLoading = false;

    /**
     * Request template parsed by generateReportsRequestPayload: one column ordered descending,
     * page length 100 and an empty search. The length of 100 must stay in step with the step of
     * 100 used by the scroll listener and onLoadMoreFailed. The ids concatenated here are
     * overwritten by setters on each request.
     */
    private final String incidentReportsRequestPayloadGson = "{\n" +
            "  \"draw\": 1,\n" +
            "  \"columns\": [\n" +
            "    {\n" +
            "      \"data\": \"DT_Row_Index\",\n" +
            "      \"name\": \"DT_Row_Index\",\n" +
            "      \"searchable\": true,\n" +
            "      \"orderable\": true,\n" +
            "      \"search\": {\n" +
            "        \"value\": \"\",\n" +
            "        \"regex\": false\n" +
            "      }\n" +
            "    }\n" +
            "  ],\n" +
            "  \"order\": [\n" +
            "    {\n" +
            "      \"column\": 0,\n" +
            "      \"dir\": \"desc\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"start\": 0,\n" +
            "  \"length\": 100,\n" +
            "  \"search\": {\n" +
            "    \"value\": \"\",\n" +
            "    \"regex\": false\n" +
            "  },\n" +
            "  \"companySystemID\": " + SharedPrefsHandler.getUserCompanyId() + ",\n" +
            "  \"documentSystemID\": " + DOCUMENT_SYSTEM_ID + "\n" +
            "}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRiskIdentificationReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_risk_identification_reports);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
        addScrollListeners();

        // Runs after the adapter exists, because the response callback writes into it.
        fetchAllReports();
    }

    private void addScrollListeners() {
        binding.rvIncidentReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shrinks while scrolling down and extends on any upward or zero
                // vertical scroll.
                if (dy > 0) {
                    binding.fabAddReport.shrink();
                } else {
                    binding.fabAddReport.extend();
                }

                if (!isLoading) {
                    // More is loaded when the last completely visible row is the last entry and
                    // records remain. With totalRecords 250 the offsets go 0, 100, 200; at 200 the
                    // test 300 < 250 fails and paging stops. isLoading is set right after the
                    // call, and the response callback runs later on the main thread, so it cannot
                    // clear the flag before this line sets it.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()
                            == reports.size() - 1 && startRecord + 100 < totalRecords) {
                        //Signals the end of the list. Need to load more
                        startRecord += 100;
                        loadMoreReports();
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void loadMoreReports() {
        //Add the loading item to show loading spinner
        reports.add(null);
        // The notification is posted rather than sent directly because this runs inside a scroll
        // callback, where RecyclerView rejects adapter change notifications.
        binding.rvIncidentReports.post(new Runnable() {
            @Override
            public void run() {
                riskIdentificationReportsAdapter.notifyItemInserted(reports.size() - 1);
            }
        });

        // The payload carries the already advanced startRecord, so this request returns the next
        // page.
        ReportsRequestPayload reportsRequestPayload = generateReportsRequestPayload();

        apiService.getAllReports(reportsRequestPayload).enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {

                    //Remove the loading view
                    reports.remove(reports.size() - 1);
                    // The page is appended to the list object the adapter already holds.
                    // totalRecords keeps the value from the first page.
                    reports.addAll(response.body().getData());

                    setReportsListUI(reports);

                    isLoading = false;
                } else {
                    APIError err = ErrorUtils.parseError(response);
                    Toast.makeText(RiskIdentificationReportsActivity.this, err.getMessage(), Toast.LENGTH_SHORT).show();
                    // A server error and a transport failure both go through onLoadMoreFailed, so
                    // the spinner row disappears and the page can be retried.
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(RiskIdentificationReportsActivity.this, t.getLocalizedMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
                onLoadMoreFailed();
            }
        });
    }

    /**
     * remove(null) drops the first null entry by equality. Rolling startRecord back means the next
     * scroll to the end asks for the same offset again: a failed 200 returns to 100, then the
     * listener advances it to 200 again.
     */
    private void onLoadMoreFailed() {
        //Remove the loading view and allow the same page to be requested again
        reports.remove(null);
        startRecord -= 100;
        setReportsListUI(reports);
        isLoading = false;
    }

    private void initUI() {
        riskIdentificationReportsAdapter = new RiskIdentificationReportsAdapter(this);
        riskIdentificationReportsAdapter.setOnReportClickedListener(this);

        binding.rvIncidentReports.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvIncidentReports.setAdapter(riskIdentificationReportsAdapter);
    }

    /**
     * Reloads from offset 0 and replaces the list object. The progress overlay fades out on
     * success, server error and failure alike.
     */
    private void fetchAllReports() {
        binding.flProgress.setVisibility(View.VISIBLE);

        startRecord = 0;
        ReportsRequestPayload reportsRequestPayload = generateReportsRequestPayload();

        apiService.getAllReports(reportsRequestPayload).enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    // clear empties the old list object, which the adapter still shows until
                    // setReportsListUI hands it the new one. reports then refers to the response's
                    // list, so later pages append to that.
                    reports.clear();
                    reports = response.body().getData();
                    // Only the first page sets the total that the scroll listener compares
                    // against.
                    totalRecords = response.body().getRecordsTotal();

                    setReportsListUI(reports);

                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError err = ErrorUtils.parseError(response);
                    Toast.makeText(RiskIdentificationReportsActivity.this, err.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(RiskIdentificationReportsActivity.this, t.getLocalizedMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * The list is passed by reference, so later appends in loadMoreReports reach the adapter. The
     * filter is rerun with the current query, or with an empty query before the options menu has
     * created searchView.
     */
    private void setReportsListUI(List<Datum> reports) {
        riskIdentificationReportsAdapter.setReports(reports);

        riskIdentificationReportsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }

    private void setOnClickListeners() {
        binding.fabAddReport.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            createNewReportLauncher.launch(new Intent(this, CreateNewRIReportActivity.class));
        });

        binding.clOfflineDocsAlert.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            //Start view offline reports
            Intent viewOfflineReportsIntent = new Intent(this, ViewOfflineReportsActivity.class);
            viewOfflineReportsIntent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            viewOfflineReportsIntent.putExtra("documentName", getString(R.string.label_report_type_risk_identification_reports));
            viewOfflineReportsLauncher.launch(viewOfflineReportsIntent);
        });
    }

    /**
     * Each call parses the template into a fresh payload. It then sets the company id from shared
     * preferences, the document type and the current startRecord offset.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        ReportsRequestPayload reportsRequestPayload = new Gson().fromJson(incidentReportsRequestPayloadGson, ReportsRequestPayload.class);
        reportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        reportsRequestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        reportsRequestPayload.setStart(startRecord);

        return reportsRequestPayload;
    }

    @Override
    public void onReportViewClicked(int position) {
        // position comes from the adapter's filtered list, so the index goes into that list, not
        // into reports, while a search is active.
        Datum report = riskIdentificationReportsAdapter.getReportsFiltered().get(position);

        //Start activity via Intent
        Intent intent = new Intent(this, ViewRiskIdentificationReport.class);
        // The ids arrive as strings and are parsed here; a non-numeric value would throw
        // NumberFormatException.
        intent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intent.putExtra("documentSystemID", DOCUMENT_SYSTEM_ID);
        startActivity(intent);
    }

    private void setOfflineDocsAlertViewVisibility() {
        // The count of offline reports of this type decides whether the banner is shown, with the
        // count and a matching plural noun.
        int myOfflineReportsOfTypeCount = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (myOfflineReportsOfTypeCount > 0) {
            binding.txtOfflineDocsAlertText.setText(getString(R.string.label_offline_report_count_banner_text, myOfflineReportsOfTypeCount,
                    getResources().getQuantityString(R.plurals.numberOfReports, myOfflineReportsOfTypeCount)));
            binding.clOfflineDocsAlert.setVisibility(View.VISIBLE);
            //Correctly align the report items
            binding.rvIncidentReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16.0), 0, 0);
        } else {
            //Clear list view offset
            binding.rvIncidentReports.setPadding(0,0,0,0);
            //Hide the offline reports alert
            binding.clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the banner count reflects reports saved or sent while another
        // screen was in front.
        setOfflineDocsAlertViewVisibility();
    }

    /**
     * SearchView related code
     */
    SearchView searchView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // searchView is assigned only here; setReportsListUI and onBackPressed read it afterwards.
        searchView = (SearchView) searchMenuItem.getActionView();
        //Change font of search_src_text
        EditText et = searchView.findViewById(R.id.search_src_text);
        et.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        et.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Integer.MAX_VALUE as max width lets the expanded search field fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            //When home button clicked
            onBackPressed();
        }

        // Every item, handled or not, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search and leaves the screen only when the search is
        // already iconified.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both submit and every text change filter the adapter. Returning false leaves SearchView's
     * default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            riskIdentificationReportsAdapter.getFilter().filter(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            riskIdentificationReportsAdapter.getFilter().filter(s);
            return false;
        }
    };
}
