/*
 * Fills the information tab of an observation report for user company id 5 with read-only text
 * fields. The activity hands in the response through setViewReportResponse, and onCreateView draws
 * any response already stored, so the fields fill in whichever order the data and the view arrive.
 * setUI picks the reporter name and email based on the form source and puts "-" in most fields
 * whose value is missing.
 */
package com.lanrotra.gearsqhse.reports.observation_reports.view_observation_report.information.asyad_corporate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentObservationReportInformationAsyadCorporateBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

public class ObservationReportInformationFragmentAsyadCorporate extends Fragment {

    /**
     * Non-null only after onCreateView has run; setViewReportResponse checks it before drawing.
     */
    private FragmentObservationReportInformationAsyadCorporateBinding binding;
    private ViewReportResponse viewReportResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentObservationReportInformationAsyadCorporateBinding.inflate(inflater, container, false);
        // Covers a response that was set before this fragment's view existed.
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    /**
     * The response is always stored. It is drawn now if the fragment is added and its view exists,
     * otherwise when the view is created.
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

        // These "-" defaults remain only when the source is not 4 and there is no submitter.
        String name = "-";
        String email = "-";
        SubmiitedBy submiitedBy = reportData.getSubmiitedBy();
        String phoneNumberPW = reportData.getPhoneNumberPW();
        // getFrmSource returns a boxed value, so it is null-checked before the == 4 test to avoid
        // an unboxing exception. For source 4, the name is formatted through the external-label
        // string resource. The submitter's name and email are used first, and the third-party name
        // and mail fields are used only when there is no submitter.
        if (reportData.getFrmSource() != null && reportData.getFrmSource() == 4) { // third party
            if (submiitedBy != null) {
                name = getString(R.string.reporter_name_with_external_label, submiitedBy.getEmpName());
                email = submiitedBy.getEmpDisplayEmail();
            } else {
                name = getString(R.string.reporter_name_with_external_label, reportData.getThirdPartyReporterName());
                email = reportData.getThirdPartyReporterMail();
            }
        } else {
            // Every other source, including a null one, uses the submitter's display name and
            // email.
            if (submiitedBy != null) {
                name = submiitedBy.getEmpDisplayName();
                email = submiitedBy.getEmpDisplayEmail();
            }
        }
        binding.tietNameOfReporter.setText(name);
        // The phone number is set exactly as received, with no "-" fallback.
        binding.tietMobileNumber.setText(phoneNumberPW);
        binding.tietEmailAddress.setText(email);

        binding.tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());

        binding.tietSafetyObservation.setText(reportData.getSafetyObservation() == null ? "-" : reportData.getSafetyObservation().getObservationType());

        binding.tietFloor.setText(reportData.getFloor() == null ? "-" : reportData.getFloor().getFloorName());

        // The server value is parsed as year-month-day with 24-hour time, converted to the user's
        // timezone, and shown as day, short month name and year.
        binding.tietEventDate.setText(reportData.getIncidateDate() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        // The time field is parsed with the same full date-time pattern and shown as a 12-hour
        // time with AM/PM.
        binding.tietEventTime.setText(reportData.getIncidentTime() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));

        // The details field holds HTML, which DisplayUtils.fromHtml turns into styled text before
        // it is shown.
        binding.tietDetailsOfObservation.setText(reportData.getDescription3() == null ? "-" : DisplayUtils.fromHtml(reportData.getDescription3()));

        binding.tietQHSEManagerComment.setText(reportData.getQhseMgrComment() == null ? "-" : DisplayUtils.fromHtml(reportData.getQhseMgrComment()));
        // A null comment hides the whole comment layout, so its "-" text is never visible.
        binding.tilQHSEManagerComment.setVisibility(reportData.getQhseMgrComment() == null ? View.GONE : View.VISIBLE);
    }
}
