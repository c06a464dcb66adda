package com.lanrotra.gearsqhse.models.api.employees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee of the type-ahead search. The pickers show toString and find the selection again by
 * comparing with it.
 */
public class Datum {

    @SerializedName("employeeSystemID")
    @Expose
    private Integer employeeSystemID;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("empName")
    @Expose
    private String empName;

    public Integer getEmployeeSystemID() {
        return employeeSystemID;
    }

    public String getEmpID() {
        return empID;
    }

    public String getEmpName() {
        return empName;
    }

    /**
     * The employee ID and name joined by " | ". The search adapter sends only the part before
     * the "|" when this text is typed back into the field.
     */
    @Override
    public String toString() {
        return empID + " | " + empName;
    }

}
