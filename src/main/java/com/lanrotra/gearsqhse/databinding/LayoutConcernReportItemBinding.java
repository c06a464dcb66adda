/*
 * Binds one concern report item layout to nine typed view fields: report ID, date, description,
 * reporter name, status, a comment text with its image, another image and a divider. Each inflate
 * path produces the root view and calls bind. bind checks the nine IDs in a fixed order and fails
 * on the first absent one with a NullPointerException carrying its resource name. The root must be
 * a ConstraintLayout and is cast only after every lookup passes.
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

public final class LayoutConcernReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this element.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportDescription;

  @NonNull
  public final TextView txtReportID;

  @NonNull
  public final TextView txtReporterName;

  @NonNull
  public final TextView txtStatus;

  private LayoutConcernReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageView2, @NonNull ImageView imgComment,
      @NonNull TextView txtComment, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportDescription, @NonNull TextView txtReportID,
      @NonNull TextView txtReporterName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.imgComment = imgComment;
    this.txtComment = txtComment;
    this.txtReportDate = txtReportDate;
    this.txtReportDescription = txtReportDescription;
    this.txtReportID = txtReportID;
    this.txtReporterName = txtReporterName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConcernReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its XML until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConcernReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the item root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_concern_report_item, parent, false);
    // Attaching by hand needs a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConcernReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With nine lookups, the order matters for diagnosis. If divider and txtStatus are both
    // absent, only divider is reported, because the first null breaks out at once.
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

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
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

      // Reached only after all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutConcernReportItemBinding((ConstraintLayout) rootView, divider, imageView2,
          imgComment, txtComment, txtReportDate, txtReportDescription, txtReportID, txtReporterName,
          txtStatus);
    }
    // For example: "Missing required view with ID: com.lanrotra.gearsqhse:id/txtStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
