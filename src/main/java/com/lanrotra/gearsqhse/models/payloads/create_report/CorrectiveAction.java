/*
 * Holds one corrective action that is attached to an incident report and serialized by Gson, with
 * each annotated field written under the key its @SerializedName gives. Every value arrives
 * through the single constructor and can later be replaced through plain setters, and nothing is
 * checked or converted on the way in or out.
 */
package com.lanrotra.gearsqhse.models.payloads.create_report;

import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no no-argument constructor, so building one in code needs all eight values at once; a
 * null passed for any boxed field stays null, and a default Gson leaves null fields out of the
 * JSON.
 */
public class CorrectiveAction {

    @SerializedName("targetDate")
    @Expose
    private String targetDate;

    @SerializedName("submitted")
    @Expose
    private Integer submitted;

    @SerializedName("actionTitle")
    @Expose
    private String actionTitle;

    @SerializedName("actionDescription")
    @Expose
    private String actionDescription;

    @SerializedName("priorityID")
    @Expose
    private Integer priorityID;

    @SerializedName("personResEmpSystemID")
    @Expose
    private Integer personResEmpSystemID;

    private String personResName;

    /**
     * This list holds the Attachment class from the action-item package, which is a different
     * class from the Attachment used by Master and CreateReportPayload, so a list cannot be passed
     * between them without building new objects.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    public CorrectiveAction(String targetDate, Integer submitted, String actionTitle, String actionDescription, Integer priorityID, Integer personResEmpSystemID, String personResName, List<Attachment> attachments) {
        this.targetDate = targetDate;
        this.submitted = submitted;
        this.actionTitle = actionTitle;
        this.actionDescription = actionDescription;
        this.priorityID = priorityID;
        this.personResEmpSystemID = personResEmpSystemID;
        this.personResName = personResName;
        this.attachments = attachments;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public Integer getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Integer submitted) {
        this.submitted = submitted;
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

    public Integer getPriorityID() {
        return priorityID;
    }

    public void setPriorityID(Integer priorityID) {
        this.priorityID = priorityID;
    }

    public Integer getPersonResEmpSystemID() {
        return personResEmpSystemID;
    }

    public void setPersonResEmpSystemID(Integer personResEmpSystemID) {
        this.personResEmpSystemID = personResEmpSystemID;
    }

    public String getPersonResName() {
        return personResName;
    }

    public void setPersonResName(String personResName) {
        this.personResName = personResName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes what is later
     * serialized.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
