/*
 * Holds typed references to the ten views of the layout_report_item layout under its
 * ConstraintLayout root: one plain View named divider, the ImageViews imageView2 and
 * imgCountryFlag, and seven TextViews. Both inflate overloads funnel into bind, which resolves
 * every view by id before calling the private constructor, so a returned binding has all fields
 * set. Reusing a view tree through bind needs that tree to contain all ten ids. The first absent
 * id, in lookup order, is named in the NullPointerException that bind throws.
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
 * All state is fixed at construction; the class does nothing beyond looking views up and holding
 * the references.
 */
public final class LayoutReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCountryFlag;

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

  private LayoutReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imgCountryFlag,
      @NonNull TextView txtCityAndCountry, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportDescription, @NonNull TextView txtReportID,
      @NonNull TextView txtReportTypeCode, @NonNull TextView txtReporterName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imgCountryFlag = imgCountryFlag;
    this.txtCityAndCountry = txtCityAndCountry;
    this.txtReportDate = txtReportDate;
    this.txtReportDescription = txtReportDescription;
    this.txtReportID = txtReportID;
    this.txtReportTypeCode = txtReportTypeCode;
    this.txtReporterName = txtReporterName;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching; the root returned by getRoot() is
   * then not in any hierarchy.
   */
  @NonNull
  public static LayoutReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; with true the inflater would return
    // parent and bind would search the wrong view. Attaching afterward gives the same end result,
    // provided parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere; it must be a ConstraintLayout or the cast before
   * the constructor fails with ClassCastException, and each id is searched under the root rather
   * than matched on the root itself.
   */
  @NonNull
  public static LayoutReportItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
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

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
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

      return new LayoutReportItemBinding((ConstraintLayout) rootView, divider, imageView2,
          imgCountryFlag, txtCityAndCountry, txtReportDate, txtReportDescription, txtReportID,
          txtReportTypeCode, txtReporterName, txtStatus);
    }
    // Resolves the numeric id to its resource name for the message; for example, a missing
    // txtStatus, the last lookup, leaves id at R.id.txtStatus after the other nine views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
