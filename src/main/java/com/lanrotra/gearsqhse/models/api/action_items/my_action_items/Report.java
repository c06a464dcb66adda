/*
 * Holds one report record read from a JSON response. It has one private field for each JSON key,
 * and a getter and setter for each field. Gson fills the fields by reflection and matches each
 * JSON key to the string in the field's @SerializedName, so a Java field name may differ from its
 * wire name. Any key missing from the JSON leaves its field null, because nothing here assigns
 * defaults. The class never validates, converts or cross-checks values: setters overwrite and
 * getters return exactly what is stored. Object fields take whatever shape Gson builds for the
 * JSON value, while String and Integer fields fix the accepted shape, and a mismatch fails the
 * whole parse.
 */
package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson creates instances through the implicit no-argument
 * one. There is no equals, hashCode or toString, so two Reports built from identical JSON compare
 * unequal and print as identity strings. With Gson's default settings, toJson leaves out null
 * fields, so a freshly constructed Report serializes to just {}.
 */
public class Report {

    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;
    /**
     * reportIDnew, reportNewSystemID and reportSystemID are three independent values; setting one
     * never updates the others, so any code that changes one identifier has to keep the others in
     * step itself.
     */
    @SerializedName("reportIDnew")
    @Expose
    private String reportIDnew;
    @SerializedName("reportNewSystemID")
    @Expose
    private String reportNewSystemID;
    /**
     * The wire key reportID_prefix differs from the Java name. Renaming the Java field is
     * harmless, but changing the annotation string stops the key from matching, and the field then
     * stays null with no error. As an Object, it receives null, a String, or, under Gson's default
     * number policy, a Double.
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
     * client is untyped while clientSystemID is a String, so the two need not share a type: a JSON
     * number in client arrives as a Double, whereas the same number in clientSystemID arrives as
     * its text, for example 7 becomes 7.0 in one and "7" in the other.
     */
    @SerializedName("client")
    @Expose
    private Object client;
    @SerializedName("clientSystemID")
    @Expose
    private String clientSystemID;
    /**
     * The key otherclient is all lower case in both the annotation and the field; a JSON key
     * spelled otherClient would not match and would leave this null.
     */
    @SerializedName("otherclient")
    @Expose
    private Object otherclient;
    @SerializedName("countryID")
    @Expose
    private String countryID;
    @SerializedName("locationID")
    @Expose
    private String locationID;
    /**
     * Under Gson's default number policy, a JSON count such as 3 lands here as the Double 3.0. A
     * cast to Integer then throws ClassCastException, so read it through Number.intValue() after
     * an instanceof check, which also covers the null left by a missing key.
     */
    @SerializedName("noOfPerson")
    @Expose
    private Object noOfPerson;
    @SerializedName("designationID")
    @Expose
    private String designationID;
    /**
     * Gson's Integer handling accepts 12, the quoted "12" and 12.0 alike and stores 12. A value of
     * 12.5, an empty string, or a number outside int range makes Gson throw JsonSyntaxException,
     * which aborts the whole Report, not just this field.
     */
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    /**
     * Like departmentID, rigID and projectID are boxed Integers. An absent or null key leaves them
     * null rather than 0, so unboxing them into an int throws NullPointerException.
     */
    @SerializedName("rigID")
    @Expose
    private Integer rigID;
    @SerializedName("projectID")
    @Expose
    private Integer projectID;
    /**
     * The field name copies the wire key incidateDate exactly, so the spelling has to stay in the
     * annotation even if the Java field is renamed. The value is kept as raw text and never parsed
     * here, and the date and the time of day live in separate fields, so a combined moment needs
     * both.
     */
    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;
    /**
     * expireDate and expireTime follow the same split as the incident date and time. They are
     * plain strings with no format check, so ordering or comparing expiry moments requires parsing
     * both parts first.
     */
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("expireTime")
    @Expose
    private String expireTime;
    /**
     * Each person appears as an ID and SystemID pair of Strings held independently. Setting one
     * leaves the other untouched, and nothing checks that they refer to the same employee.
     */
    @SerializedName("reportEmpID")
    @Expose
    private String reportEmpID;
    @SerializedName("reportEmpSystemID")
    @Expose
    private String reportEmpSystemID;
    /**
     * incidentType and reportType are untyped, while analysisType is a String. A numeric type code
     * therefore arrives as a Double in the first two but as text in the third, for example 2
     * becomes 2.0 versus "2".
     */
    @SerializedName("incidentType")
    @Expose
    private Object incidentType;
    @SerializedName("analysisType")
    @Expose
    private String analysisType;
    @SerializedName("reportType")
    @Expose
    private Object reportType;
    /**
     * This is a boxed flag, so a condition such as getIsSubmit() == 1 unboxes it and throws
     * NullPointerException when the key was absent or null.
     * Integer.valueOf(1).equals(getIsSubmit()) gives false instead.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    /**
     * submittedDate is untyped while reviewDate beside it is a String, so date fields in this
     * class differ in type. Casting this one to String only works when the JSON carried a string,
     * and it yields null when the JSON carried null.
     */
    @SerializedName("submittedDate")
    @Expose
    private Object submittedDate;
    @SerializedName("reviewDate")
    @Expose
    private String reviewDate;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private String reviewedByEmpSystemID;
    /**
     * No range is enforced; any int Gson can parse is stored as is, and absence is null rather
     * than a default selection.
     */
    @SerializedName("riskClassificationSelection")
    @Expose
    private Integer riskClassificationSelection;
    /**
     * description and description2 are Strings, but description3 to description7 are untyped, so
     * the seven text slots cannot be read through one common cast.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description2")
    @Expose
    private String description2;
    /**
     * If one of these slots holds a JSON string it arrives as a String, but an object or array
     * arrives as a Map or List. String.valueOf turns any of them into text, and it turns null into
     * the four-letter text null, so check for null first.
     */
    @SerializedName("description3")
    @Expose
    private Object description3;
    @SerializedName("description4")
    @Expose
    private Object description4;
    @SerializedName("description5")
    @Expose
    private Object description5;
    @SerializedName("description6")
    @Expose
    private Object description6;
    @SerializedName("description7")
    @Expose
    private Object description7;
    @SerializedName("showName")
    @Expose
    private String showName;
    /**
     * The wire key other_tickbox uses an underscore; the annotation carries that spelling while
     * the Java name is camel case, so only the annotation string governs matching.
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
     * totalCost is untyped, so with Gson's defaults an amount of 1500 arrives as the Double 1500.0
     * and prints as "1500.0". A quoted "1500" arrives as the String "1500", so code that formats
     * this must handle both shapes.
     */
    @SerializedName("totalCost")
    @Expose
    private Object totalCost;
    /**
     * The wire key qhse_mgr_comment differs from the Java name; only the annotation string decides
     * which JSON key fills this field.
     */
    @SerializedName("qhse_mgr_comment")
    @Expose
    private Object qhseMgrComment;
    /**
     * lptReview and rilrClose are Strings, so Gson stores a JSON number 1 as "1" and a boolean
     * true as "true". Tests against them must compare text, not numbers.
     */
    @SerializedName("lptReview")
    @Expose
    private String lptReview;
    @SerializedName("rilrClose")
    @Expose
    private String rilrClose;
    /**
     * This is a String while rilrCloseComment beside it is untyped, so the closer's ID and the
     * closing comment reach callers in different types.
     */
    @SerializedName("rilrCloseByEmpSystemID")
    @Expose
    private String rilrCloseByEmpSystemID;
    @SerializedName("rilrCloseComment")
    @Expose
    private Object rilrCloseComment;
    @SerializedName("noDamageVehicles")
    @Expose
    private Object noDamageVehicles;
    /**
     * These three cause and action fields are untyped. A JSON array becomes a List, and an object
     * becomes a Map whose nested numbers are Doubles under the default policy, so callers must
     * inspect the runtime type before reading them.
     */
    @SerializedName("immediateCausesC")
    @Expose
    private Object immediateCausesC;
    @SerializedName("underlyingCausesC")
    @Expose
    private Object underlyingCausesC;
    @SerializedName("correctiveActionC")
    @Expose
    private Object correctiveActionC;
    /**
     * The wire key qhse_manager_sign differs from the Java name, so a rename in Java is safe but
     * an edit to the annotation breaks the mapping.
     */
    @SerializedName("qhse_manager_sign")
    @Expose
    private Object qhseManagerSign;
    /**
     * closeDate is a raw String, while archiveDate right after it is untyped; neither field is
     * parsed or checked against the other.
     */
    @SerializedName("closeDate")
    @Expose
    private String closeDate;
    @SerializedName("archiveDate")
    @Expose
    private Object archiveDate;
    /**
     * The name copies the wire key iaGropuID exactly, spelling included, so a field spelled
     * otherwise would not be filled.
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
     * auditors and auditees are untyped, so a JSON array arrives as a List whose elements follow
     * the same rules: a String, a Double, a Map or a nested List.
     */
    @SerializedName("auditors")
    @Expose
    private Object auditors;
    @SerializedName("auditees")
    @Expose
    private Object auditees;
    /**
     * createdByUserSystemID and modifiedUserSystemID are Strings, whereas currentUserSystemID is
     * untyped, so comparing them needs String.valueOf on the untyped side and care with the Double
     * form of numeric IDs.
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
     * incidentCategoryID and safetyObservationTypeID share the Integer parsing rules of
     * departmentID: a quoted whole number is accepted, a fraction or out-of-range value fails the
     * parse, and a missing key leaves null.
     */
    @SerializedName("incidentCategoryID")
    @Expose
    private Integer incidentCategoryID;
    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;
    /**
     * lastOpen and ipaddress are untyped and never interpreted here; whatever Gson builds is kept
     * and returned unchanged.
     */
    @SerializedName("lastOpen")
    @Expose
    private Object lastOpen;
    @SerializedName("ipaddress")
    @Expose
    private Object ipaddress;
    /**
     * responsibility, isMailSent and fromOP are boxed Integers, so each has the same null-unboxing
     * hazard as the other flags.
     */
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
     * The flag and its comments field are independent. A set flag does not guarantee that
     * immediateActionTakenComments is present, and the comments field is untyped.
     */
    @SerializedName("immediateActionTaken")
    @Expose
    private Integer immediateActionTaken;
    @SerializedName("immediateActionTakenComments")
    @Expose
    private Object immediateActionTakenComments;
    /**
     * mocRequired is a boxed flag with no paired detail field here; absence gives null, not 0.
     */
    @SerializedName("mocRequired")
    @Expose
    private Integer mocRequired;
    /**
     * This comment field is a String, unlike the untyped comment fields elsewhere in the class, so
     * its getter can be used without a cast.
     */
    @SerializedName("rilrReviewedDocumentedComments")
    @Expose
    private String rilrReviewedDocumentedComments;
    /**
     * The effectiveness flag and its comments are independent: a null flag may sit beside present
     * comments and the reverse, since nothing couples them.
     */
    @SerializedName("isActionEffective")
    @Expose
    private Integer isActionEffective;
    @SerializedName("isActionEffectiveComments")
    @Expose
    private Object isActionEffectiveComments;
    /**
     * The permit fields are untyped, except jseaCompletedPW and apcPW, which are Integers and so
     * fail the parse on non-integral input while the others accept any JSON shape.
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
     * These contact and authority ID pairs are untyped, unlike the String reportEmpID pair, so a
     * numeric ID 1042 arrives as the Double 1042.0. String.valueOf then gives "1042.0", which
     * would not equal the text "1042" held in a String ID field.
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
    /**
     * scatActionGenerated and isApprovalCreated are boxed flags; read them with a null check or
     * equals, never by direct unboxing.
     */
    @SerializedName("scatActionGenerated")
    @Expose
    private Integer scatActionGenerated;
    @SerializedName("isApprovalCreated")
    @Expose
    private Integer isApprovalCreated;
    /**
     * rollLevel is a String, so a numeric level in the JSON becomes its text form, and ordering
     * two levels as text puts "10" before "9".
     */
    @SerializedName("rollLevel")
    @Expose
    private String rollLevel;
    @SerializedName("isAnalysisRequired")
    @Expose
    private Integer isAnalysisRequired;
    /**
     * Both severity ratings are untyped, so a numeric rating arrives as a Double and a text rating
     * as a String; comparing them needs a runtime type check.
     */
    @SerializedName("incidentSeverityRating")
    @Expose
    private Object incidentSeverityRating;
    @SerializedName("potentialSeverityRating")
    @Expose
    private Object potentialSeverityRating;
    /**
     * The approval flag, date and approver fields are independent, so approvedYN may be set while
     * approvedDate and the approver IDs are null, and nothing here enforces that they agree.
     */
    @SerializedName("approvedYN")
    @Expose
    private Integer approvedYN;
    @SerializedName("approvedDate")
    @Expose
    private Object approvedDate;
    @SerializedName("approvedByEmpSystemID")
    @Expose
    private Object approvedByEmpSystemID;
    @SerializedName("approvedByEmpID")
    @Expose
    private Object approvedByEmpID;
    /**
     * Deleted records are held like any other; this class does not filter on isDeleted, so lists
     * built from these objects include them unless the caller checks this flag.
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
     * createdDateTime and timestamp are kept as raw text with no parsing, so sorting by them
     * compares characters, and that matches time order only when every value shares one
     * fixed-width format.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    /**
     * isAmendAccess is a boxed flag, while the amender ID and amend date after it are untyped, so
     * each needs its own null and type handling.
     */
    @SerializedName("isAmendAccess")
    @Expose
    private Integer isAmendAccess;
    @SerializedName("amendByEmployeeSystemID")
    @Expose
    private Object amendByEmployeeSystemID;
    @SerializedName("amendDate")
    @Expose
    private Object amendDate;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * The confirmation flag is an Integer, but the confirmer's ID, name and date are untyped; a
     * present flag says nothing about whether those three were sent.
     */
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;
    @SerializedName("confirmedEmployeeSystemID")
    @Expose
    private Object confirmedEmployeeSystemID;
    @SerializedName("confirmedEmployeeName")
    @Expose
    private Object confirmedEmployeeName;
    @SerializedName("confirmedDate")
    @Expose
    private Object confirmedDate;
    /**
     * rejected is a boxed flag, while rejectedBy, rejectedDate and rejectedByEmpID are untyped and
     * may be null independently of it.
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
     * Getters return the stored reference directly, with no copy or default, so a missing key
     * always comes back as null.
     */
    public String getReportSystemID() {
        return reportSystemID;
    }

