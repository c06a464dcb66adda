/*
 * Holds a report record decoded by Gson: numeric identifiers, several free-text fields, submission
 * and audit values, and four nested date and time values. Each field is filled from the JSON key
 * in its @SerializedName and passed unchanged through getters and setters, with no validation or
 * conversion. Every field is a reference type, so any key missing from the JSON leaves null, and
 * an Integer getter's result must be null-checked before unboxing.
 */
package com.lanrotra.gearsqhse.models.api.inspection_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Gson fills these fields by reflection after using the implicit no-argument constructor,
     * bypassing the setters, so any logic added to a setter would not run during decoding.
     */
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("incidentType")
    @Expose
    private Integer incidentType;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("regionID")
    @Expose
    private Integer regionID;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    /**
     * The numbered description keys are 6, 5, 2 and 3, with no 1 or 4; only these four are mapped,
     * and Gson by default ignores any other key in the JSON.
     */
    @SerializedName("description6")
    @Expose
    private String description6;
    @SerializedName("description5")
    @Expose
    private String description5;
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("description3")
    @Expose
    private String description3;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    /**
     * rollLevel and isSubmit are plain integers taken as sent; nothing here limits their range or
     * ties one to the other.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Both timestamps are kept as raw JSON strings and never parsed here, unlike the four date and
     * time fields below, which are decoded into their own types.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * These four fields take nested values, each handed to Gson's adapter for its declared type;
     * an absent or null key leaves the field null, so code dereferencing getExpireDate() or its
     * three siblings needs a null check first.
     */
    @SerializedName("expireDate")
    @Expose
    private ExpireDate expireDate;
    @SerializedName("expireTime")
    @Expose
    private ExpireTime expireTime;
    @SerializedName("incidentTime")
    @Expose
    private IncidentTime incidentTime;
    /**
     * The JSON key is spelled incidateDate, and the field and accessors match it; correcting the
     * spelling in the annotation alone would stop this value from being read.
     */
    @SerializedName("incidateDate")
    @Expose
    private IncidateDate incidateDate;

    /**
     * The accessors run in a different order from the field declarations; this has no effect on
     * Gson, which works from the fields, not from these methods.
     */
    public IncidateDate getIncidateDate() {
        return incidateDate;
    }

    public void setIncidateDate(IncidateDate incidateDate) {
        this.incidateDate = incidateDate;
    }

    public IncidentTime getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(IncidentTime incidentTime) {
        this.incidentTime = incidentTime;
    }

    public ExpireDate getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(ExpireDate expireDate) {
        this.expireDate = expireDate;
    }

    public ExpireTime getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(ExpireTime expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Integer getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(Integer incidentType) {
        this.incidentType = incidentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public String getDescription6() {
        return description6;
    }

    public void setDescription6(String description6) {
        this.description6 = description6;
    }

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Like every getter here, this returns the stored reference itself; Integer is immutable, so a
     * caller cannot alter the record through the returned value and must use the setter.
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

}
