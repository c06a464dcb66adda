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
        return c != null && rowCompany.equals(J.i(c, "parentCompanySystemID"));
    }

    static boolean companyMatches(Store store, JsonObject row, Integer requested) {
        return companyMatches(store, J.i(row, "companySystemID"), requested);
    }

    static JsonObject company(Store store, Integer id) {
        JsonObject c = store.company(id);
        if (c == null)
            return null;
        // both spellings: the user-info company reads companyID/companyName, the report company CompanyID/CompanyName
        return J.obj("companySystemID", J.i(c, "companySystemID"), "companyID", J.s(c, "companyID"),
                "companyName", J.s(c, "companyName"), "CompanyID", J.s(c, "companyID"),
                "CompanyName", J.s(c, "companyName"));
    }

    static String companyCode(Store store, Integer id) {
        return J.s(store.company(id), "companyID");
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
        r.addProperty("companyID", companyCode(store, J.i(l, "companySystemID")));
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
        JsonObject r = J.pick(e, "employeeSystemID", "empID", "empUserName", "empName", "empFullName", "empEmail",
                "empTelMobile", "empLandLineNo", "empCompanySystemID", "empCountry", "empLocation",
                "serviceLineSystemID", "secondaryServiceLineSystemID", "empDepartment", "designation", "profileImage");
        r.addProperty("empCompanyID", companyCode(store, J.i(e, "empCompanySystemID")));
        r.addProperty("empActive", 1);
        return r;
    }

    static String employeeName(Store store, Integer id) {
        return J.s(store.employee(id), "empName");
    }

    /** {timeZone, utcOffset} of the employee's country. */
    static JsonObject timezone(Store store, JsonObject employee) {
        JsonObject c = store.find("countries", "countryID", J.i(employee, "empCountry"));
        if (c == null)
            return null;
        return J.obj("timeZone", J.s(c, "timeZone"), "utcOffset", J.s(c, "utcOffset"));
    }
}
