/*
 * Employee profile read from JSON by Gson: nested department and designation details, name, mobile
 * number, and integer ids for location, country, service lines, department and designation. The
 * ids start at -1 when the JSON omits them, and the mobile getter never returns null.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee {
    @Expose
    @SerializedName("departmentDetails")
    private DepartmentDetails departmentDetails;
    @Expose
    @SerializedName("designationDetails")
    private DesignationDetails designationDetails;
    @Expose
    @SerializedName("empName")
    private String empName;
    @Expose
    @SerializedName("empTelMobile")
    private String empTelMobile;
    /**
     * -1 marks an id the JSON did not supply. An explicit null in the JSON is not turned into -1,
     * since no getter substitutes one.
     */
    @Expose
    @SerializedName("empLocation")
    private Integer empLocation = -1;
    @Expose
    @SerializedName("empCountry")
    private Integer empCountry = -1;
    @Expose
    @SerializedName("serviceLineSystemID")
    private Integer serviceLineSystemID = -1;
    @Expose
    @SerializedName("secondaryServiceLineSystemID")
    private Integer secondaryServiceLineSystemID = -1;
    @Expose
    @SerializedName("empDepartment")
    private Integer empDepartment = -1;
    @Expose
    @SerializedName("designation")
    private Integer designation = -1;

    /**
     * The no-argument constructor lets the field initialisers run, so the -1 defaults apply to
     * instances Gson builds with it.
     */
    public Employee() {
    }

    public Integer getEmpLocation() {
        return empLocation;
    }

    public void setEmpLocation(Integer empLocation) {
        this.empLocation = empLocation;
    }

    public Integer getEmpCountry() {
        return empCountry;
    }

    public void setEmpCountry(Integer empCountry) {
        this.empCountry = empCountry;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public Integer getEmpDepartment() {
        return empDepartment;
    }

    public void setEmpDepartment(Integer empDepartment) {
        this.empDepartment = empDepartment;
    }

    public Integer getDesignation() {
        return designation;
    }

    public void setDesignation(Integer designation) {
        this.designation = designation;
    }

    public Integer getSecondaryServiceLineSystemID() {
        return secondaryServiceLineSystemID;
    }

    public void setSecondaryServiceLineSystemID(Integer secondaryServiceLineSystemID) {
        this.secondaryServiceLineSystemID = secondaryServiceLineSystemID;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * Substitutes "" only on read; the stored field stays null, and the setter accepts null.
     * getEmpName, by contrast, can return null.
     */
    public String getEmpTelMobile() {
        String temp = empTelMobile;
        if (temp == null)
            temp = "";
        return temp;
    }

    public void setEmpTelMobile(String empTelMobile) {
        this.empTelMobile = empTelMobile;
    }

    public DepartmentDetails getDepartmentDetails() {
        return departmentDetails;
    }

    public void setDepartmentDetails(DepartmentDetails departmentDetails) {
        this.departmentDetails = departmentDetails;
    }

    public DesignationDetails getDesignationDetails() {
        return designationDetails;
    }

    public void setDesignationDetails(DesignationDetails designationDetails) {
        this.designationDetails = designationDetails;
    }

}
