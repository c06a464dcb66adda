/*
 * Wraps the layout_vehicle_checklist_input_item view tree and exposes its root ConstraintLayout
 * plus five children: an AutoCompleteTextView, a Material Chip and TextInputLayout, a FrameLayout
 * and a TextView. inflate produces the tree, and bind resolves every child by id before the
 * private constructor runs, so no instance lacks a reference.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutVehicleChecklistInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Chip chipAddComment;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView txtComment;

  private LayoutVehicleChecklistInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Chip chipAddComment,
      @NonNull FrameLayout flCommentContainer, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.chipAddComment = chipAddComment;
    this.flCommentContainer = flCommentContainer;
    this.textInputLayout = textInputLayout;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleChecklistInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleChecklistInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach choice stays out of this call because with true the inflater returns parent, not
    // the layout root that bind has to receive.
    View root = inflater.inflate(R.layout.layout_vehicle_checklist_input_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleChecklistInputItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent child ends the block with id holding its resource id. For a tree where
    // chipAddComment is missing, the error names chipAddComment, and flCommentContainer,
    // textInputLayout and txtComment are skipped.
    missingId: {
      id = R.id.autoCompleteTextView;
      // findChildViewById searches only rootView's descendants, not rootView itself.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.chipAddComment;
      Chip chipAddComment = ViewBindings.findChildViewById(rootView, id);
      if (chipAddComment == null) {
        break missingId;
      }

      id = R.id.flCommentContainer;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a ConstraintLayout.
      return new LayoutVehicleChecklistInputItemBinding((ConstraintLayout) rootView,
          autoCompleteTextView, chipAddComment, flCommentContainer, textInputLayout, txtComment);
    }
    // The full resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
