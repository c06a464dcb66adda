/*
 * Wraps one company list item layout: an icon, a selection indicator image, and the company code
 * and name texts. bind finds the four children by ID in that order and throws with the resource
 * name of the first absent ID. The inflate overloads only create the view tree and hand its root
 * to bind. There is no container field, so the root is reachable only through getRoot.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutCompanyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelectionIndicator;

  @NonNull
  public final TextView txtCompanyCode;

  @NonNull
  public final TextView txtCompanyName;

  private LayoutCompanyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgSelectionIndicator,
      @NonNull TextView txtCompanyCode, @NonNull TextView txtCompanyName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelectionIndicator = imgSelectionIndicator;
    this.txtCompanyCode = txtCompanyCode;
    this.txtCompanyName = txtCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the item root. When a parent is
    // given, it only shapes the layout parameters.
    View root = inflater.inflate(R.layout.layout_company_list_item, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelectionIndicator;
      ImageView imgSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.txtCompanyCode;
      TextView txtCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyCode == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new LayoutCompanyListItemBinding((ConstraintLayout) rootView, imgIcon,
          imgSelectionIndicator, txtCompanyCode, txtCompanyName);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/imgSelectionIndicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
