/*
 * Shows corrective actions as rows in a RecyclerView, one row per Action in the list passed to the
 * constructor. The adapter keeps that list object, not a copy, so the owner can remove items from
 * it and then call a notify method. Clicks on a row and on its delete icon go to an optional
 * listener as adapter positions, which the owner resolves against the same list.
 * actionItemDeletable only decides whether the delete icon is visible.
 */
package com.lanrotra.gearsqhse.inspection_reports.view_inspection_report.corrective_actions;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.view_report.almaha.Action;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class InspectionCorrectiveActionsAdapter extends RecyclerView.Adapter<InspectionCorrectiveActionsAdapter.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this list directly, so changes the owner makes show
     * up only after a matching notify call.
     */
    private List<Action> correctiveActions;
    private boolean actionItemDeletable;
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;

    public InspectionCorrectiveActionsAdapter(List<Action> correctiveActions, boolean actionItemDeletable) {
        this.correctiveActions = correctiveActions;
        this.actionItemDeletable = actionItemDeletable;
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {
        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so that the row root's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_corrective_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Action correctiveAction = correctiveActions.get(position);

        // Row numbers start at 1: position 0 shows "#1".
        holder.txtRowIndex.setText("#" + (position + 1));
        holder.txtActionTitle.setText(correctiveAction.getActionTitle());
        holder.txtActionDescription.setText(correctiveAction.getActionDescription());
        // The responsible party falls back from the person's name to the department description,
        // and to "N/A" when both are null.
        if (correctiveAction.getPerson() != null)
            holder.txtPersonResponsible.setText(correctiveAction.getPerson().getEmpName());
        else if (correctiveAction.getDepartment() != null)
            holder.txtPersonResponsible.setText(correctiveAction.getDepartment().getDescription());
        else
            holder.txtPersonResponsible.setText("N/A");
        // The target date arrives as yyyy-MM-dd HH:mm:ss and is shown as day, short month name and
        // year.
        holder.txtTargetDate.setText(DisplayUtils.getFormattedDateString(
                correctiveAction.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"
        ));

        holder.txtStatus.setText(correctiveAction.getStatusText());
        // mutate() gives this row's background its own drawable state, so changing the colour does
        // not tint every other status label that shares the resource. The cast requires the status
        // background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) holder.txtStatus.getBackground().mutate();
        drawable.setColor(ContextCompat.getColor(holder.txtStatus.getContext(), correctiveAction.getStatusColor()));

        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after notified removals. Clicks are ignored while no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onViewActionClicked(holder.getAdapterPosition());
        });

        holder.imgDeleteAction.setOnClickListener(view -> {
            if (onCorrectiveActionsClickListener != null)
                onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAdapterPosition());
        });

        // INVISIBLE rather than GONE keeps the icon's space, so rows are laid out the same whether
        // or not deleting is allowed.
        holder.imgDeleteAction.setVisibility(actionItemDeletable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return correctiveActions.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are null before that.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtRowIndex)
        TextView txtRowIndex;
        @BindView(R.id.txtActionTitle)
        TextView txtActionTitle;
        @BindView(R.id.imgDeleteAction)
        ImageView imgDeleteAction;
        @BindView(R.id.txtActionDescription)
        TextView txtActionDescription;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.txtPersonResponsible)
        TextView txtPersonResponsible;
        @BindView(R.id.imageView10)
        ImageView imageView10;
        @BindView(R.id.txtTargetDate)
        TextView txtTargetDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both methods receive the adapter position at click time, which is an index into the list
     * given to the adapter.
     */
    public interface OnCorrectiveActionsClickListener {
        void onDeleteActionClicked(int actionPosition);

        void onViewActionClicked(int actionPosition);
    }
}
