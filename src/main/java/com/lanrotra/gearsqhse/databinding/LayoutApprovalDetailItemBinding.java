/*
 * Holds typed references to the six child views of one layout. inflate creates the tree and bind
 * finds each view by id, returning the holder or throwing on the first miss. Its root is a
 * ConstraintLayout rather than a FrameLayout. Callers fill the text views from their own data,
 * since this class sets no content.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * The constructor is private, so each instance has passed bind's checks, and all six fields are
 * non-null.
 */
public final class LayoutApprovalDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as its own reference alongside txtComment, so both the container and the text view must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final TextView txtApproverName;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtStatus;

  private LayoutApprovalDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCommentContainer, @NonNull TextView txtApproverName,
      @NonNull TextView txtComment, @NonNull TextView txtDate, @NonNull TextView txtLevel,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.flCommentContainer = flCommentContainer;
    this.txtApproverName = txtApproverName;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtLevel = txtLevel;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own ConstraintLayout root comes back, then adds
    // it to parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_approval_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id still set to that view, so the first missing
    // view in order is reported.
    missingId: {
      id = R.id.flCommentContainer;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.txtApproverName;
      TextView txtApproverName = ViewBindings.findChildViewById(rootView, id);
      if (txtApproverName == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout, the type
      // getRoot returns.
      return new LayoutApprovalDetailItemBinding((ConstraintLayout) rootView, flCommentContainer,
          txtApproverName, txtComment, txtDate, txtLevel, txtStatus);
    }
    // Converts the failed id into its resource name, for example one ending in id/txtStatus, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
