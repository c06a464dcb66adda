/*
 * Holds one project row parsed by Gson from JSON, with each field bound to the key named in its
 * @SerializedName annotation and absent keys left null. Its toString returns only the description,
 * so the object's text form is that label alone.
 */
package com.lanrotra.gearsqhse.models.api.country_project_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Integer, so a missing id stays null instead of defaulting to 0; unboxing it to int without a
     * check throws NullPointerException.
     */
    @SerializedName("projectsID")
    @Expose
    private Integer projectsID;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    /**
     * countryID, companySystemID and companyID are separate keys. companyID is text while the
     * other two are numbers, so they cannot be compared with each other directly.
     */
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * A date-time kept as raw text from the response; no parsing happens in this class.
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

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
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

    @Override
    public String toString() {
        // Returns the description unchanged, so a record without one yields null, and
        // concatenating the object into a string then prints null. A description of Pipeline A
        // prints as Pipeline A.
        return getDescription();
    }
}
