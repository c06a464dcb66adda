/*
 * Shows a bottom sheet with a vertical list of analysis items, drawn by RIROfflineAnalysisAdapter.
 * Items and a check listener can be handed in from outside, and the adapter is built from whatever
 * was stored when the view is created. The fragment never changes check state itself. The
 * listener's owner must update the items and pass them back through setAnalysisItems so the rows
 * redraw.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentAddAnalysisDataDialogBinding;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AddOfflineAnalysisDataDialogFragment extends BottomSheetDialogFragment {

    private FragmentAddAnalysisDataDialogBinding binding;

    /**
     * Starts empty so that onCreateView can give the adapter a non-null list even if
     * setAnalysisItems was never called.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    private RIROfflineAnalysisAdapter rirAnalysisAdapter;

    private RIROfflineAnalysisAdapter.OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;

    /**
     * Can be called before or after the view exists. Before it, the list is only stored and handed
     * over in onCreateView. After it, the list also goes straight to the adapter, which redraws
     * every row.
     */
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        if (rirAnalysisAdapter != null) {
            rirAnalysisAdapter.setAnalysisItems(analysisItems);
        }
    }

    /**
     * Read only in onCreateView and never forwarded to an existing adapter, so it must be set
     * before the view is created to take effect.
     */
    public void setOnAnalysisItemCheckChangedListener(RIROfflineAnalysisAdapter.OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAddAnalysisDataDialogBinding.inflate(inflater, container, false);

        // A fresh adapter is built each time the view is created, seeded with the latest stored
        // items and, if present, the listener.
        rirAnalysisAdapter = new RIROfflineAnalysisAdapter(getContext());
        rirAnalysisAdapter.setAnalysisItems(analysisItems);
        if (onAnalysisItemCheckChangedListener != null) {
            rirAnalysisAdapter.setOnAnalysisItemCheckChangedListener(onAnalysisItemCheckChangedListener);
        }

        binding.rvAnalysis.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvAnalysis.setAdapter(rirAnalysisAdapter);

        return binding.getRoot();
    }
}
