/*
 * Response body with a success flag, a Data payload from this package and a message; absent keys
 * leave fields null.
 */
package com.lanrotra.gearsqhse.models.api.login.check_user_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUserTypeResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when success is absent; unboxing then throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
