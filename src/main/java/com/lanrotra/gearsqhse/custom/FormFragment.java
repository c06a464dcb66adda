package com.lanrotra.gearsqhse.custom;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * A page of a create-report form. The host validates and reads it through FormPagerAdapter.
 */
public abstract class FormFragment extends Fragment {

    public abstract boolean validateInputs();

    public abstract HashMap<String, String> collectInputs();
}
