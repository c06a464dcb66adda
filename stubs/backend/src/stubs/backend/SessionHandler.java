package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Sign-in and the signed-in user: user type check, OAuth password/refresh tokens, Azure token
 * login, logout, user info, company list, profile, FCM token, emergency SOS, HSE passport.
 */
final class SessionHandler {

    /** What the sign-in (MSAL) stand-in hands out as the Azure token for a user. */
    static final String MSAL_TOKEN_PREFIX = "msal-standin.";
    static final int TOKEN_LIFETIME_SECONDS = 31536000;

    private final Store store;

    SessionHandler(Store store) {
        this.store = store;
    }

    void register(BackendStandIn.Router r) {
        r.addPublic("GET", "api/v1/checkLoggedEmployeeAzureUser", this::checkUserType);
        r.addPublic("POST", "oauth/token", this::token);
        r.addPublic("POST", "api/v1/oauth/login_with_token", this::loginWithToken);
        r.add("POST", "api/v1/logoutApiUser", this::logout);
        r.add("GET", "api/v1/getCurrentUserInfo", this::currentUserInfo);
        r.add("GET", "api/v1/user/companies", this::companies);
        r.add("GET", "api/v1/getMobileOfflineEmployeeData", this::profile);
        r.add("POST", "api/v1/user_tokens", this::fcmToken);
        r.add("GET", "api/v1/sendEmergencySOS", this::emergencySos);
        r.add("GET", "api/v1/HSEPassport", this::hsePassport);
    }

    private JsonObject employeeOf(JsonObject user) {
        JsonObject e = store.employee(Json.integer(user, "employeeSystemID"));
        if (e == null)
            throw new Http.ApiError(404, "No employee record for this user.");
        return e;
    }

    // GET api/v1/checkLoggedEmployeeAzureUser?username=
    private Http.Response checkUserType(Http.Request req) {
        String username = req.queryString("username");
        if (username == null || username.trim().isEmpty())
            throw new Http.ApiError(422, "The username field is required.");
        JsonObject user = store.user(username.trim());
        if (user == null)
            return Http.Response.ok(Json.obj("success", false, "message", "User not found.", "data", null));
        JsonObject employee = store.employee(Json.integer(user, "employeeSystemID"));
        JsonObject data = Json.obj("isAzureLogin", Json.integer(user, "isAzureLogin", 0), "azureKey", Json.string(user, "azureKey"),
                "companySystemID", Json.integer(employee, "empCompanySystemID"));
        return Http.Response.ok(Json.ok("User found.", data));
    }

    // POST oauth/token (form): grant_type=password | refresh_token
    private Http.Response token(Http.Request req) {
        String grantType = req.requireForm("grant_type");
        String username;
        if (grantType.equals("password")) {
            String name = req.requireForm("username");
            String password = req.requireForm("password");
            JsonObject user = store.user(name);
            String stored = Json.string(user, "password");
            if (user == null || stored == null || !stored.equals(password))
                throw invalidGrant("The user credentials were incorrect.");
            username = Json.string(user, "username");
        } else if (grantType.equals("refresh_token")) {
            username = store.redeemRefreshToken(req.requireForm("refresh_token"));
            if (username == null || store.user(username) == null)
                throw invalidGrant("The refresh token is invalid.");
        } else {
            throw new Http.ApiError(400, "The authorization grant type is not supported.");
        }
        String[] tokens = store.issueTokens(username);
        return Http.Response.ok(Json.obj("token_type", "Bearer", "expires_in", TOKEN_LIFETIME_SECONDS,
                "access_token", tokens[0], "refresh_token", tokens[1]));
    }

    private static Http.ApiError invalidGrant(String message) {
        return new Http.ApiError(400, message);
    }

