/*
 * Fills a read-only form with report details taken from a view-report response. The activity hands
 * over the response through setViewReportResponse. If the fragment is attached it renders at once;
 * otherwise the response is kept and onCreateView renders it when the view is built. Every field
 * falls back to "-" for null values, and the reporter details come from different sources
 * depending on the report's source number.
 */
package com.lanrotra.gearsqhse.reports.concern_reports.view_concern_report.information.asyad_drydock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentConcernReportInformationAsyadDrydockBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.Arrays;
import java.util.List;

public class ConcernReportInformationFragmentAsyadDrydock extends Fragment {
    private FragmentConcernReportInformationAsyadDrydockBinding binding;
    /**
     * Kept so that a response arriving before the view exists can still be rendered later in
     * onCreateView.
     */
    private ViewReportResponse viewReportResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConcernReportInformationAsyadDrydockBinding.inflate(inflater, container, false);

        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;

        // Only an attached fragment renders here. Otherwise rendering waits for onCreateView,
        // which reads the stored response.
        if (isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setUI(Data viewReportActivityData) {
        ReportData incidentData = viewReportActivityData.getReportData();

        binding.tietReportID.setText(incidentData.getReportDocumentCode());

        // These placeholders remain when the non-4 branch finds no submitter.
        String nameOfReporter = "-";
        String reporterEmailAddress = "-";
        String reporterDesignation = "-";

        SubmiitedBy submiitedBy = incidentData.getSubmiitedBy();
        // A source value of 4 takes the name and email from the submitter if there is one, else
        // from the third-party fields; the name always gets the external label and the designation
        // always comes from the third-party field. Any other source value uses the submitter's
        // display name and the designation object.
        if (incidentData.getFrmSource() == 4)
        {
            if (submiitedBy != null) {
                nameOfReporter = getString(R.string.reporter_name_with_external_label, submiitedBy.getEmpName());
                reporterEmailAddress = submiitedBy.getEmpDisplayEmail();
            } else {
                nameOfReporter = getString(R.string.reporter_name_with_external_label, incidentData.getThirdPartyReporterName());
                reporterEmailAddress = incidentData.getThirdPartyReporterMail();
            }

            reporterDesignation = incidentData.getThirdPartyReporterDesignation();
        }else{
            if (submiitedBy != null) {
                nameOfReporter = submiitedBy.getEmpDisplayName();
                reporterEmailAddress = submiitedBy.getEmpDisplayEmail();
            }

            if (incidentData.getDesignation() == null) {
                reporterDesignation = "-";
            } else {
                reporterDesignation = incidentData.getDesignation().getDesignation();
            }
        }

        binding.tietNameOfReporter.setText(nameOfReporter);
        binding.tietEmailAddress.setText(reporterEmailAddress);
        // The branches above copy designation straight from getters without a null check, so null
        // is turned into "-" here.
        binding.tietDesignation.setText(reporterDesignation == null ? "-" : reporterDesignation);
        binding.tietDepartment.setText(incidentData.getDepartment() == null ? "-" : incidentData.getDepartment().getDescription());
        binding.tietLocation.setText(incidentData.getLocation() == null ? "-" : incidentData.getLocation().getDescription());
        binding.tietSpecificLocation.setText(incidentData.getSpecificLocation() == null ? "-" : incidentData.getSpecificLocation());
        binding.tietSafetyObservation.setText(incidentData.getSafetyObservation() == null ? "-" : incidentData.getSafetyObservation().getObservationType());

        // Both fields parse the stored pattern "yyyy-MM-dd HH:mm:ss" in the user's time zone. The
        // date is displayed as "dd MMM yyyy" and the time as "h:mm a".
        binding.tietEventDate.setText(incidentData.getIncidateDate() == null ?
                "-" :
                DisplayUtils.getFormattedDateTimeAtUserTimezone(incidentData.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        binding.tietEventTime.setText(incidentData.getIncidentTime() == null ?
                "-" :
                DisplayUtils.getFormattedDateTimeAtUserTimezone(incidentData.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));

        List<String> shifts = Arrays.asList(getString(R.string.label_day), getString(R.string.label_night), getString(R.string.label_weekend));
        // Shift IDs index the list from 1: 1 gives day, 2 night and 3 weekend, while null, 0 or
        // anything above 3 shows "-".
        binding.tietShift.setText(incidentData.getShiftID() == null || incidentData.getShiftID() == 0 || incidentData.getShiftID() > shifts.size() ?
                "-" :
                shifts.get(incidentData.getShiftID() - 1));

        // The description fields hold HTML, which is rendered through DisplayUtils.fromHtml rather
        // than shown as raw text.
        binding.tietBriefDescription.setText(incidentData.getDescription3() == null ? "-" : DisplayUtils.fromHtml(incidentData.getDescription3()));

        binding.tietCorrectiveAction.setText(incidentData.getDescription4() == null ? "-" : DisplayUtils.fromHtml(incidentData.getDescription4()));
        binding.tietRecommendationForFollowUp.setText(incidentData.getDescription5() == null ? "-" : DisplayUtils.fromHtml(incidentData.getDescription5()));

        // Visibility is fixed for this report type: brief description, corrective action and the
        // follow-up recommendation are shown, and the detailed description is hidden.
        binding.tilBriefDescription.setVisibility(View.VISIBLE);
        binding.tilCorrectiveAction.setVisibility(View.VISIBLE);
        binding.tilRecommendationForFollowUp.setVisibility(View.VISIBLE);
        binding.tilDetailedDescription.setVisibility(View.GONE);

        binding.tietQHSEManagerComment.setText(incidentData.getQhseMgrComment() != null ? DisplayUtils.fromHtml(incidentData.getQhseMgrComment()) : "-");
        // The manager-comment field is shown only when a comment exists.
        binding.tilQHSEManagerComment.setVisibility(incidentData.getQhseMgrComment() != null ? View.VISIBLE : View.GONE);
    }
}
