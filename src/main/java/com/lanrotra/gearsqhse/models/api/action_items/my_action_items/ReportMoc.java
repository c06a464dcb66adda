/*
 * Holds the JSON fields of one report entry, each bound by @SerializedName to a key of the same
 * spelling, for Gson to fill on reading and to emit on writing. There is no logic or validation:
 * each getter returns exactly what was last set or parsed, and each setter overwrites without
 * checks. Values keep the JSON's own shapes: dates and most identifiers are raw strings, flags are
 * boxed Integers or Strings, and Object-typed fields take whatever JSON value arrives. A key
 * absent from the input leaves its field null, and with default Gson settings null fields are left
 * out of written JSON.
 */
package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build instances through the implicit no-argument constructor. No field is set there, so
 * all start null until they are parsed or set.
 */
public class ReportMoc {
    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;
    /**
     * Typed Object, so Gson stores a String for JSON text, a Double for any JSON number, a map for
     * an object and null for null. For example, an id of 42 comes back as 42.0. Cast only after
     * checking instanceof.
     */
    @SerializedName("reportIDnew")
    @Expose
    private Object reportIDnew;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    /**
     * Uses the same JSON key as the documentSystemID field of Document. Both are plain strings,
     * and nothing here links the two classes.
     */
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    /**
     * Held as the raw date text from the JSON, with no parsing or format check. Comparing two of
     * these strings orders them by characters, not by time.
     */
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    /**
     * The blank line before the field does not detach these annotations. Java binds them to the
     * next declaration, so this field still maps to submittedforEmpID.
     */
    @SerializedName("submittedforEmpID")
    @Expose

    private String submittedforEmpID;

    @SerializedName("submittedforEmpSystemID")
    @Expose
    private String submittedforEmpSystemID;
    /**
     * With dateRequiredTo, forms a pair of raw strings. Nothing here checks that one precedes the
     * other or that either is set.
     */
    @SerializedName("dateRequired")
    @Expose
    private String dateRequired;
    @SerializedName("dateRequiredTo")
    @Expose
    private String dateRequiredTo;
    /**
     * Priority is kept as a string id, not a number, so "02" and "2" stay different values.
     */
    @SerializedName("priorityID")
    @Expose
    private String priorityID;
    @SerializedName("reasonForTheChange")
    @Expose
    private String reasonForTheChange;
    /**
     * One of several Object-typed fields. See reportIDnew for how Gson chooses their runtime
     * types.
     */
    @SerializedName("impactOnQmsPerformance")
    @Expose
    private Object impactOnQmsPerformance;
    @SerializedName("typeOfChange")
    @Expose
    private String typeOfChange;
    @SerializedName("concernedParties")
    @Expose
    private String concernedParties;
    @SerializedName("changeDescription")
    @Expose
    private String changeDescription;
    /**
     * A String, unlike the Integer isDeleted below. Gson reads a JSON number or boolean here as
     * its text, so callers must compare strings, not numbers.
     */
    @SerializedName("isSubmit")
    @Expose
    private String isSubmit;
    /**
     * Boxed Integer that is null when the key is absent or null, so unboxing it into an int
     * without a null check throws NullPointerException. A JSON value such as 1.5 makes parsing
     * fail with a JsonSyntaxException.
     */
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    /**
     * These deletion fields are Object and hold whatever JSON value arrives. A numeric id here
     * becomes a Double; for example, 17 reads back as 17.0.
     */
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    /**
     * Unlike submittedDate, this date is untyped. Text stays a String, but a JSON number, such as
     * an epoch value, would become a Double.
     */
    @SerializedName("reviewDate")
    @Expose
    private Object reviewDate;
    /**
     * An Integer flag held as received. This class attaches no meaning to any value and does not
     * restrict it to 0 or 1.
     */
    @SerializedName("lptReview")
    @Expose
    private Integer lptReview;
    @SerializedName("reviewedByEmpSystemID")
    @Expose
    private Object reviewedByEmpSystemID;
    /**
     * Arrives as a String when the JSON carries text, yet the Object type also accepts a nested
     * object or array, which is read as a map or list.
     */
    @SerializedName("managerComment")
    @Expose
    private Object managerComment;
    @SerializedName("reviewedDocumentedComments")
    @Expose
    private Object reviewedDocumentedComments;
    /**
     * Location fields are plain strings passed through unchanged. Gson reads an empty JSON string
     * as "" but a missing key as null, so the two stay distinct.
     */
    @SerializedName("countryID")
    @Expose
    private String countryID;
    @SerializedName("locationID")
    @Expose
    private String locationID;
    @SerializedName("serviceLine")
    @Expose
    private String serviceLine;
    @SerializedName("serviceLineSystemID")
    @Expose
    private String serviceLineSystemID;
    /**
     * An Integer that pairs with the two Object fields after it. Nothing here ties them together,
     * so the specify and comments fields may be set whatever this holds.
     */
    @SerializedName("deviationRequest")
    @Expose
    private Integer deviationRequest;
    @SerializedName("deviationRequestSpecify")
    @Expose
    private Object deviationRequestSpecify;
    @SerializedName("deviationRequestComments")
    @Expose
    private Object deviationRequestComments;
    /**
     * Same layout as deviationRequest: an Integer followed by two untyped fields that are set and
     * read independently.
     */
    @SerializedName("benefit")
    @Expose
    private Integer benefit;
    @SerializedName("benefitSpecify")
    @Expose
    private Object benefitSpecify;
    @SerializedName("benefitComments")
    @Expose
    private Object benefitComments;
    @SerializedName("closedByEmpSystemID")
    @Expose
    private Object closedByEmpSystemID;
    /**
     * Close fields are untyped like the approval ones. A null JSON value and a missing key both
     * read back as null, so the two cannot be told apart here.
     */
    @SerializedName("closeDate")
    @Expose
    private Object closeDate;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    /**
     * An Integer held as received. No range is enforced, so negative or very large values pass
     * through unchanged.
     */
    @SerializedName("rollLevel")
    @Expose
    private Integer rollLevel;
    /**
     * Stored as a String while approvedYN below is an Integer, so the two flags must be tested
     * differently: by string comparison here and by numeric comparison there.
     */
    @SerializedName("confirmedYN")
    @Expose
    private String confirmedYN;
    @SerializedName("confirmedEmployeeSystemID")
    @Expose
    private String confirmedEmployeeSystemID;
    @SerializedName("confirmedEmployeeName")
    @Expose
    private String confirmedEmployeeName;
    @SerializedName("confirmedDate")
    @Expose
    private String confirmedDate;
    /**
     * Boxed Integer. When the key is absent, getApprovedYN returns null, and a comparison such as
     * getApprovedYN() == 1 throws NullPointerException while unboxing.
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
     * The rejection fields are all strings, unlike the Object-typed approval fields above. Gson
     * turns a JSON number or boolean here into its text; for example, true becomes "true".
     */
    @SerializedName("rejected")
    @Expose
    private String rejected;
    @SerializedName("rejectedBy")
    @Expose
    private String rejectedBy;
    @SerializedName("rejectedDate")
    @Expose
    private String rejectedDate;
    @SerializedName("rejectedByEmpID")
    @Expose
    private String rejectedByEmpID;
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
    /**
     * Creation values are held as received. Nothing here fills them automatically when a new
     * instance is built.
     */
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private String modifiedUserSystemID;
    /**
     * The key is lowercase timestamp, while Document uses timeStamp. Gson matches keys by exact
     * case, so the two classes read different JSON keys.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(final String reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    /**
     * Returns the stored value without conversion. Its runtime type is whatever Gson or
     * setReportIDnew put there.
     */
    public Object getReportIDnew() {
        return reportIDnew;
    }

