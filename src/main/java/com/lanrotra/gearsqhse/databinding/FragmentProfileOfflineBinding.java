/*
 * Holds typed references to the views of the fragment_profile_offline layout: a nested constraint
 * layout, a circular profile image, a recycler view of profile details and three text views. It
 * follows the same inflate-then-bind path as the online profile binding but requires no log-out
 * button. bind finds all six children in order before constructing the binding, so every field is
 * non-null once a binding exists. A missing ID makes bind throw instead.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileOfflineBinding implements ViewBinding {
    /**
     * Cast to ConstraintLayout in bind and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final CircleImageView imgProfileImage;
    /**
     * The adapter and layout manager are not set here; the caller must supply them before any rows
     * appear.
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
     * Private, so bind is the only constructor path; the argument order must match the field
     * order.
     */
    private FragmentProfileOfflineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout3, @NonNull CircleImageView imgProfileImage,
            @NonNull RecyclerView rvProfileDetails, @NonNull TextView txtBaseUrl,
            @NonNull TextView txtCompanySystemId, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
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
     * Passes a null parent and false, so the root stays detached.
     */
    @NonNull
    public static FragmentProfileOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater builds layout params from the parent but does not attach the root.
     * attachToParent then decides whether addView runs, and bind follows in both cases.
     */
    @NonNull
    public static FragmentProfileOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing ID in lookup order, or ClassCastException
     * if the root is not a ConstraintLayout.
     */
    @NonNull
    public static FragmentProfileOfflineBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed check it names the view not found.
        int id;
        missingId:
        {
            // For example, if only txtBaseUrl is missing, the first three lookups succeed, id
            // stays R.id.txtBaseUrl, and the two text views after it are never searched.
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 != null) {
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
                                    // Reached only after all six lookups succeed.
                                    return new FragmentProfileOfflineBinding((ConstraintLayout) rootView,
                                            constraintLayout3, imgProfileImage, rvProfileDetails, txtBaseUrl,
                                            txtCompanySystemId, txtUserName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the int ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
