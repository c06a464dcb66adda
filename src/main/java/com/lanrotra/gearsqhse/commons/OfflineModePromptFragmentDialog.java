/*
 * Shows a bottom sheet offering a switch to offline mode, opened fully expanded and kept from
 * being swiped away or closed by an outside tap. The switch button first checks for saved offline
 * form data and only shows a message if there is none. Otherwise it either opens the offline home
 * screen and dismisses itself, or hands control to a listener set by the host, which then owns
 * what happens next. Cancel just dismisses.
 */
package com.lanrotra.gearsqhse.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentOfflineModePromptDialogBinding;
import com.lanrotra.gearsqhse.home_offline.HomeOfflineActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OfflineModePromptFragmentDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView, before the click listeners that use it are attached.
     */
    private FragmentOfflineModePromptDialogBinding binding;
    /**
     * Optional; when null, the sheet starts the offline home screen itself.
     */
    private SwitchToOfflineModeListener switchToOfflineModeListener;

    public void setSwitchToOfflineModeListener(SwitchToOfflineModeListener switchToOfflineModeListener) {
        this.switchToOfflineModeListener = switchToOfflineModeListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tapping outside the sheet does not dismiss it
        getDialog().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOfflineModePromptDialogBinding.inflate(layoutInflater, container, false);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners(){
        binding.btnSwitchToOffline.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            // Null offline data means nothing was fetched; only a message is shown and the sheet
            // stays open.
            if(SharedPrefsHandler.getOfflineFormData() == null)
                showNoOfflineDataMessage();
            else if(switchToOfflineModeListener == null){
                // Only the default path dismisses the sheet; with a listener set, closing it is
                // left to the listener.
                startActivity(new Intent(getContext(), HomeOfflineActivity.class));

                dismiss();
            }
            else
                switchToOfflineModeListener.onSwitchToOffline();
        });

        binding.btnCancel.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            dismiss();
        });
    }

    private void showNoOfflineDataMessage(){
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_no_offline_data)
                .content(R.string.message_offline_data_not_fetched)
                .positiveText(R.string.button_okay)
                .show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applied when the dialog shows, once the sheet's container view can be found;
        // setHideable(false) stops swipe-down dismissal.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;

            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        });
    }

    /**
     * Lets the host take over the switch to offline mode instead of the default activity start.
     */
    public interface SwitchToOfflineModeListener {

        void onSwitchToOffline();
    }
}
