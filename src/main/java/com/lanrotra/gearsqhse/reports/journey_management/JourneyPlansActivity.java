/*
 * Lists journey plans in pages of 100 rows, with a client-side search filter and links to the
 * create and view screens. fetchAllReports loads the first page and replaces the list. A scroll
 * listener calls loadMoreReports when the last loaded row is fully visible and more records
 * remain, advancing startRecord, and a null row shows loading in the meantime. journeyPlans,
 * startRecord, totalRecords and isLoading are shared between that listener and the network
 * callbacks. Every result passes through setJourneyPlansListUI, which reapplies the current search
 * query, and a successful return from the create screen reloads from the first page.
 */
package com.lanrotra.gearsqhse.reports.journey_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityJourneyPlansBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.Datum;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.JourneyPlansResponse;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.CreateJourneyPlanActivity;
import com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan.ViewJourneyPlanActivity;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyPlansActivity extends MyActivity implements JourneyPlansAdapter.OnJourneyPlanClickedListener {

    // Request codes
    public static final Integer CREATE_ACTIVITY_CODE = 3;

    APIService apiService;
    private ActivityJourneyPlansBinding binding;
    SearchView searchView;

    // These are for implementing Load on scroll
    List<Datum> journeyPlans = new ArrayList<>();
    /**
     * Stays -1 until the first page arrives; the paging check startRecord + 100 < -1 is then
     * false, so no extra page is requested early.
     */
    int totalRecords = -1;
    /**
     * Offset of the last requested page. It moves in steps of 100, matching the "length" of the
     * base payload.
     */
    int startRecord = 0;
    /**
     * Set once a page request is sent. It is cleared when the load-more response or failure
     * arrives, and after an error the page is requested again when the bottom is reached.
     */
    boolean isLoading = false;

    /*
        Base request payload. Company and start record are set per request
    */
    private final String journeyPlansRequestPayloadGson = "{\n" +
            "  \"draw\": 1,\n" +
            "  \"columns\": [\n" +
            "    {\n" +
            "      \"data\": \"DT_Row_Index\",\n" +
            "      \"name\": \"DT_Row_Index\",\n" +
            "      \"searchable\": true,\n" +
            "      \"orderable\": true,\n" +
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
            "  \"companySystemID\": " + SharedPrefsHandler.getUserCompanyId() + "\n" +
            "}";

    JourneyPlansAdapter journeyPlansAdapter;

    /**
     * The filter runs both on submit and on every text change; returning false leaves the
     * SearchView's default handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            journeyPlansAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            journeyPlansAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initUI runs before fetchAllReports because the response callbacks hand the data to the
        // adapter created there.
        super.onCreate(savedInstanceState);
        binding = ActivityJourneyPlansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_journey_management);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
        addScrollListeners();
        fetchAllReports();
    }

    private void addScrollListeners() {
        // The FAB is toggled by two scroll listeners, this one and the one in initUI; only this
        // one also pages.
        binding.rvJourneyPlans.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    binding.fabAddJourneyPlan.shrink();
                } else {
                    binding.fabAddJourneyPlan.extend();
                }

                if (!isLoading) {
                    // Bottom detection compares against the full loaded list, journeyPlans, even
                    // when the adapter shows a filtered subset.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == journeyPlans.size() - 1) {
                        // Bottom Reached
                        // Check if there's still further records
                        if (startRecord + 100 < totalRecords) {
                            // With totalRecords 250, the first bottom reach moves start from 0 to
                            // 100, since 100 < 250, and the next moves it to 200. At 200 the check
                            // 300 < 250 fails, so paging stops.
                            startRecord = startRecord + 100; // increase start record
                            loadMoreReports();
                            // loadMoreReports only enqueues the call, so its callback runs later,
                            // after this flag is set.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void setOnClickListeners() {
        binding.fabAddJourneyPlan.setOnClickListener(v -> {
            // Prevent duplicate clicks
            MyCommonUtils.disableDuplicateClick(v);

            Intent intent = new Intent(this, CreateJourneyPlanActivity.class);
            // The result comes back to onActivityResult under CREATE_ACTIVITY_CODE.
            startActivityForResult(intent, CREATE_ACTIVITY_CODE);
        });
    }

    private void initUI() {
        // RecyclerView adapter
        journeyPlansAdapter = new JourneyPlansAdapter(this);
        journeyPlansAdapter.setOnJourneyPlanClickedListener(this);
        binding.rvJourneyPlans.setLayoutManager(new LinearLayoutManager(JourneyPlansActivity.this, RecyclerView.VERTICAL, false));
        binding.rvJourneyPlans.setAdapter(journeyPlansAdapter);

        // RecyclerView scroll listeners
        binding.rvJourneyPlans.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Second FAB toggle; it only shrinks on downward scroll and extends otherwise, with no
            // paging.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    binding.fabAddJourneyPlan.shrink();
                } else {
                    binding.fabAddJourneyPlan.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Loads the first page again and replaces every loaded row. The progress overlay is faded out
     * once the response or failure arrives.
     */
    private void fetchAllReports() {
        // Start progress
        binding.flProgress.setVisibility(View.VISIBLE);

        // Reset last record params
        startRecord = 0;

        // Call
        ReportsRequestPayload reportsRequestPayload = generateReportsRequestPayload();
        // startRecord is reset to 0 before the payload is built, so this always asks for the first
        // page.
        Call<JourneyPlansResponse> call = apiService.getAllJourneyPlans(reportsRequestPayload);
        call.enqueue(new Callback<JourneyPlansResponse>() {
            @Override
            public void onResponse(Call<JourneyPlansResponse> call, Response<JourneyPlansResponse> response) {
                if (response.isSuccessful()) {
                    // Clear existing data
                    journeyPlans.clear();

                    // The list is replaced by the response's own list object, so the later
                    // add(null) and addAll calls act on that object.
                    journeyPlans = response.body().getData();
                    // The server's total count drives the paging check in the scroll listener.
                    totalRecords = response.body().getRecordsTotal();

                    // Set data
                    setJourneyPlansListUI(journeyPlans);

                    // Stop progress
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(JourneyPlansActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JourneyPlansResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(JourneyPlansActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null element serves as the loading placeholder. notifyItemInserted is posted to the
     * RecyclerView because this runs from inside onScrolled.
     */
    private void loadMoreReports() {
        // Show progress
        journeyPlans.add(null); // Add progress loading item
        binding.rvJourneyPlans.post(() -> journeyPlansAdapter.notifyItemInserted(journeyPlans.size() - 1));

        // Call
        ReportsRequestPayload reportsRequestPayload = generateReportsRequestPayload();
        Call<JourneyPlansResponse> call = apiService.getAllJourneyPlans(reportsRequestPayload);
        call.enqueue(new Callback<JourneyPlansResponse>() {
            @Override
            public void onResponse(Call<JourneyPlansResponse> call, Response<JourneyPlansResponse> response) {
                if (response.isSuccessful()) {
                    // Remove progress loading item
                    journeyPlans.remove(journeyPlans.size() - 1);

                    journeyPlans.addAll(response.body().getData());

                    // Set data
                    setJourneyPlansListUI(journeyPlans);

                    // Remove loading state
                    isLoading = false;
                } else {
                    // Non-2xx replies go through the same rollback as network failures before the
                    // error message is shown.
                    onLoadMoreFailed();
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(JourneyPlansActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JourneyPlansResponse> call, Throwable t) {
                onLoadMoreFailed();
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(JourneyPlansActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onLoadMoreFailed() {
        // Remove progress loading item and step back so the same page can be requested again
        journeyPlans.remove(journeyPlans.size() - 1);
        // If the request for start 200 fails, startRecord goes back to 100, so the next bottom
        // reach computes 200 again and retries the same page.
        startRecord = startRecord - 100;
        setJourneyPlansListUI(journeyPlans);
        isLoading = false;
    }

    /**
     * The adapter gets the full list and the current query is reapplied, so newly loaded rows are
     * filtered the same way. Before the menu exists, searchView is null and an empty query is
     * used.
     */
    private void setJourneyPlansListUI(List<Datum> journeyPlansToSet) {
        // Set real data
        journeyPlansAdapter.setJourneyPlans(journeyPlansToSet);

        // Take care of filter in case a filter exists
        journeyPlansAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }

    /**
     * A fresh payload is parsed from the base JSON on each call. The company ID built into the
     * string when the activity was created is overwritten with the current preference value, and
     * start is set from startRecord.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        ReportsRequestPayload requestPayload = new Gson().fromJson(journeyPlansRequestPayloadGson, ReportsRequestPayload.class);

        requestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        requestPayload.setStart(startRecord);

        return requestPayload;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if report created successfully
        if (requestCode == CREATE_ACTIVITY_CODE && resultCode == RESULT_OK) {
            // Reload the data
            fetchAllReports();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SearchView is kept in a field because filtering and the back press both use it.
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        // Link the SearchView in menu to the Activity variable
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        EditText searchTextView = (searchView).findViewById(R.id.search_src_text);
        searchTextView.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // The SOS and home items are handled here, and the superclass result is returned in every
        // case.
        if (itemId == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An expanded search is collapsed first, so one back press closes the search and the next
     * leaves the screen. This depends on searchView having been set in onCreateOptionsMenu.
     */
    @Override
    public void onBackPressed() {
        // Check if search view is open, if yes, then close it
        // Otherwise do the regular back press steps
        if (!searchView.isIconified())
            searchView.setIconified(true);
        else
            super.onBackPressed();
    }

    @Override
    public void onJourneyPlanClicked(int position) {
        // The adapter reports positions in its filtered list, so the plan is looked up there and
        // not in journeyPlans.
        Datum journeyPlan = journeyPlansAdapter.getJourneyPlansFiltered().get(position);
        Intent intent = new Intent(this, ViewJourneyPlanActivity.class);
        // The view screen receives the plan's master ID under the "masterID" extra.
        intent.putExtra("masterID", journeyPlan.getJourneyPlanMasterID());
        startActivity(intent);
    }
}
