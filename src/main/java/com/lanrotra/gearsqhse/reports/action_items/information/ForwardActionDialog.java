/*
 * Bottom-sheet dialog for reassigning an action to another employee with a required comment.
 * newInstance packs the company id and the current responsible person, as Gson JSON, into the
 * arguments; onCreateView unpacks them, builds an employee autocomplete adapter for that company
 * and wires the picker, save button and error-clearing watchers. Tapping a suggestion stores the
 * chosen employee in personResponsibleNew. Save checks the typed name against the adapter's
 * current list, against that choice and against the original person, then passes the new
 * employee's ids and the trimmed comment to the listener.
 */
package com.lanrotra.gearsqhse.reports.action_items.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentForwardPersonResponsibleDialogBinding;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ForwardActionDialog extends BottomSheetDialogFragment {
    private static final String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private static final String KEY_PERSON_RESPONSIBLE = "personResponsible";

    private FragmentForwardPersonResponsibleDialogBinding binding;

    private int companySystemID;
    /**
     * Person the action is assigned to now; the new choice must have a different EmployeeSystemID.
     */
    private Datum personResponsible;
    /**
     * Stays null until a suggestion is tapped and is not cleared when the text is edited
     * afterwards, which is why validation also compares its toString() with the typed text.
     */
    private Datum personResponsibleNew;
    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    public interface OnCorrectiveActionForwardListener {
        void onForwardCorrectiveAction(String empId, int employeeSystemID, String comments);
    }

    private OnCorrectiveActionForwardListener onCorrectiveActionForwardListener;

    public void setOnCorrectiveActionForwardListener(OnCorrectiveActionForwardListener onCorrectiveActionForwardListener) {
        this.onCorrectiveActionForwardListener = onCorrectiveActionForwardListener;
    }

    public static ForwardActionDialog newInstance(int companySystemId, Datum personResponsible) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemId);
        // The Datum is stored as a JSON string so it fits in a Bundle; onCreateView rebuilds an
        // equal object from it with Gson.
        args.putString(KEY_PERSON_RESPONSIBLE, new Gson().toJson(personResponsible));
        ForwardActionDialog dialog = new ForwardActionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForwardPersonResponsibleDialogBinding.inflate(inflater, container, false);

        companySystemID = getArguments().getInt(KEY_COMPANY_SYSTEM_ID);
        personResponsible = new Gson().fromJson(getArguments().getString(KEY_PERSON_RESPONSIBLE), Datum.class);
        // Starts with an empty list; the adapter is given the company id, and its getEmployees()
        // list is what both selection and validation read.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), companySystemID);

        setUI();

        setOnClickListeners();

        setOnItemClickListeners();

        setTextChangeListenersToPickers(binding.actvPersonResponsible);
        setTextChangeListenersToEditTexts(binding.tietComments);

        return binding.getRoot();
    }

    private void setOnItemClickListeners() {
        binding.actvPersonResponsible.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the adapter's current employee list, the same list the dropdown is
            // showing.
            personResponsibleNew = employeesAutoCompleteAdapter.getEmployees().get(position);
        });
    }

    private void setOnClickListeners() {
        binding.btnSave.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (validateInputs()) {
                if (onCorrectiveActionForwardListener != null) {
                    // personResponsibleNew cannot be null here, because validateInputs rejects the
                    // null case in its second branch.
                    onCorrectiveActionForwardListener.onForwardCorrectiveAction(
                            personResponsibleNew.getEmpID(),
                            personResponsibleNew.getEmployeeSystemID(),
                            binding.tietComments.getText().toString().trim()
                    );
                }
            }
        });
    }

    private boolean validateInputs() {
        // The picker text is rejected in three cases: it is empty, it matches no employee's
        // toString() in the adapter's list, or a suggestion was tapped and the text was edited
        // afterwards. For example, the user picks "A B" and then types "A Bc", so the stored
        // choice no longer matches the text.
        if (binding.actvPersonResponsible.getText().toString().isEmpty()
                || !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), binding.actvPersonResponsible.getText().toString())
                || (personResponsibleNew != null && !personResponsibleNew.toString().equals(binding.actvPersonResponsible.getText().toString()))) {
            binding.tilPersonResponsible.setError(getString(R.string.error_please_select_a_person_responsible));
            return false;
        } else if (personResponsibleNew == null ||
                personResponsible.getEmployeeSystemID().equals(personResponsibleNew.getEmployeeSystemID())) {
            binding.tilPersonResponsible.setError(getString(R.string.error_this_action_is_already_assigned));
            return false;
        } else if (binding.tietComments.getText().toString().trim().isEmpty()) {
            binding.tilComments.setError(getString(R.string.error_please_add_a_comment));
            return false;
        }
        return true;
    }

    /**
     * Linear scan with exact, case-sensitive toString() equality; an empty list always returns
     * false.
     */
    private boolean empListHasValue(List<Datum> employees, String inputText) {
        for (Datum emp : employees) {
            if (emp.toString().equals(inputText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Typing in a comment field clears its error, reaching the TextInputLayout two parents up.
     */
    private void setTextChangeListenersToEditTexts(TextInputEditText... textInputEditTexts) {
        for (TextInputEditText tiet : textInputEditTexts) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout)tiet.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) { }
            });
        }
    }

    /**
     * Same error clearing as for the edit texts, applied to the autocomplete pickers, which sit at
     * the same depth inside their TextInputLayout.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... autoCompleteTextViews) {
        for (AutoCompleteTextView actv : autoCompleteTextViews) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout textInputLayout = (TextInputLayout)actv.getParent().getParent();
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) { }
            });
        }
    }

    private void setUI() {
        // Suggestions only start after three characters are typed, so very short input does not
        // trigger filtering.
        binding.actvPersonResponsible.setThreshold(3);
        binding.actvPersonResponsible.setAdapter(employeesAutoCompleteAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard resize and the forced expanded state keep the picker dropdown and the
        // comment field visible above the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }
}
