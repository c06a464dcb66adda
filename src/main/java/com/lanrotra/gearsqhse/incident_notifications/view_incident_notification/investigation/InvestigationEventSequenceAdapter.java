/*
 * RecyclerView adapter for the numbered event sequence list in the details sheet. It keeps the
 * DetailOne list it is given by reference and inflates one row layout per holder. On bind it fills
 * the row with a date and time string, a running number of at least two digits and the event
 * description.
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
import com.lanrotra.gearsqhse.models.api.view_report.almaha.DetailOne;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.text.DecimalFormat;
import java.util.List;

public class InvestigationEventSequenceAdapter extends RecyclerView.Adapter<InvestigationEventSequenceAdapter.ViewHolder> {
    private List<DetailOne> eventSequences;


    public InvestigationEventSequenceAdapter(List<DetailOne> eventSequences) {
        this.eventSequences = eventSequences;
    }

    @NonNull
    @Override
    public InvestigationEventSequenceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_investigation_event_sequence_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvestigationEventSequenceAdapter.ViewHolder holder, int position) {
        DetailOne eventSequence = eventSequences.get(position);


        // Date and time are each sent to DisplayUtils with the source pattern "yyyy-MM-dd
        // HH:mm:ss" and their own display pattern, and the results are joined with " - ".
        String date = DisplayUtils.getFormattedDateString(eventSequence.getEventDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
        String time = DisplayUtils.getFormattedDateTimeString(eventSequence.getEventTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a");
        holder.txtDateTime.setText(date + " - " + time);

        // The number comes from the row position, not from the data. Position 0 shows "01" and
        // position 8 shows "09". Position 99 shows "100", since the pattern sets only a minimum of
        // two digits.
        String eventSequenceNo = new DecimalFormat("00").format(position + 1);
        holder.txtEventSequence.setText(eventSequenceNo);

        holder.txtEventSequenceDescription.setText(eventSequence.getDescriptionOne());
    }

    @Override
    public int getItemCount() {
        return eventSequences.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDateTime)
        TextView txtDateTime;
        @BindView(R.id.txtEventSequence)
        TextView txtEventSequence;
        @BindView(R.id.txtEventSequenceDescription)
        TextView txtEventSequenceDescription;
        @BindView(R.id.divider13)
        View divider13;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
