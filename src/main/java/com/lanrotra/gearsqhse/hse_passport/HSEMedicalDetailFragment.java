/*
 * Shows one tab's list of medical detail records. newInstance stores the list as a JSON string in
 * the fragment arguments, and onCreateView parses it back and hands it to HSEMedicalDetailAdapter
 * inside a vertical RecyclerView.
 */
package com.lanrotra.gearsqhse.hse_passport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotra.gearsqhse.databinding.FragmentHseMedicalDetailBinding;
import com.lanrotra.gearsqhse.models.api.hse_passport.MedicalDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HSEMedicalDetailFragment extends Fragment {
    public static final String MEDICAL_DETAILS_GSON = "medicalDetailGson";
    private FragmentHseMedicalDetailBinding binding;

    private HSEMedicalDetailAdapter medicalDetailAdapter;
    private List<MedicalDetail> medicalDetails = new ArrayList<>();

    /**
     * Arguments survive the system recreating the fragment, so the list is rebuilt from them each
     * time the view is created. An empty list serialises to an empty JSON array and gives an empty
     * list view.
     */
    public static HSEMedicalDetailFragment newInstance(List<MedicalDetail> medicalDetails) {
        Bundle args = new Bundle();
        args.putString(MEDICAL_DETAILS_GSON, new Gson().toJson(medicalDetails));

        HSEMedicalDetailFragment fragment = new HSEMedicalDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHseMedicalDetailBinding.inflate(inflater, container, false);

        Gson gson = new Gson();
        // A TypeToken is needed because List<MedicalDetail> loses its element type at runtime;
        // without it Gson would not build MedicalDetail objects. Only newInstance sets the
        // arguments, so a fragment created any other way makes the next line throw.
        Type type = new TypeToken<List<MedicalDetail>>(){}.getType();
        medicalDetails = gson.fromJson(getArguments().getString(MEDICAL_DETAILS_GSON), type);

        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        medicalDetailAdapter = new HSEMedicalDetailAdapter(medicalDetails);

        binding.rvMedicalDetails.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rvMedicalDetails.setAdapter(medicalDetailAdapter);
    }
}
