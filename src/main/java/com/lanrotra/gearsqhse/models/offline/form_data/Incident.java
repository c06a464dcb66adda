package com.lanrotra.gearsqhse.models.offline.form_data;

import com.lanrotra.gearsqhse.utils.DisplayUtils;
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
     * The picker text, rendered as the online report type's is, so that a draft reopened in the
     * online form finds its report type by this text.
     */
    @Override
    public String toString() {
        return DisplayUtils.fromHtml(value);
    }
}
