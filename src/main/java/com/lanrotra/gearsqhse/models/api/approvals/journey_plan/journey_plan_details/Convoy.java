/*
 * Holds one convoy leg of a journey plan as Gson decodes it from the details response, with each
 * field filled from the JSON key in its @SerializedName. Most accessors just read and write a
 * field. The passenger and stop getters need an Android Context, because they return a short
 * not-available label from the app's string resources when the value is null. Departure and
 * arrival times arrive in several separate string fields, and none of them is parsed or kept
 * consistent with the others.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Convoy {
    @SerializedName("convoyID")
    @Expose
    private Integer convoyID;
    /**
     * This is an Integer here, while the journey plan list row keeps the same key as a String, so
     * the two values cannot be compared directly.
     */
    @SerializedName("journeyPlanMasterID")
    @Expose
    private Integer journeyPlanMasterID;
    @SerializedName("journeyRoute")
    @Expose
    private String journeyRoute;
    @SerializedName("departureFrom")
    @Expose
    private String departureFrom;
    @SerializedName("destinationTo")
    @Expose
    private String destinationTo;
    /**
     * departureDate, departureDateTime and departureTime are independent keys; setting one does
     * not update the others.
     */
    @SerializedName("departureDate")
    @Expose
    private String departureDate;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("trailerNumber")
    @Expose
    private String trailerNumber;
    /**
     * Boxed, so a missing key stays null; unboxing it into an int without a check would throw.
     */
    @SerializedName("driverEmployeeSystemId")
    @Expose
    private Integer driverEmployeeSystemId;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("faxNumber")
    @Expose
    private String faxNumber;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;

    /**
     * Within this class, read only through getStops, which replaces a null with the not-available
     * label.
     */
    @SerializedName("stops")
    @Expose
    private String stops;

    /**
     * Within this class, read only through getPassengers, which replaces a null with the
     * not-available label.
     */
    @SerializedName("passengers")
    @Expose
    private String passengers;

    @SerializedName("departureDateTime")
    @Expose
    private String departureDateTime;

    @SerializedName("departureTime")
    @Expose
    private String departureTime;

    /**
     * Like the departure values, arrivedDateTime, arrivedDate and arrivedTime are separate keys,
     * and each is null when absent.
     */
    @SerializedName("arrivedDateTime")
    @Expose
    private String arrivedDateTime;
    @SerializedName("arrivedDate")
    @Expose
    private String arrivedDate;

    @SerializedName("arrivedTime")
    @Expose
    private String arrivedTime;




    public Integer getConvoyID() {
        return convoyID;
    }

    public void setConvoyID(Integer convoyID) {
        this.convoyID = convoyID;
    }

    public Integer getJourneyPlanMasterID() {
        return journeyPlanMasterID;
    }

    public void setJourneyPlanMasterID(Integer journeyPlanMasterID) {
        this.journeyPlanMasterID = journeyPlanMasterID;
    }

    public String getJourneyRoute() {
        return journeyRoute;
    }

    public void setJourneyRoute(String journeyRoute) {
        this.journeyRoute = journeyRoute;
    }

    public String getDepartureFrom() {
        return departureFrom;
    }

    public void setDepartureFrom(String departureFrom) {
        this.departureFrom = departureFrom;
    }

    public String getDestinationTo() {
        return destinationTo;
    }

    public void setDestinationTo(String destinationTo) {
        this.destinationTo = destinationTo;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public Integer getDriverEmployeeSystemId() {
        return driverEmployeeSystemId;
    }

    public void setDriverEmployeeSystemId(Integer driverEmployeeSystemId) {
        this.driverEmployeeSystemId = driverEmployeeSystemId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    /**
     * Returns the stored text, or the not-available label when it is null; an empty string is
     * returned as it is, not replaced. The Context is used only in the null case, so a null
     * Context throws there and nowhere else. Because this getter takes an argument it is not a
     * plain bean getter; Gson is unaffected, since it reads fields directly.
     */
    public String getPassengers(Context context) {

        if (passengers==null)
            return context.getString(R.string.label_not_available_short);

        return passengers;
    }

    /**
     * Storing null here makes getPassengers return the label again.
     */
    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    /**
     * Same rule as getPassengers: null stops become the label text, and anything else, including
     * an empty string, comes back unchanged.
     */
    public String getStops(Context context) {

        if (stops==null)
            return context.getString(R.string.label_not_available_short);

        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivedDateTime() {
        return arrivedDateTime;
    }

    public void setArrivedDateTime(String arrivedDateTime) {
        this.arrivedDateTime = arrivedDateTime;
    }

    public String getArrivedDate() {
        return arrivedDate;
    }

    public void setArrivedDate(String arrivedDate) {
        this.arrivedDate = arrivedDate;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

}
