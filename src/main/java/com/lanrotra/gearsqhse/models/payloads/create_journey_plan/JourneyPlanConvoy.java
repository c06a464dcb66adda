/*
 * Describes one leg of a journey for the "vehicleDetArr" array of CreateJourneyPlanPayload. The
 * constructor takes route, endpoint, date, time, passenger and stop strings and derives a combined
 * departure and arrival date-time from them. Getters and setters then read or replace single
 * fields. None of them recomputes the combined values, so those stay as built unless their own
 * setters are called.
 */
package com.lanrotra.gearsqhse.models.payloads.create_journey_plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyPlanConvoy {

    @SerializedName("journeyRoute")
    @Expose
    private String journeyRoute;

    @SerializedName("departureFrom")
    @Expose
    private String departureFrom;


    @SerializedName("destinationTo")
    @Expose
    private String destinationTo;

    @SerializedName("departureDate")
    @Expose
    private String departureDate;

    @SerializedName("departureTime")
    @Expose
    private String departureTime;

    @SerializedName("departureDateTime")
    @Expose
    private String departureDateTime;

    @SerializedName("arrivedDate")
    @Expose
    private String arrivedDate;

    @SerializedName("arrivedTime")
    @Expose
    private String arrivedTime;

    @SerializedName("arrivedDateTime")
    @Expose
    private String arrivedDateTime;

    @SerializedName("passengers")
    @Expose
    private String passengers;

    @SerializedName("stops")
    @Expose
    private String stops;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;

    /**
     * The only constructor, so every instance starts from these nine strings; driverName and
     * vehicleNumber are not among them and remain null, which Gson leaves out by default.
     */
    public JourneyPlanConvoy(String journeyRoute, String departureFrom, String destinationTo, String departureDate, String departureTime, String arrivedDate, String arrivedTime, String passengers, String stops) {
        this.journeyRoute = journeyRoute;
        this.departureFrom = departureFrom;
        this.destinationTo = destinationTo;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        // Joins date and time with one space, e.g. date "D" and time "T" give "D T"; a null part
        // is written as the text "null", so a null time gives "D null".
        this.departureDateTime = departureDate+" "+departureTime;
        this.arrivedDate = arrivedDate;
        this.arrivedTime = arrivedTime;
        this.arrivedDateTime = arrivedDate+" "+arrivedTime;
        this.passengers = passengers;
        this.stops = stops;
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

    /**
     * Changes only departureDate; departureDateTime still holds the value joined in the
     * constructor until setDepartureDateTime is called too. The same holds for setDepartureTime,
     * setArrivedDate and setArrivedTime.
     */
    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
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


    public String getPassengers() {
        return passengers;
    }

    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }


    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getArrivedDateTime() {
        return arrivedDateTime;
    }

    /**
     * Overwrites the combined value directly with no check that it matches departureDate and
     * departureTime, so the separate fields and this one can differ in the JSON.
     */
    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setArrivedDateTime(String arrivedDateTime) {
        this.arrivedDateTime = arrivedDateTime;
    }
}
