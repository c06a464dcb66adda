/*
 * Wraps the checklist big title item layout. Its root ConstraintLayout is exposed twice, through
 * getRoot() and as clContainer, along with two TextViews found by ID. inflate builds the tree from
 * R.layout.layout_checklist_big_title_item and passes it to bind, which throws if either TextView
 * is missing.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutChecklistBigTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind to the root view itself, so it is the same object that getRoot() returns, not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDescription;

  private LayoutChecklistBigTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView txtCode,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.txtCode = txtCode;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistBigTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistBigTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_checklist_big_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistBigTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // clContainer is cast from the root before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException before a missing ID could be reported.
    // clContainer needs no null check because it is the given root.
    missingId: {
      // The root layout itself serves as the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Casts the same root again, so the first two constructor arguments are one object.
      return new LayoutChecklistBigTitleItemBinding((ConstraintLayout) rootView, clContainer,
          txtCode, txtDescription);
    }
    // Reached only through a break; id is R.id.txtCode or R.id.txtDescription, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
