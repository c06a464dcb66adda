/*
 * Loads pending permit to work approvals in pages of 100 and shows them through
 * PermitToWorkApprovalsAdapter, with no search box. fetchAllApprovals replaces the list from the
 * first record, and the scroll listener calls loadMoreApprovals for the next page once the last
 * row is fully visible. Both end in setApprovalsListUI, which hands the list to the adapter,
 * toggles the empty message and, once, opens the approval named by the intent extra. startRecord,
 * totalRecords and isLoading are shared between the scroll listener and the network callbacks. A
 * RESULT_OK from the detail screen reloads from the first page.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.ViewPermitToWorkApproval;
import com.lanrotra.gearsqhse.databinding.ActivityPermitToWorkApprovalsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals.AllApprovalsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the pending permit to work approvals page by page and opens the one tapped, or the one
 * named by a push notification.
 */
public class PermitToWorkApprovalsActivity extends MyActivity implements PermitToWorkApprovalsAdapter.OnPermitToWorkApprovalClickedListener {

    /**
     * Intent extra naming the report (master) ID to open once the list has loaded; -1 means none.
     */
    private static final String KEY_MASTER_ID = "masterId";
    /**
     * Sent as documentSystemID in every list request; the non-conformance list sends 11 instead.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 14;

    /**
     * Request code for the detail screen. A RESULT_OK reply reloads the list.
     */
    private static final Integer UPDATE_APPROVAL_CODE = 214;

    /**
     * Replaced by each full fetch and appended to by each later page. No loading placeholder row
     * is added while a page is in flight.
     */
    List<Datum> approvals = new ArrayList<>();

    /**
     * recordsTotal from the latest full fetch. It stays -1 before that arrives, so the scroll test
     * cannot request a page early.
     */
    int totalRecords = -1;
    /**
     * Offset of the last requested page: it moves forward by 100 before a request and back by 100
     * when that request fails.
     */
    int startRecord = 0;
    /**
     * True while a page request is in flight, so scroll events cannot start a second one.
     */
    boolean isLoading = false;
    /**
     * Template for every list request; pages of "length" 100 match the step of 100 in the scroll
     * listener. Start, company and document IDs are overwritten for each request.
     */
    private final String approvalsRequestPayloadGson = "{\n" +
            "  \"draw\": 1,\n" +
            "  \"columns\": [\n" +
            "    {\n" +
            "      \"data\": \"DT_Row_Index\",\n" +
            "      \"name\": \"DT_Row_Index\",\n" +
            "      \"searchable\": false,\n" +
            "      \"orderable\": false,\n" +
            "      \"search\": {\n" +
            "        \"value\": \"\",\n" +
            "        \"regex\": false\n" +
            "      }\n" +
            "    }\n" +
            "  ],\n" +
            "  \"order\": [\n" +
            "    {\n" +
            "      \"column\": 0,\n" +
            "      \"dir\": \"desc\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"start\": 0,\n" +
            "  \"length\": 100,\n" +
            "  \"search\": {\n" +
            "    \"value\": \"\",\n" +
            "    \"regex\": false\n" +
            "  },\n" +
            "  \"companySystemID\": " + SharedPrefsHandler.getUserCompanyId() + ",\n" +
            "  \"isApproved\": 0\n" +
            "}";

