package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Approvals. A document that needs approval gets one approval record per level (approvalLevels in
 * data.json: company, document type, level, approver). The approver of the lowest open level
 * sees it in the pending list and approves or rejects it; the last approval marks the document
 * approved, a rejection marks it rejected. Covers journey plans (document 16) and reports (NCR,
 * PTW: the report row carries the status).
 */
final class ApprovalsHandler {

    private final Store store;
    private final ReportsHandler reports;

    ApprovalsHandler(Store store) {
        this.store = store;
        this.reports = new ReportsHandler(store);
    }

    void register(BackendStandIn.Router r) {
        r.add("POST", "api/v1/getAllApprovalJourneyPlan", this::pendingJourneyPlans);
        r.add("POST", "api/v1/getAllApprovals", this::pendingReports);
        r.add("POST", "api/v1/approveDocument", q -> decide(q, true));
        r.add("POST", "api/v1/rejectDocument", q -> decide(q, false));
        r.add("GET", "api/v1/getAllApprovalsRecords", this::records);
        r.add("GET", "api/v1/reportNCRPrintPreviewData", this::ncrPreview);
        r.add("POST", "api/v1/updateNonConformanceAnalysisEng", this::updateAnalysisEng);
    }

    /** Stores the sample reports that await approval (data.json "sampleApprovalReports", NCR / PTW) with their approval records. */
    void seedSamples() {
        for (JsonObject s : Json.list(store.table("sampleApprovalReports"))) {
            JsonObject report = reports.storeReport(Json.object(s, "master"), null, "alkhorayef", Json.integer(s, "createdBy", 0), null);
            // the NCR analysis lists ticked on the web system (reportCategory, immediateCauses, ...)
            if (Json.object(s, "ncrAnalysis") != null)
                report.add("ncrAnalysis", Json.object(s, "ncrAnalysis").deepCopy());
            createApprovalRecords(store, Json.integer(report, "companySystemID"), Json.integer(report, "documentSystemID"),
                    Json.integer(report, "reportSystemID"), Json.string(report, "reportDocumentCode"));
        }
    }

    /** Creates the approval records of a new document; without levels it is approved at once. */
    static void createApprovalRecords(Store store, Integer companyId, int documentSystemID, int documentSystemCode,
                                      String documentCode) {
        List<JsonObject> levels = new ArrayList<>();
        for (JsonObject l : store.rows("approvalLevels"))
            if (Json.eq(l, "documentSystemID", documentSystemID) && Json.eq(l, "companySystemID", companyId))
                levels.add(l);
        levels.sort(Comparator.comparingInt(l -> Json.integer(l, "levelOrder", 0)));
        JsonObject doc = store.find("documents", "documentSystemID", documentSystemID);
        for (JsonObject l : levels) {
            JsonObject approver = store.employee(Json.integer(l, "approverEmpSysID"));
            store.insert("approvals", Json.obj("id", store.nextId("approvals", "id"), "companySystemID", companyId,
                    "companyID", Views.companyCode(store, companyId), "documentSystemID", documentSystemID,
                    "documentID", Json.string(doc, "documentID"), "documentSystemCode", documentSystemCode,
                    "documentCode", documentCode, "levelOrder", Json.integer(l, "levelOrder"),
                    "approverEmpSysID", Json.integer(l, "approverEmpSysID"), "approverEmpID", Json.string(approver, "empID"),
                    "approvedYN", 0, "approvedDate", null, "rejectedYN", 0, "rejectedComment", null,
                    "rejectedDate", null, "timestamp", Json.now()));
        }
        if (levels.isEmpty()) {
            JsonObject target = document(store, documentSystemID, documentSystemCode);
            if (target != null)
                markApproved(store, target, documentSystemID, null);
        }
    }

    /** The approved document: a journey plan or a report. */
    private static JsonObject document(Store store, Integer documentSystemID, Integer code) {
        if (documentSystemID != null && documentSystemID == JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID)
            return store.find("journeyPlans", "journeyPlanMasterID", code);
        JsonObject r = store.find("reports", "reportSystemID", code);
        return r != null && Json.eq(r, "documentSystemID", documentSystemID) ? r : null;
    }

