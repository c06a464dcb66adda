/*
 * Holds one segment record bound to its JSON keys by @SerializedName and filled by Gson through
 * direct field access, so the accessors are plain pass-through reads and writes with no checks.
 * Any missing key leaves its field null.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {
    /**
     * Gson binds the snake_case keys below to camelCase fields only through these annotations, so
     * changing a key string changes which JSON value fills the field.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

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

    @SerializedName("isActive")
    @Expose
    private Integer isActive;

    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;

    /**
     * Stored as a String here, while Person keeps its field of the same JSON key as Object, so
     * callers get different types for the same key.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    /**
     * An Object while createdByUserSystemID is an Integer, so a numeric value arrives as a Double,
     * for example 5 becomes 5.0, and must be converted before comparing it with the Integer ids.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;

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

    /**
     * Returns the untyped value as stored, so callers must check for null and for its runtime
     * type.
     */
    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Assigns the text unchanged; nothing here checks its format.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
