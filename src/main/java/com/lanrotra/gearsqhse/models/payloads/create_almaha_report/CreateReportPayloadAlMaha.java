/*
 * Nests a CreateReportPayload under the JSON key "master" beside an "attachments" list, so the
 * body comes out as {"master":{...},"attachments":[...]}; the constructor takes the report and the
 * setters swap either part.
 */
package com.lanrotra.gearsqhse.models.payloads.create_almaha_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateReportPayloadAlMaha {
    @SerializedName("master")
    @Expose
    private CreateReportPayload createReportPayload;


    /**
     * Starts null, so under Gson defaults the "attachments" key is omitted until setAttachments
     * supplies a list.
     */
    @SerializedName("attachments")
    @Expose
    private List<Object> attachments = null;


    public CreateReportPayloadAlMaha(CreateReportPayload createReportPayload){
        this.createReportPayload = createReportPayload;
    }

    public CreateReportPayload getCreateReportPayload() {
        return createReportPayload;
    }

    public void setCreateReportPayload(CreateReportPayload createReportPayload) {
        this.createReportPayload = createReportPayload;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Object> attachments) {
        this.attachments = attachments;
    }
}
