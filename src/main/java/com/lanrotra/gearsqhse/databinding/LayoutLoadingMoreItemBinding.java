/*
 * Binds a layout that exposes only its ConstraintLayout root; no child views are looked up. The
 * inflate overloads and bind all lead to the private constructor, which stores that root for
 * getRoot.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotra.gearsqhse.R;

public final class LayoutLoadingMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLoadingMoreItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingMoreItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A null root throws
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new LayoutLoadingMoreItemBinding((ConstraintLayout) rootView);
  }
}
