/*
 * Collects the views of the layout_observation_report_item layout into typed fields: a
 * ConstraintLayout root, a plain View, two ImageViews and six TextViews. An instance comes from an
 * inflate overload, which inflates the layout and hands the root to bind, or from bind called on a
 * tree inflated elsewhere. bind finds all nine children before calling the private constructor, so
 * no field is ever null and none changes afterwards.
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

public final class LayoutObservationReportItemBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once by the constructor, which bind calls only
   * after all nine lookups succeed.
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

  private LayoutObservationReportItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent passed, the root gets no LayoutParams from its layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  public static LayoutObservationReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutObservationReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added at most once, by the branch below, while parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_observation_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutObservationReportItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Nine lookups run in field order; a root lacking txtReportID and txtStatus breaks at
    // txtReportID, the seventh, so only that name reaches the message.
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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here even after all nine lookups succeed.
      return new LayoutObservationReportItemBinding((ConstraintLayout) rootView, divider, imageView2,
          imgComment, txtComment, txtReportDate, txtReportDescription, txtReportID, txtReporterName,
          txtStatus);
    }
    // getResourceName turns the failing int ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
