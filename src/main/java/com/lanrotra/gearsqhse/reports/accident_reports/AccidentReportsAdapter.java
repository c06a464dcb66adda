/*
 * Binds report records to list rows and keeps two lists: the full list from setReports and a
 * filtered list used for rows, item count and click positions. setReports points both fields at
 * the same list. The filter's worker step builds a case-insensitive match over document code and
 * description, and its publish step swaps the filtered list and redraws. Each row shows codes,
 * description, date, city and country, a flag found by name among drawable resources, the reporter
 * and a coloured status badge.
 */
package com.lanrotra.gearsqhse.reports.accident_reports;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.application.MyApplication;
import com.lanrotra.gearsqhse.databinding.LayoutReportItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AccidentReportsAdapter extends RecyclerView.Adapter<AccidentReportsAdapter.ViewHolder> implements Filterable {

    private List<Datum> reports = new ArrayList<>();
    /**
     * This is what the RecyclerView displays; reports is only the source the filter searches.
     */
    private List<Datum> reportsFiltered = new ArrayList<>();
    private final Context context;

    private OnReportClickedListener onReportClickedListener;

    public interface OnReportClickedListener {
        void onReportViewClicked(int pos);
    }

    public AccidentReportsAdapter(Context context) {
        this.context = context;
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    public void setReports(List<Datum> reports) {
        // No copy is made: both fields hold the caller's list, and an empty query later hands back
        // that same list.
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
        LayoutReportItemBinding layoutReportItemBinding = LayoutReportItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new ViewHolder(layoutReportItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Datum report = reportsFiltered.get(position);

        holder.binding.txtReportTypeCode.setText(report.getReportIDnew());
        holder.binding.txtReportID.setText(report.getReportDocumentCode());
        holder.binding.txtReportDescription.setText(report.getDescription2());
        // Passes the raw date with the input pattern yyyy-MM-dd HH:mm:ss and the display pattern
        // dd/MM/yyyy.
        holder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        // Set Country and City
        String city = report.getLocation().getDescription();
        String country = report.getCountry().getCountryName();
        holder.binding.txtCityAndCountry.setText(city + ", " + country);

        // Set Country flag
        try {
            // When no flag resource exists, getId throws. The exception is caught and logged so
            // the rest of the row still binds.
            Picasso.get()
                    .load(getId(report.getCountry().getAlpha2Code(), R.drawable.class))
                    .into(holder.binding.imgCountryFlag);
        } catch (Exception e) {
            Log.d(MyApplication.TAG, "Flag not found for Alpha2Code - " + report.getCountry().getAlpha2Code());
        }
        holder.binding.txtReporterName.setText(report.getReportedBy().getEmpFullName());
        // Set Status
        GradientDrawable bgStatus = (GradientDrawable) holder.binding.txtStatus.getBackground().mutate();
        String status;
        int colorCode;
        // Deleted takes precedence over the close flag. Otherwise rilrClose 0 means open and any
        // other value means closed; for example, isDeleted 0 with rilrClose 1 shows closed in red.
        if (report.getIsDeleted() == 1) {
            status = context.getString(R.string.label_status_deleted);
            colorCode = R.color.m_grey_900;
        } else if (report.getRilrClose() == 0) {
            status = context.getString(R.string.label_status_open);
            colorCode = R.color.m_green_500;
        } else {
            status = context.getString(R.string.label_status_closed);
            colorCode = R.color.m_red_500;
        }
        holder.binding.txtStatus.setText(status);
        bgStatus.setColor(ContextCompat.getColor(context, colorCode));

        holder.itemView.setOnClickListener(v -> {
            if (onReportClickedListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // stays right after items move without a rebind.
                onReportClickedListener.onReportViewClicked(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    // find the Android resource ID of Country Flag
    public static int getId(String resourceName, Class<?> c) {
        // Reads a static int field named resourceName on c by reflection, such as a field fr on
        // R.drawable, so the name must match exactly, case included. Because the field is static,
        // the object passed to getInt is ignored. Any failure is rethrown as a RuntimeException
        // naming the resource and class.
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
        // A new Filter is made per call. performFiltering runs off the main thread and
        // publishResults runs on it, so reportsFiltered is only replaced on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<Datum> result;
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();

                    // A report matches if the lowercased query is a substring of its lowercased
                    // document code or, when present, of its description; for example, query ar
                    // matches code AR-7.
                    for (Datum report : reports) {
                        // match on report document code or description
                        if (report.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()) ||
                                (report.getDescription2() != null && report.getDescription2().toLowerCase().contains(charString.toLowerCase()))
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
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list and redraws every row, since the filter reports no
                // per-item changes.
                reportsFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutReportItemBinding binding;

        public ViewHolder(LayoutReportItemBinding layoutReportItemBinding) {
            super(layoutReportItemBinding.getRoot());
            binding = layoutReportItemBinding;
        }
    }
}
