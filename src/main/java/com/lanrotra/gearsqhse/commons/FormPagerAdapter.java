package com.lanrotra.gearsqhse.commons;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lanrotra.gearsqhse.custom.FormFragment;

/**
 * A TabPagerAdapter whose pages are form pages, so the host can read them back as FormFragments.
 */
public class FormPagerAdapter extends TabPagerAdapter {

    public FormPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public FormFragment getItem(int position) {
        return (FormFragment) super.getItem(position);
    }
}
