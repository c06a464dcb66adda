/*
 * Holds one journey assessment line from the journey plan details response, filled by Gson from
 * the keys in each @SerializedName. Besides plain accessors it offers isHeader, which tells a
 * heading row from a scored item by its masterID.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assesment {
    @SerializedName("journeyAssesmentIID")
    @Expose
    private Integer journeyAssesmentIID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A null or zero value here makes isHeader report the row as a header.
     */
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("pts")
    @Expose
    private Integer pts;
    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("ptsYN")
    @Expose
    private Integer ptsYN;

    public Integer getJourneyAssesmentIID() {
        return journeyAssesmentIID;
    }

    public void setJourneyAssesmentIID(Integer journeyAssesmentIID) {
        this.journeyAssesmentIID = journeyAssesmentIID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public void setMasterID(Integer masterID) {
        this.masterID = masterID;
    }

    public Integer getPts() {
        return pts;
    }

    public void setPts(Integer pts) {
        this.pts = pts;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPtsYN() {
        return ptsYN;
    }

    public void setPtsYN(Integer ptsYN) {
        this.ptsYN = ptsYN;
    }

    /**
     * Treats a missing or zero masterID as a header: null gives true, 0 gives true, and 7 gives
     * false. The null test runs first and || stops there, so the unboxing in masterID == 0 never
     * sees null.
     */
    public boolean isHeader() {
        return masterID == null || masterID == 0;
    }




}
