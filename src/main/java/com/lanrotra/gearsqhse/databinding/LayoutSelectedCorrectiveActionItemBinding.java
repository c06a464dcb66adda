/*
 * Wraps the view tree of the layout_selected_corrective_action_item layout and exposes its root
 * FrameLayout and seven child views as typed final fields. Callers either go through inflate,
 * which inflates the layout and passes the result to bind, or call bind directly on a tree they
 * already hold. bind resolves every child before the private constructor runs, so an instance
 * never exists with a child missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutSelectedCorrectiveActionItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, which is the type the cast in bind requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClearAction;

  @NonNull
  public final TextView txtActionDescription;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtPersonResponsible;

  @NonNull
  public final TextView txtTargetDate;

  private LayoutSelectedCorrectiveActionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull ImageView imgClearAction, @NonNull TextView txtActionDescription,
      @NonNull TextView txtActionTitle, @NonNull TextView txtPersonResponsible,
      @NonNull TextView txtTargetDate) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imgClearAction = imgClearAction;
    this.txtActionDescription = txtActionDescription;
    this.txtActionTitle = txtActionTitle;
    this.txtPersonResponsible = txtPersonResponsible;
    this.txtTargetDate = txtTargetDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedCorrectiveActionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedCorrectiveActionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the layout root itself;
    // with true it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_selected_corrective_action_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null. The
      // one-argument overload never reaches this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedCorrectiveActionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only rootView's descendants, so the root's own id never matches.
    // Each lookup sets id first, so when one fails id names it. If imageView10 and imageView3 are
    // found but imgClearAction is not, the message names imgClearAction and the four text views
    // are never searched.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgClearAction;
      ImageView imgClearAction = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAction == null) {
        break missingId;
      }

      id = R.id.txtActionDescription;
      TextView txtActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDescription == null) {
        break missingId;
      }

      id = R.id.txtActionTitle;
      TextView txtActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActionTitle == null) {
        break missingId;
      }

      id = R.id.txtPersonResponsible;
      TextView txtPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonResponsible == null) {
        break missingId;
      }

      id = R.id.txtTargetDate;
      TextView txtTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all seven
      // children were found.
      return new LayoutSelectedCorrectiveActionItemBinding((FrameLayout) rootView, imageView10,
          imageView3, imgClearAction, txtActionDescription, txtActionTitle, txtPersonResponsible,
          txtTargetDate);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
