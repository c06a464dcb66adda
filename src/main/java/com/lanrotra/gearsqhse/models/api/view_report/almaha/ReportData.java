/*
 * Holds one report record decoded from a JSON payload by Gson. Every field carries both @Expose
 * and @SerializedName, so Gson binds it under the quoted key even when the Gson instance excludes
 * fields without @Expose. Gson fills the private fields directly by reflection and does not call
 * the setters, so logic added to a setter would not run during decoding. Scalar columns sit beside
 * nested values such as company, country and location, which Gson builds from nested JSON objects.
 * Nothing links a numeric ID field to its nested object, and no field is validated, defaulted or
 * derived.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null. A key
 * missing from the JSON, or sent as JSON null, therefore leaves its field null. The class defines
 * no equals, hashCode or toString, so two instances decoded from identical JSON compare unequal
 * with equals and print only as class name plus hash.
 */
public class ReportData {
    /**
     * Gson's Integer handling accepts a JSON number that fits in an int, and also a quoted numeric
     * string, so "12" becomes 12. A fractional value such as 12.5, or one above 2147483647, makes
     * decoding of the whole record fail with a JsonSyntaxException rather than being truncated.
     */
    @Expose
    @SerializedName("reportSystemID")
    private Integer reportSystemID;
    /**
     * For a String field, Gson keeps a JSON string as is and turns a JSON number or boolean into
     * its text. For example, 1042 becomes "1042" and true becomes "true". Nothing here trims or
     * checks the value.
     */
    @Expose
    @SerializedName("reportIDnew")
    private String reportIDnew;
    @Expose
    @SerializedName("reportNewSystemID")
    private Integer reportNewSystemID;
    @Expose
    @SerializedName("reportID_prefix")
    private Object reportIDPrefix;
    /**
     * The string code and the numeric documentSystemID are decoded independently. Neither setter
     * checks or updates the other, so a caller that changes one must change the other itself to
     * keep them consistent.
     */
    @Expose
    @SerializedName("documentID")
    private String documentID;
    @Expose
    @SerializedName("documentSystemID")
    private Integer documentSystemID;
    /**
     * Assigning the result of getSerialNo to an int unboxes it. When the key was absent, that
     * assignment throws NullPointerException, so check for null first.
     */
    @Expose
    @SerializedName("serialNo")
    private Integer serialNo;
    @Expose
    @SerializedName("reportDocumentCode")
    private String reportDocumentCode;
    /**
     * Company data arrives three ways: the string companyID, the numeric companySystemID and the
     * nested company object. Gson fills each from its own key, and they can disagree or be partly
     * null without any error here.
     */
    @Expose
    @SerializedName("companyID")
    private String companyID;
    @Expose
    @SerializedName("companySystemID")
    private Integer companySystemID;
    /**
     * Although named like an ID, this field is an Object. Default Gson therefore turns a JSON 7
     * into the Double 7.0, and casting the result to Integer throws ClassCastException. Reading
     * ((Number) value).intValue() gives 7 instead.
     */
    @Expose
    @SerializedName("secondaryCompanySystemID")
    private Object secondaryCompanySystemID;
    @Expose
    @SerializedName("serviceLine")
    private String serviceLine;
    @Expose
    @SerializedName("serviceLineSystemID")
    private Integer serviceLineSystemID;
    /**
     * The client text, clientSystemID and otherclient are stored side by side. Nothing here
     * chooses between them, so a caller must decide which one to show when several are present.
     */
    @Expose
    @SerializedName("client")
    private String client;
    @Expose
    @SerializedName("clientSystemID")
    private Integer clientSystemID;
    @Expose
    @SerializedName("otherclient")
    private Object otherclient;
    /**
     * countryID is a plain number, while country holds the decoded nested object from the
     * "country" key. Setting one does not touch the other.
     */
    @Expose
    @SerializedName("countryID")
    private Integer countryID;
    @Expose
    @SerializedName("regionID")
    private Integer regionID;
    /**
     * locationID, like regionID above it, is paired with a nested object further down. The pairs
     * are kept only by the server sending matching values.
     */
    @Expose
    @SerializedName("locationID")
    private Integer locationID;
    /**
     * The count is stored as decoded, with no range check. Zero, negative values or null all pass
     * through unchanged.
     */
    @Expose
    @SerializedName("noOfPerson")
    private Integer noOfPerson;
    @Expose
    @SerializedName("designationID")
    private Integer designationID;
    @Expose
    @SerializedName("departmentID")
    private Integer departmentID;
    /**
     * rigID is an Integer, but the related rigs value is an Object. A JSON array under "rigs"
     * becomes a List and a JSON object becomes a Map, so callers must check instanceof before
     * casting.
     */
    @Expose
    @SerializedName("rigID")
    private Integer rigID;
    @Expose
    @SerializedName("projectID")
    private Integer projectID;
    /**
     * The accessors for this field sit after incidentCategoryID rather than next to it. Gson binds
     * through the field and its annotation, so the position of the getter and setter has no effect
     * on decoding.
     */
    @Expose
    @SerializedName("safetyObservationTypeID")
    private Integer safetyObservationTypeID;
    @Expose
    @SerializedName("incidateDate")
    private String incidateDate;
    /**
     * The time is kept in its own string apart from the date, and neither is parsed here.
     * Combining or parsing them, in whatever format the server sends, is left to the caller.
     */
    @Expose
    @SerializedName("incidentTime")
    private String incidentTime;
    /**
     * expireDate and expireTime follow the same split-string pattern as the incident date and
     * time. Neither is converted to a date type.
     */
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("expireTime")
    private String expireTime;
    /**
     * The string employee ID and the numeric reportEmpSystemID are separate columns. Unlike the PW
     * employee pairs further down, both have concrete types.
     */
    @Expose
    @SerializedName("reportEmpID")
    private String reportEmpID;
    @Expose
    @SerializedName("reportEmpSystemID")
    private Integer reportEmpSystemID;
    @Expose
    @SerializedName("incidentType")
    private Integer incidentType;
    /**
     * analysisType and reportType are Objects. Under default Gson, a JSON number here arrives as a
     * Double and a JSON string as a String.
     */
    @Expose
    @SerializedName("analysisType")
    private Object analysisType;
    @Expose
    @SerializedName("reportType")
    private Object reportType;
    /**
     * Flags such as this are boxed Integers. `getIsSubmit() == 1` unboxes the value and throws
     * NullPointerException when the key was missing, whereas
     * `Integer.valueOf(1).equals(getIsSubmit())` just returns false.
     */
    @Expose
    @SerializedName("isSubmit")
    private Integer isSubmit;
    /**
     * submittedDate is an Object while approvedDate is a String. A JSON date string still arrives
     * here as a String, but callers need a cast that the String fields do not.
     */
    @Expose
    @SerializedName("submittedDate")
    private Object submittedDate;
    @Expose
    @SerializedName("reviewDate")
    private Object reviewDate;
    /**
     * The reviewer ID is an Object, unlike the Integer approvedByEmpSystemID. A JSON 45 becomes
     * the Double 45.0 and must be read through Number, not cast to Integer.
     */
    @Expose
    @SerializedName("reviewedByEmpSystemID")
    private Object reviewedByEmpSystemID;
    @Expose
    @SerializedName("riskClassificationSelection")
    private Integer riskClassificationSelection;
    /**
     * This field and description2 through description7 are independent strings. None is required,
     * and none is derived from or checked against another.
     */
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("description2")
    private String description2;
    @Expose
    @SerializedName("description3")
    private String description3;
    @Expose
    @SerializedName("description4")
    private String description4;
    @Expose
    @SerializedName("description5")
    private String description5;
    @Expose
    @SerializedName("description6")
    private String description6;
    @Expose
    @SerializedName("description7")
    private String description7;
    @Expose
    @SerializedName("showName")
    private Integer showName;
    /**
     * The "other_tickbox" key maps to the camel-case field. Its value is stored as an Integer, not
     * a boolean, so a JSON true here would fail decoding.
     */
    @Expose
    @SerializedName("other_tickbox")
    private Integer otherTickbox;
    @Expose
    @SerializedName("submittedforEmpID")
    private String submittedforEmpID;
    @Expose
    @SerializedName("submittedforEmpSystemID")
    private Integer submittedforEmpSystemID;
    /**
     * Because the field is typed Object, the result depends on the JSON: a JSON 150.75 becomes the
     * Double 150.75, while a quoted "150.75" stays a String. Callers must test instanceof Number
     * before doing arithmetic.
     */
    @Expose
    @SerializedName("totalCost")
    private Object totalCost;
    /**
     * The underscored key "qhse_mgr_comment" is mapped to the camel-case field. The value is an
     * Object, so the comment text arrives as a String only when the JSON sends a string.
     */
    @Expose
    @SerializedName("qhse_mgr_comment")
    private Object qhseMgrComment;
    @Expose
    @SerializedName("lptReview")
    private Integer lptReview;
    /**
     * rilrClose is an Integer flag, but the related close-by ID and close comment are Objects.
     * Reading the closing employee's ID therefore needs a Number cast like the other Object IDs.
     */
    @Expose
    @SerializedName("rilrClose")
    private Integer rilrClose;
    @Expose
    @SerializedName("rilrCloseByEmpSystemID")
    private Object rilrCloseByEmpSystemID;
    @Expose
    @SerializedName("rilrCloseComment")
    private Object rilrCloseComment;
    @Expose
    @SerializedName("noDamageVehicles")
    private Integer noDamageVehicles;
    /**
     * immediateCausesC, underlyingCausesC and correctiveActionC are plain strings stored as
     * received.
     */
    @Expose
    @SerializedName("immediateCausesC")
    private String immediateCausesC;
    @Expose
    @SerializedName("underlyingCausesC")
    private String underlyingCausesC;
    @Expose
    @SerializedName("correctiveActionC")
    private String correctiveActionC;
    @Expose
    @SerializedName("qhse_manager_sign")
    private Object qhseManagerSign;
    @Expose
    @SerializedName("closeDate")
    private Object closeDate;
    @Expose
    @SerializedName("archiveDate")
    private Object archiveDate;
    /**
     * iaGropuID, iaPotentialExposure and iaStatus are all Objects. They hold whatever JSON type
     * the server sends under those keys.
     */
    @Expose
    @SerializedName("iaGropuID")
    private Object iaGropuID;
    @Expose
    @SerializedName("iaPotentialExposure")
    private Object iaPotentialExposure;
    @Expose
    @SerializedName("iaStatus")
    private Object iaStatus;
    /**
     * auditors and auditees are Objects. With default Gson, a JSON array such as [{"id":3}]
     * becomes a List holding one Map whose "id" entry is the Double 3.0.
     */
    @Expose
    @SerializedName("auditors")
    private Object auditors;
    @Expose
    @SerializedName("auditees")
    private Object auditees;
    /**
     * The creator's numeric ID and the nested created_by object come from separate keys. Setting
     * one leaves the other unchanged.
     */
    @Expose
    @SerializedName("createdByUserSystemID")
    private Integer createdByUserSystemID;
    @Expose
    @SerializedName("modifiedUserSystemID")
    private Integer modifiedUserSystemID;
    /**
     * currentUser and currentUserSystemID are Objects, so an ID sent as a number arrives as a
     * Double.
     */
    @Expose
    @SerializedName("currentUser")
    private Object currentUser;
    @Expose
    @SerializedName("currentUserSystemID")
    private Object currentUserSystemID;
    /**
     * incidentCategoryID is an Integer, but the matching incidentCategory is an untyped Object.
     * Under default Gson, a JSON object under "incident_category" becomes a Map.
     */
    @Expose
    @SerializedName("incidentCategoryID")
    private Integer incidentCategoryID;
    @Expose
    @SerializedName("lastOpen")
    private Object lastOpen;
    @Expose
    @SerializedName("ipaddress")
    private Object ipaddress;
    @Expose
    @SerializedName("responsibility")
    private Integer responsibility;
    @Expose
    @SerializedName("isMailSent")
    private Integer isMailSent;
    @Expose
    @SerializedName("fromOP")
    private Integer fromOP;
    @Expose
    @SerializedName("ticketNo")
    private Object ticketNo;
    /**
     * The flag is an Integer, while its comments are an Object. A comment sent as a string arrives
     * as a String; a missing one is null.
     */
    @Expose
    @SerializedName("immediateActionTaken")
    private Integer immediateActionTaken;
    @Expose
    @SerializedName("immediateActionTakenComments")
    private Object immediateActionTakenComments;
    @Expose
    @SerializedName("mocRequired")
    private Integer mocRequired;
    @Expose
    @SerializedName("rilrReviewedDocumentedComments")
    private Object rilrReviewedDocumentedComments;
    @Expose
    @SerializedName("isActionEffective")
    private Integer isActionEffective;
    @Expose
    @SerializedName("isActionEffectiveComments")
    private Object isActionEffectiveComments;
    /**
     * The permit fields ending in PW are Objects, so their type follows the JSON. A permit number
     * sent as 88 arrives as the Double 88.0, not as "88".
     */
    @Expose
    @SerializedName("permitNoPW")
    private Object permitNoPW;
    @Expose
    @SerializedName("confinedSpacePermitPW")
    private Object confinedSpacePermitPW;
    @Expose
    @SerializedName("lotoPermitPW")
    private Object lotoPermitPW;
    @Expose
    @SerializedName("groundDistPermitPW")
    private Object groundDistPermitPW;
    @Expose
    @SerializedName("jseaCompletedPW")
    private Integer jseaCompletedPW;
    @Expose
    @SerializedName("apcPW")
    private Integer apcPW;
    /**
     * Each role here has an EmpID and an EmpSystemID, and both are Objects. This differs from
     * reportEmpID and reportEmpSystemID, which are a String and an Integer.
     */
    @Expose
    @SerializedName("contactPersonPWEmpID")
    private Object contactPersonPWEmpID;
    @Expose
    @SerializedName("contactPersonPWEmpSystemID")
    private Object contactPersonPWEmpSystemID;
    @Expose
    @SerializedName("phoneNumberPW")
    private Object phoneNumberPW;
    @Expose
    @SerializedName("radioFrequencyPW")
    private Object radioFrequencyPW;
    @Expose
    @SerializedName("performingAuthorityPWEmpID")
    private Object performingAuthorityPWEmpID;
    @Expose
    @SerializedName("performingAuthorityPWEmpSystemID")
    private Object performingAuthorityPWEmpSystemID;
    @Expose
    @SerializedName("areaAuthorityPWEmpID")
    private Object areaAuthorityPWEmpID;
    @Expose
    @SerializedName("areaAuthorityPWEmpSystemID")
    private Object areaAuthorityPWEmpSystemID;
    @Expose
    @SerializedName("safetyAuthorityPWEmpID")
    private Object safetyAuthorityPWEmpID;
    @Expose
    @SerializedName("safetyAuthorityPWEmpSystemID")
    private Object safetyAuthorityPWEmpSystemID;
    @Expose
    @SerializedName("facilityAuthorityPWEmpID")
    private Object facilityAuthorityPWEmpID;
    @Expose
    @SerializedName("facilityAuthorityPWEmpSystemID")
    private Object facilityAuthorityPWEmpSystemID;
    /**
     * scatActionGenerated, isApprovalCreated, rollLevel and isAnalysisRequired are boxed Integers.
     * The null-unboxing caution described for isSubmit applies to each of them.
     */
    @Expose
    @SerializedName("scatActionGenerated")
    private Integer scatActionGenerated;
    @Expose
    @SerializedName("isApprovalCreated")
    private Integer isApprovalCreated;
    @Expose
    @SerializedName("rollLevel")
    private Integer rollLevel;
    @Expose
    @SerializedName("isAnalysisRequired")
    private Integer isAnalysisRequired;
    /**
     * Both severity ratings are strings, not numbers. A JSON 3 becomes "3", and comparing them
     * numerically requires parsing by the caller.
     */
    @Expose
    @SerializedName("incidentSeverityRating")
    private String incidentSeverityRating;
    @Expose
    @SerializedName("potentialSeverityRating")
    private String potentialSeverityRating;
    /**
     * The approval group is fully typed: Integer flag, String date, Integer ID and String employee
     * ID. The rejected group further down uses Object for its actor and date fields.
     */
    @Expose
    @SerializedName("approvedYN")
    private Integer approvedYN;
    @Expose
    @SerializedName("approvedDate")
    private String approvedDate;
    @Expose
    @SerializedName("approvedByEmpSystemID")
    private Integer approvedByEmpSystemID;
    @Expose
    @SerializedName("approvedByEmpID")
    private String approvedByEmpID;
    /**
     * isDeleted is stored as received; nothing here hides or skips a record based on it. The
     * deleting user and time are Objects.
     */
    @Expose
    @SerializedName("isDeleted")
    private Integer isDeleted;
    @Expose
    @SerializedName("deletedUserSystemID")
    private Object deletedUserSystemID;
    @Expose
    @SerializedName("deletedDateTime")
    private Object deletedDateTime;
    /**
     * createdDateTime and timestamp are unparsed strings. Ordering records by them compares text,
     * not time.
     */
    @Expose
    @SerializedName("createdDateTime")
    private String createdDateTime;
    @Expose
    @SerializedName("isAmendAccess")
    private Integer isAmendAccess;
    @Expose
    @SerializedName("amendByEmployeeSystemID")
    private Integer amendByEmployeeSystemID;
    @Expose
    @SerializedName("amendDate")
    private String amendDate;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * confirmedYN sits beside a concrete Integer ID, a String name and a String date. Like the
     * approval group, this one needs no casts.
     */
    @Expose
    @SerializedName("confirmedYN")
    private Integer confirmedYN;
    @Expose
    @SerializedName("confirmedEmployeeSystemID")
    private Integer confirmedEmployeeSystemID;
    @Expose
    @SerializedName("confirmedEmployeeName")
    private String confirmedEmployeeName;
    @Expose
    @SerializedName("confirmedDate")
    private String confirmedDate;
    /**
     * rejected is an Integer flag, while rejectedBy, rejectedDate and rejectedByEmpID are Objects.
     * A numeric rejecter ID therefore arrives as a Double.
     */
    @Expose
    @SerializedName("rejected")
    private Integer rejected;
    @Expose
    @SerializedName("rejectedBy")
    private Object rejectedBy;
    @Expose
    @SerializedName("rejectedDate")
    private Object rejectedDate;
    @Expose
    @SerializedName("rejectedByEmpID")
    private Object rejectedByEmpID;
    /**
     * Gson builds the nested JSON object under "reported_by" into a ReportedBy instance. If the
     * key is absent or null, this field stays null.
     */
    @Expose
    @SerializedName("reported_by")
    private ReportedBy reportedBy;
    @Expose
    @SerializedName("meeting_type")
    private Object meetingType;
    /**
     * The nested "company" object is decoded separately from companyID and companySystemID, so all
     * three must be read together to see the full company data.
     */
    @Expose
    @SerializedName("company")
    private Company company;
    @Expose
    @SerializedName("segment")
    private Segment segment;
    @Expose
    @SerializedName("customer")
    private Object customer;
    @Expose
    @SerializedName("incident_category")
    private Object incidentCategory;
    /**
     * The nested object decoded from "safety_observation" is not checked against
     * safetyObservationTypeID.
     */
    @Expose
    @SerializedName("safety_observation")
    private SafetyObservation safetyObservation;
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("region")
    private Region region;
    @Expose
    @SerializedName("location")
    private Location location;
    @Expose
    @SerializedName("designation")
    private Designation designation;
    @Expose
    @SerializedName("department")
    private Department department;
    @Expose
    @SerializedName("project")
    private Object project;
    @Expose
    @SerializedName("rigs")
    private Object rigs;
    @Expose
    @SerializedName("created_by")
    private CreatedBy createdBy;
    /**
     * The key "submiited_by" must stay spelled exactly as the server sends it. Changing it to
     * another spelling would leave this field null on every decode.
     */
    @Expose
    @SerializedName("submiited_by")
    private SubmiitedBy submiitedBy;
    /**
     * The status is a free string with no enum or allowed-value check, so any text the server
     * sends is kept.
     */
    @Expose
    @SerializedName("reportStatus")
    private String reportStatus;