    // POST api/v1/oauth/login_with_token {username, token, isAzure}
    private Http.Response loginWithToken(Http.Request req) {
        JsonObject body = req.body();
        String username = Json.string(body, "username");
        String token = Json.string(body, "token");
        if (username == null || token == null)
            throw new Http.ApiError(422, "The username and token fields are required.");
        JsonObject user = store.user(username);
        // user names are matched without case everywhere (as in the user lookup), so also here
        if (user == null || Json.integer(user, "isAzureLogin", 0) != 1 || !token.startsWith(MSAL_TOKEN_PREFIX)
                || !token.substring(MSAL_TOKEN_PREFIX.length()).equalsIgnoreCase(Json.string(user, "username")))
            throw new Http.ApiError(401, "The Azure token is not valid for this user.");
        String access = store.issueAccessToken(Json.string(user, "username"));
        return Http.Response.ok(Json.obj("success", true, "message", "Logged in.", "token_type", "Bearer",
                "expires_in", TOKEN_LIFETIME_SECONDS, "access_token", access));
    }

    // POST api/v1/logoutApiUser {tokenkey}
    private Http.Response logout(Http.Request req) {
        String tokenKey = req.json != null && req.json.isJsonObject() ? Json.string(req.json.getAsJsonObject(), "tokenkey") : null;
        if (tokenKey != null) {
            String username = Json.string(req.user, "username");
            for (JsonObject t : store.rows("fcmTokens"))
                if (tokenKey.equals(Json.string(t, "tokenkey")) && username.equals(Json.string(t, "username")))
                    store.remove("fcmTokens", t);
        }
        store.revokeAccessToken(req.token);
        return Http.Response.ok(Json.ok("Logged out successfully."));
    }

    // GET api/v1/getCurrentUserInfo
    private Http.Response currentUserInfo(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        Integer companyId = Json.integer(e, "empCompanySystemID");
        JsonObject company = store.company(companyId);
        JsonObject info = Json.pick(e, "empCompanySystemID", "employeeSystemID", "empID", "empName", "profileImage",
                "empCountry", "empLocation", "serviceLineSystemID", "empEmail");
        info.add("company", Views.company(store, companyId));
        info.add("timezone", Views.timezone(store, e));
        info.addProperty("centralDBCompanyID", companyId);
        info.add("company_structure", Json.obj("companySystemID", companyId, "companyName", Json.string(company, "companyName"),
                "companyShortCode", Json.string(company, "companyID")));
        return Http.Response.ok(info);
    }

    // GET api/v1/user/companies
    private Http.Response companies(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        JsonArray list = new JsonArray();
        for (JsonElement id : Json.array(req.user, "companies")) {
            JsonObject c = store.company(Json.integer(id));
            if (c != null)
                list.add(Json.obj("label", Json.string(c, "companyID") + " - " + Json.string(c, "companyName"),
                        "value", Json.integer(c, "companySystemID")));
        }
        Integer main = Json.integer(e, "empCompanySystemID");
        Integer dflt = list.size() > 0 ? Json.integer(list.get(0).getAsJsonObject(), "value") : main;
        return Http.Response.ok(Json.obj("companies", list, "default_company", dflt,
                "companySubSystemID", dflt, "mainDBCompanySystemID", main));
    }

    // GET api/v1/getMobileOfflineEmployeeData
    private Http.Response profile(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        return Http.Response.ok(Json.ok("Employee data.", profileData(e)));
    }

    private JsonObject profileData(JsonObject e) {
        Integer id = Json.integer(e, "employeeSystemID");
        Integer companyId = Json.integer(e, "empCompanySystemID");
        JsonObject d = Json.pick(e, "employeeSystemID", "empID", "empUserName", "empName", "empFullName", "empTelMobile",
                "empLandLineNo", "empCountry", "empLocation", "empEmail", "empCompanySystemID", "serviceLineSystemID",
                "secondaryServiceLineSystemID", "empDepartment", "gender", "profileImage", "designation", "nationality");
        JsonObject segment = Views.segment(store, Json.integer(e, "serviceLineSystemID"));
        d.addProperty("serviceLine", Json.string(segment, "segment_description"));
        d.addProperty("reportingManagerSystemID", Json.integer(e, "reportingManagerSystemID"));
        JsonObject manager = store.employee(Json.integer(e, "reportingManagerSystemID"));
        d.addProperty("reportingManagerEmpID", Json.string(manager, "empID"));
        d.add("country", Views.country(store, Json.integer(e, "empCountry")));
        d.add("location", Views.location(store, Json.integer(e, "empLocation")));
        d.add("segment", segment);
        d.add("job", Views.designation(store, Json.integer(e, "designation")));
        d.add("detail", Json.obj("employeeSystemID", id, "staffNo", Json.string(e, "staffNo"),
                "dateofbirthday", Json.string(e, "dateofbirthday"), "bloodGroup", Json.string(e, "bloodGroup"),
                "companySystemID", companyId, "passportNo", Json.string(e, "passportNo"), "martialStatus", Json.integer(e, "martialStatus")));
        d.add("nation", Views.country(store, Json.integer(e, "nationality")));
        d.add("timezone", Views.timezone(store, e));
        return d;
    }

