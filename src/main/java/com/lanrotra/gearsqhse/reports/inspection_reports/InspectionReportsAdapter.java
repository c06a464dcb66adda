/*
 * Backs the inspection report RecyclerView with two lists: the full list given to setReports, and
 * the filtered list that is shown, counted and clicked. setReports points both lists at the same
 * list. A filter from getFilter narrows the full list by search text and publishes the result as
 * the new filtered list. Each row shows the code, the HTML description, the reformatted date,
 * location and region, the creator and a coloured status label. A tap reports the row's current
 * position to the listener, which reads getReportsFiltered to find the report.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportsAdapter extends RecyclerView.Adapter<InspectionReportsAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Both lists start empty, so getItemCount is 0 before the first setReports call.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();
    private OnReportClickedListener onReportClickedListener;

    public InspectionReportsAdapter(Context context) {
        this.context = context;
    }

    /**
     * No copy is made: both fields take the caller's list, and any earlier filtering is dropped
     * until the filter runs again.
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
     * Positions passed to OnReportClickedListener index into this list.
     */
    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_inspection_report_item_al_maha, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum report = reportsFiltered.get(position);

        holder.txtReportID.setText(report.getReportDocumentCode());
        holder.txtReportTitle.setText(Html.fromHtml(report.getDescription()));
        // Converts a "yyyy-MM-dd HH:mm:ss" timestamp into day/month/year form through
        // DisplayUtils.
        holder.txtReportDate.setText(DisplayUtils.getFormattedDateString(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        // A missing region shows as "N/A", so a row may read "Warehouse, N/A"; a missing creator
        // leaves the name blank.
        String regionName = report.getRegion() == null ? "N/A" : report.getRegion().getRegionName();
        String locationName = report.getLocation().getDescription();
        holder.txtRegionAndLocation.setText(locationName + ", " + regionName);
        String reporterName = report.getCreatedBy() == null ? "" : report.getCreatedBy().getEmpName();
        holder.txtReporterName.setText(reporterName);

        // mutate gives this row its own drawable, so setting its colour does not recolour other
        // rows that share the same background.
        GradientDrawable statusBackground = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        holder.txtStatus.setText(report.getReportStatus());
        statusBackground.setColor(ContextCompat.getColor(context, report.getReportStatusColor()));

        // The position is read when the click happens, not captured at bind time, so it is still
        // current after the list changes.
        holder.itemView.setOnClickListener(v -> {
            if (onReportClickedListener != null) {
                onReportClickedListener.onReportViewClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Datum> result;
                // An empty query shows the full list again.
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    // Match on document code or description, case-insensitive
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : reports) {
                        // Example: the query "ab" keeps a report whose code is "AB-12" even if its
                        // description does not contain it.
                        if (row.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase())
                                || row.getDescription().toLowerCase().contains(charString.toLowerCase())) {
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                reportsFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the activity to open the report at the tapped position.
     */
    public interface OnReportClickedListener {
        void onReportViewClicked(int adapterPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtReportTypeCode)
        TextView txtReportTypeCode;
        @BindView(R.id.txtReportID)
        TextView txtReportID;
        @BindView(R.id.txtReportTitle)
        TextView txtReportTitle;
        @BindView(R.id.txtReportDate)
        TextView txtReportDate;
        @BindView(R.id.imgLocationIcon)
        ImageView imgLocationIcon;
        @BindView(R.id.txtRegionAndLocation)
        TextView txtRegionAndLocation;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.txtReporterName)
        TextView txtReporterName;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields through the ViewHolder's Butter Knife binding.
            ButterKnife.bind(this, v);
        }
    }
}
