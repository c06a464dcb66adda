/*
 * Shows a flat list of analysis items as category header rows, each followed by its subcategory
 * checklist rows. getItemViewType returns a layout resource ID as the view type, and
 * onCreateViewHolder inflates the binding for that layout. onBindViewHolder then casts the holder
 * by the item's isHeader flag, so these methods must agree on that flag for every position.
 * setAnalysisIncidentItems swaps in the whole list and redraws every row. A subcategory row's look
 * depends on its master ID: 1 or 2 give a tick icon, 3 gives a safe or unsafe badge, and anything
 * else gives a plain row.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentCategoryTitleItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentSubcategoryChecklistItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;

import java.util.ArrayList;
import java.util.List;

public class RIRAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AnalysisIncidentItem> analysisIncidentItems;

    /**
     * Starts with an empty list, so getItemCount returns 0 until data arrives. The context is kept
     * for loading drawables, fonts and colours while binding.
     */
    public RIRAnalysisAdapter(Context context) {
        this.analysisIncidentItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the given list by reference, without copying it, and redraws all rows. Later edits to
     * that list appear only after another notify call.
     */
    public void setAnalysisIncidentItems(List<AnalysisIncidentItem> analysisIncidentItems) {
        this.analysisIncidentItems = analysisIncidentItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The view type is the layout ID chosen in getItemViewType. Any value other than the title
        // layout gets a checklist holder.
        if (viewType == R.layout.layout_incident_category_title_item) {
            holder = new AnalysisItemTitleViewHolder(LayoutIncidentCategoryTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            holder = new AnalysisItemCheckListViewHolder(LayoutIncidentSubcategoryChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the item at the holder's absolute adapter position rather than the position
        // argument. The casts below hold only because getItemViewType gave this position the
        // holder type that matches isHeader.
        AnalysisIncidentItem item = analysisIncidentItems.get(holder.getAbsoluteAdapterPosition());

        if (item.isHeader()) {
            AnalysisItemTitleViewHolder titleViewHolder = (AnalysisItemTitleViewHolder) holder;
            // Header items carry an IncidentCategory object and checklist items carry an
            // IncidentSubCategory. Any other object type here would throw ClassCastException.
            IncidentCategory category = (IncidentCategory) item.getObject();
            titleViewHolder.binding.txtIncidentCategory.setText(category.getCategoryDescription());
        } else {
            AnalysisItemCheckListViewHolder checkListViewHolder = (AnalysisItemCheckListViewHolder) holder;
            IncidentSubCategory subCategory = (IncidentSubCategory) item.getObject();
            checkListViewHolder.binding.txtIncidentSubCategory.setText(subCategory.getSubCategoryDescription());

            // Master IDs 1 and 2 are yes/no rows, so the safe/unsafe badge is removed, and a
            // checked value of 1 shows a green tick with a semibold label. Every branch sets
            // typeface and visibility again because holders are recycled. Without that, a row
            // could keep the tick or badge of the item it showed before.
            if (subCategory.getMasterID() != null && (subCategory.getMasterID() == 2 || subCategory.getMasterID() == 1)) {
                checkListViewHolder.binding.txtSafeUnsafe.setVisibility(View.GONE);

                if(subCategory.getIsChecked() == 1) {
                    checkListViewHolder.binding.imgYesOrNo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_green_24dp));
                    checkListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold));
                    checkListViewHolder.binding.imgYesOrNo.setVisibility(View.VISIBLE);
                } else {
                    checkListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                    checkListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);
                }
            } else if (subCategory.getMasterID() != null && subCategory.getMasterID() == 3) {
                checkListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                checkListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);

                // 1 = safe, 2 = unsafe, anything else = not answered
                if(subCategory.getIsChecked() == 1) {
                    checkListViewHolder.binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_safe_selection_background));
                    checkListViewHolder.binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(context, R.color.m_teal_500));
                    checkListViewHolder.binding.txtSafeUnsafe.setText(R.string.label_safe_all_caps);
                    checkListViewHolder.binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
                } else if(subCategory.getIsChecked() == 2) {
                    checkListViewHolder.binding.txtSafeUnsafe.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_analysis_unsafe_selection_background));
                    checkListViewHolder.binding.txtSafeUnsafe.setTextColor(ContextCompat.getColor(context, R.color.m_red_500));
                    checkListViewHolder.binding.txtSafeUnsafe.setText(R.string.label_unsafe_all_caps);
                    checkListViewHolder.binding.txtSafeUnsafe.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for
                    // the other row kinds.
                    checkListViewHolder.binding.txtSafeUnsafe.setVisibility(View.INVISIBLE);
                }
            } else {
                checkListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                checkListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);
                checkListViewHolder.binding.txtSafeUnsafe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return analysisIncidentItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For items [category, subcategory, subcategory], this returns the title layout for
        // position 0 and the checklist layout for positions 1 and 2.
        AnalysisIncidentItem item = analysisIncidentItems.get(position);
        if (item.isHeader()) {
            return R.layout.layout_incident_category_title_item;
        } else {
            return R.layout.layout_incident_subcategory_checklist_item;
        }
    }

    public static class AnalysisItemTitleViewHolder extends RecyclerView.ViewHolder {

        LayoutIncidentCategoryTitleItemBinding binding;

        public AnalysisItemTitleViewHolder(LayoutIncidentCategoryTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the checklist row binding, whose label, tick icon and safe/unsafe badge are updated by
     * onBindViewHolder.
     */
    public static class AnalysisItemCheckListViewHolder extends RecyclerView.ViewHolder {

        LayoutIncidentSubcategoryChecklistItemBinding binding;

        public AnalysisItemCheckListViewHolder(LayoutIncidentSubcategoryChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
