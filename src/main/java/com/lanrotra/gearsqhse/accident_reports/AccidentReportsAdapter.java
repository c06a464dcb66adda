/*
 * Lists accident reports in a RecyclerView and filters them by search text. setReports stores one
 * list as both the full set and the shown set. The Filter builds a matching subset from the full
 * list and publishes it as the shown set, which getItemCount, onBindViewHolder and
 * getReportsFiltered all read. Each row shows codes, description, date, location, a flag drawable
 * found by country code, the reporter and a coloured status badge, and a tap passes the row's
 * current position to the listener.
 */
package com.lanrotra.gearsqhse.accident_reports;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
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
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AccidentReportsAdapter extends RecyclerView.Adapter<AccidentReportsAdapter.ViewHolder> implements Filterable {

    /**
     * reports is the full list and the filter's source; reportsFiltered is what is displayed, and
     * it can be the very same object as reports when no query is active.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();

    private OnReportClickedListener onReportClickedListener;
    private Context context;

    public AccidentReportsAdapter(Context context) {
        this.context = context;
    }

    public interface OnReportClickedListener {
        void onReportViewClicked(int position);
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Both fields point at the caller's list, which drops any earlier filter until a new filter
     * pass is published.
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum report = reportsFiltered.get(position);
        holder.txtReportTypeCode.setText(report.getReportIDnew());
        holder.txtReportID.setText(report.getReportDocumentCode());
        holder.txtReportDescription.setText(report.getDescription2());
        // Turns the server's yyyy-MM-dd HH:mm:ss incident time into a dd/MM/yyyy display string.
        holder.txtReportDate.setText(DisplayUtils.getFormattedDateString(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));

        String city = report.getLocation().getDescription();
        String country = report.getCountry().getCountryName();
        holder.txtCityAndCountry.setText(city + ", " + country);

        // Flags are drawables whose field name equals the country's Alpha2Code. When no such field
        // exists, getId throws, a debug line is logged and the image view is not loaded.
        try {
            Picasso.get()
                    .load(getId(report.getCountry().getAlpha2Code(), R.drawable.class))
                    .into(holder.imgCountryFlag);
        }catch (Exception ex) {
            Log.d(MyApplication.TAG, "Flag not found for Alpha2Code - " + report.getCountry().getAlpha2Code());
        }

        holder.txtReporterName.setText(report.getReportedBy().getEmpFullName());

        // mutate() gives this badge its own drawable state, so setting its colour does not
        // recolour other rows that share the same background resource.
        GradientDrawable background = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        String status;
        int colorRes;
        // Deletion comes first: isDeleted 1 shows a grey Deleted badge whatever the close flag
        // says; otherwise rilrClose 0 is a green Open badge and any other value is a red Closed
        // badge.
        if(report.getIsDeleted() == 1) {
            colorRes = R.color.m_grey_900;
            status = "Deleted";
        } else {
            if(report.getRilrClose() == 0) {
                colorRes = R.color.m_green_500;
                status = "Open";
            } else {
                colorRes = R.color.m_red_500;
                status = "Closed";
            }
        }
        holder.txtStatus.setText(status);
        background.setColor(ContextCompat.getColor(context, colorRes));


        // The position is read at click time rather than at bind time, so it stays correct after
        // items shift; it can be NO_POSITION (-1) while a layout change is pending.
        holder.itemView.setOnClickListener(view -> {
            if(onReportClickedListener != null) {
                onReportClickedListener.onReportViewClicked(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Reads a static int field by name through reflection, here a field of R.drawable named after
     * a country code; for a static field, getInt ignores the object passed. Any lookup failure is
     * rethrown as a RuntimeException naming the resource and the class.
     */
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
        return reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter; Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on the document code or on
                // description2, so the query "ab" keeps a report coded "XAB-01". An empty query
                // returns the full list object itself, not a copy.
                String charString = constraint.toString();
                List<Datum> result;
                if(charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum report : reports) {
                        if(report.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()) ||
                                report.getDescription2().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(report);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values =  result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces the shown list and every row is redrawn, so positions handed
                // out earlier refer to the old list.
                reportsFiltered = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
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
        @BindView(R.id.imgCountryFlag)
        ImageView imgCountryFlag;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
