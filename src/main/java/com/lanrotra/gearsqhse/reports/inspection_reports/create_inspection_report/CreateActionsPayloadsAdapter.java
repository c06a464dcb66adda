/*
 * Shows a list of corrective-action payloads in a RecyclerView, one row per payload, filled from
 * each payload's master record: title, description, responsible party and target date. The adapter
 * keeps the list it is given rather than a copy, so whoever owns that list must notify the adapter
 * after changing it. Taps on a row and on its clear icon go to an optional listener as the row's
 * absolute adapter position, and that listener decides whether to view or remove the action.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.create_inspection_report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutSelectedCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.CreateActionPayloadAlMaha;

import java.util.List;

public class CreateActionsPayloadsAdapter extends RecyclerView.Adapter<CreateActionsPayloadsAdapter.ViewHolder> {

    private final List<CreateActionPayloadAlMaha> actionPayloadAlMahaList;

    /**
     * Optional; until it is set, both click handlers do nothing.
     */
    private OnCorrectiveActionActionsClickedListener onCorrectiveActionActionsClickedListener;

    public CreateActionsPayloadsAdapter(List<CreateActionPayloadAlMaha> actionPayloadAlMahaList) {
        this.actionPayloadAlMahaList = actionPayloadAlMahaList;
    }

    public void setOnCorrectiveActionActionsClickedListener(OnCorrectiveActionActionsClickedListener onCorrectiveActionActionsClickedListener) {
        this.onCorrectiveActionActionsClickedListener = onCorrectiveActionActionsClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSelectedCorrectiveActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CreateActionPayloadAlMaha actionPayloadAlMaha = actionPayloadAlMahaList.get(position);

        // Every field comes from the payload's master record, so each payload must have a non-null
        // master.
        holder.binding.txtActionTitle.setText(actionPayloadAlMaha.getMaster().getActionTitle());
        holder.binding.txtActionDescription.setText(actionPayloadAlMaha.getMaster().getActionDescription());
        // An assignment type of 1 shows the person's name; any other value shows the department's
        // name.
        holder.binding.txtPersonResponsible.setText(
                actionPayloadAlMaha.getMaster().getActionAssignedTo() == 1 ?
                        actionPayloadAlMaha.getMaster().getPersonResName() :
                        actionPayloadAlMaha.getMaster().getDepartmentResName()
        );
        holder.binding.txtTargetDate.setText(actionPayloadAlMaha.getMaster().getTargetDate());

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after earlier rows are removed without rebinding. It can be
        // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        holder.binding.imgClearAction.setOnClickListener(view -> {
            if (onCorrectiveActionActionsClickedListener != null)
                onCorrectiveActionActionsClickedListener.onCorrectiveActionRemoveClicked(holder.getAbsoluteAdapterPosition());
        });

        holder.itemView.setOnClickListener(view -> {
            if (onCorrectiveActionActionsClickedListener != null)
                onCorrectiveActionActionsClickedListener.onCorrectiveActionViewClicked(holder.getAbsoluteAdapterPosition());
        });

    }

    @Override
    public int getItemCount() {
        return actionPayloadAlMahaList.size();
    }

    /**
     * Holds the generated binding so rows can be rebound without looking views up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutSelectedCorrectiveActionItemBinding binding;

        public ViewHolder(LayoutSelectedCorrectiveActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Both callbacks receive the absolute adapter position, which the host uses to index its own
     * payload list.
     */
    public interface OnCorrectiveActionActionsClickedListener {
        void onCorrectiveActionViewClicked(int absoluteAdapterPosition);

        void onCorrectiveActionRemoveClicked(int absoluteAdapterPosition);
    }

}
