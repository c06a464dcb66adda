/*
 * Represents one entry of the journey plan list response: Gson fills its scalar fields and the
 * nested Segment, Country, Location and VehicleType objects from the JSON keys named in the
 * annotations. Besides plain accessors, two methods derive a display status from the four flags
 * isDeleted, confirmedYN, approved and rejected. getStatusText picks a localized label and
 * getStatusColor picks a color resource, and both test the same conditions in the same order, so a
 * record gets a matching label and color. Both read the flags directly, so they give a meaningful
 * result only after those flags are populated.
 */
package com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list;

import android.content.Context;

import com.lanrotra.gearsqhse.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("journeyPlanMasterID")
    @Expose
    private Integer journeyPlanMasterID;
    @SerializedName("jpCode")
    @Expose
    private String jpCode;
    @SerializedName("documentDate")
    @Expose
    private String documentDate;

    @SerializedName("requestEmployeeSystemID")
    @Expose
    private Integer requestEmployeeSystemID;
    @SerializedName("requestEmployeeName")
    @Expose
    private String requestEmployeeName;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("vehicleTypesId")
    @Expose
    private Integer vehicleTypesId;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    /**
     * isDeleted, confirmedYN, approved and rejected are the inputs to the status methods below,
     * and they stay null if the JSON omits them.
     */
    @SerializedName("isDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("segment")
    @Expose
    private Segment segment;
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;
    @SerializedName("approved")
    @Expose
    private Integer approved;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * The JSON key is "vehicle_type" while the field is vehicleType; the annotation, not the field
     * name, decides what is read.
     */
    @SerializedName("vehicle_type")
    @Expose
    private VehicleType vehicleType;
    /**
     * Declared as Object, so Gson fills it with its generic types, such as a map for a JSON object
     * or a string or number for a primitive; callers must check the runtime type before casting.
     */
    @SerializedName("created_by")
    @Expose
    private Object createdBy;
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("serviceLineSystemID")
    @Expose
    private Integer serviceLineSystemID;

    /**
     * Filled from the "DT_RowIndex" key; no method in this class uses it.
     */
    @SerializedName("DT_RowIndex")
    @Expose
    private Integer dTRowIndex;

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public Integer getRequestEmployeeSystemID() {
        return requestEmployeeSystemID;
    }

    public void setRequestEmployeeSystemID(Integer requestEmployeeSystemID) {
        this.requestEmployeeSystemID = requestEmployeeSystemID;
    }

    public String getRequestEmployeeName() {
        return requestEmployeeName;
    }

    public void setRequestEmployeeName(String requestEmployeeName) {
        this.requestEmployeeName = requestEmployeeName;
    }

    public Integer getJourneyPlanMasterID() {
        return journeyPlanMasterID;
    }

    public void setJourneyPlanMasterID(Integer journeyPlanMasterID) {
        this.journeyPlanMasterID = journeyPlanMasterID;
    }

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public Integer getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(Integer confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public Integer getApproved() {
        return approved;
    }

    public void setApproved(Integer approved) {
        this.approved = approved;
    }

    public Integer getRejected() {
        return rejected;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public Integer getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(Integer serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Integer getDTRowIndex() {
        return dTRowIndex;
    }

    public void setDTRowIndex(Integer dTRowIndex) {
        this.dTRowIndex = dTRowIndex;
    }

    /**
     * Returns a label from the app's string resources by testing the flags top to bottom and
     * taking the first match; approval and rejection are marked by -1, not 1. Example: isDeleted
     * 0, confirmedYN 1, approved -1, rejected 0 fails the first two tests and returns the approved
     * label. A combination that matches no branch, such as confirmedYN 2, returns an empty string.
     * The flags are unboxed, so a null flag reached during the tests throws NullPointerException.
     */
    public String getStatusText(Context context) {
        // Because && short-circuits, a record with isDeleted 1 reads no other flag, and one with
        // confirmedYN 0 never reads approved or rejected, so those may be null in those cases.
        if (isDeleted == 0 && confirmedYN == 0) {
            return context.getString(R.string.label_status_open);
        } else if (isDeleted == 0 && confirmedYN == 1 && approved == 0 && rejected == 0) {
            return context.getString(R.string.label_status_pending_approval);
        } else if (isDeleted == 0 && confirmedYN == 1 && approved == -1 && rejected == 0) {
            return context.getString(R.string.label_status_approved);
        } else if (isDeleted == 0 && confirmedYN == 1 && rejected == -1) {
            return context.getString(R.string.label_status_rejected);
        } else if (isDeleted == 1) {
            return context.getString(R.string.label_status_deleted);
        }
        return "";
    }

    /**
     * Returns a color resource ID, not a resolved color value, so callers must resolve it through
     * a Context before drawing. The branches mirror getStatusText, so when one set of conditions
     * changes the other must change with it, or label and color disagree. Unmatched flags give
     * R.color.black.
     */
    public int getStatusColor() {
        if (isDeleted == 0 && confirmedYN == 0) {
            return R.color.colorPrimary;
        } else if (isDeleted == 0 && confirmedYN == 1 && approved == 0 && rejected == 0) {
            return R.color.m_orange_500;
        } else if (isDeleted == 0 && confirmedYN == 1 && approved == -1 && rejected == 0) {
            return R.color.m_teal_500;
        } else if (isDeleted == 0 && confirmedYN == 1 && rejected == -1) {
            return R.color.m_red_500;
        } else if (isDeleted == 1) {
            return R.color.m_grey_900;
        }
        return R.color.black;
    }

}
