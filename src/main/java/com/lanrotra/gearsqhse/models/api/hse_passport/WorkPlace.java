/*
 * Holds one workplace record decoded by Gson, mapping each JSON key named in @SerializedName onto
 * a field read and written through getters and setters with no checks. The ID, description and
 * company fields have fixed types, while the four audit fields are declared as Object, so their
 * runtime type depends on what the JSON contained.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkPlace {

    @SerializedName("placeID")
    @Expose
    private Integer placeID;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    /**
     * With Object as the declared type, Gson picks the value type from the JSON token: a number
     * arrives as Double, text as String, a nested object as a map and null as null. A JSON 7
     * therefore reads back as 7.0, and casting the result to Integer throws ClassCastException.
     */
    @SerializedName("createdByUserSystemID")
    @Expose
    private Object createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;

    public Integer getPlaceID() {
        return placeID;
    }

    public void setPlaceID(Integer placeID) {
        this.placeID = placeID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Object getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Object createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public Object getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Object createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

}
