/*
 * Describes one service line entry as Gson reads it from JSON, mapping snake_case keys such as
 * segment_code onto camelCase fields and exposing them through plain getters and setters. Beyond
 * storing values, its only behaviour is toString, which joins the segment code and description
 * into one label.
 */
package com.lanrotra.gearsqhse.models.api.service_lines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("masterType")
    @Expose
    private Integer masterType;
    @SerializedName("segment_code")
    @Expose
    private String segmentCode;
    @SerializedName("segment_description")
    @Expose
    private String segmentDescription;
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Integer secondaryCompanySystemID;
    /**
     * isActive is an Integer rather than a boolean, so a missing key gives null, and unboxing it
     * into an int would throw NullPointerException.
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
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Getters return the stored values unchanged, and no field has a default.
     */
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


    /**
     * Builds the label by string concatenation; for example, code "SL1" and description "Drilling"
     * give "SL1 - Drilling", while a null part prints as the word null, as in "null - Drilling",
     * rather than throwing.
     */
    @Override
    public String toString() {
        return segmentCode+" - "+segmentDescription;
    }
}
