package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A vehicle type choice of the journey plan form. The picker shows toString and matches the
 * selection back by it.
 */
public class VehicleType {

    /**
     * Vehicle type id, sent back as vehicleTypesId.
     */
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("label")
    @Expose
    private String label;

    public Integer getValue() {
        return value;
    }

    /**
     * The label, or null when the key was missing.
     */
    @Override
    public String toString() {
        return label;
    }

}
