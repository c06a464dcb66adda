/*
 * Holds the decoded body of a report-view response as plain Java objects that Gson fills by
 * reflection, one field per JSON key. Each field pairs @SerializedName, which fixes the JSON key
 * it reads, with @Expose, which matters only when the Gson instance is built to skip unannotated
 * fields. Typed row lists such as incidents, actions and the seven detail sections sit beside
 * untyped List<Object> fields and a few single objects. Getters and setters only hand over and
 * replace references, so nothing here validates, copies or derives data.
 */
package com.lanrotra.gearsqhse.models.api.view_report.almaha;

import com.lanrotra.gearsqhse.models.api.reports.almaha.ReportCheckListCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key that is missing from the JSON, or sent as null, leaves its field null, while an empty JSON
 * array gives an empty list. Callers must therefore null-check each list and object before
 * iterating it or reading from it.
 */
public class Data {

    /**
     * Gson takes the element type from the generic field type, so every array element under
     * incidents is decoded as an Incident object.
     */
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents = null;
    @SerializedName("incidentCategory")
    @Expose
    private List<IncidentCategory> incidentCategory = null;
    /**
     * Because this is declared as List<Object>, Gson decodes each element by its JSON shape:
     * objects become maps, arrays become lists, strings become String and every number becomes a
     * Double, so a 7 arrives as 7.0.
     */
    @SerializedName("reportCategory")
    @Expose
    private List<Object> reportCategory = null;
    @SerializedName("IncidentSubCategory")
    @Expose
    private List<IncidentSubCategory> incidentSubCategory = null;
    /**
     * This is a single object rather than a list. It has no initializer, but as a reference field
     * it still starts as null until Gson sets it.
     */
    @SerializedName("reportData")
    @Expose
    private ReportData reportData;
    /**
     * Like reportCategory, this list is untyped, so readers must cast each element to the map or
     * value that Gson produced.
     */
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
    @SerializedName("auditorDetails")
    @Expose
    private List<AuditorDetail> auditorDetails = null;
    @SerializedName("meetingAttendees")
    @Expose
    private List<MeetingAttendee> meetingAttendees = null;
    @SerializedName("meetingClientsAndContractors")
    @Expose
    private List<Object> meetingClientsAndContractors = null;
    @SerializedName("injuredDetails")
    @Expose
    private List<InjuredDetail> injuredDetails = null;
    /**
     * immediateCauses, rootCauses and incidentCost are also untyped lists and follow the same
     * decoding rule as reportCategory.
     */
    @SerializedName("immediateCauses")
    @Expose
    private List<Object> immediateCauses = null;
    @SerializedName("rootCauses")
    @Expose
    private List<Object> rootCauses = null;
    @SerializedName("incidentCost")
    @Expose
    private List<Object> incidentCost = null;
    @SerializedName("reportCheckList")
    @Expose
    private List<ReportCheckList> reportCheckList = null;
    /**
     * Unlike its neighbours, this is one object and not a list, and its type comes from the
     * reports.almaha package. A JSON array under this key makes Gson throw a JsonSyntaxException
     * instead of decoding it.
     */
    @SerializedName("reportCheckListCategory")
    @Expose
    private ReportCheckListCategory reportCheckListCategory = null;
    /**
     * detailOne through detailSeven each hold rows of their own class. DetailFour and DetailFive
     * rows also serve as InvestigationDescription items whose description is their descriptionOne
     * text.
     */
    @SerializedName("detailOne")
    @Expose
    private List<DetailOne> detailOne = null;
    @SerializedName("detailTwo")
    @Expose
    private List<DetailTwo> detailTwo = null;
    @SerializedName("detailThree")
    @Expose
    private List<DetailThree> detailThree = null;
    @SerializedName("detailFour")
    @Expose
    private List<DetailFour> detailFour = null;
    @SerializedName("detailFive")
    @Expose
    private List<DetailFive> detailFive = null;
    @SerializedName("detailSix")
    @Expose
    private List<DetailSix> detailSix = null;
    @SerializedName("detailSeven")
    @Expose
    private List<DetailSeven> detailSeven = null;

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every later
     * reader of this Data.
     */
    public List<Incident> getIncidents() {
        return incidents;
    }

