/*
 * Shows a report's corrective actions in a list, leaving out those flagged as deleted, and lets
 * the user add, delete or open them. The report arrives as JSON in the fragment arguments and is
 * parsed in onCreateView. It can later be replaced through setViewReportResponse, and both paths
 * rebuild the list and its adapter in setUI. Adding goes through a child dialog whose callback
 * posts the payload to the API and, on success, notifies the host through
 * OnCorrectiveActionAddedListener. Deleting asks for confirmation and removes the row only after
 * the server reports success. The host must implement that listener, or attaching fails.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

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
import com.lanrotra.gearsqhse.risk_identification_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorrectiveActionsFragment extends Fragment
        implements CorrectiveActionsAdapter.OnCorrectiveActionsClickListener,
        AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    /**
     * The same tag is used to show the add dialog and to find it again. A second tap is ignored
     * while a dialog is open, and a successful create can find the dialog to close it.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    /**
     * Argument key that newInstance writes the report JSON under and onCreateView reads it back
     * from.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";


    @BindView(R.id.rvActions)
    RecyclerView rvActions;
    @BindView(R.id.txtNoActionsText)
    TextView txtNoActionsText;
    @BindView(R.id.fabAddAction)
    ExtendedFloatingActionButton fabAddAction;


    /**
     * Parsed report; its report data supplies the IDs passed to the add dialog.
     */
    private ViewReportResponse viewReportResponse;
    private APIService apiService;
    private CorrectiveActionsAdapter correctiveActionsAdapter;
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    public CorrectiveActionsFragment() {
    }

    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }

    /**
     * Holds only the actions whose isDeleted is 0. The adapter is built over this same list
     * object, so every removal here must be followed by notifying the adapter at the same index.
     */
    private List<Action> actions = new ArrayList<>();

    /**
     * The response goes into the arguments as a Gson string, so a fragment rebuilt from its
     * arguments can parse it again.
     */
    public static CorrectiveActionsFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();

        Gson gson = new Gson();
        args.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewReportResponse));
        CorrectiveActionsFragment fragment = new CorrectiveActionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_corrective_actions, container, false);
        ButterKnife.bind(this, view);

        apiService = ServiceGenerator.createService(APIService.class);
        Gson gson = new Gson();
        // Reads back the JSON written by newInstance, so each onCreateView gets its own freshly
        // parsed object.
        viewReportResponse = gson.fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class);

        setUI(viewReportResponse.getData());
        setOnClickListeners();

        return view;
    }

    /**
     * Replaces the stored report and rebuilds the whole list. It touches the bound views, so it
     * works only after onCreateView has run.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI(viewReportResponse.getData());
    }

    private void setOnClickListeners() {
        fabAddAction.setOnClickListener(view -> {
            // Guards against a quick second tap stacking another dialog on top of the first.
            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) return;

            // Passes the report, company and document system IDs of the report currently held.
            AddCorrectiveActionDialogFragment dialogFragment = AddCorrectiveActionDialogFragment.newInstance(
                    viewReportResponse.getData().getReportData().getReportSystemID(),
                    viewReportResponse.getData().getReportData().getCompanySystemID(),
                    viewReportResponse.getData().getReportData().getDocumentSystemID(),
                    null
            );

            // The dialog returns its filled payload to onAddCorrectiveAction here. Showing it on
            // the child manager is what lets the later tag lookups find it.
            dialogFragment.setOnAddCorrectiveActionListener(this);
            dialogFragment.show(getChildFragmentManager(), TAG_ADD_CA_DIALOG);
        });
    }

    /**
     * Rebuilds the screen from data. It filters the actions, toggles the empty text, decides
     * whether adding and deleting are allowed, then installs a new adapter.
     */
    private void setUI(Data data) {
        // Clearing first keeps repeated calls from appending the same actions again.
        actions.clear();
        for (Action action : data.getActions()) {
            // Example: actions flagged 0, 1, 0 leave two rows. Any value other than 0 hides the
            // action.
            if (action.getIsDeleted() == 0) {
                actions.add(action);
            }
        }

        if (actions.size() == 0) {
            MyViewAnimator.FadeIn(txtNoActionsText);
        } else {
            MyViewAnimator.FadeOut(txtNoActionsText);
        }

        boolean showDeleteOption = false;
        // A deleted report (flag 1) or a closed one (any non-zero close value) becomes read-only:
        // the add button hides and the adapter gets showDeleteOption false. With deleted 0 and
        // close 0, both add and delete stay enabled.
        if (data.getReportData().getIsDeleted() == 1 || data.getReportData().getRilrClose() != 0) {
            fabAddAction.hide();
        } else {
            fabAddAction.show();
            showDeleteOption = true;
        }
        // A new adapter is created on every call instead of notifying the old one.
        correctiveActionsAdapter = new CorrectiveActionsAdapter(actions, showDeleteOption);
        correctiveActionsAdapter.setOnCorrectiveActionsClickListener(this);

        rvActions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvActions.setAdapter(correctiveActionsAdapter);
        rvActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the user scrolled toward the end of the list; the button
                // then shrinks. Any other scroll, including dy 0, extends it again.
                if (dy > 0) {
                    // Scroll Down
                    fabAddAction.shrink();
                } else {
                    fabAddAction.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDeleteActionClicked(int position) {
        // Deletion runs only after the user confirms. The action is taken here, so a row removed
        // before YES is pressed does not change which action is deleted.
        Action action = actions.get(position);
        // The dialog only asks; nothing is sent unless the positive button is pressed.
        new MaterialDialog.Builder(getContext())
                .title("Delete Corrective Action")
                .content("Do you really want to delete this corrective action? This action cannot be undone")
                .positiveText("YES")
                .negativeText("NO")
                .onPositive((dialog, which) -> {
                    deleteAction(action);

                }).show();
    }

    private void deleteAction(Action action) {
        // The row stays in the list until the server reports success.
        apiService.deleteActionItem(action.getActionID()).enqueue(new Callback<DeleteActionItemResponse>() {
            @Override
            public void onResponse(Call<DeleteActionItemResponse> call, Response<DeleteActionItemResponse> response) {
                // Replies can arrive after the fragment has been detached, when getContext() would
                // return null for the toast, so the reply is then dropped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Successfully deleted corrective action", Toast.LENGTH_SHORT).show();
                        // The action is looked up again instead of reusing the tapped position,
                        // since the list may have changed while the request ran. An index of -1
                        // skips the removal.
                        int index = actions.indexOf(action);
                        if (index >= 0) {
                            actions.remove(index);
                            correctiveActionsAdapter.notifyItemRemoved(index);
                        }

                        // The text is only faded in here, because a delete can only shrink the
                        // list.
                        if (actions.size() == 0) {
                            MyViewAnimator.FadeIn(txtNoActionsText);
                        }
                    } else {
                        Toast.makeText(getContext(), "Failed to delete corrective action", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply is parsed into an APIError whose message is shown.
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteActionItemResponse> call, Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Reads the action and company IDs from the filtered list at the tapped position and opens the
     * action screen with them.
     */
    @Override
    public void onViewActionClicked(int position) {
        Intent i = new Intent(getContext(), ViewActionItem.class);
        i.putExtra("actionID", actions.get(position).getActionID());
        i.putExtra("companySystemID", actions.get(position).getCompanySystemID());
        startActivity(i);
    }

    /**
     * Fails fast with a ClassCastException at attach time when the host does not implement the
     * listener, rather than failing later on a successful create.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AddCorrectiveActionDialogFragment.OnCorrectiveActionAddedListener");
        }
    }

    /**
     * Called by the add dialog with the filled payload. A progress dialog that cannot be cancelled
     * blocks input until the request ends.
     */
    @Override
    public void onAddCorrectiveAction(CreateActionPayload payload) {
        MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title("Please wait")
                .content("Creating corrective action...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        Call<NewActionItemResponse> call = apiService.createCorrectiveAction(payload);

        mdLoading.show();
        call.enqueue(new Callback<NewActionItemResponse>() {
            @Override
            public void onResponse(Call<NewActionItemResponse> call, Response<NewActionItemResponse> response) {
                // The progress dialog is dismissed before the isAdded check, so it does not stay
                // up if the fragment has gone.
                mdLoading.dismiss();
                if (!isAdded()) return;

                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Corrective Action Added Successfully", Toast.LENGTH_SHORT).show();

                        // The host is told first, then the input dialog is closed.
                        if (onCorrectiveActionAddedListener != null)
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();

                        // The input dialog is closed only on success, so after a failure the
                        // entered data stays open for another try. The answer may arrive while the
                        // screen is in the background, where a plain dismiss would throw.
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
                            AddCorrectiveActionDialogFragment dialogFragment = (AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG);
                            dialogFragment.dismissAllowingStateLoss();
                        }
                    } else {
                        // A 2xx reply with success false shows the server's own message and leaves
                        // the dialog open for another try.
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<NewActionItemResponse> call, Throwable t) {
                mdLoading.dismiss();
                if (!isAdded()) return;
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
