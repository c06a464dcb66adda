/*
 * Holds one rig record that Gson builds from JSON: an ID, a description, an active flag, and
 * company and audit fields. The accessors pass values through untouched, with no checks, and
 * absent keys leave null wrappers. toString gives the description as the display text.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rig {

    /**
     * Integer wrapper keyed rigID; callers that unbox it must first handle null, which is what a
     * missing key yields.
     */
    @SerializedName("rigID")
    @Expose
    private Integer rigID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The active flag stays a raw Integer; this class applies no filtering based on it.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Object-typed, unlike the Integer fields of the same name in Priority and Project, so under
     * default Gson settings a numeric value appears here as a Double.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    /**
     * Stored as the JSON string, unparsed.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getRigID() {
        return rigID;
    }

    public void setRigID(Integer rigID) {
        this.rigID = rigID;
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

    /**
     * Returns description as parsed, which is null if that key was missing.
     */
    @Override
    public String toString() {
        return description;
    }
}
