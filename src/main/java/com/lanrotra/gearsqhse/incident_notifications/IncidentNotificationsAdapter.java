/*
 * Feeds report rows to a RecyclerView from two lists: the full source list and a filtered list
 * that decides what is counted, drawn and clicked. setReports points both at the new data. The
 * filter then builds a subset whose document code or description contains the query, ignoring
 * case, and publishes it as the displayed list. A row tap passes its adapter position to the
 * listener, which the activity resolves through getReportsFiltered.
 */
package com.lanrotra.gearsqhse.incident_notifications;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.reports.almaha.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class IncidentNotificationsAdapter extends RecyclerView.Adapter<IncidentNotificationsAdapter.ViewHolder> implements Filterable {
    /**
     * Full source for filtering; reportsFiltered is what the list shows. Right after setReports
     * both refer to the same list instance.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();
    private Context context;
    private OnReportClickedListener onReportClickedListener;

    public IncidentNotificationsAdapter(Context context) {
        this.context = context;
    }

    public void setReports(List<Datum> reports) {
        this.reports = reports;
        this.reportsFiltered = reports;
        this.notifyDataSetChanged();
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Callers index this with click positions, since it is the list the rows were bound from.
     */
    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtReportTypeCode)
        TextView txtReportTypeCode;
        @BindView(R.id.txtReportID)
        TextView txtReportID;
        @BindView(R.id.txtReportDescription)
        TextView txtReportDescription;
        @BindView(R.id.txtReportDate)
        TextView txtReportDate;
        @BindView(R.id.imgLocationIcon)
        ImageView imgLocationIcon;
        @BindView(R.id.txtCityAndCountry)
        TextView txtCityAndCountry;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.txtReporterName)
        TextView txtReporterName;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_item_al_maha, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum report = reportsFiltered.get(position);

        holder.txtReportTypeCode.setText(report.getIncidentType().getTypeDescription());
        holder.txtReportID.setText(report.getReportDocumentCode());
        holder.txtReportDescription.setText(report.getDescription2());
        // Re-formats the incident date from "yyyy-MM-dd HH:mm:ss" into "dd/MM/yyyy" day-first
        // form.
        holder.txtReportDate.setText(DisplayUtils.getFormattedDateString(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));

        String cityName = report.getLocation().getDescription();
        String countryName = report.getCountry().getCountryName();
        holder.txtCityAndCountry.setText(cityName + ", " + countryName);
        // A report with no reporter shows an empty name rather than failing.
        holder.txtReporterName.setText(report.getReportedBy() == null ? "" : report.getReportedBy().getEmpName());

        // mutate gives this row its own drawable state, so setting the colour does not recolour
        // other rows that share the same background resource.
        GradientDrawable statusBg = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        holder.txtStatus.setText(report.getReportStatus());
        // The status colour value is used as a colour resource ID.
        statusBg.setColor(ContextCompat.getColor(context, report.getReportStatusColor()));

        holder.itemView.setOnClickListener((v) -> {
            // The position is read when the tap happens, not captured at bind time, so it follows
            // later shifts in the list.
            if (onReportClickedListener != null)
                onReportClickedListener.onReportViewClicked(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call. Under android.widget.Filter, performFiltering runs on
        // a worker thread and publishResults runs on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                List<Datum> result;

                // An empty query returns the full source list itself. Otherwise both sides are
                // lowercased, so "ab" matches a code "XAB-1".
                if (query.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();

                    for (Datum report : reports) {
                        if (report.getReportDocumentCode().toLowerCase().contains(query.toLowerCase()) ||
                                report.getDescription2().toLowerCase().contains(query.toLowerCase())
                        ) {
                            filteredList.add(report);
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
                // The published list becomes the displayed list, and the full redraw updates the
                // count and every row.
                reportsFiltered = (ArrayList<Datum>) results.values;

                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the tapped row's position in the filtered list.
     */
    public interface OnReportClickedListener {
        void onReportViewClicked(int position);
    }
}
