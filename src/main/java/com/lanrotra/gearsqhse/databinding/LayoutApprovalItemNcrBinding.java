/*
 * Wraps the NCR approval item layout in typed fields. inflate creates the tree from
 * R.layout.layout_approval_item_ncr and hands it to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves seven child views by ID and keeps them beside the root
 * ConstraintLayout. A missing ID ends bind with an exception that names it, so no instance exists
 * with a null field.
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

public final class LayoutApprovalItemNcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNCRApprovalNo;

  /**
   * Called only from bind, after each argument has been found and checked non-null.
   */
  private LayoutApprovalItemNcrBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView txtDate,
      @NonNull TextView txtLevel, @NonNull TextView txtLocation,
      @NonNull TextView txtNCRApprovalNo) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.txtDate = txtDate;
    this.txtLevel = txtLevel;
    this.txtLocation = txtLocation;
    this.txtNCRApprovalNo = txtNCRApprovalNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalItemNcrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalItemNcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the lines below attach it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_approval_item_ncr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalItemNcrBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was absent.
    int id;
    // The seven lookups run in field order, and the first null jumps past the remaining lookups
    // and the constructor to the throw below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNCRApprovalNo;
      TextView txtNCRApprovalNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNCRApprovalNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutApprovalItemNcrBinding((ConstraintLayout) rootView, divider, imageView2,
          imageView3, txtDate, txtLevel, txtLocation, txtNCRApprovalNo);
    }
    // Example: a layout without txtLocation ends here with id equal to R.id.txtLocation, and the
    // message carries its resource name, ending in id/txtLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
