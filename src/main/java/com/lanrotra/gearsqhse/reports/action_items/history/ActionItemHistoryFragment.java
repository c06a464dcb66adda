/*
 * Loads and shows the change history of one action item, whose integer ID comes from the fragment
 * arguments. onCreateView reads the ID, creates the API service, sets up the list and requests the
 * history straight away. The data is therefore fetched once per view creation, not on every
 * resume. A successful non-empty response replaces the adapter's items and hides the empty-state
 * text, while an empty one fades that text in. Server rejections, HTTP errors and transport
 * failures each end in a toast, shown only while the fragment is attached.
 */
package com.lanrotra.gearsqhse.reports.action_items.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentActionItemHistoryBinding;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_history.ActionItemHistoryResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemHistoryFragment extends Fragment {
    private APIService apiService;

    private int actionID;
    private FragmentActionItemHistoryBinding binding;
    private ActionItemHistoryAdapter actionItemHistoryAdapter;

    /**
     * Argument key: newInstance writes the ID under it and onCreateView reads it back.
     */
    public static final String KEY_ACTION_ID = "actionID";


    /**
     * Keeps the ID in the arguments Bundle so it is still there when the framework recreates the
     * fragment.
     */
    public static ActionItemHistoryFragment newInstance(int actionID) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_ID, actionID);

        ActionItemHistoryFragment fragment = new ActionItemHistoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActionItemHistoryBinding.inflate(inflater, container, false);
        // This assumes the fragment was created through newInstance; without arguments
        // getArguments returns null here.
        actionID = getArguments().getInt(KEY_ACTION_ID);

        apiService = ServiceGenerator.createService(APIService.class);

        // setUI runs first so the adapter exists before the fetch callback writes into it.
        setUI();
        fetchHistory();

        return binding.getRoot();
    }

    public void fetchHistory() {
        Call<ActionItemHistoryResponse> call = apiService.getActionItemHistory(actionID);
        call.enqueue(new Callback<ActionItemHistoryResponse>() {
            @Override
            public void onResponse(Call<ActionItemHistoryResponse> call, Response<ActionItemHistoryResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // An empty list only reveals the placeholder; it does not clear rows
                        // already in the adapter.
                        if (response.body().getData().size() > 0) {
                            actionItemHistoryAdapter.setHistoryItems(response.body().getData());
                            binding.txtNoHistoryItemsText.setVisibility(View.GONE);
                        } else {
                            MyViewAnimator.FadeIn(binding.txtNoHistoryItemsText);
                        }
                    }else {
                        // The request succeeded but the server reported failure, so its message is
                        // shown.
                        if (isAdded())
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP error body is parsed into an APIError and its message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    if (isAdded())
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ActionItemHistoryResponse> call, Throwable e) {
                // A transport failure is passed to SentryUtils, then the exception's own message
                // is shown.
                SentryUtils.captureOnFailureNonNetworkError(e);
                if (isAdded())
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI() {
        actionItemHistoryAdapter = new ActionItemHistoryAdapter(getContext());

        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A vertical, non-reversed layout shows the entries top to bottom in list order, which
        // matches the timeline connectors chosen by position.
        binding.rvHistory.setAdapter(actionItemHistoryAdapter);
    }
}
