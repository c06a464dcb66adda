package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rig {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("countryID")
    @Expose
    private Integer countryId;

    public Integer getId() {
        return id;
    }

    public Integer getCountryId() {
        return countryId;
    }

    /**
     * The picker text: the option's value, e.g. the name shown in the drop-down.
     */
    @Override
    public String toString() {
        return value;
    }
}
