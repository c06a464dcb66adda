package com.lanrotra.gearsqhse.models.payloads.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged list request for reports, journey plans and approvals. Each screen parses it from its own
 * JSON template and then sets the company, start record and, where used, the document type. Keys a
 * template leaves out stay null, and the Retrofit Gson (serializeNulls) sends them as null.
 */
public class ReportsRequestPayload {

    /**
     * draw, columns, order, length and search come from the request template the payload is parsed
     * from. They are kept only so that they are sent on unchanged; the nested parts stay Gson trees,
     * so their numbers keep their written form.
     */
    @SerializedName("draw")
    @Expose
    private Integer draw;
    @SerializedName("columns")
    @Expose
    private JsonArray columns;
    @SerializedName("order")
    @Expose
    private JsonArray order;
    /**
     * Index of the first record of the requested page.
     */
    @SerializedName("start")
    @Expose
    private Integer start;
    @SerializedName("length")
    @Expose
    private Integer length;
    @SerializedName("search")
    @Expose
    private JsonObject search;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    @SerializedName("incidentType")
    @Expose
    private Integer incidentType;
    /**
     * Only in the journey plan approvals template.
     */
    @SerializedName("isApproved")
    @Expose
    private Integer isApproved;

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public void setIncidentType(Integer incidentType) {
        this.incidentType = incidentType;
    }

}
