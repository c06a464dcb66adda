/*
 * Shows journey plan risk-assessment items as two row kinds. `getItemViewType` returns the title
 * layout id for header items and the checklist layout id for the others; `onCreateViewHolder`
 * builds the matching holder, and `onBindViewHolder` fills it. Checklist rows show a description,
 * an optional points chip and a divider that depends on the next item in the list.
 */
package com.lanrotra.gearsqhse.approvals.journey_plan.view_journey_plan_approval.risk_assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutJmRiskAssessmentChecklistItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutJmRiskAssessmentTitleItemBinding;
import com.lanrotra.gearsqhse.models.api.approvals.journey_plan.journey_plan_details.Assesment;

import java.util.List;

public class JMRiskAssessmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Assesment> assesments;

    public JMRiskAssessmentsAdapter(Context context, List<Assesment> assesments) {
        this.context = context;
        this.assesments = assesments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id from `getItemViewType`; any id other than the title
        // layout falls through to a checklist holder.
        if (viewType == R.layout.layout_jm_risk_assessment_title_item) {
            return new JMRiskAssessmentTitleViewHolder(LayoutJmRiskAssessmentTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new JMRiskAssessmentChecklistViewHolder(LayoutJmRiskAssessmentChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Assesment assesment = assesments.get(position);

        // The casts match because `getItemViewType` chose the holder type with the same `isHeader`
        // test at the same position.
        if (assesment.isHeader()) {
            JMRiskAssessmentTitleViewHolder titleHolder = (JMRiskAssessmentTitleViewHolder) holder;
            titleHolder.binding.txtAssessmentTitle.setText(assesment.getDescription());
        } else {
            JMRiskAssessmentChecklistViewHolder checklistHolder = (JMRiskAssessmentChecklistViewHolder) holder;
            checklistHolder.binding.txtDescription.setText(assesment.getDescription());

            // Items 27 and 31 are shown in semibold without a points chip
            if (assesment.getJourneyAssesmentIID() != 27 && assesment.getJourneyAssesmentIID() != 31) {
                // The regular font is set explicitly because a recycled holder may still carry the
                // semibold font from an earlier row.
                checklistHolder.binding.txtDescription.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro));

                if (assesment.getPtsYN() == 1) {
                    checklistHolder.binding.chipCheck.setVisibility(View.VISIBLE);
                    checklistHolder.binding.chipCheck.setText(context.getString(R.string.label_n_points, assesment.getPts()));
                } else {
                    // `INVISIBLE` keeps the chip's space, so descriptions line up whether or not
                    // points are shown.
                    checklistHolder.binding.chipCheck.setVisibility(View.INVISIBLE);
                }

                // The divider shows only when another item follows and it is not a header. For
                // example, in the items checklist, checklist, header, the first row gets a divider
                // and the second does not; `position + 1` is read only when the row is not the
                // last.
                if (position != getItemCount() -1 && !assesments.get(position + 1).isHeader()) {
                    checklistHolder.binding.divider7.setVisibility(View.VISIBLE);
                } else {
                    checklistHolder.binding.divider7.setVisibility(View.INVISIBLE);
                }
            } else {
                checklistHolder.binding.txtDescription.setTypeface(ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold));
                // `GONE` frees the chip's space for the description, unlike the `INVISIBLE` used
                // above.
                checklistHolder.binding.chipCheck.setVisibility(View.GONE);
                checklistHolder.binding.divider7.setVisibility(View.INVISIBLE);
            }

            // Consumes every touch so the points chip never reacts as pressed or checkable.
            checklistHolder.binding.chipCheck.setOnTouchListener((view, event) -> true);
        }
    }

    @Override
    public int getItemCount() {
        return assesments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids are unique, so they double as distinct view-type keys with no extra
        // constants.
        if (assesments.get(position).isHeader()) {
            return R.layout.layout_jm_risk_assessment_title_item;
        } else {
            return R.layout.layout_jm_risk_assessment_checklist_item;
        }
    }

    class JMRiskAssessmentTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding reaches the title view directly.
         */
        LayoutJmRiskAssessmentTitleItemBinding binding;

        JMRiskAssessmentTitleViewHolder(LayoutJmRiskAssessmentTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class JMRiskAssessmentChecklistViewHolder extends RecyclerView.ViewHolder {
        LayoutJmRiskAssessmentChecklistItemBinding binding;

        JMRiskAssessmentChecklistViewHolder(LayoutJmRiskAssessmentChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
