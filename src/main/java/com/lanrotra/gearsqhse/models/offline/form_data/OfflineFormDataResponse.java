/*
 * Gson-mapped root of the offline form data reply; data stays null when the key is absent.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineFormDataResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
