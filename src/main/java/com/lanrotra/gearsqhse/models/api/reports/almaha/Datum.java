/*
 * Holds one report record as Gson parses it from JSON, exposes every value through plain getters
 * and setters, and adds one method that turns the record's status text into an Android color
 * resource ID. Gson fills the fields by reflection, matching each JSON key named in
 * @SerializedName, so a Java field name can differ from its key without affecting parsing. Keys
 * whose JSON shape is not fixed are typed Object, while nested objects are parsed into Country,
 * Location, ReportedBy, CreatedBy, IncidentType and Region. Nothing sets defaults, so any key
 * absent from the JSON leaves its field null. Only getReportStatusColor reads a field for logic,
 * and it depends on reportStatus having been filled.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.profile_details.Location;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance holds one record of a report list; fields keep whatever Gson assigns and setters
 * store values without checks, so callers must treat every field as possibly null.
 */
public class Datum {
    /**
     * IDs like this one are typed String, so they keep their JSON text; a JSON number here is
     * still accepted, because Gson's String adapter converts a numeric token to its text, for
     * example 42 becomes "42".
     */
    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;



    /**
     * Gson matches keys case-sensitively, so the annotation value must keep the exact casing
     * reportIDnew; the field name itself can be renamed freely.
     */
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;



    @SerializedName("reportNewSystemID")
    @Expose
    private String reportNewSystemID;



    /**
     * The key reportID_prefix has an underscore that the field name drops, and only the annotation
     * carries the mapping. As an Object field, it receives whatever JSON value appears: a String
     * for text, a Double for a number, a map for an object, a list for an array, or null.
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



    /**
     * Unlike companySystemID above, this ID is typed Object, so code reading it must check its
     * runtime type before casting; a JSON number comes back as a Double, so 5 reads as 5.0.
     */
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Object secondaryCompanySystemID;



    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;



    @SerializedName("serviceLineSystemID")
    @Expose
    private String serviceLineSystemID;



    /**
     * client is typed Object while clientSystemID below is an Integer; Gson fills the two from
     * separate keys, and nothing here keeps them consistent.
     */
    @SerializedName("client")
    @Expose
    private Object client;



    /**
     * As an Integer, this accepts a JSON number or a quoted numeric string; a non-numeric string
     * or a fraction makes Gson throw during parsing, which fails the whole response rather than
     * just this field. JSON null or a missing key leaves it null, so unboxing it into an int needs
     * a null check first.
     */
    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;



    @SerializedName("otherclient")
    @Expose
    private Object otherclient;



    /**
     * countryID, regionID and locationID hold IDs as strings, while the country, region and
     * location fields near the end hold nested objects read from separate keys; Gson fills each of
     * them independently.
     */
    @SerializedName("countryID")
    @Expose
    private String countryID;



    @SerializedName("regionID")
    @Expose
    private String regionID;



    @SerializedName("locationID")
    @Expose
    private String locationID;



    /**
     * Typed Object, so a count of people arrives as a Double when the JSON holds a number, for
     * example 3 as 3.0, and must be converted before it is used as an int.
     */
    @SerializedName("noOfPerson")
    @Expose
    private Object noOfPerson;



    @SerializedName("designationID")
    @Expose
    private String designationID;



    @SerializedName("departmentID")
    @Expose
    private String departmentID;



    /**
     * rigID and projectID are Integer while most other IDs here are String, so comparing them with
     * string IDs needs an explicit conversion in one direction.
     */
    @SerializedName("rigID")
    @Expose
    private Integer rigID;



    @SerializedName("projectID")
    @Expose
    private Integer projectID;



    /**
     * The field keeps the spelling incidateDate of its JSON key; dates and times in this class
     * stay unparsed strings, so sorting or formatting them requires parsing first.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;



    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;



    /**
     * The expiry date and expiry time are two separate strings; combining them into one moment is
     * left to the code that reads them.
     */
    @SerializedName("expireDate")
    @Expose
    private String expireDate;



    @SerializedName("expireTime")
    @Expose
    private String expireTime;



    @SerializedName("reportEmpID")
    @Expose
    private String reportEmpID;



    @SerializedName("reportEmpSystemID")
    @Expose
    private String reportEmpSystemID;



