package com.lanrotra.gearsqhse.models.api.employees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body. Callers unbox getSuccess, so a body without the success key throws there.
 */
public class SearchEmployeesResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * First employee whose empID equals empId, or null when none does. data must not be null.
     */
    public Datum getEmployeeByEmpId(String empId) {
        for (Datum employee : getData()) {
            if (employee.getEmpID() != null && employee.getEmpID().equals(empId)) {
                return employee;
            }
        }
        return null;
    }

}
