/*
 * Shows the server's incident notification reports in a searchable list and leads to the screens
 * for viewing one report, creating a new one, or reviewing reports still stored offline. Each time
 * the screen resumes, it recounts this document type's offline reports to show or hide an alert
 * banner, then posts a reports request. A successful response is handed to the adapter, and the
 * query currently typed in the search box is applied again. The SearchView is assigned only when
 * the options menu is created, and it is then read when results arrive and when back is pressed.
 * Row taps come back as positions in the adapter's filtered list.
 */
package com.lanrotra.gearsqhse.incident_notifications;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.incident_notifications.create_incident_notification.CreateNewIncidentNotification;
import com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.ViewIncidentNotification;
import com.lanrotra.gearsqhse.models.api.reports.almaha.AlMahaReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.offline_reports.ViewOfflineReportsActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentNotificationsActivity extends MyActivity implements IncidentNotificationsAdapter.OnReportClickedListener {
    /**
     * Document type ID, sent as documentSystemID in every fetch, passed to the offline reports
     * screen, and used to count the offline reports of this type.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 8;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvIncidentNotifications)
    RecyclerView rvIncidentNotifications;
    @BindView(R.id.fabAddReport)
    ExtendedFloatingActionButton fabAddReport;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.clOfflineDocsAlert)
    ConstraintLayout clOfflineDocsAlert;
    @BindView(R.id.txtOfflineDocsAlertText)
    TextView txtOfflineDocsAlertText;

    /**
     * Holds the last list from a successful response; a failed request leaves it unchanged.
     */
    List<Datum> reports;
    IncidentNotificationsAdapter incidentNotificationsAdapter;
    /**
     * Assigned in onCreateOptionsMenu and read when results arrive and on back.
     */
    SearchView searchView;
    APIService apiService;

    /**
     * JSON template that is parsed into a fresh ReportsRequestPayload on each fetch: the first 100
     * rows (start 0, length 100), ordered descending on column 0, with an empty search. The
     * company ID is joined in when the activity instance is built, but fetchAllReports sets both
     * IDs again after parsing.
     */
    private String incidentNotificationsRequestPayloadGson = "{\n" +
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
            "  \"companySystemID\": "+SharedPrefsHandler.getUserInfo().getEmpCompanySystemID()+",\n" +
            "  \"documentSystemID\": "+ DOCUMENT_SYSTEM_ID +"\n" +
            "}";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_notifications);
        // Binding must come after setContentView so the annotated views exist in the hierarchy.
        ButterKnife.bind(this);
        // The toolbar has to be the action bar before getSupportActionBar is used on the next
        // lines.
        setSupportActionBar(toolbar);
        setTitle("Incident Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One API service, reused by every fetch for this activity's lifetime.
        apiService = ServiceGenerator.createService(APIService.class);

        // No data is loaded here; onResume, which always follows onCreate, starts the first fetch.
        initUI();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        // Opens a dialog with three report types. The chosen label text (for example "Road Traffic
        // Accident") is passed unchanged as the "reportType" extra to the create screen.
        fabAddReport.setOnClickListener((v) -> {
            List<String> reportTypes = new ArrayList<>();
            reportTypes.add("Near Miss");
            reportTypes.add("Incidents");
            reportTypes.add("Road Traffic Accident");

            new MaterialDialog.Builder(this)
                    .title("Select Report Type")
                    .items(reportTypes)
                    .itemsCallback((dialog, view, which, text) -> {
                        Intent createNewIncidentReportIntent = new Intent(this, CreateNewIncidentNotification.class);
                        createNewIncidentReportIntent.putExtra("reportType", text);
                        startActivity(createNewIncidentReportIntent);
                    })
                    .show();
        });

        // The banner can only be tapped while visible, which is only when offline reports of this
        // type exist.
        clOfflineDocsAlert.setOnClickListener((v) -> {
            Intent viewOfflineReportsIntent = new Intent(this, ViewOfflineReportsActivity.class);
            viewOfflineReportsIntent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            viewOfflineReportsIntent.putExtra("documentName", "Incident Notifications");
            startActivity(viewOfflineReportsIntent);
        });
    }

    private void initUI() {
        incidentNotificationsAdapter = new IncidentNotificationsAdapter(this);
        incidentNotificationsAdapter.setOnReportClickedListener(this);
        rvIncidentNotifications.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvIncidentNotifications.setAdapter(incidentNotificationsAdapter);

        // Shrink the add button while scrolling down, extend it otherwise
        rvIncidentNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0)
                {
                    fabAddReport.shrink();
                }
                else
                    fabAddReport.extend();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * For 3 stored reports the text reads "You have 3 offline ", then the numberOfReports plural
     * for quantity 3, then the rest. The 16dp top padding is converted to pixels so rows do not
     * start under the banner; with none stored, the padding is reset to 0.
     */
    private void setOfflineDocsAlertViewVisibility() {
        int offlineReportsSize = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (offlineReportsSize > 0 ) {
            txtOfflineDocsAlertText.setText("You have "+offlineReportsSize+" offline "+getResources().getQuantityString(R.plurals.numberOfReports, offlineReportsSize)+" pending to be submitted. Tap here to view");
            clOfflineDocsAlert.setVisibility(View.VISIBLE);
            rvIncidentNotifications.setPadding(0, DisplayUtils.getDpAsPixels(this, 16.0), 0, 0);
        } else {
            rvIncidentNotifications.setPadding(0, 0, 0, 0);
            clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume makes the banner count and the list refresh after returning from
        // the create, view or offline screens.
        setOfflineDocsAlertViewVisibility();
        fetchAllReports();
    }

    private void fetchAllReports() {
        // The overlay stays until one of the callbacks below fades it out.
        flProgress.setVisibility(View.VISIBLE);
        ReportsRequestPayload requestPayload = new Gson().fromJson(incidentNotificationsRequestPayloadGson, ReportsRequestPayload.class);
        // Replaces the company ID baked into the template with the one from the user's company
        // object.
        requestPayload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        requestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);

        apiService.getAllReportsAlMaha(requestPayload).enqueue(new Callback<AlMahaReportsResponse>() {
            @Override
            public void onResponse(Call<AlMahaReportsResponse> call, Response<AlMahaReportsResponse> response) {
                // Only a successful response replaces the list. The progress overlay fades out either way.
                if (response.isSuccessful()) {
                    AlMahaReportsResponse reportsResponse = response.body();
                    // The reports field is replaced only on success.
                    reports = reportsResponse.getData();

                    setReportsListUI(reports);
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    // ErrorUtils reads the error body to get the message shown in the toast.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(IncidentNotificationsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(flProgress);
                }
            }

            @Override
            public void onFailure(Call<AlMahaReportsResponse> call, Throwable t) {
                Toast.makeText(IncidentNotificationsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // String.valueOf turns a null message into the text "null" for the log.
                Log.d("Failure", String.valueOf(t.getMessage()));
                MyViewAnimator.FadeOut(flProgress);
            }
        });
    }

    private void setReportsListUI(List<Datum> reports) {
        incidentNotificationsAdapter.setReports(reports);
        // Reapplies whatever is in the search box, so fresh data still honours the query. An empty
        // query makes the filter return the full list.
        incidentNotificationsAdapter.getFilter().filter(searchView.getQuery());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        // search_src_text is the SearchView's inner text field; it gets the app font and white
        // text.
        EditText searchET = searchView.findViewById(R.id.search_src_text);
        searchET.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchET.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs onBackPressed, so an expanded search collapses before the screen closes. Both
        // cases still fall through to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                startActivity(new Intent(this, EmergencySOSActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters on submit and on every text change. Returning false leaves the SearchView's default
     * handling in place.
     */
    private SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            incidentNotificationsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            incidentNotificationsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onReportViewClicked(int position) {
        // The position indexes the filtered list, the same list the adapter draws. The IDs arrive
        // as strings; Integer.parseInt throws NumberFormatException on any non-numeric value.
        Datum report = incidentNotificationsAdapter.getReportsFiltered().get(position);

        Intent viewIncidentReportIntent = new Intent(this, ViewIncidentNotification.class);
        viewIncidentReportIntent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        viewIncidentReportIntent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        viewIncidentReportIntent.putExtra("documentSystemID", Integer.parseInt(report.getDocumentSystemID()));
        startActivity(viewIncidentReportIntent);
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an open search; only a press with the search closed
        // leaves the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }
}