    /**
     * Bound to the JSON key incidentType, whereas the field named incidentType further down is
     * bound to incident_type. Gson rejects a class in which two fields share a serialized name;
     * these keys differ, so both fields are filled.
     */
    @SerializedName("incidentType")
    @Expose
    private Object incidentTypeDes;



    @SerializedName("analysisType")
    @Expose
    private Object analysisType;



    @SerializedName("reportType")
    @Expose
    private Object reportType;



    /**
     * Flags such as isSubmit are typed Integer rather than Boolean; Gson's Boolean adapter does
     * not accept a JSON number, so keeping Integer lets numeric flags parse.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;



    /**
     * Several dates, including this one, are typed Object while others such as approvedDate are
     * String; an Object date holding text arrives as a String, so read it with an instanceof check
     * rather than a blind cast.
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



    /**
     * description through description7 are seven separate fields, not a list, so each maps to its
     * own key and adding another needs a new field, annotation and accessor pair.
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



    @SerializedName("description5")
    @Expose
    private String description5;



    @SerializedName("description6")
    @Expose
    private String description6;



    @SerializedName("description7")
    @Expose
    private String description7;



    @SerializedName("showName")
    @Expose
    private String showName;



    /**
     * The key other_tickbox has an underscore that the field name drops; renaming the field is
     * harmless, but changing the annotation value changes which key is read.
     */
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
     * Typed Object, so a numeric cost parses as a Double and a quoted cost as a String; arithmetic
     * on it needs a type check and conversion first.
     */
    @SerializedName("totalCost")
    @Expose
    private Object totalCost;



    /**
     * qhse_mgr_comment here and qhse_manager_sign further down are different keys; both are
     * Object, so each can hold text, a number or null.
     */
    @SerializedName("qhse_mgr_comment")
    @Expose
    private Object qhseMgrComment;



    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;



    /**
     * The rilrClose flag and the two rilrClose fields after it are filled independently; nothing
     * in this class requires the closer or comment to be set when the flag is.
     */
    @SerializedName("rilrClose")
    @Expose
    private Integer rilrClose;



    @SerializedName("rilrCloseByEmpSystemID")
    @Expose
    private Object rilrCloseByEmpSystemID;



    @SerializedName("rilrCloseComment")
    @Expose
    private Object rilrCloseComment;



    @SerializedName("noDamageVehicles")
    @Expose
    private Object noDamageVehicles;



    /**
     * immediateCausesC and correctiveActionC are String, but underlyingCausesC between them is
     * Object, so code treating the three alike must cope with a non-String value in the middle
     * one.
     */
    @SerializedName("immediateCausesC")
    @Expose
    private String immediateCausesC;



    @SerializedName("underlyingCausesC")
    @Expose
    private Object underlyingCausesC;



    @SerializedName("correctiveActionC")
    @Expose
    private String correctiveActionC;



    @SerializedName("qhse_manager_sign")
    @Expose
    private Object qhseManagerSign;



    @SerializedName("closeDate")
    @Expose
    private Object closeDate;



    @SerializedName("archiveDate")
    @Expose
    private Object archiveDate;



    /**
     * Field and annotation share the spelling iaGropuID; Gson reads the key through the
     * annotation, so only that value must match the JSON.
     */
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
     * Typed Object, so a JSON array here becomes an ArrayList whose elements are also parsed
     * generically, with objects turning into maps and numbers into Doubles; the same holds for
     * auditees below.
     */
    @SerializedName("auditors")
    @Expose
    private Object auditors;



    @SerializedName("auditees")
    @Expose
    private Object auditees;



    /**
     * Holds the creator's ID as text, while created_by further down holds a nested CreatedBy
     * object; the two come from different keys and may be filled independently.
     */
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



    /**
     * incidentCategoryID is an Integer while safetyObservationTypeID below is a String, although
     * both are IDs; compare each with a value of its own type.
     */
    @SerializedName("incidentCategoryID")
    @Expose
    private Integer incidentCategoryID;



    @SerializedName("safetyObservationTypeID")
    @Expose
    private String safetyObservationTypeID;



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



    /**
     * immediateActionTaken is an Integer flag paired with an Object comments field; the same
     * flag-and-comments pattern repeats for isActionEffective below.
     */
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



