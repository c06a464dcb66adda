/*
 * Binds a list of profile label/value/icon rows to a RecyclerView and exposes one action, the
 * switch-company button, through a listener interface. Each row inflates the same item layout. The
 * button shows only on the first row, and only while the shared flag is true. The fragment puts
 * the company row first and sets the flag before it calls notifyDataSetChanged.
 */
package com.lanrotra.gearsqhse.home.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.LayoutProfileDetailItemBinding;
import com.lanrotra.gearsqhse.models.ui.profile_details.ProfileDetailItem;

import java.util.List;

public class ProfileDetailsAdapter extends RecyclerView.Adapter<ProfileDetailsAdapter.ViewHolder> {

    /**
     * Callback for taps on the switch-company button. It is optional: with no listener set, taps
     * do nothing.
     */
    public interface OnProfileDetailsActionsClickedListener{
        void onSwitchCompanyClicked();
    }
    private OnProfileDetailsActionsClickedListener onProfileDetailsActionsClickedListener;
    private final Context context;
    private final List<ProfileDetailItem> profileDetailItems;
    /**
     * Combined with the row position in onBindViewHolder, so it never shows the button on any row
     * but position 0.
     */
    private Boolean showSwitchCompanyButton;

    public ProfileDetailsAdapter(Context context,
                                 List<ProfileDetailItem> profileDetailItems,
                                 Boolean showSwitchCompanyButton) {
        this.context = context;
        this.profileDetailItems = profileDetailItems;
        this.showSwitchCompanyButton = showSwitchCompanyButton;
    }

    public void setOnProfileDetailsActionsClickedListener(OnProfileDetailsActionsClickedListener listener){
        this.onProfileDetailsActionsClickedListener = listener;
    }

    /**
     * Does not redraw anything itself. The caller must notify the adapter afterwards, as the
     * fragment does once it has rebuilt the rows.
     */
    public void setShowSwitchCompanyButton(Boolean showSwitchCompanyButton) {
        this.showSwitchCompanyButton = showSwitchCompanyButton;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProfileDetailItemBinding binding = LayoutProfileDetailItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is set on every bind because holders are recycled. For example, with the flag
        // true, position 0 gets VISIBLE and position 3 gets GONE, even if its holder last showed
        // row 0.
        holder.binding.btnSwitchCompany.setVisibility(showSwitchCompanyButton && position == 0 ? View.VISIBLE : View.GONE);
        ProfileDetailItem item = profileDetailItems.get(position);
        holder.binding.txtLabel.setText(item.getLabel());
        holder.binding.txtValue.setText(item.getValue());
        holder.binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, item.getIconRes()));

        // The listener field is read when the tap happens, so a listener set after binding still
        // receives clicks.
        holder.binding.btnSwitchCompany.setOnClickListener(view -> {
           if (onProfileDetailsActionsClickedListener != null)
               onProfileDetailsActionsClickedListener.onSwitchCompanyClicked();
        });
    }

    @Override
    public int getItemCount() {
        return profileDetailItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutProfileDetailItemBinding binding;

        public ViewHolder(@NonNull LayoutProfileDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
