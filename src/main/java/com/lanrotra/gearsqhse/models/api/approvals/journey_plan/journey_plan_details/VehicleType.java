package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vehicle type of a journey plan, held under the vehicle_type key. Both values stay null when
 * their key is absent.
 */
public class VehicleType {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
