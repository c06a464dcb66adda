package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Region of a report. Both values stay null when their key is absent.
 */
public class Region {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("regionName")
    @Expose
    private String regionName;

    public Integer getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }

}
