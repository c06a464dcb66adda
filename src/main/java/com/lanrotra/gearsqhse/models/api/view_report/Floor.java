package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Floor of a report. The name stays null when its key is absent.
 */
public class Floor {

    @SerializedName("floorName")
    @Expose
    private String floorName;

    public String getFloorName() {
        return floorName;
    }

}
