/*
 * Displays a list of medical detail records in a RecyclerView, choosing one of three row layouts
 * for each record from its input type. getItemViewType maps input types 1 and 3 to their own
 * layout resource ids and every other value to the type 2 layout. onCreateViewHolder inflates the
 * matching binding from that id, and onBindViewHolder repeats the same input-type test to cast the
 * holder and fill it. The record list is kept by reference and read on every call, so each bind
 * sees the list as it stands at that moment.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.databinding.LayoutHsePassportRecordRowType1Binding;
import com.lanrotra.gearsqhse.databinding.LayoutHsePassportRecordRowType2Binding;
import com.lanrotra.gearsqhse.databinding.LayoutHsePassportRecordRowType3Binding;
import com.lanrotra.gearsqhse.models.api.hse_passport.MedicalDetail;

import java.util.List;

public class HSEMedicalDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed in, with no copy made here; getItemCount, getItemViewType and
     * onBindViewHolder all index into this same list.
     */
    private final List<MedicalDetail> medicalDetails;
    public HSEMedicalDetailAdapter(List<MedicalDetail> medicalDetails) {
        this.medicalDetails = medicalDetails;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout resource ids double as view type values, so whichever id getItemViewType
        // returned arrives here and selects its binding. Any id other than the type 1 and type 3
        // layouts builds a type 2 row.
        if (viewType == R.layout.layout_hse_passport_record_row_type_1) {
            return new Type1ViewHolder(LayoutHsePassportRecordRowType1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == R.layout.layout_hse_passport_record_row_type_3) {
            return new Type3ViewHolder(LayoutHsePassportRecordRowType3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new Type2ViewHolder(LayoutHsePassportRecordRowType2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below are only valid because this test mirrors getItemViewType branch for
        // branch. If the two ever disagree for a record, the holder has the wrong class and the
        // cast throws ClassCastException.
        MedicalDetail medicalDetail = medicalDetails.get(position);
        if(medicalDetail.getInputType() == 1) {
            onBindType1ViewHolder((Type1ViewHolder) holder, medicalDetail);
        } else if(medicalDetail.getInputType() == 3) {
            onBindType3ViewHolder((Type3ViewHolder) holder, medicalDetail);
        } else {
            onBindType2ViewHolder((Type2ViewHolder) holder, medicalDetail);
        }
    }

    private void onBindType2ViewHolder(Type2ViewHolder type2ViewHolder, MedicalDetail medicalDetail) {
        type2ViewHolder.binding.txtMedicalDetailText.setText(medicalDetail.getDescription());
        type2ViewHolder.binding.txtMedicalDetailValue.setText(medicalDetail.getCriteriaComment());
    }

    private void onBindType3ViewHolder(Type3ViewHolder type3ViewHolder, MedicalDetail medicalDetail) {
        type3ViewHolder.binding.txtMedicalDetailText.setText(medicalDetail.getDescription());
        // Rows are recycled, so the other branch sets the value view visible again. Without that,
        // a row once bound to a record with no comment would stay hidden for later records that
        // have one.
        if(medicalDetail.getCriteriaComment() == null) {
            type3ViewHolder.binding.txtMedicalDetailValue.setVisibility(View.GONE);
        } else {
            type3ViewHolder.binding.txtMedicalDetailValue.setText(medicalDetail.getCriteriaComment());
            type3ViewHolder.binding.txtMedicalDetailValue.setVisibility(View.VISIBLE);
        }

    }

    private void onBindType1ViewHolder(Type1ViewHolder type1ViewHolder, MedicalDetail medicalDetail) {
        type1ViewHolder.binding.txtMedicalDetailText.setText(medicalDetail.getDescription());
        // Only the exact value 1 counts as yes and shows the green check; 0 or any other value
        // shows the red cancel icon.
        if(medicalDetail.getIsChecked() == 1) {
            type1ViewHolder.binding.imgYesOrNo.setImageResource(R.drawable.ic_check_circle_green_24dp);
        } else {
            type1ViewHolder.binding.imgYesOrNo.setImageResource(R.drawable.ic_cancel_red_24dp);
        }
    }

    @Override
    public int getItemCount() {
        return medicalDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Input types 1 and 3 get dedicated layouts. A value of 2, 0, a negative or an unknown
        // value all fall through to the type 2 layout, which shows the description and the comment
        // as text.
        MedicalDetail medicalDetail = medicalDetails.get(position);
        if(medicalDetail.getInputType() == 1) {
            return R.layout.layout_hse_passport_record_row_type_1;
        } else if(medicalDetail.getInputType() == 3) {
            return R.layout.layout_hse_passport_record_row_type_3;
        } else {
            return R.layout.layout_hse_passport_record_row_type_2;
        }
    }

    /**
     * Each holder keeps its generated binding, so the bind methods reach the row's views directly;
     * the holder's item view is the binding root.
     */
    public class Type1ViewHolder extends RecyclerView.ViewHolder {
        LayoutHsePassportRecordRowType1Binding binding;
        public Type1ViewHolder(LayoutHsePassportRecordRowType1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class Type3ViewHolder extends RecyclerView.ViewHolder {
        LayoutHsePassportRecordRowType3Binding binding;
        public Type3ViewHolder(LayoutHsePassportRecordRowType3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class Type2ViewHolder extends RecyclerView.ViewHolder {
        LayoutHsePassportRecordRowType2Binding binding;
        public Type2ViewHolder(LayoutHsePassportRecordRowType2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
