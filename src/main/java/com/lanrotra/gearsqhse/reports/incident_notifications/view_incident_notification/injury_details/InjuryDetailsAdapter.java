/*
 * Binds each injured person to one RecyclerView row showing the name, an "age, gender,
 * nationality" summary, where the job comes from, and the injured body text. The adapter keeps the
 * given list by reference, and its size is the item count.
 */
package com.lanrotra.gearsqhse.reports.incident_notifications.view_incident_notification.injury_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutInjuryDetailsItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.InjuredDetail;

import java.util.List;

public class InjuryDetailsAdapter extends RecyclerView.Adapter<InjuryDetailsAdapter.ViewHolder> {
    private final List<InjuredDetail> injuredDetails;

    public InjuryDetailsAdapter(List<InjuredDetail> injuredDetails) {
        this.injuredDetails = injuredDetails;
    }

    @NonNull
    @Override
    public InjuryDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInjuryDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InjuryDetailsAdapter.ViewHolder holder, int position) {
        // The gender, nationality and, for internal staff, job objects are dereferenced directly,
        // so they must be present for each bound entry.
        InjuredDetail injuredDetail = injuredDetails.get(position);

        holder.binding.txtPersonName.setText(injuredDetail.getInjuredPersonName());
        String age = String.valueOf(injuredDetail.getAge());
        String gender = injuredDetail.getGender().getDescription();
        String nationality = injuredDetail.getNational().getDescription();
        // Joins the three values with comma and space. For example, age 34 with gender description
        // A and nationality description B gives "34, A, B".
        holder.binding.txtPersonDetails.setText(age + ", " + gender + ", " + nationality);
        // intValue shows that the assignment is a boxed number. A value of 1 shows "Internal - "
        // plus the job designation, and any other value shows "3rd Party".
        holder.binding.txtJobDetails.setText(injuredDetail.getInjuryAssignedTo().intValue() == 1 ?
                "Internal - " + injuredDetail.getJob().getDesignation() :
                "3rd Party");
        holder.binding.txtInjuryDetails.setText(injuredDetail.getHumanBody());
    }

    @Override
    public int getItemCount() {
        return injuredDetails.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutInjuryDetailsItemBinding binding;

        public ViewHolder(@NonNull LayoutInjuryDetailsItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
