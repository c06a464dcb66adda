/*
 * Holds one employee detail record from a JSON response, filled by Gson through the
 * @SerializedName key on each field and read back through matching getters and setters. Some
 * fields are typed Object rather than String or Integer. Gson fills those with whatever JSON type
 * arrives: a number comes back as a Double, a string as a String, a nested object as a map, and
 * null as null. The nested work_place object is deserialized into the WorkPlace held in workPlace,
 * alongside the separate placeOfWork Integer.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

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
     * The key and field name martialStatus must stay spelled as they are, since Gson matches the
     * JSON key exactly; changing the annotation value would leave the field null.
     */
    @SerializedName("martialStatus")
    @Expose
    private Integer martialStatus;
    @SerializedName("spouseName")
    @Expose
    private String spouseName;
    @SerializedName("temporaryAddress")
    @Expose
    private String temporaryAddress;
    @SerializedName("employeeJobType")
    @Expose
    private Integer employeeJobType;
    /**
     * placeOfWork holds the numeric value from the payload, while workPlace below holds the nested
     * object; nothing here keeps the two consistent.
     */
    @SerializedName("placeOfWork")
    @Expose
    private Integer placeOfWork;
    /**
     * The birth date arrives as a raw string and is not parsed; any formatting or age calculation
     * is left to the caller.
     */
    @SerializedName("dateofbirthday")
    @Expose
    private String dateofbirthday;
    @SerializedName("passportNo")
    @Expose
    private String passportNo;
    @SerializedName("bloodGroup")
    @Expose
    private String bloodGroup;
    @SerializedName("permanentAddress")
    @Expose
    private String permanentAddress;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Typed Object, so its runtime type depends on the JSON; callers check with instanceof before
     * casting, because a numeric ID deserializes to Double, not Integer.
     */
    @SerializedName("companyID")
    @Expose
    private Object companyID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Also typed Object; a JSON null leaves it null, and a number arrives as a Double.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    /**
     * Unlike createdDateTime, this timestamp is typed Object, so it is not guaranteed to be a
     * String at runtime.
     */
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;
    /**
     * Deserialized from the nested work_place object; when that key is missing or null this field
     * stays null, so callers check it before reading into it.
     */
    @SerializedName("work_place")
    @Expose
    private WorkPlace workPlace;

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

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getTemporaryAddress() {
        return temporaryAddress;
    }

    public void setTemporaryAddress(String temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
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

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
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

    public WorkPlace getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(WorkPlace workPlace) {
        this.workPlace = workPlace;
    }

}
