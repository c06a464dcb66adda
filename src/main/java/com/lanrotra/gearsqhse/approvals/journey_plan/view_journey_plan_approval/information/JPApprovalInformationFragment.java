/*
 * Shows the read-only information tab of a journey plan approval. `newInstance` turns the whole
 * `JourneyPlanDetailsResponse` into a JSON string in the arguments bundle, and `onCreateView`
 * parses it back and fills the form fields, one row per question and a convoy list. The Next
 * button forwards to the host activity through `FragmentTabNavigationButtonClickListener`, which
 * `onAttach` takes from the host context before any view exists.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.databinding.FragmentJpApprovalInformationBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Question;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class JPApprovalInformationFragment extends Fragment {
    /**
     * Key under which the serialized response is kept in the arguments `Bundle`;
     * `JMRiskAssessmentFragment` uses the same string, but each fragment reads only its own
     * arguments.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;
    private FragmentJpApprovalInformationBinding binding;
    private JourneyPlanDetailsResponse journeyPlanDetailsResponse;

    public static JPApprovalInformationFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Bundle bundle = new Bundle();
        // Holding the response as a JSON string lets it travel in a `Bundle`, which the framework
        // hands back when it recreates the fragment, so the details need not be passed again.
        bundle.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));

        JPApprovalInformationFragment fragment = new JPApprovalInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentJpApprovalInformationBinding.inflate(inflater, container, false);

        // Arguments are only set by `newInstance`, so the fragment must be created through it for
        // this read to find the JSON.
        String jpApprovalDetailsResponseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        journeyPlanDetailsResponse = new Gson().fromJson(jpApprovalDetailsResponseGson, JourneyPlanDetailsResponse.class);
        // Must run after the binding is inflated, since it writes straight into the binding's
        // views.
        setUI(journeyPlanDetailsResponse);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        binding.btnNextTabPage.setOnClickListener(view -> {
            MyCommonUtils.disableDuplicateClick(view);

            if (fragmentTabNavigationButtonClickListener != null) {
                // Switching to the next tab is left to the host activity.
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
            }
        });
    }

    /**
     * Location and vehicle type are null-checked and shown as an empty string when absent; the
     * other master fields are used as they come.
     */
    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data data = journeyPlanDetailsResponse.getData();
        // The document date is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as a
        // two-digit day, short month name and four-digit year.
        binding.tietDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(data.getMaster().getDocumentDate(), "yyyy-MM-dd HH:mm:ss","dd MMM yyyy"));
        binding.tietRequestedBy.setText(data.getMaster().getRequestEmployeeName());
        binding.tietSegment.setText(data.getMaster().getSegment().getSegmentDescription());
        binding.tietCountry.setText(data.getMaster().getCountry().getCountryName());
        binding.tietLocation.setText(data.getMaster().getLocation() == null ? "" : data.getMaster().getLocation().getDescription());

        // Rows are appended to `llQuestions` in list order; each `onCreateView` inflates a fresh
        // binding, so rows do not pile up across view recreations.
        for (Question question : data.getQuestion()) {
            binding.llQuestions.addView(getQuestionView(question));
        }

        binding.tietVehicleType.setText(data.getMaster().getVehicleType() != null ? data.getMaster().getVehicleType().getName() : "");
        binding.tietPlateNumber.setText(data.getMaster().getVehicleNumber());
        binding.tietDriver.setText(data.getMaster().getDriverName());

        // The adapter keeps the list it is given, and the list is laid out vertically.
        JourneyPlanConvoysAdapter journeyPlanConvoysAdapter = new JourneyPlanConvoysAdapter(getContext(), data.getConvoy());
        binding.rvJourneyPlan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvJourneyPlan.setAdapter(journeyPlanConvoysAdapter);
    }

    private View getQuestionView(Question question) {
        // With a null parent, the row root's layout params from the XML are not applied, so
        // `addView` gives it the container's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_journey_plan_information_question_item, null, false);
        TextInputLayout textInputLayout = view.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = view.findViewById(R.id.textInputEditText);

        // The question text goes into the hint so it floats as a label above the answer.
        textInputLayout.setHint(question.getQuestion());
        String answer = "";

        // For example, a `fieldType` of 1 with an answer of " 1 " trims to "1" and shows Yes; an
        // answer of null or "0" shows No; a `fieldType` of null or 0 shows the raw answer text.
        if (question.getFieldType() != null && question.getFieldType() != 0) // Yes/no answer, "1" means yes
            answer = getString(question.getAnswer() != null && question.getAnswer().trim().equals("1") ? R.string.label_yes : R.string.label_no);
        else
            answer = question.getAnswer();
        textInputEditText.setText(answer);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement FragmentTabNavigationButtonClickListener");
        }
    }

}
