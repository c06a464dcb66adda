/*
 * Binds the layout_menu_item layout to typed fields: a ConstraintLayout root, a plain View, an
 * ImageView and a TextView. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds every child first and only
 * then calls the private constructor, so each public field is non-null and final.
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

public final class LayoutMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgMenuIcon;

  @NonNull
  public final TextView txtMenuName;

  private LayoutMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull ImageView imgMenuIcon, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.imgMenuIcon = imgMenuIcon;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams until the view is
   * added somewhere.
   */
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_item, parent, false);
    // When true, parent must not be null; addView runs after inflation so the view is added only
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order, which decides the reported ID: if imgMenuIcon and txtMenuName
    // are both absent, the block breaks at imgMenuIcon and the message names it.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgMenuIcon;
      ImageView imgMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new LayoutMenuItemBinding((ConstraintLayout) rootView, divider2, imgMenuIcon,
          txtMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
