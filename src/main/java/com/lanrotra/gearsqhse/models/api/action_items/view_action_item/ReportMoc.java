/*
 * Holds one report record exchanged as JSON through Gson, with each field bound to the JSON key
 * named in its @SerializedName annotation. Gson fills the private fields by reflection, and the
 * getters and setters only read and write those fields, with no checks, conversion or derived
 * values. Fields share no state with one another, so calls can come in any order. Values keep
 * whatever types Gson produced, so callers must handle nulls and the loosely typed Object fields
 * themselves.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so the implicit no-argument one is used, and no field has an
 * initializer; any key absent from the JSON, or sent as null, leaves its field null. When Gson
 * serializes an instance with default settings, null fields are left out of the output unless the
 * Gson instance was built with serializeNulls.
 */
public class ReportMoc {

    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Declared as Object, so the Java type depends on the JSON value: with Gson's default settings
     * a string stays a String, a number becomes a Double, true or false a Boolean, an object a
     * LinkedTreeMap and an array an ArrayList.
     */
    @SerializedName("reportIDnew")
    @Expose
    private Object reportIDnew;
    /**
     * Paired with documentSystemID below: the String and Integer fields are filled separately from
     * their own keys, and nothing here checks that the two agree.
     */
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * A JSON number outside the int range, such as 3000000000, makes Gson fail the whole parse
     * rather than wrap or truncate the value, and so does a fractional value such as 2.5; 2.0 is
     * accepted and stored as 2.
     */
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    /**
     * Dates and times in this class are kept as raw strings in whatever format the server sends;
     * nothing parses or validates them, so comparing or formatting them is left to the caller.
     */
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    /**
     * A JSON number sent for a String field is not an error: Gson reads it as text, so 42 arrives
     * as "42".
     */
    @SerializedName("submittedforEmpID")
    @Expose
    private String submittedforEmpID;
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private Integer submittedforEmpSystemID;
    @SerializedName("dateRequired")
    @Expose
    private String dateRequired;
    /**
     * Unlike dateRequired, this date is typed Object, so a string value comes back as a String but
     * any other JSON type keeps its Gson default type; callers should check with instanceof before
     * casting.
     */
    @SerializedName("dateRequiredTo")
    @Expose
    private Object dateRequiredTo;
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    @SerializedName("reasonForTheChange")
    @Expose
    private String reasonForTheChange;
    @SerializedName("impactOnQmsPerformance")
    @Expose
    private String impactOnQmsPerformance;
    @SerializedName("typeOfChange")
    @Expose
    private Integer typeOfChange;
    @SerializedName("concernedParties")
    @Expose
    private String concernedParties;
    @SerializedName("changeDescription")
    @Expose
    private String changeDescription;
    /**
     * Flags such as this one are stored as Integer, not Boolean, so a JSON true or false fails the
     * parse; code that tests the flag must compare its numeric value and handle null.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    /**
     * Only stores the value received; setting it does not clear or fill deletedUserSystemID or
     * deletedDateTime, which stay independent.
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
    @SerializedName("reviewDate")
    @Expose
    private Object reviewDate;
    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private Object reviewedByEmpSystemID;
    @SerializedName("managerComment")
    @Expose
    private Object managerComment;
    @SerializedName("reviewedDocumentedComments")
    @Expose
    private Object reviewedDocumentedComments;
    /**
     * countryID is an Integer while locationID and the service line fields below are Object, so a
     * numeric location such as 12 comes back as the Double 12.0 under default Gson settings.
     */
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private Object locationID;
    @SerializedName("serviceLine")
    @Expose
    private Object serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Object serviceLineSystemID;
    @SerializedName("deviationRequest")
    @Expose
    private Object deviationRequest;
    @SerializedName("deviationRequestSpecify")
    @Expose
    private Object deviationRequestSpecify;
    @SerializedName("deviationRequestComments")
    @Expose
    private Object deviationRequestComments;
    @SerializedName("benefit")
    @Expose
    private Object benefit;
    @SerializedName("benefitSpecify")
    @Expose
    private Object benefitSpecify;
    @SerializedName("benefitComments")
    @Expose
    private Object benefitComments;
    @SerializedName("closedByEmpSystemID")
    @Expose
    private Object closedByEmpSystemID;
    @SerializedName("closeDate")
    @Expose
    private Object closeDate;
    /**
     * companyID and companySystemID come from separate keys and may be filled independently;
     * either one may be null even when the other is present.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Stored as the plain Integer received; no range or ordering of levels is enforced anywhere in
     * this class.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    /**
     * Like approvedYN and rejected further down, a bare Integer with no link to the matching name,
     * date or employee fields; setting one of these leaves the others unchanged.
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
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    /**
     * Creation data mixes types: the creator id is an Integer while the modifier id below is an
     * Object, so the two cannot be compared directly without conversion.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    /**
     * Held as a String exactly as received; any format conversion is left to the caller.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Integer getters can return null for absent keys, so assigning the result to an int unboxes
     * it and throws NullPointerException; check for null first.
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    /**
     * Returns the stored reference as is, with no copy, so a LinkedTreeMap or ArrayList obtained
     * here is the same object held by this record.
     */
    public Object getReportIDnew() {
        return reportIDnew;
    }

