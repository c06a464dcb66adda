/*
 * Shows a paged, searchable list of incident notification reports fetched from the server, with a
 * button to create new ones and a banner for reports saved offline. The list is fetched first in
 * onCreate and again after a successful create. Scrolling to the end requests the next page of
 * 100. startRecord, totalRecords, isLoading and the reports list are the shared state that ties
 * the scroll listener, the two request callbacks and the failure rollback together. Every list
 * update goes through setReportsListUI, so the adapter re-applies the current search query each
 * time.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityIncidentNotificationsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.almaha.AlMahaReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.incident_notifications.create_incident_notification.CreateNewIncidentNotification;
import com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.ViewIncidentNotification;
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

@SuppressLint("NonConstantResourceId")
public class IncidentNotificationsActivity extends MyActivity implements IncidentNotificationsAdapter.OnReportClickedListener {
    /**
     * Sent with each request and used to count offline reports and filter them on the offline
     * screen.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;
    /**
     * Request code for the create screen; onActivityResult matches it to decide whether to reload.
     */
    public static final Integer CREATE_ACTIVITY_CODE = 38;
    APIService apiService;
    private ActivityIncidentNotificationsBinding binding;
    IncidentNotificationsAdapter incidentNotificationsAdapter;
    SearchView searchView;
    List<Datum> reports = new ArrayList<>();
    /**
     * Starts at -1 so the paging check (startRecord + 100 < totalRecords) fails until the first
     * response sets the real total.
     */
    int totalRecords = -1;
    /**
     * Offset of the last page requested, kept in steps of 100 to match the payload's "length".
     */
    int startRecord = 0;
    /**
     * Set while a next-page request is in flight so further scroll events don't start another one.
     */
    boolean isLoading = false;

    /**
     * JSON template for the list request: one row-index column sorted descending, 100 rows per
     * page, and an empty search value. The company id is read when the activity object is built.
     */
    private final String incidentNotificationsRequestPayloadGson = "{\n" +
            "  \"draw\": 1,\n" +
            "  \"columns\": [\n" +
            "    {\n" +
            "      \"data\": \"DT_Row_Index\",\n" +
            "      \"name\": \"DT_Row_Index\",\n" +
            "      \"searchable\": false,\n" +
            "      \"orderable\": false,\n" +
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
            "  \"documentSystemID\": " + IncidentNotificationsActivity.DOCUMENT_SYSTEM_ID + "\n" +
            "}";

    /**
     * Parses the JSON template into a fresh payload, then overwrites company, document type and
     * start offset. This way each request carries the current startRecord and company id rather
     * than the values baked into the string.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        Gson gson = new Gson();
        ReportsRequestPayload payload = gson.fromJson(incidentNotificationsRequestPayloadGson, ReportsRequestPayload.class);
        payload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        payload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        payload.setStart(startRecord);
        return payload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIncidentNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_incident_notifications);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter must exist before fetchAllReports runs, because its response handler passes
        // the list to the adapter.
        initUI();
        addScrollListeners();
        setOnClickListeners();
        fetchAllReports();
    }

    private void setOnClickListeners() {
        // Asks for one of three report types. The chosen label is passed as the "reportType"
        // extra. The screen is started for a result so a successful create triggers a reload.
        binding.fabAddReport.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            List<String> reportTypes = new ArrayList<>();
            reportTypes.add(getString(R.string.label_report_type_near_miss));
            reportTypes.add(getString(R.string.label_report_type_incidents));
            reportTypes.add(getString(R.string.label_report_type_road_traffic_accident));
            new MaterialDialog.Builder(this)
                    .title(R.string.label_select_report_type)
                    .items(reportTypes)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        Intent createIncidentNotificationIntent = new Intent(this, CreateNewIncidentNotification.class);
                        createIncidentNotificationIntent.putExtra("reportType", text);
                        startActivityForResult(createIncidentNotificationIntent, CREATE_ACTIVITY_CODE);
                    })
                    .show();
        });
        binding.clOfflineDocsAlert.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            Intent viewOfflineDocsIntent = new Intent(this, ViewOfflineReportsActivity.class);
            viewOfflineDocsIntent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            viewOfflineDocsIntent.putExtra("documentName", getString(R.string.label_report_type_incident_notifications));
            startActivity(viewOfflineDocsIntent);
        });
    }

    private void addScrollListeners() {
        binding.rvIncidentNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (dy > 0) collapses the button to its icon; any other scroll
                // restores the label.
                if (dy > 0) {
                    binding.fabAddReport.shrink();
                } else {
                    binding.fabAddReport.extend();
                }
                if (!isLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int currentPosition = reports.size() - 1;
                    // Loads more only when the last list row is fully visible and rows remain past
                    // the next offset. With 250 total rows, the offset goes 0 → 100 → 200, and
                    // then 200 + 100 < 250 is false, so paging stops.
                    if (lastVisibleItem == currentPosition && (startRecord + 100) < totalRecords) {
                        startRecord += 100;
                        loadMoreReports();
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void initUI() {
        incidentNotificationsAdapter = new IncidentNotificationsAdapter(this);
        incidentNotificationsAdapter.setOnReportClickedListener(this);
        binding.rvIncidentNotifications.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvIncidentNotifications.setAdapter(incidentNotificationsAdapter);
    }

    /**
     * Counts locally stored reports of this document type and shows the banner with a pluralised
     * count when there are any. It also adds 16dp of top padding to the list so the banner does
     * not cover the first row.
     */
    private void setOfflineDocsAlertViewVisibility() {
        int offlineReportsCount = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (offlineReportsCount > 0) {
            binding.txtOfflineDocsAlertText.setText(getString(R.string.label_offline_report_count_banner_text,
                    offlineReportsCount,
                    getResources().getQuantityString(R.plurals.numberOfReports, offlineReportsCount)));
            binding.clOfflineDocsAlert.setVisibility(View.VISIBLE);
            binding.rvIncidentNotifications.setPadding(0, DisplayUtils.getDpAsPixels(this, 16), 0, 0);
        } else {
            binding.rvIncidentNotifications.setPadding(0, 0, 0, 0);
            binding.clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume so the banner reflects reports submitted or added while
        // another screen was on top.
        setOfflineDocsAlertViewVisibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_ACTIVITY_CODE
                && resultCode == Activity.RESULT_OK) {
            fetchAllReports();
        }
    }

    /**
     * Reloads from the first page, replacing the list and the total. The progress overlay hides on
     * success, on an error response and on a network failure alike.
     */
    private void fetchAllReports() {
        binding.flProgress.setVisibility(View.VISIBLE);
        // Reset before the payload is built so the request asks for offset 0 even after paging.
        startRecord = 0;
        ReportsRequestPayload payload = generateReportsRequestPayload();
        apiService.getAllReportsAlMaha(payload).enqueue(new Callback<AlMahaReportsResponse>() {
            @Override
            public void onResponse(Call<AlMahaReportsResponse> call, Response<AlMahaReportsResponse> response) {
                if (response.isSuccessful()) {
                    reports.clear();
                    // The list object is replaced by the response's list, so later pages are
                    // appended to this new object.
                    reports = response.body().getData();
                    totalRecords = response.body().getRecordsTotal();
                    setReportsListUI(reports);
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError errorResponse = ErrorUtils.parseError(response);
                    Toast.makeText(IncidentNotificationsActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(Call<AlMahaReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(IncidentNotificationsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                Log.d("Failure", String.valueOf(t.getMessage()));
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * Appends the page at startRecord (already advanced by the scroll listener) to the existing
     * list. A null entry is added first so the adapter shows a loading row at the bottom.
     */
    private void loadMoreReports() {
        reports.add(null);
        // Posted because RecyclerView rejects adapter changes made during its own scroll callback,
        // which is where this method is called from. The adapter holds this same list object when
        // no search is active, so the inserted null becomes the loading row.
        binding.rvIncidentNotifications.post(() -> incidentNotificationsAdapter.notifyItemInserted(reports.size() - 1));
        ReportsRequestPayload payload = generateReportsRequestPayload();
        apiService.getAllReportsAlMaha(payload).enqueue(new Callback<AlMahaReportsResponse>() {
            @Override
            public void onResponse(Call<AlMahaReportsResponse> call, Response<AlMahaReportsResponse> response) {
                if (response.isSuccessful()) {
                    // Drops the null loading entry before appending, so the placeholder never
                    // stays between pages.
                    reports.remove(reports.size() - 1);
                    reports.addAll(response.body().getData());
                    setReportsListUI(reports);
                    isLoading = false;
                } else {
                    APIError errorResponse = ErrorUtils.parseError(response);
                    Toast.makeText(IncidentNotificationsActivity.this, errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(Call<AlMahaReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(IncidentNotificationsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                onLoadMoreFailed();
            }
        });
    }

    /**
     * Removes the loading entry only if it is still the last element. It then steps startRecord
     * back by 100 so the next scroll to the bottom requests the same page again. It also clears
     * isLoading so that retry can start.
     */
    private void onLoadMoreFailed() {
        if (!reports.isEmpty() && reports.get(reports.size() - 1) == null) {
            reports.remove(reports.size() - 1);
        }
        setReportsListUI(reports);
        startRecord -= 100;
        isLoading = false;
    }

    /**
     * Hands the full list to the adapter, then re-runs the current query so new data stays
     * filtered while a search is active. Before the menu is created, searchView is null and the
     * empty query shows everything.
     */
    private void setReportsListUI(List<Datum> responseReportList) {
        incidentNotificationsAdapter.setReports(responseReportList);
        incidentNotificationsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Initialize the menu
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        Typeface myCustomFont = ResourcesCompat.getFont(this, R.font.source_sans_pro);
        searchEditText.setTypeface(myCustomFont);
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));
        //Enable the onQueryTextListener
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        //SearchView View properties
        searchView.setMaxWidth(Integer.MAX_VALUE);     //Expand the searchbar to its max
        return true;
    }

    /**
     * Filters on both submit and every keystroke. Returning false leaves the SearchView's default
     * handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            incidentNotificationsAdapter.getFilter().filter(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            incidentNotificationsAdapter.getFilter().filter(s);
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed so an open search collapses before leaving the
        // screen.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReportViewClicked(int position) {
        // Positions come from the filtered list, so a click during a search opens the report shown
        // in that row. The three ids arrive as strings, and Integer.parseInt throws if any is not
        // numeric.
        Datum clickedReportData = incidentNotificationsAdapter.getReportsFiltered().get(position);
        Intent viewIncidentIntent = new Intent(this, ViewIncidentNotification.class);
        viewIncidentIntent.putExtra("companySystemID", Integer.parseInt(clickedReportData.getCompanySystemID()));
        viewIncidentIntent.putExtra("reportSystemID", Integer.parseInt(clickedReportData.getReportSystemID()));
        viewIncidentIntent.putExtra("documentSystemID", Integer.parseInt(clickedReportData.getDocumentSystemID()));
        startActivity(viewIncidentIntent);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an expanded search box; only a press with the search
        // collapsed leaves the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }
}
