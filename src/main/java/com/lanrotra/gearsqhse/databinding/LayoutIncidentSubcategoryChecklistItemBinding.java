/*
 * Wraps one inflated checklist item layout and exposes its root and five child views as typed,
 * non-null fields. Callers get an instance from inflate, which inflates the layout resource and
 * passes the result to bind, or they call bind directly on a view they already hold. bind looks up
 * each child by id in a fixed order. It either builds the holder or throws naming the first id not
 * found, so a holder never exists with a missing field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutIncidentSubcategoryChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider7;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final ImageView imgYesOrNo;

  @NonNull
  public final TextView txtIncidentSubCategory;

  @NonNull
  public final TextView txtSafeUnsafe;

  private LayoutIncidentSubcategoryChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider7,
      @NonNull FrameLayout flIndicator, @NonNull ImageView imgYesOrNo,
      @NonNull TextView txtIncidentSubCategory, @NonNull TextView txtSafeUnsafe) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider7 = divider7;
    this.flIndicator = flIndicator;
    this.imgYesOrNo = imgYesOrNo;
    this.txtIncidentSubCategory = txtIncidentSubCategory;
    this.txtSafeUnsafe = txtSafeUnsafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncidentSubcategoryChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncidentSubcategoryChecklistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent while attaching is forced off, so it can build layout params for
    // that parent; attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_incident_subcategory_checklist_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncidentSubcategoryChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.flIndicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.imgYesOrNo;
      ImageView imgYesOrNo = ViewBindings.findChildViewById(rootView, id);
      if (imgYesOrNo == null) {
        break missingId;
      }

      id = R.id.txtIncidentSubCategory;
      TextView txtIncidentSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtIncidentSubCategory == null) {
        break missingId;
      }

      id = R.id.txtSafeUnsafe;
      TextView txtSafeUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (txtSafeUnsafe == null) {
        break missingId;
      }

      return new LayoutIncidentSubcategoryChecklistItemBinding((ConstraintLayout) rootView,
          constraintLayout, divider7, flIndicator, imgYesOrNo, txtIncidentSubCategory,
          txtSafeUnsafe);
    }
    // Reached only by a break, so id still holds the last id tried; if imgYesOrNo is absent, for
    // example, the message ends with its full resource name, such as package:id/imgYesOrNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
