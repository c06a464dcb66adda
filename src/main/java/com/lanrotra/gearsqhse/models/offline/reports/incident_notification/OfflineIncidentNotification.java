/*
 * Holds the answers to an incident notification form while offline, so that Gson can store and
 * restore them under the keys given in each SerializedName. Choices from dropdowns are kept as
 * whole form-data objects (incident, department, region, location, safety observation), while
 * typed text and picked dates and times are kept as strings. The two vehicle counts are nullable
 * Integers. The class only holds and hands back these values: its accessors check, convert and
 * derive nothing.
 */
package com.lanrotra.gearsqhse.models.offline.reports.incident_notification;

import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Region;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineIncidentNotification {

    /**
     * Selected "Incident" model
     */
    @Expose
    @SerializedName("incident")
    private Incident incident;

    /**
     * Selected "Department" model
     */
    @Expose
    @SerializedName("department")
    private Department department;

    /**
     * Selected "Region" model
     */
    @Expose
    @SerializedName("region")
    private Region region;

    /**
     * Selected "Location" model
     */
    @Expose
    @SerializedName("location")
    private Location location;

    /**
     * "Location Input" input value
     */
    @Expose
    @SerializedName("locationInput")
    private String locationInput;

    /**
     * "Title" input value
     */
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Selected "Date Detail" input value
     */
    @Expose
    @SerializedName("eventDate")
    private String eventDate;

    /**
     * Selected "Time Detail" input value
     */
    @Expose
    @SerializedName("eventTime")
    private String eventTime;

    /**
     * Selected "Safety Observation" model
     */
    @Expose
    @SerializedName("safetyObservation")
    private SafetyObservation safetyObservation;

    /**
     * "Immediate Causes" input value
     */
    @Expose
    @SerializedName("immediateCauses")
    private String immediateCauses;

    /**
     * "Underlying Causes" input value
     */
    @Expose
    @SerializedName("underlyingCauses")
    private String underlyingCauses;

    /**
     * "Corrective Action" input value
     */
    @Expose
    @SerializedName("correctiveActions")
    private String correctiveActions;

    /**
     * "Damage Description" input value
     */
    @Expose
    @SerializedName("damageDescription")
    private String damageDescription;

    /**
     * "Detailed Description" input value
     */
    @Expose
    @SerializedName("detailedDescription")
    private String detailedDescription;

    /**
     * Selected count
     */
    @Expose
    @SerializedName("noOfPersonInVehicle")
    private Integer noOfPersonInVehicle;

    /**
     * Selected count
     */
    @Expose
    @SerializedName("noOfDamagedVehicles")
    private Integer noOfDamagedVehicles;

    /**
     * The whole selected Incident object is kept, so Gson writes its fields as a nested JSON
     * object, not just an id.
     */
    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The chosen Location and the typed locationInput are separate fields; neither setter changes
     * the other, so both can be set at once.
     */
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getLocationInput() {
        return locationInput;
    }

    public void setLocationInput(String locationInput) {
        this.locationInput = locationInput;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Kept exactly as selected; no date format is checked here, and the date and time stay in two
     * separate strings.
     */
    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Not joined with eventDate here, so code that needs a single moment has to combine the two
     * itself.
     */
    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public SafetyObservation getSafetyObservation() {
        return safetyObservation;
    }

    public void setSafetyObservation(SafetyObservation safetyObservation) {
        this.safetyObservation = safetyObservation;
    }

    public String getImmediateCauses() {
        return immediateCauses;
    }

    public void setImmediateCauses(String immediateCauses) {
        this.immediateCauses = immediateCauses;
    }

    public String getUnderlyingCauses() {
        return underlyingCauses;
    }

    public void setUnderlyingCauses(String underlyingCauses) {
        this.underlyingCauses = underlyingCauses;
    }

    /**
     * A single free-text answer, unrelated to the structured OfflineCorrectiveAction records.
     */
    public String getCorrectiveActions() {
        return correctiveActions;
    }

    public void setCorrectiveActions(String correctiveActions) {
        this.correctiveActions = correctiveActions;
    }

    public String getDamageDescription() {
        return damageDescription;
    }

    public void setDamageDescription(String damageDescription) {
        this.damageDescription = damageDescription;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    /**
     * Integer rather than int, so null means no count was chosen; unboxing it into an int then
     * throws NullPointerException.
     */
    public Integer getNoOfPersonInVehicle() {
        return noOfPersonInVehicle;
    }

    public void setNoOfPersonInVehicle(Integer noOfPersonInVehicle) {
        this.noOfPersonInVehicle = noOfPersonInVehicle;
    }

    /**
     * The same null rule applies as for noOfPersonInVehicle; no range is enforced here, so
     * negative values are stored as given.
     */
    public Integer getNoOfDamagedVehicles() {
        return noOfDamagedVehicles;
    }

    public void setNoOfDamagedVehicles(Integer noOfDamagedVehicles) {
        this.noOfDamagedVehicles = noOfDamagedVehicles;
    }
}
