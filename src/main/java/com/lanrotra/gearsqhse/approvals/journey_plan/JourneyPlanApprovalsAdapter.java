/*
 * RecyclerView adapter that shows journey plan approval rows plus a loading row for each null
 * entry, and filters them by journey plan code. setApprovals stores the caller's list as both the
 * full list and the visible list. getFilter builds a filtered list on a worker thread and
 * publishes it as approvalsFiltered. Binding, item count, view type and click positions all use
 * approvalsFiltered, so positions reported to the listener index that list.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutApprovalItemJourneyPlanBinding;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanApprovalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private final Context context;
    /**
     * Full list; approvalsFiltered is the visible one, and both are the same object until a filter
     * publishes a new list.
     */
    private List<Datum> approvals = new ArrayList<>();
    private List<Datum> approvalsFiltered = new ArrayList<>();
    private OnJourneyPlanApprovalClickedListener onJourneyPlanApprovalClickedListener;

    public JourneyPlanApprovalsAdapter(Context context) {
        this.context = context;
    }

    /**
     * No copy is made, so the activity's later adds and removes on its list appear here; the
     * activity sends the matching notifications.
     */
    public void setApprovals(List<Datum> approvals) {
        this.approvals = approvals;
        this.approvalsFiltered = approvals;
        notifyDataSetChanged();
    }

    /**
     * The activity uses this to map a clicked position back to its row.
     */
    public List<Datum> getApprovalsFiltered() {
        return approvalsFiltered;
    }

    public void setOnJourneyPlanApprovalClickedListener(OnJourneyPlanApprovalClickedListener onJourneyPlanApprovalClickedListener) {
        this.onJourneyPlanApprovalClickedListener = onJourneyPlanApprovalClickedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_ITEM gets the loading row.
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutApprovalItemJourneyPlanBinding itemView = LayoutApprovalItemJourneyPlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemView);
        } else {
            LayoutLoadingMoreItemBinding loadingView = LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(loadingView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            Datum approval = approvalsFiltered.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            viewHolder.binding.txtJourneyPlanNo.setText(approval.getJpCode());
            viewHolder.binding.txtRequestedBy.setText(context.getString(R.string.label_requested_by_colon_name, approval.getRequestEmployeeName()));
            viewHolder.binding.txtRequestDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(approval.getDocumentDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            viewHolder.binding.txtDriver.setText(approval.getDriverName());
            viewHolder.binding.txtVehicle.setText(approval.getVehicleNumber());
            // Level 0 is shown as the line manager; any other level is shown as "level n".
            viewHolder.binding.txtLevel.setText(approval.getLevelOrder() == 0 ? context.getString(R.string.label_line_manager) : context.getString(R.string.label_level_n, approval.getLevelOrder()));
            // Points arrive as a string and are parsed for each use. Bands: below 20 green, 20 to
            // 29 orange, 30 and above red, so "25" is orange.
            viewHolder.binding.txtPoints.setText(context.getString(R.string.label_n_points, Integer.parseInt(approval.getPoints())));
            if (Integer.parseInt(approval.getPoints()) < 20) {
                viewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_green_500));
            } else if (Integer.parseInt(approval.getPoints()) < 30) {
                viewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_orange_500));
            } else {
                viewHolder.binding.txtPoints.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.m_red_500));
            }
            // The position is read when the row is clicked, not when it is bound, so it accounts
            // for any moves since binding.
            viewHolder.itemView.setOnClickListener(view -> {
                if (onJourneyPlanApprovalClickedListener != null) {
                    onJourneyPlanApprovalClickedListener.onJourneyPlanApprovalClicked(holder.getAbsoluteAdapterPosition());
                }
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
                // An empty query returns the full list object itself, so approvalsFiltered again
                // becomes the same list as approvals.
                if (charString.isEmpty()) {
                    result = approvals;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : snapshot) {

                        // match on journey plan code; loading placeholders are kept
                        if (row == null) {
                            filteredList.add(null);
                        } else if (row.getJpCode().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread. The result is assigned only on the
                // main thread in publishResults before the adapter is notified.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so replacing the visible list and notifying cannot
                // interleave with binding.
                approvalsFiltered = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries, which loadMoreApprovals appends, render as loading rows.
        return (approvalsFiltered.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM);
    }

    public interface OnJourneyPlanApprovalClickedListener {
        /**
         * The position indexes approvalsFiltered.
         */
        void onJourneyPlanApprovalClicked(int position);
    }

    /**
     * Holds the row binding so onBindViewHolder can set its fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutApprovalItemJourneyPlanBinding binding;

        public ItemViewHolder(LayoutApprovalItemJourneyPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the loading row binding; onBindViewHolder never binds it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
