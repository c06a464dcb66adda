/*
 * Gson model for one assessment entry in a list that mixes heading rows with item rows; isTitle
 * tells the two apart by masterID, and toString returns only the description so the object shows
 * as its text wherever its string form is used.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assesment {

    @SerializedName("journeyAssesmentIID")
    @Expose
    private Integer journeyAssesmentIID;
    @SerializedName("description")
    @Expose
    private String description;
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
/**
 * Starts at 0 because Gson builds the object through the default constructor before filling
 * fields, so a JSON without a "selected" key leaves 0 here rather than null.
 */
@SerializedName("selected")
    @Expose
    private Integer selected = 0;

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

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    /**
     * True when masterID is null or 0, e.g. masterID 0 gives true and masterID 7 gives false; the
     * null test runs first so the unboxing in the second test cannot throw.
     */
    public boolean isTitle(){
        return masterID == null || masterID == 0;
    }

        @Override
    public String toString() {
        return description;
    }
}
