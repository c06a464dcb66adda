/*
 * Gson model for one department record in form data, holding identifiers, a description, an active
 * flag, company references and audit fields exactly as the JSON delivers them. Nothing is
 * converted: numbers become boxed Integers and date-like values stay strings, so any field can be
 * null when its key is absent.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Department {

    /**
     * Identifier fields are Integer rather than int, so a missing key gives null; compare them
     * with equals, since == on Integer compares references and can differ for values outside -128
     * to 127.
     */
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("masterType")
    @Expose
    private Integer masterType;
    @SerializedName("divisionID")
    @Expose
    private Integer divisionID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * An integer kept as sent; no method here turns it into a boolean, so callers decide which
     * values count as active.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Held as a string while companySystemID is an Integer, so the two are not interchangeable.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Kept as raw text with no parsing, so whatever date format the JSON uses passes through
     * unchanged and callers must parse it themselves.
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

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    public Integer getMasterType() {
        return masterType;
    }

    public void setMasterType(Integer masterType) {
        this.masterType = masterType;
    }

    public Integer getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(Integer divisionID) {
        this.divisionID = divisionID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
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
