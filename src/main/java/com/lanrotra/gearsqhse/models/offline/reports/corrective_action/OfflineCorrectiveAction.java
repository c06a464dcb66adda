/*
 * Holds one corrective action entered while offline and turns it into a CorrectiveAction payload
 * for submission. The form fills the fields through the setters, and Gson stores and restores them
 * under the keys given in each SerializedName. toPayload reads the fields directly, so priority
 * must be set before it is called. The two system ids are serialized with the record but are not
 * part of the payload that toPayload builds.
 */
package com.lanrotra.gearsqhse.models.offline.reports.corrective_action;

import com.lanrotra.gearsqhse.models.offline.form_data.Priority;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_report.CorrectiveAction;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfflineCorrectiveAction {

    /**
     * "Person Responsible" input value
     */
    @Expose
    @SerializedName("personResponsible")
    private String personResponsible;

    /**
     * Selected "Target Date" input value
     */
    @Expose
    @SerializedName("targetDate")
    private String targetDate;

    /**
     * "Action Title" input value
     */
    @Expose
    @SerializedName("actionTitle")
    private String actionTitle;

    /**
     * "Action Required" input value
     */
    @Expose
    @SerializedName("actionRequired")
    private String actionRequired;

    /**
     * Selected "Status" id
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Selected "Priority" model
     */
    @Expose
    @SerializedName("priority")
    private Priority priority;

    /**
     * Selected attachments list
     */
    @Expose
    @SerializedName("attachments")
    private List<Attachment> attachments;

    /**
     * Kept with the offline record and readable through its getter, but toPayload does not pass it
     * on.
     */
    @Expose
    @SerializedName("companySystemId")
    private Integer companySystemId;

    @Expose
    @SerializedName("documentSystemId")
    private Integer documentSystemId;

    public String getPersonResponsible() {
        return personResponsible;
    }

    public void setPersonResponsible(String personResponsible) {
        this.personResponsible = personResponsible;
    }

    /**
     * Returned as entered; toPayload hands it to DisplayUtils.getFormattedDateString with the
     * patterns "dd MMM yyyy" and "MMM dd, yyyy", so it has to be written in the form that call
     * expects.
     */
    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(String actionRequired) {
        this.actionRequired = actionRequired;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public Integer getCompanySystemId() {
        return companySystemId;
    }

    public void setCompanySystemId(Integer companySystemId) {
        this.companySystemId = companySystemId;
    }

    public Integer getDocumentSystemId() {
        return documentSystemId;
    }

    public void setDocumentSystemId(Integer documentSystemId) {
        this.documentSystemId = documentSystemId;
    }

    /**
     * Arguments go to the CorrectiveAction constructor by position, so their order must match that
     * constructor. Only priority is dereferenced here, so a missing priority throws
     * NullPointerException, while a null status, title, text or attachment list is passed through
     * unchanged. The constant -1 fills the slot that follows the priority id.
     */
    public CorrectiveAction toPayload() {
        return new CorrectiveAction(
                DisplayUtils.getFormattedDateString(getTargetDate(), "dd MMM yyyy", "MMM dd, yyyy"),
                status, actionTitle, actionRequired, priority.getId(), -1, personResponsible, attachments);
    }
}
