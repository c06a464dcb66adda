/*
 * Binds the checklist title item layout, which has a container and two text views but no chip or
 * divider. bind casts the root to ConstraintLayout first. It then requires the code text and the
 * description text in that order, throwing with the resource name of the first one that is absent.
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

public final class LayoutChecklistTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDescription;

  private LayoutChecklistTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView txtCode,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.txtCode = txtCode;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new item root because attachToRoot is false. Attaching is done by hand
    // below, so bind gets that root rather than parent.
    View root = inflater.inflate(R.layout.layout_checklist_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      // The root is cast again here, so it and clContainer end up as the same object.
      return new LayoutChecklistTitleItemBinding((ConstraintLayout) rootView, clContainer, txtCode,
          txtDescription);
    }
    // getResourceName yields the "package:id/name" form, for example
    // com.lanrotra.gearsqhse:id/txtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
