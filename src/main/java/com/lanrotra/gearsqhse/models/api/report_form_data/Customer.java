/*
 * Gson model of one customer record with its code, name, serial number, country and location ids,
 * active flag, owning company and audit fields. Every field is boxed, filled from the JSON key
 * named in its annotation, and left null when that key is absent. toString returns the customer
 * name, so the object shows by name wherever it is rendered as text.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("customerID")
    @Expose
    private Integer customerID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    /**
     * countryID and locationID are plain numbers rather than nested objects, so resolving them to
     * Country or other records is left to the caller.
     */
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    /**
     * Active flag kept as the Integer sent, so unboxing it needs a null check.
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
    /**
     * createdDateTime and timestamp stay as raw strings, and nothing here parses or orders them.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Unlike in Segment and Designation, this field is an Integer, so Gson throws a
     * JsonSyntaxException if the payload holds a non-integer value here, such as text or 1.5.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getCustomerID() {
        return customerID;
    }

    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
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
     * Returns only the name, so a missing name gives null, and two customers with the same name
     * print alike, leaving customerID as the way to tell them apart.
     */
    @Override
    public String toString() {
        return customerName;
    }
}
