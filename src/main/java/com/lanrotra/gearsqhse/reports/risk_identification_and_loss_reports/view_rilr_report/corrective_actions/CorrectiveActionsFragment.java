/*
 * Shows the corrective actions of one risk identification and loss report as a list, and lets the
 * user add, delete or open them. The report arrives through newInstance, which stores it as Gson
 * JSON in the arguments, or later through setViewReportResponse. Either way setUI copies the
 * non-deleted actions into the shared actions list that the adapter draws. Adding goes from the
 * floating button to a child AddCorrectiveActionDialogFragment, which calls back
 * onAddCorrectiveAction; after a successful create the host activity is told through
 * OnCorrectiveActionAddedListener, and this fragment does not add the row itself. Deleting asks
 * for confirmation, calls the API and removes the row locally on success.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.corrective_actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentCorrectiveActionsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.delete_action_item.DeleteActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.NewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.view_report.Action;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayload;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row clicks from the adapter and the finished payload from the add dialog, so both flows
 * end in this class.
 */
public class CorrectiveActionsFragment extends Fragment implements CorrectiveActionsAdapter.OnCorrectiveActionsClickListener,
        AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    private FragmentCorrectiveActionsBinding binding;
    private APIService apiService;
    /**
     * Arguments key under which newInstance stores the report JSON and onCreateView reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    /**
     * Tag of the add dialog in the child fragment manager, used both to avoid opening a second one
     * and to find it again for dismissal after a successful create.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private ViewReportResponse viewReportResponse;
    /**
     * Holds only non-deleted actions, and adapter positions index into it; setUI clears and
     * refills the list rather than replacing it.
     */
    private final List<Action> actions = new ArrayList<>();
    private CorrectiveActionsAdapter correctiveActionsAdapter;
    /**
     * Set in onAttach from the host context, which must implement the interface.
     */
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    /**
     * Serialising the report into the arguments lets the fragment rebuild it when the system
     * recreates the fragment.
     */
    public static CorrectiveActionsFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));

        CorrectiveActionsFragment fragment = new CorrectiveActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCorrectiveActionsBinding.inflate(inflater, container, false);

        apiService = ServiceGenerator.createService(APIService.class);

        // The report travels as Gson JSON in the arguments, so it is rebuilt from them when the
        // view is recreated and no newer report has been set on this instance.
        if (viewReportResponse != null) {
            setViewReportResponse(viewReportResponse);
        } else if (getArguments() != null && getArguments().containsKey(VIEW_REPORT_RESPONSE_GSON)) {
            setViewReportResponse(new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class));
        }

        setOnClickListeners();

        return binding.getRoot();
    }

    /**
     * Always stores the report, but redraws only while the fragment is added; before that,
     * onCreateView draws it from the stored field.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;

        if (isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setOnClickListeners() {
        binding.fabAddAction.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);

            // A dialog already present under the tag means one is open, so a further tap opens
            // nothing.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(
                        viewReportResponse.getData().getReportData().getReportSystemID(),
                        viewReportResponse.getData().getReportData().getCompanySystemID(),
                        viewReportResponse.getData().getReportData().getDocumentSystemID(),
                        null
                );
                // The listener is set on the instance, so the dialog's result comes back to
                // onAddCorrectiveAction here.
                addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
                // Allowing state loss lets the dialog transaction commit even if the fragment's
                // state has already been saved.
                getChildFragmentManager().beginTransaction()
                        .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
    }

    private void setUI(Data data) {
        // Cleared first so repeated calls with a new report do not duplicate rows.
        actions.clear();

        for (Action action : data.getActions()) {
            // Only actions with isDeleted exactly 0 are kept; for three actions flagged 0, 1, 0
            // the list ends with two rows.
            if (action.getIsDeleted() == 0) {
                actions.add(action);
            }
        }

        // The empty-state text fades in when no row remains after filtering, and fades out
        // otherwise.
        if (actions.size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoActionsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoActionsText);
        }

        // only if report is neither deleted nor closed, then we set fab to be visible
        // otherwise we hide it
        boolean shouldShowCorrectiveActionFab = false;
        // The deleted check uses != 1 while the closed check needs exactly 0, so isDeleted 2 with
        // rilrClose 0 still shows the button, but rilrClose 2 hides it.
        if (data.getReportData().getIsDeleted() != 1 && data.getReportData().getRilrClose() == 0) {
            binding.fabAddAction.show();
            shouldShowCorrectiveActionFab = true;
        } else {
            binding.fabAddAction.hide();
            shouldShowCorrectiveActionFab = false;
        }

        // setup recyclerview
        correctiveActionsAdapter = new CorrectiveActionsAdapter(
                getContext(),
                actions,
                shouldShowCorrectiveActionFab
        );
        // Row clicks come back to onDeleteActionClicked and onViewActionClicked below.
        correctiveActionsAdapter.setOnCorrectiveActionsClickListener(this);
        binding.rvActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvActions.setAdapter(correctiveActionsAdapter);

        binding.rvActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) shrinks the button; scrolling up or a dy of 0 extends it
                // again.
                if (dy > 0) {
                    binding.fabAddAction.shrink();
                } else {
                    binding.fabAddAction.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDeleteActionClicked(int position) {
        // NO_POSITION is passed when the row has no valid adapter position, so there is no action
        // to delete.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_corrective_action_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> {
                    deleteAction(position);
                })
                .show();
    }

    private void deleteAction(int position) {
        // The action is captured when the user confirms and looked up again when the response
        // arrives, so other changes to the list in between do not shift it.
        Action action = actions.get(position);
        apiService.deleteActionItem(action.getActionID()).enqueue(new Callback<DeleteActionItemResponse>() {
            @Override
            public void onResponse(Call<DeleteActionItemResponse> call, Response<DeleteActionItemResponse> response) {
                // The answer can arrive after the fragment has left its activity; returning here
                // keeps the code below from using a missing context or binding.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_corrective_action, Toast.LENGTH_SHORT).show();
                        // If the captured action is no longer found (index -1), nothing is
                        // removed, but the toast has already been shown.
                        int index = actions.indexOf(action);
                        if (index != -1) {
                            actions.remove(index);
                            // notifyItemRemoved at the current index keeps the adapter in step
                            // with the list without rebinding every row.
                            correctiveActionsAdapter.notifyItemRemoved(index);
                        }

                        // Removing the last row brings the empty-state text back.
                        if (actions.size() == 0) {
                            MyViewAnimator.FadeIn(binding.txtNoActionsText);
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_corrective_action, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx status the message comes from the parsed error body rather
                    // than from response.body().
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteActionItemResponse> call, Throwable t) {
                // The failure is reported before the isAdded check, so it is recorded even when
                // the fragment is gone.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewActionClicked(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(getContext(), ViewActionItem.class);
        // ViewActionItem receives the action ID and company ID of the clicked row as the extras
        // "actionID" and "companySystemID".
        intent.putExtra("actionID", actions.get(position).getActionID());
        intent.putExtra("companySystemID", actions.get(position).getCompanySystemID());
        startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the listener fails at attach with a message naming the
        // context, not later when an action is added.
        try {
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException(context + " must implement AddCorrectiveActionDialogFragment.OnCorrectiveActionAddedListener");
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayload payload) {
        // Non-cancelable progress dialog that blocks the screen until the create request answers.
        MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title(R.string.label_please_wait)
                .content(R.string.label_creating_corrective_action)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        Call<NewActionItemResponse> call = apiService.createCorrectiveAction(payload);

        mdLoading.show();

        call.enqueue(new Callback<NewActionItemResponse>() {
            @Override
            public void onResponse(Call<NewActionItemResponse> call, Response<NewActionItemResponse> response) {
                // Dismissed before the isAdded check so the progress dialog does not stay up after
                // the fragment is gone.
                mdLoading.dismiss();

                if (!isAdded()) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_corrective_action_added_successfully, Toast.LENGTH_SHORT).show();

                        if (onCorrectiveActionAddedListener != null) {
                            // The host is only notified; this fragment's list changes only when
                            // setViewReportResponse is called again.
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();
                        }

                        // dismiss dialog only if it is visible, allowing state loss: the answer may
                        // arrive while the screen is in the background
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
                            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismissAllowingStateLoss();
                        }
                    } else {
                        // On success false the server's message is shown and the add dialog stays
                        // open, keeping what the user entered.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx status the message comes from the parsed error body.
                    Toast.makeText(getContext(), ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewActionItemResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                // Dismissed on failure too, before the isAdded check, so the blocking dialog never
                // outlives the request.
                mdLoading.dismiss();

                if (!isAdded()) {
                    return;
                }

                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implemented by the host activity; onAttach casts the context to it.
     */
    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }
}
