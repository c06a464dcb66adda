/*
 * Shows a list of investigation descriptions as numbered rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout through view binding and wraps it in a ViewHolder.
 * onBindViewHolder fills the description text and a zero-padded row number worked out from the
 * position.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutInvestigationSimpleDescriptionItemBinding;
import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;

import java.text.DecimalFormat;
import java.util.List;

public class InvestigationSimpleDescriptionAdapter
        extends RecyclerView.Adapter<InvestigationSimpleDescriptionAdapter.ViewHolder> {

    /**
     * Kept by reference, so the row count and contents follow later changes the caller makes to
     * this list, provided the adapter is notified.
     */
    private final List<InvestigationDescription> descriptions;

    public InvestigationSimpleDescriptionAdapter(List<InvestigationDescription> descriptions) {
        this.descriptions = descriptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        LayoutInvestigationSimpleDescriptionItemBinding binding =
                LayoutInvestigationSimpleDescriptionItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InvestigationSimpleDescriptionAdapter.ViewHolder holder, int position) {
        InvestigationDescription investigationDescription = descriptions.get(position);
        holder.binding.txtDescription.setText(investigationDescription.getDescription());
        // The number comes from the position, not the item: pattern "00" pads to at least two
        // digits, so position 0 shows "01", position 11 shows "12", and position 99 shows "100".
        holder.binding.txtNumber.setText(new DecimalFormat("00").format(position + 1));
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }

    /**
     * Holding the binding lets onBindViewHolder reach the row's views directly on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutInvestigationSimpleDescriptionItemBinding binding;

        public ViewHolder(@NonNull LayoutInvestigationSimpleDescriptionItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
