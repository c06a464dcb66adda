/*
 * Gson model for the data part of a single action item response. It holds the action's own
 * columns, plus nested objects for the source report, the responsible person, the creator,
 * priorities, history, action areas and the ticket statuses the action can move through. Beyond
 * plain accessors it carries the screen's status logic. getReportDocumentCode picks one nested
 * report by documentSystemID. getCurrentTicketStatus finds the status that matches the submitted
 * code. The two getAvailableTicketStatuses methods filter ticketStatuses into the choices offered
 * for the action's current state. All of these read fields Gson has already filled, so they depend
 * on the matching keys being present in the response.
 */
package com.lanrotra.gearsqhse.models.api.action_items.view_action_item;

import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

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
     * Fields typed Object receive whatever Gson builds for an untyped JSON value: null, a String,
     * a Boolean, a Double for any number, or a map or list for nested values. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Object actionAssignedTo;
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
    private Object remarks;
    @SerializedName("actionArea")
    @Expose
    private Integer actionArea;
    @SerializedName("colorCode")
    @Expose
    private Object colorCode;
    /**
     * Status code that drives the status logic below: getCurrentTicketStatus matches it against
     * each status, and getAvailableTicketStatuses treats 0 and 1 alike and gives 2 and 3 their own
     * rules.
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
    @SerializedName("companyID")
    @Expose
    private Object companyID;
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
     * Numeric flag rather than a boolean, kept as the Integer the response sends.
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
     * Starts as null, so it stays null when the response leaves the key out; history and
     * ticketStatuses behave the same way, and a null list here breaks any loop over it.
     */
    @SerializedName("priorities")
    @Expose
    private List<Priority> priorities = null;
    @SerializedName("report")
    @Expose
    private Report report;
    @SerializedName("person")
    @Expose
    private Person person;
    @SerializedName("created_by")
    @Expose
    private CreatedBy createdBy;
    @SerializedName("history")
    @Expose
    private List<History> history = null;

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

    public Object getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Object companyID) {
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

    /**
     * Never returns null: a missing creator id comes back as -99, so callers can unbox or compare
     * the result with an int without a null check.
     */
    public Integer getCreatedByUserSystemID() {return createdByUserSystemID == null ? -99 : createdByUserSystemID;}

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

    public List<Priority> getPriorities() {
        return priorities;
    }

    public void setPriorities(List<Priority> priorities) {
        this.priorities = priorities;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    /**
     * Nested objects under snake_case keys. Which of report, report_moc, report_non_conformance
     * and report_risk_assessment is filled is what getReportDocumentCode depends on.
     */
    @SerializedName("moc_priority")
    @Expose
    private MocPriority mocPriority;
    public MocPriority getMocPriority() {
        return mocPriority;
    }

    public void setMocPriority(MocPriority mocPriority) {
        this.mocPriority = mocPriority;
    }


    @SerializedName("report_moc")
    @Expose
    private ReportMoc reportMoc;

    public ReportMoc getReportMoc() {
        return reportMoc;
    }

    public void setReportMoc(ReportMoc reportMoc) {
        this.reportMoc = reportMoc;
    }


    @SerializedName("report_non_conformance")
    @Expose
    private ReportNonConformance reportNonConformance;

    public ReportNonConformance getReportNonConformance() {
        return reportNonConformance;
    }

    public void setReportNonConformance(ReportNonConformance reportNonConformance) {
        this.reportNonConformance = reportNonConformance;
    }


    @SerializedName("report_risk_assessment")
    @Expose
    private ReportRiskAssessment reportRiskAssessment;

    public ReportRiskAssessment getReportRiskAssessment() {
        return reportRiskAssessment;
    }

    public void setReportRiskAssessment(ReportRiskAssessment reportRiskAssessment) {
        this.reportRiskAssessment = reportRiskAssessment;
    }


    /**
     * Holds the list of action area objects, separate from the Integer actionArea field above,
     * which keeps its own camelCase key.
     */
    @SerializedName("actionarea")
    @Expose
    private List<Actionarea> actionarea;

    public List<Actionarea> getActionarea() {
        return actionarea;
    }

    public void setActionarea(List<Actionarea> actionarea) {
        this.actionarea = actionarea;
    }

    /**
     * Status code read only by the second filtering method, which uses it instead of submitted; it
     * can be null when status_id is absent.
     */
    @SerializedName("status_id")
    @Expose
    private Integer statusId;

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    /**
     * Returns the document code of whichever nested report belongs to this action's document type.
     * For example, documentSystemID 11 reads reportNonConformance, 37 reads reportRiskAssessment,
     * and a value such as 5 falls through to report.
     */
    public String getReportDocumentCode() {

        // Comparing the Integer with an int literal unboxes it, so a null documentSystemID throws
        // NullPointerException, and the chosen nested object must be non-null as well.
        if(getDocumentSystemID() == 10)
        {
            return getReportMoc().getReportDocumentCode();
        }
        else if(getDocumentSystemID() == 11)
        {
            return getReportNonConformance().getReportDocumentCode();
        }
        else if(getDocumentSystemID() == 37)
        {
            return getReportRiskAssessment().getReportDocumentCode();
        }

        // Used for every type other than 10, 11 and 37, so report must be present whenever those
        // three do not apply.
        return getReport().getReportDocumentCode();

    }


    @SerializedName("ticketStatuses")
    @Expose
    private List<TicketStatus> ticketStatuses = null;

    public List<TicketStatus> getTicketStatuses() {
        return ticketStatuses;
    }

    public void setTicketStatuses(List<TicketStatus> ticketStatuses) {
        this.ticketStatuses = ticketStatuses;
    }


    /**
     * Returns the first ticket status that matches the submitted code, or null when none does;
     * which property is matched depends on the logged-in user's company.
     */
    public TicketStatus getCurrentTicketStatus()
    {

        // Needs stored user info and a non-null ticketStatuses list. Users whose company is in the
        // UserCompany set take the first branch, and all others take the second.
        if(UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany()))
        {

            for(TicketStatus ticketStatus : getTicketStatuses())
            {
                // In this branch the status's id is compared with submitted; the branch still uses
                // submitted, not statusId.
                if(ticketStatus.getId().equals(getSubmitted()))
                {

                    return ticketStatus;

                }
            }

        }

        else {

            for(TicketStatus ticketStatus : getTicketStatuses())
            {
                // Here the status's purpose id is compared with submitted, so two statuses sharing
                // a purpose resolve to whichever comes first in the list.
                if(ticketStatus.getPurposeOfStatusId().equals(getSubmitted()))
                {

                    return ticketStatus;

                }
            }
        }


        // Reached when the list is empty or no entry matches, so callers must handle null.
        return null;
    }

    /**
     * Builds a new list of the statuses the user may pick, from submitted and the approver
     * settings. Example: with purposes [0, 1, 2, 3] and submitted 2, level 1, level-one type 0 and
     * isCreatedApprover true, the result is [2, 3]; with isCreatedApprover false it is [2]. With
     * submitted 0 the result is [0, 1, 2].
     */
    public List<TicketStatus> getAvailableTicketStatuses(boolean isCreatedApprover, int actionItemsApproverLevelID, int actionItemsLevelOneType)
    {


        List<TicketStatus> availableTicketStatuses = new ArrayList<>();

        for(TicketStatus ticketStatus : getTicketStatuses())
        {

            // The state test runs inside the loop for each status. A null submitted throws when
            // unboxed, and any code other than 0 to 3 adds nothing, so the method returns an empty
            // list.
            if(getSubmitted() == 0 || getSubmitted() == 1)
            {

                // Open states offer every status except purpose 3.
                if(ticketStatus.getPurposeOfStatusId() != 3)
                {
                    availableTicketStatuses.add(ticketStatus);
                }
            }

            else if(getSubmitted() == 3)
            {

                // State 3 offers every status except purpose 0.
                if(ticketStatus.getPurposeOfStatusId() != 0)
                {
                    availableTicketStatuses.add(ticketStatus);
                }

            }
            else if(getSubmitted() == 2)
            {


                // Only a first-level approver of level-one type 0 who is the created approver also
                // gets purpose 3 alongside purpose 2; all three conditions must hold.
                if(actionItemsApproverLevelID == 1 && actionItemsLevelOneType == 0 && isCreatedApprover)
                {
                    if(ticketStatus.getPurposeOfStatusId() == 2 || ticketStatus.getPurposeOfStatusId() == 3)
                    {
                        availableTicketStatuses.add(ticketStatus);
                    }
                }
                else {

                    if(ticketStatus.getPurposeOfStatusId() == 2)
                    {
                        availableTicketStatuses.add(ticketStatus);
                    }

                }


            }

        }

        // Always a fresh list, empty rather than null when nothing qualifies.
        return availableTicketStatuses;
    }



    /**
     * Same filtering as getAvailableTicketStatuses, but keyed on statusId instead of submitted. It
     * adds codes 5 and 6 to the open group, so a null statusId throws on the first comparison.
     */
    public List<TicketStatus> getAvailableTicketStatusesMwasalat(boolean isCreatedApprover, int actionItemsApproverLevelID, int actionItemsLevelOneType)
    {


        List<TicketStatus> availableTicketStatuses = new ArrayList<>();

        for(TicketStatus ticketStatus : getTicketStatuses())
        {

            // Codes 0, 1, 5 and 6 all offer every status except purpose 3; for example, statusId 6
            // with purposes [0, 2, 3] yields [0, 2].
            if(getStatusId() == 0 || getStatusId() == 1 || getStatusId() == 5 || getStatusId() == 6)
            {

                if(ticketStatus.getPurposeOfStatusId() != 3)
                {
                    availableTicketStatuses.add(ticketStatus);
                }
            }

            else if(getStatusId() == 3)
            {

                // State 3 again drops only purpose 0.
                if(ticketStatus.getPurposeOfStatusId() != 0)
                {
                    availableTicketStatuses.add(ticketStatus);
                }

            }
            else if(getStatusId() == 2)
            {


                // The approver rule matches the other method: purposes 2 and 3 only when level is
                // 1, level-one type is 0 and isCreatedApprover is true, otherwise purpose 2 alone.
                if(actionItemsApproverLevelID == 1 && actionItemsLevelOneType == 0 && isCreatedApprover)
                {
                    if(ticketStatus.getPurposeOfStatusId() == 2 || ticketStatus.getPurposeOfStatusId() == 3)
                    {
                        availableTicketStatuses.add(ticketStatus);
                    }
                }
                else {

                    if(ticketStatus.getPurposeOfStatusId() == 2)
                    {
                        availableTicketStatuses.add(ticketStatus);
                    }

                }


            }

        }

        return availableTicketStatuses;
    }

}
