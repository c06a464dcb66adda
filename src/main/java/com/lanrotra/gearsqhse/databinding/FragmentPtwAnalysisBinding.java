/*
 * Holds typed references to the fragment_ptw_analysis layout: a recycler view for the analysis
 * rows and a text view, both under a FrameLayout root. inflate builds the tree and calls bind,
 * which finds both children and only then constructs the binding; a missing one makes bind throw.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentPtwAnalysisBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The adapter and layout manager must be set by the caller; this class only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView rvPTWAnalysis;
    @NonNull
    public final TextView txtNoDetailsText;

    /**
     * Private, so instances come only from bind, which passes the views in this order.
     */
    private FragmentPtwAnalysisBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPTWAnalysis,
            @NonNull TextView txtNoDetailsText) {
        this.rootView = rootView;
        this.rvPTWAnalysis = rvPTWAnalysis;
        this.txtNoDetailsText = txtNoDetailsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPtwAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params. The inflater returns the root itself, which is
     * attached by hand when asked and then bound.
     */
    @NonNull
    public static FragmentPtwAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ptw_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks rvPTWAnalysis first and txtNoDetailsText second, so if both are missing the error
     * names rvPTWAnalysis. A root that is not a FrameLayout throws ClassCastException.
     */
    @NonNull
    public static FragmentPtwAnalysisBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw below reports the ID that returned null.
        int id;
        missingId:
        {
            id = R.id.rvPTWAnalysis;
            RecyclerView rvPTWAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (rvPTWAnalysis != null) {
                id = R.id.txtNoDetailsText;
                TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
                if (txtNoDetailsText != null) {
                    return new FragmentPtwAnalysisBinding((FrameLayout) rootView, rvPTWAnalysis, txtNoDetailsText);
                }
            }
        }
        // Converts the int ID into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
