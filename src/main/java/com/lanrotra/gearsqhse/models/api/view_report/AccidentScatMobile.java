package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the permit to work analysis list.
 */
public class AccidentScatMobile {

    /**
     * Row kind: 5 is a section title, 3 a checkbox row and 4 a comment row. Compared with ==, so
     * it must be present.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * 1 when a checkbox row is ticked. Unboxed by the caller for checkbox rows.
     */
    @SerializedName("isChecked")
    @Expose
    private Integer isChecked;
    @SerializedName("incidentComment")
    @Expose
    private String incidentComment;

    public Integer getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIsChecked() {
        return isChecked;
    }

    public String getIncidentComment() {
        return incidentComment;
    }

}
