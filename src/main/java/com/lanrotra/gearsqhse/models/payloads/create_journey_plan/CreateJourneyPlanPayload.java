/*
 * Holds the values of one journey plan as a Gson-mapped bean whose @SerializedName keys form the
 * JSON body, with getters and setters that read and replace fields with no checks. Nested types
 * carry the structured parts: vehicleDetArr holds JourneyPlanConvoy legs, and assesment,
 * vehicleCheck and questions hold the dynamic-field models. No field has a non-null default here,
 * so every key stays out of Gson's default output until its setter is called with a value. No call
 * order is needed.
 */
package com.lanrotra.gearsqhse.models.payloads.create_journey_plan;

import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Question;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.VehicleCheck;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateJourneyPlanPayload {

    /**
     * An Integer, so it is sent as a JSON number, e.g. "confirmedYN":1; the starting null omits
     * the key.
     */
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;
    @SerializedName("isAmendAccess")
    @Expose
    private Integer isAmendAccess;
    @SerializedName("documentDate")
    @Expose
    private String documentDate;
    /**
     * countryID, serviceLineSystemID and locationID are lists and go out as arrays such as [3],
     * while companySystemID below is a single Integer. This is the reverse of CreateReportPayload,
     * where companySystemID is a list and locationID a number.
     */
    @SerializedName("countryID")
    @Expose
    private List<Integer> countryID = null;
    @SerializedName("serviceLineSystemID")
    @Expose
    private List<Integer> serviceLineSystemID = null;
    @SerializedName("requestEmployeeName")
    @Expose
    private String requestEmployeeName;
    @SerializedName("locationID")
    @Expose
    private List<Integer> locationID = null;
    @SerializedName("vehicleTypesId")
    @Expose
    private Integer vehicleTypesId;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    /**
     * Holds Driver objects rather than Integers, unlike the ID lists elsewhere; each element is
     * serialized by Gson from the Driver class's own mapping.
     */
    @SerializedName("selectedDriverID")
    @Expose
    private List<Driver> selectedDriverID = null;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("assesment")
    @Expose
    private List<Assesment> assesment = null;
    @SerializedName("vehicleCheck")
    @Expose
    private List<VehicleCheck> vehicleCheck = null;
    /**
     * Each JourneyPlanConvoy becomes one element of the "vehicleDetArr" array, carrying its route,
     * departure and arrival fields, including the combined date-time strings its constructor
     * builds.
     */
    @SerializedName("vehicleDetArr")
    @Expose
    private List<JourneyPlanConvoy> vehicleDetArr = null;
    @SerializedName("questions")
    @Expose
    private List<Question> questions = null;
    /**
     * Typed List<Object>, so Gson writes each element using its runtime class: a String element is
     * sent as a JSON string and a Map as an object.
     */
    @SerializedName("videoScreenings")
    @Expose
    private List<Object> videoScreenings = null;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    /**
     * Declared as Object, so the JSON shape follows whatever is set: a String goes out quoted, a
     * Number bare, and null leaves the key out under Gson defaults.
     */
    @SerializedName("journeyManagerSignedDate")
    @Expose
    private Object journeyManagerSignedDate;
    @SerializedName("secondaryCompanySystemID")
    @Expose
    private Integer secondaryCompanySystemID;

    public Integer getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(Integer confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public Integer getIsAmendAccess() {
        return isAmendAccess;
    }

    public void setIsAmendAccess(Integer isAmendAccess) {
        this.isAmendAccess = isAmendAccess;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public List<Integer> getCountryID() {
        return countryID;
    }

    public void setCountryID(List<Integer> countryID) {
        this.countryID = countryID;
    }

    public List<Integer> getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(List<Integer> serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public String getRequestEmployeeName() {
        return requestEmployeeName;
    }

    public void setRequestEmployeeName(String requestEmployeeName) {
        this.requestEmployeeName = requestEmployeeName;
    }

    public List<Integer> getLocationID() {
        return locationID;
    }

    public void setLocationID(List<Integer> locationID) {
        this.locationID = locationID;
    }

    public Integer getVehicleTypesId() {
        return vehicleTypesId;
    }

    public void setVehicleTypesId(Integer vehicleTypesId) {
        this.vehicleTypesId = vehicleTypesId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Returns the stored list itself, so callers adding drivers through it change the payload. It
     * is null until setSelectedDriverID is called, so adding to it before then throws
     * NullPointerException.
     */
    public List<Driver> getSelectedDriverID() {
        return selectedDriverID;
    }

    public void setSelectedDriverID(List<Driver> selectedDriverID) {
        this.selectedDriverID = selectedDriverID;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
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

    public List<JourneyPlanConvoy> getVehicleDetArr() {
        return vehicleDetArr;
    }

    public void setVehicleDetArr(List<JourneyPlanConvoy> vehicleDetArr) {
        this.vehicleDetArr = vehicleDetArr;
    }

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

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public Object getJourneyManagerSignedDate() {
        return journeyManagerSignedDate;
    }

    public void setJourneyManagerSignedDate(Object journeyManagerSignedDate) {
        this.journeyManagerSignedDate = journeyManagerSignedDate;
    }

    public Integer getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(Integer secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
    }
}
