/*
 * Loads this screen's reports from the API in pages of 100, passes the list to
 * YouSeeYouSayReportsAdapter, and reapplies the toolbar search query after each load.
 * fetchAllReports restarts at the first page. When the last row is fully visible, a scroll
 * listener appends a null placeholder that the adapter draws as a loading row, and it requests the
 * next page. The placeholder is removed when that page arrives or the request fails. Both
 * launchers refetch from the start when the create screen or the offline-reports screen returns
 * RESULT_OK. onResume refreshes a banner that counts reports stored offline for the same document
 * system.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyActivity;
import com.lanrotra.gearsqhse.databinding.ActivityYouSeeYouSayReportsBinding;
import com.lanrotra.gearsqhse.emergency_sos.EmergencySOSActivity;
import com.lanrotra.gearsqhse.models.api.reports.AllReportsResponse;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.payloads.reports.ReportsRequestPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.create_ysys_report.CreateNewYSYSReport;
import com.lanrotra.gearsqhse.reports.you_see_you_say_reports.view_ysys_report.ViewYouSeeYouSayReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.lanrotra.gearsqhse.view_offline_reports.ViewOfflineReportsActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YouSeeYouSayReportsActivity extends MyActivity implements YouSeeYouSayReportsAdapter.OnReportClickedListener {

    //region Constants
    public static final String FLAG_OPEN_REPORTS_LIST = "openYSYSList";
    /**
     * Sent in every request payload, used to count offline reports, and passed to the offline and
     * view screens, so all of them work on the same set of reports.
     */
    private static final Integer DOCUMENT_SYSTEM_ID = 1;
    //endregion

    //region Variables
    APIService apiService;
    YouSeeYouSayReportsAdapter youSeeYouSayReportsAdapter;
    /**
     * Full loaded list, with a trailing null while a further page loads. setReportsListUI hands
     * this same object to the adapter, so with no active query an add or remove here already
     * changes what the adapter holds before it is notified.
     */
    List<Datum> reports = new ArrayList<>();
    SearchView searchView;
    private ActivityYouSeeYouSayReportsBinding binding;
    /**
     * On RESULT_OK the list reloads from offset 0, so a report created on the next screen appears.
     * Any other result code leaves the list as it is.
     */
    private final ActivityResultLauncher<Intent> createNewReportLauncher = registerForActivityResult
            (new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            fetchAllReports();
                        }
                    });

    /**
     * Same refetch rule as createNewReportLauncher, applied when the offline-reports screen
     * returns.
     */
    private final ActivityResultLauncher<Intent> viewOfflineReportsLauncher = registerForActivityResult
            (new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            fetchAllReports();
                        }
                    });
    //endregion

    //region Pagination Variables
    int totalRecords = -1;
    /**
     * Offset of the last page requested, in steps of 100 that match the template's length of 100.
     * fetchAllReports resets it to 0 and onLoadMoreFailed steps it back.
     */
    int startRecord = 0;
    /**
     * True from the request for a further page until its response is handled, success or
     * failure. It blocks a second request while the loading row is shown.
     */
    boolean isLoading;
    //endregion

    //region Request Payload Fields
    private final String incidentReportsRequestPayloadGson = "{\n" +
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
            "  \"companySystemID\": " + SharedPrefsHandler.getUserCompanyId() + ",\n" +
            "  \"documentSystemID\": " + DOCUMENT_SYSTEM_ID + "\n" +
            "}";
    //endregion

    //region Activity Lifecycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYouSeeYouSayReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setTitle(R.string.label_report_type_you_see_you_say_reports);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = ServiceGenerator.createService(APIService.class);

        // The adapter has to exist before fetchAllReports, because its response callback passes
        // the list to it.
        initUI();
        setOnClickListeners();
        addScrollListeners();
        fetchAllReports();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counted again on every resume, so the banner reflects changes to the offline store made
        // while another screen was in front.
        setOfflineDocsAlertViewVisibility();
    }
    //endregion

    //region Init Methods
    private void setOfflineDocsAlertViewVisibility() {
        int offlineReportCount = SharedPrefsHandler.getMyOfflineReportsOfType(DOCUMENT_SYSTEM_ID).size();
        if (offlineReportCount > 0) {
            // The count fills the banner string twice: once as a number and once choosing the
            // plural form. For example, 3 selects the numberOfReports quantity string for 3. A
            // count of 0 hides the banner instead.
            binding.txtOfflineDocsAlertText.setText(getString(R.string.label_offline_report_count_banner_text,
                    offlineReportCount, getResources().getQuantityString(R.plurals.numberOfReports, offlineReportCount)));
            binding.clOfflineDocsAlert.setVisibility(View.VISIBLE);
            binding.rvReports.setPadding(0, DisplayUtils.getDpAsPixels(this, 16), 0, 0);
        } else {
            binding.rvReports.setPadding(0, 0, 0, 0);
            binding.clOfflineDocsAlert.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        // The activity is the click listener, so a tapped row opens through onReportViewClicked.
        youSeeYouSayReportsAdapter = new YouSeeYouSayReportsAdapter(this);
        youSeeYouSayReportsAdapter.setOnReportClickedListener(this);
        binding.rvReports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvReports.setAdapter(youSeeYouSayReportsAdapter);
    }

    private void addScrollListeners() {
        binding.rvReports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Toggle Extended FAB
                if (dy > 0) {
                    // A positive dy (content moving up) shrinks the FAB. Any other dy, including
                    // 0, extends it.
                    binding.fabAddReport.shrink();
                } else {
                    binding.fabAddReport.extend();
                }
                // Load more items if needed
                if (
                        !isLoading &&
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()
                                        == reports.size() - 1 &&
                                startRecord + 100 < totalRecords) {
                    // Example with totalRecords 250: the last row of the first page (position 99)
                    // becomes visible, 0 + 100 < 250 holds, so offset 100 is requested. Next time,
                    // 200 < 250 holds and offset 200 is requested. Then 300 < 250 fails and paging
                    // stops. Because reports.size() - 1 is the placeholder's index while a page
                    // loads, isLoading is what stops repeats.
                    startRecord += 100;        // Increment the starting index
                    loadMoreReports();
                    // enqueue returns at once and Retrofit delivers callbacks on the main thread
                    // later, so the flag is already set before any response can clear it.
                    isLoading = true;
                }
            }
        });
    }

    private void setOnClickListeners() {
        // When the user clicks on FAB, take them to create a new Report
        binding.fabAddReport.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            Intent intent = new Intent(this, CreateNewYSYSReport.class);
            createNewReportLauncher.launch(intent);
        });

        //Handle offline docs alert's click
        binding.clOfflineDocsAlert.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            Intent intent = new Intent(this, ViewOfflineReportsActivity.class);
            // Passes the same document system id that setOfflineDocsAlertViewVisibility counts
            // with.
            intent.putExtra("documentSystemId", DOCUMENT_SYSTEM_ID);
            intent.putExtra("documentName", getString(R.string.label_report_type_you_see_you_say_reports));
            viewOfflineReportsLauncher.launch(intent);
        });
    }
    //endregion

    //region API Network Request Methods
    private void fetchAllReports() {
        // The overlay is faded out in every response and failure branch below.
        binding.flProgress.setVisibility(View.VISIBLE);
        // A refresh after scrolling restarts at offset 0. This has to happen before
        // generateReportsRequestPayload reads startRecord.
        startRecord = 0;
        ReportsRequestPayload requestPayload = generateReportsRequestPayload();
        Call<AllReportsResponse> call = apiService.getAllReports(requestPayload);
        call.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllReportsResponse> call, @NonNull Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    reports.clear();
                    // The list is replaced by the response's list. recordsTotal becomes the limit
                    // the scroll listener compares against.
                    reports = response.body().getData();
                    totalRecords = response.body().getRecordsTotal();
                    setReportsListUI(reports);
                    MyViewAnimator.FadeOut(binding.flProgress);
                } else {
                    MyViewAnimator.FadeOut(binding.flProgress);
                    // The HTTP error body is parsed into APIError, and its message is shown as a
                    // toast.
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(YouSeeYouSayReportsActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllReportsResponse> call, @NonNull Throwable t) {
                MyViewAnimator.FadeOut(binding.flProgress);
                // No HTTP response arrived. The throwable is reported through SentryUtils and its
                // message is shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(YouSeeYouSayReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Undoes loadMoreReports: it drops the trailing null placeholder, redraws, and moves
     * startRecord back 100 so the same page is requested the next time the end is reached. It then
     * clears isLoading so that request is allowed.
     */
    private void onLoadMoreFailed() {
        reports.remove(reports.size() - 1);
        setReportsListUI(reports);
        startRecord -= 100;
        isLoading = false;
    }

    private void loadMoreReports() {
        // The adapter maps a null entry to the loading row. The insert notification is posted
        // because this runs inside onScrolled, and RecyclerView rejects adapter changes during a
        // scroll callback.
        reports.add(null);
        binding.rvReports.post(() -> youSeeYouSayReportsAdapter.notifyItemInserted(reports.size() - 1));
        // Built with startRecord already advanced by the scroll listener.
        ReportsRequestPayload requestPayload = generateReportsRequestPayload();
        Call<AllReportsResponse> call = apiService.getAllReports(requestPayload);
        call.enqueue(new Callback<AllReportsResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllReportsResponse> call, @NonNull Response<AllReportsResponse> response) {
                if (response.isSuccessful()) {
                    // The placeholder is removed first, so the new page follows the last real row.
                    reports.remove(reports.size() - 1);
                    reports.addAll(response.body().getData());
                    setReportsListUI(reports);
                    isLoading = false;
                } else {
                    onLoadMoreFailed();
                    APIError apiError = ErrorUtils.parseError(response);
                    Toast.makeText(YouSeeYouSayReportsActivity.this, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllReportsResponse> call, @NonNull Throwable t) {
                onLoadMoreFailed();
                SentryUtils.captureOnFailureNonNetworkError(t);
                Toast.makeText(YouSeeYouSayReportsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The JSON template is parsed into a fresh payload for each request, keeping draw, columns,
     * descending order on column 0, length 100 and an empty search. The company id fixed into the
     * template string when the activity was created is overwritten with the current stored value,
     * and start is set from startRecord. For example, startRecord 200 asks for rows 200 to 299.
     */
    private ReportsRequestPayload generateReportsRequestPayload() {
        ReportsRequestPayload requestPayload =
                new Gson().fromJson(incidentReportsRequestPayloadGson, ReportsRequestPayload.class);
        requestPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        requestPayload.setDocumentSystemID(DOCUMENT_SYSTEM_ID);
        requestPayload.setStart(startRecord);
        return requestPayload;
    }
    //endregion

    //region Other Methods
    private void setReportsListUI(List<Datum> reports) {
        // After a refresh or a new page, the current query is applied again so an active search
        // stays in effect. Before the menu exists, searchView is null and the empty query shows
        // every row.
        youSeeYouSayReportsAdapter.setReports(reports);
        youSeeYouSayReportsAdapter.getFilter().filter(searchView == null ? "" : searchView.getQuery());
    }
    //endregion

    //region Toolbar Menu Methods
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Kept in a field for setReportsListUI and onBackPressed.
        searchView = (SearchView) searchItem.getActionView();

        EditText searchInput = searchView.findViewById(R.id.search_src_text);
        searchInput.setTypeface(ResourcesCompat.getFont(this, R.font.source_sans_pro));
        searchInput.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchView.setOnQueryTextListener(searchViewOnQueryTextListener);
        // Lets the expanded search field span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        return true;
    }

    /**
     * Filters on every keystroke as well as on submit. Returning false leaves SearchView's default
     * handling in place.
     */
    private final SearchView.OnQueryTextListener searchViewOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            youSeeYouSayReportsAdapter.getFilter().filter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            youSeeYouSayReportsAdapter.getFilter().filter(newText);
            return false;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button goes through onBackPressed, so an expanded search collapses before the
        // screen closes. Both branches still call super.
        if (id == R.id.action_sos) {
            startActivity(new Intent(this, EmergencySOSActivity.class));
        } else if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With the search expanded, the first back press only collapses it.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
    }
    //endregion

    //region YouSeeYouSayReportsAdapter.OnReportClickedListener Interface Methods
    @Override
    public void onReportViewClicked(int position) {
        // The position indexes the filtered list, because adapter positions are positions in
        // reportsFiltered. The ids arrive as strings, and Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        Datum report = youSeeYouSayReportsAdapter.getReportsFiltered().get(position);
        Intent intent = new Intent(this, ViewYouSeeYouSayReport.class);
        intent.putExtra("companySystemID", Integer.parseInt(report.getCompanySystemID()));
        intent.putExtra("reportSystemID", Integer.parseInt(report.getReportSystemID()));
        intent.putExtra("documentSystemID", DOCUMENT_SYSTEM_ID);
        startActivity(intent);
    }
    //endregion
}