    /**
     * Accepts any object. On serialization Gson writes it with the adapter for its runtime type,
     * so a map becomes a JSON object and a String becomes a JSON string.
     */
    public void setReportIDnew(final Object reportIDnew) {
        this.reportIDnew = reportIDnew;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(final String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(final String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(final String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(final String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getSubmittedforEmpID() {
        return submittedforEmpID;
    }

    public void setSubmittedforEmpID(final String submittedforEmpID) {
        this.submittedforEmpID = submittedforEmpID;
    }

    public String getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(final String submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    public String getDateRequired() {
        return dateRequired;
    }

    public void setDateRequired(final String dateRequired) {
        this.dateRequired = dateRequired;
    }

    public String getDateRequiredTo() {
        return dateRequiredTo;
    }

    public void setDateRequiredTo(final String dateRequiredTo) {
        this.dateRequiredTo = dateRequiredTo;
    }

    public String getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(final String priorityID) {
        this.priorityID = priorityID;
    }

    public String getReasonForTheChange() {
        return reasonForTheChange;
    }

    public void setReasonForTheChange(final String reasonForTheChange) {
        this.reasonForTheChange = reasonForTheChange;
    }

    public Object getImpactOnQmsPerformance() {
        return impactOnQmsPerformance;
    }

    public void setImpactOnQmsPerformance(final Object impactOnQmsPerformance) {
        this.impactOnQmsPerformance = impactOnQmsPerformance;
    }

    public String getTypeOfChange() {
        return typeOfChange;
    }

    public void setTypeOfChange(final String typeOfChange) {
        this.typeOfChange = typeOfChange;
    }

    public String getConcernedParties() {
        return concernedParties;
    }

    public void setConcernedParties(final String concernedParties) {
        this.concernedParties = concernedParties;
    }

    public String getChangeDescription() {
        return changeDescription;
    }

    public void setChangeDescription(final String changeDescription) {
        this.changeDescription = changeDescription;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(final String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(final Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getDeletedUserSystemID() {
        return deletedUserSystemID;
    }

    public void setDeletedUserSystemID(final Object deletedUserSystemID) {
        this.deletedUserSystemID = deletedUserSystemID;
    }

    public Object getDeletedDateTime() {
        return deletedDateTime;
    }

    public void setDeletedDateTime(final Object deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
    }

    public Object getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(final Object reviewDate) {
        this.reviewDate = reviewDate;
    }

    public Integer getLptReview() {
        return lptReview;
    }

    public void setLptReview(final Integer lptReview) {
        this.lptReview = lptReview;
    }

    public Object getReviewedByEmpSystemID() {
        return reviewedByEmpSystemID;
    }

    public void setReviewedByEmpSystemID(final Object reviewedByEmpSystemID) {
        this.reviewedByEmpSystemID = reviewedByEmpSystemID;
    }

    public Object getManagerComment() {
        return managerComment;
    }

    public void setManagerComment(final Object managerComment) {
        this.managerComment = managerComment;
    }

    public Object getReviewedDocumentedComments() {
        return reviewedDocumentedComments;
    }

    public void setReviewedDocumentedComments(final Object reviewedDocumentedComments) {
        this.reviewedDocumentedComments = reviewedDocumentedComments;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(final String countryID) {
        this.countryID = countryID;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(final String locationID) {
        this.locationID = locationID;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(final String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(final String serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Integer getDeviationRequest() {
        return deviationRequest;
    }

    public void setDeviationRequest(final Integer deviationRequest) {
        this.deviationRequest = deviationRequest;
    }

    public Object getDeviationRequestSpecify() {
        return deviationRequestSpecify;
    }

    public void setDeviationRequestSpecify(final Object deviationRequestSpecify) {
        this.deviationRequestSpecify = deviationRequestSpecify;
    }

    public Object getDeviationRequestComments() {
        return deviationRequestComments;
    }

    public void setDeviationRequestComments(final Object deviationRequestComments) {
        this.deviationRequestComments = deviationRequestComments;
    }

    public Integer getBenefit() {
        return benefit;
    }

    public void setBenefit(final Integer benefit) {
        this.benefit = benefit;
    }

    public Object getBenefitSpecify() {
        return benefitSpecify;
    }

    public void setBenefitSpecify(final Object benefitSpecify) {
        this.benefitSpecify = benefitSpecify;
    }

    public Object getBenefitComments() {
        return benefitComments;
    }

    public void setBenefitComments(final Object benefitComments) {
        this.benefitComments = benefitComments;
    }

    public Object getClosedByEmpSystemID() {
        return closedByEmpSystemID;
    }

    public void setClosedByEmpSystemID(final Object closedByEmpSystemID) {
        this.closedByEmpSystemID = closedByEmpSystemID;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(final Object closeDate) {
        this.closeDate = closeDate;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(final String companyID) {
        this.companyID = companyID;
    }

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(final String companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Integer getRollLevel() {
        return rollLevel;
    }

    public void setRollLevel(final Integer rollLevel) {
        this.rollLevel = rollLevel;
    }

    public String getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(final String confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public String getConfirmedEmployeeSystemID() {
        return confirmedEmployeeSystemID;
    }

    public void setConfirmedEmployeeSystemID(final String confirmedEmployeeSystemID) {
        this.confirmedEmployeeSystemID = confirmedEmployeeSystemID;
    }

    public String getConfirmedEmployeeName() {
        return confirmedEmployeeName;
    }

    public void setConfirmedEmployeeName(final String confirmedEmployeeName) {
        this.confirmedEmployeeName = confirmedEmployeeName;
    }

    public String getConfirmedDate() {
        return confirmedDate;
    }

    public void setConfirmedDate(final String confirmedDate) {
        this.confirmedDate = confirmedDate;
    }

    public Integer getApprovedYN() {
        return approvedYN;
    }

    public void setApprovedYN(final Integer approvedYN) {
        this.approvedYN = approvedYN;
    }

    public Object getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(final Object approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Object getApprovedByEmpSystemID() {
        return approvedByEmpSystemID;
    }

    public void setApprovedByEmpSystemID(final Object approvedByEmpSystemID) {
        this.approvedByEmpSystemID = approvedByEmpSystemID;
    }

    public Object getApprovedByEmpID() {
        return approvedByEmpID;
    }

    public void setApprovedByEmpID(final Object approvedByEmpID) {
        this.approvedByEmpID = approvedByEmpID;
    }

    public String getRejected() {
        return rejected;
    }

    public void setRejected(final String rejected) {
        this.rejected = rejected;
    }

    public String getRejectedBy() {
        return rejectedBy;
    }

    public void setRejectedBy(final String rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public String getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(final String rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    public String getRejectedByEmpID() {
        return rejectedByEmpID;
    }

    public void setRejectedByEmpID(final String rejectedByEmpID) {
        this.rejectedByEmpID = rejectedByEmpID;
    }

    public String getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(final String createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(final String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(final String modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    /**
     * Returns the raw text; any parsing into a date is left to the caller.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }
}
