package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Shared lookups, filtered from the seed data by country / region / company: projects, customers,
 * rigs, locations, segments, safety observation types, service lines, employee type-ahead.
 */
final class LookupsHandler {

    private final Store store;

    LookupsHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("GET", "api/v1/getProjectByCountry", q -> byCountry(q, "projects", "countryID", "Projects"));
        r.add("GET", "api/v1/getCustomerByCountry", q -> byCountry(q, "customers", "countryID", "Customers"));
        r.add("GET", "api/v1/getRigByCountry", q -> byCountry(q, "rigs", "countryID", "Rigs"));
        r.add("GET", "api/v1/getLocationsByCountry", this::locationsByCountry);
        r.add("GET", "api/v1/getLocationsByRegion", this::locationsByRegion);
        r.add("GET", "api/v1/getSegmentByCompany", this::segments);
        r.add("GET", "api/v1/getSafetyObservation", this::safetyObservations);
        r.add("GET", "api/v1/getServiceLines", this::serviceLines);
        r.add("GET", "api/v1/getTypeheadEmployees", this::searchEmployees);
    }

    private Integer requireCompany(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        store.require("companies", "companySystemID", companyId, "Company");
        return companyId;
    }

    private JsonArray rows(String table, Integer companyId, boolean activeOnly, Predicate<JsonObject> also) {
        JsonArray out = Json.filter(store.table(table), o -> Views.companyMatches(store, o, companyId)
                && (!activeOnly || Json.integer(o, "isActive", 1) == 1) && also.test(o));
        for (JsonObject o : Json.list(out))
            o.addProperty("companyID", Views.companyCode(store, Json.integer(o, "companySystemID")));
        return out;
    }

    private Http.Response byCountry(Http.Request req, String table, String countryKey, String what) {
        Integer countryId = req.requireQueryInt("countryCode");
        Integer companyId = requireCompany(req);
        JsonArray data = rows(table, companyId, true, o -> Json.eq(o, countryKey, countryId));
        return Http.Response.ok(Json.ok(what + " found: " + data.size(), data));
    }

    // isEdit=true also lists inactive locations (an edited report may point at one)
    private Http.Response locationsByCountry(Http.Request req) {
        Integer countryId = req.requireQueryInt("countryCode");
        Integer companyId = requireCompany(req);
        boolean isEdit = "true".equalsIgnoreCase(req.queryString("isEdit")) || "1".equals(req.queryString("isEdit"));
        JsonArray data = rows("locations", companyId, !isEdit, o -> Json.eq(o, "countryCode", countryId));
        return Http.Response.ok(Json.ok("Locations found: " + data.size(), data));
    }

    private Http.Response locationsByRegion(Http.Request req) {
        Integer regionId = req.requireQueryInt("regionID");
        Integer companyId = requireCompany(req);
        store.require("regions", "id", regionId, "Region");
        JsonArray data = rows("locations", companyId, true, o -> Json.eq(o, "regionID", regionId));
        return Http.Response.ok(Json.ok("Locations found: " + data.size(), data));
    }

    private Http.Response segments(Http.Request req) {
        Integer companyId = requireCompany(req);
        JsonArray data = rows("segments", companyId, true, o -> true);
        return Http.Response.ok(Json.ok("Segments found: " + data.size(), data));
    }

    private Http.Response safetyObservations(Http.Request req) {
        Integer categoryId = req.requireQueryInt("incidentCategoryID");
        Integer documentId = req.queryInt("documentSystemID");
        JsonArray data = Json.filter(store.table("safetyObservations"), o -> Json.eq(o, "incidentCategoryID", categoryId)
                && (documentId == null || Json.eq(o, "documentSystemID", documentId)));
        return Http.Response.ok(Json.ok("Observation types found: " + data.size(), data));
    }

    // no parameters: the service lines of the signed-in user's companies
    private Http.Response serviceLines(Http.Request req) {
        JsonObject employee = store.employee(Json.integer(req.user, "employeeSystemID"));
        JsonArray companies = Json.array(req.user, "companies").deepCopy();
        companies.add(Json.integer(employee, "empCompanySystemID"));
        JsonArray data = Json.filter(store.table("serviceLines"), o -> Json.integer(o, "isActive", 1) == 1 && anyCompany(o, companies));
        for (JsonObject o : Json.list(data))
            o.addProperty("companyID", Views.companyCode(store, Json.integer(o, "companySystemID")));
        return Http.Response.ok(Json.ok("Service lines found: " + data.size(), data));
    }

    private boolean anyCompany(JsonObject row, JsonArray companies) {
        for (int k = 0; k < companies.size(); k++)
            if (Views.companyMatches(store, row, Json.integer(companies.get(k))))
                return true;
        return false;
    }

    // search in name / id / e-mail; countryID (when sent and not 0) narrows to that country
    private Http.Response searchEmployees(Http.Request req) {
        String search = req.queryString("search");
        String needle = search == null ? "" : search.trim().toLowerCase();
        Integer companyId = req.requireQueryInt("companySystemID");
        Integer countryId = req.queryInt("countryID");
        JsonArray data = new JsonArray();
        for (JsonObject e : store.rows("employees")) {
            if (!Views.companyMatches(store, Json.integer(e, "empCompanySystemID"), companyId))
                continue;
            if (countryId != null && countryId > 0 && !Json.eq(e, "empCountry", countryId))
                continue;
            if (!Json.textMatches(e, needle, "empName", "empFullName", "empID", "empEmail"))
                continue;
            data.add(Views.employee(store, Json.integer(e, "employeeSystemID")));
        }
        return Http.Response.ok(Json.ok("Employees found: " + data.size(), data));
    }
}
