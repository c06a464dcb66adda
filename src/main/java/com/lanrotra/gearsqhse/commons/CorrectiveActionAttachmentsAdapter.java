/*
 * Adapter for attachments added while creating a corrective action item, showing each file's name
 * and type with a delete icon. The list is passed in once and held by reference, so the caller
 * owns it and must notify the adapter after changing it. Delete taps are reported to
 * OnAttachmentActionsClickedListener as adapter positions, not as attachment objects.
 */
package com.lanrotra.gearsqhse.commons;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutCaAttachmentItemBinding;
import com.lanrotra.gearsqhse.models.payloads.create_action_item.with_attachment.Attachment;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;

import java.util.List;

public class CorrectiveActionAttachmentsAdapter extends RecyclerView.Adapter<CorrectiveActionAttachmentsAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy; removing an item there without notifying the adapter leaves
     * the rows out of step with the data.
     */
    private final List<Attachment> attachments;
    private OnAttachmentActionsClickedListener onAttachmentActionsClickedListener;

    public CorrectiveActionAttachmentsAdapter(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setOnAttachmentActionsClickedListener(OnAttachmentActionsClickedListener onAttachmentActionsClickedListener) {
        this.onAttachmentActionsClickedListener = onAttachmentActionsClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutCaAttachmentItemBinding attachmentItemBinding = LayoutCaAttachmentItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(attachmentItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        holder.binding.txtAttachmentName.setText(attachment.getName());
        holder.binding.txtAttachmentType.setText(attachment.getType());

        holder.binding.imgDelete.setOnClickListener(view -> {
            // Blocks rapid repeat taps so one deletion is not reported twice for the same row.
            MyCommonUtils.disableDuplicateClick(view);
            if (onAttachmentActionsClickedListener != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after earlier rows are removed. It can be RecyclerView.NO_POSITION
                // if the holder has already left the adapter.
                onAttachmentActionsClickedListener.onDeleteAttachmentClicked(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCaAttachmentItemBinding binding;

        public ViewHolder(LayoutCaAttachmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAttachmentActionsClickedListener {
        void onDeleteAttachmentClicked(int position);
    }

}
