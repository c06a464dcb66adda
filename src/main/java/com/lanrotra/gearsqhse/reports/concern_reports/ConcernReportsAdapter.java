/*
 * Backs a RecyclerView of concern reports with a filterable list in which null entries stand for
 * loading placeholders. setReports replaces both the full list and the shown list, getFilter
 * matches reports against a query on a worker thread, and publishResults swaps in the new shown
 * list. getItemViewType picks the row kind from whether the shown entry is null, and
 * onCreateViewHolder and onBindViewHolder follow that same split. Row clicks send the holder's
 * adapter position to an optional listener, which can map it back through getReportsFiltered.
 */
package com.lanrotra.gearsqhse.reports.concern_reports;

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
import com.lanrotra.gearsqhse.databinding.LayoutConcernReportItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutLoadingMoreItemBinding;
import com.lanrotra.gearsqhse.models.api.reports.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ConcernReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    private final Context context;
    /**
     * reports holds every loaded entry and reportsFiltered the ones shown; after setReports, or
     * after an empty query, both fields point to the same list object.
     */
    private List<Datum> reports = new ArrayList<>();
    private List<Datum> reportsFiltered = new ArrayList<>();

    private OnReportClickedListener onReportClickedListener;

    public ConcernReportsAdapter(Context context) {
        this.context = context;
    }

    public void setOnReportClickedListener(OnReportClickedListener onReportClickedListener) {
        this.onReportClickedListener = onReportClickedListener;
    }

    /**
     * Both fields take the given list by reference, so any earlier filter is dropped and the
     * caller's later changes to that list show up in the adapter; the full redraw follows.
     */
    public void setReports(List<Datum> reports) {
        this.reports = reports;
        this.reportsFiltered = reports;
        notifyDataSetChanged();
    }

    /**
     * Positions passed to the click listener index into this list, not into the full one.
     */
    public List<Datum> getReportsFiltered() {
        return reportsFiltered;
    }

    /**
     * Reads, by reflection, the int value of the field named resourceName declared on class c. A
     * missing field or any other reflection error becomes a RuntimeException naming both.
     */
    public static int getId(String resourceName, Class<?> c) {

        try {
            final Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            throw new RuntimeException("No resource ID found for: "
                    + resourceName + " / " + c, e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            LayoutConcernReportItemBinding binding = LayoutConcernReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(binding);
        } else {
            LayoutLoadingMoreItemBinding binding = LayoutLoadingMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows need no binding, so only item rows are filled in.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            final Datum report = reportsFiltered.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.binding.txtReportID.setText(report.getReportDocumentCode());
            // A missing description shows a dash and a missing manager comment shows the short
            // not-available label; texts that are present are rendered as HTML.
            itemViewHolder.binding.txtReportDescription.setText(report.getDescription2() == null ? "-" : DisplayUtils.fromHtml(report.getDescription2()));
            // The incident date is parsed in the yyyy-MM-dd HH:mm:ss form and shown as
            // day/month/year in the user's time zone.
            itemViewHolder.binding.txtReportDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));
            itemViewHolder.binding.txtComment.setText(report.getQhseMgrComment() == null ? context.getString(R.string.label_not_available_short) : DisplayUtils.fromHtml(report.getQhseMgrComment()));

            // When the form source is 4, the name is wrapped in the external-label string,
            // preferring the reporting employee and falling back to the third-party name; any
            // other source shows the plain employee name. In every branch a missing name leaves
            // the field empty.
            if(report.getFrmSource() != null && report.getFrmSource() == 4) {
                if(report.getReportedBy() != null) {
                    itemViewHolder.binding.txtReporterName.setText(report.getReportedBy() != null ? context.getString(R.string.reporter_name_with_external_label, report.getReportedBy().getEmpName()) : "");
                }
                else {
                    itemViewHolder.binding.txtReporterName.setText(report.getThirdPartyReporterName() != null ? context.getString(R.string.reporter_name_with_external_label, report.getThirdPartyReporterName()) : "");
                }
            }
            else {
                itemViewHolder.binding.txtReporterName.setText(report.getReportedBy() != null ? report.getReportedBy().getEmpName() : "");
            }

            // mutate() gives this view its own drawable, so tinting it does not recolour other
            // rows that share the same background state.
            final GradientDrawable shape = (GradientDrawable) itemViewHolder.binding.txtStatus.getBackground().mutate();
            final String statusText;
            final int color;
            // Deletion wins over the close flag: a deleted report shows as deleted whatever
            // rilrClose holds; otherwise 0 means open and any other value means closed.
            if (report.getIsDeleted() == 1) {
                statusText = context.getString(R.string.label_status_deleted);
                color = R.color.m_grey_900;
            } else if (report.getRilrClose() == 0) {
                statusText = context.getString(R.string.label_status_open);
                color = R.color.colorPrimary;
            } else {
                statusText = context.getString(R.string.label_status_closed);
                color = R.color.m_red_500;
            }
            itemViewHolder.binding.txtStatus.setText(statusText);
            shape.setColor(ContextCompat.getColor(context, color));

            // The position is read when the click happens, not at bind time, so it stays correct
            // after rows shift; a click before any listener is set is ignored.
            itemViewHolder.itemView.setOnClickListener(v -> {
                if (onReportClickedListener != null) {
                    onReportClickedListener.onReportViewClicked(itemViewHolder.getAbsoluteAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty.
        return reportsFiltered == null ? 0 : reportsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Copied here, on the UI thread: performFiltering runs on a worker thread.
        List<Datum> snapshot = new ArrayList<>(reports);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Datum> result;
                // An empty query restores the full list. Otherwise every placeholder is kept, and
                // a row stays when the lower-cased query occurs in its document code or its
                // description; for example, "ab" matches the code "CR-AB-7".
                if (charString.isEmpty()) {
                    result = reports;
                } else {
                    List<Datum> filteredList = new ArrayList<>();
                    for (Datum row : snapshot) {

                        // keep loading placeholders in the filtered list
                        if (row == null) {
                            filteredList.add(null);
                            continue;
                        }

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

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread, so swapping the shown list here keeps it in step
                // with the redraw that follows.
                reportsFiltered = (ArrayList<Datum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder.
        if (reportsFiltered.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }

        return VIEW_TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutConcernReportItemBinding binding;
        public ItemViewHolder(LayoutConcernReportItemBinding binding) {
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

    public interface OnReportClickedListener {
        void onReportViewClicked(int adapterPosition);
    }
}
