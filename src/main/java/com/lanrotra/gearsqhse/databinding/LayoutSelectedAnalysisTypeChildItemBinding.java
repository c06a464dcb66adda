/*
 * Gives typed access to divider7 and the txtDescription and txtSafeUnsafe TextViews of the
 * layout_selected_analysis_type_child_item layout, under a ConstraintLayout root. inflate produces
 * the tree and passes its root to bind, which finds the three views in order and constructs the
 * binding only when each is present. Otherwise bind throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutSelectedAnalysisTypeChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSafeUnsafe;

  private LayoutSelectedAnalysisTypeChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull TextView txtDescription, @NonNull TextView txtSafeUnsafe) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.txtDescription = txtDescription;
    this.txtSafeUnsafe = txtSafeUnsafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAnalysisTypeChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is passed to the inflater only for layout params; attachToRoot is fixed
   * false so the returned view is the layout root, and attaching happens by hand, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutSelectedAnalysisTypeChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selected_analysis_type_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAnalysisTypeChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // If divider7 and txtDescription are found but txtSafeUnsafe is not, the break leaves id at
    // R.id.txtSafeUnsafe and the two earlier views are discarded.
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSafeUnsafe;
      TextView txtSafeUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (txtSafeUnsafe == null) {
        break missingId;
      }

      return new LayoutSelectedAnalysisTypeChildItemBinding((ConstraintLayout) rootView, divider7,
          txtDescription, txtSafeUnsafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
