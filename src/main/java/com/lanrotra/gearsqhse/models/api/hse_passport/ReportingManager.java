/*
 * Carries the two values Gson reads from a JSON object under the employeeSystemID and empFullName
 * keys into nullable fields, exposed unchanged by getters and setters; a missing key leaves its
 * field null.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportingManager {

    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public void setEmployeeSystemID(Integer employeeSystemID) {
        this.employeeSystemID = employeeSystemID;
    }

    public String getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(String empFullName) {
        this.empFullName = empFullName;
    }

}
