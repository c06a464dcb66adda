/*
 * Shows the analysis part of a non-conformance report as read-only rows and, only at approval
 * level 1, lets the user pick a product disposition and type comments. The details response and
 * the level arrive as bundle entries; onCreateView decodes them and builds the label lists before
 * setUI uses those lists to turn stored 1-based codes into text. A caller is expected to run
 * validateInputs before getUpdateAnalysisEngPayload, because both read the same picker text and
 * map it back to a code through getSelectionPosition. Text watchers clear the field error that
 * validation sets as soon as the user edits either input.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.analysis;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.lanrotra.gearsqhse.databinding.FragmentNcrAnalysisBinding;
import com.lanrotra.gearsqhse.databinding.LayoutInformationTextInputLayoutBinding;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.IncidentSubCategory;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NcrCategory;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.ReportData;
import com.lanrotra.gearsqhse.models.payloads.approvals.non_conformance_approval.update_analysis_eng.UpdateAnalysisEngPayload;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NCRAnalysisFragment extends Fragment {

    /**
     * Bundle keys that newInstance writes and onCreateView reads; NCRApprovalFragment uses the
     * same literal strings, so one bundle layout serves both fragments.
     */
    private static final String NCRA_DETAILS_RESPONSE_GSON = "ncrApprovalDetailsResponseGson";
    private static final String NCRA_LEVEL = "ncrApprovalLevel";

    /**
     * Only the value 1 leaves the disposition picker and the comment field editable in setUI.
     */
    private Integer ncrApprovalLevel;
    private FragmentNcrAnalysisBinding binding;
    private NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;

    /**
     * A label's position in these lists plus one equals the numeric code stored in ReportData. The
     * lists start empty and are filled in onCreateView, because getString needs an attached
     * fragment.
     */
    private List<String> ncrTypes = new ArrayList<>();
    private List<String> dispositionServices = new ArrayList<>();
    private List<String> dispositionProducts = new ArrayList<>();

    public NCRAnalysisFragment() {
        // Required empty public constructor
    }

    public static NCRAnalysisFragment newInstance(NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse, Integer ncrApprovalLevel) {
        Bundle args = new Bundle();
        // The response is stored as JSON text, so the model needs no Parcelable support. The
        // Integer level is unboxed by putInt, so a null level throws NullPointerException here.
        args.putString(NCRA_DETAILS_RESPONSE_GSON, new Gson().toJson(nonConformanceApprovalDetailsResponse));
        args.putInt(NCRA_LEVEL, ncrApprovalLevel);
        NCRAnalysisFragment fragment = new NCRAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNcrAnalysisBinding.inflate(inflater,container,false);

        // Decoding here rebuilds the model from the arguments each time the view is created,
        // including after the fragment is recreated.
        nonConformanceApprovalDetailsResponse = new Gson().fromJson(getArguments().getString(NCRA_DETAILS_RESPONSE_GSON), NonConformanceApprovalDetailsResponse.class);
        ncrApprovalLevel = getArguments().getInt(NCRA_LEVEL);

        // Order is meaningful: ncrType 1 is label_product and 2 is label_service. Reordering any
        // of these lists changes what every stored code displays and which code is sent. The
        // replacement or credit note label is code 3 for services but code 6 for products.
        ncrTypes = Arrays.asList(getString(R.string.label_product),getString(R.string.label_service));
        dispositionServices = Arrays.asList(
                getString(R.string.label_request_supplier_car),
                getString(R.string.label_provide_corrected_service),
                getString(R.string.label_replacement_or_credit_note));
        dispositionProducts = Arrays.asList(
                getString(R.string.label_return_to_supplier_rts),
                getString(R.string.label_rework),
                getString(R.string.label_scrap),
                getString(R.string.label_use_as_is_uai),
                getString(R.string.label_repair),
                getString(R.string.label_replacement_or_credit_note));

        // This must come after the lists are built, because setUI indexes into them.
        setUI(nonConformanceApprovalDetailsResponse.getData());

        return binding.getRoot();
    }

    /**
     * Adds one read-only row per analysis field in a fixed order, then sets up the two inputs
     * according to the approval level.
     */
    private void setUI(Data data) {
        ReportData reportData = data.getReportData();

        // Clearing first stops the rows from doubling if setUI runs again on the same binding.
        binding.llAnalysisQAContainer.removeAllViews();

        String severityLevelString = getString(R.string.label_not_available_short);
        // Severity is the description of the first sub-category flagged 1. If none is flagged, the
        // not-available label stays. A null list would throw here.
        for (IncidentSubCategory severityLevel : data.getIncidentSubCategory()) {
            if(severityLevel.getIsChecked() == 1){
                severityLevelString = severityLevel.getSubCategoryDescription();
                break;
            }
        }
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_severity_level),severityLevelString));

        // Only exactly 1 reads as yes; null, 0 or any other number shows no. The same rule holds
        // for the similarity and MRB rows.
        String ncrValidityString = reportData.getNcrValidity() == null || reportData.getNcrValidity() != 1 ? getString(R.string.label_no) : getString(R.string.label_yes);
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_ncr_validity),ncrValidityString));

        String reasonForInvalidityString = reportData.getReasonForInvalidity();
        // A null reason, like the null reference number below, is turned into the not-available
        // label by newInfoView.
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_reason_for_invalidity),reasonForInvalidityString));

        String ncrSimilarityString = reportData.getSimilarNonConformity() == null || reportData.getSimilarNonConformity() != 1 ? getString(R.string.label_no) : getString(R.string.label_yes);
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_any_previous_record_of_similar_non_conformity),ncrSimilarityString));

        String referenceNCRNumberString = reportData.getReferanceNcrNumber();
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_reference_ncr_no),referenceNCRNumberString));

        String costInvolvedString = reportData.getInvolvedCostA() == null ? getString(R.string.label_not_available_short) : String.valueOf(reportData.getInvolvedCostA());
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_ncr_initial_cost_involved_a),costInvolvedString));

        String categoryString = getString(R.string.label_not_available_short);
        // The category text comes from the first list entry whose ID equals the report's category.
        // The null check means a report with no category never matches and shows not available.
        for (NcrCategory category : data.getNcrCategory()) {
            if(reportData.getNcrCategory() != null && category.getCategoryID().equals(reportData.getNcrCategory())){
                categoryString = category.getDescription();
                break;
            }
        }
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_ncr_category),categoryString));

        String reviewRequiredString = reportData.getReviewRequiredFullMRB() == null || reportData.getReviewRequiredFullMRB() != 1 ? getString(R.string.label_no) : getString(R.string.label_yes);
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_review_required_full_mrb),reviewRequiredString));

        // Codes are 1-based. For example, a value of 2 passes 0 < 2 <= 2 and maps to
        // ncrTypes.get(1), the service label. Null, 0, negatives and values above the list size
        // all show not available instead of throwing.
        String ncrTypeString = reportData.getNcrType() == null || reportData.getNcrType() <= 0 || reportData.getNcrType() > ncrTypes.size() ? getString(R.string.label_not_available_short) : ncrTypes.get(reportData.getNcrType() - 1);
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_ncr_type),ncrTypeString));

        String dispositionServiceString = reportData.getDispositionService() == null || reportData.getDispositionService() <= 0 || reportData.getDispositionService() > dispositionServices.size() ? getString(R.string.label_not_available_short) : dispositionServices.get(reportData.getDispositionService() - 1);
        binding.llAnalysisQAContainer.addView(newInfoView(getString(R.string.label_disposition_service),dispositionServiceString));

        // Any level other than 1 gets read-only inputs: removing the key listener blocks typing,
        // and the disposition shows the stored product code as text with no dropdown adapter.
        // Level 1 attaches the dropdown and leaves the comment empty and editable.
        if(ncrApprovalLevel != 1){
            binding.tietComments.setKeyListener(null);
            binding.tietComments.setText(reportData.getSustainingENGComments());
            binding.actvDispositionProduct.setText(
                    reportData.getDispositionProduct() == null || reportData.getDispositionProduct() <= 0 || reportData.getDispositionProduct() > dispositionProducts.size() ? getString(R.string.label_not_available_short) : dispositionProducts.get(reportData.getDispositionProduct() - 1));
        }else {
            initPicker(dispositionProducts, binding.actvDispositionProduct);
        }

        // The watchers are added after the setText calls above, so filling in saved values does
        // not fire them.
        setTextChangeListenersToEditTexts(binding.tietComments);
        setTextChangeListenersToPickers(binding.actvDispositionProduct);
    }

    //***************************** Validation starts ****************************//
    /**
     * Validate inputs
     *
     * @return True if input are correct
     */
    public boolean validateInputs() {

        // The checks run in order and stop at the first failure, so at most one field shows an
        // error per call.
        if(binding.actvDispositionProduct.getText().length() == 0) {
            showTextInputLayoutError(binding.actvDispositionProduct);
            return false;
        }

        // Typed text that matches no label exactly fails here. That guarantees
        // getUpdateAnalysisEngPayload then computes a code of at least 1.
        if(getSelectionPosition(dispositionProducts, binding.actvDispositionProduct.getText().toString()) == -1) {
            showTextInputLayoutError(binding.actvDispositionProduct);
            return false;
        }

        if(binding.tietComments.getText().length() == 0) {
            showTextInputLayoutError(binding.tietComments);
            return false;
        }

        return true;
    }
    //***************************** Validation ends ***************************//

    //***************************** Payload creation starts **********************//
    /**
     * Create payload for update analysis engineering api
     *
     * @return payload
     */
    public UpdateAnalysisEngPayload getUpdateAnalysisEngPayload(){

        UpdateAnalysisEngPayload payload = new UpdateAnalysisEngPayload();
        payload.setReportSystemID(nonConformanceApprovalDetailsResponse.getData().getReportData().getReportSystemID());
        // Index plus one turns the label back into the 1-based code that setUI decodes; for
        // example, the scrap label at index 2 is sent as 3. Without a prior passing
        // validateInputs, unmatched text gives -1 + 1 = 0.
        payload.setDispositionProduct(getSelectionPosition(dispositionProducts,binding.actvDispositionProduct.getText().toString()) + 1);
        payload.setSustainingENGComments(binding.tietComments.getText().toString());

        return payload;
    }
    //**************************** Payload creation ends ****************************//

    //**************************** Helping methods *********************************//

    private <T> void initPicker(List<T> items, AutoCompleteTextView autoCompleteTextView ) {
        // A raw ArrayAdapter shows each item's toString in the custom dropdown row layout, and the
        // selected text is written into the field.
        ArrayAdapter autoCompleteTextViewArrayAdapter =
                new ArrayAdapter(
                        getContext(),
                        R.layout.layout_custom_drop_down_item,
                        items);
        autoCompleteTextView.setAdapter(autoCompleteTextViewArrayAdapter);
    }

    /**
     * Linear search comparing each item's toString with the exact, case-sensitive text. It returns
     * the first matching index, so a duplicate label resolves to the earlier position, and it
     * returns -1 when nothing matches.
     */
    private <T> int getSelectionPosition(List<T> items, String item) {
        for (int k = 0; k < items.size(); k++) {
            if (items.get(k).toString().equals(item)) {
                return k;
            }
        }
        return  -1;
    }

    /**
     * Sets the required-field error, drawn in the custom font, on the field's TextInputLayout. The
     * grandparent cast assumes the view sits two levels inside that layout; any other nesting
     * throws ClassCastException.
     */
    private void showTextInputLayoutError(View view) {
        // Get the TextInputLayout that contains the view
        TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
        SpannableString s = new SpannableString(getString(R.string.error_this_field_is_required));
        // Set custom font to the error text
        s.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.source_sans_pro)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textInputLayout.setError(s);
    }

    private void setTextChangeListenersToEditTexts(TextInputEditText ...tiets) {
        for (TextInputEditText tiet : tiets) {
            tiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // NO-OP
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // When user changes text in the TextInputEditText then remove the error (if there is one).
                    TextInputLayout textInputLayout = (TextInputLayout) tiet.getParent().getParent();
                    // Disabling the error hides it. The next setError from
                    // showTextInputLayoutError turns it back on, so a later failed validation
                    // shows the error again.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // NO-OP
                }
            });
        }
    }

    private void setTextChangeListenersToPickers(AutoCompleteTextView ...actvs) {
        for (AutoCompleteTextView actv : actvs) {
            actv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // NO-OP
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // When user changes text in the AutoCompleteTextView then remove the error (if there is one).
                    TextInputLayout textInputLayout = (TextInputLayout) actv.getParent().getParent();
                    // This also fires when a dropdown item is chosen, since selection sets the
                    // text.
                    textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // NO-OP
                }
            });
        }
    }

    private View newInfoView(String hint, String value) {
        // Inflated without a parent, so the row takes its layout params from llAnalysisQAContainer
        // when addView adds it.
        LayoutInformationTextInputLayoutBinding infoViewBinding = LayoutInformationTextInputLayoutBinding.inflate(getLayoutInflater(), null, false);
        infoViewBinding.textInputLayout.setHint(hint);
        infoViewBinding.textInputEditText.setText(value == null ? getString(R.string.label_not_available_short) : value);
        return infoViewBinding.getRoot();
    }
    //**************************** Helping methods ends ****************************//

}
