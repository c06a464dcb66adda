/*
 * Loads and lists the history of one action item. newInstance puts the item ID in the fragment
 * arguments. onCreateView inflates and binds the layout, reads that ID, builds the API service and
 * sets up the adapter, and only then starts the request, because the response callback hands its
 * data to that adapter. Retrofit runs the request asynchronously; the callback then fills the
 * list, fades in the empty-state text, or shows the server or network error in a toast.
 */
package com.lanrotra.gearsqhse.action_items.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_history.ActionItemHistoryResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemHistoryFragment extends Fragment {
    public static final String KEY_ACTION_ID = "actionID";

    private int actionID;

    private APIService apiService;

    private ActionItemHistoryAdapter actionItemHistoryAdapter;

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    @BindView(R.id.txtNoHistoryItemsText)
    TextView txtNoHistoryItemsText;

    /**
     * This is the way shown to set KEY_ACTION_ID, and onCreateView reads the ID back from these
     * arguments.
     */
    public static ActionItemHistoryFragment newInstance(int actionID) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_ID, actionID);
        ActionItemHistoryFragment fragment = new ActionItemHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_item_history, container, false);
        ButterKnife.bind(this, view);

        actionID = getArguments().getInt(KEY_ACTION_ID);
        apiService = ServiceGenerator.createService(APIService.class);

        // setUI creates the adapter that the fetch callback uses, so it has to run first.
        setUI();
        fetchHistory();

        return view;
    }

    /**
     * Each call enqueues a new request for actionID; on Android, Retrofit delivers the callbacks
     * on the main thread, where they update views directly.
     */
    public void fetchHistory() {
        Call<ActionItemHistoryResponse> actionItemHistoryResponseCall = apiService.getActionItemHistory(actionID);

        actionItemHistoryResponseCall.enqueue(new Callback<ActionItemHistoryResponse>() {
            @Override
            public void onResponse(Call<ActionItemHistoryResponse> call, Response<ActionItemHistoryResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still report failure through its success flag, and in that
                    // case its message is shown instead of data.
                    if (response.body().getSuccess()) {
                        // An empty list leaves the adapter empty and fades in the no-history text.
                        if (response.body().getData().size() > 0) {
                            actionItemHistoryAdapter.setHistoryItems(response.body().getData());
                            txtNoHistoryItemsText.setVisibility(View.GONE);
                        } else {
                            MyViewAnimator.FadeIn(txtNoHistoryItemsText);
                        }
                    } else {
                        // The fragment may be detached by the time the reply arrives, and then
                        // getContext() returns null, so no toast is shown.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Non-2xx replies carry an error body, which ErrorUtils turns into a message.
                    APIError apiError = ErrorUtils.parseError(response);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ActionItemHistoryResponse> call, Throwable t) {
                // Network or conversion failures end up here, with no response at all.
                if (getContext() != null) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setUI() {
        actionItemHistoryAdapter = new ActionItemHistoryAdapter(getContext());
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvHistory.setAdapter(actionItemHistoryAdapter);
    }

}
