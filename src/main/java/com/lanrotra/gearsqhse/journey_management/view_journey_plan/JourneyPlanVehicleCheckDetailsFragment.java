/*
 * Shows the vehicle-check tab of a journey plan as a vertical list built by
 * VehicleCheckDetailsAdapter. As in the risk-assessment tab, the details response is carried as a
 * Gson string in the arguments. onCreateView rebuilds it after ButterKnife binds the views and
 * hands it to setUI. A previous-page button forwards clicks to the tab navigation listener that
 * onAttach picked up from the parent fragment or the host.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check.VehicleCheckDetailsAdapter;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

public class JourneyPlanVehicleCheckDetailsFragment extends Fragment {

    /**
     * Same key string as the risk-assessment tab. It only needs to match between newInstance and
     * onCreateView of this class.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    @BindView(R.id.rvVehicleCheckDetails)
    RecyclerView rvVehicleCheckDetails;
    @BindView(R.id.btnNextTabPage)
    MaterialButton btnNextTabPage;
    @BindView(R.id.btnPrevTabPage)
    MaterialButton btnPrevTabPage;

    /**
     * Stays null if neither the parent fragment nor the context implements the interface.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    /**
     * The response is stored as JSON text so it lives in the Bundle with the fragment's arguments.
     */
    public static JourneyPlanVehicleCheckDetailsFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse){
        Bundle args = new Bundle();
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));
        JourneyPlanVehicleCheckDetailsFragment fragment = new JourneyPlanVehicleCheckDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so it takes priority over the host activity as the
        // listener.
        if (getParentFragment() instanceof FragmentTabNavigationButtonClickListener)
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) getParentFragment();
        else if (context instanceof FragmentTabNavigationButtonClickListener)
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_journey_plan_vehicle_check_details,
                container, false);
        ButterKnife.bind(this, rootView);

        // Each view creation rebuilds a separate response object from the stored string.
        String jpaResponseString = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        JourneyPlanDetailsResponse journeyPlanDetailsResponse = new Gson().fromJson(jpaResponseString, JourneyPlanDetailsResponse.class);

        setUI(journeyPlanDetailsResponse);
        setOnClickListeners();

        return rootView;
    }

    private void setOnClickListeners() {
        // The null check makes the button do nothing when onAttach found no listener.
        btnPrevTabPage.setOnClickListener(view -> {
            if(fragmentTabNavigationButtonClickListener != null)
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
        });
    }

    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data journeyPlanDetailsData = journeyPlanDetailsResponse.getData();

        // Besides the vehicle-check rows, the adapter receives the vehicle type id from the plan's
        // master record. The response must therefore carry a master with a vehicle type.
        VehicleCheckDetailsAdapter vehicleCheckDetailsAdapter =
                new VehicleCheckDetailsAdapter(getContext(), journeyPlanDetailsData.getVehicleChecks(),
                        journeyPlanDetailsResponse.getData().getMaster().getVehicleType().getId());

        rvVehicleCheckDetails.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        rvVehicleCheckDetails.setAdapter(vehicleCheckDetailsAdapter);
    }
}
