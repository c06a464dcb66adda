/*
 * Feeds an ExpandableListView whose groups are analysis sub-categories and whose children, shown
 * only when child display is enabled, are the items of each group. Group rows draw a checked or
 * unchecked icon. Child rows draw a description with safe and unsafe buttons coloured from the
 * child's isChecked value. The adapter never changes the data itself: child taps go to the
 * listener with the group position, child id and new value, and the owner updates the list and
 * calls setAnalysisItems to redraw.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis_with_checklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistItemBinding;
import com.lanrotra.gearsqhse.models.api.report_form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;

import java.util.List;

/**
 * Expandable list of analysis items; when enabled, each item's children can be marked safe or unsafe.
 */

public class RIRAnalysisWithChecklistAdapter extends BaseExpandableListAdapter {

    /**
     * Implemented by the owning screen; this adapter calls only onAnalysisChildItemCheckChanged,
     * never the group callback.
     */
    public interface OnAnalysisItemCheckChangedListener {
        void onAnalysisItemCheckChanged(int groupPosition, boolean isChecked);

        void onAnalysisChildItemCheckChanged(
                int groupPosition,
                int childItemId,
                int isChecked
        );
    }

    private final Context context;
    /**
     * Has no default, so setAnalysisItems must be called before the list asks for counts, because
     * getGroupCount reads it directly.
     */
    private List<IncidentCreateSubCategory> analysisItems;
    private boolean showAnalysisChildren;
    private OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;

    @SuppressLint("NotifyDataSetChanged")
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        notifyDataSetChanged();
    }

    public RIRAnalysisWithChecklistAdapter(Context context, boolean showAnalysisChildren) {
        this.context = context;
        this.showAnalysisChildren = showAnalysisChildren;
    }

    public void setOnAnalysisItemCheckChangedListener(OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @Override
    public int getGroupCount() {
        return this.analysisItems.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Children are hidden here: with child display off or no child list, a group reports zero
        // children and expands to nothing.
        return this.showAnalysisChildren && this.analysisItems.get(i).getAnalysisChildItems() != null ?
                this.analysisItems.get(i).getAnalysisChildItems().size() :
                0;
    }

    @Override
    public IncidentCreateSubCategory getGroup(int i) {
        return this.analysisItems.get(i);
    }

    @Override
    public AnalysisChildItem getChild(int i, int i1) {
        // Called only for positions below getChildrenCount, which is zero when the child list is
        // null.
        return this.analysisItems.get(i).getAnalysisChildItems().get(i1);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so the list does not track rows across
     * data changes.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final LayoutRirAnalysisChecklistItemBinding binding;
        IncidentCreateSubCategory analysisItem = getGroup(groupPosition);

        // A newly inflated row keeps its binding in the view tag, so a recycled row can be bound
        // again without inflating.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = LayoutRirAnalysisChecklistItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LayoutRirAnalysisChecklistItemBinding) convertView.getTag();
        }

        // The isExpanded flag is not used; the icon shows only the item's check state.
        binding.txtDescription.setText(analysisItem.getSubCategoryDescription());
        binding.imgCheck.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        analysisItem.getChecked() ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_unchecked_circle_cp_24
                )
        );

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final LayoutRirAnalysisChecklistChildItemBinding binding;
        AnalysisChildItem analysisChildItem = getChild(groupPosition, childPosition);

        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = LayoutRirAnalysisChecklistChildItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LayoutRirAnalysisChecklistChildItemBinding) convertView.getTag();
        }

        binding.txtDescription.setText(analysisChildItem.getDescription());

        /**
         * Sets the color of the selected view accordingly
         */
        switch (analysisChildItem.getIsChecked()) {
            // Value 1 highlights safe in teal, 2 highlights unsafe in red, and 0 or any other
            // value greys both; every branch sets both buttons because a recycled row may still
            // hold another child's colours.
            default:
                binding.txtSelectionSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_safe_background));
                binding.txtSelectionSafe.setTextColor(ContextCompat.getColor(context, R.color.grey));
                binding.txtSelectionUnSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_unsafe_background));
                binding.txtSelectionUnSafe.setTextColor(ContextCompat.getColor(context, R.color.grey));
                break;
            case 1:
                binding.txtSelectionSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_safe_selection_background));
                binding.txtSelectionSafe.setTextColor(ContextCompat.getColor(context, R.color.m_teal_500));
                binding.txtSelectionUnSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_unsafe_background));
                binding.txtSelectionUnSafe.setTextColor(ContextCompat.getColor(context, R.color.grey));
                break;
            case 2:
                binding.txtSelectionSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_safe_background));
                binding.txtSelectionSafe.setTextColor(ContextCompat.getColor(context, R.color.grey));
                binding.txtSelectionUnSafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_unsafe_selection_background));
                binding.txtSelectionUnSafe.setTextColor(ContextCompat.getColor(context, R.color.m_red_500));
                break;
        }

        /**
         * Toggles the safe/unsafe marking of the child item
         */
        binding.txtSelectionSafe.setOnClickListener(view -> {
            // Sends 1, or 0 if the child is already safe; for example, an unsafe child (2) becomes
            // safe (1), and a second tap clears it to 0, with the current value read from the
            // child bound to this row.
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisChildItemCheckChanged(
                        groupPosition,
                        analysisChildItem.getId(),
                        (analysisChildItem.getIsChecked() == 1) ? 0 : 1
                );
            }
        });

        binding.txtSelectionUnSafe.setOnClickListener(view -> {
            // Mirrors the safe button: sends 2, or 0 if the child is already marked unsafe.
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisChildItemCheckChanged(
                        groupPosition,
                        analysisChildItem.getId(),
                        (analysisChildItem.getIsChecked() == 2) ? 0 : 2
                );
            }
        });

        return convertView;
    }
}
