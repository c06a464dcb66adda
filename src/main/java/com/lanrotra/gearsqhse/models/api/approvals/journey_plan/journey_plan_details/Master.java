/*
 * Holds the main record of a journey plan as Gson reads it from a JSON API response. Each private
 * field is bound to one JSON key through @SerializedName, and the nested country, segment,
 * location and vehicle_type objects are read into their own model classes. Nothing here checks or
 * converts values: dates stay as text and numeric flags stay as numbers. Every field is a boxed or
 * reference type, so a key missing from the JSON leaves its field null. The getters and setters
 * only read and write those fields, so callers must null-check before unboxing any Integer.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson creates instances with the default no-argument
 * constructor. It then assigns the fields directly by reflection, so the setters are never called
 * while parsing.
 */
public class Master {

    @SerializedName("journeyPlanMasterID")
    @Expose
    private Integer journeyPlanMasterID;
    /**
     * Identifiers are Integer rather than int, so a JSON null or an absent key gives null instead
     * of 0. Two Integers compared with == are compared by reference outside the small cached
     * range, for example 1000 == 1000 can be false, so use equals.
     */
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Integer secondaryCompanySystemID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    /**
     * This flag stays a number and is not turned into a boolean. Callers decide which values count
     * as set, and they must handle null before comparing it with 0 or 1. Its accessors sit at the
     * end of the class.
     */
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("jpCode")
    @Expose
    private String jpCode;
    /**
     * This date and every other date or time in this class is a plain String that is never parsed.
     * Its format is whatever the server sends, and a malformed value is not caught during
     * deserialization. Any parsing has to happen in the code that reads it.
     */
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("vehicleTypesId")
    @Expose
    private Integer vehicleTypesId;
    /**
     * Phone, vehicle and code values are kept as Strings, so leading zeros and symbols such as a
     * plus sign survive as sent.
     */
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("driverEmployeeSystemId")
    @Expose
    private Integer driverEmployeeSystemId;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverMobileNumber")
    @Expose
    private String driverMobileNumber;
    @SerializedName("numberOfPassangers")
    @Expose
    private Integer numberOfPassangers;
    @SerializedName("journeyManagerID")
    @Expose
    private Integer journeyManagerID;
    @SerializedName("journeyManagerOfficeNo")
    @Expose
    private String journeyManagerOfficeNo;
    @SerializedName("journeyManagerMobileNo")
    @Expose
    private String journeyManagerMobileNo;
    @SerializedName("journeyManagerPagerNo")
    @Expose
    private String journeyManagerPagerNo;
    /**
     * This field and dailyCheck, counsellingDrivers and confirmedYN below are raw Integer values.
     * No meaning is attached to them here, and each one is null when its key is absent.
     */
    @SerializedName("ringJourneyManager")
    @Expose
    private Integer ringJourneyManager;
    @SerializedName("reasonforNightDrive")
    @Expose
    private String reasonforNightDrive;
    @SerializedName("commentsforDriver")
    @Expose
    private String commentsforDriver;
    @SerializedName("dailyCheck")
    @Expose
    private Integer dailyCheck;
    @SerializedName("counsellingDrivers")
    @Expose
    private Integer counsellingDrivers;
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;
    @SerializedName("confirmedEmployeeSystemID")
    @Expose
    private Integer confirmedEmployeeSystemID;
    @SerializedName("confirmedEmployeeName")
    @Expose
    private String confirmedEmployeeName;
    @SerializedName("confirmedDate")
    @Expose
    private String confirmedDate;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("modifiedDate")
    @Expose
    private String modifiedDate;
    /**
     * This is kept as the response's text, like the other dates. This class never compares it or
     * uses it to order records.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("journeyManagerSignedDate")
    @Expose
    private String journeyManagerSignedDate;
    @SerializedName("journeyManagerEmpID")
    @Expose
    private Integer journeyManagerEmpID;
    @SerializedName("journeyManagerName")
    @Expose
    private String journeyManagerName;
    @SerializedName("documentDate")
    @Expose
    private String documentDate;
    @SerializedName("requestEmployeeSystemID")
    @Expose
    private Integer requestEmployeeSystemID;
    @SerializedName("requestEmployeeName")
    @Expose
    private String requestEmployeeName;
    /**
     * The approved and rejected fields, with their names and dates, are stored independently.
     * Nothing in this class keeps them consistent with each other, so a caller that depends on one
     * excluding the other must check both.
     */
    @SerializedName("approved")
    @Expose
    private Integer approved;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    @SerializedName("approvedByEmpID")
    @Expose
    private String approvedByEmpID;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    /**
     * rollLevel is stored as received, and no range is enforced here.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("rejectedBy")
    @Expose
    private String rejectedBy;
    @SerializedName("rejectedByEmpID")
    @Expose
    private String rejectedByEmpID;
    @SerializedName("rejectedDate")
    @Expose
    private String rejectedDate;
    /**
     * This nested JSON object maps to Country. If the key is absent or null, the reference stays
     * null, so code reading its members must check it first.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("segment")
    @Expose
    private Segment segment;
    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * Unlike most keys in this class, this one is snake_case, so the field name and the JSON key
     * differ and only the annotation links them. Renaming the annotation value would leave the
     * field null.
     */
    @SerializedName("vehicle_type")
    @Expose
    private VehicleType vehicleType;

    /**
     * From here on, each accessor reads or writes exactly one field with no check. Setting a value
     * therefore never updates a related field, such as an ID next to its nested object.
     */
    public Integer getJourneyPlanMasterID() {
        return journeyPlanMasterID;
    }

