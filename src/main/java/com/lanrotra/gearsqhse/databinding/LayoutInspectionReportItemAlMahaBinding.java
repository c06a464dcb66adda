/*
 * Binds one inspection-report list item, giving typed access to its ConstraintLayout root and ten
 * children: a divider, two image views and seven text views. inflate inflates the layout,
 * optionally adds it to a parent, then calls bind. bind resolves each child by id in a fixed order
 * and stops at the first one not found. The constructor is private and called only after every
 * lookup succeeds, so a binding either has all ten views or is never created.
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

public final class LayoutInspectionReportItemAlMahaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final TextView txtRegionAndLocation;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportID;

  @NonNull
  public final TextView txtReportTitle;

  @NonNull
  public final TextView txtReportTypeCode;

  @NonNull
  public final TextView txtReporterName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Arguments must keep this exact order, because many share the TextView type and a swap would
   * still compile.
   */
  private LayoutInspectionReportItemAlMahaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageView2, @NonNull ImageView imgLocationIcon,
      @NonNull TextView txtRegionAndLocation, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportID, @NonNull TextView txtReportTitle,
      @NonNull TextView txtReportTypeCode, @NonNull TextView txtReporterName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imgLocationIcon = imgLocationIcon;
    this.txtRegionAndLocation = txtRegionAndLocation;
    this.txtReportDate = txtReportDate;
    this.txtReportID = txtReportID;
    this.txtReportTitle = txtReportTitle;
    this.txtReportTypeCode = txtReportTypeCode;
    this.txtReporterName = txtReporterName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemAlMahaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemAlMahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; attaching is done separately
    // so the result is always the inflated root.
    View root = inflater.inflate(R.layout.layout_inspection_report_item_al_maha, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemAlMahaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ten lookups follow; each first stores its id, so a break leaves id naming the view that
      // was absent.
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

      id = R.id.txtRegionAndLocation;
      TextView txtRegionAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionAndLocation == null) {
        break missingId;
      }

      id = R.id.txtReportDate;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      id = R.id.txtReportID;
      TextView txtReportID = ViewBindings.findChildViewById(rootView, id);
      if (txtReportID == null) {
        break missingId;
      }

      id = R.id.txtReportTitle;
      TextView txtReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTitle == null) {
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

      // Last check; once txtStatus is found every field is non-null and the binding can be built.
      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException even after
      // all children were found.
      return new LayoutInspectionReportItemAlMahaBinding((ConstraintLayout) rootView, divider,
          imageView2, imgLocationIcon, txtRegionAndLocation, txtReportDate, txtReportID,
          txtReportTitle, txtReportTypeCode, txtReporterName, txtStatus);
    }
    // Example: if txtReportDate and txtStatus are both missing, the break at txtReportDate comes
    // first, so only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
