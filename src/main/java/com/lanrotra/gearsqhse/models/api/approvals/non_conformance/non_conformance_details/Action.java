/*
 * Carries one action record parsed by Gson, including a nested Person object, and turns two of its
 * integers, submitted and overDue, into a display status. getStatusText maps them to a localized
 * label through the Context it is given. getStatusColor maps the same cases, in the same order, to
 * a color resource ID. The label and color for an action match only while both branch chains are
 * kept alike. All other members just store and return what Gson wrote, with dates held as unparsed
 * strings.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    /**
     * Boxed so that a record without an ID stays distinguishable (null) from an ID of 0.
     */
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    @SerializedName("rootCause")
    @Expose
    private String rootCause;
    @SerializedName("correction")
    @Expose
    private String correction;
    @SerializedName("deviation")
    @Expose
    private String deviation;
    @SerializedName("correctiveAction")
    @Expose
    private String correctiveAction;
    @SerializedName("clause")
    @Expose
    private String clause;
    @SerializedName("personResEmpID")
    @Expose
    private String personResEmpID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    /**
     * Like the other date fields, held as the server's text. No date arithmetic happens here, and
     * overDue arrives precomputed rather than being derived from this value.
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
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("actionArea")
    @Expose
    private String actionArea;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    /**
     * Read by both status methods. The values they recognise are 0, 1 and 2; any other value falls
     * through to the last branch.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    @SerializedName("repeatedAction")
    @Expose
    private Integer repeatedAction;
    @SerializedName("findingTypeID")
    @Expose
    private Integer findingTypeID;
    @SerializedName("approved")
    @Expose
    private Integer approved;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("approvedEmpID")
    @Expose
    private Integer approvedEmpID;
    @SerializedName("approvedEmpSystemID")
    @Expose
    private Integer approvedEmpSystemID;
    @SerializedName("companyID")
    @Expose
    private Integer companyID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("reopenedComments")
    @Expose
    private String reopenedComments;
    @SerializedName("reopenedEmpSystemID")
    @Expose
    private Integer reopenedEmpSystemID;
    /**
     * Not consulted by the status methods. An action can reach the final "deleted" label through
     * submitted and overDue values alone while isDeleted is 0, and the reverse can also happen.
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
    private Integer modifiedUserSystemID;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Gson builds a Person from the nested JSON object under this key. If the key is missing or
     * null, the field stays null.
     */
    @SerializedName("person")
    @Expose
    private Person person;
    /**
     * Second input to the status methods; they test it only for 0 and 1.
     */
    @SerializedName("overDue")
    @Expose
    private Integer overDue;

    @SerializedName("masterType")
    @Expose
    private Integer masterType;

    @SerializedName("actionAssignedTo")
    @Expose
    private Integer actionAssignedTo;

    /**
     * Typed String while documentSystemID below is Integer, mirroring the JSON types. Datum types
     * both of them as String.
     */
    @SerializedName("documentID")
    @Expose
    private String documentID;

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    @SerializedName("documentCode")
    @Expose
    private String documentCode;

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

    public Integer getMasterType() {
        return masterType;
    }

    public void setMasterType(Integer masterType) {
        this.masterType = masterType;
    }

    public Integer getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Integer actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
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

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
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

    public String getRootCause() {
        return rootCause;
    }

    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }

    public String getCorrection() {
        return correction;
    }

    public void setCorrection(String correction) {
        this.correction = correction;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public String getClause() {
        return clause;
    }

    public void setClause(String clause) {
        this.clause = clause;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getActionArea() {
        return actionArea;
    }

    public void setActionArea(String actionArea) {
        this.actionArea = actionArea;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public Integer getRepeatedAction() {
        return repeatedAction;
    }

    public void setRepeatedAction(Integer repeatedAction) {
        this.repeatedAction = repeatedAction;
    }

    public Integer getFindingTypeID() {
        return findingTypeID;
    }

    public void setFindingTypeID(Integer findingTypeID) {
        this.findingTypeID = findingTypeID;
    }

    public Integer getApproved() {
        return approved;
    }

    public void setApproved(Integer approved) {
        this.approved = approved;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public Integer getApprovedEmpID() {
        return approvedEmpID;
    }

    public void setApprovedEmpID(Integer approvedEmpID) {
        this.approvedEmpID = approvedEmpID;
    }

    public Integer getApprovedEmpSystemID() {
        return approvedEmpSystemID;
    }

    public void setApprovedEmpSystemID(Integer approvedEmpSystemID) {
        this.approvedEmpSystemID = approvedEmpSystemID;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public String getReopenedComments() {
        return reopenedComments;
    }

    public void setReopenedComments(String reopenedComments) {
        this.reopenedComments = reopenedComments;
    }

    public Integer getReopenedEmpSystemID() {
        return reopenedEmpSystemID;
    }

    public void setReopenedEmpSystemID(Integer reopenedEmpSystemID) {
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

    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public Integer getOverDue() {
        return overDue;
    }

    public void setOverDue(Integer overDue) {
        this.overDue = overDue;
    }

    /**
     * Evaluates the branches top to bottom, and the first match wins. Overdue wins over open and
     * in-progress, but not over submitted == 2. Traces: submitted=1, overDue=1 gives over-due;
     * submitted=2, overDue=1 gives closed; submitted=0, overDue=0 gives open; submitted=0,
     * overDue=2 gives deleted; submitted=3, overDue=0 gives deleted. Both getters return Integer,
     * and comparing with int literals unboxes them, so a null submitted or overDue throws
     * NullPointerException on the first test.
     */
    public String getStatusText(Context context) {
        if (getSubmitted() != 2 && getOverDue() == 1)
            return context.getString(R.string.label_status_over_due);
        else if (getOverDue() == 0 && getSubmitted() == 0)
            return context.getString(R.string.label_status_open);
        else if (getOverDue() == 0 && getSubmitted() == 1)
            return context.getString(R.string.label_status_in_progress);
        else if (getSubmitted() == 2)
            return context.getString(R.string.label_status_closed);
        else
            return context.getString(R.string.label_status_deleted);
    }

    /**
     * Uses the same conditions in the same order as getStatusText, so each label has one color:
     * over-due red, open primary, in-progress rio_grande, closed green, and the fallback black.
     * The return value is an R.color resource ID, not a packed ARGB color, so callers must resolve
     * it through a Context before painting. Null submitted or overDue throws here too.
     */
    public int getStatusColor() {
        if (getSubmitted() != 2 && getOverDue() == 1)
            return R.color.m_red_500;
        else if (getOverDue() == 0 && getSubmitted() == 0)
            return R.color.colorPrimary;
        else if (getOverDue() == 0 && getSubmitted() == 1)
            return R.color.rio_grande;
        else if (getSubmitted() == 2)
            return R.color.m_green_500;
        else
            return R.color.black;
    }
}
