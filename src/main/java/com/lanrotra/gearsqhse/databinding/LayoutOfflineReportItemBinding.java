/*
 * Wraps the layout_offline_report_item layout with typed fields for its ConstraintLayout root, a
 * plain View, an ImageView and three TextViews. inflate builds the tree and passes it to bind, and
 * bind also accepts a tree inflated elsewhere. bind checks all five children before constructing,
 * so the returned object never holds a null view and its fields stay fixed.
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

public final class LayoutOfflineReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider16;

  /**
   * Guaranteed non-null by bind, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportDescription;

  @NonNull
  public final TextView txtReportType;

  private LayoutOfflineReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider16, @NonNull ImageView imgDelete, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportDescription, @NonNull TextView txtReportType) {
    this.rootView = rootView;
    this.divider16 = divider16;
    this.imgDelete = imgDelete;
    this.txtReportDate = txtReportDate;
    this.txtReportDescription = txtReportDescription;
    this.txtReportType = txtReportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutOfflineReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so adding happens only in the branch below, while parent still supplies
    // LayoutParams of its type.
    View root = inflater.inflate(R.layout.layout_offline_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineReportItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A root missing only divider16 fails at the first lookup; the other four are never searched
    // and the message names divider16.
    missingId: {
      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.txtReportType;
      TextView txtReportType = ViewBindings.findChildViewById(rootView, id);
      if (txtReportType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException
      // after all five lookups succeed.
      return new LayoutOfflineReportItemBinding((ConstraintLayout) rootView, divider16, imgDelete,
          txtReportDate, txtReportDescription, txtReportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
