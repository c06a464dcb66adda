/*
 * Holds the data part of the journey plan details response. It gathers the master record and the
 * lists of questions, convoys, assessments and vehicle checks that Gson builds from the matching
 * JSON keys. Every list starts as null and is replaced only when its key is present, so callers
 * must check for null before iterating.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("master")
    @Expose
    private Master master;
    @SerializedName("question")
    @Expose
    private List<Question> question = null;
    /**
     * Declared as List<Object>, so Gson fills these lists with its generic values, such as maps
     * for JSON objects, and not with typed models.
     */
    @SerializedName("video")
    @Expose
    private List<Object> video = null;
    @SerializedName("passangers")
    @Expose
    private List<Object> passangers = null;
    /**
     * The elements are generic objects, not instances of the Location class in this package;
     * reading them as Location needs a separate conversion step.
     */
    @SerializedName("location")
    @Expose
    private List<Object> location = null;
    @SerializedName("convoy")
    @Expose
    private List<Convoy> convoy = null;
    @SerializedName("assesment")
    @Expose
    private List<Assesment> assesment = null;
    /**
     * The JSON key is vehicleCheck, while the field and its accessors use the plural name; only
     * the quoted key has to match the response.
     */
    @SerializedName("vehicleCheck")
    @Expose
    private List<VehicleCheck> vehicleChecks = null;

    public Master getMaster() {
        return master;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public void setQuestion(List<Question> question) {
        this.question = question;
    }

    public List<Object> getVideo() {
        return video;
    }

    public void setVideo(List<Object> video) {
        this.video = video;
    }

    public List<Object> getPassangers() {
        return passangers;
    }

    public void setPassangers(List<Object> passangers) {
        this.passangers = passangers;
    }

    public List<Object> getLocation() {
        return location;
    }

    public void setLocation(List<Object> location) {
        this.location = location;
    }

    public List<Convoy> getConvoy() {
        return convoy;
    }

    public void setConvoy(List<Convoy> convoy) {
        this.convoy = convoy;
    }

    public List<Assesment> getAssesment() {
        return assesment;
    }

    public void setAssesment(List<Assesment> assesment) {
        this.assesment = assesment;
    }

    public List<VehicleCheck> getVehicleChecks() {
        return vehicleChecks;
    }

    public void setVehicleChecks(List<VehicleCheck> vehicleChecks) {
        this.vehicleChecks = vehicleChecks;
    }
}