    /**
     * Returns the boxed value, which may be null. Comparing two such getters with == compares
     * references: for 100 both sides come from the Integer cache and match, but for 1000 two
     * separately decoded values can compare false, so use equals.
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    /**
     * Setters only assign the value. When the object is encoded with default Gson, fields left
     * null are omitted from the output, so a key that was null on input disappears on a round
     * trip.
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
     * The returned value's runtime type depends on the decoded JSON, so callers should test
     * instanceof String or Number before casting.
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
     * Returns the raw Object; under default Gson, a numeric value comes back as a Double.
     */
    public Object getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(Object secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public Integer getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Integer clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Object getOtherclient() {
        return otherclient;
    }

    public void setOtherclient(Object otherclient) {
        this.otherclient = otherclient;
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

    public Integer getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(Integer noOfPerson) {
        this.noOfPerson = noOfPerson;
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

    public Integer getProjectID() {
        return projectID;
    }

    public void setProjectID(Integer projectID) {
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

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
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

    public Integer getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(Integer incidentType) {
        this.incidentType = incidentType;
    }

    public Object getAnalysisType() {
        return analysisType;
    }

    public void setAnalysisType(Object analysisType) {
        this.analysisType = analysisType;
    }

    public Object getReportType() {
        return reportType;
    }

    public void setReportType(Object reportType) {
        this.reportType = reportType;
    }

    /**
     * Callers usually compare this result to a literal; unboxing it throws NullPointerException
     * when the key was missing.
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

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription6() {
        return description6;
    }

    public void setDescription6(String description6) {
        this.description6 = description6;
    }

    public String getDescription7() {
        return description7;
    }

    public void setDescription7(String description7) {
        this.description7 = description7;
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
     * Returns either a Number, a String or null, depending on the JSON received; arithmetic must
     * first narrow the type.
     */
    public Object getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Object totalCost) {
        this.totalCost = totalCost;
    }

    public Object getQhseMgrComment() {
        return qhseMgrComment;
    }

    public void setQhseMgrComment(Object qhseMgrComment) {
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

    public Object getRilrCloseComment() {
        return rilrCloseComment;
    }

    public void setRilrCloseComment(Object rilrCloseComment) {
        this.rilrCloseComment = rilrCloseComment;
    }

    public Integer getNoDamageVehicles() {
        return noDamageVehicles;
    }

    public void setNoDamageVehicles(Integer noDamageVehicles) {
        this.noDamageVehicles = noDamageVehicles;
    }

    public String getImmediateCausesC() {
        return immediateCausesC;
    }

    public void setImmediateCausesC(String immediateCausesC) {
        this.immediateCausesC = immediateCausesC;
    }

    public String getUnderlyingCausesC() {
        return underlyingCausesC;
    }

    public void setUnderlyingCausesC(String underlyingCausesC) {
        this.underlyingCausesC = underlyingCausesC;
    }

    public String getCorrectiveActionC() {
        return correctiveActionC;
    }

    public void setCorrectiveActionC(String correctiveActionC) {
        this.correctiveActionC = correctiveActionC;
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
     * Returns the stored reference itself, not a copy. Adding to or removing from the returned
     * List changes this record's state.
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

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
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

    /**
     * Reads the field declared near the location fields; Gson filled it from
     * "safetyObservationTypeID".
     */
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

    public Object getPermitNoPW() {
        return permitNoPW;
    }

    public void setPermitNoPW(Object permitNoPW) {
        this.permitNoPW = permitNoPW;
    }

    public Object getConfinedSpacePermitPW() {
        return confinedSpacePermitPW;
    }

    public void setConfinedSpacePermitPW(Object confinedSpacePermitPW) {
        this.confinedSpacePermitPW = confinedSpacePermitPW;
    }

    public Object getLotoPermitPW() {
        return lotoPermitPW;
    }

    public void setLotoPermitPW(Object lotoPermitPW) {
        this.lotoPermitPW = lotoPermitPW;
    }

    public Object getGroundDistPermitPW() {
        return groundDistPermitPW;
    }

    public void setGroundDistPermitPW(Object groundDistPermitPW) {
        this.groundDistPermitPW = groundDistPermitPW;
    }

    public Integer getJseaCompletedPW() {
        return jseaCompletedPW;
    }

    public void setJseaCompletedPW(Integer jseaCompletedPW) {
        this.jseaCompletedPW = jseaCompletedPW;
    }

    public Integer getApcPW() {
        return apcPW;
    }

    public void setApcPW(Integer apcPW) {
        this.apcPW = apcPW;
    }

    public Object getContactPersonPWEmpID() {
        return contactPersonPWEmpID;
    }

    public void setContactPersonPWEmpID(Object contactPersonPWEmpID) {
        this.contactPersonPWEmpID = contactPersonPWEmpID;
    }

    public Object getContactPersonPWEmpSystemID() {
        return contactPersonPWEmpSystemID;
    }

    public void setContactPersonPWEmpSystemID(Object contactPersonPWEmpSystemID) {
        this.contactPersonPWEmpSystemID = contactPersonPWEmpSystemID;
    }

    public Object getPhoneNumberPW() {
        return phoneNumberPW;
    }

    public void setPhoneNumberPW(Object phoneNumberPW) {
        this.phoneNumberPW = phoneNumberPW;
    }

    public Object getRadioFrequencyPW() {
        return radioFrequencyPW;
    }

    public void setRadioFrequencyPW(Object radioFrequencyPW) {
        this.radioFrequencyPW = radioFrequencyPW;
    }

    public Object getPerformingAuthorityPWEmpID() {
        return performingAuthorityPWEmpID;
    }

    public void setPerformingAuthorityPWEmpID(Object performingAuthorityPWEmpID) {
        this.performingAuthorityPWEmpID = performingAuthorityPWEmpID;
    }

    public Object getPerformingAuthorityPWEmpSystemID() {
        return performingAuthorityPWEmpSystemID;
    }

    public void setPerformingAuthorityPWEmpSystemID(Object performingAuthorityPWEmpSystemID) {
        this.performingAuthorityPWEmpSystemID = performingAuthorityPWEmpSystemID;
    }

    public Object getAreaAuthorityPWEmpID() {
        return areaAuthorityPWEmpID;
    }

    public void setAreaAuthorityPWEmpID(Object areaAuthorityPWEmpID) {
        this.areaAuthorityPWEmpID = areaAuthorityPWEmpID;
    }

    public Object getAreaAuthorityPWEmpSystemID() {
        return areaAuthorityPWEmpSystemID;
    }

    public void setAreaAuthorityPWEmpSystemID(Object areaAuthorityPWEmpSystemID) {
        this.areaAuthorityPWEmpSystemID = areaAuthorityPWEmpSystemID;
    }

    public Object getSafetyAuthorityPWEmpID() {
        return safetyAuthorityPWEmpID;
    }

    public void setSafetyAuthorityPWEmpID(Object safetyAuthorityPWEmpID) {
        this.safetyAuthorityPWEmpID = safetyAuthorityPWEmpID;
    }

    public Object getSafetyAuthorityPWEmpSystemID() {
        return safetyAuthorityPWEmpSystemID;
    }

    public void setSafetyAuthorityPWEmpSystemID(Object safetyAuthorityPWEmpSystemID) {
        this.safetyAuthorityPWEmpSystemID = safetyAuthorityPWEmpSystemID;
    }

    public Object getFacilityAuthorityPWEmpID() {
        return facilityAuthorityPWEmpID;
    }

    public void setFacilityAuthorityPWEmpID(Object facilityAuthorityPWEmpID) {
        this.facilityAuthorityPWEmpID = facilityAuthorityPWEmpID;
    }

    public Object getFacilityAuthorityPWEmpSystemID() {
        return facilityAuthorityPWEmpSystemID;
    }

    public void setFacilityAuthorityPWEmpSystemID(Object facilityAuthorityPWEmpSystemID) {
        this.facilityAuthorityPWEmpSystemID = facilityAuthorityPWEmpSystemID;
    }

    public Integer getScatActionGenerated() {
        return scatActionGenerated;
    }

    public void setScatActionGenerated(Integer scatActionGenerated) {
        this.scatActionGenerated = scatActionGenerated;
    }

    public Integer getIsApprovalCreated() {
        return isApprovalCreated;
    }

    public void setIsApprovalCreated(Integer isApprovalCreated) {
        this.isApprovalCreated = isApprovalCreated;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
    }

    public Integer getIsAnalysisRequired() {
        return isAnalysisRequired;
    }

    public void setIsAnalysisRequired(Integer isAnalysisRequired) {
        this.isAnalysisRequired = isAnalysisRequired;
    }

    public String getIncidentSeverityRating() {
        return incidentSeverityRating;
    }

    public void setIncidentSeverityRating(String incidentSeverityRating) {
        this.incidentSeverityRating = incidentSeverityRating;
    }

    public String getPotentialSeverityRating() {
        return potentialSeverityRating;
    }

    public void setPotentialSeverityRating(String potentialSeverityRating) {
        this.potentialSeverityRating = potentialSeverityRating;
    }

    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(Integer approvedYN) {
        this.approvedYN = approvedYN;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Integer getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(Integer approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public String getApprovedByEmpID() {
        return approvedByEmpID;
    }

    public void setApprovedByEmpID(String approvedByEmpID) {
        this.approvedByEmpID = approvedByEmpID;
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

    public Integer getIsAmendAccess() {
        return isAmendAccess;
    }

    public void setIsAmendAccess(Integer isAmendAccess) {
        this.isAmendAccess = isAmendAccess;
    }

    public Integer getAmendByEmployeeSystemID() {
        return amendByEmployeeSystemID;
    }

    public void setAmendByEmployeeSystemID(Integer amendByEmployeeSystemID) {
        this.amendByEmployeeSystemID = amendByEmployeeSystemID;
    }

    public String getAmendDate() {
        return amendDate;
    }

    public void setAmendDate(String amendDate) {
        this.amendDate = amendDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

    public Integer getRejected() {
        return rejected;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    public Object getRejectedBy() {
        return rejectedBy;
    }

    public void setRejectedBy(Object rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public Object getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(Object rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    public Object getRejectedByEmpID() {
        return rejectedByEmpID;
    }

    public void setRejectedByEmpID(Object rejectedByEmpID) {
        this.rejectedByEmpID = rejectedByEmpID;
    }

    public ReportedBy getReportedBy() {
        return reportedBy;
    }

    public void setReportedBy(ReportedBy reportedBy) {
        this.reportedBy = reportedBy;
    }

    public Object getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(Object meetingType) {
        this.meetingType = meetingType;
    }

    /**
     * Returns the same Company instance Gson built, so changes made through it are visible to
     * every holder of this record.
     */
    public Company getCompany() {
        return company;
    }

    /**
     * Replacing the nested company does not update companyID or companySystemID; set those as well
     * if they must match.
     */
    public void setCompany(Company company) {
        this.company = company;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public Object getCustomer() {
        return customer;
    }

    public void setCustomer(Object customer) {
        this.customer = customer;
    }

    public Object getIncidentCategory() {
        return incidentCategory;
    }

    public void setIncidentCategory(Object incidentCategory) {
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

    /**
     * Setting country leaves countryID unchanged, so the two can diverge after this call.
     */
    public void setCountry(Country country) {
        this.country = country;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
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

    public Object getProject() {
        return project;
    }

    /**
     * Accepts any Object, such as a Map, List or String; nothing here checks that it matches
     * projectID.
     */
    public void setProject(Object project) {
        this.project = project;
    }

    public Object getRigs() {
        return rigs;
    }

    public void setRigs(Object rigs) {
        this.rigs = rigs;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the object decoded from the "submiited_by" key, or null when that key was absent.
     */
    public SubmiitedBy getSubmiitedBy() {
        return submiitedBy;
    }

    public void setSubmiitedBy(SubmiitedBy submiitedBy) {
        this.submiitedBy = submiitedBy;
    }

    /**
     * Returns the status text exactly as received, or null when the key was missing.
     */
    public String getReportStatus() {
        return reportStatus;
    }

    /**
     * Accepts any string, including null or empty, without validation.
     */
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }
}
