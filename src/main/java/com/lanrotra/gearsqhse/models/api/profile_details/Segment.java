/*
 * Holds one segment record as read from JSON by Gson, where each @SerializedName gives the exact
 * server key for its field, so a Java field can be renamed but the annotation value must keep
 * matching the payload. All fields are boxed types, so a key missing from the payload leaves its
 * field null rather than zero. The getters and setters only read and write the fields and never
 * check or convert a value.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {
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
    @SerializedName("masterType")
    @Expose
    private Integer masterType;
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Integer secondaryCompanySystemID;
    /**
     * Kept as the Integer sent rather than a boolean, so a caller that unboxes it must handle null
     * when the key is absent.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * createdDateTime and timestamp stay as the raw strings from the payload, and nothing here
     * parses them.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Declared as Object, so Gson accepts any JSON type here: a number arrives as a Double, text
     * as a String, and null stays null, and callers must check the runtime type before casting.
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

    public Integer getMasterType() {
        return masterType;
    }

    public void setMasterType(Integer masterType) {
        this.masterType = masterType;
    }

    public Integer getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(Integer secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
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

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
