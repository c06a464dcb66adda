/*
 * Connects the corrective-actions layout to typed view references. inflate builds the layout and
 * bind resolves an ExtendedFloatingActionButton, a RecyclerView and a TextView by ID, failing with
 * a NullPointerException that names the first absent one. getRoot returns the ConstraintLayout
 * root those views were found under.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentCorrectiveActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAction;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView txtNoActionsText;

  private FragmentCorrectiveActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddAction, @NonNull RecyclerView rvActions,
      @NonNull TextView txtNoActionsText) {
    this.rootView = rootView;
    this.fabAddAction = fabAddAction;
    this.rvActions = rvActions;
    this.txtNoActionsText = txtNoActionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectiveActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrectiveActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams. Attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_corrective_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectiveActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The lookups run fabAddAction, then rvActions, then txtNoActionsText. If both of the last two
    // are missing, only rvActions is reported, because the first break ends the search.
    missingId: {
      id = R.id.fabAddAction;
      ExtendedFloatingActionButton fabAddAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAction == null) {
        break missingId;
      }

      id = R.id.rvActions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.txtNoActionsText;
      TextView txtNoActionsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoActionsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, even
      // when all three children were found.
      return new FragmentCorrectiveActionsBinding((ConstraintLayout) rootView, fabAddAction,
          rvActions, txtNoActionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
