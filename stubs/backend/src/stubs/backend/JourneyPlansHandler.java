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
        for (JsonObject s : J.list(store.table("sampleJourneyPlans")))
            storePlan(J.o(s, "payload"), J.i(s, "createdBy", 0));
    }

    private Integer requireCompany(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        store.require("companies", "companySystemID", companyId, "Company");
        return companyId;
    }

    private JsonObject vehicleType(Integer id) {
        JsonObject v = store.find("vehicleTypes", "id", id);
        return v == null ? null : J.obj("id", id, "name", J.s(v, "name"), "value", id, "label", J.s(v, "name"));
    }

    // GET getFormDataJourneyPlan?companySystemID&journeyPlanMasterID
    private Http.Response formData(Http.Request req) {
        Integer companyId = requireCompany(req);
        Integer masterID = req.queryInt("journeyPlanMasterID");
        if (masterID != null && masterID > 0)
            store.require("journeyPlans", "journeyPlanMasterID", masterID, "Journey plan");
        JsonObject e = store.employee(req.employeeId());
        JsonObject employee = Views.employee(store, req.employeeId());
        employee.add("job", Views.designation(store, J.i(e, "designation")));
        employee.add("department", Views.department(store, J.i(e, "empDepartment")));
        JsonArray countries = new JsonArray();
        for (JsonObject c : store.rows("countries"))
            countries.add(J.obj("countryID", J.i(c, "countryID"), "countryName", J.s(c, "countryName"),
                    "name", J.s(c, "countryName"), "countryCode", J.s(c, "countryCode")));
        JsonArray vehicleTypes = new JsonArray();
        for (JsonObject v : store.rows("vehicleTypes"))
            vehicleTypes.add(J.obj("value", J.i(v, "id"), "label", J.s(v, "name")));
        JsonArray secondary = J.filter(store.table("secondaryCompanies"), o -> Views.companyMatches(store, o, companyId));
        return Http.Response.ok(J.ok("Journey plan form data.", J.obj("employee", employee, "country", countries,
                "vehicleTypes", vehicleTypes, "secondaryCompanyMaster", secondary)));
    }

    // GET getJourneyPlanDynamicFields?companySystemID
    private Http.Response dynamicFields(Http.Request req) {
        Integer companyId = requireCompany(req);
        JsonObject d = J.obj("questions", J.filter(store.table("jpQuestions"), o -> Views.companyMatches(store, o, companyId)),
                "videoScreenings", new JsonArray(),
                "assesment", J.filter(store.table("jpAssessments"), o -> Views.companyMatches(store, o, companyId)),
                "vehicleCheck", J.filter(store.table("jpVehicleChecks"), o -> Views.companyMatches(store, o, companyId)),
                "empName", Views.employeeName(store, req.employeeId()));
        return Http.Response.ok(J.ok("Journey plan fields.", d));
    }

    /** Sum of the scored (ptsYN = 1) non-title assessment options. */
    static int points(JsonObject plan) {
        int total = 0;
        for (JsonObject a : J.list(J.a(plan, "assesment")))
            if (J.i(a, "masterID", 0) != 0 && J.i(a, "ptsYN", 0) == 1)
                total += J.i(a, "pts", 0);
        return total;
    }

    JsonObject storePlan(JsonObject p, int byEmployee) {
        if (p == null)
            throw new Http.ApiError(422, "A journey plan body is required.");
        Integer companyId = J.i(p, "companySystemID");
        JsonObject company = store.require("companies", "companySystemID", companyId, "Company");
        Integer countryId = J.i(p, "countryID");
        store.require("countries", "countryID", countryId, "Country");
        Integer locationId = J.i(p, "locationID");
        store.require("locations", "autoID", locationId, "Location");
        Integer vehicleTypeId = J.i(p, "vehicleTypesId");
        store.require("vehicleTypes", "id", vehicleTypeId, "Vehicle type");
        String documentDate = J.s(p, "documentDate");
        if (documentDate == null || documentDate.isEmpty())
            throw new Http.ApiError(422, "The documentDate field is required.");

        int id = store.nextId("journeyPlans", "journeyPlanMasterID");
        int year = LocalDate.now().getYear();
        int serial = 1;
        for (JsonObject j : store.rows("journeyPlans"))
            if (J.eq(j, "companySystemID", companyId))
                serial = Math.max(serial, J.i(j, "serialNo", 0) + 1);
        JsonObject driver = J.a(p, "selectedDriverID").size() > 0 ? J.a(p, "selectedDriverID").get(0).getAsJsonObject() : null;
        Integer driverId = J.i(driver, "employeeSystemID");
        JsonObject driverEmp = driverId == null ? null : store.employee(driverId);
        String now = J.now();
        int confirmed = J.i(p, "confirmedYN", 0);
        JsonObject plan = J.obj("journeyPlanMasterID", id, "companySystemID", companyId,
                "secondaryCompanySystemID", J.i(p, "secondaryCompanySystemID"),
                "documentSystemID", JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, "serviceLineSystemID", J.i(p, "serviceLineSystemID"),
                "countryID", countryId, "locationID", locationId, "isDeleted", 0, "serialNo", serial,
                "jpCode", J.s(company, "companyID") + "/JP/" + year + "/" + String.format("%04d", serial),
                "documentDate", ReportsHandler.toUtc(store, byEmployee, ReportsHandler.normaliseDateTime(documentDate)), "vehicleTypesId", vehicleTypeId, "vehicleNumber", J.s(p, "vehicleNumber"),
                "driverEmployeeSystemId", driverId,
                "driverName", driverEmp != null ? J.s(driverEmp, "empName") : J.s(p, "driverName"),
                "driverMobileNumber", J.s(driverEmp, "empTelMobile"),
                "requestEmployeeSystemID", byEmployee,
                "requestEmployeeName", J.s(p, "requestEmployeeName") != null ? J.s(p, "requestEmployeeName") : Views.employeeName(store, byEmployee),
                "confirmedYN", confirmed, "confirmedEmployeeSystemID", confirmed == 1 ? byEmployee : null,
                "confirmedEmployeeName", confirmed == 1 ? Views.employeeName(store, byEmployee) : null,
                "confirmedDate", confirmed == 1 ? now : null, "isAmendAccess", J.i(p, "isAmendAccess", 0),
                "journeyManagerSignedDate", J.s(p, "journeyManagerSignedDate"),
                "approved", 0, "approvedBy", null, "approvedByEmpID", null, "approvedDate", null, "rollLevel", 1,
                "rejected", 0, "rejectedBy", null, "rejectedByEmpID", null, "rejectedDate", null,
                "createdDate", now, "modifiedDate", now, "timestamp", now,
                "assesment", J.a(p, "assesment").deepCopy(), "vehicleCheck", J.a(p, "vehicleCheck").deepCopy(),
                "questions", J.a(p, "questions").deepCopy(), "convoy", J.a(p, "vehicleDetArr").deepCopy());
        // departure and arrival as entered in the requester's zone, kept in UTC as the app reads them back
        for (JsonObject c : J.list(J.a(plan, "convoy")))
            for (String k : new String[]{"departureDateTime", "arrivedDateTime"})
                if (J.s(c, k) != null)
                    c.addProperty(k, ReportsHandler.toUtc(store, byEmployee, ReportsHandler.normaliseDateTime(J.s(c, k))));
        plan.addProperty("points", String.valueOf(points(plan)));
        store.insert("journeyPlans", plan);
        if (confirmed == 1)
            ApprovalsHandler.createApprovalRecords(store, companyId, JOURNEY_PLAN_DOCUMENT_SYSTEM_ID, id,
                    J.s(plan, "jpCode"));
        return plan;
    }

    // POST storeJourneyPlanAlkorayef (CreateJourneyPlanPayload)
    private Http.Response create(Http.Request req) {
        JsonObject plan = storePlan(req.body(), req.employeeId());
        return Http.Response.ok(J.ok("Journey plan " + J.s(plan, "jpCode") + " created successfully.",
                J.obj("jpCode", J.s(plan, "jpCode"), "journeyPlanMasterID", J.i(plan, "journeyPlanMasterID"),
                        "confirmedYN", J.i(plan, "confirmedYN"))));
    }

    private JsonObject listRow(JsonObject plan, int index) {
        JsonObject r = J.pick(plan, "journeyPlanMasterID", "jpCode", "documentDate", "requestEmployeeSystemID",
                "requestEmployeeName", "driverName", "locationID", "countryID", "vehicleTypesId", "vehicleNumber",
                "isDeleted", "confirmedYN", "approved", "rejected", "points", "serviceLineSystemID");
        r.add("segment", Views.segment(store, J.i(plan, "serviceLineSystemID")));
        r.add("country", Views.country(store, J.i(plan, "countryID")));
        r.add("location", Views.location(store, J.i(plan, "locationID")));
        r.add("vehicle_type", vehicleType(J.i(plan, "vehicleTypesId")));
        r.add("created_by", Views.employee(store, J.i(plan, "requestEmployeeSystemID")));
        r.addProperty("DT_RowIndex", index);
        return r;
    }

    // POST journeyplanTable (ReportsRequestPayload)
    private Http.Response list(Http.Request req) {
        JsonObject payload = req.body();
        Integer companyId = J.i(payload, "companySystemID");
        if (companyId == null)
            throw new Http.ApiError(422, "The companySystemID field is required.");
        String needle = J.searchText(payload);
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject j : store.rows("journeyPlans"))
            if (J.i(j, "isDeleted", 0) == 0 && Views.companyMatches(store, J.i(j, "companySystemID"), companyId)
                    && J.textMatches(j, needle, "jpCode", "driverName", "vehicleNumber", "requestEmployeeName"))
                plans.add(j);
        plans.sort(Comparator.comparingInt((JsonObject j) -> J.i(j, "journeyPlanMasterID", 0)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < plans.size(); k++)
            rows.add(listRow(plans.get(k), k + 1));
        return Http.Response.ok(J.page(payload, rows));
    }

    // GET journey_plan_masters/{masterID}
    private Http.Response details(Http.Request req) {
        Integer id = req.pathInt("masterID");
        JsonObject plan = store.require("journeyPlans", "journeyPlanMasterID", id, "Journey plan");
        JsonObject master = plan.deepCopy();
        for (String k : new String[]{"assesment", "vehicleCheck", "questions", "convoy", "points"})
            master.remove(k);
        master.add("country", Views.country(store, J.i(plan, "countryID")));
        master.add("segment", Views.segment(store, J.i(plan, "serviceLineSystemID")));
        master.add("location", Views.location(store, J.i(plan, "locationID")));
        master.add("vehicle_type", vehicleType(J.i(plan, "vehicleTypesId")));
        JsonArray convoy = new JsonArray();
        int n = 1;
        for (JsonObject c : J.list(J.a(plan, "convoy"))) {
            JsonObject r = c.deepCopy();
            r.addProperty("convoyID", id * 100 + n++);
            r.addProperty("journeyPlanMasterID", id);
            r.addProperty("companySystemID", J.i(plan, "companySystemID"));
            convoy.add(r);
        }
        JsonObject data = J.obj("master", master, "question", J.a(plan, "questions").deepCopy(), "video", new JsonArray(),
                "passangers", new JsonArray(), "location", new JsonArray(), "convoy", convoy,
                "assesment", J.a(plan, "assesment").deepCopy(), "vehicleCheck", J.a(plan, "vehicleCheck").deepCopy());
        return Http.Response.ok(J.ok("Journey plan details.", data));
    }
}
