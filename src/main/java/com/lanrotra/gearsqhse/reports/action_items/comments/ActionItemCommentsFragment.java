/*
 * Shows and adds comments for one action item, identified by an integer ID in the fragment
 * arguments. onCreateView reads the ID and builds the API service, a non-cancellable progress
 * dialog and the comment list, then wires the send icon. onResume loads the comments, so the list
 * is refreshed each time the screen comes back to the foreground. Sending posts the text and shows
 * the dialog until the request ends; on success it reloads the list and clears the input. Server
 * and failure messages appear as toasts only while the fragment is still attached.
 */
package com.lanrotra.gearsqhse.reports.action_items.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentActionItemCommentsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_comments.ActionItemCommentsResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item_comment.NewCommentResponse;
import com.lanrotra.gearsqhse.models.payloads.my_action_comment.NewCommentPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemCommentsFragment extends Fragment {
    /**
     * Argument key: newInstance stores the ID under it and onCreateView reads it back.
     */
    public static final String KEY_ACTION_ID = "actionID";
    private APIService apiService;

    private int actionID;
    private FragmentActionItemCommentsBinding binding;
    private MaterialDialog mdLoading;
    private ActionItemCommentsAdapter actionItemCommentsAdapter;

    /**
     * Keeps the ID in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static ActionItemCommentsFragment newInstance(int actionID) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_ID, actionID);

        ActionItemCommentsFragment fragment = new ActionItemCommentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActionItemCommentsBinding.inflate(inflater, container, false);
        // This assumes the fragment was created through newInstance; without arguments
        // getArguments returns null here.
        actionID = getArguments().getInt(KEY_ACTION_ID);

        apiService = ServiceGenerator.createService(APIService.class);
        // Back and outside touches cannot dismiss the dialog, so only the postComment callbacks
        // and onDestroy close it.
        mdLoading = new MaterialDialog.Builder(getContext())
                .content(R.string.label_please_wait)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build();

        // setUI must run before any fetch, because the fetch callbacks write into the adapter it
        // creates; onResume follows onCreateView, which keeps that order.
        setUI();
        setOnClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in onCreateView reloads the comments each time the
        // fragment resumes.
        fetchComments();
    }

    private void setOnClickListeners() {
        binding.tilCommentInput.setEndIconOnClickListener(view -> {
            // Blocks a quick second tap so the same comment is not posted twice.
            MyCommonUtils.disableDuplicateClick(view);

            // Empty input is ignored, but whitespace-only input is sent because the text is not
            // trimmed.
            if (!binding.tietCommentInput.getText().toString().isEmpty()) {
                postComment(binding.tietCommentInput.getText().toString());
            }
        });
    }

    private void postComment(String comment) {
        NewCommentPayload payload = new NewCommentPayload();
        payload.setComment(comment);
        // The payload carries the action ID as a string, while fetchComments sends the same ID as
        // an int.
        payload.setCorrectiveActionID(String.valueOf(actionID));
        payload.setHost(ServiceGenerator.getBaseUrl());

        Call<NewCommentResponse> call = apiService.postActionItemComment(payload);

        // The dialog stays up until one of the two callbacks below dismisses it.
        mdLoading.show();
        call.enqueue(new Callback<NewCommentResponse>() {
            @Override
            public void onResponse(Call<NewCommentResponse> call, Response<NewCommentResponse> response) {
                if (response.isSuccessful()) {
                    // If the server answers success=false, the dialog closes with no message and
                    // the typed text is kept.
                    if (response.body().getSuccess()) {
                        fetchComments();
                        // The input is cleared only after the server confirms the post, so after a
                        // failed send the text stays available to resend.
                        binding.tietCommentInput.setText("");
                    }
                } else {
                    // On an HTTP error the error body is parsed into an APIError and its message
                    // is shown.
                    APIError error = ErrorUtils.parseError(response);
                    if (isAdded())
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mdLoading.dismiss();
            }

            @Override
            public void onFailure(Call<NewCommentResponse> call, Throwable e) {
                // A transport failure is passed to SentryUtils, then the dialog closes and the
                // exception's message is shown.
                SentryUtils.captureOnFailureNonNetworkError(e);

                mdLoading.dismiss();
                if (isAdded())
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public, so code holding the fragment can trigger a reload. A non-empty result replaces the
     * adapter's rows and hides the placeholder. An empty result only fades the placeholder in and
     * leaves any rows already shown in the adapter.
     */
    public void fetchComments() {
        Call<ActionItemCommentsResponse> call = apiService.getActionItemComments(actionID);
        call.enqueue(new Callback<ActionItemCommentsResponse>() {
            @Override
            public void onResponse(Call<ActionItemCommentsResponse> call, Response<ActionItemCommentsResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        if (!response.body().getData().isEmpty()) {
                            actionItemCommentsAdapter.setComments(response.body().getData());
                            binding.txtNoCommentsText.setVisibility(View.GONE);
                        } else {
                            MyViewAnimator.FadeIn(binding.txtNoCommentsText);
                        }
                    }else {
                        // The request got through but the server reported failure, so its own
                        // message is shown.
                        if (isAdded())
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    if (isAdded())
                        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ActionItemCommentsResponse> call, Throwable e) {
                SentryUtils.captureOnFailureNonNetworkError(e);

                // Unlike postComment, this shows a fixed string resource rather than the exception
                // message.
                if (isAdded())
                    Toast.makeText(getContext(), R.string.message_failed_to_fetch_comments, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUI() {
        actionItemCommentsAdapter = new ActionItemCommentsAdapter(getContext());

        binding.rvComments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvComments.setAdapter(actionItemCommentsAdapter);

        // Add the textInputLayout height to the bottom padding of rvComments
        binding.tilCommentInput.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the bottom padding changes; the existing left, top and right padding are read back
        // and kept.
        binding.rvComments.setPadding(
                binding.rvComments.getPaddingLeft(),
                binding.rvComments.getPaddingTop(),
                binding.rvComments.getPaddingRight(),
                binding.tilCommentInput.getMeasuredHeight()
        );
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog if a request is still running when the fragment is destroyed, since
        // the user has no way to close it.
        if (mdLoading.isShowing()) {
            mdLoading.dismiss();
        }
        super.onDestroy();
    }
}
