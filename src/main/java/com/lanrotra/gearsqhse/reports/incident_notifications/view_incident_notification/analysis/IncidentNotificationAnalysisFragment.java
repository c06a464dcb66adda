/*
 * Shows the analysis tab of an incident notification: whether further investigation is needed, the
 * actual and potential severity ratings, and a list of incident categories, each followed by its
 * subcategories. The report arrives as Gson JSON in the arguments and is parsed in onCreateView;
 * the activity can later push a newer response through setViewReportResponse. Both paths end in
 * setUI, which rebuilds the shared item list and notifies the adapter, so the binding and the
 * adapter must be created first.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentIncidentNotificationAnalysisBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IncidentNotificationAnalysisFragment extends Fragment {

    /**
     * Argument key for the whole response, serialized to JSON by newInstance.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private FragmentIncidentNotificationAnalysisBinding binding;
    private ViewAlMahaReportResponse viewAlMahaReportResponse;
    /**
     * Handed to the adapter by reference; sortAnalysisIncidents clears and refills this same list,
     * so it must never be replaced with a new one.
     */
    private final List<AnalysisIncidentItem> analysisIncidentItems = new ArrayList<>();
    private AnalysisIncidentsAdapter analysisIncidentsAdapter;

    public IncidentNotificationAnalysisFragment() {
        // Required empty public constructor
    }

    public static IncidentNotificationAnalysisFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The response is kept as a JSON string in the arguments, which the framework stores and
        // restores when it recreates the fragment through the empty constructor.
        bundle.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewAlMahaReportResponse));
        IncidentNotificationAnalysisFragment fragment = new IncidentNotificationAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentIncidentNotificationAnalysisBinding.inflate(inflater, container, false);

        Gson gson = new Gson();
        // Parsing runs on every view creation, so the field is rebuilt from the arguments each
        // time the view is.
        String jsonString = getArguments().getString(VIEW_REPORT_RESPONSE_GSON);
        viewAlMahaReportResponse = gson.fromJson(jsonString, ViewAlMahaReportResponse.class);

        // The adapter must exist before setUI below, which calls notifyDataSetChanged on it.
        analysisIncidentsAdapter = new AnalysisIncidentsAdapter(analysisIncidentItems, getContext());
        binding.rvAnalysisIncidents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAnalysisIncidents.setAdapter(analysisIncidentsAdapter);

        setUI(viewAlMahaReportResponse.getData());

        return binding.getRoot();
    }

    /**
     * Called by the activity after a later fetch; it writes through binding, so the fragment's
     * view must already exist.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }

    private void setUI(Data reportData) {

        // Value 1 shows label_no, value 2 shows label_yes, and any other value shows the short
        // not-available label.
        if (reportData.getReportData().getIsAnalysisRequired() == 1)
            binding.tietFurtherInvestigationNeeded.setText(R.string.label_no);
        else if (reportData.getReportData().getIsAnalysisRequired() == 2)
            binding.tietFurtherInvestigationNeeded.setText(R.string.label_yes);
        else
            binding.tietFurtherInvestigationNeeded.setText(getString(R.string.label_not_available_short));

        sortAnalysisIncidents(reportData);

        // A null rating shows the not-available label instead of an empty field.
        binding.tietIncidentActualSeverityRating.setText(reportData.getReportData().getIncidentSeverityRating() == null ? getString(R.string.label_not_available_short) : reportData.getReportData().getIncidentSeverityRating());
        binding.tietPotentialSeverityRating.setText(reportData.getReportData().getPotentialSeverityRating() == null ? getString(R.string.label_not_available_short) : reportData.getReportData().getPotentialSeverityRating());
    }

    private void sortAnalysisIncidents(Data reportData) {

        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        analysisIncidentItems.clear();

        // Categories keep their response order, and each is followed by the subcategories whose
        // main category id equals its id, also in response order. Example: categories A (id 1) and
        // B (id 2) with subcategories x (main 2), y (main 1) and z (main 1) give A, y, z, B, x. A
        // subcategory that matches no category is not shown. The inner loop scans every
        // subcategory once per category.
        for (IncidentCategory incidentCategory : reportData.getIncidentCategory()) {
            // Categories and subcategories go into this list directly, which compiles only because
            // both are AnalysisIncidentItem types.
            analysisIncidentItems.add(incidentCategory);

            for (IncidentSubCategory incidentSubCategory : reportData.getIncidentSubCategory()) {
                if (incidentSubCategory.getMainCategoryId() == incidentCategory.getId()) {
                    analysisIncidentItems.add(incidentSubCategory);
                }
            }
        }

        // Uses a full refresh, since the whole list may have changed.
        analysisIncidentsAdapter.notifyDataSetChanged();
    }
}
