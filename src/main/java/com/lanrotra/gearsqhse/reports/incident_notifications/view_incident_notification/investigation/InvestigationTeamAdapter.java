/*
 * Lists investigation team members as rows with a profile picture, name, employee code and
 * designation. All of it is read from each attendee's auditor record. The picture is loaded
 * asynchronously by Picasso from the service base URL joined to the auditor's image path. Rows are
 * inflated once per holder through view binding and refilled whenever a holder is rebound.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutInvestigationTeamMemberItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.MeetingAttendee;
import com.lanrotra.gearsqhse.network.ServiceGenerator;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InvestigationTeamAdapter extends RecyclerView.Adapter<InvestigationTeamAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount and binding read the caller's list directly.
     */
    private final List<MeetingAttendee> meetingAttendees;

    public InvestigationTeamAdapter(List<MeetingAttendee> meetingAttendees) {
        this.meetingAttendees = meetingAttendees;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInvestigationTeamMemberItemBinding binding =
                LayoutInvestigationTeamMemberItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InvestigationTeamAdapter.ViewHolder holder, int position) {
        MeetingAttendee meetingAttendee = meetingAttendees.get(position);
        // The URL is plain concatenation with no separator added, so the stored image path must
        // fit directly after the base URL. noFade makes the image appear at once rather than
        // fading in. Loading into a recycled view replaces that view's earlier request.
        Picasso.get()
                .load(ServiceGenerator.getBaseUrl() + meetingAttendee.getAuditor().getProfileImage())
                .noFade()
                .into(holder.binding.civInvestigationTeamMember);
        // Each line here calls getAuditor(), and the designation also calls getJob(), so a null
        // auditor or job throws during binding.
        holder.binding.txtMemberName.setText(meetingAttendee.getAuditor().getEmpName());
        holder.binding.txtMemberCode.setText(meetingAttendee.getAuditor().getEmpID());
        holder.binding.txtMemberDesignation.setText(meetingAttendee.getAuditor().getJob().getDesignation());
    }

    @Override
    public int getItemCount() {
        return meetingAttendees.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutInvestigationTeamMemberItemBinding binding;

        public ViewHolder(@NonNull LayoutInvestigationTeamMemberItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
