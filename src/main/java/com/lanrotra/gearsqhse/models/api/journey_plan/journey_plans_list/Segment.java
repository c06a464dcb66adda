/*
 * Holds the segment object nested under the "segment" key of a journey plan list Datum, as a plain
 * Gson-mapped record with a getter and setter per field.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {

    /**
     * The id comes from the "id" key; like the other numeric fields it is a boxed Integer and is
     * null when absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * segmentCode and segmentDescription use snake_case JSON keys, unlike the camelCase keys of
     * the other fields, so the annotation strings must stay as they are for these two to be
     * filled.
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
    @SerializedName("companyID")
    @Expose
    private String companyID;
    /**
     * isActive is a number, not a boolean, and is returned unchanged; callers compare it
     * themselves.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * modifiedUserSystemID is stored beside createdByUserSystemID; both are plain IDs, and no user
     * lookup happens here.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    /**
     * timestamp, like createdDateTime, is kept as the raw string from the response.
     */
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
