/*
 * Holds the error and message strings from a failed response's body. Gson leaves either one null
 * when the body lacks that key.
 */
package com.lanrotra.gearsqhse.network.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed API response, as parsed by ErrorUtils.
 */
public class APIError {
    /**
     * In the screens shown, only getMessage is read, for error toasts.
     */
    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("message")
    private String message;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
