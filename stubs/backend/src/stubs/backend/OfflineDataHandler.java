/*
 * Answers a POST route with one JSON object of option lists for the offline report forms, read
 * from the in-memory Store. It first checks that the company and every listed document type exist,
 * reading the list from documentSystemId or, when that is empty, from documentSystemID, and it
 * answers 422 when no document type is given. The options helper keeps the rows of a table that
 * match the company and are active (a missing isActive counts as active), optionally only those of
 * the given document types, and maps each row to id and value plus extra keys copied as they are.
 * The employee block comes from the caller's employee row, with department and designation
 * lookups, and the route only answers once register has added it to a router.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * getReportOfflineFormData: everything the offline report forms pick from, for one company and a
 * set of document types, as {id, value, ...} entries.
 */
final class OfflineDataHandler {

    private final Store store;

    OfflineDataHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("POST", "api/v1/getReportOfflineFormData", this::offlineFormData);
    }

    private boolean active(JsonObject o) {
        return Json.integer(o, "isActive", 1) == 1;
    }

    private JsonArray options(String table, Integer companyId, String idKey, String valueKey, Set<Integer> docs,
                              String... extra) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.rows(table)) {
            if (!Views.companyMatches(store, o, companyId) || !active(o))
                continue;
            if (docs != null && !docs.contains(Json.integer(o, "documentSystemID")))
                continue;
            JsonObject r = Json.obj("id", Json.integer(o, idKey), "value", Json.string(o, valueKey));
            for (String k : extra)
                r.add(k, o.has(k) ? o.get(k).deepCopy() : null);
            out.add(r);
        }
        return out;
    }

    // POST getReportOfflineFormData {companySystemID, documentSystemId: [..]}
    private Http.Response offlineFormData(Http.Request req) {
        JsonObject p = req.body();
        Integer companyId = Json.integer(p, "companySystemID");
        JsonObject company = store.require("companies", "companySystemID", companyId, "Company");
        JsonArray docList = Json.array(p, "documentSystemId");
        if (docList.size() == 0)
            docList = Json.array(p, "documentSystemID");
        Set<Integer> docs = new HashSet<>();
        for (int k = 0; k < docList.size(); k++) {
            Integer d = Json.integer(docList.get(k));
            store.require("documents", "documentSystemID", d, "Document type");
            docs.add(d);
        }
        if (docs.isEmpty())
            throw new Http.ApiError(422, "The documentSystemId field is required.");

        JsonObject e = store.employee(req.employeeId());
        JsonObject d = new JsonObject();
        JsonObject employee = Json.pick(e, "empName", "empTelMobile", "empLocation", "empCountry", "serviceLineSystemID",
                "secondaryServiceLineSystemID", "empDepartment", "designation");
        JsonObject dept = Views.department(store, Json.integer(e, "empDepartment"));
        employee.add("departmentDetails", dept == null ? null : Json.obj("id", Json.integer(dept, "departmentID"),
                "departmentID", Json.integer(dept, "departmentID"), "description", Json.string(dept, "description")));
        JsonObject desig = Views.designation(store, Json.integer(e, "designation"));
        employee.add("designationDetails", desig == null ? null : Json.obj("id", Json.integer(desig, "designationID"),
                "designationID", Json.integer(desig, "designationID"), "designation", Json.string(desig, "designation")));
        d.add("employee", employee);
        d.add("loggedCompany", Json.obj("companySystemID", companyId, "targetDateInDays", Json.integer(company, "targetDateInDays", 7)));

        d.add("country", options("countries", null, "countryID", "countryName", null));
        d.add("department", options("departments", companyId, "departmentID", "description", null));
        JsonArray customers = options("customers", companyId, "customerID", "customerName", null, "countryID");
        d.add("customer", customers);
        d.add("segment", options("segments", companyId, "id", "segment_description", null));
        d.add("region", options("regions", companyId, "id", "description", null, "countryID"));
        JsonArray locations = new JsonArray();
        for (JsonObject l : store.rows("locations"))
            if (Views.companyMatches(store, l, companyId))
                locations.add(Json.obj("id", Json.integer(l, "autoID"), "value", Json.string(l, "description"),
                        "companySystemID", Json.integer(l, "companySystemID"), "countryID", Json.integer(l, "countryCode"),
                        "regionID", Json.integer(l, "regionID"), "active", active(l)));
        d.add("location", locations);
        // Report types, safety observations and checklist criteria of every document: the app picks
        // them per document itself (the incident notification and inspection forms read 8 and 15).
        d.add("incident", options("incidents", companyId, "id", "type_description", null, "documentSystemID", "shortCode"));
        d.add("incidentCat", options("incidentCategories", companyId, "id", "category_description", docs,
                "masterID", "documentSystemID"));
        d.add("safetyObservation", options("safetyObservations", companyId, "typeID", "observationType", null,
                "documentSystemID", "incidentCategoryID"));
        d.add("rigs", options("rigs", companyId, "rigID", "description", null, "countryID"));
        d.add("priority", options("priorities", companyId, "priorityID", "description", null));
        d.add("auditCheckList", Json.filter(store.table("auditCheckLists"), o -> Views.companyMatches(store, o, companyId)
                && docs.contains(Json.integer(o, "documentSystemID"))));
        d.add("auditCheckListDetail", Json.filter(store.table("auditCheckListDetails"), o -> Views.companyMatches(store, o, companyId)));
        d.add("serviceLine", options("serviceLines", companyId, "id", "segment_description", null, "masterType"));
        d.add("projects", options("projects", companyId, "projectsID", "description", null, "countryID"));

        JsonArray subs = new JsonArray();
        for (JsonObject s : store.rows("incidentCreateSubCategories")) {
            if (!docs.contains(Json.integer(s, "documentSystemID")) || !Views.companyMatches(store, s, companyId))
                continue;
            JsonObject r = Json.pick(s, "id", "main_category_id", "sub_category_description", "masterID", "sortOrder",
                    "documentSystemID");
            r.addProperty("isChecked", false);
            JsonArray children = new JsonArray();
            for (JsonObject c : Json.list(Json.array(s, "link_sub_details")))
                children.add(Json.obj("id", Json.integer(c, "id"), "description", Json.string(c, "sub_category_description"),
                        "sub_category_description", Json.string(c, "sub_category_description"),
                        "main_category_id", Json.integer(c, "main_category_id"), "masterID", Json.integer(c, "masterID"),
                        "isChecked", 0, "isTitle", Json.integer(c, "isTitle", 0)));
            r.add("link_sub_details", children);
            subs.add(r);
        }
        d.add("incidentCreateSubCategory", subs);
        d.add("secondaryCompanies", Json.filter(store.table("secondaryCompanies"), o -> Views.companyMatches(store, o, companyId)));
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.rows("incidentCreateCategories"))
            if (docs.contains(Json.integer(c, "documentSystemID")) && Views.companyMatches(store, c, companyId))
                categories.add(Json.obj("id", Json.integer(c, "id"), "masterID", Json.integer(c, "masterID"),
                        "multipleSelectionYN", Json.integer(c, "multiple_selection_yn"), "documentSystemID", Json.integer(c, "documentSystemID")));
        d.add("incidentCreateCategory", categories);
        JsonArray floors = new JsonArray();
        for (JsonObject f : store.rows("floors"))
            if (Views.companyMatches(store, f, companyId))
                floors.add(Json.obj("id", Json.integer(f, "id"), "value", Json.string(f, "description"), "active", active(f)));
        d.add("floor", floors);
        return Http.Response.ok(Json.ok("Offline form data.", d));
    }
}
