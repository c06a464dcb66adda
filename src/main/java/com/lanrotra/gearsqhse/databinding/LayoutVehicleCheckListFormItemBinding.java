/*
 * Wraps the layout_vehicle_check_list_form_item view tree and exposes its root ConstraintLayout
 * and seven child views as final fields. bind resolves each child by id in turn and builds the
 * binding only when all seven are present. Both inflate overloads end in bind. The fields never
 * change, so binding a different tree means calling bind again for a new instance.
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

public final class LayoutVehicleCheckListFormItemBinding implements ViewBinding {
  /**
   * This field is private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final ImageView imgAddComment;

  @NonNull
  public final ImageView imgCheckNegative;

  @NonNull
  public final ImageView imgCheckPositive;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDescription;

  private LayoutVehicleCheckListFormItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull FrameLayout flCommentContainer,
      @NonNull ImageView imgAddComment, @NonNull ImageView imgCheckNegative,
      @NonNull ImageView imgCheckPositive, @NonNull TextView txtComment,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.flCommentContainer = flCommentContainer;
    this.imgAddComment = imgAddComment;
    this.imgCheckNegative = imgCheckNegative;
    this.imgCheckPositive = imgCheckPositive;
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleCheckListFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleCheckListFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument must stay false: passing true would make the inflater return parent
    // instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_vehicle_check_list_form_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleCheckListFormItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing child with id still naming it. If imgCheckNegative is
    // absent, the exception names it, and imgCheckPositive, txtComment and txtDescription are
    // never searched.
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

      id = R.id.imgAddComment;
      ImageView imgAddComment = ViewBindings.findChildViewById(rootView, id);
      if (imgAddComment == null) {
        break missingId;
      }

      id = R.id.imgCheckNegative;
      ImageView imgCheckNegative = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckNegative == null) {
        break missingId;
      }

      id = R.id.imgCheckPositive;
      ImageView imgCheckPositive = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPositive == null) {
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even after
      // every child was found.
      return new LayoutVehicleCheckListFormItemBinding((ConstraintLayout) rootView, divider7,
          flCommentContainer, imgAddComment, imgCheckNegative, imgCheckPositive, txtComment,
          txtDescription);
    }
    // getResourceName converts the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
