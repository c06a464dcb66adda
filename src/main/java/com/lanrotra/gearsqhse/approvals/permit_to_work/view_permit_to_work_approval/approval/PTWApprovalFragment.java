/*
 * Shows the approval chain of a permit and passes approve/reject clicks on to the host activity.
 * newInstance stores the response as JSON together with the approval level. onCreateView restores
 * both, creates an APIService and calls fetchApprovalDetails, which requests the approval records
 * using the report and document system IDs from the report data. A successful reply goes to setUI,
 * which builds a PTWApprovalAdapter and registers this fragment as its listener. Clicks then reach
 * the host through OnPTWApprovalListener, which onAttach takes from the context; that cast throws
 * if the host does not implement it.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.approval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrotra.gearsqhse.databinding.FragmentPtwApprovalBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.AllApprovalRecordsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.models.api.view_report.ViewReportResponse;
import com.lanrotra.gearsqhse.network.APIService;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.lanrotra.gearsqhse.network.error.APIError;
import com.lanrotra.gearsqhse.network.error.ErrorUtils;
import com.lanrotra.gearsqhse.utils.MyViewAnimator;
import com.lanrotra.gearsqhse.utils.SentryUtils;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PTWApprovalFragment extends Fragment implements PTWApprovalAdapter.OnPTWApprovalButtonsClickedListener {

    private static final String PTWA_DETAILS_RESPONSE_GSON = "ptwApprovalDetailsResponseGson";
    private static final String PTWA_LEVEL = "ptwApprovalLevel";

    private FragmentPtwApprovalBinding binding;

    private ViewReportResponse permitToWorkApprovalDetailsResponse;

    private APIService apiService;
    /**
     * Boxed copy of the level read in onCreateView and passed to the adapter for its per-row
     * comparison.
     */
    private Integer ptwApprovalLevel;

    private OnPTWApprovalListener onPTWApprovalListener;


    public PTWApprovalFragment() {
        // Required empty public constructor
    }

    public static PTWApprovalFragment newInstance(ViewReportResponse viewReportResponse, Integer approvalLevel) {
        PTWApprovalFragment fragment = new PTWApprovalFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String ptwApprovalDetailsGson = gson.toJson(viewReportResponse);
        args.putString(PTWA_DETAILS_RESPONSE_GSON, ptwApprovalDetailsGson);
        // putInt unboxes approvalLevel, so passing null throws a NullPointerException here.
        args.putInt(PTWA_LEVEL, approvalLevel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentPtwApprovalBinding.inflate(inflater, container, false);

        Gson gson = new Gson();
        permitToWorkApprovalDetailsResponse = gson.fromJson(getArguments().getString(PTWA_DETAILS_RESPONSE_GSON),
                ViewReportResponse.class);
        // getInt returns 0 if the key is absent.
        ptwApprovalLevel = getArguments().getInt(PTWA_LEVEL);

        apiService = ServiceGenerator.createService(APIService.class);

        fetchApprovalDetails();

        return binding.getRoot();
    }

    private void fetchApprovalDetails() {

        apiService.getAllApprovalRecords(permitToWorkApprovalDetailsResponse.getData().getReportData().getReportSystemID(),
                permitToWorkApprovalDetailsResponse.getData().getReportData().getDocumentSystemID())
                .enqueue(new Callback<AllApprovalRecordsResponse>() {
                    @Override
                    public void onResponse(Call<AllApprovalRecordsResponse> call, Response<AllApprovalRecordsResponse> response) {
                        // The reply can arrive after the fragment has detached. getContext() is
                        // then null, and returning early avoids Toasts and binding access.
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {
                            // On a successful HTTP status the body is assumed non-null. A false
                            // success flag shows the server's message instead of the list.
                            if (response.body().getSuccess()) {
                                setUI(response.body().getData());
                            } else {
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A non-2xx status has its error body parsed by ErrorUtils and shown
                            // as a Toast.
                            APIError error = ErrorUtils.parseError(response);
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllApprovalRecordsResponse> call, Throwable t) {
                        // The failure is reported before the context check, so it is captured even
                        // when the fragment has detached.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setUI(List<Datum> approvers) {
        // Show no details found if there are no approvers
        if (approvers.size() == 0) {
            MyViewAnimator.FadeIn(binding.txtNoApprovalDetailsText);
        } else {

            // The text is hidden explicitly, so it does not cover the list once there are
            // approvers.
            binding.txtNoApprovalDetailsText.setVisibility(View.GONE);

            // Set the adapter
            PTWApprovalAdapter ptwApprovalAdapter = new PTWApprovalAdapter(getContext(), approvers, ptwApprovalLevel);
            // This fragment receives the adapter's button clicks through
            // onPTWApprovalButtonClicked.
            ptwApprovalAdapter.setOnPTWApprovalButtonsClickedListener(this);
            binding.rvApprovers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvApprovers.setAdapter(ptwApprovalAdapter);
        }
    }


    @Override
    public void onPTWApprovalButtonClicked(boolean approved) {
        // onPTWApprovalListener is set in onAttach, which runs before the view and its buttons
        // exist.
        if (approved) {
            onPTWApprovalListener.onApproved();
        } else {
            onPTWApprovalListener.onRejected();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This makes sure that the host activity has implemented the callback interface
        // If not, it throws an exception
        try {
            // Fails with ClassCastException when the host context does not implement
            // OnPTWApprovalListener; the catch rethrows it with a message.
            onPTWApprovalListener = (OnPTWApprovalListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnNCRApprovalListener");
        }
    }

    /**
     * Implemented by the host activity, which receives the final approve or reject choice.
     */
    public interface OnPTWApprovalListener {
        void onApproved();

        void onRejected();
    }

}
