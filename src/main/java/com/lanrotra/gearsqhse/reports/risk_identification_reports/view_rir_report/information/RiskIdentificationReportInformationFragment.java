/*
 * Fills a read-only form with the details of one risk identification report taken from a
 * ViewReportResponse. setUI writes each field, using "-" whenever a nested object or value is
 * null. It then relabels, hides or shows rows according to the user company read from
 * SharedPrefsHandler. getReportType resolves the report's type ID against the incidents list in
 * the same response. Rows are reached through the TextInputLayout two parents above each edit
 * text.
 */
package com.lanrotra.gearsqhse.reports.risk_identification_reports.view_rir_report.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentRiskIdentificationReportInformationBinding;
import com.lanrotra.gearsqhse.models.api.user_info.UserCompany;
import com.lanrotra.gearsqhse.models.api.view_report.Company;
import com.lanrotra.gearsqhse.models.api.view_report.Customer;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.Segment;
import com.lanrotra.gearsqhse.models.api.view_report.ServiceLine;
import com.lanrotra.gearsqhse.models.api.view_report.SubmiitedBy;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputLayout;

public class RiskIdentificationReportInformationFragment extends Fragment {
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private FragmentRiskIdentificationReportInformationBinding binding;
    private ViewReportResponse viewReportResponse;

    public RiskIdentificationReportInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRiskIdentificationReportInformationBinding.inflate(inflater, container, false);

        if (viewReportResponse != null) {
            setUI(viewReportResponse.getData());
        }

