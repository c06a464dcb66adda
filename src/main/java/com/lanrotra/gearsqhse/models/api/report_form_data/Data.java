/*
 * Gson fills this payload from the key named in each annotation, and the getters return the parsed
 * lists as they are. Several element types are shared with other replies, so changing one of them
 * changes what this payload reads too.
 */
package com.lanrotra.gearsqhse.models.api.report_form_data;

import com.lanrotra.gearsqhse.models.api.reports.almaha.Region;
import com.lanrotra.gearsqhse.models.offline.form_data.Floor;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Form data of the online report forms (pickers and the logged-in employee). The lists stay null
 * when their key is absent. Region, floor and incident-create-category entries use the same
 * models as the AlMaha report list and the offline form data.
 */
public class Data {

    @SerializedName("employee")
    @Expose
    private Employee employee;
    @SerializedName("currentCompanySelected")
    @Expose
    private CurrentCompanySelected currentCompanySelected;
    @SerializedName("country")
    @Expose
    private List<Country> country;
    @SerializedName("customers")
    @Expose
    private List<Customer> customers;
    @SerializedName("department")
    @Expose
    private List<Department> department;
    /**
     * Changing the AlMaha Region model changes which keys this list reads, since both use the same
     * class.
     */
    @SerializedName("region")
    @Expose
    private List<Region> region;
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents;
    @SerializedName("incidentcat")
    @Expose
    private List<Incidentcat> incidentcat;
    @SerializedName("safetyobservation")
    @Expose
    private List<Safetyobservation> safetyobservation;
    /**
     * These entries are also the base of the action item Priority model, so keys added to this
     * class are read in both places.
     */
    @SerializedName("priority")
    @Expose
    private List<Priority> priority;
    @SerializedName("auditCheckList")
    @Expose
    private List<AuditCheckList> auditCheckList;
    @SerializedName("secondaryCompanyMaster")
    @Expose
    private List<SecondaryCompanyMaster> secondaryCompanyMaster;
    @SerializedName("incidentCreateSubCategory")
    @Expose
    private List<IncidentCreateSubCategory> incidentCreateSubCategory;
    @SerializedName("incidentCreateCategory")
    @Expose
    private List<IncidentCreateCategory> incidentCreateCategory;
    /**
     * The JSON key is floor while the field and getter say floors; only the annotation ties them,
     * so renaming the field is harmless but changing the annotation breaks parsing.
     */
    @SerializedName("floor")
    @Expose
    private List<Floor> floors;

    public Employee getEmployee() {
        return employee;
    }

    public CurrentCompanySelected getCurrentCompanySelected() {
        return currentCompanySelected;
    }

    public List<Country> getCountry() {
        return country;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public List<Department> getDepartment() {
        return department;
    }

    public List<Region> getRegion() {
        return region;
    }

    public List<Incident> getIncidents() {
        return incidents;
    }

    public List<Incidentcat> getIncidentcat() {
        return incidentcat;
    }

    public List<Safetyobservation> getSafetyobservation() {
        return safetyobservation;
    }

    public List<Priority> getPriority() {
        return priority;
    }

    public List<AuditCheckList> getAuditCheckList() {
        return auditCheckList;
    }

    public List<SecondaryCompanyMaster> getSecondaryCompanyMaster() {
        return secondaryCompanyMaster;
    }

    public List<IncidentCreateSubCategory> getIncidentCreateSubCategory() {
        return incidentCreateSubCategory;
    }

    public List<IncidentCreateCategory> getIncidentCreateCategory() {
        return incidentCreateCategory;
    }

    public List<Floor> getFloors() {
        return floors;
    }

    /**
     * Matches on masterID; the first match wins and null means none. Every entry needs a non-null
     * masterID.
     */
    public IncidentCreateCategory getIncidentCreateCategoryForMasterId(int masterId) {
        // Guards the loop: a missing incidentCreateCategory key leaves the list null, and this
        // returns null just as for no match.
        if (getIncidentCreateCategory() == null)
            return null;
        for (IncidentCreateCategory c : getIncidentCreateCategory()) {
            // The loop stops at the first hit; entries after it, including any whose masterID is
            // null, are never checked.
            if (c.getMasterID().equals(masterId))
                return c;
        }
        // Reached when the list is empty or no entry matches, for example masterId 5 against
        // entries with 1 and 2.
        return null;
    }
}
