/*
 * RecyclerView adapter for the Comments tab that shows one row per comment, with sender photo,
 * name, send time and text. The fragment replaces the whole list through setComments after each
 * successful fetch, and each row is rendered from its Datum in onBindViewHolder.
 */
package com.lanrotra.gearsqhse.action_items.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_comments.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ActionItemCommentsAdapter extends RecyclerView.Adapter<ActionItemCommentsAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before the first fetch.
     */
    private List<Datum> comments = new ArrayList<>();

    public void setComments(List<Datum> comments) {
        // Keeps the given list itself and redraws every row. There is no per-item diff.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum datum = comments.get(position);
        holder.txtSenderName.setText(datum.getCreatedBy().getEmpName());
        // The photo URL is a fixed host prefix followed by the sender's stored image path. noFade
        // makes the image appear at once in recycled rows.
        Picasso.get().load("https://portal.example/" + datum.getCreatedBy().getProfileImage()).noFade().into(holder.civSenderImage);
        // Converts the server's "yyyy-MM-dd HH:mm:ss" text to day, short month name, year and
        // 12-hour time with AM/PM.
        holder.txtSentTime.setText(DisplayUtils.getFormattedDateTimeString(datum.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm:ss a"));
        holder.txtComment.setText(datum.getComment());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civSenderImage)
        CircleImageView civSenderImage;
        @BindView(R.id.txtSentTime)
        TextView txtSentTime;
        @BindView(R.id.txtSenderName)
        TextView txtSenderName;
        @BindView(R.id.txtComment)
        TextView txtComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }
}
