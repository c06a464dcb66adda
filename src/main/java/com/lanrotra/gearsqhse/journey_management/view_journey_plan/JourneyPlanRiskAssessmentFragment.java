/*
 * Shows the risk-assessment tab of a journey plan. It has a vertical list of assessment rows, a
 * coloured chip with the summed points, and previous and next buttons that move between tabs. The
 * full details response comes into the fragment as a JSON string in its arguments. onCreateView
 * rebuilds it after the views are bound and then passes it to setUI. The navigation buttons
 * forward clicks to whichever FragmentTabNavigationButtonClickListener onAttach found, so a click
 * only reaches the host once onAttach has run.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment.JMRiskAssessmentsAdapter;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Assesment;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

public class JourneyPlanRiskAssessmentFragment extends Fragment {

    /**
     * Argument key for the serialized response. JourneyPlanVehicleCheckDetailsFragment uses the
     * same string for its own arguments.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    @BindView(R.id.rvJMRiskAssessmentDetails)
    RecyclerView rvJMRiskAssessmentDetails;
    @BindView(R.id.chipTotalPoints)
    Chip chipTotalPoints;
    @BindView(R.id.btnNextTabPage)
    MaterialButton btnNextTabPage;
    @BindView(R.id.btnPrevTabPage)
    MaterialButton btnPrevTabPage;

    /**
     * Set in onAttach from the parent fragment or, failing that, the host context. It stays null
     * when neither implements the interface, and the click handlers then do nothing.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    /**
     * Serializes the response with Gson and stores it as text in the argument Bundle. The data
     * then travels with the fragment's arguments rather than as an object reference.
     */
    public static JourneyPlanRiskAssessmentFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse){
        Bundle args = new Bundle();
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));
        JourneyPlanRiskAssessmentFragment fragment = new JourneyPlanRiskAssessmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the interface takes priority over the host.
        // ViewJourneyPlanActivity implements it, so it can serve as the listener through the
        // context branch.
        if (getParentFragment() instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) getParentFragment();
        } else if (context instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_journey_plan_risk_assessment,
                container, false);
        // Binding must come before setUI and setOnClickListeners, because both use the bound
        // views.
        ButterKnife.bind(this, rootView);

        // Rebuilds a new response object from the argument string each time the view is created.
        String jpaResponseString = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        JourneyPlanDetailsResponse journeyPlanDetailsResponse = new Gson().fromJson(jpaResponseString, JourneyPlanDetailsResponse.class);

        setUI(journeyPlanDetailsResponse);
        setOnClickListeners();
        return rootView;
    }

    private void setOnClickListeners() {
        btnNextTabPage.setOnClickListener(view -> {
            if(fragmentTabNavigationButtonClickListener != null)
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
        });

        btnPrevTabPage.setOnClickListener(view -> {
            if(fragmentTabNavigationButtonClickListener != null)
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
        });
    }

    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data journeyPlanDetailsData = journeyPlanDetailsResponse.getData();

        JMRiskAssessmentsAdapter jmRiskAssessmentsAdapter = new JMRiskAssessmentsAdapter(getContext(),
                journeyPlanDetailsData.getAssesment());
        rvJMRiskAssessmentDetails.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        rvJMRiskAssessmentDetails.setAdapter(jmRiskAssessmentsAdapter);

        // Only non-header rows whose ptsYN is 1 count. For example, rows worth 10 and 12 with
        // ptsYN 1, plus one worth 5 with ptsYN 0, give 22.
        int totalPoints = 0;
        for (Assesment assesment : journeyPlanDetailsData.getAssesment()) {
            if (!assesment.isHeader() && assesment.getPtsYN() == 1) {
                totalPoints += assesment.getPts();
            }
        }

        chipTotalPoints.setText(totalPoints + " Points");
        // Bands are under 20 green, 20 to 29 orange, and 30 and up red. The total of 22 above
        // lands in orange, 19 in green and 30 in red.
        if (totalPoints < 20) {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(),
                    R.color.m_green_500));
        } else if (totalPoints < 30) {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(),
                    R.color.m_orange_500));
        } else {
            chipTotalPoints.setChipBackgroundColor(ContextCompat.getColorStateList(getContext(),
                    R.color.m_red_500));
        }

        // Returning true consumes every touch, so the chip only displays the score and never
        // reacts to taps.
        chipTotalPoints.setOnTouchListener((v, event) -> true);

    }
}