    // POST api/v1/user_tokens {tokenkey, deviceType}
    private Http.Response fcmToken(Http.Request req) {
        JsonObject body = req.body();
        String tokenKey = Json.string(body, "tokenkey");
        if (tokenKey == null || tokenKey.isEmpty())
            throw new Http.ApiError(422, "The tokenkey field is required.");
        String username = Json.string(req.user, "username");
        for (JsonObject t : store.rows("fcmTokens"))
            if (tokenKey.equals(Json.string(t, "tokenkey")))
                store.remove("fcmTokens", t);
        store.insert("fcmTokens", Json.obj("username", username, "employeeSystemID", Json.integer(req.user, "employeeSystemID"),
                "tokenkey", tokenKey, "deviceType", Json.string(body, "deviceType"), "createdDateTime", Json.now()));
        return Http.Response.ok(Json.ok("Token saved."));
    }

    // GET api/v1/sendEmergencySOS?companySystemID&userID&locationID
    private Http.Response emergencySos(Http.Request req) {
        Integer companyId = req.requireQueryInt("companySystemID");
        Integer userId = req.requireQueryInt("userID");
        Integer locationId = req.requireQueryInt("locationID");
        store.require("companies", "companySystemID", companyId, "Company");
        JsonObject employee = store.require("employees", "employeeSystemID", userId, "Employee");
        JsonObject location = store.require("locations", "autoID", locationId, "Location");
        int id = store.nextId("sosAlerts", "id");
        store.insert("sosAlerts", Json.obj("id", id, "companySystemID", companyId, "userID", userId,
                "locationID", locationId, "sentBy", Json.string(req.user, "username"), "createdDateTime", Json.now()));
        return Http.Response.ok(Json.ok("Emergency SOS sent for " + Json.string(employee, "empName") + " at "
                + Json.string(location, "description") + "."));
    }

    // GET api/v1/HSEPassport?id=employeeSystemID
    private Http.Response hsePassport(Http.Request req) {
        Integer id = req.requireQueryInt("id");
        JsonObject e = store.require("employees", "employeeSystemID", id, "Employee");
        JsonObject master = profileData(e);
        master.addProperty("employmentType", Json.integer(e, "employmentType"));
        master.add("gender", Json.obj("genderID", Json.integer(e, "gender"), "description", Json.integer(e, "gender", 0) == 2 ? "Female" : "Male"));
        master.add("company", Views.company(store, Json.integer(e, "empCompanySystemID")));
        JsonObject detail = master.getAsJsonObject("detail");
        JsonObject workPlace = Views.location(store, Json.integer(e, "empLocation"));
        detail.add("work_place", workPlace);
        JsonObject manager = store.employee(Json.integer(e, "reportingManagerSystemID"));
        master.add("reporting_manger", manager == null ? null : Views.employee(store, Json.integer(manager, "employeeSystemID")));
        master.add("employee_grade", null);
        master.add("family_details", new JsonArray());
        JsonArray medical = Json.filter(store.table("medicalDetails"), m -> Json.eq(m, "employeeSystemID", id));
        return Http.Response.ok(Json.ok("HSE passport.", Json.obj("master", master, "medical_details", medical,
                "employee_image", Json.string(e, "profileImage"))));
    }
}
