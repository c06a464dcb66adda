/*
 * Binds the approval-information layout, whose root is a FrameLayout, to a holder that exposes a
 * LinearLayout container and a NestedScrollView as fields. Inflation passes the root view to bind.
 * bind checks the container first and the scroll view second, and throws on the first one that is
 * absent.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentPtwApprovalInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llInformationContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentPtwApprovalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llInformationContainer, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.llInformationContainer = llInformationContainer;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPtwApprovalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPtwApprovalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // during inflation, while the parent still supplies layout params. A true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_ptw_approval_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPtwApprovalInformationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    // If both views are missing, only llInformationContainer is reported, because checking stops
    // at the first failure.
    missingId: {
      id = R.id.llInformationContainer;
      LinearLayout llInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a FrameLayout.
      return new FragmentPtwApprovalInformationBinding((FrameLayout) rootView, llInformationContainer,
          nestedScrollView);
    }
    // getResourceName returns the full package:type/entry name of the ID, which makes the error
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
