/*
 * Represents the location record nested in a profile reply; Gson fills each field from its
 * @SerializedName key, and the accessors only store or return values. regionID, countryID and
 * sortOrder are typed Object, so they carry whatever Gson builds from the JSON value, such as null
 * or a Double for a number, and must be type-checked before use.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    /**
     * autoID is the record's Integer ID; the profile Data's empLocation is also an Integer, but
     * this class does not link the two.
     */
    @SerializedName("autoID")
    @Expose
    private Integer autoID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * countryCode is an Integer here, unlike the String countryCode in Country and Nation, so a
     * non-numeric JSON string under this key makes Gson throw a JsonSyntaxException while parsing
     * the whole reply.
     */
    @SerializedName("countryCode")
    @Expose
    private Integer countryCode;
    @SerializedName("regionID")
    @Expose
    private Object regionID;
    /**
     * countryID is an Object, so a number such as 5 arrives as the Double 5.0; compare it through
     * Number.intValue rather than equals with an Integer, which returns false.
     */
    @SerializedName("countryID")
    @Expose
    private Object countryID;
    @SerializedName("sortOrder")
    @Expose
    private Object sortOrder;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * The created time and timestamp are raw Strings, not parsed into time types.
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

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public Object getRegionID() {
        return regionID;
    }

    public void setRegionID(Object regionID) {
        this.regionID = regionID;
    }

    public Object getCountryID() {
        return countryID;
    }

    public void setCountryID(Object countryID) {
        this.countryID = countryID;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Object sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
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
