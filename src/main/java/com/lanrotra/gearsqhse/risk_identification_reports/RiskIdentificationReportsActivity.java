/*
 * Shows the server's risk identification reports in a searchable list, with a banner counting
 * offline reports of the same type that are still waiting. Each onResume refreshes the banner from
 * SharedPrefsHandler and re-fetches the list through Retrofit. The response goes to the adapter
 * and is re-filtered with the current search text. The SearchView built in onCreateOptionsMenu
 * drives that filter, and row taps index into the filtered list to open a viewer. The floating
 * button opens the report creator, and the banner opens ViewOfflineReportsActivity limited to this
 * document type.
 */
package com.lanrotra.gearsqhse.risk_identification_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.offline_reports.ViewOfflineReportsActivity;
import com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report.CreateNewRIReportNew;
import com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report.ViewRiskIdentificationReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiskIdentificationReportsActivity extends MyActivity implements RiskIdentificationReportsAdapter.OnReportClickedListener {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvIncidentReports)
    RecyclerView rvIncidentReports;
    @BindView(R.id.fabAddReport)
    ExtendedFloatingActionButton fabAddReport;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.clOfflineDocsAlert)
    ConstraintLayout clOfflineDocsAlert;

    @BindView(R.id.txtOfflineDocsAlertText)
    TextView txtOfflineDocsAlertText;

    /**
     * One id shared by the request payload, the offline count, the offline screen's filter and the
     * viewer extra, so changing it changes all four together.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;

    APIService apiService;
    /**
     * Last unfiltered list from the server, replaced on each successful fetch.
     */
    List<Datum> reports;
    RiskIdentificationReportsAdapter riskIdentificationReportsAdapter;
    /**
     * Template request asking for the first 100 rows, newest first by row index, with empty
     * search. As a field initializer it is evaluated once, when the activity object is created.
     * fetchAllReports then overwrites both ids on the parsed payload, so the request carries the
     * company id from getCompany() rather than the getEmpCompanySystemID() value embedded here.
     */
    private String incidentReportsRequestPayloadGson = "{\n" +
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
            "  \"companySystemID\": "+ SharedPrefsHandler.getUserInfo().getEmpCompanySystemID() +",\n" +
            "  \"documentSystemID\": "+ DOCUMENT_SYSTEM_ID +"\n" +
            "}";

    SearchView searchView;

    /**
     * Filtering on both submit and every keystroke narrows the list live; returning false leaves
     * the SearchView's default handling in place.
     */
    private SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            riskIdentificationReportsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            riskIdentificationReportsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reports);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Risk Identification Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
    }

    private void initUI() {
        riskIdentificationReportsAdapter = new RiskIdentificationReportsAdapter(this);
        riskIdentificationReportsAdapter.setOnReportClickedListener(this);
        rvIncidentReports.setLayoutManager(new LinearLayoutManager(RiskIdentificationReportsActivity.this, RecyclerView.VERTICAL, false));
        rvIncidentReports.setAdapter(riskIdentificationReportsAdapter);
        // Collapse the add button while scrolling down, expand it otherwise
        rvIncidentReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list is scrolling down; zero or negative dy extends the
                // button again.
                if (dy > 0) {
                    fabAddReport.shrink();
                } else {
                    fabAddReport.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Re-applying the current query keeps search results consistent after a refresh; the adapter's
     * filtered output is what the rows show and what onReportViewClicked indexes.
     */
    private void setReportsListUI(List<Datum> reportsList) {
        riskIdentificationReportsAdapter.setReports(reportsList);
        riskIdentificationReportsAdapter.getFilter().filter(searchView.getQuery());
    }

    /**
     * Shows the progress overlay, then sends the request; the overlay is faded out on success, on
     * an error response and on failure.
     */
    private void fetchAllReports() {
        //Show Progress Layout
        flProgress.setVisibility(View.VISIBLE);

        // A fresh payload is parsed on each call, so the setters below never change the template.
        ReportsRequestPayload reportsRequestPayload = new Gson().fromJson(incidentReportsRequestPayloadGson, ReportsRequestPayload.class);
        reportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        reportsRequestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        Call<AllReportsResponse> allReportsResponseCall = apiService.getAllReports(reportsRequestPayload);
        allReportsResponseCall.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(Call<AllReportsResponse> call, Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    reports = response.body().getData();
                    setReportsListUI(reports);
                    // The progress overlay is faded out on every path.
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    MyViewAnimator.FadeOut(flProgress);
                    // For a non-2xx response, ErrorUtils turns the error body into an APIError
                    // whose message is toasted; the list keeps its previous contents.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(RiskIdentificationReportsActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AllReportsResponse> call, Throwable t) {
                // Network or conversion failure; the list is left as it was.
                MyViewAnimator.FadeOut(flProgress);
                Toast.makeText(RiskIdentificationReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setOnClickListeners() {
        fabAddReport.setOnClickListener(v -> {
            Intent i = new Intent(RiskIdentificationReportsActivity.this, CreateNewRIReportNew.class);
            startActivity(i);
        });

        // Opens the offline list filtered to this document id with a subtitle; no inspection type
        // extra is sent, so that screen's inspection filter stays off.
        clOfflineDocsAlert.setOnClickListener(v -> {
            Intent i = new Intent(this, ViewOfflineReportsActivity.class);
            i.putExtra(ViewOfflineReportsActivity.KEY_DOCUMENT_SYSTEM_ID, DOCUMENT_SYSTEM_ID);
            i.putExtra(ViewOfflineReportsActivity.KEY_DOCUMENT_NAME, "Risk Identification Reports");
            startActivity(i);
        });
    }

    /**
     * The position comes from the filtered list, which matches the visible rows while searching.
     * The ids in Datum are strings and must be numeric, or Integer.parseInt throws
     * NumberFormatException.
     */
    @Override
    public void onReportViewClicked(int position) {
        Datum datum = riskIdentificationReportsAdapter.getReportsFiltered().get(position);

        Intent intent = new Intent(RiskIdentificationReportsActivity.this, ViewRiskIdentificationReport.class);
        intent.putExtra("companySystemID", Integer.parseInt(datum.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(datum.getReportSystemID()));
        intent.putExtra("documentSystemID", DOCUMENT_SYSTEM_ID);
        startActivity(intent);
    }

    /**
     * The count comes from storage on every call. For example, 2 gives "You have 2 offline ...
     * pending to be submitted", with the noun taken from the numberOfReports plural. The recycler
     * gets 16dp of top padding while the banner shows and none otherwise.
     */
    private void setOfflineDocsAlertViewVisibility() {
        int myOfflineReportsOfType = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (myOfflineReportsOfType > 0) {
            txtOfflineDocsAlertText.setText("You have " + myOfflineReportsOfType + " offline " + getResources().getQuantityString(R.plurals.numberOfReports, myOfflineReportsOfType) + " pending to be submitted. Tap here to view");
            clOfflineDocsAlert.setVisibility(View.VISIBLE);
            rvIncidentReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16), 0, 0);
        } else {
            rvIncidentReports.setPadding(0, 0, 0, 0);
            clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Both run on every resume, so returning from the creator or the offline list shows current
     * counts and server data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setOfflineDocsAlertViewVisibility();
        fetchAllReports();
    }

    /**
     * searchView is assigned only here, and the search text gets the app font and white color.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        return true;
    }

    /**
     * Up acts as back and action_sos opens the emergency screen; every item is still passed to
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.action_sos: {
                startActivity(new Intent(RiskIdentificationReportsActivity.this, EmergencySOSActivity.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first collapses an open search field; only a press with the search already collapsed
     * leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }
}
