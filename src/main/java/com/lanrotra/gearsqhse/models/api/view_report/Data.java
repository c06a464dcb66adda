/*
 * Holds one JSON payload as Gson binds it: a single ReportData object plus lists of incidents,
 * categories, subcategories, actions and other rows, each with a plain getter and setter. The one
 * method with logic scans the subcategory list for a checked entry whose masterID is 2.
 */
package com.lanrotra.gearsqhse.models.api.view_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("reportData")
    @Expose
    private ReportData reportData;

    /**
     * The lists start as null, so a key missing from the JSON leaves the getter returning null
     * rather than an empty list.
     */
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents = null;
    @SerializedName("incidentCategory")
    @Expose
    private List<IncidentCategory> incidentCategory = null;
    /**
     * This JSON key starts with a capital I, unlike its neighbours. Any change to the key must
     * keep this exact spelling, or the list stays null.
     */
    @SerializedName("IncidentSubCategory")
    @Expose
    private List<IncidentSubCategory> incidentSubCategory = null;
    /**
     * The elements are typed Object, so Gson fills them with its generic maps, lists, strings,
     * numbers or booleans instead of a model class.
     */
    @SerializedName("incidentDynamicSubCategory")
    @Expose
    private List<Object> incidentDynamicSubCategory = null;
    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;
    @SerializedName("accidentScatMobile")
    @Expose
    private List<AccidentScatMobile> accidentScatMobile = null;

    public List<Incident> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }

    public List<IncidentCategory> getIncidentCategory() {
        return incidentCategory;
    }

    public void setIncidentCategory(List<IncidentCategory> incidentCategory) {
        this.incidentCategory = incidentCategory;
    }

    public List<IncidentSubCategory> getIncidentSubCategory() {
        return incidentSubCategory;
    }

    public void setIncidentSubCategory(List<IncidentSubCategory> incidentSubCategory) {
        this.incidentSubCategory = incidentSubCategory;
    }

    public ReportData getReportData() {
        return reportData;
    }

    public void setReportData(ReportData reportData) {
        this.reportData = reportData;
    }

    public List<Object> getIncidentDynamicSubCategory() {
        return incidentDynamicSubCategory;
    }

    public void setIncidentDynamicSubCategory(List<Object> incidentDynamicSubCategory) {
        this.incidentDynamicSubCategory = incidentDynamicSubCategory;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public List<AccidentScatMobile> getAccidentScatMobile() {
        return accidentScatMobile;
    }

    public void setAccidentScatMobile(List<AccidentScatMobile> accidentScatMobile) {
        this.accidentScatMobile = accidentScatMobile;
    }

    /**
     * Returns the id of the first subcategory, in list order, whose masterID is 2 and whose
     * isChecked is 1, or -1 when none matches. For example, entries (id 5, master 1, checked 1),
     * (id 8, master 2, checked 0) and (id 9, master 2, checked 1) give 9.
     */
    public int getSelectedTypeOfRiskId(){
        for (IncidentSubCategory incidentSubCategory : getIncidentSubCategory()){
            // The null check on masterID keeps an absent Integer from being unboxed. Both ==
            // comparisons unbox, so they compare values, not references.
            if (incidentSubCategory.getMasterID()!=null && incidentSubCategory.getMasterID() == 2 && incidentSubCategory.getIsChecked() == 1)
                return incidentSubCategory.getId();
        }
        return -1;
    }
}
