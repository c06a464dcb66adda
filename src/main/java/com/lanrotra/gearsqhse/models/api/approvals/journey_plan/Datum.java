/*
 * Holds one row of the journey plan approvals list as Gson decodes it, with the JSON key in each
 * @SerializedName choosing the field to fill. Unlike the general approval record, the identifiers
 * here are Strings, so comparing them needs equals rather than ==. The getters and setters only
 * read and write the fields, with no conversion or defaults.
 */
package com.lanrotra.gearsqhse.models.api.approvals.journey_plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("documentSystemID")
    @Expose
    private String documentSystemID;
    @SerializedName("documentSystemCode")
    @Expose
    private String documentSystemCode;
    @SerializedName("locationName")
    @Expose
    private String locationName;
    /**
     * Apart from the row index, this is the only Integer in the row; a missing key leaves it null.
     */
    @SerializedName("levelOrder")
    @Expose
    private Integer levelOrder;
    @SerializedName("requestEmployeeName")
    @Expose
    private String requestEmployeeName;
    @SerializedName("documentDate")
    @Expose
    private String documentDate;
    @SerializedName("journeyPlanMasterID")
    @Expose
    private String journeyPlanMasterID;
    @SerializedName("jpCode")
    @Expose
    private String jpCode;
    /**
     * Kept as a String flag, unlike the Integer flags on the general approval record, so any check
     * against it must compare text.
     */
    @SerializedName("confirmedYN")
    @Expose
    private String confirmedYN;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;

    /**
     * The dept-prefixed fields are separate keys from arrivedDateTime and depaturedDateTime.
     * Nothing here relates the two sets or parses any of their times.
     */
    @SerializedName("deptlocationName")
    @Expose
    private String deptlocationName;

    @SerializedName("deptarrivedDateTime")
    @Expose
    private String deptarrivedDateTime;
    @SerializedName("deptDepartureDateTime")
    @Expose
    private String deptDepartureDateTime;

    @SerializedName("arrivedDateTime")
    @Expose
    private String arrivedDateTime;

    /**
     * The quoted key has to match the JSON key character for character, or this field stays null;
     * the Java field name plays no part in the match.
     */
    @SerializedName("depaturedDateTime")
    @Expose
    private String depaturedDateTime;

    /**
     * Kept as a String, so any arithmetic on it needs parsing first, and a missing key gives null,
     * not zero.
     */
    @SerializedName("points")
    @Expose
    private String points;

    /**
     * Filled from DT_Row_Index. The field name begins with a lower-case d, while the accessors are
     * getDTRowIndex and setDTRowIndex.
     */
    @SerializedName("DT_Row_Index")
    @Expose
    private Integer dTRowIndex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(String documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public String getDocumentSystemCode() {
        return documentSystemCode;
    }

    public void setDocumentSystemCode(String documentSystemCode) {
        this.documentSystemCode = documentSystemCode;
    }

    public Integer getLevelOrder() {
        return levelOrder;
    }

    public void setLevelOrder(Integer levelOrder) {
        this.levelOrder = levelOrder;
    }

    public String getRequestEmployeeName() {
        return requestEmployeeName;
    }

    public void setRequestEmployeeName(String requestEmployeeName) {
        this.requestEmployeeName = requestEmployeeName;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public String getJourneyPlanMasterID() {
        return journeyPlanMasterID;
    }

    public void setJourneyPlanMasterID(String journeyPlanMasterID) {
        this.journeyPlanMasterID = journeyPlanMasterID;
    }

    public String getJpCode() {
        return jpCode;
    }

    public void setJpCode(String jpCode) {
        this.jpCode = jpCode;
    }

    public String getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(String confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDeptlocationName() {
        return deptlocationName;
    }

    public void setDeptlocationName(String deptlocationName) {
        this.deptlocationName = deptlocationName;
    }

    public String getDeptarrivedDateTime() {
        return deptarrivedDateTime;
    }

    public void setDeptarrivedDateTime(String deptarrivedDateTime) {
        this.deptarrivedDateTime = deptarrivedDateTime;
    }

    public String getDeptDepartureDateTime() {
        return deptDepartureDateTime;
    }

    public void setDeptDepartureDateTime(String deptDepartureDateTime) {
        this.deptDepartureDateTime = deptDepartureDateTime;
    }

    /**
     * These location name accessors come after the departure ones but read the field declared near
     * the top of the class.
     */
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getArrivedDateTime() {
        return arrivedDateTime;
    }

    public void setArrivedDateTime(String arrivedDateTime) {
        this.arrivedDateTime = arrivedDateTime;
    }

    public String getDepaturedDateTime() {
        return depaturedDateTime;
    }

    public void setDepaturedDateTime(String depaturedDateTime) {
        this.depaturedDateTime = depaturedDateTime;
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

}
