/*
 * Holds one segment record decoded by Gson, each field taking the JSON value under its
 * @SerializedName key and passing it unchanged through getters and setters. Wrapper and String
 * types mean an absent key leaves null, so a caller must check before unboxing an Integer such as
 * isActive, or a NullPointerException follows. Nothing here validates or converts values.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The code and description keys are snake_case while the fields are camelCase, so the
     * annotation string, not the field name, decides the mapping; renaming the Java field is
     * harmless, but editing the string stops that value from being read.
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
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Both date values stay as the raw JSON text and are never parsed here, so a caller needing a
     * time must parse the string itself in whatever format the server sends.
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
