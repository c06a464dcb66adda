/*
 * Feeds a RecyclerView with an inspection checklist where each entry's checklist type selects one
 * of four row layouts: big title, title, type-2 item, or type-1 item as the fallback.
 * getItemViewType returns the layout resource id as the view type, onCreateViewHolder maps that id
 * back to a binding, and onBindViewHolder switches on the same checklist type, so each cast
 * matches the holder that was created. Item rows carry a chip whose checked state always mirrors
 * the response (criteria radio value 2), while isReportOpen decides whether tapping it reports an
 * add-finding request through CheckListItemsClickListener. Calling setReportOpen rebinds every row
 * so icons and labels follow the new state.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.inspection_checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutChecklistBigTitleItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutChecklistItemType1Binding;
import com.lanrotra.gearsqhse.databinding.LayoutChecklistItemType2Binding;
import com.lanrotra.gearsqhse.databinding.LayoutChecklistTitleItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportCheckList;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionChecklistType;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class InspectionChecklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string, drawable and display-density lookups while binding.
     */
    private final Context context;
    /**
     * Kept by reference, so later changes to the caller's list only appear after a notify call.
     */
    private final List<ReportCheckList> checkLists;

    /**
     * Read at bind time for icons and labels, and again at event time inside the touch and click
     * listeners.
     */
    private boolean isReportOpen;
    /**
     * May stay null; chip clicks then only reset the chip's checked state.
     */
    private CheckListItemsClickListener checkListItemsClickListener;

    public InspectionChecklistAdapter(Context context, List<ReportCheckList> newSubCategories, boolean isReportOpen) {
        this.context = context;
        this.checkLists = newSubCategories;
        this.isReportOpen = isReportOpen;
    }

    /**
     * @param checkListItemsClickListener Implementation of callback interfaces provided by {@link CheckListItemsClickListener}
     */
    public void setCheckListItemsClickListener(CheckListItemsClickListener checkListItemsClickListener) {
        this.checkListItemsClickListener = checkListItemsClickListener;
    }

    /**
     * @param isReportOpen If report is open, findings can be added.
     *                     If closed, the chips only show the checked state.
     */
    public void setReportOpen(boolean isReportOpen) {
        // Icons, labels and touch behaviour are all set during binding, so a full rebind is needed
        // for the new state to show.
        this.isReportOpen = isReportOpen;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id from getItemViewType; any id not matched here falls
        // through to the type-1 layout.
        if (viewType == R.layout.layout_checklist_big_title_item) {
            return new BigTitleViewHolder(LayoutChecklistBigTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == R.layout.layout_checklist_title_item) {
            return new TitleViewHolder(LayoutChecklistTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        if (viewType == R.layout.layout_checklist_item_type_2) {
            return new Type2ViewHolder(LayoutChecklistItemType2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return new Type1ViewHolder(LayoutChecklistItemType1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportCheckList checkListItem = checkLists.get(position);
        switch (checkListItem.getAlMahaInspectionChecklistType()) {

            case CHECKLIST_BIG_TITLE -> {
                BigTitleViewHolder bigTitleViewHolder = (BigTitleViewHolder) holder;
                bigTitleViewHolder.binding.txtCode.setText(checkListItem.getCode());

                // Visibility is set in both branches because holders are recycled; a row without a
                // code would otherwise keep the visibility from a row bound earlier.
                if (checkListItem.getCode() == null || checkListItem.getCode().length() == 0) {
                    bigTitleViewHolder.binding.txtCode.setVisibility(View.GONE);
                } else {
                    bigTitleViewHolder.binding.txtCode.setVisibility(View.VISIBLE);

                }

                bigTitleViewHolder.binding.txtDescription.setText(checkListItem.getCriteriaDescription());
            }
            case CHECKLIST_TITLE -> {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

                titleViewHolder.binding.txtCode.setText(checkListItem.getCode());

                if (checkListItem.getCode() == null || checkListItem.getCode().length() == 0) {
                    titleViewHolder.binding.txtCode.setVisibility(View.GONE);
                } else {
                    titleViewHolder.binding.txtCode.setVisibility(View.VISIBLE);

                }
                titleViewHolder.binding.txtDescription.setText(checkListItem.getCriteriaDescription());

                // A title that does not directly follow a big title gets a 16dp top margin so it
                // separates from the previous section; the dp value is scaled by density, so at
                // density 2.0 it becomes 32 pixels. Position 0 never gets it, which also keeps
                // position - 1 in range.
                if (position != 0 && (checkLists.get(position - 1).getAlMahaInspectionChecklistType() != AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE)) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) titleViewHolder.binding.clContainer.getLayoutParams();
                    params.setMargins(0, (int) (16 * context.getResources().getDisplayMetrics().density), 0, 0); // substitute parameters for left, top, right, bottom
                    titleViewHolder.binding.clContainer.setLayoutParams(params);
                }
            }
            case CHECKLIST_ITEM_2 -> {
                Type2ViewHolder type2ViewHolder = (Type2ViewHolder) holder;
                // Both text fields are passed through fromHtml, so HTML markup in the descriptions
                // is rendered rather than shown as tags.
                type2ViewHolder.binding.txtTitle.setText(DisplayUtils.fromHtml(checkListItem.getCriteriaDescription()));
                type2ViewHolder.binding.txtDescription.setText(DisplayUtils.fromHtml(checkListItem.getCriteriaDescriptionOne()));

                // Returning true consumes the touch, so while the report is closed the chip can
                // neither toggle nor fire its click listener; when open it returns false and
                // normal handling continues.
                type2ViewHolder.binding.chipAddFinding.setOnTouchListener((v, event) -> {
                    // disable check toggle
                    return !isReportOpen;
                });

                // A checkable chip toggles itself on click, so the handler re-applies the response
                // value afterwards; the position is read at click time, because it may differ from
                // the position bound earlier.
                type2ViewHolder.binding.chipAddFinding.setOnClickListener(v -> {
                    if (checkListItemsClickListener != null && isReportOpen) {
                        // report open. add finding
                        checkListItemsClickListener.onAddFindingClicked(holder.getAbsoluteAdapterPosition());
                    }
                    type2ViewHolder.binding.chipAddFinding.setChecked(checkListItem.getCriteriaRadioValue() != null && (checkListItem.getCriteriaRadioValue() == 2));
                });

                // set and lock the checked value to the api response checked value
                type2ViewHolder.binding.chipAddFinding.setChecked(checkListItem.getCriteriaRadioValue() != null && (checkListItem.getCriteriaRadioValue() == 2));

                // set the correct chip icon based on report open status
                type2ViewHolder.binding.chipAddFinding.setChipIcon(ContextCompat.getDrawable(context, !isReportOpen ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_add_circle_cp_24dp));

                // Hide the chip icon when checked - the checked value represents if it's positive or negative
                type2ViewHolder.binding.chipAddFinding.setChipIconVisible(!type2ViewHolder.binding.chipAddFinding.isChecked());

                // set correct text label based on report open status and checked status
                if (isReportOpen) {
                    // While open the label is always the findings label, whatever the checked
                    // state.
                    type2ViewHolder.binding.chipAddFinding.setText(context.getString(R.string.label_findings));
                } else {
                    // While closed the label reflects the response: radio value 2 shows the
                    // findings label, and any other value or null shows the marked-as-checked
                    // label.
                    type2ViewHolder.binding.chipAddFinding.setText(type2ViewHolder.binding.chipAddFinding.isChecked() ? context.getString(R.string.label_findings) : context.getString(R.string.label_marked_as_checked));
                }

                // The divider is hidden on the last row or when the next row starts a new title
                // section; the first check short-circuits so position + 1 is never read past the
                // end. INVISIBLE keeps the divider's space in the layout.
                if (position == getItemCount() - 1 || checkLists.get(position + 1).getAlMahaInspectionChecklistType() == AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE || checkLists.get(position + 1).getAlMahaInspectionChecklistType() == AlMahaInspectionChecklistType.CHECKLIST_TITLE) {
                    type2ViewHolder.binding.divider14.setVisibility(View.INVISIBLE);
                } else {
                    type2ViewHolder.binding.divider14.setVisibility(View.VISIBLE);
                }
            }
            // Every other checklist type binds as a type-1 row: it has a code line and a single
            // description, with the same chip rules as type 2.
            default -> {
                Type1ViewHolder type1ViewHolder = (Type1ViewHolder) holder;
                type1ViewHolder.binding.txtCode.setText(checkListItem.getCode());

                if (checkListItem.getCode() == null || checkListItem.getCode().length() == 0) {
                    type1ViewHolder.binding.txtCode.setVisibility(View.GONE);
                } else {
                    type1ViewHolder.binding.txtCode.setVisibility(View.VISIBLE);

                }
                type1ViewHolder.binding.txtDescription.setText(DisplayUtils.fromHtml(checkListItem.getCriteriaDescription()));

                // Same touch rule as type 2: consuming the event while closed blocks both toggling
                // and clicking.
                type1ViewHolder.binding.chipAddFinding.setOnTouchListener((v, event) -> {
                    // disable check toggle
                    return !isReportOpen;
                });

                // As in type 2, the click reports the position only while open and then restores
                // the checked state from the response.
                type1ViewHolder.binding.chipAddFinding.setOnClickListener(v -> {
                    if (checkListItemsClickListener != null && isReportOpen) {
                        // report open. add finding
                        checkListItemsClickListener.onAddFindingClicked(holder.getAbsoluteAdapterPosition());
                    }
                    type1ViewHolder.binding.chipAddFinding.setChecked(checkListItem.getCriteriaRadioValue() != null && (checkListItem.getCriteriaRadioValue() == 2));
                });

                // set and lock the checked value to the api response checked value
                type1ViewHolder.binding.chipAddFinding.setChecked(checkListItem.getCriteriaRadioValue() != null && (checkListItem.getCriteriaRadioValue() == 2));

                // set the correct chip icon based on report open status
                type1ViewHolder.binding.chipAddFinding.setChipIcon(ContextCompat.getDrawable(context, !isReportOpen ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_add_circle_cp_24dp));

                // Hide the chip icon when checked - the checked value represents if it's positive or negative
                type1ViewHolder.binding.chipAddFinding.setChipIconVisible(!type1ViewHolder.binding.chipAddFinding.isChecked());

                // set correct text label based on report open status and checked status
                if (isReportOpen) {
                    type1ViewHolder.binding.chipAddFinding.setText(context.getString(R.string.label_findings));
                } else {
                    type1ViewHolder.binding.chipAddFinding.setText(type1ViewHolder.binding.chipAddFinding.isChecked() ? context.getString(R.string.label_findings) : context.getString(R.string.label_marked_as_checked));
                }

                // Same divider rule as type 2: hidden on the last row or before a title row, with
                // short-circuiting keeping position + 1 in range.
                if (position == getItemCount() - 1 || checkLists.get(position + 1).getAlMahaInspectionChecklistType() == AlMahaInspectionChecklistType.CHECKLIST_BIG_TITLE || checkLists.get(position + 1).getAlMahaInspectionChecklistType() == AlMahaInspectionChecklistType.CHECKLIST_TITLE) {
                    type1ViewHolder.binding.divider14.setVisibility(View.INVISIBLE);
                } else {
                    type1ViewHolder.binding.divider14.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        ReportCheckList checkListItem = checkLists.get(position);

        // Layout ids are distinct per layout, so they serve as view types without separate
        // constants and are matched again in onCreateViewHolder.
        return switch (checkListItem.getAlMahaInspectionChecklistType()) {
            case CHECKLIST_BIG_TITLE -> R.layout.layout_checklist_big_title_item;
            case CHECKLIST_TITLE -> R.layout.layout_checklist_title_item;
            case CHECKLIST_ITEM_2 -> R.layout.layout_checklist_item_type_2;
            default -> R.layout.layout_checklist_item_type_1;
        };
    }

    @Override
    public int getItemCount() {
        return checkLists.size();
    }

    /**
     * Keeps the big-title binding so binding reaches its views directly.
     */
    public class BigTitleViewHolder extends RecyclerView.ViewHolder {
        LayoutChecklistBigTitleItemBinding binding;

        public BigTitleViewHolder(LayoutChecklistBigTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the title binding; its container's layout params are changed for the section margin.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        LayoutChecklistTitleItemBinding binding;

        public TitleViewHolder(LayoutChecklistTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the type-1 binding, which has the code text, description, chip and divider.
     */
    public class Type1ViewHolder extends RecyclerView.ViewHolder {
        LayoutChecklistItemType1Binding binding;

        public Type1ViewHolder(LayoutChecklistItemType1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the type-2 binding, which has the title, description, chip and divider.
     */
    public class Type2ViewHolder extends RecyclerView.ViewHolder {
        LayoutChecklistItemType2Binding binding;

        public Type2ViewHolder(LayoutChecklistItemType2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the absolute adapter position of the item whose chip was tapped while the report is
     * open; the position indexes the list passed to the constructor.
     */
    public interface CheckListItemsClickListener {
        void onAddFindingClicked(int absoluteAdapterPosition);
    }

}
