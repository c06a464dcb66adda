/*
 * Holds one record from a JSON response, mapped by Gson. Each private field is filled from the key
 * named in its @SerializedName annotation, and the getters and setters pass values through
 * unchanged. No field is validated or converted, so IDs, flags and timestamps arrive as whatever
 * Integer or String the payload held. A key missing from the JSON leaves its field null. toString
 * returns only the description, so code that shows the object as text sees just that value.
 */
package com.lanrotra.gearsqhse.models.api.country_rig_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("rigID")
    @Expose
    private Integer rigID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * isActive is kept as an Integer, not a boolean, so callers compare the raw number themselves;
     * a missing key gives null, which would throw if unboxed into an int.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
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
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    /**
     * Stored as the raw JSON string; nothing in this class parses it into a date or time.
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

    /**
     * Returns description alone, which is null when the key was absent; no other field appears in
     * the text form.
     */
    @Override
    public String toString() {
        return description;
    }
}