    /**
     * From here to facilityAuthorityPWEmpSystemID, fields and keys share the PW suffix; most are
     * Object, while jseaCompletedPW and apcPW are Integer, so a numeric value in an Object field
     * here arrives as a Double.
     */
    @SerializedName("permitNoPW")
    @Expose
    private Object permitNoPW;



    @SerializedName("confinedSpacePermitPW")
    @Expose
    private Object confinedSpacePermitPW;



    @SerializedName("lotoPermitPW")
    @Expose
    private Object lotoPermitPW;



    @SerializedName("groundDistPermitPW")
    @Expose
    private Object groundDistPermitPW;



    @SerializedName("jseaCompletedPW")
    @Expose
    private Integer jseaCompletedPW;



    @SerializedName("apcPW")
    @Expose
    private Integer apcPW;



    /**
     * Each person in this group has an EmpID field and an EmpSystemID field filled from two
     * separate keys; nothing links the pair, so either can be null while the other is set.
     */
    @SerializedName("contactPersonPWEmpID")
    @Expose
    private Object contactPersonPWEmpID;



    @SerializedName("contactPersonPWEmpSystemID")
    @Expose
    private Object contactPersonPWEmpSystemID;



    @SerializedName("phoneNumberPW")
    @Expose
    private Object phoneNumberPW;



    @SerializedName("radioFrequencyPW")
    @Expose
    private Object radioFrequencyPW;



    @SerializedName("performingAuthorityPWEmpID")
    @Expose
    private Object performingAuthorityPWEmpID;



    @SerializedName("performingAuthorityPWEmpSystemID")
    @Expose
    private Object performingAuthorityPWEmpSystemID;



    @SerializedName("areaAuthorityPWEmpID")
    @Expose
    private Object areaAuthorityPWEmpID;



    @SerializedName("areaAuthorityPWEmpSystemID")
    @Expose
    private Object areaAuthorityPWEmpSystemID;



    @SerializedName("safetyAuthorityPWEmpID")
    @Expose
    private Object safetyAuthorityPWEmpID;



    @SerializedName("safetyAuthorityPWEmpSystemID")
    @Expose
    private Object safetyAuthorityPWEmpSystemID;



    @SerializedName("facilityAuthorityPWEmpID")
    @Expose
    private Object facilityAuthorityPWEmpID;



    @SerializedName("facilityAuthorityPWEmpSystemID")
    @Expose
    private Object facilityAuthorityPWEmpSystemID;



    @SerializedName("scatActionGenerated")
    @Expose
    private Integer scatActionGenerated;



    /**
     * isApprovalCreated is an Integer flag, while the approval fields that follow, such as
     * approvedYN, are Strings; code checking approval must handle both kinds.
     */
    @SerializedName("isApprovalCreated")
    @Expose
    private Integer isApprovalCreated;



    /**
     * From here on, several flags such as isAnalysisRequired, approvedYN, isAmendAccess and
     * confirmedYN are Strings, unlike the Integer flags above; Gson stores the JSON text, so a
     * JSON true becomes "true" and a 1 becomes "1".
     */
    @SerializedName("rollLevel")
    @Expose
    private String rollLevel;



    @SerializedName("isAnalysisRequired")
    @Expose
    private String isAnalysisRequired;



    /**
     * Both severity ratings are kept as text, so ordering them numerically requires parsing each
     * value first.
     */
    @SerializedName("incidentSeverityRating")
    @Expose
    private String incidentSeverityRating;



    @SerializedName("potentialSeverityRating")
    @Expose
    private String potentialSeverityRating;



    @SerializedName("approvedYN")
    @Expose
    private String approvedYN;



    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;



    @SerializedName("approvedByEmpSystemID")
    @Expose
    private String approvedByEmpSystemID;



    @SerializedName("approvedByEmpID")
    @Expose
    private String approvedByEmpID;



