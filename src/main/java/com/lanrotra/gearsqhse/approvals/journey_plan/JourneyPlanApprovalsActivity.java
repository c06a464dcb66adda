/*
 * Shows a paged, searchable list of pending journey plan approvals and opens one for review.
 * onCreate builds the adapter and scroll listener, then fetchAllApprovals loads the first 100
 * rows. Scrolling to the last row calls loadMoreApprovals, which appends a null placeholder row,
 * requests the next page at startRecord and replaces the placeholder with the results. The
 * approvals list, startRecord, totalRecords and isLoading are shared by these paths, and
 * cancelLoadMore puts them back in step when a page fails. Every list change goes through
 * setApprovalsListUI, which reapplies the current search text and, once, opens the row matching a
 * masterId passed in the intent.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan;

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
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.ViewJourneyPlanApproval;
import com.lanrotra.gearsqhse.databinding.ActivityJourneyPlanApprovalsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.AllJourneyPlanApprovalsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.Datum;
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
 * Acts as the adapter's click listener, so both a tap and the intent-driven auto-open go through
 * onJourneyPlanApprovalClicked.
 */
public class JourneyPlanApprovalsActivity extends MyActivity implements JourneyPlanApprovalsAdapter.OnJourneyPlanApprovalClickedListener {

    /**
     * Intent extra naming a journey plan master ID to open automatically once the list has loaded.
     */
    private static final String KEY_MASTER_ID = "masterId";
    /**
     * Sent as documentSystemID in every list request.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 16;

    /**
     * Request code that ties the review screen's result back to onActivityResult.
     */
    private static final Integer UPDATE_APPROVAL_CODE = 216;

    /**
     * The adapter holds this same list by reference, and after the first load it is the response's
     * own list. A trailing null marks the loading row while a page is in flight.
     */
    List<Datum> approvals = new ArrayList<>();

    JourneyPlanApprovalsAdapter journeyPlanApprovalsAdapter;
    APIService apiService;

    SearchView searchView;
    private ActivityJourneyPlanApprovalsBinding binding;
    /**
     * -1 means there is nothing to auto-open; showApprovalForMasterId resets it to -1 after one
     * attempt, so later refreshes do not reopen the review.
     */
    int masterId = -1;

    /**
     * Total row count from the first page. While it is -1 the check (startRecord + 100) <
     * totalRecords fails, so no paging happens before the first load.
     */
    int totalRecords = -1;
    /**
     * Offset of the last requested page, moved in steps of 100 to match the template's length.
     */
    int startRecord = 0;
    /**
     * Blocks a second page request while one is pending; onResponse or cancelLoadMore clears it.
     */
    boolean isLoading = false;
    /**
     * Request template: sort descending on column 0, page length 100, start 0, isApproved 0.
     * companySystemID is concatenated when the activity is constructed, and
     * generateReportsRequestPayload overwrites it and start after each parse.
     */
    private final String journeyPlanApprovalsRequestPayloadGson = "{\n" +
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
     * Both callbacks re-filter the adapter by the current text. Returning false leaves the
     * SearchView's default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        // this event fires only when the query is submitted, ie when the entered is pressed
        @Override
        public boolean onQueryTextSubmit(String query) {
            journeyPlanApprovalsAdapter.getFilter().filter(query);
            return false;
        }

