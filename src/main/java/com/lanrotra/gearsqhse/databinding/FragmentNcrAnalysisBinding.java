/*
 * Binds the views of the fragment_ncr_analysis layout to typed final fields: a NestedScrollView
 * root holding an AutoCompleteTextView, a LinearLayout, a TextInputEditText and two
 * TextInputLayouts. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each child by id and creates an instance only when all five are found. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null on any object it returns.
 */
public final class FragmentNcrAnalysisBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvDispositionProduct;

  @NonNull
  public final LinearLayout llAnalysisQAContainer;

  @NonNull
  public final TextInputEditText tietComments;

  @NonNull
  public final TextInputLayout tilComments;

  @NonNull
  public final TextInputLayout tilDispositionProduct;

  private FragmentNcrAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvDispositionProduct,
      @NonNull LinearLayout llAnalysisQAContainer, @NonNull TextInputEditText tietComments,
      @NonNull TextInputLayout tilComments, @NonNull TextInputLayout tilDispositionProduct) {
    this.rootView = rootView;
    this.actvDispositionProduct = actvDispositionProduct;
    this.llAnalysisQAContainer = llAnalysisQAContainer;
    this.tietComments = tietComments;
    this.tilComments = tilComments;
    this.tilDispositionProduct = tilDispositionProduct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was given to bind, already typed as NestedScrollView rather than
    // plain View.
    return rootView;
  }

  @NonNull
  public static FragmentNcrAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below;
    // passing parent still lets the inflater build the root's layout params from it. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ncr_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id still holding the missing view's id, and reaching
    // the return means all five were found. Lookups run in this fixed order and stop at the first
    // null. For example, if tilComments and tilDispositionProduct are both absent, only
    // tilComments is named.
    missingId: {
      id = R.id.actvDispositionProduct;
      AutoCompleteTextView actvDispositionProduct = ViewBindings.findChildViewById(rootView, id);
      if (actvDispositionProduct == null) {
        break missingId;
      }

      id = R.id.llAnalysisQAContainer;
      LinearLayout llAnalysisQAContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisQAContainer == null) {
        break missingId;
      }

      id = R.id.tietComments;
      TextInputEditText tietComments = ViewBindings.findChildViewById(rootView, id);
      if (tietComments == null) {
        break missingId;
      }

      id = R.id.tilComments;
      TextInputLayout tilComments = ViewBindings.findChildViewById(rootView, id);
      if (tilComments == null) {
        break missingId;
      }

      id = R.id.tilDispositionProduct;
      TextInputLayout tilDispositionProduct = ViewBindings.findChildViewById(rootView, id);
      if (tilDispositionProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for instance
      // when bind is handed the root of a different layout.
      return new FragmentNcrAnalysisBinding((NestedScrollView) rootView, actvDispositionProduct,
          llAnalysisQAContainer, tietComments, tilComments, tilDispositionProduct);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tilComments, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
