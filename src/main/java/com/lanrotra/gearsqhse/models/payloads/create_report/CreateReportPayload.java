/*
 * Wraps a report for sending: the Master goes under the JSON key "master", an optional
 * CorrectiveAction goes under "action", and report-level attachments, analysis entries and the
 * isMobile flag sit beside them. Each constructor sets only the master and, in the second form,
 * the action; the remaining fields keep their initial values until their setters run.
 */
package com.lanrotra.gearsqhse.models.payloads.create_report;

import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateReportPayload {


        /**
         * Both lists start as null, and a default Gson skips null fields, so the "attachments" and
         * "analysis" keys are absent unless their setters are called.
         */
        @SerializedName("attachments")
        @Expose
        private List<Attachment> attachments = null;

        @SerializedName("analysis")
        @Expose
        private List<IncidentCreateSubCategory> analysis = null;

        /**
         * Starts at 1, so a payload is written with "isMobile":1 unless setIsMobile replaces it.
         */
        @SerializedName("isMobile")
        @Expose
        private Integer isMobile = 1;

        @SerializedName("master")
        @Expose
        private Master master;

    /**
     * The Java name differs from the JSON key "action"; only the annotation value decides the key,
     * so renaming the field leaves the JSON unchanged but editing the annotation does not.
     */
    @SerializedName("action")
    @Expose
    private CorrectiveAction correctiveAction;

    public CreateReportPayload(Master master) {
        this.master = master;
    }

    public CreateReportPayload(Master master, CorrectiveAction correctiveAction) {
        this.master = master;
        this.correctiveAction = correctiveAction;
    }

    /**
     * Despite its name this returns the Master held by the payload, and the matching setter
     * replaces it.
     */
    public Master getCreateReportPayload() {
        return master;
    }

    public void setCreateReportPayload(Master master) {
        this.master = master;
    }

    public CorrectiveAction getActionPayloadAlkhorayef() {
        return correctiveAction;
    }

    public void setActionPayloadAlkhorayef(CorrectiveAction correctiveAction) {
        this.correctiveAction = correctiveAction;
    }


    public List<Attachment> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<Attachment> attachments) {
            this.attachments = attachments;
        }

        public List<IncidentCreateSubCategory> getAnalysis() {
            return analysis;
        }

        public void setAnalysis(List<IncidentCreateSubCategory> analysis) {
            this.analysis = analysis;
        }

        public Integer getIsMobile() {
            return isMobile;
        }

        public void setIsMobile(Integer isMobile) {
            this.isMobile = isMobile;
        }
    }
