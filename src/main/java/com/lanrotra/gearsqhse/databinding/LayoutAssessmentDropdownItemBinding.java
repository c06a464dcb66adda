/*
 * Wraps the assessment dropdown item layout, whose root is a LinearLayout, together with two
 * TextViews found by ID. inflate builds the tree from R.layout.layout_assessment_dropdown_item and
 * passes it to bind. bind can also wrap a tree that was inflated elsewhere, and it throws if
 * either TextView is missing.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutAssessmentDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoryLabel;

  @NonNull
  public final TextView txtDropDownItemLabel;

  private LayoutAssessmentDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoryLabel, @NonNull TextView txtDropDownItemLabel) {
    this.rootView = rootView;
    this.txtCategoryLabel = txtCategoryLabel;
    this.txtDropDownItemLabel = txtDropDownItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_assessment_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // txtCategoryLabel is looked up first, so if both IDs are missing, the exception names
    // txtCategoryLabel.
    missingId: {
      id = R.id.txtCategoryLabel;
      TextView txtCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryLabel == null) {
        break missingId;
      }

      id = R.id.txtDropDownItemLabel;
      TextView txtDropDownItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownItemLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, unlike the ConstraintLayout roots cast in
      // the other item bindings here.
      return new LayoutAssessmentDropdownItemBinding((LinearLayout) rootView, txtCategoryLabel,
          txtDropDownItemLabel);
    }
    // Reached only through a break; id holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
