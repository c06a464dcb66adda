/*
 * Shows the offline reports stored in shared prefs for one documentSystemId taken from the
 * launching intent, and routes add, open and delete actions to type-specific editor screens.
 * onCreate reads the extras, wires the add button and gives the adapter this activity's own list.
 * onResume then reloads that list on every return, so changes made in an editor show up when the
 * user comes back. The adapter holds the same list object, so the activity changes it in place and
 * notifies the adapter. For id 1, the choice of editor also depends on the user's company and
 * company id.
 */
package com.lanrotra.gearsqhse.offline;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityOfflineReportsBinding;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.offline.concern_reports.asyad_drydock.CreateNewConcernReportOfflineAsyadDrydockActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_corporate.CreateNewObservationReportOfflineAsyadCorporateActivity;
import com.lanrotra.gearsqhse.offline.observation_reports.asyad_ports.CreateNewObservationReportOfflineAsyadPortsActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_and_loss_reports.CreateNewRILReportOffline;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.alkhorayef.CreateNewRIReportOfflineAlkhorayefActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.nesr.CreateNewRIReportOfflineNesrActivity;
import com.lanrotra.gearsqhse.offline.risk_identification_reports.create_rir_report_offline.pomco.CreateNewRIReportOfflinePomcoActivity;
import com.lanrotra.gearsqhse.offline.you_see_you_say_reports.mwasalat.CreateNewYSYSReportOfflineMwasalatActivity;
import com.lanrotra.gearsqhse.reports.incident_notifications.offline.CreateNewIncidentNotificationOffline;
import com.lanrotra.gearsqhse.reports.inspection_reports.offline.CreateNewInspectionReportOffline;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OfflineReportsActivity
        extends MyActivity
        implements OfflineReportsAdapter.OnOfflineReportClickListener {

    public static final String KEY_DOCUMENT_NAME = "documentName";
    public static final String KEY_DOCUMENT_SYSTEM_ID = "documentSystemId";
    /**
     * Extra key under which editors receive getReportOfflineId(). The id 8 editor gets a JSON copy
     * under "offlineReport" instead.
     */
    public static final String KEY_OFFLINE_REPORT_ID = "offlineReportId";

    private ActivityOfflineReportsBinding binding;
    private String documentName;
    /**
     * Stays 0 when the extras are missing. No add branch matches 0, so the button does nothing,
     * and the list loads reports of type 0.
     */
    private int documentSystemId;
    private OfflineReportsAdapter offlineReportsAdapter;
    /**
     * The adapter keeps a reference to this exact list, which is why it is final and only ever
     * cleared and refilled.
     */
    private final List<OfflineReport> offlineReports = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Sets documentSystemId before onResume makes its first load.
        handleIntentExtras();

        setOnClickListeners();

        offlineReportsAdapter = new OfflineReportsAdapter(this);
        offlineReportsAdapter.setOfflineReports(offlineReports);
        offlineReportsAdapter.setOnOfflineReportClickListener(this);

        // The list starts empty and is first filled by onResume, which runs after onCreate.
        binding.rvOfflineReports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvOfflineReports.setAdapter(offlineReportsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up reports that an editor saved or changed while this
        // screen was in the background.
        getOfflineReportsFromSharedPrefs(documentSystemId);
    }

    private void setOnClickListeners() {
        binding.fabAddReport.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            // For id 1, a user whose company is in the UserCompany group list gets an editor
            // chosen by company id (6, 5 or 9), with a fallback editor for other ids. Any other
            // user gets one of two company-specific editors, and the third editor covers every
            // remaining company.
            if (documentSystemId == 1) {
                if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
                    if (SharedPrefsHandler.getUserCompanyId().intValue() == 6) {
                        // create observation report
                        Intent intent = new Intent(this, CreateNewObservationReportOfflineAsyadPortsActivity.class);
                        startActivity(intent);
                    } else if (SharedPrefsHandler.getUserCompanyId().intValue() == 5) {
                        // create observation report
                        Intent intent = new Intent(this, CreateNewObservationReportOfflineAsyadCorporateActivity.class);
                        startActivity(intent);
                    } else if (SharedPrefsHandler.getUserCompanyId().intValue() == 9) {
                        // create concern report
                        Intent intent = new Intent(this, CreateNewConcernReportOfflineAsyadDrydockActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, CreateNewYSYSReportOfflineMwasalatActivity.class));
                    }
                } else {
                    Intent intent = SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR ?
                            new Intent(this, CreateNewRIReportOfflineNesrActivity.class) :
                            SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO ?
                                    new Intent(this, CreateNewRIReportOfflinePomcoActivity.class) :
                                    new Intent(this, CreateNewRIReportOfflineAlkhorayefActivity.class);
                    startActivity(intent);
                }
            } else if (documentSystemId == 8) {
                // The label text of the chosen item is passed as "reportType", so the editor
                // receives the localized string, not the position. For example, tapping the second
                // row sends the incidents label.
                List<String> reportTypes = new ArrayList<>();
                reportTypes.add(getString(R.string.label_report_type_near_miss));
                reportTypes.add(getString(R.string.label_report_type_incidents));
                reportTypes.add(getString(R.string.label_report_type_road_traffic_accident));

                new MaterialDialog.Builder(this)
                        .title(R.string.label_select_report_type)
                        .items(reportTypes)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            Intent intent = new Intent(this, CreateNewIncidentNotificationOffline.class);
                            intent.putExtra("reportType", text);
                            startActivity(intent);
                        })
                        .show();
            } else if (documentSystemId == 15) {
                // Same flow as id 8, with seven inspection types passed to the inspection editor.
                List<String> reportTypes = new ArrayList<>();
                reportTypes.add(getString(R.string.label_report_filling_station));
                reportTypes.add(getString(R.string.label_report_hiab));
                reportTypes.add(getString(R.string.label_report_vehicle));
                reportTypes.add(getString(R.string.label_report_mobile_crane));
                reportTypes.add(getString(R.string.label_report_environment));
                reportTypes.add(getString(R.string.label_report_fuel_tanker));
                reportTypes.add(getString(R.string.label_report_tankers_daily_inspection));

                new MaterialDialog.Builder(this)
                        .title(R.string.label_select_inspection_type)
                        .items(reportTypes)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            Intent intent = new Intent(this, CreateNewInspectionReportOffline.class);
                            intent.putExtra("reportType", text);
                            startActivity(intent);
                        })
                        .show();
            } else if (documentSystemId == 32) {
                // Id 32 opens its editor straight away without a type dialog. For ids other than
                // 1, 8, 15 and 32, a tap starts nothing.
                startActivity(new Intent(this, CreateNewRILReportOffline.class));
            }
        });
    }

    private void handleIntentExtras() {
        // Both extras must be present. If either is missing, documentSystemId keeps its default 0
        // and the title is left as it was.
        if (getIntent().hasExtra(KEY_DOCUMENT_SYSTEM_ID) && getIntent().hasExtra(KEY_DOCUMENT_NAME)) {
            documentSystemId = getIntent().getIntExtra(KEY_DOCUMENT_SYSTEM_ID, -1);
            documentName = getIntent().getStringExtra(KEY_DOCUMENT_NAME);
            setTitle(documentName);
        } else {
            Log.d("Missing Intent Extras", "documentSystemId not received");
        }
    }

    /**
     * Refills the shared list in place rather than replacing it, because the adapter would keep
     * showing a replaced list. The empty-state text is visible only when prefs return no reports.
     */
    private void getOfflineReportsFromSharedPrefs(int documentSystemId) {
        offlineReports.clear();
        offlineReports.addAll(SharedPrefsHandler.getMyOfflineReportsOfType(documentSystemId));
        binding.txtNoReportsText.setVisibility(offlineReports.isEmpty() ? View.VISIBLE : View.GONE);
        offlineReportsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void viewReport(int position) {
        // Id 1 uses the same company-based editor choice as the add button. Ids 15 and 32 send
        // only the offline id. Id 8 sends the whole report serialized by Gson. Any other id only
        // logs.
        if (documentSystemId == 1) {
            Intent intent;

            if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
                if (SharedPrefsHandler.getUserCompanyId().intValue() == 6) {
                    // create observation report
                    intent = new Intent(this, CreateNewObservationReportOfflineAsyadPortsActivity.class);
                } else if (SharedPrefsHandler.getUserCompanyId().intValue() == 5) {
                    // create observation report
                    intent = new Intent(this, CreateNewObservationReportOfflineAsyadCorporateActivity.class);
                } else if (SharedPrefsHandler.getUserCompanyId().intValue() == 9) {
                    // create concern report
                    intent = new Intent(this, CreateNewConcernReportOfflineAsyadDrydockActivity.class);
                } else {
                    intent = new Intent(this, CreateNewYSYSReportOfflineMwasalatActivity.class);
                }
            } else {
                intent = SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR ?
                        new Intent(this, CreateNewRIReportOfflineNesrActivity.class) :
                        SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO ?
                                new Intent(this, CreateNewRIReportOfflinePomcoActivity.class) :
                                new Intent(this, CreateNewRIReportOfflineAlkhorayefActivity.class);
            }

            intent.putExtra(KEY_OFFLINE_REPORT_ID, offlineReports.get(position).getReportOfflineId());
            startActivity(intent);
        } else if (documentSystemId == 8) {
            Intent intent = new Intent(this, CreateNewIncidentNotificationOffline.class);
            intent.putExtra("offlineReport", new Gson().toJson(offlineReports.get(position)));
            startActivity(intent);
        } else if (documentSystemId == 15) {
            Intent intent = new Intent(this, CreateNewInspectionReportOffline.class);
            intent.putExtra(KEY_OFFLINE_REPORT_ID, offlineReports.get(position).getReportOfflineId());
            startActivity(intent);
        } else if (documentSystemId == 32) {
            Intent intent = new Intent(this, CreateNewRILReportOffline.class);
            intent.putExtra(KEY_OFFLINE_REPORT_ID, offlineReports.get(position).getReportOfflineId());
            startActivity(intent);
        } else {
            Log.d("Offline Reports", "Edit feature for report type with documentSystemID " + documentSystemId + " is not yet developed");
        }
    }

    @Override
    public void deleteReport(int position) {
        // Nothing is removed unless the user confirms. The report is read from the list and
        // removed from prefs before it is removed from the list. For example, deleting position 1
        // of 3 leaves 2 rows and keeps the empty text hidden. Deleting the last remaining report
        // shows the empty text.
        new MaterialDialog.Builder(this)
                .title(R.string.label_delete_report_with_question_mark)
                .content(R.string.label_are_you_sure_you_want_to_delete_this_report)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_cancel)
                .onPositive((dialog, which) -> {
                    SharedPrefsHandler.removeOfflineReport(offlineReports.get(position));
                    offlineReports.remove(position);
                    offlineReportsAdapter.notifyItemRemoved(position);
                    binding.txtNoReportsText.setVisibility(offlineReports.size() > 0 ? View.GONE : View.VISIBLE);
                })
                .show();
    }
}
