/*
 * Gson-mapped region with an id and a name; toString returns the name, so anywhere the object is
 * turned into text it shows that name, or null when the key is absent.
 */
package com.lanrotra.gearsqhse.models.api.reports.almaha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Override
    public String toString() {
        return regionName;
    }
}
