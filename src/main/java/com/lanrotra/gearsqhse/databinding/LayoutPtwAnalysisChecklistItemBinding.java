/*
 * Gives typed access to the five views of the layout_ptw_analysis_checklist_item layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order. Only after every lookup succeeds does bind call the private constructor, so a
 * binding object exists only when all five views were found. A layout missing any of them makes
 * bind throw a NullPointerException naming the first absent id, and a root that is not a
 * ConstraintLayout fails the cast in bind.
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

/**
 * Fields are final and filled once by the constructor, so they keep pointing at the views found by
 * the bind call that made this instance.
 */
public final class LayoutPtwAnalysisChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDescription;

  private LayoutPtwAnalysisChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull FrameLayout flCommentContainer,
      @NonNull ImageView imgCheck, @NonNull TextView txtComment,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.flCommentContainer = flCommentContainer;
    this.imgCheck = imgCheck;
    this.txtComment = txtComment;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtwAnalysisChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so no parent-based layout params are built and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtwAnalysisChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below, and bind then always searches the item root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ptw_analysis_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtwAnalysisChecklistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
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

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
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

      return new LayoutPtwAnalysisChecklistItemBinding((ConstraintLayout) rootView, divider7,
          flCommentContainer, imgCheck, txtComment, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
