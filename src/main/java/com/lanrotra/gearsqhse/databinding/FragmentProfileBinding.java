/*
 * Holds typed references to the views of the fragment_profile layout: a nested constraint layout,
 * a log-out floating action button, a circular profile image, a recycler view of profile details
 * and three text views. inflate builds the tree and hands it to bind, which finds all seven
 * children in order before constructing the binding. A missing ID makes bind throw instead of
 * returning, so every field is non-null once a binding exists.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout3;
    /**
     * The floating action button for logging out. It is the one required view that the offline
     * profile binding does not look up, so a layout without it cannot be bound here.
     */
    @NonNull
    public final ExtendedFloatingActionButton fabLogOut;
    @NonNull
    public final CircleImageView imgProfileImage;
    /**
     * Only the view is held; its adapter and layout manager must be set by the caller before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView rvProfileDetails;
    @NonNull
    public final TextView txtBaseUrl;
    @NonNull
    public final TextView txtCompanySystemId;
    @NonNull
    public final TextView txtUserName;

    /**
     * Private, so instances come only from bind. Parameters are stored in the same order that bind
     * passes them.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ExtendedFloatingActionButton fabLogOut,
            @NonNull CircleImageView imgProfileImage, @NonNull RecyclerView rvProfileDetails,
            @NonNull TextView txtBaseUrl, @NonNull TextView txtCompanySystemId, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.fabLogOut = fabLogOut;
        this.imgProfileImage = imgProfileImage;
        this.rvProfileDetails = rvProfileDetails;
        this.txtBaseUrl = txtBaseUrl;
        this.txtCompanySystemId = txtCompanySystemId;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and without parent layout params.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params, while the false flag makes the inflater return the root
     * itself. The root is then attached by hand when asked, and bound either way.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seven child IDs in order. It throws NullPointerException naming the first one not
     * found, or ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it identifies the view that returned null.
        int id;
        missingId:
        {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 != null) {
                id = R.id.fabLogOut;
                ExtendedFloatingActionButton fabLogOut = ViewBindings.findChildViewById(rootView, id);
                if (fabLogOut != null) {
                    id = R.id.imgProfileImage;
                    CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
                    if (imgProfileImage != null) {
                        id = R.id.rvProfileDetails;
                        RecyclerView rvProfileDetails = ViewBindings.findChildViewById(rootView, id);
                        if (rvProfileDetails != null) {
                            id = R.id.txtBaseUrl;
                            TextView txtBaseUrl = ViewBindings.findChildViewById(rootView, id);
                            if (txtBaseUrl != null) {
                                id = R.id.txtCompanySystemId;
                                TextView txtCompanySystemId = ViewBindings.findChildViewById(rootView, id);
                                if (txtCompanySystemId != null) {
                                    id = R.id.txtUserName;
                                    TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
                                    if (txtUserName != null) {
                                        // Reached only when every lookup succeeded; rootView is
                                        // cast here, not checked.
                                        return new FragmentProfileBinding((ConstraintLayout) rootView, constraintLayout3,
                                                fabLogOut, imgProfileImage, rvProfileDetails, txtBaseUrl, txtCompanySystemId,
                                                txtUserName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the int ID into its package:type/entry name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
