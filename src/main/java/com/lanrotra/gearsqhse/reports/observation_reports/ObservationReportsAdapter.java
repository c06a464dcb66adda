/*
 * Shows observation reports in a RecyclerView, where a null entry in the list stands for a
 * loading-more row and every other entry becomes a report card. setReports and the filter both
 * replace the displayed list and then call notifyDataSetChanged, so the view rebuilds from
 * reportsFiltered. View type, binding and item count all read that displayed list. Positions
 * passed to the click listener index into it too, and callers can read it through
 * getReportsFiltered.
 */
package com.lanrotra.gearsqhse.reports.observation_reports;

import android.content.Context;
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
import com.lanrotra.gearsqhse.databinding.LayoutObservationReportItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ObservationReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private final Context context;
    /**
     * reports holds the full list last passed to setReports and is what filtering starts from;
     * reportsFiltered is the list actually displayed, and it is the same list until a non-empty
     * query is published.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();

    private OnReportClickedListener onReportClickedListener;

    public ObservationReportsAdapter(Context context) {
        this.context = context;
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Both fields point at the same list, so any active filter is dropped and the whole list shows
     * again; filtering builds new lists and never edits this one.
     */
    public void setReports(List<Datum> reports) {
        this.reports = reports;
        this.reportsFiltered = reports;
        notifyDataSetChanged();
    }

    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            LayoutObservationReportItemBinding binding = LayoutObservationReportItemBinding.inflate(layoutInflater, parent, false);
            holder = new ItemViewHolder(binding);
        } else {
            LayoutLoadingMoreItemBinding binding = LayoutLoadingMoreItemBinding.inflate(layoutInflater, parent, false);
            holder = new LoadingViewHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only report rows are bound here; the loading row has no data to fill in.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            Datum report = reportsFiltered.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            itemHolder.binding.txtReportID.setText(report.getReportDocumentCode());
            // A missing description shows a dash and a missing manager comment shows the short
            // not-available label; text that is present is passed through DisplayUtils.fromHtml.
            itemHolder.binding.txtReportDescription.setText(report.getDescription2() == null ? "-" : DisplayUtils.fromHtml(report.getDescription2()));
            // The incident date is read with the pattern yyyy-MM-dd HH:mm:ss and written back with
            // the pattern dd/MM/yyyy.
            itemHolder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            itemHolder.binding.txtComment.setText(report.getQhseMgrComment() == null ? context.getString(R.string.label_not_available_short) : DisplayUtils.fromHtml(report.getQhseMgrComment()));

            if (report.getFrmSource() != null && report.getFrmSource() == 4) { // if External Reporter Name
                // For source 4 the employee name from reportedBy wins; the third-party name is
                // used only when reportedBy is null, and both get the external-reporter label,
                // while having neither leaves the field blank.
                if (report.getReportedBy() != null) {
                    itemHolder.binding.txtReporterName.setText(report.getReportedBy() != null ?
                            context.getString(R.string.reporter_name_with_external_label, report.getReportedBy().getEmpName()) : "");
                } else {
                    itemHolder.binding.txtReporterName.setText(report.getThirdPartyReporterName() != null ?
                            context.getString(R.string.reporter_name_with_external_label, report.getThirdPartyReporterName()) : "");
                }
            } else { // show normal name if internal
                itemHolder.binding.txtReporterName.setText(report.getReportedBy() != null ?
                        report.getReportedBy().getEmpName() : "");
            }

            // mutate() gives this view its own drawable state, so setting the color below doesn't
            // tint other views built from the same background resource.
            GradientDrawable backgroundGradientDrawable = (GradientDrawable) itemHolder.binding.txtStatus.getBackground().mutate();

            String statusText;
            int statusColorId;
            // The checks run in order, so a deleted report shows Deleted whatever its close flag
            // is; otherwise a rilrClose of 0 means Open and any other value means Closed.
            if (report.getIsDeleted() == 1) {
                statusText = context.getString(R.string.label_status_deleted);
                statusColorId = R.color.m_grey_900;
            } else if (report.getRilrClose() == 0) {
                statusText = context.getString(R.string.label_status_open);
                statusColorId = R.color.colorPrimary;
            } else {
                statusText = context.getString(R.string.label_status_closed);
                statusColorId = R.color.m_red_500;
            }

            itemHolder.binding.txtStatus.setText(statusText);
            backgroundGradientDrawable.setColor(ContextCompat.getColor(context, statusColorId));

            // The position is read when the click happens rather than captured at bind time, so it
            // stays current after items move without a rebind.
            itemHolder.itemView.setOnClickListener(v -> {
                if (onReportClickedListener != null) {
                    onReportClickedListener.onReportViewClicked(itemHolder.getAbsoluteAdapterPosition());
                }
            });
        }
    }

    public static int getId(String resourceName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            throw new RuntimeException("No resource ID found for: "
                    + resourceName + " / " + c, e);
        }
    }

    @Override
    public int getItemCount() {
        return reportsFiltered == null ? 0 : reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(reports);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                List<Datum> result;
                // An empty query restores the full reports list. Otherwise each non-null row is
                // kept when its document code, or its description if present, contains the query
                // with case ignored; for example, the query ab keeps the code XAB-12. Null rows
                // are always kept, so the loading row survives filtering.
                if (query.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : snapshot) {

                        if (row == null) {
                            filteredList.add(row);
                        } else if (row.getReportDocumentCode().toLowerCase().contains(query.toLowerCase()) ||
                                (row.getDescription2() != null && row.getDescription2().toLowerCase().contains(query.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, swaps the displayed list for the result and redraws every
                // row.
                reportsFiltered = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within reportsFiltered; a null entry there selects the loading
        // layout.
        return reportsFiltered.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        LayoutObservationReportItemBinding binding;

        public ItemViewHolder(LayoutObservationReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the tapped report, which indexes into getReportsFiltered
     * rather than into the unfiltered list.
     */
    public interface OnReportClickedListener {
        void onReportViewClicked(int position);
    }
}
