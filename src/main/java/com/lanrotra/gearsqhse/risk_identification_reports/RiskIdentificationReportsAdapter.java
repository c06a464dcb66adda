/*
 * Shows risk identification reports in a RecyclerView and filters them by text. setReports stores
 * one list as both the full set and the shown set, and onBindViewHolder reads only the shown set.
 * Each row gets its text, a flag image and a coloured status badge, and row clicks report their
 * adapter position to an optional listener. The Filter from getFilter searches the full set, and
 * publishResults swaps in the result as the shown set. getId turns a country code into a drawable
 * id by reflection.
 */
package com.lanrotra.gearsqhse.risk_identification_reports;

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

public class RiskIdentificationReportsAdapter extends RecyclerView.Adapter<RiskIdentificationReportsAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * The full set, used as the filter source. reportsFiltered below is what positions and the
     * item count refer to; both start empty, so the count is 0 before setReports.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();

    public RiskIdentificationReportsAdapter(Context context) {
        this.context = context;
    }

    private OnReportClickedListener onReportClickedListener;

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Both fields point to the same list object, so until a filter runs the shown set is the full
     * set.
     */
    public void setReports(List<Datum> reports) {
        this.reports = reports;
        this.reportsFiltered = reports;

        notifyDataSetChanged();
    }

    /**
     * Click positions index into this list rather than the full one, so callers should look up the
     * report here after filtering.
     */
    public List<Datum> getReportsFiltered(){
        return reportsFiltered;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum report = reportsFiltered.get(position);
        holder.txtReportTypeCode.setText(report.getReportIDnew());
        holder.txtReportID.setText(report.getReportDocumentCode());
        holder.txtReportDescription.setText(report.getDescription2());
        // The incident date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as
        // day/month/year.
        holder.txtReportDate.setText(DisplayUtils.getFormattedDateString(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
        String city = report.getLocation().getDescription();
        String countryName = report.getCountry().getCountryName();
        holder.txtCityAndCountry.setText(city + ", " + countryName);

        // If no drawable matches the country code, getId throws and the catch only logs it, so the
        // rest of the row is still bound.
        try {
            Picasso.get().load(getId(report.getCountry().getAlpha2Code(), R.drawable.class)).into(holder.imgCountryFlag);
        } catch (Exception ignored) {
            Log.d(MyApplication.TAG, "Flag not found for Alpha2Code - " + report.getCountry().getAlpha2Code());
        }

        holder.txtReporterName.setText(report.getReportedBy() == null ? "" : report.getReportedBy().getEmpName());

        int color;
        String text;
        // mutate gives this row's background its own drawable state, so setting the badge colour
        // does not recolour other rows that share the resource.
        GradientDrawable drawable = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        // Deleted takes precedence: when isDeleted is 1 the badge reads Deleted in grey whatever
        // RilrClose holds. Otherwise RilrClose 0 gives Open in the primary colour, and any other
        // value gives Closed in red.
        if (report.getIsDeleted() == 1) {
            color = R.color.m_grey_900;
            text = "Deleted";
        } else {
            if (report.getRilrClose() == 0) {
                color = R.color.colorPrimary;
                text = "Open";
            } else {
                color = R.color.m_red_500;
                text = "Closed";
            }
        }
        holder.txtStatus.setText(text);
        drawable.setColor(ContextCompat.getColor(context, color));

        // The position and the listener are both read at click time, so the position stays current
        // after rows move, and a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onReportClickedListener != null) {
                onReportClickedListener.onReportViewClicked(holder.getAdapterPosition());
            }
        });

    }

    // Looks up a resource id by field name in the given R class via reflection
    public static int getId(String resourceName, Class<?> c) {
        try {
            // The code must equal a field name in the class exactly. Any failure, including a
            // missing field, is rethrown as a RuntimeException, which the caller above catches.
            Field idField = c.getDeclaredField(resourceName);
            // R fields are static, so the object passed to getInt is ignored.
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
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Datum> result;
                // An empty query returns the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    // The match is a case-insensitive substring test, so a query of FIRE keeps a
                    // row whose description is Fire exit blocked.
                    for (Datum row : reports) {

                        // match on document code or description
                        if (row.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()) || row.getDescription2().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The list goes into the results; publishResults sets reportsFiltered on the UI thread.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the shown list reference changes and reports is left as it was, so clearing
                // the query brings back every row.
                reportsFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the adapter position of a tapped row, which indexes getReportsFiltered.
     */
    public interface OnReportClickedListener {
        void onReportViewClicked(int position);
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; they stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
