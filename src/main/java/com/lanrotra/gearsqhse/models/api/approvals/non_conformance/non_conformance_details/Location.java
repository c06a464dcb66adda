/*
 * Holds one JSON object's fields as mapped by Gson through each @SerializedName key. The accessors
 * only copy values in and out, with no validation or derived values. The date fields stay raw
 * strings.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("autoID")
    @Expose
    private Integer autoID;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * Because the type is Object, a JSON number arrives as a Double (5 becomes 5.0) and a string
     * as a String, so casting straight to Integer fails.
     */
    @SerializedName("countryID")
    @Expose
    private Object countryID;
    /**
     * This may be null when the key is absent, so sorting with Comparator.comparing on this getter
     * throws NullPointerException unless nulls are handled.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Both time values are unparsed strings. Callers must convert them and allow for null.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getAutoID() {
        return autoID;
    }

    /**
     * Setters accept any value, including null, unchanged.
     */
    public void setAutoID(Integer autoID) {
        this.autoID = autoID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Object getCountryID() {
        return countryID;
    }

    public void setCountryID(Object countryID) {
        this.countryID = countryID;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
