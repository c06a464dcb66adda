/*
 * Shows an action item's change history as a vertical timeline in a RecyclerView. Each row has a
 * default avatar, the entry's reformatted timestamp and a line of text. Entries of type "new" and
 * "Reopen" show the server's history text unchanged. Other entries add " from <old>" in bold red
 * and " to <new>" in bold green, and the field name is bolded where it appears in the text. The
 * row's position decides which of three timeline connector views is visible, marking the first,
 * last, middle or only entry. setHistoryItems replaces the whole list and redraws.
 */
package com.lanrotra.gearsqhse.reports.action_items.history;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutHistoryItemBinding;
import com.lanrotra.gearsqhse.models.api.action_items.action_item_history.Datum;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActionItemHistoryAdapter extends RecyclerView.Adapter<ActionItemHistoryAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until setHistoryItems hands over a list; that list is
     * stored by reference.
     */
    private List<Datum> historyItems = new ArrayList<>();
    private final Context context;

    public ActionItemHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the entire data set and rebinds every row; the first and last rows depend on the
     * list size, so their connectors are recomputed too.
     */
    public void setHistoryItems(List<Datum> historyItems) {
        this.historyItems = historyItems;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ActionItemHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutHistoryItemBinding binding = LayoutHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActionItemHistoryAdapter.ViewHolder holder, int position) {
        final Datum historyItem = historyItems.get(position);
        // The field is compared with equals below, so each entry needs a non-null field.
        String field = historyItem.getField();

        // Every row loads the same fixed default image from the server, whoever made the change;
        // the bundled icon replaces it if the load fails.
        String profileImageUrl = ServiceGenerator.getBaseUrl() + "profileImage/default.png";
        Picasso.get().load(profileImageUrl).into(holder.binding.imgProfileImage, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                holder.binding.imgProfileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twotone_account_circle_64));
            }
        });

        holder.binding.txtHistoryDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(historyItem.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm:ss a"));

        // Creation and reopen entries have no from/to values, so only the server's history text is
        // shown.
        if (field.equals("new") || field.equals("Reopen")) {
            holder.binding.txtHistoryText.setText(historyItem.getHistory());
        } else {
            String fromText;
            String toText;

            String history = historyItem.getHistory();
            String originalValue = historyItem.getOriginalValue();
            String newValue = historyItem.getNewValue();

            if (field.equals("Expected Completion Date")) {
                // Only for this field are both values reparsed as timestamps and shown as a date
                // without the time; a null value stays null.
                originalValue = originalValue == null ? (null) : (DisplayUtils.getFormattedDateTimeAtUserTimezone(historyItem.getOriginalValue(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
                newValue = newValue == null ? (null) : (DisplayUtils.getFormattedDateTimeAtUserTimezone(historyItem.getNewValue(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            }

            // Example: history "Status changed", original "Open", new "Closed" gives "Status
            // changed from Open to Closed". A null or blank original drops the from part entirely.
            fromText = (originalValue != null && !originalValue.trim().isEmpty()) ? " from " + originalValue : "";
            // No null check here: a null newValue is joined as the literal text "null", and the
            // colour span below is skipped.
            toText = " to " + newValue;

            Spannable historyStr = new SpannableString(history);
            Spannable fromTextSpan = new SpannableString(fromText);
            Spannable toTextSpan = new SpannableString(toText);

            // Only the first occurrence of the field name in the history text is bolded.
            if (history.contains(field)) {
                int start = history.indexOf(field);
                int end = history.indexOf(field) + field.length();

                historyStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The value follows the 6-character " from " prefix; for " from Open", indexOf gives
            // start 6 and end 10.
            if (originalValue != null && !fromText.isEmpty()) {
                int start = fromText.indexOf(originalValue);
                int end = fromText.indexOf(originalValue) + originalValue.length();

                fromTextSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.m_red_500)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fromTextSpan.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (newValue != null) {
                // The " to " prefix is 4 characters, so for " to Closed" the span runs from 4 to
                // 10.
                int start = toText.indexOf(newValue);
                int end = toText.indexOf(newValue) + newValue.length();

                toTextSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.m_green_500)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                toTextSpan.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // TextUtils.concat keeps the spans of each piece, so the bold and colour styling
            // survive the join.
            holder.binding.txtHistoryText.setText(TextUtils.concat(historyStr, fromTextSpan, toTextSpan));
        }

        // With three items, positions 0, 1 and 2 show the top, middle and bottom connectors; a
        // single item shows none.
        if (position == 0 && position == getItemCount()-1) {
            holder.binding.viewTimelineTop.setVisibility(View.GONE);
            holder.binding.viewTimelineMiddle.setVisibility(View.GONE);
            holder.binding.viewTimelineBottom.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.binding.viewTimelineTop.setVisibility(View.VISIBLE);
            holder.binding.viewTimelineMiddle.setVisibility(View.GONE);
            holder.binding.viewTimelineBottom.setVisibility(View.GONE);
        } else if (position == getItemCount()-1) {
            holder.binding.viewTimelineTop.setVisibility(View.GONE);
            holder.binding.viewTimelineMiddle.setVisibility(View.GONE);
            holder.binding.viewTimelineBottom.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewTimelineTop.setVisibility(View.GONE);
            holder.binding.viewTimelineMiddle.setVisibility(View.VISIBLE);
            holder.binding.viewTimelineBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutHistoryItemBinding binding;
        public ViewHolder(LayoutHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
