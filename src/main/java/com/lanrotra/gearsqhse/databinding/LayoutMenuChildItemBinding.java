/*
 * Holds typed references to the views of the layout_menu_child_item layout: its ConstraintLayout
 * root, a plain View, an ImageView and a TextView. An instance comes from an inflate overload,
 * which builds the view tree and passes it to bind, or from bind on a tree inflated elsewhere.
 * bind resolves every child before the private constructor runs, so a finished instance never
 * holds a null view and no field changes after that.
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

public final class LayoutMenuChildItemBinding implements ViewBinding {
  /**
   * Private; the ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iivMenuIcon;

  @NonNull
  public final TextView txtMenuName;

  private LayoutMenuChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull ImageView iivMenuIcon, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.iivMenuIcon = iivMenuIcon;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach off, so the inflater builds layout params of the
    // parent's type and leaves adding to the check below.
    View root = inflater.inflate(R.layout.layout_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found
    // and the message below can report it.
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

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new LayoutMenuChildItemBinding((ConstraintLayout) rootView, divider2, iivMenuIcon,
          txtMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
