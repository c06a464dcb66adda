/*
 * Shows the inspection reports of one inspection type in a searchable list, with a banner counting
 * offline reports of that type that are still waiting to be submitted. onCreate binds the views
 * and builds the adapter, but the type is read from the launching Intent only in onResume. On
 * every resume the screen sets the title, recounts offline reports and fetches the list from the
 * server again. Fetched reports go to InspectionReportsAdapter and the search box's query is
 * re-applied to them. Tapping a row looks the report up in the adapter's filtered list and opens
 * its detail screen, while the add button and the banner open the create and offline-report
 * screens for the same type id.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report.CreateInspectionReportActivity;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.ViewInspectionReport;
import com.lanrotra.gearsqhse.models.api.reports.almaha.AlMahaReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;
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

public class InspectionReportsActivity extends MyActivity implements InspectionReportsAdapter.OnReportClickedListener {

    /**
     * Intent extra keys: this screen needs both of them, and passes them on to the detail and
     * create screens.
     */
    public static final String INSPECTION_TYPE = "inspectionType";
    public static final String INCIDENT_TYPE_ID = "incidentTypeID";
    /**
     * Sent as the document system id with the list request, used to select stored offline reports,
     * and passed to the offline-reports screen.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 15;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvInspectionReports)
    RecyclerView rvInspectionReports;
    @BindView(R.id.fabAddReport)
    ExtendedFloatingActionButton fabAddReport;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.clOfflineDocsAlert)
    ConstraintLayout clOfflineDocsAlert;
    @BindView(R.id.txtOfflineDocsAlertText)
    TextView txtOfflineDocsAlertText;
    /**
     * Last list returned by the server; the adapter is given this same list reference.
     */
    List<Datum> reports;
    InspectionReportsAdapter inspectionReportsAdapter;
    SearchView searchView;
    private String inspectionType;
    private APIService apiService;
    /**
     * Stays -1 until handleIntentExtras reads the extra; -1 is also the fallback when the extra
     * holds no int.
     */
    private int incidentTypeId = -1;
    /**
     * Filters the adapter on every keystroke and on submit; returning false leaves the
     * SearchView's own handling of each event in place.
     */
    private androidx.appcompat.widget.SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            inspectionReportsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            inspectionReportsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_reports);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Inspection Reports");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter must exist before onResume runs, because the fetch callback hands its
        // results to it.
        initUI();
        setOnClickListeners();
    }

    /**
     * Runs on every onResume. With both extras present it refreshes the title, the banner and the
     * list; if either extra is missing the screen closes.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra(INCIDENT_TYPE_ID) && getIntent().hasExtra(INSPECTION_TYPE)) {
            inspectionType = getIntent().getStringExtra(INSPECTION_TYPE);
            setTitle(inspectionType);
            incidentTypeId = getIntent().getIntExtra(INCIDENT_TYPE_ID, -1);
            setOfflineDocsAlertViewVisibility();
            fetchAllReports();

        } else {
            Log.d(MyApplication.TAG, "Not all required intent extras were received");
            finish();
        }
    }

    private void fetchAllReports() {
        flProgress.setVisibility(View.VISIBLE);

        // The JSON template supplies the paging and sort fields, and the three setters then
        // overwrite company, document and type. As a result, the company id sent is the one from
        // the user's company, not the employee company id written into the template.
        ReportsRequestPayload payload = new Gson().fromJson(getInspectionReportsRequestPayloadGson(), ReportsRequestPayload.class);
        payload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        payload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        payload.setIncidentType(incidentTypeId);

        // The call is asynchronous, and the progress overlay shown above fades out on success, on
        // an error status and on a network failure alike.
        apiService.getAllReportsAlMaha(payload).enqueue(new Callback<AlMahaReportsResponse>() {
            @Override
            public void onResponse(Call<AlMahaReportsResponse> call, Response<AlMahaReportsResponse> response) {
                if (response.isSuccessful()) {
                    // Kept in the field as well as handed to the adapter.
                    reports = response.body().getData();
                    setReportsListUI(reports);

                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    MyViewAnimator.FadeOut(flProgress);
                    // A non-2xx reply is parsed into an APIError and its message is shown as a
                    // toast; the list on screen stays as it was.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(InspectionReportsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AlMahaReportsResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(flProgress);
                Toast.makeText(InspectionReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Re-applying the text in the search box keeps the list filtered after a refresh; this reads
     * searchView, which onCreateOptionsMenu sets.
     */
    private void setReportsListUI(List<Datum> reports) {
        inspectionReportsAdapter.setReports(reports);
        inspectionReportsAdapter.getFilter().filter(searchView.getQuery());
    }

    private void setOnClickListeners() {
        fabAddReport.setOnClickListener(view -> {
            // Only the type id is passed to the create screen.
            Intent intent = new Intent(this, CreateInspectionReportActivity.class);
            intent.putExtra(INCIDENT_TYPE_ID, incidentTypeId);
            startActivity(intent);
        });

        // The offline-reports screen receives the document id, the type name and the type id under
        // its own extra keys.
        clOfflineDocsAlert.setOnClickListener(view -> {
            Intent intent = new Intent(this, ViewOfflineReportsActivity.class);
            intent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            intent.putExtra("documentName", inspectionType);
            intent.putExtra("inspectionReportType", incidentTypeId);
            startActivity(intent);
        });
    }

    private void initUI() {
        inspectionReportsAdapter = new InspectionReportsAdapter(this);
        inspectionReportsAdapter.setOnReportClickedListener(this);
        rvInspectionReports.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rvInspectionReports.setAdapter(inspectionReportsAdapter);

        // Shrink the add button while scrolling down, extend it otherwise
        rvInspectionReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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
     * Counts stored offline reports with this document id whose inspection type equals
     * incidentTypeId. For example, three stored reports of which two match give "You have 2
     * offline ..." with the plural word taken from the numberOfReports resource for 2; zero
     * matches hide the banner.
     */
    private void setOfflineDocsAlertViewVisibility() {
        List<OfflineReport> offlineReports = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID);
        int availableOfflineDocuments = 0;

        for (OfflineReport report : offlineReports) {
            if (report.getOfflineInspectionReport().getInspectionType() == incidentTypeId)
                availableOfflineDocuments++;
        }

        if (availableOfflineDocuments > 0) {

            txtOfflineDocsAlertText.setText("You have " + availableOfflineDocuments + " offline " + getResources()
                    .getQuantityString(R.plurals.numberOfReports, availableOfflineDocuments) + " pending to be submitted. Tap here to view");
            clOfflineDocsAlert.setVisibility(View.VISIBLE);
            // 16dp is converted to pixels for the screen density and applied as top padding only
            // while the banner is visible.
            rvInspectionReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16.0), 0, 0);
        } else {
            rvInspectionReports.setPadding(0, 0, 0, 0);
            clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extras here instead of in onCreate makes the list and banner refresh after
        // returning from the create, detail or offline screens.
        handleIntentExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Also sets the searchView field that setReportsListUI and onBackPressed read.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Font and white text colour are applied to the search box's inner text field, which is
        // found by its id.
        EditText editTextSearch = searchView.findViewById(R.id.search_src_text);
        editTextSearch.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        editTextSearch.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The SOS item opens the emergency screen. Up goes through onBackPressed, so an open
        // search box collapses before the screen closes.
        switch (item.getItemId()) {
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the base request body as JSON text: draw 1, one searchable and orderable column,
     * order by column 0 descending, start 0 with length 100, an empty search, and the company,
     * document and type ids. With incidentTypeId 7 the last field reads "incidentType": 7.
     */
    private String getInspectionReportsRequestPayloadGson() {
        String jsonPayload = "{\n" +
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
                "  \"companySystemID\": " + SharedPrefsHandler.getUserInfo().getEmpCompanySystemID() + ",\n" +
                "  \"documentSystemID\": " + DOCUMENT_SYSTEM_ID + ",\n" +
                "  \"incidentType\": " + incidentTypeId + "\n" +
                "}";

        return jsonPayload;
    }

    @Override
    public void onReportViewClicked(int adapterPosition) {
        // The position indexes the filtered list the adapter is showing, so a tap made after
        // searching still opens the report that was tapped.
        Datum report = inspectionReportsAdapter.getReportsFiltered().get(adapterPosition);
        Intent intent = new Intent(this, ViewInspectionReport.class);
        // Ids arrive as strings and are parsed here; Integer.parseInt throws NumberFormatException
        // on any value that is not a plain integer.
        intent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intent.putExtra("documentSystemID", Integer.parseInt(report.getDocumentSystemID()));
        intent.putExtra(INSPECTION_TYPE, inspectionType);
        intent.putExtra(INCIDENT_TYPE_ID, incidentTypeId);
        startActivity(intent);
    }

    /**
     * Back first collapses an expanded search box, and only a further press leaves the screen.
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
