/*
 * Models an action-item record as a Gson-mapped bean whose fields match their JSON keys one for
 * one through @SerializedName, with @Expose on every field so that a Gson instance filtering by
 * that annotation still reads and writes them. The fields come in three kinds: boxed Integer for
 * numbers, String for text and for timestamps kept unparsed, and Object for values with no fixed
 * type. The getters and setters pass values through without checks, so the object holds exactly
 * what was parsed or set, nulls included.
 */
package com.lanrotra.gearsqhse.models.api.action_items.update_action_item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("actionID")
    @Expose
    private Integer actionID;

    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;

    /**
     * documentID is an Object while documentSystemID is an Integer, so Gson turns a JSON number
     * for documentID into a Double; for example, 12 arrives as 12.0, and it must be converted
     * before it is compared with any Integer field.
     */
    @SerializedName("documentID")
    @Expose
    private Object documentID;

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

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
     * Date resolves to a Date type in this package, not java.util.Date, because no import brings
     * that one in; unlike createdDateTime and timestamp, which stay raw strings, this value goes
     * through that type.
     */
    @SerializedName("submittedDate")
    @Expose
    private Date submittedDate;

    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;

    /**
     * remarks, approved and the approval and reopen fields are typed Object, so each holds null, a
     * String, a Double, a Boolean, a List or a map, depending on the JSON; callers should check
     * with instanceof before casting, because a wrong cast throws ClassCastException.
     */
    @SerializedName("remarks")
    @Expose
    private Object remarks;

    /**
     * submitted is a boxed Integer that is null when the key is absent, so a test written as
     * getSubmitted() == 1 throws NullPointerException in that case.
     */
    @SerializedName("submitted")
    @Expose
    private Integer submitted;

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
     * companyID is text and companySystemID is a number; the two are stored independently, and
     * nothing here keeps them consistent with each other.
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

    @SerializedName("createdByUserSystemID")
    @Expose
    private Integer createdByUserSystemID;

    @SerializedName("createdDateTime")
    @Expose
    private String createdDateTime;

    /**
     * modifiedUserSystemID is an Object although createdByUserSystemID is an Integer, so a numeric
     * value here comes back as a Double, such as 7 read as 7.0, and must be converted before it
     * can be matched against the creator's ID.
     */
    @SerializedName("modifiedUserSystemID")
    @Expose
    private Object modifiedUserSystemID;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Every accessor below returns or stores the reference as it is; for an Object field holding a
     * map or list, the caller gets the same instance Gson built, so changing it changes this
     * record.
     */
    public Integer getActionID() {
        return actionID;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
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

    public Date getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(Date submittedDate) {
        this.submittedDate = submittedDate;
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

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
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
}
