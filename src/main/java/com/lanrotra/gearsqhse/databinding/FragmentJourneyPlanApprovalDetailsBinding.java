/*
 * Binds the journey plan approval details layout, whose root is a ConstraintLayout holding an
 * approvers RecyclerView and a TextView. inflate inflates the layout unattached and passes the
 * root to bind. bind finds both views in order, throws on the first one absent, and otherwise
 * stores them with the root.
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

public final class FragmentJourneyPlanApprovalDetailsBinding implements ViewBinding {
  /**
   * This binding's root is a ConstraintLayout, which bind casts to after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApprovers;

  @NonNull
  public final TextView txtNoApprovalDetailsText;

  private FragmentJourneyPlanApprovalDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentJourneyPlanApprovalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyPlanApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself for bind; the parent
    // supplies only layout parameters.
    View root = inflater.inflate(R.layout.fragment_journey_plan_approval_details, parent, false);
    // True needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJourneyPlanApprovalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rvApprovers is searched first, so if both views are absent the message names it.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after both
      // lookups succeed.
      return new FragmentJourneyPlanApprovalDetailsBinding((ConstraintLayout) rootView, rvApprovers,
          txtNoApprovalDetailsText);
    }
    // Only reached after a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
