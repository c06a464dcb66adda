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
        for (JsonObject s : J.list(store.table("sampleApprovalReports"))) {
            JsonObject report = reports.storeReport(J.o(s, "master"), null, "alkhorayef", J.i(s, "createdBy", 0), null);
            // the NCR analysis lists ticked on the web system (reportCategory, immediateCauses, ...)
            if (J.o(s, "ncrAnalysis") != null)
                report.add("ncrAnalysis", J.o(s, "ncrAnalysis").deepCopy());
            createApprovalRecords(store, J.i(report, "companySystemID"), J.i(report, "documentSystemID"),
                    J.i(report, "reportSystemID"), J.s(report, "reportDocumentCode"));
        }
    }

    /** Creates the approval records of a new document; without levels it is approved at once. */
    static void createApprovalRecords(Store store, Integer companyId, int documentSystemID, int documentSystemCode,
                                      String documentCode) {
        List<JsonObject> levels = new ArrayList<>();
        for (JsonObject l : store.rows("approvalLevels"))
            if (J.eq(l, "documentSystemID", documentSystemID) && J.eq(l, "companySystemID", companyId))
                levels.add(l);
        levels.sort(Comparator.comparingInt(l -> J.i(l, "levelOrder", 0)));
        JsonObject doc = store.find("documents", "documentSystemID", documentSystemID);
        for (JsonObject l : levels) {
            JsonObject approver = store.employee(J.i(l, "approverEmpSysID"));
            store.insert("approvals", J.obj("id", store.nextId("approvals", "id"), "companySystemID", companyId,
                    "companyID", Views.companyCode(store, companyId), "documentSystemID", documentSystemID,
                    "documentID", J.s(doc, "documentID"), "documentSystemCode", documentSystemCode,
                    "documentCode", documentCode, "levelOrder", J.i(l, "levelOrder"),
                    "approverEmpSysID", J.i(l, "approverEmpSysID"), "approverEmpID", J.s(approver, "empID"),
                    "approvedYN", 0, "approvedDate", null, "rejectedYN", 0, "rejectedComment", null,
                    "rejectedDate", null, "timestamp", J.now()));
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
        return r != null && J.eq(r, "documentSystemID", documentSystemID) ? r : null;
    }

    private static void markApproved(Store store, JsonObject target, Integer documentSystemID, JsonObject approver) {
        String now = J.now();
        if (documentSystemID == JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID) {
            target.addProperty("approved", -1); // the app reads -1 as true on journey plans
            target.addProperty("approvedBy", J.s(approver, "empName"));
            target.addProperty("approvedByEmpID", J.s(approver, "empID"));
            target.addProperty("approvedDate", now);
        } else {
            target.addProperty("approvedYN", 1);
            target.addProperty("approvedDate", now);
            target.addProperty("approvedByEmpSystemID", J.i(approver, "employeeSystemID"));
            target.addProperty("approvedByEmpID", J.s(approver, "empID"));
        }
        target.addProperty("timestamp", now);
    }

    private List<JsonObject> recordsOf(Integer documentSystemID, Integer code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.rows("approvals"))
            if (J.eq(a, "documentSystemID", documentSystemID) && J.eq(a, "documentSystemCode", code))
                out.add(a);
        out.sort(Comparator.comparingInt(a -> J.i(a, "levelOrder", 0)));
        return out;
    }

    /** The record waiting for a decision now (lowest level not yet approved), or null when decided. */
    private JsonObject currentRecord(Integer documentSystemID, Integer code) {
        for (JsonObject a : recordsOf(documentSystemID, code)) {
            if (J.i(a, "rejectedYN", 0) == 1)
                return null;
            if (J.i(a, "approvedYN", 0) == 0)
                return a;
        }
        return null;
    }

    // POST getAllApprovalJourneyPlan (ReportsRequestPayload): plans waiting for my approval
    private Http.Response pendingJourneyPlans(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = J.i(payload, "companySystemID");
        int me = req.employeeId();
        String needle = J.searchText(payload);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : store.rows("journeyPlans")) {
            Integer id = J.i(plan, "journeyPlanMasterID");
            if (J.i(plan, "isDeleted", 0) == 1 || !Views.companyMatches(store, J.i(plan, "companySystemID"), companyId))
                continue;
            JsonObject rec = currentRecord(JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, id);
            if (rec == null || !J.eq(rec, "approverEmpSysID", me))
                continue;
            if (!J.textMatches(plan, needle, "jpCode", "driverName", "vehicleNumber", "requestEmployeeName"))
                continue;
            JsonObject location = store.find("locations", "autoID", J.i(plan, "locationID"));
            JsonArray convoy = J.a(plan, "convoy");
            JsonObject first = convoy.size() > 0 ? convoy.get(0).getAsJsonObject() : null;
            JsonObject row = J.obj("id", J.i(rec, "id"), "documentSystemID", J.i(rec, "documentSystemID"),
                    "documentSystemCode", id, "locationName", J.s(location, "description"),
                    "levelOrder", J.i(rec, "levelOrder"), "requestEmployeeName", J.s(plan, "requestEmployeeName"),
                    "documentDate", J.s(plan, "documentDate"), "journeyPlanMasterID", id, "jpCode", J.s(plan, "jpCode"),
                    "confirmedYN", J.i(plan, "confirmedYN"), "driverName", J.s(plan, "driverName"),
                    "vehicleNumber", J.s(plan, "vehicleNumber"), "deptlocationName", J.s(first, "departureFrom"),
                    "deptarrivedDateTime", J.s(first, "arrivedDateTime"),
                    "deptDepartureDateTime", J.s(first, "departureDateTime"),
                    "arrivedDateTime", J.s(first, "arrivedDateTime"), "depaturedDateTime", J.s(first, "departureDateTime"),
                    "points", J.s(plan, "points"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> J.i(r, "journeyPlanMasterID", 0)).reversed());
        for (int k = 0; k < rows.size(); k++)
            rows.get(k).addProperty("DT_Row_Index", k + 1);
        return Http.Response.ok(J.page(payload, rows));
    }

    // POST getAllApprovals (ReportsRequestPayload with documentSystemID): reports waiting for my approval
    private Http.Response pendingReports(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = J.i(payload, "companySystemID");
        Integer documentSystemID = J.i(payload, "documentSystemID");
        if (companyId == null || documentSystemID == null)
            throw new Http.ApiError(422, "The companySystemID and documentSystemID fields are required.");
        int me = req.employeeId();
        String needle = J.searchText(payload);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : store.rows("reports")) {
            if (J.i(report, "isDeleted", 0) == 1 || !J.eq(report, "documentSystemID", documentSystemID)
                    || !Views.companyMatches(store, J.i(report, "companySystemID"), companyId))
                continue;
            JsonObject rec = currentRecord(documentSystemID, J.i(report, "reportSystemID"));
            if (rec == null || !J.eq(rec, "approverEmpSysID", me) || !J.textMatches(report, needle, "reportDocumentCode"))
                continue;
            JsonObject row = rec.deepCopy();
            JsonObject country = store.find("countries", "countryID", J.i(report, "countryID"));
            row.addProperty("countryName", J.s(country, "countryName"));
            row.addProperty("alpha2Code", J.s(country, "alpha2Code"));
            row.addProperty("locationName", J.s(store.find("locations", "autoID", J.i(report, "locationID")), "description"));
            row.addProperty("levelOneApproved", J.i(rec, "levelOrder", 0) > 1 ? 1 : 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> J.i(r, "id", 0)).reversed());
        for (int k = 0; k < rows.size(); k++)
            rows.get(k).addProperty("DT_Row_Index", k + 1);
        return Http.Response.ok(J.page(payload, rows));
    }

    // POST approveDocument / rejectDocument {id, documentSystemID, documentSystemCode, levelOrder, rejectedComment}
    private Http.Response decide(Http.Request req, boolean approve) {
        JsonObject p = req.body();
        JsonObject rec = store.require("approvals", "id", J.i(p, "id"), "Approval");
        Integer documentSystemID = J.i(rec, "documentSystemID");
        Integer code = J.i(rec, "documentSystemCode");
        if ((J.i(p, "documentSystemID") != null && !J.eq(rec, "documentSystemID", J.i(p, "documentSystemID")))
                || (J.i(p, "documentSystemCode") != null && !J.eq(rec, "documentSystemCode", J.i(p, "documentSystemCode")))
                || (J.i(p, "levelOrder") != null && !J.eq(rec, "levelOrder", J.i(p, "levelOrder"))))
            throw new Http.ApiError(422, "The approval does not match the document or level.");
        JsonObject current = currentRecord(documentSystemID, code);
        if (current == null || !J.eq(current, "id", J.i(rec, "id")))
            throw new Http.ApiError(422, "This level is not waiting for a decision.");
        int me = req.employeeId();
        if (!J.eq(rec, "approverEmpSysID", me))
            throw new Http.ApiError(403, "You are not the approver of this level.");
        JsonObject target = document(store, documentSystemID, code);
        if (target == null)
            throw new Http.ApiError(404, "Document " + code + " not found.");
        JsonObject approver = store.employee(me);
        String now = J.now();
        if (approve) {
            rec.addProperty("approvedYN", 1);
            rec.addProperty("approvedDate", now);
            rec.addProperty("timestamp", now);
            if (currentRecord(documentSystemID, code) == null)
                markApproved(store, target, documentSystemID, approver);
            else
                target.addProperty("rollLevel", J.i(rec, "levelOrder", 0) + 1);
            return Http.Response.ok(J.ok("Document approved successfully."));
        }
        String comment = J.s(p, "rejectedComment");
        if (comment == null || comment.trim().isEmpty())
            throw new Http.ApiError(422, "The rejectedComment field is required.");
        rec.addProperty("rejectedYN", 1);
        rec.addProperty("rejectedComment", comment);
        rec.addProperty("rejectedDate", now);
        rec.addProperty("timestamp", now);
        target.addProperty("rejected", documentSystemID == JourneyPlansHandler.JOURNEY_PLAN_DOCUMENT_SYSTEM_ID ? -1 : 1);
        target.addProperty("rejectedBy", J.s(approver, "empName"));
        target.addProperty("rejectedByEmpID", J.s(approver, "empID"));
        target.addProperty("rejectedDate", now);
        target.addProperty("timestamp", now);
        return Http.Response.ok(J.ok("Document rejected successfully."));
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
            r.add("approve_by", Views.employee(store, J.i(a, "approverEmpSysID")));
            data.add(r);
        }
        return Http.Response.ok(J.ok("Approval records.", data));
    }

    // GET reportNCRPrintPreviewData?companySystemID&reportSystemID&documentSystemID
    private Http.Response ncrPreview(Http.Request req) {
        Integer id = req.requireQueryInt("reportSystemID");
        Integer documentSystemID = req.queryInt("documentSystemID");
        JsonObject report = reports.requireReport(id);
        if (documentSystemID != null && !J.eq(report, "documentSystemID", documentSystemID))
            throw new Http.ApiError(404, "Report " + id + " is not of document type " + documentSystemID + ".");
        JsonObject data = reports.previewData(report);
        // a column with a default: an NCR is open until it is closed
        data.getAsJsonObject("reportData").addProperty("isReportClosed", J.i(report, "isReportClosed", 0));
        data.add("document", store.find("documents", "documentSystemID", J.i(report, "documentSystemID")));
        // the NCR answer's actions carry the company as a number
        for (JsonObject action : J.list(J.a(data, "actions")))
            action.addProperty("companyID", J.i(action, "companySystemID"));
        // the analysis lists of data.json, the ones the report chose ticked (ncrCategory: reportData's)
        data.getAsJsonObject("reportData").remove("ncrAnalysis");
        Integer companyId = J.i(report, "companySystemID");
        data.add("accidentScat", new JsonArray());
        data.add("ncrCategory", ncrList("ncrCategories", companyId, new JsonArray()));
        JsonObject ticked = J.o(report, "ncrAnalysis");
        data.add("reportCategory", ncrList("ncrReportCategories", companyId, J.a(ticked, "reportCategory")));
        data.add("immediateCauses", ncrList("ncrImmediateCauses", companyId, J.a(ticked, "immediateCauses")));
        data.add("rootCauses", ncrList("ncrRootCauses", companyId, J.a(ticked, "rootCauses")));
        data.add("type_of_event", ncrList("ncrTypesOfEvent", companyId, J.a(ticked, "type_of_event")));
        return Http.Response.ok(J.ok("Report details.", data));
    }

    /**
     * An NCR analysis list of data.json for the report's company; entries with an id carry
     * isChecked 1 where the report chose them ({@code ticked}), else 0.
     */
    private JsonArray ncrList(String table, Integer companyId, JsonArray ticked) {
        JsonArray out = J.filter(store.table(table), r -> Views.companyMatches(store, r, companyId));
        for (JsonObject r : J.list(out)) {
            r.remove("companySystemID");
            if (r.has("id")) {
                boolean checked = false;
                for (JsonElement id : ticked)
                    checked |= J.eq(r, "id", J.i(id));
                r.addProperty("isChecked", checked ? 1 : 0);
            }
        }
        return out;
    }

    // POST updateNonConformanceAnalysisEng {reportSystemID, dispositionProduct, sustainingENGComments}
    private Http.Response updateAnalysisEng(Http.Request req) {
        JsonObject p = req.body();
        JsonObject report = reports.requireReport(J.i(p, "reportSystemID"));
        report.add("dispositionProduct", p.has("dispositionProduct") ? p.get("dispositionProduct").deepCopy() : null);
        report.add("sustainingENGComments", p.has("sustainingENGComments") ? p.get("sustainingENGComments").deepCopy() : null);
        report.addProperty("timestamp", J.now());
        return Http.Response.ok(J.ok("Analysis updated."));
    }
}