    public void setReportIDnew(Object reportIDnew) {
        this.reportIDnew = reportIDnew;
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

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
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

    public String getDateRequired() {
        return dateRequired;
    }

    public void setDateRequired(String dateRequired) {
        this.dateRequired = dateRequired;
    }

    /**
     * Casting this result straight to String throws ClassCastException when the JSON held a number
     * or object; a value of 5 arrives as the Double 5.0.
     */
    public Object getDateRequiredTo() {
        return dateRequiredTo;
    }

    public void setDateRequiredTo(Object dateRequiredTo) {
        this.dateRequiredTo = dateRequiredTo;
    }

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    public String getReasonForTheChange() {
        return reasonForTheChange;
    }

    public void setReasonForTheChange(String reasonForTheChange) {
        this.reasonForTheChange = reasonForTheChange;
    }

    public String getImpactOnQmsPerformance() {
        return impactOnQmsPerformance;
    }

    public void setImpactOnQmsPerformance(String impactOnQmsPerformance) {
        this.impactOnQmsPerformance = impactOnQmsPerformance;
    }

    public Integer getTypeOfChange() {
        return typeOfChange;
    }

    public void setTypeOfChange(Integer typeOfChange) {
        this.typeOfChange = typeOfChange;
    }

    public String getConcernedParties() {
        return concernedParties;
    }

    public void setConcernedParties(String concernedParties) {
        this.concernedParties = concernedParties;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

    public void setChangeDescription(String changeDescription) {
        this.changeDescription = changeDescription;
    }

    /**
     * Null when the key was absent, which differs from a received value of 0; callers that treat
     * null as false must do so explicitly.
     */
    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    /**
     * Returns the raw flag; records are not filtered here by this value, so any list built from
     * these objects keeps every entry until the caller checks it.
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

    public Object getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(Object reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Integer getLptReview() {
        return lptReview;
    }

    public void setLptReview(Integer lptReview) {
        this.lptReview = lptReview;
    }

    public Object getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(Object reviewedByEmpSystemID) {
        this.reviewedByEmpSystemID = reviewedByEmpSystemID;
    }

    public Object getManagerComment() {
        return managerComment;
    }

    public void setManagerComment(Object managerComment) {
        this.managerComment = managerComment;
    }

    public Object getReviewedDocumentedComments() {
        return reviewedDocumentedComments;
    }

    public void setReviewedDocumentedComments(Object reviewedDocumentedComments) {
        this.reviewedDocumentedComments = reviewedDocumentedComments;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Object getLocationID() {
        return locationID;
    }

    public void setLocationID(Object locationID) {
        this.locationID = locationID;
    }

    public Object getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(Object serviceLine) {
        this.serviceLine = serviceLine;
    }

    /**
     * A numeric id in this Object field arrives as a Double under default Gson settings; convert
     * with intValue() after an instanceof Number check instead of casting to Integer.
     */
    public Object getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Object serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Object getDeviationRequest() {
        return deviationRequest;
    }

    public void setDeviationRequest(Object deviationRequest) {
        this.deviationRequest = deviationRequest;
    }

    public Object getDeviationRequestSpecify() {
        return deviationRequestSpecify;
    }

    public void setDeviationRequestSpecify(Object deviationRequestSpecify) {
        this.deviationRequestSpecify = deviationRequestSpecify;
    }

    public Object getDeviationRequestComments() {
        return deviationRequestComments;
    }

    public void setDeviationRequestComments(Object deviationRequestComments) {
        this.deviationRequestComments = deviationRequestComments;
    }

    public Object getBenefit() {
        return benefit;
    }

    public void setBenefit(Object benefit) {
        this.benefit = benefit;
    }

    public Object getBenefitSpecify() {
        return benefitSpecify;
    }

    public void setBenefitSpecify(Object benefitSpecify) {
        this.benefitSpecify = benefitSpecify;
    }

    public Object getBenefitComments() {
        return benefitComments;
    }

    public void setBenefitComments(Object benefitComments) {
        this.benefitComments = benefitComments;
    }

    public Object getClosedByEmpSystemID() {
        return closedByEmpSystemID;
    }

    public void setClosedByEmpSystemID(Object closedByEmpSystemID) {
        this.closedByEmpSystemID = closedByEmpSystemID;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * May return null even when getCompanyID returns a value, since each field is filled only from
     * its own key.
     */
    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(Integer rollLevel) {
        this.rollLevel = rollLevel;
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
     * Compare with equals on a boxed Integer, or unbox after a null check; comparing two Integer
     * objects with == checks identity and only matches reliably for small cached values.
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
     * Not tied to approvedYN: both may be set at once, since this class applies no rule between
     * them.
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

    public Object getRejectedByEmpID() {
        return rejectedByEmpID;
    }

    public void setRejectedByEmpID(Object rejectedByEmpID) {
        this.rejectedByEmpID = rejectedByEmpID;
    }

    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    /**
     * Returns the creation time text unparsed; ordering records by this string only matches time
     * order when the server sends a fixed-width, sortable format.
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Replaces the stored text with no format check; a later Gson serialization writes back
     * exactly the string given here.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
