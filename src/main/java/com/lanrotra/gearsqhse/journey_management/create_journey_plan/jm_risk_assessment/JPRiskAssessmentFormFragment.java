/*
 * Builds the risk-assessment step of the journey-plan form. The flat assessment list in Data is
 * grouped into titles and their options, one drop-down picker is shown per title, and each pick
 * updates a points total shown on a chip. Data arrives as JSON in the fragment arguments and is
 * parsed into jpFormDynamicData on the first onCreateView. Picks are written back onto those same
 * Assesment objects, as ptsYN on the options and the selected id on the title, and getAssessments
 * later exposes them. Previous and Next clicks go to the host, which onAttach requires to
 * implement CreateJPFormNavigationButtonClickListener.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.jm_risk_assessment;

import android.content.Context;
import android.graphics.Typeface;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JPRiskAssessmentFormFragment extends Fragment {

    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.llAssessmentsContainer)
    LinearLayout llAssessmentsContainer;

    @BindView(R.id.chipTotalPoints)
    Chip chipTotalPoints;

    @BindView(R.id.btnPrevious)
    MaterialButton btnPrevious;

    @BindView(R.id.btnNext)
    MaterialButton btnNext;

    private Data jpFormDynamicData;

    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;

    /**
     * Maps each title item to the options that directly follow it in the list; insertion order
     * keeps the pickers in list order.
     */
    private LinkedHashMap<Assesment, List<Assesment>> assessmentsSet = new LinkedHashMap<>();

    public static JPRiskAssessmentFormFragment newInstance(Data jpFormDynamicData) {

        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The Data is stored as JSON in the arguments. It is parsed on the first view creation
        // only, so later view creations keep jpFormDynamicData and the flags set on it.
        args.putString(JP_FORM_DYNAMIC_DATA, gson.toJson(jpFormDynamicData));

        JPRiskAssessmentFormFragment fragment = new JPRiskAssessmentFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jp_risk_assessment_form, container, false);
        ButterKnife.bind(this, view);

        Gson gson = new Gson();
        if (jpFormDynamicData == null) {
            // getArguments() is read without a null check, so the fragment must be created through
            // newInstance.
            jpFormDynamicData = gson.fromJson(getArguments().getString(JP_FORM_DYNAMIC_DATA), Data.class);
        }

        // createAssessmentsSet must run before setUI, which builds one picker per map key. The
        // click listeners use formNavigationButtonClickListener, which onAttach has already set.
        createAssessmentsSet();
        setOnClickListeners();
        setUI();

        return view;
    }

    private void setUI() {
        // Empties the container before adding one picker per title, in map order.
        llAssessmentsContainer.removeAllViews();
        for (Assesment assesment : assessmentsSet.keySet()) {
            llAssessmentsContainer.addView(newPickerView(assesment, assessmentsSet.get(assesment)));
        }
    }

    private View newPickerView(Assesment assesment, final List<Assesment> subAssessments) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dynamic_form_picker_item, null, false);
        TextInputLayout til = view.findViewById(R.id.textInputLayout);
        AutoCompleteTextView actv = view.findViewById(R.id.autoCompleteTextView);

        initAssessmentPicker(subAssessments, actv);
        // The title's id becomes the picker's tag, which getACTVFromDynamicContainer uses to find
        // the picker again.
        actv.setTag(assesment.getJourneyAssesmentIID());

        til.setHint(assesment.getDescription());
        setTextChangeListenersToPickers(actv);

        // Every option's ptsYN is cleared before the chosen one is set to 1, so at most one option
        // per title counts toward the total. position indexes the list the adapter shows, which
        // typing may have narrowed, so the picked option is read from the adapter.
        actv.setOnItemClickListener((parent, view1, position, id) -> {
            for (Assesment subAssessment : subAssessments) {
                subAssessment.setPtsYN(0);
            }
            Assesment picked = (Assesment) actv.getAdapter().getItem(position);
            picked.setPtsYN(1);
            assesment.setSelected(picked.getJourneyAssesmentIID());
            // The TextInputLayout's tag holds the picked option's id, while the picker's own tag
            // keeps the title id.
            til.setTag(picked.getJourneyAssesmentIID());
            calculateAssessmentPoints();
        });

        return view;
    }

    /**
     * Sums pts over every non-title item in the whole list whose ptsYN is 1, then colours the
     * chip: under 20 green, 20 to 29 orange, 30 and above red. For example, options worth 12 and
     * 10 picked under two titles give "22 Points" on an orange chip.
     */
    private void calculateAssessmentPoints() {
        int points = 0;
        List<Assesment> assessmentList = jpFormDynamicData.getAssesment();
        for (Assesment assesment : assessmentList) {
            if (!assesment.isTitle()) {
                if (assesment.getPtsYN() == 1) {
                    points = points + assesment.getPts();
                }
            }
        }

        chipTotalPoints.setText(points + " Points");

        if (points < 20) {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_green_500));
        } else if (points < 30) {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_orange_500));
        } else {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_red_500));
        }

        // The listener consumes every touch, so the chip does not react to taps.
        chipTotalPoints.setOnTouchListener((v, event) -> true);

    }


    private <T> void initPicker(List<T> dataList, AutoCompleteTextView actv) {
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.layout_custom_drop_down_item, dataList);
        actv.setAdapter(adapter);
    }

    private void initAssessmentPicker(List<Assesment> dataList, AutoCompleteTextView actv) {
        AssessmentsSpinnerAdapter adapter = new AssessmentsSpinnerAdapter(getContext(), R.layout.layout_assessment_dropdown_item, dataList);
        actv.setAdapter(adapter);
    }


    private <T> int getSelectionPosition(List<T> dataList, String selection) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).toString().equals(selection)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears any error on the picker's TextInputLayout as soon as its text changes. The cast
     * relies on the picker sitting two levels below its TextInputLayout.
     */
    private void setTextChangeListenersToPickers(AutoCompleteTextView... views) {
        for (AutoCompleteTextView actv : views) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TextInputLayout til = (TextInputLayout) actv.getParent().getParent();
                    til.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Scans the flat list for title items, and after each title collects the following items until
     * it meets another title or an item whose master id differs from the title's id. For example,
     * [T5, A(master 5), B(master 5), T8, C(master 8)] gives {T5: [A, B], T8: [C]}. An option
     * separated from its title by another title's item is left out, and a title with no matching
     * successors gets an empty list.
     */
    private void createAssessmentsSet() {
        // Cleared because the map is a field that outlives the view, and each onCreateView
        // rebuilds it.
        assessmentsSet.clear();
        List<Assesment> assessmentList = jpFormDynamicData.getAssesment();

        for (int i = 0; i < assessmentList.size(); i++) {
            if (assessmentList.get(i).isTitle()) {
                Assesment mainTitle = assessmentList.get(i);
                List<Assesment> subAssessments = new ArrayList<>();
                for (int j = i + 1; j < assessmentList.size(); j++) {
                    Assesment subAssessment = assessmentList.get(j);
                    if (subAssessment.isTitle() || !subAssessment.getMasterID().equals(mainTitle.getJourneyAssesmentIID())) {
                        break;
                    }
                    subAssessments.add(subAssessment);
                }

                assessmentsSet.put(mainTitle, subAssessments);
            }
        }
    }

    private void setOnClickListeners() {
        // Both buttons only forward the press to the host.
        btnPrevious.setOnClickListener(v -> formNavigationButtonClickListener.onPrevButtonPressed());
        btnNext.setOnClickListener(v -> formNavigationButtonClickListener.onNextButtonPressed());
    }


    /* dynamic form validation method for all dropdown... */
    private boolean validateDynamicFields(Integer... ids) {
        for (Integer id : ids) {
            if (getACTVFromDynamicContainer(id).getText().length() == 0) {
                showTextInputLayoutError(getACTVFromDynamicContainer(id));
                return false;
            }
        }
        return true;
    }

    private AutoCompleteTextView getACTVFromDynamicContainer(Integer id) {
        return llAssessmentsContainer.findViewWithTag(id);
    }

    private void showTextInputLayoutError(View view) {
        TextInputLayout til = (TextInputLayout) view.getParent().getParent();

        SpannableString errorMsg = new SpannableString("This field is required");

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
        errorMsg.setSpan(new TypefaceSpan(typeface), 0, errorMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        til.setError(errorMsg);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at attach time, with a message naming
        // the context.
        try
        {
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement CreateJPFormNavigationButtonClickListener");
        }
    }

    /**
     * Returns the list on which picks are recorded. jpFormDynamicData is set only in onCreateView,
     * so calling this before the first view creation throws NullPointerException.
     */
    public List<Assesment> getAssessments() {
        return jpFormDynamicData.getAssesment();
    }

}
