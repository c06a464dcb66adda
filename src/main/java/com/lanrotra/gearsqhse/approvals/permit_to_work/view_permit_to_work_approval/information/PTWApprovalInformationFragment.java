/*
 * Shows the read-only details of one permit-to-work approval as a vertical list of labeled text
 * fields. newInstance turns the ViewReportResponse into a JSON string and stores it in the
 * fragment arguments. onCreateView parses that string back, inflates the view binding and passes
 * the Data part to setUI. setUI rebuilds llInformationContainer with one row per field, each row
 * made by newInfoView, in the fixed order they appear on screen. The arguments must be set through
 * newInstance before the view is created, because onCreateView reads them directly.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentPtwApprovalInformationBinding;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.Incident;
import com.lanrotra.gearsqhse.models.api.view_report.ReportData;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class PTWApprovalInformationFragment extends Fragment {

    private FragmentPtwApprovalInformationBinding binding;

    /**
     * Bundle key shared by newInstance, which writes the JSON, and onCreateView, which reads it
     * back; both sides must use the same key.
     */
    private static final String PTWA_DETAILS_RESPONSE_GSON = "ptwApprovalDetailsResponseGson";

    /**
     * The response is stored as a JSON string so the arguments Bundle holds only a plain string.
     * The framework restores fragment arguments when it recreates the fragment, so the details
     * survive recreation without the caller passing them again.
     */
    public static PTWApprovalInformationFragment newInstance(ViewReportResponse permitToWorkApprovalDetailsResponse) {
        Bundle args = new Bundle();
        args.putString(PTWA_DETAILS_RESPONSE_GSON, new Gson().toJson(permitToWorkApprovalDetailsResponse));
        PTWApprovalInformationFragment fragment = new PTWApprovalInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from the arguments each time onCreateView runs, not in the constructor.
     */
    private ViewReportResponse permitToWorkApprovalDetailsResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPtwApprovalInformationBinding.inflate(inflater, container, false);

        String rawJson = getArguments().getString(PTWA_DETAILS_RESPONSE_GSON);
        // The data is parsed again on every view creation, so the rows always reflect the
        // arguments and not any earlier view state.
        permitToWorkApprovalDetailsResponse = new Gson().fromJson(rawJson, ViewReportResponse.class);

        setUI(permitToWorkApprovalDetailsResponse.getData());
        return binding.getRoot();
    }

    private void setUI(Data permitToWorkData) {

            ReportData reportData = permitToWorkData.getReportData();

            // Clearing the container first means a repeated call replaces the rows instead of
            // appending a second set below the first.
            binding.llInformationContainer.removeAllViews();

            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_permit_number),
                    reportData.getReportDocumentCode()));
            // Work type starts as the short "not available" label and is replaced by the first
            // incident whose id equals reportNewSystemID. For example, if an incident has id 5 and
            // the report's new system id is 5, that incident's type description is shown; the
            // break stops at the first match, and with no match the label stays.
            String workType = getString(R.string.label_not_available_short);
            for (Incident type : permitToWorkData.getIncidents()) {
                if (type.getId().equals(reportData.getReportNewSystemID())) {
                    workType = type.getTypeDescription();
                    break;
                }
            }
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_work_type),
                    workType));

            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_reporter),
                    reportData.getCreatedBy().getEmpName()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_designation),
                    reportData.getCreatedBy().getJob().getDesignation()));
            // Created, issue and expiry dates are reformatted through DisplayUtils from the
            // "yyyy-MM-dd HH:mm:ss" input pattern to the "dd MMM yyyy" display pattern, so the
            // time of day is not shown.
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_report_date),
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getCreatedDateTime(),
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy")));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_company),
                    reportData.getCompany().getCompanyName()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_country),
                    reportData.getCountry().getCountryName()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_location),
                    reportData.getLocation().getDescription()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_issue_date),
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getIncidateDate(),
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy")));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_expiry_date),
                    DisplayUtils.getFormattedDateTimeAtUserTimezone(reportData.getExpireDate(),
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy")));

            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_contact_person_or_supervisor),
                    reportData.getPwContactSupervisor().getEmpName()));
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_contact_phone_number),
                    reportData.getPwContactSupervisor().getEmpTelMobile()));

            // A missing JRA attachment yields a single space, so the row looks blank instead of
            // showing the "not available" text that newInfoView uses for a null value.
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_jra_completed_or_attached),
                    reportData.getPwJraAttached() == null ? " " :
                            reportData.getPwJraAttached().getFileName()));
            // The description is passed through fromHtml and then toString, so markup tags are
            // dropped and only the plain text is shown; a null description becomes a single space,
            // like the JRA row.
            binding.llInformationContainer.addView(newInfoView(getString(R.string.label_detailed_description_of_work),
                    reportData.getDescription() != null ? DisplayUtils.fromHtml(reportData.getDescription()).toString()
                            : " "));

    }

    /**
     * Builds one labeled row: the label becomes the TextInputLayout hint and the value becomes the
     * field text.
     */
    private View newInfoView(String label, String value) {
        // The layout is inflated with no parent, so the layout_ attributes on its root are not
        // applied; the row gets default parameters when setUI adds it to the container.
        View infoView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_information_text_input_layout, null, false);
        TextInputLayout textInputLayout = infoView.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = infoView.findViewById(R.id.textInputEditText);
        textInputLayout.setHint(label);
        // A null value is replaced with the short "not available" label, which keeps empty fields
        // readable without checks at each call site.
        textInputEditText.setText(value == null ? getString(R.string.label_not_available_short)
                : value);
        return infoView;
    }

}
