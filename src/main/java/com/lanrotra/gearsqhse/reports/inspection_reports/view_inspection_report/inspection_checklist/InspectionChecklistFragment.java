/*
 * Shows one report's checklist as a vertical list and lets the user raise a corrective action
 * against a single row. The report comes in as a JSON string in the fragment arguments and is
 * parsed in onCreateView. sortCheckList then picks rows by the category's build flag into
 * sortedCheckList, a list the adapter shares by reference. Clicking add-finding on a row opens a
 * child dialog that carries the row's position. When the dialog returns a payload, the action is
 * posted to the server; on success that row is marked and the host context, which onAttach
 * requires to implement OnCorrectiveActionAddedListener, is notified.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.inspection_checklist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionsChecklistBinding;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha.NewAlMahaActionItemResponse;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.reports.inspection_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionChecklistFragment extends Fragment implements InspectionChecklistAdapter.CheckListItemsClickListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Argument key for the report that newInstance writes as a Gson string and onCreateView parses
     * back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    /**
     * The whole response is stored as a JSON string so it fits in a Bundle. onCreateView reads it
     * back from the arguments, so a fragment built without this method has no arguments to parse.
     */
    public static InspectionChecklistFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewAlMahaReportResponse));
        InspectionChecklistFragment fragment = new InspectionChecklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentInspectionsChecklistBinding binding;
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * The adapter gets this same list instance, so it is cleared and refilled in place and never
     * reassigned. Positions reported by the adapter index into it.
     */
    private final List<ReportCheckList> sortedCheckList = new ArrayList<>();
    private InspectionChecklistAdapter inspectionChecklistAdapter;

    /**
     * Set from the host context in onAttach and called after the server confirms a corrective
     * action.
     */
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    /**
     * Tag used in the child fragment manager, both to skip opening a second dialog and to find the
     * open one for dismissal after a successful create.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";

    private APIService apiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInspectionsChecklistBinding.inflate(inflater, container, false);
        apiService = ServiceGenerator.createService(APIService.class);

        // The report is parsed on every view creation, before setUI, which reads it for the open
        // state and the rows.
        viewAlMahaReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        binding.rvInspectionChecklists.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        // Rows are built in the adapter's open mode only when the report status equals "open"
        // ignoring case, so "OPEN" or "Open" also match.
        inspectionChecklistAdapter = new InspectionChecklistAdapter(getContext(), sortedCheckList, viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open"));
        inspectionChecklistAdapter.setCheckListItemsClickListener(this);
        binding.rvInspectionChecklists.setAdapter(inspectionChecklistAdapter);

        Data reportData = viewAlMahaReportResponse.getData();

        // The empty text fades in for a null or empty checklist, but sortCheckList still runs so
        // the adapter is notified either way.
        if (reportData.getReportCheckList() == null || reportData.getReportCheckList().size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
        }

        sortCheckList(reportData);
    }

    private void sortCheckList(Data reportData) {
        sortedCheckList.clear();
        // The build flag is read before the null-checklist check, so the category object must be
        // present even when there are no rows.
        final int buildFlagForThisReport = reportData.getReportCheckListCategory().getBuildFlag();

        // Nothing to sort when the report has no checklist
        if (reportData.getReportCheckList() == null) {
            inspectionChecklistAdapter.notifyDataSetChanged();
            return;
        }

        // Each row is tagged with a view type through a setter whose return value is added, so the
        // setter must return the row itself. For example, with build flag 1, a row with isTitle 0
        // and segment 22 is added as CHECKLIST_ITEM_1, segment 5 is dropped, and any row with
        // isTitle 1 is kept as a title whatever its segment.
        for (ReportCheckList report : reportData.getReportCheckList()) {
            int segmentIdForThisCheckListItem = report.getSegmentID();
            int isTitleFlagForThisCheckListItem = report.getIsTitle();

            // A build flag other than 1, 10, 3 or 4 adds no rows, leaving an empty list even when
            // the report has checklist rows.
            switch (buildFlagForThisReport) {
                case 1:
                    if (isTitleFlagForThisCheckListItem == 1) {
                        // This is a title
                        sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    } else if (isTitleFlagForThisCheckListItem == 0) {
                        // This is normal checklist item
                        // Only these segment IDs are shown
                        if (
                                segmentIdForThisCheckListItem == 2 ||
                                        segmentIdForThisCheckListItem == 22 ||
                                        segmentIdForThisCheckListItem == 23 ||
                                        segmentIdForThisCheckListItem == 25 ||
                                        segmentIdForThisCheckListItem == 27
                        )
                            sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                    }
                    break;

                case 10:
                    // For flag 10 the title flag is ignored; only segment 49 rows with a
                    // description are kept, and onAddFindingClicked later renders that description
                    // for the dialog.
                    if (segmentIdForThisCheckListItem == 49 && report.getCriteriaDescription() != null) {
                        sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                    }
                    break;

                // Flag 3 keeps titles plus plain rows of segment 18 only.
                case 3:
                    if (isTitleFlagForThisCheckListItem == 1) {
                        // This is a title
                        sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    } else if (isTitleFlagForThisCheckListItem == 0) {
                        // This is normal checklist item
                        if (segmentIdForThisCheckListItem == 18) {
                            sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                        }
                    }
                    break;

                case 4:
                    // Titles are not shown for this build flag
                    if (isTitleFlagForThisCheckListItem == 0) {
                        // This is normal checklist item
                        if (segmentIdForThisCheckListItem == 20) {
                            // Flag 4 is the only case that uses the CHECKLIST_ITEM_2 view type.
                            sortedCheckList.add(report.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_2));
                        }
                    }
                    break;

            }
        }

        // Notify data changed
        inspectionChecklistAdapter.notifyDataSetChanged();
    }


    // Updates whether the report is open from a reloaded report
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        // Only the adapter's open state is refreshed; the stored response and the rows stay as
        // they were. The adapter is created in setUI, so this must be called after the view
        // exists.
        inspectionChecklistAdapter.setReportOpen(viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open"));
    }


    /**
     * The position indexes sortedCheckList and goes into the dialog, which passes it back to
     * onAddCorrectiveAction so the same row gets marked. A click is ignored while a dialog with
     * the tag is still attached.
     */
    @Override
    public void onAddFindingClicked(int clickedCheckListItemPosition) {
        // Check if corrective action dialog is already visible
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {

            // Get checklist item details
            ReportCheckList clickedItemOnCheckList = sortedCheckList.get(clickedCheckListItemPosition);

            // Create and show addCorrectiveActionDialog. Pass on necessary information
            AddCorrectiveActionDialogFragment addCorrectiveActionDialog = AddCorrectiveActionDialogFragment.newInstance(
                    viewAlMahaReportResponse.getData().getReportData().getReportSystemID(),
                    viewAlMahaReportResponse.getData().getReportData().getCompanySystemID(),
                    viewAlMahaReportResponse.getData().getReportData().getDocumentSystemID(),
                    DisplayUtils.fromHtml(clickedItemOnCheckList.getCriteriaDescription()),
                    clickedCheckListItemPosition,
                    null
            );

            // Set listener so that this fragment can do remaining work
            addCorrectiveActionDialog.setOnAddCorrectiveActionListener(this);

            // Add dialog to this fragment
            getChildFragmentManager().beginTransaction()
                    .add(addCorrectiveActionDialog, TAG_ADD_CA_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Called by the dialog with the built payload. The loader cannot be cancelled, so it stays up
     * until one of the callbacks dismisses it.
     */
    @Override
    public void onAddCorrectiveAction(CreateActionPayloadAlMaha createActionPayloadAlMaha, int checkListItemPosition) {
        // Construct please wait dialog to indicate this progress
        final MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title(R.string.label_please_wait)
                .content(R.string.label_creating_corrective_action)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        // The request is only enqueued here, and its result arrives in the callbacks below.
        Call<NewAlMahaActionItemResponse> call = this.apiService.createAlMahaCorrectiveAction(createActionPayloadAlMaha);

        // SHOW
        mdLoading.show();

        call.enqueue(new Callback<NewAlMahaActionItemResponse>() {
            @Override
            public void onResponse(Call<NewAlMahaActionItemResponse> call, Response<NewAlMahaActionItemResponse> response) {
                // If the fragment is no longer attached, the callback returns at once without
                // touching the loader, the dialog or the list.
                if (getContext() == null) return;
                // Hide loader
                mdLoading.dismiss();

                if (response.isSuccessful()) {
                    // A 2xx reply can still report success false; then the server message is shown
                    // and the dialog stays open. On success the dialog is dismissed, the row's
                    // radio value is set to 2, and only that row is redrawn.
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), R.string.message_corrective_action_added_successfully, Toast.LENGTH_SHORT).show();

                        // Notify the listener
                        if (onCorrectiveActionAddedListener != null)
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();

                        // Dismiss the dialog, allowing state loss: the answer may arrive while the
                        // screen is in the background
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
                            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismissAllowingStateLoss();
                        }

                        // Update the UI
                        // Mark this checklist item
                        sortedCheckList.get(checkListItemPosition).setCriteriaRadioValue(2);
                        // Notify data changed
                        inspectionChecklistAdapter.notifyItemChanged(checkListItemPosition);

                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx replies are turned into a message by ErrorUtils and shown as a
                    // toast; the dialog stays open.
                    Toast.makeText(getContext(), ErrorUtils.parseError(response).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NewAlMahaActionItemResponse> call, Throwable t) {
                // The failure is recorded before the attach check, so it is captured even when the
                // fragment is gone.
                SentryUtils.captureOnFailureNonNetworkError(t);
                if (getContext() == null) return;
                mdLoading.dismiss();
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener; a failed cast is rethrown with a
            // message that names the required interface.
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement InspectionChecklistFragment.OnCorrectiveActionAddedListener");
        }
    }

    // Returns the first checklist item
    public ReportCheckList getFirstCheckListItem() {
        // Throws IndexOutOfBoundsException when filtering kept no rows.
        return sortedCheckList.get(0);
    }

    // Returns checklist items list
    public List<ReportCheckList> getAllCheckListItems() {
        // Returns the live list the adapter displays, not a copy, so a caller's changes show up in
        // the adapter.
        return sortedCheckList;
    }

    /**
     * Implemented by the host context and called once per corrective action the server confirms.
     */
    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }
}
