/*
 * Shows the signed-in user's action items in a filterable, swipe-refreshable list and opens an
 * item's detail screen on tap. onCreateView binds the views, creates the API service and the
 * adapter, and registers the fragment as refresh listener; fetchMyActionItems then runs on every
 * resume and every swipe. Each fetch builds its request from a fixed JSON template, picks the
 * endpoint by the user's company, loads the reply into the adapter and reapplies the stored filter
 * text. Whichever loading indicator the fetch showed is hidden again on success and failure alike.
 */
package com.lanrotra.gearsqhse.home.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.Datum;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.MyActionItemsResponse;
import com.lanrotra.gearsqhse.models.payloads.my_actions.MyActionsPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends Fragment implements MyActionItemsAdapter.OnActionItemClickedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvMyActionItems)
    RecyclerView rvMyActionItems;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.txtNoDetailsText)
    TextView txtNoDetailsText;

    private APIService apiService;
    private MyActionItemsAdapter myActionItemsAdapter;
    /**
     * Kept so that every fetch can reapply it; empty means the adapter shows all items.
     */
    private String filterQuery = "";

    /**
     * Request template parsed afresh on each fetch; its companySystemID is overwritten with the
     * user's own before sending.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding has to come before setUI and the listener setup, which use the bound views.
        ButterKnife.bind(this, root);

        apiService = ServiceGenerator.createService(APIService.class);

        setUI();

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);

        return root;
    }

    /**
     * Can be called at any time: if the adapter does not exist yet, the query is only stored and
     * takes effect when the next fetch completes.
     */
    public void updateFilterQuery(String filterQuery) {
        this.filterQuery = filterQuery;

        if (myActionItemsAdapter != null) {
            myActionItemsAdapter.getFilter().filter(this.filterQuery);
        }

    }

    private void setUI() {
        myActionItemsAdapter = new MyActionItemsAdapter(getContext());
        myActionItemsAdapter.setOnActionItemClickedListener(this);

        rvMyActionItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMyActionItems.setAdapter(myActionItemsAdapter);
    }

    private void fetchMyActionItems(boolean isSwipeToRefresh) {

        // A normal fetch shows the full-screen progress overlay, a swipe fetch the refresh
        // spinner; the callbacks later look at the overlay's visibility to decide which one to
        // hide.
        if (!isSwipeToRefresh)
            flProgress.setVisibility(View.VISIBLE);
        else
            swipeRefresh.setRefreshing(true);

        Gson gson = new Gson();
        MyActionsPayload payload = gson.fromJson(myActionsPayloadString, MyActionsPayload.class);
        payload.setCompanySystemID(SharedPrefsHandler.getUserInfo().getCompany().getCompanySystemID());

        Call<MyActionItemsResponse> call;
        // ALMAHA users go to a separate endpoint; every other company uses getMyActions, with the
        // same payload.
        switch (SharedPrefsHandler.getUserInfo().getUserCompany()) {
            case ALMAHA:
                call = apiService.getMyActionsAlMaha(payload);
                break;
            default:
                call = apiService.getMyActions(payload);
                break;
        }
        call.enqueue(new Callback<MyActionItemsResponse>() {
            @Override
            public void onResponse(Call<MyActionItemsResponse> call, Response<MyActionItemsResponse> response) {
                if (response.isSuccessful()) {

                    // setActionItems resets the displayed list to all fetched items, so the filter
                    // must be run again for the current query to stay applied.
                    myActionItemsAdapter.setActionItems(response.body().getData());
                    myActionItemsAdapter.getFilter().filter(filterQuery);

                    // Filter.filter runs asynchronously, so this count is taken from the full
                    // fetched list before the filtered result is published.
                    if (myActionItemsAdapter.getItemCount() == 0)
                        MyViewAnimator.FadeIn(txtNoDetailsText);
                    else
                        MyViewAnimator.FadeOut(txtNoDetailsText);

                    if (flProgress.getVisibility() == View.VISIBLE)
                        MyViewAnimator.FadeOut(flProgress);
                    else
                        swipeRefresh.setRefreshing(false);

                } else {
                    // Error responses are logged and the loading indicator is hidden.
                    APIError apiError = ErrorUtils.parseError(response);
                    Log.d(MyApplication.TAG, "fetchMyActions failed :" + apiError.getMessage());
                    onFetchFailed();
                }

            }

            @Override
            public void onFailure(Call<MyActionItemsResponse> call, Throwable t) {
                Log.d(MyApplication.TAG, "fetchMyActions failed :" + t.getLocalizedMessage());
                onFetchFailed();
            }
        });

    }

    /**
     * Existing items stay on screen; the empty message is faded in only when nothing has been
     * loaded so far.
     */
    private void onFetchFailed() {
        if (myActionItemsAdapter.getItemCount() == 0)
            MyViewAnimator.FadeIn(txtNoDetailsText);

        // Same indicator rule as on success: fade the overlay if visible, otherwise stop the swipe
        // spinner.
        if (flProgress.getVisibility() == View.VISIBLE)
            MyViewAnimator.FadeOut(flProgress);
        else
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onActionItemClicked(Datum actionItem) {
        Intent viewActionItemIntent = new Intent(getContext(), ViewActionItem.class);
        // Both IDs arrive as strings and are parsed; a non-numeric value throws
        // NumberFormatException before the activity starts.
        viewActionItemIntent.putExtra("actionID", Integer.parseInt(actionItem.getActionID()));
        viewActionItemIntent.putExtra("companySystemID", Integer.parseInt(actionItem.getCompanySystemID()));
        startActivity(viewActionItemIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first display, using the overlay rather than the
        // spinner.
        fetchMyActionItems(false);
    }

    @Override
    public void onRefresh() {
        // Swipe gesture path; the layout already shows its spinner, and the fetch keeps it running
        // until the reply.
        fetchMyActionItems(true);
    }
}
