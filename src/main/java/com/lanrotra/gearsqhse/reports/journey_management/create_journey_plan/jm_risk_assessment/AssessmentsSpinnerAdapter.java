/*
 * Draws each Assesment row in both the closed field and its dropdown using one layout with two
 * labels, and picks the label from the item's id. isEnabled uses the same id check, so rows drawn
 * as category labels are also the rows the list refuses to select. Rows are recycled, with a
 * ViewHolder kept in each row view's tag.
 */
package com.lanrotra.gearsqhse.reports.journey_management.create_journey_plan.jm_risk_assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanrotra.gearsqhse.databinding.LayoutAssessmentDropdownItemBinding;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;

import java.util.Arrays;
import java.util.List;

public class AssessmentsSpinnerAdapter extends ArrayAdapter<Assesment> {

    // Items with these ids are shown as non-selectable category labels
    private final List<Integer> disabledItemIds = Arrays.asList(27, 31);
    private LayoutInflater inflater;

    public AssessmentsSpinnerAdapter(Context context, int textViewResourceId, List<Assesment> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position);
    }

    /**
     * getView and getDropDownView both route here, so the closed field and the popup rows look
     * alike. A non-null convertView must carry the ViewHolder tag set when it was inflated.
     */
    private View getRowView(View convertView, final int position) {
        Assesment assesment = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LayoutAssessmentDropdownItemBinding binding = LayoutAssessmentDropdownItemBinding.inflate(inflater, null, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch sets both visibilities because a recycled row may last have shown the other
        // kind of item. For example, a row reused after showing id 27 must hide txtCategoryLabel
        // again before it shows a normal item.
        if (disabledItemIds.contains(assesment.getJourneyAssesmentIID())) {
            holder.binding.txtCategoryLabel.setText(assesment.getDescription());
            holder.binding.txtCategoryLabel.setVisibility(View.VISIBLE);
            holder.binding.txtDropDownItemLabel.setVisibility(View.GONE);
        } else {
            holder.binding.txtDropDownItemLabel.setText(assesment.getDescription());
            holder.binding.txtDropDownItemLabel.setVisibility(View.VISIBLE);
            holder.binding.txtCategoryLabel.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // This must stay in step with the check in getRowView, or a row could look like a label
        // and still be pickable, or the reverse.
        return !disabledItemIds.contains(getItem(position).getJourneyAssesmentIID());
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false tells the list that some rows may be disabled, so it asks isEnabled for
        // each row.
        return false;
    }

    /**
     * Caches the row's binding on the view, so a recycled row needs no new inflation.
     */
    private static class ViewHolder {
        LayoutAssessmentDropdownItemBinding binding;

        public ViewHolder(LayoutAssessmentDropdownItemBinding binding) {
            this.binding = binding;
        }
    }
}
