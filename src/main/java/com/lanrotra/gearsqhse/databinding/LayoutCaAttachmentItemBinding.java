/*
 * Wraps the CA attachment item layout: two ImageViews and two TextViews found by ID under a
 * ConstraintLayout root. inflate creates the tree from R.layout.layout_ca_attachment_item and
 * passes it to bind. bind throws at the first missing ID rather than returning a binding with a
 * null field.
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

public final class LayoutCaAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFileTypeIcon;

  @NonNull
  public final TextView txtAttachmentName;

  @NonNull
  public final TextView txtAttachmentType;

  /**
   * Private, so bind is the only way to get an instance, and it checks each view first.
   */
  private LayoutCaAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgFileTypeIcon,
      @NonNull TextView txtAttachmentName, @NonNull TextView txtAttachmentType) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgFileTypeIcon = imgFileTypeIcon;
    this.txtAttachmentName = txtAttachmentName;
    this.txtAttachmentType = txtAttachmentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the addView call below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ca_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is imgDelete, imgFileTypeIcon, txtAttachmentName, txtAttachmentType, and only the
    // first missing view is reported, because id holds its ID when the break happens.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgFileTypeIcon;
      ImageView imgFileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileTypeIcon == null) {
        break missingId;
      }

      id = R.id.txtAttachmentName;
      TextView txtAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentName == null) {
        break missingId;
      }

      id = R.id.txtAttachmentType;
      TextView txtAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCaAttachmentItemBinding((ConstraintLayout) rootView, imgDelete,
          imgFileTypeIcon, txtAttachmentName, txtAttachmentType);
    }
    // Example: with txtAttachmentType absent, id equals R.id.txtAttachmentType here, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
