/*
 * Shows the information fields of one accident report as read-only text. newInstance stores the
 * whole ViewReportResponse as a JSON string in the fragment arguments, and onCreateView parses it
 * back and fills every field from its report data. Missing parts are shown as "-", and the report
 * type is found by matching the report's ID against the incidents list.
 */
package com.lanrotra.gearsqhse.reports.accident_reports.view_accident_report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentAccidentReportInformationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Company;
import com.lanrotra.gearsqhse.models.api.view_report.Customer;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.Segment;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class AccidentReportInformationFragment extends Fragment {
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    private FragmentAccidentReportInformationBinding binding;
    private ViewReportResponse viewReportResponse;

    public static AccidentReportInformationFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        // A Bundle holds strings, so the response is kept as Gson JSON; the arguments then carry a
        // full copy that outlives fragment recreation.
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));
        AccidentReportInformationFragment fragment = new AccidentReportInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccidentReportInformationBinding.inflate(inflater, container, false);
        // Parsed again on each view creation; this needs arguments set through newInstance.
        viewReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class);
        setUI(viewReportResponse.getData());
        return binding.getRoot();
    }

    private void setUI(Data data) {
        binding.tietReportType.setText(getReportType(data));

        ReportData reportData = data.getReportData();
        binding.tietReportID.setText(reportData.getReportDocumentCode());
        Company company = reportData.getCompany();
        // Shown as "ID | name", for example 5 and "Head Office" give "5 | Head Office".
        binding.tietCompany.setText(company == null ? "-" : company.getCompanyID() + " | " + company.getCompanyName());
        Segment segment = reportData.getSegment();
        binding.tietSegment.setText(segment == null ? "-" : segment.getSegmentCode() + " | " + segment.getSegmentDescription());
        Customer customer = reportData.getCustomer();
        // Three cases: no customer gives "-", no customer code gives just the name, otherwise
        // "code | name".
        String clientName = customer == null ? "-"
                : customer.getCustomerCode() == null
                ? customer.getCustomerName()
                : customer.getCustomerCode() + " | " + customer.getCustomerName();
        binding.tietClient.setText(clientName);
        binding.tietCountry.setText(reportData.getCountry() == null ? "-" : reportData.getCountry().getCountryName());
        binding.tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());
        binding.tietDesignation.setText(reportData.getDesignation() == null ? "-" : reportData.getDesignation().getDesignation());
        binding.tietDepartment.setText(reportData.getDepartment() == null ? "-" : reportData.getDepartment().getDescription());
        binding.tietProject.setText(reportData.getProject() == null ? "-" : reportData.getProject().getDescription());
        binding.tietRig.setText(reportData.getRigs() == null ? "-" : reportData.getRigs().getDescription());
        binding.tietDescription.setText(reportData.getDescription2() == null ? "-" : reportData.getDescription2());
        // The server string is read with the "yyyy-MM-dd HH:mm:ss" pattern and rewritten as day,
        // short month name and four-digit year.
        binding.tietEventDate.setText(reportData.getIncidateDate() == null
                ? "-"
                : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidateDate(),
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"));
        // The same server pattern is rewritten as a 12-hour time with an AM/PM marker, for example
        // 14:05 becomes "2:05 PM".
        binding.tietEventTime.setText(reportData.getIncidentTime() == null
                ? "-"
                : DisplayUtils.getFormattedDateTimeAtUserTimezone(
                reportData.getIncidentTime(),
                "yyyy-MM-dd HH:mm:ss",
                "h:mm a"));
        // The detailed description is HTML, so it is rendered through DisplayUtils.fromHtml. The
        // next line walks two parents up from the description field to its TextInputLayout to set
        // its hint, so the layout must nest the field exactly that way.
        binding.tietDetailedDescription.setText(reportData.getDescription() != null ? DisplayUtils.fromHtml(reportData.getDescription()) : "-");
        ((TextInputLayout) binding.tietDescription.getParent().getParent()).setHint(R.string.label_title_of_event);
    }

    /**
     * Linear search that takes the first incident whose ID equals the report's reportNewSystemID;
     * with no match or an empty list it returns an empty string.
     */
    private String getReportType(Data data) {
        Incident incident = null;
        int reportNewSystemID = data.getReportData().getReportNewSystemID();
        for (Incident candidate : data.getIncidents()) {
            if (candidate.getId() == reportNewSystemID) {
                incident = candidate;
                break;
            }
        }
        return incident == null ? "" : incident.getTypeDescription();
    }
}
