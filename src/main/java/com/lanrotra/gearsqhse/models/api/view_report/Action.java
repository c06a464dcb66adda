/*
 * Gson-mapped action item linked to a report. It holds identifiers for the action, document,
 * report, department, company and responsible person, free-text fields, date strings, workflow
 * codes and a nested Person. Most members only expose fields. The three status methods turn the
 * submitted and overDue integer codes into a label string, a color resource ID and a Status value.
 * All three apply the same ordered tests, so any code pair gets matching text, color and status,
 * and a change to one ladder has to be made to the other two as well.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.Status;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.Person;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    /**
     * Gson leaves boxed Integer fields null when the JSON omits them. In this class only submitted
     * and overDue are unboxed, by the status methods, so only those two must be present before a
     * status is asked for.
     */
    @SerializedName("actionID")
    @Expose
    private Integer actionID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("documentID")
    @Expose
    private Integer documentID;
    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;
    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;
    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;
    /**
     * The responsible person is referenced twice, by this string ID and by the numeric
     * personResEmpSystemID below; nothing in this class keeps the two in step.
     */
    @SerializedName("personResEmpID")
    @Expose
    private String personResEmpID;
    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;
    /**
     * This field and the other String date fields hold the raw JSON text; this class never parses
     * them or checks their format.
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
    /**
     * Server-supplied color string; getStatusColor ignores it and derives its color only from
     * submitted and overDue.
     */
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    /**
     * Workflow code read by all three status methods. With overDue 0, the values 0, 1 and 3 give
     * open, in progress and reopen; 2 gives closed whatever overDue is; any other value gives
     * deleted.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;
    @SerializedName("submittedDate")
    @Expose
    private String submittedDate;
    @SerializedName("approved")
    @Expose
    private Integer approved;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    /**
     * Numeric here, while personResEmpID is a string, so IDs of the two kinds are not compared
     * directly.
     */
    @SerializedName("approvedEmpID")
    @Expose
    private Integer approvedEmpID;
    @SerializedName("approvedEmpSystemID")
    @Expose
    private Integer approvedEmpSystemID;
    /**
     * String company code, held separately from the numeric companySystemID below.
     */
    @SerializedName("companyID")
    @Expose
    private String companyID;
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
     * The status methods never read this flag. DELETED comes only from a submitted/overDue pair
     * that matches no other branch, so isDeleted 1 on its own changes no status, label or color.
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
    /**
     * Flag read by all status methods. 1 means overdue unless submitted is 2, 0 leaves the choice
     * to submitted, and any other value leads to deleted unless submitted is 2.
     */
    @SerializedName("overDue")
    @Expose
    private Integer overDue;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("year")
    @Expose
    private Integer year;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON has: a map, a list, a
     * string, a Double for numbers, or null. Callers must check its type before casting.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Object actionAssignedTo;
    /**
     * Nested Person object from the action_items package, separate from the raw personResEmpID
     * string.
     */
    @SerializedName("person")
    @Expose
    private Person person;

    /**
     *
     * @return
     * The actionID
     */
    public Integer getActionID() {
        return actionID;
    }

    /**
     *
     * @param actionID
     * The actionID
     */
    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }


    /**
     *
     * @return
     *     The documentCode
     */
    public String getDocumentCode() {
        return documentCode;
    }

    /**
     *
     * @param documentCode
     *     The documentCode
     */
    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    /**
     *
     * @return
     * The reportSystemID
     */
    public Integer getReportSystemID() {
        return reportSystemID;
    }

    /**
     *
     * @param reportSystemID
     * The reportSystemID
     */
    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }

    /**
     *
     * @return
     * The serialNo
     */
    public Integer getSerialNo() {
        return serialNo;
    }

    /**
     *
     * @param serialNo
     * The serialNo
     */
    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    /**
     *
     * @return
     * The year
     */
    public Integer getYear() {
        return year;
    }

    /**
     *
     * @param year
     * The year
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     *
     * @return
     * The actionAssignedTo
     */
    public Object getActionAssignedTo() {
        return actionAssignedTo;
    }

    /**
     *
     * @param actionAssignedTo
     * The actionAssignedTo
     */
    public void setActionAssignedTo(Object actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
    }

    /**
     *
     * @return
     * The documentID
     */
    public Integer getDocumentID() {
        return documentID;
    }

    /**
     *
     * @param documentID
     * The documentID
     */
    public void setDocumentID(Integer documentID) {
        this.documentID = documentID;
    }

    /**
     *
     * @return
     * The documentSystemID
     */
    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    /**
     *
     * @param documentSystemID
     * The documentSystemID
     */
    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    /**
     *
     * @return
     *     The departmentID
     */
    public Integer getDepartmentID() {
        return departmentID;
    }

    /**
     *
     * @param departmentID
     *     The departmentID
     */
    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    /**
     *
     * @return
     * The actionTitle
     */
    public String getActionTitle() {
        return actionTitle;
    }

    /**
     *
     * @param actionTitle
     * The actionTitle
     */
    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    /**
     *
     * @return
     * The actionDescription
     */
    public String getActionDescription() {
        return actionDescription;
    }

    /**
     *
     * @param actionDescription
     * The actionDescription
     */
    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    /**
     *
     * @return
     * The personResEmpID
     */
    public String getPersonResEmpID() {
        return personResEmpID;
    }

    /**
     *
     * @param personResEmpID
     * The personResEmpID
     */
    public void setPersonResEmpID(String personResEmpID) {
        this.personResEmpID = personResEmpID;
    }

    /**
     *
     * @return
     * The personResEmpSystemID
     */
    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    /**
     *
     * @param personResEmpSystemID
     * The personResEmpSystemID
     */
    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }

    /**
     *
     * @return
     *     The targetDate
     */
    public String getTargetDate() {
        return targetDate;
    }

    /**
     *
     * @param targetDate
     *     The targetDate
     */
    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    /**
     *
     * @return
     * The expectedCompletionDate
     */
    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }

    /**
     *
     * @param expectedCompletionDate
     * The expectedCompletionDate
     */
    public void setExpectedCompletionDate(String expectedCompletionDate) {
        this.expectedCompletionDate = expectedCompletionDate;
    }

    /**
     *
     * @return
     * The completionDate
     */
    public String getCompletionDate() {
        return completionDate;
    }

    /**
     *
     * @param completionDate
     * The completionDate
     */
    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    /**
     *
     * @return
     * The priorityID
     */
    public Integer getPriorityID() {
        return priorityID;
    }


    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    /**
     *
     * @return
     * The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     *
     * @param remarks
     * The remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     *
     * @return
     * The actionArea
     */
    public String getActionArea() {
        return actionArea;
    }

    /**
     *
     * @param actionArea
     * The actionArea
     */
    public void setActionArea(String actionArea) {
        this.actionArea = actionArea;
    }

    /**
     *
     * @return
     * The colorCode
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     *
     * @param colorCode
     * The colorCode
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     *
     * @return
     * The submitted
     */
    public Integer getSubmitted() {
        return submitted;
    }

    /**
     *
     * @param submitted
     * The submitted
     */
    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
    }

    /**
     *
     * @return
     * The submittedDate
     */
    public String getSubmittedDate() {
        return submittedDate;
    }

    /**
     *
     * @param submittedDate
     * The submittedDate
     */
    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    /**
     *
     * @return
     * The approved
     */
    public Integer getApproved() {
        return approved;
    }

    /**
     *
     * @param approved
     * The approved
     */
    public void setApproved(Integer approved) {
        this.approved = approved;
    }

    /**
     *
     * @return
     * The approvedDate
     */
    public String getApprovedDate() {
        return approvedDate;
    }

    /**
     *
     * @param approvedDate
     * The approvedDate
     */
    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     *
     * @return
     * The approvedEmpID
     */
    public Integer getApprovedEmpID() {
        return approvedEmpID;
    }

    /**
     *
     * @param approvedEmpID
     * The approvedEmpID
     */
    public void setApprovedEmpID(Integer approvedEmpID) {
        this.approvedEmpID = approvedEmpID;
    }

    /**
     *
     * @return
     * The approvedEmpSystemID
     */
    public Integer getApprovedEmpSystemID() {
        return approvedEmpSystemID;
    }

    /**
     *
     * @param approvedEmpSystemID
     * The approvedEmpSystemID
     */
    public void setApprovedEmpSystemID(Integer approvedEmpSystemID) {
        this.approvedEmpSystemID = approvedEmpSystemID;
    }

    /**
     *
     * @return
     * The companyID
     */
    public String getCompanyID() {
        return companyID;
    }

    /**
     *
     * @param companyID
     * The companyID
     */
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     *
     * @return
     * The companySystemID
     */
    public Integer getCompanySystemID() {
        return companySystemID;
    }

    /**
     *
     * @param companySystemID
     * The companySystemID
     */
    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    /**
     *
     * @return
     * The reopenedComments
     */
    public String getReopenedComments() {
        return reopenedComments;
    }

    /**
     *
     * @param reopenedComments
     * The reopenedComments
     */
    public void setReopenedComments(String reopenedComments) {
        this.reopenedComments = reopenedComments;
    }

    /**
     *
     * @return
     * The reopenedEmpSystemID
     */
    public Integer getReopenedEmpSystemID() {
        return reopenedEmpSystemID;
    }

    /**
     *
     * @param reopenedEmpSystemID
     * The reopenedEmpSystemID
     */
    public void setReopenedEmpSystemID(Integer reopenedEmpSystemID) {
        this.reopenedEmpSystemID = reopenedEmpSystemID;
    }

    /**
     *
     * @return
     * The isDeleted
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    /**
     *
     * @param isDeleted
     * The isDeleted
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     *
     * @return
     * The deletedUserSystemID
     */
    public Integer getDeletedUserSystemID() {
        return deletedUserSystemID;
    }

    /**
     *
     * @param deletedUserSystemID
     * The deletedUserSystemID
     */
    public void setDeletedUserSystemID(Integer deletedUserSystemID) {
        this.deletedUserSystemID = deletedUserSystemID;
    }

    /**
     *
     * @return
     * The deletedDateTime
     */
    public String getDeletedDateTime() {
        return deletedDateTime;
    }

    /**
     *
     * @param deletedDateTime
     * The deletedDateTime
     */
    public void setDeletedDateTime(String deletedDateTime) {
        this.deletedDateTime = deletedDateTime;
    }

    /**
     *
     * @return
     * The createdByUserSystemID
     */
    public Integer getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    /**
     *
     * @param createdByUserSystemID
     * The createdByUserSystemID
     */
    public void setCreatedByUserSystemID(Integer createdByUserSystemID) {
        this.createdByUserSystemID = createdByUserSystemID;
    }

    /**
     *
     * @return
     * The createdDateTime
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     *
     * @param createdDateTime
     * The createdDateTime
     */
    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     *
     * @return
     * The modifiedUserSystemID
     */
    public Integer getModifiedUserSystemID() {
        return modifiedUserSystemID;
    }

    /**
     *
     * @param modifiedUserSystemID
     * The modifiedUserSystemID
     */
    public void setModifiedUserSystemID(Integer modifiedUserSystemID) {
        this.modifiedUserSystemID = modifiedUserSystemID;
    }

    /**
     *
     * @return
     * The overDue
     */
    public Integer getOverDue() {
        return overDue;
    }

    /**
     *
     * @param overDue
     * The overDue
     */
    public void setOverDue(Integer overDue) {
        this.overDue = overDue;
    }

    /**
     *
     * @return
     * The timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @param timestamp
     * The timestamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     *
     * @return
     * The person
     */
    public Person getPerson() {
        return person;
    }

    /**
     *
     * @param person
     * The person
     */
    public void setPerson(Person person) {
        this.person = person;
    }


    /**
     * Resolves the label through the given Context, so the text follows the app's string
     * resources; c must be non-null. Example: submitted 1 with overDue 0 fails the first test
     * (overDue is not 1) and the second (submitted is not 0), then matches the third and returns
     * the in-progress label.
     */
    public String getStatusText(Context c){
        // Tested first so that an overdue flag wins over open, in progress and reopen. Excluding
        // submitted 2 means a closed action is never labelled overdue.
        if(getSubmitted() != 2 && getOverDue() == 1){
            return c.getString(R.string.label_status_over_due);
        }else if(getOverDue() == 0 && getSubmitted() == 0){
            return c.getString(R.string.label_status_open);
        }else if(getOverDue() == 0 && getSubmitted() == 1){
            return c.getString(R.string.label_status_in_progress);
        }else if(getOverDue() == 0 && getSubmitted() == 3){
            return c.getString(R.string.label_status_reopen);
        }else if(getSubmitted() == 2){
            return c.getString(R.string.label_status_closed);
        }else{
            return c.getString(R.string.label_status_deleted);
        }

    }


    /**
     * Returns a color resource ID, not an ARGB value, so callers must resolve it through Resources
     * or ContextCompat before drawing. The tests mirror getStatusText branch for branch and need
     * the same non-null codes.
     */
    public int getStatusColor(){
        if(getSubmitted() != 2 && getOverDue() == 1){
            return R.color.m_red_500;
        }else if(getOverDue() == 0 && getSubmitted() == 0){
            return R.color.colorPrimary;
        }else if(getOverDue() == 0 && getSubmitted() == 1){
            return R.color.rio_grande;
        }else if(getOverDue() == 0 && getSubmitted() == 3){
            return R.color.m_blue_500;
        }else if(getSubmitted() == 2){
            return R.color.m_green_500;
        }else{
            // Shares its cases with the deleted label and DELETED status, for example submitted 5
            // with overDue 0.
            return R.color.black;
        }
    }


    /**
     * Same order as getStatusText. Submitted 3 with overDue 0 is reported as REOPEN, matching its
     * reopen label. Null codes throw when unboxed.
     */
    public Status getStatus(){
        if(getSubmitted() != 2 && getOverDue() == 1){
            return Status.OVERDUE;
        }else if(getOverDue() == 0 && getSubmitted() == 0){
            return Status.OPEN;
        }else if(getOverDue() == 0 && getSubmitted() == 1){
            return Status.IN_PROGRESS;
        }else if(getOverDue() == 0 && getSubmitted() == 3){
            return Status.REOPEN;
        }else if(getSubmitted() == 2){
            // Submitted 2 returns CLOSED even with overDue 1, because the first test excludes
            // submitted 2.
            return Status.CLOSED;
        }else{
            // Catch-all for unmatched code pairs; isDeleted is not consulted.
            return Status.DELETED;
        }
    }
}
