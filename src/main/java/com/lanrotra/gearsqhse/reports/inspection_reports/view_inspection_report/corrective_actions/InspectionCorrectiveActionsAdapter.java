/*
 * Shows each corrective action of a report as one row of a RecyclerView, reading straight from the
 * list the caller passes in, so the caller's removals followed by notify calls change the rows.
 * Each row shows a 1-based number, the title read as HTML, the description, who is responsible,
 * the formatted target date and a coloured status chip. The chip background is mutated before
 * recolouring, so rows built from the same drawable resource do not share one colour. Row taps and
 * delete taps go to an optional listener, which may be set after construction because it is
 * checked only at click time.
 */
package com.lanrotra.gearsqhse.reports.inspection_reports.view_inspection_report.corrective_actions;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCorrectiveActionItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class InspectionCorrectiveActionsAdapter extends RecyclerView.Adapter<InspectionCorrectiveActionsAdapter.ViewHolder> {
    private Context context;
    private final List<Action> correctiveActions;
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;
    /**
     * Fixed at construction and applied to every row at once; the fragment passes true only while
     * the report status is "open".
     */
    private final boolean actionItemDeletable;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutCorrectiveActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {
        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Action action = correctiveActions.get(position);

        // Numbers are 1-based, so the row at position 0 shows the label with 1.
        holder.binding.txtRowIndex.setText(context.getString(R.string.label_hash_n, position + 1));

        // CA Title
        holder.binding.txtActionTitle.setText(DisplayUtils.fromHtml(action.getActionTitle()));
        // CA Description
        holder.binding.txtActionDescription.setText(action.getActionDescription());

        // Person Responsible
        if (action.getPerson() != null) {
            // Person name comes first, then department description; with neither, the short
            // not-available label is shown.
            holder.binding.txtPersonResponsible.setText(action.getPerson().getEmpName());
        } else if (action.getDepartment() != null) {
            holder.binding.txtPersonResponsible.setText(action.getDepartment().getDescription());
        } else {
            holder.binding.txtPersonResponsible.setText(context.getString(R.string.label_not_available_short));
        }

        // Target Date
        holder.binding.txtTargetDate.setText(DisplayUtils.getFormattedDateTimeAtUserTimezone(action.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

        // Status
        holder.binding.txtStatus.setText(action.getStatusText(context));
        ((GradientDrawable) holder.binding.txtStatus.getBackground().mutate()).setColor(ContextCompat.getColor(holder.binding.txtStatus.getContext(), action.getStatusColor()));
        // The position is read when the row is tapped, not captured at bind time, because removing
        // a row above shifts this one without rebinding it.
        holder.itemView.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onViewActionClicked(holder.getAbsoluteAdapterPosition());
        });

        // Same lookup as the row tap, so a delete after earlier removals still reports the row's
        // current index.
        holder.binding.imgDeleteAction.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAbsoluteAdapterPosition());
        });
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up the same whether or
        // not deleting is allowed.
        holder.binding.imgDeleteAction.setVisibility(actionItemDeletable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so it follows removals made through that shared list.
        return correctiveActions.size();
    }

    /**
     * Keeps a reference to the caller's list rather than a copy; the fragment relies on this when
     * it removes deleted actions.
     */
    public InspectionCorrectiveActionsAdapter(Context context, List<Action> correctiveActions, boolean actionItemDeletable) {
        this.context = context;
        this.correctiveActions = correctiveActions;
        this.actionItemDeletable = actionItemDeletable;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCorrectiveActionItemBinding binding;

        public ViewHolder(LayoutCorrectiveActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Positions given here are those the row holds at the moment of the tap.
     */
    public interface OnCorrectiveActionsClickListener {
        void onDeleteActionClicked(int position);

        void onViewActionClicked(int position);
    }
}
