/*
 * Holds one risk identification and loss report as a plain data object that Gson maps to and from
 * JSON. Each field's JSON key comes from its @SerializedName annotation, and @Expose marks every
 * field, so all of them take part when Gson is set to honour that annotation. Getters and setters
 * read and write the fields directly, with no checks, copies or conversions, so any call order
 * works. The one method with logic, getAnalysisItemById, scans the analysis-item list that
 * getAnalysisItems and setAnalysisItems share.
 */
package com.lanrotra.gearsqhse.models.offline.reports.risk_identification_and_loss_report;

import com.lanrotra.gearsqhse.models.offline.form_data.Country;
import com.lanrotra.gearsqhse.models.offline.form_data.Customer;
import com.lanrotra.gearsqhse.models.offline.form_data.Incident;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;
import com.lanrotra.gearsqhse.models.offline.form_data.Location;
import com.lanrotra.gearsqhse.models.offline.form_data.Project;
import com.lanrotra.gearsqhse.models.offline.form_data.Rig;
import com.lanrotra.gearsqhse.models.offline.form_data.Segment;
import com.lanrotra.gearsqhse.models.offline.form_data.ServiceLine;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveAction;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfflineRILReport {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("incident")
    @Expose
    private Incident incident;

    /**
     * Date and time are kept as raw strings; nothing here parses or checks them, so their format
     * is whatever the caller or the JSON supplies.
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
     * Starts as null rather than an empty list, so getAttachments returns null until
     * setAttachments runs or the JSON carries this key. Callers must null-check before iterating,
     * unlike analysisItems, which starts empty.
     */
    @SerializedName("attachments")
    @Expose
    private List<Attachment> attachments = null;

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
    /**
     * npt and nptHours are boxed types, so a missing value stays null, and unboxing it into an int
     * or double throws NullPointerException.
     */
    @SerializedName("npt")
    @Expose
    private Integer npt;
    @SerializedName("nptHours")
    @Expose
    private Double nptHours;
    @SerializedName("immediateActionTaken")
    @Expose
    private Integer immediateActionTaken;
    @SerializedName("immediateActionComments")
    @Expose
    private String immediateActionComments;
    @SerializedName("offlineCorrectiveAction")
    @Expose
    private OfflineCorrectiveAction offlineCorrectiveAction;

    /**
     * The JSON key "incidentCreateSubCategory" differs from the field name, so renaming the field
     * leaves the wire format unchanged, but editing the annotation does not. The empty list means
     * lookups on a fresh report find nothing instead of failing.
     */
    @SerializedName("incidentCreateSubCategory")
    @Expose
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();;

    @SerializedName("submittingOnBehalfOf")
    @Expose
    private String submittingOnBehalfOf;

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public Segment getSegment() {
        return segment;
    }

    public void setSegment(Segment segment) {
        this.segment = segment;
    }

    public ServiceLine getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(ServiceLine serviceLine) {
        this.serviceLine = serviceLine;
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

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Integer getNpt() {
        return npt;
    }

    public void setNpt(Integer npt) {
        this.npt = npt;
    }

    public Double getNptHours() {
        return nptHours;
    }

    public void setNptHours(Double nptHours) {
        this.nptHours = nptHours;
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

    public Integer getImmediateActionTaken() {
        return immediateActionTaken;
    }

    public void setImmediateActionTaken(Integer immediateActionTaken) {
        this.immediateActionTaken = immediateActionTaken;
    }

    public String getImmediateActionComments() {
        return immediateActionComments;
    }

    public void setImmediateActionComments(String immediateActionComments) {
        this.immediateActionComments = immediateActionComments;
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

    /**
     * Returns the stored list itself, or null as long as nothing has been set.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public OfflineCorrectiveAction getOfflineCorrectiveAction() {
        return offlineCorrectiveAction;
    }

    public void setOfflineCorrectiveAction(OfflineCorrectiveAction offlineCorrectiveAction) {
        this.offlineCorrectiveAction = offlineCorrectiveAction;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes what
     * getAnalysisItemById finds and what gets serialized.
     */
    public List<IncidentCreateSubCategory> getAnalysisItems() {
        return analysisItems;
    }

    /**
     * Stores the caller's reference as given; passing null makes getAnalysisItemById throw
     * NullPointerException when it iterates.
     */
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
    }

    /**
     * Walks the list in order and returns the first item whose getId() equals id, or null if none
     * does. For items with ids 3, 5, 5, a call with 5 returns the first 5-item, and a call with 7
     * returns null. An empty list also gives null, while a null list or a null element throws.
     */
    public IncidentCreateSubCategory getAnalysisItemById(int id) {
        for (IncidentCreateSubCategory c : getAnalysisItems()) {
            if (c.getId() == id) {
                return c;
            }
        }
        return null;
    }

    public String getSubmittingOnBehalfOf() {
        return submittingOnBehalfOf;
    }

    public void setSubmittingOnBehalfOf(String submittingOnBehalfOf) {
        this.submittingOnBehalfOf = submittingOnBehalfOf;
    }
}
