/*
 * Loads the approval records for the report named in its arguments and lists them through
 * NCRApprovalAdapter, or fades in a no-details message when there are none. The details response
 * and the level arrive as bundle entries under the same keys NCRAnalysisFragment uses, and the
 * request takes the report and document system IDs from that response. Approve and reject clicks
 * from the adapter come back through onNCRApprovalButtonClicked and are forwarded to the host
 * context. onAttach requires that context to implement OnNCRApprovalListener.
 */
package com.lanrotra.gearsqhse.approvals.non_conformance.view_non_conformance_approval.approval;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentNcrApprovalBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.AllApprovalRecordsResponse;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.models.api.approvals.non_conformance.non_conformance_details.NonConformanceApprovalDetailsResponse;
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

public class NCRApprovalFragment extends Fragment implements NCRApprovalAdapter.OnNCRApprovalButtonsClickedListener{

    private static final String NCRA_DETAILS_RESPONSE_GSON = "ncrApprovalDetailsResponseGson";
    private static final String NCRA_LEVEL = "ncrApprovalLevel";

    private Integer ncrApprovalLevel;
    private APIService apiService;
    private FragmentNcrApprovalBinding binding;
    private NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse;

    /**
     * Assigned in onAttach, which runs before onCreateView, so it is set by the time the adapter
     * can deliver a click.
     */
    private OnNCRApprovalListener onNCRApprovalListener;

    public interface OnNCRApprovalListener{
        void onApproved();
        void onRejected();
    }

    public NCRApprovalFragment() {
        // Required empty public constructor
    }

    public static NCRApprovalFragment newInstance(NonConformanceApprovalDetailsResponse nonConformanceApprovalDetailsResponse, Integer ncrApprovalLevel) {
        Bundle args = new Bundle();
        args.putString(NCRA_DETAILS_RESPONSE_GSON, new Gson().toJson(nonConformanceApprovalDetailsResponse));
        args.putInt(NCRA_LEVEL, ncrApprovalLevel);
        NCRApprovalFragment fragment = new NCRApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNcrApprovalBinding.inflate(inflater,container,false);

        nonConformanceApprovalDetailsResponse = new Gson().fromJson(getArguments().getString(NCRA_DETAILS_RESPONSE_GSON), NonConformanceApprovalDetailsResponse.class);
        ncrApprovalLevel = getArguments().getInt(NCRA_LEVEL);

        apiService = ServiceGenerator.createService(APIService.class);

        // The request is sent on every view creation, and the list is filled later, when the
        // callback runs.
        fetchApprovalDetails();

        return binding.getRoot();
    }

    private void fetchApprovalDetails() {
        apiService.getAllApprovalRecords(
                        nonConformanceApprovalDetailsResponse.getData().getReportData().getReportSystemID(),
                        nonConformanceApprovalDetailsResponse.getData().getReportData().getDocumentSystemID())
                .enqueue(new Callback<AllApprovalRecordsResponse>() {
                    @Override
                    public void onResponse(Call<AllApprovalRecordsResponse> call, Response<AllApprovalRecordsResponse> response) {
                        // The callback can arrive after the fragment has detached. A null context
                        // means the result is dropped rather than shown.
                        if (getContext() == null) return;
                        if (response.isSuccessful()) {

                            // A successful HTTP response can still carry a failure flag in its
                            // body; in that case the server's message is shown and the list stays
                            // empty.
                            if (response.body().getSuccess()) {
                                setUI(response.body().getData());
                            } else
                                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            // For non-2xx responses, ErrorUtils parses the error body into an
                            // APIError whose message is shown in a toast.
                            APIError mError = ErrorUtils.parseError(response);
                            Toast.makeText(getContext(), mError.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AllApprovalRecordsResponse> call, Throwable t) {
                        // This runs before the context check, so it is reached even when the
                        // fragment has detached.
                        SentryUtils.captureOnFailureNonNetworkError(t);
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setUI(List<Datum> data) {
        // With an empty list only the message is shown and no adapter is attached. A null list
        // would throw here.
        if(data.size() == 0){
            MyViewAnimator.FadeIn(binding.txtNoApprovalDetailsText);
            return;
        }

        binding.txtNoApprovalDetailsText.setVisibility(View.GONE);

        // The Integer level is unboxed into the adapter's int level. That level decides which
        // pending row gets the action buttons.
        NCRApprovalAdapter adapter = new NCRApprovalAdapter(getContext(),data,ncrApprovalLevel);
        adapter.setOnNCRApprovalButtonsClickedListener(this);
        binding.rvApprovers.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        binding.rvApprovers.setAdapter(adapter);
    }

    @Override
    public void onNCRApprovalButtonClicked(boolean isApproved) {
        if(isApproved)
            onNCRApprovalListener.onApproved();
        else
            onNCRApprovalListener.onRejected();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the host does not implement the interface. It is
        // rethrown with a message naming the context.
        try {
            onNCRApprovalListener = (OnNCRApprovalListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context + " must implement OnNCRApprovalListener");
        }
    }
}
