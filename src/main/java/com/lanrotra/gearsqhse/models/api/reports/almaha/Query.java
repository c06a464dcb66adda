/*
 * Carries one query entry from JSON: its text, a list of integer bindings and a Double time, each
 * bound by its SerializedName key.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Query {
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("bindings")
    @Expose
    private List<Integer> bindings = null;
    @SerializedName("time")
    @Expose
    private Double time;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<Integer> getBindings() {
        return bindings;
    }

    public void setBindings(List<Integer> bindings) {
        this.bindings = bindings;
    }

    public Double getTime() {
        return time;
    }

    public void setTime(Double time) {
        this.time = time;
    }
}
