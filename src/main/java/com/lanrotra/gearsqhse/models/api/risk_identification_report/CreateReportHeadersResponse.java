/*
 * Gson-mapped reply body holding a success flag and a message; success is a boxed Boolean, so it
 * is null when the key is absent and unboxing it then throws.
 */
package com.lanrotra.gearsqhse.models.api.risk_identification_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateReportHeadersResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
