/*
 * Bottom sheet that shows a title and a vertical list for one investigation section. The title
 * comes from the arguments set by newInstance. The list adapter is handed in through
 * setDetailsAdapter before the sheet is shown and is attached in onCreateView. When shown, the
 * sheet is forced fully expanded.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InvestigationDetailsDialogFragment extends BottomSheetDialogFragment {
    private static final String KEY_INVESTIGATION_DETAIL_TITLE = "detailTitle";
    @BindView(R.id.txtInvestigationDetailTitle)
    TextView txtInvestigationDetailTitle;
    @BindView(R.id.rvInvestigationDetails)
    RecyclerView rvInvestigationDetails;

    /**
     * Set by the caller before show. It lives only in this field, not in the arguments, and stays
     * null if it is never set.
     */
    RecyclerView.Adapter adapter;


    public static InvestigationDetailsDialogFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INVESTIGATION_DETAIL_TITLE, title);

        InvestigationDetailsDialogFragment dialogFragment = new InvestigationDetailsDialogFragment();
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investigation_details_dialog, container, false);
        ButterKnife.bind(this, view);

        // set title
        String title = getArguments().getString(KEY_INVESTIGATION_DETAIL_TITLE);
        txtInvestigationDetailTitle.setText(title);

        // set adapter
        rvInvestigationDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With no adapter the RecyclerView gets none and shows no rows.
        if (adapter != null) {
            rvInvestigationDetails.setAdapter(adapter);
        }

        return view;
    }

    public void setDetailsAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered in onViewCreated, before the dialog appears, so the listener is in place for
        // the show. It finds the sheet container by the Material library's design_bottom_sheet id
        // and expands it, so a long list opens at full height instead of at the peek height.
        getDialog().setOnShowListener(dialogInterface -> {
            // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog as its
            // dialog.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }
}
