/*
 * Shows the non-deleted corrective actions of a viewed report in a list and lets the user add,
 * open or delete them. The report response comes in through setViewReportResponse. If the fragment
 * is not added yet, it is kept and applied in onCreateView; otherwise it is applied at once. setUI
 * then rebuilds the shared actions list, a new adapter and the add button's visibility. The add
 * button opens a child dialog fragment that calls back onAddCorrectiveAction with a payload, which
 * is posted to the server. On success the host activity, which onAttach requires to implement
 * OnCorrectiveActionAddedListener, is notified. Deletes ask for confirmation, and the row is
 * removed only after the server confirms.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.corrective_actions;

import android.content.Context;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentCorrectiveActionsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.delete_action_item.DeleteActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.NewActionItemResponse;
import com.lanrotra.gearsqhse.models.api.employee_lpt_access.EmployeeLPTAccessResponse;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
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
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorrectiveActionsFragment extends Fragment implements CorrectiveActionsAdapter.OnCorrectiveActionsClickListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private FragmentCorrectiveActionsBinding binding;

    private ViewReportResponse viewReportResponse;
    /**
     * Backing list of the adapter, so adapter positions index straight into it. setUI refills it
     * in place, and deleteAction shrinks it.
     */
    private final List<Action> actions = new ArrayList<>();
    private CorrectiveActionsAdapter correctiveActionsAdapter;
    /**
     * Set in onAttach from the host context; told after every successful create.
     */
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;
    private APIService apiService;

    public CorrectiveActionsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCorrectiveActionsBinding.inflate(inflater, container, false);

        // A fresh service is created each time the view is built; all three network calls here use
        // it.
        apiService = ServiceGenerator.createService(APIService.class);

        setOnClickListeners();

        // Covers the case where the response was handed in before the view existed.
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;

        // When the fragment is not added yet, only the field is stored and onCreateView applies it
        // later.
        if(isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setOnClickListeners() {
        binding.fabAddAction.setOnClickListener(view -> {
            // Blocks rapid repeat taps on the button.
            MyCommonUtils.disableDuplicateClick(view);
            // The tag lookup keeps a second add dialog from being stacked while one is already
            // showing. The report IDs read below assume viewReportResponse was already set.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment =
                        AddCorrectiveActionDialogFragment.newInstance(
                                viewReportResponse.getData().getReportData().getReportSystemID(),
                                viewReportResponse.getData().getReportData().getCompanySystemID(),
                                viewReportResponse.getData().getReportData().getDocumentSystemID()
                        );
                addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
                // Committing with state loss allowed means a tap that races with state saving does
                // not throw.
                getChildFragmentManager().beginTransaction()
                        .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
    }

    private void setUI(Data data) {
        // Cleared first so repeated calls do not duplicate rows. Only actions whose isDeleted is 0
        // are kept; for example, an action with isDeleted 1 never appears.
        actions.clear();
        for (Action action : data.getActions()) {
            if (action.getIsDeleted() == 0)
                actions.add(action);
        }

        if (actions.isEmpty()) {
            MyViewAnimator.FadeIn(binding.txtNoActionsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoActionsText);
        }

        // The button starts hidden on every call, and only the branches below can show it.
        binding.fabAddAction.hide();
        boolean actionItemDeletable = false;
        // A deleted report, or one with any non-zero rilrClose, never offers adding or deleting
        // actions.
        if (data.getReportData().getIsDeleted() == 1 || data.getReportData().getRilrClose() != 0) {
            binding.fabAddAction.hide();
        } else {
            // Deleting is allowed for every open, non-deleted report regardless of company. Adding
            // further depends on the company and submit state.
            actionItemDeletable = true;
            // For UserCompany.POMCO, an unsubmitted report gets no add button, and a submitted one
            // asks the server for permission. Every other company gets the button directly.
            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO) {
                if (data.getReportData().getIsSubmit() == 0) {
                    binding.fabAddAction.hide();
                } else {
                    fetchEmployeeLptAccess();
                }
            } else {
                binding.fabAddAction.show();
            }
        }

        // A new adapter is built over the same list object each time the UI is set.
        correctiveActionsAdapter = new CorrectiveActionsAdapter(getContext(), actions, actionItemDeletable);
        correctiveActionsAdapter.setOnCorrectiveActionsClickListener(this);

        binding.rvActions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvActions.setAdapter(correctiveActionsAdapter);

        binding.rvActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) shrinks the button to its icon; scrolling up or a zero
                // delta extends it again.
                if (dy > 0) {
                    binding.fabAddAction.shrink();
                } else {
                    binding.fabAddAction.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void fetchEmployeeLptAccess() {
        // Permission is checked for this report and the user's company ID. The button is shown
        // only when the call succeeds, success is true and permission is true. On a network
        // failure it stays hidden from setUI and a toast shows the error.
        apiService.getEmployeeLptAccess(
                viewReportResponse.getData().getReportData().getReportSystemID(),
                SharedPrefsHandler.getUserCompanyId()
        ).enqueue(new Callback<EmployeeLPTAccessResponse>() {
            @Override
            public void onResponse(Call<EmployeeLPTAccessResponse> call, Response<EmployeeLPTAccessResponse> response) {
                if (response.isSuccessful() && response.body().getSuccess() && response.body().getData().getPermission()) {
                    binding.fabAddAction.show();
                } else {
                    binding.fabAddAction.hide();
                }
            }

            @Override
            public void onFailure(Call<EmployeeLPTAccessResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (isAdded()) {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                Log.d("EmployeeLPTAccess", "Failed fetching Employee LPT Access");
            }
        });
    }

    @Override
    public void onDeleteActionClicked(int position) {
        // A row whose adapter position is already gone yields NO_POSITION and is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The Action object is captured now, not the position, so later list changes before the
        // user confirms do not shift which action is deleted.
        Action action = actions.get(position);
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_corrective_action_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> deleteAction(action))
                .show();
    }

    /**
     * action is the row's action when delete was clicked. It is removed locally, wherever it then
     * is, only after the server reports success.
     */
    private void deleteAction(Action action) {
        apiService.deleteActionItem(action.getActionID())
                .enqueue(new Callback<DeleteActionItemResponse>() {
                    @Override
                    public void onResponse(Call<DeleteActionItemResponse> call, Response<DeleteActionItemResponse> response) {
                        // A response after the fragment left its host must not touch the context
                        // or views.
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(
                                        getContext(),
                                        R.string.message_successfully_deleted_corrective_action,
                                        Toast.LENGTH_SHORT
                                ).show();
                                // If the action is no longer in the list, index is -1 and no row
                                // is touched. Otherwise exactly that row is removed and animated
                                // out.
                                int index = actions.indexOf(action);
                                if (index != -1) {
                                    actions.remove(index);
                                    correctiveActionsAdapter.notifyItemRemoved(index);
                                }
                                // Removing the last row brings back the empty-list text.
                                if (actions.size() == 0) {
                                    MyViewAnimator.FadeIn(binding.txtNoActionsText);
                                }
                            } else {
                                Toast.makeText(
                                        getContext(),
                                        R.string.message_failed_to_delete_corrective_action,
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        } else {
                            // A non-2xx answer has its error body parsed for the message shown to
                            // the user.
                            APIError message = ErrorUtils.parseError(response);
                            Toast.makeText(
                                    getContext(),
                                    message.getMessage(),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteActionItemResponse> call, Throwable t) {
                        // The failure is reported before the isAdded check, so it is captured even
                        // when no toast can be shown.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (!isAdded()) {
                            return;
                        }
                        Toast.makeText(
                                getContext(),
                                t.getLocalizedMessage(),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });
    }

    @Override
    public void onViewActionClicked(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent viewActionItem = new Intent(getContext(), ViewActionItem.class);
        // The action is identified to ViewActionItem by these two extras.
        viewActionItem.putExtra("actionID", actions.get(position).getActionID());
        viewActionItem.putExtra("companySystemID", actions.get(position).getCompanySystemID());
        startActivity(viewActionItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the listener fails fast at attach time with a
            // descriptive message.
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context +
                    " must implement AddCorrectiveActionDialogFragment.OnCorrectiveActionAddedListener");
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayload payload) {
        // A non-cancelable progress dialog blocks the screen until the create call answers.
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
                // Dismissed before the isAdded check so the progress dialog never outlives the
                // call.
                mdLoading.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_corrective_action_added_successfully, Toast.LENGTH_SHORT).show();
                        if (onCorrectiveActionAddedListener != null) {
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();
                        }

                        // The add dialog is closed only on success, so after a failed create the
                        // user keeps what was entered. The answer may arrive while the screen is in
                        // the background, where a plain dismiss would throw.
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
                            AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment =
                                    (AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG);
                            addCorrectiveActionDialogFragment.dismissAllowingStateLoss();
                        }
                    } else {
                        // The server answered normally but refused. Its own message is shown, and
                        // the add dialog stays open.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewActionItemResponse> call, Throwable t) {
                SentryUtils.captureOnFailureNonNetworkError(t);
                // Dismissed before the isAdded check, like in onResponse.
                mdLoading.dismiss();
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implemented by the host activity to learn that a corrective action was created.
     */
    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }
}
