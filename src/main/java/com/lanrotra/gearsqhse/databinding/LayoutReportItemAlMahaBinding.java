/*
 * Gives typed access to ten views of the layout_report_item_al_maha layout, rooted at a
 * ConstraintLayout: a divider view, two ImageViews and seven TextViews. Callers reach it through
 * inflate, which creates the view tree and hands its root to bind, or call bind directly on a tree
 * they already hold. bind looks the views up in the same order as the constructor's parameters and
 * builds the instance only after the last one, txtStatus, is found, so the public fields are never
 * null on a returned binding. Any gap stops the chain and throws a NullPointerException naming the
 * first missing id.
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

/**
 * Has no public constructor; instances come only from bind, after every lookup succeeded.
 */
public final class LayoutReportItemAlMahaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final TextView txtCityAndCountry;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportDescription;

  @NonNull
  public final TextView txtReportID;

  @NonNull
  public final TextView txtReportTypeCode;

  @NonNull
  public final TextView txtReporterName;

  @NonNull
  public final TextView txtStatus;

  /**
   * The only caller is bind, which has already checked every argument for null before passing it
   * here.
   */
  private LayoutReportItemAlMahaBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imgLocationIcon,
      @NonNull TextView txtCityAndCountry, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportDescription, @NonNull TextView txtReportID,
      @NonNull TextView txtReportTypeCode, @NonNull TextView txtReporterName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imgLocationIcon = imgLocationIcon;
    this.txtCityAndCountry = txtCityAndCountry;
    this.txtReportDate = txtReportDate;
    this.txtReportDescription = txtReportDescription;
    this.txtReportID = txtReportID;
    this.txtReportTypeCode = txtReportTypeCode;
    this.txtReporterName = txtReporterName;
    this.txtStatus = txtStatus;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportItemAlMahaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets a detached tree and
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportItemAlMahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's root rather than the
    // parent, which keeps bind searching the right tree; a true attachToParent then adds the root
    // by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_report_item_al_maha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportItemAlMahaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id left on the failing view, skipping the
    // constructor; for example, if txtReportDate is missing, the four views found before it are
    // dropped and the error names R.id.txtReportDate.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgLocationIcon;
      ImageView imgLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationIcon == null) {
        break missingId;
      }

      id = R.id.txtCityAndCountry;
      TextView txtCityAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCityAndCountry == null) {
        break missingId;
      }

      id = R.id.txtReportDate;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      id = R.id.txtReportDescription;
      TextView txtReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDescription == null) {
        break missingId;
      }

      id = R.id.txtReportID;
      TextView txtReportID = ViewBindings.findChildViewById(rootView, id);
      if (txtReportID == null) {
        break missingId;
      }

      id = R.id.txtReportTypeCode;
      TextView txtReportTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTypeCode == null) {
        break missingId;
      }

      id = R.id.txtReporterName;
      TextView txtReporterName = ViewBindings.findChildViewById(rootView, id);
      if (txtReporterName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new LayoutReportItemAlMahaBinding((ConstraintLayout) rootView, divider, imageView2,
          imgLocationIcon, txtCityAndCountry, txtReportDate, txtReportDescription, txtReportID,
          txtReportTypeCode, txtReporterName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
