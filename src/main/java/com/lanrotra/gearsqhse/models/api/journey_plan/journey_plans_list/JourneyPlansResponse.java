package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of journey plans. recordsTotal is the total over all pages, used to stop paging.
 */
public class JourneyPlansResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("recordsTotal")
    @Expose
    private Integer recordsTotal;

    public List<Datum> getData() {
        return data;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

}
