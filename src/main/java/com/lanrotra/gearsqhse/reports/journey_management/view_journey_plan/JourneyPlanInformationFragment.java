/*
 * Read-only information tab of a journey plan. newInstance serializes the whole details response
 * to JSON with Gson and stores it in the arguments. onCreateView deserializes it into a fresh
 * object each time the view is built, so the data survives fragment recreation. setUI copies
 * master fields into text inputs, appends one inflated view per question and hands the convoys to
 * a list adapter. The next button forwards to the host activity when it implements the
 * tab-navigation listener.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information.JourneyPlanConvoysAdapter;
import com.lanrotra.gearsqhse.databinding.FragmentJourneyPlanInformationBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Question;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.lanrotra.gearsqhse.utils.MyCommonUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class JourneyPlanInformationFragment extends Fragment {

    /**
     * The same key must be used by newInstance and onCreateView. The sibling tab fragments use the
     * same string.
     */
    private static final String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    private FragmentJourneyPlanInformationBinding binding;

    private JourneyPlanDetailsResponse journeyPlanDetailsResponse;

    /**
     * This stays null when the host activity does not implement the interface, and the click
     * handler checks for that.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    public JourneyPlanInformationFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the context passed to onAttach, normally the host activity, is considered as a
        // listener.
        if (context instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        }
    }

    public static JourneyPlanInformationFragment newInstance(JourneyPlanDetailsResponse response) {
        Bundle args = new Bundle();
        // A Bundle cannot hold this model type directly, so it is carried as a JSON string and
        // rebuilt below.
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(response));
        JourneyPlanInformationFragment fragment = new JourneyPlanInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJourneyPlanInformationBinding.inflate(inflater, container, false);

        String responseGson = getArguments().getString(JPA_DETAILS_RESPONSE_GSON);
        journeyPlanDetailsResponse = new Gson().fromJson(responseGson, JourneyPlanDetailsResponse.class);

        setUI(journeyPlanDetailsResponse);

        setOnClickListeners();

        return binding.getRoot();
    }

    private void setOnClickListeners() {
        binding.btnNextTabPage.setOnClickListener(v -> {
            // Repeated clicks are suppressed before the host is asked to move to the next tab.
            MyCommonUtils.disableDuplicateClick(v);
            if(fragmentTabNavigationButtonClickListener!=null) {
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
            }
        });
    }

    private void setUI(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Data data = journeyPlanDetailsResponse.getData();

        // The master date arrives as "yyyy-MM-dd HH:mm:ss" and is shown as a date only, converted
        // to the user's timezone. Its input pattern differs from the approval timestamps.
        String docDate = DisplayUtils.getFormattedDateTimeAtUserTimezone(
                data.getMaster().getDocumentDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"
        );
        binding.tietDate.setText(docDate);

        // Each field maps a missing value or nested object to an empty string, so absent data
        // shows blank instead of failing on a getter of a null object.
        binding.tietRequestedBy.setText(data.getMaster().getRequestEmployeeName()==null ? "" : data.getMaster().getRequestEmployeeName());
        binding.tietSegment.setText(data.getMaster().getSegment()==null ? "" : data.getMaster().getSegment().getSegmentDescription());
        binding.tietCountry.setText(data.getMaster().getCountry()==null ? "" : data.getMaster().getCountry().getCountryName());
        binding.tietLocation.setText(data.getMaster().getLocation()==null ? "" : data.getMaster().getLocation().getDescription());

        // The questions are added in server order. The binding is inflated fresh in each
        // onCreateView, so repeated view creation does not duplicate them.
        for(Question q : data.getQuestion()) {
            View v = getQuestionView(q);
            binding.llQuestions.addView(v);
        }

        binding.tietVehicleType.setText(data.getMaster().getVehicleType()==null ? "" : data.getMaster().getVehicleType().getName());
        binding.tietPlateNumber.setText(data.getMaster().getVehicleNumber()==null ? "" : data.getMaster().getVehicleNumber());
        binding.tietDriver.setText(data.getMaster().getDriverName()==null ? "" : data.getMaster().getDriverName());

        // Convoys use the adapter from the approval screens, so both places show them the same
        // way.
        JourneyPlanConvoysAdapter adapter = new JourneyPlanConvoysAdapter(getContext(), data.getConvoy());
        binding.rvJourneyPlan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvJourneyPlan.setAdapter(adapter);
    }

    private View getQuestionView(Question q) {
        // The item is inflated with no parent, so its root layout_ attributes are not applied.
        // addView then gives it default layout params from llQuestions.
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_journey_plan_information_question_item, null, false
        );
        TextInputLayout textInputLayout = v.findViewById(R.id.textInputLayout);
        TextInputEditText textInputEditText = v.findViewById(R.id.textInputEditText);

        // The question text becomes the floating hint, and the answer goes in the field beneath
        // it.
        textInputLayout.setHint(q.getQuestion());
        String answer;
        // A null or 0 field type means free text, and the answer is shown as is, null included.
        // Any other type is yes/no: an answer that trims to "1" shows Yes, and anything else,
        // including null, shows No. For example, type 1 with " 1 " gives Yes, and type 1 with "0"
        // gives No.
        if(q.getFieldType()==null || q.getFieldType()==0) {
            answer = q.getAnswer();
        }  else if(q.getAnswer()!=null && q.getAnswer().trim().equals("1")) {
            answer = getString(R.string.label_yes);
        } else {
            answer = getString(R.string.label_no);
        }
        textInputEditText.setText(answer);
        return v;
    }
}
