/*
 * Binds the layout_profile_detail_item layout to typed fields: a ConstraintLayout root, an
 * ImageButton, an ImageView and two TextViews. The inflate overloads inflate the layout and call
 * bind, which can also wrap a tree inflated elsewhere. bind looks up each of the four children and
 * throws at the first missing one, so a returned instance holds only non-null, unchanging views.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutProfileDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSwitchCompany;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private LayoutProfileDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSwitchCompany, @NonNull ImageView imgIcon,
      @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnSwitchCompany = btnSwitchCompany;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching; the caller adds the root where it needs it.
   */
  @NonNull
  public static LayoutProfileDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView runs on it directly.
   */
  @NonNull
  public static LayoutProfileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The ImageButton is checked first, so a root lacking both btnSwitchCompany and txtValue
    // reports btnSwitchCompany.
    missingId: {
      id = R.id.btnSwitchCompany;
      ImageButton btnSwitchCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCompany == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new LayoutProfileDetailItemBinding((ConstraintLayout) rootView, btnSwitchCompany,
          imgIcon, txtLabel, txtValue);
    }
    // getResourceName converts the int ID into its full name, so the message is readable rather
    // than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
