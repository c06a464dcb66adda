/*
 * Backs a RecyclerView of non-conformance approvals that can be narrowed by document code.
 * setApprovals makes the caller's list both the search source and the displayed list. The Filter
 * from getFilter later replaces the displayed list with a matching subset and redraws it. Null
 * entries stand for "loading more" rows: getItemViewType gives them the loading type,
 * onCreateViewHolder inflates the loading layout for them, and filtering keeps them. Clicks report
 * a position in the displayed list, which the caller resolves through getApprovalsFiltered.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutApprovalItemNcrBinding;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class NonConformanceApprovalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View type codes returned by getItemViewType; any value other than VIEW_TYPE_ITEM is inflated
     * as a loading row.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    private final Context mContext;
    /**
     * Full list as last set; a filter searches a copy taken when getFilter is called.
     */
    private List<Datum> approvals = new ArrayList<>();
    /**
     * Displayed list; every position used by the adapter and its click listener indexes into this
     * list, not approvals.
     */
    private List<Datum> approvalsFiltered = new ArrayList<>();
    private OnNonConformanceApprovalClickedListener onNonConformanceApprovalClickedListener;

    public NonConformanceApprovalsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setApprovals(List<Datum> approvals) {
        // Both fields refer to the same list object as the caller's until a filter result replaces
        // approvalsFiltered.
        this.approvals = approvals;
        this.approvalsFiltered = approvals;
        notifyDataSetChanged();
    }

    public List<Datum> getApprovalsFiltered() {
        return approvalsFiltered;
    }

    public void setOnNonConformanceApprovalClickedListener(OnNonConformanceApprovalClickedListener onNonConformanceApprovalClickedListener) {
        this.onNonConformanceApprovalClickedListener = onNonConformanceApprovalClickedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM)
            return new ItemViewHolder(LayoutApprovalItemNcrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new LoadingViewHolder(LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows are left exactly as inflated; only real items are bound.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            Datum datum = approvalsFiltered.get(position);

            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.binding.txtNCRApprovalNo.setText(datum.getDocumentCode());
            itemHolder.binding.txtLocation.setText(String.format("%s, %s", datum.getLocationName(), datum.getCountryName()));
            // levelOrder arrives as text and must parse as a decimal integer, so "2" fills the
            // label_level_n placeholder with 2; any other text throws NumberFormatException.
            itemHolder.binding.txtLevel.setText(mContext.getString(R.string.label_level_n, Integer.parseInt(datum.getLevelOrder())));
            // The timestamp is read with the pattern yyyy-MM-dd HH:mm:ss and shown as day, short
            // month name and year.
            itemHolder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(datum.getTimestamp(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

            itemHolder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after rows shift; it indexes the filtered list.
                if (onNonConformanceApprovalClickedListener != null)
                    onNonConformanceApprovalClickedListener.onNonConformanceApprovalClicked(holder.getAbsoluteAdapterPosition());
            });
        }

    }

    @Override
    public int getItemCount() {
        return approvalsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(approvals);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Datum> result;
                // An empty query restores the full list instead of filtering it.
                if (charString.isEmpty()) {
                    result = approvals;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : snapshot) {

                        // loading placeholders are kept in the filtered list
                        if (row == null) {
                            filteredList.add(row);
                            continue;
                        }

                        // Case-insensitive substring match on the document code only: query "ncr"
                        // keeps a row coded "NCR-0012" and drops "AUD-3".
                        if (row.getDocumentCode().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, so swapping the displayed list and redrawing cannot
                // overlap with binding.
                approvalsFiltered = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder.
        if (approvalsFiltered.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        LayoutApprovalItemNcrBinding binding;

        public ItemViewHolder(LayoutApprovalItemNcrBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped row in the filtered list.
     */
    public interface OnNonConformanceApprovalClickedListener {
        void onNonConformanceApprovalClicked(int position);
    }
}
