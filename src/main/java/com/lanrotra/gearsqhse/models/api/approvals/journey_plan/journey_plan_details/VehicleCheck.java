/*
 * Holds one vehicle check entry as Gson reads it from JSON. The entry holds a description, a
 * numeric type and chekcedType, a comment, and a masterID that links it to a parent record.
 * isHeader uses masterID to tell header entries from ordinary ones.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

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
     * The annotation value must stay exactly as it is to match the JSON key, or the field stays
     * null.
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
     * An entry counts as a header when masterID is null or 0. The null check comes first because
     * masterID == 0 unboxes the Integer and would throw NullPointerException on null. For example,
     * a missing masterID returns true, 0 returns true, and 5 returns false.
     */
    public boolean isHeader() {
        if (masterID == null || masterID == 0) {
            return true;
        } else {
            return false;
        }
    }
}
