/*
 * Holds a corrective action entered offline and builds a CreateActionPayloadAlMaha from it, with
 * the form fields in a MasterAlMaha and the attachment list beside it. Compared with
 * OfflineCorrectiveAction, it also carries the assignee, an optional department and a checklist
 * id. toPayload reads the fields together with ServiceGenerator's base URL, so a base URL has to
 * be configured before it is called. Priority must be set, while the department may be left empty.
 */
package com.lanrotra.gearsqhse.models.offline.reports.corrective_action;

import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Priority;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.MasterAlMaha;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class OfflineCorrectiveActionAlMaha {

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

    @Expose
    @SerializedName("companySystemId")
    private Integer companySystemId;

    @Expose
    @SerializedName("documentSystemId")
    private Integer documentSystemId;

    /**
     * Copied unchanged into the master by toPayload, null included.
     */
    @Expose
    @SerializedName("actionAssignedTo")
    private Integer actionAssignedTo;

    /**
     * Optional; toPayload checks it for null and copies both its id and its value into the master.
     */
    @Expose
    @SerializedName("departmentResponsible")
    private Department departmentResponsible;

    /**
     * Starts at -1 on construction; Gson builds objects through the implicit no-arg constructor,
     * so a record restored from JSON without this key keeps -1.
     */
    @Expose
    @SerializedName("checkListId")
    private Integer checkListId = -1;

    public String getPersonResponsible() {
        return personResponsible;
    }

    public void setPersonResponsible(String personResponsible) {
        this.personResponsible = personResponsible;
    }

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

    public Integer getActionAssignedTo() {
        return actionAssignedTo;
    }

    public void setActionAssignedTo(Integer actionAssignedTo) {
        this.actionAssignedTo = actionAssignedTo;
    }

    public Department getDepartmentResponsible() {
        return departmentResponsible;
    }

    public void setDepartmentResponsible(Department departmentResponsible) {
        this.departmentResponsible = departmentResponsible;
    }

    public Integer getCheckListId() {
        return checkListId;
    }

    public void setCheckListId(Integer checkListId) {
        this.checkListId = checkListId;
    }

    /**
     * Each call builds a new payload and master from the current field values; this object is not
     * changed.
     */
    public CreateActionPayloadAlMaha toPayload() {
        CreateActionPayloadAlMaha payload = new CreateActionPayloadAlMaha();
        MasterAlMaha master = new MasterAlMaha();

        master.setActionDescription(actionRequired);
        master.setActionTitle(actionTitle);
        master.setCompanySystemID(companySystemId);
        master.setDocumentSystemID(documentSystemId);
        // Cuts the base URL before its last "/". For "a/b/" this leaves "a/b", and for "a/b/c" it
        // leaves "a/b". With no "/" at all, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        master.setHost(ServiceGenerator.getBaseUrl().substring(0, ServiceGenerator.getBaseUrl().lastIndexOf("/")));
        master.setActionAssignedTo(actionAssignedTo);
        // The employee id is always the fixed value -1; the person is sent only as the free-text
        // name on the next line.
        master.setPersonResEmpSystemID(-1);
        master.setPersonResName(personResponsible);
        // Without a department both setters are skipped, so the master keeps whatever its own
        // defaults are for those two fields.
        if (departmentResponsible != null) {
            master.setDepartmentID(departmentResponsible.getId());
            master.setDepartmentResName(departmentResponsible.getValue());
        }
        // Priority is not checked for null, unlike the department, so a form without a priority
        // fails here with a NullPointerException.
        master.setPriorityID(priority.getId());
        master.setReportSystemID(0);
        // Sends the single status as a one-element list; a null status becomes a list that holds
        // null.
        master.setSubmitted(Collections.singletonList(status));
        // The same date conversion as OfflineCorrectiveAction.toPayload, so both classes expect
        // the target date string in the same form.
        master.setTargetDate(
                DisplayUtils.getFormattedDateString(targetDate, "dd MMM yyyy", "MMM dd, yyyy")
        );
        master.setMasterType(1);
        master.setCheckListID(checkListId);

        payload.setMaster(master);
        // The attachment list sits beside the master in the payload, not inside it.
        payload.setAttachments(attachments);

        return payload;
    }
}
