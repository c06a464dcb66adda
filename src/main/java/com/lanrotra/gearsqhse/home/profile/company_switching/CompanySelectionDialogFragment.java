/*
 * Shows the user's companies in a bottom sheet. The list comes from SharedPrefsHandler and is
 * rendered with CompanyListAdapter. A tapped row's index is relayed to OnCompanySelectedListener.
 * The fragment itself neither stores the choice nor dismisses itself; the listener must do both.
 * When shown, the sheet opens fully expanded.
 */
package com.lanrotra.gearsqhse.home.profile.company_switching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentCompanySelectionDialogBinding;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CompanySelectionDialogFragment extends BottomSheetDialogFragment {

    /**
     * Read at tap time through the adapter callback, so it may be set before or after the sheet is
     * shown; if it is null, taps do nothing.
     */
    private OnCompanySelectedListener onCompanySelectedListener;
    private FragmentCompanySelectionDialogBinding binding;

    public void setOnCompanySelectedListener(OnCompanySelectedListener onCompanySelectedListener) {
        this.onCompanySelectedListener = onCompanySelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCompanySelectionDialogBinding.inflate(inflater, container, false);
        // The index later reported is a position in this same getCompanies() list, so the caller
        // can look the company up there.
        CompanyListAdapter adapter = new CompanyListAdapter(SharedPrefsHandler.getUserCompanyData().getCompanies(), getContext());
        adapter.setCompanyListItemClickListener(position -> {
            if (onCompanySelectedListener != null) onCompanySelectedListener.onCompanySelected(position);
        });
        binding.rvCompanyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvCompanyList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet container only exists once the dialog is showing, so expanding is deferred to
        // the show listener. Forcing STATE_EXPANDED skips the collapsed peek height, so long
        // company lists are not cut off.
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    /**
     * companyIndex indexes the list returned by getUserCompanyData().getCompanies().
     */
    public interface OnCompanySelectedListener {
        void onCompanySelected(int companyIndex);
    }
}
