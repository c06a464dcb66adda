/*
 * Binds the inspections corrective actions layout, a FrameLayout root holding an extended floating
 * action button, a RecyclerView and a TextView. inflate inflates the layout unattached and passes
 * the root to bind. bind looks up the three views in order and throws on the first missing one, so
 * a returned binding always has all three. The class stores the references and sets no listeners
 * or content.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentInspectionsCorrectiveActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding attaches no click handler, so any action on this button is set by whoever holds
   * the binding.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabAddAction;

  @NonNull
  public final RecyclerView rvCorrectiveActions;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentInspectionsCorrectiveActionsBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddAction,
      @NonNull RecyclerView rvCorrectiveActions, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.fabAddAction = fabAddAction;
    this.rvCorrectiveActions = rvCorrectiveActions;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionsCorrectiveActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionsCorrectiveActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back the layout root itself for bind; the parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_inspections_corrective_actions, parent, false);
    // True needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionsCorrectiveActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run fab, list, text; if several are missing, only the first in this order is
      // reported.
      id = R.id.fabAddAction;
      ExtendedFloatingActionButton fabAddAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAction == null) {
        break missingId;
      }

      // The same R.id.rvCorrectiveActions constant is used by the inspection report form binding;
      // each search starts from its own root, so each binding gets its own list.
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

      // All three views were found; a root that is not a FrameLayout now fails with
      // ClassCastException.
      return new FragmentInspectionsCorrectiveActionsBinding((FrameLayout) rootView, fabAddAction,
          rvCorrectiveActions, txtNoDetailsText);
    }
    // id still holds the view that failed, giving a message like "Missing required view with ID:
    // com.lanrotra.gearsqhse:id/fabAddAction".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
