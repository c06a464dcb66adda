/*
 * Gives typed access to the views of the fragment_action_items layout: a SwipeRefreshLayout, a
 * RecyclerView list, a FrameLayout and two TextViews under a ConstraintLayout root. Both inflate
 * methods end in bind. bind finds each view by ID in a fixed order and returns an instance only
 * when all five exist, otherwise throwing with the name of the first missing ID.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentActionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvMyActionItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentActionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull RecyclerView rvMyActionItems,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView6,
      @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.rvMyActionItems = rvMyActionItems;
    this.swipeRefresh = swipeRefresh;
    this.textView6 = textView6;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root. attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_action_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvMyActionItems;
      RecyclerView rvMyActionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMyActionItems == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even though every lookup passed.
      return new FragmentActionItemsBinding((ConstraintLayout) rootView, flProgress,
          rvMyActionItems, swipeRefresh, textView6, txtNoDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing swipeRefresh the message ends in com.lanrotra.gearsqhse:id/swipeRefresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