    /**
     * Keeps the caller's list by reference. Passing null empties the section in the same way a
     * missing JSON key does.
     */
    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }

    public List<IncidentCategory> getIncidentCategory() {
        return incidentCategory;
    }

    public void setIncidentCategory(List<IncidentCategory> incidentCategory) {
        this.incidentCategory = incidentCategory;
    }

    /**
     * The elements are whatever Gson built for untyped values, so expect maps and Double numbers
     * rather than model objects.
     */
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

    public List<AuditorDetail> getAuditorDetails() {
        return auditorDetails;
    }

    public void setAuditorDetails(List<AuditorDetail> auditorDetails) {
        this.auditorDetails = auditorDetails;
    }

    public List<MeetingAttendee> getMeetingAttendees() {
        return meetingAttendees;
    }

    public void setMeetingAttendees(List<MeetingAttendee> meetingAttendees) {
        this.meetingAttendees = meetingAttendees;
    }

    public List<Object> getMeetingClientsAndContractors() {
        return meetingClientsAndContractors;
    }

    public void setMeetingClientsAndContractors(List<Object> meetingClientsAndContractors) {
        this.meetingClientsAndContractors = meetingClientsAndContractors;
    }

    public List<InjuredDetail> getInjuredDetails() {
        return injuredDetails;
    }

    public void setInjuredDetails(List<InjuredDetail> injuredDetails) {
        this.injuredDetails = injuredDetails;
    }

    public List<Object> getImmediateCauses() {
        return immediateCauses;
    }

    public void setImmediateCauses(List<Object> immediateCauses) {
        this.immediateCauses = immediateCauses;
    }

    public List<Object> getRootCauses() {
        return rootCauses;
    }

    public void setRootCauses(List<Object> rootCauses) {
        this.rootCauses = rootCauses;
    }

    public List<Object> getIncidentCost() {
        return incidentCost;
    }

    public void setIncidentCost(List<Object> incidentCost) {
        this.incidentCost = incidentCost;
    }

    public List<ReportCheckList> getReportCheckList() {
        return reportCheckList;
    }

    public void setReportCheckList(List<ReportCheckList> reportCheckList) {
        this.reportCheckList = reportCheckList;
    }

    /**
     * Returns one category object, or null when the response had no such key.
     */
    public ReportCheckListCategory getReportCheckListCategory() {
        return reportCheckListCategory;
    }

    public void setReportCheckListCategory(ReportCheckListCategory reportCheckListCategory) {
        this.reportCheckListCategory = reportCheckListCategory;
    }

    /**
     * Returns null when the response carried no detailOne key, and an empty list when it carried
     * an empty array.
     */
    public List<DetailOne> getDetailOne() {
        return detailOne;
    }

    public void setDetailOne(List<DetailOne> detailOne) {
        this.detailOne = detailOne;
    }

    public List<DetailTwo> getDetailTwo() {
        return detailTwo;
    }

    public void setDetailTwo(List<DetailTwo> detailTwo) {
        this.detailTwo = detailTwo;
    }

    public List<DetailThree> getDetailThree() {
        return detailThree;
    }

    public void setDetailThree(List<DetailThree> detailThree) {
        this.detailThree = detailThree;
    }

    public List<DetailFour> getDetailFour() {
        return detailFour;
    }

    public void setDetailFour(List<DetailFour> detailFour) {
        this.detailFour = detailFour;
    }

    public List<DetailFive> getDetailFive() {
        return detailFive;
    }

    public void setDetailFive(List<DetailFive> detailFive) {
        this.detailFive = detailFive;
    }

    public List<DetailSix> getDetailSix() {
        return detailSix;
    }

    public void setDetailSix(List<DetailSix> detailSix) {
        this.detailSix = detailSix;
    }

    /**
     * Last of the seven detail sections; it follows the same null and empty rules as getDetailOne.
     */
    public List<DetailSeven> getDetailSeven() {
        return detailSeven;
    }

    public void setDetailSeven(List<DetailSeven> detailSeven) {
        this.detailSeven = detailSeven;
    }

}
