/*
 * Renders each IncidentCreateSubCategory as a row with its description and a checked or unchecked
 * circle icon. The adapter holds no selection logic of its own. A tap on the icon or the row
 * reports the row position and the opposite of the item's current checked flag. The listener is
 * expected to change the data and call setAnalysisItems, which redraws the whole list.
 */
package com.lanrotra.gearsqhse.offline.risk_identification_reports.add_analysis_data.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutRirAnalysisChecklistItemBinding;
import com.lanrotra.gearsqhse.models.offline.form_data.IncidentCreateSubCategory;

import java.util.ArrayList;
import java.util.List;

public class RIROfflineAnalysisAdapter extends RecyclerView.Adapter<RIROfflineAnalysisAdapter.ViewHolder> {

    private final Context context;

    /**
     * Empty by default so getItemCount returns 0 before any items are supplied.
     */
    private List<IncidentCreateSubCategory> analysisItems = new ArrayList<>();

    public RIROfflineAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference as is, then rebinds every row because notifyDataSetChanged
     * carries no item-level detail.
     */
    public void setAnalysisItems(List<IncidentCreateSubCategory> analysisItems) {
        this.analysisItems = analysisItems;
        notifyDataSetChanged();
    }

    /**
     * isChecked is the requested new state, the negation of the current flag; for example, tapping
     * an unchecked row sends true.
     */
    public interface OnAnalysisItemCheckChangedListener {
        void onAnalysisItemCheckChanged(int position, boolean isChecked);
    }

    /**
     * May remain null, in which case icon and row taps do nothing.
     */
    private OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener;
    public void setOnAnalysisItemCheckChangedListener(OnAnalysisItemCheckChangedListener onAnalysisItemCheckChangedListener) {
        this.onAnalysisItemCheckChangedListener = onAnalysisItemCheckChangedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutRirAnalysisChecklistItemBinding binding = LayoutRirAnalysisChecklistItemBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        IncidentCreateSubCategory analysisItem = analysisItems.get(position);
        holder.binding.txtDescription.setText(analysisItem.getSubCategoryDescription());
        // The icon depends only on getChecked: a filled check circle when true and an empty circle
        // when false.
        holder.binding.imgCheck.setImageDrawable(ContextCompat.getDrawable(context, analysisItem.getChecked() ? R.drawable.ic_check_circle_cp_24dp : R.drawable.ic_unchecked_circle_cp_24));

        // Click listeners are reattached on every bind because row views are recycled. The item is
        // captured at bind time, while the position is read when the click happens.
        holder.binding.imgCheck.setOnClickListener(view -> {
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisItemCheckChanged(holder.getAbsoluteAdapterPosition(), !analysisItem.getChecked());
            }
        });

        // A tap anywhere on the row behaves exactly like a tap on the icon.
        holder.itemView.setOnClickListener(view -> {
            if (onAnalysisItemCheckChangedListener != null) {
                onAnalysisItemCheckChangedListener.onAnalysisItemCheckChanged(holder.getAbsoluteAdapterPosition(), !analysisItem.getChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return analysisItems.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutRirAnalysisChecklistItemBinding binding;

        public ViewHolder(@NonNull LayoutRirAnalysisChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
