/*
 * Holds one action item record as Gson reads it from a JSON object. Each private field is bound to
 * the key named in its @SerializedName, with plain getters and setters and no logic or checks of
 * its own. No field has an initializer, so a key missing from the JSON leaves its field null, and
 * callers that unbox an Integer getter must check for null first. Fields typed Object take
 * whatever JSON shape arrives; under Gson's default handling that is a String, a Double for any
 * number, a Boolean, a list, a map or null. Date and time fields stay as the raw strings the
 * server sent, and nothing here parses them.
 */
package com.lanrotra.gearsqhse.models.api.action_items.forward_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor, which leaves every field
 * null until reflection fills in the keys present in the JSON.
 */
public class Data {

    @SerializedName("actionArea")
    @Expose
    private Integer actionArea;
    /**
     * Typed Object, so a JSON number lands as a Double, not an Integer: a value of 7 comes back as
     * 7.0, and casting it to Integer throws ClassCastException.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Object actionAssignedTo;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    /**
     * Integer here, while the my_action_items Datum maps the same key to a String, so an ID passed
     * between the two models needs converting.
     */
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    /**
     * The approval fields are all Object, so a JSON true or false arrives as Boolean and a number
     * as Double; check the runtime type before casting.
     */
    @SerializedName("approved")
    @Expose
    private Object approved;
    @SerializedName("approvedDate")
    @Expose
    private Object approvedDate;
    @SerializedName("approvedEmpID")
    @Expose
    private Object approvedEmpID;
    @SerializedName("approvedEmpSystemID")
    @Expose
    private Object approvedEmpSystemID;
    @SerializedName("colorCode")
    @Expose
    private Object colorCode;
    /**
     * The ID and SystemID keys for the same entity have different types here, String and Integer,
     * so one cannot be assigned to the other without converting.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Kept as the server's string, in whatever format it sent; null when the key is absent or the
     * value is JSON null.
     */
    @SerializedName("completionDate")
    @Expose
    private String completionDate;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("deletedDateTime")
    @Expose
    private String deletedDateTime;
    @SerializedName("deletedUserSystemID")
    @Expose
    private Integer deletedUserSystemID;
    @SerializedName("departmentID")
    @Expose
    private Object departmentID;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    @SerializedName("documentID")
    @Expose
    private Object documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * Unlike completionDate and targetDate, this date is typed Object, so its runtime type depends
     * on the JSON value it receives.
     */
    @SerializedName("expectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;
    /**
     * A numeric flag rather than a boolean. Comparing it with an int literal unboxes it, which
     * throws NullPointerException when the key was missing.
     */
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("personResEmpID")
    @Expose
    private String personResEmpID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    @SerializedName("reopenedComments")
    @Expose
    private Object reopenedComments;
    @SerializedName("reopenedEmpSystemID")
    @Expose
    private Object reopenedEmpSystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    /**
     * The sibling Datum derives a display status from its own submitted field using the values 0
     * to 3; this class does no such derivation and only stores the number.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("submittedDate")
    @Expose
    private Object submittedDate;
    @SerializedName("targetDate")
    @Expose
    private String targetDate;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("year")
    @Expose
    private Integer year;

    /**
     * Returns the boxed value as stored, which may be null; nothing here checks it.
     */
    public Integer getActionID() {
        return actionID;
    }

    /**
     * Gson writes fields directly by reflection and does not call setters, so any check added to a
     * setter would not run during parsing.
     */
    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }
    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Returns the raw Gson value, so a nested JSON object comes back as a map, not as a typed
     * model.
     */
    public Object getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Object actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
    }

    public Object getDocumentID() {
        return documentID;
    }

    public void setDocumentID(Object documentID) {
        this.documentID = documentID;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Object getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Object departmentID) {
        this.departmentID = departmentID;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public String getPersonResEmpID() {
        return personResEmpID;
    }

    public void setPersonResEmpID(String personResEmpID) {
        this.personResEmpID = personResEmpID;
    }

    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public Object getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(Object expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    /**
     * Object-typed: text from the server is a String here, but other JSON shapes are kept as their
     * Gson default types, so code should not assume a String.
     */
    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Integer getActionArea() {
        return actionArea;
    }

    public void setActionArea(Integer actionArea) {
        this.actionArea = actionArea;
    }

    public Object getColorCode() {
        return colorCode;
    }

    public void setColorCode(Object colorCode) {
        this.colorCode = colorCode;
    }

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
    }

    public Object getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Object submittedDate) {
        this.submittedDate = submittedDate;
    }

    public Object getApproved() {
        return approved;
    }

    public void setApproved(Object approved) {
        this.approved = approved;
    }

    public Object getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Object approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Object getApprovedEmpID() {
        return approvedEmpID;
    }

    public void setApprovedEmpID(Object approvedEmpID) {
        this.approvedEmpID = approvedEmpID;
    }

    public Object getApprovedEmpSystemID() {
        return approvedEmpSystemID;
    }

    public void setApprovedEmpSystemID(Object approvedEmpSystemID) {
        this.approvedEmpSystemID = approvedEmpSystemID;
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

    public Object getReopenedComments() {
        return reopenedComments;
    }

    public void setReopenedComments(Object reopenedComments) {
        this.reopenedComments = reopenedComments;
    }

    public Object getReopenedEmpSystemID() {
        return reopenedEmpSystemID;
    }

    public void setReopenedEmpSystemID(Object reopenedEmpSystemID) {
        this.reopenedEmpSystemID = reopenedEmpSystemID;
    }

    /**
     * Returns the stored number as-is; this class never derives a deleted state from it or from
     * the deletion fields.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getDeletedUserSystemID() {
        return deletedUserSystemID;
    }

    public void setDeletedUserSystemID(Integer deletedUserSystemID) {
        this.deletedUserSystemID = deletedUserSystemID;
    }

    public String getDeletedDateTime() {
        return deletedDateTime;
    }

    public void setDeletedDateTime(String deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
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

    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    /**
     * A raw string as received. Comparing two timestamps needs parsing first, because string order
     * only matches time order for fixed-width formats.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
