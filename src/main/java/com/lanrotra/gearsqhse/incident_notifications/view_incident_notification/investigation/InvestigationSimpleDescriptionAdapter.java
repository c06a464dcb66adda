/*
 * RecyclerView adapter for the numbered plain-text lists used by six of the investigation
 * fragment's sections. It holds the given list of InvestigationDescription and inflates one row
 * per holder. On bind it writes the item's description and a running number.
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
import com.lanrotra.gearsqhse.models.ui.InvestigationDescription;

import java.text.DecimalFormat;
import java.util.List;

public class InvestigationSimpleDescriptionAdapter extends RecyclerView.Adapter<InvestigationSimpleDescriptionAdapter.ViewHolder> {
    private List<InvestigationDescription> descriptions;


    public InvestigationSimpleDescriptionAdapter(List<InvestigationDescription> descriptions) {
        this.descriptions = descriptions;
    }

    @NonNull
    @Override
    public InvestigationSimpleDescriptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_investigation_simple_description_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvestigationSimpleDescriptionAdapter.ViewHolder holder, int position) {
        InvestigationDescription investigationDescription = descriptions.get(position);
        holder.txtDescription.setText(investigationDescription.getDescription());

        // Numbering follows the adapter position and ignores the data. Position 0 shows "01" and
        // position 11 shows "12". Past position 98 the number grows to three digits, for example
        // "100" at position 99.
        String descNo = new DecimalFormat("00").format(position + 1);
        holder.txtNumber.setText(descNo);
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.divider13)
        View divider13;
        @BindView(R.id.txtNumber)
        TextView txtNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
