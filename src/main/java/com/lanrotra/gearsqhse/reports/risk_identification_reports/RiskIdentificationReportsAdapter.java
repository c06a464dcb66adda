/*
 * Binds risk identification reports to list rows and filters them by search text. The activity
 * supplies the full list through setReports and reads rows back by position through
 * getReportsFiltered. Rows are drawn from reportsFiltered, where a null entry gets the separate
 * loading view type. getFilter matches case-insensitively on document code or description and
 * publishes its result on the UI thread. Row clicks go to the registered OnReportClickedListener
 * with the row's position in the filtered list.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports;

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
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutReportItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RiskIdentificationReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    /**
     * reports is the full list and reportsFiltered is the one displayed; after setReports or an
     * empty query they are the same object.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();

    private OnReportClickedListener onReportClickedListener;
    private final Context context;

    public void setOnReportClickedListener (OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    public RiskIdentificationReportsAdapter (Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without copying and shows it unfiltered until a filter publishes.
     * The activity keeps appending to this same object.
     */
    public void setReports (List<Datum> reports) {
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
        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder(LayoutReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        else {
            return new LoadingViewHolder(LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding; their layout is shown as inflated.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            Datum report = reportsFiltered.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

            itemViewHolder.binding.txtReportTypeCode.setText(report.getReportIDnew());
            itemViewHolder.binding.txtReportID.setText(report.getReportDocumentCode());
            itemViewHolder.binding.txtReportDescription.setText(DisplayUtils.fromHtml(report.getDescription2()));

            // The incident date string is parsed as "yyyy-MM-dd HH:mm:ss", shifted to the user's
            // timezone and shown as "dd/MM/yyyy".
            itemViewHolder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(
                    report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"
            ));

            String locationCityAndCountry = DisplayUtils.fromHtml(report.getLocation().getDescription()) + ", " + report.getCountry().getCountryName();
            itemViewHolder.binding.txtCityAndCountry.setText(locationCityAndCountry);

            /*
             * Flag Rendering
             */
            try {
                // The flag is found by reflection on R.drawable, using the country alpha-2 code as
                // the exact field name. A missing field makes getId throw, which is caught here,
                // so the row binds with only a log line.
                Picasso.get()
                        .load(getId(report.getCountry().getAlpha2Code(), R.drawable.class))
                        .into(itemViewHolder.binding.imgCountryFlag);
            } catch (Exception e) {
                Log.d(MyApplication.TAG, "Flag not found for Alpha2Code - " + report.getCountry().getAlpha2Code());
            }
            //End flag rendering utils

            if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR && report.getIsAnonymous() == 1) {
                // The anonymous icon and label are used only for one particular user company and
                // when the report is flagged anonymous. Otherwise the reporter's name is shown, or
                // a blank when no reporter is attached.
                itemViewHolder.binding.imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_no_accounts_24));
                itemViewHolder.binding.txtReporterName.setText(context.getString(R.string.label_anonymous));
            }
            else {
                itemViewHolder.binding.imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_person_black_24dp));
                itemViewHolder.binding.txtReporterName.setText(report.getReportedBy() == null ? "" : report.getReportedBy().getEmpName());
            }

            //Rendering the document state
            String status;
            int backgroundColor;
            // mutate gives this row its own drawable state, so setting its color does not tint
            // other views that share the same background.
            GradientDrawable statusBackgroundDrawable = (GradientDrawable)itemViewHolder.binding.txtStatus.getBackground().mutate();

            // Precedence is deleted first, then open (rilrClose 0), then closed. Within open, one
            // particular user company shows unsubmitted reports as review in orange.
            if (report.getIsDeleted() == 1) {
                status = context.getString(R.string.label_status_deleted);
                backgroundColor = R.color.m_grey_900;
            } else if (report.getRilrClose() == 0) {    //RIR is open
                if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO) {
                    if (report.getIsSubmit() == 1) {
                        status = context.getString(R.string.label_status_open);
                        backgroundColor = R.color.colorPrimary;
                    } else {
                        status = context.getString(R.string.label_status_review);
                        backgroundColor = R.color.m_orange_500;
                    }
                }
                else {
                    status = context.getString(R.string.label_status_open);
                    backgroundColor = R.color.colorPrimary;
                }
            } else {
                status = context.getString(R.string.label_status_closed);
                backgroundColor = R.color.m_red_500;
            }

            itemViewHolder.binding.txtStatus.setText(status);
            statusBackgroundDrawable.setColor(ContextCompat.getColor(context, backgroundColor));

            itemViewHolder.itemView.setOnClickListener(view -> {
                if (onReportClickedListener != null) {
                    // The position is read at click time, so it stays right after inserts or
                    // filtering. It indexes reportsFiltered, which the activity reads back.
                    onReportClickedListener.onReportViewClicked(itemViewHolder.getAbsoluteAdapterPosition());
                }
            });
        }
    }

    /**
     * Reads the static int field named resourceName from class c; for a static field, getInt
     * ignores its object argument. Any failure, such as a missing field or a non-int type, is
     * rethrown as RuntimeException.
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
        // Guards against a null list passed to setReports.
        if (reportsFiltered == null) {
            return 0;
        }
        return reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(reports);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns the live reports list itself rather than the snapshot, so
                // publishResults makes reportsFiltered that same object again. Any other query
                // scans the snapshot.
                String charString = charSequence.toString();
                List<Datum> result;
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum report : snapshot) {
                        // Loading items are kept; reports match on document code or description
                        if (report == null) {
                            filteredList.add(report);
                        }
                        else if (report.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase()) ||
                                report.getDescription2() != null && report.getDescription2().toLowerCase().contains(charString.toLowerCase())) {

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
                // Runs on the UI thread, replaces the displayed list and redraws every row.
                reportsFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the loading type, which makes onCreateViewHolder inflate the
        // loading layout.
        return reportsFiltered.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutReportItemBinding binding;

        public ItemViewHolder(@NonNull LayoutReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder (@NonNull LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnReportClickedListener {
        void onReportViewClicked (int position);
    }
}
