/*
 * Loads pending non-conformance approvals in pages of 100, shows them through
 * NonConformanceApprovalsAdapter and filters them with the toolbar SearchView. fetchAllApprovals
 * replaces the list from the first record, while the scroll listener calls loadMoreApprovals to
 * append the next page. Both feed setApprovalsListUI, which hands the list to the adapter,
 * reapplies the current query and, once, opens the approval named by the intent extra.
 * startRecord, totalRecords and isLoading are shared between the scroll listener and the network
 * callbacks so that only one page request is in flight at a time.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.ViewNonConformanceApproval;
import com.lanrotra.gearsqhse.databinding.ActivityNonConformanceApprovalBinding;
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
 * Lists the pending non-conformance approvals page by page, filters them through the toolbar
 * search and opens the one tapped (or the one named by a push notification).
 */
public class NonConformanceApprovalActivity extends MyActivity implements NonConformanceApprovalsAdapter.OnNonConformanceApprovalClickedListener {

    /**
     * Intent extra naming the report (master) ID to open once the list has loaded; -1 means none.
     */
    private static final String KEY_MASTER_ID = "masterId";
    /**
     * Sent as documentSystemID in every list request; the permit to work list sends 14 instead.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 11;

    /**
     * Request code for the detail screen. A RESULT_OK reply reloads the list from the first page.
     */
    private static final Integer UPDATE_APPROVAL_CODE = 211;

    /**
     * Shared by both load paths and the scroll listener. fetchAllApprovals replaces the reference
     * with the response's list, and loadMoreApprovals appends to it, with a trailing null while a
     * page is loading.
     */
    List<Datum> approvals = new ArrayList<>();

    NonConformanceApprovalsAdapter nonConformanceApprovalsAdapter;
    APIService apiService;

    SearchView searchView;
    private ActivityNonConformanceApprovalBinding binding;
    /**
     * Reset to -1 after the first lookup, so the detail screen opens at most once.
     */
    int masterId = -1;

    /**
     * recordsTotal from the last full fetch. It stays -1 until then, which keeps the scroll test
     * (startRecord + 100) < totalRecords false, so no page is requested before the first load.
     */
    int totalRecords = -1;
    /**
     * Offset of the last page requested, stepped by 100. onLoadMoreFailed steps it back when that
     * page fails.
     */
    int startRecord = 0;
    /**
     * True from the moment a page is requested until its callback has finished, so further scroll
     * events do not start a second request.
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

    /**
     * Filters on every keystroke as well as on submit. Returning false leaves SearchView's own
     * default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            nonConformanceApprovalsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            nonConformanceApprovalsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNonConformanceApprovalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_non_conformance_approvals));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // Without the extra, masterId stays -1 and nothing is opened automatically.
        if (getIntent().hasExtra(KEY_MASTER_ID)) {
            masterId = getIntent().getIntExtra(KEY_MASTER_ID, -1);
        }

        initUI();
        addScrollListeners();
        // Needs initUI first, because the response handler uses the adapter.
        fetchAllApprovals();
    }

    private void addScrollListeners() {
        binding.rvNonConformanceApprovals.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example with 250 records: at row 99, 100 < 250 so start 100 is requested,
                    // and at row 199 start 200 follows. At row 249, 300 < 250 is false, so no more
                    // requests are made.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == approvals.size() - 1
                            && (startRecord + 100) < totalRecords) {
                        startRecord += 100;
                        loadMoreApprovals();
                        // The flag is set after loadMoreApprovals returns. This is safe because
                        // the request is only enqueued there, and Retrofit runs the callback later
                        // on the main thread, so it cannot clear the flag before this line.
                        isLoading = true;
                    }
                }
            }
        });
    }

    private void loadMoreApprovals() {
        // A null entry is the adapter's loading row; it is removed before the next page is added.
        approvals.add(null);
        // Posted because RecyclerView does not accept adapter changes during a scroll callback.
        binding.rvNonConformanceApprovals.post(() -> nonConformanceApprovalsAdapter.notifyItemInserted(approvals.size() - 1));

        // Built after startRecord was advanced, so the payload carries the new offset.
        Call<AllApprovalsResponse> call = apiService.getAllApprovals(generateReportsRequestPayload());
        call.enqueue(new Callback<AllApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllApprovalsResponse> call, @NonNull Response<AllApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    // Removes the null loading row added before the request, which must still be
                    // the last entry.
                    approvals.remove(approvals.size() - 1);
                    // The page is appended to the same list. setApprovalsListUI then hands it to
                    // the adapter again and reapplies the filter.
                    approvals.addAll(response.body().getData());

                    setApprovalsListUI(approvals);
                    isLoading = false;
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(NonConformanceApprovalActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllApprovalsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(NonConformanceApprovalActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                onLoadMoreFailed();
            }
        });
    }

    /**
     * Undoes loadMoreApprovals: it removes the null row and steps startRecord back, so the next
     * scroll to the bottom asks for the same page again. Example: a failed page at start 200 puts
     * startRecord back to 100.
     */
    private void onLoadMoreFailed() {
        approvals.remove(approvals.size() - 1);
        startRecord -= 100;
        setApprovalsListUI(approvals);
        isLoading = false;
    }

