package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Corrective actions ("action items"): my assigned actions, create, view, update, delete,
 * comments, history, forward, reopen, and the LPT / reopen access checks. Every change is stored
 * on the action and written to its history.
 *
 * The status of an action is kept as the id of its ticketStatuses row. Answers give it as
 * "submitted" = the row's purposeOfStatusId (0 open, 1 in progress, 2 closed, 3 reopened), except
 * for Mwasalat-group companies, whose app sends and reads the row id there, and "status_id" = the
 * row's statusId.
 */
final class ActionItemsHandler {

    /** Document id under which action attachments are kept (ReportAttachmentsFragment2). */
    static final int ACTION_DOCUMENT_SYSTEM_ID = 13;
    private static final List<Integer> MWASALAT_GROUP = List.of(27, 32, 35);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    ActionItemsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("POST", "api/v1/getAllMyAssignedCorrectiveActions", this::myActions);
        r.add("POST", "api/v1/reportCorrectiveActionsCRUD", this::create);
        r.add("POST", "api/v1/reportCorrectiveActionsStoreAlMaha", this::createAlMaha);
        r.add("GET", "api/v1/reportCorrectiveActionsHistory", this::details);
        r.add("PUT", "api/v1/reportCorrectiveActionsCRUD/{actionID}", this::update);
        r.add("DELETE", "api/v1/reportCorrectiveActionsCRUD/{actionID}", this::delete);
        r.add("GET", "api/v1/getCorrectiveActionHistory", this::history);
        r.add("GET", "api/v1/getCorrectiveActionComments", this::comments);
        r.add("POST", "api/v1/reportCorrectiveActionComments", this::addComment);
        r.add("POST", "api/v1/correctiveActionsReopen", this::reopen);
        r.add("POST", "api/v1/storeCorrectiveACommentsForward", this::forward);
        r.add("GET", "api/v1/getCorrectiveActionLptAccess", this::lptAccess);
        r.add("GET", "api/v1/getCorrectiveActionReopenAccess", this::reopenAccess);
    }

    // ---- helpers shared with the report answers

    static boolean isMwasalat(Store store, Integer companyId) {
        if (companyId == null)
            return false;
        if (MWASALAT_GROUP.contains(companyId))
            return true;
        JsonObject c = store.company(companyId);
        Integer parent = Json.integer(c, "parentCompanySystemID");
        return parent != null && MWASALAT_GROUP.contains(parent);
    }

    /** Live (not deleted) actions of a report. */
    static List<JsonObject> actionsOfReport(Store store, Integer reportSystemID) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.rows("actionItems"))
            if (Json.eq(a, "reportSystemID", reportSystemID) && Json.integer(a, "isDeleted", 0) == 0)
                out.add(a);
        return out;
    }

    private JsonObject statusRow(JsonObject action) {
        return store.find("ticketStatuses", "id", Json.integer(action, "statusRowId"));
    }

    private JsonObject statusByPurpose(int purpose) {
        return Json.first(store.table("ticketStatuses"), s -> Json.eq(s, "purposeOfStatusId", purpose));
    }

    /** The status row a posted "submitted" value names (row id for Mwasalat, purpose otherwise). */
    private JsonObject statusFromSubmitted(Integer companyId, Integer submitted) {
        if (submitted == null)
            return null;
        JsonObject row = isMwasalat(store, companyId) ? store.find("ticketStatuses", "id", submitted)
                : statusByPurpose(submitted);
        if (row == null)
            throw new Http.ApiError(422, "Unknown status " + submitted + ".");
        return row;
    }

    private static int purpose(JsonObject statusRow) {
        return Json.integer(statusRow, "purposeOfStatusId", 0);
    }

    /** The flat action record as the list / update / forward / delete answers give it. */
    static JsonObject flat(Store store, JsonObject a) {
        JsonObject r = a.deepCopy();
        r.remove("statusRowId");
        JsonObject status = store.find("ticketStatuses", "id", Json.integer(a, "statusRowId"));
        Integer companyId = Json.integer(a, "companySystemID");
        r.addProperty("submitted", isMwasalat(store, companyId) ? Json.integer(status, "id") : Json.integer(status, "purposeOfStatusId"));
        r.addProperty("status_id", Json.integer(status, "statusId"));
        r.addProperty("companyID", Views.companyCode(store, companyId));
        JsonObject person = store.employee(Json.integer(a, "personResEmpSystemID"));
        r.addProperty("personResEmpID", Json.string(person, "empID"));
        JsonObject doc = store.find("documents", "documentSystemID", Json.integer(a, "documentSystemID"));
        r.addProperty("documentID", Json.string(doc, "documentID"));
        return r;
    }

    static boolean overdue(JsonObject action, JsonObject status) {
        String target = Json.string(action, "targetDate");
        if (target == null || Json.integer(status, "purposeOfStatusId", 0) == 2)
            return false;
        try {
            return LocalDateTime.parse(target, STAMP).toLocalDate().isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** One row of the "my actions" list. */
    private JsonObject listRow(JsonObject a, int index) {
        JsonObject r = flat(store, a);
        JsonObject status = statusRow(a);
        JsonObject report = store.find("reports", "reportSystemID", Json.integer(a, "reportSystemID"));
        r.addProperty("reportDocumentCode", Json.string(report, "reportDocumentCode"));
        r.addProperty("overDue", overdue(a, status) ? 1 : 0);
        r.addProperty("ticketStatusName", Json.string(status, "description"));
        r.addProperty("ticketStatusColor", Json.string(status, "color"));
        r.add("document", store.find("documents", "documentSystemID", Json.integer(a, "documentSystemID")));
        r.add("report", report == null ? null : ReportsHandler.reportBrief(store, report));
        r.add("report_moc", null);
        r.add("report_non_conformance", null);
        r.addProperty("DT_Row_Index", index);
        return r;
    }

    /** The full view of one action (reportCorrectiveActionsHistory). */
    private JsonObject view(JsonObject a) {
        JsonObject r = flat(store, a);
        Integer companyId = Json.integer(a, "companySystemID");
        JsonObject report = store.find("reports", "reportSystemID", Json.integer(a, "reportSystemID"));
        JsonObject reportCode = Json.obj("reportDocumentCode", Json.string(report, "reportDocumentCode"));
        int doc = Json.integer(a, "documentSystemID", 0);
        r.add("report", reportCode);
        r.add("report_moc", doc == 10 ? reportCode.deepCopy() : null);
        r.add("report_non_conformance", doc == 11 ? reportCode.deepCopy() : null);
        r.add("report_risk_assessment", doc == 37 ? reportCode.deepCopy() : null);
        r.add("priorities", Json.filter(store.table("priorities"), p -> Views.companyMatches(store, p, companyId)));
        r.add("moc_priority", store.find("priorities", "priorityID", Json.integer(a, "priorityID")));
        r.add("person", Views.employee(store, Json.integer(a, "personResEmpSystemID")));
        r.add("created_by", Views.employee(store, Json.integer(a, "createdByUserSystemID")));
        r.add("history", historyOf(Json.integer(a, "actionID")));
        r.add("actionarea", Json.filter(store.table("actionAreas"), p -> Views.companyMatches(store, p, companyId)));
        JsonArray statuses = new JsonArray();
        for (JsonObject s : Json.list(store.table("ticketStatuses")))
            if (Views.companyMatches(store, s, companyId))
                statuses.add(Json.obj("id", Json.integer(s, "id"), "statusId", Json.integer(s, "statusId"), "status_id", Json.integer(s, "statusId"),
                        "purposeOfStatusId", Json.integer(s, "purposeOfStatusId"), "description", Json.string(s, "description"),
                        "statusName", Json.string(s, "description"), "color", Json.string(s, "color")));
        r.add("ticketStatuses", statuses);
        return r;
    }

    private JsonArray historyOf(Integer actionID) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : store.rows("actionHistory"))
            if (Json.eq(h, "correctiveActionID", actionID))
                rows.add(h.deepCopy());
        rows.sort(Comparator.comparingInt(h -> Json.integer(h, "historyAutoID", 0)));
        return Json.arr(rows);
    }

    private JsonObject requireAction(Integer actionID) {
        JsonObject a = store.require("actionItems", "actionID", actionID, "Corrective action");
        if (Json.integer(a, "isDeleted", 0) == 1)
            throw new Http.ApiError(404, "Corrective action " + actionID + " not found.");
        return a;
    }

    private void addHistory(JsonObject a, int byEmployee, String field, String history, String from, String to) {
        addHistory(store, a, byEmployee, field, history, from, to);
    }

    static void addHistory(Store store, JsonObject a, int byEmployee, String field, String history, String from, String to) {
        int id = store.nextId("actionHistory", "historyAutoID");
        String now = Json.now();
        store.insert("actionHistory", Json.obj("historyAutoID", id, "correctiveActionID", Json.integer(a, "actionID"),
                "reportSystemID", Json.integer(a, "reportSystemID"), "field", field, "originalValue", from, "newValue", to,
                "history", history, "createdByUserSystemID", byEmployee, "createdDateTime", now,
                "modifiedUserSystemID", null, "timestamp", now));
    }

    /** Accepts MM/dd/yyyy (what the app sends), yyyy-MM-dd and yyyy-MM-dd HH:mm:ss. */
    static String normaliseDate(String value) {
        if (value == null || value.trim().isEmpty())
            return null;
        String v = value.trim();
        for (String pattern : new String[]{"MM/dd/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd MMM yyyy", "MMM dd, yyyy"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(pattern, java.util.Locale.ENGLISH)).atStartOfDay().format(STAMP);
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        try {
            return LocalDateTime.parse(v, STAMP).format(STAMP);
        } catch (DateTimeParseException e) {
            throw new Http.ApiError(422, "The date " + value + " is not valid.");
        }
    }

    private static JsonObject master(JsonObject body) {
        JsonObject m = Json.object(body, "master");
        return m != null ? m : body;
    }

    // ---- endpoints

    // POST getAllMyAssignedCorrectiveActions {companySystemID, start, length}
    private Http.Response myActions(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = Json.integer(payload, "companySystemID");
        int me = req.employeeId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : store.rows("actionItems"))
            if (Json.integer(a, "isDeleted", 0) == 0 && Json.eq(a, "personResEmpSystemID", me)
                    && Views.companyMatches(store, Json.integer(a, "companySystemID"), companyId))
                mine.add(a);
        mine.sort(Comparator.comparingInt((JsonObject a) -> Json.integer(a, "actionID", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < mine.size(); k++)
            rows.add(listRow(mine.get(k), k + 1));
        return Http.Response.ok(Json.page(payload, rows));
    }

    /** Creates an action on a stored report from a create payload's master part. */
    static JsonObject createAction(Store store, JsonObject m, int byEmployee) {
        Integer reportSystemID = Json.integer(m, "reportSystemID");
        JsonObject report = store.require("reports", "reportSystemID", reportSystemID, "Report");
        String title = Json.string(m, "actionTitle");
        String description = Json.string(m, "actionDescription");
        if ((title == null || title.isEmpty()) && (description == null || description.isEmpty()))
            throw new Http.ApiError(422, "The action title or description is required.");
        Integer person = Json.integer(m, "personResEmpSystemID");
        Integer assignedTo = Json.integer(m, "actionAssignedTo");
        // AlMaha actions can be assigned to a department (actionAssignedTo 2) instead of a person.
        if (assignedTo != null && assignedTo == 2)
            store.require("departments", "departmentID", Json.integer(m, "departmentID"), "Department responsible");
        else
            store.require("employees", "employeeSystemID", person, "Person responsible");
        String target = normaliseDate(Json.string(m, "targetDate"));
        if (target == null)
            throw new Http.ApiError(422, "The target date is required.");
        Integer companyId = Json.integer(report, "companySystemID");
        Integer documentSystemID = Json.integer(report, "documentSystemID");
        Integer submitted = Json.integer(m, "submitted");
        JsonObject status = submitted == null ? null : Json.first(store.table("ticketStatuses"),
                s -> Json.eq(s, isMwasalat(store, companyId) ? "id" : "purposeOfStatusId", submitted));
        if (status == null)
            status = Json.first(store.table("ticketStatuses"), s -> Json.eq(s, "purposeOfStatusId", 0));
        int id = store.nextId("actionItems", "actionID");
        int year = LocalDate.now().getYear();
        int serial = 1;
        for (JsonObject a : store.rows("actionItems"))
            if (Json.eq(a, "companySystemID", companyId) && Json.eq(a, "year", year))
                serial = Math.max(serial, Json.integer(a, "serialNo", 0) + 1);
        String now = Json.now();
        JsonObject a = Json.obj("actionID", id,
                "documentCode", Views.companyCode(store, companyId) + "/CA/" + year + "/" + String.format("%04d", serial),
                "reportSystemID", reportSystemID, "serialNo", serial, "year", year, "actionAssignedTo", assignedTo,
                "documentSystemID", documentSystemID, "departmentID", Json.integer(m, "departmentID"),
                "actionTitle", title, "actionDescription", description, "personResEmpSystemID", person,
                "targetDate", target, "expectedCompletionDate", normaliseDate(Json.string(m, "expectedCompletionDate")),
                "completionDate", null, "priorityID", Json.integer(m, "priorityID"), "remarks", null,
                "actionArea", Json.integer(m, "actionArea"), "colorCode", null, "statusRowId", Json.integer(status, "id"),
                "submittedDate", null, "approved", null, "approvedDate", null, "approvedEmpID", null,
                "approvedEmpSystemID", null, "companySystemID", companyId, "reopenedComments", null,
                "reopenedEmpSystemID", null, "isDeleted", 0, "deletedUserSystemID", null, "deletedDateTime", null,
                "createdByUserSystemID", byEmployee, "createdDateTime", now, "modifiedUserSystemID", null,
                "timestamp", now);
        store.insert("actionItems", a);
        addHistory(store, a, byEmployee, "new", "Corrective action created", null, null);
        return a;
    }

    // POST reportCorrectiveActionsCRUD {master: {...}, attachments: [...]}
    private Http.Response create(Http.Request req) {
        JsonObject body = req.body();
        JsonObject a = createAction(store, master(body), req.employeeId());
        FilesHandler.storeEmbedded(store, Json.array(body, "attachments"), Json.integer(a, "companySystemID"),
                ACTION_DOCUMENT_SYSTEM_ID, Json.integer(a, "actionID"), req.employeeId());
        return Http.Response.ok(Json.ok("Corrective action created successfully.", flat(store, a)));
    }

    // POST reportCorrectiveActionsStoreAlMaha (inspection checklist / actions tab)
    private Http.Response createAlMaha(Http.Request req) {
        JsonObject body = req.body();
        JsonObject a = createAction(store, master(body), req.employeeId());
        FilesHandler.storeEmbedded(store, Json.array(body, "attachments"), Json.integer(a, "companySystemID"),
                ACTION_DOCUMENT_SYSTEM_ID, Json.integer(a, "actionID"), req.employeeId());
        return Http.Response.ok(Json.ok("Corrective action created successfully."));
    }

    // GET reportCorrectiveActionsHistory?actionID
    private Http.Response details(Http.Request req) {
        JsonObject a = requireAction(req.requireQueryInt("actionID"));
        return Http.Response.ok(Json.ok("Corrective action details.", view(a)));
    }

    // PUT reportCorrectiveActionsCRUD/{actionID} (UpdateActionItemPayload)
    private Http.Response update(Http.Request req) {
        JsonObject a = requireAction(req.pathInt("actionID"));
        JsonObject p = req.body();
        int me = req.employeeId();
        Integer companyId = Json.integer(a, "companySystemID");
        String field = Json.string(p, "field");

        Integer submitted = Json.integer(p, "submitted");
        if (submitted != null) {
            JsonObject from = statusRow(a);
            JsonObject to = statusFromSubmitted(companyId, submitted);
            if (!Objects.equals(Json.integer(from, "id"), Json.integer(to, "id"))) {
                a.addProperty("statusRowId", Json.integer(to, "id"));
                if (purpose(to) == 2)
                    a.addProperty("completionDate", Json.now());
                else if (purpose(from) == 2)
                    a.add("completionDate", null);
                addHistory(a, me, "Status", "Status changed", Json.string(from, "description"), Json.string(to, "description"));
            }
        }
        String description = Json.string(p, "actionDescription");
        if (description != null && !description.equals(Json.string(a, "actionDescription"))) {
            addHistory(a, me, "Action Description", "Action Description changed", Json.string(a, "actionDescription"), description);
            a.addProperty("actionDescription", description);
        }
        Integer person = Json.integer(p, "personResEmpSystemID");
        if (person != null && person != 0 && !person.equals(Json.integer(a, "personResEmpSystemID"))) {
            store.require("employees", "employeeSystemID", person, "Person responsible");
            addHistory(a, me, "Person Responsible", "Person Responsible changed",
                    Views.employeeName(store, Json.integer(a, "personResEmpSystemID")), Views.employeeName(store, person));
            a.addProperty("personResEmpSystemID", person);
        }
        String target = normaliseDate(Json.string(p, "targetDate"));
        if (target != null && !target.equals(Json.string(a, "targetDate"))) {
            addHistory(a, me, "Target Date", "Target Date changed", Json.string(a, "targetDate"), target);
            a.addProperty("targetDate", target);
        }
        Integer priority = Json.integer(p, "priorityID");
        if (priority != null && !priority.equals(Json.integer(a, "priorityID"))) {
            JsonObject to = store.require("priorities", "priorityID", priority, "Priority");
            JsonObject from = store.find("priorities", "priorityID", Json.integer(a, "priorityID"));
            addHistory(a, me, "Priority", "Priority changed", Json.string(from, "description"), Json.string(to, "description"));
            a.addProperty("priorityID", priority);
        }
        Integer area = Json.integer(p, "actionArea");
        if (area != null && !area.equals(Json.integer(a, "actionArea"))) {
            JsonObject to = store.require("actionAreas", "id", area, "Area");
            JsonObject from = store.find("actionAreas", "id", Json.integer(a, "actionArea"));
            addHistory(a, me, "Area", "Area changed", Json.string(from, "description"), Json.string(to, "description"));
            a.addProperty("actionArea", area);
        }
        a.addProperty("modifiedUserSystemID", me);
        a.addProperty("timestamp", Json.now());
        JsonObject data = flat(store, a);
        data.add("submittedDate", null);
        return Http.Response.ok(Json.ok((field == null ? "Corrective action" : field) + " updated successfully.", data));
    }

    // DELETE reportCorrectiveActionsCRUD/{actionID}
    private Http.Response delete(Http.Request req) {
        JsonObject a = requireAction(req.pathInt("actionID"));
        a.addProperty("isDeleted", 1);
        a.addProperty("deletedUserSystemID", req.employeeId());
        a.addProperty("deletedDateTime", Json.now());
        addHistory(a, req.employeeId(), "Deleted", "Corrective action deleted", null, "Deleted");
        return Http.Response.ok(Json.ok("Corrective action deleted successfully.", flat(store, a)));
    }

    // GET getCorrectiveActionHistory?actionID
    private Http.Response history(Http.Request req) {
        JsonObject a = requireAction(req.requireQueryInt("actionID"));
        return Http.Response.ok(Json.ok("History.", historyOf(Json.integer(a, "actionID"))));
    }

    // GET getCorrectiveActionComments?actionID
    private Http.Response comments(Http.Request req) {
        JsonObject a = requireAction(req.requireQueryInt("actionID"));
        JsonArray data = new JsonArray();
        for (JsonObject c : store.rows("actionComments"))
            if (Json.eq(c, "correctiveActionID", Json.integer(a, "actionID"))) {
                JsonObject r = c.deepCopy();
                r.add("created_by", Views.employee(store, Json.integer(c, "createdByUserSystemID")));
                data.add(r);
            }
        return Http.Response.ok(Json.ok("Comments.", data));
    }

    private JsonObject storeComment(JsonObject a, String comment, int byEmployee) {
        int id = store.nextId("actionComments", "commentAutoID");
        String now = Json.now();
        return store.insert("actionComments", Json.obj("commentAutoID", id, "reportSystemID", Json.integer(a, "reportSystemID"),
                "correctiveActionID", Json.integer(a, "actionID"), "comment", comment, "createdByUserSystemID", byEmployee,
                "createdDateTime", now, "modifiedUserSystemID", null, "timestamp", now));
    }

    // POST reportCorrectiveActionComments {correctiveActionID, comment, host}
    private Http.Response addComment(Http.Request req) {
        JsonObject p = req.body();
        JsonObject a = requireAction(Json.integer(p, "correctiveActionID"));
        String comment = Json.string(p, "comment");
        if (comment == null || comment.trim().isEmpty())
            throw new Http.ApiError(422, "The comment field is required.");
        JsonObject c = storeComment(a, comment, req.employeeId());
        return Http.Response.ok(Json.ok("Comment added.", c.deepCopy()));
    }

    // POST correctiveActionsReopen {actionID, host, reopenedComments}
    private Http.Response reopen(Http.Request req) {
        JsonObject p = req.body();
        JsonObject a = requireAction(Json.integer(p, "actionID"));
        JsonObject from = statusRow(a);
        if (purpose(from) != 2)
            throw new Http.ApiError(422, "Only a closed corrective action can be reopened.");
        String comment = Json.string(p, "reopenedComments");
        if (comment == null || comment.trim().isEmpty())
            throw new Http.ApiError(422, "The reopenedComments field is required.");
        JsonObject to = statusByPurpose(3);
        a.addProperty("statusRowId", Json.integer(to, "id"));
        a.add("completionDate", null);
        a.addProperty("reopenedComments", comment);
        a.addProperty("reopenedEmpSystemID", req.employeeId());
        a.addProperty("timestamp", Json.now());
        addHistory(a, req.employeeId(), "Reopen", "Corrective action reopened: " + comment,
                Json.string(from, "description"), Json.string(to, "description"));
        JsonObject data = flat(store, a);
        data.add("submittedDate", null);
        return Http.Response.ok(Json.ok("Corrective action reopened successfully.", data));
    }

    // POST storeCorrectiveACommentsForward {actionID, personResEmpID, personResEmpSystemID: [id], actionComment, companySystemID}
    private Http.Response forward(Http.Request req) {
        JsonObject p = req.body();
        JsonObject a = requireAction(Json.integer(p, "actionID"));
        Integer person = Json.integer(p, "personResEmpSystemID");
        store.require("employees", "employeeSystemID", person, "Person responsible");
        int me = req.employeeId();
        if (!person.equals(Json.integer(a, "personResEmpSystemID"))) {
            addHistory(a, me, "Person Responsible", "Person Responsible changed",
                    Views.employeeName(store, Json.integer(a, "personResEmpSystemID")), Views.employeeName(store, person));
            a.addProperty("personResEmpSystemID", person);
        }
        String comment = Json.string(p, "actionComment");
        if (comment != null && !comment.trim().isEmpty())
            storeComment(a, comment, me);
        a.addProperty("timestamp", Json.now());
        return Http.Response.ok(Json.ok("Corrective action forwarded successfully.", flat(store, a)));
    }

    /**
     * LPT access: the person responsible, or an LPT member of the report's location, may change
     * the action. With onlyLPTAccess=0 (reopen access): an LPT member of the location or the
     * action's creator.
     */
    private Http.Response lptAccess(Http.Request req) {
        JsonObject a = requireAction(req.requireQueryInt("actionID"));
        boolean reopenCheck = "0".equals(req.queryString("onlyLPTAccess"));
        int me = req.employeeId();
        JsonObject report = store.find("reports", "reportSystemID", Json.integer(a, "reportSystemID"));
        boolean lptMember = isLptMember(store, me, Json.integer(report, "locationID"));
        boolean permission = reopenCheck ? lptMember || Json.eq(a, "createdByUserSystemID", me)
                : lptMember || Json.eq(a, "personResEmpSystemID", me);
        return Http.Response.ok(Json.ok(permission ? "Access granted." : "No access.", Json.obj("permission", permission)));
    }

    static boolean isLptMember(Store store, int employeeId, Integer locationId) {
        JsonObject e = store.employee(employeeId);
        for (int k = 0; k < Json.array(e, "lptLocations").size(); k++)
            if (Objects.equals(Json.integer(Json.array(e, "lptLocations").get(k)), locationId))
                return true;
        return false;
    }

    // GET getCorrectiveActionReopenAccess?actionID&companySystemID
    private Http.Response reopenAccess(Http.Request req) {
        JsonObject a = requireAction(req.requireQueryInt("actionID"));
        Integer companyId = req.queryInt("companySystemID");
        JsonObject company = store.company(companyId != null ? companyId : Json.integer(a, "companySystemID"));
        JsonObject report = store.find("reports", "reportSystemID", Json.integer(a, "reportSystemID"));
        return Http.Response.ok(Json.ok("Reopen access.", Json.obj("reopenAccess", Json.integer(company, "caReopenAccess", 0),
                "reportStatus", Json.integer(report, "rilrClose", 0))));
    }
}
