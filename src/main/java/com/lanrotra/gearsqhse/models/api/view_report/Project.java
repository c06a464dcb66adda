/*
 * Holds one project record from a report response, filled by Gson from the JSON keys named in
 * @SerializedName, with getters and setters that pass values through unchanged. Unlike the
 * designation model, modifiedUserSystemID is an Integer here, so a JSON number binds as a whole
 * number rather than a Double.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Project {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Kept as an Integer rather than a boolean, so it holds whatever number the JSON sends and
     * stays null when the key is absent; no mapping to true or false happens here.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("projectsID")
    @Expose
    private Integer projectsID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Because this is an Integer, a fractional JSON number such as 1.5 makes Gson fail the whole
     * parse instead of storing the value.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    public Integer getProjectsID() {
        return projectsID;
    }

    public void setProjectsID(Integer projectsID) {
        this.projectsID = projectsID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns null when the response omitted isActive, so comparing it with == against an int
     * unboxes it and throws NullPointerException.
     */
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
