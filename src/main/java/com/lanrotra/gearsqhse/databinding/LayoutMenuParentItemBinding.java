/*
 * Wraps the layout_menu_parent_item layout in one object with a ConstraintLayout root, a plain
 * View, two ImageViews and three TextViews. The inflate overloads inflate the layout and delegate
 * to bind, which can also take a tree inflated by other code. bind looks up the six children one
 * by one and throws at the first absent one, so the constructor only ever receives non-null views
 * and the fields stay fixed afterwards.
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

public final class LayoutMenuParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iivMenuIcon;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtMenuName;

  @NonNull
  public final TextView txtType;

  private LayoutMenuParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull ImageView iivMenuIcon, @NonNull ImageView imgChevron, @NonNull TextView txtCount,
      @NonNull TextView txtMenuName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.iivMenuIcon = iivMenuIcon;
    this.imgChevron = imgChevron;
    this.txtCount = txtCount;
    this.txtMenuName = txtMenuName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static LayoutMenuParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuParentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Example: if imgChevron and txtType are both missing, the block breaks after the third lookup
    // with id set to R.id.imgChevron, and txtCount, txtMenuName and txtType are never searched.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iivMenuIcon;
      ImageView iivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivMenuIcon == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new LayoutMenuParentItemBinding((ConstraintLayout) rootView, divider2, iivMenuIcon,
          imgChevron, txtCount, txtMenuName, txtType);
    }
    // getResourceName turns the int ID into its full resource name, so the exception text shows an
    // entry name such as id/imgChevron rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
