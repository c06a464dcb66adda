/*
 * Shows a flat RecyclerView list that mixes incident category titles with their sub category
 * checklist rows. Each item's isHeader flag decides its row kind: getItemViewType returns the
 * matching layout id, onCreateViewHolder inflates that layout into the right holder, and
 * onBindViewHolder casts both the holder and the item's object to the same kind before filling
 * them in. The list is held by reference, so its owner edits it in place and then notifies the
 * adapter.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;

import java.util.List;

public class AnalysisIncidentsAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Shared with the caller, not copied; header and sub category items sit in display order.
     */
    private List<AnalysisIncidentItem> analysisIncidentItems;
    /**
     * Used to load the fonts for checked and unchecked rows.
     */
    private Context context;

    public AnalysisIncidentsAdapter(List<AnalysisIncidentItem> analysisIncidentItems, Context context) {
        this.analysisIncidentItems = analysisIncidentItems;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is one of the two layout ids returned by getItemViewType, so it serves as both
        // the switch key and the layout to inflate.
        switch(viewType) {
            case R.layout.layout_incident_category_title_item:
                return new IncidentCategoryTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_incident_category_title_item, parent, false));
            case R.layout.layout_incident_subcategory_checklist_item:
                return new IncidentSubCategoryCheckListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_incident_subcategory_checklist_item, parent, false));
        }
        // Any other view type falls back to the checklist row.
        return new IncidentSubCategoryCheckListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_incident_subcategory_checklist_item, parent, false));
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument. The casts
        // below hold only while isHeader agrees with the type getItemViewType gave this item: a
        // header must carry an IncidentCategory and any other item an IncidentSubCategory.
        AnalysisIncidentItem analysisIncidentItem = analysisIncidentItems.get(holder.getAdapterPosition());

        if (analysisIncidentItem.isHeader()) {
            IncidentCategoryTitleViewHolder incidentCategoryTitleViewHolder = (IncidentCategoryTitleViewHolder) holder;
            IncidentCategory incidentCategory = (IncidentCategory) analysisIncidentItem.getObject();
            incidentCategoryTitleViewHolder.txtIncidentCategory.setText(incidentCategory.getCategoryDescription());
        } else {
            IncidentSubCategoryCheckListViewHolder incidentSubCategoryCheckListViewHolder = (IncidentSubCategoryCheckListViewHolder) holder;
            IncidentSubCategory incidentSubCategory = (IncidentSubCategory) analysisIncidentItem.getObject();
            incidentSubCategoryCheckListViewHolder.txtIncidentSubCategory.setText(incidentSubCategory.getSubCategoryDescription());
            // Both branches set the font and the image visibility because a recycled holder keeps
            // whatever the previous row left; an isChecked of 1 gives semibold text and a visible
            // imgYesOrNo, any other value gives regular text and a hidden image.
            if (incidentSubCategory.getIsChecked() == 1) {
                incidentSubCategoryCheckListViewHolder.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold));
                incidentSubCategoryCheckListViewHolder.imgYesOrNo.setVisibility(View.VISIBLE);
            } else {
                incidentSubCategoryCheckListViewHolder.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                incidentSubCategoryCheckListViewHolder.imgYesOrNo.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemCount() {
        return analysisIncidentItems.size();
    }

    // The layout resource ids double as the view types
    @Override
    public int getItemViewType(int position) {
        if (analysisIncidentItems.get(position).isHeader()) {
            return R.layout.layout_incident_category_title_item;
        } else {
            return R.layout.layout_incident_subcategory_checklist_item;
        }
    }

    public class IncidentCategoryTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtIncidentCategory)
        TextView txtIncidentCategory;

        public IncidentCategoryTitleViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class IncidentSubCategoryCheckListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtIncidentSubCategory)
        TextView txtIncidentSubCategory;
        @BindView(R.id.divider7)
        View divider7;
        @BindView(R.id.imgYesOrNo)
        ImageView imgYesOrNo;

        public IncidentSubCategoryCheckListViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