    public void setJourneyPlanMasterID(Integer journeyPlanMasterID) {
        this.journeyPlanMasterID = journeyPlanMasterID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(Integer secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    /**
     * countryID and the nested country object are filled separately from the JSON. Changing one
     * through its setter leaves the other as it was, so they can disagree.
     */
    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    /**
     * locationID and the nested location object are independent in the same way as countryID and
     * country.
     */
    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    /**
     * vehicleTypesId is separate from the vehicleType object read from vehicle_type. Setting
     * either one does not change the other.
     */
    public Integer getVehicleTypesId() {
        return vehicleTypesId;
    }

    public void setVehicleTypesId(Integer vehicleTypesId) {
        this.vehicleTypesId = vehicleTypesId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public Integer getDriverEmployeeSystemId() {
        return driverEmployeeSystemId;
    }

    public void setDriverEmployeeSystemId(Integer driverEmployeeSystemId) {
        this.driverEmployeeSystemId = driverEmployeeSystemId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobileNumber() {
        return driverMobileNumber;
    }

    public void setDriverMobileNumber(String driverMobileNumber) {
        this.driverMobileNumber = driverMobileNumber;
    }

    public Integer getNumberOfPassangers() {
        return numberOfPassangers;
    }

    public void setNumberOfPassangers(Integer numberOfPassangers) {
        this.numberOfPassangers = numberOfPassangers;
    }

    public Integer getJourneyManagerID() {
        return journeyManagerID;
    }

    public void setJourneyManagerID(Integer journeyManagerID) {
        this.journeyManagerID = journeyManagerID;
    }

    public String getJourneyManagerOfficeNo() {
        return journeyManagerOfficeNo;
    }

    public void setJourneyManagerOfficeNo(String journeyManagerOfficeNo) {
        this.journeyManagerOfficeNo = journeyManagerOfficeNo;
    }

    public String getJourneyManagerMobileNo() {
        return journeyManagerMobileNo;
    }

    public void setJourneyManagerMobileNo(String journeyManagerMobileNo) {
        this.journeyManagerMobileNo = journeyManagerMobileNo;
    }

    public String getJourneyManagerPagerNo() {
        return journeyManagerPagerNo;
    }

    public void setJourneyManagerPagerNo(String journeyManagerPagerNo) {
        this.journeyManagerPagerNo = journeyManagerPagerNo;
    }

    public Integer getRingJourneyManager() {
        return ringJourneyManager;
    }

    public void setRingJourneyManager(Integer ringJourneyManager) {
        this.ringJourneyManager = ringJourneyManager;
    }

    public String getReasonforNightDrive() {
        return reasonforNightDrive;
    }

    public void setReasonforNightDrive(String reasonforNightDrive) {
        this.reasonforNightDrive = reasonforNightDrive;
    }

    public String getCommentsforDriver() {
        return commentsforDriver;
    }

    public void setCommentsforDriver(String commentsforDriver) {
        this.commentsforDriver = commentsforDriver;
    }

    public Integer getDailyCheck() {
        return dailyCheck;
    }

    public void setDailyCheck(Integer dailyCheck) {
        this.dailyCheck = dailyCheck;
    }

    public Integer getCounsellingDrivers() {
        return counsellingDrivers;
    }

    public void setCounsellingDrivers(Integer counsellingDrivers) {
        this.counsellingDrivers = counsellingDrivers;
    }

    public Integer getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(Integer confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public Integer getConfirmedEmployeeSystemID() {
        return confirmedEmployeeSystemID;
    }

    public void setConfirmedEmployeeSystemID(Integer confirmedEmployeeSystemID) {
        this.confirmedEmployeeSystemID = confirmedEmployeeSystemID;
    }

    public String getConfirmedEmployeeName() {
        return confirmedEmployeeName;
    }

    public void setConfirmedEmployeeName(String confirmedEmployeeName) {
        this.confirmedEmployeeName = confirmedEmployeeName;
    }

    public String getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(String confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getJourneyManagerSignedDate() {
        return journeyManagerSignedDate;
    }

    public void setJourneyManagerSignedDate(String journeyManagerSignedDate) {
        this.journeyManagerSignedDate = journeyManagerSignedDate;
    }

    public Integer getJourneyManagerEmpID() {
        return journeyManagerEmpID;
    }

    public void setJourneyManagerEmpID(Integer journeyManagerEmpID) {
        this.journeyManagerEmpID = journeyManagerEmpID;
    }

    public String getJourneyManagerName() {
        return journeyManagerName;
    }

    public void setJourneyManagerName(String journeyManagerName) {
        this.journeyManagerName = journeyManagerName;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public Integer getRequestEmployeeSystemID() {
        return requestEmployeeSystemID;
    }

    public void setRequestEmployeeSystemID(Integer requestEmployeeSystemID) {
        this.requestEmployeeSystemID = requestEmployeeSystemID;
    }

    public String getRequestEmployeeName() {
        return requestEmployeeName;
    }

    public void setRequestEmployeeName(String requestEmployeeName) {
        this.requestEmployeeName = requestEmployeeName;
    }

    public Integer getApproved() {
        return approved;
    }

    public void setApproved(Integer approved) {
        this.approved = approved;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
    }

    public Integer getRejected() {
        return rejected;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    public String getRejectedBy() {
        return rejectedBy;
    }

    public void setRejectedBy(String rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public String getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(String rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    /**
     * This returns the same Country instance Gson created, not a copy. Changes made through it are
     * visible to anything else that holds this Master.
     */
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * The isDeleted accessors follow the same plain read and write as the rest. They return null,
     * not 0, when the key was missing from the response.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
