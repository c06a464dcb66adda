/*
 * Renders corrective actions as numbered cards and reports row taps and delete taps to an optional
 * listener. The owner passes the action list and a deletable flag, then sets the listener.
 * onBindViewHolder fills each card from its Action, tints the status background and attaches both
 * click handlers. Those handlers read the holder's current position at tap time. The nested
 * interface defines the two callbacks that the owner implements.
 */
package com.lanrotra.gearsqhse.incident_notifications.view_incident_notification.recommendations_actions;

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

public class RecommendationActionsAdapter extends RecyclerView.Adapter<RecommendationActionsAdapter.ViewHolder> {

    private List<Action> correctiveActions;
    private boolean actionItemDeletable;
    /**
     * This stays null until setOnCorrectiveActionsClickListener is called. Both click handlers
     * check it first, so taps before then are ignored.
     */
    private OnCorrectiveActionsClickListener onCorrectiveActionsClickListener;

    public RecommendationActionsAdapter(List<Action> correctiveActions, boolean actionItemDeletable) {
        this.correctiveActions = correctiveActions;
        this.actionItemDeletable = actionItemDeletable;
    }

    public void setOnCorrectiveActionsClickListener(OnCorrectiveActionsClickListener onCorrectiveActionsClickListener) {
        this.onCorrectiveActionsClickListener = onCorrectiveActionsClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_corrective_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //Binding data here
        Action action = correctiveActions.get(position);
        // Numbering is one-based from the adapter position, so position 0 shows #1 and position 4
        // shows #5.
        holder.txtRowIndex.setText("#" + (position + 1));
        holder.txtActionTitle.setText(action.getActionTitle());
        holder.txtActionDescription.setText(action.getActionDescription());
        // The person-responsible field shows the action's department description, so getDepartment
        // must not return null.
        holder.txtPersonResponsible.setText(action.getDepartment().getDescription());
        // The target date is parsed with the full timestamp pattern and shown as day, short month
        // name and year.
        holder.txtTargetDate.setText(DisplayUtils.getFormattedDateString(action.getTargetDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // The background drawable is mutated before tinting because drawables loaded from one
        // resource share state, and without mutate one row's status colour would spread to the
        // others. The cast assumes a GradientDrawable background, and getStatusColor must return a
        // colour resource id.
        holder.txtStatus.setText(action.getStatusText());

        ((GradientDrawable)holder.txtStatus.getBackground().mutate()).setColor(ContextCompat.getColor(holder.txtStatus.getContext(), action.getStatusColor()));

        //Setting up onclick listeners
        holder.itemView.setOnClickListener(v -> {
            // Both handlers pass getAdapterPosition at tap time rather than the bind-time
            // position, so a row that has moved still reports where it is now. During removal this
            // can be RecyclerView.NO_POSITION.
            if (onCorrectiveActionsClickListener != null){
                onCorrectiveActionsClickListener.onViewActionClicked(holder.getAdapterPosition());
            }
        });

        holder.imgDeleteAction.setOnClickListener(v -> {
            if (onCorrectiveActionsClickListener != null){
                onCorrectiveActionsClickListener.onDeleteActionClicked(holder.getAdapterPosition());
            }
        });

        // Every bind hides the delete icon while keeping its layout space. A hidden view receives
        // no taps.
        holder.imgDeleteAction.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return correctiveActions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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
            // Binds the nine @BindView fields once when the holder is created, so later binds only
            // set values.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive adapter positions read at tap time, not bind time.
     */
    public interface OnCorrectiveActionsClickListener{
        void onDeleteActionClicked(int position);
        void onViewActionClicked(int position);
    }
}
