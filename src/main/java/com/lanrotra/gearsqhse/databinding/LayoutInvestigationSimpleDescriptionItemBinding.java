/*
 * Binds a numbered description item: a ConstraintLayout root with a divider and two text views,
 * one for the number and one for the description. bind checks three ids in order and throws on the
 * first absent one. inflate inflates the layout and then relies on bind, so callers always receive
 * a fully populated binding.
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

public final class LayoutInvestigationSimpleDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNumber;

  private LayoutInvestigationSimpleDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull TextView txtDescription, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.txtDescription = txtDescription;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestigationSimpleDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestigationSimpleDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_investigation_simple_description_item, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestigationSimpleDescriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If divider13 and txtNumber are both missing, this first check ends the search and the
      // error names divider13.
      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another view type.
      return new LayoutInvestigationSimpleDescriptionItemBinding((ConstraintLayout) rootView,
          divider13, txtDescription, txtNumber);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
