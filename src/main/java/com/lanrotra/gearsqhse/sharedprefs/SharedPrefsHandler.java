/*
 * Keeps the app's session, settings and offline work in key-value storage through Prefs. Plain
 * values are stored directly. Response objects and the offline report list are written as JSON
 * with Gson and parsed back on read. Object getters share one helper that returns null when
 * nothing is stored, so callers must handle a missing login, profile, company or form data.
 * Offline reports live as one JSON array under a single key, and every change reads the whole
 * array, edits it in memory and writes it all back. The newest report is kept first, and the
 * next-id counter depends on that order.
 */
package com.lanrotra.gearsqhse.sharedprefs;

import com.lanrotra.gearsqhse.models.api.company_list.CompanyListResponse;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.models.api.profile_details.ProfileDetailsResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.models.offline.form_data.OfflineFormDataResponse;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "SpellCheckingInspection"})
public class SharedPrefsHandler {
    // Builds a new Gson for each write and sets it to serialize nulls, so null fields are written
    // as JSON null rather than left out.
    private static Gson getGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        return  gsonBuilder.create();
    }

    /* 2. TOKEN DATA */
    private static final String KEY_TOKEN_DATA = "token_data";

    public static LoginResponse getTokenData(){
        return getFromSharedPrefs(KEY_TOKEN_DATA, LoginResponse.class);
    }

    // A null tokenData is written as the JSON text null rather than removing the key, and reading
    // that back yields null.
    public static void setTokenData(LoginResponse tokenData){
        Prefs.putString(KEY_TOKEN_DATA, getGson().toJson(tokenData));
    }

    /* 3. USER DATA */
    private static final String KEY_USER_DATA = "user_data";

    public static UserInfoResponse getUserInfo(){
        return getFromSharedPrefs(KEY_USER_DATA, UserInfoResponse.class);
    }

    public static void setUserInfo(UserInfoResponse userInfo){
        Prefs.putString(KEY_USER_DATA, getGson().toJson(userInfo));
    }

    /* 4. IS AZURE AD LOGIN */
    private static final String KEY_IS_AZURE_AD_USER = "isAzureADUser";

    // Reads the flag with a default of false, so the result is false when it was never set.
    public static Boolean isAzureADUser(){
        return Prefs.getBoolean(KEY_IS_AZURE_AD_USER, false);
    }

    public static void setIsAzureADUser(Boolean isAzureADUser){
        Prefs.putBoolean(KEY_IS_AZURE_AD_USER, isAzureADUser);
    }

    /* 5. AZURE KEY */
    private static final String KEY_AZURE_KEY = "azureKey";

    public static String getAzureKey(){
        return Prefs.getString(KEY_AZURE_KEY, "");
    }

    public static void setAzureKey(String azureKey){
        Prefs.putString(KEY_AZURE_KEY, azureKey);
    }

    /* 6. User Profile */
    private static final String KEY_USER_PROFILE = "user_profile";

    public static ProfileDetailsResponse getUserProfile(){
        return getFromSharedPrefs(KEY_USER_PROFILE, ProfileDetailsResponse.class);
    }

    public static void setUserProfile(ProfileDetailsResponse userProfile){
        Prefs.putString(KEY_USER_PROFILE, getGson().toJson(userProfile));
    }

    /* 7. APP LANGUAGE */
    private static final String KEY_APP_LANGUAGE = "appLanguage";

    public static String getAppLanguage() {
        // Falls back to en-US when no language has been stored.
        return Prefs.getString(KEY_APP_LANGUAGE, "en-US");
    }

    public static void setAppLanguage(String token) {
        Prefs.putString(KEY_APP_LANGUAGE, token);
    }

    /* 8. ON PREMISE URL */
    private static final String KEY_IS_ON_PREMISE = "isOnPremise";
    private static final String KEY_ON_PREMISE_URL = "onPremiseUrl";

    public static Boolean isOnPremise(){
        return Prefs.getBoolean(KEY_IS_ON_PREMISE, false);
    }

    public static void setIsOnPremise(Boolean isOnPremise){
        Prefs.putBoolean(KEY_IS_ON_PREMISE, isOnPremise);
    }

    // Reads the URL with an empty default, so the result is an empty string when none has been
    // stored.
    public static String getOnPremiseUrl(){
        return Prefs.getString(KEY_ON_PREMISE_URL, "");
    }

    public static void setOnPremiseUrl(String onPremiseUrl){
        Prefs.putString(KEY_ON_PREMISE_URL, onPremiseUrl);
    }

    /* 9. USER COMPANY ID */
    private static final String KEY_USER_COMPANY_ID = "userCompanyId";

    public static Integer getUserCompanyId(){
        // Uses -1 as the default, so the result is -1 when no company id has been stored.
        return Prefs.getInt(KEY_USER_COMPANY_ID, -1);
    }

    public static void setUserCompanyId(Integer userCompanyId){
        Prefs.putInt(KEY_USER_COMPANY_ID, userCompanyId);
    }

    /* 10. USER COMPANY DATA */
    private static final String KEY_USER_COMPANY_DATA = "userCompanyData";

    public static CompanyListResponse getUserCompanyData(){
        return getFromSharedPrefs(KEY_USER_COMPANY_DATA, CompanyListResponse.class);
    }

    public static void setUserCompanyData(CompanyListResponse companyData){
        Prefs.putString(KEY_USER_COMPANY_DATA, getGson().toJson(companyData));
    }

    /* U1. CLEAR USER DATA */
    public static void clearUserData(){
        // Removes only the seven per-user keys. App language, the on-premise flag and URL, offline
        // reports and offline form data are left in place.
        Prefs.remove(KEY_TOKEN_DATA);
        Prefs.remove(KEY_USER_DATA);
        Prefs.remove(KEY_USER_PROFILE);
        Prefs.remove(KEY_IS_AZURE_AD_USER);
        Prefs.remove(KEY_AZURE_KEY);
        Prefs.remove(KEY_USER_COMPANY_ID);
        Prefs.remove(KEY_USER_COMPANY_DATA);
    }

    /* U2. GET FROM SHARED PREFS */
    private static <T> T getFromSharedPrefs(String key, Class<T> tClass){
        Gson gson = new Gson();
        String tJson = Prefs.getString(key, "");
        // An empty string means nothing is stored under the key, so the method returns null
        // without parsing.
        if(tJson.equals("")){
            return null;
        }
        return gson.fromJson(tJson, tClass);
    }

    /* OFFLINE REPORTS */
    private static final String KEY_OFFLINE_REPORTS = "offline_reports";

    // Returns a new mutable list, which is empty when no reports are stored. Callers can add, set
    // or remove entries and then write the list back with setOfflineReports.
    private static List<OfflineReport> getAllOfflineReports(){
        List<OfflineReport> reports = new ArrayList<>();
        String reportsJson = Prefs.getString(KEY_OFFLINE_REPORTS, "");
        if(!reportsJson.equals("")) {
            // The TypeToken keeps the element type, so Gson builds OfflineReport objects instead
            // of generic maps.
            Type type = new TypeToken<List<OfflineReport>>() {}.getType();
            reports.addAll(getGson().fromJson(reportsJson, type));
        }
        return reports;
    }

    // Keeps reports whose company id equals the stored user company id and whose employee id
    // equals the stored user info's. The stored order, newest first, is preserved.
    public static List<OfflineReport> getMyOfflineReports(){
        List<OfflineReport> reports = new ArrayList<>();
        for(OfflineReport report : getAllOfflineReports()){
            if(report.getEmpCompanySystemID().equals(getUserCompanyId()) && report.getEmployeeSystemID().equals(getUserInfo().getEmployeeSystemID())){
                reports.add(report);
            }
        }
        return reports;
    }

    public static List<OfflineReport> getMyOfflineReportsOfType(int docSystemID){
        List<OfflineReport> reports = new ArrayList<>();
        for(OfflineReport report : getAllOfflineReports()){
            // Applies the same user filter as getMyOfflineReports plus a document id check.
            // intValue unboxes the stored id for a primitive comparison with docSystemID.
            if(report.getDocumentSystemId().intValue() == docSystemID && report.getEmpCompanySystemID().equals(getUserCompanyId()) && report.getEmployeeSystemID().equals(getUserInfo().getEmployeeSystemID())){
                reports.add(report);
            }
        }
        return reports;
    }

    // Searches every stored report, whatever user it belongs to, and returns the first one with
    // this offline id, or null.
    public static OfflineReport getOfflineReportForId(int offlineReportId){
        for(OfflineReport report : getAllOfflineReports()){
            if (report.getReportOfflineId().equals(offlineReportId)) {
                return report;
            }
        }
        return null;
    }

    private static void setOfflineReports(List<OfflineReport> reports){
        Type type = new TypeToken<List<OfflineReport>>() {}.getType();
        Prefs.putString(KEY_OFFLINE_REPORTS, getGson().toJson(reports, type));
    }

    public static void addOfflineReport(OfflineReport report){
        List<OfflineReport> reports = getAllOfflineReports();
        // Inserting at index 0 keeps the newest report first, and getNextOfflineReportId reads
        // that first entry.
        reports.add(0, report);
        setOfflineReports(reports);
    }

    // Replaces only the first report with the same offline id. If none matches, the unchanged list
    // is still written back.
    public static void updateOfflineReport(OfflineReport report){
        List<OfflineReport> reports = getAllOfflineReports();
        for (int i=0; i<reports.size(); i++) {
            if (reports.get(i).getReportOfflineId().equals(report.getReportOfflineId())) {
                reports.set(i, report);
                break;
            }
        }
        setOfflineReports(reports);
    }

    // Removes only the first report with the same offline id. If none matches, the list is
    // rewritten unchanged.
    public static void removeOfflineReport(OfflineReport report){
        List<OfflineReport> reports = getAllOfflineReports();
        for (int i=0; i<reports.size(); i++) {
            if (reports.get(i).getReportOfflineId().equals(report.getReportOfflineId())) {
                reports.remove(i);
                break;
            }
        }
        setOfflineReports(reports);
    }

    // Returns the first stored report's id plus one. For example, with ids 7, 6, 3 stored in that
    // order it returns 8, and with no reports it returns 1. It looks at all stored reports, not
    // only the current user's.
    public static int getNextOfflineReportId(){
        List<OfflineReport> reports = getAllOfflineReports();
        if(reports.size() > 0){
            return reports.get(0).getReportOfflineId()+1;
        }
        else{
            return 1;
        }
    }

    /* OFFLINE FORM DATA */

    private static final String KEY_OFFLINE_FORM_DATA = "offline_form_data";

    // Returns null when no form data has been stored.
    public static OfflineFormDataResponse getOfflineFormData(){
        return getFromSharedPrefs(KEY_OFFLINE_FORM_DATA, OfflineFormDataResponse.class);
    }

    // Overwrites any earlier form data in full with the new JSON.
    public static void setOfflineFormData(OfflineFormDataResponse offlineFormData){
        Prefs.putString(KEY_OFFLINE_FORM_DATA, getGson().toJson(offlineFormData));
    }
}
