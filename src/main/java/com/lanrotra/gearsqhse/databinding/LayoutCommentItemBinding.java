/*
 * Holds typed references for one comment item layout: a round sender image, sender name, comment
 * text and sent time, plus a ConstraintLayout and a FrameLayout found below the root. Both inflate
 * overloads end in bind, which resolves six children by ID in a fixed order and throws, naming the
 * first absent one. Unlike in the checklist holders, the ConstraintLayout field here is a child
 * found by lookup, not the root reused.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civSenderImage;

  /**
   * A separate ConstraintLayout found below the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtSentTime;

  private LayoutCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civSenderImage, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout frameLayout, @NonNull TextView txtComment,
      @NonNull TextView txtSenderName, @NonNull TextView txtSentTime) {
    this.rootView = rootView;
    this.civSenderImage = civSenderImage;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.txtComment = txtComment;
    this.txtSenderName = txtSenderName;
    this.txtSentTime = txtSentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // parameters until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's root, which bind
    // needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The six lookups run in order; the first null breaks to the throw with id naming that view,
    // so later views are not searched.
    missingId: {
      id = R.id.civSenderImage;
      CircleImageView civSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (civSenderImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtSenderName;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      id = R.id.txtSentTime;
      TextView txtSentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSentTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LayoutCommentItemBinding((ConstraintLayout) rootView, civSenderImage,
          constraintLayout2, frameLayout, txtComment, txtSenderName, txtSentTime);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/txtSentTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
