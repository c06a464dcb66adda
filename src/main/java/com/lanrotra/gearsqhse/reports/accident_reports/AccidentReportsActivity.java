/*
 * Shows the accident reports list. On each resume it builds a reports request from a JSON
 * template, fills in the user's company and the accident document ID, and posts it through the API
 * service. A successful body goes to the adapter, and an error is shown as a toast. The toolbar
 * search view feeds its query into the adapter's filter, and that query is reapplied whenever a
 * fresh list arrives. Tapping a row opens the report viewer with IDs taken from the filtered list,
 * and the floating button opens the report creation screen.
 */
package com.lanrotra.gearsqhse.reports.accident_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityAccidentReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.accident_reports.create_accident_report.CreateNewAccidentReport;
import com.lanrotra.gearsqhse.reports.accident_reports.view_accident_report.ViewAccidentReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentReportsActivity extends MyActivity implements AccidentReportsAdapter.OnReportClickedListener {

    private ActivityAccidentReportsBinding binding;
    APIService apiService;
    AccidentReportsAdapter accidentReportsAdapter;
    SearchView searchView;
    List<Datum> reports;
    /**
     * Written over the template's documentSystemID before each request.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8; // For Accident Reports
    /**
     * Request template that Gson parses into ReportsRequestPayload. It asks for rows from start 0
     * with length 100, ordered descending on column 0, with empty search values. Its
     * companySystemID and documentSystemID are overwritten in fetchAllReports, so only the other
     * fields are sent as written here.
     */
    private final String accidentReportsRequestPayloadGson = "{\n" +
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
            "  \"companySystemID\": 1,\n" +
            "  \"documentSystemID\": 8\n" +
            "}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccidentReportsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_type_accident_reports));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // The new report is not added to the list here; the list picks it up when onResume
        // refetches after the creation screen returns.
        binding.fabAddReport.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            startActivity(new Intent(
                    AccidentReportsActivity.this,
                    CreateNewAccidentReport.class
            ));
        });
    }

    private void initUI() {
        accidentReportsAdapter = new AccidentReportsAdapter(AccidentReportsActivity.this);
        accidentReportsAdapter.setOnReportClickedListener(this);
        binding.rvIncidentReports.setLayoutManager(new LinearLayoutManager(AccidentReportsActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvIncidentReports.setAdapter(accidentReportsAdapter);

        binding.rvIncidentReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive while the content scrolls toward later rows, so the button
                // shrinks then. A dy of zero or below, including the zero reported after a layout
                // pass, extends it again.
                if (dy > 0) {
                    binding.fabAddReport.shrink();
                } else {
                    binding.fabAddReport.extend();
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * A fresh payload is parsed from the template on each call, so setter changes never carry over
     * between requests. On success the body's data is stored in reports and shown. An error
     * response is parsed by ErrorUtils and its message is toasted, and on a transport failure the
     * throwable goes to SentryUtils before its localized message is toasted.
     */
    private void fetchAllReports() {
        Gson gson = new Gson();
        ReportsRequestPayload accidentReportsRequestPayload = gson.fromJson(accidentReportsRequestPayloadGson, ReportsRequestPayload.class);

        accidentReportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        accidentReportsRequestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);

        Call<AllReportsResponse> allReportsResponseCall = apiService.getAllReports(accidentReportsRequestPayload);

        allReportsResponseCall.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    reports = response.body().getData();

                    setReportsListUI(reports);
                } else {
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(AccidentReportsActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(AccidentReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * setReports resets the filtered list to the full list, so the current query must be reapplied
     * here. Before the menu has created searchView, the empty string is used, which the filter
     * treats as no filter.
     */
    private void setReportsListUI(List<Datum> reports) {
        accidentReportsAdapter.setReports(reports);

        // Apply search filter if needed when list is refreshed
        accidentReportsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        // The SearchView is kept in a field because setReportsListUI and onBackPressed read its
        // query and iconified state.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Lifts the width cap so the expanded search field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_sos) {
            startActivity(new Intent(
                    AccidentReportsActivity.this,
                    EmergencySOSActivity.class
            ));
        } else if (id == android.R.id.home) {
            // Home goes through onBackPressed so an open search is collapsed before the screen is
            // left.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both callbacks filter the same way on every keystroke and on submit. Returning false leaves
     * the SearchView's own handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            accidentReportsAdapter.getFilter().filter(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            accidentReportsAdapter.getFilter().filter(s);
            return false;
        }
    };

    @Override
    public void onReportViewClicked(int index) {
        // index is a position in the filtered list, not in reports, so the lookup must use
        // getReportsFiltered. The row's string IDs are parsed into int extras for the viewer.
        Datum report = accidentReportsAdapter.getReportsFiltered().get(index);

        Intent intentViewAccidentReport = new Intent(
                AccidentReportsActivity.this,
                ViewAccidentReport.class
        );
        intentViewAccidentReport.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intentViewAccidentReport.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intentViewAccidentReport.putExtra("documentSystemID", Integer.parseInt(report.getDocumentSystemID()));
        startActivity(intentViewAccidentReport);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than in onCreate refreshes the list each time the screen returns
        // to the foreground, for example after the creation screen closes.
        fetchAllReports();
    }

    @Override
    public void onBackPressed() {
        // While the search field is expanded, back only collapses it; a second back leaves the
        // screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }

        super.onBackPressed();
    }
}
