/*
 * Lists sequence-of-event entries. Each row shows a two-digit ordinal taken from the row's
 * position, the event date and time joined by " - ", and the entry's description.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.investigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutInvestigationEventSequenceItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.DetailOne;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.text.DecimalFormat;
import java.util.List;

public class InvestigationEventSequenceAdapter extends RecyclerView.Adapter<InvestigationEventSequenceAdapter.ViewHolder> {
    private final List<DetailOne> eventSequences;

    public InvestigationEventSequenceAdapter(List<DetailOne> eventSequences) {
        this.eventSequences = eventSequences;
    }

    @NonNull
    @Override
    public InvestigationEventSequenceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInvestigationEventSequenceItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvestigationEventSequenceAdapter.ViewHolder holder, int position) {
        DetailOne eventSequence = eventSequences.get(position);

        // The date and time are separate fields, each parsed with "yyyy-MM-dd HH:mm:ss". The date
        // is shown as "dd/MM/yyyy" and the time as "h:mm a".
        String date = DisplayUtils.getFormattedDateTimeAtUserTimezone(eventSequence.getEventDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
        String time = DisplayUtils.getFormattedDateTimeAtUserTimezone(eventSequence.getEventTime(), "yyyy-MM-dd HH:mm:ss", "h:mm a");
        holder.binding.txtDateTime.setText(date + " - " + time);
        // Numbering follows list order and is zero-padded to two digits: position 0 shows "01",
        // position 11 shows "12", and position 99 shows "100".
        holder.binding.txtEventSequence.setText(new DecimalFormat("00").format(position + 1));
        holder.binding.txtEventSequenceDescription.setText(eventSequence.getDescriptionOne());
    }

    @Override
    public int getItemCount() {
        return eventSequences.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the three texts directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutInvestigationEventSequenceItemBinding binding;

        public ViewHolder(@NonNull LayoutInvestigationEventSequenceItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
