package stubs.backend;

import com.google.gson.JsonObject;

/** Builders for the nested objects several answers share (company, employee, country, ...). */
final class Views {

    private Views() {
    }

    /**
     * Whether a seed row of company rowCompany applies to the requested company: rows without a
     * company are shared, and a child company (e.g. 5, 6, 9 of the Mwasalat group) also sees its
     * parent's rows.
     */
    static boolean companyMatches(Store store, Integer rowCompany, Integer requested) {
        if (rowCompany == null || requested == null || rowCompany.equals(requested))
            return true;
        JsonObject c = store.company(requested);
        return c != null && rowCompany.equals(Json.integer(c, "parentCompanySystemID"));
    }

    static boolean companyMatches(Store store, JsonObject row, Integer requested) {
        return companyMatches(store, Json.integer(row, "companySystemID"), requested);
    }

    static JsonObject company(Store store, Integer id) {
        JsonObject c = store.company(id);
        if (c == null)
            return null;
        // both spellings: the user-info company reads companyID/companyName, the report company CompanyID/CompanyName
        return Json.obj("companySystemID", Json.integer(c, "companySystemID"), "companyID", Json.string(c, "companyID"),
                "companyName", Json.string(c, "companyName"), "CompanyID", Json.string(c, "companyID"),
                "CompanyName", Json.string(c, "companyName"));
    }

    static String companyCode(Store store, Integer id) {
        return Json.string(store.company(id), "companyID");
    }

    /** A copy of the row of the table whose key has that value, or null where there is none. */
    static JsonObject copyOf(Store store, String table, String key, Integer id) {
        JsonObject row = store.find(table, key, id);
        return row == null ? null : row.deepCopy();
    }

    static JsonObject country(Store store, Integer id) {
        return copyOf(store, "countries", "countryID", id);
    }

    static JsonObject location(Store store, Integer id) {
        JsonObject l = store.find("locations", "autoID", id);
        if (l == null)
            return null;
        JsonObject r = l.deepCopy();
        r.addProperty("companyID", companyCode(store, Json.integer(l, "companySystemID")));
        return r;
    }

    static JsonObject segment(Store store, Integer id) {
        return copyOf(store, "segments", "id", id);
    }

    static JsonObject serviceLine(Store store, Integer id) {
        return copyOf(store, "serviceLines", "id", id);
    }

    static JsonObject designation(Store store, Integer id) {
        return copyOf(store, "designations", "designationID", id);
    }

    static JsonObject department(Store store, Integer id) {
        return copyOf(store, "departments", "departmentID", id);
    }

    /** Employee record as the report/action answers embed it (created_by, person, ...). */
    static JsonObject employee(Store store, Integer id) {
        JsonObject e = store.employee(id);
        if (e == null)
            return null;
        JsonObject r = Json.pick(e, "employeeSystemID", "empID", "empUserName", "empName", "empFullName", "empEmail",
                "empTelMobile", "empLandLineNo", "empCompanySystemID", "empCountry", "empLocation",
                "serviceLineSystemID", "secondaryServiceLineSystemID", "empDepartment", "designation", "profileImage");
        r.addProperty("empCompanyID", companyCode(store, Json.integer(e, "empCompanySystemID")));
        r.addProperty("empActive", 1);
        return r;
    }

    static String employeeName(Store store, Integer id) {
        return Json.string(store.employee(id), "empName");
    }

    /** {timeZone, utcOffset} of the employee's country. */
    static JsonObject timezone(Store store, JsonObject employee) {
        JsonObject c = store.find("countries", "countryID", Json.integer(employee, "empCountry"));
        if (c == null)
            return null;
        return Json.obj("timeZone", Json.string(c, "timeZone"), "utcOffset", Json.string(c, "utcOffset"));
    }
}
