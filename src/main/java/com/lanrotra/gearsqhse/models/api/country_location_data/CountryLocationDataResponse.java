/*
 * Response body whose data list holds location entries shown by their description, with a success
 * flag and message; absent keys leave fields null.
 */
package com.lanrotra.gearsqhse.models.api.country_location_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryLocationDataResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when success is absent; unboxing then throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
