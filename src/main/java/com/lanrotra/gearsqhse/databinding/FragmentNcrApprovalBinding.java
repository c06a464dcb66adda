/*
 * Binds the fragment_ncr_approval layout, a ConstraintLayout root containing a RecyclerView and a
 * TextView, to typed final fields. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves rvApprovers and then txtNoApprovalDetailsText by id. It returns an instance
 * only if both are present, and otherwise throws with the resource name of the first missing id.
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

/**
 * Only bind can call the private constructor, so both public fields are guaranteed non-null on any
 * returned instance.
 */
public final class FragmentNcrApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApprovers;

  @NonNull
  public final TextView txtNoApprovalDetailsText;

  private FragmentNcrApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApprovers, @NonNull TextView txtNoApprovalDetailsText) {
    this.rootView = rootView;
    this.rvApprovers = rvApprovers;
    this.txtNoApprovalDetailsText = txtNoApprovalDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcrApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater never attaches on its own. attachToParent set
    // to true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ncr_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks stop at the first null. If both views are missing, rvApprovers is the one reported
    // because it is looked up first.
    missingId: {
      id = R.id.rvApprovers;
      RecyclerView rvApprovers = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovers == null) {
        break missingId;
      }

      id = R.id.txtNoApprovalDetailsText;
      TextView txtNoApprovalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoApprovalDetailsText == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view exception.
      return new FragmentNcrApprovalBinding((ConstraintLayout) rootView, rvApprovers,
          txtNoApprovalDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
