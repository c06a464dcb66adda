/*
 * Shows a list of comment records in a RecyclerView, one row per comment, with the sender's name
 * and avatar, a reformatted timestamp and the comment text. A caller passes the whole list to
 * setComments, which replaces the current list and redraws every row. onCreateViewHolder inflates
 * a row binding, and onBindViewHolder fills it from the record at that position. Picasso loads the
 * avatar asynchronously from the base URL plus the sender's image path. It falls back to a bundled
 * account icon if the load fails or the record has no sender.
 */
package com.lanrotra.gearsqhse.reports.action_items.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCommentItemBinding;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_comments.Datum;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActionItemCommentsAdapter extends RecyclerView.Adapter<ActionItemCommentsAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 until data arrives; setComments later stores the
     * caller's list itself rather than a copy.
     */
    private List<Datum> comments = new ArrayList<>();
    private Context context;

    public ActionItemCommentsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the entire data set and forces a full rebind; the list must not be null because
     * getItemCount calls size on it.
     */
    public void setComments(List<Datum> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutCommentItemBinding binding = LayoutCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum commentItem = comments.get(position);

        // Rows are recycled, so both branches set the name and the avatar to avoid showing values
        // left over from a previous comment.
        if (commentItem.getCreatedBy() != null){
            holder.binding.txtSenderName.setText(commentItem.getCreatedBy().getEmpName());

            // The image path is appended straight to the base URL, so it must be a path relative
            // to that URL.
            String profileImageUrl = ServiceGenerator.getBaseUrl() + commentItem.getCreatedBy().getProfileImage();
            Picasso.get()
                    .load(profileImageUrl)
                    .noFade()
                    .into(holder.binding.civSenderImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // On a failed load the row shows the bundled account icon instead of
                            // an empty image view.
                            holder.binding.civSenderImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twotone_account_circle_64));
                        }
                    });
        } else {
            holder.binding.txtSenderName.setText(" ");
            holder.binding.civSenderImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twotone_account_circle_64));
        }

        // Parses the server's "yyyy-MM-dd HH:mm:ss" string and shows it in the user's timezone as
        // day, short month name, year and a 12-hour time with an AM/PM marker.
        holder.binding.txtSentTime.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(commentItem.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm:ss a"));
        holder.binding.txtComment.setText(commentItem.getComment());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCommentItemBinding binding;
        public ViewHolder(LayoutCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
