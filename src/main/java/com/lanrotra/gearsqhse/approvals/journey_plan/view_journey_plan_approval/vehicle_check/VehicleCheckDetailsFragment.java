/*
 * Shows the vehicle check tab of a journey plan approval. newInstance serialises the whole details
 * response to JSON in the fragment arguments, and onCreateView parses it back and fills the list
 * through VehicleCheckDetailsAdapter. The Prev button is then wired to the host. The host is
 * captured as the navigation listener in onAttach, which the fragment lifecycle runs before
 * onCreateView, so the click handler can reach it.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.vehicle_check;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.databinding.FragmentJpApprovalVehicleCheckDetailsBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

/**
 * Vehicle check tab, the last one: it lists the checks and has a Prev button. The host shows the
 * approve and reject buttons while this tab is selected.
 */
public class VehicleCheckDetailsFragment extends Fragment {
    /**
     * Same key as the other tabs. Each fragment reads only its own arguments.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    /**
     * Set in onAttach from the host context; the click handler still checks it for null before
     * calling.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;
    private FragmentJpApprovalVehicleCheckDetailsBinding binding;

    /**
     * Storing the response as a JSON string keeps the arguments a plain Bundle value, and fragment
     * arguments are restored when the fragment is recreated.
     */
    public static VehicleCheckDetailsFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));

        VehicleCheckDetailsFragment fragment = new VehicleCheckDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJpApprovalVehicleCheckDetailsBinding.inflate(inflater, container, false);

        // Precondition: the fragment was created through newInstance, since the arguments are read
        // here without a null check.
        String jpApprovalDetailsResponseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        setUI(new Gson().fromJson(jpApprovalDetailsResponseGson, JourneyPlanDetailsResponse.class));

        binding.btnPrevTabPage.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);
            if (fragmentTabNavigationButtonClickListener != null) {
                fragmentTabNavigationButtonClickListener.onPrevButtonPressed();
            }
        });

        return binding.getRoot();
    }

    /**
     * Example: a master vehicle type with id 2 makes the adapter show the master ID 64 items at
     * full opacity. No vehicle type leaves 1, so those items are dimmed.
     */
    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data data = journeyPlanDetailsResponse.getData();

        // The vehicle type id falls back to 1 when the master has no vehicle type.
        int vehicleType = 1;
        if (data.getMaster().getVehicleType() != null) {
            vehicleType = data.getMaster().getVehicleType().getId();
        }

        VehicleCheckDetailsAdapter adapter = new VehicleCheckDetailsAdapter(getContext(), data.getVehicleChecks(), vehicleType);
        // A vertical, non-reversed list, so rows appear in the order of getVehicleChecks.
        binding.rvVehicleCheckDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvVehicleCheckDetails.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same contract as the other tabs: the host must implement the listener.
        try {
            // The cast makes a host without the listener fail at attach time with a message naming
            // the context, rather than later on a click.
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement FragmentTabNavigationButtonClickListener");
        }
    }
}
