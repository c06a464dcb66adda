package com.lanrotra.gearsqhse.models.api.emergency_sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body. Callers unbox getSuccess, so a body without the success key throws there.
 */
public class EmergencySOSResponse {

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
