/*
 * Gives typed access to the views of the fragment_action_item_history layout. Either inflate
 * method builds the tree from that layout and hands its root to bind. bind finds the history
 * RecyclerView and the empty-state TextView by ID and keeps them, with the ConstraintLayout root,
 * in final fields. An instance exists only if every lookup succeeded, so its fields are never
 * null.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentActionItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView txtNoHistoryItemsText;

  private FragmentActionItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull TextView txtNoHistoryItemsText) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.txtNoHistoryItemsText = txtNoHistoryItemsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. parent only
    // supplies layout params, and it must be non-null when attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_action_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so breaking out leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryItemsText;
      TextView txtNoHistoryItemsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryItemsText == null) {
        break missingId;
      }

      return new FragmentActionItemHistoryBinding((ConstraintLayout) rootView, rvHistory,
          txtNoHistoryItemsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
