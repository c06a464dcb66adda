/*
 * Shows the analysis section of an incident report: whether further investigation is needed, the
 * actual and potential severity ratings, and a list of incident categories, each followed by its
 * matching sub categories. newInstance stores the report response as JSON in the arguments;
 * onCreateView binds the views, parses that JSON back, attaches the adapter and renders.
 * setViewReportResponse renders again with a new response. analysisIncidentItems is shared with
 * the adapter and is rebuilt in place on each render.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class IncidentNotificationAnalysisFragment extends Fragment {

    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private ViewAlMahaReportResponse viewAlMahaReportResponse;
    private List<AnalysisIncidentItem> analysisIncidentItems = new ArrayList<>();

    private AnalysisIncidentsAdapter analysisIncidentsAdapter;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llAnalysisContainer)
    LinearLayout llAnalysisContainer;
    @BindView(R.id.tietFurtherInvestigationNeeded)
    TextInputEditText tietFurtherInvestigationNeeded;
    @BindView(R.id.llIncidentCategoriesContainer)
    LinearLayout llIncidentCategoriesContainer;
    @BindView(R.id.rvAnalysisIncidents)
    RecyclerView rvAnalysisIncidents;
    @BindView(R.id.tietIncidentActualSeverityRating)
    TextInputEditText tietIncidentActualSeverityRating;
    @BindView(R.id.tietPotentialSeverityRating)
    TextInputEditText tietPotentialSeverityRating;

    public static IncidentNotificationAnalysisFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle bundle = new Bundle();
        // Stored as a JSON string, so onCreateView works on a parsed copy rather than the caller's
        // object.
        bundle.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        IncidentNotificationAnalysisFragment fragment = new IncidentNotificationAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_analysis, container, false);
        // Views must be bound before anything below touches rvAnalysisIncidents or the text
        // fields.
        ButterKnife.bind(this, view);
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        analysisIncidentsAdapter = new AnalysisIncidentsAdapter(analysisIncidentItems, getContext());
        rvAnalysisIncidents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is attached before setUI so that the notifyDataSetChanged in
        // sortAnalysisIncidents reaches it.
        rvAnalysisIncidents.setAdapter(analysisIncidentsAdapter);
        setUI(viewAlMahaReportResponse.getData());
        return view;
    }

    /**
     * Uses the views and adapter set up in onCreateView, so it relies on that having run first.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(this.viewAlMahaReportResponse.getData());
    }

    private void setUI(Data data) {
        // isAnalysisRequired maps 1 to "No", 2 to "Yes" and every other value to "N/A"; for
        // example, 2 shows "Yes".
        if (data.getReportData().getIsAnalysisRequired() == 1) {
            tietFurtherInvestigationNeeded.setText("No");
        } else if (data.getReportData().getIsAnalysisRequired() == 2) {
            tietFurtherInvestigationNeeded.setText("Yes");
        } else {
            tietFurtherInvestigationNeeded.setText("N/A");
        }

        sortAnalysisIncidents(data);

        // A null rating shows as "N/A"; any other string is shown as given.
        tietIncidentActualSeverityRating.setText(data.getReportData().getIncidentSeverityRating() == null ? "N/A" : data.getReportData().getIncidentSeverityRating());
        tietPotentialSeverityRating.setText(data.getReportData().getPotentialSeverityRating() == null ? "N/A" : data.getReportData().getPotentialSeverityRating());
    }

    // Lists each category followed by its sub categories
    private void sortAnalysisIncidents(Data data) {
        // Cleared and refilled rather than replaced, because the adapter holds this same list
        // object.
        analysisIncidentItems.clear();
        for (IncidentCategory incidentCategory : data.getIncidentCategory()) {
            // Categories go into the list as they are, so both model types must be
            // AnalysisIncidentItem types.
            analysisIncidentItems.add(incidentCategory);
            // Every sub category is checked against every category, and both keep their source
            // order; a sub category whose main category id matches no category is left out. For
            // example, categories A (id 1) and B (id 2) with sub categories x (main 2) and y (main
            // 1) give A, y, B, x.
            for (IncidentSubCategory incidentSubCategory : data.getIncidentSubCategory()) {
                if (incidentSubCategory.getMainCategoryId() == incidentCategory.getId()) {
                    analysisIncidentItems.add(incidentSubCategory);
                }
            }
        }

        analysisIncidentsAdapter.notifyDataSetChanged();
    }
}
