/*
 * Holds the full record of one action item as Gson maps it from JSON, with each field bound to the
 * key in its @SerializedName. The fields cover ids, title, description, the responsible person,
 * dates, priority, submission, approval, reopening, deletion and audit values. Nothing here
 * validates, converts or links the values, so each getter returns exactly what Gson stored, or
 * null for a missing key. The simple name Data is shared with the class in
 * action_item_reopen_access_values, so code that uses both must qualify one of them.
 */
package com.lanrotra.gearsqhse.models.api.action_items.delete_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Boxed Integer ids such as actionID stay null when the key is missing or null, so int id =
     * getActionID() would throw NullPointerException.
     */
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("year")
    @Expose
    private Integer year;
    /**
     * Fields typed Object take whatever JSON type arrives. Gson stores a number as a Double (an id
     * of 42 reads back as 42.0), a string as a String and an object as a map, so a cast to Integer
     * fails and callers must test the type first.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Object actionAssignedTo;
    /**
     * Unlike documentSystemID below, this field is untyped, so only documentSystemID can be read
     * directly as a number.
     */
    @SerializedName("documentID")
    @Expose
    private Object documentID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("departmentID")
    @Expose
    private Object departmentID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    @SerializedName("personResEmpID")
    @Expose
    private String personResEmpID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    /**
     * The three date fields hold raw strings in whatever format arrives. Comparing targetDate with
     * completionDate as text orders them correctly only if both use a sortable format such as
     * yyyy-MM-dd.
     */
    @SerializedName("targetDate")
    @Expose
    private String targetDate;
    @SerializedName("expectedCompletionDate")
    @Expose
    private String expectedCompletionDate;
    @SerializedName("completionDate")
    @Expose
    private String completionDate;
    /**
     * For Integer fields such as priorityID, a non-integer JSON value like 1.5 or "abc" makes Gson
     * throw JsonSyntaxException, and the whole object then fails to read.
     */
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    /**
     * remarks and colorCode are untyped. A missing key and an explicit JSON null both leave null,
     * and the two cases cannot be told apart afterwards.
     */
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    @SerializedName("actionArea")
    @Expose
    private Integer actionArea;
    @SerializedName("colorCode")
    @Expose
    private Object colorCode;
    /**
     * submitted is an Integer, while approved below is an Object. The same JSON value 1 therefore
     * reads as 1 here but as 1.0 there, so convert both to one type before comparing.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("submittedDate")
    @Expose
    private Object submittedDate;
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
    /**
     * companyID holds text and companySystemID an Integer. They are stored separately, and nothing
     * here keeps them consistent.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("reopenedComments")
    @Expose
    private Object reopenedComments;
    @SerializedName("reopenedEmpSystemID")
    @Expose
    private Object reopenedEmpSystemID;
    /**
     * The deletion fields are plain copies of the JSON values. Setting them changes only this
     * object.
     */
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("deletedUserSystemID")
    @Expose
    private Integer deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private String deletedDateTime;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Getters return the stored reference as it is, and setters replace it without checks, so
     * setting null is accepted and later reads return null.
     */
    public Integer getActionID() {
        return actionID;
    }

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

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    public void setExpectedCompletionDate(String expectedCompletionDate) {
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

    /**
     * The raw Object is returned: JSON true becomes Boolean.TRUE and 1 becomes Double 1.0, so a
     * check such as equals(1) is false for both.
     */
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

    /**
     * An id of 7 arrives as Double 7.0. ((Number) value).intValue() recovers 7, while a direct
     * cast to Integer throws ClassCastException.
     */
    public Object getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Object modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    /**
     * timestamp is the raw string from the JSON. Nothing in this class relates it to
     * createdDateTime or deletedDateTime.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
