/*
 * Draws report rows and a loading row in a RecyclerView, where a null entry in the list stands for
 * the loading row. setReports shows a new list unfiltered. getFilter narrows a copy by document
 * code or description, keeping null entries, and publishResults swaps in the result. Binding,
 * counts, view types and click positions all read reportsFiltered, so a position passed to the
 * listener indexes that list.
 */
package com.lanrotra.gearsqhse.reports.you_see_you_say_reports;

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
import com.lanrotra.gearsqhse.databinding.LayoutYsysReportItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class YouSeeYouSayReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private final Context context;
    /**
     * Full list as last handed in. It is the caller's own list object, not a copy.
     */
    private List<Datum> reports = new ArrayList<>();
    /**
     * What is displayed. It is the same object as reports until a non-empty query publishes a
     * separate list.
     */
    private List<Datum> reportsFiltered = new ArrayList<>();
    private OnReportClickedListener onReportClickedListener;

    public YouSeeYouSayReportsAdapter(Context context) {
        this.context = context;
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    public void setReports(List<Datum> reports) {
        this.reports = reports;
        // Both fields point at one list, so everything shows until a filter publishes.
        this.reportsFiltered = reports;
        notifyDataSetChanged();
    }

    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutYsysReportItemBinding binding =
                    LayoutYsysReportItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            return new ItemViewHolder(binding);
        } else {
            LayoutLoadingMoreItemBinding binding =
                    LayoutLoadingMoreItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    );
            return new LoadingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            Datum report = reportsFiltered.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.binding.txtReportID
                    .setText(report.getReportDocumentCode());
            itemViewHolder.binding.txtReportDescription
                    .setText(report.getDescription2() == null ? "-" : DisplayUtils.fromHtml(report.getDescription2()));
            itemViewHolder.binding.txtReportDate
                    .setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            itemViewHolder.binding.txtComment
                    .setText(report.getQhseMgrComment() == null ? context.getString(R.string.label_not_available_short) : DisplayUtils.fromHtml(report.getQhseMgrComment()));

            // The null check comes first so that comparing with 4 never unboxes a null. For source
            // 4 the name is the employee if reportedBy is present, otherwise the third-party name
            // with an external label, otherwise empty. Other sources show the employee name or
            // nothing.
            if (report.getFrmSource() != null && report.getFrmSource() == 4) {
                if (report.getReportedBy() != null){
                    itemViewHolder.binding.txtReporterName
                            .setText(report.getReportedBy().getEmpName());
                }
                else {
                    itemViewHolder.binding.txtReporterName
                            .setText(report.getThirdPartyReporterName() != null ?
                                    context.getString(R.string.reporter_name_with_external_label, report.getThirdPartyReporterName()) : "");
                }

            } else {
                itemViewHolder.binding.txtReporterName
                        .setText(report.getReportedBy() != null ? report.getReportedBy().getEmpName() : "");
            }

            // mutate gives this view its own drawable state, so recoloring one row's circle leaves
            // other rows sharing the background unchanged.
            GradientDrawable circle = (GradientDrawable) itemViewHolder.binding.txtStatus.getBackground().mutate();
            String reportStatus;
            int statusIndicatorColorId;
            // Deleted, closed and rejected are checked in that order and take precedence. For
            // example, a report that is both deleted and closed shows deleted in grey. Only
            // company ids 1 and 2 split on isSubmit between open and review; every other company
            // shows open.
            if (report.getIsDeleted() == 1) {
                reportStatus = context.getString(R.string.label_status_deleted);
                statusIndicatorColorId = R.color.m_grey_900;
            } else if (report.getRilrClose() == 1) {
                reportStatus = context.getString(R.string.label_status_closed);
                statusIndicatorColorId = R.color.m_red_500;
            } else if (report.getIsRejectedRIR() == 1) {
                reportStatus = context.getString(R.string.label_status_rejected);
                statusIndicatorColorId = R.color.m_red_500;
            } else if (SharedPrefsHandler.getUserCompanyId() == 1 || SharedPrefsHandler.getUserCompanyId() == 2) {
                if (report.getIsSubmit() == 1) {
                    reportStatus = context.getString(R.string.label_status_open);
                    statusIndicatorColorId = R.color.colorPrimary;
                } else {
                    reportStatus = context.getString(R.string.label_status_review);
                    statusIndicatorColorId = R.color.m_orange_500;
                }
            } else {
                reportStatus = context.getString(R.string.label_status_open);
                statusIndicatorColorId = R.color.colorPrimary;
            }
            itemViewHolder.binding.txtStatus.setText(reportStatus);
            circle.setColor(ContextCompat.getColor(context, statusIndicatorColorId));

            // The position is read when the click happens, so it stays correct after rows are
            // inserted or removed above. A missing listener ignores the click.
            itemViewHolder.itemView.setOnClickListener(v -> {
                if (onReportClickedListener != null) {
                    onReportClickedListener.onReportViewClicked(itemViewHolder.getAbsoluteAdapterPosition());
                }
            });
        }
    }

    /**
     * Uses reflection to read the int field with the given name on class c. For a static field the
     * object passed to getInt is ignored. Any lookup or access failure is rethrown as a
     * RuntimeException naming the resource and the class.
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
        // A null list counts as empty.
        return reportsFiltered == null ? 0 : reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(reports);
        // A new Filter is built on each call, so every call filters a fresh copy of the list as it
        // stands at that moment.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Datum> result;
                // An empty query returns the live reports list, not the snapshot, so
                // reportsFiltered becomes the same object as reports.
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum report : snapshot) {
                        // Null placeholders pass every query, so the loading row still shows
                        // during a search.
                        if (report == null) {
                            filteredList.add(report);
                        } else {
                            // The match is a case-insensitive substring test. For example, "ab"
                            // matches a code "XAB1". The description is tested only when it is
                            // non-null.
                            if (report.getReportDocumentCode().toLowerCase().contains(charString.toLowerCase())
                                    ||
                                    (report.getDescription2() != null && report.getDescription2().toLowerCase().contains(charString.toLowerCase()))) {
                                filteredList.add(report);
                            }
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
                // Runs on the UI thread. The list is swapped and every row is redrawn.
                reportsFiltered = (List<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the load-more placeholder.
        Datum report = reportsFiltered.get(position);
        if (report == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public interface OnReportClickedListener {
        /**
         * The position indexes getReportsFiltered(), not the full list.
         */
        void onReportViewClicked(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The inflated row binding, kept so onBindViewHolder can set its views.
         */
        LayoutYsysReportItemBinding binding;

        public ItemViewHolder(@NonNull LayoutYsysReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept for symmetry with ItemViewHolder; onBindViewHolder binds nothing for loading rows.
         */
        LayoutLoadingMoreItemBinding binding;

        public LoadingViewHolder(@NonNull LayoutLoadingMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
