/*
 * Response body whose data list reuses the report form Safetyobservation model, so its entries are
 * read with the same keys as the report form data's safetyobservation list; absent keys leave
 * fields null.
 */
package com.lanrotra.gearsqhse.models.api.incident_category_observation_type_data;

import com.lanrotra.gearsqhse.models.api.report_form_data.Safetyobservation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncidentCategoryObservationTypeDataResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Safetyobservation> data;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when success is absent; unboxing then throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public List<Safetyobservation> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
