/*
 * Holds typed references to the two buttons, the image, the two linear layouts and the six text
 * views of the fragment_offline_mode_prompt_dialog layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind looks up the eleven children in a fixed
 * order and constructs the binding only after all are found, so every public field is non-null
 * once an instance exists. A layout lacking any of these IDs makes bind throw rather than return a
 * partial binding.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentOfflineModePromptDialogBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class; exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two buttons are the prompt's actions. This class stores them and sets no listeners, so
     * callers must attach their own click handling.
     */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSwitchToOffline;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final LinearLayout linearLayout10;
    @NonNull
    public final LinearLayout linearLayout9;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;

    /**
     * Private, so bind is the only way to construct an instance. The argument order must match the
     * field order, because several parameters share a type and a swap would still compile.
     */
    private FragmentOfflineModePromptDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSwitchToOffline, @NonNull ImageView imageView18,
            @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout9,
            @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView21,
            @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSwitchToOffline = btnSwitchToOffline;
        this.imageView18 = imageView18;
        this.linearLayout10 = linearLayout10;
        this.linearLayout9 = linearLayout9;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView21 = textView21;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
    }

    /**
     * Returns the exact view bind received, the one to place in the dialog or fragment.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentOfflineModePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build layout params. Attaching is done
     * here by hand, so the inflater returns the layout's root rather than the parent.
     */
    @NonNull
    public static FragmentOfflineModePromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_mode_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID in lookup order, or
     * ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentOfflineModePromptDialogBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a failure it still holds the ID that returned null.
        int id;
        missingId:
        {
            // For example, if only textView25 is absent, the nine lookups before it succeed, id
            // ends as R.id.textView25, textView26 is never searched, and the throw reports
            // textView25.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btnSwitchToOffline;
                Button btnSwitchToOffline = ViewBindings.findChildViewById(rootView, id);
                if (btnSwitchToOffline != null) {
                    id = R.id.imageView18;
                    ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
                    if (imageView18 != null) {
                        id = R.id.linearLayout10;
                        LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout10 != null) {
                            id = R.id.linearLayout9;
                            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout9 != null) {
                                id = R.id.textView16;
                                TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                if (textView16 != null) {
                                    id = R.id.textView18;
                                    TextView textView18 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView18 != null) {
                                        id = R.id.textView21;
                                        TextView textView21 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView21 != null) {
                                            id = R.id.textView24;
                                            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView24 != null) {
                                                id = R.id.textView25;
                                                TextView textView25 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView25 != null) {
                                                    id = R.id.textView26;
                                                    TextView textView26 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView26 != null) {
                                                        // Runs only after all eleven lookups return views;
                                                        // the cast is the last step that can fail.
                                                        return new FragmentOfflineModePromptDialogBinding((ConstraintLayout) rootView, btnCancel,
                                                                btnSwitchToOffline, imageView18, linearLayout10, linearLayout9, textView16,
                                                                textView18, textView21, textView24, textView25, textView26);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the int ID into its full package:type/entry resource name for the message; an ID
        // unknown to these resources raises Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
