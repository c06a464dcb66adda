/*
 * Holds one report record as read from or written to JSON by Gson. Each private field is bound to
 * a JSON key by its SerializedName annotation and is exposed through a plain getter and setter.
 * Scalar keys map to boxed Integer, Double or String fields, nested JSON objects map to their own
 * model types, and keys of loosely known shape are held as Object. There is no logic, validation
 * or shared state beyond the fields, so any key that is absent or null in the payload leaves its
 * field null. Nothing keeps an id field consistent with the nested object read from a separate
 * key.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build this through the implicit no-arg constructor, so every field starts as null and
 * only keys present in the payload overwrite it. Instances are mutable and use no synchronization,
 * so sharing one across threads needs outside locking.
 */
public class ReportData {

/**
 * Every field carries Expose, which changes behavior only when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. With a default Gson instance the annotation is ignored and
 * the field is mapped anyway. A field added later without Expose would be skipped silently under
 * that builder setting.
 */
@SerializedName("reportSystemID")
@Expose
private Integer reportSystemID;
/**
 * The Java field name and the JSON key may differ. Gson matches the SerializedName string exactly
 * and case-sensitively, so a field can be renamed freely as long as the annotation value still
 * matches the key the payload uses.
 */
@SerializedName("reportIDnew")
@Expose
private String reportIDnew;
@SerializedName("reportNewSystemID")
@Expose
private Integer reportNewSystemID;
/**
 * Because the type is Object, Gson's default handling picks the runtime type from the JSON: a
 * string gives String, a number gives Double, an object gives a Map, an array gives a List, and
 * JSON null gives null. Check the type before casting.
 */
@SerializedName("reportID_prefix")
@Expose
private Object reportIDPrefix;
@SerializedName("documentID")
@Expose
private String documentID;
@SerializedName("documentSystemID")
@Expose
private Integer documentSystemID;
/**
 * Integer fields reject numbers with a fraction: a payload value of 3.5 makes Gson throw a syntax
 * exception and abort the whole parse, while 3 or 3.0 are read as 3.
 */
@SerializedName("serialNo")
@Expose
private Integer serialNo;
@SerializedName("reportDocumentCode")
@Expose
private String reportDocumentCode;
@SerializedName("companyID")
@Expose
private String companyID;
@SerializedName("companySystemID")
@Expose
private Integer companySystemID;
/**
 * Filled from the nested "service_line" object, separately from serviceLineSystemID below. The two
 * come from different keys, so one can be null while the other is set, and this class does not
 * check that they agree.
 */
@SerializedName("service_line")
@Expose
private ServiceLine serviceLine;
@SerializedName("serviceLineSystemID")
@Expose
private Integer serviceLineSystemID;
/**
 * If the payload sends an object here, it arrives as a generic Map keyed by String rather than as
 * a typed model. Reading it means casting and doing key lookups.
 */
@SerializedName("client")
@Expose
private Object client;
@SerializedName("clientSystemID")
@Expose
private Integer clientSystemID;
@SerializedName("otherclient")
@Expose
private String otherclient;
/**
 * The countryID, locationID, designationID, departmentID and rigID fields below are bare Integer
 * ids. Their nested counterparts (country, location, designation, department, rigs) are read from
 * other keys near the end of the class and are not linked to them here.
 */
@SerializedName("countryID")
@Expose
private Integer countryID;
@SerializedName("locationID")
@Expose
private Integer locationID;
@SerializedName("lptLocation")
@Expose
private Object lptLocation;
@SerializedName("designationID")
@Expose
private Integer designationID;
@SerializedName("departmentID")
@Expose
private Integer departmentID;
@SerializedName("rigID")
@Expose
private Integer rigID;
/**
 * Unlike rigID, this id is Object, so a numeric payload value arrives as Double: 12 becomes 12.0.
 * As a result, Integer.valueOf(12).equals(getProjectID()) is false. Convert through
 * Number.intValue() before comparing.
 */
@SerializedName("projectID")
@Expose
private Object projectID;
/**
 * The date and time stay raw strings and are never parsed here. Whatever format the payload uses
 * passes through unchanged, and a malformed value only causes trouble where a caller converts it.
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
private Integer reportEmpSystemID;
@SerializedName("incidentType")
@Expose
private Object incidentType;
/**
 * This Integer flag, like the others below, is null when the key is missing. An expression such as
 * getIsSubmit() == 1 unboxes the value and throws NullPointerException on null. Compare with
 * Integer.valueOf(1).equals(...) or check for null first.
 */
@SerializedName("isSubmit")
@Expose
private Integer isSubmit;
/**
 * Unlike createdDateTime, this date is Object: a quoted date arrives as String, and JSON null
 * arrives as null.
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
/**
 * No range is enforced. Any integer the payload or a caller supplies, including zero or negatives,
 * is stored as given.
 */
@SerializedName("riskClassificationSelection")
@Expose
private Integer riskClassificationSelection;
/**
 * The description fields through description4, plus description5 declared further down, are
 * independent strings. Nothing here joins them or requires any of them to be non-null.
 */
@SerializedName("description")
@Expose
private String description;
@SerializedName("description2")
@Expose
private String description2;
@SerializedName("description3")
@Expose
private String description3;
@SerializedName("description4")
@Expose
private String description4;
@SerializedName("showName")
@Expose
private Integer showName;
@SerializedName("other_tickbox")
@Expose
private Integer otherTickbox;
@SerializedName("submittedforEmpID")
@Expose
private String submittedforEmpID;
@SerializedName("submittedforEmpSystemID")
@Expose
private Integer submittedforEmpSystemID;
/**
 * A cost sent as a number arrives as Double, for example 12.5, while one sent quoted, such as
 * "12.50", arrives as String. Callers that total costs must handle both forms, as well as null.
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
 * The signature fields are kept as whatever JSON shape is sent. This class neither decodes nor
 * validates their content.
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
/**
 * If auditors or auditees arrive as a JSON array, each becomes a List whose elements follow the
 * same generic mapping: Maps, Strings, Doubles or nulls.
 */
@SerializedName("auditors")
@Expose
private Object auditors;
@SerializedName("auditees")
@Expose
private Object auditees;
/**
 * Here the creator is a plain Integer id, while the createdBy object further down is read from the
 * "created_by" key. Both are optional and unrelated in this class.
 */
@SerializedName("createdByUserSystemID")
@Expose
private Integer createdByUserSystemID;
@SerializedName("modifiedUserSystemID")
@Expose
private Object modifiedUserSystemID;
@SerializedName("currentUser")
@Expose
private Object currentUser;
@SerializedName("currentUserSystemID")
@Expose
private Object currentUserSystemID;
/**
 * This id sits beside the nested incidentCategory object, just as safetyObservationTypeID sits
 * beside safetyObservation. Each is filled only from its own key.
 */
@SerializedName("incidentCategoryID")
@Expose
private Integer incidentCategoryID;
@SerializedName("safetyObservationTypeID")
@Expose
private Integer safetyObservationTypeID;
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
private String immediateActionTakenComments;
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
/**
 * The deletion flag is only stored here. Nothing in this class hides or filters records whose flag
 * is set.
 */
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
 * createdDateTime and timestamp are raw strings like the incident date, and no ordering between
 * them is checked.
 */
@SerializedName("createdDateTime")
@Expose
private String createdDateTime;
@SerializedName("timestamp")
@Expose
private String timestamp;
/**
 * The nested model fields from here on are filled only when the payload has an object under the
 * key. When Gson serializes this record, null fields are left out of the output unless the Gson
 * instance was built with serializeNulls.
 */
@SerializedName("company")
@Expose
private Company company;
@SerializedName("segment")
@Expose
private Segment segment;
@SerializedName("customer")
@Expose
private Customer customer;
@SerializedName("incident_category")
@Expose
private IncidentCategory_ incidentCategory;
@SerializedName("safety_observation")
@Expose
private SafetyObservation safetyObservation;
@SerializedName("country")
@Expose
private Country country;
@SerializedName("location")
@Expose
private Location location;
@SerializedName("designation")
@Expose
private Designation designation;
@SerializedName("department")
@Expose
private Department department;
@SerializedName("project")
@Expose
private Project project;
@SerializedName("rigs")
@Expose
private Rigs rigs;
@SerializedName("created_by")
@Expose
private CreatedBy createdBy;
/**
 * The SerializedName value must keep this exact spelling, because Gson matches it literally
 * against the payload key.
 */
@SerializedName("submiited_by")
@Expose
private SubmiitedBy submiitedBy;
@SerializedName("expireDate")
@Expose
private String expireDate;
@SerializedName("pw_contact_supervisor")
@Expose
private PwContactSupervisor pwContactSupervisor;
@SerializedName("pw_jra_attached")
@Expose
private PwJraAttached pwJraAttached;
/**
 * This field accepts any JSON number, so 4 is read as 4.0. Assigning getNptHours() to a primitive
 * double throws NullPointerException when the key was absent.
 */
@SerializedName("nptHours")
@Expose
private Double nptHours;
@SerializedName("frmSource")
@Expose
private Integer frmSource;
@SerializedName("thirdPartyReporterName")
@Expose
private String thirdPartyReporterName;
@SerializedName("phoneNumberPW")
@Expose
private String phoneNumberPW;
/**
 * This value is read from the "secondary_company" key and is separate from company above. Both may
 * be set, either may be null, and neither overrides the other.
 */
@SerializedName("secondary_company")
@Expose
private SecondaryCompany secondaryCompany;
@SerializedName("stopWorkAuthority")
@Expose
private Integer stopWorkAuthority;
@SerializedName("floor")
@Expose
private Floor floor;
@SerializedName("thirdPartyReporterMail")
@Expose
private String thirdPartyReporterMail;
@SerializedName("areaOfObservation")
@Expose
private String areaOfObservation;
@SerializedName("shiftID")
@Expose
private Integer shiftID;
/**
 * This field is declared far from description through description4, but Gson binds it by key, so
 * its position in the class does not affect parsing.
 */
@SerializedName("description5")
@Expose
private String description5;
@SerializedName("thirdPartyReporterDesignation")
@Expose
private String thirdPartyReporterDesignation;
/**
 * The SerializedName value uses an underscore while the Java name is camel case. Only the
 * annotation string has to match the payload.
 */
@SerializedName("specific_location")
@Expose
private String specificLocation;
@SerializedName("locationDes")
@Expose
private String locationDes;
/**
 * This is the last mapped flag and behaves like the other Integer flags: null when absent, and
 * unsafe to unbox without a check.
 */
@SerializedName("isAnonymous")
@Expose
private Integer isAnonymous;

/**
 * Getters return the stored reference itself. A nested model obtained from one of them is the same
 * instance this record holds, so changes made through it show up here.
 */
public Integer getReportSystemID() {
return reportSystemID;
}

/**
 * Setters assign without any checks, and passing null clears the field. Gson writes fields
 * directly by reflection rather than through setters, so logic added to a setter will not run
 * while parsing.
 */
public void setReportSystemID(Integer reportSystemID) {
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
 * The caller gets whatever generic value Gson produced, String, Double, Map, List or null, and
 * must test it with instanceof before casting.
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

public Integer getDocumentSystemID() {
return documentSystemID;
}

public void setDocumentSystemID(Integer documentSystemID) {
this.documentSystemID = documentSystemID;
}

public Integer getSerialNo() {
return serialNo;
}

public void setSerialNo(Integer serialNo) {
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

public Integer getCompanySystemID() {
return companySystemID;
}

public void setCompanySystemID(Integer companySystemID) {
this.companySystemID = companySystemID;
}

/**
 * This returns null when "service_line" was missing or null, so dereference the result only after
 * checking.
 */
public ServiceLine getServiceLine() {
return serviceLine;
}

public void setServiceLine(ServiceLine serviceLine) {
this.serviceLine = serviceLine;
}

public Integer getServiceLineSystemID() {
return serviceLineSystemID;
}

public void setServiceLineSystemID(Integer serviceLineSystemID) {
this.serviceLineSystemID = serviceLineSystemID;
}

/**
 * A Map result here comes from a JSON object, and its nested numbers are Doubles as well.
 */
public Object getClient() {
return client;
}

public void setClient(Object client) {
this.client = client;
}

public Integer getClientSystemID() {
return clientSystemID;
}

public void setClientSystemID(Integer clientSystemID) {
this.clientSystemID = clientSystemID;
}

public String getOtherclient() {
return otherclient;
}

public void setOtherclient(String otherclient) {
this.otherclient = otherclient;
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

public Object getLptLocation() {
return lptLocation;
}

public void setLptLocation(Object lptLocation) {
this.lptLocation = lptLocation;
}

public Integer getDesignationID() {
return designationID;
}

public void setDesignationID(Integer designationID) {
this.designationID = designationID;
}

public Integer getDepartmentID() {
return departmentID;
}

public void setDepartmentID(Integer departmentID) {
this.departmentID = departmentID;
}

public Integer getRigID() {
return rigID;
}

public void setRigID(Integer rigID) {
this.rigID = rigID;
}

/**
 * For a numeric payload this returns Double, for example 7.0 for an id of 7, not Integer.
 */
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

public Integer getReportEmpSystemID() {
return reportEmpSystemID;
}

public void setReportEmpSystemID(Integer reportEmpSystemID) {
this.reportEmpSystemID = reportEmpSystemID;
}

public Object getIncidentType() {
return incidentType;
}

public void setIncidentType(Object incidentType) {
this.incidentType = incidentType;
}

/**
 * This may return null. Treat null separately from 0 instead of unboxing it.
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

public String getDescription3() {
return description3;
}

public void setDescription3(String description3) {
this.description3 = description3;
}

public String getDescription4() {
return description4;
}

public void setDescription4(String description4) {
this.description4 = description4;
}

public Integer getShowName() {
return showName;
}

public void setShowName(Integer showName) {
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

public Integer getSubmittedforEmpSystemID() {
return submittedforEmpSystemID;
}

public void setSubmittedforEmpSystemID(Integer submittedforEmpSystemID) {
this.submittedforEmpSystemID = submittedforEmpSystemID;
}

/**
 * The result may be Double, String or null, depending on how the payload encoded the cost.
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

/**
 * For a JSON array payload the result is a List. The List is the same instance this record holds,
 * so changing it changes the record.
 */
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

public Integer getCreatedByUserSystemID() {
return createdByUserSystemID;
}

public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
this.createdByUserSystemID = createdByUserSystemID;
}

public Object getModifiedUserSystemID() {
return modifiedUserSystemID;
}

public void setModifiedUserSystemID(Object modifiedUserSystemID) {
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

public String getImmediateActionTakenComments() {
return immediateActionTakenComments;
}

public void setImmediateActionTakenComments(String immediateActionTakenComments) {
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

/**
 * This returns the stored flag unchanged. Any meaning of its values is decided by callers, not
 * here.
 */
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
 * The returned object is shared with this record and may be null when the payload had no "company"
 * object.
 */
public Company getCompany() {
return company;
}

public void setCompany(Company company) {
this.company = company;
}

public Segment getSegment() {
return segment;
}

public void setSegment(Segment segment) {
this.segment = segment;
}

public Customer getCustomer() {
return customer;
}

public void setCustomer(Customer customer) {
this.customer = customer;
}

/**
 * This returns null independently of getIncidentCategoryID(). A set id does not guarantee a
 * populated object, or the reverse.
 */
public IncidentCategory_ getIncidentCategory() {
return incidentCategory;
}

public void setIncidentCategory(IncidentCategory_ incidentCategory) {
this.incidentCategory = incidentCategory;
}

public SafetyObservation getSafetyObservation() {
return safetyObservation;
}

public void setSafetyObservation(SafetyObservation safetyObservation) {
this.safetyObservation = safetyObservation;
}

public Country getCountry() {
return country;
}

public void setCountry(Country country) {
this.country = country;
}

public Location getLocation() {
return location;
}

public void setLocation(Location location) {
this.location = location;
}

public Designation getDesignation() {
return designation;
}

public void setDesignation(Designation designation) {
this.designation = designation;
}

public Department getDepartment() {
return department;
}

public void setDepartment(Department department) {
this.department = department;
}

public Project getProject() {
return project;
}

public void setProject(Project project) {
this.project = project;
}

public Rigs getRigs() {
return rigs;
}

public void setRigs(Rigs rigs) {
this.rigs = rigs;
}

public CreatedBy getCreatedBy() {
return createdBy;
}

public void setCreatedBy(CreatedBy createdBy) {
this.createdBy = createdBy;
}

public SubmiitedBy getSubmiitedBy() {
return submiitedBy;
}

public void setSubmiitedBy(SubmiitedBy submiitedBy) {
this.submiitedBy = submiitedBy;
}

public String getExpireDate() {
return expireDate;
}

public void setExpireDate(String expireDate) {
this.expireDate = expireDate;
}

public PwContactSupervisor getPwContactSupervisor() {
return pwContactSupervisor;
}

public void setPwContactSupervisor(PwContactSupervisor pwContactSupervisor) {
this.pwContactSupervisor = pwContactSupervisor;
}

public PwJraAttached getPwJraAttached() {
return pwJraAttached;
}

public void setPwJraAttached(PwJraAttached pwJraAttached) {
this.pwJraAttached = pwJraAttached;
}

/**
 * Check for null before arithmetic, since auto-unboxing a missing value throws
 * NullPointerException.
 */
public Double getNptHours() {
return nptHours;
}

public void setNptHours(Double nptHours) {
this.nptHours = nptHours;
}

public Integer getFrmSource() {
return frmSource;
}

public void setFrmSource(Integer frmSource) {
this.frmSource = frmSource;
}

public String getThirdPartyReporterName() {
return thirdPartyReporterName;
}

public void setThirdPartyReporterName(String thirdPartyReporterName) {
this.thirdPartyReporterName = thirdPartyReporterName;
}

public String getPhoneNumberPW() {
return phoneNumberPW;
}

public void setPhoneNumberPW(String phoneNumberPW) {
this.phoneNumberPW = phoneNumberPW;
}

/**
 * This may be null even when getCompany() is not, because the two are read from separate keys.
 */
public SecondaryCompany getSecondaryCompany() {
return secondaryCompany;
}

public void setSecondaryCompany(SecondaryCompany secondaryCompany) {
this.secondaryCompany = secondaryCompany;
}

public Integer getStopWorkAuthority() {
return stopWorkAuthority;
}

public void setStopWorkAuthority(Integer stopWorkAuthority) {
this.stopWorkAuthority = stopWorkAuthority;
}

public Floor getFloor() {
return floor;
}

public void setFloor(Floor floor) {
this.floor = floor;
}

public String getThirdPartyReporterMail() {
return thirdPartyReporterMail;
}

public void setThirdPartyReporterMail(String thirdPartyReporterMail) {
this.thirdPartyReporterMail = thirdPartyReporterMail;
}

public String getAreaOfObservation() {
return areaOfObservation;
}

public void setAreaOfObservation(String areaOfObservation) {
this.areaOfObservation = areaOfObservation;
}

public Integer getShiftID() {
return shiftID;
}

public void setShiftID(Integer shiftID) {
this.shiftID = shiftID;
}

public String getDescription5() {
return description5;
}

public void setDescription5(String description5) {
this.description5 = description5;
}

public String getThirdPartyReporterDesignation() {
return thirdPartyReporterDesignation;
}

public void setThirdPartyReporterDesignation(String thirdPartyReporterDesignation) {
this.thirdPartyReporterDesignation = thirdPartyReporterDesignation;
}

public String getSpecificLocation() {
return specificLocation;
}

public void setSpecificLocation(String specificLocation) {
this.specificLocation = specificLocation;
}

public String getLocationDes() {
return locationDes;
}

public void setLocationDes(String locationDes) {
this.locationDes = locationDes;
}

    /**
     * This returns null when the payload omitted "isAnonymous". Code that treats a missing value
     * as a particular state has to decide that itself.
     */
    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    /**
     * This stores the value as given, null included. On serialization, a null value is omitted
     * unless the Gson instance serializes nulls.
     */
    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
