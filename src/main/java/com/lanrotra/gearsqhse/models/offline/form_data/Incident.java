package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Incident {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemId;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public Integer getDocumentSystemId() {
        return documentSystemId;
    }

    /**
     * The picker text: the option's value, e.g. the name shown in the drop-down.
     */
    @Override
    public String toString() {
        return value;
    }
}
