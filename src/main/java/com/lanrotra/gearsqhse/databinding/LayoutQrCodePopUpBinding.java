/*
 * Gives typed access to imgQRCode and textView7 inside the layout_qr_code_pop_up layout, rooted at
 * a ConstraintLayout. Inflation goes through bind, which checks imgQRCode first and textView7
 * second and builds the binding only when both exist. If either is missing, bind throws a
 * NullPointerException instead of returning.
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

public final class LayoutQrCodePopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final TextView textView7;

  private LayoutQrCodePopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQRCode, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qr_code_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; the lookups
   * search below rootView, and the cast needs rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static LayoutQrCodePopUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new LayoutQrCodePopUpBinding((ConstraintLayout) rootView, imgQRCode, textView7);
    }
    // Reached only through a break, with id still set to the lookup that failed: if imgQRCode is
    // found but textView7 is not, id equals R.id.textView7 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
