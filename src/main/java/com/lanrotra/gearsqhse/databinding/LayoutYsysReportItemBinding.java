/*
 * Wraps the layout_ysys_report_item view tree and exposes its root ConstraintLayout and nine
 * children: a divider, two images and six text views. Both inflate overloads feed the inflated
 * root to bind, and bind can also be called on an existing tree. Either way, bind checks all nine
 * ids in declaration order before constructing. The fields are final and set once, so a binding
 * always refers to the same views.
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

public final class LayoutYsysReportItemBinding implements ViewBinding {
  /**
   * getRoot exposes this field typed as ConstraintLayout, which is also the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutYsysReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView imgComment, @NonNull TextView txtComment,
      @NonNull TextView txtReportDate, @NonNull TextView txtReportDescription,
      @NonNull TextView txtReportID, @NonNull TextView txtReporterName,
      @NonNull TextView txtStatus) {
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
  public static LayoutYsysReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYsysReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout root; passing true would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_ysys_report_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYsysReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing
    // view. If txtReportDate is absent after divider, imageView2, imgComment and txtComment were
    // found, the message names txtReportDate and the last four ids are never searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById looks only below rootView, so the root's own id does not count as a
      // match.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutYsysReportItemBinding((ConstraintLayout) rootView, divider, imageView2,
          imgComment, txtComment, txtReportDate, txtReportDescription, txtReportID, txtReporterName,
          txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
