/*
 * Lists journey plans for the user's company, with text search, a button to create a plan, and
 * taps that open a plan. onResume fetches the list each time the screen returns, so a plan created
 * in CreateJourneyPlanActivity shows up on return. The response goes to the adapter and is
 * filtered again by the current search text. The search text, the filtered list and the click
 * positions all go through the adapter's filter. searchView, set in onCreateOptionsMenu, is read
 * both by the fetch callback and by back handling.
 */
package com.lanrotra.gearsqhse.journey_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.journey_management.create_journey_plan.CreateJourneyPlanActivity;
import com.lanrotra.gearsqhse.journey_management.view_journey_plan.ViewJourneyPlanActivity;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.Datum;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plans_list.JourneyPlansResponse;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JourneyPlansActivity extends MyActivity implements JourneyPlansAdapter.OnJourneyPlanClickedListener {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rvJourneyPlans)
    RecyclerView rvJourneyPlans;
    @BindView(R.id.fabAddJourneyPlan)
    ExtendedFloatingActionButton fabAddJourneyPlan;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;

    JourneyPlansAdapter journeyPlansAdapter;
    SearchView searchView;
    /**
     * Last list received from the server, before any filtering.
     */
    List<Datum> journeyPlans;

    APIService apiService;

    /**
     * JSON template for the request body: rows from 0 with length 100, ordered descending on
     * column 0, with empty searches. As a field initializer it reads the stored user info when the
     * activity object is built, so user info must be saved before this screen opens. The
     * companySystemID it embeds is replaced in fetchAllReports.
     */
    private String journeyPlansRequestPayloadGson = "" +
            "{\n" +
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
            "  \"companySystemID\": " + SharedPrefsHandler.getUserInfo().getEmpCompanySystemID() + "\n" +
            "}";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_plans);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle("Journey Management");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        initUI();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        fabAddJourneyPlan.setOnClickListener(view -> {
            Intent createJPIntent = new Intent(JourneyPlansActivity.this, CreateJourneyPlanActivity.class);
            startActivity(createJPIntent);
        });
    }

    private void initUI() {
        journeyPlansAdapter = new JourneyPlansAdapter(this);
        journeyPlansAdapter.setOnJourneyPlanClickedListener(this);
        rvJourneyPlans.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvJourneyPlans.setAdapter(journeyPlansAdapter);
        rvJourneyPlans.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) collapses the button to its icon. Scrolling up, or a
                // zero dy, expands it again.
                if (dy > 0) {
                    fabAddJourneyPlan.shrink();
                } else {
                    fabAddJourneyPlan.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void fetchAllReports() {
        // The progress overlay is shown on each fetch and faded out on every outcome.
        flProgress.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        // The template is parsed afresh on each fetch. The company id is then overwritten, so the
        // id sent comes from getCompany() rather than from getEmpCompanySystemID().
        ReportsRequestPayload reportsRequestPayload = gson.fromJson(journeyPlansRequestPayloadGson, ReportsRequestPayload.class);
        reportsRequestPayload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());
        Call<JourneyPlansResponse> journeyPlansResponseCall = apiService.getAllJourneyPlans(reportsRequestPayload);
        journeyPlansResponseCall.enqueue(new Callback<JourneyPlansResponse>() {
            @Override
            public void onResponse(Call<JourneyPlansResponse> call, Response<JourneyPlansResponse> response) {
                if (response.isSuccessful()) {
                    JourneyPlansResponse journeyPlansResponse = response.body();
                    journeyPlans = journeyPlansResponse.getData();
                    setJourneyPlansListUI(journeyPlans);
                    MyViewAnimator.FadeOut(flProgress);
                } else {
                    MyViewAnimator.FadeOut(flProgress);
                    // For a non-2xx answer, ErrorUtils turns the error body into the toast
                    // message.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(JourneyPlansActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JourneyPlansResponse> call, Throwable t) {
                MyViewAnimator.FadeOut(flProgress);
                Toast.makeText(JourneyPlansActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setJourneyPlansListUI(List<Datum> reportList) {
        journeyPlansAdapter.setJourneyPlans(reportList);
        // Reapplies the current query so a refresh keeps the list the user searched for.
        // searchView must already be set by onCreateOptionsMenu when the response arrives.
        journeyPlansAdapter.getFilter().filter(searchView.getQuery());
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchAllReports();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // The query field is found by its appcompat id to give it the app's font and white text.
        EditText txtSearch = ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text));
        txtSearch.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        txtSearch.setTextColor(ContextCompat.getColor(this, R.color.white));
        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        return true;
    }

    /**
     * Both a submit and each keystroke filter the adapter; returning false leaves the SearchView's
     * default handling in place.
     */
    private SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts as back, so an open search is closed first. After the switch,
            // super is still called for every item.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_sos:
                Intent intent = new Intent(this, EmergencySOSActivity.class);
                startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An expanded search view is collapsed instead of leaving the screen. For example, the
        // first back press with an open search closes the search, and a second one exits.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onJourneyPlanClicked(int position) {
        // The position is in the filtered list the adapter shows, so the plan is looked up there,
        // not in journeyPlans.
        Datum datum = journeyPlansAdapter.getJourneyPlansFiltered().get(position);
        Intent intent = new Intent(this, ViewJourneyPlanActivity.class);
        // The plan's master id is passed under the key "masterID".
        intent.putExtra("masterID", datum.getJourneyPlanMasterID());
        startActivity(intent);
    }
}
