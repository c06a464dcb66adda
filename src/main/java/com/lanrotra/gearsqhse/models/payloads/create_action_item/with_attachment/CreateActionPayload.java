package com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanrotra.gearsqhse.models.payloads.create_report.CorrectiveAction;

import java.util.List;

/**
 * Body for creating a corrective action: the action fields under "master" and its files under
 * "attachments".
 */
public class CreateActionPayload {

    @SerializedName("master")
    @Expose
    private Master master;
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    public void setMaster(Master master) {
        this.master = master;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * The same action as the CorrectiveAction sent inside a new report. The status is the first
     * entry of master.submitted. master must be set. The attachments list is shared, not copied.
     */
    public CorrectiveAction createActionPayloadAlkhorayef() {
        return new CorrectiveAction(master.getTargetDate(), master.getSubmitted().get(0), master.getActionTitle(),
                master.getActionDescription(), master.getPriorityID(), master.getPersonResEmpSystemID(),
                master.getPersonResName(), attachments);
    }

}
