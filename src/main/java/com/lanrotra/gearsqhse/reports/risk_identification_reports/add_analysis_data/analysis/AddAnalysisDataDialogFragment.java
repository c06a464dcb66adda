/*
 * Shows a list of analysis sub-categories in a bottom sheet and passes each check toggle out to a
 * listener supplied by the caller. The caller sets the items and the listener on the fragment, and
 * onCreateView builds a RIRAnalysisAdapter, hands it both, and attaches it to a vertical
 * RecyclerView. The fragment never changes the items itself, so any check state shown comes from
 * whatever list the caller provides.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentAddAnalysisDataDialogBinding;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AddAnalysisDataDialogFragment extends BottomSheetDialogFragment {

    private FragmentAddAnalysisDataDialogBinding binding;
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    private RIRAnalysisAdapter rirAnalysisAdapter;
    private RIRAnalysisAdapter.OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;

    /**
     * Works before or after the view exists: before, the list is kept and handed over in
     * onCreateView; after, the live adapter gets it and redraws.
     */
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        if (rirAnalysisAdapter != null) {
            rirAnalysisAdapter.setAnalysisItems(analysisItems);
        }
    }

    /**
     * Only stored here and passed to the adapter in onCreateView, so it must be set before the
     * view is created to take effect.
     */
    public void setOnAnalysisItemCheckChangedListener(RIRAnalysisAdapter.OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddAnalysisDataDialogBinding.inflate(inflater, container, false);

        // Setup recycler view
        rirAnalysisAdapter = new RIRAnalysisAdapter(getContext());
        rirAnalysisAdapter.setAnalysisItems(analysisItems);
        if (onAnalysisItemCheckChangedListener != null) {
            rirAnalysisAdapter.setOnAnalysisItemCheckChangedListener(onAnalysisItemCheckChangedListener);
        }
        binding.rvAnalysis.setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        RecyclerView.VERTICAL,
                        false
                )
        );
        binding.rvAnalysis.setAdapter(rirAnalysisAdapter);

        return binding.getRoot();
    }
}
