package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Floor {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("active")
    @Expose
    private Boolean active;

    public Integer getId() {
        return id;
    }

    public Boolean getActive() {
        return active;
    }

    /**
     * The picker text: the option's value, e.g. the name shown in the drop-down.
     */
    @Override
    public String toString() {
        return value;
    }
}
