/*
 * Binds the history entry row, a LinearLayout with eight required children: flTimelineContainer, a
 * profile image, date and text labels, a plain view, and three viewTimeline views. inflate loads
 * R.layout.layout_history_item and passes the root to bind. bind checks the ids one by one in the
 * fixed order of the fields and stops at the first absent one. Only when all eight are found does
 * the private constructor store them, together with the root, in final fields.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flTimelineContainer;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final TextView txtHistoryDate;

  @NonNull
  public final TextView txtHistoryText;

  /**
   * Bound under the bare id view and typed only as View, so callers get no widget-specific methods
   * from it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTimelineBottom;

  @NonNull
  public final View viewTimelineMiddle;

  @NonNull
  public final View viewTimelineTop;

  /**
   * Stores the nine references as given; there are no null checks here because bind rejects any
   * absent child before calling.
   */
  private LayoutHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout flTimelineContainer, @NonNull ImageView imgProfileImage,
      @NonNull TextView txtHistoryDate, @NonNull TextView txtHistoryText, @NonNull View view,
      @NonNull View viewTimelineBottom, @NonNull View viewTimelineMiddle,
      @NonNull View viewTimelineTop) {
    this.rootView = rootView;
    this.flTimelineContainer = flTimelineContainer;
    this.imgProfileImage = imgProfileImage;
    this.txtHistoryDate = txtHistoryDate;
    this.txtHistoryText = txtHistoryText;
    this.view = view;
    this.viewTimelineBottom = viewTimelineBottom;
    this.viewTimelineMiddle = viewTimelineMiddle;
    this.viewTimelineTop = viewTimelineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching is done below so that attachToParent
    // controls it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if both txtHistoryDate and viewTimelineTop are absent, the
      // message names txtHistoryDate, which is checked third.
      id = R.id.flTimelineContainer;
      ConstraintLayout flTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimelineContainer == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.txtHistoryDate;
      TextView txtHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDate == null) {
        break missingId;
      }

      id = R.id.txtHistoryText;
      TextView txtHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTimelineBottom;
      View viewTimelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineBottom == null) {
        break missingId;
      }

      id = R.id.viewTimelineMiddle;
      View viewTimelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineMiddle == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all eight ids resolved under
      // rootView.
      id = R.id.viewTimelineTop;
      View viewTimelineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException after all lookups succeed.
      return new LayoutHistoryItemBinding((LinearLayout) rootView, flTimelineContainer,
          imgProfileImage, txtHistoryDate, txtHistoryText, view, viewTimelineBottom,
          viewTimelineMiddle, viewTimelineTop);
    }
    // getResourceName turns the int id into a package:type/entry string, for example
    // com.lanrotra.gearsqhse:id/viewTimelineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
