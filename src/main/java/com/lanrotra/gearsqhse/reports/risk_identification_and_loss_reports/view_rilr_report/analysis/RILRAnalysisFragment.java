/*
 * Shows a report's incident analysis as one scrolling list of categories, each followed by its
 * subcategories. The report arrives either through setViewReportResponse or as JSON in the
 * fragment arguments written by newInstance. onCreateView inflates the binding and then uses
 * whichever source is present, preferring the stored field. setUI attaches a fresh adapter and
 * then rebuilds the shared item list, so the binding must exist before any list is built.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.databinding.FragmentRilrAnalysisBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RILRAnalysisFragment extends Fragment {
    private FragmentRilrAnalysisBinding binding;

    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private ViewReportResponse viewReportResponse;
    private RILRAnalysisAdapter rilrAnalysisAdapter;
    /**
     * Owned here and handed by reference to each adapter, so clearing and refilling it changes
     * what the adapter shows.
     */
    private final List<AnalysisIncidentItem> analysisIncidentItems = new ArrayList<>();

    public static RILRAnalysisFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        // The response is stored as a JSON string in the arguments, so it is still available when
        // the fragment is recreated from those arguments.
        String viewReportResponseGson = new Gson().toJson(viewReportResponse);
        args.putString(VIEW_REPORT_RESPONSE_GSON, viewReportResponseGson);
        RILRAnalysisFragment fragment = new RILRAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentRilrAnalysisBinding.inflate(inflater, container, false);

        // A response set before the view existed takes precedence over the copy in the arguments.
        if (viewReportResponse != null) {
            setViewReportResponse(viewReportResponse);
        } else if (getArguments() != null && getArguments().containsKey(VIEW_REPORT_RESPONSE_GSON)) {
            String viewReportResponseGson = getArguments().getString(VIEW_REPORT_RESPONSE_GSON);
            ViewReportResponse viewReportResponse = new Gson().fromJson(viewReportResponseGson, ViewReportResponse.class);
            setViewReportResponse(viewReportResponse);
        }

        return this.binding.getRoot();
    }

    /**
     * The list is only built while the fragment is added. Otherwise the response is just stored
     * and shown once the view is created.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;

        if(isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setUI(Data reportData) {
        // The adapter must exist before sortAnalysisIncidents runs, because that method ends by
        // notifying it.
        rilrAnalysisAdapter = new RILRAnalysisAdapter(analysisIncidentItems, getContext());
        binding.rvAnalysisIncidents.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvAnalysisIncidents.setAdapter(rilrAnalysisAdapter);

        sortAnalysisIncidents(reportData);
    }

    private void sortAnalysisIncidents(Data reportData) {
        // Builds the flat list in response order: each category, then every subcategory whose main
        // category ID equals that category's ID, in their own order. A subcategory that matches no
        // category never appears, and the inner loop scans all subcategories for each category.
        // Example: categories [C1, C2] with subcategories [s(C2), s(C1)] give [C1, s(C1), C2,
        // s(C2)].
        analysisIncidentItems.clear();
        List<IncidentCategory> incidentCategories = reportData.getIncidentCategory();
        for(IncidentCategory incidentCategory : incidentCategories) {
            analysisIncidentItems.add(incidentCategory);

            List<IncidentSubCategory> checkListItems = reportData.getIncidentSubCategory();
            for(IncidentSubCategory checkListItem : checkListItems) {
                if(checkListItem.getMainCategoryId().equals(incidentCategory.getId())) {
                    analysisIncidentItems.add(checkListItem);
                }
            }
        }
        rilrAnalysisAdapter.notifyDataSetChanged();
    }

}
