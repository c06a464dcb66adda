/*
 * Holds the master section of a submitted report, which SubmitInspectionReportPayload nests under
 * its "master" key beside the checklist. Gson writes every field under the key given in its
 * @SerializedName, and the getters and setters only read and replace fields, with no checks or
 * defaults. Single values are Integer or String, so an unset one stays null, and with Gson's
 * default settings null fields are left out of the JSON rather than sent as null. Fields that take
 * several selections are lists of integer IDs held by reference.
 */
package com.lanrotra.gearsqhse.models.payloads.submit_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no declared constructor, so Java's default no-argument one applies and every field
 * starts null until a setter fills it.
 */
public class Master {
    @SerializedName("reportSystemID")
    @Expose
    private Integer reportSystemID;
    /**
     * Kept apart from reportSystemID; when both are set, both keys are sent.
     */
    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;
    /**
     * The explicit null matches the default: under Gson's default settings a null list is dropped,
     * while an empty list would be written as [].
     */
    @SerializedName("serviceLineSystemID")
    @Expose
    private List<Integer> serviceLineSystemID = null;
    @SerializedName("client")
    @Expose
    private String client;
    @SerializedName("countryID")
    @Expose
    private Integer countryID;
    @SerializedName("locationID")
    @Expose
    private List<Integer> locationID = null;
    @SerializedName("departmentID")
    @Expose
    private List<Integer> departmentID = null;
    @SerializedName("incidentType")
    @Expose
    private List<Integer> incidentType = null;
    /**
     * Seven separate keys, description through description7, each a plain nullable string; none is
     * derived from another in this class.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description2")
    @Expose
    private String description2;
    @SerializedName("description3")
    @Expose
    private String description3;
    @SerializedName("description4")
    @Expose
    private String description4;
    @SerializedName("description5")
    @Expose
    private String description5;
    @SerializedName("description6")
    @Expose
    private String description6;
    @SerializedName("description7")
    @Expose
    private String description7;
    /**
     * Like the other list fields, it is sent as a JSON array, and the setter keeps the caller's
     * list, so edits made to that list before serialization are included.
     */
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private List<Integer> submittedforEmpSystemID = null;
    @SerializedName("clientSystemID")
    @Expose
    private List<Integer> clientSystemID = null;
    /**
     * isAmendAccess, confirmedYN, isSubmit and rilrClose are Integer rather than boolean, so each
     * is sent as a JSON number exactly as set, with no range check, and left out while null.
     */
    @SerializedName("isAmendAccess")
    @Expose
    private Integer isAmendAccess;
    @SerializedName("confirmedYN")
    @Expose
    private Integer confirmedYN;
    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;
    /**
     * Uses the same companySystemID key that the forward, offline and update payloads send.
     */
    @SerializedName("companySystemID")
    @Expose
    private Integer companySystemID;
    @SerializedName("regionID")
    @Expose
    private List<Integer> regionID = null;
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit;
    @SerializedName("rilrClose")
    @Expose
    private Integer rilrClose;

    public Integer getReportSystemID() {
        return reportSystemID;
    }

    public void setReportSystemID(Integer reportSystemID) {
        this.reportSystemID = reportSystemID;
    }


    public Integer getReportNewSystemID() {
        return reportNewSystemID;
    }

    public void setReportNewSystemID(Integer reportNewSystemID) {
        this.reportNewSystemID = reportNewSystemID;
    }

    public List<Integer> getServiceLineSystemID() {
        return serviceLineSystemID;
    }

    /**
     * Stores the list reference without copying; passing null removes the key from the output
     * under Gson's defaults.
     */
    public void setServiceLineSystemID(List<Integer> serviceLineSystemID) {
        this.serviceLineSystemID = serviceLineSystemID;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public List<Integer> getLocationID() {
        return locationID;
    }

    public void setLocationID(List<Integer> locationID) {
        this.locationID = locationID;
    }

    public List<Integer> getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(List<Integer> departmentID) {
        this.departmentID = departmentID;
    }

    public List<Integer> getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(List<Integer> incidentType) {
        this.incidentType = incidentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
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

    public String getDescription5() {
        return description5;
    }

    public void setDescription5(String description5) {
        this.description5 = description5;
    }

    public String getDescription6() {
        return description6;
    }

    public void setDescription6(String description6) {
        this.description6 = description6;
    }

    public String getDescription7() {
        return description7;
    }

    public void setDescription7(String description7) {
        this.description7 = description7;
    }

    public List<Integer> getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(List<Integer> submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
    }

    public List<Integer> getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(List<Integer> clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Integer getIsAmendAccess() {
        return isAmendAccess;
    }

    public void setIsAmendAccess(Integer isAmendAccess) {
        this.isAmendAccess = isAmendAccess;
    }

    public Integer getConfirmedYN() {
        return confirmedYN;
    }

    public void setConfirmedYN(Integer confirmedYN) {
        this.confirmedYN = confirmedYN;
    }

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    public Integer getCompanySystemID() {
        return companySystemID;
    }

    public void setCompanySystemID(Integer companySystemID) {
        this.companySystemID = companySystemID;
    }

    public List<Integer> getRegionID() {
        return regionID;
    }

    public void setRegionID(List<Integer> regionID) {
        this.regionID = regionID;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Integer getRilrClose() {
        return rilrClose;
    }

    public void setRilrClose(Integer rilrClose) {
        this.rilrClose = rilrClose;
    }
}
