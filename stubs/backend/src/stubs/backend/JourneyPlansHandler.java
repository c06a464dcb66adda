package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Journey plans: form data, dynamic fields (questions, risk assessment, vehicle check), create,
 * the paged list and the details of one plan. A confirmed plan gets the approval levels of its
 * company (approvalLevels in data.json), which ApprovalsHandler works through.
 */
final class JourneyPlansHandler {

    static final int JOURNEY_PLAN_DOCUMENT_SYSTEM_ID = 16;

    private final Store store;

    JourneyPlansHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.add("GET", "api/v1/getFormDataJourneyPlan", this::formData);
        r.add("GET", "api/v1/getJourneyPlanDynamicFields", this::dynamicFields);
        r.add("POST", "api/v1/journeyplanTable", this::list);
        r.add("POST", "api/v1/storeJourneyPlanAlkorayef", this::create);
        r.add("GET", "api/v1/journey_plan_masters/{masterID}", this::details);
    }

    /** Stores the sample plans of data.json ("sampleJourneyPlans") through the create path. */
    void seedSamples() {
        for (JsonObject s : Json.list(store.table("sampleJourneyPlans")))
            storePlan(Json.object(s, "payload"), Json.integer(s, "createdBy", 0));
    }

    private Integer requireCompany(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        store.require("companies", "companySystemID", companyId, "Company");
        return companyId;
    }

    private JsonObject vehicleType(Integer id) {
        JsonObject v = store.find("vehicleTypes", "id", id);
        return v == null ? null : Json.obj("id", id, "name", Json.string(v, "name"), "value", id, "label", Json.string(v, "name"));
    }

    // GET getFormDataJourneyPlan?companySystemID&journeyPlanMasterID
    private Http.Response formData(Http.Request req) {
        Integer companyId = requireCompany(req);
        Integer masterID = req.queryInt("journeyPlanMasterID");
        if (masterID != null && masterID > 0)
            store.require("journeyPlans", "journeyPlanMasterID", masterID, "Journey plan");
        JsonObject e = store.employee(req.employeeId());
        JsonObject employee = Views.employee(store, req.employeeId());
        employee.add("job", Views.designation(store, Json.integer(e, "designation")));
        employee.add("department", Views.department(store, Json.integer(e, "empDepartment")));
        JsonArray countries = new JsonArray();
        for (JsonObject c : store.rows("countries"))
            countries.add(Json.obj("countryID", Json.integer(c, "countryID"), "countryName", Json.string(c, "countryName"),
                    "name", Json.string(c, "countryName"), "countryCode", Json.string(c, "countryCode")));
        JsonArray vehicleTypes = new JsonArray();
        for (JsonObject v : store.rows("vehicleTypes"))
            vehicleTypes.add(Json.obj("value", Json.integer(v, "id"), "label", Json.string(v, "name")));
        JsonArray secondary = Json.filter(store.table("secondaryCompanies"), o -> Views.companyMatches(store, o, companyId));
        return Http.Response.ok(Json.ok("Journey plan form data.", Json.obj("employee", employee, "country", countries,
                "vehicleTypes", vehicleTypes, "secondaryCompanyMaster", secondary)));
    }

    // GET getJourneyPlanDynamicFields?companySystemID
    private Http.Response dynamicFields(Http.Request req) {
        Integer companyId = requireCompany(req);
        JsonObject d = Json.obj("questions", Json.filter(store.table("jpQuestions"), o -> Views.companyMatches(store, o, companyId)),
                "videoScreenings", new JsonArray(),
                "assesment", Json.filter(store.table("jpAssessments"), o -> Views.companyMatches(store, o, companyId)),
                "vehicleCheck", Json.filter(store.table("jpVehicleChecks"), o -> Views.companyMatches(store, o, companyId)),
                "empName", Views.employeeName(store, req.employeeId()));
        return Http.Response.ok(Json.ok("Journey plan fields.", d));
    }

    /** Sum of the scored (ptsYN = 1) non-title assessment options. */
    static int points(JsonObject plan) {
        int total = 0;
        for (JsonObject a : Json.list(Json.array(plan, "assesment")))
            if (Json.integer(a, "masterID", 0) != 0 && Json.integer(a, "ptsYN", 0) == 1)
                total += Json.integer(a, "pts", 0);
        return total;
    }

    JsonObject storePlan(JsonObject p, int byEmployee) {
        if (p == null)
            throw new Http.ApiError(422, "A journey plan body is required.");
        Integer companyId = Json.integer(p, "companySystemID");
        JsonObject company = store.require("companies", "companySystemID", companyId, "Company");
        Integer countryId = Json.integer(p, "countryID");
        store.require("countries", "countryID", countryId, "Country");
        Integer locationId = Json.integer(p, "locationID");
        store.require("locations", "autoID", locationId, "Location");
        Integer vehicleTypeId = Json.integer(p, "vehicleTypesId");
        store.require("vehicleTypes", "id", vehicleTypeId, "Vehicle type");
        String documentDate = Json.string(p, "documentDate");
        if (documentDate == null || documentDate.isEmpty())
            throw new Http.ApiError(422, "The documentDate field is required.");

        int id = store.nextId("journeyPlans", "journeyPlanMasterID");
        int year = LocalDate.now().getYear();
        int serial = 1;
        for (JsonObject j : store.rows("journeyPlans"))
            if (Json.eq(j, "companySystemID", companyId))
                serial = Math.max(serial, Json.integer(j, "serialNo", 0) + 1);
        JsonObject driver = Json.array(p, "selectedDriverID").size() > 0 ? Json.array(p, "selectedDriverID").get(0).getAsJsonObject() : null;
        Integer driverId = Json.integer(driver, "employeeSystemID");
        JsonObject driverEmp = driverId == null ? null : store.employee(driverId);
        String now = Json.now();
        int confirmed = Json.integer(p, "confirmedYN", 0);
        JsonObject plan = Json.obj("journeyPlanMasterID", id, "companySystemID", companyId,
                "secondaryCompanySystemID", Json.integer(p, "secondaryCompanySystemID"),
                "documentSystemID", JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, "serviceLineSystemID", Json.integer(p, "serviceLineSystemID"),
                "countryID", countryId, "locationID", locationId, "isDeleted", 0, "serialNo", serial,
                "jpCode", Json.string(company, "companyID") + "/JP/" + year + "/" + String.format("%04d", serial),
                "documentDate", ReportsHandler.toUtc(store, byEmployee, ReportsHandler.normaliseDateTime(documentDate)), "vehicleTypesId", vehicleTypeId, "vehicleNumber", Json.string(p, "vehicleNumber"),
                "driverEmployeeSystemId", driverId,
                "driverName", driverEmp != null ? Json.string(driverEmp, "empName") : Json.string(p, "driverName"),
                "driverMobileNumber", Json.string(driverEmp, "empTelMobile"),
                "requestEmployeeSystemID", byEmployee,
                "requestEmployeeName", Json.string(p, "requestEmployeeName") != null ? Json.string(p, "requestEmployeeName") : Views.employeeName(store, byEmployee),
                "confirmedYN", confirmed, "confirmedEmployeeSystemID", confirmed == 1 ? byEmployee : null,
                "confirmedEmployeeName", confirmed == 1 ? Views.employeeName(store, byEmployee) : null,
                "confirmedDate", confirmed == 1 ? now : null, "isAmendAccess", Json.integer(p, "isAmendAccess", 0),
                "journeyManagerSignedDate", Json.string(p, "journeyManagerSignedDate"),
                "approved", 0, "approvedBy", null, "approvedByEmpID", null, "approvedDate", null, "rollLevel", 1,
                "rejected", 0, "rejectedBy", null, "rejectedByEmpID", null, "rejectedDate", null,
                "createdDate", now, "modifiedDate", now, "timestamp", now,
                "assesment", Json.array(p, "assesment").deepCopy(), "vehicleCheck", Json.array(p, "vehicleCheck").deepCopy(),
                "questions", Json.array(p, "questions").deepCopy(), "convoy", Json.array(p, "vehicleDetArr").deepCopy());
        // departure and arrival as entered in the requester's zone, kept in UTC as the app reads them back
        for (JsonObject c : Json.list(Json.array(plan, "convoy")))
            for (String k : new String[]{"departureDateTime", "arrivedDateTime"})
                if (Json.string(c, k) != null)
                    c.addProperty(k, ReportsHandler.toUtc(store, byEmployee, ReportsHandler.normaliseDateTime(Json.string(c, k))));
        plan.addProperty("points", String.valueOf(points(plan)));
        store.insert("journeyPlans", plan);
        if (confirmed == 1)
            ApprovalsHandler.createApprovalRecords(store, companyId, JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, id,
                    Json.string(plan, "jpCode"));
        return plan;
    }

    // POST storeJourneyPlanAlkorayef (CreateJourneyPlanPayload)
    private Http.Response create(Http.Request req) {
        JsonObject plan = storePlan(req.body(), req.employeeId());
        return Http.Response.ok(Json.ok("Journey plan " + Json.string(plan, "jpCode") + " created successfully.",
                Json.obj("jpCode", Json.string(plan, "jpCode"), "journeyPlanMasterID", Json.integer(plan, "journeyPlanMasterID"),
                        "confirmedYN", Json.integer(plan, "confirmedYN"))));
    }

    private JsonObject listRow(JsonObject plan, int index) {
        JsonObject r = Json.pick(plan, "journeyPlanMasterID", "jpCode", "documentDate", "requestEmployeeSystemID",
                "requestEmployeeName", "driverName", "locationID", "countryID", "vehicleTypesId", "vehicleNumber",
                "isDeleted", "confirmedYN", "approved", "rejected", "points", "serviceLineSystemID");
        r.add("segment", Views.segment(store, Json.integer(plan, "serviceLineSystemID")));
        r.add("country", Views.country(store, Json.integer(plan, "countryID")));
        r.add("location", Views.location(store, Json.integer(plan, "locationID")));
        r.add("vehicle_type", vehicleType(Json.integer(plan, "vehicleTypesId")));
        r.add("created_by", Views.employee(store, Json.integer(plan, "requestEmployeeSystemID")));
        r.addProperty("DT_RowIndex", index);
        return r;
    }

    // POST journeyplanTable (ReportsRequestPayload)
    private Http.Response list(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = Json.integer(payload, "companySystemID");
        if (companyId == null)
            throw new Http.ApiError(422, "The companySystemID field is required.");
        String needle = Json.searchText(payload);
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject j : store.rows("journeyPlans"))
            if (Json.integer(j, "isDeleted", 0) == 0 && Views.companyMatches(store, Json.integer(j, "companySystemID"), companyId)
                    && Json.textMatches(j, needle, "jpCode", "driverName", "vehicleNumber", "requestEmployeeName"))
                plans.add(j);
        plans.sort(Comparator.comparingInt((JsonObject j) -> Json.integer(j, "journeyPlanMasterID", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < plans.size(); k++)
            rows.add(listRow(plans.get(k), k + 1));
        return Http.Response.ok(Json.page(payload, rows));
    }

    // GET journey_plan_masters/{masterID}
    private Http.Response details(Http.Request req) {
        Integer id = req.pathInt("masterID");
        JsonObject plan = store.require("journeyPlans", "journeyPlanMasterID", id, "Journey plan");
        JsonObject master = plan.deepCopy();
        for (String k : new String[]{"assesment", "vehicleCheck", "questions", "convoy", "points"})
            master.remove(k);
        master.add("country", Views.country(store, Json.integer(plan, "countryID")));
        master.add("segment", Views.segment(store, Json.integer(plan, "serviceLineSystemID")));
        master.add("location", Views.location(store, Json.integer(plan, "locationID")));
        master.add("vehicle_type", vehicleType(Json.integer(plan, "vehicleTypesId")));
        JsonArray convoy = new JsonArray();
        int n = 1;
        for (JsonObject c : Json.list(Json.array(plan, "convoy"))) {
            JsonObject r = c.deepCopy();
            r.addProperty("convoyID", id * 100 + n++);
            r.addProperty("journeyPlanMasterID", id);
            r.addProperty("companySystemID", Json.integer(plan, "companySystemID"));
            convoy.add(r);
        }
        JsonObject data = Json.obj("master", master, "question", Json.array(plan, "questions").deepCopy(), "video", new JsonArray(),
                "passangers", new JsonArray(), "location", new JsonArray(), "convoy", convoy,
                "assesment", Json.array(plan, "assesment").deepCopy(), "vehicleCheck", Json.array(plan, "vehicleCheck").deepCopy());
        return Http.Response.ok(Json.ok("Journey plan details.", data));
    }
}
