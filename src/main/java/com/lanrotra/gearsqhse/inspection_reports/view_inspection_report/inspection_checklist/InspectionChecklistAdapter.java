/*
 * Displays a report's inspection checklist as a RecyclerView list with four row kinds: big titles,
 * titles, and two kinds of checkable items. getItemViewType maps each row's checklist type to a
 * layout id, and onCreateViewHolder inflates that layout into the matching holder.
 * onBindViewHolder switches on the same type again and casts the holder, so the two switches must
 * stay in step. The isReportOpen flag is shared by binding and by the chip touch and click
 * handlers. While the report is open, tapping a chip forwards the row position to the registered
 * listener; while it is closed, chip touches are consumed. Neighbouring rows decide title margins
 * and item dividers.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.inspection_checklist;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.google.android.material.chip.Chip;

import java.util.List;

public class InspectionChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. Positions index straight into it, and binding also reads the
     * rows before and after, so the caller must notify the adapter after changing it.
     */
    private List<ReportCheckList> checkLists;
    /**
     * Read at bind time and again inside the chip handlers at tap time. A change blocks or allows
     * taps at once, but icons and labels only change after a rebind.
     */
    private boolean isReportOpen;

    /**
     * With no listener set, taps on an open report still reset the chip's checked state but report
     * nothing.
     */
    public void setCheckListItemsClickListener(CheckListItemsClickListener checkListItemsClickListener) {
        this.checkListItemsClickListener = checkListItemsClickListener;
    }

    private CheckListItemsClickListener checkListItemsClickListener;

    /**
     * Rebinds every row because the chip icon, label and touch blocking all depend on this flag.
     */
    public void setReportOpen(boolean reportOpen) {
        isReportOpen = reportOpen;
        notifyDataSetChanged();
    }

    public InspectionChecklistAdapter(Context context, List<ReportCheckList> checkLists, boolean isReportOpen) {
        this.context = context;
        this.checkLists = checkLists;
        this.isReportOpen = isReportOpen;
    }

    // View types are the layout resource ids returned by getItemViewType
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the three listed falls to the type 1 item layout, matching the
        // default branch of getItemViewType.
        switch (viewType) {
            case R.layout.layout_checklist_big_title_item:
                return new BigTitleViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checklist_big_title_item,parent,false)
                );

            case R.layout.layout_checklist_title_item:
                return new TitleViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checklist_title_item,parent,false)
                );

            case R.layout.layout_checklist_item_type_2:
                return new Type2ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checklist_item_type_2,parent,false)
                );

            default:
                return new Type1ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checklist_item_type_1,parent,false)
                );
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ReportCheckList checkList = checkLists.get(position);

        // The holder is cast according to this row's type. This works only because getItemViewType
        // derived the holder's layout from the same type, so adding a type means changing both
        // switches.
        switch (checkList.getAlMahaInspectionChecklistType()) {
            case CHECKLIST_BIG_TITLE:
                BigTitleViewHolder bigTitleViewHolder = (BigTitleViewHolder) holder;

                bigTitleViewHolder.txtCode.setText(checkList.getCode());

                // Both visibilities are set on every bind because holders are reused. A null or
                // empty code hides the view with GONE so it takes no space, and a recycled holder
                // must show it again for a row that has a code.
                if (checkList.getCode() == null || checkList.getCode().length() == 0)
                    bigTitleViewHolder.txtCode.setVisibility(View.GONE);
                else
                    bigTitleViewHolder.txtCode.setVisibility(View.VISIBLE);

                bigTitleViewHolder.txtDescription.setText(checkList.getCriteriaDescription());
                break;

            case CHECKLIST_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

                titleViewHolder.txtCode.setText(checkList.getCode());

                if (checkList.getCode() == null || checkList.getCode().length() == 0)
                    titleViewHolder.txtCode.setVisibility(View.GONE);
                else
                    titleViewHolder.txtCode.setVisibility(View.VISIBLE);

                titleViewHolder.txtDescription.setText(checkList.getCriteriaDescription());

                // Add a 16dp top margin unless the title directly follows a big title
                if (position != 0 && checkLists.get(position - 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) titleViewHolder.clContainer.getLayoutParams();
                    // The margin is in pixels, so 16dp is scaled by screen density and truncated;
                    // for example, 16 × 2.75 gives 44 px.
                    layoutParams.setMargins(0, (int) (16 * context.getResources().getDisplayMetrics().density), 0, 0);
                    titleViewHolder.clContainer.setLayoutParams(layoutParams);
                }
                break;

            case CHECKLIST_ITEM_2:
                Type2ViewHolder item2ViewHolder = (Type2ViewHolder) holder;

                // Each <br> in the description is replaced by a space before HTML parsing, and
                // both texts get the same fixed character reference prepended.
                item2ViewHolder.txtTitle.setText(Html.fromHtml("&#8206;" + checkList.getCriteriaDescription().replace("<br>", " ")));
                item2ViewHolder.txtDescription.setText(Html.fromHtml("&#8206;" + checkList.getCriteriaDescriptionOne()));

                // Swallow touches while the report is closed
                item2ViewHolder.chipAddFinding.setOnTouchListener((v, event) -> !isReportOpen);

                // On tap, the listener gets the holder's current adapter position, not the bound
                // one, and only while the report is open. Afterwards the checked state is set
                // again from the row data, so the chip shows the radio value rather than its own
                // toggle.
                item2ViewHolder.chipAddFinding.setOnClickListener(v -> {
                    if (checkListItemsClickListener != null && isReportOpen)
                        checkListItemsClickListener.onAddFindingClicked(holder.getAdapterPosition());

                    item2ViewHolder.chipAddFinding.setChecked(checkList.getCriteriaRadioValue() != null && checkList.getCriteriaRadioValue() == 2);
                });

                // A chip counts as checked only when the radio value is 2; null or any other
                // value, such as 1, leaves it unchecked.
                item2ViewHolder.chipAddFinding.setChecked(checkList.getCriteriaRadioValue() != null && checkList.getCriteriaRadioValue() == 2);
                item2ViewHolder.chipAddFinding.setChipIcon(ContextCompat.getDrawable(context, isReportOpen ? R.drawable.ic_add_circle_cp_24dp : R.drawable.ic_check_circle_cp_24dp));
                // The add or check icon shows only on unchecked chips.
                item2ViewHolder.chipAddFinding.setChipIconVisible(!item2ViewHolder.chipAddFinding.isChecked());

                // An open report always shows Findings; a closed one shows Findings when checked
                // and Checked when not.
                if (isReportOpen)
                    item2ViewHolder.chipAddFinding.setText("Findings");
                else
                    item2ViewHolder.chipAddFinding.setText(item2ViewHolder.chipAddFinding.isChecked() ? "Findings" : "Checked");

                // The divider shows only when another item row follows. With five rows and a title
                // at position 3, the item at 2 hides it. The last row hides it too, and the
                // short-circuit keeps position + 1 in range. INVISIBLE keeps the divider's space,
                // unlike GONE.
                if (position != getItemCount() - 1 && checkLists.get(position + 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE && checkLists.get(position + 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_TITLE)
                    item2ViewHolder.divider14.setVisibility(View.VISIBLE);
                else
                    item2ViewHolder.divider14.setVisibility(View.INVISIBLE);
                break;

            default:
                // Any type not named above is bound as a type 1 item, matching
                // onCreateViewHolder's default.
                Type1ViewHolder item1ViewHolder = (Type1ViewHolder) holder;

                item1ViewHolder.txtCode.setText(checkList.getCode());

                if (checkList.getCode() == null || checkList.getCode().length() == 0)
                    item1ViewHolder.txtCode.setVisibility(View.GONE);
                else
                    item1ViewHolder.txtCode.setVisibility(View.VISIBLE);

                // Unlike type 2, <br> tags are kept here, so they render as HTML line breaks.
                item1ViewHolder.txtDescription.setText(Html.fromHtml("&#8206;" + checkList.getCriteriaDescription()));
                // Returning true consumes the touch, so while the report is closed the click
                // handler below never runs.
                item1ViewHolder.chipAddFinding.setOnTouchListener((v, event) -> !isReportOpen);

                item1ViewHolder.chipAddFinding.setOnClickListener(v -> {
                    if (checkListItemsClickListener != null && isReportOpen)
                        checkListItemsClickListener.onAddFindingClicked(holder.getAdapterPosition());

                    item1ViewHolder.chipAddFinding.setChecked(checkList.getCriteriaRadioValue() != null && checkList.getCriteriaRadioValue() == 2);
                });

                item1ViewHolder.chipAddFinding.setChecked(checkList.getCriteriaRadioValue() != null && checkList.getCriteriaRadioValue() == 2);
                item1ViewHolder.chipAddFinding.setChipIcon(ContextCompat.getDrawable(context, isReportOpen ? R.drawable.ic_add_circle_cp_24dp : R.drawable.ic_check_circle_cp_24dp));
                item1ViewHolder.chipAddFinding.setChipIconVisible(!item1ViewHolder.chipAddFinding.isChecked());

                if (isReportOpen)
                    item1ViewHolder.chipAddFinding.setText("Findings");
                else
                    item1ViewHolder.chipAddFinding.setText(item1ViewHolder.chipAddFinding.isChecked() ? "Findings" : "Checked");

                // Same divider rule as type 2: hidden before any title row and on the last row.
                if (position != getItemCount() - 1 && checkLists.get(position + 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE && checkLists.get(position + 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_TITLE)
                    item1ViewHolder.divider14.setVisibility(View.VISIBLE);
                else
                    item1ViewHolder.divider14.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // CHECKLIST_ITEM_2 maps to the type 2 layout, and every other item type maps to type 1.
        switch (checkLists.get(position).getAlMahaInspectionChecklistType()) {
            case CHECKLIST_BIG_TITLE:
                return R.layout.layout_checklist_big_title_item;

            case CHECKLIST_TITLE:
                return R.layout.layout_checklist_title_item;

            case CHECKLIST_ITEM_2:
                return R.layout.layout_checklist_item_type_2;

            default:
                return R.layout.layout_checklist_item_type_1;
        }
    }

    @Override
    public int getItemCount() {
        return checkLists.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields by id from the inflated row.
     */
    public class BigTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;
        @BindView(R.id.txtCode)
        TextView txtCode;
        @BindView(R.id.txtDescription)
        TextView txtDescription;

        public BigTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same views as a big title, but its container may get a top margin during binding.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;
        @BindView(R.id.txtCode)
        TextView txtCode;
        @BindView(R.id.txtDescription)
        TextView txtDescription;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Type 2 rows show a title in place of a code, plus a divider and the Findings chip.
     */
    public class Type2ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.divider14)
        View divider14;
        @BindView(R.id.chipAddFinding)
        Chip chipAddFinding;

        public Type2ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class Type1ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;
        @BindView(R.id.txtCode)
        TextView txtCode;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.divider14)
        View divider14;
        @BindView(R.id.chipAddFinding)
        Chip chipAddFinding;

        public Type1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a row whose Findings chip was tapped while the report was
     * open.
     */
    public interface CheckListItemsClickListener {
        void onAddFindingClicked(int position);
    }
}
