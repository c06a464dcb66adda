/*
 * Renders a flat list of analysis items as a checklist grouped under headings: header items become
 * category title rows and all other items become subcategory rows. The layout resource id doubles
 * as the view type, so getItemViewType and onCreateViewHolder must agree on it. The list is held
 * by reference, not copied, so its owner edits it and then calls a notify method to refresh.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentCategoryTitleItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentSubcategoryChecklistItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;

import java.util.List;

public class AnalysisIncidentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list; rows appear exactly in its order.
     */
    private final List<AnalysisIncidentItem> analysisIncidentItems;
    /**
     * Used only to load the fonts for subcategory rows.
     */
    private final Context context;

    public AnalysisIncidentsAdapter(List<AnalysisIncidentItem> analysisIncidentItems, Context context) {
        this.analysisIncidentItems = analysisIncidentItems;
        this.context = context;
    }

    public static class IncidentSubCategoryCheckListViewHolder extends RecyclerView.ViewHolder {

        LayoutIncidentSubcategoryChecklistItemBinding binding;

        public IncidentSubCategoryCheckListViewHolder(LayoutIncidentSubcategoryChecklistItemBinding layoutIncidentBinding) {
            super(layoutIncidentBinding.getRoot());
            binding = layoutIncidentBinding;
        }
    }

    public static class IncidentCategoryTitleViewHolder extends RecyclerView.ViewHolder {

        LayoutIncidentCategoryTitleItemBinding binding;

        public IncidentCategoryTitleViewHolder(LayoutIncidentCategoryTitleItemBinding layoutIncidentCategoryTitleItemBinding) {
            super(layoutIncidentCategoryTitleItemBinding.getRoot());
            binding = layoutIncidentCategoryTitleItemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than the category layout id falls through to a subcategory row.
        if (viewType == R.layout.layout_incident_category_title_item) { // category
            LayoutIncidentCategoryTitleItemBinding binding = LayoutIncidentCategoryTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new IncidentCategoryTitleViewHolder(binding);
        }

        LayoutIncidentSubcategoryChecklistItemBinding binding = LayoutIncidentSubcategoryChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IncidentSubCategoryCheckListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        AnalysisIncidentItem analysisIncidentItem = analysisIncidentItems.get(holder.getAbsoluteAdapterPosition());

        if (analysisIncidentItem.isHeader()) { // category

            IncidentCategoryTitleViewHolder titleViewHolder = ((IncidentCategoryTitleViewHolder) holder);
            // The cast relies on every header item's getObject returning an IncidentCategory; a
            // header holding anything else would throw here.
            IncidentCategory incidentCategory = (IncidentCategory) analysisIncidentItem.getObject();

            titleViewHolder.binding.txtIncidentCategory.setText(incidentCategory.getCategoryDescription());

        } else { // Subcategory

            IncidentSubCategoryCheckListViewHolder incidentCheckListViewHolder = ((IncidentSubCategoryCheckListViewHolder) holder);
            // Non-header items are assumed to wrap an IncidentSubCategory.
            IncidentSubCategory incidentSubCategory = (IncidentSubCategory) analysisIncidentItem.getObject();
            incidentCheckListViewHolder.binding.txtIncidentSubCategory.setText(incidentSubCategory.getSubCategoryDescription());

            // Only the value 1 counts as checked; 0, 2 or any other value shows the row unchecked.
            // Both branches set the font and the icon because holders are recycled: a row reused
            // after a checked one would otherwise keep its bold font and visible image.
            if (incidentSubCategory.getIsChecked() == 1) {
                incidentCheckListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold));
                incidentCheckListViewHolder.binding.imgYesOrNo.setVisibility(View.VISIBLE);
            } else {
                incidentCheckListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                incidentCheckListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return analysisIncidentItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same header test as onBindViewHolder, so a row's holder class always matches
        // the cast made when it is bound.
        AnalysisIncidentItem analysisIncidentItem = analysisIncidentItems.get(position);

        if (analysisIncidentItem.isHeader())
            return R.layout.layout_incident_category_title_item; // Category
        else
            return R.layout.layout_incident_subcategory_checklist_item; // Checklist
    }

}
