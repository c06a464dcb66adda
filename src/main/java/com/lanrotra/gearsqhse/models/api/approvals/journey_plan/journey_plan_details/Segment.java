/*
 * Holds one segment record as Gson reads it from JSON, typically the nested segment object inside
 * Master. Only two keys, segment_code and segment_description, are snake_case. The annotations map
 * them onto camelCase Java fields, so the JSON text and the field names must be kept apart when
 * editing. Values are kept as sent, and an absent key leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This key and segment_description must stay in snake_case to match the response. A camelCase
     * annotation value would make Gson skip them without error.
     */
    @SerializedName("segment_code")
    @Expose
    private String segmentCode;
    @SerializedName("segment_description")
    @Expose
    private String segmentDescription;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * companyID is a String, while companySystemID is an Integer. They are separate fields, and
     * neither is derived from the other here.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    /**
     * isActive is a raw Integer flag, not a boolean. Callers must handle null before treating it
     * as 0 or 1.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * createdDateTime and timestamp are unparsed Strings in whatever format the server uses.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public String getSegmentDescription() {
        return segmentDescription;
    }

    public void setSegmentDescription(String segmentDescription) {
        this.segmentDescription = segmentDescription;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


}
