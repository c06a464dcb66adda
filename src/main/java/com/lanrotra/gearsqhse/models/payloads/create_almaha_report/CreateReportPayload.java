/*
 * Carries the field values of one report as a Gson-mapped bean. Each private field is paired with
 * a @SerializedName key, which is the name that appears in the JSON, and with an @Expose mark.
 * Plain getters and setters read or replace the fields with no checks or conversions. A caller
 * fills it through the setters, wraps it in CreateReportPayloadAlMaha under "master", and Gson
 * turns it into the body. No method calls another and no call order is required; what is sent is
 * the field values at the moment of serialization.
 */
package com.lanrotra.gearsqhse.models.payloads.create_almaha_report;

import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so both new and Gson start every field at its
 * initializer. The null lists and unset fields stay absent from Gson's default output,
 * correctiveActions and checkLists start as empty lists, and isSubmit starts at 0.
 */
public class CreateReportPayload {

    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;
    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("expireTime")
    @Expose
    private String expireTime;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * Sent as a JSON array of integers even for one value: a list holding 5 becomes
     * "companySystemID":[5]. Left null, it is omitted under Gson's default of skipping nulls,
     * which the receiver sees differently from an empty list sent as [].
     */
    @SerializedName("companySystemID")
    @Expose
    private List<Integer> companySystemID = null;
    @SerializedName("immediateActionTaken")
    @Expose
    private List<Integer> immediateActionTaken = null;
    @SerializedName("mocRequired")
    @Expose
    private List<Integer> mocRequired = null;
    /**
     * Free text under its own key, separate from the correctiveActions list sent as
     * "correctiveAction", so both keys can appear in the same body.
     */
    @SerializedName("correctiveActionC")
    @Expose
    private String correctiveActionC;
    @SerializedName("designationID")
    @Expose
    private List<Integer> designationID = null;
    @SerializedName("serviceLineSystemID")
    @Expose
    private List<Integer> serviceLineSystemID = null;
    @SerializedName("departmentID")
    @Expose
    private List<Integer> departmentID = null;
    @SerializedName("countryID")
    @Expose
    private List<Integer> countryID = null;
    /**
     * A single Integer, unlike the list-typed countryID, so it goes out as a bare number such as
     * "regionID":7, or not at all while null.
     */
    @SerializedName("regionID")
    @Expose
    private Integer regionID;
    @SerializedName("locationID")
    @Expose
    private Integer locationID;
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;
    @SerializedName("immediateCausesC")
    @Expose
    private String immediateCausesC;
    @SerializedName("underlyingCausesC")
    @Expose
    private String underlyingCausesC;
    @SerializedName("description3")
    @Expose
    private String description3;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    @SerializedName("otherclient")
    @Expose
    private String otherclient;
    /**
     * Held as a String, so a count of 3 is sent quoted as "noOfPerson":"3", and nothing here
     * rejects text that is not a number; noDamageVehicles below behaves the same.
     */
    @SerializedName("noOfPerson")
    @Expose
    private String noOfPerson;
    @SerializedName("noDamageVehicles")
    @Expose
    private String noDamageVehicles;
    @SerializedName("incidentType")
    @Expose
    private List<Integer> incidentType = null;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("description6")
    @Expose
    private String description6;
    @SerializedName("description5")
    @Expose
    private String description5;
    @SerializedName("description4")
    @Expose
    private String description4;
    @SerializedName("description7")
    @Expose
    private String description7;


    /**
     * Starts as an empty list, so "correctiveAction":[] is in the output unless
     * setCorrectiveActions(null) is called; the JSON key is singular while the Java name is
     * plural.
     */
    @SerializedName("correctiveAction")
    @Expose
    private List<CreateActionPayloadAlMaha> correctiveActions = new ArrayList<>();

    /**
     * Same pattern as correctiveActions: the key is "checklist", and the empty default keeps the
     * key present even when no checklist item is added.
     */
    @SerializedName("checklist")
    @Expose
    private List<ReportCheckList> checkLists = new ArrayList<>();

