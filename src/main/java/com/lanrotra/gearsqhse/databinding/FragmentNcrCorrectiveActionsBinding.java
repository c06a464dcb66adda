/*
 * Binds the fragment_ncr_corrective_actions layout, a FrameLayout root holding a RecyclerView and
 * a TextView, to typed final fields. The two inflate overloads build the tree, optionally attach
 * it to a parent, and pass the root to bind. bind finds rvCorrectiveActions and then
 * txtNoDetailsText by id. It returns a binding only when both are found and otherwise throws
 * naming the first id that failed.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

/**
 * The private constructor means bind is the only factory, so both view fields are non-null once an
 * instance exists.
 */
public final class FragmentNcrCorrectiveActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCorrectiveActions;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentNcrCorrectiveActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCorrectiveActions, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.rvCorrectiveActions = rvCorrectiveActions;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcrCorrectiveActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcrCorrectiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView afterwards. Passing attachToParent
    // as true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ncr_corrective_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcrCorrectiveActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. With both views missing, the exception names
    // rvCorrectiveActions since it comes first.
    missingId: {
      id = R.id.rvCorrectiveActions;
      RecyclerView rvCorrectiveActions = ViewBindings.findChildViewById(rootView, id);
      if (rvCorrectiveActions == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentNcrCorrectiveActionsBinding((FrameLayout) rootView, rvCorrectiveActions,
          txtNoDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
