/*
 * Gson fills each field from the key named in its annotation; a missing key leaves a list null
 * rather than empty, so picker code should check before iterating.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Form data of a new journey plan. The lists feed the pickers, which show each item through
 * toString.
 */
public class Data {

    @SerializedName("employee")
    @Expose
    private Employee employee;
    /**
     * Country entries reuse the report form country model, so the picker shows the same text for
     * them as the report forms do.
     */
    @SerializedName("country")
    @Expose
    private List<Country> country;
    @SerializedName("vehicleTypes")
    @Expose
    private List<VehicleType> vehicleTypes;
    @SerializedName("secondaryCompanyMaster")
    @Expose
    private List<SecondaryCompanyMaster> secondaryCompanyMaster;

    public Employee getEmployee() {
        return employee;
    }

    public List<Country> getCountry() {
        return country;
    }

    public List<VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public List<SecondaryCompanyMaster> getSecondaryCompanyMaster() {
        return secondaryCompanyMaster;
    }

}
