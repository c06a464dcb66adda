/*
 * Binds the fragment_menu layout, whose root is a ConstraintLayout holding one ExpandableListView.
 * inflate inflates the layout and bind looks up that list by ID, throwing if it is absent, so
 * elvMenu is never null on a returned binding.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvMenu;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvMenu) {
    this.rootView = rootView;
    this.elvMenu = elvMenu;
  }

  /**
   * Returns the root as a ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.elvMenu;
      // This is the only lookup, so on failure id always holds R.id.elvMenu.
      ExpandableListView elvMenu = ViewBindings.findChildViewById(rootView, id);
      if (elvMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, elvMenu);
    }
    // getResourceName turns R.id.elvMenu into its full resource name for the message, instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
