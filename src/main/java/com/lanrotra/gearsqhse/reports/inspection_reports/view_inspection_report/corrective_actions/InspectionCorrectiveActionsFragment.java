/*
 * Lists the corrective actions of one report and lets the user add or delete them while the report
 * is open. The report arrives as JSON in the arguments and is parsed into
 * viewAlMahaReportResponse, whose action list is shared with the adapter built in setUI;
 * setViewReportResponse swaps in a new report and rebuilds the adapter. Deleting runs from the
 * adapter's tap, through a confirm dialog and a server call, to removal from the shared list.
 * Adding runs from the FAB, to a child dialog that calls onAddCorrectiveAction, to a server call
 * that on success tells the host activity, which onAttach requires to implement
 * OnCorrectiveActionAddedListener.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.corrective_actions;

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
import com.lanrotra.gearsqhse.databinding.FragmentInspectionsCorrectiveActionsBinding;
import com.lanrotra.gearsqhse.models.api.action_items.delete_action_item.DeleteActionItemResponse;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha.NewAlMahaActionItemResponse;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Action;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionCorrectiveActionsFragment extends Fragment implements InspectionCorrectiveActionsAdapter.OnCorrectiveActionsClickListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    /**
     * One tag serves both to stop a second add dialog opening and to find the open one to dismiss
     * it after a successful create.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    private FragmentInspectionsCorrectiveActionsBinding binding;
    private APIService apiService;
    /**
     * Null until the first onCreateView; replaced only by setViewReportResponse.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;
    /**
     * Rebuilt on every setUI call, so any adapter reference held elsewhere goes stale after
     * setViewReportResponse.
     */
    private InspectionCorrectiveActionsAdapter inspectionCorrectiveActionsAdapter;

    /**
     * Set in onAttach from the host context; told after each successful create.
     */
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    public InspectionCorrectiveActionsFragment() {
        // Required empty public constructor
    }

    /**
     * The report travels as a JSON string in the arguments, so the framework can restore it when
     * the fragment is recreated. onCreateView parses it back into a separate object once; a view
     * created again keeps the report with its deletes and refreshes.
     */
    public static InspectionCorrectiveActionsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        InspectionCorrectiveActionsFragment fragment = new InspectionCorrectiveActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentInspectionsCorrectiveActionsBinding.inflate(inflater, container, false);

        // A service is created each time a view is created.
        apiService = ServiceGenerator.createService(APIService.class);

        if (viewAlMahaReportResponse == null)
            viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        // The layout manager is set before setUI attaches the adapter, so rows can lay out on the
        // first pass.
        binding.rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setUI(viewAlMahaReportResponse.getData());
        setOnClickListeners();
        return binding.getRoot();
    }

    private void setOnClickListeners() {
        // The tag check stops the FAB from stacking a second add dialog on top of one already
        // added.
        binding.fabAddAction.setOnClickListener(v -> {
            MyCommonUtils.disableDuplicateClick(v);
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(viewAlMahaReportResponse.getData().getReportData().getReportSystemID(), viewAlMahaReportResponse.getData().getReportData().getCompanySystemID(), viewAlMahaReportResponse.getData().getReportData().getDocumentSystemID(), "", -1, null);
                addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
                // Allowing state loss means a tap that lands after state was saved still opens the
                // dialog instead of throwing.
                getChildFragmentManager().beginTransaction()
                        .add(addCorrectiveActionDialogFragment, TAG_ADD_CA_DIALOG)
                        .commitAllowingStateLoss();
            }
        });
    }

    /**
     * Builds a fresh adapter over data's action list, with deleting allowed when the status equals
     * "open" ignoring case, so "Open" and "OPEN" also count. The empty-text view fades in when the
     * list is null or has no items.
     */
    private void setUI(Data data) {
        inspectionCorrectiveActionsAdapter = new InspectionCorrectiveActionsAdapter(getContext(), data.getActions(), viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open"));
        inspectionCorrectiveActionsAdapter.setOnCorrectiveActionsClickListener(this);
        binding.rvCorrectiveActions.setAdapter(inspectionCorrectiveActionsAdapter);

        if (data.getActions() == null || data.getActions().size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
        } else {
            MyViewAnimator.FadeOut(binding.txtNoDetailsText);
        }

        // Adding, like deleting, is offered only while the report is open; any other status hides
        // the FAB.
        if (data.getReportData().getReportStatus().equalsIgnoreCase("open")) {
            binding.fabAddAction.show();
        } else {
            binding.fabAddAction.hide();
        }

        // Extends/Shrinks the FAB on scroll
        binding.rvCorrectiveActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) shrinks the FAB; scrolling up or a zero-delta call
                // extends it.
                if (dy > 0)
                    binding.fabAddAction.shrink();
                else
                    binding.fabAddAction.extend();

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Needs the view to exist, since setUI writes through binding. Positions tapped after this
     * refer to the new report's list.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        setUI(viewAlMahaReportResponse.getData());
    }

    @Override
    public void onDeleteActionClicked(int position) {
        // The delete runs only when Yes is pressed; No or dismissing the dialog changes nothing.
        new MaterialDialog.Builder(getContext())
                .title(R.string.label_delete_corrective_action_with_question_mark)
                .content(R.string.label_do_you_really_want_to_delete_this_corrective_action)
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no)
                .onPositive((dialog, which) -> deleteAction(position))
                .show();
    }

    private void deleteAction(int position) {
        // The Action object is taken at tap time, so the response can find it again even if the
        // list shifted while the call was in flight.
        Action action = viewAlMahaReportResponse.getData().getActions().get(position);
        apiService.deleteActionItem(action.getActionID()).enqueue(new Callback<DeleteActionItemResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteActionItemResponse> call, @NonNull Response<DeleteActionItemResponse> response) {
                // A null context means the fragment has been detached; the response is then
                // dropped without toasts or list changes.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a false success flag, which gets the failure
                    // toast and leaves the list untouched.
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_successfully_deleted_corrective_action, Toast.LENGTH_SHORT).show();
                        // The list is changed only after the server confirms the delete. The
                        // adapter shares this list, so removing the item here is what drops the
                        // row. Another delete or a reload may have changed the list meanwhile, so
                        // the action is looked up again; the same index must go to remove and
                        // notifyItemRemoved, or the list and adapter fall out of step.
                        int index = viewAlMahaReportResponse.getData().getActions().indexOf(action);
                        if (index != -1) {
                            viewAlMahaReportResponse.getData().getActions().remove(index);
                            inspectionCorrectiveActionsAdapter.notifyItemRemoved(index);
                        }

                        // When the last row goes, the empty-text view fades in.
                        if (viewAlMahaReportResponse.getData().getActions().size() == 0) {
                            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
                        }
                    } else
                        Toast.makeText(getContext(), R.string.message_failed_to_delete_corrective_action, Toast.LENGTH_SHORT).show();
                } else {
                    // Non-2xx responses are parsed for the server's error message.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteActionItemResponse> call, @NonNull Throwable t) {
                // The failure is reported before the attachment check, so it is recorded even when
                // no toast can be shown.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewActionClicked(int position) {
        // Opens the action screen with the tapped action's ID and company ID under the extras
        // "actionID" and "companySystemID".
        Intent viewActionIntent = new Intent(getContext(), ViewActionItem.class);
        viewActionIntent.putExtra("actionID", viewAlMahaReportResponse.getData().getActions().get(position).getActionID());
        viewActionIntent.putExtra("companySystemID", viewAlMahaReportResponse.getData().getActions().get(position).getCompanySystemID());
        startActivity(viewActionIntent);
    }

    /**
     * Needs setUI to have run, since the adapter exists only from then on.
     */
    public int getCorrectiveActionsCount() {
        return inspectionCorrectiveActionsAdapter.getItemCount();
    }

    /* CA ON CREATE INTERFACE */
    @Override
    public void onAddCorrectiveAction(CreateActionPayloadAlMaha createActionPayload, int correctiveActionPosition) {
        // The loading dialog cannot be cancelled by the user. Every callback path dismisses it while
        // the fragment is attached, so it never stays on screen.
        MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title(R.string.label_please_wait)
                .content(R.string.label_creating_corrective_action)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The call is built before the loading dialog appears and runs asynchronously once
        // enqueued.
        Call<NewAlMahaActionItemResponse> alMahaActionItemResponseCall = apiService.createAlMahaCorrectiveAction(createActionPayload);
        mdLoading.show();
        alMahaActionItemResponseCall.enqueue(new Callback<NewAlMahaActionItemResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewAlMahaActionItemResponse> call, @NonNull Response<NewAlMahaActionItemResponse> response) {
                if (getContext() == null) return;
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    // Nothing here adds the new action to the shared list; a new row appears only
                    // once a new report is passed in through setViewReportResponse.
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_corrective_action_added_successfully, Toast.LENGTH_SHORT).show();
                        if (onCorrectiveActionAddedListener != null) {
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();
                        }
                        // The add dialog closes only on success. On a failure message it stays
                        // open with the entered data. The answer may arrive while the screen is in
                        // the background, where a plain dismiss would throw.
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null)
                            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismissAllowingStateLoss();
                    } else {
                        // A false success flag shows the server's own message.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx responses show the parsed error message; the add dialog stays open
                    // in this case too.
                    Toast.makeText(getContext(), ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewAlMahaActionItemResponse> call, @NonNull Throwable t) {
                // Reported before the attachment check, so failures are recorded even after the
                // fragment is gone.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                mdLoading.dismiss();
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Implemented by the host activity, which is told each time a corrective action is created on
     * the server.
     */
    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails at attach time, so a host that does not implement the listener is
        // rejected before any create can run.
        try {
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement InspectionCorrectiveActionsFragment.OnCorrectiveActionAddedListener");
        }
    }
}
