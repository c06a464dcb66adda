/*
 * Renders assessment options for a drop-down where each row shows one of two labels: a category
 * label for the listed header ids, and an item label for everything else. The same ids are
 * reported as disabled, so the list ignores clicks on them. getView and getDropDownView share one
 * row builder, which recycles rows through a ViewHolder kept in the view tag.
 */
package com.lanrotra.gearsqhse.journey_management.create_journey_plan.jm_risk_assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.models.api.journey_plan.journey_plan_dynamic_fields.Assesment;

import java.util.Arrays;
import java.util.List;

public class AssessmentsSpinnerAdapter extends ArrayAdapter<Assesment> {


    // Items with these ids are shown as non-selectable category headers
    private List<Integer> disabledItemIds = Arrays.asList(27, 31);


    public AssessmentsSpinnerAdapter(Context context, int resource, List<Assesment> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position);
    }

    private LayoutInflater inflater;

    /**
     * Both labels are set visible or gone on every call because a recycled row may last have shown
     * the other kind of item. A new row is inflated only when no recycled view is passed in, and
     * its two TextViews are cached in the tag.
     */
    private View getRowView(View convertView, int position) {
        Assesment item = getItem(position);
        ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.layout_assessment_dropdown_item, null, false);
            holder.txtCategoryLabel = rowView.findViewById(R.id.txtCategoryLabel);
            holder.txtDropDownLabel = rowView.findViewById(R.id.txtDropDownItemLabel);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        if (disabledItemIds.contains(item.getJourneyAssesmentIID())) {
            holder.txtCategoryLabel.setText(item.getDescription());
            holder.txtCategoryLabel.setVisibility(View.VISIBLE);
            holder.txtDropDownLabel.setVisibility(View.GONE);
        } else {
            holder.txtDropDownLabel.setText(item.getDescription());
            holder.txtDropDownLabel.setVisibility(View.VISIBLE);
            holder.txtCategoryLabel.setVisibility(View.GONE);
        }
        return rowView;
    }

    /**
     * Returns false for header ids, so taps on those rows do nothing.
     */
    @Override
    public boolean isEnabled(int position) {
        return !disabledItemIds.contains(getItem(position).getJourneyAssesmentIID());
    }

    /**
     * Returning false here makes the list ask isEnabled about each row instead of treating every
     * row as clickable.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    private static class ViewHolder {
        TextView txtCategoryLabel, txtDropDownLabel;
    }
}
