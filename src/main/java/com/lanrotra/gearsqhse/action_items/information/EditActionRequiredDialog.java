/*
 * Shows a bottom sheet where the user rewrites an action description, then hands the new text to a
 * listener. A caller builds the sheet with newInstance, which stores the original text in the
 * arguments, and registers a listener. onCreateView binds the views, reads that text back, fills
 * the field and wires the save button. On save, validateInputs rejects empty or unchanged text,
 * and only after it passes is the listener called with the trimmed text. The sheet opens fully
 * expanded.
 */
package com.lanrotra.gearsqhse.action_items.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class EditActionRequiredDialog extends BottomSheetDialogFragment {
    /**
     * Receiver of the edited text. It may stay null, in which case a valid save does nothing.
     */
    private OnActionRequiredEditListener onActionRequiredEditListener;

    private final static String KEY_ACTION_REQUIRED = "actionRequired";
    /**
     * Original description read from the arguments. validateInputs compares the trimmed input
     * against it.
     */
    private String actionRequired;

    @BindView(R.id.tilActionRequired)
    TextInputLayout tilActionRequired;
    @BindView(R.id.tietActionRequired)
    TextInputEditText tietActionRequired;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    public void setOnActionRequiredEditListener(OnActionRequiredEditListener onActionRequiredEditListener) {
        this.onActionRequiredEditListener = onActionRequiredEditListener;
    }

    /**
     * Keeps the text in the fragment arguments rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static EditActionRequiredDialog newInstance(String actionRequired) {
        Bundle args = new Bundle();
        args.putString(KEY_ACTION_REQUIRED, actionRequired);

        EditActionRequiredDialog editActionRequiredDialog = new EditActionRequiredDialog();
        editActionRequiredDialog.setArguments(args);
        return editActionRequiredDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_action_required_dialog, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull fails fast if the dialog was created without newInstance and so has no
        // arguments.
        actionRequired = Objects.requireNonNull(getArguments()).getString(KEY_ACTION_REQUIRED);
        setTextChangeListenersToEditTexts(tietActionRequired);
        setOnClickListeners();
        setUI();
        return view;
    }

    private void setUI() {
        tietActionRequired.setText(actionRequired);
    }

    private void setOnClickListeners() {
        // Nothing here dismisses the sheet after a successful save; the sheet stays open unless
        // the listener closes it.
        btnSave.setOnClickListener(view -> {
            if (validateInputs() && onActionRequiredEditListener != null) {
                onActionRequiredEditListener.onActionRequiredEdited(tietActionRequired.getText().toString().trim());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs once the dialog window is shown, when the design_bottom_sheet container
        // exists. Setting STATE_EXPANDED makes the sheet open at full height instead of its peek
        // height.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        });
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Any edit hides the error on the enclosing TextInputLayout. The cast assumes the
                // field sits exactly two levels below that layout; any other nesting throws
                // ClassCastException.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) tiet.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    public interface OnActionRequiredEditListener {
        void onActionRequiredEdited(String description);
    }


    /**
     * Checks run in order and stop at the first failure, which sets its message on
     * tilActionRequired. Example: with original "Check valve", the input "  Check valve " trims to
     * the original and is rejected, while whitespace-only input trims to length 0 and gets the
     * empty message.
     */
    private boolean validateInputs() {
        if (tietActionRequired.getText().toString().trim().length() == 0) {
            tilActionRequired.setError("Please enter an action description");
            return false;
        }

        if (tietActionRequired.getText().toString().trim().equals(actionRequired)) {
            tilActionRequired.setError("Please enter a different action description than the original");
            return false;
        }

        return true;
    }
}
