/*
 * Holds final references to eleven required children of a ConstraintLayout-rooted layout: a
 * divider, three image views and seven text views. Instances come only from bind, which either
 * inflate overload calls with the freshly inflated root. Bind checks each id in turn and throws on
 * the first one that is absent, so callers may use every field without null checks.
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

public final class LayoutJourneyPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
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
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVehicle;

  /**
   * The constructor is reached only from bind. Several parameters share the TextView or ImageView
   * type, so the argument order in bind must follow this parameter order.
   */
  private LayoutJourneyPlanItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView txtDriver, @NonNull TextView txtJourneyPlanNo,
      @NonNull TextView txtLocation, @NonNull TextView txtPoints, @NonNull TextView txtRequestDate,
      @NonNull TextView txtStatus, @NonNull TextView txtVehicle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.txtDriver = txtDriver;
    this.txtJourneyPlanNo = txtJourneyPlanNo;
    this.txtLocation = txtLocation;
    this.txtPoints = txtPoints;
    this.txtRequestDate = txtRequestDate;
    this.txtStatus = txtStatus;
    this.txtVehicle = txtVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJourneyPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJourneyPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while not attaching lets it build layout params for the root,
    // and the call returns the root rather than parent, which bind expects. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_journey_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJourneyPlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this block with id still set to the failing view.
    // For example, if txtLocation is missing, the txtPoints through txtVehicle lookups never run
    // and the message names txtLocation.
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

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtVehicle;
      TextView txtVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top element is a ConstraintLayout.
      return new LayoutJourneyPlanItemBinding((ConstraintLayout) rootView, divider, imageView1,
          imageView2, imageView3, txtDriver, txtJourneyPlanNo, txtLocation, txtPoints,
          txtRequestDate, txtStatus, txtVehicle);
    }
    // getResourceName yields a name such as package:id/txtStatus for the failing id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
