/*
 * Binds a list of offline corrective actions to rows that show title, required action, who is
 * responsible and target date. Remove and view taps are reported by row position to an optional
 * listener. The list is held by reference, so the owner changes it and then notifies the adapter,
 * and getItemCount reads its current size.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.offline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.offline.reports.corrective_action.OfflineCorrectiveActionAlMaha;

import java.util.List;

public class OfflineCorrectiveActionsAdapter extends RecyclerView.Adapter<OfflineCorrectiveActionsAdapter.ViewHolder> {
    /**
     * Optional; taps are ignored while it is null. It is read at tap time, so a listener set after
     * binding still takes effect.
     */
    private OnCorrectiveActionActionsClickedListener onCorrectiveActionActionsClickedListener;
    private final List<OfflineCorrectiveActionAlMaha> offlineCorrectiveActions;

    public OfflineCorrectiveActionsAdapter(List<OfflineCorrectiveActionAlMaha> offlineCorrectiveActions) {
        this.offlineCorrectiveActions = offlineCorrectiveActions;
    }


    public void setOnCorrectiveActionActionsClickedListener(OnCorrectiveActionActionsClickedListener onCorrectiveActionActionsClickedListener) {
        this.onCorrectiveActionActionsClickedListener = onCorrectiveActionActionsClickedListener;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSelectedCorrectiveActionItemBinding binding = LayoutSelectedCorrectiveActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OfflineCorrectiveActionsAdapter.ViewHolder holder, int position) {
        OfflineCorrectiveActionAlMaha correctiveAction = offlineCorrectiveActions.get(position);

        holder.binding.txtActionTitle.setText(correctiveAction.getActionTitle());
        holder.binding.txtActionDescription.setText(correctiveAction.getActionRequired());

        // An actionAssignedTo of 1 shows the person responsible. Any other value shows the
        // department's value, so such rows need a non-null department.
        boolean isAssignedToEmployee = correctiveAction.getActionAssignedTo() == 1;
        holder.binding.txtPersonResponsible.setText(isAssignedToEmployee ? correctiveAction.getPersonResponsible() : correctiveAction.getDepartmentResponsible().getValue());

        holder.binding.txtTargetDate.setText(correctiveAction.getTargetDate());

        // Listeners are set again on each bind and read the position only when tapped. After a
        // removal shifts rows, the reported index is therefore the current one, not the one from
        // bind time.
        holder.binding.imgClearAction.setOnClickListener(v -> {
            if (onCorrectiveActionActionsClickedListener != null)
                onCorrectiveActionActionsClickedListener.onCorrectiveActionRemoveClicked(holder.getAbsoluteAdapterPosition());
        });

        holder.itemView.setOnClickListener(v -> {
            if (onCorrectiveActionActionsClickedListener != null)
                onCorrectiveActionActionsClickedListener.onCorrectiveActionViewClicked(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return offlineCorrectiveActions.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectedCorrectiveActionItemBinding binding;

        public ViewHolder(LayoutSelectedCorrectiveActionItemBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;
        }
    }

    /**
     * Both callbacks receive the row's absolute adapter position at tap time, which is its index
     * in the list this adapter holds.
     */
    public interface OnCorrectiveActionActionsClickedListener {
        void onCorrectiveActionRemoveClicked(int selectedCorrectiveActionPosition);

        void onCorrectiveActionViewClicked(int selectedCorrectiveActionPosition);
    }
}
