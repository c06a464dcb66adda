/*
 * Holds the location object nested under the "location" key of a journey plan list Datum; it is a
 * plain Gson-mapped record with a getter and setter per field and no logic.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("autoID")
    @Expose
    private Integer autoID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Both countryCode and countryID are carried as sent; nothing here checks that they agree with
     * each other or with Datum's country.
     */
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("regionID")
    @Expose
    private Integer regionID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    /**
     * sortOrder is only stored; this class does not sort anything by it, so any ordering has to be
     * applied by the caller.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * companyID is a String while companySystemID is an Integer; they come from separate keys and
     * neither is derived from the other.
     */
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
     * createdDateTime and timestamp are raw strings with no parsing or format check, so comparing
     * them as dates needs explicit parsing.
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

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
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
