/*
 * Maps only message and data; no success flag is read from this body, and both fields stay null
 * when their key is absent.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Dynamic questions and checks of the journey plan form.
 */
public class JourneyPlanDynamicFieldsResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

}
