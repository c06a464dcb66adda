/*
 * Shows the general information of a non-conformance report as a vertical stack of read-only label
 * and value fields. The details response is passed in as a JSON argument and parsed back when the
 * view is created. setUI then builds one field per attribute in a fixed order and adds each to a
 * single container. Missing values show a short not-available label, except the non-conformity
 * details, which use a dash.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.FragmentNcrApprovalInformationBinding;
import com.lanrotra.gearsqhse.databinding.LayoutInformationTextInputLayoutBinding;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.ReportData;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.gson.Gson;

public class NCRApprovalInformationFragment extends Fragment {

    private final static String NCRA_DETAILS_RESPONSE_GSON = "ncrApprovalDetailsResponseGson";
    private NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;
    private FragmentNcrApprovalInformationBinding binding;

    public NCRApprovalInformationFragment() {
    }

    /**
     * The response travels as a JSON string in the arguments, which the system keeps when it
     * recreates the fragment.
     */
    public static NCRApprovalInformationFragment newInstance(NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse) {
        Bundle args = new Bundle();

        Gson gson = new Gson();
        args.putString(NCRA_DETAILS_RESPONSE_GSON, gson.toJson(nonConformanceApprovalDetailsResponse));

        NCRApprovalInformationFragment fragment = new NCRApprovalInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNcrApprovalInformationBinding.inflate(inflater, container, false);

        Gson gson = new Gson();
        // Parsed on each view creation, so the fields reflect the response given to newInstance.
        nonConformanceApprovalDetailsResponse = gson.fromJson(getArguments().getString(NCRA_DETAILS_RESPONSE_GSON), NonConformanceApprovalDetailsResponse.class);
        setUI(nonConformanceApprovalDetailsResponse.getData());
        return binding.getRoot();
    }

    private void setUI(Data data) {
        ReportData reportData = data.getReportData();

        // Clears any earlier fields first, so calling setUI again on the same binding does not add
        // a second set.
        binding.llInformationContainer.removeAllViews();

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_report_id), reportData.getReportDocumentCode()));
        // Reporter and designation read through the report's creator and its job, so the response
        // must contain both objects. The null fallback in newInfoView covers only the final value.
        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_reporter), reportData.getCreatedBy().getEmpName()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_designation), reportData.getCreatedBy().getJob().getDesignation()));

        // Dates arrive in the first pattern and are shown as day, short month and year in the
        // user's time zone.
        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_report_date), DisplayUtils.getFormattedDateTimeAtUserTimezone(
                        reportData.getCreatedDateTime(),
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy")));
        // Company, segment, country, client and location each read a name from a nested object,
        // which likewise must be present.
        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_company), reportData.getCompany().getCompanyName()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_segment), reportData.getSegment().getSegmentDescription()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_country), reportData.getCountry().getCountryName()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_client), reportData.getCustomer().getCustomerName()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_location), reportData.getLocation().getDescription()));


        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_ncr_date), DisplayUtils.getFormattedDateTimeAtUserTimezone(
                        reportData.getIncidateDate(),
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy")));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_name_of_supplier), reportData.getSupplierName()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_reference_number), reportData.getReferancePoNumber()));

        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_product_or_material_description), reportData.getProductDescription()));

        // The quantity is shown as the text received, with no number formatting.
        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_quantity_affected), reportData.getQtyAffected()));

        // A null value is replaced by a dash here, before newInfoView's own null check, while
        // non-null text is converted from HTML to display text.
        binding.llInformationContainer.addView(newInfoView(
                getString(R.string.label_details_of_non_conformity),
                reportData.getDetailsOfNonConformity() == null ? "-"
                        : DisplayUtils.fromHtml(reportData.getDetailsOfNonConformity())));


    }

    /**
     * Builds one field from its own layout, with the label as the input hint and the value as the
     * text, and the caller adds the returned root to the container. A null value shows the short
     * not-available label.
     */
    private View newInfoView(String labelName, String labelValue) {

        LayoutInformationTextInputLayoutBinding infoViewBinding = LayoutInformationTextInputLayoutBinding.inflate(getLayoutInflater(), null, false);
        infoViewBinding.textInputLayout.setHint(labelName);
        infoViewBinding.textInputEditText.setText(labelValue == null ? getString(R.string.label_not_available_short) : labelValue);


        return infoViewBinding.getRoot();
    }
}
