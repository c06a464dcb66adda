/*
 * Gson-mapped contents of a concern report: location data (location, floor, free-text specific
 * location, shift), a date and a time as strings, three description texts, a safety observation, a
 * phone number string, attachments and a flag on changing the location. Each field has a plain
 * getter and setter that store and return references unchanged. Two fields carry defaults, an
 * empty attachment list and allowLocationChange set to true, which apply whenever the object is
 * built by its no-arg constructor and the JSON lacks the key.
 */
package com.lanrotra.gearsqhse.models.offline.reports.concern_report;

import com.lanrotra.gearsqhse.models.offline.form_data.Floor;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfflineConcernReport {

    @SerializedName("location")
    @Expose
    private Location location;

    @SerializedName("floor")
    @Expose
    private Floor floor;

    @SerializedName("specific_location")
    @Expose
    private String specificLocation;

    /**
     * Integer rather than int, so an absent shift stays null; the meaning of each number is not
     * defined in this class.
     */
    @SerializedName("shift")
    @Expose
    private Integer shift;

    /**
     * Date and time are two independent strings with no format enforced here, so combining them
     * into one instant is left to callers.
     */
    @SerializedName("incidentDate")
    @Expose
    private String incidentDate;

    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;

    @SerializedName("description3")
    @Expose
    private String description3;

    @SerializedName("description4")
    @Expose
    private String description4;

    @SerializedName("description5")
    @Expose
    private String description5;

    @SerializedName("safetyObservation")
    @Expose
    private SafetyObservation safetyObservation;

    @SerializedName("phoneNumberPW")
    @Expose
    private String phoneNumberPW;

    /**
     * Starts empty so callers can append without a null check; getAttachments returns this same
     * list, so adding to it changes the report directly.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = new ArrayList<>();

    /**
     * Defaults to true: a report parsed without this key permits location changes unless a caller
     * sets it to false.
     */
    @SerializedName("allowLocationChange")
    @Expose
    private Boolean allowLocationChange = true;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getIncidentDate() {
        return incidentDate;
    }

    public void setIncidentDate(String incidentDate) {
        this.incidentDate = incidentDate;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getDescription4() {
        return description4;
    }

    public void setDescription4(String description4) {
        this.description4 = description4;
    }

    public SafetyObservation getSafetyObservation() {
        return safetyObservation;
    }

    public void setSafetyObservation(SafetyObservation safetyObservation) {
        this.safetyObservation = safetyObservation;
    }

    public String getPhoneNumberPW() {
        return phoneNumberPW;
    }

    public void setPhoneNumberPW(String phoneNumberPW) {
        this.phoneNumberPW = phoneNumberPW;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Replaces the list reference; a null here undoes the empty default and getAttachments then
     * returns null.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public Boolean getAllowLocationChange() {
        return allowLocationChange;
    }

    public void setAllowLocationChange(Boolean allowLocationChange) {
        this.allowLocationChange = allowLocationChange;
    }

    public Floor getFloor() {
        return floor;
    }

    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    public Integer getShift() {
        return shift;
    }

    public void setShift(Integer shift) {
        this.shift = shift;
    }

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getSpecificLocation() {
        return specificLocation;
    }

    public void setSpecificLocation(String specificLocation) {
        this.specificLocation = specificLocation;
    }
}
