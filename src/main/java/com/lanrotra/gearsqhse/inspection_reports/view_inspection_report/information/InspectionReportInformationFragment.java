/*
 * Shows the header details of one inspection report as a vertical list of read-only, labelled text
 * fields. The report response travels as a JSON string in the fragment arguments: newInstance
 * serializes it with Gson, and onCreateView binds the views, parses it back and hands its data to
 * setUI. setUI empties the container and adds one row per value through newInfoView. It adds the
 * rows shared by every report first, then a further set chosen by the incident type.
 * setViewReportResponse swaps in a new response and rebuilds the rows, so it relies on
 * onCreateView having already bound the views.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.models.misc.AlMahaInspectionIncidentType;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class InspectionReportInformationFragment extends Fragment {

    /**
     * Argument key for the response JSON; newInstance writes it and onCreateView reads the same
     * key.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Holds the generated rows; setUI clears and refills it on each call.
     */
    @BindView(R.id.llInformationContainer)
    LinearLayout llInformationContainer;

    /**
     * Response currently shown: read from the arguments in onCreateView and replaced by
     * setViewReportResponse.
     */
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    public static InspectionReportInformationFragment newInstance(ViewAlMahaReportResponse viewAlMahaReportResponse)
    {
        Bundle args = new Bundle();
        // The response is kept as a JSON string in the arguments, so it stays with the fragment
        // when the framework recreates it and is rebuilt by Gson in onCreateView.
        args.putString(VIEW_REPORT_RESPONSE_GSON,new Gson().toJson(viewAlMahaReportResponse));
        InspectionReportInformationFragment fragment = new InspectionReportInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, which is why
     * the data comes only from the arguments.
     */
    public InspectionReportInformationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection_report_information, container, false);
        // Binding must happen before setUI, because setUI writes into llInformationContainer.
        ButterKnife.bind(this, view);
        // Expects arguments built by newInstance, since only those hold JSON under this key.
        viewAlMahaReportResponse = new Gson()
                .fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON),ViewAlMahaReportResponse.class);
        setUI(viewAlMahaReportResponse.getData());

        return view;
    }

    private void setUI(Data data) {
        ReportData reportData = data.getReportData();
        // The incident type picks the label of the location row and the extra rows that the switch
        // below adds.
        AlMahaInspectionIncidentType inspectionIncidentType = AlMahaInspectionIncidentType.findByKey(reportData.getIncidentType());

        // Clearing first lets setUI run again, as setViewReportResponse does, without duplicating
        // rows.
        llInformationContainer.removeAllViews();
        llInformationContainer.addView(newInfoView("Report ID", reportData.getReportDocumentCode()));

        llInformationContainer.addView(newInfoView("Reporter", reportData.getCreatedBy().getEmpName()));
        llInformationContainer.addView(newInfoView("Designation", reportData.getCreatedBy().getJob().getDesignation()));
        // The first pattern describes the stored timestamp, and the second shows only the day, the
        // abbreviated month and the year.
        llInformationContainer.addView(newInfoView("Report Date",
                DisplayUtils.getFormattedDateString(reportData.getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));

        llInformationContainer.addView(newInfoView("Company", reportData.getCompany().getCompanyName()));
        llInformationContainer.addView(newInfoView("Department", reportData.getDepartment().getDescription()));
        llInformationContainer.addView(newInfoView("Region", reportData.getRegion().getRegionName()));


        llInformationContainer.addView(newInfoView("Client", reportData.getClient()));
        // Filling-station reports label this row "Filling Station"; every other type uses
        // "Location".
        llInformationContainer.addView(newInfoView(inspectionIncidentType == AlMahaInspectionIncidentType.FILLING_STATION
                ?  "Filling Station" : "Location", reportData.getLocation().getDescription()));
        llInformationContainer.addView(newInfoView( "Inspection Title", reportData.getDescription()));
        llInformationContainer.addView(newInfoView( "Inspection Date",
                DisplayUtils.getFormattedDateString(data.getReportData().getIncidateDate(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        // Same stored timestamp layout, but the "h:mm a" output keeps only a 12-hour clock time
        // with an AM/PM marker.
        llInformationContainer.addView(newInfoView("Inspection Time", DisplayUtils.getFormattedDateTimeString(data.getReportData().getIncidentTime(),"yyyy-MM-dd HH:mm:ss","h:mm a")));
        llInformationContainer.addView(newInfoView("Inspection Checklist", data.getReportCheckListCategory().getCategoryDescription()));

        llInformationContainer.addView(newInfoView("Inspected By", reportData.getDescription6()));


        // The generic descriptionN fields mean different things per type. For example,
        // description5 is the make for HIAB, the project code for MOBILE_CRANE and the vehicle
        // number for VEHICLES. A type with no case here gets only the shared rows.
        switch (inspectionIncidentType)
        {
            case HIAB:
                llInformationContainer.addView(newInfoView( "Make", reportData.getDescription5()));
                llInformationContainer.addView(newInfoView( "Model & Capacity", reportData.getDescription2()));
                llInformationContainer.addView(newInfoView( "Registration No", reportData.getDescription3()));
                break;

            case MOBILE_CRANE:
                llInformationContainer.addView(newInfoView( "Project Code", reportData.getDescription5()));
                llInformationContainer.addView(newInfoView( "Project Name", reportData.getDescription2()));
                llInformationContainer.addView(newInfoView(  "Make & Model",  reportData.getDescription3()));
                llInformationContainer.addView(newInfoView(  "Operator Name", reportData.getDescription4()));
                // Uses the date-time formatter but a date-only output pattern, so only day, month
                // and year appear.
                llInformationContainer.addView(newInfoView(  "Driving License Expiry",
                        DisplayUtils.getFormattedDateTimeString(data.getReportData().getExpireDate(),
                                "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
                llInformationContainer.addView(newInfoView( "Registration No", reportData.getDescription7()));
                break;

            case SCAFFOLDING:
                llInformationContainer.addView(newInfoView( "Project Name", reportData.getDescription5()));
                break;

            case TANKER:
                llInformationContainer.addView(newInfoView( "Name", reportData.getDescription5()));
                llInformationContainer.addView(newInfoView(  "Truck Code", reportData.getDescription2()));
                break;

            case SITE_HSE:
                llInformationContainer.addView(newInfoView("General Observations",reportData.getDescription2()));
                break;

            case VEHICLES:
                llInformationContainer.addView(newInfoView("Vehicle No",reportData.getDescription5()));
                llInformationContainer.addView(newInfoView("Vehicle Make",reportData.getDescription2()));
                llInformationContainer.addView(newInfoView("Vehicle Model",reportData.getDescription3()));
                llInformationContainer.addView(newInfoView("Driver Name",reportData.getDescription4()));
                break;

            // As the final case, this one needs no break.
            case FUEL_TANKER:
                llInformationContainer.addView(newInfoView("Driver Name",reportData.getDescription5()));
                llInformationContainer.addView(newInfoView("Driver GSM",reportData.getDescription2()));
                llInformationContainer.addView(newInfoView("Pry Owner",reportData.getDescription3()));
                llInformationContainer.addView(newInfoView("Tanker Owner",reportData.getDescription4()));
                llInformationContainer.addView(newInfoView("Tanker GSM",reportData.getDescription7()));
        }
    }


    /**
     * Builds one row from the row layout: the key becomes the hint of the TextInputLayout and the
     * value becomes the field text, with a null value shown as "N/A". The row is inflated without
     * a parent, so it takes its layout parameters when added to the container.
     */
    private View newInfoView(String key,String value)
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_text_input_layout, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputLayout.setHint(key);
        textInputEditText.setText(value == null ? "N/A" : value);
        return view;
    }

    /**
     * Re-renders with another response; call it only after onCreateView has bound the container.
     * The arguments still hold the JSON from newInstance, so a recreated fragment shows that
     * response again, not this one.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewReportResponse) {
        this.viewAlMahaReportResponse = viewReportResponse;
        setUI(viewReportResponse.getData());
    }
}
