/*
 * Groups the sections of a non-conformance detail payload into one object that Gson builds from
 * JSON. Each section is a list of entries or a single nested object. A section missing from the
 * payload stays null rather than becoming an empty list, so readers must null-check before
 * iterating. Getters hand back the stored list itself and setters store the given reference, so
 * changes made through either side are shared with this object.
 */
package com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents = null;
    @SerializedName("incidentCategory")
    @Expose
    private List<IncidentCategory> incidentCategory = null;
    /**
     * Elements of a List<Object> are decoded by Gson's default rules: JSON objects become maps,
     * numbers become Doubles and strings stay Strings, so callers must cast each element by its
     * runtime type.
     */
    @SerializedName("reportCategory")
    @Expose
    private List<Object> reportCategory = null;
    /**
     * This key starts with a capital I, unlike its neighbours. Gson matches keys case-sensitively,
     * so a payload sending "incidentSubCategory" would leave the field null.
     */
    @SerializedName("IncidentSubCategory")
    @Expose
    private List<IncidentSubCategory> incidentSubCategory = null;
    /**
     * Single nested objects stay null when their key is missing or null in the payload.
     */
    @SerializedName("reportData")
    @Expose
    private ReportData reportData;
    @SerializedName("incidentDynamicSubCategory")
    @Expose
    private List<Object> incidentDynamicSubCategory = null;
    @SerializedName("actions")
    @Expose
    private List<Action> actions = null;
    @SerializedName("document")
    @Expose
    private Document document;
    @SerializedName("accidentScat")
    @Expose
    private List<Object> accidentScat = null;
    @SerializedName("ncrCategory")
    @Expose
    private List<NcrCategory> ncrCategory = null;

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

    public List<Object> getReportCategory() {
        return reportCategory;
    }

    public void setReportCategory(List<Object> reportCategory) {
        this.reportCategory = reportCategory;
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

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public List<Object> getAccidentScat() {
        return accidentScat;
    }

    public void setAccidentScat(List<Object> accidentScat) {
        this.accidentScat = accidentScat;
    }

    public List<NcrCategory> getNcrCategory() {
        return ncrCategory;
    }

    public void setNcrCategory(List<NcrCategory> ncrCategory) {
        this.ncrCategory = ncrCategory;
    }

    /**
     * Declaring these fields after the accessors has no effect on binding: Gson finds fields by
     * reflection and maps them by their annotated key, not by position.
     */
    @SerializedName("immediateCauses")
    @Expose
    private List<Object> immediateCauses = null;

    public List<Object> getImmediateCauses() {
        return immediateCauses;
    }

    public void setImmediateCauses(List<Object> immediateCauses) {
        this.immediateCauses = immediateCauses;
    }

    @SerializedName("rootCauses")
    @Expose
    private List<Object> rootCauses = null;

    public List<Object> getRootCauses() {
        return rootCauses;
    }

    public void setRootCauses(List<Object> rootCauses) {
        this.rootCauses = rootCauses;
    }

    /**
     * The snake-case JSON key is mapped onto a camel-case field name here, so renaming the field
     * is harmless but changing the string breaks the binding.
     */
    @SerializedName("type_of_event")
    @Expose
    private List<Object> typeOfEvent = null;

    public List<Object> getTypeOfEvent() {
        return typeOfEvent;
    }

    public void setTypeOfEvent(List<Object> typeOfEvent) {
        this.typeOfEvent = typeOfEvent;
    }

}
