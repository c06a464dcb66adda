/*
 * Bottom-sheet dialog that lets the user edit an action description and hands the trimmed text
 * back through a listener. newInstance puts the current text into the fragment arguments, and
 * onCreateView reads it back, adds an error-clearing watcher, wires the save button and pre-fills
 * the field. Save runs validateInputs first, so the listener only receives text that is non-empty
 * and differs from the starting value. The listener must be set before save is pressed, or the
 * result is dropped, and nothing here dismisses the dialog after a save.
 */
package com.lanrotra.gearsqhse.reports.action_items.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentEditActionRequiredDialogBinding;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditActionRequiredDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key shared by newInstance, which writes it, and onCreateView, which reads it.
     */
    private static final String KEY_ACTION_REQUIRED = "actionRequired";

    private FragmentEditActionRequiredDialogBinding binding;

    public interface OnActionRequiredEditListener {
        void onActionRequiredEdited(String updatedActionRequired);
    }

    /**
     * Starting text, used both to pre-fill the field and as the value an edit must differ from in
     * validateInputs.
     */
    private String actionRequired;
    private OnActionRequiredEditListener onActionRequiredEditListener;

    public void setOnActionRequiredEditListener(OnActionRequiredEditListener onActionRequiredEditListener) {
        this.onActionRequiredEditListener = onActionRequiredEditListener;
    }

    /**
     * The value travels in the arguments Bundle rather than a constructor, so it is still there
     * when the framework recreates the fragment.
     */
    public static EditActionRequiredDialog newInstance(String actionRequired) {
        Bundle args = new Bundle();
        args.putString(KEY_ACTION_REQUIRED, actionRequired);
        EditActionRequiredDialog dialog = new EditActionRequiredDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditActionRequiredDialogBinding.inflate(inflater, container, false);
        // getArguments() is assumed non-null, which holds when the dialog is built through
        // newInstance.
        actionRequired = getArguments().getString(KEY_ACTION_REQUIRED);
        setTextChangeListenersToEditTexts(binding.tietActionRequired);

        setOnClickListeners();

        setUI();

        return binding.getRoot();
    }

    private void setUI() {
        binding.tietActionRequired.setText(actionRequired);
    }

    private void setOnClickListeners() {
        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (validateInputs()) {
                if (onActionRequiredEditListener != null) {
                    // The result is trimmed, so "  Fix rail " reaches the listener as "Fix rail".
                    onActionRequiredEditListener.onActionRequiredEdited(binding.tietActionRequired.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the field and save button
        // stay reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The sheet is forced to expanded on show so the whole form appears at once instead of at
        // the collapsed peek height.
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... textInputEditTexts) {
        for (TextInputEditText tiet : textInputEditTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Goes up two parents because the edit text sits in the TextInputLayout's
                    // inner frame, not directly in the layout.
                    TextInputLayout textInputLayout = (TextInputLayout)tiet.getParent().getParent();
                    // Disabling the error removes both the message and its reserved space; a later
                    // setError turns it back on.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) { }
            });
        }
    }

    private boolean validateInputs() {
        if (binding.tietActionRequired.getText().toString().trim().isEmpty()) {
            binding.tilActionRequired.setError(getString(R.string.error_please_enter_an_action_description));
            return false;
        } else if (binding.tietActionRequired.getText().toString().trim().equals(actionRequired)) {
            binding.tilActionRequired.setError(getString(R.string.error_please_enter_a_different_action_description));
            return false;
        }
        return true;
    }
}
