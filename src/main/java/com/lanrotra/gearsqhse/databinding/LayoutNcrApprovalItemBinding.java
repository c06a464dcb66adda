/*
 * Holds typed references into the layout_ncr_approval_item layout: a ConstraintLayout root, two
 * MaterialButtons, an ImageView, a LinearLayout and three TextViews. inflate builds the tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all seven
 * children before the private constructor runs, so every field is non-null and fixed for the life
 * of the instance.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutNcrApprovalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView imgStatusIcon;

  /**
   * Lookups search nested descendants of the root, so a view placed inside this container still
   * resolves to its own field.
   */
  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final TextView txtApproverName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLevel;

  private LayoutNcrApprovalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnReject,
      @NonNull ImageView imgStatusIcon, @NonNull LinearLayout llButtonsContainer,
      @NonNull TextView txtApproverName, @NonNull TextView txtDate, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.imgStatusIcon = imgStatusIcon;
    this.llButtonsContainer = llButtonsContainer;
    this.txtApproverName = txtApproverName;
    this.txtDate = txtDate;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static LayoutNcrApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutNcrApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root LayoutParams of the parent's type while adding
    // it only once, in the branch below.
    View root = inflater.inflate(R.layout.layout_ncr_approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcrApprovalItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Order matters for the error: a root missing both btnReject and txtDate breaks at btnReject,
    // the second lookup, and only that ID is reported.
    missingId: {
      id = R.id.btnApprove;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.txtApproverName;
      TextView txtApproverName = ViewBindings.findChildViewById(rootView, id);
      if (txtApproverName == null) {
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

      return new LayoutNcrApprovalItemBinding((ConstraintLayout) rootView, btnApprove, btnReject,
          imgStatusIcon, llButtonsContainer, txtApproverName, txtDate, txtLevel);
    }
    // getResourceName converts the int ID to its full name, so the exception message shows an
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
