/*
 * Shows the change history of an action item as a vertical timeline in a RecyclerView.
 * setHistoryItems replaces the whole list and redraws every row. onCreateViewHolder inflates a row
 * layout whose views the ViewHolder binds, and onBindViewHolder fills them. A row shows the
 * history text unchanged when its field is "new"; otherwise it builds styled text from the history
 * text, the old value and the new value. Which timeline segment is visible depends on the row's
 * position relative to getItemCount.
 */
package com.lanrotra.gearsqhse.action_items.history;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_history.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActionItemHistoryAdapter extends RecyclerView.Adapter<ActionItemHistoryAdapter.ViewHolder>{

    /**
     * Used to resolve the red and green colour resources when styling the old and new values.
     */
    private Context context;
    /**
     * Starts empty so that getItemCount returns 0 before any data arrives; setHistoryItems keeps a
     * reference to the caller's list rather than copying it.
     */
    private List<Datum> historyItems = new ArrayList<>();

    public ActionItemHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setHistoryItems(List<Datum> historyItems) {
        this.historyItems = historyItems;
        // Rebinds every visible row, which also recomputes the timeline ends, since the first and
        // last positions can move when the size changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes straight into historyItems, so it must be below getItemCount.
        Datum dataItem = historyItems.get(position);
        String field = dataItem.getField();

        // Every row loads the same fixed default image, whatever the history entry is.
        Picasso.get().load("https://app-server.example/profileImage/default.png").into(holder.imgProfileImage);
        // Server timestamps in yyyy-MM-dd HH:mm:ss are shown as day, short month name, year and
        // 12-hour time with an AM/PM marker.
        holder.txtHistoryDate.setText(DisplayUtils.getFormattedDateTimeString(dataItem.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm:ss a"));

        // Entries whose field is "new" carry no old/new pair, so their history text is shown
        // without styling.
        if (field.equals("new")) {
            holder.txtHistoryText.setText(dataItem.getHistory());
        } else {
            String originalText = dataItem.getHistory();
            String originalValue = dataItem.getOriginalValue();
            String newValue = dataItem.getNewValue();

            // Only this field holds dates; both values are cut down to day, month and year, and a
            // null value stays null instead of being formatted.
            if (field.equals("Expected Completion Date")) {
                originalValue = originalValue == null ? null : DisplayUtils.getFormattedDateTimeString(dataItem.getOriginalValue(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                newValue = newValue == null ? null : DisplayUtils.getFormattedDateTimeString(dataItem.getNewValue(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
            }


            // The " from " part is dropped when the old value is null or blank, so the line then
            // reads history text followed by " to " and the new value; an old value "Open" gives "
            // from Open".
            String fromText = originalValue != null && originalValue.trim().length() != 0 ? " from " + originalValue : "";
            String toText = " to " + newValue;

            Spannable originalTextSpan = new SpannableString(originalText);
            Spannable fromTextSpan = new SpannableString(fromText);
            Spannable toTextSpan = new SpannableString(toText);

            int startIndex;
            int endIndex;

            // Bold the changed field name, red for the old value, green for the new one
            if (originalText.contains(field)) {
                // indexOf finds only the first occurrence; for example, history "Status changed"
                // with field "Status" bolds characters 0 to 6.
                startIndex = originalText.indexOf(field);
                endIndex = originalText.indexOf(field) + field.length();

                originalTextSpan.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            if (fromText.length() != 0) {
                // The old value always starts right after " from ", so for " from Open" the red
                // bold span runs from 6 to 10.
                startIndex = fromText.indexOf(originalValue);
                endIndex = fromText.indexOf(originalValue) + originalValue.length();

                fromTextSpan.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.m_red_500)),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                fromTextSpan.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            if (newValue != null) {
                // The new value likewise starts right after " to ", so for " to Closed" the green
                // bold span covers 4 to 10.
                startIndex = toText.indexOf(newValue);
                endIndex = toText.indexOf(newValue) + newValue.length();

                toTextSpan.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.m_green_500)),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                toTextSpan.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // Joins the three parts in order into one line and keeps the spans of each.
            holder.txtHistoryText.setText(TextUtils.concat(originalTextSpan, fromTextSpan, toTextSpan));
        }

        // Timeline connector depends on the item's position in the list
        if (position == 0 && position == getItemCount() - 1) {
            holder.viewTimelineTop.setVisibility(View.GONE);
            holder.viewTimelineMiddle.setVisibility(View.GONE);
            holder.viewTimelineBottom.setVisibility(View.GONE);
        } else {
            // Otherwise exactly one piece is shown; with three items, position 0 shows the top
            // piece, 1 the middle piece and 2 the bottom piece.
            if (position == 0) {
                holder.viewTimelineTop.setVisibility(View.VISIBLE);
                holder.viewTimelineMiddle.setVisibility(View.GONE);
                holder.viewTimelineBottom.setVisibility(View.GONE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.viewTimelineTop.setVisibility(View.GONE);
                    holder.viewTimelineMiddle.setVisibility(View.GONE);
                    holder.viewTimelineBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.viewTimelineTop.setVisibility(View.GONE);
                    holder.viewTimelineMiddle.setVisibility(View.VISIBLE);
                    holder.viewTimelineBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    /**
     * Holds the views of one history row; ButterKnife fills the annotated fields when the
     * constructor runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imgProfileImage)
        ImageView imgProfileImage;

        @BindView(R.id.txtHistoryText)
        TextView txtHistoryText;

        @BindView(R.id.viewTimelineTop)
        View viewTimelineTop;

        @BindView(R.id.viewTimelineMiddle)
        View viewTimelineMiddle;

        @BindView(R.id.viewTimelineBottom)
        View viewTimelineBottom;

        @BindView(R.id.txtHistoryDate)
        TextView txtHistoryDate;

        @BindView(R.id.flTimelineContainer)
        ConstraintLayout clTimelineContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
