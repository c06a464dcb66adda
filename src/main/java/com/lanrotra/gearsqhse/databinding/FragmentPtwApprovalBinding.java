/*
 * Wraps the PTW approval layout so callers reach its RecyclerView and TextView as typed fields
 * instead of looking them up by ID. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind resolves each required child in a fixed order and builds the holder
 * only when all of them are found.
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

public final class FragmentPtwApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApprovers;

  @NonNull
  public final TextView txtNoApprovalDetailsText;

  private FragmentPtwApprovalBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPtwApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtwApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply, and attaching is done by hand
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ptw_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtwApprovalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPtwApprovalBinding((ConstraintLayout) rootView, rvApprovers,
          txtNoApprovalDetailsText);
    }
    // For example, if rvApprovers is found but txtNoApprovalDetailsText is not, id still holds the
    // text view's ID, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
