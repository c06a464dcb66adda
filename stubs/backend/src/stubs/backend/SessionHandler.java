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
        JsonObject e = store.employee(J.i(user, "employeeSystemID"));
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
            return Http.Response.ok(J.obj("success", false, "message", "User not found.", "data", null));
        JsonObject employee = store.employee(J.i(user, "employeeSystemID"));
        JsonObject data = J.obj("isAzureLogin", J.i(user, "isAzureLogin", 0), "azureKey", J.s(user, "azureKey"),
                "companySystemID", J.i(employee, "empCompanySystemID"));
        return Http.Response.ok(J.ok("User found.", data));
    }

    // POST oauth/token (form): grant_type=password | refresh_token
    private Http.Response token(Http.Request req) {
        String grantType = req.requireForm("grant_type");
        String username;
        if (grantType.equals("password")) {
            String name = req.requireForm("username");
            String password = req.requireForm("password");
            JsonObject user = store.user(name);
            String stored = J.s(user, "password");
            if (user == null || stored == null || !stored.equals(password))
                throw invalidGrant("The user credentials were incorrect.");
            username = J.s(user, "username");
        } else if (grantType.equals("refresh_token")) {
            username = store.redeemRefreshToken(req.requireForm("refresh_token"));
            if (username == null || store.user(username) == null)
                throw invalidGrant("The refresh token is invalid.");
        } else {
            throw new Http.ApiError(400, "The authorization grant type is not supported.");
        }
        String[] tokens = store.issueTokens(username);
        return Http.Response.ok(J.obj("token_type", "Bearer", "expires_in", TOKEN_LIFETIME_SECONDS,
                "access_token", tokens[0], "refresh_token", tokens[1]));
    }

    private static Http.ApiError invalidGrant(String message) {
        return new Http.ApiError(400, message);
    }

    // POST api/v1/oauth/login_with_token {username, token, isAzure}
    private Http.Response loginWithToken(Http.Request req) {
        JsonObject body = req.body();
        String username = J.s(body, "username");
        String token = J.s(body, "token");
        if (username == null || token == null)
            throw new Http.ApiError(422, "The username and token fields are required.");
        JsonObject user = store.user(username);
        // user names are matched without case everywhere (as in the user lookup), so also here
        if (user == null || J.i(user, "isAzureLogin", 0) != 1 || !token.startsWith(MSAL_TOKEN_PREFIX)
                || !token.substring(MSAL_TOKEN_PREFIX.length()).equalsIgnoreCase(J.s(user, "username")))
            throw new Http.ApiError(401, "The Azure token is not valid for this user.");
        String access = store.issueAccessToken(J.s(user, "username"));
        return Http.Response.ok(J.obj("success", true, "message", "Logged in.", "token_type", "Bearer",
                "expires_in", TOKEN_LIFETIME_SECONDS, "access_token", access));
    }

    // POST api/v1/logoutApiUser {tokenkey}
    private Http.Response logout(Http.Request req) {
        String tokenKey = req.json != null && req.json.isJsonObject() ? J.s(req.json.getAsJsonObject(), "tokenkey") : null;
        if (tokenKey != null) {
            String username = J.s(req.user, "username");
            for (JsonObject t : store.rows("fcmTokens"))
                if (tokenKey.equals(J.s(t, "tokenkey")) && username.equals(J.s(t, "username")))
                    store.remove("fcmTokens", t);
        }
        store.revokeAccessToken(req.token);
        return Http.Response.ok(J.ok("Logged out successfully."));
    }

    // GET api/v1/getCurrentUserInfo
    private Http.Response currentUserInfo(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        Integer companyId = J.i(e, "empCompanySystemID");
        JsonObject company = store.company(companyId);
        JsonObject info = J.pick(e, "empCompanySystemID", "employeeSystemID", "empID", "empName", "profileImage",
                "empCountry", "empLocation", "serviceLineSystemID", "empEmail");
        info.add("company", Views.company(store, companyId));
        info.add("timezone", Views.timezone(store, e));
        info.addProperty("centralDBCompanyID", companyId);
        info.add("company_structure", J.obj("companySystemID", companyId, "companyName", J.s(company, "companyName"),
                "companyShortCode", J.s(company, "companyID")));
        return Http.Response.ok(info);
    }

    // GET api/v1/user/companies
    private Http.Response companies(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        JsonArray list = new JsonArray();
        for (JsonElement id : J.a(req.user, "companies")) {
            JsonObject c = store.company(J.i(id));
            if (c != null)
                list.add(J.obj("label", J.s(c, "companyID") + " - " + J.s(c, "companyName"),
                        "value", J.i(c, "companySystemID")));
        }
        Integer main = J.i(e, "empCompanySystemID");
        Integer dflt = list.size() > 0 ? J.i(list.get(0).getAsJsonObject(), "value") : main;
        return Http.Response.ok(J.obj("companies", list, "default_company", dflt,
                "companySubSystemID", dflt, "mainDBCompanySystemID", main));
    }

    // GET api/v1/getMobileOfflineEmployeeData
    private Http.Response profile(Http.Request req) {
        JsonObject e = employeeOf(req.user);
        return Http.Response.ok(J.ok("Employee data.", profileData(e)));
    }

    private JsonObject profileData(JsonObject e) {
        Integer id = J.i(e, "employeeSystemID");
        Integer companyId = J.i(e, "empCompanySystemID");
        JsonObject d = J.pick(e, "employeeSystemID", "empID", "empUserName", "empName", "empFullName", "empTelMobile",
                "empLandLineNo", "empCountry", "empLocation", "empEmail", "empCompanySystemID", "serviceLineSystemID",
                "secondaryServiceLineSystemID", "empDepartment", "gender", "profileImage", "designation", "nationality");
        JsonObject segment = Views.segment(store, J.i(e, "serviceLineSystemID"));
        d.addProperty("serviceLine", J.s(segment, "segment_description"));
        d.addProperty("reportingManagerSystemID", J.i(e, "reportingManagerSystemID"));
        JsonObject manager = store.employee(J.i(e, "reportingManagerSystemID"));
        d.addProperty("reportingManagerEmpID", J.s(manager, "empID"));
        d.add("country", Views.country(store, J.i(e, "empCountry")));
        d.add("location", Views.location(store, J.i(e, "empLocation")));
        d.add("segment", segment);
        d.add("job", Views.designation(store, J.i(e, "designation")));
        d.add("detail", J.obj("employeeSystemID", id, "staffNo", J.s(e, "staffNo"),
                "dateofbirthday", J.s(e, "dateofbirthday"), "bloodGroup", J.s(e, "bloodGroup"),
                "companySystemID", companyId, "passportNo", J.s(e, "passportNo"), "martialStatus", J.i(e, "martialStatus")));
        d.add("nation", Views.country(store, J.i(e, "nationality")));
        d.add("timezone", Views.timezone(store, e));
        return d;
    }

    // POST api/v1/user_tokens {tokenkey, deviceType}
    private Http.Response fcmToken(Http.Request req) {
        JsonObject body = req.body();
        String tokenKey = J.s(body, "tokenkey");
        if (tokenKey == null || tokenKey.isEmpty())
            throw new Http.ApiError(422, "The tokenkey field is required.");
        String username = J.s(req.user, "username");
        for (JsonObject t : store.rows("fcmTokens"))
            if (tokenKey.equals(J.s(t, "tokenkey")))
                store.remove("fcmTokens", t);
        store.insert("fcmTokens", J.obj("username", username, "employeeSystemID", J.i(req.user, "employeeSystemID"),
                "tokenkey", tokenKey, "deviceType", J.s(body, "deviceType"), "createdDateTime", J.now()));
        return Http.Response.ok(J.ok("Token saved."));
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
        store.insert("sosAlerts", J.obj("id", id, "companySystemID", companyId, "userID", userId,
                "locationID", locationId, "sentBy", J.s(req.user, "username"), "createdDateTime", J.now()));
        return Http.Response.ok(J.ok("Emergency SOS sent for " + J.s(employee, "empName") + " at "
                + J.s(location, "description") + "."));
    }

    // GET api/v1/HSEPassport?id=employeeSystemID
    private Http.Response hsePassport(Http.Request req) {
        Integer id = req.requireQueryInt("id");
        JsonObject e = store.require("employees", "employeeSystemID", id, "Employee");
        JsonObject master = profileData(e);
        master.addProperty("employmentType", J.i(e, "employmentType"));
        master.add("gender", J.obj("genderID", J.i(e, "gender"), "description", J.i(e, "gender", 0) == 2 ? "Female" : "Male"));
        master.add("company", Views.company(store, J.i(e, "empCompanySystemID")));
        JsonObject detail = master.getAsJsonObject("detail");
        JsonObject workPlace = Views.location(store, J.i(e, "empLocation"));
        detail.add("work_place", workPlace);
        JsonObject manager = store.employee(J.i(e, "reportingManagerSystemID"));
        master.add("reporting_manger", manager == null ? null : Views.employee(store, J.i(manager, "employeeSystemID")));
        master.add("employee_grade", null);
        master.add("family_details", new JsonArray());
        JsonArray medical = J.filter(store.table("medicalDetails"), m -> J.eq(m, "employeeSystemID", id));
        return Http.Response.ok(J.ok("HSE passport.", J.obj("master", master, "medical_details", medical,
                "employee_image", J.s(e, "profileImage"))));
    }
}
