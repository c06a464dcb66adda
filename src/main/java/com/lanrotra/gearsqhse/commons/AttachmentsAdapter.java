/*
 * RecyclerView adapter that lists server-side attachments with name, uploader and upload date.
 * Every row has a view button; a delete icon appears only on rows the signed-in user may delete.
 * setAttachments replaces the whole list and redraws it, and clicks are passed to an optional
 * OnAttachmentClickedListener together with the row's Datum. Whether a row can be deleted depends
 * on the constructor flag and on a match between the uploader's employee id and the one in
 * SharedPrefsHandler's user info.
 */
package com.lanrotra.gearsqhse.commons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutAttachmentItemBinding;
import com.lanrotra.gearsqhse.models.api.attachments.Datum;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setAttachments is called.
     */
    private List<Datum> attachments = new ArrayList<>();
    private OnAttachmentClickedListener onAttachmentClickedListener;
    private final boolean areAttachmentsDeletable;

    public AttachmentsAdapter(boolean areAttachmentsDeletable) {
        this.areAttachmentsDeletable = areAttachmentsDeletable;
    }

    /**
     * Keeps the caller's list reference and redraws every row; later changes made to that list
     * need another notify call to appear.
     */
    public void setAttachments(List<Datum> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    public void setOnAttachmentClickedListener(OnAttachmentClickedListener onAttachmentClickedListener) {
        this.onAttachmentClickedListener = onAttachmentClickedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutAttachmentItemBinding attachmentItemBinding = LayoutAttachmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(attachmentItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum attachment = attachments.get(position);
        // Adds the extension only when it is present: name "report" with ext "pdf" shows
        // "report.pdf", and a null ext shows "report".
        holder.binding.txtAttachmentName.setText(attachment.getFileName() + (attachment.getExt() == null ? "" : "." + attachment.getExt()));
        holder.binding.txtUploadedBy.setText(attachment.getUploadedByEmpName());
        holder.binding.txtUploadedDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(attachment.getUploadedDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        holder.binding.btnViewAttachment.setOnClickListener(view -> {
            // Blocks rapid repeat taps through MyCommonUtils before the click is passed on.
            MyCommonUtils.disableDuplicateClick(view);
            if (onAttachmentClickedListener != null) {
                onAttachmentClickedListener.onViewAttachmentClicked(attachment);
            }
        });

        // Only the uploader may delete an attachment
        if (areAttachmentsDeletable && attachment.getUploadedByEmployeeSystemID() != null
                && attachment.getUploadedByEmployeeSystemID().equals(SharedPrefsHandler.getUserInfo().getEmployeeSystemID())) {
            holder.binding.imgDeleteAttachment.setVisibility(View.VISIBLE);
            holder.binding.imgDeleteAttachment.setOnClickListener(view -> {
                if (onAttachmentClickedListener != null) {
                    onAttachmentClickedListener.onDeleteAttachmentClicked(attachment);
                }
            });
        } else {
            // An explicit else is needed because view holders are recycled; a row that showed the
            // icon for the user's own attachment would otherwise keep it when rebound to someone
            // else's. INVISIBLE keeps the icon's space so rows stay aligned.
            holder.binding.imgDeleteAttachment.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutAttachmentItemBinding binding;

        public ViewHolder(LayoutAttachmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAttachmentClickedListener {

        void onViewAttachmentClicked(Datum attachment);

        void onDeleteAttachmentClicked(Datum attachment);
    }

}
