/*
 * Screen that lists concern reports from the server, loads them in pages, filters them by search
 * text, and shows a banner for reports saved offline. onCreate sets up the toolbar, adapter and
 * listeners, and fetchAllReports then loads the first page of up to 100. Scrolling to the last row
 * triggers loadMoreReports for the next 100 while totalRecords says more remain. startRecord,
 * totalRecords, isLoading and the shared reports list hold the paging state, and every result
 * passes through setReportsListUI so the current search query is applied again. A RESULT_OK return
 * from the create or offline screens reloads from the first page, and onResume refreshes the
 * offline banner.
 */
package com.lanrotra.gearsqhse.reports.concern_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.lanrotra.gearsqhse.databinding.ActivityConcernReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.concern_reports.create_concern_report.CreateNewConcernReportActivity;
import com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report.ViewConcernReportActivity;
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

public class ConcernReportsActivity extends MyActivity implements ConcernReportsAdapter.OnReportClickedListener {

    public static final String FLAG_OPEN_REPORTS_LIST = "openConcernReportsList";

    /**
     * Document type value sent in every list request. It is also used to count offline reports and
     * is passed to the offline and view screens.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;

    private ActivityConcernReportsBinding binding;

    APIService apiService;
    ConcernReportsAdapter concernReportsAdapter;
    /**
     * Loaded reports in server order. While a page is loading, its last element is a null
     * placeholder row.
     */
    List<Datum> reports = new ArrayList<>();

