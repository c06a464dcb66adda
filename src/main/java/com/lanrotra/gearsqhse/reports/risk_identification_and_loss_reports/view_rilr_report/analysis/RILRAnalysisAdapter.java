/*
 * Feeds a RecyclerView from a flat list of analysis items in which category headers are
 * interleaved with their subcategory checklist rows. getItemViewType maps each item to a layout
 * resource ID, onCreateViewHolder inflates the matching binding for that ID, and onBindViewHolder
 * casts both the holder and the item's object back to the same kind. The spacing, dividers and
 * fonts of a row depend on the rows around it, so binding reads the items just before and after
 * the bound position. The list is kept by reference, so the owner changes it and then notifies the
 * adapter.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentCategoryTitleItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutIncidentSubcategoryChecklistItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentCategory;
import com.lanrotra.gearsqhse.models.api.view_report.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.ui.AnalysisIncidentItem;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class RILRAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller. Each entry is either a header (isHeader true, object an
     * IncidentCategory) or a checklist row (object an IncidentSubCategory), and the casts in
     * binding depend on that pairing.
     */
    private final List<AnalysisIncidentItem> analysisIncidentItems;
    /**
     * Used only to load fonts and to convert dp to pixels while binding.
     */
    private final Context context;

    public RILRAnalysisAdapter(List<AnalysisIncidentItem> analysisIncidentItems, Context context) {
        this.analysisIncidentItems = analysisIncidentItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout resource IDs from getItemViewType, so any ID other than the
        // category title layout gets a checklist holder.
        if (viewType == R.layout.layout_incident_category_title_item) {
            LayoutIncidentCategoryTitleItemBinding layoutIncidentCategoryTitleItemBinding =
                    LayoutIncidentCategoryTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AnalysisItemTitleViewHolder(layoutIncidentCategoryTitleItemBinding);

        } else {
            LayoutIncidentSubcategoryChecklistItemBinding layoutIncidentSubcategoryChecklistItemBinding =
                    LayoutIncidentSubcategoryChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AnalysisItemCheckListViewHolder(layoutIncidentSubcategoryChecklistItemBinding);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is looked up by the holder's absolute adapter position, the same index used
        // below for neighbour lookups.
        AnalysisIncidentItem analysisIncidentItem = this.analysisIncidentItems.get(holder.getAbsoluteAdapterPosition());

        // A header item must have been given the title view type, otherwise the holder cast below
        // throws ClassCastException.
        if (analysisIncidentItem.isHeader()) {
            AnalysisItemTitleViewHolder analysisItemTitleViewHolder = (AnalysisItemTitleViewHolder) holder;
            IncidentCategory incidentCategory = (IncidentCategory) analysisIncidentItem.getObject();

            analysisItemTitleViewHolder.binding.txtIncidentCategory.setText(incidentCategory.getCategoryDescription());
            analysisItemTitleViewHolder.binding.txtIncidentCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_bold));

            // Headers are spaced with margins. The first row sits flush at the top, and every
            // later header gets a 16dp top margin to separate it from the previous category's
            // rows. The params are written back on every bind because holders are recycled.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) analysisItemTitleViewHolder.binding.constraintLayout.getLayoutParams();
            if(analysisItemTitleViewHolder.getAbsoluteAdapterPosition() == 0) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, DisplayUtils.getDpAsPixels(context,16),0, 0);
            }
            analysisItemTitleViewHolder.binding.constraintLayout.setLayoutParams(params);


        } else {
            AnalysisItemCheckListViewHolder analysisItemCheckListViewHolder = (AnalysisItemCheckListViewHolder) holder;
            IncidentSubCategory incidentSubCategory = (IncidentSubCategory) analysisIncidentItem.getObject();

            analysisItemCheckListViewHolder.binding.txtIncidentSubCategory.setText(incidentSubCategory.getSubCategoryDescription());
            // The safe/unsafe label is hidden on every checklist row in this list.
            analysisItemCheckListViewHolder.binding.txtSafeUnsafe.setVisibility(View.GONE);

            // A subcategory with isTitle 1 is a sub-heading, shown with no divider, bold text and
            // no yes/no icon.
            if(incidentSubCategory.getIsTitle() == 1) {
                analysisItemCheckListViewHolder.binding.divider7.setVisibility(View.INVISIBLE);
                analysisItemCheckListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_bold));
                analysisItemCheckListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);

                // A sub-heading gets 16dp of top padding only when the row above is an ordinary
                // (non-title) subcategory. At position 0, after a category header or after another
                // sub-heading it gets 0. Example: rows [header, itemA, titleT] give titleT 16dp,
                // while rows [header, titleT] give it 0.
                if(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() == 0) {
                    analysisItemCheckListViewHolder.binding.constraintLayout.setPadding(0,0,0,0);
                } else {
                    if(!analysisIncidentItems.get(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() - 1).isHeader()) {
                        IncidentSubCategory previousSubCategory = (IncidentSubCategory) analysisIncidentItems.get(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() - 1).getObject();

                        if(previousSubCategory.getIsTitle() == 1) {
                            analysisItemCheckListViewHolder.binding.constraintLayout.setPadding(0,0,0,0);
                        } else {
                            analysisItemCheckListViewHolder.binding.constraintLayout.setPadding(0, DisplayUtils.getDpAsPixels(context,16),0, 0);
                        }
                    } else {
                        analysisItemCheckListViewHolder.binding.constraintLayout.setPadding(0,0,0,0);
                    }
                }



            } else {
                // Ordinary rows never get top padding. Resetting it clears any padding left by a
                // sub-heading that used this recycled holder before.
                analysisItemCheckListViewHolder.binding.constraintLayout.setPadding(0,0,0,0);
                // An isChecked of 1 shows the yes/no icon with semibold text. Any other value
                // hides the icon and uses the regular font.
                if(incidentSubCategory.getIsChecked() == 1) {
                    analysisItemCheckListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold));
                    analysisItemCheckListViewHolder.binding.imgYesOrNo.setVisibility(View.VISIBLE);
                } else {
                    analysisItemCheckListViewHolder.binding.txtIncidentSubCategory.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));
                    analysisItemCheckListViewHolder.binding.imgYesOrNo.setVisibility(View.GONE);
                }

                // The divider shows only when the next row is another ordinary subcategory. It is
                // hidden on the last row and before a category header or a sub-heading. Example
                // with rows [header A, item x, item y, header B, item z]: x shows a divider, while
                // y and z do not.
                if(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() == getItemCount() - 1) {
                    analysisItemCheckListViewHolder.binding.divider7.setVisibility(View.INVISIBLE);
                } else {
                    if(!analysisIncidentItems.get(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() + 1).isHeader()) {
                        IncidentSubCategory nextSubCategory = (IncidentSubCategory) analysisIncidentItems.get(analysisItemCheckListViewHolder.getAbsoluteAdapterPosition() + 1).getObject();

                        if(nextSubCategory.getIsTitle() == 1) {
                            analysisItemCheckListViewHolder.binding.divider7.setVisibility(View.INVISIBLE);
                        } else {
                            analysisItemCheckListViewHolder.binding.divider7.setVisibility(View.VISIBLE);
                        }
                    } else {
                        analysisItemCheckListViewHolder.binding.divider7.setVisibility(View.INVISIBLE);
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.analysisIncidentItems.size();
    }

    /**
     * Keeps the category title binding so that onBindViewHolder can reach its text and layout
     * views.
     */
    public static class AnalysisItemTitleViewHolder extends RecyclerView.ViewHolder {
        LayoutIncidentCategoryTitleItemBinding binding;

        public AnalysisItemTitleViewHolder(LayoutIncidentCategoryTitleItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public static class AnalysisItemCheckListViewHolder extends RecyclerView.ViewHolder {
        LayoutIncidentSubcategoryChecklistItemBinding binding;

        public AnalysisItemCheckListViewHolder(LayoutIncidentSubcategoryChecklistItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ID itself is the view type, and onCreateViewHolder compares against it to
        // choose which binding to inflate.
        if (analysisIncidentItems.get(position).isHeader()) {
            return R.layout.layout_incident_category_title_item;
        } else {
            return R.layout.layout_incident_subcategory_checklist_item;
        }
    }
}
