package com.lanrotra.gearsqhse.models.payloads.create_journey_plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A driver picked for a journey plan, sent as an object inside selectedDriverID.
 */
public class Driver {

    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empName")
    @Expose
    private String empName;

    public Driver(Integer employeeSystemID, String empName) {
        this.employeeSystemID = employeeSystemID;
        this.empName = empName;
    }

}
