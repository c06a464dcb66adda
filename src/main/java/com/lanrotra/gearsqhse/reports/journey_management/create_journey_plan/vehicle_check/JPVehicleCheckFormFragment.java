/*
 * Hosts the vehicle check step of the journey plan form. It takes its Data as JSON from the
 * arguments, decodes it once, and shows its vehicle checks through JPVehicleCheckFormAdapter.
 * Previous and submit taps go to the host, which must implement
 * CreateJPFormNavigationButtonClickListener or onAttach throws. The host changes the vehicle type
 * with setVehicleType and reads the answers back with getVehicleChecks. Both methods need the view
 * to have been created first.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.vehicle_check;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentJpVehicleCheckFormBinding;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.gson.Gson;

import java.util.List;

public class JPVehicleCheckFormFragment extends Fragment {

    private FragmentJpVehicleCheckFormBinding binding;
    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";
    private Data jpFormDynamicData;
    private JPVehicleCheckFormAdapter jpVehicleCheckFormAdapter;
    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;
    /**
     * Starts at 1 until setVehicleType is called. Each adapter built in setUI receives the current
     * value, so a rebuilt view keeps the last type.
     */
    private int vehicleType = 1;

    public JPVehicleCheckFormFragment() {
        // Required empty public constructor
    }

    /**
     * Data is stored as a JSON string, so the fragment can decode it again if the system recreates
     * it from its arguments.
     */
    public static JPVehicleCheckFormFragment newInstance(Data jpFormDynamicData) {
        JPVehicleCheckFormFragment fragment = new JPVehicleCheckFormFragment();
        Bundle args = new Bundle();
        args.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentJpVehicleCheckFormBinding.inflate(inflater, container, false);
        // The first view creation decodes a copy from the arguments; later ones reuse it. Edits live only in this copy
        // and are read back through getVehicleChecks.
        if (jpFormDynamicData == null)
            jpFormDynamicData = new Gson().fromJson(getArguments().getString(JP_FORM_DYNAMIC_DATA), Data.class);
        setUI();
        setOnClickListeners();
        return binding.getRoot();
    }

    private void setOnClickListeners() {
        // The listener is assigned in onAttach, which runs before the view is created.
        binding.btnPrevious.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            formNavigationButtonClickListener.onPrevButtonPressed();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            formNavigationButtonClickListener.onSubmitButtonPressed();
        });
    }

    private void setUI() {
        // Emptied each time the view is built.
        binding.llVehicleChecksContainer.removeAllViews();
        binding.rvVehicleChecks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new adapter is built on every view creation, but it uses the same decoded vehicle
        // check list, so earlier answers stay.
        jpVehicleCheckFormAdapter = new JPVehicleCheckFormAdapter(getContext(), jpFormDynamicData.getVehicleCheck(), vehicleType);
        binding.rvVehicleChecks.setAdapter(jpVehicleCheckFormAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
        } catch (ClassCastException e) {
            // Rethrown with a message that names the host context.
            throw new ClassCastException(context + " must implement CreateJPFormNavigationButtonClickListener");
        }
    }

    /**
     * Uses jpFormDynamicData and the adapter, which are set only in onCreateView. Calling this
     * earlier dereferences null.
     */
    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;

        // Check 64 only applies to vehicle type 2; reset it for other types
        if (vehicleType != 2)
            for (VehicleCheck vehicleCheck : jpFormDynamicData.getVehicleCheck())
                if (!vehicleCheck.isTitle() && vehicleCheck.getMasterID() == 64) {
                    // Type 0 is neither 1 nor 2, so the adapter shows both icons grey. The empty
                    // comment hides the comment box.
                    vehicleCheck.setChekcedType(0);
                    vehicleCheck.setComment("");
                }

        jpVehicleCheckFormAdapter.setVehicleType(vehicleType);
    }

    /**
     * Returns the list the adapter edits in place, with any answers made on screen.
     */
    public List<VehicleCheck> getVehicleChecks() {
        return jpFormDynamicData.getVehicleCheck();
    }
}