    /**
     * Launchers are registered as field initialisers because registration has to happen before the
     * activity is started.
     */
    private final ActivityResultLauncher<Intent> createNewReportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The list is only reloaded when the create screen reports success; a cancel
                    // leaves the loaded pages as they are.
                    if (result.getResultCode() == RESULT_OK) {
                        fetchAllReports();
                    }
                }
            }
    );

    private final ActivityResultLauncher<Intent> viewOfflineReportsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        fetchAllReports();
                    }
                }
            }
    );

    // Pagination
    int totalRecords = -1;
    /**
     * Offset of the most recently requested page, moved in steps of 100 to match the payload
     * length. Because totalRecords starts at -1, startRecord + 100 < totalRecords is false, so no
     * extra page is requested before the first response arrives.
     */
    int startRecord = 0;
    /**
     * Blocks further page requests until the current one has succeeded or failed.
     */
    boolean isLoading = false;

    /**
     * JSON template parsed into a fresh payload for each request, asking for 100 rows sorted
     * descending on column 0. The company id is built into the string when the field is
     * initialised, but generateReportsRequestPayload overwrites it along with documentSystemID and
     * start, so only the other values come from the template.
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
        binding = ActivityConcernReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_concern_reports);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);

        initUI();

        setOnClickListeners();

        addScrollListeners();

        // The first page is requested after the adapter and scroll listener exist, so the response
        // has somewhere to go.
        fetchAllReports();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh offline reports alert
        setOfflineDocsAlertViewVisibility();
    }

    private void setOfflineDocsAlertViewVisibility() {
        // The banner depends only on locally stored offline reports of this document type, not on
        // the server list.
        int offlineDocsCount = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (offlineDocsCount > 0) {
            // For example, with 2 offline reports the text gets the number 2 and the plural form
            // of the word that the quantity string picks for 2.
            binding.txtOfflineDocsAlertText.setText(
                    getString(
                            R.string.label_offline_report_count_banner_text,
                            offlineDocsCount,
                            getResources().getQuantityString(R.plurals.numberOfReports, offlineDocsCount)
                    )
            );
            binding.clOfflineDocsAlert.setVisibility(View.VISIBLE);
            // The list gets 16 dp of top padding only while the banner is shown, and none while it
            // is hidden.
            binding.rvReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16), 0, 0);
        } else {
            binding.rvReports.setPadding(0, 0, 0, 0);
            binding.clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        concernReportsAdapter = new ConcernReportsAdapter(this);
        concernReportsAdapter.setOnReportClickedListener(this);
        binding.rvReports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvReports.setAdapter(concernReportsAdapter);
    }

    private void setOnClickListeners() {
        binding.fabAddReport.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            Intent intent = new Intent(this, CreateNewConcernReportActivity.class);
            createNewReportLauncher.launch(intent);
        });

        binding.clOfflineDocsAlert.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            Intent intent = new Intent(this, ViewOfflineReportsActivity.class);
            intent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            intent.putExtra("documentName", getString(R.string.label_report_type_concern_reports));
            viewOfflineReportsLauncher.launch(intent);
        });
    }

    private void addScrollListeners() {
        binding.rvReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The button shrinks while scrolling down and extends for upward or zero movement.
                if (dy > 0) {
                    binding.fabAddReport.shrink();
                } else {
                    binding.fabAddReport.extend();
                }

                if (!isLoading) {
                    // Example: with 100 rows loaded and totalRecords 250, row 99 fully visible and
                    // 0 + 100 < 250 request offset 100. At 200 rows, 100 + 100 < 250 requests
                    // offset 200. At 250 rows, 200 + 100 < 250 fails and paging stops.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == reports.size() - 1
                            && (startRecord + 100) < totalRecords) {
                        startRecord += 100;
                        loadMoreReports();
                        // Setting the flag after the call still comes in time, because the
                        // callback runs later on the main thread and cannot run before this line.
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void fetchAllReports() {
        binding.flProgress.setVisibility(View.VISIBLE);
        // A full reload always restarts at the first page.
        startRecord = 0;
        ReportsRequestPayload requestPayload = generateReportsRequestPayload();

        apiService.getAllReports(requestPayload).enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    reports.clear();
                    // The list reference is replaced with the response's list, and that new list
                    // is what the adapter receives.
                    reports = response.body().getData();
                    // The server's total count decides whether the scroll listener may ask for
                    // more.
                    totalRecords = response.body().getRecordsTotal();

                    setReportsListUI(reports);

                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ConcernReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ConcernReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    private void loadMoreReports() {
        // Add Loader for scroll animation of loading more number
        reports.add(null);
        // The insert notification is posted because this runs inside an onScrolled callback, where
        // the adapter should not be changed directly.
        binding.rvReports.post(() -> concernReportsAdapter.notifyItemInserted(reports.size() - 1));

        // The request uses startRecord, which the scroll listener already moved forward before
        // calling this method.
        ReportsRequestPayload requestPayload = generateReportsRequestPayload();

        apiService.getAllReports(requestPayload).enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                // The null placeholder is removed before the new rows are appended, so it never
                // ends up in the middle of the list.
                if (response.isSuccessful()) {
                    // Remove loading item
                    reports.remove(reports.size() - 1);

                    // Add newly loaded reports
                    reports.addAll(response.body().getData());

                    setReportsListUI(reports);

                    isLoading = false;
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(ConcernReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    // On an error response or a failure, onLoadMoreFailed is called so the page
                    // can be retried.
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(ConcernReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                onLoadMoreFailed();
            }
        });
    }

    private void onLoadMoreFailed() {
        // Remove loading item and step back so the same page is requested again
        reports.remove(reports.size() - 1);
        // Example: if the request at offset 200 fails, startRecord goes back to 100, and the next
        // scroll to the bottom requests 200 again.
        startRecord -= 100;
        setReportsListUI(reports);
        isLoading = false;
    }

    private void setReportsListUI(List<Datum> myReports) {
        concernReportsAdapter.setReports(myReports);
        // The current query is applied again so new rows follow the active search. Before the menu
        // exists, searchView is null and an empty query shows everything.
        concernReportsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }

    private ReportsRequestPayload generateReportsRequestPayload() {
        // The template is parsed again each time, so a change to one payload never carries over to
        // the next request.
        ReportsRequestPayload requestPayload = new Gson().fromJson(incidentReportsRequestPayloadGson, ReportsRequestPayload.class);
        requestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        requestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        requestPayload.setStart(startRecord);
        return requestPayload;
    }

    @Override
    public void onReportViewClicked(int position) {
        // position refers to the filtered list, because the adapter displays filtered rows.
        Datum report = concernReportsAdapter.getReportsFiltered().get(position);

        Intent intent = new Intent(this, ViewConcernReportActivity.class);
        // The model holds these ids as strings, so they are parsed into the int extras the view
        // screen receives.
        intent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intent.putExtra("documentSystemID", DOCUMENT_SYSTEM_ID);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // searchView is only set here, so code that runs earlier has to handle it being null.
        searchView = (SearchView) item.getActionView();
        EditText txtSearch = searchView.findViewById(R.id.search_src_text);
        // The search text gets the app font and white text to match the toolbar.
        txtSearch.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        txtSearch.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        return true;
    }

    SearchView searchView;

    /**
     * Typing and submitting both filter the same way. Returning false leaves the SearchView's
     * default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            concernReportsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            concernReportsAdapter.getFilter().filter(query);
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_sos) {
            Intent intent = new Intent(this, EmergencySOSActivity.class);
            startActivity(intent);
        } else if (id == android.R.id.home) {
            // Home is routed through onBackPressed, so an open search is closed before the screen
            // is left.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // If the search field is expanded, back collapses it instead of closing the activity.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }
}
