/*
 * Response body whose data list reuses the report form Customer model, with a success flag and
 * message; absent keys leave fields null.
 */
package com.lanrotra.gearsqhse.models.api.country_customer_data;

import com.lanrotra.gearsqhse.models.api.report_form_data.Customer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCustomerDataResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Customer> data;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when success is absent; unboxing then throws.
     */
    public Boolean getSuccess() {
        return success;
    }

    public List<Customer> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
