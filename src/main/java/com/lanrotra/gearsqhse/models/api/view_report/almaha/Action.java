/*
 * Holds one action record from a report view, as Gson maps it from JSON. It turns the record's
 * submitted and overDue codes into a status label, a color resource and a Status value. Gson fills
 * the fields by their serialized names, and the getters and setters only read and write them, with
 * no checks. The three status methods run the same five-way test in the same order, so the text,
 * color and enum they return for one record always match. Any change to one chain must be copied
 * to the other two to keep that match.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields declared as Object take whatever Gson builds for the JSON value: null, a String, a Double
 * for any number, a Boolean, or a map or list for nested JSON. Callers must check the runtime type
 * before casting.
 */
public class Action {

    @SerializedName("actionAreaDes")
    @Expose
    private Object actionAreaDes;
    @SerializedName("documentID")
    @Expose
    private Object documentID;
    @SerializedName("colorCode")
    @Expose
    private Object colorCode;
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("companyID")
    @Expose
    private String companyID;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    /**
     * This JSON key is in snake case, unlike the camelCase keys around it. Renaming the field is
     * harmless, but changing the string breaks the mapping for this value.
     */
    @SerializedName("action_area")
    @Expose
    private Object actionArea;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("approvedEmpSystemID")
    @Expose
    private Object approvedEmpSystemID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    @SerializedName("approvedEmpID")
    @Expose
    private Object approvedEmpID;
    /**
     * Nested JSON objects under "person" and "department" become Person and Department_ instances.
     * If the key is absent or null, the field stays null.
     */
    @SerializedName("person")
    @Expose
    private Person person;
    @SerializedName("personResEmpID")
    @Expose
    private Object personResEmpID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    @SerializedName("reopenedComments")
    @Expose
    private Object reopenedComments;
    @SerializedName("targetDate")
    @Expose
    private String targetDate;
    @SerializedName("expectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;
    @SerializedName("completionDate")
    @Expose
    private Object completionDate;
    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    /**
     * overDue and submitted are the two codes the status methods test. They are boxed Integers, so
     * a missing key leaves them null, and the comparisons in those methods then throw a
     * NullPointerException when they unbox.
     */
    @SerializedName("overDue")
    @Expose
    private Integer overDue;
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("approved")
    @Expose
    private Object approved;
    @SerializedName("submittedDate")
    @Expose
    private Object submittedDate;
    @SerializedName("approvedDate")
    @Expose
    private Object approvedDate;
    @SerializedName("actionAssignedTo")
    @Expose
    private Integer actionAssignedTo;
    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;
    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("department")
    @Expose
    private Department_ department;
    @SerializedName("reopenedEmpSystemID")
    @Expose
    private Object reopenedEmpSystemID;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * isDeleted is not read by any of the three status methods. The DELETED result there comes
     * only from the fallthrough case of submitted and overDue.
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
     * timestamp, createdDateTime and targetDate are kept as raw strings. Nothing here parses them,
     * so their format is whatever the JSON holds.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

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

    public Integer getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Integer actionAssignedTo) {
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

    public Object getPersonResEmpID() {
        return personResEmpID;
    }

    public void setPersonResEmpID(Object personResEmpID) {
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

    public Object getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(Object completionDate) {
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

    public Object getActionAreaDes() {
        return actionAreaDes;
    }

    public void setActionAreaDes(Object actionAreaDes) {
        this.actionAreaDes = actionAreaDes;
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

    public Object getActionArea() {
        return actionArea;
    }

    public void setActionArea(Object actionArea) {
        this.actionArea = actionArea;
    }

    public Department_ getDepartment() {
        return department;
    }

    public void setDepartment(Department_ department) {
        this.department = department;
    }

    public Integer getOverDue() {
        return overDue;
    }

    public void setOverDue(Integer overDue) {
        this.overDue = overDue;
    }

    /**
     * Resolves the label through the given Context, so the text follows the app's resources for
     * the current locale, and context must be non-null. Branch order matters: the overdue test
     * runs first and excludes only submitted 2. So submitted 0 or 1 with overDue 1 reads as
     * overdue, while submitted 2 with overDue 1 skips to the closed branch. Example: submitted 1
     * with overDue 0 gives in progress, and submitted 0 with overDue 2 matches nothing and falls
     * to deleted.
     */
    public String getStatusText(Context context) {
        // The empty initial value is always replaced, since the final else catches every remaining
        // combination.
        String statusText = "";
        // If submitted is 2, the && stops before reading overDue, but the next test reads overDue
        // first. A null in either field therefore throws a NullPointerException on unboxing before
        // any label is chosen.
        if (getSubmitted() != 2 && getOverDue() == 1)
            statusText = context.getString(R.string.label_status_over_due);
        else if (getOverDue() == 0 && getSubmitted() == 0)
            statusText = context.getString(R.string.label_status_open);
        else if (getOverDue() == 0 && getSubmitted() == 1)
            statusText = context.getString(R.string.label_status_in_progress);
        else if(getSubmitted() == 2)
            statusText = context.getString(R.string.label_status_closed);
        else
            statusText = context.getString(R.string.label_status_deleted);

        return statusText;
    }

    /**
     * Returns an R.color resource ID, not a packed ARGB value, so a caller has to resolve it, for
     * example with ContextCompat.getColor, before painting. The mapping follows getStatusText case
     * for case: overdue to rio_grande, open to colorPrimary, in progress to m_green_500, closed to
     * m_red_500, and the fallthrough to black.
     */
    public int getStatusColor() {
        int color;

        // The same unboxing rule as in getStatusText applies: a null submitted or overDue throws
        // here before a color is picked.
        if (getSubmitted() != 2 && getOverDue() == 1)
            color = R.color.rio_grande;
        else if (getOverDue() == 0 && getSubmitted() == 0)
            color = R.color.colorPrimary;
        else if (getOverDue() == 0 && getSubmitted() == 1)
            color = R.color.m_green_500;
        else if(getSubmitted() == 2)
            color = R.color.m_red_500;
        else
            color = R.color.black;

        return color;
    }

    /**
     * Gives the Status enum for the same five cases, so callers can branch on the state without
     * comparing localized text or color IDs. Example: submitted 2 with overDue 1 fails the first
     * test, because that test excludes submitted 2, and lands on CLOSED. Submitted 3 with overDue
     * 0 matches no test and becomes DELETED.
     */
    public Status getStatus() {
        Status status;
        if (getSubmitted() != 2 && getOverDue() == 1)
            status = (Status.OVERDUE);
        else if (getOverDue() == 0 && getSubmitted() == 0)
            status = (Status.OPEN);
        else if (getOverDue() == 0 && getSubmitted() == 1)
            status = (Status.IN_PROGRESS);
        else if(getSubmitted() == 2)
            status = (Status.CLOSED);
        else
            status = (Status.DELETED);

        // The result is never null, since every path assigns one of the enum constants.
        return status;
    }
}
