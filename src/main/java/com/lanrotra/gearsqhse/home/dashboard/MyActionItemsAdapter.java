/*
 * Supplies the dashboard's RecyclerView with action items, keeping the full list alongside the
 * filtered list that every count, bind and click reads. setActionItems resets both to the same
 * list, and the Filter from getFilter matches the query case-insensitively against each item's
 * document code, report document code and action title, then publishes the matches as the new
 * filtered list. Row taps are passed on to the OnActionItemClickedListener that the owner sets.
 */
package com.lanrotra.gearsqhse.home.dashboard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MyActionItemsAdapter extends RecyclerView.Adapter<MyActionItemsAdapter.ViewHolder> implements Filterable {

    /**
     * Source list that filtering always searches, so narrowing never loses items.
     */
    private List<Datum> actionItems = new ArrayList<>();
    /**
     * Displayed list; same object as actionItems until a non-empty query publishes a subset.
     */
    private List<Datum> actionItemsFiltered = new ArrayList<>();

    private Context context;

    private OnActionItemClickedListener onActionItemClickedListener;

    public MyActionItemsAdapter(Context context) {
        this.context = context;
    }

    public void setActionItems(List<Datum> actionItems) {
        // Any previous filter is discarded here; the caller must filter again to keep its query.
        this.actionItems = actionItems;

        this.actionItemsFiltered = actionItems;

        notifyDataSetChanged();
    }

    public void setOnActionItemClickedListener(OnActionItemClickedListener onActionItemClickedListener) {
        this.onActionItemClickedListener = onActionItemClickedListener;
    }

    public List<Datum> getActionItemsFiltered() {
        return actionItemsFiltered;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions index the filtered list, matching getItemCount.
        Datum actionItem = actionItemsFiltered.get(position);

        holder.txtDocumentType.setText(actionItem.getDocumentID());
        holder.txtReportID.setText("Report ID : " + actionItem.getReportDocumentCode());
        holder.txtActionID.setText("Action ID : " + actionItem.getDocumentCode());
        // A null title shows "N/A"; otherwise the title is parsed as HTML so its markup renders
        // instead of appearing as tags.
        holder.txtTaskDescription.setText(actionItem.getActionTitle() == null ? "N/A" : Html.fromHtml(actionItem.getActionTitle()));
        // The target date comes as year-month-day with time and is shown as day/month/year only.
        holder.txtTargetDate.setText(DisplayUtils.getFormattedDateString(actionItem.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));

        // mutate gives this row its own drawable state, so changing its color does not recolor
        // other rows sharing the background; the background must be a GradientDrawable for the
        // cast.
        GradientDrawable background = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        holder.txtStatus.setText(actionItem.getStatusText());
        background.setColor(ContextCompat.getColor(context, actionItem.getStatusColorByCompany()));

        // The listener is read at click time, so one set after binding still receives clicks; the
        // lambda captures this row's item.
        holder.itemView.setOnClickListener(view -> {
            if (onActionItemClickedListener != null)
                onActionItemClickedListener.onActionItemClicked(actionItem);
        });
    }

    @Override
    public int getItemCount() {
        return actionItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter per call; performFiltering runs off the main thread and publishResults on
        // it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Datum> result;
                // An empty query returns the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    result = actionItems;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum actionItem : actionItems) {

                        // Example: query "ab" keeps an item whose document code is "XAB-7", since
                        // both sides are lowercased; null fields never match.
                        if (
                                (actionItem.getDocumentCode() != null && actionItem.getDocumentCode().toLowerCase().contains(charString.toLowerCase())) ||
                                        (actionItem.getReportDocumentCode() != null && actionItem.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase())) ||
                                        (actionItem.getActionTitle() != null && actionItem.getActionTitle().toLowerCase().contains(charString.toLowerCase())))
                            filteredList.add(actionItem);
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The published list replaces the displayed one; an empty-query result is the
                // actionItems list object itself.
                actionItemsFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDocumentType)
        TextView txtDocumentType;
        @BindView(R.id.txtActionID)
        TextView txtActionID;
        @BindView(R.id.txtReportID)
        TextView txtReportID;
        @BindView(R.id.txtTaskDescription)
        TextView txtTaskDescription;
        @BindView(R.id.txtTargetDate)
        TextView txtTargetDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.divider3)
        View divider3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }



    /**
     * Implemented by the host to react to a tapped row; receives that row's item.
     */
    public interface OnActionItemClickedListener {
        void onActionItemClicked(Datum actionItem);
    }
}
