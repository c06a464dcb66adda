/*
 * Binds the fragment_rir_analysis layout the same way. inflate builds the tree and passes it to
 * bind, which finds the two LinearLayouts, the NestedScrollView and the RecyclerView by id. bind
 * constructs the binding only if all four are found, so the fields are non-null in any instance,
 * and getRoot returns the FrameLayout root.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;

public final class FragmentRirAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisContainer;

  @NonNull
  public final LinearLayout llIncidentCategoriesContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAnalysisIncidents;

  private FragmentRirAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAnalysisContainer,
      @NonNull LinearLayout llIncidentCategoriesContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAnalysisIncidents) {
    this.rootView = rootView;
    this.llAnalysisContainer = llAnalysisContainer;
    this.llIncidentCategoriesContainer = llIncidentCategoriesContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvAnalysisIncidents = rvAnalysisIncidents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRirAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, so that root stays the layout's own view
   * rather than the parent the inflater returns when it attaches.
   */
  @NonNull
  public static FragmentRirAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rir_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRirAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // On the first failed lookup, id keeps that view's id. For example, if only
    // rvAnalysisIncidents is missing, the message names it after three successful lookups.
    missingId: {
      id = R.id.llAnalysisContainer;
      LinearLayout llAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.llIncidentCategoriesContainer;
      LinearLayout llIncidentCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIncidentCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAnalysisIncidents;
      RecyclerView rvAnalysisIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalysisIncidents == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentRirAnalysisBinding((FrameLayout) rootView, llAnalysisContainer,
          llIncidentCategoriesContainer, nestedScrollView, rvAnalysisIncidents);
    }
    // Reached only through a break; the resource name of the failed id goes into the unchecked
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
