/*
 * Holds the data part of a JSON response that Gson maps by the key named in each @SerializedName,
 * carrying one string code and two integer values; every field is a boxed type, so a key missing
 * from the JSON leaves that field null.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.create_journey_plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("jpCode")
    @Expose
    private String jpCode;
    @SerializedName("journeyPlanMasterID")
    @Expose
    private Integer journeyPlanMasterID;
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public Integer getJourneyPlanMasterID() {
        return journeyPlanMasterID;
    }

    public void setJourneyPlanMasterID(Integer journeyPlanMasterID) {
        this.journeyPlanMasterID = journeyPlanMasterID;
    }

    public Integer getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(Integer confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

}