    /**
     * isDeleted is an Integer flag, while deletedUserSystemID and deletedDateTime after it are
     * Object; each is parsed from its own key with no check that they agree.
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



    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;



    @SerializedName("isAmendAccess")
    @Expose
    private String isAmendAccess;



    @SerializedName("amendByEmployeeSystemID")
    @Expose
    private String amendByEmployeeSystemID;



    @SerializedName("amendDate")
    @Expose
    private String amendDate;



    /**
     * timestamp is a plain String like the other date fields; no type adapter is declared, so Gson
     * does not turn it into a date object.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;



    @SerializedName("confirmedYN")
    @Expose
    private String confirmedYN;



    @SerializedName("confirmedEmployeeSystemID")
    @Expose
    private String confirmedEmployeeSystemID;



    /**
     * The confirming employee's name arrives directly as a string next to that employee's system
     * ID, unlike the reporter and creator, who come as nested objects.
     */
    @SerializedName("confirmedEmployeeName")
    @Expose
    private String confirmedEmployeeName;



    @SerializedName("confirmedDate")
    @Expose
    private String confirmedDate;



    /**
     * rejected is an Integer flag, while rejectedBy, rejectedDate and rejectedByEmpID are Object
     * and may hold text, a number or null.
     */
    @SerializedName("rejected")
    @Expose
    private Integer rejected;



    @SerializedName("rejectedBy")
    @Expose
    private Object rejectedBy;



    @SerializedName("rejectedDate")
    @Expose
    private Object rejectedDate;



    @SerializedName("rejectedByEmpID")
    @Expose
    private Object rejectedByEmpID;



    /**
     * Nested JSON objects from here on are parsed into their own model types, recursively; a
     * missing or null key leaves the field null, so a chain such as getCountry() followed by
     * another getter needs a null check.
     */
    @SerializedName("country")
    @Expose
    private Country country;



    /**
     * Location comes from the profile details package, so changes to that class also change how
     * this key is parsed here.
     */
    @SerializedName("location")
    @Expose
    private Location location;



    /**
     * The key reported_by has an underscore that the field name drops; the same holds for
     * created_by, meeting_type and incident_type below.
     */
    @SerializedName("reported_by")
    @Expose
    private ReportedBy reportedBy;



    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;



    @SerializedName("meeting_type")
    @Expose
    private Object meetingType;



    /**
     * This field reads incident_type into an IncidentType object, while incidentTypeDes reads the
     * key incidentType, so getIncidentType and getIncidentTypeDes return values from different
     * keys.
     */
    @SerializedName("incident_type")
    @Expose
    private IncidentType incidentType;



    @SerializedName("region")
    @Expose
    private Region region;



    /**
     * The key DT_Row_Index keeps its capitals and underscores; the value is stored as a String
     * even when the JSON holds a number.
     */
    @SerializedName("DT_Row_Index")
    @Expose
    private String dTRowIndex;



    /**
     * reportStatus drives getReportStatusColor; that method lowercases it, so the server's casing
     * does not matter, but a missing key leaves it null.
     */
    @SerializedName("reportStatus")
    @Expose
    private String reportStatus;

    /**
     * The getters and setters below read and store field references directly, with no copying or
     * validation; Gson works on the fields by reflection and does not call these methods.
     */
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

    public String getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(String reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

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

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String locationID) {
        this.locationID = locationID;
    }

    public Object getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(Object noOfPerson) {
        this.noOfPerson = noOfPerson;
    }

    public String getDesignationID() {
        return designationID;
    }

