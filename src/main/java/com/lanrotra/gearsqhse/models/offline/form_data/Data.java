/*
 * Holds offline form reference data read from JSON by Gson: the logged employee and company, plus
 * lookup lists such as countries, locations, incidents, observations, rigs and floors. The plain
 * getters return the stored lists themselves. The lookup methods scan those lists linearly: the
 * ById ones return the first match or null, and the filtered ones build a fresh list. Location
 * lookups are also limited to the user's company read from SharedPrefsHandler, and floor lookups
 * to active floors. Most lists start as null, so their lookups need the list to be set first.
 */
package com.lanrotra.gearsqhse.models.offline.form_data;

import com.lanrotra.gearsqhse.models.api.report_form_data.AuditCheckList;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {
    @Expose
    @SerializedName("employee")
    private Employee employee;
    @Expose
    @SerializedName("loggedCompany")
    private LoggedCompany loggedCompany;
    /**
     * Null until filled by deserialisation or the setter. Each lookup over a list that starts null
     * iterates it directly, so calling one before the list is set throws NullPointerException.
     */
    @Expose
    @SerializedName("country")
    private List<Country> country = null;
    @Expose
    @SerializedName("department")
    private List<Department> department = null;
    @Expose
    @SerializedName("customer")
    private List<Customer> customer = null;
    @Expose
    @SerializedName("segment")
    private List<Segment> segment = null;
    @Expose
    @SerializedName("region")
    private List<Region> region = null;
    @Expose
    @SerializedName("location")
    private List<Location> location = null;
    @Expose
    @SerializedName("incident")
    private List<Incident> incident = null;
    @Expose
    @SerializedName("incidentCat")
    private List<IncidentCat> incidentCat = null;
    @Expose
    @SerializedName("safetyObservation")
    private List<SafetyObservation> safetyObservation = null;
    @Expose
    @SerializedName("rigs")
    private List<Rig> rigs = null;
    @Expose
    @SerializedName("priority")
    private List<Priority> priority = null;
    @Expose
    @SerializedName("auditCheckList")
    private List<AuditCheckList> auditCheckList = null;
    /**
     * This list and the two below it start empty rather than null, so when the JSON omits their
     * keys the getters return an empty list and the lookups find nothing. The JSON keys differ
     * from the field names, so only the annotation values must match the payload.
     */
    @Expose
    @SerializedName("auditCheckListDetail")
    private List<ReportCheckList> checkLists = new ArrayList<>();
    @Expose
    @SerializedName("serviceLine")
    private List<ServiceLine> serviceLines = new ArrayList<>();
    @Expose
    @SerializedName("projects")
    private List<Project> projects = new ArrayList<>();
    @Expose
    @SerializedName("incidentCreateSubCategory")
    private List<IncidentCreateSubCategory> incidentCreateSubCategory = null;

    @Expose
    @SerializedName("secondaryCompanies")
    private List<SecondaryCompany> secondaryCompanies = null;

    @Expose
    @SerializedName("incidentCreateCategory")
    private List<IncidentCreateCategory> incidentCreateCategory = null;

    /**
     * Filled from the JSON key "floor" and read only through getFloors, which hides inactive
     * entries.
     */
    @Expose
    @SerializedName("floor")
    private List<Floor> floors = null;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it change this object.
     * The same holds for the other plain list getters except getFloors.
     */
    public List<Country> getCountry() {
        return country;
    }

    /**
     * The first country whose id matches wins, and null comes back when none does, e.g. id 7
     * against countries 1 and 2.
     */
    public Country getCountryById(int countryId) {
        for (Country c : getCountry()) {
            if (c.getId() == countryId)
                return c;
        }
        return null;
    }

    public void setCountry(List<Country> country) {
        this.country = country;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public List<Department> getDepartment() {
        return department;
    }

    public Department getDepartmentById(int departmentId) {
        for (Department d : getDepartment()) {
            if (d.getId() == departmentId)
                return d;
        }
        return null;
    }

    public void setDepartment(List<Department> department) {
        this.department = department;
    }

    public List<Customer> getCustomer() {
        return customer;
    }

    public Customer getCustomerById(int customerId) {
        for (Customer c : getCustomer()) {
            if (c.getId() == customerId)
                return c;
        }
        return null;
    }

    /**
     * Customers with no country count as belonging to every country. For customers A (country 1),
     * B (no country) and C (country 2), countryId 1 gives [A, B] in list order.
     */
    public List<Customer> getCustomerByCountryId(int countryId) {
        List<Customer> customerList = new ArrayList<>();
        for (Customer c : getCustomer()) {
            if (c.getCountryId() == null || c.getCountryId().equals(countryId)) {
                customerList.add(c);
            }
        }
        return customerList;
    }

    public void setCustomer(List<Customer> customer) {
        this.customer = customer;
    }

    public List<Segment> getSegment() {
        return segment;
    }

    public Segment getSegmentById(int segmentId) {
        for (Segment s : getSegment()) {
            if (s.getId() == segmentId)
                return s;
        }
        return null;
    }

    public void setSegment(List<Segment> segment) {
        this.segment = segment;
    }

    public List<Region> getRegion() {
        return region;
    }

    public Region getRegionById(int regionId) {
        for (Region r : getRegion()) {
            if (r.getId() == regionId)
                return r;
        }
        return null;
    }

    public void setRegion(List<Region> region) {
        this.region = region;
    }

    public List<Location> getLocation() {
        return location;
    }

    /**
     * Keeps only locations whose company id equals the id held by SharedPrefsHandler; locations
     * with no company id never match. A new list is built on every call, so the location lookups
     * below rescan the full stored list each time.
     */
    public List<Location> getLocationForUserCompany() {
        List<Location> tempLocations = new ArrayList<>();
        for (Location l : getLocation()) {
            if (l.getCompanySystemID() != null && l.getCompanySystemID().equals(SharedPrefsHandler.getUserCompanyId()))
                tempLocations.add(l);
        }
        return tempLocations;
    }

    /**
     * Searches only the user's company's locations, so an id that belongs to another company
     * returns null even though it is in the stored list.
     */
    public Location getLocationById(int locationId) {
        for (Location l : getLocationForUserCompany()) {
            if (l.getId() == locationId)
                return l;
        }
        return null;
    }

    /**
     * Unlike getCustomerByCountryId, locations with no country are skipped here rather than
     * included for every country.
     */
    public List<Location> getLocationsByCountryId(int countryId) {
        List<Location> tempLocations = new ArrayList<>();
        for (Location l : getLocationForUserCompany()) {
            if (l.getCountryId() == null) continue;
            if (l.getCountryId().equals(countryId))
                tempLocations.add(l);
        }
        return tempLocations;
    }

    /**
     * Same company restriction and null skipping as the country variant, keyed on region id
     * instead.
     */
    public List<Location> getLocationsByRegionId(int regionId) {
        List<Location> tempLocations = new ArrayList<>();
        for (Location l : getLocationForUserCompany()) {
            if (l.getRegionId() == null) continue;
            if (l.getRegionId().equals(regionId))
                tempLocations.add(l);
        }
        return tempLocations;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public List<Incident> getIncident() {
        return incident;
    }

    /**
     * Overload of the plain getter that keeps the incidents of one document system. Each incident
     * needs a non-null document system id, because equals is called on it.
     */
    public List<Incident> getIncident(int documentSystemId) {
        List<Incident> tempIncidents = new ArrayList<>();
        for (Incident l : getIncident()) {
            if (l.getDocumentSystemId().equals(documentSystemId))
                tempIncidents.add(l);
        }
        return tempIncidents;
    }

    /**
     * Scans all incidents without regard to document system, so an id matches whichever document
     * it belongs to.
     */
    public Incident getIncidentById(int incidentId) {
        for (Incident l : getIncident()) {
            if (l.getId() == incidentId)
                return l;
        }
        return null;
    }

    public void setIncident(List<Incident> incident) {
        this.incident = incident;
    }

    public List<IncidentCat> getIncidentCat() {
        return incidentCat;
    }

    /**
     * Same rule as the incident overload: each category needs a non-null document system id.
     */
    public List<IncidentCat> getIncidentCat(int documentSystemId) {
        List<IncidentCat> tempIncidentCats = new ArrayList<>();
        for (IncidentCat l : getIncidentCat()) {
            if (l.getDocumentSystemId().equals(documentSystemId))
                tempIncidentCats.add(l);
        }
        return tempIncidentCats;
    }

    public IncidentCat getIncidentCatById(int incidentCatId) {
        for (IncidentCat c : getIncidentCat()) {
            if (c.getId() == incidentCatId)
                return c;
        }
        return null;
    }

    public void setIncidentCat(List<IncidentCat> incidentCat) {
        this.incidentCat = incidentCat;
    }

    public List<SafetyObservation> getSafetyObservation() {
        return safetyObservation;
    }

    /**
     * Narrows by document system first, then keeps the observations whose incident category equals
     * incidentCatId; observations with no category are dropped. For document 3 and category 5,
     * only entries carrying both values survive.
     */
    public List<SafetyObservation> getSafetyObservationByIncidentCategoryId(int documentSystemId, int incidentCatId) {
        List<SafetyObservation> tempSafetyObservations = new ArrayList<>();
        for (SafetyObservation l : getSafetyObservation(documentSystemId)) {
            if (l.getIncidentCategoryId() != null && l.getIncidentCategoryId().equals(incidentCatId))
                tempSafetyObservations.add(l);
        }
        return tempSafetyObservations;
    }

    /**
     * Each observation needs a non-null document system id, because equals is called on it.
     */
    public List<SafetyObservation> getSafetyObservation(int documentSystemId) {
        List<SafetyObservation> tempSafetyObservations = new ArrayList<>();
        for (SafetyObservation l : getSafetyObservation()) {
            if (l.getDocumentSystemId().equals(documentSystemId))
                tempSafetyObservations.add(l);
        }
        return tempSafetyObservations;
    }

    public SafetyObservation getSafetyObservationById(int safetyObservationId) {
        for (SafetyObservation l : getSafetyObservation()) {
            if (l.getId() == safetyObservationId)
                return l;
        }
        return null;
    }

    public void setSafetyObservation(List<SafetyObservation> safetyObservation) {
        this.safetyObservation = safetyObservation;
    }

    public List<Rig> getRigs() {
        return rigs;
    }

    public Rig getRigById(int rigId) {
        for (Rig l : getRigs()) {
            if (l.getId() == rigId)
                return l;
        }
        return null;
    }

    /**
     * Each rig needs a non-null country id, unlike locations, where a missing country is skipped.
     */
    public List<Rig> getRigsByCountryId(int countryId) {
        List<Rig> tempRigs = new ArrayList<>();
        for (Rig l : getRigs()) {
            if (l.getCountryId().equals(countryId))
                tempRigs.add(l);
        }
        return tempRigs;
    }

    public void setRigs(List<Rig> rigs) {
        this.rigs = rigs;
    }

    public List<Priority> getPriority() {
        return priority;
    }

    public Priority getPriorityById(int priorityId) {
        for (Priority p : getPriority()) {
            if (p.getId() == priorityId)
                return p;
        }
        return null;
    }

    public void setPriority(List<Priority> priority) {
        this.priority = priority;
    }

    public List<AuditCheckList> getAuditCheckList() {
        return auditCheckList;
    }

    public void setAuditCheckList(List<AuditCheckList> auditCheckList) {
        this.auditCheckList = auditCheckList;
    }

    public List<ReportCheckList> getCheckLists() {
        return checkLists;
    }

    /**
     * Keeps the checklist details of one category, and each entry needs a non-null category id.
     * Because the list starts empty, this returns an empty list when no details were loaded.
     */
    public List<ReportCheckList> getCheckListsByCategoryId(int categoryId) {
        List<ReportCheckList> tempCheckLists = new ArrayList<>();

        for (ReportCheckList c : getCheckLists()) {
            if (c.getCategoryID().equals(categoryId))
                tempCheckLists.add(c);
        }

        return tempCheckLists;
    }

    public void setCheckLists(List<ReportCheckList> checkLists) {
        this.checkLists = checkLists;
    }

    public List<ServiceLine> getServiceLines() {
        return serviceLines;
    }

    public void setServiceLines(List<ServiceLine> serviceLines) {
        this.serviceLines = serviceLines;
    }

    public ServiceLine getServiceLineById(int serviceLineId) {
        for (ServiceLine c : getServiceLines()) {
            if (c.getId() == serviceLineId)
                return c;
        }
        return null;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public Project getProjectById(int projectId) {
        for (Project p : getProjects()) {
            if (p.getId() == projectId)
                return p;
        }
        return null;
    }

    /**
     * As with rigs, each project needs a non-null country id.
     */
    public List<Project> getProjectsByCountryId(int countryId) {
        List<Project> tempProjects = new ArrayList<>();
        for (Project p : getProjects()) {
            if (p.getCountryId().equals(countryId))
                tempProjects.add(p);
        }
        return tempProjects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public List<IncidentCreateSubCategory> getIncidentCreateSubCategory() {
        return incidentCreateSubCategory;
    }

    /**
     * Entries with a null document system id are skipped here, unlike in getIncident(int).
     */
    public List<IncidentCreateSubCategory> getIncidentCreateSubCategory(int documentSystemId) {
        List<IncidentCreateSubCategory> list = new ArrayList<>();
        for (IncidentCreateSubCategory i : getIncidentCreateSubCategory()) {
            if (i.getDocumentSystemId() != null && i.getDocumentSystemId().equals(documentSystemId))
                list.add(i);
        }
        return list;
    }

    public void setIncidentCreateSubCategory(List<IncidentCreateSubCategory> incidentCreateSubCategory) {
        this.incidentCreateSubCategory = incidentCreateSubCategory;
    }

    /**
     * When no company was loaded, substitutes one with a zero-day target date and stores it. Later
     * calls return that same instance, so changes made to it persist. After
     * setLoggedCompany(null), the next call creates a fresh default.
     */
    public LoggedCompany getLoggedCompany() {
        if (loggedCompany == null) {
            loggedCompany = new LoggedCompany();
            loggedCompany.setTargetDateInDays(0);
        }
        return loggedCompany;
    }

    public void setLoggedCompany(LoggedCompany loggedCompany) {
        this.loggedCompany = loggedCompany;
    }

    public List<SecondaryCompany> getSecondaryCompanies() {
        return secondaryCompanies;
    }

    public void setSecondaryCompanies(List<SecondaryCompany> secondaryCompanies) {
        this.secondaryCompanies = secondaryCompanies;
    }

    /**
     * Matches on the secondary company's own system id field.
     */
    public SecondaryCompany getSecondaryCompanyById(int companyId) {
        for (SecondaryCompany c : getSecondaryCompanies()) {
            if (c.getSeconderyCompanySystemID() == companyId)
                return c;
        }
        return null;
    }

    public List<IncidentCreateCategory> getIncidentCreateCategory() {
        return incidentCreateCategory;
    }

    public void setIncidentCreateCategory(List<IncidentCreateCategory> incidentCreateCategory) {
        this.incidentCreateCategory = incidentCreateCategory;
    }

    /**
     * Returns the first category whose master id equals masterId, or null. Each entry needs a
     * non-null master id.
     */
    public IncidentCreateCategory getIncidentCreateCategoryForMasterId(int masterId) {
        for (IncidentCreateCategory c : getIncidentCreateCategory()) {
            if (c.getMasterID().equals(masterId))
                return c;
        }
        return null;
    }

    /**
     * Builds a new list of only the active floors on each call. Callers cannot change the stored
     * list through it, and inactive floors are invisible to both floor lookups.
     */
    public List<Floor> getFloors() {
        List<Floor> list = new ArrayList<>();
        for (Floor f : this.floors) {
            if (f.getActive()) {
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Searches only active floors, so an inactive floor's id returns null.
     */
    public Floor getFloorById(int floorId) {
        for (Floor f : this.getFloors()) {
            if (f.getId() == floorId) {
                return f;
            }
        }
        return null;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }

}
