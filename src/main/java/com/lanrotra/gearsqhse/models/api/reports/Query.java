/*
 * Holds one query entry from a report payload (its text, a list of integer bindings and a time
 * value), each filled by Gson from the matching JSON key.
 */
package com.lanrotra.gearsqhse.models.api.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Query {

    @SerializedName("query")
    @Expose
    private String query;
    /**
     * Stays null when "bindings" is missing or null in the JSON.
     */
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
