/*
 * Gives typed access to the views of the layout_my_action_item layout: a ConstraintLayout root, a
 * plain View and six TextViews. Callers get an instance from inflate, which inflates the layout
 * and calls bind, or from bind on an existing tree. bind checks the seven children in a fixed
 * order and throws on the first one it cannot find, so a returned instance has every field set and
 * none of them ever changes.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutMyActionItemBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  /**
   * Like the other view fields, it is guaranteed non-null by bind, so callers can set text on it
   * without a null check.
   */
  @NonNull
  public final TextView txtActionID;

  @NonNull
  public final TextView txtDocumentType;

  @NonNull
  public final TextView txtReportID;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTargetDate;

  @NonNull
  public final TextView txtTaskDescription;

  private LayoutMyActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider3,
      @NonNull TextView txtActionID, @NonNull TextView txtDocumentType,
      @NonNull TextView txtReportID, @NonNull TextView txtStatus, @NonNull TextView txtTargetDate,
      @NonNull TextView txtTaskDescription) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.txtActionID = txtActionID;
    this.txtDocumentType = txtDocumentType;
    this.txtReportID = txtReportID;
    this.txtStatus = txtStatus;
    this.txtTargetDate = txtTargetDate;
    this.txtTaskDescription = txtTaskDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static LayoutMyActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build LayoutParams matching it; attach stays
    // false so adding is done only by the check below.
    View root = inflater.inflate(R.layout.layout_my_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyActionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With seven lookups, a root missing only txtTaskDescription passes six checks before breaking
    // on the last, and the message names txtTaskDescription.
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.txtActionID;
      TextView txtActionID = ViewBindings.findChildViewById(rootView, id);
      if (txtActionID == null) {
        break missingId;
      }

      id = R.id.txtDocumentType;
      TextView txtDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentType == null) {
        break missingId;
      }

      id = R.id.txtReportID;
      TextView txtReportID = ViewBindings.findChildViewById(rootView, id);
      if (txtReportID == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTargetDate;
      TextView txtTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetDate == null) {
        break missingId;
      }

      id = R.id.txtTaskDescription;
      TextView txtTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // every lookup has succeeded.
      return new LayoutMyActionItemBinding((ConstraintLayout) rootView, divider3, txtActionID,
          txtDocumentType, txtReportID, txtStatus, txtTargetDate, txtTaskDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
