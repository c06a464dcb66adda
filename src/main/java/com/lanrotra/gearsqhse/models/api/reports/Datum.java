/*
 * Holds one record decoded by Gson from a JSON object, with one private field per JSON key and a
 * plain getter and setter for each. Gson creates the object through the public no-argument
 * constructor, then writes each key it finds into the field whose @SerializedName matches it. Five
 * keys hold nested objects that Gson decodes into their own classes. Those classes are
 * IncidentType, Country, Location, ReportedBy and CreatedBy. Keys with no declared Java type land
 * in Object fields. Keys missing from the payload leave their field at its initial value: null for
 * everything except isAnonymous, which starts at 0.
 */
package com.lanrotra.gearsqhse.models.api.reports;

import com.lanrotra.gearsqhse.models.api.profile_details.Location;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Gson calls this constructor when it decodes, so field initializers run before any JSON value
     * is applied. Without a no-argument constructor, Gson allocates the object without running
     * initializers, and isAnonymous would start as null instead of 0.
     */
    public Datum() {
    }

    /**
     * Gson decodes this nested JSON object through IncidentType's own field mappings. The field is
     * null when the key is absent or holds JSON null.
     */
    @SerializedName("incident_type")
    @Expose
    private IncidentType incidentType;
    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;
    /**
     * This key is typed Integer, while the neighbouring IDs are Strings. Gson accepts a JSON
     * number here, and also a quoted string that parses as an int. A value such as 1.5 or "abc"
     * makes Gson throw JsonSyntaxException, which fails the decoding of the whole response.
     */
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    /**
     * Fields typed Object receive whatever JSON shape arrives. A string becomes a String, true or
     * false becomes a Boolean, an array becomes a List and an object becomes a Map. Any number
     * becomes a Double, so a payload value of 7 reads back as 7.0.
     */
    @SerializedName("reportID_prefix")
    @Expose
    private Object reportIDPrefix;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private String serviceLineSystemID;
    /**
     * Like the other Object fields, client has no fixed type. Readers should test it with
     * instanceof before casting, because a cast to the wrong type throws ClassCastException at the
     * call site rather than during decoding.
     */
    @SerializedName("client")
    @Expose
    private Object client;
    @SerializedName("clientSystemID")
    @Expose
    private Object clientSystemID;
    @SerializedName("otherclient")
    @Expose
    private Object otherclient;
    @SerializedName("countryID")
    @Expose
    private String countryID;
    @SerializedName("locationID")
    @Expose
    private String locationID;
    @SerializedName("lptLocation")
    @Expose
    private Object lptLocation;
    @SerializedName("designationID")
    @Expose
    private Object designationID;
    @SerializedName("departmentID")
    @Expose
    private Object departmentID;
    @SerializedName("rigID")
    @Expose
    private Object rigID;
    @SerializedName("projectID")
    @Expose
    private Object projectID;
    /**
     * The date is kept as raw text exactly as received, with no parsing or time-zone handling. Any
     * formatting or comparison has to parse it first, using whatever pattern the payload uses.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;
    @SerializedName("reportEmpID")
    @Expose
    private String reportEmpID;
    @SerializedName("reportEmpSystemID")
    @Expose
    private String reportEmpSystemID;
    /**
     * Integer fields like this stay null when the key is missing. A caller that unboxes one, for
     * example with getIsSubmit() == 1, throws NullPointerException in that case. Compare with
     * Integer.valueOf(1).equals(...) or check for null first.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    /**
     * Date values in this class are split between String fields and Object fields. The Object ones
     * may come back as a String, as null, or in another JSON shape, so they need a type check
     * before use.
     */
    @SerializedName("submittedDate")
    @Expose
    private Object submittedDate;
    @SerializedName("reviewDate")
    @Expose
    private Object reviewDate;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private Object reviewedByEmpSystemID;
    @SerializedName("riskClassificationSelection")
    @Expose
    private Integer riskClassificationSelection;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("description3")
    @Expose
    private Object description3;
    @SerializedName("showName")
    @Expose
    private String showName;
    @SerializedName("other_tickbox")
    @Expose
    private Integer otherTickbox;
    @SerializedName("submittedforEmpID")
    @Expose
    private String submittedforEmpID;
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private String submittedforEmpSystemID;
    /**
     * Because this field is Object, a JSON number such as 250 arrives as the Double 250.0, while a
     * quoted "250" arrives as a String. Code that sums or formats costs has to handle both cases.
     */
    @SerializedName("totalCost")
    @Expose
    private Object totalCost;
    @SerializedName("qhse_mgr_comment")
    @Expose
    private String qhseMgrComment;
    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;
    @SerializedName("rilrClose")
    @Expose
    private Integer rilrClose;
    @SerializedName("rilrCloseByEmpSystemID")
    @Expose
    private Object rilrCloseByEmpSystemID;
    /**
     * The signature fields are Object, so their contents depend entirely on what the server sends.
     * Treat them as opaque until checked with instanceof.
     */
    @SerializedName("lptLeaderSign")
    @Expose
    private Object lptLeaderSign;
    @SerializedName("lptLeaderSign2")
    @Expose
    private Object lptLeaderSign2;
    @SerializedName("reporterSign")
    @Expose
    private Object reporterSign;
    @SerializedName("mangerSign")
    @Expose
    private Object mangerSign;
    @SerializedName("qhse_manager_sign")
    @Expose
    private Object qhseManagerSign;
    @SerializedName("closeDate")
    @Expose
    private Object closeDate;
    @SerializedName("archiveDate")
    @Expose
    private Object archiveDate;
    @SerializedName("iaGropuID")
    @Expose
    private Object iaGropuID;
    @SerializedName("iaPotentialExposure")
    @Expose
    private Object iaPotentialExposure;
    @SerializedName("iaStatus")
    @Expose
    private Object iaStatus;
    @SerializedName("auditors")
    @Expose
    private Object auditors;
    @SerializedName("auditees")
    @Expose
    private Object auditees;
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private String modifiedUserSystemID;
    @SerializedName("currentUser")
    @Expose
    private Object currentUser;
    @SerializedName("currentUserSystemID")
    @Expose
    private Object currentUserSystemID;
    @SerializedName("incidentCategoryID")
    @Expose
    private Object incidentCategoryID;
    @SerializedName("safetyObservationTypeID")
    @Expose
    private Object safetyObservationTypeID;
    @SerializedName("lastOpen")
    @Expose
    private Object lastOpen;
    @SerializedName("ipaddress")
    @Expose
    private Object ipaddress;
    @SerializedName("responsibility")
    @Expose
    private Integer responsibility;
    @SerializedName("isMailSent")
    @Expose
    private Integer isMailSent;
    @SerializedName("fromOP")
    @Expose
    private Integer fromOP;
    @SerializedName("ticketNo")
    @Expose
    private Object ticketNo;
    @SerializedName("immediateActionTaken")
    @Expose
    private Integer immediateActionTaken;
    @SerializedName("immediateActionTakenComments")
    @Expose
    private Object immediateActionTakenComments;
    @SerializedName("mocRequired")
    @Expose
    private Integer mocRequired;
    @SerializedName("rilrReviewedDocumentedComments")
    @Expose
    private Object rilrReviewedDocumentedComments;
    @SerializedName("isActionEffective")
    @Expose
    private Integer isActionEffective;
    @SerializedName("isActionEffectiveComments")
    @Expose
    private Object isActionEffectiveComments;
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    /**
     * This timestamp is also plain text, so ordering records by it only works if the payload uses
     * a sortable textual format.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson decodes this nested object using Country's field mappings. It is null if the key is
     * absent.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    /**
     * This field reuses the Location class from the profile_details package. Any change to that
     * class's mappings therefore also changes how this key is decoded.
     */
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("reported_by")
    @Expose
    private ReportedBy reportedBy;
    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;
    /**
     * Here the Java name differs in form from the JSON key "DT_Row_Index", and only the annotation
     * connects them. The value is kept as a String even if the payload sends a number, because
     * Gson's String handling accepts JSON numbers as text.
     */
    @SerializedName("DT_Row_Index")
    @Expose
    private String dTRowIndex;

    /**
     * Like the other Integer fields, this is null when the key is missing. It has to be
     * null-checked before unboxing.
     */
    @SerializedName("frmSource")
    @Expose
    private Integer frmSource;

    /**
     * This field's accessors sit near the end of the class. Gson reads every declared field
     * regardless of where it appears, so moving declarations or accessors does not change the
     * mapping.
     */
    @SerializedName("thirdPartyReporterName")
    @Expose
    private String thirdPartyReporterName;

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned
     * IncidentType are visible to every holder of this Datum.
     */
    public IncidentType getIncidentType() {
        return incidentType;
    }

    /**
     * Stores the given reference as is, and accepts null. A later getIncidentType() then returns
     * null rather than an empty object.
     */
    public void setIncidentType(IncidentType incidentType) {
        this.incidentType = incidentType;
    }

    public String getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(String reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public String getReportIDnew() {
        return reportIDnew;
    }

    public void setReportIDnew(String reportIDnew) {
        this.reportIDnew = reportIDnew;
    }

    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    /**
     * Returns Object, so the caller must check the runtime type. A string prefix and a numeric one
     * come back as different classes, as described at the field.
     */
    public Object getReportIDPrefix() {
        return reportIDPrefix;
    }

    public void setReportIDPrefix(Object reportIDPrefix) {
        this.reportIDPrefix = reportIDPrefix;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(String companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(String serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Object getClient() {
        return client;
    }

    public void setClient(Object client) {
        this.client = client;
    }

    public Object getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Object clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Object getOtherclient() {
        return otherclient;
    }

    public void setOtherclient(Object otherclient) {
        this.otherclient = otherclient;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public Object getLptLocation() {
        return lptLocation;
    }

    public void setLptLocation(Object lptLocation) {
        this.lptLocation = lptLocation;
    }

    public Object getDesignationID() {
        return designationID;
    }

    public void setDesignationID(Object designationID) {
        this.designationID = designationID;
    }

    public Object getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Object departmentID) {
        this.departmentID = departmentID;
    }

    public Object getRigID() {
        return rigID;
    }

    public void setRigID(Object rigID) {
        this.rigID = rigID;
    }

    public Object getProjectID() {
        return projectID;
    }

    public void setProjectID(Object projectID) {
        this.projectID = projectID;
    }

    public String getIncidateDate() {
        return incidateDate;
    }

    public void setIncidateDate(String incidateDate) {
        this.incidateDate = incidateDate;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    public String getReportEmpID() {
        return reportEmpID;
    }

    public void setReportEmpID(String reportEmpID) {
        this.reportEmpID = reportEmpID;
    }

    public String getReportEmpSystemID() {
        return reportEmpSystemID;
    }

    public void setReportEmpSystemID(String reportEmpSystemID) {
        this.reportEmpSystemID = reportEmpSystemID;
    }

    /**
     * Returns the raw Integer, which may be null. No conversion to a boolean is done here.
     */
    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Object getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Object submittedDate) {
        this.submittedDate = submittedDate;
    }

    public Object getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Object reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Object getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(Object reviewedByEmpSystemID) {
        this.reviewedByEmpSystemID = reviewedByEmpSystemID;
    }

    public Integer getRiskClassificationSelection() {
        return riskClassificationSelection;
    }

    public void setRiskClassificationSelection(Integer riskClassificationSelection) {
        this.riskClassificationSelection = riskClassificationSelection;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public Object getDescription3() {
        return description3;
    }

    public void setDescription3(Object description3) {
        this.description3 = description3;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public Integer getOtherTickbox() {
        return otherTickbox;
    }

    public void setOtherTickbox(Integer otherTickbox) {
        this.otherTickbox = otherTickbox;
    }

    public String getSubmittedforEmpID() {
        return submittedforEmpID;
    }

    public void setSubmittedforEmpID(String submittedforEmpID) {
        this.submittedforEmpID = submittedforEmpID;
    }

    public String getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(String submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    /**
     * Returns Double, String, null or another JSON shape depending on the payload. Format it only
     * after an instanceof check.
     */
    public Object getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Object totalCost) {
        this.totalCost = totalCost;
    }

    public String getQhseMgrComment() {
        return qhseMgrComment;
    }

    public void setQhseMgrComment(String qhseMgrComment) {
        this.qhseMgrComment = qhseMgrComment;
    }

    public Integer getLptReview() {
        return lptReview;
    }

    public void setLptReview(Integer lptReview) {
        this.lptReview = lptReview;
    }

    public Integer getRilrClose() {
        return rilrClose;
    }

    public void setRilrClose(Integer rilrClose) {
        this.rilrClose = rilrClose;
    }

    public Object getRilrCloseByEmpSystemID() {
        return rilrCloseByEmpSystemID;
    }

    public void setRilrCloseByEmpSystemID(Object rilrCloseByEmpSystemID) {
        this.rilrCloseByEmpSystemID = rilrCloseByEmpSystemID;
    }

    public Object getLptLeaderSign() {
        return lptLeaderSign;
    }

    public void setLptLeaderSign(Object lptLeaderSign) {
        this.lptLeaderSign = lptLeaderSign;
    }

    public Object getLptLeaderSign2() {
        return lptLeaderSign2;
    }

    public void setLptLeaderSign2(Object lptLeaderSign2) {
        this.lptLeaderSign2 = lptLeaderSign2;
    }

    public Object getReporterSign() {
        return reporterSign;
    }

    public void setReporterSign(Object reporterSign) {
        this.reporterSign = reporterSign;
    }

    public Object getMangerSign() {
        return mangerSign;
    }

    public void setMangerSign(Object mangerSign) {
        this.mangerSign = mangerSign;
    }

    public Object getQhseManagerSign() {
        return qhseManagerSign;
    }

    public void setQhseManagerSign(Object qhseManagerSign) {
        this.qhseManagerSign = qhseManagerSign;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    public Object getArchiveDate() {
        return archiveDate;
    }

    public void setArchiveDate(Object archiveDate) {
        this.archiveDate = archiveDate;
    }

    public Object getIaGropuID() {
        return iaGropuID;
    }

    public void setIaGropuID(Object iaGropuID) {
        this.iaGropuID = iaGropuID;
    }

    public Object getIaPotentialExposure() {
        return iaPotentialExposure;
    }

    public void setIaPotentialExposure(Object iaPotentialExposure) {
        this.iaPotentialExposure = iaPotentialExposure;
    }

    public Object getIaStatus() {
        return iaStatus;
    }

    public void setIaStatus(Object iaStatus) {
        this.iaStatus = iaStatus;
    }

    public Object getAuditors() {
        return auditors;
    }

    public void setAuditors(Object auditors) {
        this.auditors = auditors;
    }

    public Object getAuditees() {
        return auditees;
    }

    public void setAuditees(Object auditees) {
        this.auditees = auditees;
    }

    public String getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(String createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(String modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public Object getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Object currentUser) {
        this.currentUser = currentUser;
    }

    public Object getCurrentUserSystemID() {
        return currentUserSystemID;
    }

    public void setCurrentUserSystemID(Object currentUserSystemID) {
        this.currentUserSystemID = currentUserSystemID;
    }

    public Object getIncidentCategoryID() {
        return incidentCategoryID;
    }

    public void setIncidentCategoryID(Object incidentCategoryID) {
        this.incidentCategoryID = incidentCategoryID;
    }

    public Object getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Object safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
    }

    public Object getLastOpen() {
        return lastOpen;
    }

    public void setLastOpen(Object lastOpen) {
        this.lastOpen = lastOpen;
    }

    public Object getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(Object ipaddress) {
        this.ipaddress = ipaddress;
    }

    public Integer getResponsibility() {
        return responsibility;
    }

    public void setResponsibility(Integer responsibility) {
        this.responsibility = responsibility;
    }

    public Integer getIsMailSent() {
        return isMailSent;
    }

    public void setIsMailSent(Integer isMailSent) {
        this.isMailSent = isMailSent;
    }

    public Integer getFromOP() {
        return fromOP;
    }

    public void setFromOP(Integer fromOP) {
        this.fromOP = fromOP;
    }

    public Object getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(Object ticketNo) {
        this.ticketNo = ticketNo;
    }

    public Integer getImmediateActionTaken() {
        return immediateActionTaken;
    }

    public void setImmediateActionTaken(Integer immediateActionTaken) {
        this.immediateActionTaken = immediateActionTaken;
    }

    public Object getImmediateActionTakenComments() {
        return immediateActionTakenComments;
    }

    public void setImmediateActionTakenComments(Object immediateActionTakenComments) {
        this.immediateActionTakenComments = immediateActionTakenComments;
    }

    public Integer getMocRequired() {
        return mocRequired;
    }

    public void setMocRequired(Integer mocRequired) {
        this.mocRequired = mocRequired;
    }

    public Object getRilrReviewedDocumentedComments() {
        return rilrReviewedDocumentedComments;
    }

    public void setRilrReviewedDocumentedComments(Object rilrReviewedDocumentedComments) {
        this.rilrReviewedDocumentedComments = rilrReviewedDocumentedComments;
    }

    public Integer getIsActionEffective() {
        return isActionEffective;
    }

    public void setIsActionEffective(Integer isActionEffective) {
        this.isActionEffective = isActionEffective;
    }

    public Object getIsActionEffectiveComments() {
        return isActionEffectiveComments;
    }

    public void setIsActionEffectiveComments(Object isActionEffectiveComments) {
        this.isActionEffectiveComments = isActionEffectiveComments;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getDeletedUserSystemID() {
        return deletedUserSystemID;
    }

    public void setDeletedUserSystemID(Object deletedUserSystemID) {
        this.deletedUserSystemID = deletedUserSystemID;
    }

    public Object getDeletedDateTime() {
        return deletedDateTime;
    }

    public void setDeletedDateTime(Object deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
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

    /**
     * Returns the shared nested Country instance decoded with this record, or null when the
     * payload had none.
     */
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    /**
     * May return null when the payload has no location key, so guard any chained getter calls.
     */
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public ReportedBy getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(ReportedBy reportedBy) {
        this.reportedBy = reportedBy;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The getter name capitalises the field's leading d, so property-based tools that derive names
     * from accessors see "DTRowIndex" rather than the field name.
     */
    public String getDTRowIndex() {
        return dTRowIndex;
    }

    public void setDTRowIndex(String dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    public Integer getFrmSource() {
        return frmSource;
    }

    public void setFrmSource(Integer frmSource) {
        this.frmSource = frmSource;
    }

    /**
     * This field is declared between methods but is mapped like every other field. Gson reads
     * declared fields, not their position in the source.
     */
    @SerializedName("isRejectedRIR")
    @Expose
    private Integer isRejectedRIR;

    public Integer getIsRejectedRIR() {
        return isRejectedRIR;
    }

    /**
     * The initializer gives 0 when the key is missing. A JSON null still overwrites it, because
     * Gson assigns null to non-primitive fields. So {} leaves 0, {"isAnonymous":1} gives 1, and
     * {"isAnonymous":null} gives null.
     */
    @SerializedName("isAnonymous")
    @Expose
    private Integer isAnonymous = 0;

    /**
     * Stores the value as given, null included, with no range check.
     */
    public void setIsRejectedRIR(Integer isRejectedRIR) {
        this.isRejectedRIR = isRejectedRIR;
    }

    public String getThirdPartyReporterName() {
        return thirdPartyReporterName;
    }

    public void setThirdPartyReporterName(String thirdPartyReporterName) {
        this.thirdPartyReporterName = thirdPartyReporterName;
    }

    /**
     * Returns 0 for a freshly constructed object or a payload without the key. It can still return
     * null after a JSON null or setIsAnonymous(null), so unboxing callers should guard.
     */
    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    /**
     * Accepts null, which replaces the 0 default. Callers that expect a number afterwards must
     * handle that.
     */
    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
