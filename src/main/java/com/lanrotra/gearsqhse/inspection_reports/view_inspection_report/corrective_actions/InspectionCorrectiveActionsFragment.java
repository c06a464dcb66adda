/*
 * Shows the corrective actions of an inspection report and lets the user open, delete or add them.
 * The report is parsed from the arguments in onCreateView and then held in
 * viewAlMahaReportResponse, whose action list the adapter shares. setViewReportResponse replaces
 * the report and rebuilds the list. Row clicks come back through the adapter listener as positions
 * into that list. A delete goes to the server and then removes the item locally, while an add goes
 * through a child dialog whose payload is posted to the server, after which the host is told
 * through OnCorrectiveActionAddedListener.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.corrective_actions;

import android.content.Context;
import android.content.Intent;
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
import com.lanrotra.gearsqhse.action_items.ViewActionItem;
import com.lanrotra.gearsqhse.inspection_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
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
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionCorrectiveActionsFragment extends Fragment implements
        InspectionCorrectiveActionsAdapter.OnCorrectiveActionsClickListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    /**
     * One tag is used both to show the add dialog and to find it again, so only one dialog opens
     * and the success handler can close it.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    @BindView(R.id.rvCorrectiveActions)
    RecyclerView rvCorrectiveActions;
    @BindView(R.id.txtNoDetailsText)
    TextView txtNoDetailsText;
    @BindView(R.id.fabAddAction)
    ExtendedFloatingActionButton fabAddAction;

    /**
     * Set from the context given to onAttach and called after each successful add.
     */
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    private InspectionCorrectiveActionsAdapter inspectionCorrectiveActionsAdapter;

    /**
     * Created in onCreateView, so the delete and create calls depend on the view having been
     * created.
     */
    private APIService apiService;

    /**
     * The action list inside this report is the adapter's data, and deleteAction removes items
     * from it directly.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * The response is stored as JSON in the arguments so it survives fragment recreation.
     * onCreateView parses a new object from it once; a recreated view keeps the held report.
     */
    public static InspectionCorrectiveActionsFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));

        InspectionCorrectiveActionsFragment fragment = new InspectionCorrectiveActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspections_corrective_actions, container, false);
        ButterKnife.bind(this, view);

        apiService = ServiceGenerator.createService(APIService.class);
        if (viewAlMahaReportResponse == null)
            viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        // RecyclerView lays out nothing without a layout manager, so one is set before setUI
        // attaches the adapter.
        rvCorrectiveActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setUI(viewAlMahaReportResponse.getData());
        setOnClickListeners();
        return view;
    }

    private void setOnClickListeners() {
        fabAddAction.setOnClickListener(view -> {
            // Guards against a double tap: no second dialog is made while one with the tag is
            // still in the child fragment manager.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
                // The report, company and document ids come from the held report data, so the new
                // action is created against this report.
                AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(
                        viewAlMahaReportResponse.getData().getReportData().getReportSystemID(),
                        viewAlMahaReportResponse.getData().getReportData().getCompanySystemID(),
                        viewAlMahaReportResponse.getData().getReportData().getDocumentSystemID(),
                        "", -1
                );
                addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
                // It is shown in the child fragment manager so that the tag lookups here and in
                // onAddCorrectiveAction find it.
                addCorrectiveActionDialogFragment.show(getChildFragmentManager(), TAG_ADD_CA_DIALOG);
            }
        });
    }

    private void setUI(Data data) {
        // A new adapter is built on every call, so after setViewReportResponse the list shows the
        // new report's actions. Rows are deletable only while the report status equals "open",
        // ignoring case.
        inspectionCorrectiveActionsAdapter = new InspectionCorrectiveActionsAdapter(
                data.getActions(),
                viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open")
        );
        inspectionCorrectiveActionsAdapter.setOnCorrectiveActionsClickListener(this);
        rvCorrectiveActions.setAdapter(inspectionCorrectiveActionsAdapter);

        // A null or empty list fades the empty-state text in; otherwise the text fades out.
        if (data.getActions() == null || data.getActions().size() == 0)
            MyViewAnimator.FadeIn(txtNoDetailsText);
        else
            MyViewAnimator.FadeOut(txtNoDetailsText);

        // Adding follows the same "open" rule as deleting.
        if (data.getReportData().getReportStatus().equalsIgnoreCase("open"))
            fabAddAction.show();
        else
            fabAddAction.hide();

        rvCorrectiveActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) shrinks the button. Scrolling up, or a call with dy 0
                // such as RecyclerView makes after a layout pass, extends it again.
                if (dy > 0)
                    fabAddAction.shrink();
                else
                    fabAddAction.extend();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Touches the bound views through setUI, so call it only while the fragment's view exists.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewAlMahaReportResponse = viewReportResponse;
        setUI(viewReportResponse.getData());
    }

    /**
     * Only asks for confirmation; on YES the same position is passed to deleteAction.
     */
    @Override
    public void onDeleteActionClicked(int actionPosition) {
        new MaterialDialog.Builder(getContext())
                .title("Delete Corrective Action")
                .content("Do you really want to delete this corrective action? This action cannot be undone")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> deleteAction(actionPosition))
                .show();
    }

    private void deleteAction(int actionPosition) {
        // The position is turned into the Action now, because the request needs its id and the
        // success handler looks the object up again.
        Action action = viewAlMahaReportResponse.getData().getActions().get(actionPosition);
        apiService.deleteActionItem(action.getActionID()).enqueue(new Callback<DeleteActionItemResponse>() {
            @Override
            public void onResponse(Call<DeleteActionItemResponse> call, Response<DeleteActionItemResponse> response) {
                // A null context means the fragment was detached while the request ran, so the
                // callback does nothing.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Successfully deleted corrective action", Toast.LENGTH_SHORT).show();
                        // Remove from the list before notifying, so the adapter's count already
                        // matches when RecyclerView asks for it. The action is looked up again,
                        // since another delete or a reload may have changed the list meanwhile.
                        int index = viewAlMahaReportResponse.getData().getActions().indexOf(action);
                        if (index != -1) {
                            viewAlMahaReportResponse.getData().getActions().remove(index);
                            inspectionCorrectiveActionsAdapter.notifyItemRemoved(index);
                        }
                        // The empty-state text is only faded in here, when the last action has
                        // gone; a delete can never make the list non-empty.
                        if (viewAlMahaReportResponse.getData().getActions().size() == 0)
                            MyViewAnimator.FadeIn(txtNoDetailsText);
                    } else
                        Toast.makeText(getContext(), "Failed to delete corrective action", Toast.LENGTH_SHORT).show();
                } else {
                    // For a non-success HTTP status, the error body is parsed into an APIError to
                    // get its message.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteActionItemResponse> call, Throwable t) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewActionClicked(int actionPosition) {
        // The extras "actionID" and "companySystemID" carry the tapped action's ids to
        // ViewActionItem.
        Intent intent = new Intent(getContext(), ViewActionItem.class);
        intent.putExtra("actionID", viewAlMahaReportResponse.getData().getActions().get(actionPosition).getActionID());
        intent.putExtra("companySystemID", viewAlMahaReportResponse.getData().getActions().get(actionPosition).getCompanySystemID());
        startActivity(intent);
    }

    /**
     * Reads the adapter, which reads the shared list, so the count reflects deletes; setUI must
     * have run first.
     */
    public int getCorrectiveActionsCount() {
        return inspectionCorrectiveActionsAdapter.getItemCount();
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayloadAlMaha payload, int rowIndex) {
        // The loading dialog cannot be dismissed by the user; both callbacks dismiss it while the
        // fragment is attached.
        MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title("Please wait")
                .content("Creating corrective action...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // Retrofit runs the enqueued call in the background and delivers the callbacks on the
        // Android main thread, so they can touch views and dialogs.
        Call<NewAlMahaActionItemResponse> call = apiService.createAlMahaCorrectiveAction(payload);
        mdLoading.show();
        call.enqueue(new Callback<NewAlMahaActionItemResponse>() {
            @Override
            public void onResponse(Call<NewAlMahaActionItemResponse> call, Response<NewAlMahaActionItemResponse> response) {
                if (getContext() == null) return;
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Corrective Action Added Successfully", Toast.LENGTH_SHORT).show();
                        // The list is not changed here; only the host is told that an action was
                        // added.
                        if (onCorrectiveActionAddedListener != null)
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();
                        // The add dialog is closed only on success, so after a failure the form
                        // stays open for another try. The answer may arrive while the screen is in
                        // the background, where a plain dismiss would throw.
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null)
                            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG))
                                    .dismissAllowingStateLoss();
                    } else
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // A non-success HTTP status shows the message parsed from the error body.
                    Toast.makeText(getContext(), ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewAlMahaActionItemResponse> call, Throwable t) {
                if (getContext() == null) return;
                mdLoading.dismiss();
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host does not implement the listener, and the rethrown
        // exception names the required interface.
        try {
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement InspectionCorrectiveActionsFragment.OnCorrectiveActionAddedListener");
        }
    }

    /**
     * The host activity implements this, and it is called once for each action the server confirms
     * as created.
     */
    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }
}
