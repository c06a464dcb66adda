/*
 * Wraps the view tree of the layout_selected_analysis_type_parent_item layout and gives callers
 * typed references to its root FrameLayout and four child views. Both inflate overloads build the
 * tree and hand it to bind. bind finds every required child by id before it calls the private
 * constructor, so any instance has all of its references set.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutSelectedAnalysisTypeParentItemBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns it typed as FrameLayout
   * instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView imgClearAction;

  @NonNull
  public final LinearLayoutCompat llAnalysisTypeChildrenContainer;

  @NonNull
  public final TextView txtAnalysisType;

  private LayoutSelectedAnalysisTypeParentItemBinding(@NonNull FrameLayout rootView,
      @NonNull View divider7, @NonNull ImageView imgClearAction,
      @NonNull LinearLayoutCompat llAnalysisTypeChildrenContainer,
      @NonNull TextView txtAnalysisType) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.imgClearAction = imgClearAction;
    this.llAnalysisTypeChildrenContainer = llAnalysisTypeChildrenContainer;
    this.txtAnalysisType = txtAnalysisType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAnalysisTypeParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-derived layout params for the root, and the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAnalysisTypeParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because passing attachToParent here would make the
    // inflater return parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.layout_selected_analysis_type_parent_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAnalysisTypeParentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first missing child, leaving id set to that child's id.
    // If divider7 is found but imgClearAction is not, the exception names imgClearAction and the
    // last two ids are never searched.
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.imgClearAction;
      ImageView imgClearAction = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAction == null) {
        break missingId;
      }

      id = R.id.llAnalysisTypeChildrenContainer;
      LinearLayoutCompat llAnalysisTypeChildrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisTypeChildrenContainer == null) {
        break missingId;
      }

      id = R.id.txtAnalysisType;
      TextView txtAnalysisType = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysisType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutSelectedAnalysisTypeParentItemBinding((FrameLayout) rootView, divider7,
          imgClearAction, llAnalysisTypeChildrenContainer, txtAnalysisType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
