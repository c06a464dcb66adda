/*
 * Shows a report's checklist as a filtered list and lets the user attach a corrective action to a
 * row. The report response arrives as JSON in the fragment arguments and is parsed in
 * onCreateView. setUI then builds the adapter over sortedCheckList before sortCheckList fills that
 * same list according to the checklist's build flag. A row's add-finding tap opens a child dialog,
 * whose result returns through onAddCorrectiveAction; that method posts the action, marks the row
 * and notifies the host through OnCorrectiveActionAddedListener. The host must implement that
 * listener, and setViewReportResponse needs the adapter, so it only works after the view exists.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.content.Context;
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
import com.lanrotra.gearsqhse.inspection_reports.create_corrective_action.AddCorrectiveActionDialogFragment;
import com.lanrotra.gearsqhse.models.api.action_items.new_action_item.al_maha.NewAlMahaActionItemResponse;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionChecklistFragment extends Fragment implements InspectionChecklistAdapter.CheckListItemsClickListener, AddCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {

    /**
     * Argument key for the report response serialized with Gson; newInstance writes it and
     * onCreateView reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    /**
     * Tag of the add-corrective-action dialog in the child fragment manager, used both to avoid
     * opening a second one and to find it again for dismissal.
     */
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";

    @BindView(R.id.rvInspectionChecklists)
    RecyclerView rvInspectionChecklists;
    @BindView(R.id.txtNoDetailsText)
    TextView txtNoDetailsText;

    private InspectionChecklistAdapter inspectionChecklistAdapter;
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;

    /**
     * Rows currently shown. The adapter holds this same list object, so sortCheckList refills it
     * in place and then notifies the adapter instead of handing over a new list.
     */
    private List<ReportCheckList> sortedCheckList = new ArrayList<>();

    private APIService apiService;

    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    /**
     * Stores the response as a JSON string in the arguments bundle, so the fragment can rebuild it
     * from the arguments when the system recreates it.
     */
    public static InspectionChecklistFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewAlMahaReportResponse));
        InspectionChecklistFragment fragment = new InspectionChecklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InspectionChecklistFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_inspections_checklist, container, false);
        ButterKnife.bind(this, v);

        apiService = ServiceGenerator.createService(APIService.class);

        Gson gson = new Gson();
        // Parsed again on every onCreateView, so each new view starts from the response given to
        // newInstance. getArguments() is only set when the fragment came from newInstance.
        viewAlMahaReportResponse = gson.fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);

        rvInspectionChecklists.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        setUI();

        return v;
    }

    private void setUI() {
        // The last flag marks the report open when its status equals "open" in any letter case,
        // e.g. "Open" or "OPEN". The adapter receives the list while it is still empty.
        inspectionChecklistAdapter = new InspectionChecklistAdapter(getContext(), sortedCheckList,
                viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open"));

        inspectionChecklistAdapter.setCheckListItemsClickListener(this);

        rvInspectionChecklists.setAdapter(inspectionChecklistAdapter);
        Data data = viewAlMahaReportResponse.getData();
        // The empty message depends only on the raw checklist, so a non-empty checklist whose rows
        // all fail the filter in sortCheckList shows neither rows nor the message.
        if (data.getReportCheckList() == null || data.getReportCheckList().size() == 0) {
            MyViewAnimator.FadeIn(txtNoDetailsText);
        }
        sortCheckList(data);
    }

    // Keeps only the title and item rows that belong to the report's checklist layout (build flag)
    private void sortCheckList(Data data) {
        // Cleared first so a repeated call does not add the same rows twice.
        sortedCheckList.clear();
        // With no checklist at all, the adapter is still notified so it shows the now empty list.
        if (data.getReportCheckList() == null) {
            inspectionChecklistAdapter.notifyDataSetChanged();
            return;
        }
        // A build flag other than 1, 3, 4 or 10 matches no case and leaves the list empty. Example
        // with flag 1 and rows {title}, {item, segment 2}, {item, segment 5}: the first is kept as
        // a title, the second as ITEM_1, and the third is dropped.
        switch (data.getReportCheckListCategory().getBuildFlag()) {
            case 1:
                for (ReportCheckList reportCheckList : data.getReportCheckList()) {
                    int segmentId = reportCheckList.getSegmentID();
                    int isTitle = reportCheckList.getIsTitle();
                    // Title rows are kept whatever their segment; only item rows are filtered by
                    // segment.
                    if (isTitle == 1) {
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    } else if (isTitle == 0 && (segmentId == 2 || segmentId == 22 || segmentId == 23 || segmentId == 25 || segmentId == 27)) {
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                    }
                }
                break;
            case 3:
                for (ReportCheckList reportCheckList : data.getReportCheckList()) {
                    int segmentId = reportCheckList.getSegmentID();
                    int isTitle = reportCheckList.getIsTitle();
                    if (isTitle == 1) {
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    } else if (isTitle == 0 && segmentId == 18) {
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                    }
                }
                break;
            // This layout keeps no title rows and tags its segment-20 items with ITEM_2 rather
            // than ITEM_1.
            case 4:
                for (ReportCheckList reportCheckList : data.getReportCheckList()) {
                    int segmentId = reportCheckList.getSegmentID();
                    int isTitle = reportCheckList.getIsTitle();
                    if (isTitle == 0 && segmentId == 20) {
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_2));
                    }
                }
                break;
            case 10:
                for (ReportCheckList reportCheckList : data.getReportCheckList()) {
                    int segmentId = reportCheckList.getSegmentID();
                    // The title flag is not checked here, so any segment-49 row that has a
                    // description is kept, titles included, all as ITEM_1.
                    if (segmentId == 49) {
                        if (reportCheckList.getCriteriaDescription() != null) {
                            sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));
                        }
                    }
                }
                break;
        }
        inspectionChecklistAdapter.notifyDataSetChanged();
    }

    /**
     * Only the open or closed state is taken from the new response and pushed into the adapter;
     * the rows are not rebuilt. The adapter must already exist, so this is for use after
     * onCreateView.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse) {
        boolean isOpen = viewAlMahaReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open");
        inspectionChecklistAdapter.setReportOpen(isOpen);
    }

    @Override
    public void onAddFindingClicked(int position) {
        // The tag lookup keeps a quick double tap from stacking two dialogs.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
            // The position indexes sortedCheckList, the list the adapter displays.
            ReportCheckList reportCheckList = sortedCheckList.get(position);
            // The position goes into the dialog and comes back as checklistPosition in
            // onAddCorrectiveAction, so the same row is marked afterwards. The description is
            // prefixed with U+200E, the left-to-right mark.
            AddCorrectiveActionDialogFragment addCorrectiveActionDialogFragment = AddCorrectiveActionDialogFragment.newInstance(
                    viewAlMahaReportResponse.getData().getReportData().getReportSystemID(),   // report system id
                    viewAlMahaReportResponse.getData().getReportData().getCompanySystemID(),  // company system id
                    viewAlMahaReportResponse.getData().getReportData().getDocumentSystemID(), // document system id
                    "\u200e" + reportCheckList.getCriteriaDescription(),                          // criteria Description
                    position                                                     // checklist item position
            );
            addCorrectiveActionDialogFragment.setOnAddCorrectiveActionListener(this);
            addCorrectiveActionDialogFragment.show(getChildFragmentManager(), TAG_ADD_CA_DIALOG);
        }
    }

    @Override
    public void onAddCorrectiveAction(CreateActionPayloadAlMaha createActionPayload, final int checklistPosition) {
        // The progress dialog cannot be closed by back or by an outside touch, so it stays up
        // until the request returns.
        MaterialDialog mdLoading = new MaterialDialog.Builder(getContext())
                .title("Please wait")
                .content("Creating corrective action...")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        Call<NewAlMahaActionItemResponse> call = apiService.createAlMahaCorrectiveAction(createActionPayload);

        mdLoading.show();

        call.enqueue(new Callback<NewAlMahaActionItemResponse>() {
            @Override
            public void onResponse(Call<NewAlMahaActionItemResponse> call, Response<NewAlMahaActionItemResponse> response) {
                // The fragment may be detached when the answer arrives; with no context the
                // callback returns before touching the UI.
                if (getContext() == null) return;
                mdLoading.dismiss();
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a failed result in the body, and that case
                    // shows the body's message instead.
                    if (response.body().getSuccess()) {
                        Toast.makeText(getContext(), "Corrective Action Added Successfully", Toast.LENGTH_SHORT).show();
                        if (onCorrectiveActionAddedListener != null)
                            onCorrectiveActionAddedListener.onCorrectiveActionAdded();
                        // The add dialog is closed only after a successful result, so on any error
                        // it stays open with its input. The answer may arrive while the screen is in
                        // the background, where a plain dismiss would throw.
                        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null) {
                            ((AddCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismissAllowingStateLoss();
                        }
                        // Sets the radio value of the row the adapter shows to 2, then redraws
                        // only that row.
                        sortedCheckList.get(checklistPosition).setCriteriaRadioValue(2);
                        inspectionChecklistAdapter.notifyItemChanged(checklistPosition);
                    } else {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx answer, ErrorUtils turns the error body into the toast
                    // message.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnCorrectiveActionAddedListener; otherwise attaching
        // fails with a ClassCastException naming the context.
        try {
            onCorrectiveActionAddedListener = (OnCorrectiveActionAddedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement InspectionChecklistFragment.OnCorrectiveActionAddedListener");
        }
    }

    public ReportCheckList getFirstCheckListItem() {
        // Throws IndexOutOfBoundsException when the filter kept no rows.
        return sortedCheckList.get(0);
    }

    public List<ReportCheckList> getAllCheckListItems() {
        // Returns the live list, not a copy, so changes made through it also change what the
        // adapter shows.
        return this.sortedCheckList;
    }

    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded();
    }
}
