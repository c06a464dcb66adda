/*
 * Holds the nested detail record of a profile reply, which Gson fills key by key from the names in
 * @SerializedName. Fields typed Object take whatever JSON shape arrives. With Gson's default
 * handling, a string becomes a String, a number a Double, an object a map and an array a list, so
 * readers must test the runtime type before casting. The accessors only read or replace fields.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("employeeDetailID")
    @Expose
    private Integer employeeDetailID;
    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("staffNo")
    @Expose
    private String staffNo;
    /**
     * This Integer code is read from the JSON key martialStatus; the annotation pins that exact
     * spelling, so renaming the Java field keeps the mapping while editing the string breaks it.
     */
    @SerializedName("martialStatus")
    @Expose
    private Integer martialStatus;
    /**
     * spouseName is declared Object, so casting it straight to String fails with
     * ClassCastException if the JSON holds a number or an object under this key, and it is null
     * when the key is absent or null.
     */
    @SerializedName("spouseName")
    @Expose
    private Object spouseName;
    @SerializedName("employeeJobType")
    @Expose
    private Integer employeeJobType;
    @SerializedName("placeOfWork")
    @Expose
    private Integer placeOfWork;
    /**
     * The birth date is kept as the raw String under dateofbirthday, unparsed.
     */
    @SerializedName("dateofbirthday")
    @Expose
    private String dateofbirthday;
    /**
     * Also Object, so a numeric passport value arrives as a Double; for example 1234567 reads back
     * as 1234567.0 when turned into text.
     */
    @SerializedName("passportNo")
    @Expose
    private Object passportNo;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("permanentAddress")
    @Expose
    private Object permanentAddress;
    @SerializedName("temporaryAddress")
    @Expose
    private Object temporaryAddress;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * companyID is Object here but a String in Job and Location, so code that reads it across
     * these models must handle the different types.
     */
    @SerializedName("companyID")
    @Expose
    private Object companyID;
    /**
     * Creator and modifier are Integer IDs here, while Job types its equivalents as Object.
     */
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
     * timestamp stays the String as received; no conversion to a time type happens here.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public Integer getEmployeeDetailID() {
        return employeeDetailID;
    }

    public void setEmployeeDetailID(Integer employeeDetailID) {
        this.employeeDetailID = employeeDetailID;
    }

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public Integer getMartialStatus() {
        return martialStatus;
    }

    public void setMartialStatus(Integer martialStatus) {
        this.martialStatus = martialStatus;
    }

    public Object getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(Object spouseName) {
        this.spouseName = spouseName;
    }

    public Integer getEmployeeJobType() {
        return employeeJobType;
    }

    public void setEmployeeJobType(Integer employeeJobType) {
        this.employeeJobType = employeeJobType;
    }

    public Integer getPlaceOfWork() {
        return placeOfWork;
    }

    public void setPlaceOfWork(Integer placeOfWork) {
        this.placeOfWork = placeOfWork;
    }

    public String getDateofbirthday() {
        return dateofbirthday;
    }

    public void setDateofbirthday(String dateofbirthday) {
        this.dateofbirthday = dateofbirthday;
    }

    public Object getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(Object passportNo) {
        this.passportNo = passportNo;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public Object getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(Object permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public Object getTemporaryAddress() {
        return temporaryAddress;
    }

    public void setTemporaryAddress(Object temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Object getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Object companyID) {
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

}
