package com.lanrotra.gearsqhse.models.payloads.my_actions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paged list request for the user's action items, parsed from a JSON template and then given the
 * company and start record.
 */
public class MyActionsPayload {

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

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

}
