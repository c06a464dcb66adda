/*
 * Holds one customer record read from or written to JSON by Gson, with each field bound to a fixed
 * JSON key through its annotation. The class has no logic: Gson fills the private fields by
 * reflection, and callers read or replace them through the paired getters and setters, which pass
 * values through unchanged.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    /**
     * Fields typed Object take whatever JSON value arrives. With Gson's default settings a number
     * becomes a Double, so a companyID of 12 reads back as 12.0; a string stays a String, an
     * object becomes a map and null stays null.
     */
    @SerializedName("companyID")
    @Expose
    private Object companyID;
    @SerializedName("companySystemID")
    @Expose
    private Object companySystemID;
    @SerializedName("countryID")
    @Expose
    private Object countryID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Object createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private Object createdDateTime;
    @SerializedName("customerCode")
    @Expose
    private Object customerCode;
    /**
     * Integer fields need a whole JSON number or null; a value such as 2.5, or a true or false,
     * makes Gson fail the whole parse.
     */
    @SerializedName("customerID")
    @Expose
    private Integer customerID;
    /**
     * JSON key matching is exact and case-sensitive, and a key absent from the payload leaves its
     * field null.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("hardCoded")
    @Expose
    private Integer hardCoded;
    /**
     * The flag is stored as an Integer, not a Boolean, so callers compare it against numbers and
     * must guard against null before unboxing.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("locationID")
    @Expose
    private Object locationID;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;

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

    /**
     * Callers get the raw Object and must check its runtime type before casting, since a numeric
     * code arrives as a Double and a text code as a String.
     */
    public Object getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(Object customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Object getCountryID() {
        return countryID;
    }

    public void setCountryID(Object countryID) {
        this.countryID = countryID;
    }

    public Object getLocationID() {
        return locationID;
    }

    public void setLocationID(Object locationID) {
        this.locationID = locationID;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getHardCoded() {
        return hardCoded;
    }

    public void setHardCoded(Integer hardCoded) {
        this.hardCoded = hardCoded;
    }

    public Object getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Object companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Object getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Object companyID) {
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
