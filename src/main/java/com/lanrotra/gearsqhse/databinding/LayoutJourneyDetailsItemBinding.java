/*
 * Holds typed references to fifteen required child views of a ConstraintLayout-rooted layout: a
 * divider, a frame, three guidelines, three images and seven text views. Both inflate overloads
 * create the hierarchy and hand its root to bind. Bind resolves every child by id in a fixed order
 * and builds the instance only when all of them are found. Fields are final and set once in the
 * private constructor, which only bind calls after its null checks, so an instance never holds a
 * null view.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutJourneyDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider15;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtJourneyRoute;

  @NonNull
  public final TextView txtNoOfPassengers;

  @NonNull
  public final TextView txtNoOfRestStops;

  @NonNull
  public final TextView txtTo;

  @NonNull
  public final TextView txtToDate;

  private LayoutJourneyDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider15, @NonNull FrameLayout frameLayout2, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull TextView txtFrom,
      @NonNull TextView txtFromDate, @NonNull TextView txtJourneyRoute,
      @NonNull TextView txtNoOfPassengers, @NonNull TextView txtNoOfRestStops,
      @NonNull TextView txtTo, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.divider15 = divider15;
    this.frameLayout2 = frameLayout2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.txtFrom = txtFrom;
    this.txtFromDate = txtFromDate;
    this.txtJourneyRoute = txtJourneyRoute;
    this.txtNoOfPassengers = txtNoOfPassengers;
    this.txtNoOfRestStops = txtNoOfRestStops;
    this.txtTo = txtTo;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJourneyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJourneyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate layout params for the root,
    // and the call still returns the root itself, which bind needs. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_journey_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJourneyDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, and id keeps the value
    // of the view that was missing, so the code after the block reports exactly that one. Lookups
    // run in the order below and stop at the first miss. For example, if divider15 and txtTo were
    // both absent, only divider15 would be named.
    missingId: {
      id = R.id.divider15;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // takes the variable's type, so a view of a different class with this id raises
      // ClassCastException here instead.
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtJourneyRoute;
      TextView txtJourneyRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtJourneyRoute == null) {
        break missingId;
      }

      id = R.id.txtNoOfPassengers;
      TextView txtNoOfPassengers = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfPassengers == null) {
        break missingId;
      }

      id = R.id.txtNoOfRestStops;
      TextView txtNoOfRestStops = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfRestStops == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException.
      return new LayoutJourneyDetailsItemBinding((ConstraintLayout) rootView, divider15, frameLayout2,
          guideline4, guideline5, guideline6, imageView14, imageView15, imageView16, txtFrom,
          txtFromDate, txtJourneyRoute, txtNoOfPassengers, txtNoOfRestStops, txtTo, txtToDate);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing txtToDate yields a message ending in id/txtToDate. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
