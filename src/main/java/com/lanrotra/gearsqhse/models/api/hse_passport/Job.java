/*
 * Maps one designation record from a JSON response through Gson. Each field takes the value of the
 * key in its @SerializedName annotation, and the getters and setters pass it through unchanged.
 * The designation text sits beside its Integer ID, and the company and audit fields carry raw
 * values. Nothing is parsed or validated here.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Job {

    /**
     * designationID is an Integer wrapper, so a missing key leaves it null, and unboxing it into
     * an int would throw a NullPointerException.
     */
    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    @SerializedName("designation")
    @Expose
    private String designation;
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
     * Typed Object while createdByUserSystemID is Integer, so a numeric value here comes back from
     * Gson as a Double and needs a type check before casting.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    /**
     * Kept as the raw string from the payload; no date parsing happens in this class.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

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
