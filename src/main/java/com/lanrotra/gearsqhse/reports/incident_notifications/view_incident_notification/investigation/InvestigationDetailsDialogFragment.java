/*
 * Bottom sheet that shows a title from its arguments above a vertical RecyclerView. The list's
 * adapter is handed in through setDetailsAdapter before the fragment is added. When the dialog is
 * shown, the sheet is forced to the expanded state.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentInvestigationDetailsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InvestigationDetailsDialogFragment extends BottomSheetDialogFragment {
    private static final String KEY_INVESTIGATION_DETAIL_TITLE = "detailTitle";

    private FragmentInvestigationDetailsDialogBinding binding;
    /**
     * The adapter is held only in this field, not in the arguments. An instance re-created by the
     * framework therefore has a null adapter, and its list stays empty.
     */
    private RecyclerView.Adapter adapter;

    public InvestigationDetailsDialogFragment() {
    }

    public static InvestigationDetailsDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_INVESTIGATION_DETAIL_TITLE, title);
        InvestigationDetailsDialogFragment fragment = new InvestigationDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentInvestigationDetailsDialogBinding.inflate(inflater, container, false);
        binding.txtInvestigationDetailTitle.setText(getArguments().getString(KEY_INVESTIGATION_DETAIL_TITLE));
        binding.rvInvestigationDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false));
        // The list gets an adapter only if setDetailsAdapter ran before the view was created.
        if (adapter != null) binding.rvInvestigationDetails.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Only stores the adapter. A call made after onCreateView does not reach the list.
     */
    public void setDetailsAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // for expanding the bottom sheet dialog to full height
        getDialog()
                .setOnShowListener(dialog -> {
                    // design_bottom_sheet is the Material container view inside a
                    // BottomSheetDialog. Setting STATE_EXPANDED on its behaviour opens the sheet
                    // fully instead of at its collapsed peek height. The listener is registered
                    // here, before the dialog is shown.
                    final FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                });
    }
}
