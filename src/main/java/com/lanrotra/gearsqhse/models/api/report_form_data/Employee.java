/*
 * Gson model of an employee: name, contact details, numeric ids for location, country, service
 * lines, department and designation, plus nested job and department objects. The numeric ids use
 * -1 to mean no value. The field initializers give -1 when a key is absent, and each getter turns
 * a null (from an explicit JSON null or a null setter call) back into -1, so those six getters
 * never return null. The substitution only affects Java callers, because Gson reads and writes the
 * fields directly.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee {
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("empFullName")
    @Expose
    private String empFullName;
    @SerializedName("empTelMobile")
    @Expose
    private String empTelMobile;
    @SerializedName("empEmail")
    @Expose
    private String empEmail;
    /**
     * Example: a payload with no empLocation key leaves -1, while one with "empLocation": null
     * sets the field to null, yet getEmpLocation still returns -1.
     */
    @SerializedName("empLocation")
    @Expose
    private Integer empLocation = -1;
    @SerializedName("empCountry")
    @Expose
    private Integer empCountry = -1;
    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID = -1;
    @SerializedName("secondaryServiceLineSystemID")
    @Expose
    private Integer secondaryServiceLineSystemID = -1;
    @SerializedName("empDepartment")
    @Expose
    private Integer empDepartment = -1;
    @SerializedName("designation")
    @Expose
    private Integer designation = -1;
    /**
     * Nested objects with no default, so both stay null when their keys are missing, unlike the
     * numeric ids.
     */
    @SerializedName("job")
    @Expose
    private Job job;
    @SerializedName("department")
    @Expose
    private Department department;

    public Integer getEmpLocation() {
        if (empLocation == null)
            return -1;
        else
            return empLocation;
    }

    public Integer getEmpCountry() {
        if (empCountry == null)
            return -1;
        else
            return empCountry;
    }

    public Integer getServiceLineSystemID() {
        if (serviceLineSystemID == null)
            return -1;
        else
            return serviceLineSystemID;
    }

    public Integer getDesignation() {
        if (designation == null)
            return -1;
        else
            return designation;
    }

    public Integer getEmpDepartment() {
        if (empDepartment == null)
            return -1;
        else
            return empDepartment;
    }

    public Integer getSecondaryServiceLineSystemID() {
        if (secondaryServiceLineSystemID == null)
            return -1;
        else
            return secondaryServiceLineSystemID;
    }

    /**
     * The setters store null as given, and the matching getter hides it by returning -1.
     */
    public void setEmpLocation(Integer empLocation) {
        this.empLocation = empLocation;
    }

    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public void setSecondaryServiceLineSystemID(Integer secondaryServiceLineSystemID) {
        this.secondaryServiceLineSystemID = secondaryServiceLineSystemID;
    }

    public void setEmpDepartment(Integer empDepartment) {
        this.empDepartment = empDepartment;
    }

    public void setDesignation(Integer designation) {
        this.designation = designation;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpFullName() {
        return empFullName;
    }

    public void setEmpFullName(String empFullName) {
        this.empFullName = empFullName;
    }

    /**
     * Returns an empty string for a missing phone number, so callers can use it as text without a
     * null check, whereas empName, empFullName and empEmail get no such substitution.
     */
    public String getEmpTelMobile() {
        if (empTelMobile == null)
            return "";
        else
            return empTelMobile;
    }

    public void setEmpTelMobile(String empTelMobile) {
        this.empTelMobile = empTelMobile;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }
}
