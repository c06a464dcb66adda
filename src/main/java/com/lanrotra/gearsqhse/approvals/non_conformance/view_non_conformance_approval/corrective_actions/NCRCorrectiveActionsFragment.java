/*
 * Lists the corrective actions of a non-conformance report and lets the user open or delete them.
 * The report details arrive as JSON in the fragment arguments, are parsed back in onCreateView and
 * handed to the adapter. Later this fragment indexes that action list by position and removes from
 * it. A row tap opens the action screen, while a delete tap asks for confirmation, calls the
 * server and, on success, removes the row and shows the empty-state text once none remain.
 * Deletion is offered only while the report's closed flag is not 1.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.corrective_actions;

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
import com.lanrotra.gearsqhse.databinding.FragmentNcrCorrectiveActionsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.delete_action_item.DeleteActionItemResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Action;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NCRCorrectiveActionsFragment extends Fragment implements NCRCorrectiveActionsAdapter.OnCorrectiveActionsClickListener {

    private FragmentNcrCorrectiveActionsBinding binding;

    private APIService apiService;
    private final static String NCRA_DETAILS_RESPONSE_GSON = "ncrApprovalDetailsResponseGson";
    private NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;
    private NCRCorrectiveActionsAdapter ncrCorrectiveActionsAdapter;

    public NCRCorrectiveActionsFragment() {
    }

    /**
     * The response is stored as a JSON string, so the fragment can be rebuilt by the system from
     * its arguments alone without keeping the object itself.
     */
    public static NCRCorrectiveActionsFragment newInstance(NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse) {

        Bundle args = new Bundle();

        Gson gson = new Gson();
        args.putString(NCRA_DETAILS_RESPONSE_GSON, gson.toJson(nonConformanceApprovalDetailsResponse));

        NCRCorrectiveActionsFragment fragment = new NCRCorrectiveActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcrCorrectiveActionsBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);

        Gson gson = new Gson();
        // A new copy is parsed on every view creation, and the adapter and any later deletions use
        // this copy.
        nonConformanceApprovalDetailsResponse = gson.fromJson(getArguments().getString(NCRA_DETAILS_RESPONSE_GSON), NonConformanceApprovalDetailsResponse.class);

        binding.rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        setUI(nonConformanceApprovalDetailsResponse.getData());

        return binding.getRoot();
    }

    private void setUI(Data data) {

        // A missing action list becomes an empty list, so the adapter's item count is zero. Any
        // closed-flag value other than 1, including 0, shows the delete icons.
        ncrCorrectiveActionsAdapter = new NCRCorrectiveActionsAdapter(getContext(),
                data.getActions() != null ? data.getActions() : new ArrayList<>(), nonConformanceApprovalDetailsResponse.getData().getReportData().getIsReportClosed() != 1);
        ncrCorrectiveActionsAdapter.setOnCorrectiveActionsClickListener(this);
        binding.rvCorrectiveActions.setAdapter(ncrCorrectiveActionsAdapter);


        // Returns early so the empty-state text stays visible. With at least one action it is
        // faded out instead.
        if (data.getActions() == null || data.getActions().size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
            return;
        }

        MyViewAnimator.FadeOut(binding.txtNoDetailsText);


    }

    /**
     * Asks for confirmation first. The action at the position is passed to deleteAction when the
     * user confirms, even if an earlier delete has moved it meanwhile.
     */
    @Override
    public void onDeleteActionClicked(int position) {
        Action action = nonConformanceApprovalDetailsResponse.getData().getActions().get(position);
        //   Dialog ask to user
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_corrective_action_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> deleteAction(action))
                .show();


    }

    private void deleteAction(Action action) {
        // The action is an item of the same list object the adapter holds. The server delete uses
        // its action ID.
        apiService.deleteActionItem(action.getActionID())
                .enqueue(new Callback<DeleteActionItemResponse>() {
                    @Override
                    public void onResponse(Call<DeleteActionItemResponse> call, Response<DeleteActionItemResponse> response) {
                        // The fragment may have been detached while the request was running, and
                        // without a context no toast or view update is made.
                        if (getContext() == null) return;

                        // There are three outcomes: a 2xx with success true removes the row, a 2xx
                        // with success false shows a generic failure toast, and any other status
                        // falls through to parse the server's error body.
                        if (response.isSuccessful()) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(getContext(), R.string.message_successfully_deleted_corrective_action,
                                        Toast.LENGTH_SHORT).show();

                                // The item is looked up again, as an earlier delete may have moved
                                // it since. It is removed from the shared list before
                                // notifyItemRemoved, so the adapter's count already matches when
                                // RecyclerView asks for it.
                                int index = nonConformanceApprovalDetailsResponse.getData().getActions().indexOf(action);
                                if (index >= 0) {
                                    nonConformanceApprovalDetailsResponse.getData().getActions().remove(index);
                                    ncrCorrectiveActionsAdapter.notifyItemRemoved(index);
                                }

                                // Checked after every successful delete, even when the item was no
                                // longer in the list, so the empty-state text shows once the last
                                // row is gone.
                                if (nonConformanceApprovalDetailsResponse.getData().getActions().size() == 0) {
                                    //   Show the no data text view
                                    MyViewAnimator.FadeIn(binding.txtNoDetailsText);
                                }
                                return;

                            } else {
                                Toast.makeText(getContext(), R.string.message_failed_to_delete_corrective_action, Toast.LENGTH_SHORT).show();
                                return;

                            }
                        }

                        // Reached only for non-2xx responses, since both branches above return.
                        APIError apiError = ErrorUtils.parseError(response);
                        Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<DeleteActionItemResponse> call, Throwable t) {
                        // The error is reported before the context check, so failures are recorded
                        // even after the fragment has been detached.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onViewActionClicked(int position) {

        Intent intent = new Intent(getContext(), ViewActionItem.class);
        // Both extras come from the action at the tapped position, and the opened screen receives
        // the action's ID and company system ID under these keys.
        intent.putExtra("actionID", nonConformanceApprovalDetailsResponse.getData().getActions().get(position).getActionID());
        intent.putExtra("companySystemID", nonConformanceApprovalDetailsResponse.getData().getActions().get(position).getCompanySystemID());
        startActivity(intent);
    }
}
