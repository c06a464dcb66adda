/*
 * Binds report rows and a bottom loading row into a RecyclerView and filters them by search text.
 * Two lists are kept: the full list set by the activity, and the filtered list that drives item
 * count, view types, binding and click positions. A null entry in the list stands for the loading
 * row, and filtering keeps it. An empty query restores the full list.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutReportItemAlMahaBinding;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class IncidentNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * A null list entry gets the loading type; every other entry gets the item type.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private List<Datum> reports = new ArrayList<>();
    /**
     * Points at the same object as reports until a non-empty search publishes a separate list.
     */
    private List<Datum> reportsFiltered = new ArrayList<>();
    private OnReportClickedListener onReportClickedListener;
    private final Context context;

    public IncidentNotificationsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list object itself in both fields, so later changes the caller makes to it
     * show here once notified.
     */
    public void setReports(List<Datum> reports) {
        this.reports = reports;
        this.reportsFiltered = reports;
        notifyDataSetChanged();
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Click positions index into this list, not the full one.
     */
    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder(LayoutReportItemAlMahaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Only report rows are bound; the loading row's layout needs no data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ITEM) {
            Datum report = reportsFiltered.get(position);
            ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            itemViewHolder.binding.txtReportTypeCode.setText(report.getIncidentType().getTypeDescription());
            itemViewHolder.binding.txtReportID.setText(report.getReportDocumentCode());
            itemViewHolder.binding.txtReportDescription.setText(report.getDescription2());
            // Converts the incident date string from "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy" in the
            // user's timezone.
            itemViewHolder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            String city = report.getLocation().getDescription();
            String country = report.getCountry().getCountryName();
            itemViewHolder.binding.txtCityAndCountry.setText(city + ", " + country);
            // A report without a reporter shows an empty name instead of failing.
            String reporterName = report.getReportedBy() == null ? "" : report.getReportedBy().getEmpName();
            itemViewHolder.binding.txtReporterName.setText(reporterName);
            // mutate() gives this row its own background copy, so setting the status colour does
            // not recolour other rows that share the drawable.
            GradientDrawable bgShape = (GradientDrawable) itemViewHolder.binding.txtStatus.getBackground().mutate();
            itemViewHolder.binding.txtStatus.setText(report.getReportStatus());
            bgShape.setColor(ContextCompat.getColor(context, report.getReportStatusColor()));
            // The position is read when the click happens, so it stays correct after rows are
            // inserted or removed.
            holder.itemView.setOnClickListener((view) -> {
                if (onReportClickedListener != null)
                    onReportClickedListener.onReportViewClicked(holder.getAbsoluteAdapterPosition());
            });
        }

    }

    @Override
    public int getItemCount() {
        return reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copies the full list when the filter is created, so a search works on the rows present
        // at that moment even as paging adds more.
        final List<Datum> snapshot = new ArrayList<>(reports);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Datum> result = null;
                // An empty query yields null, which publishResults reads as "show the full list".
                if (charString.isEmpty()) {
                    result = null;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : snapshot) {
                        // Keeps the loading placeholder in the results so the spinner stays
                        // visible during a search.
                        if (row == null) {
                            filteredList.add(row);
                            continue;
                        }
                        // Case-insensitive substring match on the document code, or on the
                        // description when it is non-null. For example, "inc" matches a code like
                        // "INC-0042".
                        if (row.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()) || (row.getDescription2() != null && row.getDescription2().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Uses the current full list, not the snapshot, when the query is empty, so rows
                // added after the filter was created still appear.
                reportsFiltered = results.values == null ? reports : (List<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return reportsFiltered.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutReportItemAlMahaBinding binding;

        public ItemViewHolder(LayoutReportItemAlMahaBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(LayoutLoadingMoreItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    public interface OnReportClickedListener {
        void onReportViewClicked(int position);
    }

}
