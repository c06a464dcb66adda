/*
 * Hosts the vehicle-check step of the journey plan form. It rebuilds the form's Data object from
 * JSON, lists its vehicle checks through JPVehicleCheckFormAdapter, and passes Previous and Submit
 * taps on to the host context. The adapter edits the items it received from
 * jpFormDynamicData.getVehicleCheck(), the same getter that getVehicleChecks calls. setVehicleType
 * must follow onCreateView, because it relies on the adapter built there.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.vehicle_check;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.CreateJPFormNavigationButtonClickListener;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Data;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.List;

public class JPVehicleCheckFormFragment extends Fragment {

    private static final String JP_FORM_DYNAMIC_DATA = "jpFormDynamicData";
    private CreateJPFormNavigationButtonClickListener formNavigationButtonClickListener;

    /**
     * The arguments carry the Data as a JSON string, so the system can recreate the fragment from
     * its Bundle alone.
     */
    public static JPVehicleCheckFormFragment newInstance(Data jpFormDynamicData) {

        Bundle bundle = new Bundle();
        bundle.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        JPVehicleCheckFormFragment jpVehicleCheckFormFragment = new JPVehicleCheckFormFragment();
        jpVehicleCheckFormFragment.setArguments(bundle);
        return jpVehicleCheckFormFragment;
    }

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llVehicleChecksContainer)
    LinearLayout llVehicleChecksContainer;
    @BindView(R.id.rvVehicleChecks)
    RecyclerView rvVehicleChecks;
    @BindView(R.id.btnPrevious)
    MaterialButton btnPrevious;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    private Data jpFormDynamicData;
    private JPVehicleCheckFormAdapter jpVehicleCheckFormAdapter;
    /**
     * Starts at 1 until setVehicleType is called, and setUI hands the current value to each new
     * adapter.
     */
    private int vehicleType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jp_vehicle_check_form, container, false);

        ButterKnife.bind(this, view);

        // Data is parsed only when the field is null, so an instance whose view is rebuilt keeps
        // its in-memory edits. Saved state wins over the arguments because it holds the answers
        // made before recreation.
        if (jpFormDynamicData == null) {
            String json = savedInstanceState != null && savedInstanceState.containsKey(JP_FORM_DYNAMIC_DATA)
                    ? savedInstanceState.getString(JP_FORM_DYNAMIC_DATA)
                    : getArguments().getString(JP_FORM_DYNAMIC_DATA);
            jpFormDynamicData = new Gson().fromJson(json, Data.class);
        }

        setUI();

        setOnClickListeners();

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the arguments, and onCreateView checks this saved entry first.
        if (jpFormDynamicData != null) {
            outState.putString(JP_FORM_DYNAMIC_DATA, new Gson().toJson(jpFormDynamicData));
        }
    }

    private void setOnClickListeners() {
        btnPrevious.setOnClickListener(view -> formNavigationButtonClickListener.onPrevButtonPressed());

        btnSubmit.setOnClickListener(view -> formNavigationButtonClickListener.onSubmitButtonPressed());
    }

    private void setUI() {
        llVehicleChecksContainer.removeAllViews();
        rvVehicleChecks.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Each view creation builds a new adapter over the current vehicle-check list and
        // vehicleType.
        jpVehicleCheckFormAdapter = new JPVehicleCheckFormAdapter(getContext(), jpFormDynamicData.getVehicleCheck(), vehicleType);
        rvVehicleChecks.setAdapter(jpVehicleCheckFormAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the navigation listener, and a failed cast is rethrown with a
        // message naming the interface. onAttach runs before onCreateView, so the listener is set
        // before the buttons get their handlers.
        try {
            formNavigationButtonClickListener = (CreateJPFormNavigationButtonClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement CreateJPFormNavigationButtonClickListener");
        }
    }

    public void setVehicleType(int vehicleType){
        this.vehicleType = vehicleType;
        //check 64 only applies to vehicle type 2, so clear its state and comment otherwise
        if(vehicleType != 2){
            for(VehicleCheck vehicleCheck : jpFormDynamicData.getVehicleCheck()){
                if(!vehicleCheck.isTitle()){
                    if(vehicleCheck.getMasterID()==64){
                        vehicleCheck.setChekcedType(0);
                        vehicleCheck.setComment("");
                    }
                }
            }
        }
        // This line fails unless setUI has already created the adapter.
        jpVehicleCheckFormAdapter.setVehicleType(vehicleType);
    }

    /**
     * Reads the list from jpFormDynamicData on each call, so the caller gets the form's current
     * vehicle checks.
     */
    public List<VehicleCheck> getVehicleChecks() {
        return jpFormDynamicData.getVehicleCheck();
    }
}
