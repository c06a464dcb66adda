/*
 * Turns a view-report response into the ordered header and checklist items that RIRAnalysisAdapter
 * displays. setUI needs both the view binding and the stored response, so it is reached from
 * onCreateView or from setViewReportResponse, whichever finds the other already present. setUI
 * picks one of two list builders based on the signed-in user's company. Both builders clear and
 * refill the shared item list, placing each category directly before its own subcategories.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentRirAnalysisBinding;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentCategory_;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.List;

public class RIRAnalysisFragment extends Fragment {

    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private ViewReportResponse viewReportResponse;
    private FragmentRirAnalysisBinding binding;
    private RIRAnalysisAdapter rirAnalysisAdapter;
    /**
     * Reused for every rebuild and handed to the adapter by reference. Each builder clears it
     * first, so a rebuild does not duplicate rows.
     */
    private final List<AnalysisIncidentItem> analysisIncidentItems = new ArrayList<>();

    public RIRAnalysisFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRirAnalysisBinding.inflate(inflater, container, false);
        if (viewReportResponse != null) {
            setUI();
        }
        return binding.getRoot();
    }

    /**
     * The list is built only when the fragment is added and its view exists; otherwise the response
     * is just stored and shown once the view is created.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {

        this.viewReportResponse = viewReportResponse;

        if (isAdded() && binding != null) {
            setUI();
        }
    }

    private void setUI() {

        // A new adapter is created on every call, so a repeated response replaces the shown list
        // rather than adding to it.
        rirAnalysisAdapter = new RIRAnalysisAdapter(getContext());
        binding.rvAnalysisIncidents.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAnalysisIncidents.setAdapter(rirAnalysisAdapter);

        // The list builder is chosen by the company in the user info read from shared preferences.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR) {
            sortAnalysisIncidentsNesr();
        } else {
            sortAnalysisIncidents();
        }
        rirAnalysisAdapter.setAnalysisIncidentItems(analysisIncidentItems);
    }

    private void sortAnalysisIncidents() {

        Data data = viewReportResponse.getData();
        analysisIncidentItems.clear();

        // Categories keep the response's order, and under each one its subcategories keep the
        // subcategory list's order. With c categories and s subcategories, this checks c×s pairs.
        // A subcategory whose main category ID matches no category is never shown.
        for (IncidentCategory category : data.getIncidentCategory()) {

            analysisIncidentItems.add(category);

            for (IncidentSubCategory subCategory : data.getIncidentSubCategory()) {
                if (subCategory.getMainCategoryId().equals(category.getId())) {

                    // Subcategories with a null master ID are left out.
                    if (subCategory.getMasterID() != null) {
                        analysisIncidentItems.add(subCategory);
                    }
                }
            }
        }
    }

    private void sortAnalysisIncidentsNesr() {

        Data data = viewReportResponse.getData();
        analysisIncidentItems.clear();

        int selectedTypeOfRiskId = data.getSelectedTypeOfRiskId();

        IncidentCategory_ incidentCategory = data.getReportData().getIncidentCategory();

        for (IncidentCategory category : data.getIncidentCategory()) {

            // This is break, not continue. Once a master-ID-3 category is reached while the
            // report's own category is not master ID 3, that category and every later one are
            // dropped. For category master IDs [1, 2, 3, 1] and a report category of 2, only the
            // first two categories and their subcategories are listed.
            if (category.getMasterID() == 3 && incidentCategory.getMasterID() != 3) {
                break;
            }

            analysisIncidentItems.add(category);

            for (IncidentSubCategory subCategory : data.getIncidentSubCategory()) {

                if (subCategory.getMainCategoryId().equals(category.getId())) {

                    if (subCategory.getMasterID() != null) {
                        // type-of-risk subcategories are shown only for the selected risk type
                        if (subCategory.getMasterID() == 3) {
                            // For example, with selectedTypeOfRiskId 5, a master-ID-3 subcategory
                            // linked to category 5 is kept and one linked to 6 is skipped.
                            if (subCategory.getLinkCategoryID() == selectedTypeOfRiskId) {
                                analysisIncidentItems.add(subCategory);
                            }
                        } else {
                            analysisIncidentItems.add(subCategory);
                        }
                    }
                }
            }
        }
    }
}