    public void setDesignationID(String designationID) {
        this.designationID = designationID;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(String departmentID) {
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

    public String getReportEmpSystemID() {
        return reportEmpSystemID;
    }

    public void setReportEmpSystemID(String reportEmpSystemID) {
        this.reportEmpSystemID = reportEmpSystemID;
    }

    /**
     * Returns the raw value of the incidentType key, not the nested IncidentType object;
     * getIncidentType returns that.
     */
    public Object getIncidentTypeDes() {
        return incidentTypeDes;
    }

    public void setIncidentTypeDes(Object incidentTypeDes) {
        this.incidentTypeDes = incidentTypeDes;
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
     * Returns the boxed Integer; assigning it to an int when the key was missing throws
     * NullPointerException on unboxing.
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
     * The result may be a Double, a String or null depending on the JSON, so check its type before
     * casting.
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

    public Object getNoDamageVehicles() {
        return noDamageVehicles;
    }

    public void setNoDamageVehicles(Object noDamageVehicles) {
        this.noDamageVehicles = noDamageVehicles;
    }

    public String getImmediateCausesC() {
        return immediateCausesC;
    }

    public void setImmediateCausesC(String immediateCausesC) {
        this.immediateCausesC = immediateCausesC;
    }

    public Object getUnderlyingCausesC() {
        return underlyingCausesC;
    }

    public void setUnderlyingCausesC(Object underlyingCausesC) {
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

    public Integer getIncidentCategoryID() {
        return incidentCategoryID;
    }

    public void setIncidentCategoryID(Integer incidentCategoryID) {
        this.incidentCategoryID = incidentCategoryID;
    }

    public String getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(String safetyObservationTypeID) {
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

    public String getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(String rollLevel) {
        this.rollLevel = rollLevel;
    }

    public String getIsAnalysisRequired() {
        return isAnalysisRequired;
    }

    public void setIsAnalysisRequired(String isAnalysisRequired) {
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

    public String getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(String approvedYN) {
        this.approvedYN = approvedYN;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public String getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(String approvedByEmpSystemID) {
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

    public String getIsAmendAccess() {
        return isAmendAccess;
    }

    public void setIsAmendAccess(String isAmendAccess) {
        this.isAmendAccess = isAmendAccess;
    }

    public String getAmendByEmployeeSystemID() {
        return amendByEmployeeSystemID;
    }

    public void setAmendByEmployeeSystemID(String amendByEmployeeSystemID) {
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

    public String getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(String confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public String getConfirmedEmployeeSystemID() {
        return confirmedEmployeeSystemID;
    }

    public void setConfirmedEmployeeSystemID(String confirmedEmployeeSystemID) {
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

    /**
     * Returns null when the response lacked a country object, so guard before reading its members.
     */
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

    public Object getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(Object meetingType) {
        this.meetingType = meetingType;
    }

    public IncidentType getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(IncidentType incidentType) {
        this.incidentType = incidentType;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * getDTRowIndex and getdTRowIndex both read, and both setters write, the same dTRowIndex
     * field; a write through either setter is seen by either getter.
     */
    public String getDTRowIndex() {
        return dTRowIndex;
    }

    public void setDTRowIndex(String dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    /**
     * A second accessor pair over dTRowIndex; Gson reads and writes the field directly, so this
     * pair has no effect on parsing or serialization.
     */
    public String getdTRowIndex() {
        return dTRowIndex;
    }

    public void setdTRowIndex(String dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    /**
     * A new status changes what getReportStatusColor returns on its next call, since the color is
     * worked out on each call and not cached.
     */
    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }


    /**
     * Returns a color resource ID from R.color, not an ARGB value, so callers must resolve it
     * through a Context, for example with ContextCompat.getColor, before applying it. Matching
     * happens after lowercasing: "Pending Approval" becomes "pending approval" and yields
     * m_orange_500. A null reportStatus throws NullPointerException at toLowerCase, so call this
     * only on records whose status is set.
     */
    public int getReportStatusColor() {

        // Grey is the default, so any status that matches no case, including an empty string,
        // returns m_grey_900; "In Review", for example, falls through every case unchanged.
        int _color=R.color.m_grey_900;

        // A switch on a String compares with equals, so matching is exact after lowercasing;
        // surrounding spaces, as in " open", miss every case and leave the default.
        switch (getReportStatus().toLowerCase())
        {
            // open uses the app's primary color rather than one of the m_ palette colors used by
            // the other cases.
            case "open":
                _color=R.color.colorPrimary;
                break;
            // The text must be exactly "pending approval", with one space between the words, to
            // match this case.
            case "pending approval":
                _color=R.color.m_orange_500;
                break;
            // approved and submitted both yield m_green_500, so the color alone cannot tell them
            // apart.
            case "approved":
                _color=R.color.m_green_500;
                break;
            // rejected and closed both yield m_red_500, so here too the color alone does not
            // separate the two statuses.
            case "rejected":
                _color=R.color.m_red_500;
                break;
            case "submitted":
                _color=R.color.m_green_500;
                break;
            case "closed":
                _color=R.color.m_red_500;
                break;
            // deleted and draft assign the same grey as the default, so removing these two cases
            // would not change the result.
            case "deleted":
                _color=R.color.m_grey_900;
                break;
            case "draft":
                _color= R.color.m_grey_900;
                break;
        }






        // Each case ends in break, so at most one assignment runs after the default before this
        // return.
        return _color;
    }

}
