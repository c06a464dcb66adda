/*
 * Shows one accident report's details as read-only text fields, built from a report response
 * handed in when the fragment is created. newInstance stores the response as a JSON string in the
 * fragment arguments. onCreateView binds the views, turns that string back into a response and
 * passes its data to setUI, which fills each field and writes "-" where a nested value is absent.
 * getReportType finds the report type label by matching the report's type id against the
 * response's incident list.
 */
package com.lanrotra.gearsqhse.accident_reports.view_accident_report;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.user_info.CompanyConfig;
import com.lanrotra.gearsqhse.models.api.view_report.Company;
import com.lanrotra.gearsqhse.models.api.view_report.Customer;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.Segment;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class AccidentReportInformationFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the JSON form of the response and onCreateView
     * reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.tietReportType) TextInputEditText tietReportType;
    @BindView(R.id.tietReportID) TextInputEditText tietReportID;
    @BindView(R.id.tietCompany) TextInputEditText tietCompany;
    @BindView(R.id.tietSegment) TextInputEditText tietSegment;
    @BindView(R.id.tietClient) TextInputEditText tietClient;
    @BindView(R.id.tietCountry) TextInputEditText tietCountry;
    @BindView(R.id.tietLocation) TextInputEditText tietLocation;
    @BindView(R.id.tietDesignation) TextInputEditText tietDesignation;
    @BindView(R.id.tietDepartment) TextInputEditText tietDepartment;
    @BindView(R.id.tietProject) TextInputEditText tietProject;
    @BindView(R.id.tietRig) TextInputEditText tietRig;
    @BindView(R.id.tietDescription) TextInputEditText tietDescription;
    @BindView(R.id.tilEventDate) TextInputLayout tilEventDate;
    @BindView(R.id.tietEventDate) TextInputEditText tietEventDate;
    @BindView(R.id.tilEventTime) TextInputLayout tilEventTime;
    @BindView(R.id.tietEventTime) TextInputEditText tietEventTime;
    @BindView(R.id.tietDetailedDescription) TextInputEditText tietDetailedDescription;

    /**
     * Decoded again from the arguments each time the view is created.
     */
    private ViewReportResponse viewReportResponse;

    /**
     * The fragment should be created only through this method, because onCreateView reads
     * getArguments() without a null check. The framework keeps the arguments and hands them back
     * when it recreates the fragment, so the report survives that without a new request.
     */
    public static AccidentReportInformationFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));
        AccidentReportInformationFragment fragment = new AccidentReportInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_accident_report_information, container, false);
        // Binding must come before setUI, since setUI writes to the bound fields.
        ButterKnife.bind(this, fragmentView);

        viewReportResponse = new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class);
        setUI(viewReportResponse.getData());

        return fragmentView;
    }

    /**
     * Only nested objects and a few strings are null-checked here, so data and its report data
     * must both be present.
     */
    private void setUI(Data data) {

        tietReportType.setText(getReportType(data));

        // 1st group starts...
        ReportData reportData = data.getReportData();
        tietReportID.setText(reportData.getReportDocumentCode());

        Company company = reportData.getCompany();
        // A missing company shows "-"; otherwise id and name are joined, e.g. id 12 and name
        // "Main" give "12 | Main".
        tietCompany.setText(company == null ? "-" : company.getCompanyID() + " | " + company.getCompanyName());

        Segment segment = reportData.getSegment();
        tietSegment.setText(segment == null ? "-" : segment.getSegmentCode() + " | " + segment.getSegmentDescription());

        // A customer without a code shows only its name, e.g. "Site A"; with code C7 it shows "C7
        // | Site A"; no customer shows "-".
        Customer customer = reportData.getCustomer();
        String strClient = null;
        if (customer == null) {
            strClient = "-";
        } else {
            if (customer.getCustomerCode() == null) {
                strClient = customer.getCustomerName();
            } else {
                strClient = customer.getCustomerCode() + " | " + customer.getCustomerName();
            }
        }
        tietClient.setText(strClient);

        tietCountry.setText(reportData.getCountry() == null ? "-" : reportData.getCountry().getCountryName());
        tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());
        tietDesignation.setText(reportData.getDesignation() == null ? "-" : reportData.getDesignation().getDesignation());
        tietDepartment.setText(reportData.getDepartment() == null ? "-" : reportData.getDepartment().getDescription());
        tietProject.setText(reportData.getProject() == null ? "-" : reportData.getProject().getDescription());
        tietRig.setText(reportData.getRigs() == null ? "-" : reportData.getRigs().getDescription());
        tietDescription.setText(reportData.getDescription2() == null ? "-" : reportData.getDescription2());

        // 2nd group starts...
        tietEventDate.setText(reportData.getIncidateDate() == null ? "-" : DisplayUtils.getFormattedDateString(
                reportData.getIncidateDate(),
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM yyyy"));

        // Date and time are read with the same input pattern. The date output pattern keeps day,
        // short month and year, and the time output pattern keeps hour, minute and AM/PM marker.
        // Each goes through its own DisplayUtils helper, and a null value shows "-".
        tietEventTime.setText(reportData.getIncidentTime() == null ? "-" : DisplayUtils.getFormattedDateTimeString(
                reportData.getIncidentTime(),
                "yyyy-MM-dd HH:mm:ss",
                "h:mm a"));

        // The detailed description is stored as HTML, so it is converted to styled text rather
        // than shown with its tags.
        tietDetailedDescription.setText(reportData.getDescription() == null ? "-" : Html.fromHtml(reportData.getDescription()));
        // The hint is set on the TextInputLayout two parents above the description field, so the
        // layout must keep that nesting or the cast fails. The configuration compared here gets
        // "Title of Event", and every other configuration gets "Description of Event".
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            ((TextInputLayout) tietDescription.getParent().getParent()).setHint("Title of Event");
        } else {
            ((TextInputLayout) tietDescription.getParent().getParent()).setHint("Description of Event");
        }
    }

    /**
     * Scans the incidents in order and returns the description of the first one whose id equals
     * the report's type id; e.g. type 3 picks the incident with id 3. If nothing matches, or the
     * list is empty, the field shows an empty string.
     */
    private String getReportType(Data data) {
        int type = data.getReportData().getReportNewSystemID();
        for (Incident incident : data.getIncidents()) {
            if (incident.getId() == type) {
                return incident.getTypeDescription();
            }
        }
        return "";
    }
}
