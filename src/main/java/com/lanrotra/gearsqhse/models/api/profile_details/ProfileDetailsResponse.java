/*
 * Profile reply mapping only success and a Data payload; no message key is read, and absent keys
 * leave fields null.
 */
package com.lanrotra.gearsqhse.models.api.profile_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileDetailsResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
