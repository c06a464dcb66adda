/*
 * Builds one step of a journey-plan form. It restores the form data from a JSON argument, groups
 * the flat assessment list into titled questions with their options, and adds one dropdown picker
 * per question to a container. Picking an option flags it as scored in the shared list and
 * recomputes a colored points chip. The host activity must implement the navigation listener,
 * which receives the Previous and Next presses. getAssessments returns that same list with the
 * picks applied.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.jm_risk_assessment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentJpRiskAssessmentFormBinding;
import com.lanrotra.gearsqhse.databinding.LayoutDynamicFormPickerItemBinding;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JPRiskAssessmentFormFragment extends Fragment {

    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";
    private FragmentJpRiskAssessmentFormBinding binding;
    /**
     * This is parsed only when it is still null. A recreated view therefore reuses this object,
     * with any ptsYN flags already set, instead of re-reading the argument JSON.
     */
    private Data jpFormDynamicData;
    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;
    /**
     * The key is a title entry and the value holds its options. Insertion order keeps the pickers
     * in the same order as the titles in the data list.
     */
    private final LinkedHashMap<Assesment, List<Assesment>> assessmentsSet = new LinkedHashMap<>();

    /**
     * The data travels as a JSON string in the arguments, so a fragment that the system recreates
     * can rebuild it in onCreateView.
     */
    public static JPRiskAssessmentFormFragment newInstance(Data jpFormDynamicData) {
        Bundle args = new Bundle();
        args.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        JPRiskAssessmentFormFragment fragment = new JPRiskAssessmentFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJpRiskAssessmentFormBinding.inflate(inflater, container, false);
        if (jpFormDynamicData == null) {
            jpFormDynamicData = new Gson().fromJson(getArguments().getString(JP_FORM_DYNAMIC_DATA), Data.class);
        }
        // This runs after inflate because it writes to binding's chip. It runs before any pick, so
        // options already flagged in the data count toward the first total.
        calculateAssessmentPoints();
        createAssessmentsSet();
        setOnClickListeners();
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        // Clearing first means a repeated call never leaves two pickers for the same title.
        binding.llAssessmentsContainer.removeAllViews();
        for (Assesment assesment : assessmentsSet.keySet()) {
            binding.llAssessmentsContainer.addView(newPickerView(assesment, assessmentsSet.get(assesment)));
        }
    }

    private View newPickerView(Assesment assesment, List<Assesment> options) {
        LayoutDynamicFormPickerItemBinding binding = LayoutDynamicFormPickerItemBinding.inflate(getLayoutInflater());
        initAssessmentPicker(options, binding.autoCompleteTextView);

        // The tag is the title's id, so findViewWithTag can later find this field by that id.
        binding.autoCompleteTextView.setTag(assesment.getJourneyAssesmentIID());

        binding.textInputLayout.setHint(assesment.getDescription());
        // Typing in the field clears any error shown on its TextInputLayout.
        setTextChangeListenersToPickers(binding.autoCompleteTextView);
        // The option lists hold the same objects as jpFormDynamicData's list, so changing these
        // flags changes the total and what getAssessments returns. Clearing every option first
        // leaves exactly one scored option per title. The position indexes the list the picker
        // shows, which typing may have narrowed.
        binding.autoCompleteTextView.setOnItemClickListener((parent, v, position, id) -> {
            for (Assesment o : options) {
                o.setPtsYN(0);
            }
            Assesment picked = (Assesment) binding.autoCompleteTextView.getAdapter().getItem(position);
            picked.setPtsYN(1);
            // The chosen option's id is recorded on the title entry and also on the layout's tag.
            assesment.setSelected(picked.getJourneyAssesmentIID());
            binding.textInputLayout.setTag(picked.getJourneyAssesmentIID());
            calculateAssessmentPoints();
        });
        return binding.getRoot();
    }

    /**
     * Sums pts over every non-title entry whose ptsYN is 1, then colors the chip: below 20 is
     * green, 20 to 29 is orange, and 30 or more is red. For example, picks worth 8 and 15 give 23,
     * which shows orange. Only ptsYN is checked, so options left flagged in the data still count.
     */
    private void calculateAssessmentPoints() {
        int totalPoints = 0;
        for (Assesment assesment : jpFormDynamicData.getAssesment()) {
            if (!assesment.isTitle() && assesment.getPtsYN() == 1) {
                totalPoints += assesment.getPts();
            }
        }
        binding.chipTotalPoints.setText(getString(R.string.label_n_points, totalPoints));
        if (totalPoints < 20) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_green_500));
        } else if (totalPoints < 30) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_orange_500));
        } else {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_red_500));
        }
        // The listener consumes every touch, so the chip does not react to taps.
        binding.chipTotalPoints.setOnTouchListener((v, event) -> true);
    }

    private <T> void initPicker(List<T> assessments, AutoCompleteTextView actv) {
        actv.setAdapter(new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, assessments));
    }

    private void initAssessmentPicker(List<Assesment> assessments, AutoCompleteTextView actv) {
        actv.setAdapter(new AssessmentsSpinnerAdapter(getContext(), R.layout.layout_assessment_dropdown_item, assessments));
    }

    private <T> int getSelectionPosition(List<T> options, String selection) {
        for (int j = 0; j < options.size(); j++) {
            if (options.get(j).toString().equals(selection))
                return j;
        }
        return -1;
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView... actvs) {
        for (AutoCompleteTextView actv : actvs) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // The cast assumes the field's grandparent is its TextInputLayout, as in the
                // picker layout where the field is wrapped inside it.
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

    // Groups each title entry with the consecutive options that belong to it
    private void createAssessmentsSet() {
        // Clearing first lets the map be rebuilt from scratch if this is called again.
        assessmentsSet.clear();
        List<Assesment> assesments = jpFormDynamicData.getAssesment();
        for (int i = 0; i < assesments.size(); i++) {
            if (assesments.get(i).isTitle()) {
                Assesment parent = assesments.get(i);
                List<Assesment> options = new ArrayList<>();
                for (int j = i + 1; j < assesments.size(); j++) {
                    Assesment option = assesments.get(j);
                    // The scan stops at the next title, or at the first entry whose masterID is
                    // not the title's id. Later entries are not attached to this title. For
                    // example, [T5, A(5), B(5), T9, C(9)] maps T5 to [A, B] and T9 to [C]. A title
                    // with no matching entries right after it gets an empty list. getMasterID must
                    // not return null for an entry that follows a title.
                    if (option.isTitle() || !option.getMasterID().equals(parent.getJourneyAssesmentIID()))
                        break;
                    options.add(option);
                }
                assessmentsSet.put(parent, options);
            }
        }
    }

    private void setOnClickListeners() {
        // formNavigationButtonClickListener is set in onAttach, which runs before the view exists,
        // so it is available when these clicks arrive.
        binding.btnPrevious.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            formNavigationButtonClickListener.onPrevButtonPressed();
        });
        binding.btnNext.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            formNavigationButtonClickListener.onNextButtonPressed();
        });
    }

    private boolean validateDynamicFields(Integer... viewTags) {
        for (Integer viewTag : viewTags) {
            if (getACTVFromDynamicContainer(viewTag).getText().length() == 0) {
                showTextInputLayoutError(getACTVFromDynamicContainer(viewTag));
                return false;
            }
        }
        return true;
    }

    private AutoCompleteTextView getACTVFromDynamicContainer(Integer tag) {
        return binding.llAssessmentsContainer.findViewWithTag(tag);
    }

    private void showTextInputLayoutError(View v) {
        TextInputLayout til = (TextInputLayout) v.getParent().getParent();
        SpannableString ss = new SpannableString(getString(R.string.error_this_field_is_required));
        ss.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        til.setError(ss);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the cast fails. The exception is thrown
            // again with a message that names the context.
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context + " must implement CreateJPFormNavigationButtonClickListener");
        }
    }

    /**
     * Returns the live list, so its ptsYN flags reflect the options picked in this form.
     */
    public List<Assesment> getAssessments() {
        return jpFormDynamicData.getAssesment();
    }
}
