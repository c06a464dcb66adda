/*
 * Displays a journey plan's details read-only: journey fields, a list of answered questions built
 * at runtime, vehicle fields and the convoy list. A button asks the host to move to the next tab.
 * The whole details response reaches the fragment as a JSON string in its arguments. onCreateView
 * parses it back and fills every view in one pass through setUI. onAttach finds the next-tab
 * listener, looking at the parent fragment first and the host context second.
 */
package com.lanrotra.gearsqhse.journey_management.view_journey_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.FragmentTabNavigationButtonClickListener;
import com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.information.JourneyPlanConvoysAdapter;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Data;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.JourneyPlanDetailsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Question;
import com.lanrotra.gearsqhse.utils.DisplayUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class JourneyPlanInformationFragment extends Fragment {

    /**
     * Arguments key under which newInstance stores the details response as JSON.
     */
    private final static String JPA_DETAILS_RESPONSE_GSON = "jpApprovalDetailsResponseGson";

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llInformationContainer)
    LinearLayout llInformationContainer;
    @BindView(R.id.txtJourneyDetails)
    TextView txtJourneyDetails;
    @BindView(R.id.llJourneyDetailsContainer)
    LinearLayout llJourneyDetailsContainer;
    @BindView(R.id.tilDate)
    TextInputLayout tilDate;
    @BindView(R.id.tietDate)
    TextInputEditText tietDate;
    @BindView(R.id.tilRequestedBy)
    TextInputLayout tilRequestedBy;
    @BindView(R.id.tietRequestedBy)
    TextInputEditText tietRequestedBy;
    @BindView(R.id.tilSegment)
    TextInputLayout tilSegment;
    @BindView(R.id.tietSegment)
    TextInputEditText tietSegment;
    @BindView(R.id.tilCountry)
    TextInputLayout tilCountry;
    @BindView(R.id.tietCountry)
    TextInputEditText tietCountry;
    @BindView(R.id.tilLocation)
    TextInputLayout tilLocation;
    @BindView(R.id.tietLocation)
    TextInputEditText tietLocation;
    @BindView(R.id.llQuestions)
    LinearLayout llQuestions;
    @BindView(R.id.txtVehicleDetails)
    TextView txtVehicleDetails;
    @BindView(R.id.llVehicleDetailsContainer)
    LinearLayout llVehicleDetailsContainer;
    @BindView(R.id.tilVehicleType)
    TextInputLayout tilVehicleType;
    @BindView(R.id.tietVehicleType)
    TextInputEditText tietVehicleType;
    @BindView(R.id.tilPlateNumber)
    TextInputLayout tilPlateNumber;
    @BindView(R.id.tietPlateNumber)
    TextInputEditText tietPlateNumber;
    @BindView(R.id.tilDriver)
    TextInputLayout tilDriver;
    @BindView(R.id.tietDriver)
    TextInputEditText tietDriver;
    @BindView(R.id.rvJourneyPlan)
    RecyclerView rvJourneyPlan;
    @BindView(R.id.btnNextTabPage)
    MaterialButton btnNextTabPage;

    /**
     * Fresh object parsed from the arguments on each onCreateView, separate from the instance
     * passed to newInstance.
     */
    private JourneyPlanDetailsResponse journeyPlanDetailsResponse;
    /**
     * Stays null when neither the parent fragment nor the context implements the interface; the
     * next button then does nothing.
     */
    private FragmentTabNavigationButtonClickListener fragmentTabNavigationButtonClickListener;

    public JourneyPlanInformationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked before the context, so a hosting fragment that implements
        // the listener wins over an activity that also does.
        if (getParentFragment() instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) getParentFragment();
        } else if (context instanceof FragmentTabNavigationButtonClickListener) {
            fragmentTabNavigationButtonClickListener = (FragmentTabNavigationButtonClickListener) context;
        }
    }

    public static JourneyPlanInformationFragment newInstance(JourneyPlanDetailsResponse journeyPlanDetailsResponse) {
        Bundle args = new Bundle();
        // Serializing to a JSON string lets the whole response travel in the Bundle as one plain
        // string value.
        args.putString(JPA_DETAILS_RESPONSE_GSON, new Gson().toJson(journeyPlanDetailsResponse));

        JourneyPlanInformationFragment fragment = new JourneyPlanInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journey_plan_information, container, false);
        ButterKnife.bind(this, view);

        // getArguments must be the bundle built by newInstance; the parsed response replaces any
        // earlier copy.
        journeyPlanDetailsResponse = new Gson().fromJson(getArguments().getString(JPA_DETAILS_RESPONSE_GSON), JourneyPlanDetailsResponse.class);

        setUI(journeyPlanDetailsResponse);

        // The click handler reads the listener field at click time, so it uses whatever onAttach
        // found, even if that was set after this call.
        setOnClickListeners();
        return view;
    }

    private void setOnClickListeners() {
        btnNextTabPage.setOnClickListener(view -> {
            if (fragmentTabNavigationButtonClickListener != null) {
                fragmentTabNavigationButtonClickListener.onNextButtonPressed();
            }
        });
    }

    private void setUI(JourneyPlanDetailsResponse jpApprovalDetailsResponse) {
        // The getter chains below expect master and its segment, country, location and vehicle
        // type to be present in the response.
        Data data = jpApprovalDetailsResponse.getData();

        tietDate.setText(DisplayUtils.getFormattedDateString(data.getMaster().getDocumentDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        tietRequestedBy.setText(data.getMaster().getRequestEmployeeName());
        tietSegment.setText(data.getMaster().getSegment().getSegmentDescription());
        tietCountry.setText(data.getMaster().getCountry().getCountryName());
        tietLocation.setText(data.getMaster().getLocation().getDescription());

        // One row is appended per question. Because onCreateView inflates a new layout each time,
        // llQuestions starts empty and rows are not duplicated.
        for (Question question : data.getQuestion()) {
            llQuestions.addView(getQuestionView(question));
        }

        tietVehicleType.setText(data.getMaster().getVehicleType().getName());
        tietPlateNumber.setText(data.getMaster().getVehicleNumber());
        tietDriver.setText(data.getMaster().getDriverName());

        // Convoys are shown by JourneyPlanConvoysAdapter in a vertical, non-reversed list.
        JourneyPlanConvoysAdapter jpConvoysAdapter = new JourneyPlanConvoysAdapter(getContext(), data.getConvoy());
        rvJourneyPlan.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvJourneyPlan.setAdapter(jpConvoysAdapter);
    }

    private View getQuestionView(Question question) {
        // Inflated without a parent, so the item root's layout attributes are not applied, and
        // llQuestions gives it default layout params when it is added.
        View questionView = LayoutInflater.from(getContext()).inflate(R.layout.layout_journey_plan_information_question_item, null, false);
        TextInputLayout til = questionView.findViewById(R.id.textInputLayout);
        TextInputEditText tiet = questionView.findViewById(R.id.textInputEditText);

        // The question text becomes the floating hint, and the answer becomes the field's text.
        til.setHint(question.getQuestion());

        // Field type 0 (or none) shows the raw answer; other types are yes/no flags
        if (question.getFieldType() == null || question.getFieldType() == 0){
            tiet.setText(question.getAnswer());
        } else {
            // Only an answer that is "1" after trimming reads Yes. Example: " 1 " gives Yes; "0",
            // "true", "" or null give No.
            tiet.setText((question.getAnswer() != null && question.getAnswer().trim().equals("1")) ? "Yes" : "No");
        }

        return questionView;
    }
}
