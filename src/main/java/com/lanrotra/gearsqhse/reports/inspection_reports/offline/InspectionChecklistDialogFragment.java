/*
 * Shows a bottom-sheet list of offline inspection checklist rows for one inspection type and lets
 * the user raise a corrective action from a row. onCreateView reads the type and the already
 * checked criteria IDs from the arguments. setUI then loads the stored checklist, filters and tags
 * it in sortCheckList, and refreshes the adapter. A finding tap opens a child corrective-action
 * dialog. When that dialog reports back, the action goes to the host context's listener and both
 * dialogs close.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.offline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentInspectionChecklistsDialogBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;
import com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.inspection_checklist.InspectionChecklistAdapter;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class InspectionChecklistDialogFragment extends BottomSheetDialogFragment implements InspectionChecklistAdapter.CheckListItemsClickListener, AddOfflineAlMahaCorrectiveActionDialogFragment.OnAddCorrectiveActionListener {
    public static final String KEY_INSPECTION_TYPE_ID = "inspectionTypeId";
    public static final String KEY_CHECKED_IDS_ID = "checkedIds";
    private static final String TAG_ADD_CA_DIALOG = "addCorrectiveActionDialog";
    /**
     * Constant passed unchanged as the second argument when the corrective-action dialog is
     * created.
     */
    private final int documentSystemID = 15;
    private FragmentInspectionChecklistsDialogBinding binding;
    private InspectionChecklistAdapter inspectionChecklistAdapter;
    private int inspectionTypeId;
    private OnCorrectiveActionAddedListener onCorrectiveActionAddedListener;
    /**
     * Criteria IDs to mark as checked. onCreateView replaces this with the list from the
     * arguments, so the empty default only holds before that.
     */
    private ArrayList<Integer> checkedIds = new ArrayList<>();
    /**
     * Shared by reference with the adapter built in setUI, so it is cleared and refilled in place
     * rather than reassigned; a new list would leave the adapter showing stale rows.
     */
    private final List<ReportCheckList> sortedCheckList;

    public InspectionChecklistDialogFragment() {
        sortedCheckList = new ArrayList<>();
    }

    /**
     * Use this factory so onCreateView finds both argument keys; with the plain constructor no
     * arguments are set and getArguments() returns null.
     */
    public static InspectionChecklistDialogFragment newInstance(int inspectionTypeId, ArrayList<Integer> checkedIds) {
        Bundle args = new Bundle();
        args.putInt(KEY_INSPECTION_TYPE_ID, inspectionTypeId);
        args.putIntegerArrayList(KEY_CHECKED_IDS_ID, checkedIds);

        InspectionChecklistDialogFragment fragment = new InspectionChecklistDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInspectionChecklistsDialogBinding.inflate(inflater, container, false);

        this.inspectionTypeId = getArguments().getInt(KEY_INSPECTION_TYPE_ID);
        this.checkedIds = getArguments().getIntegerArrayList(KEY_CHECKED_IDS_ID);

        binding.content.rvInspectionChecklists.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        setUI();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet's container is looked up once the dialog is shown, and the expanded state is
        // set there; without this the sheet opens in BottomSheetBehavior's default collapsed
        // state.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    private void setUI() {
        // The adapter is created before any data is loaded and is bound to the still-empty
        // sortedCheckList; sortCheckList fills that list afterwards and notifies the adapter.
        inspectionChecklistAdapter = new InspectionChecklistAdapter(getContext(), sortedCheckList, true);
        inspectionChecklistAdapter.setCheckListItemsClickListener(this);
        binding.content.rvInspectionChecklists.setAdapter(inspectionChecklistAdapter);

        List<ReportCheckList> checkList = SharedPrefsHandler.getOfflineFormData().getData().getCheckListsByCategoryId(inspectionTypeId);
        // A null or empty result shows the no-details text. Null is then treated as an empty list,
        // so sorting still clears the list and refreshes.
        if (checkList == null || checkList.size() == 0)
            MyViewAnimator.FadeIn(binding.content.txtNoDetailsText);

        sortCheckList(checkList == null ? new ArrayList<>() : checkList);
    }

    /**
     * Keeps only the rows the category rules below accept, in their stored order, and tags each
     * with the view type the adapter uses. Rows from categories not listed in the switch are
     * dropped.
     */
    private void sortCheckList(List<ReportCheckList> checkList) {
        sortedCheckList.clear();

        for (ReportCheckList reportCheckList : checkList) {
            // Rows whose criteria ID is already checked get radio value 2 before filtering, so the
            // passed-in objects are changed even when the row is then dropped.
            if (checkedIds.contains(reportCheckList.getCriteriaID()))
                reportCheckList.setCriteriaRadioValue(2);

            int segmentId = reportCheckList.getSegmentID();
            int isTitle = reportCheckList.getIsTitle();

            // Example: a category 3 row with isTitle 0 and segment 18 is kept as CHECKLIST_ITEM_1,
            // while the same row with segment 19 is dropped. Rows whose isTitle is neither 0 nor 1
            // are dropped in categories 1 to 7 and 9.
            switch (reportCheckList.getCategoryID()) {
                case 1:
                case 6:
                case 9:
                case 5:
                case 7:
                    if (isTitle == 1)
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    else if (isTitle == 0)
                        if (segmentId == 22 || segmentId == 23 || segmentId == 27 || segmentId == 2 || segmentId == 25)
                            sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));

                    break;
                case 3:
                    if (isTitle == 1)
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_TITLE));
                    else if (isTitle == 0)
                        if (segmentId == 18)
                            sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));

                    break;
                // Category 4 keeps no titles: only non-title rows in segment 20, tagged
                // CHECKLIST_ITEM_2.
                case 4:
                    if (isTitle == 0)
                        if (segmentId == 20)
                            sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_2));

                    break;
                // Category 10 ignores isTitle and keeps segment 49 rows that have a non-null
                // description.
                case 10:
                    if (segmentId == 49 && reportCheckList.getCriteriaDescription() != null)
                        sortedCheckList.add(reportCheckList.setAlMahaInspectionChecklistType(AlMahaInspectionChecklistType.CHECKLIST_ITEM_1));

                    break;
            }
        }

        inspectionChecklistAdapter.notifyDataSetChanged();
    }

    /**
     * Call only after onCreateView, because setUI creates the adapter. Any status other than
     * "open", compared ignoring case, marks the report as not open.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        boolean isReportOpen = viewReportResponse.getData().getReportData().getReportStatus().equalsIgnoreCase("open");
        inspectionChecklistAdapter.setReportOpen(isReportOpen);
    }

    @Override
    public void onAddFindingClicked(int checkListItemId) {
        // The tag lookup stops a second corrective-action dialog from opening while one is already
        // attached, for example on a double tap.
        if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) == null) {
            //Open "Add Corrective Action" form
            ReportCheckList selectedCheckList = sortedCheckList.get(checkListItemId);
            // The criteria description is prefixed with a Unicode left-to-right mark before it is
            // passed on.
            AddOfflineAlMahaCorrectiveActionDialogFragment dialog = AddOfflineAlMahaCorrectiveActionDialogFragment.newInstance(SharedPrefsHandler.getUserCompanyId(), documentSystemID,
                    "\u200e" + selectedCheckList.getCriteriaDescription(), checkListItemId, selectedCheckList.getCriteriaID(), null);
            dialog.setOnAddCorrectiveActionListener(this);
            // commitAllowingStateLoss adds the dialog even after this fragment's state has been
            // saved, in which case the addition is not restored with that state.
            getChildFragmentManager().beginTransaction()
                    .add(dialog, TAG_ADD_CA_DIALOG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onAddCorrectiveAction(OfflineCorrectiveActionAlMaha correctiveAction, int checkListItemId) {
        // If no host listener is set, nothing happens: the child dialog stays open and this sheet
        // is not dismissed.
        if (onCorrectiveActionAddedListener != null) {
            onCorrectiveActionAddedListener.onCorrectiveActionAdded(correctiveAction);

            if (getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG) != null)
                ((AddOfflineAlMahaCorrectiveActionDialogFragment) getChildFragmentManager().findFragmentByTag(TAG_ADD_CA_DIALOG)).dismiss();

            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement OnCorrectiveActionAddedListener; otherwise attaching
        // fails with a ClassCastException naming the context.
        try {
            this.onCorrectiveActionAddedListener = ((OnCorrectiveActionAddedListener) context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement InspectionChecklistDialogFragment.OnCorrectiveActionAddedListener");
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the filtered list is empty, which includes any call
     * before setUI has run.
     */
    public ReportCheckList getFirstCheckListItem() {
        return sortedCheckList.get(0);
    }

    /**
     * Returns the live list, not a copy. Changes made through it change what the adapter shows,
     * and each sort clears it.
     */
    public List<ReportCheckList> getAllCheckListItems() {
        return sortedCheckList;
    }

    public interface OnCorrectiveActionAddedListener {
        void onCorrectiveActionAdded(OfflineCorrectiveActionAlMaha correctiveAction);
    }
}
