/*
 * Declares the Retrofit interface through which the app reaches its backend. Each method maps to
 * one HTTP request on a path relative to the Retrofit base URL and returns a Call that the caller
 * runs with execute or enqueue. The requests cover login and token refresh, lookup data filtered
 * by country, company or region, report and journey plan creation and listing, approvals,
 * attachments and corrective action items. Typed responses are converted into model classes, while
 * methods returning ResponseBody hand back the raw body for the caller to read. No headers are
 * declared here, so an Authorization value has to come from the OkHttp client, for example through
 * HeadersInterceptor.
 */
package com.lanrotra.gearsqhse.network;

import com.lanrotra.gearsqhse.models.api.action_items.action_item_comments.ActionItemCommentsResponse;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_history.ActionItemHistoryResponse;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_lpt_access.ActionItemLptAccessResponse;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_reopen_access_values.ActionItemReOpenAccessValuesResponse;
import com.lanrotra.gearsqhse.models.api.action_items.delete_action_item.DeleteActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.forward_action_item.ForwardActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.MyActionItemsResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.NewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha.NewAlMahaActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item_comment.NewCommentResponse;
import com.lanrotra.gearsqhse.models.api.action_items.update_action_item.UpdateActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.view_action_item.ViewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals.AllApprovalsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.AllApprovalRecordsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.AllJourneyPlanApprovalsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.update_analysis_eng.UpdateAnalysisEngResponse;
import com.lanrotra.gearsqhse.models.api.approvals.submit_approval.SubmitApprovalResponse;
import com.lanrotra.gearsqhse.models.api.attachments.AllAttachmentsResponse;
import com.lanrotra.gearsqhse.models.api.attachments.DeleteAttachmentResponse;
import com.lanrotra.gearsqhse.models.api.company_list.CompanyListResponse;
import com.lanrotra.gearsqhse.models.api.company_segment_data.CompanySegmentDataResponse;
import com.lanrotra.gearsqhse.models.api.country_customer_data.CountryCustomerDataResponse;
import com.lanrotra.gearsqhse.models.api.country_location_data.CountryLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.country_project_data.CountryProjectDataResponse;
import com.lanrotra.gearsqhse.models.api.country_rig_data.CountryRigDataResponse;
import com.lanrotra.gearsqhse.models.api.emergency_sos.EmergencySOSResponse;
import com.lanrotra.gearsqhse.models.api.employee_lpt_access.EmployeeLPTAccessResponse;
import com.lanrotra.gearsqhse.models.api.employees.SearchEmployeesResponse;
import com.lanrotra.gearsqhse.models.api.hse_passport.HSEPassportResponse;
import com.lanrotra.gearsqhse.models.api.incident_category_observation_type_data.IncidentCategoryObservationTypeDataResponse;
import com.lanrotra.gearsqhse.models.api.inspection_report.StoreInspectionReportResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.create_journey_plan.CreateJourneyPlanResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.JourneyPlanDynamicFieldsResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_form_data.JourneyPlanFormDataResponse;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.JourneyPlansResponse;
import com.lanrotra.gearsqhse.models.api.login.LoginResponse;
import com.lanrotra.gearsqhse.models.api.login.check_user_type.CheckUserTypeResponse;
import com.lanrotra.gearsqhse.models.api.login.login_with_ad_token.LoginWithADTokenResponse;
import com.lanrotra.gearsqhse.models.api.profile_details.ProfileDetailsResponse;
import com.lanrotra.gearsqhse.models.api.region_location_data.RegionLocationDataResponse;
import com.lanrotra.gearsqhse.models.api.report_form_data.ReportFormDataResponse;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.almaha.AlMahaReportsResponse;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.CreateReportHeadersResponse;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_alkhorayef.StoreRIRAlkhorayefResponse;
import com.lanrotra.gearsqhse.models.api.risk_identification_report.rir_almaha.StoreRIRAlMahaResponse;
import com.lanrotra.gearsqhse.models.api.service_lines.ServiceLinesResponse;
import com.lanrotra.gearsqhse.models.api.uploads.UploadFileResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserInfoResponse;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.offline.form_data.OfflineFormDataResponse;
import com.lanrotra.gearsqhse.models.payloads.approvals.SubmitApprovalPayload;
import com.lanrotra.gearsqhse.models.payloads.approvals.non_conformance_approval.update_analysis_eng.UpdateAnalysisEngPayload;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayload;
import com.lanrotra.gearsqhse.models.payloads.create_almaha_report.CreateReportPayloadAlMaha;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.CreateJourneyPlanPayload;
import com.lanrotra.gearsqhse.models.payloads.create_report.Master;
import com.lanrotra.gearsqhse.models.payloads.forward_action_item.ForwardActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.my_action_comment.NewCommentPayload;
import com.lanrotra.gearsqhse.models.payloads.my_actions.MyActionsPayload;
import com.lanrotra.gearsqhse.models.payloads.offline_form_data.OfflineFormDataPayload;
import com.lanrotra.gearsqhse.models.payloads.reopen_action_item.ReOpenActionItemPayload;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.models.payloads.submit_report.SubmitInspectionReportPayload;
import com.lanrotra.gearsqhse.models.payloads.update_action_item.UpdateActionItemPayload;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface APIService {

    @Streaming
    @GET("api/v1/downloadDMSFile")
    Call<ResponseBody> downloadFile(@Query("id") int attachmentId);

    @GET("api/v1/HSEPassport")
    Call<HSEPassportResponse> getHSEPassport(@Query("id") Integer employeeId);

    /**
     * The country lookups share the countryCode plus companySystemID filter, e.g.
     * getProjectsByCountry(5, 12) requests
     * api/v1/getProjectByCountry?countryCode=5&companySystemID=12.
     */
    @GET("api/v1/getProjectByCountry")
    Call<CountryProjectDataResponse> getProjectsByCountry(@Query("countryCode") Integer countryCode, @Query("companySystemID") Integer companySystemID);

    @GET("api/v1/getCustomerByCountry")
    Call<CountryCustomerDataResponse> getCustomersByCountry(@Query("countryCode") Integer countryCode, @Query("companySystemID") Integer companySystemID);

    @GET("api/v1/getRigByCountry")
    Call<CountryRigDataResponse> getRigsByCountry(@Query("countryCode") Integer countryCode, @Query("companySystemID") Integer companySystemID);

    /**
     * isEdit is a primitive boolean, so it is always present in the URL as isEdit=true or
     * isEdit=false and cannot be dropped the way a null Integer is.
     */
    @GET("api/v1/getLocationsByCountry")
    Call<CountryLocationDataResponse> getLocationsByCountry(@Query("countryCode") Integer countryCode, @Query("companySystemID") Integer companySystemID, @Query("isEdit") boolean isEdit);

    @GET("api/v1/getLocationsByRegion")
    Call<RegionLocationDataResponse> getLocationsByRegion(@Query("regionID") Integer regionID, @Query("companySystemID") Integer companySystemID);

    @GET("api/v1/getSegmentByCompany")
    Call<CompanySegmentDataResponse> getSegmentByCompany(@Query("companySystemID") Integer companySystemID);

    @GET("api/v1/getSafetyObservation")
    Call<IncidentCategoryObservationTypeDataResponse> getObservationTypesByIncidentCategory(@Query("incidentCategoryID") Integer incidentCategoryID, @Query("documentSystemID") Integer documentSystemID);

    /**
     * Two overloads call the same typeahead path; this one also sends countryID, and because the
     * ids are primitive ints they are always sent, so a 0 goes out as a real value instead of
     * being omitted.
     */
    @GET("api/v1/getTypeheadEmployees")
    Call<SearchEmployeesResponse> searchEmployees(@Query("search") String searchString, @Query("companySystemID") int companySystemID, @Query("countryID") int countryID);

    @GET("api/v1/getTypeheadEmployees")
    Call<SearchEmployeesResponse> searchEmployees(@Query("search") String searchString, @Query("companySystemID") int companySystemID);

    @GET("api/v1/getEmployeeLptAccess")
    Call<EmployeeLPTAccessResponse> getEmployeeLptAccess(@Query("reportSystemID") Integer reportSystemID, @Query("companySystemID") Integer companySystemID);

    /**
     * Sends the six values as a form-encoded body of key=value pairs rather than JSON; the Java
     * parameter specialPermission is sent under the field name scope.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<LoginResponse> login(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String specialPermission, @Field("username") String username, @Field("password") String password);

    /**
     * Same token path and field encoding as login, but refresh_token replaces username and
     * password; both return LoginResponse, so one piece of token handling can read either result.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<LoginResponse> refreshToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("grant_type") String grantType, @Field("scope") String specialPermission, @Field("refresh_token") String refreshToken);

    /**
     * approveDocument and rejectDocument take the same SubmitApprovalPayload and return the same
     * response type; only the path differs between an approval and a rejection.
     */
    @POST("api/v1/approveDocument")
    Call<SubmitApprovalResponse> approveDocument(@Body SubmitApprovalPayload payload);

    @POST("api/v1/rejectDocument")
    Call<SubmitApprovalResponse> rejectDocument(@Body SubmitApprovalPayload payload);

    /**
     * These list requests carry their filters in a JSON ReportsRequestPayload body instead of
     * query parameters, which is why they are POST calls.
     */
    @POST("api/v1/getAllApprovals")
    Call<AllApprovalsResponse> getAllApprovals(@Body ReportsRequestPayload payload);

    @GET("api/v1/getAllApprovalsRecords")
    Call<AllApprovalRecordsResponse> getAllApprovalRecords(@Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    @POST("api/v1/getAllApprovalJourneyPlan")
    Call<AllJourneyPlanApprovalsResponse> getAllJourneyPlanApprovals(@Body ReportsRequestPayload payload);

    /**
     * Takes no parameters, so nothing in the request identifies the user except the headers the
     * client adds.
     */
    @GET("api/v1/getMobileOfflineEmployeeData")
    Call<ProfileDetailsResponse> getProfileDetails();

    @GET("api/v1/getCurrentUserInfo")
    Call<UserInfoResponse> getCurrentUserInfo();

    /**
     * All three ids travel as query parameters of a GET; for example, a null locationID is simply
     * left out of the URL.
     */
    @GET("api/v1/sendEmergencySOS")
    Call<EmergencySOSResponse> sendEmergencySOS(@Query("companySystemID") Integer companySystemID, @Query("userID") Integer userID, @Query("locationID") Integer locationID);

    /**
     * This overload and the next share a path; the next leaves reportSystemID out of the URL,
     * which is the same URL this one produces when reportSystemID is null.
     */
    @GET("api/v1/getReportFormData")
    Call<ReportFormDataResponse> getReportFormData(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("type") String type, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/getReportFormData")
    Call<ReportFormDataResponse> getReportFormData(@Query("companySystemID") Integer companySystemID, @Query("type") String type, @Query("documentSystemID") Integer documentSystemID);

    /**
     * Unlike its siblings this returns the raw ResponseBody rather than ReportFormDataResponse, so
     * the caller must parse the JSON itself and close the body.
     */
    @GET("api/v1/getReportFormDataAlMaha")
    Call<ResponseBody> getReportFormDataAlMaha(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("type") String type, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/getReportFormDataAlkhorayef")
    Call<ReportFormDataResponse> getReportFormDataAlkhorayef(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("type") String type, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/getReportFormDataAlkhorayef")
    Call<ReportFormDataResponse> getReportFormDataAlkhorayef(@Query("companySystemID") Integer companySystemID, @Query("type") String type, @Query("documentSystemID") Integer documentSystemID);

    /**
     * The payload type is fully qualified because the imported CreateReportPayload comes from
     * create_almaha_report; this one comes from create_report and only shares its simple name.
     */
    @POST("api/v1/storeRIRAlkhorayef")
    Call<StoreRIRAlkhorayefResponse> storeRIRAlkhorayef(@Body com.lanrotra.gearsqhse.models.payloads.create_report.CreateReportPayload reportPayload);

    /**
     * Posts to reportHeadersStoreAlMaha using the imported create_almaha_report
     * CreateReportPayload, not the create_report type used by storeRIRAlkhorayef.
     */
    @POST("api/v1/reportHeadersStoreAlMaha")
    Call<StoreInspectionReportResponse> saveInspectionReport(@Body CreateReportPayload reportPayload);

    @POST("api/v1/storeRIRAlmaha")
    Call<StoreRIRAlMahaResponse> storeRIRAlMaha(@Body CreateReportPayloadAlMaha reportPayloadAlMaha);

    @POST("api/v1/reportHeadersCRUD")
    Call<CreateReportHeadersResponse> createIncidentReport(@Body Master payload);

    @POST("api/v1/getReportOfflineFormData")
    Call<OfflineFormDataResponse> getReportOfflineFormData(@Body OfflineFormDataPayload formDataPayload);

    /**
     * The result of this update is not mapped to a model; the caller gets the raw ResponseBody and
     * must read or close it.
     */
    @POST("api/v1/reportAuditHeaderUpdateAlMaha")
    Call<ResponseBody> submitInspectionReport(@Body SubmitInspectionReportPayload payload);

    @POST("api/v1/getAllReports")
    Call<AllReportsResponse> getAllReports(@Body ReportsRequestPayload payload);

    @POST("api/v1/getAllReportsAlMaha")
    Call<AlMahaReportsResponse> getAllReportsAlMaha(@Body ReportsRequestPayload payload);

    /**
     * viewIncidentReport and getPermitToWorkApprovalDetails send identical requests to
     * reportPrintPreviewData and return the same type, so any difference between the two comes
     * only from the argument values.
     */
    @GET("api/v1/reportPrintPreviewData")
    Call<ViewReportResponse> viewIncidentReport(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    /**
     * viewAlMahaReport and viewIncidentNotification likewise build the same
     * reportPrintPreviewDataAlmaha request from the same three ids.
     */
    @GET("api/v1/reportPrintPreviewDataAlmaha")
    Call<ViewAlMahaReportResponse> viewAlMahaReport(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/reportPrintPreviewDataAlmaha")
    Call<ViewAlMahaReportResponse> viewIncidentNotification(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    /**
     * The documentSystemCode and documentSystemID pair selects whose files are listed, scoped by
     * companySystemID.
     */
    @GET("api/v1/getAllcommonFiles")
    Call<AllAttachmentsResponse> getAllAttachments(@Query("companySystemID") Integer companySystemID, @Query("documentSystemCode") Integer documentSystemCode, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/deleteCommonFiles")
    Call<DeleteAttachmentResponse> deleteAttachment(@Query("id") Integer id);

    @Multipart
    @POST("api/v1/uploaddmsfiles")
    Call<UploadFileResponse> uploadFile(@Part("id") RequestBody id, @Part("documentSystemID") RequestBody documentSystemID, @Part("companySystemID") RequestBody companySystemID, @Part("masterID") RequestBody masterID, @Part MultipartBody.Part file_to_upload);

    @GET("api/v1/reportPrintPreviewData")
    Call<ViewReportResponse> getPermitToWorkApprovalDetails(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    @GET("api/v1/journey_plan_masters/{masterID}")
    Call<JourneyPlanDetailsResponse> getJourneyPlanApprovalDetails(@Path("masterID") Integer journeyPlanMasterID);

    /**
     * Uses the NCR-specific preview path and maps to its own details type rather than
     * ViewReportResponse.
     */
    @GET("api/v1/reportNCRPrintPreviewData")
    Call<NonConformanceApprovalDetailsResponse> getNonConformanceApprovalDetails(@Query("companySystemID") Integer companySystemID, @Query("reportSystemID") Integer reportSystemID, @Query("documentSystemID") Integer documentSystemID);

    /**
     * getMyActions and getMyActionsAlMaha take the same MyActionsPayload and return
     * MyActionItemsResponse, so the same parsing applies to either result.
     */
    @POST("api/v1/getAllMyAssignedCorrectiveActions")
    Call<MyActionItemsResponse> getMyActions(@Body MyActionsPayload actionsPayload);

    /**
     * The standard create goes to reportCorrectiveActionsCRUD; the AlMaha variant further down
     * posts a different payload to its own path and returns NewAlMahaActionItemResponse.
     */
    @POST("api/v1/reportCorrectiveActionsCRUD")
    Call<NewActionItemResponse> createCorrectiveAction(@Body CreateActionPayload createActionPayload);

    /**
     * History and details are both fetched by actionID alone, but from different paths and into
     * different response types.
     */
    @GET("api/v1/getCorrectiveActionHistory")
    Call<ActionItemHistoryResponse> getActionItemHistory(@Query("actionID") Integer actionId);

    @GET("api/v1/reportCorrectiveActionsHistory")
    Call<ViewActionItemResponse> getActionItemDetails(@Query("actionID") Integer actionId);

    /**
     * Update and delete address the same CRUD path with the action id substituted into the URL;
     * PUT carries the changes as a JSON body, while DELETE sends no body.
     */
    @PUT("api/v1/reportCorrectiveActionsCRUD/{actionID}")
    Call<UpdateActionItemResponse> updateActionItem(@Path("actionID") Integer actionID, @Body UpdateActionItemPayload updateActionItemPayload);

    @DELETE("api/v1/reportCorrectiveActionsCRUD/{actionID}")
    Call<DeleteActionItemResponse> deleteActionItem(@Path("actionID") Integer actionID);

    @GET("api/v1/getCorrectiveActionComments")
    Call<ActionItemCommentsResponse> getActionItemComments(@Query("actionID") Integer actionId);

    /**
     * The new comment travels entirely in the JSON payload, so nothing in the URL names the
     * action.
     */
    @POST("api/v1/reportCorrectiveActionComments")
    Call<NewCommentResponse> postActionItemComment(@Body NewCommentPayload newCommentPayload);

    /**
     * Reopening has its own path but returns UpdateActionItemResponse, so callers can treat the
     * result like an update.
     */
    @POST("api/v1/correctiveActionsReopen")
    Call<UpdateActionItemResponse> reOpenActionItem(@Body ReOpenActionItemPayload reOpenActionItemPayload);

    @GET("api/v1/getCorrectiveActionLptAccess")
    Call<ActionItemLptAccessResponse> getCorrectiveActionLptAccess(@Query("actionID") Integer actionID, @Query("companySystemID") Integer companySystemID);

    /**
     * Retrofit keeps the fixed onlyLPTAccess=0 and appends the query parameters after it, e.g.
     * getCorrectiveActionLptAccess?onlyLPTAccess=0&actionID=7&companySystemID=3;
     * getCorrectiveActionLptAccess itself sends no such flag.
     */
    @GET("api/v1/getCorrectiveActionLptAccess?onlyLPTAccess=0")
    Call<ActionItemLptAccessResponse> getCorrectiveActionLptReOpenAccess(@Query("actionID") Integer actionID, @Query("companySystemID") Integer companySystemID);

    @GET("api/v1/getCorrectiveActionReopenAccess")
    Call<ActionItemReOpenAccessValuesResponse> getCorrectiveActionReOpenAccessValues(@Query("actionID") Integer actionID, @Query("companySystemID") Integer companySystemID);

    @POST("api/v1/storeCorrectiveACommentsForward")
    Call<ForwardActionItemResponse> forwardActionItem(@Body ForwardActionItemPayload actionItemPayload);

    /**
     * Posts the analysis update as JSON and returns a typed result rather than a raw body.
     */
    @POST("api/v1/updateNonConformanceAnalysisEng")
    Call<UpdateAnalysisEngResponse> updateNonConformanceAnalysisEng(@Body UpdateAnalysisEngPayload analysisEngPayload);

    @GET("api/v1/getJourneyPlanDynamicFields")
    Call<JourneyPlanDynamicFieldsResponse> getJourneyPlanDynamicFields(@Query("companySystemID") Integer companySystemID);

    /**
     * The journeyPlanMasterID is optional in effect: passing null omits it from the query string.
     */
    @GET("api/v1/getFormDataJourneyPlan")
    Call<JourneyPlanFormDataResponse> getJourneyPlanFormData(@Query("companySystemID") Integer companySystemID, @Query("journeyPlanMasterID") Integer journeyPlanMasterID);

    @POST("api/v1/journeyplanTable")
    Call<JourneyPlansResponse> getAllJourneyPlans(@Body ReportsRequestPayload reportsRequestPayload);

    /**
     * The create request sends the whole plan in a JSON body built from CreateJourneyPlanPayload.
     */
    @POST("api/v1/storeJourneyPlanAlkorayef")
    Call<CreateJourneyPlanResponse> createJourneyPlan(@Body CreateJourneyPlanPayload journeyPlanPayload);

    @POST("api/v1/reportCorrectiveActionsStoreAlMaha")
    Call<NewAlMahaActionItemResponse> createAlMahaCorrectiveAction(@Body CreateActionPayloadAlMaha alMahaPayload);

    @POST("api/v1/getAllMyAssignedCAAlmaha")
    Call<MyActionItemsResponse> getMyActionsAlMaha(@Body MyActionsPayload myActionItemsPayload);

    /**
     * A HashMap body is serialized by the Retrofit converter as a JSON object of its entries, so
     * the map keys must match the names the server reads; the reply comes back as a raw
     * ResponseBody.
     */
    @POST("api/v1/user_tokens")
    Call<ResponseBody> updateFCMToken(@Body HashMap<String, String> fields);

    @GET("api/v1/user/companies")
    Call<CompanyListResponse> getUserCompanyList();

    /**
     * Values are typed as Object so one map can hold entries of mixed types.
     */
    @POST("api/v1/oauth/login_with_token")
    Call<LoginWithADTokenResponse> loginWithADToken(@Body HashMap<String, Object> fields);

    /**
     * The email argument is sent as the username query parameter.
     */
    @GET("api/v1/checkLoggedEmployeeAzureUser")
    Call<CheckUserTypeResponse> checkUserType(@Query("username") String email);

    @GET("api/v1/getServiceLines")
    Call<ServiceLinesResponse> getServiceLines();

    /**
     * Logout also posts a String map and returns the raw body, which the caller should close even
     * if it does not read it.
     */
    @POST("api/v1/logoutApiUser")
    Call<ResponseBody> logOut(@Body HashMap<String, String> fields);
}
