/*
 * Binds an item in an investigation's event sequence list: the ConstraintLayout root, a divider
 * and three text views for date-time, sequence and description. inflate produces the root from the
 * layout resource and passes it to bind. bind resolves the four children by id in order and throws
 * a NullPointerException naming the first one absent.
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

public final class LayoutInvestigationEventSequenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEventSequence;

  @NonNull
  public final TextView txtEventSequenceDescription;

  /**
   * Reachable only from bind, which supplies each view after checking it is non-null.
   */
  private LayoutInvestigationEventSequenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull TextView txtDateTime, @NonNull TextView txtEventSequence,
      @NonNull TextView txtEventSequenceDescription) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.txtDateTime = txtDateTime;
    this.txtEventSequence = txtEventSequence;
    this.txtEventSequenceDescription = txtEventSequenceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestigationEventSequenceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestigationEventSequenceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind is handed the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.layout_investigation_event_sequence_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestigationEventSequenceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids are tried in this order; the first null ends the block with id still pointing at that
      // view.
      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEventSequence;
      TextView txtEventSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSequence == null) {
        break missingId;
      }

      id = R.id.txtEventSequenceDescription;
      TextView txtEventSequenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEventSequenceDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutInvestigationEventSequenceItemBinding((ConstraintLayout) rootView, divider13,
          txtDateTime, txtEventSequence, txtEventSequenceDescription);
    }
    // Builds the message from the full resource name, for instance one ending in id/txtDateTime
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
