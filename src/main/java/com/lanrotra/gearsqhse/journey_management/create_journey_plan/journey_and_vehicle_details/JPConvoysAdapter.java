/*
 * Shows a list of journey plan convoys as RecyclerView rows, each with its route, departure and
 * destination places and times, passenger count and stops. onCreateViewHolder inflates a row whose
 * views ViewHolder binds through ButterKnife, and onBindViewHolder fills them from the convoy at
 * that position. Each row's overflow menu offers edit and delete, which are passed to an optional
 * listener as the row's current adapter position. The adapter keeps the caller's list and context
 * as given, so the caller owns the list and must notify the adapter after changing it.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.journey_and_vehicle_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.payloads.create_journey_plan.JourneyPlanConvoy;
import com.lanrotra.gearsqhse.utils.DisplayUtils;

import java.util.List;

public class JPConvoysAdapter extends RecyclerView.Adapter<JPConvoysAdapter.ViewHolder> {

    /**
     * The caller's list is stored as is, and both getItemCount and onBindViewHolder read it
     * directly, so edits made elsewhere appear only after a notify call.
     */
    private List<JourneyPlanConvoy> convoys;
    /**
     * Used to build the popup menu anchored on each row's overflow view.
     */
    private Context context;

    /**
     * Read when a menu item is clicked, not when the row is bound, so a listener set after binding
     * still receives clicks; while it is null, edit and delete do nothing beyond closing the menu.
     */
    private OnPopUpMenuItemsClickedListener onPopUpMenuItemsClickedListener;

    public JPConvoysAdapter(Context context, List<JourneyPlanConvoy> convoys) {
        this.context = context;
        this.convoys = convoys;
    }

    @NonNull
    @Override
    public JPConvoysAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_journey_plan_convoy_details_item_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JPConvoysAdapter.ViewHolder holder, int position) {
        JourneyPlanConvoy convoy = convoys.get(position);

        holder.txtJourneyRoute.setText(convoy.getJourneyRoute());
        holder.txtFrom.setText(convoy.getDepartureFrom());
        // Timestamps in "yyyy-MM-dd HH:mm:ss" are reshown as day, short month, year and a 12-hour
        // time, so a stored time of 14:30:00 appears as 2:30 PM.
        holder.txtFromDate.setText(DisplayUtils.getFormattedDateTimeString(convoy.getDepartureDateTime(),"yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        holder.txtTo.setText(convoy.getDestinationTo());
        holder.txtToDate.setText(DisplayUtils.getFormattedDateTimeString(convoy.getArrivedDateTime(),"yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
        holder.txtNoOfPassengers.setText("Passengers : " + convoy.getPassengers());
        holder.txtNoOfRestStops.setText("Stops / Rest Time : " + convoy.getStops());
        // Hides the divider only under the last row; INVISIBLE keeps its space so every row has
        // the same height. With three convoys, only position 2 hides it.
        holder.divider15.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // A new click listener replaces the old one on every bind, because recycled holders would
        // otherwise keep a listener from an earlier row.
        holder.txtOverflowMenu.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(context, holder.txtOverflowMenu);
            popupMenu.inflate(R.menu.menu_pop_up_edit_delete);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_edit_item_detail:
                        if (onPopUpMenuItemsClickedListener != null) {
                            // The position is read at click time rather than captured at bind,
                            // because rows can shift after binding; it is RecyclerView.NO_POSITION
                            // (-1) if the holder is no longer in the adapter.
                            onPopUpMenuItemsClickedListener.onEditClickedListener(holder.getAdapterPosition());
                        }
                        return true;
                    case R.id.action_delete_item_detail:
                        if (onPopUpMenuItemsClickedListener != null) {
                            onPopUpMenuItemsClickedListener.onDeleteClickedListener(holder.getAdapterPosition());
                        }
                        return true;
                }
                // Returning false for any other item leaves its handling to the menu's default
                // behaviour.
                return false;
            });
            popupMenu.show();
        });
    }

    @Override
    public int getItemCount() {
        return convoys.size();
    }

    public void setOnPopUpMenuItemsClickedListener(OnPopUpMenuItemsClickedListener onPopUpMenuItemsClickedListener) {
        this.onPopUpMenuItemsClickedListener = onPopUpMenuItemsClickedListener;
    }

    /**
     * Callbacks receive the adapter position of the row whose menu was used, so the listener looks
     * up the convoy in its own list.
     */
    public interface OnPopUpMenuItemsClickedListener
    {
        void onEditClickedListener(int viewHolderAdapterPosition);
        void onDeleteClickedListener(int viewHolderAdapterPosition);
    }

    /**
     * The fields are package-private so the binding class can assign them directly; they stay null
     * until the constructor's bind call fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView14)
        ImageView imageView14;
        @BindView(R.id.txtFrom)
        TextView txtFrom;
        @BindView(R.id.txtFromDate)
        TextView txtFromDate;
        @BindView(R.id.guideline4)
        Guideline guideline4;
        @BindView(R.id.guideline5)
        Guideline guideline5;
        @BindView(R.id.imageView15)
        ImageView imageView15;
        @BindView(R.id.txtTo)
        TextView txtTo;
        @BindView(R.id.txtToDate)
        TextView txtToDate;
        @BindView(R.id.frameLayout2)
        FrameLayout frameLayout2;
        @BindView(R.id.txtNoOfPassengers)
        TextView txtNoOfPassengers;
        @BindView(R.id.txtNoOfRestStops)
        TextView txtNoOfRestStops;
        @BindView(R.id.txtJourneyRoute) TextView txtJourneyRoute;
        @BindView(R.id.divider15)
        View divider15;
        @BindView(R.id.txtOverflowMenu) TextView txtOverflowMenu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field; every listed id has to exist in
            // the inflated row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
