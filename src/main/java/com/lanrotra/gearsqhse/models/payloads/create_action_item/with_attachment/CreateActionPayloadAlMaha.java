package com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanrotra.gearsqhse.models.offline.form_data.Data;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

/**
 * Body for creating a corrective action of the AlMaha forms: the action fields under "master" and
 * its files under "attachments".
 */
public class CreateActionPayloadAlMaha {

    @SerializedName("master")
    @Expose
    private MasterAlMaha master;
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments;

    public MasterAlMaha getMaster() {
        return master;
    }

    public void setMaster(MasterAlMaha master) {
        this.master = master;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * The reverse of OfflineCorrectiveActionAlMaha.toPayload, for keeping the action in an offline
     * draft. Priority and department are looked up by id in the stored offline form data, which
     * must be present. The status is the first entry of master.submitted, and the target date goes
     * from "MMM dd, yyyy" back to "dd MMM yyyy".
     */
    public OfflineCorrectiveActionAlMaha toOfflineCorrectiveActions() {
        Data formData = SharedPrefsHandler.getOfflineFormData().getData();
        OfflineCorrectiveActionAlMaha offlineCorrectiveAction = new OfflineCorrectiveActionAlMaha();
        offlineCorrectiveAction.setActionRequired(master.getActionDescription());
        offlineCorrectiveAction.setActionTitle(master.getActionTitle());
        offlineCorrectiveAction.setCompanySystemId(master.getCompanySystemID());
        offlineCorrectiveAction.setDocumentSystemId(master.getDocumentSystemID());
        offlineCorrectiveAction.setActionAssignedTo(master.getActionAssignedTo());
        offlineCorrectiveAction.setPersonResponsible(master.getPersonResName());
        if (master.getDepartmentID() != null) {
            offlineCorrectiveAction.setDepartmentResponsible(formData.getDepartmentById(master.getDepartmentID()));
        }
        offlineCorrectiveAction.setPriority(formData.getPriorityById(master.getPriorityID()));
        offlineCorrectiveAction.setStatus(master.getSubmitted().get(0));
        offlineCorrectiveAction.setTargetDate(
                DisplayUtils.getFormattedDateString(master.getTargetDate(), "MMM dd, yyyy", "dd MMM yyyy")
        );
        offlineCorrectiveAction.setCheckListId(master.getCheckListID());
        offlineCorrectiveAction.setAttachments(attachments);
        return offlineCorrectiveAction;
    }

}
