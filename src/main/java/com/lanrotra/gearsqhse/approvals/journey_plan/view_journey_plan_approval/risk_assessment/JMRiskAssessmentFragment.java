/*
 * Shows the risk-assessment tab of a journey plan approval. It uses the same JSON-in-arguments
 * handoff as the information tab. It hands the assessment items, headers included, to
 * `JMRiskAssessmentsAdapter`, sums the scored points into a colour-coded chip, and forwards Next
 * and Prev presses to the host activity, which `onAttach` requires to implement
 * `FragmentTabNavigationButtonClickListener`.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.databinding.FragmentJpApprovalRiskAssessmentBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Assesment;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

public class JMRiskAssessmentFragment extends Fragment {
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;
    private FragmentJpApprovalRiskAssessmentBinding binding;

    public static JMRiskAssessmentFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));

        JMRiskAssessmentFragment fragment = new JMRiskAssessmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJpApprovalRiskAssessmentBinding.inflate(inflater, container, false);

        String jpApprovalDetailsResponseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        // Parsed into a local variable only; nothing outside `setUI` needs the response
        // afterwards.
        JourneyPlanDetailsResponse journeyPlanDetailsResponse = new Gson().fromJson(jpApprovalDetailsResponseGson, JourneyPlanDetailsResponse.class);
        setUI(journeyPlanDetailsResponse);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        binding.btnNextTabPage.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            if (fragmentTabNavigationButtonClickListener != null) {
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
            }
        });

        // This tab sits between others, so unlike the information tab it also offers a Prev button
        // that goes back through the same host interface.
        binding.btnPrevTabPage.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            if (fragmentTabNavigationButtonClickListener != null) {
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
            }
        });
    }

    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data data = journeyPlanDetailsResponse.getData();

        // The adapter gets the full list, headers included, and picks each row's layout itself.
        JMRiskAssessmentsAdapter jmRiskAssessmentsAdapter = new JMRiskAssessmentsAdapter(getContext(), data.getAssesment());
        binding.rvJMRiskAssessmentDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvJMRiskAssessmentDetails.setAdapter(jmRiskAssessmentsAdapter);

        int totalRiskPointsScored = 0;

        // Only non-header items with `ptsYN` equal to 1 count. For example, items worth 5 (flag
        // 1), 8 (flag 0) and 12 (flag 1) give 17.
        for (Assesment assesment : data.getAssesment()) {
            if (!assesment.isHeader() && assesment.getPtsYN() == 1) {
                totalRiskPointsScored += assesment.getPts();
            }
        }

        binding.chipTotalPoints.setText(getString(R.string.label_n_points, totalRiskPointsScored));

        // Below 20 is green, 20 to 29 is orange, and 30 or more is red; for example, 17 is green,
        // 25 orange and 30 red.
        if (totalRiskPointsScored < 20) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_green_500));
        } else if (totalRiskPointsScored < 30) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_orange_500));
        } else {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_red_500));
        }

        // Returning true consumes every touch, so the chip never reacts to presses and acts only
        // as a label.
        binding.chipTotalPoints.setOnTouchListener((view, event) -> true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Runs before `onCreateView`, so both buttons find the listener set; a host that does
            // not implement the interface makes the attach fail with a message naming it.
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement FragmentTabNavigationButtonClickListener");
        }
    }

}
