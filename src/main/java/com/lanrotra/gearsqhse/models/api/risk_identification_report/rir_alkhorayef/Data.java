/*
 * Holds a risk identification report record for the rir_alkhorayef package as Gson maps it to and
 * from JSON. Each private field is bound to the key in its @SerializedName and is read or written
 * through plain getters and setters. It shares most keys with the Data class one package up, but
 * adds rigID, rollLevel and the nested expireDate and expireTime objects. It has no departmentID,
 * immediateActionTakenComments, reportDocumentCode or serialNo fields, so Gson ignores those keys
 * when parsing. Integer fields are boxed, so a missing key leaves the field null.
 */
package com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef;

import com.lanrotra.gearsqhse.models.api.risk_identification_report.IncidateDate;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.IncidentTime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the parent package's Data, so code using both must name at least one
 * by its fully qualified name. Gson fills instances through the implicit no-argument constructor
 * and sets fields directly, bypassing the setters.
 */
public class Data {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("immediateActionTaken")
    @Expose
    private Integer immediateActionTaken;
    @SerializedName("mocRequired")
    @Expose
    private Integer mocRequired;
    @SerializedName("designationID")
    @Expose
    private Integer designationID;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    @SerializedName("incidentCategoryID")
    @Expose
    private Integer incidentCategoryID;
    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;
    @SerializedName("projectID")
    @Expose
    private Integer projectID;
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;
    /**
     * rigID is a boxed Integer. A numeric string is accepted, but non-numeric text under this key
     * makes Gson throw a JsonSyntaxException for the whole record.
     */
    @SerializedName("rigID")
    @Expose
    private Integer rigID;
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
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * rollLevel is read unchanged from the rollLevel key. Nothing here checks its range, so any
     * integer the server sends, or null when the key is absent, reaches callers as is.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    @SerializedName("incidateDate")
    @Expose
    private IncidateDate incidateDate;
    @SerializedName("incidentTime")
    @Expose
    private IncidentTime incidentTime;
    /**
     * expireDate and expireTime are nested objects that are parsed independently. Either can be
     * null while the other is set, so callers combining them must check both.
     */
    @SerializedName("expireDate")
    @Expose
    private ExpireDate expireDate;
    @SerializedName("expireTime")
    @Expose
    private ExpireTime expireTime;


    /**
     * Getters return the stored references directly, so for the nested date and time objects,
     * changes made through a returned instance alter this record.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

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

    /**
     * Stores the given reference without copying or checking it. Passing null means the key is
     * omitted on serialization unless Gson has serializeNulls enabled.
     */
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

    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public Integer getIncidentCategoryID() {
        return incidentCategoryID;
    }

    public void setIncidentCategoryID(Integer incidentCategoryID) {
        this.incidentCategoryID = incidentCategoryID;
    }

    public Integer getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Integer clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Integer safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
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

    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    /**
     * Returns the boxed rollLevel. Assigning it to an int when the key was missing throws a
     * NullPointerException.
     */
    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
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

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    /**
     * Like every accessor here, getRigID and setRigID take no part in JSON mapping, because Gson
     * reads and writes the rigID field itself.
     */
    public Integer getRigID() {
        return rigID;
    }

    public void setRigID(Integer rigID) {
        this.rigID = rigID;
    }
}
