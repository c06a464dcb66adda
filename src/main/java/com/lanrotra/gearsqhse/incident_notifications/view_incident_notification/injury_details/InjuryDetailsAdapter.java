/*
 * Adapts a list of injured persons into RecyclerView rows, one row per person. onCreateViewHolder
 * inflates the item layout, and the ViewHolder binds its four TextViews when created.
 * onBindViewHolder fills them with the name, a comma-joined age, gender and nationality line, the
 * job or third-party label, and the injured body part text. The list is held as given, and a null
 * list counts as empty.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.injury_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.InjuredDetail;

import java.util.List;

public class InjuryDetailsAdapter extends RecyclerView.Adapter<InjuryDetailsAdapter.ViewHolder> {
    private List<InjuredDetail> injuredDetails;

    public InjuryDetailsAdapter(List<InjuredDetail> injuredDetails) {
        this.injuredDetails = injuredDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_injury_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        InjuredDetail injuredDetail = injuredDetails.get(position);

        holder.txtPersonName.setText(injuredDetail.getInjuredPersonName());
        String age = String.valueOf(injuredDetail.getAge());
        // Gender and nationality objects are read directly, so each entry must carry both.
        String gender = injuredDetail.getGender().getDescription();
        String national = injuredDetail.getNational().getDescription();

        // For example, age 34, gender Male and nationality text Local give the line "34, Male,
        // Local".
        holder.txtPersonDetails.setText(age + ", " + gender + ", " + national);

        // An assignment value of 1 shows Internal plus the job designation, for example "Internal
        // - Driver". Any other value shows 3rd Party and never reads the job.
        holder.txtJobDetails.setText(injuredDetail.getInjuryAssignedTo() == 1 ? "Internal - " + injuredDetail.getJob().getDesignation(): "3rd Party");

        holder.txtInjuryDetails.setText(injuredDetail.getHumanBody());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never asked to read from it.
        return injuredDetails == null ? 0 : injuredDetails.size();
    }

    /**
     * Holds one row's four text views, bound from itemView when the holder is created, so
     * onBindViewHolder only has to set their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPersonName)
        TextView txtPersonName;
        @BindView(R.id.txtPersonDetails)
        TextView txtPersonDetails;
        @BindView(R.id.txtJobDetails)
        TextView txtJobDetails;
        @BindView(R.id.txtInjuryDetails)
        TextView txtInjuryDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
