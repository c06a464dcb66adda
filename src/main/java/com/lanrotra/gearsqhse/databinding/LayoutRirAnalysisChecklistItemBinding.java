/*
 * Gives typed access to divider7, the imgCheck ImageView and the txtDescription TextView of the
 * layout_rir_analysis_checklist_item layout, rooted at a ConstraintLayout. Both inflate overloads
 * end in bind, which finds the three views in that order and only then calls the private
 * constructor. The first missing view makes bind throw a NullPointerException naming its id.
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

public final class LayoutRirAnalysisChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtDescription;

  private LayoutRirAnalysisChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull ImageView imgCheck, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.imgCheck = imgCheck;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: no parent is passed, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static LayoutRirAnalysisChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRirAnalysisChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, not the parent; a true
    // attachToParent adds it afterward and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rir_analysis_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRirAnalysisChecklistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all three views were found.
      return new LayoutRirAnalysisChecklistItemBinding((ConstraintLayout) rootView, divider7,
          imgCheck, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
