/*
 * Shows a prepared list of AccidentScatMobile records as two kinds of row: records of type 5
 * become section titles, and every other record becomes a checklist row with a description, an
 * optional comment box and a divider. getItemViewType returns a layout resource id as the view
 * type, and onCreateViewHolder compares against that same id. onBindViewHolder repeats the type-5
 * test to choose the cast, so these two checks must stay in step. The divider check reads the
 * following record, so the order of the list decides which rows get a divider.
 */
package com.lanrotra.gearsqhse.approvals.permit_to_work.view_permit_to_work_approval.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutPtwAnalysisChecklistItemBinding;
import com.lanrotra.gearsqhse.databinding.LayoutPtwAnalysisTitleItemBinding;
import com.lanrotra.gearsqhse.models.api.view_report.AccidentScatMobile;

import java.util.List;

public class PTWAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Stored as passed in; positions in this list drive the view type, the binding and the
     * next-row divider check.
     */
    private final List<AccidentScatMobile> items;


    public PTWAnalysisAdapter(Context context, List<AccidentScatMobile> items) {
        this.mContext = context;
        this.items = items;
    }

    /**
     * viewType is the layout id from getItemViewType; any id other than the title layout gets a
     * checklist holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // SECTION TITLE ROW
        if (viewType == R.layout.layout_ptw_analysis_title_item) {
            LayoutPtwAnalysisTitleItemBinding binding = LayoutPtwAnalysisTitleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        }

        // OTHER ROWS
        LayoutPtwAnalysisChecklistItemBinding binding = LayoutPtwAnalysisChecklistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChecklistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //Get current item
        AccidentScatMobile item = items.get(position);

        // SECTION TITLE ROW
        if (item.getType() == 5) {
            ((TitleViewHolder) holder).binding.txtTitle.setText(item.getDescription());
        }
        // OTHER ROWS
        else {
            // This cast works only because getItemViewType gave every record whose type is not 5
            // the checklist layout.
            ChecklistViewHolder checklistHolder = (ChecklistViewHolder) holder;
            checklistHolder.binding.txtDescription.setText(item.getDescription());

            // Type 3 rows never show a comment, even when one is set; other rows show it only when
            // it is non-null and non-empty. GONE collapses the box so the row shrinks.
            if (item.getType() == 3) {
                checklistHolder.binding.flCommentContainer.setVisibility(View.GONE);
            } else if (item.getIncidentComment() != null && item.getIncidentComment().length() != 0) {
                checklistHolder.binding.txtComment.setText(item.getIncidentComment());
                checklistHolder.binding.flCommentContainer.setVisibility(View.VISIBLE);
            } else {
                checklistHolder.binding.flCommentContainer.setVisibility(View.GONE);
            }

            // Show divider if current item is not last and next is not title
            if (position != getItemCount() - 1 && items.get(position + 1).getType() != 5) {
                checklistHolder.binding.divider7.setVisibility(View.VISIBLE);
            } else {
                checklistHolder.binding.divider7.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // SECTION TITLE ROW
        if (items.get(position).getType() == 5) {
            // The layout id doubles as the view type, so the two row kinds get distinct values.
            return R.layout.layout_ptw_analysis_title_item;
        }
        // OTHER ROWS
        else {
            return R.layout.layout_ptw_analysis_checklist_item;
        }
    }


    static class ChecklistViewHolder extends RecyclerView.ViewHolder {

        LayoutPtwAnalysisChecklistItemBinding binding;

        ChecklistViewHolder(LayoutPtwAnalysisChecklistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        LayoutPtwAnalysisTitleItemBinding binding;

        TitleViewHolder(LayoutPtwAnalysisTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
