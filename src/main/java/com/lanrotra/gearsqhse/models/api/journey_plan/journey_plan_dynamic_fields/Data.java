/*
 * Groups what Gson fills from one response: a list of questions, a list of assessment rows, a list
 * of vehicle check rows, a list of untyped video screening entries and one string field.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Every list starts as null and stays null when its key is missing from the JSON, so callers
     * must check before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = null;
    /**
     * Declared as List<Object>, so Gson turns each element into its generic form: JSON objects
     * become maps, arrays become lists and numbers become Double.
     */
    @SerializedName("videoScreenings")
    @Expose
    private List<Object> videoScreenings = null;
    @SerializedName("assesment")
    @Expose
    private List<Assesment> assesment = null;
    @SerializedName("vehicleCheck")
    @Expose
    private List<VehicleCheck> vehicleCheck = null;
    @SerializedName("empName")
    @Expose
    private String empName;

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public List<Object> getVideoScreenings() {
        return videoScreenings;
    }

    public void setVideoScreenings(List<Object> videoScreenings) {
        this.videoScreenings = videoScreenings;
    }

    public List<Assesment> getAssesment() {
        return assesment;
    }

    public void setAssesment(List<Assesment> assesment) {
        this.assesment = assesment;
    }

    public List<VehicleCheck> getVehicleCheck() {
        return vehicleCheck;
    }

    public void setVehicleCheck(List<VehicleCheck> vehicleCheck) {
        this.vehicleCheck = vehicleCheck;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
