package com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the LPT access checks for a corrective action. Response body. Callers unbox
 * getSuccess, so a body without the success key throws there.
 */
public class ActionItemLptAccessResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
