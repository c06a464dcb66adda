/*
 * Gson-mapped page of the report list: recordsTotal is the server's count and data the rows, where
 * Datum is this package's row class; absent keys stay null.
 */
package com.lanrotra.gearsqhse.models.api.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllReportsResponse {

    @SerializedName("recordsTotal")
    @Expose
    private Integer recordsTotal;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public List<Datum> getData() {
        return data;
    }
}
