/*
 * Holds typed references to the views of one checklist item layout, so code that fills the row
 * reads fields instead of searching the view tree each time. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and either builds the holder or
 * throws, naming the first absent ID. The container field and the root are one ConstraintLayout,
 * so the layout's top element must have that type.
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
import com.google.android.material.chip.Chip;

public final class LayoutChecklistItemType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipAddFinding;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider14;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDescription;

  private LayoutChecklistItemType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipAddFinding, @NonNull ConstraintLayout clContainer,
      @NonNull View divider14, @NonNull TextView txtCode, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.chipAddFinding = chipAddFinding;
    this.clContainer = clContainer;
    this.divider14 = divider14;
    this.txtCode = txtCode;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container
    // until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so inflate returns the item root, not parent, and parent
    // only supplies layout parameters. If attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_checklist_item_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistItemType1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and reaches the throw below, skipping the return; the
    // reported ID is the first absent one in lookup order.
    missingId: {
      id = R.id.chipAddFinding;
      Chip chipAddFinding = ViewBindings.findChildViewById(rootView, id);
      if (chipAddFinding == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new LayoutChecklistItemType1Binding((ConstraintLayout) rootView, chipAddFinding,
          clContainer, divider14, txtCode, txtDescription);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/divider14".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