        // this event fires every time the query changes, including when it is submitted
        @Override
        public boolean onQueryTextChange(String newText) {
            journeyPlanApprovalsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityJourneyPlanApprovalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.label_report_journey_plan_approvals));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // masterId is read before the fetch so that setApprovalsListUI sees it on the first load.
        if (getIntent().hasExtra(KEY_MASTER_ID)) {
            masterId = getIntent().getIntExtra(KEY_MASTER_ID, -1);
        }

        // The adapter must exist before the scroll listener and the fetch, because both call into
        // it.
        initUI();
        addScrollListeners();
        fetchAllApprovals();
    }

    private void addScrollListeners() {
        binding.rvJourneyPlansApprovals.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Example: with 100 rows and totalRecords 250, reaching position 99 moves
                    // startRecord from 0 to 100 and requests the next page; at 200 the check 300 <
                    // 250 fails and paging stops.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == approvals.size() - 1) {
                        //bottom of list!
                        if ((startRecord + 100) < totalRecords) {
                            // startRecord is advanced before loadMoreApprovals builds its payload,
                            // so the request carries the new offset.
                            startRecord += 100;
                            loadMoreApprovals();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMoreApprovals() {
        // The null entry makes the adapter show a loading row. The insert notification is posted
        // rather than called directly because this runs inside a scroll callback.
        approvals.add(null);
        binding.rvJourneyPlansApprovals.post(() -> journeyPlanApprovalsAdapter.notifyItemInserted(approvals.size() - 1));

        Call<AllJourneyPlanApprovalsResponse> call = apiService.getAllJourneyPlanApprovals(generateReportsRequestPayload());
        call.enqueue(new Callback<AllJourneyPlanApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllJourneyPlanApprovalsResponse> call, @NonNull Response<AllJourneyPlanApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    // Drops the trailing null placeholder added in loadMoreApprovals.
                    approvals.remove(approvals.size() - 1);
                    // Appends the new page; setApprovalsListUI then refreshes the adapter and
                    // reapplies the search text.
                    approvals.addAll(response.body().getData());

                    setApprovalsListUI(approvals);
                    isLoading = false;
                } else {
                    // Removes the placeholder and rewinds startRecord before reporting the error.
                    cancelLoadMore();
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(JourneyPlanApprovalsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllJourneyPlanApprovalsResponse> call, @NonNull Throwable t) {
                cancelLoadMore();
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(JourneyPlanApprovalsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void cancelLoadMore() {
        // Drops the loading row and steps back so the same page can be requested again.
        approvals.remove(approvals.size() - 1);
        setApprovalsListUI(approvals);
        // Example: a failed request at startRecord 200 returns it to 100, so the next scroll to
        // the bottom requests 200 again.
        startRecord -= 100;
        isLoading = false;
    }

    private void initUI() {
        journeyPlanApprovalsAdapter = new JourneyPlanApprovalsAdapter(this);
        journeyPlanApprovalsAdapter.setOnJourneyPlanApprovalClickedListener(this);
        binding.rvJourneyPlansApprovals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvJourneyPlansApprovals.setAdapter(journeyPlanApprovalsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads from the first page; it runs on create and again after a review returns RESULT_OK.
     */
    private void fetchAllApprovals() {
        binding.flProgress.setVisibility(View.VISIBLE);
        // Reset so the payload asks for offset 0 and later pages count on from here.
        startRecord = 0;

        ReportsRequestPayload reportsRequestPayload = generateReportsRequestPayload();

        Call<AllJourneyPlanApprovalsResponse> call = apiService.getAllJourneyPlanApprovals(reportsRequestPayload);
        call.enqueue(new Callback<AllJourneyPlanApprovalsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllJourneyPlanApprovalsResponse> call, @NonNull Response<AllJourneyPlanApprovalsResponse> response) {
                if (response.isSuccessful()) {
                    approvals.clear();
                    // The response list replaces the field, so loadMoreApprovals then appends to and
                    // removes from this list. totalRecords is only set here; later pages leave it
                    // unchanged.
                    approvals = response.body().getData();
                    totalRecords = response.body().getRecordsTotal();
                    setApprovalsListUI(approvals);

                    // The progress overlay is hidden in all three outcomes.
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(JourneyPlanApprovalsActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    MyViewAnimator.FadeOut(binding.flProgress);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllJourneyPlanApprovalsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(JourneyPlanApprovalsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                MyViewAnimator.FadeOut(binding.flProgress);
            }
        });
    }

    /**
     * Hands the list to the adapter by reference, then re-runs the filter with the current query
     * so an active search survives reloads. The query is empty before the menu is created.
     */
    private void setApprovalsListUI(List<Datum> listApprovals) {
        journeyPlanApprovalsAdapter.setApprovals(listApprovals);

        journeyPlanApprovalsAdapter.getFilter().filter((searchView == null ? "" : searchView.getQuery()));

        // The count here is for the unfiltered list, because setApprovals has just made it the
        // visible list and the filter publishes its result later.
        if (journeyPlanApprovalsAdapter.getItemCount() == 0) { // no approvals!
            MyViewAnimator.FadeIn(binding.txtNoApprovalsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoApprovalsText);
            if (masterId != -1) {
                showApprovalForMasterId(masterId);
            }
        }
    }

    /**
     * Matches the master ID as a string, so masterId 57 matches "57". The index comes from
     * approvals, while onJourneyPlanApprovalClicked reads approvalsFiltered; right after
     * setApprovals both are the same list.
     */
    private void showApprovalForMasterId(int mId) {
        int targetPosition = -1;
        for (int i = 0; i < approvals.size(); i++) {
            if (approvals.get(i).getJourneyPlanMasterID().equals(String.valueOf(mId))) {
                targetPosition = i;
                break;
            }
        }

        if (targetPosition != -1) {
            onJourneyPlanApprovalClicked(targetPosition);
        }
        // Reset whether or not a match was found, so the auto-open is tried only once.
        masterId = -1;
    }

    /**
     * Parses the template on each call, so each request gets a new object; the company ID is read
     * again from shared preferences and start comes from startRecord.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        Gson gson = new Gson();
        ReportsRequestPayload payload = gson.fromJson(journeyPlanApprovalsRequestPayloadGson, ReportsRequestPayload.class);

        payload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        payload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        payload.setStart(startRecord);

        return payload;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        // Retrieve the SearchView
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Restyles the SearchView's inner text field, found by its id.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Lets the expanded search field use the full toolbar width.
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
        // The superclass result is returned for every item, handled here or not.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UPDATE_APPROVAL_CODE) {
            // Only RESULT_OK reloads; any other result leaves the list unchanged.
            if (resultCode == RESULT_OK) {
                fetchAllApprovals();
            }
        }
    }

    @Override
    public void onJourneyPlanApprovalClicked(int position) {
        // The position indexes the filtered list, which is the list the RecyclerView shows.
        Datum approval = journeyPlanApprovalsAdapter.getApprovalsFiltered().get(position);
        Intent intent = new Intent(JourneyPlanApprovalsActivity.this, ViewJourneyPlanApproval.class);
        intent.putExtra("masterID", approval.getJourneyPlanMasterID());
        intent.putExtra("id", approval.getId());
        // levelOrder is sent as a String, unlike its int value in the row.
        intent.putExtra("levelOrder", String.valueOf(approval.getLevelOrder()));
        startActivityForResult(intent, UPDATE_APPROVAL_CODE);
    }

    @Override
    public void onBackPressed() {
        // The first back press collapses an open search; the next one leaves the screen.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }
}
