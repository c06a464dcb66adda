/*
 * Adapter for attachments picked while creating a report. Each row shows the file name, its type
 * string and a delete icon. When showFileTypeIcon is on, the row icon is chosen from the
 * attachment's MIME type; otherwise every row uses the generic attachment icon. The list is held
 * by reference from the constructor, and delete taps are reported as adapter positions to
 * OnAttachmentActionsClickedListener.
 */
package com.lanrotra.gearsqhse.commons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCaAttachmentItemBinding;
import com.lanrotra.gearsqhse.models.payloads.attachment.Attachment;

import java.util.List;

public class CreateReportAttachmentsAdapter extends RecyclerView.Adapter<CreateReportAttachmentsAdapter.ViewHolder> {

    /**
     * Used only to load the row icon drawables through ContextCompat.
     */
    private Context context;
    /**
     * The caller's list, not a copy; the caller changes it and notifies the adapter.
     */
    private final List<Attachment> attachments;
    private OnAttachmentActionsClickedListener onAttachmentActionsClickedListener;
    private boolean showFileTypeIcon;

    public CreateReportAttachmentsAdapter(Context context, List<Attachment> attachments) {
        // Icons are off by default, so rows use the generic attachment icon unless
        // setShowFileTypeIcon(true) is called.
        this.showFileTypeIcon = false;
        this.attachments = attachments;
        this.context = context;
    }

    /**
     * Takes effect on rows bound after the call; rows already on screen keep their icon until they
     * are rebound.
     */
    public void setShowFileTypeIcon(boolean showFileTypeIcon) {
        this.showFileTypeIcon = showFileTypeIcon;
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

        if (showFileTypeIcon) {
            switch (attachment.getType()) {
                case "image/jpeg":
                    holder.binding.imgFileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_insert_photo_cp_24));
                    break;
                case "audio/mp4":
                    holder.binding.imgFileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_mic_none_cp_24));
                    break;
                case "application/*":
                    holder.binding.imgFileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_insert_drive_file_cp_24));
                    break;
                default:
                    holder.binding.imgFileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attachment_cp_24dp));
                    break;
            }
        } else {
            // The icon is set on both branches so a recycled row never keeps the icon from its
            // previous item.
            holder.binding.imgFileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_attachment_cp_24dp));
        }

        holder.binding.imgDelete.setOnClickListener(view -> {
            if (onAttachmentActionsClickedListener != null) {
                // The position is read at tap time, so it stays correct after earlier rows are
                // deleted; it may be RecyclerView.NO_POSITION if the holder is no longer attached
                // to the adapter.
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
