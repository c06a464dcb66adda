/*
 * Holds one risk identification report as a Gson-mapped data object. Each field is bound to a JSON
 * key through @SerializedName and marked with @Expose, and every accessor reads or writes its
 * field with no validation. Besides the location, incident and company references, it carries a
 * safety observation, a secondary company, a department, a stop-work value and an anonymity flag.
 * Two fields have non-null defaults: attachments starts as an empty list and isAnonymous starts at
 * 0. getAnalysisItemById searches the same list that getAnalysisItems exposes and setAnalysisItems
 * replaces.
 */
package com.lanrotra.gearsqhse.models.offline.reports.risk_identification_report;

import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Customer;
import com.lanrotra.gearsqhse.models.offline.form_data.Department;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCat;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Project;
import com.lanrotra.gearsqhse.models.offline.form_data.Rig;
import com.lanrotra.gearsqhse.models.offline.form_data.SafetyObservation;
import com.lanrotra.gearsqhse.models.offline.form_data.SecondaryCompany;
import com.lanrotra.gearsqhse.models.offline.form_data.Segment;
import com.lanrotra.gearsqhse.models.offline.form_data.ServiceLine;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfflineRIReport {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("incident")
    @Expose
    private Incident incident;
    @SerializedName("incidentCat")
    @Expose
    private IncidentCat incidentCat;
    /**
     * Stored as plain strings with no parsing here; any format the caller or JSON gives is kept
     * unchanged.
     */
    @SerializedName("incidentDate")
    @Expose
    private String incidentDate;
    @SerializedName("incidentTime")
    @Expose
    private String incidentTime;
    @SerializedName("companySystemId")
    @Expose
    private Integer companySystemId;
    @SerializedName("documentSystemId")
    @Expose
    private Integer documentSystemId;
    @SerializedName("designationId")
    @Expose
    private Integer designationId;
    /**
     * Unlike the loss report's attachments, this starts as an empty list. A report built in code,
     * or read from JSON without this key through Gson's default constructor, can be iterated at
     * once without a null check.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = new ArrayList<>();
    @SerializedName("segment")
    @Expose
    private Segment segment;
    @SerializedName("serviceLine")
    @Expose
    private ServiceLine serviceLine;
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("rig")
    @Expose
    private Rig rig;
    @SerializedName("project")
    @Expose
    private Project project;

    @SerializedName("safetyObservation")
    @Expose
    private SafetyObservation safetyObservation;

    @SerializedName("offlineCorrectiveAction")
    @Expose
    private OfflineCorrectiveAction offlineCorrectiveAction;

    /**
     * Serialized under "incidentCreateSubCategory", not under the field name; changing the
     * annotation changes the JSON contract. It starts empty, so getAnalysisItemById returns null
     * on a new report rather than throwing.
     */
    @SerializedName("incidentCreateSubCategory")
    @Expose
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();;

    @SerializedName("submittingOnBehalfOf")
    @Expose
    private String submittingOnBehalfOf;
    @SerializedName("secondaryCompany")
    @Expose
    private SecondaryCompany secondaryCompany;
    /**
     * A boxed Integer with no default, so it stays null until set or read from JSON; unboxing it
     * unchecked throws NullPointerException.
     */
    @SerializedName("stopWorkAuthority")
    @Expose
    private Integer stopWorkAuthority;



    @SerializedName("clientReferenceNumber")
    @Expose
    private String clientReferenceNumber;

    @SerializedName("exactLocation")
    @Expose
    private String exactLocation;

    @SerializedName("department")
    @Expose
    private Department department;

    /**
     * Defaults to 0, so a report that never sets this field, or JSON that omits the key, still
     * yields a non-null value from getIsAnonymous.
     */
    @SerializedName("isAnonymous")
    @Expose
    private Integer isAnonymous=0;

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public IncidentCat getIncidentCat() {
        return incidentCat;
    }

    public void setIncidentCat(IncidentCat incidentCat) {
        this.incidentCat = incidentCat;
    }

    public SafetyObservation getSafetyObservation() {
        return safetyObservation;
    }

    public void setSafetyObservation(SafetyObservation safetyObservation) {
        this.safetyObservation = safetyObservation;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }



    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Rig getRig() {
        return rig;
    }

    public void setRig(Rig rig) {
        this.rig = rig;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Integer getCompanySystemId() {
        return companySystemId;
    }

    public void setCompanySystemId(Integer companySystemId) {
        this.companySystemId = companySystemId;
    }

    public Integer getDocumentSystemId() {
        return documentSystemId;
    }

    public void setDocumentSystemId(Integer documentSystemId) {
        this.documentSystemId = documentSystemId;
    }

    public Integer getDesignationId() {
        return designationId;
    }

    public void setDesignationId(Integer designationId) {
        this.designationId = designationId;
    }

    public OfflineCorrectiveAction getOfflineCorrectiveAction() {
        return offlineCorrectiveAction;
    }

    public void setOfflineCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        this.offlineCorrectiveAction = offlineCorrectiveAction;
    }

    public ServiceLine getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(ServiceLine serviceLine) {
        this.serviceLine = serviceLine;
    }

    /**
     * Hands back the live list; changes made through it are kept in the report and show up on the
     * next serialization.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * Returns the same list object that getAnalysisItemById searches, so items added here are
     * found by id straight away.
     */
    public List<IncidentCreateSubCategory> getAnalysisItems() {
        return analysisItems;
    }

    /**
     * Linear search that returns the first item whose getId() equals id, or null when nothing
     * matches. With ids 2, 9, 9, a lookup of 9 yields the earlier item and a lookup of 4 yields
     * null. If setAnalysisItems stored null, or the list holds a null element, the loop throws
     * NullPointerException.
     */
    public IncidentCreateSubCategory getAnalysisItemById(int id) {
        for (IncidentCreateSubCategory c : getAnalysisItems()) {
            if (c.getId() == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * Keeps the given reference without copying, so later changes by the caller to that list are
     * visible here.
     */
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public String getSubmittingOnBehalfOf() {
        return submittingOnBehalfOf;
    }

    public void setSubmittingOnBehalfOf(String submittingOnBehalfOf) {
        this.submittingOnBehalfOf = submittingOnBehalfOf;
    }

    public SecondaryCompany getSecondaryCompany() {
        return secondaryCompany;
    }

    public void setSecondaryCompany(SecondaryCompany secondaryCompany) {
        this.secondaryCompany = secondaryCompany;
    }

    public Integer getStopWorkAuthority() {
        return stopWorkAuthority;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setStopWorkAuthority(Integer stopWorkAuthority) {
        this.stopWorkAuthority = stopWorkAuthority;
    }


    public String getClientReferenceNumber() {
        return clientReferenceNumber;
    }

    public void setClientReferenceNumber(String clientReferenceNumber) {
        this.clientReferenceNumber = clientReferenceNumber;
    }

    public String getExactLocation() {
        return exactLocation;
    }

    public void setExactLocation(String exactLocation) {
        this.exactLocation = exactLocation;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    /**
     * Accepts any Integer, including null, which undoes the 0 default, so getIsAnonymous can
     * return null after this call.
     */
    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
}
