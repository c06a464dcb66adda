/*
 * Shows companies as rows in a RecyclerView list. Each row's label is split into a code and a
 * name, and a checked radio icon marks the company whose value equals the company id stored in
 * SharedPrefsHandler. A tap is passed on as the row's adapter position to an optional listener.
 * CompanySelectionDialogFragment creates this adapter and turns that position back into an index
 * into the same company list.
 */
package com.lanrotra.gearsqhse.home.profile.company_switching;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutCompanyListItemBinding;
import com.lanrotra.gearsqhse.models.api.company_list.Company;
import com.lanrotra.gearsqhse.sharedprefs.SharedPrefsHandler;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    /**
     * Kept by reference rather than copied, so rows and getItemCount reflect the caller's list;
     * the caller must call notify methods after changing it.
     */
    private final List<Company> companies;
    private final Context context;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private CompanyListItemClickListener companyListItemClickListener;

    public CompanyListAdapter(List<Company> companies, Context context) {
        this.companies = companies;
        this.context = context;
    }

    public void setCompanyListItemClickListener(CompanyListItemClickListener companyListItemClickListener) {
        this.companyListItemClickListener = companyListItemClickListener;
    }

    @NonNull
    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new CompanyListAdapter.ViewHolder(LayoutCompanyListItemBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyListAdapter.ViewHolder holder, int position) {
        Company company = companies.get(position);
        // The limit of 2 splits only at the first " - ". "C1 - North - East" gives code "C1" and
        // name "North - East". A label without " - " gives one part, so the name is then left
        // empty.
        String[] parts = company.getLabel().split(" - ", 2);
        holder.binding.txtCompanyCode.setText(parts[0]);
        holder.binding.txtCompanyName.setText(parts.length > 1 ? parts[1] : "");
        // Both branches set an icon, so a recycled row that showed the checked state for another
        // company never keeps a stale check.
        if (company.getValue().equals(SharedPrefsHandler.getUserCompanyId()))
            holder.binding.imgSelectionIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_radio_button_checked_24));
        else
            holder.binding.imgSelectionIndicator.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_radio_button_unchecked_24));
        // The position is read when the tap happens instead of capturing the bound position, so it
        // stays correct if rows shift after binding.
        holder.itemView.setOnClickListener(v -> {
            if (companyListItemClickListener != null)
                companyListItemClickListener.onCompanyItemClicked(holder.getAbsoluteAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    /**
     * Receives the absolute adapter position, which is the index into the companies list.
     */
    interface CompanyListItemClickListener {
        void onCompanyItemClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutCompanyListItemBinding binding;

        public ViewHolder(@NonNull LayoutCompanyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
