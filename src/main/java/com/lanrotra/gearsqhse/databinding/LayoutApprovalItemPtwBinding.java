/*
 * Wraps the PTW approval item layout in typed fields. inflate builds the tree from
 * R.layout.layout_approval_item_ptw and passes it to bind, and bind can also wrap an existing
 * tree. bind resolves seven child views by ID and keeps them beside the root ConstraintLayout. If
 * any ID cannot be found, bind throws an exception naming it instead of returning a binding.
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

public final class LayoutApprovalItemPtwBinding implements ViewBinding {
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
  public final TextView txtPTWApprovalNo;

  /**
   * Only bind reaches this, and every view it passes has already been checked for null.
   */
  private LayoutApprovalItemPtwBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView txtDate,
      @NonNull TextView txtLevel, @NonNull TextView txtLocation,
      @NonNull TextView txtPTWApprovalNo) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.txtDate = txtDate;
    this.txtLevel = txtLevel;
    this.txtLocation = txtLocation;
    this.txtPTWApprovalNo = txtPTWApprovalNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalItemPtwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalItemPtwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate; it happens only in the branch below, which calls
    // addView and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_approval_item_ptw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalItemPtwBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the error path below can name the missing view.
    int id;
    // Lookups go divider, imageView2, imageView3, txtDate, txtLevel, txtLocation,
    // txtPTWApprovalNo; the first one not found is the one reported, and the rest are skipped.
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

      id = R.id.txtPTWApprovalNo;
      TextView txtPTWApprovalNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPTWApprovalNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutApprovalItemPtwBinding((ConstraintLayout) rootView, divider, imageView2,
          imageView3, txtDate, txtLevel, txtLocation, txtPTWApprovalNo);
    }
    // Example: if txtDate is absent, the loop breaks with id equal to R.id.txtDate, and the thrown
    // message ends with that ID's resource name, which ends in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
