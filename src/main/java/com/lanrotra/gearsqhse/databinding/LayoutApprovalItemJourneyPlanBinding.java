/*
 * Wraps the journey plan approval item layout so callers get its views as typed fields without
 * looking them up. Both inflate overloads build the view tree from
 * R.layout.layout_approval_item_journey_plan and pass it to bind. bind can also wrap a tree that
 * was inflated elsewhere. bind finds eleven child views by ID (a divider, three ImageViews and
 * seven TextViews) and stores them next to the root ConstraintLayout in final fields. If any ID is
 * missing, bind throws rather than returning a binding with gaps, so every instance has all fields
 * non-null.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutApprovalItemJourneyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtDriver;

  @NonNull
  public final TextView txtJourneyPlanNo;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtRequestedBy;

  @NonNull
  public final TextView txtVehicle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutApprovalItemJourneyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView txtDriver,
      @NonNull TextView txtJourneyPlanNo, @NonNull TextView txtLevel, @NonNull TextView txtPoints,
      @NonNull TextView txtRequestDate, @NonNull TextView txtRequestedBy,
      @NonNull TextView txtVehicle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.txtDriver = txtDriver;
    this.txtJourneyPlanNo = txtJourneyPlanNo;
    this.txtLevel = txtLevel;
    this.txtPoints = txtPoints;
    this.txtRequestDate = txtRequestDate;
    this.txtRequestedBy = txtRequestedBy;
    this.txtVehicle = txtVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalItemJourneyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalItemJourneyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; passing parent still
    // lets the inflater build the root's layout params from it. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_approval_item_journey_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalItemJourneyPlanBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block at the first null, so later IDs are never searched.
    // Only when all eleven views are found does control reach the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.txtDriver;
      TextView txtDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtDriver == null) {
        break missingId;
      }

      id = R.id.txtJourneyPlanNo;
      TextView txtJourneyPlanNo = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneyPlanNo == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRequestDate;
      TextView txtRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.id.txtRequestedBy;
      TextView txtRequestedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestedBy == null) {
        break missingId;
      }

      id = R.id.txtVehicle;
      TextView txtVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException, not with the missing-view message.
      return new LayoutApprovalItemJourneyPlanBinding((ConstraintLayout) rootView, divider,
          imageView1, imageView2, imageView3, txtDriver, txtJourneyPlanNo, txtLevel, txtPoints,
          txtRequestDate, txtRequestedBy, txtVehicle);
    }
    // Reached only through a break. Example: if the layout has no txtLevel view, id equals
    // R.id.txtLevel, getResourceName returns a name ending in id/txtLevel, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
