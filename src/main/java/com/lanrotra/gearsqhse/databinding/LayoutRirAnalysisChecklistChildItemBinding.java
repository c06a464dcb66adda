/*
 * Gives typed access to the divider7 view, the llSelectionContainer LinearLayoutCompat and the
 * txtDescription, txtSelectionSafe and txtSelectionUnSafe TextViews of the
 * layout_rir_analysis_checklist_child_item layout, under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind resolves the five views in that order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class LayoutRirAnalysisChecklistChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final LinearLayoutCompat llSelectionContainer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSelectionSafe;

  @NonNull
  public final TextView txtSelectionUnSafe;

  /**
   * Called only from bind, once all five lookups returned non-null views.
   */
  private LayoutRirAnalysisChecklistChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider7, @NonNull LinearLayoutCompat llSelectionContainer,
      @NonNull TextView txtDescription, @NonNull TextView txtSelectionSafe,
      @NonNull TextView txtSelectionUnSafe) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.llSelectionContainer = llSelectionContainer;
    this.txtDescription = txtDescription;
    this.txtSelectionSafe = txtSelectionSafe;
    this.txtSelectionUnSafe = txtSelectionUnSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRirAnalysisChecklistChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the item root, then attaches by hand when
   * asked; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static LayoutRirAnalysisChecklistChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rir_analysis_checklist_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRirAnalysisChecklistChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups here run in the same order as the constructor arguments; if llSelectionContainer
    // is missing, id is R.id.llSelectionContainer when the break lands below, and the later three
    // ids are never looked up.
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.llSelectionContainer;
      LinearLayoutCompat llSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionContainer == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSelectionSafe;
      TextView txtSelectionSafe = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionSafe == null) {
        break missingId;
      }

      id = R.id.txtSelectionUnSafe;
      TextView txtSelectionUnSafe = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionUnSafe == null) {
        break missingId;
      }

      return new LayoutRirAnalysisChecklistChildItemBinding((ConstraintLayout) rootView, divider7,
          llSelectionContainer, txtDescription, txtSelectionSafe, txtSelectionUnSafe);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
