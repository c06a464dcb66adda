/*
 * Shows the signed-in user's action items as a paged list, fetched 100 records at a time through
 * APIService.getMyActions with a payload built from a JSON template. onResume and pull to refresh
 * reset the offset and replace the whole list. Scrolling to the last row fetches the next page and
 * appends it after a temporary null row, which the adapter draws as a loading row. The fragment
 * owns the actions list and hands that same list object to MyActionItemsAdapter, re-applying the
 * stored filter query after every change. startRecord, totalRecords and isLoading are shared by
 * the scroll listener and the network callbacks.
 */
package com.lanrotra.gearsqhse.home.action_items;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.FragmentActionItemsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.Datum;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.MyActionItemsResponse;
import com.lanrotra.gearsqhse.models.payloads.my_actions.MyActionsPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemsFragment extends Fragment implements MyActionItemsAdapter.OnActionItemClickedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list for the adapter: after setActionItems the adapter holds this same object, so
     * entries added or removed here, such as the null loading row, reach the adapter once it is
     * notified.
     */
    private final List<Datum> actions = new ArrayList<>();
    private FragmentActionItemsBinding binding;
    private MyActionItemsAdapter myActionItemsAdapter;
    private APIService apiService;
    /**
     * Record total reported by the server, -1 until the first page arrives, so the paging check
     * startRecord + 100 < -1 fails and no extra page is asked for before then.
     */
    int totalRecords = -1;
    /**
     * Offset sent as the payload's start, stepped by 100 to match the template's page length; for
     * example, the third page is requested with 200.
     */
    int startRecord = 0;
    boolean isLoading = false;
    private String filterQuery = "";

    /**
     * Request template parsed anew for every call, with companySystemID and start overwritten, so
     * draw, the single descending-ordered column and the length of 100 always come from here.
     */
    private static final String myActionsPayloadString = "{\n" +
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
            "  \"companySystemID\": 1\n" +
            "}";

    public ActionItemsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentActionItemsBinding.inflate(inflater, container, false);
        // A service instance is created for each new view, before any request in this fragment can
        // run.
        apiService = ServiceGenerator.createService(APIService.class);
        setUI();
        addScrollListeners();

        binding.swipeRefresh.setOnRefreshListener(this);

        // Configure the refreshing colors
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark,
                R.color.colorAccent);
        return binding.getRoot();
    }

    private void addScrollListeners() {
        binding.rvMyActionItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isLoading stops further page requests while one is in flight. Any page response
                // or failure sets it back to false.
                if (!isLoading) {
                    // Only fires once the last fully visible row is the last entry of actions;
                    // with 100 loaded items, that is position 99.
                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == actions.size() - 1) {
                        // Asks only while more records remain: with totalRecords 250, the offset
                        // goes 0 to 100, then 100 to 200, then 300 is not below 250 and paging
                        // stops.
                        if (startRecord + 100 < totalRecords) {
                            startRecord = startRecord + 100;
                            loadMoreActions();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * The query is stored so that every later reload re-applies it; before onCreateView has
     * created the adapter, only the stored value changes.
     */
    public void updateFilterQuery(String query) {
        filterQuery = query;
        if (myActionItemsAdapter != null)
            myActionItemsAdapter.getFilter().filter(filterQuery);
    }

    private void setUI() {
        myActionItemsAdapter = new MyActionItemsAdapter(getContext());
        myActionItemsAdapter.setOnActionItemClickedListener(this);
        binding.rvMyActionItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvMyActionItems.setAdapter(myActionItemsAdapter);
    }

    /**
     * swiped picks the indicator, either the progress overlay or the swipe spinner, and
     * hideLoadingIndicator later decides which one to clear by checking whether the overlay is
     * visible.
     */
    private void fetchMyActionItems(boolean swiped) {
        if (!swiped)
            binding.flProgress.setVisibility(View.VISIBLE);
        else
            binding.swipeRefresh.setRefreshing(true);

        // Reset so this request returns the first page and the next scroll to the bottom continues
        // from 100.
        startRecord = 0;
        MyActionsPayload myActionsPayload = generateMyActionsPayload();
        Call<MyActionItemsResponse> call = apiService.getMyActions(myActionsPayload);
        call.enqueue(new Callback<MyActionItemsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyActionItemsResponse> call, @NonNull Response<MyActionItemsResponse> response) {
                if (response.isSuccessful()) {
                    // Replaces rather than appends, so a reload drops every page loaded earlier
                    // along with any loading row still in the list.
                    actions.clear();
                    actions.addAll(response.body().getData());
                    totalRecords = response.body().getRecordsTotal();
                    setActionsListUI(actions);

                    // setActionItems has just made the shown list the full list, and the filter
                    // publishes later, so this count is everything fetched; the empty text appears
                    // only when the server sent no items.
                    if (myActionItemsAdapter.getItemCount() == 0) {
                        MyViewAnimator.FadeIn(binding.txtNoDetailsText);
                    } else {
                        MyViewAnimator.FadeOut(binding.txtNoDetailsText);
                    }

                    hideLoadingIndicator();
                } else {
                    // A failed status is only logged, and the list already on screen is kept.
                    APIError error = ErrorUtils.parseError(response);
                    Log.d(MyApplication.TAG, "fetchMyActions failed :" + error.getMessage());
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyActionItemsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                Log.d(MyApplication.TAG, "fetchMyActions failed :" + t.getLocalizedMessage());
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Hides whichever indicator a load started with: the progress overlay for a plain load, or the
     * swipe spinner for a pull to refresh.
     */
    private void hideLoadingIndicator() {
        if (binding.flProgress.getVisibility() == View.VISIBLE)
            MyViewAnimator.FadeOut(binding.flProgress);
        else
            binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Handing the list over resets the adapter's shown list to every item, so the stored query is
     * applied again to narrow it.
     */
    private void setActionsListUI(List<Datum> actionItemsList) {
        myActionItemsAdapter.setActionItems(actionItemsList);
        myActionItemsAdapter.getFilter().filter(filterQuery);
    }

    private void loadMoreActions() {
        // The null entry is a placeholder that getItemViewType turns into a loading row; every
        // response path removes it again.
        actions.add(null);
        // Posted because this runs inside onScrolled, where RecyclerView rejects adapter change
        // notifications.
        binding.rvMyActionItems.post(() -> myActionItemsAdapter.notifyItemInserted(actions.size() - 1));
        MyActionsPayload myActionsPayload = generateMyActionsPayload();

        Call<MyActionItemsResponse> call = apiService.getMyActions(myActionsPayload);
        call.enqueue(new Callback<MyActionItemsResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyActionItemsResponse> call, @NonNull Response<MyActionItemsResponse> response) {
                if (response.isSuccessful()) {
                    // The placeholder is removed first, so the new page follows directly after the
                    // previous last item.
                    actions.remove(actions.size() - 1);
                    actions.addAll(response.body().getData());
                    setActionsListUI(actions);
                    isLoading = false;
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    // The toast is skipped once the fragment is no longer added, when getContext
                    // can be null.
                    if (isAdded())
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    onLoadMoreFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyActionItemsResponse> call, @NonNull Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                onLoadMoreFailed();
                if (isAdded())
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Drops the loading row and steps the offset back, so the same page is asked for again. */
    private void onLoadMoreFailed() {
        // This relies on the placeholder still being the last entry, as loadMoreActions left it.
        actions.remove(actions.size() - 1);
        setActionsListUI(actions);
        // For example, a failed request for offset 200 puts startRecord back to 100, so the next
        // scroll to the bottom asks for 200 again.
        startRecord = startRecord - 100;
        isLoading = false;
    }

    private MyActionsPayload generateMyActionsPayload() {
        Gson gson = new Gson();
        // Parsing the template each time gives every request its own payload object to modify.
        MyActionsPayload myActionsPayload = gson.fromJson(myActionsPayloadString, MyActionsPayload.class);
        myActionsPayload.setCompanySystemID(SharedPrefsHandler.getUserCompanyId());
        myActionsPayload.setStart(startRecord);
        return myActionsPayload;
    }

    @Override
    public void onActionItemClicked(Datum actionItem) {
        Intent intent = new Intent(getContext(), ViewActionItem.class);
        // IDs arrive as strings and are sent as int extras; a value that is not a decimal integer
        // throws NumberFormatException here, before the activity starts.
        intent.putExtra("actionID", Integer.parseInt(actionItem.getActionID()));
        intent.putExtra("companySystemID", Integer.parseInt(actionItem.getCompanySystemID()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0, with the overlay, each time the fragment resumes, for example on
        // return from ViewActionItem.
        fetchMyActionItems(false);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads from offset 0 using the swipe spinner instead of the overlay.
        fetchMyActionItems(true);
    }
}
