/*
 * Lists the offline reports held in local storage and lets the user reopen or delete them. On each
 * resume, onResume reads the intent extras (document id, subtitle and inspection type) and refills
 * one list from SharedPrefsHandler. The adapter holds that same list, so every change is made to
 * it in place and then announced to the adapter. Tapping a row serializes the report with Gson and
 * hands it to an editor chosen by its document system id. Deleting asks for confirmation, then
 * removes the report from storage, from the list and from the adapter.
 */
package com.lanrotra.gearsqhse.offline_reports;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.incident_notifications.create_incident_notification.CreateNewIncidentNotification;
import com.lanrotra.gearsqhse.inspection_reports.create_inspection_report.CreateInspectionReportActivity;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline_mode.OfflineReportsAdapter;
import com.lanrotra.gearsqhse.risk_identification_reports.create_rir_report.CreateNewRIReportNew;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ViewOfflineReportsActivity extends MyActivity implements OfflineReportsAdapter.OnOfflineReportClickListener {

    /**
     * Intent extra keys read in onResume; RiskIdentificationReportsActivity, for one, fills the
     * first two.
     */
    public static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemId";
    public static final String KEY_DOCUMENT_NAME = "documentName";
    public static final String KEY_INSPECTION_REPORT_TYPE = "inspectionReportType";

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvOfflineReports)
    RecyclerView rvOfflineReports;

    @BindView(R.id.txtNoReportsText)
    TextView txtNoReportsText;


    /**
     * This exact list object is handed to the adapter in onCreate, so it is cleared and refilled
     * but never reassigned; a new list here would leave the adapter showing the old one.
     */
    private List<OfflineReport> offlineReports = new ArrayList<>();
    private OfflineReportsAdapter offlineReportsAdapter;

    /**
     * -1 means no inspection type filter; it is set from the intent extra in onResume before
     * loading.
     */
    private int inspectionReportTypeId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_offline_reports);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Offline Reports");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        offlineReportsAdapter = new OfflineReportsAdapter();
        offlineReportsAdapter.setOfflineReports(offlineReports);
        offlineReportsAdapter.setOnOfflineReportClickListener(this);

        rvOfflineReports.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvOfflineReports.setAdapter(offlineReportsAdapter);

        setOnClickListeners();
    }

    private void setOnClickListeners() {

    }

    /**
     * With -1 the list gets every offline report; otherwise it gets only that document type's
     * reports, further narrowed by inspectionReportTypeId when one was passed. Example: id 15 with
     * inspection type 3 keeps only type-15 reports whose inspection report has type 3. The
     * empty-state text switches to type-specific wording only when filtering by type.
     */
    private void getOfflineReportsFromSharedPrefs(int documentSystemId) {
        // Clearing first keeps the reload on every resume from stacking duplicates.
        offlineReports.clear();
        if (documentSystemId == -1) {
            offlineReports.addAll(SharedPrefsHandler.getMyOfflineReports());
        } else {
            if (inspectionReportTypeId == -1) {
                offlineReports.addAll(SharedPrefsHandler.getMyOfflineReportsOfType(documentSystemId));
            } else {
                List<OfflineReport> myOfflineReportsOfType = SharedPrefsHandler.getMyOfflineReportsOfType(documentSystemId);
                for (OfflineReport report: myOfflineReportsOfType) {
                    if (report.getOfflineInspectionReport().getInspectionType() == inspectionReportTypeId) {
                        offlineReports.add(report);
                    }
                }
            }
        }

        if (documentSystemId != -1) {
            txtNoReportsText.setText("You do not have any offline reports of this type pending to be submitted");
        }
        // The empty-state text is shown only when the list ends up with zero items.
        txtNoReportsText.setVisibility(offlineReports.size() > 0 ? View.GONE : View.VISIBLE);

        // Full refresh because the contents may have changed entirely.
        offlineReportsAdapter.notifyDataSetChanged();

    }

    /**
     * Reloading here rather than in onCreate means reports changed in storage while another screen
     * was in front show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().hasExtra(KEY_DOCUMENT_NAME))
            toolbar.setSubtitle(getIntent().getStringExtra(KEY_DOCUMENT_NAME));
        // Must be read before the load below, which uses the field.
        if (getIntent().hasExtra(KEY_INSPECTION_REPORT_TYPE))
            inspectionReportTypeId = getIntent().getIntExtra(KEY_INSPECTION_REPORT_TYPE, -1);
        // A missing extra defaults to -1, so all offline reports are shown.
        getOfflineReportsFromSharedPrefs(getIntent().getIntExtra(KEY_DOCUMENT_SYSTEM_ID, -1));
    }

    /**
     * The position indexes offlineReports directly, which matches the rows because the adapter
     * holds the same list. Id 1 opens CreateNewRIReportNew, id 8 opens
     * CreateNewIncidentNotification and id 15 opens CreateInspectionReportActivity, each receiving
     * the report as JSON under "offlineReport". Any other id only logs, and nothing opens.
     */
    @Override
    public void viewReport(int position) {
        Intent intent;
        switch (offlineReports.get(position).getDocumentSystemId()) {
            case 1:
                intent = new Intent(ViewOfflineReportsActivity.this, CreateNewRIReportNew.class);
                intent.putExtra("offlineReport", new Gson().toJson(offlineReports.get(position)));
                startActivity(intent);
                break;
            case 8:
                intent = new Intent(ViewOfflineReportsActivity.this, CreateNewIncidentNotification.class);
                intent.putExtra("offlineReport", new Gson().toJson(offlineReports.get(position)));
                startActivity(intent);
                break;
            case 15:
                intent = new Intent(ViewOfflineReportsActivity.this, CreateInspectionReportActivity.class);
                intent.putExtra("offlineReport", new Gson().toJson(offlineReports.get(position)));
                startActivity(intent);
                break;
            default:
                Log.d("Offline Reports", "Edit feature for this report type is not yet developed");
        }
    }

    @Override
    public void deleteReport(int position) {
        new MaterialDialog.Builder(this)
                .title("Delete Report?")
                .content("Are you sure you want to delete this report? This action cannot be undone.")
                .positiveText("YES")
                .negativeText("CANCEL")
                .onPositive((dialog, which) -> {
                    // Must run before remove(position), since it reads the element still at that
                    // position.
                    SharedPrefsHandler.removeOfflineReport(offlineReports.get(position));
                    offlineReports.remove(position);
                    // Animates just the removed row instead of redrawing the whole list.
                    offlineReportsAdapter.notifyItemRemoved(position);
                    txtNoReportsText.setVisibility(offlineReports.size() > 0 ? View.GONE : View.VISIBLE);

                })
                .show();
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
                startActivity(new Intent(ViewOfflineReportsActivity.this, EmergencySOSActivity.class));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
