/*
 * Fills a read-only form with the details of one risk identification and loss report. The report
 * is given through setViewReportResponse and kept in a field; while the fragment is added it is
 * drawn at once, and otherwise onCreateView draws it once the binding exists. setUI writes every
 * field and puts "-" where a value or nested object is null, and getReportType finds the report
 * type's name among the report's incidents.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_and_loss_reports.view_rilr_report.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentRiskIdentificationAndLossReportInformationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Company;
import com.lanrotra.gearsqhse.models.api.view_report.Customer;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.Segment;
import com.lanrotra.gearsqhse.models.api.view_report.ServiceLine;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

public class RiskIdentificationAndLossReportInformationFragment extends Fragment {
    private FragmentRiskIdentificationAndLossReportInformationBinding binding;
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private ViewReportResponse viewReportResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRiskIdentificationAndLossReportInformationBinding.inflate(inflater, container, false);

        // A report set before the view existed is drawn here, now that the binding is inflated.
        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    /**
     * Always stores the report, but redraws only while the fragment is added, so a later
     * onCreateView picks it up from the field.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;

        if (isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setUI(@NonNull Data data) {
        // Empty when no incident's ID matches the report's type ID.
        binding.tietReportType.setText(getReportType(data));

        ReportData reportData = data.getReportData();

        binding.tietReportID.setText(reportData.getReportDocumentCode());

        //region Details
        Company company = reportData.getCompany();
        // A company with ID 12 and name North shows as "12 | North"; a null company shows "-".
        binding.tietCompany.setText(company == null ? "-" : company.getCompanyID() + " | " + company.getCompanyName());

        Segment segment = reportData.getSegment();
        binding.tietSegment.setText(segment == null ? "-" : segment.getSegmentCode() + " | " + segment.getSegmentDescription());

        ServiceLine serviceLine = reportData.getServiceLine();
        // The service line shows its own segment code and segment description joined the same way.
        binding.tietServiceLine.setText(serviceLine == null ? "-" : serviceLine.getSegmentCode() + " | " + serviceLine.getSegmentDescription());

        Customer customer = reportData.getCustomer();
        String customerText = "-";
        if (customer != null) {
            // A customer without a code shows only its name, so no leading " | " appears.
            if (customer.getCustomerCode() == null) {
                customerText = customer.getCustomerName();
            } else {
                customerText = customer.getCustomerCode() + " | " + customer.getCustomerName();
            }
        }
        binding.tietClient.setText(customerText);

        binding.tietCountry.setText(reportData.getCountry() == null ? "-" : reportData.getCountry().getCountryName());
        binding.tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());
        binding.tietDesignation.setText(reportData.getDesignation() == null ? "-" : reportData.getDesignation().getDesignation());
        binding.tietProject.setText(reportData.getProject() == null ? "-" : reportData.getProject().getDescription());
        binding.tietRig.setText(reportData.getRigs() == null ? "-" : reportData.getRigs().getDescription());
        binding.tietTitle.setText(reportData.getDescription2() == null ? "-" : reportData.getDescription2());
        // The date text is parsed with the pattern "yyyy-MM-dd HH:mm:ss", shifted to the user's
        // timezone and shown as "dd MMM yyyy".
        binding.tietEventDate.setText(reportData.getIncidateDate() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // The time is parsed the same way and shown only as hour, minutes and AM/PM ("h:mm a").
        binding.tietEventTime.setText(reportData.getIncidentTime() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));
        // The description is HTML, so it is rendered through fromHtml instead of shown as raw
        // markup.
        binding.tietDetailedDescription.setText(reportData.getDescription() == null ? "-" : DisplayUtils.fromHtml(reportData.getDescription()));

        // Only 1 means yes; any other value shows no.
        binding.tietImmediateAction.setText(reportData.getImmediateActionTaken() == 1 ? R.string.label_yes : R.string.label_no);
        binding.tietImmediateActionComments.setText(reportData.getImmediateActionTakenComments() == null ? "-" : reportData.getImmediateActionTakenComments());
        // The null check comes first so a missing type ID shows no instead of failing on unboxing;
        // only the value 1 counts as NPT.
        binding.tietNPT.setText(reportData.getSafetyObservationTypeID() != null && reportData.getSafetyObservationTypeID() == 1 ? R.string.label_yes : R.string.label_no);
        binding.tietNPTHours.setText(reportData.getNptHours() == null ? "-" : String.valueOf(reportData.getNptHours()));

        // The NPT hours field is visible under the same condition that shows NPT as yes, and
        // removed from the layout otherwise.
        binding.tilNPTHours.setVisibility(reportData.getSafetyObservationTypeID() != null && reportData.getSafetyObservationTypeID() == 1 ? View.VISIBLE : View.GONE);

        SubmiitedBy submiitedBy = reportData.getSubmiitedBy();
        String submittedByText = "-";
        if (submiitedBy != null) {
            // As with the customer, a missing employee ID shows just the name.
            if (submiitedBy.getEmpID() == null) {
                submittedByText = submiitedBy.getEmpName();
            } else {
                submittedByText = submiitedBy.getEmpID() + " | " + submiitedBy.getEmpName();
            }
        }
        binding.tietSubmittingOnBehalfOf.setText(submittedByText);
        //endregion Details
    }

    /**
     * Scans the incidents in order and stops at the first whose ID equals the report's type ID,
     * returning its description, or an empty string when none matches.
     */
    private String getReportType(Data data) {
        String reportType = "";
        int reportTypeID = data.getReportData().getReportNewSystemID();
        for (Incident incident : data.getIncidents()) {
            if (incident.getId() == reportTypeID) {
                reportType = incident.getTypeDescription();
                break;
            }
        }
        return reportType;
    }
}
