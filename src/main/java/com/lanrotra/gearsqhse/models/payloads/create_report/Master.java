/*
 * Gathers the main fields of a report, each written by Gson under its @SerializedName key when the
 * enclosing CreateReportPayload is serialized. It has only the implicit no-argument constructor,
 * so a caller creates it empty and fills it through setters. Fields never set stay null and a
 * default Gson omits them, except frmSource, isSubmit and isAnonymous, which start with values and
 * are written unless set to null. The getters and setters store and return values unchanged, with
 * no checks.
 */
package com.lanrotra.gearsqhse.models.payloads.create_report;

import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Master {

    @SerializedName("documentSystemID")
    @Expose
    private Integer documentSystemID;

    /**
     * Several identifiers are held as List<Integer> and serialize as JSON arrays, so even a single
     * choice must be wrapped; a one-element list holding 5 becomes "companySystemID":[5]. An empty
     * list is written as [], while a null list is dropped by a default Gson.
     */
    @SerializedName("companySystemID")
    @Expose
    private List<Integer> companySystemID = null;

    /**
     * These two fields are lists of integers rather than single values, so they follow the same
     * array rule as the identifier lists.
     */
    @SerializedName("immediateActionTaken")
    @Expose
    private List<Integer> immediateActionTaken = null;

    @SerializedName("mocRequired")
    @Expose
    private List<Integer> mocRequired = null;

    @SerializedName("designationID")
    @Expose
    private List<Integer> designationID = null;

    @SerializedName("serviceLineSystemID")
    @Expose
    private List<Integer> serviceLineSystemID = null;

    @SerializedName("countryID")
    @Expose
    private List<Integer> countryID = null;

    @SerializedName("locationID")
    @Expose
    private List<Integer> locationID = null;

    @SerializedName("incidateDate")
    @Expose
    private String incidateDate;

    /**
     * Like the date, the time is a plain String that is passed through unparsed.
     */
    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;

    @SerializedName("safetyObservationTypeID")
    @Expose
    private Integer safetyObservationTypeID;

    @SerializedName("clientSystemID")
    @Expose
    private Integer clientSystemID;

    @SerializedName("incidentCategoryID")
    @Expose
    private Integer incidentCategoryID;

    @SerializedName("departmentID")
    @Expose
    private Integer departmentID;

    @SerializedName("projectID")
    @Expose
    private Integer projectID;

    /**
     * description2 to description5 are separate strings sent under distinct keys; nothing links
     * them, so each must be set on its own.
     */
    @SerializedName("description2")
    @Expose
    private String description2;

    @SerializedName("immediateActionTakenComments")
    @Expose
    private String immediateActionTakenComments;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Master has its own "attachments" list, sent inside "master". It is separate from the
     * top-level list on CreateReportPayload, although both use the same Attachment class, so
     * filling one does not fill the other.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = null;

    @SerializedName("reportNewSystemID")
    @Expose
    private Integer reportNewSystemID;

    @SerializedName("rigID")
    @Expose
    private Integer rigID;

    @SerializedName("secondaryServiceLineSystemID")
    @Expose
    private Integer secondaryServiceLineSystemID;

    /**
     * Held as a String, so a value such as 2.5 must be given as "2.5" and is sent as a JSON string
     * rather than a number.
     */
    @SerializedName("nptHours")
    @Expose
    private String nptHours;

    /**
     * This field is also a list, so it follows the array rule above even when only one identifier
     * is chosen.
     */
    @SerializedName("submittedforEmpSystemID")
    @Expose
    private List<Integer> submittedforEmpSystemID = null;

    @SerializedName("description3")
    @Expose
    private String description3;

    @SerializedName("description4")
    @Expose
    private String description4;

    @SerializedName("fromOP")
    @Expose
    private Integer fromOP;

    @SerializedName("phoneNumberPW")
    @Expose
    private String phoneNumberPW;

    /**
     * Starts at 2, so every new Master is written with "frmSource":2 unless setFrmSource replaces
     * it; setting null drops the key under a default Gson.
     */
    @SerializedName("frmSource")
    @Expose
    private Integer frmSource = 2;

    @SerializedName("secondaryCompanySystemID")
    @Expose
    private List<Integer> secondaryCompanySystemID = null;

    @SerializedName("stopWorkAuthority")
    @Expose
    private Integer stopWorkAuthority;

    @SerializedName("clientReferenceNumber")
    @Expose
    private String clientReferenceNumber;

    @SerializedName("floorID")
    @Expose
    private Integer floorID;

    @SerializedName("areaOfObservation")
    @Expose
    private String areaOfObservation;

    @SerializedName("shiftID")
    @Expose
    private Integer shiftID;

    @SerializedName("description5")
    @Expose
    private String description5;

    /**
     * The JSON key uses an underscore, specific_location, while the field and accessors use
     * camelCase; only the annotation maps between them.
     */
    @SerializedName("specific_location")
    @Expose
    private String specificLocation;

    @SerializedName("locationDes")
    @Expose
    private String locationDes;

    /**
     * isSubmit starts at 1 and isAnonymous at 0, so a fresh Master carries both keys with those
     * values without any setter call.
     */
    @SerializedName("isSubmit")
    @Expose
    private Integer isSubmit = 1;

    @SerializedName("isAnonymous")
    @Expose
    private Integer isAnonymous = 0;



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

    public Integer getDocumentSystemID() {
        return documentSystemID;
    }

    public void setDocumentSystemID(Integer documentSystemID) {
        this.documentSystemID = documentSystemID;
    }

    /**
     * List getters return the stored list itself and list setters keep the caller's list rather
     * than copying it, so later changes to that list show up in the next serialization.
     */
    public List<Integer> getCompanySystemID() {
        return companySystemID;
    }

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

    public List<Integer> getCountryID() {
        return countryID;
    }

    public void setCountryID(List<Integer> countryID) {
        this.countryID = countryID;
    }

    public List<Integer> getLocationID() {
        return locationID;
    }

    public void setLocationID(List<Integer> locationID) {
        this.locationID = locationID;
    }

    public Integer getSafetyObservationTypeID() {
        return safetyObservationTypeID;
    }

    public void setSafetyObservationTypeID(Integer safetyObservationTypeID) {
        this.safetyObservationTypeID = safetyObservationTypeID;
    }

    public Integer getClientSystemID() {
        return clientSystemID;
    }

    public void setClientSystemID(Integer clientSystemID) {
        this.clientSystemID = clientSystemID;
    }

    public Integer getIncidentCategoryID() {
        return incidentCategoryID;
    }

    public void setIncidentCategoryID(Integer incidentCategoryID) {
        this.incidentCategoryID = incidentCategoryID;
    }

    public Integer getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(Integer departmentID) {
        this.departmentID = departmentID;
    }

    public Integer getProjectID() {
        return projectID;
    }

    public void setProjectID(Integer projectID) {
        this.projectID = projectID;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getImmediateActionTakenComments() {
        return immediateActionTakenComments;
    }

    public void setImmediateActionTakenComments(String immediateActionTakenComments) {
        this.immediateActionTakenComments = immediateActionTakenComments;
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

    public Integer getRigID() {
        return rigID;
    }

    public void setRigID(Integer rigID) {
        this.rigID = rigID;
    }

    public Integer getSecondaryServiceLineSystemID() {
        return secondaryServiceLineSystemID;
    }

    public void setSecondaryServiceLineSystemID(Integer secondaryServiceLineSystemID) {
        this.secondaryServiceLineSystemID = secondaryServiceLineSystemID;
    }

    public String getNptHours() {
        return nptHours;
    }

    /**
     * Stores the text as given; nothing parses or rounds it, so an empty string is sent as ""
     * while null drops the key.
     */
    public void setNptHours(String nptHours) {
        this.nptHours = nptHours;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<Integer> getSubmittedforEmpSystemID() {
        return submittedforEmpSystemID;
    }

    public void setSubmittedforEmpSystemID(List<Integer> submittedforEmpSystemID) {
        this.submittedforEmpSystemID = submittedforEmpSystemID;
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

    public Integer getFromOP() {
        return fromOP;
    }

    public void setFromOP(Integer fromOP) {
        this.fromOP = fromOP;
    }

    public String getPhoneNumberPW() {
        return phoneNumberPW;
    }

    public void setPhoneNumberPW(String phoneNumberPW) {
        this.phoneNumberPW = phoneNumberPW;
    }

    public Integer getFrmSource() {
        return frmSource;
    }

    /**
     * Accepts any Integer, including null, which replaces the initial 2 and removes the key from
     * default Gson output.
     */
    public void setFrmSource(Integer frmSource) {
        this.frmSource = frmSource;
    }

    public List<Integer> getSecondaryCompanySystemID() {
        return secondaryCompanySystemID;
    }

    public void setSecondaryCompanySystemID(List<Integer> secondaryCompanySystemID) {
        this.secondaryCompanySystemID = secondaryCompanySystemID;
    }

    public Integer getStopWorkAuthority() {
        return stopWorkAuthority;
    }

    public void setStopWorkAuthority(Integer stopWorkAuthority) {
        this.stopWorkAuthority = stopWorkAuthority;
    }

    public String getClientReferenceNumber() {
        return clientReferenceNumber;
    }

    public void setClientReferenceNumber(String clientReferenceNumber) {
        this.clientReferenceNumber = clientReferenceNumber;
    }

    public Integer getFloorID() {
        return floorID;
    }

    public void setFloorID(Integer floorID) {
        this.floorID = floorID;
    }

    public String getAreaOfObservation() {
        return areaOfObservation;
    }

    public void setAreaOfObservation(String areaOfObservation) {
        this.areaOfObservation = areaOfObservation;
    }

    public Integer getShiftID() {
        return shiftID;
    }

    public void setShiftID(Integer shiftID) {
        this.shiftID = shiftID;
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

    /**
     * Writes into specificLocation, and that value goes out under the specific_location key.
     */
    public void setSpecificLocation(String specificLocation) {
        this.specificLocation = specificLocation;
    }

    public String getLocationDes() {
        return locationDes;
    }

    public void setLocationDes(String locationDes) {
        this.locationDes = locationDes;
    }

    public Integer getIsSubmit() {
        return isSubmit;
    }

    /**
     * Accepts any Integer, with no restriction to 0 or 1; null removes the initial 1 and drops the
     * key under a default Gson.
     */
    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    /**
     * Like setIsSubmit, this accepts any Integer, and null replaces the initial 0 so the key is
     * omitted by a default Gson.
     */
    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
