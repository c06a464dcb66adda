/*
 * Shows the company's accident reports in a searchable list, with links to the create, view and
 * SOS screens. Each onResume builds a request from a JSON template plus the user's company ID and
 * sends it. A successful reply goes to AccidentReportsAdapter, which keeps both the full list and
 * a filtered view. The toolbar SearchView drives the adapter's filter on every keystroke, and the
 * filter is applied again whenever fresh data arrives. A tapped row comes back as a position in
 * the filtered list, which is turned into integer IDs for the view screen.
 */
package com.lanrotra.gearsqhse.accident_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.accident_reports.create_accident_report.CreateNewAccidentReport;
import com.lanrotra.gearsqhse.accident_reports.view_accident_report.ViewAccidentReport;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentReportsActivity extends MyActivity implements AccidentReportsAdapter.OnReportClickedListener {

    /**
     * Written into each request after the template is parsed, so this value sets the
     * documentSystemID that is sent, whatever the template holds.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvIncidentReports)
    RecyclerView rvIncidentReports;
    @BindView(R.id.fabAddReport)
    ExtendedFloatingActionButton fabAddReport;

    AccidentReportsAdapter accidentReportsAdapter;
    List<Datum> reports;
    APIService apiService;
    /**
     * Assigned only when the options menu is inflated; setReportsListUI and onBackPressed both
     * read it, so they need onCreateOptionsMenu to have run first.
     */
    SearchView searchView;

    /**
     * Request template that Gson parses into ReportsRequestPayload: one sortable row-index column,
     * ordered by column 0 descending, starting at offset 0 with a page length of 100 and an empty
     * global search. Its two system IDs are overwritten before sending.
     */
    private String accidentReportsRequestPayloadGson = "{\n" +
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
        setContentView(R.layout.activity_accident_reports);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Accident Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // Opens the create screen; when the user comes back, onResume reloads the list.
        fabAddReport.setOnClickListener(view -> {
            startActivity(new Intent(this, CreateNewAccidentReport.class));
        });
    }

    private void initUI() {
        accidentReportsAdapter = new AccidentReportsAdapter(this);
        accidentReportsAdapter.setOnReportClickedListener(this);
        rvIncidentReports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvIncidentReports.setAdapter(accidentReportsAdapter);
        // Scrolling down (dy > 0) shrinks the FAB to its icon, and any upward or zero scroll
        // extends it again.
        rvIncidentReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    fabAddReport.shrink();
                } else {
                    fabAddReport.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void fetchAllReports() {
        // A fresh payload is parsed on every fetch, so the overrides below never carry over
        // between calls; the company ID from the stored user info replaces the template's 1.
        ReportsRequestPayload reportsRequestPayload = new Gson().fromJson(accidentReportsRequestPayloadGson, ReportsRequestPayload.class);
        reportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        reportsRequestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);

        Call<AllReportsResponse> call = apiService.getAllReports(reportsRequestPayload);
        call.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                // A non-2xx reply is shown as a toast with the message from ErrorUtils; onFailure
                // covers calls that got no response at all.
                if(response.isSuccessful()) {
                    reports = response.body().getData();
                    setReportsListUI(reports);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(AccidentReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                Toast.makeText(AccidentReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs the current search text against the new data, so a query typed before a refresh still
     * limits the list; an empty query shows everything.
     */
    private void setReportsListUI(List<Datum> reports) {
        accidentReportsAdapter.setReports(reports);
        accidentReportsAdapter.getFilter().filter(searchView.getQuery());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // The SearchView's inner text field is found by its AppCompat ID so its font and white
        // text colour can be set directly.
        EditText edtSearch = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        edtSearch.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        edtSearch.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            // The Up arrow goes through onBackPressed, so it collapses an open search before it
            // leaves the screen.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            // Both submitting and every text change filter at once; returning false keeps the
            // SearchView's own default handling.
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
    public void onReportViewClicked(int position) {
        // The position points into the filtered list, the one the adapter shows. The IDs arrive as
        // strings and are parsed to ints for the extras; a non-numeric value makes parseInt throw
        // NumberFormatException.
        Datum report = accidentReportsAdapter.getReportsFiltered().get(position);
        Intent intent = new Intent(this, ViewAccidentReport.class);
        intent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intent.putExtra("documentSystemID", Integer.parseInt(report.getDocumentSystemID()));

        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here reloads the list on first show and again whenever the user returns from
        // another screen, such as after creating a report.
        fetchAllReports();
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an expanded search and stays on the screen; only a back
        // press with the search iconified leaves the activity.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }

}
