/*
 * Binds OfflineReport items to rows that show a type label, the title and the last-update time,
 * and forwards row taps and delete taps to a listener. The list arrives by reference through
 * setOfflineReports, so the owner's later changes appear once the owner notifies. The type label
 * comes from documentSystemId and, for id 1, from the user's company in shared prefs, mirroring
 * how the activity chooses an editor.
 */
package com.lanrotra.gearsqhse.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutOfflineReportItemBinding;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.offline.reports.OfflineReport;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfflineReportsAdapter extends RecyclerView.Adapter<OfflineReportsAdapter.ViewHolder> {

    /**
     * The empty default lets getItemCount return 0 before a list is set.
     */
    private List<OfflineReport> offlineReports = new ArrayList<>();
    private OnOfflineReportClickListener onOfflineReportClickListener;
    private Context context;

    public OfflineReportsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list without copying or notifying. The caller triggers the redraws.
     */
    public void setOfflineReports(List<OfflineReport> offlineReports) {
        this.offlineReports = offlineReports;
    }

    public void setOnOfflineReportClickListener(OnOfflineReportClickListener onOfflineReportClickListener) {
        this.onOfflineReportClickListener = onOfflineReportClickListener;
    }

    @Override
    public OfflineReportsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the RecyclerView can attach the row
        // itself.
        return new OfflineReportsAdapter.ViewHolder(LayoutOfflineReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OfflineReportsAdapter.ViewHolder holder, int position) {
        OfflineReport offlineReport = offlineReports.get(position);
        holder.binding.txtReportType.setText(getReportTypeText(offlineReport));
        // An empty title shows the no-title label instead.
        holder.binding.txtReportDescription.setText(!offlineReport.getReportTitle().isEmpty() ? offlineReport.getReportTitle() : context.getString(R.string.label_no_title));
        holder.binding.txtReportDate.setText(offlineReport.getLastUpdatedOn());
        // The position is read at click time rather than captured at bind time, so rows shifted by
        // an earlier removal report their current index. For example, after row 0 of 3 is deleted,
        // the former row 2 reports 1 without being rebound. Taps are ignored while no listener is
        // set.
        holder.binding.imgDelete.setOnClickListener(v -> {
            if (onOfflineReportClickListener != null) {
                onOfflineReportClickListener.deleteReport(holder.getAbsoluteAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onOfflineReportClickListener != null) {
                onOfflineReportClickListener.viewReport(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    private String getReportTypeText(OfflineReport offlineReport) {
        String reportType;
        switch (offlineReport.getDocumentSystemId()) {
            case 1:
                if (UserCompany.getMwasalatCompanies().contains(SharedPrefsHandler.getUserInfo().getUserCompany())) {
                    // Arrays.asList holds boxed Integers, so contains compares the stored company
                    // id by value. Id 5 or 6 gives the observation label, and 9 gives the concern
                    // label. A null id matches neither and falls through to the last label.
                    if (Arrays.asList(5, 6).contains(SharedPrefsHandler.getUserCompanyId())) {
                        reportType = context.getString(R.string.label_report_type_observation_report);
                    } else if (Arrays.asList(9).contains(SharedPrefsHandler.getUserCompanyId())) {
                        reportType = context.getString(R.string.label_report_type_concern_report);
                    } else {
                        reportType = context.getString(R.string.label_report_type_you_see_you_say_report);
                    }
                } else {
                    reportType = context.getString(R.string.label_report_type_risk_identification_report);
                }
                break;
            case 8:
                reportType = context.getString(R.string.label_report_type_incident_notification);
                break;
            case 15:
                reportType = context.getString(R.string.label_report_type_inspection_report);
                break;
            case 32:
                reportType = context.getString(R.string.label_report_type_risk_identification_and_loss_report);
                break;
            // Unknown ids get a placeholder label rather than failing.
            default:
                reportType = context.getString(R.string.label_report_type_undefined_report_type);
                break;
        }
        return reportType;
    }

    @Override
    public int getItemCount() {
        return offlineReports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutOfflineReportItemBinding binding;

        public ViewHolder(LayoutOfflineReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by OfflineReportsActivity. Positions are adapter positions within the shared
     * list.
     */
    public interface OnOfflineReportClickListener {
        void viewReport(int position);
        void deleteReport(int position);
    }

}
