/*
 * Wraps the view tree of the layout_vehicle_check_detail_checklist_item layout and exposes its
 * root ConstraintLayout and five child views. inflate builds the tree and hands it to bind. bind
 * looks for divider7, flCommentContainer, imgCheck, txtComment and txtDescription in that order
 * and builds the binding only if all five exist.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutVehicleCheckDetailChecklistItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDescription;

  private LayoutVehicleCheckDetailChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull FrameLayout flCommentContainer, @NonNull ImageView imgCheck,
      @NonNull TextView txtComment, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.flCommentContainer = flCommentContainer;
    this.imgCheck = imgCheck;
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleCheckDetailChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleCheckDetailChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of being passed here. With true, the inflater would
    // return parent rather than the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_vehicle_check_detail_checklist_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleCheckDetailChecklistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child that is not found ends the block with id still naming it. For a layout that
    // lacks flCommentContainer, the message names flCommentContainer, and imgCheck and the
    // children after it are never searched.
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.flCommentContainer;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutVehicleCheckDetailChecklistItemBinding((ConstraintLayout) rootView, divider7,
          flCommentContainer, imgCheck, txtComment, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