    /**
     * Setters accept any value, null included, without checks. Under Gson's defaults, setting a
     * field to null makes toJson omit that key entirely rather than write a JSON null.
     */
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

    /**
     * Returns Object, so callers must check with instanceof before casting; with the default
     * policy a numeric prefix comes back as a Double.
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

    public String getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(String clientSystemID) {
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

    /**
     * Comparing two boxed IDs with == compares references and is reliable only within the Integer
     * cache of -128 to 127. Two Reports both holding department 200 may give false, so use
     * Objects.equals instead.
     */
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

    public String getReportEmpSystemID() {
        return reportEmpSystemID;
    }

    public void setReportEmpSystemID(String reportEmpSystemID) {
        this.reportEmpSystemID = reportEmpSystemID;
    }

    public Object getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(Object incidentType) {
        this.incidentType = incidentType;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public void setAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    public Object getReportType() {
        return reportType;
    }

    public void setReportType(Object reportType) {
        this.reportType = reportType;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    /**
     * Accepts null, which clears the flag; a later unboxing read of getIsSubmit then throws
     * NullPointerException.
     */
    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Object getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Object submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(String reviewedByEmpSystemID) {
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

    public Object getDescription4() {
        return description4;
    }

    public void setDescription4(Object description4) {
        this.description4 = description4;
    }

    public Object getDescription5() {
        return description5;
    }

    public void setDescription5(Object description5) {
        this.description5 = description5;
    }

    public Object getDescription6() {
        return description6;
    }

    public void setDescription6(Object description6) {
        this.description6 = description6;
    }

    public Object getDescription7() {
        return description7;
    }

    public void setDescription7(Object description7) {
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

    public String getLptReview() {
        return lptReview;
    }

    public void setLptReview(String lptReview) {
        this.lptReview = lptReview;
    }

    public String getRilrClose() {
        return rilrClose;
    }

    public void setRilrClose(String rilrClose) {
        this.rilrClose = rilrClose;
    }

    public String getRilrCloseByEmpSystemID() {
        return rilrCloseByEmpSystemID;
    }

    public void setRilrCloseByEmpSystemID(String rilrCloseByEmpSystemID) {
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

    public Object getImmediateCausesC() {
        return immediateCausesC;
    }

    public void setImmediateCausesC(Object immediateCausesC) {
        this.immediateCausesC = immediateCausesC;
    }

    public Object getUnderlyingCausesC() {
        return underlyingCausesC;
    }

    public void setUnderlyingCausesC(Object underlyingCausesC) {
        this.underlyingCausesC = underlyingCausesC;
    }

    public Object getCorrectiveActionC() {
        return correctiveActionC;
    }

    public void setCorrectiveActionC(Object correctiveActionC) {
        this.correctiveActionC = correctiveActionC;
    }

    public Object getQhseManagerSign() {
        return qhseManagerSign;
    }

    public void setQhseManagerSign(Object qhseManagerSign) {
        this.qhseManagerSign = qhseManagerSign;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public Object getArchiveDate() {
        return archiveDate;
    }

    public void setArchiveDate(Object archiveDate) {
        this.archiveDate = archiveDate;
    }

    /**
     * The accessor names repeat the field spelling. Gson reads and writes fields, not getters, so
     * renaming these methods changes only the Java API and not the JSON mapping.
     */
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
     * When the JSON held an array or object, this returns the very List or Map stored in the
     * field, so changes made to it by a caller also change this Report.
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

    public String getRilrReviewedDocumentedComments() {
        return rilrReviewedDocumentedComments;
    }

    public void setRilrReviewedDocumentedComments(String rilrReviewedDocumentedComments) {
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

    public Integer getIsAnalysisRequired() {
        return isAnalysisRequired;
    }

    public void setIsAnalysisRequired(Integer isAnalysisRequired) {
        this.isAnalysisRequired = isAnalysisRequired;
    }

    public Object getIncidentSeverityRating() {
        return incidentSeverityRating;
    }

    public void setIncidentSeverityRating(Object incidentSeverityRating) {
        this.incidentSeverityRating = incidentSeverityRating;
    }

    public Object getPotentialSeverityRating() {
        return potentialSeverityRating;
    }

    public void setPotentialSeverityRating(Object potentialSeverityRating) {
        this.potentialSeverityRating = potentialSeverityRating;
    }

    /**
     * Unboxing a null approvedYN throws NullPointerException, so check for null or use equals
     * before treating the result as a number.
     */
    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(Integer approvedYN) {
        this.approvedYN = approvedYN;
    }

    public Object getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Object approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Object getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(Object approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public Object getApprovedByEmpID() {
        return approvedByEmpID;
    }

    public void setApprovedByEmpID(Object approvedByEmpID) {
        this.approvedByEmpID = approvedByEmpID;
    }

    /**
     * Returns null, not 0, when the key was absent, so a check such as getIsDeleted() != 1 throws
     * NullPointerException rather than counting the record as live.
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

    /**
     * Returns the raw text Gson read, or the text form of a JSON number, and never a parsed date
     * object.
     */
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

    public Object getAmendByEmployeeSystemID() {
        return amendByEmployeeSystemID;
    }

    public void setAmendByEmployeeSystemID(Object amendByEmployeeSystemID) {
        this.amendByEmployeeSystemID = amendByEmployeeSystemID;
    }

    public Object getAmendDate() {
        return amendDate;
    }

    public void setAmendDate(Object amendDate) {
        this.amendDate = amendDate;
    }

    /**
     * Like createdDateTime, this returns unparsed text that the caller must convert before doing
     * any time arithmetic.
     */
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

    public Object getConfirmedEmployeeSystemID() {
        return confirmedEmployeeSystemID;
    }

    public void setConfirmedEmployeeSystemID(Object confirmedEmployeeSystemID) {
        this.confirmedEmployeeSystemID = confirmedEmployeeSystemID;
    }

    public Object getConfirmedEmployeeName() {
        return confirmedEmployeeName;
    }

    public void setConfirmedEmployeeName(Object confirmedEmployeeName) {
        this.confirmedEmployeeName = confirmedEmployeeName;
    }

    public Object getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(Object confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    /**
     * Returns the boxed flag as stored; null here means the key was absent or null in the JSON.
     */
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

    /**
     * Untyped like the other rejection fields, so a numeric employee ID comes back as a Double
     * under Gson's default number policy.
     */
    public Object getRejectedByEmpID() {
        return rejectedByEmpID;
    }

    public void setRejectedByEmpID(Object rejectedByEmpID) {
        this.rejectedByEmpID = rejectedByEmpID;
    }

}