    private void initUI() {
        nonConformanceApprovalsAdapter = new NonConformanceApprovalsAdapter(this);
        nonConformanceApprovalsAdapter.setOnNonConformanceApprovalClickedListener(this);
        binding.rvNonConformanceApprovals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvNonConformanceApprovals.setAdapter(nonConformanceApprovalsAdapter);
    }

    /**
     * The full-screen progress view stays up until the first page answers; success, error and
     * failure all fade it out.
     */
    private void fetchAllApprovals() {
        binding.flProgress.setVisibility(View.VISIBLE);
        // A full reload always starts again from the first record.
        startRecord = 0;

        Call<AllApprovalsResponse> call = apiService.getAllApprovals(generateReportsRequestPayload());
        call.enqueue(new Callback<AllApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllApprovalsResponse> call, @NonNull Response<AllApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    approvals.clear();
                    // Replaces the list reference, so later pages are appended to the list from
                    // this response. totalRecords is refreshed only here, not by later pages.
                    approvals = response.body().getData();
                    totalRecords = response.body().getRecordsTotal();
                    setApprovalsListUI(approvals);

                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(NonConformanceApprovalActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllApprovalsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(NonConformanceApprovalActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * Every load path ends here, which keeps the adapter, the active query, the empty message and
     * the pending masterId lookup in step with the loaded list.
     */
    private void setApprovalsListUI(List<Datum> listApprovals) {
        nonConformanceApprovalsAdapter.setApprovals(listApprovals);

        // Reapplies the current search; before the menu exists the query is empty.
        nonConformanceApprovalsAdapter.getFilter().filter((searchView == null ? "" : searchView.getQuery()));

        if (nonConformanceApprovalsAdapter.getItemCount() == 0) { // no approvals!
            MyViewAnimator.FadeIn(binding.txtNoApprovalsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoApprovalsText);
            if (masterId != -1) {
                // Only tried when the adapter has rows. With an empty result, masterId stays set
                // and is tried again on the next load.
                showApprovalForMasterId(masterId);
            }
        }
    }

    /**
     * A linear search where the first match wins. masterId is cleared whether or not a match is
     * found, so a report that is not in the loaded rows is never opened later. Example: mId 57
     * matches a documentSystemCode of "57".
     */
    private void showApprovalForMasterId(int mId) {
        int targetPosition = -1;
        for (int i = 0; i < approvals.size(); i++) {
            // The report's system ID is held as text in documentSystemCode.
            if (approvals.get(i).getDocumentSystemCode().equals(String.valueOf(mId))) {
                targetPosition = i;
                break;
            }
        }

        if (targetPosition != -1) {
            onNonConformanceApprovalClicked(targetPosition);
        }
        masterId = -1;
    }

    /**
     * The template is parsed afresh for each call, so one request's changes never carry into the
     * next. The company ID is read again from prefs because the template embeds the value read
     * when the activity was created.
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
        // searchView is null until this runs, which is why setApprovalsListUI and onBackPressed
        // check it.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // search_src_text is the id of the AppCompat SearchView's inner EditText; it is looked up
        // only to set its font and white text colour.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Integer.MAX_VALUE lets the expanded search box fill the toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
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
    public void onNonConformanceApprovalClicked(int position) {
        // The position indexes the filtered list, which is what the rows show. The IDs arrive as
        // strings and the detail screen reads them as ints.
        Datum approval = nonConformanceApprovalsAdapter.getApprovalsFiltered().get(position);
        Intent intent = new Intent(this, ViewNonConformanceApproval.class);
        // Integer.parseInt throws NumberFormatException if any of these strings is not a whole
        // number.
        intent.putExtra(ViewNonConformanceApproval.EXTRA_COMPANY_SYSTEM_ID, Integer.parseInt(approval.getCompanySystemID()));
        intent.putExtra(ViewNonConformanceApproval.EXTRA_REPORT_SYSTEM_ID, Integer.parseInt(approval.getDocumentSystemCode()));
        intent.putExtra(ViewNonConformanceApproval.EXTRA_DOCUMENT_SYSTEM_ID, Integer.parseInt(approval.getDocumentSystemID()));
        intent.putExtra(ViewNonConformanceApproval.EXTRA_LEVEL_ORDER, Integer.parseInt(approval.getLevelOrder()));
        intent.putExtra(ViewNonConformanceApproval.EXTRA_ID, Integer.parseInt(approval.getId()));
        startActivityForResult(intent, UPDATE_APPROVAL_CODE);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search box.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }
}
