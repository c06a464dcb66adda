/*
 * Binds each analysis sub-category to a checklist row showing its description and a checked or
 * unchecked circle icon. Taps on the icon or anywhere on the row are not applied here. The adapter
 * reports the row position and the opposite of the item's current check state to the listener. The
 * owner then updates the items and calls setAnalysisItems again so the rows redraw.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.add_analysis_data.analysis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistItemBinding;
import com.lanrotra.gearsqhse.models.api.report_form_data.IncidentCreateSubCategory;

import java.util.ArrayList;
import java.util.List;

public class RIRAnalysisAdapter extends RecyclerView.Adapter<RIRAnalysisAdapter.ViewHolder> {

    private final Context context;
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();
    private OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;

    /**
     * Replaces the whole list and redraws every row; the list is held by reference, so changes the
     * caller makes to it show on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        notifyDataSetChanged();
    }

    public RIRAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setOnAnalysisItemCheckChangedListener(OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutRirAnalysisChecklistItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the icon and both click listeners are set again on every bind to
        // match the item at this position.
        IncidentCreateSubCategory analysisItem = analysisItems.get(position);

        holder.binding.txtDescription.setText(analysisItem.getSubCategoryDescription());
        holder.binding.imgCheck.setImageDrawable(
                ContextCompat.getDrawable(
                        context,
                        analysisItem.getChecked() ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_unchecked_circle_cp_24
                )
        );

        // The toggled value comes from the item bound here, while the position is read at click
        // time through getAbsoluteAdapterPosition, so it stays correct if rows moved after
        // binding; with no listener set, a tap does nothing.
        holder.binding.imgCheck.setOnClickListener(view -> {
                    if (onAnalysisItemCheckChangedListener != null) {
                        onAnalysisItemCheckChangedListener.onAnalysisItemCheckChanged(
                                holder.getAbsoluteAdapterPosition(),
                                !analysisItem.getChecked()
                        );
                    }
                }
        );
        // Sends the same callback as the icon, so a tap anywhere on the row toggles the item as
        // well.
        holder.itemView.setOnClickListener(view -> {
                    if (onAnalysisItemCheckChangedListener != null) {
                        onAnalysisItemCheckChangedListener.onAnalysisItemCheckChanged(
                                holder.getAbsoluteAdapterPosition(),
                                !analysisItem.getChecked()
                        );
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return analysisItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutRirAnalysisChecklistItemBinding binding;

        public ViewHolder(LayoutRirAnalysisChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position and the requested new check state, for example 3 and true when
     * the unchecked fourth row is tapped.
     */
    public interface OnAnalysisItemCheckChangedListener {
        void onAnalysisItemCheckChanged(int position, boolean isChecked);
    }
}
