/*
 * Holds one risk identification report record as Gson maps it to and from JSON. Each private field
 * is bound to the JSON key named in its @SerializedName, and the getters and setters give plain
 * read and write access with no checks. Numbers use boxed Integer, so a key absent from the JSON
 * leaves the field null rather than 0, and callers must null-check before unboxing. Dates and
 * times arrive either as raw strings or as nested IncidateDate and IncidentTime objects, which
 * Gson fills by the same reflective rules. No field is derived from another, so each value is
 * exactly what was parsed or last set.
 */
package com.lanrotra.gearsqhse.models.api.risk_identification_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and then writes the fields
 * directly by reflection, skipping the setters, so logic added to a setter will not run while a
 * response is parsed.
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
    /**
     * immediateActionTaken, mocRequired and isSubmit are typed Integer rather than boolean. Gson
     * accepts a JSON number or a numeric string for them, but throws a JsonSyntaxException on a
     * JSON true or false or on non-numeric text. What each value means is left to callers.
     */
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
    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;
    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("projectID")
    @Expose
    private Integer projectID;
    /**
     * The text fields description2, immediateActionTakenComments and description take any JSON
     * string, including an empty one, while a JSON null or a missing key leaves them null.
     */
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("immediateActionTakenComments")
    @Expose
    private String immediateActionTakenComments;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    /**
     * Employee references come in pairs. submittedforEmpID and reportEmpID are Strings, while
     * their SystemID partners are Integer, so the two halves parse by different rules and either
     * can be null without the other.
     */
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
    /**
     * reportNewSystemID is a separate field with its own key, apart from reportSystemID and
     * reportIDnew, so setting one never changes the others.
     */
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * createdDateTime is stored as the server's raw string. Nothing here parses or validates its
     * format, so sorting or comparing by it needs parsing first.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * Maps the nested JSON object under the key incidateDate. The key must appear exactly as
     * spelled in the annotation, or the field stays null.
     */
    @SerializedName("incidateDate")
    @Expose
    private IncidateDate incidateDate;
    @SerializedName("incidentTime")
    @Expose
    private IncidentTime incidentTime;

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Setters store the argument as given, with no null or range check. A field set to null is
     * left out on serialization unless the Gson instance has serializeNulls enabled.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned IncidateDate alter
     * this record.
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

    public Integer getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Integer safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
    }

    public Integer getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Integer clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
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

    public String getImmediateActionTakenComments() {
        return immediateActionTakenComments;
    }

    public void setImmediateActionTakenComments(String immediateActionTakenComments) {
        this.immediateActionTakenComments = immediateActionTakenComments;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Returns the boxed value. Assigning it to an int when the key was absent throws a
     * NullPointerException.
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

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * Accessors for reportSystemID sit last, but Gson works from fields, not from method order or
     * method names, so moving or renaming these methods does not affect JSON mapping.
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }
}
