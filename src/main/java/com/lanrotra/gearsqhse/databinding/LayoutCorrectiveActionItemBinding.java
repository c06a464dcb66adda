/*
 * Binds one corrective action item layout: title, description, responsible person, row index,
 * status and target date texts, a delete image and two other images. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up the nine children by ID in declaration
 * order and throws, naming the first absent one. All fields are final and set once in the private
 * constructor, which only bind calls.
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

public final class LayoutCorrectiveActionItemBinding implements ViewBinding {
  /**
   * Private; callers reach the same view through getRoot, whose ConstraintLayout return type
   * spares them a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgDeleteAction;

  @NonNull
  public final TextView txtActionDescription;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtPersonResponsible;

  @NonNull
  public final TextView txtRowIndex;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTargetDate;

  private LayoutCorrectiveActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull ImageView imgDeleteAction, @NonNull TextView txtActionDescription,
      @NonNull TextView txtActionTitle, @NonNull TextView txtPersonResponsible,
      @NonNull TextView txtRowIndex, @NonNull TextView txtStatus,
      @NonNull TextView txtTargetDate) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imgDeleteAction = imgDeleteAction;
    this.txtActionDescription = txtActionDescription;
    this.txtActionTitle = txtActionTitle;
    this.txtPersonResponsible = txtPersonResponsible;
    this.txtRowIndex = txtRowIndex;
    this.txtStatus = txtStatus;
    this.txtTargetDate = txtTargetDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorrectiveActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorrectiveActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root instead of parent. Attaching happens
    // on the next lines, so bind still receives that root.
    View root = inflater.inflate(R.layout.layout_corrective_action_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorrectiveActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and lands on
    // the throw, with id holding the failed ID.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgDeleteAction;
      ImageView imgDeleteAction = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAction == null) {
        break missingId;
      }

      id = R.id.txtActionDescription;
      TextView txtActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDescription == null) {
        break missingId;
      }

      id = R.id.txtActionTitle;
      TextView txtActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActionTitle == null) {
        break missingId;
      }

      id = R.id.txtPersonResponsible;
      TextView txtPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonResponsible == null) {
        break missingId;
      }

      // txtRowIndex is checked after txtPersonResponsible and before txtStatus, so a layout
      // lacking both txtRowIndex and txtTargetDate reports txtRowIndex.
      id = R.id.txtRowIndex;
      TextView txtRowIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtRowIndex == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTargetDate;
      TextView txtTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetDate == null) {
        break missingId;
      }

      // Reachable only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is of another type.
      return new LayoutCorrectiveActionItemBinding((ConstraintLayout) rootView, imageView10,
          imageView3, imgDeleteAction, txtActionDescription, txtActionTitle, txtPersonResponsible,
          txtRowIndex, txtStatus, txtTargetDate);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/txtTargetDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
