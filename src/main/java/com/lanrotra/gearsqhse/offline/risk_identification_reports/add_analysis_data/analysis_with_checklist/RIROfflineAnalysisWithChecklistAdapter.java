/*
 * Supplies an ExpandableListView with two levels. Groups are IncidentCreateSubCategory items shown
 * with a check icon. Children are AnalysisChildItem rows with safe and unsafe toggles. Taps on the
 * toggles report the requested mark through the listener, and the adapter never changes the items
 * itself. The owner updates its list and calls setAnalysisItems to redraw. When
 * showAnalysisChildren is false, every group reports no children.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis_with_checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistChildItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistItemBinding;
import com.lanrotra.gearsqhse.models.offline.form_data.AnalysisChildItem;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;

import java.util.List;

public class RIROfflineAnalysisWithChecklistAdapter extends BaseExpandableListAdapter {

    private final Context context;

    /**
     * Starts null and getGroupCount reads its size, so setAnalysisItems must be called before the
     * adapter is attached to a list view.
     */
    private List<IncidentCreateSubCategory> analysisItems;
    /**
     * Fixed at construction; when false, getChildrenCount returns 0 for every group.
     */
    private boolean showAnalysisChildren;

    public RIROfflineAnalysisWithChecklistAdapter(Context context, boolean showAnalysisChildren) {
        this.context = context;
        this.showAnalysisChildren = showAnalysisChildren;
    }

    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the list's owner. A checkValue of 0 means unmarked, 1 safe and 2 unsafe,
     * matching the three states getChildView draws.
     */
    public interface OnAnalysisItemCheckChangedListener {
        void onAnalysisItemCheckChanged(int position, boolean isChecked);
        void onAnalysisChildItemCheckChanged(int groupPos, int childId, int checkValue); // in this case id is used for childs
    }

    private OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;
    public void setOnAnalysisItemCheckChangedListener(OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @Override
    public int getGroupCount() {
        return analysisItems.size();
    }

    @Override
    public int getChildrenCount(int groupPos) {
        // A null child list is treated as having no children.
        if (!showAnalysisChildren || (analysisItems.get(groupPos).getAnalysisChildItems() == null)) {
            return 0;
        }
        return analysisItems.get(groupPos).getAnalysisChildItems().size();
    }

    @Override
    public IncidentCreateSubCategory getGroup(int groupPos) {
        return analysisItems.get(groupPos);
    }

    @Override
    public AnalysisChildItem getChild(int groupPos, int childPos) {
        return analysisItems.get(groupPos).getAnalysisChildItems().get(childPos);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so rows are not matched by id when the
     * data changes.
     */
    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutRirAnalysisChecklistItemBinding binding;
        IncidentCreateSubCategory analysisItem = getGroup(groupPos);

        // New views store their binding in the view tag, and recycled views read it back instead
        // of inflating again.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = LayoutRirAnalysisChecklistItemBinding.inflate(layoutInflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LayoutRirAnalysisChecklistItemBinding) convertView.getTag();
        }

        binding.txtDescription.setText(analysisItem.getSubCategoryDescription());
        // The icon depends only on getChecked: a filled check circle when true and an empty circle
        // otherwise.
        binding.imgCheck.setImageDrawable(ContextCompat.getDrawable(context, analysisItem.getChecked() ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_unchecked_circle_cp_24));

        return convertView;
    }

    @Override
    public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutRirAnalysisChecklistChildItemBinding binding;
        AnalysisChildItem analysisChildItem = getChild(groupPos, childPos);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = LayoutRirAnalysisChecklistChildItemBinding.inflate(layoutInflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (LayoutRirAnalysisChecklistChildItemBinding) convertView.getTag();
        }

        binding.txtDescription.setText(analysisChildItem.getDescription());

        // The default branch covers 0 and any unexpected value, leaving both buttons grey and
        // unselected. A value of 1 highlights safe in teal, and 2 highlights unsafe in red.
        switch (analysisChildItem.getIsChecked()) {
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

        // Listeners are rebound on every call because child views are recycled. Safe toggles
        // between 1 and 0; for example, a child marked 2 that is tapped on safe sends 1, which
        // replaces the unsafe mark.
        binding.txtSelectionSafe.setOnClickListener(view -> {
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisChildItemCheckChanged(groupPos, analysisChildItem.getId(), analysisChildItem.getIsChecked() == 1 ? 0 : 1);
            }
        });
        // The mirror of the safe button: a child already at 2 sends 0, and any other value sends
        // 2.
        binding.txtSelectionUnSafe.setOnClickListener(view -> {
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisChildItemCheckChanged(groupPos, analysisChildItem.getId(), analysisChildItem.getIsChecked() == 2 ? 0 : 2);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }


}
