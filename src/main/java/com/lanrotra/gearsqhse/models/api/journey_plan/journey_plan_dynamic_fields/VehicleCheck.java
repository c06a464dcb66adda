/*
 * Gson model for one vehicle check row that reads the same journeyAssesmentIID, description,
 * masterID and type keys as Assesment and applies the same isTitle rule, but carries a check
 * status integer and a free text comment instead of points and a selection value.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleCheck {

    @SerializedName("journeyAssesmentIID")
    @Expose
    private Integer journeyAssesmentIID;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("masterID")
    @Expose
    private Integer masterID;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * The JSON key is spelled chekcedType and must match the incoming key character for character;
     * if the key differs, Gson leaves this field null.
     */
    @SerializedName("chekcedType")
    @Expose
    private Integer chekcedType;
    @SerializedName("comment")
    @Expose
    private String comment;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getChekcedType() {
        return chekcedType;
    }

    public void setChekcedType(Integer chekcedType) {
        this.chekcedType = chekcedType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns true when masterID is null or 0, e.g. masterID 12 gives false; checking null first
     * keeps the unboxing comparison from throwing.
     */
    public boolean isTitle(){
        return masterID == null || masterID == 0;
    }

    /**
     * Lists all six fields, quoting description and comment; any null value shows as the word
     * null.
     */
    @Override
    public String toString() {
        return "VehicleCheck{" +
                "journeyAssesmentIID=" + journeyAssesmentIID +
                ", description='" + description + '\'' +
                ", masterID=" + masterID +
                ", type=" + type +
                ", chekcedType=" + chekcedType +
                ", comment='" + comment + '\'' +
                '}';
    }
}
