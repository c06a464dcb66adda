/*
 * Binds the inspection report information layout. inflate inflates it and passes the root to bind.
 * bind finds the information container and the scroll view beneath a FrameLayout root, or throws
 * naming the first one absent. The result holds only those two references and the root.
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

public final class FragmentInspectionReportInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llInformationContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentInspectionReportInformationBinding(@NonNull FrameLayout rootView,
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
  public static FragmentInspectionReportInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionReportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root itself, which bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_inspection_report_information, parent, false);
    // True with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionReportInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // llInformationContainer is checked first, so if both views are absent the message names it
    // and nestedScrollView is never searched.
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

      // Both lookups passed; a root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentInspectionReportInformationBinding((FrameLayout) rootView,
          llInformationContainer, nestedScrollView);
    }
    // Turns the failing id into its full resource name for the message; only reached after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