    PermitToWorkApprovalsAdapter permitToWorkApprovalsAdapter;
    APIService apiService;
    private ActivityPermitToWorkApprovalsBinding binding;
    /**
     * Reset to -1 after the first lookup, so the detail screen opens at most once.
     */
    int masterId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPermitToWorkApprovalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_permit_to_work_approvals));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // Without the extra, masterId stays -1 and nothing is opened automatically.
        if (getIntent().hasExtra(KEY_MASTER_ID)) {
            masterId = getIntent().getIntExtra(KEY_MASTER_ID, -1);
        }

        // The adapter is attached before the first fetch because the response handler passes the
        // list straight to it.
        permitToWorkApprovalsAdapter = new PermitToWorkApprovalsAdapter(this);
        permitToWorkApprovalsAdapter.setOnPermitToWorkApprovalClickedListener(this);
        binding.rvPermitToWorkApprovals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvPermitToWorkApprovals.setAdapter(permitToWorkApprovalsAdapter);
        addScrollListeners();

        fetchAllApprovals();
    }

    private void addScrollListeners() {
        binding.rvPermitToWorkApprovals.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example with 180 records: at row 99, 100 < 180 so start 100 is requested.
                    // Once that page arrives, row 179 gives 200 < 180, which is false, so loading
                    // stops.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == approvals.size() - 1
                            && (startRecord + 100) < totalRecords) {
                        startRecord += 100;
                        loadMoreApprovals();
                        // The flag is set after the request is only enqueued; its callback runs
                        // later on the main thread, so it cannot clear the flag first.
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void loadMoreApprovals() {
        // The payload is built with the already advanced startRecord.
        apiService.getAllApprovals(generateReportsRequestPayload()).enqueue(new Callback<AllApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllApprovalsResponse> call, @NonNull Response<AllApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    // Appends to the current list; totalRecords is not refreshed by later pages.
                    approvals.addAll(response.body().getData());

                    setApprovalsListUI(approvals);
                    isLoading = false;
                } else {
                    // Stepping back lets the next scroll to the bottom request the same page
                    // again. Both failure paths clear isLoading so the listener can retry.
                    startRecord -= 100;
                    isLoading = false;
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(PermitToWorkApprovalsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllApprovalsResponse> call, @NonNull Throwable t) {
                startRecord -= 100;
                isLoading = false;
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(PermitToWorkApprovalsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void fetchAllApprovals() {
        // The progress view stays up until the response, and every outcome fades it out.
        binding.flProgress.setVisibility(View.VISIBLE);
        // A full reload always starts again from the first record.
        startRecord = 0;

        apiService.getAllApprovals(generateReportsRequestPayload()).enqueue(new Callback<AllApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllApprovalsResponse> call, @NonNull Response<AllApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    // The response's list becomes the activity's list, so later pages are appended
                    // to it.
                    approvals = response.body().getData();
                    totalRecords = response.body().getRecordsTotal();
                    setApprovalsListUI(approvals);
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(PermitToWorkApprovalsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllApprovalsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(PermitToWorkApprovalsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * The parameter shares the field's name, and both callers pass the field, so the search below
     * covers the whole loaded list.
     */
    private void setApprovalsListUI(List<Datum> approvals) {
        permitToWorkApprovalsAdapter.setApprovals(approvals);

        // An empty list returns before the masterId lookup, leaving masterId set so the next load
        // tries again.
        if (approvals.isEmpty()) { // no approvals!
            MyViewAnimator.FadeIn(binding.txtNoApprovalsText);
            return;
        }
        MyViewAnimator.FadeOut(binding.txtNoApprovalsText);

        // Example: masterId 57 opens the row whose documentSystemCode is "57". Afterwards masterId
        // is -1 whether or not a match was found.
        if (masterId != -1) {
            // The report's system ID is held as text in documentSystemCode.
            for (int i = 0; i < approvals.size(); i++) {
                if (approvals.get(i).getDocumentSystemCode().equals(String.valueOf(masterId))) {
                    onPermitToWorkApprovalClicked(i);
                    break;
                }
            }
            masterId = -1;
        }
    }

    /**
     * The template is parsed afresh per request so no state carries over. The company ID is read
     * again because the template embeds the value read when the activity was created.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        ReportsRequestPayload payload = new Gson().fromJson(approvalsRequestPayloadGson, ReportsRequestPayload.class);
        payload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        payload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        payload.setStart(startRecord);
        return payload;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A plain menu without search; the SOS and home items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // The superclass is called for every item, including the two handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, including a cancelled one, keeps the current list and offset.
        if (requestCode == UPDATE_APPROVAL_CODE && resultCode == RESULT_OK) {
            fetchAllApprovals();
        }
    }

    @Override
    public void onPermitToWorkApprovalClicked(int position) {
        // The IDs arrive as strings and the detail screen reads them as ints.
        Datum approval = permitToWorkApprovalsAdapter.getApprovals().get(position);
        Intent intent = new Intent(this, ViewPermitToWorkApproval.class);
        // Integer.parseInt throws NumberFormatException if any of these strings is not a whole
        // number.
        intent.putExtra(ViewPermitToWorkApproval.EXTRA_COMPANY_SYSTEM_ID, Integer.parseInt(approval.getCompanySystemID()));
        intent.putExtra(ViewPermitToWorkApproval.EXTRA_REPORT_SYSTEM_ID, Integer.parseInt(approval.getDocumentSystemCode()));
        intent.putExtra(ViewPermitToWorkApproval.EXTRA_DOCUMENT_SYSTEM_ID, Integer.parseInt(approval.getDocumentSystemID()));
        intent.putExtra(ViewPermitToWorkApproval.EXTRA_LEVEL_ORDER, Integer.parseInt(approval.getLevelOrder()));
        intent.putExtra(ViewPermitToWorkApproval.EXTRA_ID, Integer.parseInt(approval.getId()));
        startActivityForResult(intent, UPDATE_APPROVAL_CODE);
    }
}
