/*
 * Rebuilds a ViewReportResponse from the JSON string that newInstance put in the arguments,
 * filters its analysis records and lists them with PTWAnalysisAdapter. setUI keeps every type-5
 * title, keeps type-3 records only when checked and keeps type-4 records only when they have a
 * non-empty comment; it drops everything else. The empty-state text fades in only when the source
 * list is null or empty.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.databinding.FragmentPtwAnalysisBinding;
import com.lanrotra.gearsqhse.models.api.view_report.AccidentScatMobile;
import com.lanrotra.gearsqhse.models.api.view_report.Data;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PTWAnalysisFragment extends Fragment {

    /**
     * Argument key for the JSON form of the response; newInstance writes it and onCreateView reads
     * it.
     */
    private static final String PTWA_DETAILS_RESPONSE_GSON = "ptwApprovalDetailsResponseGson";

    private FragmentPtwAnalysisBinding binding;

    private PTWAnalysisAdapter ptwAnalysisAdapter;

    private ViewReportResponse permitToWorkApprovalDetailsResponse;


    public PTWAnalysisFragment() {
        // Required empty public constructor
    }

    /**
     * Serialising the response to a JSON string lets it travel in the argument Bundle, so it is
     * still there when the fragment is recreated.
     */
    public static PTWAnalysisFragment newInstance(ViewReportResponse viewReportResponse) {
        PTWAnalysisFragment fragment = new PTWAnalysisFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String ptwApprovalDetailsGson = gson.toJson(viewReportResponse);
        args.putString(PTWA_DETAILS_RESPONSE_GSON, ptwApprovalDetailsGson);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPtwAnalysisBinding.inflate(inflater, container, false);

        Gson gson = new Gson();
        // getArguments() is assumed non-null, so this fragment must be created through
        // newInstance.
        permitToWorkApprovalDetailsResponse = gson.fromJson(getArguments().getString(PTWA_DETAILS_RESPONSE_GSON),
                ViewReportResponse.class);

        setUI(permitToWorkApprovalDetailsResponse.getData());

        return binding.getRoot();
    }

    private void setUI(Data permitToWorkDetails) {

        List<AccidentScatMobile> items = new ArrayList<>();

        if (permitToWorkDetails.getAccidentScatMobile() != null) {
            // For example, a type-3 record with isChecked 0, or a type-4 record with an empty
            // comment, is left out.
            for (AccidentScatMobile item : permitToWorkDetails.getAccidentScatMobile()) {
                // Add only titles
                if (item.getType() == 5) {
                    items.add(item);
                } else {
                    // Add only ticked options or comments that are not null/blank
                    if ((item.getType() == 3 && item.getIsChecked() == 1) ||
                            (item.getType() == 4 && item.getIncidentComment() != null && item.getIncidentComment().length() > 0)) {
                        items.add(item);
                    }
                }
            }
        }

        // Set the adapter
        ptwAnalysisAdapter = new PTWAnalysisAdapter(getContext(), items);
        binding.rvPTWAnalysis.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvPTWAnalysis.setAdapter(ptwAnalysisAdapter);

        // Show no details found if the items are null or 0
        if (permitToWorkDetails.getAccidentScatMobile() == null || permitToWorkDetails.getAccidentScatMobile().size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoDetailsText);
        }
    }

}
