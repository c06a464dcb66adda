/*
 * Holds one designation record from a report response, filled by Gson from JSON. Each field is
 * bound to its JSON key by @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job_ {

    /**
     * Date and time values are kept as raw strings, so any parsing or formatting is left to the
     * caller.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Integer wrappers rather than int, so a key missing from the JSON leaves null instead of 0;
     * callers that unbox must check for null first.
     */
    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Typed as Object, so with Gson's default settings a JSON number here arrives as a Double, a
     * string as a String, and null as null; casting it straight to Integer would fail.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    public Integer getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Integer designationID) {
        this.designationID = designationID;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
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

    /**
     * Returns whatever type Gson stored for this key, as described on the field.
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
