/*
 * Shows a read-only list of labelled fields for one incident report. newInstance turns the
 * response into a Gson JSON string in the fragment arguments. onCreateView inflates the layout,
 * binds the views, parses that string back and passes its data to setUI. setUI appends one
 * inflated hint-and-text row per field to llInformationContainer, and picks some rows by the
 * report's system ID. setViewReportResponse can later replace the data shown, but it needs the
 * views that onCreateView binds.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.information;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Data;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.ViewAlMahaReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class IncidentNotificationInformationFragment extends Fragment {

    /**
     * Argument key for the response kept as a JSON string; newInstance writes it and onCreateView
     * reads it back.
     */
    private static final String VIEW_REPORT_RESPONSE_GSON = "viewReportResponseGson";
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llInformationContainer)
    LinearLayout llInformationContainer;
    private ViewAlMahaReportResponse viewAlMahaReportResponse;

    public static Fragment newInstance(ViewAlMahaReportResponse viewReportResponse) {

        Bundle args = new Bundle();
        // The whole response goes into the Bundle as one string, so the fragment later works on a
        // new object parsed from it, not on the caller's instance.
        args.putString(VIEW_REPORT_RESPONSE_GSON, new Gson().toJson(viewReportResponse));

        IncidentNotificationInformationFragment fragment = new IncidentNotificationInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incident_notification_information, container, false);

        ButterKnife.bind(this, view);

        // This parse runs on every view creation, so a recreated view shows the response from the
        // arguments, not one passed later to setViewReportResponse.
        viewAlMahaReportResponse= new Gson().fromJson(getArguments().getString(VIEW_REPORT_RESPONSE_GSON), ViewAlMahaReportResponse.class);
        setUI(viewAlMahaReportResponse.getData());
        return view;
    }

    /**
     * Rows are appended in display order and the container is not cleared here. Nested objects
     * such as reporter, designation, company, region and location are read directly, so each must
     * be present; only null leaf strings fall back to N/A in newInfoView.
     */
    private void setUI(Data data) {

        llInformationContainer.addView(newInfoView("Report Type", getReportType(data)));
        llInformationContainer.addView(newInfoView("Report ID", data.getReportData().getReportDocumentCode()));
        llInformationContainer.addView(newInfoView("Reporter", data.getReportData().getReportedBy().getEmpName()));
        llInformationContainer.addView(newInfoView("Designation", data.getReportData().getDesignation().getDesignation()));
        // Passes the input pattern yyyy-MM-dd HH:mm:ss and the output pattern dd MMM yyyy to
        // DisplayUtils, so the row shows only the day, month and year.
        llInformationContainer.addView(newInfoView("Report Date", DisplayUtils.getFormattedDateString(data.getReportData().getCreatedDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        llInformationContainer.addView(newInfoView("Company", data.getReportData().getCompany().getCompanyName()));
        llInformationContainer.addView(newInfoView("Department", data.getReportData().getDepartment().getDescription()));
        llInformationContainer.addView(newInfoView("Region", data.getReportData().getRegion().getRegionName()));
        llInformationContainer.addView(newInfoView("Location", data.getReportData().getLocation().getDescription()));
        llInformationContainer.addView(newInfoView("Title of Incident", data.getReportData().getDescription2()));
        llInformationContainer.addView(newInfoView("Date of Incident", DisplayUtils.getFormattedDateString(data.getReportData().getIncidateDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")));
        // The time row uses the same input pattern but the h:mm a output pattern, through a
        // different DisplayUtils method than the date rows.
        llInformationContainer.addView(newInfoView("Time of Incident", DisplayUtils.getFormattedDateTimeString(data.getReportData().getIncidentTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a")));
        llInformationContainer.addView(newInfoView("Weather Condition", data.getReportData().getSafetyObservation().getObservationType()));

        // System ID 37 adds the cause and action rows. Corrective actions may hold HTML, which
        // Html.fromHtml reduces to plain text. N/A replaces null before parsing because the string
        // goes straight into fromHtml.
        if (data.getReportData().getReportNewSystemID() == 37){
            llInformationContainer.addView(newInfoView("Immediate Causes", data.getReportData().getImmediateCausesC()));
            llInformationContainer.addView(newInfoView("Underlying Causes", data.getReportData().getUnderlyingCausesC()));
            llInformationContainer.addView(newInfoView("Corrective Actions", Html.fromHtml(data.getReportData().getCorrectiveActionC()== null ? "N/A" : data.getReportData().getCorrectiveActionC()).toString()));
        }

        // System ID 46 adds two vehicle-count rows, and String.valueOf turns each count into text.
        if (data.getReportData().getReportNewSystemID() == 46){
            llInformationContainer.addView(newInfoView("No of persons in the vehicle", String.valueOf(data.getReportData().getNoOfPerson())));
            llInformationContainer.addView(newInfoView("No of damaged vehicles", String.valueOf(data.getReportData().getNoDamageVehicles())));
        }

        // Every ID except 37 gets the damage description, so 46 shows it after the vehicle counts.
        if (data.getReportData().getReportNewSystemID() != 37)
            llInformationContainer.addView(newInfoView("Description of Damage", data.getReportData().getDescription3()));

        // The detailed description is also stripped of HTML, with the N/A fallback applied before
        // fromHtml sees the string.
        llInformationContainer.addView(newInfoView("Detailed Description", Html.fromHtml(data.getReportData().getDescription() != null ? data.getReportData().getDescription() : "N/A").toString()));


    }

    /**
     * Inflates one row with no parent, puts the label in the TextInputLayout hint and the value in
     * the field, and shows N/A only for null; an empty string stays empty.
     */
    private View newInfoView(String hint, String text) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_information_text_input_layout, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);

        textInputLayout.setHint(hint);
        textInputEditText.setText(text == null ? "N/A" : text);
        return view;
    }

    /**
     * Matches the report's system ID against each incident id and returns the first match's type
     * description. If nothing matches, it returns an empty string, which newInfoView shows as
     * blank rather than N/A.
     */
    private String getReportType(Data data){
        int newSystemID =data.getReportData().getReportNewSystemID();
        for (Incident incident : data.getIncidents() ){
            if (incident.getId() == newSystemID){
                return incident.getTypeDescription();
            }
        }
        return "";
    }


    /**
     * Rebuilds all rows from new data, and removeAllViews runs first so a second set of rows is
     * not stacked on the first. It works only after onCreateView, because llInformationContainer
     * is unset before binding.
     */
    public void setViewReportResponse(ViewAlMahaReportResponse viewAlMahaReportResponse){
        this.viewAlMahaReportResponse = viewAlMahaReportResponse;
        llInformationContainer.removeAllViews();
        setUI(viewAlMahaReportResponse.getData());
    }
}