        return binding.getRoot();
    }

    /**
     * Like the corrective actions tab, the UI is only filled while the fragment is added;
     * otherwise the response is just kept and shown once the view is created.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        if(isAdded()) {
            setUI(viewReportResponse.getData());
        }
    }

    private void setUI(Data data) {
        // Left blank when no incident matches the report's type ID.
        binding.tietReportType.setText(getReportType(data));

        ReportData report = data.getReportData();

        binding.tietReportID.setText(report.getReportDocumentCode());
        Company company = report.getCompany();
        // Code-plus-name fields read "code | name", for example "ID | Name", or "-" when the
        // object is null.
        binding.tietCompany.setText(company == null ? "-" :
                company.getCompanyID() + " | " + company.getCompanyName());
        // An inactive category or observation type is still shown, with " (Inactive)" appended
        // when isActive is 0.
        binding.tietIncidentCategory.setText(report.getIncidentCategory() == null ? "-" :
                report.getIncidentCategory().getCategoryDescription() +
                        (report.getIncidentCategory().getIsActive() == 0 ? " (Inactive)" : ""));
        binding.tietSafetyObservation.setText(report.getSafetyObservation() == null ? "-" :
                report.getSafetyObservation().getObservationType() +
                        (report.getSafetyObservation().getIsActive() == 0 ? " (Inactive)" : ""));
        Segment segment = report.getSegment();
        binding.tietSegment.setText(segment == null ? "-" : segment.getSegmentCode() +
                " | " + segment.getSegmentDescription());
        ServiceLine serviceLine = report.getServiceLine();
        binding.tietServiceLine.setText(serviceLine == null ? "-" : serviceLine.getSegmentCode() +
                " | " + serviceLine.getSegmentDescription());
        Customer customer = report.getCustomer();
        String clientString = "-";
        if (customer != null) {
            // A customer without a code shows just its name; with a code it reads "code | name".
            if (customer.getCustomerCode() == null) {
                clientString = customer.getCustomerName();
            } else {
                clientString = customer.getCustomerCode() + " | " + customer.getCustomerName();
            }
        }
        binding.tietClient.setText(clientString);
        binding.tietCountry.setText(report.getCountry() == null ? "-" : report.getCountry().getCountryName());
        binding.tietLocation.setText(report.getLocation() == null ? "-" : report.getLocation().getDescription());
        binding.tietDesignation.setText(report.getDesignation() == null ? "-" : report.getDesignation().getDesignation());
        binding.tietProject.setText(report.getProject() == null ? "-" : report.getProject().getDescription());
        binding.tietRig.setText(report.getRigs() == null ? "-" : report.getRigs().getDescription());
        binding.tietDescription.setText(report.getDescription2() == null ? "-" : report.getDescription2());
        // Date and time both arrive as "yyyy-MM-dd HH:mm:ss" text and are converted to the user's
        // timezone. The event date shows as "dd MMM yyyy" and the event time as "h:mm a".
        binding.tietEventDate.setText(report.getIncidateDate() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                report.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        binding.tietEventTime.setText(report.getIncidentTime() == null ? "-" : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                report.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));
        // The detailed description is HTML and is rendered into styled text, not shown raw.
        binding.tietDetailedDescription.setText(report.getDescription() == null ? "-" : DisplayUtils.fromHtml(report.getDescription()));
        SubmiitedBy submiitedBy = report.getSubmiitedBy();
        String submitterString = "-";
        if (submiitedBy != null) {
            // Same rule as the client: without an employee ID only the name is shown.
            if (submiitedBy.getEmpID() == null) {
                submitterString = submiitedBy.getEmpName();
            } else {
                submitterString = submiitedBy.getEmpID() + " | " + submiitedBy.getEmpName();
            }
        }
        binding.tietSubmittingOnBehalfOf.setText(submitterString);

        ((TextInputLayout) binding.tietIncidentCategory.getParent().getParent()).setHint(R.string.label_report_category);
        ((TextInputLayout) binding.tietSafetyObservation.getParent().getParent()).setHint(R.string.label_observation_type);
        ((TextInputLayout) binding.tietDescription.getParent().getParent()).setHint(R.string.label_title_of_event);
        ((TextInputLayout) binding.tietImmediateAction.getParent().getParent()).setVisibility(View.GONE);
        ((TextInputLayout) binding.tietImmediateActionComments.getParent().getParent()).setVisibility(View.GONE);
        ((TextInputLayout) binding.tietMocRequired.getParent().getParent()).setVisibility(View.GONE);

        // UserCompany.NESR alone gets the client reference and stop work authority values. Stop
        // work authority maps 0 to No and 1 to Yes, and null or any other number to "-".
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NESR) {
            ((TextInputLayout) binding.tietRig.getParent().getParent()).setHint(R.string.label_rig_or_rigless);
            binding.tietClientRefNo.setText(report.getOtherclient() == null ? "-" : report.getOtherclient());

            if (report.getStopWorkAuthority() != null) {
                if (report.getStopWorkAuthority() == 0) {
                    binding.tietStopWorkAuthority.setText(R.string.label_no);
                } else if (report.getStopWorkAuthority() == 1) {
                    binding.tietStopWorkAuthority.setText(R.string.label_yes);
                } else {
                    binding.tietStopWorkAuthority.setText("-");
                }
            } else {
                binding.tietStopWorkAuthority.setText("-");
            }
        }

        // Companies other than NESR hide the NESR-only rows and the anonymous section. For NESR,
        // an anonymous report (isAnonymous 1) also hides the designation and submitter rows.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() != UserCompany.NESR) {
            ((TextInputLayout) binding.tietServiceLine.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietSubmittingOnBehalfOf.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietClientRefNo.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietStopWorkAuthority.getParent().getParent()).setVisibility(View.GONE);
            binding.clAnonymousReporting.setVisibility(View.GONE);
        } else {
            binding.swAnonymousReporting.setChecked(report.getIsAnonymous() == 1);
            ((TextInputLayout) binding.tietDesignation.getParent().getParent()).setVisibility(
                    report.getIsAnonymous() == 1 ? View.GONE : View.VISIBLE);
            ((TextInputLayout) binding.tietSubmittingOnBehalfOf.getParent().getParent()).setVisibility(
                    report.getIsAnonymous() == 1 ? View.GONE : View.VISIBLE);
        }

        // UserCompany.NSC relabels the rig row as station; this check is independent of the NESR
        // relabel above.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.NSC) {
            ((TextInputLayout) binding.tietRig.getParent().getParent()).setHint(R.string.label_station);
        }

        // The secondary company row appears only for UserCompany.ALKHORAYEF when the report's
        // country ID is 26. The null check on country comes first, so a missing country simply
        // hides the row.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.ALKHORAYEF &&
                report.getCountry() != null &&
                report.getCountry().getCountryID() == 26) {
            binding.tietSecondaryCompany.setText(report.getSecondaryCompany() == null ?
                    "-" : report.getSecondaryCompany().toString());
            binding.tilSecondaryCompany.setVisibility(View.VISIBLE);
        } else {
            binding.tilSecondaryCompany.setVisibility(View.GONE);
        }

        // UserCompany.POMCO swaps country, client, rig and project for exact location and
        // department. Every other company keeps the former and hides the latter two.
        if (SharedPrefsHandler.getUserInfo().getUserCompany() == UserCompany.POMCO) {
            ((TextInputLayout) binding.tietCountry.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietClient.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietRig.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietProject.getParent().getParent()).setVisibility(View.GONE);

            // Exact location is written as given, with no "-" fallback for null.
            binding.tietExactLocation.setText(report.getLocationDes());
            ((TextInputLayout) binding.tietExactLocation.getParent().getParent()).setVisibility(View.VISIBLE);
            binding.tietDepartment.setText(report.getDepartment() == null ? "-" :
                    report.getDepartment().getDescription());
            ((TextInputLayout) binding.tietDepartment.getParent().getParent()).setVisibility(View.VISIBLE);
        } else {
            ((TextInputLayout) binding.tietExactLocation.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) binding.tietDepartment.getParent().getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Linear search of the response's incidents. The first incident whose ID equals the report's
     * type ID supplies the description, and an empty string is returned when none matches.
     */
    private String getReportType(Data data) {
        String reportTypeString = "";
        int reportTypeId = data.getReportData().getReportNewSystemID();
        for (Incident incident : data.getIncidents()) {
            if (incident.getId() == reportTypeId) {
                reportTypeString = incident.getTypeDescription();
                break;
            }
        }

        return reportTypeString;
    }
}
