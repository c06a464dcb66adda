/*
 * Shows a bottom sheet for reassigning an action to another employee with a comment, then reports
 * the choice to a listener. newInstance stores the company id and the current assignee, the
 * assignee serialized to JSON with Gson, in the arguments. onCreateView restores both and builds
 * an autocomplete adapter for that company id. Picking a suggestion stores it in
 * personResponsibleNew. On save, the chosen employee's ids and the trimmed comment go to the
 * listener only after validateInputs accepts both. Typing in either field clears its error, and
 * the sheet opens fully expanded.
 */
package com.lanrotra.gearsqhse.action_items.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.commons.EmployeesAutoCompleteAdapter;
import com.lanrotra.gearsqhse.models.api.employees.Datum;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ForwardActionDialog extends BottomSheetDialogFragment {
    /**
     * Receives the forwarding result. While it is null, save still validates but reports nothing.
     */
    private OnCorrectiveActionForwardListener onCorrectiveActionForwardListener;

    private final static String KEY_COMPANY_SYSTEM_ID = "companySystemID";
    private final static String KEY_PERSON_RESPONSIBLE = "personResponsible";

    private int companySystemID;
    /**
     * Current assignee restored from the arguments. The new pick must differ from it by employee
     * system id.
     */
    private Datum personResponsible;
    /**
     * Employee last chosen from the suggestions. It is null until a suggestion is clicked and is
     * not cleared when the text is later edited by hand, which is why validateInputs compares its
     * toString with the field text.
     */
    private Datum personResponsibleNew;

    private EmployeesAutoCompleteAdapter employeesAutoCompleteAdapter;

    public void setOnCorrectiveActionForwardListener(OnCorrectiveActionForwardListener onCorrectiveActionForwardListener) {
        this.onCorrectiveActionForwardListener = onCorrectiveActionForwardListener;
    }

    @BindView(R.id.tilPersonResponsible)
    TextInputLayout tilPersonResponsible;
    @BindView(R.id.actvPersonResponsible)
    AutoCompleteTextView actvPersonResponsible;
    @BindView(R.id.tilComments)
    TextInputLayout tilComments;
    @BindView(R.id.tietComments)
    TextInputEditText tietComments;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;

    public static ForwardActionDialog newInstance(int companySystemID, Datum personResponsible) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMPANY_SYSTEM_ID, companySystemID);
        // The Datum goes into the Bundle as a Gson JSON string, and onCreateView parses it back
        // into a new Datum.
        args.putString(KEY_PERSON_RESPONSIBLE, new Gson().toJson(personResponsible));

        ForwardActionDialog forwardActionFragment = new ForwardActionDialog();
        forwardActionFragment.setArguments(args);
        return forwardActionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forward_person_responsible_dialog, container, false);
        ButterKnife.bind(this, view);

        companySystemID = Objects.requireNonNull(getArguments()).getInt(KEY_COMPANY_SYSTEM_ID);
        personResponsible = new Gson().fromJson(getArguments().getString(KEY_PERSON_RESPONSIBLE), Datum.class);

        // The adapter starts with an empty list. Its getEmployees list is what both item clicks
        // and validation read.
        employeesAutoCompleteAdapter = new EmployeesAutoCompleteAdapter(getContext(), new ArrayList<>(), companySystemID);

        setUI();
        setOnClickListeners();
        setOnItemClickListeners();
        setTextChangeListenersToPickers(actvPersonResponsible);
        setTextChangeListenersToEditTexts(tietComments);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        });
    }

    private void setUI() {
        // Suggestions appear only once at least three characters are typed.
        actvPersonResponsible.setThreshold(3);
        actvPersonResponsible.setAdapter(employeesAutoCompleteAdapter);
    }

    private void setOnItemClickListeners() {
        // The clicked position is looked up in the adapter's getEmployees list to get the chosen
        // employee.
        actvPersonResponsible.setOnItemClickListener((parent, view, position, id) -> personResponsibleNew = (Datum) employeesAutoCompleteAdapter.getEmployees().get(position));
    }

    private void setOnClickListeners() {
        btnSave.setOnClickListener(view -> {
            if (validateInputs() && onCorrectiveActionForwardListener != null) {
                // If validateInputs returns true, personResponsibleNew is non-null here, because
                // its second branch rejects a null pick.
                onCorrectiveActionForwardListener.onForwardCorrectiveAction(personResponsibleNew.getEmpID(), personResponsibleNew.getEmployeeSystemID(), tietComments.getText().toString().trim());
            }
        });
    }

    public interface OnCorrectiveActionForwardListener {
        void onForwardCorrectiveAction(String empID, int employeeSystemID, String comments);
    }

    /**
     * Checks run in this order and stop at the first failure. First: text is empty, matches no
     * listed employee's toString, or differs from the picked employee's toString. Second: nothing
     * was picked, or the pick has the current assignee's employee system id. Third: the trimmed
     * comment is empty. Example: picking one suggestion, then typing another listed name without
     * clicking it, leaves the text differing from personResponsibleNew, so the select message
     * shows.
     */
    private boolean validateInputs() {
        if (actvPersonResponsible.getText().toString().length() == 0 || !empListHasValue(employeesAutoCompleteAdapter.getEmployees(), actvPersonResponsible.getText().toString())
                || (personResponsibleNew != null && !personResponsibleNew.toString().equals(actvPersonResponsible.getText().toString()))) {
            tilPersonResponsible.setError("Please select a person responsible");
            return false;
        } else if (personResponsibleNew == null || personResponsible.getEmployeeSystemID().equals(personResponsibleNew.getEmployeeSystemID())) {
            tilPersonResponsible.setError("This action is already assigned to this person. Please select another person");
            return false;
        }

        if (tietComments.getText().toString().trim().length() == 0) {
            tilComments.setError("Please add a comment");
            return false;
        }

        return true;
    }

    /**
     * Linear scan for an employee whose toString exactly equals name, case included. An empty list
     * returns false.
     */
    private boolean empListHasValue(List<Datum> employeeList, String name) {
        for (Datum employee : employeeList) {
            if (employee.toString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText... tiets) {
        for (TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Typing hides the comment error. The cast assumes the field sits two levels below
                // its TextInputLayout.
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

    private void setTextChangeListenersToPickers(AutoCompleteTextView... actvs) {
        for (AutoCompleteTextView actv : actvs) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Clears the error the same way for the autocomplete field, whose parent's parent
                // must likewise be a TextInputLayout.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ((TextInputLayout) actv.getParent().getParent()).setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
