/*
 * Vehicle-check tab of a journey plan, rebuilt from the Gson-serialized details response in its
 * arguments like the other tabs. setUI picks a vehicle type id and gives it, with the vehicle
 * checks, to a list adapter. Only a previous button is wired, so this tab offers no forward
 * navigation. That button calls the host's tab-navigation listener when the host implements it.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check.VehicleCheckDetailsAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentJourneyPlanVehicleCheckDetailsBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

public class JourneyPlanVehicleCheckDetailsFragment extends Fragment {

    /**
     * This must match the key used by newInstance; it is the same string as in the sibling tabs.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    private FragmentJourneyPlanVehicleCheckDetailsBinding binding;

    /**
     * This remains null unless the hosting context implements the interface, and the handler
     * checks it before calling.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    public JourneyPlanVehicleCheckDetailsFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        }
    }

    public static JourneyPlanVehicleCheckDetailsFragment newInstance(JourneyPlanDetailsResponse response) {
        Bundle args = new Bundle();
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(response));
        JourneyPlanVehicleCheckDetailsFragment fragment = new JourneyPlanVehicleCheckDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJourneyPlanVehicleCheckDetailsBinding.inflate(inflater, container, false);

        // The arguments must contain the JSON stored by newInstance. The response is rebuilt from
        // it each time the view is created.
        String responseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        JourneyPlanDetailsResponse jpDetailsResponse = new Gson().fromJson(responseGson, JourneyPlanDetailsResponse.class);

        setUI(jpDetailsResponse);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        // Duplicate clicks are suppressed before the host is asked to go back a tab.
        binding.btnPrevTabPage.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if(fragmentTabNavigationButtonClickListener!=null) {
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
            }
        });
    }

    private void setUI(JourneyPlanDetailsResponse response) {
        Data data = response.getData();

        // The value 1 is used when the master record has no vehicle type. Otherwise the type's id
        // is passed, and the adapter receives it as its third argument.
        int vehicleType = 1;
        if(data.getMaster().getVehicleType() != null) {
            vehicleType = data.getMaster().getVehicleType().getId();
        }

        // The vehicle checks list is handed to the adapter from the approval screens together with
        // the chosen type id.
        VehicleCheckDetailsAdapter adapter = new VehicleCheckDetailsAdapter(
                getContext(), data.getVehicleChecks(), vehicleType
        );
        binding.rvVehicleCheckDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvVehicleCheckDetails.setAdapter(adapter);
    }
}
