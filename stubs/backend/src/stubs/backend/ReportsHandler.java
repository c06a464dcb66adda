/*
 * Serves report HTTP routes over a shared Store: form data for a company and document type, report
 * creation, paged lists, print previews and an LPT access check for the calling employee. Every
 * create route and seedSamples pass through storeReport, which flattens the master, checks the
 * referenced rows, takes the next id and a per-company, per-document serial, builds the document
 * code, normalises the dates and converts them to UTC, inserts the row and then stores the
 * embedded attachments. Corrective actions are created afterwards through ActionItemsHandler and
 * linked by reportSystemID. The lists skip deleted reports, filter the rest, sort them by id with
 * the newest first and page them. The previews add related lookups, ticked analysis items, actions
 * and, on one route, the checklist and investigation lists to a copy of the stored row.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Reports: form data, create (RIR / RILR / YSYS / Observation / Concern through storeRIRAlkhorayef,
 * and the AlMaha incident / inspection / accident variants), the paged report lists, the print
 * preview (view) answers and the employee LPT access check. A stored report comes back in the
 * lists and previews; the corrective action and attachments posted with it are stored too.
 */
final class ReportsHandler {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Keys of a create payload's master that are not report fields. */
    private static final Set<String> NOT_FIELDS = Set.of("attachments", "correctiveAction", "checklist", "action");

    private final Store store;

    ReportsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("GET", "api/v1/getReportFormDataAlkhorayef", this::formData);
        r.add("GET", "api/v1/getReportFormData", this::formData);
        r.add("POST", "api/v1/storeRIRAlkhorayef", this::storeRir);
        r.add("POST", "api/v1/storeRIRAlmaha", this::storeRirAlMaha);
        r.add("POST", "api/v1/reportHeadersStoreAlMaha", this::storeInspection);
        r.add("POST", "api/v1/reportHeadersCRUD", this::storeHeaders);
        r.add("POST", "api/v1/reportAuditHeaderUpdateAlMaha", this::submitInspection);
        r.add("POST", "api/v1/getAllReports", q -> list(q, false));
        r.add("POST", "api/v1/getAllReportsAlMaha", q -> list(q, true));
        r.add("GET", "api/v1/reportPrintPreviewData", this::preview);
        r.add("GET", "api/v1/reportPrintPreviewDataAlmaha", this::previewAlMaha);
        r.add("GET", "api/v1/getEmployeeLptAccess", this::employeeLptAccess);
    }

    /** Stores the sample reports of data.json ("sampleReports") through the same path as the app. */
    void seedSamples() {
        for (JsonObject s : Json.list(store.table("sampleReports"))) {
            int by = Json.integer(s, "createdBy", 0);
            String kind = Json.string(s, "kind");
            JsonObject report = storeReport(Json.object(s, "master"), Json.array(s, "analysis"), kind == null ? "alkhorayef" : kind, by, null);
            // An investigation done on the web system after the report (AlMaha incident notifications).
            if (Json.object(s, "investigation") != null)
                report.add("investigation", Json.object(s, "investigation").deepCopy());
            JsonObject action = Json.object(s, "action");
            if (action != null)
                createReportAction(report, action, by);
        }
    }

    // ---- form data

    private JsonArray forCompany(String table, Integer companyId) {
        JsonArray out = Json.filter(store.table(table), o -> Views.companyMatches(store, o, companyId)
                && Json.integer(o, "isActive", 1) == 1);
        for (JsonObject o : Json.list(out))
            o.addProperty("companyID", Views.companyCode(store, Json.integer(o, "companySystemID")));
        return out;
    }

    private JsonArray forDocument(String table, Integer companyId, Integer documentSystemID) {
        JsonArray out = Json.filter(forCompany(table, companyId), o -> documentSystemID == null
                || Json.eq(o, "documentSystemID", documentSystemID));
        JsonObject doc = store.find("documents", "documentSystemID", documentSystemID);
        for (JsonObject o : Json.list(out))
            o.addProperty("documentID", Json.string(doc, "documentID"));
        return out;
    }

    static JsonObject formEmployee(Store store, int employeeId) {
        JsonObject e = store.employee(employeeId);
        JsonObject r = Json.pick(e, "employeeSystemID", "empID", "empName", "empFullName", "empTelMobile", "empEmail",
                "empLocation", "empCountry", "serviceLineSystemID", "secondaryServiceLineSystemID", "empDepartment",
                "designation");
        r.add("job", Views.designation(store, Json.integer(e, "designation")));
        r.add("department", Views.department(store, Json.integer(e, "empDepartment")));
        return r;
    }

    /** The report form data of a company and document type. */
    JsonObject formDataFor(int employeeId, Integer companyId, Integer documentSystemID) {
        JsonObject company = store.company(companyId);
        JsonObject d = new JsonObject();
        d.add("employee", formEmployee(store, employeeId));
        d.add("currentCompanySelected", Json.obj("targetDateInDays", Json.integer(company, "targetDateInDays", 7)));
        JsonArray countries = new JsonArray();
        for (JsonObject c : store.rows("countries"))
            countries.add(Json.pick(c, "countryID", "countryCode", "alpha2Code", "countryName", "nationality", "isLocal", "countryFlag"));
        d.add("country", countries);
        d.add("customers", forCompany("customers", companyId));
        d.add("department", forCompany("departments", companyId));
        JsonArray regions = new JsonArray();
        for (JsonObject rg : Json.list(forCompany("regions", companyId)))
            regions.add(Json.obj("id", Json.integer(rg, "id"), "regionName", Json.string(rg, "description"), "description", Json.string(rg, "description"),
                    "value", Json.string(rg, "description"), "countryID", Json.integer(rg, "countryID")));
        d.add("region", regions);
        d.add("incidents", forDocument("incidents", companyId, documentSystemID));
        d.add("incidentcat", forDocument("incidentCategories", companyId, documentSystemID));
        d.add("safetyobservation", forDocument("safetyObservations", companyId, documentSystemID));
        d.add("priority", forCompany("priorities", companyId));
        d.add("auditCheckList", forDocument("auditCheckLists", companyId, documentSystemID));
        d.add("secondaryCompanyMaster", forCompany("secondaryCompanies", companyId));
        d.add("incidentCreateSubCategory", forDocument("incidentCreateSubCategories", companyId, documentSystemID));
        JsonArray categories = forDocument("incidentCreateCategories", companyId, documentSystemID);
        for (JsonObject c : Json.list(categories))
            c.addProperty("multipleSelectionYN", Json.integer(c, "multiple_selection_yn"));
        d.add("incidentCreateCategory", categories);
        JsonArray floors = new JsonArray();
        for (JsonObject f : Json.list(forCompany("floors", companyId)))
            floors.add(Json.obj("id", Json.integer(f, "id"), "value", Json.string(f, "description"), "description", Json.string(f, "description"),
                    "floorName", Json.string(f, "description"), "active", true));
        d.add("floor", floors);
        return d;
    }

    // GET getReportFormDataAlkhorayef / getReportFormData ?companySystemID&[reportSystemID]&type&documentSystemID
    private Http.Response formData(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        store.require("companies", "companySystemID", companyId, "Company");
        Integer documentSystemID = req.requireQueryInt("documentSystemID");
        store.require("documents", "documentSystemID", documentSystemID, "Document type");
        Integer reportSystemID = req.queryInt("reportSystemID");
        if (reportSystemID != null && reportSystemID > 0)
            store.require("reports", "reportSystemID", reportSystemID, "Report");
        return Http.Response.ok(Json.ok("Form data.", formDataFor(req.employeeId(), companyId, documentSystemID)));
    }

    // ---- storing

    /** Dates come as "MMM dd, yyyy" / "MMM dd, yyyy, hh:mm:ss a"; kept as yyyy-MM-dd HH:mm:ss. */
    static String normaliseDateTime(String v) {
        if (v == null || v.trim().isEmpty())
            return null;
        String s = v.trim();
        for (String p : new String[]{"MMM dd, yyyy, hh:mm:ss a", "MMM d, yyyy, h:mm:ss a", "yyyy-MM-dd HH:mm:ss",
                "MM/dd/yyyy hh:mm a", "dd MMM yyyy h:mm a"}) {
            try {
                return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).format(STAMP);
            } catch (DateTimeParseException ignored) {
                // next
            }
        }
        for (String p : new String[]{"MMM dd, yyyy", "MMM d, yyyy", "yyyy-MM-dd", "MM/dd/yyyy", "dd MMM yyyy"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p, Locale.ENGLISH)).atStartOfDay().format(STAMP);
            } catch (DateTimeParseException ignored) {
                // next
            }
        }
        return s;
    }

    /**
     * A stored date-time (yyyy-MM-dd HH:mm:ss) as entered by this employee, in the employee's time
     * zone (the profile's timezone), converted to UTC as the server keeps it; the app shows such
     * times converted back from UTC to the user's zone. Unchanged when the employee has no zone.
     */
    static String toUtc(Store store, Integer employeeId, String stamp) {
        JsonObject zone = Views.timezone(store, store.employee(employeeId));
        if (stamp == null || zone == null || Json.string(zone, "timeZone") == null)
            return stamp;
        try {
            return LocalDateTime.parse(stamp, STAMP).atZone(ZoneId.of(Json.string(zone, "timeZone")))
                    .withZoneSameInstant(ZoneOffset.UTC).format(STAMP);
        } catch (DateTimeParseException ex) {
            return stamp;
        }
    }

    /** Master fields as report fields: one-element lists become their value. */
    private static JsonObject flatten(JsonObject master) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : master.entrySet()) {
            if (NOT_FIELDS.contains(e.getKey()))
                continue;
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                r.add(e.getKey(), a.size() == 0 ? null : a.get(0).deepCopy());
            } else {
                r.add(e.getKey(), v.deepCopy());
            }
        }
        return r;
    }

    /** Validates and stores a report from a create payload's master; returns the stored row. */
    JsonObject storeReport(JsonObject master, JsonArray analysis, String kind, int byEmployee, Integer defaultDocument) {
        if (master == null)
            throw new Http.ApiError(422, "The master field is required.");
        JsonObject row = flatten(master);
        Integer documentSystemID = Json.integer(row, "documentSystemID");
        if (documentSystemID == null)
            documentSystemID = defaultDocument;
        JsonObject doc = store.require("documents", "documentSystemID", documentSystemID, "Document type");
        Integer companyId = Json.integer(row, "companySystemID");
        JsonObject company = store.require("companies", "companySystemID", companyId, "Company");
        if (Json.integer(row, "locationID") != null)
            store.require("locations", "autoID", Json.integer(row, "locationID"), "Location");
        if (Json.integer(row, "countryID") != null)
            store.require("countries", "countryID", Json.integer(row, "countryID"), "Country");
        if (Json.integer(row, "reportNewSystemID") != null && !"almaha".equals(kind))
            store.require("incidents", "id", Json.integer(row, "reportNewSystemID"), "Report type");
        String description = Json.string(row, "description");
        String description2 = Json.string(row, "description2");
        if ((description == null || description.trim().isEmpty()) && (description2 == null || description2.trim().isEmpty()))
            throw new Http.ApiError(422, "The description field is required.");

        int id = store.nextId("reports", "reportSystemID");
        int year = LocalDate.now().getYear();
        int serial = 1;
        for (JsonObject r : store.rows("reports"))
            if (Json.eq(r, "companySystemID", companyId) && Json.eq(r, "documentSystemID", documentSystemID))
                serial = Math.max(serial, Json.integer(r, "serialNo", 0) + 1);
        String now = Json.now();
        row.addProperty("reportSystemID", id);
        row.addProperty("documentSystemID", documentSystemID);
        row.addProperty("documentID", Json.string(doc, "documentID"));
        row.addProperty("companySystemID", companyId);
        row.addProperty("companyID", Json.string(company, "companyID"));
        row.addProperty("serialNo", serial);
        String code = Json.string(company, "companyID") + "/" + Json.string(doc, "documentID") + "/" + year + "/" + String.format("%04d", serial);
        row.addProperty("reportDocumentCode", code);
        row.addProperty("reportIDnew", code);
        // Kept in UTC, as the app reads them back (DisplayUtils...AtUserTimezone). The inspection
        // list shows the inspection date and the view the licence expiry as they are: those stay.
        boolean inspection = documentSystemID == 15;
        String incidateDate = normaliseDateTime(Json.string(row, "incidateDate"));
        row.addProperty("incidateDate", inspection ? incidateDate : toUtc(store, byEmployee, incidateDate));
        row.addProperty("incidentTime", toUtc(store, byEmployee, normaliseDateTime(Json.string(row, "incidentTime"))));
        if (row.has("nptHours")) {
            String npt = Json.string(row, "nptHours");
            try {
                row.addProperty("nptHours", Double.parseDouble(npt));
            } catch (NumberFormatException | NullPointerException ex) {
                row.add("nptHours", null);
            }
        }
        if (row.has("expireDate")) {
            String expireDate = normaliseDateTime(Json.string(row, "expireDate"));
            row.addProperty("expireDate", inspection ? expireDate : toUtc(store, byEmployee, expireDate));
        }
        JsonObject employee = store.employee(byEmployee);
        row.addProperty("reportEmpSystemID", byEmployee);
        row.addProperty("reportEmpID", Json.string(employee, "empID"));
        Integer onBehalf = Json.integer(row, "submittedforEmpSystemID");
        if (onBehalf != null && onBehalf > 0) {
            store.require("employees", "employeeSystemID", onBehalf, "Employee");
            row.addProperty("submittedforEmpID", Json.string(store.employee(onBehalf), "empID"));
        }
        if (!row.has("isSubmit") || row.get("isSubmit").isJsonNull())
            row.addProperty("isSubmit", 1);
        if (Json.integer(row, "isSubmit", 0) == 1)
            row.addProperty("submittedDate", now);
        for (String flag : new String[]{"isAnonymous", "frmSource", "immediateActionTaken", "mocRequired", "showName",
                "stopWorkAuthority", "isRejectedRIR"})
            if (!row.has(flag) || row.get(flag).isJsonNull())
                row.addProperty(flag, 0);
        row.addProperty("rilrClose", 0);
        row.addProperty("lptReview", 0);
        row.add("qhse_mgr_comment", null);
        row.addProperty("isDeleted", 0);
        row.addProperty("kind", kind);
        row.add("analysis", analysis == null ? new JsonArray() : analysis.deepCopy());
        row.addProperty("createdByUserSystemID", byEmployee);
        row.addProperty("createdDateTime", now);
        row.addProperty("timestamp", now);
        store.insert("reports", row);

        FilesHandler.storeEmbedded(store, Json.array(master, "attachments"), companyId, documentSystemID, id, byEmployee);
        return row;
    }

    private void createReportAction(JsonObject report, JsonObject action, int byEmployee) {
        String title = Json.string(action, "actionTitle");
        String description = Json.string(action, "actionDescription");
        if ((title == null || title.isEmpty()) && (description == null || description.isEmpty()))
            return;
        JsonObject m = action.deepCopy();
        m.addProperty("reportSystemID", Json.integer(report, "reportSystemID"));
        JsonObject a = ActionItemsHandler.createAction(store, m, byEmployee);
        FilesHandler.storeEmbedded(store, Json.array(action, "attachments"), Json.integer(a, "companySystemID"),
                ActionItemsHandler.ACTION_DOCUMENT_SYSTEM_ID, Json.integer(a, "actionID"), byEmployee);
    }

    // POST storeRIRAlkhorayef {master, analysis, action, attachments, isMobile}
    private Http.Response storeRir(Http.Request req) {
        JsonObject body = req.body();
        JsonObject report = storeReport(Json.object(body, "master"), Json.array(body, "analysis"), "alkhorayef", req.employeeId(), null);
        // the RILR form sends its attachments both in the master and next to it: stored once
        if (Json.array(Json.object(body, "master"), "attachments").size() == 0)
            FilesHandler.storeEmbedded(store, Json.array(body, "attachments"), Json.integer(report, "companySystemID"),
                    Json.integer(report, "documentSystemID"), Json.integer(report, "reportSystemID"), req.employeeId());
        JsonObject action = Json.object(body, "action");
        if (action != null)
            createReportAction(report, action, req.employeeId());
        return Http.Response.ok(Json.ok("Report " + Json.string(report, "reportDocumentCode") + " created successfully.",
                Json.obj("reportSystemID", Json.integer(report, "reportSystemID"), "reportDocumentCode", Json.string(report, "reportDocumentCode"))));
    }

    private void storeAlMahaActions(JsonObject report, JsonArray actions, int byEmployee) {
        for (JsonObject a : Json.list(actions)) {
            JsonObject m = Json.object(a, "master");
            createReportAction(report, m != null ? m : a, byEmployee);
        }
    }

    // POST storeRIRAlmaha {master: {...}, attachments}: incident notification
    private Http.Response storeRirAlMaha(Http.Request req) {
        JsonObject body = req.body();
        JsonObject master = Json.object(body, "master");
        JsonObject report = storeReport(master, null, "almaha", req.employeeId(), 8);
        FilesHandler.storeEmbedded(store, Json.array(body, "attachments"), Json.integer(report, "companySystemID"),
                Json.integer(report, "documentSystemID"), Json.integer(report, "reportSystemID"), req.employeeId());
        storeAlMahaActions(report, Json.array(master, "correctiveAction"), req.employeeId());
        return Http.Response.ok(Json.ok("Report " + Json.string(report, "reportDocumentCode") + " created successfully."));
    }

    // POST reportHeadersStoreAlMaha {master fields flat}: inspection report
    private Http.Response storeInspection(Http.Request req) {
        JsonObject body = req.body();
        JsonObject report = storeReport(body, null, "almaha", req.employeeId(), 15);
        report.add("checklist", Json.array(body, "checklist").deepCopy());
        storeAlMahaActions(report, Json.array(body, "correctiveAction"), req.employeeId());
        return Http.Response.ok(Json.ok("Report " + Json.string(report, "reportDocumentCode") + " created successfully."));
    }

    // POST reportHeadersCRUD (Master): accident report
    private Http.Response storeHeaders(Http.Request req) {
        JsonObject body = req.body();
        JsonObject report = storeReport(body, null, "headers", req.employeeId(), 8);
        return Http.Response.ok(Json.ok("Report " + Json.string(report, "reportDocumentCode") + " created successfully."));
    }

    // POST reportAuditHeaderUpdateAlMaha {master: {reportSystemID, ...}, checklist}: submits an inspection
    private Http.Response submitInspection(Http.Request req) {
        JsonObject body = req.body();
        JsonObject master = Json.object(body, "master");
        if (master == null)
            throw new Http.ApiError(422, "The master field is required.");
        JsonObject report = requireReport(Json.integer(master, "reportSystemID"));
        // The checklist is stored before isSubmit, so a reader that sees the report submitted sees it too.
        if (body.has("checklist"))
            report.add("checklist", Json.array(body, "checklist").deepCopy());
        JsonObject changes = flatten(master);
        for (String k : new String[]{"reportSystemID", "documentSystemID", "companySystemID"})
            changes.remove(k);
        for (Map.Entry<String, JsonElement> e : changes.entrySet())
            report.add(e.getKey(), e.getValue());
        if (Json.integer(report, "isSubmit", 0) == 1)
            report.addProperty("submittedDate", Json.now());
        report.addProperty("timestamp", Json.now());
        return Http.Response.ok(Json.ok("Report " + Json.string(report, "reportDocumentCode") + " updated successfully."));
    }

    JsonObject requireReport(Integer reportSystemID) {
        JsonObject r = store.require("reports", "reportSystemID", reportSystemID, "Report");
        if (Json.integer(r, "isDeleted", 0) == 1)
            throw new Http.ApiError(404, "Report " + reportSystemID + " not found.");
        return r;
    }

    // ---- lists

    /** A report as the list rows (and the action list's "report") give it. */
    static JsonObject reportBrief(Store store, JsonObject report) {
        JsonObject r = report.deepCopy();
        r.remove("analysis");
        r.remove("checklist");
        r.remove("kind");
        r.add("incident_type", store.find("incidents", "id", Json.integer(report, "reportNewSystemID")));
        r.add("country", Views.country(store, Json.integer(report, "countryID")));
        r.add("location", Views.location(store, Json.integer(report, "locationID")));
        r.add("region", regionOf(store, Json.integer(report, "regionID")));
        r.add("reported_by", Views.employee(store, Json.integer(report, "reportEmpSystemID")));
        r.add("created_by", Views.employee(store, Json.integer(report, "createdByUserSystemID")));
        return r;
    }

    static JsonObject regionOf(Store store, Integer id) {
        JsonObject rg = store.find("regions", "id", id);
        return rg == null ? null : Json.obj("id", id, "regionName", Json.string(rg, "description"), "description", Json.string(rg, "description"));
    }

    // POST getAllReports / getAllReportsAlMaha (DataTables payload)
    private Http.Response list(Http.Request req, boolean alMaha) {
        JsonObject payload = req.body();
        Integer companyId = Json.integer(payload, "companySystemID");
        Integer documentSystemID = Json.integer(payload, "documentSystemID");
        Integer incidentType = Json.integer(payload, "incidentType");
        if (companyId == null || documentSystemID == null)
            throw new Http.ApiError(422, "The companySystemID and documentSystemID fields are required.");
        String needle = Json.searchText(payload);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject r : store.rows("reports")) {
            if (Json.integer(r, "isDeleted", 0) == 1 || !Json.eq(r, "documentSystemID", documentSystemID)
                    || !Views.companyMatches(store, Json.integer(r, "companySystemID"), companyId))
                continue;
            if (alMaha != "almaha".equals(Json.string(r, "kind")))
                continue;
            if (incidentType != null && incidentType > 0 && !Json.eq(r, "incidentType", incidentType)
                    && !Json.eq(r, "reportNewSystemID", incidentType))
                continue;
            JsonObject reporter = store.employee(Json.integer(r, "reportEmpSystemID"));
            if (!needle.isEmpty() && !Json.textMatches(r, needle, "reportDocumentCode", "description", "description2")
                    && !Json.textMatches(reporter, needle, "empName", "empID"))
                continue;
            matches.add(r);
        }
        matches.sort(Comparator.comparingInt((JsonObject r) -> Json.integer(r, "reportSystemID", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < matches.size(); k++) {
            JsonObject row = reportBrief(store, matches.get(k));
            row.addProperty("DT_Row_Index", k + 1);
            if (alMaha)
                row.addProperty("reportStatus", alMahaStatus(matches.get(k)));
            rows.add(row);
        }
        return Http.Response.ok(Json.page(payload, rows));
    }

    /** The status text of an AlMaha report (incident notification / inspection) in the lists. */
    static String alMahaStatus(JsonObject report) {
        if (Json.integer(report, "isDeleted", 0) == 1)
            return "Deleted";
        if (Json.integer(report, "rilrClose", 0) == 1)
            return "Closed";
        return Json.integer(report, "isSubmit", 0) == 1 ? "Submitted" : "Open";
    }

    // ---- previews

    private JsonObject withActive(JsonObject o) {
        if (o == null)
            return null;
        JsonObject r = o.deepCopy();
        if (!r.has("isActive"))
            r.addProperty("isActive", 1);
        return r;
    }

    /** Analysis sub-categories of the report's type, isChecked = 1 where the report ticked them. */
    private JsonArray analysisOf(JsonObject report) {
        Set<Integer> checked = new HashSet<>();
        collectChecked(Json.array(report, "analysis"), checked);
        JsonArray out = new JsonArray();
        for (JsonObject sub : Json.list(store.table("incidentCreateSubCategories"))) {
            if (!Json.eq(sub, "documentSystemID", Json.integer(report, "documentSystemID")))
                continue;
            JsonObject r = Json.pick(sub, "id", "main_category_id", "sub_category_description", "masterID");
            r.addProperty("isChecked", checked.contains(Json.integer(sub, "id")) ? 1 : 0);
            r.addProperty("reportSystemID", Json.integer(report, "reportSystemID"));
            r.add("linkCategoryID", null);
            r.addProperty("isTitle", 0);
            out.add(r);
            for (JsonObject child : Json.list(Json.array(sub, "link_sub_details"))) {
                JsonObject c = Json.pick(child, "id", "sub_category_description", "masterID", "isTitle");
                c.addProperty("main_category_id", Json.integer(sub, "main_category_id"));
                c.addProperty("linkCategoryID", Json.integer(sub, "id"));
                c.addProperty("isChecked", checked.contains(Json.integer(child, "id")) ? 1 : 0);
                c.addProperty("reportSystemID", Json.integer(report, "reportSystemID"));
                out.add(c);
            }
        }
        return out;
    }

    private static void collectChecked(JsonArray items, Set<Integer> checked) {
        for (JsonObject item : Json.list(items)) {
            Integer flag = Json.integer(item, "isChecked");
            if (flag == null)
                flag = Json.integer(item, "checked");
            if (flag != null && flag == 1 && Json.integer(item, "id") != null)
                checked.add(Json.integer(item, "id"));
            collectChecked(Json.array(item, "link_sub_details"), checked);
            collectChecked(Json.array(item, "analysisChildItems"), checked);
        }
    }

    /** The actions of a report as the preview's "actions" list gives them. */
    private JsonArray actionsOf(JsonObject report) {
        JsonArray out = new JsonArray();
        for (JsonObject a : ActionItemsHandler.actionsOfReport(store, Json.integer(report, "reportSystemID"))) {
            JsonObject r = ActionItemsHandler.flat(store, a);
            r.add("documentID", null);
            r.add("person", Views.employee(store, Json.integer(a, "personResEmpSystemID")));
            r.addProperty("overDue", ActionItemsHandler.overdue(a, store.find("ticketStatuses", "id", Json.integer(a, "statusRowId"))) ? 1 : 0);
            out.add(r);
        }
        return out;
    }

    private JsonObject reportData(JsonObject report) {
        JsonObject d = report.deepCopy();
        d.remove("analysis");
        d.remove("checklist");
        d.remove("kind");
        // the RIR form sends the client reference as clientReferenceNumber; the view reads otherclient
        if (!d.has("otherclient") && d.has("clientReferenceNumber"))
            d.add("otherclient", d.get("clientReferenceNumber").deepCopy());
        Integer companyId = Json.integer(report, "companySystemID");
        d.add("company", Views.company(store, companyId));
        d.add("segment", Views.segment(store, Json.integer(report, "serviceLineSystemID")));
        d.add("service_line", Views.serviceLine(store, Json.integer(report, "secondaryServiceLineSystemID")));
        d.add("customer", store.find("customers", "customerID", Json.integer(report, "clientSystemID")));
        d.add("incident_category", withActive(store.find("incidentCategories", "id", Json.integer(report, "incidentCategoryID"))));
        d.add("safety_observation", withActive(store.find("safetyObservations", "typeID", Json.integer(report, "safetyObservationTypeID"))));
        d.add("country", Views.country(store, Json.integer(report, "countryID")));
        d.add("location", Views.location(store, Json.integer(report, "locationID")));
        d.add("region", regionOf(store, Json.integer(report, "regionID")));
        d.add("designation", Views.designation(store, Json.integer(report, "designationID")));
        d.add("department", Views.department(store, Json.integer(report, "departmentID")));
        d.add("project", store.find("projects", "projectsID", Json.integer(report, "projectID")));
        d.add("rigs", store.find("rigs", "rigID", Json.integer(report, "rigID")));
        JsonObject createdBy = Views.employee(store, Json.integer(report, "createdByUserSystemID"));
        if (createdBy != null)
            createdBy.add("job", Views.designation(store, Json.integer(createdBy, "designation")));
        d.add("created_by", createdBy);
        Integer onBehalf = Json.integer(report, "submittedforEmpSystemID");
        d.add("submiited_by", Views.employee(store, onBehalf != null && onBehalf > 0 ? onBehalf : Json.integer(report, "reportEmpSystemID")));
        d.add("secondary_company", store.find("secondaryCompanies", "seconderyCompanySystemID", Json.integer(report, "secondaryCompanySystemID")));
        JsonObject floor = store.find("floors", "id", Json.integer(report, "floorID"));
        d.add("floor", floor == null ? null : Json.obj("id", Json.integer(floor, "id"), "floorName", Json.string(floor, "description")));
        d.add("pw_contact_supervisor", Views.employee(store, Json.integer(report, "pwContactSupervisorEmpSystemID")));
        d.add("pw_jra_attached", null);
        return d;
    }

    /** The preview of one report: reportData plus its type lists, analysis and actions. */
    JsonObject previewData(JsonObject report) {
        Integer companyId = Json.integer(report, "companySystemID");
        Integer doc = Json.integer(report, "documentSystemID");
        JsonObject data = new JsonObject();
        data.add("reportData", reportData(report));
        data.add("incidents", forDocument("incidents", companyId, doc));
        data.add("incidentCategory", forDocument("incidentCreateCategories", companyId, doc));
        data.add("IncidentSubCategory", analysisOf(report));
        data.add("incidentDynamicSubCategory", new JsonArray());
        data.add("actions", actionsOf(report));
        data.add("accidentScatMobile", new JsonArray());
        return data;
    }

    private JsonObject requirePreviewReport(Http.Request req) {
        Integer reportSystemID = req.requireQueryInt("reportSystemID");
        Integer documentSystemID = req.queryInt("documentSystemID");
        JsonObject report = requireReport(reportSystemID);
        if (documentSystemID != null && !Json.eq(report, "documentSystemID", documentSystemID))
            throw new Http.ApiError(404, "Report " + reportSystemID + " is not of document type " + documentSystemID + ".");
        return report;
    }

    // GET reportPrintPreviewData?companySystemID&reportSystemID&documentSystemID
    private Http.Response preview(Http.Request req) {
        JsonObject report = requirePreviewReport(req);
        return Http.Response.ok(Json.ok("Report details.", previewData(report)));
    }

    // GET reportPrintPreviewDataAlmaha?companySystemID&reportSystemID&documentSystemID
    private Http.Response previewAlMaha(Http.Request req) {
        JsonObject report = requirePreviewReport(req);
        JsonObject data = previewData(report);
        JsonObject rd = data.getAsJsonObject("reportData");
        rd.add("report_check_list", Json.array(report, "checklist").deepCopy());
        rd.add("reported_by", Views.employee(store, Json.integer(report, "reportEmpSystemID")));
        rd.remove("investigation");
        rd.addProperty("reportStatus", alMahaStatus(report));
        for (String flag : new String[]{"isAnalysisRequired", "confirmedYN"})
            if (Json.integer(report, flag) == null)
                rd.addProperty(flag, 0);
        for (JsonObject a : Json.list(Json.array(data, "actions")))
            a.add("department", Views.department(store, Json.integer(a, "departmentID")));
        addInvestigation(data, report);
        JsonObject createdBy = rd.getAsJsonObject("created_by");
        if (createdBy != null)
            createdBy.add("job", Views.designation(store, Json.integer(createdBy, "designation")));
        // Inspections: the checklist category of the report's type and its criteria, as answered
        // so far (the category's blank criteria until the report's checklist is stored).
        Integer type = Json.integer(report, "incidentType");
        data.add("reportCheckListCategory", Views.copyOf(store, "auditCheckLists", "categoryID", type));
        JsonArray checklist = Json.array(report, "checklist");
        if (checklist == null || checklist.size() == 0)
            checklist = Json.filter(store.table("auditCheckListDetails"), o -> Json.eq(o, "categoryID", type));
        data.add("reportCheckList", checklist.deepCopy());
        data.add("documents", store.find("documents", "documentSystemID", Json.integer(report, "documentSystemID")));
        return Http.Response.ok(Json.ok("Report details.", data));
    }

    private static final String[] INVESTIGATION_DETAILS = {"detailOne", "detailTwo", "detailThree", "detailFour",
            "detailFive", "detailSix", "detailSeven"};

    private static JsonArray investigationList(JsonObject investigation, String key) {
        JsonArray a = investigation == null ? null : Json.array(investigation, key);
        return a == null ? new JsonArray() : a;
    }

    /** The investigation lists of an incident notification (empty until one was recorded). */
    private void addInvestigation(JsonObject data, JsonObject report) {
        JsonObject investigation = Json.object(report, "investigation");
        Integer reportSystemID = Json.integer(report, "reportSystemID");
        JsonArray team = new JsonArray();
        for (JsonElement id : investigationList(investigation, "team")) {
            JsonObject auditor = Views.employee(store, Json.integer(id));
            auditor.add("job", Views.designation(store, Json.integer(auditor, "designation")));
            team.add(Json.obj("auditorEmpSystemID", Json.integer(id), "reportSystemID", reportSystemID, "auditor", auditor));
        }
        data.add("meetingAttendees", team);
        JsonArray injured = new JsonArray();
        for (JsonObject p : Json.list(investigationList(investigation, "injured"))) {
            JsonObject r = p.deepCopy();
            r.addProperty("reportSystemID", reportSystemID);
            r.add("gender", Json.obj("genderID", Json.integer(p, "genderID"), "description", Json.integer(p, "genderID", 0) == 2 ? "Female" : "Male"));
            JsonObject country = store.find("countries", "countryID", Json.integer(p, "nationalityID"));
            r.add("national", country == null ? null : Json.obj("id", Json.integer(country, "countryID"), "description", Json.string(country, "nationality")));
            r.add("job", Views.designation(store, Json.integer(p, "designationID")));
            injured.add(r);
        }
        data.add("injuredDetails", injured);
        for (String key : INVESTIGATION_DETAILS) {
            JsonArray rows = new JsonArray();
            for (JsonObject d : Json.list(investigationList(investigation, key))) {
                JsonObject r = d.deepCopy();
                r.addProperty("reportSystemID", reportSystemID);
                // entered on the web system in the reporter's zone; kept in UTC like the report's
                if (r.has("eventDate"))
                    r.addProperty("eventDate", toUtc(store, Json.integer(report, "reportEmpSystemID"), normaliseDateTime(Json.string(d, "eventDate"))));
                if (r.has("eventTime"))
                    r.addProperty("eventTime", toUtc(store, Json.integer(report, "reportEmpSystemID"), normaliseDateTime(Json.string(d, "eventTime"))));
                rows.add(r);
            }
            data.add(key, rows);
        }
    }

    // GET getEmployeeLptAccess?reportSystemID&companySystemID
    private Http.Response employeeLptAccess(Http.Request req) {
        JsonObject report = requireReport(req.requireQueryInt("reportSystemID"));
        boolean permission = ActionItemsHandler.isLptMember(store, req.employeeId(), Json.integer(report, "locationID"));
        return Http.Response.ok(Json.ok(permission ? "Access granted." : "No access.", Json.obj("permission", permission)));
    }
}