    private static void markApproved(Store store, JsonObject target, Integer documentSystemID, JsonObject approver) {
        String now = Json.now();
        if (documentSystemID == JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID) {
            target.addProperty("approved", -1); // the app reads -1 as true on journey plans
            target.addProperty("approvedBy", Json.string(approver, "empName"));
            target.addProperty("approvedByEmpID", Json.string(approver, "empID"));
            target.addProperty("approvedDate", now);
        } else {
            target.addProperty("approvedYN", 1);
            target.addProperty("approvedDate", now);
            target.addProperty("approvedByEmpSystemID", Json.integer(approver, "employeeSystemID"));
            target.addProperty("approvedByEmpID", Json.string(approver, "empID"));
        }
        target.addProperty("timestamp", now);
    }

    private List<JsonObject> recordsOf(Integer documentSystemID, Integer code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.rows("approvals"))
            if (Json.eq(a, "documentSystemID", documentSystemID) && Json.eq(a, "documentSystemCode", code))
                out.add(a);
        out.sort(Comparator.comparingInt(a -> Json.integer(a, "levelOrder", 0)));
        return out;
    }

    /** The record waiting for a decision now (lowest level not yet approved), or null when decided. */
    private JsonObject currentRecord(Integer documentSystemID, Integer code) {
        for (JsonObject a : recordsOf(documentSystemID, code)) {
            if (Json.integer(a, "rejectedYN", 0) == 1)
                return null;
            if (Json.integer(a, "approvedYN", 0) == 0)
                return a;
        }
        return null;
    }

    // POST getAllApprovalJourneyPlan (ReportsRequestPayload): plans waiting for my approval
    private Http.Response pendingJourneyPlans(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = Json.integer(payload, "companySystemID");
        int me = req.employeeId();
        String needle = Json.searchText(payload);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : store.rows("journeyPlans")) {
            Integer id = Json.integer(plan, "journeyPlanMasterID");
            if (Json.integer(plan, "isDeleted", 0) == 1 || !Views.companyMatches(store, Json.integer(plan, "companySystemID"), companyId))
                continue;
            JsonObject rec = currentRecord(JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, id);
            if (rec == null || !Json.eq(rec, "approverEmpSysID", me))
                continue;
            if (!Json.textMatches(plan, needle, "jpCode", "driverName", "vehicleNumber", "requestEmployeeName"))
                continue;
            JsonObject location = store.find("locations", "autoID", Json.integer(plan, "locationID"));
            JsonArray convoy = Json.array(plan, "convoy");
            JsonObject first = convoy.size() > 0 ? convoy.get(0).getAsJsonObject() : null;
            JsonObject row = Json.obj("id", Json.integer(rec, "id"), "documentSystemID", Json.integer(rec, "documentSystemID"),
                    "documentSystemCode", id, "locationName", Json.string(location, "description"),
                    "levelOrder", Json.integer(rec, "levelOrder"), "requestEmployeeName", Json.string(plan, "requestEmployeeName"),
                    "documentDate", Json.string(plan, "documentDate"), "journeyPlanMasterID", id, "jpCode", Json.string(plan, "jpCode"),
                    "confirmedYN", Json.integer(plan, "confirmedYN"), "driverName", Json.string(plan, "driverName"),
                    "vehicleNumber", Json.string(plan, "vehicleNumber"), "deptlocationName", Json.string(first, "departureFrom"),
                    "deptarrivedDateTime", Json.string(first, "arrivedDateTime"),
                    "deptDepartureDateTime", Json.string(first, "departureDateTime"),
                    "arrivedDateTime", Json.string(first, "arrivedDateTime"), "depaturedDateTime", Json.string(first, "departureDateTime"),
                    "points", Json.string(plan, "points"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> Json.integer(r, "journeyPlanMasterID", 0)).reversed());
        for (int k = 0; k < rows.size(); k++)
            rows.get(k).addProperty("DT_Row_Index", k + 1);
        return Http.Response.ok(Json.page(payload, rows));
    }

    // POST getAllApprovals (ReportsRequestPayload with documentSystemID): reports waiting for my approval
    private Http.Response pendingReports(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = Json.integer(payload, "companySystemID");
        Integer documentSystemID = Json.integer(payload, "documentSystemID");
        if (companyId == null || documentSystemID == null)
            throw new Http.ApiError(422, "The companySystemID and documentSystemID fields are required.");
        int me = req.employeeId();
        String needle = Json.searchText(payload);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : store.rows("reports")) {
            if (Json.integer(report, "isDeleted", 0) == 1 || !Json.eq(report, "documentSystemID", documentSystemID)
                    || !Views.companyMatches(store, Json.integer(report, "companySystemID"), companyId))
                continue;
            JsonObject rec = currentRecord(documentSystemID, Json.integer(report, "reportSystemID"));
            if (rec == null || !Json.eq(rec, "approverEmpSysID", me) || !Json.textMatches(report, needle, "reportDocumentCode"))
                continue;
            JsonObject row = rec.deepCopy();
            JsonObject country = store.find("countries", "countryID", Json.integer(report, "countryID"));
            row.addProperty("countryName", Json.string(country, "countryName"));
            row.addProperty("alpha2Code", Json.string(country, "alpha2Code"));
            row.addProperty("locationName", Json.string(store.find("locations", "autoID", Json.integer(report, "locationID")), "description"));
            row.addProperty("levelOneApproved", Json.integer(rec, "levelOrder", 0) > 1 ? 1 : 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> Json.integer(r, "id", 0)).reversed());
        for (int k = 0; k < rows.size(); k++)
            rows.get(k).addProperty("DT_Row_Index", k + 1);
        return Http.Response.ok(Json.page(payload, rows));
    }

    // POST approveDocument / rejectDocument {id, documentSystemID, documentSystemCode, levelOrder, rejectedComment}
    private Http.Response decide(Http.Request req, boolean approve) {
        JsonObject p = req.body();
        JsonObject rec = store.require("approvals", "id", Json.integer(p, "id"), "Approval");
        Integer documentSystemID = Json.integer(rec, "documentSystemID");
        Integer code = Json.integer(rec, "documentSystemCode");
        if ((Json.integer(p, "documentSystemID") != null && !Json.eq(rec, "documentSystemID", Json.integer(p, "documentSystemID")))
                || (Json.integer(p, "documentSystemCode") != null && !Json.eq(rec, "documentSystemCode", Json.integer(p, "documentSystemCode")))
                || (Json.integer(p, "levelOrder") != null && !Json.eq(rec, "levelOrder", Json.integer(p, "levelOrder"))))
            throw new Http.ApiError(422, "The approval does not match the document or level.");
        JsonObject current = currentRecord(documentSystemID, code);
        if (current == null || !Json.eq(current, "id", Json.integer(rec, "id")))
            throw new Http.ApiError(422, "This level is not waiting for a decision.");
        int me = req.employeeId();
        if (!Json.eq(rec, "approverEmpSysID", me))
            throw new Http.ApiError(403, "You are not the approver of this level.");
        JsonObject target = document(store, documentSystemID, code);
        if (target == null)
            throw new Http.ApiError(404, "Document " + code + " not found.");
        JsonObject approver = store.employee(me);
        String now = Json.now();
        if (approve) {
            rec.addProperty("approvedYN", 1);
            rec.addProperty("approvedDate", now);
            rec.addProperty("timestamp", now);
            if (currentRecord(documentSystemID, code) == null)
                markApproved(store, target, documentSystemID, approver);
            else
                target.addProperty("rollLevel", Json.integer(rec, "levelOrder", 0) + 1);
            return Http.Response.ok(Json.ok("Document approved successfully."));
        }
        String comment = Json.string(p, "rejectedComment");
        if (comment == null || comment.trim().isEmpty())
            throw new Http.ApiError(422, "The rejectedComment field is required.");
        rec.addProperty("rejectedYN", 1);
        rec.addProperty("rejectedComment", comment);
        rec.addProperty("rejectedDate", now);
        rec.addProperty("timestamp", now);
        target.addProperty("rejected", documentSystemID == JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID ? -1 : 1);
        target.addProperty("rejectedBy", Json.string(approver, "empName"));
        target.addProperty("rejectedByEmpID", Json.string(approver, "empID"));
        target.addProperty("rejectedDate", now);
        target.addProperty("timestamp", now);
        return Http.Response.ok(Json.ok("Document rejected successfully."));
    }

    // GET getAllApprovalsRecords?reportSystemID&documentSystemID
    private Http.Response records(Http.Request req) {
        Integer code = req.requireQueryInt("reportSystemID");
        Integer documentSystemID = req.requireQueryInt("documentSystemID");
        if (document(store, documentSystemID, code) == null)
            throw new Http.ApiError(404, "Document " + code + " not found.");
        JsonArray data = new JsonArray();
        for (JsonObject a : recordsOf(documentSystemID, code)) {
            JsonObject r = a.deepCopy();
            r.add("approve_by", Views.employee(store, Json.integer(a, "approverEmpSysID")));
            data.add(r);
        }
        return Http.Response.ok(Json.ok("Approval records.", data));
    }

    // GET reportNCRPrintPreviewData?companySystemID&reportSystemID&documentSystemID
    private Http.Response ncrPreview(Http.Request req) {
        Integer id = req.requireQueryInt("reportSystemID");
        Integer documentSystemID = req.queryInt("documentSystemID");
        JsonObject report = reports.requireReport(id);
        if (documentSystemID != null && !Json.eq(report, "documentSystemID", documentSystemID))
            throw new Http.ApiError(404, "Report " + id + " is not of document type " + documentSystemID + ".");
        JsonObject data = reports.previewData(report);
        // a column with a default: an NCR is open until it is closed
        data.getAsJsonObject("reportData").addProperty("isReportClosed", Json.integer(report, "isReportClosed", 0));
        data.add("document", store.find("documents", "documentSystemID", Json.integer(report, "documentSystemID")));
        // the NCR answer's actions carry the company as a number
        for (JsonObject action : Json.list(Json.array(data, "actions")))
            action.addProperty("companyID", Json.integer(action, "companySystemID"));
        // the analysis lists of data.json, the ones the report chose ticked (ncrCategory: reportData's)
        data.getAsJsonObject("reportData").remove("ncrAnalysis");
        Integer companyId = Json.integer(report, "companySystemID");
        data.add("accidentScat", new JsonArray());
        data.add("ncrCategory", ncrList("ncrCategories", companyId, new JsonArray()));
        JsonObject ticked = Json.object(report, "ncrAnalysis");
        data.add("reportCategory", ncrList("ncrReportCategories", companyId, Json.array(ticked, "reportCategory")));
        data.add("immediateCauses", ncrList("ncrImmediateCauses", companyId, Json.array(ticked, "immediateCauses")));
        data.add("rootCauses", ncrList("ncrRootCauses", companyId, Json.array(ticked, "rootCauses")));
        data.add("type_of_event", ncrList("ncrTypesOfEvent", companyId, Json.array(ticked, "type_of_event")));
        return Http.Response.ok(Json.ok("Report details.", data));
    }

    /**
     * An NCR analysis list of data.json for the report's company; entries with an id carry
     * isChecked 1 where the report chose them ({@code ticked}), else 0.
     */
    private JsonArray ncrList(String table, Integer companyId, JsonArray ticked) {
        JsonArray out = Json.filter(store.table(table), r -> Views.companyMatches(store, r, companyId));
        for (JsonObject r : Json.list(out)) {
            r.remove("companySystemID");
            if (r.has("id")) {
                boolean checked = false;
                for (JsonElement id : ticked)
                    checked |= Json.eq(r, "id", Json.integer(id));
                r.addProperty("isChecked", checked ? 1 : 0);
            }
        }
        return out;
    }

    // POST updateNonConformanceAnalysisEng {reportSystemID, dispositionProduct, sustainingENGComments}
    private Http.Response updateAnalysisEng(Http.Request req) {
        JsonObject p = req.body();
        JsonObject report = reports.requireReport(Json.integer(p, "reportSystemID"));
        report.add("dispositionProduct", p.has("dispositionProduct") ? p.get("dispositionProduct").deepCopy() : null);
        report.add("sustainingENGComments", p.has("sustainingENGComments") ? p.get("sustainingENGComments").deepCopy() : null);
        report.addProperty("timestamp", Json.now());
        return Http.Response.ok(Json.ok("Analysis updated."));
    }
}
