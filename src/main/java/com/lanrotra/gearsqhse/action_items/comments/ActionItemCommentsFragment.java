/*
 * Comments tab for one action item: it lists the item's comments and posts new ones. The action ID
 * comes from the fragment arguments, and onCreateView sets up the views, service, loading dialog
 * and adapter. onResume loads the list, and the host activity calls fetchComments again after each
 * refresh. Posting blocks the screen with a dialog, and on success it reloads the list and clears
 * the input.
 */
package com.lanrotra.gearsqhse.action_items.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_comments.ActionItemCommentsResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item_comment.NewCommentResponse;
import com.lanrotra.gearsqhse.models.payloads.my_action_comment.NewCommentPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemCommentsFragment extends Fragment {

    public static final String KEY_ACTION_ID = "actionID";
    private int actionID;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.tilCommentInput)
    TextInputLayout tilCommentInput;
    @BindView(R.id.tietCommentInput)
    TextInputEditText tietCommentInput;
    @BindView(R.id.txtNoCommentsText)
    TextView txtNoCommentsText;
    private ActionItemCommentsAdapter actionItemCommentsAdapter;
    private APIService apiService;
    private MaterialDialog mdLoading;

    /**
     * Stores the ID in the arguments bundle, so it is still available when the system recreates
     * the fragment.
     */
    public static ActionItemCommentsFragment newInstance(int actionID) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACTION_ID, actionID);
        ActionItemCommentsFragment actionItemCommentsFragment = new ActionItemCommentsFragment();
        actionItemCommentsFragment.setArguments(bundle);
        return actionItemCommentsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_item_comments, container, false);
        ButterKnife.bind(ActionItemCommentsFragment.this, view);
        // fetchComments relies on actionID, apiService and the adapter set up here, so it only
        // works after onCreateView has run.
        actionID = getArguments().getInt(KEY_ACTION_ID);
        apiService = ServiceGenerator.createService(APIService.class);
        // The dialog is an indeterminate spinner that can't be cancelled by a touch or by back, so
        // the user waits for each post to finish.
        mdLoading = new MaterialDialog.Builder(getContext()).content("Please wait...").progress(true, 0).canceledOnTouchOutside(false).cancelable(false).build();
        setUI();
        setOnClickListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchComments();
    }

    private void setOnClickListeners() {
        tilCommentInput.setEndIconOnClickListener(v -> {
            // Any text of at least one character is sent, spaces included. An empty field does
            // nothing.
            if (tietCommentInput.getText().toString().length() > 0)
                postComment(tietCommentInput.getText().toString());
        });
    }

    private void postComment(String comment) {
        NewCommentPayload newCommentPayload = new NewCommentPayload();
        newCommentPayload.setComment(comment);
        // The action ID is sent as a string in the payload.
        newCommentPayload.setCorrectiveActionID(String.valueOf(actionID));
        // Uses the same host prefix that the adapter puts in front of profile image paths.
        newCommentPayload.setHost("https://portal.example/");

        Call<NewCommentResponse> call = apiService.postActionItemComment(newCommentPayload);
        mdLoading.show();
        call.enqueue(new Callback<NewCommentResponse>() {
            @Override
            public void onResponse(Call<NewCommentResponse> call, Response<NewCommentResponse> response) {
                if (response.isSuccessful()) {
                    // Only a success flag reloads the list and clears the input. A false flag
                    // shows no message, and the typed text stays.
                    if (response.body().getSuccess()) {
                        fetchComments();
                        tietCommentInput.setText("");
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    if (getContext() != null)
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed after every response, whether it succeeded or not.
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<NewCommentResponse> call, Throwable t) {
                mdLoading.dismiss();
                // The dialog is dismissed before the context check, so it closes even if the
                // fragment has detached.
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void fetchComments() {
        Call<ActionItemCommentsResponse> call = apiService.getActionItemComments(actionID);
        call.enqueue(new Callback<ActionItemCommentsResponse>() {
            @Override
            public void onResponse(Call<ActionItemCommentsResponse> call, Response<ActionItemCommentsResponse> response) {
                // A null context means the fragment is detached, so the response is dropped
                // without touching any views.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        // A non-empty list replaces the adapter data and hides the empty text. An
                        // empty list only fades in the empty-state text and does not call
                        // setComments.
                        if (response.body().getData().size() > 0) {
                            actionItemCommentsAdapter.setComments(response.body().getData());
                            txtNoCommentsText.setVisibility(View.GONE);
                        } else {
                            MyViewAnimator.FadeIn(txtNoCommentsText);
                        }
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ActionItemCommentsResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI() {
        actionItemCommentsAdapter = new ActionItemCommentsAdapter();
        rvComments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvComments.setAdapter(actionItemCommentsAdapter);
        // Bottom padding keeps the last comment clear of the input field
        tilCommentInput.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rvComments.setPadding(rvComments.getPaddingLeft(), rvComments.getPaddingTop(), rvComments.getPaddingRight(), tilCommentInput.getMeasuredHeight());
    }

}
