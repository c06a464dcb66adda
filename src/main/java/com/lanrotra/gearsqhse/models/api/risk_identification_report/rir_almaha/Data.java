/*
 * Holds one risk identification report record as Gson maps it to and from JSON, with one field for
 * each JSON key named in its @SerializedName. Identifiers, counts and flag-like values are boxed
 * Integers, and free text and timestamps are plain Strings. The incident and expiry date and time
 * arrive as nested objects of their own classes, and two of those classes come from the
 * rir_alkhorayef package. The class does no parsing, checking or conversion: every getter returns
 * the stored reference and every setter overwrites it, so any validation belongs to the code that
 * fills or reads the record.
 */
package com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_almaha;

import com.lanrotra.gearsqhse.models.api.risk_identification_report.IncidateDate;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.IncidentTime;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.ExpireDate;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.ExpireTime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    /**
     * Kept as an Integer rather than a boolean, so the JSON value must be numeric; a key that is
     * absent or sent as null leaves the field null, and auto-unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("immediateActionTaken")
    @Expose
    private Integer immediateActionTaken;

    @SerializedName("mocRequired")
    @Expose
    private Integer mocRequired;

    /**
     * The JSON key ends in a capital C exactly as written; Gson matches keys case-sensitively by
     * default, so a payload that spells it differently leaves this field null.
     */
    @SerializedName("correctiveActionC")
    @Expose
    private  String correctiveActionC;

    @SerializedName("designationID")
    @Expose
    private Integer designationID;

    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;

    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;

    @SerializedName("countryID")
    @Expose
    private Integer countryID;

    @SerializedName("regionID")
    @Expose
    private Integer regionID;

    @SerializedName("locationID")
    @Expose
    private Integer locationID;

    /**
     * description, description2 and description3 are three separate free-text keys; nothing in
     * this class links, orders or merges them.
     */
    @SerializedName("description2")
    @Expose
    private String description2;

    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;

    @SerializedName("description3")
    @Expose
    private String description3;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;

    @SerializedName("otherclient")
    @Expose
    private String otherclient;

    /**
     * Counts are stored as received, with no lower bound, so a negative or null count passes
     * through untouched.
     */
    @SerializedName("noOfPerson")
    @Expose
    private Integer noOfPerson;

    @SerializedName("noDamageVehicles")
    @Expose
    private Integer noDamageVehicles;

    /**
     * companyID is a String code while companySystemID is an Integer; the same split holds for the
     * submitted-for and reporting employee pairs, and nothing here keeps either value of a pair
     * consistent with the other.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;

    @SerializedName("submittedforEmpID")
    @Expose
    private String submittedforEmpID;

    @SerializedName("submittedforEmpSystemID")
    @Expose
    private Integer submittedforEmpSystemID;

    @SerializedName("reportEmpID")
    @Expose
    private String reportEmpID;

    @SerializedName("reportEmpSystemID")
    @Expose
    private Integer reportEmpSystemID;

    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;

    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;

    @SerializedName("documentID")
    @Expose
    private String documentID;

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
     * timestamp and createdDateTime stay raw Strings in whatever format the server sends, so code
     * that needs a date must parse them itself and handle null or an unexpected format.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    /**
     * reportSystemID, reportNewSystemID and reportIDnew are filled from three distinct keys, and
     * none is derived from the others.
     */
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;

    /**
     * The JSON key is incidateDate exactly as spelled, so the Java field can be renamed only if
     * this annotation value is kept; Gson builds the nested object through that class's own
     * annotations and leaves the field null when the key is missing.
     */
    @SerializedName("incidateDate")
    @Expose
    private IncidateDate incidateDate;

    @SerializedName("incidentTime")
    @Expose
    private IncidentTime incidentTime;

    /**
     * ExpireDate and ExpireTime are shared with the rir_alkhorayef model, so changing those
     * classes also changes how this report's expiry fields are read.
     */
    @SerializedName("expireDate")
    @Expose
    private ExpireDate expireDate;

    @SerializedName("expireTime")
    @Expose
    private ExpireTime expireTime;

    /**
     * These accessors hand back the very instance stored in the field, so any change made through
     * a returned nested object is also seen by this record.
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

    /**
     * The remaining accessors are plain pass-throughs with no defaulting, so callers get null for
     * any key the response omitted.
     */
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

    public Integer getImmediateActionTaken() {
        return immediateActionTaken;
    }

    public void setImmediateActionTaken(Integer immediateActionTaken) {
        this.immediateActionTaken = immediateActionTaken;
    }

    public Integer getMocRequired() {
        return mocRequired;
    }

    public void setMocRequired(Integer mocRequired) {
        this.mocRequired = mocRequired;
    }

    public String getCorrectiveActionC() {
        return correctiveActionC;
    }

    public void setCorrectiveActionC(String correctiveActionC) {
        this.correctiveActionC = correctiveActionC;
    }

    public Integer getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Integer designationID) {
        this.designationID = designationID;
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

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public Integer getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Integer safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public String getOtherclient() {
        return otherclient;
    }

    public void setOtherclient(String otherclient) {
        this.otherclient = otherclient;
    }

    public Integer getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(Integer noOfPerson) {
        this.noOfPerson = noOfPerson;
    }

    public Integer getNoDamageVehicles() {
        return noDamageVehicles;
    }

    public void setNoDamageVehicles(Integer noDamageVehicles) {
        this.noDamageVehicles = noDamageVehicles;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getSubmittedforEmpID() {
        return submittedforEmpID;
    }

    public void setSubmittedforEmpID(String submittedforEmpID) {
        this.submittedforEmpID = submittedforEmpID;
    }

    public Integer getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(Integer submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    public String getReportEmpID() {
        return reportEmpID;
    }

    public void setReportEmpID(String reportEmpID) {
        this.reportEmpID = reportEmpID;
    }

    public Integer getReportEmpSystemID() {
        return reportEmpSystemID;
    }

    public void setReportEmpSystemID(Integer reportEmpSystemID) {
        this.reportEmpSystemID = reportEmpSystemID;
    }

    public String getReportIDnew() {
        return reportIDnew;
    }

    public void setReportIDnew(String reportIDnew) {
        this.reportIDnew = reportIDnew;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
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

    /**
     * This returns the boxed Integer; comparing two Integers with == compares references once
     * values fall outside the small cached range, so use equals or intValue after a null check.
     */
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

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    /**
     * When this object is serialized back, Gson omits fields left null unless serializeNulls is
     * enabled, so clearing a value through a setter drops its key instead of sending null.
     */
    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

}
