/*
 * Shows one row per approval record, with the approver's name, level, a status badge, a date and
 * an optional rejection comment. onBindViewHolder first turns the approved and rejected flags into
 * a status code of 0, 1 or 2. It then uses that code twice, once to choose which date and comment
 * to show and once to choose the badge colour and label. The context given at construction
 * resolves strings and colours. The list is held by reference, so getItemCount reads its current
 * size.
 */
package com.lanrotra.gearsqhse.reports.journey_management.view_journey_plan;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutApprovalDetailItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.all_approvals_records.Datum;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class JourneyPlanApprovalDetailsAdapter extends RecyclerView.Adapter<JourneyPlanApprovalDetailsAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Datum> approvers;

    public JourneyPlanApprovalDetailsAdapter(Context mContext, List<Datum> approvers) {
        this.mContext = mContext;
        this.approvers = approvers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutApprovalDetailItemBinding binding = LayoutApprovalDetailItemBinding.inflate(inflater,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Approved takes priority. A record with approvedYN non-zero gets status 1 even if
        // rejectedYN is also set. With approvedYN 0, a rejectedYN of 0 gives pending (0), and any
        // other value gives rejected (2). For example, approvedYN=0 and rejectedYN=1 give 2.
        Datum d = approvers.get(position);
        holder.binding.txtApproverName.setText(d.getApproveBy().getEmpName());
        holder.binding.txtLevel.setText(mContext.getString(R.string.label_level_n, d.getLevelOrder()));

        int status;
        if(d.getApprovedYN()==0) {
            if(d.getRejectedYN() == 0) {
                status = 0;
            } else {
                status = 2;
            }
        } else {
            status = 1;
        }

        if(status==1) {
            // The server timestamp is parsed as UTC with six fractional digits and shown in the
            // user's timezone as day, month name, year and 12-hour time.
            holder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(
                    d.getApprovedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy h:mm a"
            ));
            // Rows are recycled, so every branch sets the comment container's visibility
            // explicitly. Otherwise a row reused from a rejected record could keep showing its old
            // comment.
            holder.binding.flCommentContainer.setVisibility(View.GONE);
        } else if(status==2) {
            holder.binding.txtDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(
                    d.getRejectedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "dd MMM yyyy h:mm a"
            ));
            // The comment box appears only for a non-null, non-empty comment. A comment of only
            // spaces still counts as non-empty.
            if(d.getRejectedComment() != null && d.getRejectedComment().length()>0) {
                holder.binding.txtComment.setText(d.getRejectedComment());
                holder.binding.flCommentContainer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.flCommentContainer.setVisibility(View.GONE);
            }
        } else {
            // A pending record has no date, so the text is cleared rather than left over from a
            // recycled row.
            holder.binding.txtDate.setText("");
            holder.binding.flCommentContainer.setVisibility(View.GONE);
        }

        int color;
        String statusText;
        // mutate() gives this row its own drawable state, so changing the colour does not recolour
        // other badges that share the same background resource. The cast requires the layout's
        // status background to be a GradientDrawable.
        GradientDrawable statusBackgroundDrawable = (GradientDrawable)holder.binding.txtStatus.getBackground().mutate();

        switch (status) {
            case 1:
                // color holds a resource id, not a colour value; it is resolved through
                // ContextCompat when applied below.
                color = R.color.m_teal_500;
                statusText = mContext.getString(R.string.label_status_approved);
                break;
            case 2:
                color = R.color.m_red_500;
                statusText = mContext.getString(R.string.label_status_rejected);
                break;
            case 0:
                color = R.color.m_orange_500;
                statusText = mContext.getString(R.string.label_status_pending_approval);
                break;
            default:
                color = R.color.black;
                statusText = mContext.getString(R.string.label_status_deleted);
        }

        holder.binding.txtStatus.setText(statusText);
        statusBackgroundDrawable.setColor(ContextCompat.getColor(mContext, color));
    }

    @Override
    public int getItemCount() {
        return approvers.size();
    }

    /**
     * The holder keeps the generated binding, so binding a row reaches its views directly without
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutApprovalDetailItemBinding binding;
        public ViewHolder(LayoutApprovalDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
