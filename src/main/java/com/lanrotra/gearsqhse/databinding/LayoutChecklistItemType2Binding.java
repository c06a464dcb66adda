/*
 * Turns the second checklist item layout into a holder of typed view fields. It matches the type-1
 * holder except that a title text replaces the code text. Either inflate overload ends in bind,
 * which checks the chip, divider, description and title in that order and returns the holder only
 * when all four exist. The root doubles as clContainer, so it must be a ConstraintLayout.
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

public final class LayoutChecklistItemType2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose ConstraintLayout return type spares callers
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipAddFinding;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider14;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private LayoutChecklistItemType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipAddFinding, @NonNull ConstraintLayout clContainer,
      @NonNull View divider14, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chipAddFinding = chipAddFinding;
    this.clContainer = clContainer;
    this.divider14 = divider14;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root rather than parent, which is
    // the view bind needs. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_checklist_item_type_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistItemType2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If any lookup fails, break jumps past the return to the throw below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.chipAddFinding;
      Chip chipAddFinding = ViewBindings.findChildViewById(rootView, id);
      if (chipAddFinding == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up: it is the root itself, cast, which
      // throws ClassCastException for any other root type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutChecklistItemType2Binding((ConstraintLayout) rootView, chipAddFinding,
          clContainer, divider14, txtDescription, txtTitle);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
