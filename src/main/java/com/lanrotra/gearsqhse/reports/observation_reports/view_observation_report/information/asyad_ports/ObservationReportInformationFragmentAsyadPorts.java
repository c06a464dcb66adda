/*
 * Fills the information tab of an observation report for user company id 6. It uses the same
 * store-then-draw handoff as the company 5 fragment: the activity calls setViewReportResponse, and
 * onCreateView draws any stored response. Unlike that fragment, it shows no email, adds an
 * area-of-observation field, and picks which description fields to show based on the form source.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_ports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentObservationReportInformationAsyadPortsBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

public class ObservationReportInformationFragmentAsyadPorts extends Fragment {

    private FragmentObservationReportInformationAsyadPortsBinding binding;
    /**
     * The latest response is kept so that a view created later, in onCreateView, can still be
     * filled from it.
     */
    private ViewReportResponse viewReportResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentObservationReportInformationAsyadPortsBinding.inflate(inflater, container, false);
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    /**
     * The response is always stored. It is drawn right away only when the fragment is added and
     * its binding exists.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse){
        this.viewReportResponse = viewReportResponse;
        if (isAdded() && binding != null) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setUI(Data data) {
        ReportData reportData = data.getReportData();

        binding.tietReportID.setText(reportData.getReportDocumentCode());

        String name = "-";
        SubmiitedBy submiitedBy = reportData.getSubmiitedBy();
        String phoneNumberPW = reportData.getPhoneNumberPW();
        // A null check comes first because the source is boxed. For source 4, only the third-party
        // name field is used, even when a submitter is present.
        if (reportData.getFrmSource() != null && reportData.getFrmSource() == 4) { // third party
            name = getString(R.string.reporter_name_with_external_label, reportData.getThirdPartyReporterName());
        } else {
            // For every other source, the reporter name stays "-" unless a submitter exists.
            if (submiitedBy != null) {
                name = submiitedBy.getEmpDisplayName();
            }
        }
        binding.tietNameOfReporter.setText(name);
        binding.tietMobileNumber.setText(phoneNumberPW);

        binding.tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());

        binding.tietSafetyObservation.setText(reportData.getSafetyObservation() == null ? "-" : reportData.getSafetyObservation().getObservationType());

        binding.tietAreaOfObservation.setText(reportData.getAreaOfObservation() == null ? "-" : reportData.getAreaOfObservation());

        binding.tietEventDate.setText(reportData.getIncidateDate() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        binding.tietEventTime.setText(reportData.getIncidentTime() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));

        // There are three layouts. A null source shows the brief, corrective and detailed
        // descriptions. Source 1 shows only the detailed one. Any other source, for example 4,
        // shows brief and corrective and hides detailed.
        if (reportData.getFrmSource() == null) {
            // Brief and corrective text go straight to fromHtml with no "-" fallback; only the
            // detailed description gets one.
            binding.tietBriefDescription.setText(DisplayUtils.fromHtml(reportData.getDescription3()));
            binding.tietCorrectiveAction.setText(DisplayUtils.fromHtml(reportData.getDescription4()));
            binding.tietDetailedDescription.setText(reportData.getDescription() == null ? "-" : DisplayUtils.fromHtml(reportData.getDescription()));
            binding.tilBriefDescription.setVisibility(View.VISIBLE);
            binding.tilCorrectiveAction.setVisibility(View.VISIBLE);
            binding.tilDetailedDescription.setVisibility(View.VISIBLE);
        } else if (reportData.getFrmSource() == 1) {
            // Only the detailed text is set here; the hidden brief and corrective fields keep
            // whatever text they already had.
            binding.tietDetailedDescription.setText(reportData.getDescription() == null ? "-" : DisplayUtils.fromHtml(reportData.getDescription()));
            binding.tilBriefDescription.setVisibility(View.GONE);
            binding.tilCorrectiveAction.setVisibility(View.GONE);
            binding.tilDetailedDescription.setVisibility(View.VISIBLE);
        } else {
            binding.tietBriefDescription.setText(DisplayUtils.fromHtml(reportData.getDescription3()));
            binding.tietCorrectiveAction.setText(DisplayUtils.fromHtml(reportData.getDescription4()));
            binding.tilBriefDescription.setVisibility(View.VISIBLE);
            binding.tilCorrectiveAction.setVisibility(View.VISIBLE);
            binding.tilDetailedDescription.setVisibility(View.GONE);
        }

        // A null comment hides the whole layout, so the "-" is set but never seen.
        binding.tietQHSEManagerComment.setText(reportData.getQhseMgrComment() == null ? "-" : DisplayUtils.fromHtml(reportData.getQhseMgrComment()));
        binding.tilQHSEManagerComment.setVisibility(reportData.getQhseMgrComment() == null ? View.GONE : View.VISIBLE);
    }
}
