/*
 * Binds the fragment_ncr_approval_information layout, a FrameLayout root with a LinearLayout and a
 * NestedScrollView beneath it, to typed final fields. Both inflate overloads produce a view tree
 * and then delegate to bind. bind locates llInformationContainer and then nestedScrollView by id
 * and only builds the binding when both exist. getRoot exposes the FrameLayout itself, not the
 * scroll view.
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

/**
 * Instances are created only by bind, after both lookups succeed, so neither public field is ever
 * null.
 */
public final class FragmentNcrApprovalInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llInformationContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentNcrApprovalInformationBinding(@NonNull FrameLayout rootView,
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
  public static FragmentNcrApprovalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrApprovalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ncr_approval_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrApprovalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups search beneath rootView, so the root FrameLayout itself is never returned for
    // either id. If both ids are absent, llInformationContainer is reported because it is checked
    // first.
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

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentNcrApprovalInformationBinding((FrameLayout) rootView,
          llInformationContainer, nestedScrollView);
    }
    // Converts the remembered numeric id into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
