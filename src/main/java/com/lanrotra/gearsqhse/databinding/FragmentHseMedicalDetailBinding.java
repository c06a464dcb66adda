/*
 * Connects a layout holding a single RecyclerView under a FrameLayout root to a typed reference.
 * inflate builds the tree and hands it to bind, which either returns a binding with
 * rvMedicalDetails set or throws a NullPointerException naming that ID.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentHseMedicalDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMedicalDetails;

  private FragmentHseMedicalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMedicalDetails) {
    this.rootView = rootView;
    this.rvMedicalDetails = rvMedicalDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHseMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHseMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and attaching is done explicitly below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hse_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHseMedicalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // With one lookup, id can only be R.id.rvMedicalDetails when the block is left by break.
    missingId: {
      id = R.id.rvMedicalDetails;
      RecyclerView rvMedicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalDetails == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHseMedicalDetailBinding((FrameLayout) rootView, rvMedicalDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
