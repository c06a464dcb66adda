/*
 * Models one row of an action item list as Gson reads it and turns two of its numeric flags into a
 * display status. getStatus reads submitted and overDue and picks a Status value. getStatusText
 * and getStatusColor each call getStatus and map that value to a string resource, resolved through
 * the given Context, or to a color resource ID. Both mapping methods need submitted and overDue to
 * be non-null, because getStatus unboxes them. Besides flat fields, a row carries nested report,
 * document, report_moc and report_non_conformance objects, which Gson builds into their own model
 * types.
 */
package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    /**
     * A String here, while the forward_action_item Data maps the same key to an Integer. Gson's
     * String handling also accepts a JSON number, so 42 arrives as "42".
     */
    @SerializedName("actionID")
    @Expose
    private String actionID;

    @SerializedName("documentCode")
    @Expose
    private String documentCode;
    @SerializedName("reportDocumentCode")
    @Expose
    private String reportDocumentCode;
    @SerializedName("reportSystemID")
    @Expose
    private String reportSystemID;
    @SerializedName("serialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("year")
    @Expose
    private Integer year;
    /**
     * Typed Object, so a JSON number arrives as a Double and a nested object as a map; check the
     * runtime type before casting.
     */
    @SerializedName("actionAssignedTo")
    @Expose
    private Object actionAssignedTo;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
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
    private String personResEmpSystemID;
    @SerializedName("targetDate")
    @Expose
    private String targetDate;
    @SerializedName("expectedCompletionDate")
    @Expose
    private Object expectedCompletionDate;
    @SerializedName("completionDate")
    @Expose
    private String completionDate;
    /**
     * Kept as a String even where the server sends a number, so numeric comparison or sorting
     * needs parsing first.
     */
    @SerializedName("priorityID")
    @Expose
    private String priorityID;
    @SerializedName("remarks")
    @Expose
    private Object remarks;
    @SerializedName("actionArea")
    @Expose
    private String actionArea;
    @SerializedName("colorCode")
    @Expose
    private Object colorCode;
    /**
     * getStatus reads this field and treats 0, 1, 2 and 3 as distinct states. With overDue 0, any
     * other value ends in DELETED.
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
    private String companyID;
    @SerializedName("companySystemID")
    @Expose
    private String companySystemID;
    @SerializedName("reopenedComments")
    @Expose
    private Object reopenedComments;
    @SerializedName("reopenedEmpSystemID")
    @Expose
    private Object reopenedEmpSystemID;
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    /**
     * The deletion fields are Object here but Integer and String in the forward_action_item Data,
     * so values do not move directly between the two models.
     */
    @SerializedName("deletedUserSystemID")
    @Expose
    private Object deletedUserSystemID;
    @SerializedName("deletedDateTime")
    @Expose
    private Object deletedDateTime;
    @SerializedName("createdByUserSystemID")
    @Expose
    private String createdByUserSystemID;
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
     * getStatus reads this as a flag. 1 forces OVERDUE unless submitted is 2, and 0 lets submitted
     * choose the state. Any other value, such as 2, yields CLOSED when submitted is 2 and DELETED
     * otherwise.
     */
    @SerializedName("overDue")
    @Expose
    private Integer overDue;
    /**
     * Parsed from the status_id key, but getStatus never consults it; the displayed status comes
     * only from submitted and overDue.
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
     * A server-supplied status name and color string, stored as received. getStatusText and
     * getStatusColor do not read them and compute their own values from getStatus.
     */
    @SerializedName("ticketStatusName")
    @Expose
    private String ticketStatusName;
    @SerializedName("ticketStatusColor")
    @Expose
    private String ticketStatusColor;


    /**
     * Nested JSON objects become instances of the sibling model types. A missing key or JSON null
     * leaves the field null, so callers must check before reading into it.
     */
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

    @SerializedName("document")
    @Expose
    private Document document;

    @SerializedName("report")
    @Expose
    private Report report;

    /**
     * Two accessor pairs, getDTRowIndex/setDTRowIndex and getdTRowIndex/setdTRowIndex, read and
     * write this same field.
     */
    @SerializedName("DT_Row_Index")
    @Expose
    private Integer dTRowIndex;

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public Integer getDTRowIndex() {
        return dTRowIndex;
    }

    public void setDTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }

    public String getTicketStatusColor() {
        return ticketStatusColor;
    }

    public void setTicketStatusColor(String ticketStatusColor) {
        this.ticketStatusColor = ticketStatusColor;
    }

    /**
     * Each label comes from a string resource through the Context, so the text follows the app's
     * locale. For example, submitted 1 with overDue 0 gives IN_PROGRESS and the in-progress label.
     * Any Status without its own case, DELETED included, gets the deleted label.
     */
    public String getStatusText(Context context) {
        switch (getStatus()) {
            case OPEN:
                return context.getString(R.string.label_status_open);
            case IN_PROGRESS:
                return context.getString(R.string.label_status_in_progress);
            case CLOSED:
                return context.getString(R.string.label_status_closed);
            case OVERDUE:
                return context.getString(R.string.label_status_over_due);
            case REJECTED:
                return context.getString(R.string.label_status_rejected);
            case REOPEN:
                return context.getString(R.string.label_status_reopen);
            default:
                return context.getString(R.string.label_status_deleted);
        }

    }

    /**
     * Returns a color resource ID from R.color, not an ARGB value, so callers must resolve it, for
     * example with ContextCompat.getColor, before painting. Statuses without a case here, such as
     * DELETED and REJECTED, get black.
     */
    public int getStatusColor() {
        switch (getStatus()) {
            case OPEN:
                return R.color.colorPrimary;
            case IN_PROGRESS:
                return R.color.rio_grande;
            case CLOSED:
                return R.color.m_green_500;
            case OVERDUE:
                return R.color.m_red_500;
            case REOPEN:
                return R.color.m_blue_500;
            default:
                return R.color.black;
        }

    }

    public String getActionID() {
        return actionID;
    }

    public void setActionID(String actionID) {
        this.actionID = actionID;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public String getReportDocumentCode() {
        return reportDocumentCode;
    }

    public void setReportDocumentCode(String reportDocumentCode) {
        this.reportDocumentCode = reportDocumentCode;
    }

    public String getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(String reportSystemID) {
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

    public String getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(String personResEmpSystemID) {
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

    public String getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(String priorityID) {
        this.priorityID = priorityID;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getActionArea() {
        return actionArea;
    }

    public void setActionArea(String actionArea) {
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

    public String getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(String companySystemID) {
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
     * getStatus does not look at this flag; DELETED there comes only from combinations of
     * submitted and overDue.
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

    public String getCreatedByUserSystemID() {
        return createdByUserSystemID;
    }

    public void setCreatedByUserSystemID(String createdByUserSystemID) {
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

    /**
     * Returns the boxed value unchanged; getStatus compares it with int literals, which unboxes
     * it.
     */
    public Integer getOverDue() {
        return overDue;
    }

    public void setOverDue(Integer overDue) {
        this.overDue = overDue;
    }

    // Derives the display status from the submitted and overDue flags
    public Status getStatus() {
        // The overdue test runs first, so overDue 1 wins over submitted 0, 1 or 3: submitted 1
        // with overDue 1 yields OVERDUE, not IN_PROGRESS. Comparing an Integer with an int literal
        // unboxes it and compares values, and it throws NullPointerException when submitted or
        // overDue is null.
        if (getSubmitted() != 2 && getOverDue() == 1) {
            return Status.OVERDUE;
        } else if (getOverDue() == 0 && getSubmitted() == 0) {
            // This branch and the next two require overDue 0, and each picks one submitted value;
            // here submitted 0 and overDue 0 give OPEN.
            return Status.OPEN;
        } else if (getOverDue() == 0 && getSubmitted() == 1) {
            return Status.IN_PROGRESS;
        } else if (getOverDue() == 0 && getSubmitted() == 3) {
            // Submitted 3 with overDue 0 maps to REOPEN; submitted 3 with overDue 1 was already
            // caught as OVERDUE.
            return Status.REOPEN;
        } else if (getSubmitted() == 2) {
            // Submitted 2 yields CLOSED whatever overDue holds, such as 1 or 2. The first test
            // excluded submitted 2, and the three branches above require overDue 0.
            return Status.CLOSED;
        } else {
            // Every remaining case ends here. That covers overDue 0 with submitted outside 0 to 3,
            // such as 4, and overDue other than 0 or 1 with submitted not 2, such as overDue 2
            // with submitted 0.
            return Status.DELETED;
        }
    }

    /**
     * Reads the same field as getDTRowIndex, so a value set through either setter is visible
     * through both getters.
     */
    public Integer getdTRowIndex() {
        return dTRowIndex;
    }

    public void setdTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }


}