    /**
     * Defaults to 0 so the key is sent even if setIsSubmit is never called; any Integer passed to
     * the setter goes out unchanged, and null removes the key from Gson's default output.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit = 0;

    public String getIncidateDate() {
        return incidateDate;
    }

    public void setIncidateDate(String incidateDate) {
        this.incidateDate = incidateDate;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    /**
     * Getters hand back the stored list itself, not a copy, so adding to the returned list changes
     * the payload; this one returns null until setCompanySystemID has been called.
     */
    public List<Integer> getCompanySystemID() {
        return companySystemID;
    }

    /**
     * Setters keep the caller's reference, so later edits the caller makes to that list still show
     * up when the payload is serialized.
     */
    public void setCompanySystemID(List<Integer> companySystemID) {
        this.companySystemID = companySystemID;
    }

    public List<Integer> getImmediateActionTaken() {
        return immediateActionTaken;
    }

    public void setImmediateActionTaken(List<Integer> immediateActionTaken) {
        this.immediateActionTaken = immediateActionTaken;
    }

    public List<Integer> getMocRequired() {
        return mocRequired;
    }

    public void setMocRequired(List<Integer> mocRequired) {
        this.mocRequired = mocRequired;
    }

    public String getCorrectiveActionC() {
        return correctiveActionC;
    }

    public void setCorrectiveActionC(String correctiveActionC) {
        this.correctiveActionC = correctiveActionC;
    }

    public List<Integer> getDesignationID() {
        return designationID;
    }

    public void setDesignationID(List<Integer> designationID) {
        this.designationID = designationID;
    }

    public List<Integer> getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    public void setServiceLineSystemID(List<Integer> serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public List<Integer> getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(List<Integer> departmentID) {
        this.departmentID = departmentID;
    }

    public List<Integer> getCountryID() {
        return countryID;
    }

    public void setCountryID(List<Integer> countryID) {
        this.countryID = countryID;
    }

    public Integer getRegionID() {
        return regionID;
    }

    public void setRegionID(Integer regionID) {
        this.regionID = regionID;
    }

    public Integer getLocationID() {
        return locationID;
    }

    public void setLocationID(Integer locationID) {
        this.locationID = locationID;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public Integer getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Integer safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
    }

    public String getImmediateCausesC() {
        return immediateCausesC;
    }

    public void setImmediateCausesC(String immediateCausesC) {
        this.immediateCausesC = immediateCausesC;
    }

    public String getUnderlyingCausesC() {
        return underlyingCausesC;
    }

    public void setUnderlyingCausesC(String underlyingCausesC) {
        this.underlyingCausesC = underlyingCausesC;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public String getOtherclient() {
        return otherclient;
    }

    public void setOtherclient(String otherclient) {
        this.otherclient = otherclient;
    }

    public String getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(String noOfPerson) {
        this.noOfPerson = noOfPerson;
    }

    public String getNoDamageVehicles() {
        return noDamageVehicles;
    }

    public void setNoDamageVehicles(String noDamageVehicles) {
        this.noDamageVehicles = noDamageVehicles;
    }

    public List<Integer> getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(List<Integer> incidentType) {
        this.incidentType = incidentType;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getDescription6() {
        return description6;
    }

    public void setDescription6(String description6) {
        this.description6 = description6;
    }

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription4() {
        return description4;
    }

    public void setDescription4(String description4) {
        this.description4 = description4;
    }

    public String getDescription7() {
        return description7;
    }

    public void setDescription7(String description7) {
        this.description7 = description7;
    }

    /**
     * Never null unless null was passed to the setter, so callers can add action items straight
     * into the returned list.
     */
    public List<CreateActionPayloadAlMaha> getCorrectiveActions() {
        return correctiveActions;
    }

    public void setCorrectiveActions(List<CreateActionPayloadAlMaha> correctiveActions) {
        this.correctiveActions = correctiveActions;
    }

    public List<ReportCheckList> getCheckLists() {
        return checkLists;
    }

    /**
     * Replacing the list drops the empty default; passing null makes the "checklist" key disappear
     * from Gson's default output.
     */
    public void setCheckLists(List<ReportCheckList> checkLists) {
        this.checkLists = checkLists;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }
}
