/*
 * Binds the inspections checklist layout, a FrameLayout root holding a RecyclerView and a
 * TextView. inflate inflates the layout without attaching and hands the root to bind. bind finds
 * both views by id in that order and either builds the binding or throws with the first id it
 * could not find.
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
 * The binding sets no visibility or content on either view; it only stores them for the caller.
 */
public final class FragmentInspectionsChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInspectionChecklists;

  @NonNull
  public final TextView txtNoDetailsText;

  private FragmentInspectionsChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInspectionChecklists, @NonNull TextView txtNoDetailsText) {
    this.rootView = rootView;
    this.rvInspectionChecklists = rvInspectionChecklists;
    this.txtNoDetailsText = txtNoDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent;
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_inspections_checklist, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionsChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is searched first, so a layout missing both views is reported as missing
      // rvInspectionChecklists.
      id = R.id.rvInspectionChecklists;
      RecyclerView rvInspectionChecklists = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionChecklists == null) {
        break missingId;
      }

      id = R.id.txtNoDetailsText;
      TextView txtNoDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDetailsText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with ClassCastException, even though
      // both views were found.
      return new FragmentInspectionsChecklistBinding((FrameLayout) rootView, rvInspectionChecklists,
          txtNoDetailsText);
    }
    // Only reached after a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
