/*
 * Shows a list of meeting attendees as investigation team rows in a RecyclerView. The list given
 * to the constructor is kept by reference and read directly for both the count and the binding.
 * Each row is inflated from the team member layout, and its ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the attendee's auditor.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.investigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.MeetingAttendee;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvestigationTeamAdapter extends RecyclerView.Adapter<InvestigationTeamAdapter.ViewHolder> {
    private List<MeetingAttendee> meetingAttendees;

    public InvestigationTeamAdapter(List<MeetingAttendee> meetingAttendees){
        this.meetingAttendees = meetingAttendees;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_investigation_team_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every value shown comes from getAuditor(), and the designation goes one level further
        // through getJob(), so an attendee with a null auditor or job throws while binding. The
        // profile image path is appended to a fixed host prefix and loaded asynchronously by
        // Picasso, with noFade showing it without the fade-in.
        MeetingAttendee meetingAttendee = meetingAttendees.get(position);
        //Loading Profile thumbnail here
        Picasso.get().load("https://app-host.example/" + meetingAttendee.getAuditor().getProfileImage()).noFade().into(holder.civInvestigationTeamMember);

        holder.txtMemberName.setText(meetingAttendee.getAuditor().getEmpName());
        holder.txtMemberCode.setText(meetingAttendee.getAuditor().getEmpID());
        holder.txtMemberDesignation.setText(meetingAttendee.getAuditor().getJob().getDesignation());
    }

    @Override
    public int getItemCount() {
        // The row count is the held list's size, so list changes show only after the adapter is
        // notified.
        return meetingAttendees.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.civInvestigationTeamMember)
        CircleImageView civInvestigationTeamMember;
        @BindView(R.id.txtMemberName)
        TextView txtMemberName;
        @BindView(R.id.txtMemberCode)
        TextView txtMemberCode;
        @BindView(R.id.txtMemberDesignation)
        TextView txtMemberDesignation;
        @BindView(R.id.divider12)
        View divider12;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once per holder, so a recycled holder only
            // needs its values reset in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
