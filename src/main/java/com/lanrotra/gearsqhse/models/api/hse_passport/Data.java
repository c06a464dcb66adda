/*
 * Groups the parts of one response payload: a Master object, a list of MedicalDetail entries and
 * an employee image string, each filled by Gson from its annotated key.
 */
package com.lanrotra.gearsqhse.models.api.hse_passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("master")
    @Expose
    private Master master;
    /**
     * Stays null when the JSON lacks this key, so callers check before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("medical_details")
    @Expose
    private List<MedicalDetail> medicalDetails = null;
    @SerializedName("employee_image")
    @Expose
    private String employeeImage;

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public List<MedicalDetail> getMedicalDetails() {
        return medicalDetails;
    }

    public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
        this.medicalDetails = medicalDetails;
    }

    public String getEmployeeImage() {
        return employeeImage;
    }

    public void setEmployeeImage(String employeeImage) {
        this.employeeImage = employeeImage;
    }

}
