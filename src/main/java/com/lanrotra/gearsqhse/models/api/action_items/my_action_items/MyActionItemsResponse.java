package com.lanrotra.gearsqhse.models.api.action_items.my_action_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's action items. recordsTotal is the total over all pages, used to stop
 * paging.
 */
public class MyActionItemsResponse {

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
