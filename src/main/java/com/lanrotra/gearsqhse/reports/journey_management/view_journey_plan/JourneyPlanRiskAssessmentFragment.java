/*
 * Risk assessment tab of a journey plan. It receives the details response through the same
 * Gson-in-arguments round trip as the other tabs. setUI lists the assessments and sums points from
 * non-header rows whose points flag is 1. It shows the total on a chip coloured by band. Previous
 * and next buttons forward to the host's tab-navigation listener when the host implements it.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment.JMRiskAssessmentsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentJourneyPlanRiskAssessmentBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Assesment;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

public class JourneyPlanRiskAssessmentFragment extends Fragment {

    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    private FragmentJourneyPlanRiskAssessmentBinding binding;

    /**
     * This is set only when the hosting context implements the interface, so both click handlers
     * check it for null.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    public JourneyPlanRiskAssessmentFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        }
    }

    public static JourneyPlanRiskAssessmentFragment newInstance(JourneyPlanDetailsResponse response) {
        Bundle args = new Bundle();
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(response));
        JourneyPlanRiskAssessmentFragment fragment = new JourneyPlanRiskAssessmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJourneyPlanRiskAssessmentBinding.inflate(inflater, container, false);

        String responseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        // A new copy of the response is rebuilt from the JSON string on every view creation.
        JourneyPlanDetailsResponse jpDetailsResponse = new Gson().fromJson(responseGson, JourneyPlanDetailsResponse.class);

        setUI(jpDetailsResponse);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        binding.btnNextTabPage.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if(fragmentTabNavigationButtonClickListener!=null) {
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
            }
        });
        // Previous-tab navigation suppresses duplicate clicks in the same way as next.
        binding.btnPrevTabPage.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if(fragmentTabNavigationButtonClickListener!=null) {
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
            }
        });
    }

    private void setUI(JourneyPlanDetailsResponse response) {
        Data data = response.getData();

        // The same assessment list feeds both the adapter and the total below.
        JMRiskAssessmentsAdapter adapter = new JMRiskAssessmentsAdapter(getContext(), data.getAssesment());
        binding.rvJMRiskAssessmentDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvJMRiskAssessmentDetails.setAdapter(adapter);

        // Header rows are skipped, and a row counts only when ptsYN is exactly 1. For example, a
        // header, then (1, 10), (0, 5) and (1, 12), give 10 + 12 = 22.
        int total = 0;
        for(Assesment a : data.getAssesment()) {
            if(a.isHeader()) {
                continue;
            }
            if(a.getPtsYN()==1) {
                total += a.getPts();
            }
        }

        binding.chipTotalPoints.setText(getString(R.string.label_n_points, total));
        // The bands are: below 20 green, 20 to 29 orange, 30 and above red. A total of 22 is
        // orange, 20 is orange and 30 is red.
        if(total<20) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_green_500));
        } else if(total<30) {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_orange_500));
        } else {
            binding.chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(), R.color.m_red_500));
        }
        // Returning true consumes every touch, so the chip only displays the total and never
        // reacts to taps.
        binding.chipTotalPoints.setOnTouchListener((v, event) -> true);
    }
}
