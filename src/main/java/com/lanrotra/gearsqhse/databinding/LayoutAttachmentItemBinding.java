/*
 * Wraps the attachment item layout in typed fields. These are one MaterialButton, four ImageViews
 * and three TextViews, all inside a ConstraintLayout root. inflate creates the tree from
 * R.layout.layout_attachment_item and passes it to bind. bind looks up all eight views by ID and
 * throws, naming the ID, at the first one that is missing. As a result, the public fields are
 * never null.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnViewAttachment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgDeleteAttachment;

  @NonNull
  public final TextView txtAttachmentName;

  @NonNull
  public final TextView txtUploadedBy;

  @NonNull
  public final TextView txtUploadedDate;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private LayoutAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewAttachment, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imgDeleteAttachment, @NonNull TextView txtAttachmentName,
      @NonNull TextView txtUploadedBy, @NonNull TextView txtUploadedDate) {
    this.rootView = rootView;
    this.btnViewAttachment = btnViewAttachment;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgDeleteAttachment = imgDeleteAttachment;
    this.txtAttachmentName = txtAttachmentName;
    this.txtUploadedBy = txtUploadedBy;
    this.txtUploadedDate = txtUploadedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The branch below attaches it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachmentItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it points at the missing view.
    int id;
    // The lookups follow field order, and the first null breaks to the throw below without
    // searching the remaining IDs.
    missingId: {
      id = R.id.btnViewAttachment;
      // findChildViewById is generic, so the result takes its type from this assignment; a view
      // with this ID that is not a MaterialButton would fail here with ClassCastException.
      MaterialButton btnViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttachment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgDeleteAttachment;
      ImageView imgDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.txtAttachmentName;
      TextView txtAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentName == null) {
        break missingId;
      }

      id = R.id.txtUploadedBy;
      TextView txtUploadedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadedBy == null) {
        break missingId;
      }

      id = R.id.txtUploadedDate;
      TextView txtUploadedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadedDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutAttachmentItemBinding((ConstraintLayout) rootView, btnViewAttachment,
          imageView, imageView3, imageView4, imgDeleteAttachment, txtAttachmentName, txtUploadedBy,
          txtUploadedDate);
    }
    // Example: if imgDeleteAttachment is missing, id equals R.id.imgDeleteAttachment when the
    // break happens, so the message ends with a resource name ending in id/imgDeleteAttachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
