/*
 * Shows a report's details as read-only text fields. The report arrives as JSON in the fragment
 * arguments and is parsed in onCreateView. It may later be replaced through setViewReportResponse,
 * and both paths refill every field in setUI. Missing nested objects show "-". The user's company
 * configuration, read from shared preferences, decides three field hints and whether the
 * immediate-action and MOC fields are shown.
 */
package com.lanrotra.gearsqhse.risk_identification_reports.view_rir_report;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class RiskIdentificationReportInformationFragment extends Fragment {
    /**
     * Argument key that newInstance writes the report JSON under and onCreateView reads it back
     * from.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";


    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tietReportType)
    TextInputEditText tietReportType;
    @BindView(R.id.tietReportID)
    TextInputEditText tietReportID;
    @BindView(R.id.tietCompany)
    TextInputEditText tietCompany;
    @BindView(R.id.tietIncidentCategory)
    TextInputEditText tietIncidentCategory;
    @BindView(R.id.tietSafetyObservation)
    TextInputEditText tietSafetyObservation;
    @BindView(R.id.tietSegment)
    TextInputEditText tietSegment;
    @BindView(R.id.tietClient)
    TextInputEditText tietClient;
    @BindView(R.id.tietCountry)
    TextInputEditText tietCountry;
    @BindView(R.id.tietLocation)
    TextInputEditText tietLocation;
    @BindView(R.id.tietDesignation)
    TextInputEditText tietDesignation;
    @BindView(R.id.tietDepartment)
    TextInputEditText tietDepartment;
    @BindView(R.id.tietProject)
    TextInputEditText tietProject;
    @BindView(R.id.tietRig)
    TextInputEditText tietRig;
    @BindView(R.id.tietImmediateAction)
    TextInputEditText tietImmediateAction;
    @BindView(R.id.tietImmediateActionComments)
    TextInputEditText tietImmediateActionComments;
    @BindView(R.id.tietMocRequired)
    TextInputEditText tietMocRequired;
    @BindView(R.id.tietDescription)
    TextInputEditText tietDescription;
    @BindView(R.id.tietEventDate)
    TextInputEditText tietEventDate;
    @BindView(R.id.tietEventTime)
    TextInputEditText tietEventTime;
    @BindView(R.id.tietDetailedDescription)
    TextInputEditText tietDetailedDescription;

    @BindView(R.id.tilEventDate)
    TextInputLayout tilEventDate;
    @BindView(R.id.tilEventTime)
    TextInputLayout tilEventTime;

    private ViewReportResponse viewReportResponse;

    public RiskIdentificationReportInformationFragment() {
    }


    /**
     * Stores the response as a Gson string in the arguments, so a rebuilt fragment can parse it
     * again.
     */
    public static RiskIdentificationReportInformationFragment newInstance(ViewReportResponse viewReportResponse) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(VIEW_REPORT_RESPONSE_GSON, gson.toJson(viewReportResponse));
        RiskIdentificationReportInformationFragment fragment = new RiskIdentificationReportInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_report_information, container, false);
        ButterKnife.bind(this, view);


        Gson gson = new Gson();
        viewReportResponse = gson.fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewReportResponse.class);

        setUI(viewReportResponse.getData());

        return view;
    }

    /**
     * Replaces the stored report and refills all fields. It needs the views bound by onCreateView.
     */
    public void setViewReportResponse(ViewReportResponse viewReportResponse) {
        this.viewReportResponse = viewReportResponse;
        setUI(viewReportResponse.getData());
    }

    /**
     * Fills each field from the report data and falls back to "-" wherever a nested object or text
     * is null, then applies the layout for the company configuration.
     */
    private void setUI(Data data) {
        tietReportType.setText(getReportType(data));
        ReportData reportData = data.getReportData();
        tietReportID.setText(reportData.getReportDocumentCode());

        Company company = reportData.getCompany();
        // Example: a company with ID 7 and name North shows "7 | North"; with no company the field
        // shows "-".
        tietCompany.setText(company == null ? "-" : company.getCompanyID() + " | " + company.getCompanyName());

        tietIncidentCategory.setText(reportData.getIncidentCategory() == null ? "-" : reportData.getIncidentCategory().getCategoryDescription());

        tietSafetyObservation.setText(reportData.getSafetyObservation() == null ? "-" : reportData.getSafetyObservation().getObservationType());

        Segment segment = reportData.getSegment();
        tietSegment.setText(segment == null ? "-" : segment.getSegmentCode() + " | " + segment.getSegmentDescription());

        Customer customer = reportData.getCustomer();
        // There are three cases. No customer shows "-", a customer without a code shows only its
        // name, and otherwise the code and name are joined with " | ".
        String clientText = customer == null ? "-" :
                customer.getCustomerCode() == null ? customer.getCustomerName() :
                        customer.getCustomerCode() + " | " + customer.getCustomerName();
        tietClient.setText(clientText);

        tietCountry.setText(reportData.getCountry() == null ? "-" : reportData.getCountry().getCountryName());
        tietLocation.setText(reportData.getLocation() == null ? "-" : reportData.getLocation().getDescription());
        tietDesignation.setText(reportData.getDesignation() == null ? "-" : reportData.getDesignation().getDesignation());
        tietDepartment.setText(reportData.getDepartment() == null ? "-" : reportData.getDepartment().getDescription());

        tietProject.setText(reportData.getProject() == null ? "-" : reportData.getProject().getDescription());
        tietRig.setText(reportData.getRigs() == null ? "-" : reportData.getRigs().getDescription());

        tietDescription.setText(reportData.getDescription2() == null ? "-" : reportData.getDescription2());
        // The date and time fields parse the same stored pattern, yyyy-MM-dd HH:mm:ss. The date is
        // formatted as dd MMM yyyy and the time as h:mm a, so a stored 14:30:00 reads 2:30 PM.
        tietEventDate.setText(reportData.getIncidateDate() == null ? "-" :
                DisplayUtils.getFormattedDateString(reportData.getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        tietEventTime.setText(reportData.getIncidentTime() == null ? "-" :
                DisplayUtils.getFormattedDateTimeString(reportData.getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a"));

        // The text passes through Html.fromHtml, so any markup is rendered as styled text instead
        // of showing as raw tags.
        tietDetailedDescription.setText(reportData.getDescription() == null ? "-" : Html.fromHtml(reportData.getDescription()));


        // A TextInputLayout wraps its edit text in an inner frame, so getParent().getParent()
        // reaches the layout to change its hint or hide it; a different nesting in the layout file
        // would break the cast. For the configuration checked here, three hints are relabelled and
        // the immediate-action and MOC fields are hidden. Otherwise the default hints are set and
        // those fields are filled.
        if (SharedPrefsHandler.getUserInfo().getCompanyConfig() == CompanyConfig.CONFIG_ALKHORAYEF) {
            ((TextInputLayout) tietIncidentCategory.getParent().getParent()).setHint("Report Category");
            ((TextInputLayout) tietSafetyObservation.getParent().getParent()).setHint("Observation Type");
            ((TextInputLayout) tietDescription.getParent().getParent()).setHint("Title of Event");
            ((TextInputLayout) tietImmediateAction.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) tietImmediateActionComments.getParent().getParent()).setVisibility(View.GONE);
            ((TextInputLayout) tietMocRequired.getParent().getParent()).setVisibility(View.GONE);
        } else {
            ((TextInputLayout) tietIncidentCategory.getParent().getParent()).setHint("Incident Category");
            ((TextInputLayout) tietSafetyObservation.getParent().getParent()).setHint("Safety Observation Type");
            ((TextInputLayout) tietDescription.getParent().getParent()).setHint("Description of Event");
            // Only the value 1 reads "Yes"; 0 or any other number shows "No".
            tietImmediateAction.setText(reportData.getImmediateActionTaken() == 1 ? "Yes" : "No");
            tietImmediateActionComments.setText(reportData.getImmediateActionTakenComments() == null ? "-" : reportData.getImmediateActionTakenComments());
            tietMocRequired.setText(reportData.getMocRequired() == 1 ? "Yes" : "No");
        }
    }

    /**
     * Returns the type description of the first incident whose id equals the report's type ID.
     * With no match the field is left as empty text.
     */
    private String getReportType(Data data) {
        String reportType = "";
        int reportTypeCode = data.getReportData().getReportNewSystemID();
        for (Incident incident : data.getIncidents()) {
            if (incident.getId() == reportTypeCode) {
                reportType = incident.getTypeDescription();
                break;
            }
        }

        return reportType;
    }
}
