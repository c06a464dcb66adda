/*
 * Binds action items, and null loading placeholders, into a RecyclerView and filters them by text.
 * The fragment's list comes in through setActionItems and is shown unfiltered. getFilter builds a
 * filter that narrows a copy of it by document code, report document code or action title, and
 * publishResults swaps in the result. A null entry in the shown list becomes a loading row with
 * nothing bound. Status text and colour come from ticket fields when the user's company is in the
 * list UserCompany returns, and from the item's own status methods otherwise.
 */
package com.lanrotra.gearsqhse.home.action_items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutMyActionItemBinding;
import com.lanrotra.gearsqhse.models.api.action_items.my_action_items.Datum;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MyActionItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context context;
    /**
     * The full list exactly as the caller passed it, not a copy.
     */
    private List<Datum> actionItems = new ArrayList<>();
    /**
     * The list actually displayed: either the same object as actionItems or a new list built by
     * the filter.
     */
    private List<Datum> actionItemsFiltered = new ArrayList<>();
    private OnActionItemClickedListener onActionItemClickedListener;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    public MyActionItemsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both fields point to the caller's list, so shown rows follow the caller's later edits once
     * it notifies the adapter.
     */
    public void setActionItems(List<Datum> actionItems) {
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

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType; any value other than VIEW_TYPE_ITEM gets the
        // loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutMyActionItemBinding binding = LayoutMyActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else {
            LayoutLoadingMoreItemBinding binding = LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have no data and no click handling, so only item rows are bound.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            Datum datum = actionItemsFiltered.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.binding.txtDocumentType.setText(datum.getDocumentID());
            itemHolder.binding.txtReportID.setText(context.getString(R.string.label_report_id_with_param, datum.getReportDocumentCode()));
            itemHolder.binding.txtActionID.setText(context.getString(R.string.label_action_id_with_param, datum.getDocumentCode()));
            if (datum.getActionTitle() == null)
                itemHolder.binding.txtTaskDescription.setText(context.getString(R.string.label_not_available_short));
            else
                itemHolder.binding.txtTaskDescription.setText(DisplayUtils.fromHtml(datum.getActionTitle()));
            itemHolder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(datum.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));

            // mutate gives this row's background its own drawable state, so setting its colour
            // does not recolour other rows that share the same background resource.
            GradientDrawable drawable = (GradientDrawable) itemHolder.binding.txtStatus.getBackground().mutate();
            // For a company in that list, an item with overDue 1 and statusId other than 2 is
            // shown as overdue; otherwise the ticket status name and colour are used, falling back
            // to empty text and white.
            if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
                if ((datum.getStatusId() != 2) && datum.getOverDue() == 1) {
                    itemHolder.binding.txtStatus.setText(context.getString(R.string.label_status_over_due));
                    drawable.setColor(Color.parseColor("#ff5454"));//Red
                } else {
                    itemHolder.binding.txtStatus.setText(datum.getTicketStatusName() == null ?
                            "" : datum.getTicketStatusName());
                    drawable.setColor(datum.getTicketStatusColor() == null ?
                            ContextCompat.getColor(context, R.color.white) : Color.parseColor(datum.getTicketStatusColor()));
                }
            } else {
                // For other companies, the status text and colour resource both come from the item
                // itself.
                itemHolder.binding.txtStatus.setText(datum.getStatusText(context));
                drawable.setColor(ContextCompat.getColor(context, datum.getStatusColor()));
            }

            // The lambda captures this row's Datum, so a click reports whichever item was bound to
            // the row most recently.
            holder.itemView.setOnClickListener(v -> {
                if (onActionItemClickedListener != null)
                    onActionItemClickedListener.onActionItemClicked(datum);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty instead of throwing.
        return actionItemsFiltered == null ? 0 : actionItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(actionItems);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Datum> resultList;
                // An empty query returns actionItems itself rather than the snapshot, so the shown
                // list becomes the caller's live full list again.
                if (charString.isEmpty()) {
                    resultList = actionItems;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    // The match is a case-insensitive substring test on three fields; for example,
                    // the query "ab" matches a document code "XAB-1", and null fields never match.
                    for (Datum datum : snapshot) {
                        if (datum == null) {
                            // This is a null value, so add it without applying filter logic
                            filteredList.add(datum);
                        } else {
                            if (
                                    (datum.getDocumentCode() != null && datum.getDocumentCode().toLowerCase().contains(charString.toLowerCase()))
                                            || (datum.getReportDocumentCode() != null && datum.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()))
                                            || (datum.getActionTitle() != null && datum.getActionTitle().toLowerCase().contains(charString.toLowerCase()))
                            ) {
                                filteredList.add(datum);
                            }
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                actionItemsFiltered = (ArrayList<Datum>) results.values;
                // The whole list is rebound, since the filtered result can differ from the
                // previous one in any position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Position refers to the shown list, so a null placeholder that survived filtering still
        // draws as a loading row.
        if (actionItemsFiltered.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutMyActionItemBinding binding;

        public ItemViewHolder(@NonNull LayoutMyActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(@NonNull LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the fragment; it receives the Datum bound to the clicked row.
     */
    public interface OnActionItemClickedListener {
        void onActionItemClicked(Datum actionItem);
    }
}
